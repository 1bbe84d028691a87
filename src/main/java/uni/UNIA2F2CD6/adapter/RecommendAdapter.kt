/*
 * Shows recommended courses as cards of one shared holder type and passes a tapped card's
 * Recommend to a callback the owner sets through setClickItemListener. Each bind fills in the
 * image, name, description, learner count and a price label from the item.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemRecommendBinding
import uni.UNIA2F2CD6.model.RecommendBean.Recommend
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/**
 * 相关推荐样式适配器
 */
class RecommendAdapter(mContext: Context) :
    BaseRecycleAdapter<Recommend>(mContext) {
    /**
     * Stays null until it is set, so taps made before then do nothing.
     */
    private var onClickItemListener: ((Recommend) -> Unit)? = null
    fun setClickItemListener(listener: (Recommend) -> Unit) {
        onClickItemListener = listener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return RecommendHolder(
            ItemRecommendBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    inner class RecommendHolder(val mBinding: ItemRecommendBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as Recommend
            GlideUtils.loadImage(
                mContext,
                model.images.list,
                R.drawable.icon_course_default,
                mBinding.ivTeacherAvatar
            )
            mBinding.tvCourseName.text = model.name
            mBinding.tvRecommendDesc.text = model.describe
            // The sales count is shown followed by the fixed suffix 人在学.
            mBinding.tvRecommendPeople.text = model.sales.toString() + "人在学"
            // A price of 0 shows the free label instead of an amount.
            if (model.price == 0) {
                mBinding.tvRecommendPrice.text = "免费"

            } else {
                // The price is divided by 100 as a Double, so 1990 shows "¥19.9" and 2000 shows
                // "¥20.0".
                val str = "¥" + model.price.toDouble() / 100
                val spannableString = SpannableString(str)
                // The span runs from index 1 to the end, so the digits are set to 16dp while the
                // leading ¥ keeps the view's own text size.
                val span = AbsoluteSizeSpan(16, true)
                spannableString.setSpan(span, 1, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvRecommendPrice.text = spannableString
            }
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                if (null != onClickItemListener) {
                    onClickItemListener!!.invoke(model)
                }
            }

        }

    }

}
