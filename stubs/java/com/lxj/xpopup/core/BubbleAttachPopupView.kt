// Stand-in for the XPopup library (not served by any registry here): only what this app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/**
 * A popup drawn as a bubble under the view it is attached to, with an arrow pointing up at that
 * view's centre. The subclass's layout sits inside the bubble.
 */
open class BubbleAttachPopupView(context: Context) : BasePopupView(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()
    private val density = context.resources.displayMetrics.density
    private var bubbleRadius = 6 * density
    private var arrowWidth = (12 * density).toInt()
    private var arrowHeight = (8 * density).toInt()
    private var arrowRadius = 0

    init {
        setWillNotDraw(false)
        paint.color = Color.WHITE
        setPadding(0, arrowHeight, 0, 0)
    }

    fun setBubbleBgColor(color: Int): BubbleAttachPopupView = apply {
        paint.color = color
        invalidate()
    }

    fun setArrowWidth(width: Int): BubbleAttachPopupView = apply {
        arrowWidth = width
        invalidate()
    }

    fun setArrowHeight(height: Int): BubbleAttachPopupView = apply {
        arrowHeight = height
        setPadding(paddingLeft, height, paddingRight, paddingBottom)
    }

    fun setArrowRadius(radius: Int): BubbleAttachPopupView = apply {
        arrowRadius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.pathEffect = null
        rect.set(0f, arrowHeight.toFloat(), width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, bubbleRadius, bubbleRadius, paint)
        val center = (if (anchorCenterX >= 0) anchorCenterX else width / 2).toFloat()
            .coerceAtMost(width - arrowWidth / 2f).coerceAtLeast(arrowWidth / 2f)
        path.reset()
        path.moveTo(center - arrowWidth / 2f, arrowHeight + 1f)
        path.lineTo(center, 0f)
        path.lineTo(center + arrowWidth / 2f, arrowHeight + 1f)
        path.close()
        if (arrowRadius > 0) paint.pathEffect = CornerPathEffect(arrowRadius.toFloat())
        canvas.drawPath(path, paint)
    }
}
