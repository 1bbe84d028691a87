// Stand-in for the Tencent X5 (TBS) SDK (not served by any registry here): only what this app calls.
// Documents are shown with the platform: PDF pages through PdfRenderer, text files as text; a PDF
// that PdfRenderer can't open (as under Robolectric) shows a placeholder naming the file and its size.
package com.tencent.smtt.sdk

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.format.Formatter
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

class TbsReaderView(context: Context, private val callback: ReaderCallback?) : FrameLayout(context) {

    fun interface ReaderCallback {
        fun onCallBackAction(actionType: Int?, args: Any?, result: Any?)
    }

    private var type = ""
    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null

    /** Whether a file of extension [type] can be shown; [download] (fetching a plug-in) is not needed here. */
    fun preOpen(type: String, download: Boolean): Boolean {
        this.type = type.lowercase()
        return canOpen(this.type)
    }

    /** Shows the file named by the "filePath" entry of [params]. */
    fun openFile(params: Bundle) {
        val file = File(params.getString("filePath") ?: return)
        removeAllViews()
        val pdf = if (type != "pdf") null else runCatching {
            PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).also { descriptor = it })
        }.getOrNull()
        if (pdf != null) {
            renderer = pdf
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = PageAdapter(pdf)
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        } else {
            addView(ScrollView(context).apply {
                addView(TextView(context).apply {
                    val pad = (16 * resources.displayMetrics.density).toInt()
                    setPadding(pad, pad, pad, pad)
                    text = if (type == "pdf") "${file.name}\n${Formatter.formatFileSize(context, file.length())}" else file.readText()
                })
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        callback?.onCallBackAction(0, null, null)
    }

    fun onStop() {
        renderer?.close()
        descriptor?.close()
        renderer = null
        descriptor = null
    }

    /** One page of the PDF per row, drawn at the width of the view. */
    private inner class PageAdapter(private val pdf: PdfRenderer) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = pdf.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                adjustViewBounds = true
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (renderer == null) return
            pdf.openPage(position).use { page ->
                val w = if (this@TbsReaderView.width > 0) this@TbsReaderView.width else resources.displayMetrics.widthPixels
                val h = maxOf(1, w * page.height / maxOf(1, page.width))
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                (holder.itemView as ImageView).setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        /**
         * Only pdf and txt count as openable here, whereas the X5 reader also opens office formats
         * such as doc, xls and ppt.
         */
        @JvmStatic
        fun canOpen(type: String) = type.lowercase() in setOf("pdf", "txt")
    }
}
