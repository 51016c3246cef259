/*
 * Empty ViewModel subclass; it adds no state or behaviour.
 */
package com.renbera.bkdm.net.model

import androidx.lifecycle.ViewModel

class BaseViewModel : ViewModel()
