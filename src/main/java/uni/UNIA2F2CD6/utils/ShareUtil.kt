/*
 * Downloads an image from a URL into the app's external documents folder and passes the decoded
 * Bitmap to an IShareCallBack. getFileType supplies the extension for the saved file.
 * shareUrlToWechat uses the IO dispatcher only to build and start the FileDownloader task. Because
 * the download runs asynchronously, the suspend call can return before the file arrives. The
 * callback fires only from the listener's completed event; every other event, including error, is
 * only logged.
 */
package uni.UNIA2F2CD6.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import uni.UNIA2F2CD6.utils.log.LogUtils

object ShareUtil {

    /**
     * Takes the text after the last dot, so "a/b.tar.gz" gives "gz". It returns null for a null or
     * empty name, a name with no dot, or a name ending in a dot such as "img.".
     */
    fun getFileType(filename: String?): String? {
        if (filename.isNullOrEmpty()) return null
        val dotIndex = filename.lastIndexOf('.')
        // 必须有后缀名
        if (dotIndex < 0 || dotIndex >= filename.length - 1) return null
        return filename.substring(dotIndex + 1)
    }

    suspend fun shareUrlToWechat(mActivity: AppCompatActivity?, imagePath: String?, callBack: IShareCallBack) {
        // Names the file by the current millisecond plus the URL's extension, for example
        // ".../1700000000000.jpg". String templates write a null activity directory or a null
        // extension into the path as the text null.
        val savePath = "${mActivity?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}${File.separator}${System.currentTimeMillis()}.${(getFileType(imagePath))}"
        withContext(Dispatchers.IO) {
            FileDownloader.getImpl().create(imagePath).setPath(savePath).setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.e("下载进度：pending-->")
                }

                override fun connected(task: BaseDownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.e("下载进度：connected-->")
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.e("下载进度：totalBytes-->${totalBytes}      soFarBytes-->${soFarBytes}")

                }

                override fun blockComplete(task: BaseDownloadTask) {
                    LogUtils.e("下载进度：blockComplete-->")
                }

                override fun retry(task: BaseDownloadTask, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {
                    LogUtils.e("下载进度：retry-->")
                }

                override fun completed(task: BaseDownloadTask) {
                    LogUtils.e("下载进度：completed-->")
                    // Decodes the file just written at savePath. decodeFile yields null if the
                    // file is not a decodable image, so the callback can receive null.
                    callBack.callBack(BitmapFactory.decodeFile(savePath))
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    LogUtils.e("下载进度：paused-->")
                }

                // Nothing is reported to the callback here, so a failed download never calls
                // callBack.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    LogUtils.e("下载进度：error-->${e}")
                }

                override fun warn(task: BaseDownloadTask) {
                    LogUtils.e("下载进度：warn-->")
                }

            }).start()
        }
    }

    /**
     * Receives the downloaded image, or null when decoding fails.
     */
    interface IShareCallBack {
        fun callBack(bitmap: Bitmap?)
    }
}
