/*
 * Banner adapter that shows one BannerBean per page. Each bind loads the bean's imgUrl through
 * GlideUtils into the holder's ivBanner, with icon_course_default passed along. The scale type is
 * fixed when the adapter is built and is centre-crop unless one is given.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.databinding.ItemBannerBinding
import uni.UNIA2F2CD6.model.BannerBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/**
 * 首页轮播图适配器：每页一张 imgUrl 图片
 */
class ImageAdapter(
    private val mActivity: Activity,
    mData: List<BannerBean>,
    private val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : BannerAdapter<BannerBean, ImageAdapter.ImageHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        // The view is inflated without attaching, since the banner's RecyclerView adds the
        // holder's root itself.
        return ImageHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindView(holder: ImageHolder, data: BannerBean, position: Int, size: Int) {
        // Set on every bind because holders are reused between pages.
        holder.mBinding.ivBanner.scaleType = scaleType
        GlideUtils.loadImage(mActivity, data.imgUrl, R.drawable.icon_course_default, holder.mBinding.ivBanner)
    }

    class ImageHolder(val mBinding: ItemBannerBinding) : RecyclerView.ViewHolder(mBinding.root)
}
