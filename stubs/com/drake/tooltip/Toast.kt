// Small stand-in for the tooltip library's toast, written for this app's callers.
package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.net.NetConfig

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Shows [text] as a short Toast on the application context, so it works outside any Activity and
 * from any thread: off the main thread it is posted to the main looper. Null or empty text shows
 * nothing.
 */
fun toast(text: CharSequence?) {
    if (text.isNullOrEmpty()) return
    val show = { Toast.makeText(NetConfig.app, text, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else mainHandler.post(show)
}
