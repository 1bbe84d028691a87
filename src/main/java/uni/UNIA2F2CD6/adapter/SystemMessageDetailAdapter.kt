/*
 * Shows a system message's detail as one card: view type 106 gets a holder that fills title, time
 * and HTML-rendered content from a SystemMsgDetailBean, and any other view type gets a bare empty
 * View.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichType
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemSysMsgDetailBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.SystemMsgDetailBean

/**
 * The Activity is kept as a field because RichText binds its rendering to it in every bind.
 */
class SystemMessageDetailAdapter(private val mActivity: Activity) :
    BaseRecycleAdapter<ItemModel>(mActivity) {

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            106 -> {
                val binding: ItemSysMsgDetailBinding = ItemSysMsgDetailBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
                TitleViewHolder(binding)
            }
            else -> {
                BaseViewHolder(View(viewGroup.context))
            }
        }
    }
    inner class TitleViewHolder(val mBinding: ItemSysMsgDetailBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as SystemMsgDetailBean
            mBinding.tvMessageTitle.text = model.title
            mBinding.tvMessageTime.text = model.createTime
            // The content string is parsed as HTML with autoFix and autoPlay turned on, then
            // rendered into the content TextView.
            RichText.from(model.content)
                .bind(mActivity)
                .type(RichType.html)
                .autoFix(true)
                .autoPlay(true)
                .size(Int.MAX_VALUE, Int.MIN_VALUE)
                .into(mBinding.tvMessageContent);
        }
    }
}
