package com.renbera.bkdm

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/**
 * A LinearLayout whose background and children are clipped to a rounded rectangle with an 8dp
 * corner radius.
 */
class ComRoundLinearLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val radius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
    )
    private val clipPath = Path()

    init {
        // A layout with no background skips draw and only dispatches to its children, so the
        // clip would never be applied without this.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        val bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        // Clipping here covers the background as well as dispatchDraw's children.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }
}
