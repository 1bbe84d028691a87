/*
 * Shows a list of image URLs, with each image sized to the full screen width and its height scaled
 * to keep the bitmap's aspect ratio. getViewHolder inflates one item layout per row.
 * LectureHolder.setData then starts a Glide bitmap load, and the load's callback resizes the image
 * view and sets the bitmap once it arrives. Each holder keeps its last Glide target, so rebinding
 * a recycled row cancels the earlier load first. A tap on a row passes the bound position to the
 * listener set through setClickItemListener.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemLectureBinding
import uni.UNIA2F2CD6.utils.ScreenUtil

class LectureAdapter(mContext: Context) :
    BaseRecycleAdapter<String>(mContext) {
    private var onClickItemListener: ((position: Int) -> Unit)? = null

    fun setClickItemListener(onClickItemListener: (position: Int) -> Unit) {
        this.onClickItemListener = onClickItemListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemLectureBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return LectureHolder(binding)
    }

    inner class LectureHolder(val mBinding: ItemLectureBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        /**
         * The last target started by this holder. It is null until the first bind and is replaced
         * on every later bind.
         */
        private var mTarget: SimpleTarget<Bitmap>? = null

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val ivUrl = data as String
            // The previous request is cleared before the new one starts, so a slow earlier load
            // cannot put its bitmap into a row that now shows another URL.
            mTarget?.let { Glide.with(mContext).clear(it) }
            mTarget = Glide.with(mContext).asBitmap().load(ivUrl).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val width = resource.width
                    val height = resource.height
                    val screenWidth = ScreenUtil.getScreenWidth(mContext)
                    // The height keeps the bitmap's ratio at screen width, in whole pixels. For
                    // example, a 1000x500 bitmap on a 1080-pixel-wide screen gives 1080 * 500 /
                    // 1000 = 540.
                    val screenHeight = (screenWidth * height) / width
                    val layoutParams = mBinding.ivLecture.layoutParams
                    // This cast assumes the image view's parent is a ConstraintLayout; layout
                    // params of any other type would throw here.
                    val para = layoutParams as ConstraintLayout.LayoutParams
                    para.height = screenHeight
                    para.width = screenWidth
                    mBinding.ivLecture.setImageBitmap(resource)
                }

                // Glide calls this when the request is cleared, for example by the clear on the
                // next bind, and the view then shows the placeholder instead of the old bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    mBinding.ivLecture.setImageDrawable(placeholder)
                }
            })

            mBinding.root.setOnClickListener {
               // The position reported is the one given to this bind, captured by the lambda.
               onClickItemListener?.invoke(position)
            }
        }
    }
}
