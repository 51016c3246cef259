// Small stand-in for the Net library's global config, written for this app's callers.
package com.drake.net

import android.app.Application

/**
 * Holds the running Application for code that has no Context of its own, such as converters
 * and toasts. NetInitializer sets it when the process starts.
 */
object NetConfig {
    lateinit var app: Application
}
