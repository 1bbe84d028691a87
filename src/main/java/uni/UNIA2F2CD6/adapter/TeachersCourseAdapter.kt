/*
 * Lists a teacher's courses: rows of view type 208 become course cards, 900 a no-more footer and
 * any other type an empty placeholder. A course card shows cover, name, description, learner count
 * and a price that is either a free label or an amount prefixed with ¥. A tap hands the row's
 * TeacherCourseBean.TeacherBean to the callback set with setOnClickCourseListener.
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
import uni.UNIA2F2CD6.databinding.ItemTeachereCourseBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.TeacherCourseBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class TeachersCourseAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {
    /**
     * Null until setOnClickCourseListener runs; until then a tap only reaches Tracker.
     */
    private var onClickCourseListener: ((teacherBean: TeacherCourseBean.TeacherBean) -> Unit)? =
        null

    fun setOnClickCourseListener(onClickCourseListener: ((teacherBean: TeacherCourseBean.TeacherBean) -> Unit)) {
        this.onClickCourseListener = onClickCourseListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        holder = when (viewType) {
            208 -> {
                val binding: ItemTeachereCourseBinding = ItemTeachereCourseBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                CourseHolder(binding)
            }
            900 -> {
                val binding: ItemNoMoreBinding = ItemNoMoreBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                NoMoreViewHolder(binding)
            }
            else -> {
                val binding: ItemEmptyBinding = ItemEmptyBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                EmptyViewHolder(binding)
            }
        }
        return holder
    }


    inner class CourseHolder(val mBinding: ItemTeachereCourseBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as TeacherCourseBean.TeacherBean
            // The cover comes from model.images.list, passed to GlideUtils along with the default
            // course drawable.
            GlideUtils.loadImage(
                mContext,
                model.images.list,
                R.drawable.icon_course_default,
                mBinding.ivCourseCover
            )
            mBinding.tvCourseName.text = model.name
            mBinding.tvCourseDesc.text = model.describe
            // The sales count is shown followed by a fixed Chinese suffix.
            mBinding.tvStudyNum.text = "${model.sales}人在学"
            // Only a price of exactly 0 shows the free label at 16sp; any other value, negative
            // included, goes to the amount branch.
            if (model.price == 0) {
                mBinding.tvCoursePrice.text = "免费"
                mBinding.tvCoursePrice.textSize = 16f
            } else {
                // The price is divided by 100 as a Double, so 1990 becomes ¥19.9 and 100 becomes
                // ¥1.0.
                val priceText = "¥" + (model.price.toDouble() / 100)
                val ss = SpannableString(priceText)
                val ass = AbsoluteSizeSpan(16, true)
                // The span starts at index 1, so only the digits are set to 16dp and the ¥ sign
                // keeps the TextView's own size.
                ss.setSpan(ass, 1, priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mBinding.tvCoursePrice.text = ss

            }
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickCourseListener?.invoke(model)
            }
        }
    }

}
