/*
 * Binds course entries to rows that show a cover image, the course name, a description and study
 * progress. Progress appears both as percent text and as a progress bar. Every row uses the same
 * layout. A tap on a row hands the bound MyCourseBean to the listener set by
 * setOnClickCourseListener, and with no listener set the tap does nothing.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemMyCourseBinding
import uni.UNIA2F2CD6.model.MyCourseBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class MyCourseAdapter(mContext: Context) :
    BaseRecycleAdapter<MyCourseBean>(mContext) {

    private var onClickCourseListener: ((course: MyCourseBean) -> Unit)? = null
    fun setOnClickCourseListener(onClickCourseListener: (course: MyCourseBean) -> Unit) {
        this.onClickCourseListener = onClickCourseListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val mBinding =
            ItemMyCourseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MyCourseHolder(mBinding)
    }

    inner class MyCourseHolder(val mBinding: ItemMyCourseBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val item = data as MyCourseBean
            GlideUtils.loadImage(
                mContext,
                item.projectImages,
                R.drawable.icon_course_default,
                mBinding.ivCourseCover
            )
            mBinding.tvCourseName.text = item.projectName
            mBinding.tvCourseDesc.text = item.projectDescribe

            // The progress value goes through toInt for both the label and the bar, so they show
            // the same whole number: a value that converts to 45 shows "45%" and sets the bar to
            // 45.
            val tvProgress = StringBuilder().append(item.progress.toInt()).append("%").toString()
            mBinding.tvStudyProgress.text = tvProgress
            mBinding.pb.progress = item.progress.toInt()
            // Each bind replaces the row's click listener, so a recycled row always reports the
            // item it currently shows.
            mBinding.root.setOnClickListener {
                onClickCourseListener?.invoke(item)
            }
        }
    }
}
