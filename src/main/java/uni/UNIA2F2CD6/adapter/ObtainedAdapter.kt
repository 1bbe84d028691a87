/*
 * Lists obtained certificates and picks a row layout from the view type: 216 builds a certificate
 * row, 900 a footer, and any other value an empty-state row. A certificate row shows the project
 * name, the certificate name and the certificate image. Tapping anywhere on the row passes the
 * bound GraduationBean to the listener from setOnItemClickListener. The row layout is shared with
 * NotObtainedAdapter.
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

class ObtainedAdapter(mContext: Context)
    : BaseRecycleAdapter<ItemModel>(mContext) {
    private var onItemClickListener:((item:GraduationBean)->Unit)?=null
    fun setOnItemClickListener(onItemClickListener:(item:GraduationBean)->Unit){
        this.onItemClickListener=onItemClickListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than 216 and 900, including NotObtainedAdapter's 217, gets the
        // empty-state holder.
        return when (viewType) {
            // obtained certificate
            216 -> {
                val mBinding =
                    ItemGraduationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ObtainedHolder(mBinding)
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



    inner class ObtainedHolder(val mBinding: ItemGraduationBinding)
        : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // Rows built for type 216 must be given a GraduationBean; any other ItemModel here
            // throws ClassCastException.
            val item = data as GraduationBean
            // tvSeeGraduation is not set here, so its text stays as the layout defines it, unlike
            // NotObtainedHolder, which sets the label in code.
            mBinding.tvGraduationProjectName.text = item.projectName
            mBinding.tvGraduationName.text = item.certificateName
            GlideUtils.loadImage(
                mContext,
                item.certificateUrl,
                R.drawable.icon_course_default,
                mBinding.ivGraduation
            )
            // The whole row is the tap target, and each bind replaces the listener so it reports
            // the current item.
            mBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }

    }
}
