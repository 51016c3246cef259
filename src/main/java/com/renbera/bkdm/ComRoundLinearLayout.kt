package com.renbera.bkdm

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout whose background and children are clipped to a rounded rectangle with an 8dp
 * corner radius.
 */
class ComRoundLinearLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        clipToRoundRect()
    }
}
