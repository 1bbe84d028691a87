// Stand-in for the SuperTextView library (not served by any registry here): only what this app calls.
// Attributes: SuperTextView in src/main/res/values/attrs_stubs.xml.
package com.allen.library

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import uni.UNIA2F2CD6.R

/** A clickable row: a left text (with an optional icon) and an optional right text (and icon). */
class SuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
        // Here one colour and one size, read once, serve both texts, while the SuperTextView
        // library sets left and right text colour and size separately.
        val color = a.getColor(R.styleable.SuperTextView_stv_textColor, Color.parseColor("#333333"))
        val size = a.getDimension(R.styleable.SuperTextView_stv_textSize, 15 * resources.displayMetrics.scaledDensity)
        for (view in listOf(leftView, rightView)) {
            view.setTextColor(color)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            view.gravity = Gravity.CENTER_VERTICAL
            view.compoundDrawablePadding = (8 * density).toInt()
        }
        leftView.text = a.getText(R.styleable.SuperTextView_stv_leftText)
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            a.getResourceId(R.styleable.SuperTextView_stv_leftIcon, 0), 0, 0, 0
        )
        rightView.text = a.getText(R.styleable.SuperTextView_stv_rightText)
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, a.getResourceId(R.styleable.SuperTextView_stv_rightIcon, 0), 0
        )
        a.recycle()
        addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
