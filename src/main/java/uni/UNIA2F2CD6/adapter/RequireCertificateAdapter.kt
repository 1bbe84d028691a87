/*
 * Feeds a list of BecomeConsultantBean into a youth Banner, one page per item, each page showing
 * only that item's image. The banner library makes a CertificateHolder for each page through
 * onCreateHolder, then calls onBindView with that page's data. The holder only keeps the inflated
 * ItemBannerBinding, so onBindView can reach ivBanner.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.databinding.ItemBannerBinding
import uni.UNIA2F2CD6.model.BecomeConsultantBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/**
 * 研习社-热门免费必修证书轮播：每页一张证书课程图片，点击由 HomeAdapter 进入课程详情
 */
class RequireCertificateAdapter(
    private val mActivity: Activity,
    mData: List<BecomeConsultantBean>
) : BannerAdapter<BecomeConsultantBean, RequireCertificateAdapter.CertificateHolder>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CertificateHolder {
        return CertificateHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindView(holder: CertificateHolder, data: BecomeConsultantBean, position: Int, size: Int) {
        // Loads imgUrl into ivBanner with icon_course_default passed as the default image;
        // position and size are not used.
        GlideUtils.loadImage(mActivity, data.imgUrl, R.drawable.icon_course_default, holder.mBinding.ivBanner)
    }

    class CertificateHolder(val mBinding: ItemBannerBinding) : RecyclerView.ViewHolder(mBinding.root)
}
