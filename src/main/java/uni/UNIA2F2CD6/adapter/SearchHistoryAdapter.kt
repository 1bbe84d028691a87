/*
 * Shows search history as rows and hands three kinds of tap to the host through optional
 * callbacks: picking an entry, deleting an entry, and the more/less arrow. A row whose content is
 * exactly "expand" or "fold" is a control row: its text is hidden and only the arrow is shown. Any
 * other content is a normal entry: its text is shown and the arrow is hidden. Callbacks are read
 * when a tap happens, so setting them after binding still takes effect.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemSearchHistoryBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.model.SearchHistoryBean
import uni.UNIA2F2CD6.visible

/**
 * @desc：搜索历史adapter
 */
class SearchHistoryAdapter(mContext: Context) :
    BaseRecycleAdapter<SearchHistoryBean>(mContext) {

    /**
     * Called with the tapped bean for any row, including the "expand" and "fold" control rows, so
     * the receiver must tell those apart itself.
     */
    private var onClickHistoryItemListener: ((SearchHistoryBean) -> Unit)? = null
    /**
     * Receives the adapter position captured at bind time plus the bean, so a caller removing by
     * index relies on that position still matching the list.
     */
    private var onDeleteHistoryItemListener: ((Int, SearchHistoryBean) -> Unit)? = null
    /**
     * Takes no arguments; the adapter does not switch between "expand" and "fold" itself, so the
     * host must rebuild the list to change the arrow.
     */
    private var onShowAllListener: (() -> Unit)? = null

    fun setOnClickHistoryItemListener(onClickHistoryItemListener: (SearchHistoryBean) -> Unit) {
        this.onClickHistoryItemListener = onClickHistoryItemListener
    }

    fun setOnDeleteHistoryItemListener(onDeleteHistoryItemListener: (Int, SearchHistoryBean) -> Unit) {
        this.onDeleteHistoryItemListener = onDeleteHistoryItemListener
    }

    fun setOnShowAllListenerListener(onShowAllListener: () -> Unit) {
        this.onShowAllListener = onShowAllListener
    }


    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return SearchHistoryHolder(
            ItemSearchHistoryBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    inner class SearchHistoryHolder(val mBinding: ItemSearchHistoryBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as SearchHistoryBean

            // "expand" turns the arrow 180 degrees and "fold" sets it to 0 degrees, so the host
            // decides the arrow direction by which word it puts in the list.
            if (model.content == "expand") {
                mBinding.tvSearchContent.gone()
                mBinding.ivHistoryMore.visible()
                mBinding.ivHistoryMore.rotation = 180f
            } else if (model.content == "fold") {
                mBinding.tvSearchContent.gone()
                mBinding.ivHistoryMore.visible()
                mBinding.ivHistoryMore.rotation = 0f
            } else {
                mBinding.tvSearchContent.visible()
                mBinding.ivHistoryMore.gone()
            }

            // Set even for control rows, where the view is gone, so a recycled holder never keeps
            // an older entry's text.
            mBinding.tvSearchContent.text = model.content


            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickHistoryItemListener?.invoke(model)
            }


            //删除搜索历史
            mBinding.ivDeleteSearch.setOnClickListener {
                Tracker.onClick(it)
                onDeleteHistoryItemListener?.invoke(position, model)
            }

            //展开全部历史
            mBinding.ivHistoryMore.setOnClickListener {
                Tracker.onClick(it)
                onShowAllListener?.invoke()
            }


        }


    }


}
