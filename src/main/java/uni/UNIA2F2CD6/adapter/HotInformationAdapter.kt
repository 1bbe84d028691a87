/*
 * Lists hot information items and passes the tapped HomeInformationBean to a callback set through
 * setClickInfoListener. View type 104 builds an InformationHolder, 900 builds a NoMoreViewHolder
 * and any other type builds an EmptyViewHolder. InformationHolder.setData fills the title, visit
 * count, time and cover image from the bean.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemHotInformationBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.model.HomeInformationBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class HotInformationAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * Stays null until setClickInfoListener runs; until then a tap only reaches Tracker.
     */
    private var onClickInfoListener: ((HomeInformationBean) -> Unit)? = null

    fun setClickInfoListener(onClickInfoListener: ((HomeInformationBean) -> Unit)) {
        this.onClickInfoListener = onClickInfoListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            104 -> {
                val binding =
                    ItemHotInformationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                InformationHolder(binding)
            }
            900 -> {
                val binding =
                    ItemNoMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                NoMoreViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                EmptyViewHolder(binding)
            }
        }
    }

    inner class InformationHolder(val viewBinding: ItemHotInformationBinding) :
        BaseViewHolder(viewBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)

            // Items of view type 104 must be HomeInformationBean, or the cast throws
            // ClassCastException.
            val info = data as HomeInformationBean
            viewBinding.tvInfoTitle.text = info.title
            // hits is shown as its decimal string, so 1520 becomes "1520".
            viewBinding.tvVisitNum.text = info.hits.toString()
            viewBinding.tvSubmitTime.text = info.createTime
            GlideUtils.loadImage(mContext, info.imgUrl, 0, viewBinding.ivInfoImage)

            // The listener is read when the row is tapped, not when it is bound, so a listener set
            // after the rows are bound still takes effect.
            viewBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickInfoListener?.invoke(info)
            }
        }
    }
}
