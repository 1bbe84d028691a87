/*
 * Binds plain strings, each shown as the text of one chip, using the same holder for every view
 * type; EvaluateAdapter creates one per comment to show its tag labels.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEvaluateChipBinding

class EvaluateChipAdapter(mContext: Context) : BaseRecycleAdapter<String>(mContext) {

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return EvaluateChipHolder(
            ItemEvaluateChipBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    inner class EvaluateChipHolder(val mBinding: ItemEvaluateChipBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The chip layout's root is itself the text view, so the string is set on it directly.
            // A non-String item fails the cast.
            mBinding.root.text = data as String
        }
    }

}
