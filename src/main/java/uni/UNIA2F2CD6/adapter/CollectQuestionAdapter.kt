/*
 * Shows a list of ItemModel rows as a question row, a no-more footer or an empty placeholder,
 * chosen by view type. Each question row shows course and question text plus a collect toggle.
 * Tapping the toggle passes the question to the collect callback, flips its status locally and
 * redraws the row. Tapping the rest of the row passes the question to the question callback.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemCollectQuestionBinding
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.model.CollectQuestionBean
import uni.UNIA2F2CD6.model.ItemModel

class CollectQuestionAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {
    /**
     * Stays null until its setter is called; a tap then does nothing beyond tracking.
     */
    private var onClickQuestionListener: ((CollectQuestionBean.Question) -> Unit)? = null
    private var onClickCollectQuestionListener: ((CollectQuestionBean.Question) -> Unit)? = null

    fun setOnClickQuestionListener(onClickQuestionListener: ((CollectQuestionBean.Question) -> Unit)) {
        this.onClickQuestionListener = onClickQuestionListener
    }


    fun setOnClickCollectQuestionListener(onClickCollectQuestionListener: ((CollectQuestionBean.Question) -> Unit)) {
        this.onClickCollectQuestionListener = onClickCollectQuestionListener
    }


    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Type 211 is a question row and 900 is the footer; every other value, unknown ones
            // included, gets the empty holder.
            211 -> CollectQuestionHolder(
                ItemCollectQuestionBinding.inflate(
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

    inner class CollectQuestionHolder(
        val mBinding: ItemCollectQuestionBinding

    ) : BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Rows bound here must hold a Question; any other data type throws ClassCastException.
            val model = data as CollectQuestionBean.Question
            mBinding.tvCollectLessonName.setText(model.courseName)
            mBinding.tvQuesionDesc.setText(model.questionName)

            // Only status 1 counts as collected; 0, 2 or any other value shows the unselected
            // "加收藏" label.
            mBinding.tvCollectStatus.isSelected = model.status == 1
            if (model.status == 1) {
                mBinding.tvCollectStatus.setText("已收藏")
            } else {
                mBinding.tvCollectStatus.setText("加收藏")
            }

            mBinding.tvCollectStatus.setOnClickListener {
                Tracker.onClick(it)
                // The callback runs before the flip, so it sees the old status, for example 1 when
                // a question is being uncollected.
                onClickCollectQuestionListener?.invoke(model)
                // Status 1 becomes 2, and any other value becomes 1.
                if (model.status == 1) {
                    model.status = 2
                } else {
                    model.status = 1
                }
                mBinding.tvCollectStatus.isSelected = model.status ==1
                // Uses the position captured at bind time; rebinding reads the new status to reset
                // both label and selection.
                notifyItemChanged(position)

            }
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickQuestionListener?.invoke(model)
            }


        }

    }


}
