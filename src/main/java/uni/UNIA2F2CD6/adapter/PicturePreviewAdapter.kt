/*
 * Pager adapter for image preview: each page is a freshly inflated DialogImagePreviewBinding whose
 * image Glide loads from imageList. The page's root view is both added to the container and used
 * as the page key. The loading view is hidden when the load finishes either way, and taps on the
 * image go to the given listener.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import uni.UNIA2F2CD6.databinding.DialogImagePreviewBinding
import uni.UNIA2F2CD6.gone

/**
 * 图片预览：每页一张可缩放的图片，加载完成前显示进度；点击图片交给传入的监听
 */
class PicturePreviewAdapter(
    private val mContext: Context,
    private val imageList: List<String>,
    private val onClickListener: View.OnClickListener
) : PagerAdapter() {

    override fun getCount(): Int = imageList.size

    /**
     * Pages are keyed by their root view, so a view matches only the object instantiateItem
     * returned for it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DialogImagePreviewBinding.inflate(LayoutInflater.from(mContext), container, false)
        binding.previewImage.setOnClickListener(onClickListener)
        Glide.with(mContext).load(imageList[position])
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.loading.gone()
                    // Returning false lets Glide still handle the result itself, setting the error
                    // or loaded image on the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.loading.gone()
                    return false
                }
            })
            .into(binding.previewImage)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the page's root view as its object.
        container.removeView(`object` as View)
    }
}
