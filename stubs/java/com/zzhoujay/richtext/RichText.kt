// Stand-in for the RichText library (not served by any registry here): only what this app calls.
// The text is rendered with the platform's Html.fromHtml.
package com.zzhoujay.richtext

import android.content.Context
import android.text.Html
import android.widget.TextView

class RichText private constructor(private val source: String?) {

    private var type = RichType.html

    /** The owner the library would release images with; nothing is held here. */
    fun bind(tag: Any) = this

    fun type(type: RichType) = apply { this.type = type }

    /** Image sizing and gif playback: the platform rendering draws no images, so nothing to do. */
    fun autoFix(autoFix: Boolean) = this

    fun autoPlay(autoPlay: Boolean) = this

    fun size(width: Int, height: Int) = this

    fun into(textView: TextView) {
        val text = source ?: ""
        textView.text = when (type) {
            RichType.html -> Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    companion object {
        /** The library keeps downloaded images there; the platform rendering needs none. */
        @JvmStatic
        fun initCacheDir(context: Context) {
        }

        @JvmStatic
        fun from(source: String?) = RichText(source)
    }
}
