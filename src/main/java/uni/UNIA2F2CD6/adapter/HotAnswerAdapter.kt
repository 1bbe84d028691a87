/*
 * Lists hot answers and passes the tapped answer back to the screen through a callback.
 * getViewHolder maps view type 105 to AnswerHolder, 900 to NoMoreViewHolder and every other type
 * to EmptyViewHolder. AnswerHolder.setData then fills the row from an AnswersBean.Answer. A tap
 * only reaches the screen once setOnClickQuestionListener has set a callback.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import kotlin.text.Regex

import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemHotAnswerBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.model.AnswersBean
import uni.UNIA2F2CD6.model.ItemModel

class HotAnswerAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * Stays null until it is set; while it is null, tapping an answer only reports the click to
     * Tracker.
     */
    private var onClickQuestionListener: ((AnswersBean.Answer) -> Unit)? = null

    fun setOnClickQuestionListener(onClickQuestionListener: ((AnswersBean.Answer) -> Unit)) {
        this.onClickQuestionListener = onClickQuestionListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            105 -> {
                val binding =
                    ItemHotAnswerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                AnswerHolder(binding)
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

    inner class AnswerHolder(val viewBinding: ItemHotAnswerBinding) :
        BaseViewHolder(viewBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)

            val model = data as AnswersBean.Answer
            // Strip line breaks so the question title stays on one line
            viewBinding.tvAnswerTitle.text = Regex("\\n").replace(model.questionContent, "")
            viewBinding.tvAnswer.text = "答：${model.answerContent}"
            // ups is placed into a fixed sentence, so an ups of 12 gives "12人认同该回答".
            viewBinding.tvIdentification.text = "${model.ups}人认同该回答"

            // initDatas is called only when userAvatars is neither null nor empty; otherwise the
            // avatar view is not touched.
            if (!model.userAvatars.isNullOrEmpty())
                viewBinding.avatarView.initDatas(model.userAvatars)

            viewBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickQuestionListener?.invoke(model)
            }
        }
    }
}
