/*
 * Shows second-level categories as a single-select list. A row's look comes from its bean's
 * isSelect flag, while selectPos records which index the adapter treats as selected. A tap on a
 * different row moves the flag from the old index to the new one and redraws the whole list. The
 * host must keep selectPos and the isSelect flags in step when it loads data.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemSecondLevelBinding
import uni.UNIA2F2CD6.model.ProjectCategoryBean
import uni.UNIA2F2CD6.utils.UIUtils

/**
 * @desc：二级类别adapter
 */
class SecondLevelCategoryAdapter(mContext: Context) :
    BaseRecycleAdapter<ProjectCategoryBean>(mContext) {

    private var onSecondLevelItemClickListener: ((ProjectCategoryBean) -> Unit)? = null
    /**
     * Starts at 0, so the first item counts as selected until setSelectPos says otherwise; a tap
     * clears isSelect at this index, which must exist in dataList.
     */
    private var selectPos: Int = 0

    /**
     * Only updates the index; it neither changes isSelect flags nor redraws rows.
     */
    fun setSelectPos(selectPos: Int) {
        this.selectPos = selectPos
    }

    fun setOnSecondLevelItemClickListener(onClickListener: (ProjectCategoryBean) -> Unit) {
        onSecondLevelItemClickListener = onClickListener
    }


    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return SecondLevelHolder(
            ItemSecondLevelBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )
    }

    inner class SecondLevelHolder(val mBinding: ItemSecondLevelBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as ProjectCategoryBean

            mBinding.tvSecondLevelName.apply {
                text = model.name
                // Selected and unselected rows differ in their setRound background and border and
                // in their text color.
                if (model.isSelect) {
                    setRound(Color.parseColor("#1AE13F37"), 50, 1, Color.parseColor("#E13F37"))
                    setTextColor(UIUtils.getColor(R.color.main_theme))
                } else {
                    setRound(Color.parseColor("#F1F3F8"), 50, 0, 0)
                    setTextColor(UIUtils.getColor(R.color.color_8d9a23))
                }
                setOnClickListener {
                    Tracker.onClick(it)
                    // A tap on the row already at selectPos does nothing, not even the callback.
                    // Example: with selectPos 0, tapping row 2 calls the callback with row 2's
                    // bean while row 0 is still flagged, then moves the flag to index 2.
                    if (selectPos != position) {
                        onSecondLevelItemClickListener?.invoke(model)
                        dataList[selectPos].isSelect = false
                        selectPos = adapterPosition
                        dataList[selectPos].isSelect = true
                        // Redraws every row rather than just the two that changed.
                        notifyDataSetChanged()
                    }
                }

            }


        }


    }
}
