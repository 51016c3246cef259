// Small stand-in for the com.csdn.roundview library, written for this app's callers only.
package com.csdn.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A plain FrameLayout under the library's class name, so layouts and bindings that name it can
 * inflate and cast. It draws no rounded corners.
 */
class RoundFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
