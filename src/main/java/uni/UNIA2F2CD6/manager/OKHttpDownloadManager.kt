/*
 * Downloads one apk per call with an OkHttp request queued off the main thread. The response body
 * is streamed into File(path, apkName) in 8 KB chunks, and progress is reported after each chunk.
 * Every outcome maps to the listener's start, downloading, done, error or cancel. The stored call
 * lets cancel() stop the transfer, and failures of a cancelled call are reported as cancel rather
 * than error.
 */
package uni.UNIA2F2CD6.manager

import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import uni.UNIA2F2CD6.widget.update.base.BaseHttpDownloadManager
import uni.UNIA2F2CD6.widget.update.listener.OnDownloadListenerAdapter

/**
 * Downloads the new apk with OkHttp into [path] (the app's external cache folder).
 */
class OKHttpDownloadManager(private val path: String) : BaseHttpDownloadManager() {
    private var call: Call? = null

    override fun download(apkUrl: String, apkName: String, listener: OnDownloadListenerAdapter) {
        listener.start()
        // Each download builds its own client; a second download replaces the stored call, so
        // cancel() then reaches only the newer one.
        call = OkHttpClient().newCall(Request.Builder().url(apkUrl).build())
        call!!.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled) listener.cancel() else listener.error(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        val body = it.body()
                        // A non-2xx status is thrown as an IOException and reported through the
                        // catch below.
                        if (!it.isSuccessful || body == null) throw IOException("HTTP ${it.code()}")
                        // contentLength is -1 when the length is unknown, so max can be -1 while
                        // progress still grows.
                        val max = body.contentLength().toInt()
                        val apk = File(path, apkName)
                        body.byteStream().use { input ->
                            apk.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var progress = 0
                                var read = input.read(buffer)
                                while (read != -1) {
                                    output.write(buffer, 0, read)
                                    progress += read
                                    // Listener callbacks run on OkHttp's worker thread, not the
                                    // main thread.
                                    listener.downloading(max, progress)
                                    read = input.read(buffer)
                                }
                            }
                        }
                        // done is called only after both streams are closed, so the file is
                        // complete.
                        listener.done(apk)
                    }
                } catch (e: IOException) {
                    if (call.isCanceled) listener.cancel() else listener.error(e)
                }
            }
        })
    }

    override fun cancel() {
        call?.cancel()
    }
}
