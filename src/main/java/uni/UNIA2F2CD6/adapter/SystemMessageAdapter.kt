/*
 * Turns a list of ItemModel rows into system-message cards, a no-more footer or an empty
 * placeholder, chosen by the row's view type in getViewHolder. Each message holder fills its card
 * from a SystemMessageBean.Message when bound. It then decides whether the detail hint and the red
 * dot show, and for type 1 messages it opens SystemDetailActivity with the message id on tap.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.activity.SystemDetailActivity
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.databinding.ItemSystemMessageBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.SystemMessageBean
import uni.UNIA2F2CD6.visible

class SystemMessageAdapter(mContext: Context) :
    BaseRecycleAdapter<ItemModel>(mContext) {
    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // View type 215 builds a message card and 900 a no-more footer; every other value, not
        // just one empty marker, falls through to the empty placeholder.
        return when (viewType) {
            215 -> {
                val binding: ItemSystemMessageBinding = ItemSystemMessageBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                SystemMessageHolder(binding)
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
    }

    inner class SystemMessageHolder(val mBinding: ItemSystemMessageBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cast throws if a row of view type 215 carries anything other than a
            // SystemMessageBean.Message.
            val model = data as SystemMessageBean.Message
            mBinding.tvMessageContent.text = model.content
            mBinding.tvMessageTime.text = model.createTime
            // Type 1 messages show their title in place of the content set just above, and only
            // they get a tap handler.
            if (model.messageType == 1) {
                mBinding.tvMessageContent.text = model.title
                mBinding.tvMessageDetail.visible()
                mBinding.root.setOnClickListener {
                    Tracker.onClick(it)
                    // Hiding the dot touches only the view; the model's lookType and notarizeType
                    // stay as they were, and the next bind recomputes the dot from them.
                    mBinding.tvRedDot.gone()
                    val mIntent = Intent(mContext, SystemDetailActivity::class.java)
                    mIntent.putExtra("id", model.id)
                    mContext.startActivity(mIntent)
                }
            } else {
                mBinding.tvMessageDetail.gone()
                // a recycled holder may still carry the listener of an earlier item
                mBinding.root.setOnClickListener(null)
            }
            // For type 1, either lookType or notarizeType equal to 1 lights the dot; for other
            // types only lookType counts, so messageType 2 with lookType 0 and notarizeType 1
            // shows no dot.
            if (model.messageType == 1 && (model.lookType == 1 || model.notarizeType == 1)) {
                mBinding.tvRedDot.visible()
            } else if (model.messageType != 1 && model.lookType == 1) {
                mBinding.tvRedDot.visible()
            } else {
                mBinding.tvRedDot.gone()
            }
        }
    }
}
