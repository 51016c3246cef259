// Small stand-in for the com.drake.brv library, written for this app's callers only.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A plain FrameLayout under the library's class name, so layouts and bindings that name it can
 * inflate and cast. It offers no refresh or paging behaviour.
 */
class PageRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
