/*
 * Downloads the file named by the fileUrl extra into the app's documents folder and shows it in a
 * TbsReaderView that fills rlTbsView. initData builds the reader view and calls startDownload.
 * startDownload opens a file that is already present straight away, or downloads it with
 * FileDownloader and shows loading until completed or error. displayFile first asks the reader
 * whether the file's extension can be opened, then passes it the file path and the cache folder.
 */
package uni.UNIA2F2CD6.activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivityFileDisplayBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.log.LogUtils
import uni.UNIA2F2CD6.visible

/**
 * Des:文件预览（下载 fileUrl 后在 TbsReaderView 中打开，标题为 fileName）
 */
class FileDisplayActivity : BaseActivity<BasePresenter<BaseView>, ActivityFileDisplayBinding>() {

    private var mTbsReaderView: TbsReaderView? = null

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityFileDisplayBinding {
        return ActivityFileDisplayBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Missing extras become empty strings; an empty fileName falls back to the URL when the
        // local name is chosen.
        val fileUrl = intent.getStringExtra("fileUrl") ?: ""
        val fileName = intent.getStringExtra("fileName") ?: ""
        mBinding.titleDisplay.setTitleText(fileName)
        mTbsReaderView = TbsReaderView(mActivity, object : TbsReaderView.ReaderCallback {
            override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {
            }
        })
        // The reader view is added before the URL check, so the screen keeps it even when no
        // download starts.
        mBinding.rlTbsView.addView(
            mTbsReaderView,
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        if (fileUrl.isEmpty()) {
            ToastUtil.showToast("文件地址错误")
            return
        }
        startDownload(fileUrl, fileName)
    }

    override fun onClick(v: View?) {
    }

    private fun startDownload(fileUrl: String, fileName: String) {
        val documentsDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // Only the last part of the name is used, so the file stays inside the documents folder.
        val name = File(fileName.ifEmpty { fileUrl }).name
        // For example, fileName docs/plan.docx is saved as plan.docx, and with no fileName the
        // last path part of the URL is used.
        val mFile = File(documentsDir, name)
        // A file downloaded before is opened directly.
        if (mFile.exists()) {
            displayFile(mFile)
            return
        }
        mBinding.loading.visible()
        FileDownloader.getImpl().create(fileUrl)
            .setPath(mFile.path)
            .setListener(object : FileDownloadListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

                // The file is displayed only once the download has completed at mFile's path.
                override fun completed(task: BaseDownloadTask) {
                    mBinding.loading.gone()
                    displayFile(mFile)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {}

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    LogUtils.e("下载失败：$e")
                    // On failure the spinner is hidden and nothing is opened, so the screen stays
                    // on the empty reader.
                    mBinding.loading.gone()
                    ToastUtil.showToast("文件下载失败")
                }

                override fun warn(task: BaseDownloadTask) {}
            }).start()
    }

    /**
     * 展示文件
     */
    private fun displayFile(mFile: File) {
        val bundle = Bundle()
        bundle.putString("filePath", mFile.path)
        bundle.putString("tempPath", cacheDir.path)
        // The text after the last dot is the type: plan.docx gives docx, and a name without a dot
        // gives an empty type.
        val type = mFile.name.substringAfterLast('.', "")
        // openFile is only called when preOpen accepts the type; otherwise a toast says the file
        // cannot be opened.
        if (mTbsReaderView?.preOpen(type, false) == true) {
            mTbsReaderView?.openFile(bundle)
        } else {
            ToastUtil.showToast("暂不支持打开该文件")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reader view is stopped after the base class has finished its own teardown.
        mTbsReaderView?.onStop()
    }
}
