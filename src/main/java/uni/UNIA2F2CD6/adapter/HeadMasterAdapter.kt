/*
 * Lists HeadMasterBean entries, each showing a name after a fixed label prefix, the project name
 * and a QR code image, with a "no more" footer at type 900. Any other unlisted view type gets an
 * empty placeholder. Tapping an entry's save view hands that bean to the callback set through
 * setOnSaveHeadMasterListener, so the screen decides how to save the code. With no callback
 * registered, the tap is only tracked.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemHeadMasterBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.model.HeadMasterBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class HeadMasterAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * Stays null until the screen registers it. Holders read it at tap time, so setting it after
     * rows are bound still takes effect.
     */
    private var onSaveHeadMasterListener: ((itemData: HeadMasterBean) -> Unit)? = null

    fun setOnSaveHeadMasterListener(onSaveHeadMasterListener: (itemData: HeadMasterBean) -> Unit) {
        this.onSaveHeadMasterListener = onSaveHeadMasterListener
    }

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            // head master item
            209 -> {
                HeadMasterHolder(
                    ItemHeadMasterBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            // "no more" footer
            900 -> {
                NoMoreViewHolder(
                    ItemNoMoreBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            else -> {
                // Every view type other than 209 and 900 falls here, so an unexpected type shows
                // the empty layout instead of failing.
                EmptyViewHolder(
                    ItemEmptyBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
        }
    }

    inner class HeadMasterHolder(val mBinding: ItemHeadMasterBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Items bound to this holder must be HeadMasterBean; anything else throws
            // ClassCastException.
            val itemData = data as HeadMasterBean
            mBinding.tvHeadmasterName.text = "班主任姓名：" + itemData.classMasterName
            mBinding.tvHeadmasterDesc.text = itemData.projectName
            // 0 is passed where EvaluateAdapter passes a default avatar drawable.
            GlideUtils.loadImage(mContext, itemData.wechatQrcode, 0, mBinding.ivHeadmasterQrcode)
            mBinding.tvHeadmasterSave.setOnClickListener {
                Tracker.onClick(it)
                // The bean captured at bind time is passed, so the callback receives the entry
                // this row shows.
                onSaveHeadMasterListener?.invoke(itemData)
            }
        }
    }

}
