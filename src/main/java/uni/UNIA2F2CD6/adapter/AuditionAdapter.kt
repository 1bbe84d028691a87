/*
 * Shows a list of lessons that can be played, with one row type, AuditionHolder, for every
 * position. Each row sets its name colour and play icon from the model's isSelect flag and media
 * type, and shows the media length as a formatted time. A row click hands the model to a single
 * callback. The adapter never changes isSelect, so the highlight moves only when the caller
 * updates the models and the rows are bound again.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemAuditionBinding
import uni.UNIA2F2CD6.model.CatalogBean
import uni.UNIA2F2CD6.utils.TimeUtils
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/**
 * 描述 ：试听适配器
 */
class AuditionAdapter(mContext: Context) : BaseRecycleAdapter<CatalogBean.ChildrenVO>(mContext) {

    /**
     * Stays null until set and is invoked with ?., so clicks before that are only tracked.
     */
    private var onClickAuditionItemListener: ((CatalogBean.ChildrenVO) -> Unit)? = null


    fun setOnClickAuditionItemListener(onClickAuditionItemListener: ((CatalogBean.ChildrenVO) -> Unit)) {
        this.onClickAuditionItemListener = onClickAuditionItemListener
    }

    inner class AuditionHolder(val mBinding: ItemAuditionBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as CatalogBean.ChildrenVO
            // A selected row gets the theme colour and an animated play image. Other rows get the
            // normal text colour and a static icon, which is the audio icon when the media type is
            // 1 and the lesson-play icon for any other type or for missing media.
            if (model.isSelect) {
                mBinding.tvAuditionName.setTextColor(UIUtils.getColor(R.color.main_theme))
                GlideUtils.loadGift(mContext, R.drawable.icon_play_gif, 0, mBinding.ivAuditionPlay)
            } else {
                mBinding.tvAuditionName.setTextColor(UIUtils.getColor(R.color.text_color))
                model.lessonAudioVideo.apply {
                    if (this != null && type == 1) {
                        GlideUtils.loadImage(
                            mContext,
                            R.drawable.icon_audio,
                            0,
                            mBinding.ivAuditionPlay
                        )
                    } else {
                        GlideUtils.loadImage(
                            mContext,
                            R.drawable.icon_lesson_play,
                            0,
                            mBinding.ivAuditionPlay
                        )
                    }
                }
            }
            mBinding.tvAuditionName.text = model.name
            // length is taken to be in seconds and is multiplied by 1000 to get milliseconds, so
            // 90 is shown as 90000 ms. If lessonAudioVideo or its length is null the duration is
            // left blank, as the icon branch above also tolerates missing media.
            mBinding.tvAuditionDuration.text =
                model.lessonAudioVideo?.length?.let { TimeUtils.stringForTime(it * 1000L) } ?: ""

            // The whole row is the click target, and selection handling is left to the callback.
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickAuditionItemListener?.invoke(model)
            }
        }
    }


    /**
     * viewType is ignored, so every position is inflated as an AuditionHolder.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return AuditionHolder(
            ItemAuditionBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )

    }
}
