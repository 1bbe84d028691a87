/*
 * Shows a single-select category list in which each row's highlight comes from its model's
 * isSelect flag, and selectPos records which row holds that flag. Tapping a different row calls
 * the listener with the tapped model, then moves the flag from the old row to the new one and
 * redraws both.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemClassifyBinding
import uni.UNIA2F2CD6.model.ProjectCategoryBean
import uni.UNIA2F2CD6.utils.UIUtils

class ProjectCategoryAdapter(mContext: Context) :
    BaseRecycleAdapter<ProjectCategoryBean>(mContext) {
    private var selectPos = 0
    private var onCategoryItemClickListener: ((ProjectCategoryBean) -> Unit)? = null

    fun setOnCategoryItemClickListener(onClickListener: (ProjectCategoryBean) -> Unit) {
        onCategoryItemClickListener = onClickListener
    }


    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder =
        ClassifyHolder(ItemClassifyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))


    /**
     * Only moves the index: it changes no isSelect flag and redraws nothing, so callers must set
     * the flag on dataList[position] themselves.
     */
    fun setSelectPos(position: Int) {
        selectPos = position
    }

    inner class ClassifyHolder(val mBinding: ItemClassifyBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as ProjectCategoryBean
            mBinding.tvClassifyName.text = model.name
            if (model.isSelect) {
                mBinding.tvClassifyName.setBackgroundColor(UIUtils.getColor(R.color.white))
                mBinding.tvClassifyName.setTextColor(UIUtils.getColor(R.color.text_color))
            } else {
                mBinding.tvClassifyName.setBackgroundColor(UIUtils.getColor(R.color.color_divider))
                mBinding.tvClassifyName.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
            }
            mBinding.tvClassifyName.setOnClickListener {
                Tracker.onClick(it)
                // Compares against the position captured at bind time but stores adapterPosition.
                // For example, with selectPos 0, a tap on row 3 clears row 0 and redraws it, then
                // flags row 3 and redraws it. Tapping the row that is already selected does
                // nothing.
                if (selectPos != position) {
                    onCategoryItemClickListener?.invoke(model)
                    dataList[selectPos].isSelect = false
                    notifyItemChanged(selectPos)
                    selectPos = this.adapterPosition
                    dataList[selectPos].isSelect = true
                    notifyItemChanged(selectPos)
                }
            }
        }


    }


}
