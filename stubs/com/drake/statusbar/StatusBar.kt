// Small stand-in for the statusbar library's immersive helpers, written for this app's callers.
package com.drake.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Lets the content draw under a transparent status bar. [darkMode] true gives dark status bar
 * icons (for light content), false light icons, and null keeps the current ones; dark icons need
 * Android 6.0 and are skipped below it.
 */
@Suppress("DEPRECATION")
fun Activity.immersive(darkMode: Boolean? = null) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    val decor = window.decorView
    var flags = decor.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    if (darkMode != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        flags = if (darkMode) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
    decor.systemUiVisibility = flags
}

/** Height in pixels of the status bar, from the system "status_bar_height" dimen; 0 if absent. */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun getStatusBarHeight(context: Context): Int {
    val res = context.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

/** Receiver form of [getStatusBarHeight]; renamed on the JVM, where both take one Context. */
@JvmName("getStatusBarHeightOf")
fun Context.getStatusBarHeight(): Int = getStatusBarHeight(this)

/** Property form of [getStatusBarHeight]. */
val Context.statusBarHeight: Int
    @JvmName("statusBarHeightOf") get() = getStatusBarHeight(this)
