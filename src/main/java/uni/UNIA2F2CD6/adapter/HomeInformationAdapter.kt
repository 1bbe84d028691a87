/*
 * Builds the rows of a home-screen list that holds two kinds of item, choosing a holder by view
 * type and filling it from the item bound to that row. getViewHolder maps view type 21 to
 * ThematicHolder and 22 to HomeConsultHolder. The base adapter then calls setData with the row's
 * item, so each holder casts that item to its own bean type. Both holders report a tap to Tracker
 * first and then open another screen.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.InformationDetailActivity
import uni.UNIA2F2CD6.activity.WebViewActivity
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.config.WebRouter
import uni.UNIA2F2CD6.databinding.ItemHomeInformationBinding
import uni.UNIA2F2CD6.databinding.ItemHomeThematicBinding
import uni.UNIA2F2CD6.model.HomeInformationBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.ThematicBean
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class HomeInformationAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        // Any other view type gets a plain, empty View, so the list still has a holder for that
        // row.
        return when (viewType) {
            21 -> {
                val binding = ItemHomeThematicBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ThematicHolder(binding)
            }
            22 -> {
                val binding = ItemHomeInformationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                HomeConsultHolder(binding)
            }
            else -> BaseViewHolder(View(viewGroup.context))
        }
    }


    inner class ThematicHolder(val mBinding: ItemHomeThematicBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cast throws ClassCastException if a row of view type 21 holds anything other
            // than a ThematicBean.
            val model = data as ThematicBean
            mBinding.tvThematicTitle.text = model.subjectDescribe
            GlideUtils.loadImage(mContext, model.imgUrl, 0, mBinding.ivThematicCover)

            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                // A linkType of 1 opens the item's own linkUrl. Any other value, such as 0 or 2,
                // opens the fixed WebRouter.SPECIAL_TEACHER page instead.
                if (model.linkType == 1) {
                    WebViewActivity.startWebActivity(model.linkUrl)
                } else {
                    WebViewActivity.startWebActivity(WebRouter.SPECIAL_TEACHER)
                }
            }
        }

    }

    inner class HomeConsultHolder(val viewBinding: ItemHomeInformationBinding) :
        BaseViewHolder(viewBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val info = data as HomeInformationBean
            viewBinding.tvInfoTitle.text = info.title
            viewBinding.tvVisitNum.text = info.hits.toString()
            viewBinding.tvSubmitTime.text = info.createTime
            GlideUtils.loadImage(mContext, info.imgUrl, R.drawable.icon_course_default_square, viewBinding.ivInfoImage)
            viewBinding.root.setOnClickListener {
                Tracker.onClick(it)
                // The detail screen receives only the item's id, under the "id" extra, and is
                // started from the adapter's mContext.
                val mIntent = Intent(mContext, InformationDetailActivity::class.java)
                mIntent.putExtra("id", info.id)
                mContext.startActivity(mIntent)
            }
        }
    }
}
