/*
 * Lists traced courses: view type 186 rows become course cards, 900 a no-more footer and all other
 * types an empty placeholder. Each card is filled from a TraceCourseBean.CourseBean with cover,
 * name, description and creation time. A tap passes that bean to the callback registered through
 * setOnClickCourseListener.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.databinding.ItemTraceCourseBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.TraceCourseBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class TraceCourseAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {
    /**
     * Null until setOnClickCourseListener runs, so taps before then are only reported to Tracker.
     */
    private var onClickCourseListener: ((item: TraceCourseBean.CourseBean) -> Unit)? =
        null

    fun setOnClickCourseListener(onClickCourseListener: ((item: TraceCourseBean.CourseBean) -> Unit)) {
        this.onClickCourseListener = onClickCourseListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        // Any view type other than 186 and 900 yields the empty placeholder, so an unexpected type
        // shows as empty rather than failing.
        holder = when (viewType) {
            186 -> {
                val binding: ItemTraceCourseBinding = ItemTraceCourseBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                TraceCourseHolder(binding)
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


    inner class TraceCourseHolder(val mBinding: ItemTraceCourseBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cast throws if a row of type 186 holds anything other than a
            // TraceCourseBean.CourseBean.
            val model = data as TraceCourseBean.CourseBean
            GlideUtils.loadImage(
                mContext,
                model.coverUrl,
                R.drawable.icon_course_default,
                mBinding.ivTraceCourseCover
            )
            mBinding.tvTraceCourseName.text = model.courseName
            mBinding.tvTraceCourseDesc.text = model.description
            mBinding.tvTraceCourseTime.text = model.createTime
            // Set again on every bind so the lambda captures the model currently in this recycled
            // holder.
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickCourseListener?.invoke(model)
            }
        }
    }

}
