/*
 * Binds course search results in a RecyclerView: view type 205 gets a course card, 900 a no-more
 * footer, and any other type an empty item. The course card loads the cover through GlideUtils,
 * falling back to a default drawable. It also fills in name, description, learner count and a
 * formatted price. Taps on a card go to the single callback stored by
 * setOnClickCourseItemListener.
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
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.databinding.ItemSearchCourseBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.SearchCourseBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class SearchCourseAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            205 -> SearchHistoryHolder(
                ItemSearchCourseBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            900 -> NoMoreViewHolder(
                ItemNoMoreBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            else -> EmptyViewHolder(
                ItemEmptyBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }

    inner class SearchHistoryHolder(val mBinding: ItemSearchCourseBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)

            // Data bound to this holder must be a ProjectInfo, or the cast throws.
            val itemBean = data as SearchCourseBean.ProjectInfo
            GlideUtils.loadImage(
                mContext,
                itemBean.images.list,
                R.drawable.icon_course_default,
                mBinding.ivSearchCourseCover
            )
            mBinding.tvSearchCourseName.text = itemBean.name
            mBinding.tvSearchCourseDesc.text = itemBean.describe
            mBinding.tvSearchStudyNum.text = itemBean.sales.toString() + "人在学"
            // A price of 0 shows "免费" at 16 sp. Any other value is read as hundredths of the
            // displayed unit.
            if(itemBean.price==0) {
                mBinding.tvCoursePrice.text = "免费"
                mBinding.tvCoursePrice.textSize=16f
            }
            else {
                // For example, a price of 1250 becomes 12.5, which gives "¥12.5".
                val price = "¥" + itemBean.price.toDouble() / 100
                val spanString = SpannableString(price)
                val span = AbsoluteSizeSpan(16, true)
                // The span runs from index 1 to the end, so only the digits are drawn at 16 dp and
                // the "¥" keeps the TextView's own size.
                spanString.setSpan(span, 1, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                mBinding.tvCoursePrice.text = spanString
            }
            // The tap is forwarded with the bound item, and is ignored while no callback is set.
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                if (onClickCourseItemListener != null)
                    onClickCourseItemListener!!.invoke(itemBean)
            }
        }
    }

    /**
     * Holds one callback shared by all course cards; it is read when a card is tapped, so a later
     * call to the setter still takes effect.
     */
    private var onClickCourseItemListener: ((SearchCourseBean.ProjectInfo) -> Unit)? = null

    fun setOnClickCourseItemListener(onClickCourseItemListener: (SearchCourseBean.ProjectInfo) -> Unit) {
        this.onClickCourseItemListener = onClickCourseItemListener
    }

}
