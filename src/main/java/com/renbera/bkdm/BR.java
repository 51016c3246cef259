/*
 * Declares binding-variable ids 0 and 1, which the mapper names "_all" and "m".
 */
package com.renbera.bkdm;

public class BR {
    public static final int _all = 0;
    public static final int m = 1;
}
