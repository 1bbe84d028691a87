/*
 * Lists saved courses as cards, with a no-more footer for view type 900 and an empty placeholder
 * for any type other than 210 or 900. Each card shows the name, description, cover image and
 * learner count, plus a toggle whose selected state and label follow status. Tapping the toggle
 * reports the course to the collect listener, then flips status locally and rebinds the row.
 * Tapping the card reports the course to the course listener.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemCollectCourseBinding
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.model.CollectCourseBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/**
 * 收藏课程列表
 */
class CollectCourseAdapter(mContext: Context): BaseRecycleAdapter<ItemModel>(mContext) {
    private var onClickCollectListener: ((item: CollectCourseBean.Course) -> Unit)? = null
    fun setOnClickCollectListener(onClickCollectListener: (CollectCourseBean.Course) -> Unit) {
        this.onClickCollectListener = onClickCollectListener
    }

    private var onClickCourseListener: ((item: CollectCourseBean.Course) -> Unit)? = null
    fun setOnClickCourseListener(onClickCourseListener: (CollectCourseBean.Course) -> Unit) {
        this.onClickCourseListener = onClickCourseListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            210 -> {
                val binding = ItemCollectCourseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                return CollectCourseHolder(binding)
            }
            900 -> {
                val binding = ItemNoMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                return NoMoreViewHolder(binding)
            }
            else -> {
                val binding = ItemEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    inner class CollectCourseHolder(val mBinding: ItemCollectCourseBinding): BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as CollectCourseBean.Course
            mBinding.tvCourseName.text = model.projectName
            mBinding.tvCourseDesc.text = model.describe
            // Status 1 is the only saved state; every other value is shown as not saved.
            mBinding.tvCollectStatus.isSelected = model.status == 1
            mBinding.tvStudyNum.text = "${model.soldBase}人在学"
            if (model.status == 1) {
                mBinding.tvCollectStatus.text = "已收藏"
            } else {
                mBinding.tvCollectStatus.text = "加收藏"
            }
            GlideUtils.loadImage(mContext, model.projectImage, R.drawable.icon_course_default, mBinding.ivCourseCover)
            mBinding.tvCollectStatus.setOnClickListener {
                // The listener is called before status flips, so it receives the model with its
                // status from before the tap. After the call, 1 becomes 2 and any other value
                // becomes 1.
                onClickCollectListener?.invoke(model)
               if (model.status == 1) {
                   model.status = 2
               } else {
                   model.status = 1
               }
                mBinding.tvCollectStatus.isSelected = model.status == 1
                // Rebinding the row runs setData again, which redraws the label and the selected
                // state from the new status.
                notifyItemChanged(position)
            }
            mBinding.root.setOnClickListener {
                onClickCourseListener?.invoke(model)
            }
        }
    }
}
