/*
 * Shows evaluation tags as selectable chips and keeps a running list of the tags the user has
 * toggled on. Each click flips the tag's select flag, redraws the row, updates mCheckedList and
 * passes that list to the listener set through setOnCheckTagListener.
 */
package uni.UNIA2F2CD6.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import java.util.ArrayList
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEvaluateDialogBinding
import uni.UNIA2F2CD6.model.EvaluateTagBean

@SuppressLint("NotifyDataSetChanged")
class DialogEvaluateAdapter(mContext: Context) :
    BaseRecycleAdapter<EvaluateTagBean>(mContext) {
    private var onCheckTagListener: ((list: MutableList<EvaluateTagBean>) -> Unit)? = null

    /**
     * Changes only in the click handler, so tags that arrive with select already true are not in
     * it until they are clicked off and on again.
     */
    private val mCheckedList = ArrayList<EvaluateTagBean>()

    fun setOnCheckTagListener(onCheckTagListener: (list: MutableList<EvaluateTagBean>) -> Unit) {
        this.onCheckTagListener = onCheckTagListener
    }


    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return EvaluateChipHolder(
            ItemEvaluateDialogBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    inner class EvaluateChipHolder(val mBinding: ItemEvaluateDialogBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val dataModel = data as EvaluateTagBean
            mBinding.root.text = dataModel.name
            mBinding.root.isSelected = dataModel.select
            mBinding.root.setOnClickListener { view ->
                Tracker.onClick(view)
                dataModel.select = !dataModel.select
                mBinding.root.isSelected = dataModel.select
                // Rebinding applies isSelected again from dataModel.select, so the row stays in
                // step with the model.
                notifyItemChanged(position)
                if (dataModel.select)
                    mCheckedList.add(dataModel)
                else
                    mCheckedList.remove(dataModel)

                // Hands over the adapter's own list rather than a copy, so later clicks change the
                // list the listener already holds.
                onCheckTagListener?.invoke(mCheckedList)
            }
        }
    }
}
