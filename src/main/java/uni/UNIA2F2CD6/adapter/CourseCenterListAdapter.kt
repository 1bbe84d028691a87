/*
 * Binds each course bean to an inflated course-center row. The row shows the cover with a
 * placeholder, the name, the description, the learner count and a price, and a tap on the row goes
 * to one listener field. That field is read at tap time, so setting it after rows are bound still
 * takes effect. If it is never set, a tap is only reported to Tracker.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemCourseCenterBinding
import uni.UNIA2F2CD6.model.ProjectCourseBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import java.text.DecimalFormat

/**
 * 课程中心-课程列表适配器
 */
class CourseCenterListAdapter(mContext: Context) : BaseRecycleAdapter<ProjectCourseBean.CourseBean>(mContext) {

    // 点击课程监听器
    private var onClickCourseListener: ((courseBean: ProjectCourseBean.CourseBean) -> Unit)? = null

    fun setOnClickCourseListener(onClickCourseListener: (courseBean: ProjectCourseBean.CourseBean) -> Unit) {
        this.onClickCourseListener = onClickCourseListener
    }

    /**
     * Every view type gets the same CourseHolder, and the row is inflated against the parent
     * without being attached to it.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val mBinding = ItemCourseCenterBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return CourseHolder(mBinding)
    }

    inner class CourseHolder(val mBinding: ItemCourseCenterBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cast throws if data is null or is not a CourseBean.
            val item = data as ProjectCourseBean.CourseBean

            GlideUtils.loadImage(
                mContext,
                item.images.header,
                R.drawable.icon_course_default_vertical,
                mBinding.ivCourseCover
            )

            mBinding.tvCourseName.text = item.name
            mBinding.tvCourseDesc.text = item.describe
            mBinding.tvStudyNum.text = "${item.sales}人在学"

            // Only a price of exactly zero counts as free. This branch resizes the whole TextView,
            // while the paid branch sizes just the digits through a span and leaves textSize as it
            // is.
            if (item.price == 0) {
                mBinding.tvCoursePrice.text = "免费"
                mBinding.tvCoursePrice.textSize = 16f
            } else {
                // Price is in cents and is shown in yuan with its fraction, so 1999 shows as
                // "¥19.99" and 1900 as "¥19".
                val strPrice = "¥${DecimalFormat("0.##").format(item.price / 100.0)}"
                val spannableString = SpannableString(strPrice)
                spannableString.setSpan(
                    AbsoluteSizeSpan(16, true),
                    1,
                    strPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.tvCoursePrice.text = spannableString
            }

            // The listener captures this bind's item, so rebinding a recycled holder replaces it
            // with the new item.
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickCourseListener?.invoke(item)
            }

        }
    }

}
