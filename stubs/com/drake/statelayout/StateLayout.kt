// Small stand-in for the com.drake.statelayout library, written for this app's callers only.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A plain FrameLayout under the library's class name, so layouts and bindings that name it can
 * inflate and cast. It always shows its content and has no loading, empty or error states.
 */
class StateLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
