/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.renbera.bkdm;

public class DataBindingTriggerClass {
}
