/*
 * Shows course entries, each with its own nested vertical list of progress items built by
 * StartEndSubAdapter. Each bind sets its name and a fresh inner adapter filled from progressList.
 * A tap on any inner item reaches one outer callback with that item's Progress.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemStartEndBinding
import uni.UNIA2F2CD6.model.StartEndBean

/**
 * @desc：起止id adapter
 */
class StartEndAdapter(mContext: Context) :
    BaseRecycleAdapter<StartEndBean>(mContext) {

    /**
     * Shared by every row; a nested tap forwards to whatever is set here when the tap happens.
     */
    private var onItemClickListener: ((StartEndBean.Progress) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: (StartEndBean.Progress) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return StartEndHolder(
            ItemStartEndBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )
        )
    }

    inner class StartEndHolder(val mBinding: ItemStartEndBinding) :
        BaseViewHolder(mBinding.root) {
        /**
         * Replaced on every bind, so inner selection state, such as currentPosition, starts again
         * whenever this row is rebound.
         */
        var mAdapter: StartEndSubAdapter? = null

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val startEndBean = data as StartEndBean
            mBinding.tvCourseName.text = startEndBean.name

            // A new layout manager is set on each bind as well, along with the new adapter below.
            mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            mAdapter = StartEndSubAdapter(mContext)
            mBinding.recyclerView.adapter = mAdapter

            mAdapter?.setOnItemClickListener {
                onItemClickListener?.invoke(it)
            }

            // Filled after the click listener is attached, so the inner rows are bound with
            // forwarding already in place.
            mAdapter?.replaceAll(startEndBean.progressList)

        }


    }


}
