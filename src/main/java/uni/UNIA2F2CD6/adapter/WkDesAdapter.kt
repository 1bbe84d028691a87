/*
 * Shows a list of WKEntity images with the quick-adapter library's multi-item adapter. An entry
 * with a url gets a single image row (type 0), and an entry whose url is null gets a horizontal
 * strip built from its urls (type 1); the onItemViewType lambda at the end of init makes that
 * choice. Both row types load bitmaps through Glide into CustomTarget objects and size the
 * ImageView from the decoded bitmap's width and height. The target of each load is kept in the
 * view's tag, so a recycled view can clear its previous request before it starts a new one.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.databinding.ItemWkDesImgBinding
import uni.UNIA2F2CD6.databinding.ItemWkDesPagerImgBinding
import uni.UNIA2F2CD6.model.WKEntity
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.widget.update.utils.ScreenUtil

/**
 * The data list goes straight to the base adapter; both item types are registered in init, so they
 * exist before the first row is created.
 */
class WkDesAdapter(data: MutableList<WKEntity>) :
    BaseMultiItemAdapter<WKEntity>(data) {
    init {
        addItemType(
            0,
            object : OnMultiItemAdapterListener<WKEntity, ImgVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ImgVH {
                    // attachToParent is false because the RecyclerView adds the row itself.
                    return ImgVH(
                        ItemWkDesImgBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(holder: ImgVH, position: Int, item: WKEntity?) {
                    (holder.binding.wkImgDes.tag as? CustomTarget<*>)?.let {
                        Glide.with(context).clear(it)
                    }
                    // The CustomTarget returned by into() is stored as the tag; the next bind of
                    // this holder clears it.
                    holder.binding.wkImgDes.tag = Glide.with(context)
                        .asBitmap()
                        .load(item?.url)
                        .placeholder(R.drawable.icon_course_default_vertical)
                        .error(R.drawable.icon_course_default_vertical)
                        .apply(GlideUtils.getRequestOptions())
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                val bitmapWidth = resource.width
                                val bitmapHeight = resource.height
                                // When isReal is false or null, or the item itself is null, the
                                // image is scaled to the screen width with its aspect ratio kept.
                                // For example, a 720x1440 bitmap on a screen 1080 wide gives a
                                // scale of 1.5 and a 1080x2160 view. The height is truncated to
                                // Int.
                                if (item?.isReal != true) {
                                    // ScreenUtil.getWith supplies the width that the row is
                                    // stretched to.
                                    val scanWidth: Int = ScreenUtil.getWith(context)
                                    val imgScale: Float =
                                        scanWidth.toFloat() / bitmapWidth.toFloat()
                                    val itemParams =
                                        holder.binding.wkImgDes.layoutParams
                                    itemParams.width = scanWidth
                                    itemParams.height = (bitmapHeight * imgScale).toInt()
                                    holder.binding.wkImgDes.layoutParams = itemParams
                                    holder.binding.wkImgDes.setImageBitmap(resource)
                                } else {
                                    val params =
                                        holder.binding.wkImgDes.layoutParams
                                    params.width = bitmapWidth
                                    params.height = bitmapHeight
                                    holder.binding.wkImgDes.layoutParams = params
                                    holder.binding.wkImgDes.setImageBitmap(resource)
                                }
                            }

                            // When the load is cleared, the view shows the placeholder instead of
                            // the released bitmap.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                holder.binding.wkImgDes.setImageDrawable(placeholder)
                            }
                        })
                }


            }).addItemType(1, object : OnMultiItemAdapterListener<WKEntity, ImgPagerVH> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ImgPagerVH {
                return ImgPagerVH(
                    ItemWkDesPagerImgBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: ImgPagerVH, position: Int, item: WKEntity?) {
                // The layout manager and the inner adapter are recreated on every bind, so a
                // recycled strip never keeps the previous item's images or scroll state.
                holder.binding.wkImgDesList.layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                // The inner adapter gets item?.urls or an empty list, so a null item or null urls
                // gives an empty strip and no loads.
                holder.binding.wkImgDesList.adapter = object :
                    BaseQuickAdapter<String, QuickViewHolder>(item?.urls ?: emptyList<String>()) {
                    override fun onCreateViewHolder(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): QuickViewHolder {
                        // Each cell is a bare ImageView with wrap_content size, and it is itself
                        // the itemView. The casts to ImageView below rely on this, and the cell's
                        // real size is set only when its bitmap arrives.
                        val imgView = ImageView(context)
                        val params = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        imgView.layoutParams = params
                        return QuickViewHolder(imgView)
                    }

                    override fun onBindViewHolder(
                        holder: QuickViewHolder,
                        position: Int,
                        item: String?
                    ) {
                        (holder.itemView.tag as? CustomTarget<*>)?.let {
                            // Uses the same tag-based clearing as the single image row, applied to
                            // each cell, so a recycled cell drops its old request before it loads
                            // the new URL.
                            Glide.with(context).clear(it)
                        }

                        when {
                            // URLs that contain "fk-" are shown at 1/2.5 of the screen width;
                            // every other URL, including null, gets the full screen width.
                            item != null && item.contains("fk-") -> {
                                holder.itemView.tag = Glide.with(context)
                                    .asBitmap()
                                    .load(item)
                                    .placeholder(R.drawable.icon_course_default_vertical)
                                    .error(R.drawable.icon_course_default_vertical)
                                    .apply(GlideUtils.getRequestOptions())
                                    .into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap?>?
                                        ) {
                                            val bitmapWidth = resource.width
                                            val bitmapHeight = resource.height

                                            val scanWidth: Int = ScreenUtil.getWith(context)
                                            // The scale maps the bitmap onto a cell 1/2.5 of the
                                            // screen wide and keeps its aspect ratio. For example,
                                            // a screen 1000 wide and a 500x800 bitmap give a width
                                            // of 400, a scale of 400/500 = 0.8 and a height of
                                            // 640.
                                            val imgScale: Double =
                                                scanWidth.toDouble() / 2.5 / bitmapWidth.toDouble()
                                            val itemParams =
                                                holder.itemView.layoutParams
                                            // The width is truncated separately from the scale, so
                                            // for screen widths that are not multiples of 2.5 the
                                            // cell can be up to a pixel narrower than the scaled
                                            // image.
                                            itemParams.width = (scanWidth / 2.5).toInt()
                                            itemParams.height = (bitmapHeight * imgScale).toInt()
                                            holder.itemView.layoutParams = itemParams
                                            (holder.itemView as ImageView).setImageBitmap(resource)

                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                            (holder.itemView as ImageView).setImageDrawable(placeholder)
                                        }
                                    })

                            }

                            else -> {
                                // A null URL reaches this branch too and is passed to Glide as a
                                // null model; the placeholder and error drawables are the same as
                                // in the branch above.
                                holder.itemView.tag = Glide.with(context)
                                    .asBitmap()
                                    .load(item)
                                    .placeholder(R.drawable.icon_course_default_vertical)
                                    .error(R.drawable.icon_course_default_vertical)
                                    .apply(GlideUtils.getRequestOptions())
                                    .into(object : CustomTarget<Bitmap?>() {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap?>?
                                        ) {
                                            val bitmapWidth = resource.width
                                            val bitmapHeight = resource.height

                                            // Same sizing as the single image row: a screen 1000
                                            // wide and a 500x800 bitmap give a 1000x1600 cell, so
                                            // each such cell fills a whole screen width of the
                                            // strip.
                                            val scanWidth: Int = ScreenUtil.getWith(context)
                                            val imgScale: Float =
                                                scanWidth.toFloat() / bitmapWidth.toFloat()
                                            val itemParams =
                                                holder.itemView.layoutParams
                                            itemParams.width = scanWidth
                                            itemParams.height = (bitmapHeight * imgScale).toInt()
                                            holder.itemView.layoutParams = itemParams
                                            (holder.itemView as ImageView).setImageBitmap(resource)

                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                            (holder.itemView as ImageView).setImageDrawable(placeholder)
                                        }
                                    })
                            }
                        }
                    }
                }
            }


        }
        ).onItemViewType { position: Int, list: List<WKEntity> ->
            if (list[position].url == null) 1 else 0
        }
    }

    /**
     * Holder for type 0; it exposes the binding so that onBind can reach wkImgDes directly.
     */
    class ImgVH(val binding: ItemWkDesImgBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Holder for type 1; its binding holds wkImgDesList, the horizontal RecyclerView that each
     * bind fills.
     */
    class ImgPagerVH(val binding: ItemWkDesPagerImgBinding) : RecyclerView.ViewHolder(binding.root)

}
