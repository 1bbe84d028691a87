// Stand-in for the SocialHelper library (not served by any registry here): only what this app calls.
// Builds the WXMediaMessage and sends it with the WeChat OpenSDK; onSuccess means WeChat took the request.
package io.github.devzwy.socialhelper.wechat

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import io.github.devzwy.socialhelper.SocialHelper
import java.io.ByteArrayOutputStream

/** WeChat takes thumbnails of at most 32 KB. */
private const val THUMB_MAX_BYTES = 32 * 1024
private const val THUMB_SIZE = 150

fun SocialHelper.shareImageToWeChat(
    type: WeChatShareType,
    bitmap: Bitmap,
    onSuccess: (() -> Unit)? = null,
    onError: ((String) -> Unit)? = null
) {
    val message = WXMediaMessage(WXImageObject(bitmap))
    message.thumbData = thumbData(bitmap)
    send(type, "img", message, onSuccess, onError)
}

fun SocialHelper.shareWebPageToWeChat(
    type: WeChatShareType,
    webUrl: String,
    title: String? = null,
    description: String,
    thumb: Bitmap? = null,
    onSuccess: (() -> Unit)? = null,
    onError: ((String) -> Unit)? = null
) {
    val message = WXMediaMessage(WXWebpageObject().apply { webpageUrl = webUrl })
    message.title = title
    message.description = description
    thumb?.let { message.thumbData = thumbData(it) }
    send(type, "webpage", message, onSuccess, onError)
}

private fun SocialHelper.send(
    type: WeChatShareType,
    kind: String,
    message: WXMediaMessage,
    onSuccess: (() -> Unit)?,
    onError: ((String) -> Unit)?
) {
    val api = weChatApi
    if (!api.isWXAppInstalled) {
        onError?.invoke("未安装微信")
        return
    }
    val req = SendMessageToWX.Req()
    req.transaction = kind + System.currentTimeMillis()
    req.message = message
    req.scene = type.scene
    if (api.sendReq(req)) onSuccess?.invoke() else onError?.invoke("分享失败")
}

/** Scales [bitmap] to a thumbnail and compresses it under WeChat's size limit. */
private fun thumbData(bitmap: Bitmap): ByteArray {
    val scale = THUMB_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
    val thumb = if (scale < 1f) {
        Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
    } else {
        bitmap
    }
    var quality = 90
    var bytes: ByteArray
    do {
        val out = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out)
        bytes = out.toByteArray()
        quality -= 10
    } while (bytes.size > THUMB_MAX_BYTES && quality > 10)
    return bytes
}
