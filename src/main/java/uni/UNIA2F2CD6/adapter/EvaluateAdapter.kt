/*
 * Shows a list of comments, each with avatar, name, time, optional text, a like count and a row of
 * tag chips. It also shows an empty-list placeholder and a "no more" footer, with getViewHolder
 * choosing the holder by view type. EvaluateHolder.setData fills one EvaluateBean.Comment and
 * builds a nested chip list through initRecyclerView, which hands the tags to a new
 * EvaluateChipAdapter. Tapping the like count first requires a login, then sends an insert or
 * delete request chosen by the current isUp flag. Only after the server replies does it flip isUp,
 * adjust upNum and redraw the count, so the bound Comment object is the state shared by the row
 * and the request.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.bytedance.applog.tracker.Tracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEvaluateBinding
import uni.UNIA2F2CD6.databinding.ItemEvaluateEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.EvaluateBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RecyclerViewAnimUtil
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.base.BaseObserver

class EvaluateAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            // evaluate item
            224 -> {
                EvaluateHolder(
                    ItemEvaluateBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            // empty evaluate list
            998 -> {
                EmptyEvaluateViewHolder(
                    ItemEvaluateEmptyBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            // "no more" footer
            900 -> {
                NoMoreViewHolder(
                    ItemNoMoreBinding.inflate(
                        LayoutInflater.from(
                            viewGroup.context
                        ), viewGroup, false
                    )
                )
            }
            else -> {
                BaseViewHolder(viewGroup)
            }
        }
    }

    /**
     * Sets up a nested RecyclerView as wrapping horizontal rows of chips, then fills a fresh
     * EvaluateChipAdapter with dataList. A new layout manager and adapter are set on every call,
     * so each rebind replaces the previous chips instead of updating them in place.
     */
    fun initRecyclerView(mContext: Context, rv: RecyclerView, dataList: List<String>) {
        val mManager = ChipsLayoutManager.newBuilder(mContext)
            .setChildGravity(Gravity.TOP)
            .setScrollingEnabled(true)
            .setGravityResolver { 17 }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .withLastRow(true)
            .build()
        rv.layoutManager = mManager

        // holders are rebound, so add the spacing only once
        if (rv.itemDecorationCount == 0) {
            // Both gaps between chips, horizontal and vertical, are 10dp converted to pixels.
            rv.addItemDecoration(
                SpacingItemDecoration(
                    UIUtils.dip2px(
                        10f,
                    ),
                    UIUtils.dip2px(10f)
                )
            )
        }
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(rv)
        val mAdapter = EvaluateChipAdapter(mContext)
        rv.adapter = mAdapter
        mAdapter.replaceAll(dataList)
    }

    class EmptyEvaluateViewHolder(val mBinding: ItemEvaluateEmptyBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
        }
    }

    /**
     * Inner so it can reach the adapter's mContext for image loading, the login flow and the
     * nested chip list.
     */
    inner class EvaluateHolder(val mBinding: ItemEvaluateBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cast assumes every item bound to this holder is an EvaluateBean.Comment; any
            // other item type throws ClassCastException here.
            val itemData = data as EvaluateBean.Comment
            // icon_avatar is passed as the drawable argument next to the user's avatar URL.
            GlideUtils.loadImage(
                mContext,
                itemData.userAvatar,
                R.drawable.icon_avatar,
                mBinding.ivEvaluateAvatar
            )
            mBinding.tvEvaluateNickname.text = itemData.userName
            mBinding.tvEvaluateTime.text = itemData.createTime
            // A null or empty text hides the content view. The else branch must make it visible
            // again because a reused holder may still be hidden from an earlier comment.
            if (itemData.commentContent.isNullOrEmpty()) {
                mBinding.tvEvaluateContent.gone()
            } else {
                mBinding.tvEvaluateContent.visible()
                mBinding.tvEvaluateContent.text = itemData.commentContent
            }
            mBinding.tvEvaluateNum.text = itemData.upNum.toString()
            // The selected state mirrors isUp, so the view can draw liked and unliked counts
            // differently.
            mBinding.tvEvaluateNum.isSelected = itemData.isUp
            initRecyclerView(mContext, mBinding.recyclerEvaluateClassic, itemData.commentTagLabel)
            mBinding.tvEvaluateNum.setOnClickListener {
                // The click is reported to the tracker before the login check, so taps by guests
                // are recorded too.
                Tracker.onClick(it)
                if (!UserManager.manager.isLogin) {
                    // Guests are sent to the login flow and no request is made. The cast requires
                    // the adapter to have been built with an Activity context.
                    LoginManager.aliLogin(mContext as Activity)
                    return@setOnClickListener
                }
                val httpParam = HttpParam()
                httpParam.put("targetType", 3)
                httpParam.put("targetId", itemData.id)
                val likeBody = RequestUtil.getRequestBody(httpParam)
                // A liked comment sends "del" to remove the like, and an unliked one sends
                // "insert".
                val likeType = if (itemData.isUp) "del" else "insert"
                // The request runs on the io scheduler, and the result is delivered on the main
                // thread so onSuccess can touch views.
                ApiRetrofit.getInstance().apiServer.likeOperation(likeType, likeBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseObserver<Any?>(null, false) {
                        // State changes only after success. For example, upNum 5 with isUp false
                        // becomes 6 and true, and a second tap sends "del" and brings it back to 5
                        // and false.
                        override fun onSuccess(baseDTO: Any?) {
                            val count: Int
                            if (itemData.isUp) {
                                itemData.isUp = false
                                count = itemData.upNum - 1
                                itemData.upNum = count
                                ToastUtil.showToast("已取消")
                            } else {
                                itemData.isUp = true
                                count = itemData.upNum + 1
                                itemData.upNum = count
                                ToastUtil.showToast("点赞成功")
                            }
                            mBinding.tvEvaluateNum.isSelected = itemData.isUp
                            mBinding.tvEvaluateNum.text = itemData.upNum.toString()
                        }

                        override fun onError(code: Int, msg: String) {
                        }
                    })
            }
        }
    }
}
