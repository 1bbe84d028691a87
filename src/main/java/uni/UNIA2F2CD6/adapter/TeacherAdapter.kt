/*
 * Lists teachers as cards with an avatar and full name; every row uses the same holder, and a tap
 * passes that row's TeacherBean to the callback set through setOnItemClickListener.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemTeacherBinding
import uni.UNIA2F2CD6.model.TeacherBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class TeacherAdapter(mContext: Context) : BaseRecycleAdapter<TeacherBean>(mContext) {
    /**
     * Stays null until setOnItemClickListener is called; until then a tap is only reported to
     * Tracker.
     */
    private var onItemClickListener: ((teacherBean: TeacherBean) -> Unit)? = null

    fun setOnItemClickListener(onItemClickListener: ((teacherBean: TeacherBean) -> Unit)) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemTeacherBinding = ItemTeacherBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return TeacherHolder(binding)
    }

    inner class TeacherHolder(val viewBinding: ItemTeacherBinding) :
        BaseViewHolder(viewBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as TeacherBean
            // GlideUtils receives the teacher's headUrl together with the default avatar drawable
            // and the target ImageView.
            GlideUtils.loadImage(
                mContext,
                model.headUrl,
                R.drawable.icon_default_avatar,
                viewBinding.ivTeacherAvatar
            )
            viewBinding.tvTeacherName.text = model.fullName
            // The listener is replaced on each bind so it captures the model of the row now shown,
            // not one from before the holder was recycled.
            viewBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onItemClickListener?.invoke(model)
            }
        }
    }
}
