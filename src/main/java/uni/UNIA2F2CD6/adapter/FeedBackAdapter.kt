/*
 * Shows the chosen feedback images as file paths, where an empty string marks the slot for adding
 * a new image. The owning screen registers two callbacks. onAddImageListener fires when the add
 * slot is tapped, and onDeleteListener receives the position of an image whose delete button is
 * tapped. Changing the list is left to the screen. Both callbacks are optional, and a tap on a
 * slot whose callback is unset is only tracked.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemFeedbackBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

class FeedBackAdapter(mContext: Context) : BaseRecycleAdapter<String>(mContext) {

    private var onAddImageListener: (() -> Unit)? = null

    private var onDeleteListener: ((index: Int) -> Unit)? = null

    fun setOnDeleteListener(onDeleteListener: (index: Int) -> Unit) {
        this.onDeleteListener = onDeleteListener
    }

    fun setOnAddImageListener(onAddImageListener: () -> Unit) {
        this.onAddImageListener = onAddImageListener
    }

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return FeedBackHolder(
            ItemFeedbackBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    inner class FeedBackHolder(val mBinding: ItemFeedbackBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val itemData = data as String
            // an empty path is the "add image" slot
            if (itemData.isEmpty()) {
                mBinding.ivFeedbackImage.setImageResource(R.drawable.icon_add_image)
                mBinding.ivDeleteImage.gone()
            } else {
                // A non-empty path is decoded from disk on each bind. If the file can't be
                // decoded, decodeFile returns null and the image view is left blank.
                mBinding.ivFeedbackImage.setImageBitmap(BitmapFactory.decodeFile(itemData))
                mBinding.ivDeleteImage.visible()
            }
            // Tapping a real image does nothing beyond tracking; only the empty add slot forwards
            // the tap.
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                if (itemData.isEmpty()) {
                    onAddImageListener?.invoke()
                }
            }
            mBinding.ivDeleteImage.setOnClickListener {
                Tracker.onClick(it)
                // Sends the position captured when this holder was bound.
                onDeleteListener?.invoke(position)
            }
        }
    }

}
