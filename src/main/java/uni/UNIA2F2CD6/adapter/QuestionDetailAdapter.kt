/*
 * Shows a question detail page as one list with a title row, answer rows and a closing no-more
 * row, choosing each row's layout from the viewType code. Each holder's setData casts the bound
 * item to the bean its layout expects, so a row whose view type and data class disagree fails with
 * a cast error. On an answer row, a logged-in user can agree or withdraw agreement. The tap sends
 * a like request on an IO thread, and only on success does it change the answer's counts and
 * rebind the row on the main thread.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.databinding.ItemQuestionCommentBinding
import uni.UNIA2F2CD6.databinding.ItemQuestionTitleBinding
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.QuestionAnswerBean
import uni.UNIA2F2CD6.model.QuestionDetailBean
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

/**
 * 问题详情适配器
 */
class QuestionDetailAdapter(private val mActivity: Activity) :
    BaseRecycleAdapter<ItemModel>(mActivity) {//基类
    /**
     * Maps 100 to the title row, 101 to an answer row and 900 to the no-more row; any other code
     * gets an empty plain View, so the list still has a holder to bind.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            100 -> {
                //问题标题
                TitleViewHolder(
                    ItemQuestionTitleBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )
            }
            101 -> {
                //问题内容
                ContentViewHolder(
                    ItemQuestionCommentBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )
            }
            900 -> {
                //没有更多数据
                NoMoreViewHolder(
                    ItemNoMoreBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )
            }
            else -> BaseViewHolder(View(viewGroup.context))
        }
    }

    /**
     * 问题的标题
     */
    inner class TitleViewHolder(val mBinding: ItemQuestionTitleBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cast means a title item must carry a QuestionDetailBean; the question text and
            // creation time are copied as they are.
            val model = data as QuestionDetailBean
            mBinding.tvQuestionTitle.text = model.content
            mBinding.tvDetailTime.text = model.createTime
        }
    }

    /**
     * 内容item
     */
    inner class ContentViewHolder(val mBinding: ItemQuestionCommentBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            mBinding.ivLike.isSelected = false
            // An isUp of 0 means the current user has not agreed yet; any other value shows the
            // selected icon and the ups count, for example ups 3 gives "3人认同".
            val model = data as QuestionAnswerBean.Answer
            mBinding.tvCommentNickname.text = model.createUserName
            mBinding.tvCommentTime.text = model.createTime
            mBinding.tvCommentContent.text = model.content
            if (model.isUp == 0) {
                mBinding.ivLike.isSelected = false
                mBinding.tvLike.text = "认同"
            } else {
                mBinding.ivLike.isSelected = true
                mBinding.tvLike.text = "${model.ups}人认同"
            }
            // The listener keeps this row's model and position from bind time, so the later
            // success callback edits that same Answer object and refreshes that position.
            mBinding.llLike.setOnClickListener {
                Tracker.onClick(it)
                // A logged-out user is sent to LoginManager.aliLogin and no request is made.
                if (!UserManager.getManager().isLogin) {
                    //登录
                    LoginManager.aliLogin(mActivity)
                    return@setOnClickListener
                }
                val param = HttpParam()
                param.put("targetType", 2) //目标类型
                param.put("targetId", model.id)
                val body = RequestUtil.getRequestBody(param)
               // The request kind follows the state shown before the tap: isUp 0 sends insert,
               // anything else sends del.
               val type = if (model.isUp == 0) "insert" else "del"
                ApiRetrofit.getInstance()
                    .apiServer
                    .likeOperation(type, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseObserver<Any?>(null, false) {
                        // Example: isUp 0 with ups 3 becomes isUp 1 with ups 4 and a success
                        // toast, and undoing reverses both; on error nothing local changes, so the
                        // row keeps its earlier state.
                        override fun onSuccess(o: Any?) {
                            if (model.isUp == 0) {
                                model.isUp = 1
                                model.ups++
                                mBinding.ivLike.isSelected = true
                                ToastUtil.showToast("点赞成功")
                            } else {
                                model.isUp = 0
                                model.ups--
                                mBinding.ivLike.isSelected = false
                                ToastUtil.showToast("已取消")
                            }
                            // Rebinding through setData rewrites the label from the updated ups,
                            // which the icon change above does not do on its own.
                            notifyItemChanged(position)
                        }
                        override fun onError(code: Int, msg: String) {}
                    })
            }

        }
    }

    /**
     * Shows only its fixed layout; no fields are filled from the data.
     */
    inner class NoMoreViewHolder(val mBinding: ItemNoMoreBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
        }
    }
}
