/*
 * Extension helpers for Android views: three visibility setters that assign only when the state
 * differs, and two image loaders that pass the view's context, source and placeholder resource
 * (default 0) to GlideUtils.
 */
package uni.UNIA2F2CD6

import android.view.View
import android.widget.ImageView
import uni.UNIA2F2CD6.utils.glide.GlideUtils

fun View.visible() {
    if (this.visibility != View.VISIBLE)
        this.visibility = View.VISIBLE
}

fun View.gone() {
    if (this.visibility != View.GONE)
        this.visibility = View.GONE
}

fun View.invisible() {
    if (this.visibility != View.INVISIBLE)
        this.visibility = View.INVISIBLE
}

/**
 * 加载图片
 */
fun ImageView.load(any: Any, placeResId: Int = 0) {
    GlideUtils.loadImage(this.context, any, placeResId, this)
}

/**
 * 加载图片
 */
fun ImageView.loadShade(any: Any, placeResId: Int = 0) {
    GlideUtils.loadImageShade(this.context, any, placeResId, this)
}
