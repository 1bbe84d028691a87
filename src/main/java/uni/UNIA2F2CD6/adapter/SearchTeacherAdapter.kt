/*
 * Shows teacher search results as one of three row types picked by view type: 206 gives a teacher
 * row, 900 gives a "no more" row, and any other value gives an empty-state row. Only the teacher
 * row binds data and reacts to taps. A tap passes its TeacherBean to an optional callback, which
 * is read at tap time.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.databinding.ItemSearchTeacherBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.TeacherBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/**
 * @desc：搜索老师adapter
 */
class SearchTeacherAdapter(mContext: Context) :
    BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * Only teacher rows call this, never the no-more or empty rows.
     */
    private var onClickTeacherItemListener: ((TeacherBean) -> Unit)? = null

    fun setOnClickTeacherItemListener(onClickTeacherItemListener: (TeacherBean) -> Unit) {
        this.onClickTeacherItemListener = onClickTeacherItemListener
    }


    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // The fallback branch means an unknown view type still gets a holder and never fails to
        // inflate; it falls back to the empty layout.
        return when (viewType) {
            // 老师条目
            206 -> {
                SearchTeacherHolder(
                    ItemSearchTeacherBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }

            // 没有更多
            900 -> NoMoreViewHolder(
                ItemNoMoreBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )

            else -> EmptyViewHolder(
                ItemEmptyBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
        }


    }

    inner class SearchTeacherHolder(val mBinding: ItemSearchTeacherBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Only the 206 view type is bound here. The item passed in must therefore be a
            // TeacherBean, or this cast throws ClassCastException.
            val model = data as TeacherBean

            // The 0 argument goes to GlideUtils unchanged; this adapter gives it no meaning of its
            // own.
            GlideUtils.loadImage(
                mContext,
                model.headUrl,
                0,
                mBinding.ivSearchTeacherCover
            )

            // Only the name and head image are bound; other TeacherBean fields are not shown on
            // the row.
            mBinding.tvSearchTeacherName.text = model.fullName

            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickTeacherItemListener?.invoke(model)
            }
        }


    }
}
