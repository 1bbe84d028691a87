/*
 * Loads an image as a Bitmap through GlideUtils.downLoadImage, then either saves it to the shared
 * image collection or passes it to a caller's callback. Both suspend functions start the load from
 * Dispatchers.IO. All later work happens inside the RequestListener callbacks, so results are
 * reported by toast or callback rather than by a return value. Toasts go through showToast, which
 * moves to the main thread.
 */
package uni.UNIA2F2CD6.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import uni.UNIA2F2CD6.utils.glide.GlideUtils

object ImageUtil {
    /**
     * Receives the loaded Bitmap from shareImageToWechat; it is invoked from onResourceReady, on
     * whatever thread that callback runs.
     */
    interface IShareCallBack {
        fun callBack(bitmap: Bitmap)
    }

    /**
     * 保存图片
     */
    suspend fun saveImage29(mActivity: AppCompatActivity, imagePath: String) {
        withContext(Dispatchers.IO) {
            GlideUtils.downLoadImage(mActivity, imagePath, object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Inserts an empty row into the external images collection to get a content
                    // Uri; if the resolver returns null, a failure toast is shown and the listener
                    // returns early.
                    val uri =
                        (mActivity.contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            ContentValues()
                        ) ?: run {
                            showToast("保存失败！")
                            return false
                        })
                    // Writes the bitmap as JPEG at quality 90 into the new row's stream; use
                    // closes the stream even if compress throws, and a null stream skips writing
                    // without any toast.
                    mActivity.contentResolver.openOutputStream(uri as Uri)?.use { fos ->
                        if (resource != null) {
                            if (resource.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    90,
                                    fos
                                )
                            ) {
                                showToast("保存成功！")
                            } else {
                                showToast("保存失败！")
                            }
                        } else {
                            showToast("保存失败！")
                        }
                    }
                    // Returning false lets Glide still hand the resource to its target, as every
                    // callback in this file does.
                    return false
                }

            })
        }
    }

    /**
     * MainScope dispatches on the main thread, so this can be called from the IO context or any
     * callback thread.
     */
    private fun showToast(showMsg: String) = MainScope().launch {
        ToastUtil.showToast(showMsg)
    }

    /**
     * 分享图片到微信
     */
    suspend fun shareImageToWechat(
        mActivity: AppCompatActivity,
        imagePath: String,
        callBack: IShareCallBack
    ) {
        withContext(Dispatchers.IO) {
            GlideUtils.downLoadImage(mActivity, imagePath, object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Unlike saveImage29, a load failure here shows a toast, and the callback is
                    // not invoked.
                    showToast("分享失败")
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        callBack.callBack(it)
                    }
                    return false
                }

            })
        }
    }
}
