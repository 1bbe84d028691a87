/*
 * Shows a list of image URLs as screen-width pictures whose height follows each image's aspect
 * ratio, and reports which row was tapped. getViewHolder inflates one row layout for every item.
 * CourseIntroduceHolder.setData starts a Glide bitmap load into a target owned by the holder,
 * resizes the image view when the bitmap arrives, then wires the row click to the listener set
 * through setClickItemListener.
 */
package uni.UNIA2F2CD6.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.applog.tracker.Tracker
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemCourseIntroduceBinding
import uni.UNIA2F2CD6.utils.ScreenUtil

class CourseIntroduceAdapter(mContext: Context) :
    BaseRecycleAdapter<String>(mContext) {
    /**
     * Stays null until setClickItemListener is called, and taps do nothing while it is null.
     */
    private var onClickItemListener: ((position: Int) -> Unit)? = null

    /**
     * 当前item点击
     */
    fun setClickItemListener(onClickItemListener: (position: Int) -> Unit) {
        this.onClickItemListener = onClickItemListener
    }

    /**
     * Every view type gets the same holder, since each item is only an image URL.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return CourseIntroduceHolder(
            ItemCourseIntroduceBinding
                .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class CourseIntroduceHolder(val mBinding: ItemCourseIntroduceBinding) :
        BaseRecycleAdapter.BaseViewHolder(mBinding.root) {
        /**
         * Remembers this holder's current Glide target so that a rebind can cancel the previous
         * load.
         */
        private var mTarget: SimpleTarget<Bitmap>? = null

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val info = data as String
            // Clears the old request first, so that when the view is recycled a late bitmap for
            // the previous URL cannot land in this row.
            mTarget?.let { Glide.with(mContext).clear(it) }
            mTarget = Glide.with(mContext)
                .asBitmap()
                .load(info)
                .placeholder(R.drawable.icon_placeholder_big)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        /*
                        这样实现网络图片的加载，并自动根据图片的长款比跟随缩放。
                        */
                        //获取图片的宽
                        val imageWidth = resource.width
                        //获取图片的高
                        val imageHeight = resource.height
                        //计算缩放比例

                        val width = ScreenUtil.getScreenWidth(mContext)
                        // The math is in integers, so a 750 by 1500 image on a 1080-pixel-wide
                        // screen gives 1080 * 1500 / 750 = 2160, which keeps the image's 1:2
                        // ratio.
                        val height = width * imageHeight / imageWidth
                        //这里需要为image_view重新设置宽高，这样图片才得以正确的显示出来。
                        val layoutParams = mBinding.ivIntroduce.layoutParams
                        // This cast requires the image view to sit inside a ConstraintLayout in
                        // the row layout.
                        val para = layoutParams as ConstraintLayout.LayoutParams
                        para.height = height
                        para.width = width
                        mBinding.ivIntroduce.setImageBitmap(resource)
                    }

                    // Puts the placeholder back when Glide clears this target, for example on the
                    // next rebind.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        mBinding.ivIntroduce.setImageDrawable(placeholder)
                    }
                })
            mBinding.root.setOnClickListener { view ->
                Tracker.onClick(view)
                // Passes the position captured at bind time, not a fresh adapter position.
                onClickItemListener?.invoke(position)
            }

        }
    }
}
