/*
 * Lists a project's course documents and opens one when it is tapped. initData asks the presenter
 * for the list by the "projectId" extra, and the presenter answers through showDocumentList. That
 * method fills mDocumentList and hands it to the adapter built in initRecyclerView, so
 * initRecyclerView must run first. Tapping an item calls startDownload, which builds a path under
 * the app's external Documents directory. It opens the file at once if it already exists there;
 * otherwise it downloads the file with FileDownloader and opens it through QbSdk once the download
 * completes.
 */
package uni.UNIA2F2CD6.activity

import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.smtt.sdk.QbSdk
import java.io.File
import uni.UNIA2F2CD6.adapter.CourseMaterialAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityCourseMaterialBinding
import uni.UNIA2F2CD6.model.DocumentBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.CourseMaterialContractView
import uni.UNIA2F2CD6.mvp.presenter.CourseMaterialPresenter
import uni.UNIA2F2CD6.utils.log.LogUtils

class CourseMaterialActivity  :
    BaseActivity<CourseMaterialPresenter, ActivityCourseMaterialBinding>(),
    CourseMaterialContractView {
    /**
     * Rows for the adapter; they are built only in showDocumentList.
     */
    private val mDocumentList = mutableListOf<ItemModel>()
    /**
     * Assigned in initRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException, so showDocumentList depends on that order.
     */
    private lateinit var mCourseMaterialAdapter: CourseMaterialAdapter

    override fun createPresenter() = CourseMaterialPresenter(this)

    override fun getViewBinding() = ActivityCourseMaterialBinding.inflate(layoutInflater)

    override fun initData() {
        // projectId is null when the intent lacks the extra, and it is passed to the presenter as
        // it is.
        val projectId = intent?.getStringExtra("projectId")
        mPresenter.getDocumentList(projectId)
    }

    override fun initRecyclerView() {
        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerMaterial.layoutManager = manager
        mCourseMaterialAdapter = CourseMaterialAdapter(mActivity)
        mBinding.recyclerMaterial.adapter = mCourseMaterialAdapter
        // Each click passes the tapped CourseDocument to startDownload.
        mCourseMaterialAdapter.setOnClickDocumentItemListener {
            startDownload(it)
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * Returns the text after the last dot. It returns null for a null or empty name, a name
     * without a dot, or a name ending in a dot; for example "notes.v2.pdf" gives "pdf", while
     * "notes." and "notes" give null.
     */
    private fun getFileType(filename: String?): String? {
        filename?.let {
            if (it.isNotEmpty() && it.length > 0) {
                val dot = it.lastIndexOf('.')
                if (dot > -1 && dot < it.length - 1) {
                    return it.substring(dot + 1)
                }
            }
        }
        return null
    }

    private fun startDownload(document: DocumentBean.CourseDocument) {
        val documentsDir = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // The local name is the document's name plus the extension taken from its URL; for
        // example, name "Lesson1" with a URL ending in "a.pdf" gives Documents/Lesson1.pdf.
        val filePath = "${documentsDir}${File.separator}${document.name}.${getFileType(document.url)}"
        val mFile = File(filePath)

        // document.name is placed in the path as it is, so segments such as "../" could lead
        // outside the directory; such paths are logged and nothing is downloaded.
        if (!isInsideDir(mFile, File("$documentsDir"))) {
            LogUtils.e("下载路径无效：$filePath")
            return
        }

        // A file that already exists at the path is opened without downloading again, so the
        // document's name and extension act as the cache key.
        if (mFile.exists()) {
            displayFile(mFile)
        } else {
            // Of the listener callbacks below, only pending, completed and error change the UI;
            // the rest only log.
            FileDownloader.getImpl().create(document.url)
                .setPath(filePath)
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        LogUtils.e("下载进度：pending-->")
                        // The loading dialog is shown on pending and hidden on completed or error.
                        showLoading("正在打开...")
                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        LogUtils.e("下载进度：totalBytes-->$totalBytes      soFarBytes-->$soFarBytes")
                    }

                    override fun completed(task: BaseDownloadTask) {
                        LogUtils.e("下载进度：completed-->")
                        hideLoading()
                        // Opens the file at filePath, the same path given to the task through
                        // setPath.
                        displayFile(mFile)
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        LogUtils.e("下载进度：paused-->")
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        LogUtils.e("下载进度：error-->$e")
                        hideLoading()
                    }

                    override fun warn(task: BaseDownloadTask) {
                        LogUtils.e("下载进度：warn-->")
                    }

                    override fun connected(
                        task: BaseDownloadTask,
                        etag: String?,
                        isContinue: Boolean,
                        soFarBytes: Int,
                        totalBytes: Int
                    ) {
                        LogUtils.e("下载进度：connected-->")
                    }

                    override fun blockComplete(task: BaseDownloadTask) {
                        LogUtils.e("下载进度：blockComplete-->")
                    }

                    override fun retry(task: BaseDownloadTask, ex: Throwable, retryingTimes: Int, soFarBytes: Int) {
                        LogUtils.e("下载进度：retry-->")
                    }
                }).start()
        }

    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The separator is
     * appended so that a sibling such as ".../Documents2/a.pdf" does not pass as inside
     * ".../Documents".
     */
    private fun isInsideDir(file: File, dir: File): Boolean {
        val base = dir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(base)
    }

    /**
     * 展示文件
     */
    private fun displayFile(mFile: File) {
        // These options are passed to the reader with the file path; the result callback is empty,
        // so the outcome of opening is not handled.
        val bundle = HashMap<String, String>()
        bundle["local"] = "true"
        bundle["style"] = "1"
        QbSdk.openFileReader(mActivity, mFile.path, bundle) {

        }
    }

    /**
     * An empty list adds one row of type 999. Otherwise every CourseDocument of every DocumentBean
     * becomes a row of type 207, in order, followed by one row of type 900; for example, two beans
     * holding 2 and 1 documents give 207, 207, 207, 900.
     */
    override fun showDocumentList(data: List<DocumentBean>) {
        if (data.isNullOrEmpty()) {
            mDocumentList.add(ItemModel(999, null))
        }else {
            for (documentBean in data) {
                for (courseDocument in documentBean.courseDocumentList) {
                    mDocumentList.add(ItemModel(207,courseDocument))
                }
            }
            mDocumentList.add(ItemModel(900, null))
        }
        mCourseMaterialAdapter.replaceAll(mDocumentList)
    }
}
