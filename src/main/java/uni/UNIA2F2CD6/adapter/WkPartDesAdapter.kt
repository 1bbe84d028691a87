/*
 * Shows a list of WKPartDesEntity entries as two kinds of rows: full-width image rows and course
 * cards. The view-type lambda at the end picks the row kind from each entry's urls field. Image
 * rows load a bitmap through Glide into a CustomTarget kept on the holder. Each bind clears the
 * previous target before starting a new load. When the bitmap arrives, the row is resized to the
 * screen width, keeping the image's proportions.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseMultiItemAdapter

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.databinding.ItemWkCourseBinding
import uni.UNIA2F2CD6.databinding.ItemWkDesImgBinding
import uni.UNIA2F2CD6.model.WKPartDesEntity
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.widget.update.utils.ScreenUtil

class WkPartDesAdapter(data: MutableList<WKPartDesEntity>) : BaseMultiItemAdapter<WKPartDesEntity>(data) {

    /**
     * Holds the pending Glide target, so a recycled holder can cancel the load it started for an
     * earlier item.
     */
    class ImgVH(val binding: ItemWkDesImgBinding) : RecyclerView.ViewHolder(binding.root) {
        var target: CustomTarget<Bitmap>? = null
    }
    class ImgPagerVH(val binding: ItemWkCourseBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        addItemType(0, object : OnMultiItemAdapterListener<WKPartDesEntity, ImgVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ImgVH {
                val binding =
                    ItemWkDesImgBinding.inflate(LayoutInflater.from(context), parent, false)
                return ImgVH(binding)
            }

            override fun onBind(holder: ImgVH, position: Int, item: WKPartDesEntity?) {
                // Clearing first stops a slower, older load from later setting its bitmap and size
                // on the row now showing a different item. The cleared target also gets
                // onLoadCleared, which resets the view to the placeholder.
                holder.target?.let { Glide.with(context).clear(it) }
                holder.target = Glide.with(context)
                    .asBitmap()
                    .load(item?.urls)
                    .placeholder(R.drawable.icon_course_default_vertical)
                    .error(R.drawable.icon_course_default_vertical)
                    .apply(GlideUtils.getRequestOptions())
                    .into(object: CustomTarget<Bitmap>(){
                        // When the load is cleared, the view shows the placeholder instead of the
                        // released bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            holder.binding.wkImgDes.setImageDrawable(placeholder)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val w = resource.width
                            val h = resource.height

                            // Scale the image to the screen width, keeping its aspect ratio
                            val screenWidth = ScreenUtil.getWith(context)
                            // Example: a 1080 px wide screen and a 540 x 900 bitmap give scale
                            // 2.0, so the view becomes 1080 x 1800.
                            val scale = screenWidth.toFloat() / w
                            val params = holder.binding.wkImgDes.layoutParams
                            params.width = screenWidth
                            // toInt truncates, so a fractional height is rounded down.
                            params.height = (h * scale).toInt()
                            // The params are assigned back so the view picks up the new width and
                            // height.
                            holder.binding.wkImgDes.layoutParams = params

                            holder.binding.wkImgDes.setImageBitmap(resource)
                        }

                    })
            }
        })
        addItemType(1, object : OnMultiItemAdapterListener<WKPartDesEntity, ImgPagerVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ImgPagerVH {
                val binding =
                    ItemWkCourseBinding.inflate(LayoutInflater.from(context), parent, false)
                return ImgPagerVH(binding)
            }

            override fun onBind(holder: ImgPagerVH, position: Int, item: WKPartDesEntity?) {
                // A null item or course leaves both texts empty.
                holder.binding.tvCourseName.text = item?.course?.projectName
                holder.binding.tvCourseDesc.text = item?.course?.describe

                // The label is fixed and does not come from the item.
                holder.binding.tvContinueStudy.text = "查看详情"
                GlideUtils.loadImage(context, item?.course?.imagesObj?.header, R.drawable.icon_course_default, holder.binding.ivCourseCover)

            }
        }).onItemViewType { position, list ->
            // Entries without an image url are shown as a course card
            val item = list[position]
            // Only a null urls gives a course card; an empty url string still makes an image row.
            return@onItemViewType if (item.urls == null) 1 else 0
        }
    }
}
