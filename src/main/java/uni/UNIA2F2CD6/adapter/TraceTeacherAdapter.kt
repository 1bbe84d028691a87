/*
 * Builds the rows of a teacher list on top of BaseRecycleAdapter. getViewHolder picks a holder
 * class by view type. TraceTeacherHolder fills a teacher row with the avatar and the name. Taps on
 * a teacher row go to the callback stored by setOnClickTeacherListener, which can be set at any
 * time because each click reads the field when it fires.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.databinding.ItemTraceTeacherBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.TraceTeacherBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class TraceTeacherAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel?>(mContext) {
    /**
     * Stays null until setOnClickTeacherListener is called; while it is null, a tap on a teacher
     * row only reaches the tracking call.
     */
    private var onClickTeacherListener: ((TraceTeacherBean.Teacher) -> Unit)? = null

    fun setOnClickTeacherListener(onClickTeacherListener: (TraceTeacherBean.Teacher) -> Unit) {
        this.onClickTeacherListener = onClickTeacherListener
    }

    /**
     * Each binding is inflated with attachToParent false, because the RecyclerView attaches the
     * returned row itself.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        // 187: teacher item, 900: "no more" footer, anything else: empty view
        when (viewType) {
            187 -> {
                viewHolder = TraceTeacherHolder(
                    ItemTraceTeacherBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }

            900 -> {
                viewHolder = NoMoreViewHolder(
                    ItemNoMoreBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }

            else -> {
                viewHolder = EmptyViewHolder(
                    ItemEmptyBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ),
                        viewGroup, false
                    )
                )
            }
        }
        return viewHolder
    }

    inner class TraceTeacherHolder(val mBinding: ItemTraceTeacherBinding) :
        BaseViewHolder(mBinding.getRoot()) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The row's data must be a TraceTeacherBean.Teacher; the unchecked cast throws
            // ClassCastException for any other object, including null.
            val anchor = data as TraceTeacherBean.Teacher
            // Loads headUrl into the cover view, with icon_course_default_square passed as the
            // default drawable.
            GlideUtils.loadImage(
                mContext, anchor.headUrl,
                R.drawable.icon_course_default_square, mBinding.ivTraceTeacherCover
            )
            mBinding.tvTraceTeacherName.text = anchor.fullName
            // A new listener is set on every bind and captures this bind's anchor, so a recycled
            // row always reports the teacher it currently shows.
            mBinding.getRoot().setOnClickListener(View.OnClickListener { view: View? ->
                Tracker.onClick(view)
                if (onClickTeacherListener != null) {
                    onClickTeacherListener!!.invoke(anchor)
                }
            })
        }
    }
}
