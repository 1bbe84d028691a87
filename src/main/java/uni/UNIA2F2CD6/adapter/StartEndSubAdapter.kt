/*
 * Shows a numbered list of progress items with single selection. Each row shows a two-digit index,
 * the name, a color set by finish, and a selected state taken from select. currentPosition tracks
 * the selected row. It is set while rows bind and moved on tap, so that only the old and new rows
 * are redrawn. The callback fires before the selection flags change.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemStartEndSubBinding
import uni.UNIA2F2CD6.model.StartEndBean
import uni.UNIA2F2CD6.utils.UIUtils

/**
 * @desc：起止id 子列表
 */
class StartEndSubAdapter(mContext: Context) :
    BaseRecycleAdapter<StartEndBean.Progress>(mContext) {

    private var onItemClickListener: ((StartEndBean.Progress) -> Unit)? = null

    /**
     * Starts at 0 and is only set to a row's position when a bound row has select true; until then
     * a tap clears select at index 0.
     */
    var currentPosition: Int = 0
    fun setOnItemClickListener(onItemClickListener: (StartEndBean.Progress) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return StartEndSubHolder(
            ItemStartEndSubBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )
    }

    inner class StartEndSubHolder(val mBinding: ItemStartEndSubBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as StartEndBean.Progress
            // Numbers start at 1 and are padded to two digits below ten: position 0 gives "01",
            // position 8 gives "09", position 9 gives "10".
            if (position + 1 < 10) {
                "0${position + 1}".also { mBinding.tvPlanChapterPosition.text = it }
            } else {
                mBinding.tvPlanChapterPosition.text = (position + 1).toString()
            }
            mBinding.tvPlanChapterName.text = model.name

            if (model.finish) {
                mBinding.tvPlanChapterName.setTextColor(
                    UIUtils.getColor(R.color.color_8d9a23)
                )
            } else {
                mBinding.tvPlanChapterName.setTextColor(
                    UIUtils.getColor(R.color.text_color)
                )
            }

            // Selection is learned here only as rows bind, so currentPosition follows the last
            // bound row whose select is true.
            if (model.select) currentPosition = position

            mBinding.ivStatus.isSelected = model.select

            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onItemClickListener?.invoke(model)
                // Tapping the row already selected clears its flag and then sets it again,
                // redrawing the same row twice and keeping it selected.
                dataList[currentPosition].select = false
                notifyItemChanged(currentPosition)
                // Uses the position captured at bind time, so it assumes the list has not shifted
                // since this row was bound.
                currentPosition = position
                dataList[currentPosition].select = true
                notifyItemChanged(currentPosition)
            }

        }


    }


}
