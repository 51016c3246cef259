// Small stand-in for the Net library's global settings, written for this app's callers.
package com.drake.net

import android.app.Application

/**
 * Settings shared by the converters and toasts.
 */
object NetConfig {
    /** The running Application, as the process's ActivityThread holds it. */
    val app: Application
        get() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application
}
