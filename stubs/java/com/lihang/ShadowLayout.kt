// Stand-in for the ShadowLayout library (not served by any registry here): only what this app calls.
// Attributes: ShadowLayout in src/main/res/values/attrs_stubs.xml.
package com.lihang

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import uni.UNIA2F2CD6.R

/** A FrameLayout on a rounded card that casts a shadow (the platform's elevation). */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        val radius = a.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, 8 * density)
        val shadow = a.getDimension(R.styleable.ShadowLayout_sl_shadowSize, 4 * density)
        val color = a.getColor(R.styleable.ShadowLayout_sl_backgroundColor, Color.WHITE)
        a.recycle()
        background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
        }
        elevation = shadow
        clipToOutline = true
    }
}
