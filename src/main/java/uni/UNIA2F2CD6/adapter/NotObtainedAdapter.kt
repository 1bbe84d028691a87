/*
 * Lists certificates not yet obtained and picks a row layout from the view type: 217 builds a
 * certificate row, 900 a footer, and any other value an empty-state row. A certificate row shows
 * the project name, the certificate name and the certificate image. Its button passes the bound
 * GraduationBean to the listener from setOnObtainListener. The certificate row uses
 * ItemGraduationBinding, the same layout ObtainedAdapter uses.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemGraduationBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.model.GraduationBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class NotObtainedAdapter(mContext: Context) :
    BaseRecycleAdapter<ItemModel>(mContext) {

    private var onObtainListener: ((item: GraduationBean) -> Unit)? = null

    fun setOnObtainListener(onObtainListener: (item: GraduationBean) -> Unit) {
        this.onObtainListener = onObtainListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than 217 and 900, including ObtainedAdapter's 216, gets the
        // empty-state holder.
        return when (viewType) {
            // certificate not yet obtained
            217 -> {
                val mBinding =
                    ItemGraduationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                NotObtainedHolder(mBinding)
            }

            // "no more" footer
            900 -> {
                val mBinding =
                    ItemNoMoreBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                NoMoreViewHolder(mBinding)
            }

            else -> {
                val mBinding =
                    ItemEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                EmptyViewHolder(mBinding)
            }
        }
    }

    inner class NotObtainedHolder(val mBinding: ItemGraduationBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Rows built for type 217 must be given a GraduationBean; any other ItemModel here
            // throws ClassCastException.
            val item = data as GraduationBean
            // The button label is set here on every bind, while ObtainedHolder leaves this view's
            // text as the shared layout defines it.
            mBinding.tvSeeGraduation.text = "获取电子证书"
            mBinding.tvGraduationProjectName.text = item.projectName
            mBinding.tvGraduationName.text = item.certificateName
            GlideUtils.loadImage(
                mContext,
                item.certificateUrl,
                R.drawable.icon_course_default,
                mBinding.ivGraduation
            )
            // Only the button responds to taps here, not the whole row as in ObtainedAdapter.
            mBinding.tvSeeGraduation.setOnClickListener {
                onObtainListener?.invoke(item)
            }
        }
    }
}
