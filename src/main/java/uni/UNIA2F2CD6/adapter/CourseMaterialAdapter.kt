/*
 * Shows a course's documents as tappable rows, with separate rows for an end-of-list marker and an
 * empty state. getViewHolder picks the holder by view type. DocumentHolder.setData fills in the
 * file name and hands the tapped document to the listener set through
 * setOnClickDocumentItemListener.
 */
package uni.UNIA2F2CD6.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemCourseMaterialBinding
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.model.DocumentBean
import uni.UNIA2F2CD6.model.ItemModel

@SuppressLint("NotifyDataSetChanged")
class CourseMaterialAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * Stays null until a listener is set, and document taps do nothing until then.
     */
    private var onClickDocumentItemListener: ((item: DocumentBean.CourseDocument) -> Unit)? = null

    /**
     * 当前item点击
     */
    fun setOnClickDocumentItemListener(onClickDocumentItemListener: (item: DocumentBean.CourseDocument) -> Unit) {
        this.onClickDocumentItemListener = onClickDocumentItemListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 207 makes a document row and 900 makes a no-more row. Any other value, including
        // unknown ones, falls back to the empty row.
        return when (viewType) {
            // 文档条目
            207 ->
                DocumentHolder(
                    ItemCourseMaterialBinding
                        .inflate(
                            LayoutInflater.from(viewGroup.context),
                            viewGroup,
                            false
                        )
                )

            // 没有更多
            900 -> NoMoreViewHolder(
                ItemNoMoreBinding
                    .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )

            else -> EmptyViewHolder(
                ItemEmptyBinding
                    .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }
    }

    inner class DocumentHolder(val mBinding: ItemCourseMaterialBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Items bound with type 207 must carry a DocumentBean.CourseDocument as their data,
            // otherwise this cast throws.
            val dataModel = data as DocumentBean.CourseDocument
            mBinding.tvFileName.text = dataModel.name
            mBinding.root.setOnClickListener { view ->
                Tracker.onClick(view)
                // The listener receives the whole document object captured at bind time rather
                // than its position.
                onClickDocumentItemListener?.invoke(dataModel)
            }
        }
    }
}
