/*
 * Shows a project's course documents in a vertical list and opens one when it is tapped.
 * newInstance stores the project id in the arguments. initData reads the id back and asks
 * CourseMaterialPresenter for the list, and showDocumentList wraps the results as ItemModel rows
 * for CourseMaterialAdapter. A tap goes to startDownload, which builds a path under the app's
 * external Documents folder and checks that it stays inside that folder. It then either opens an
 * existing file at once or downloads it first with FileDownloader, and displayFile hands the local
 * file to QbSdk's file reader.
 */
package uni.UNIA2F2CD6.fragment

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.smtt.sdk.QbSdk

import java.io.File

import uni.UNIA2F2CD6.adapter.CourseMaterialAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentNoteBinding
import uni.UNIA2F2CD6.model.DocumentBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.CourseMaterialContractView
import uni.UNIA2F2CD6.mvp.presenter.CourseMaterialPresenter
import uni.UNIA2F2CD6.utils.log.LogUtils

class NoteFragment : BaseFragment<CourseMaterialPresenter, FragmentNoteBinding>(),
    CourseMaterialContractView, IFragmentName {
    /**
     * Must be created in initRecyclerView before showDocumentList or the click listener use it,
     * since reading an unset lateinit property throws.
     */
    private lateinit var mCourseMaterialAdapter: CourseMaterialAdapter

    companion object {
        @JvmStatic
        fun newInstance(projectId: String?): NoteFragment {
            val fragment = NoteFragment()
            val bundle = Bundle()
            bundle.putString("projectId", projectId)
            fragment.arguments = bundle

            return fragment
        }

    }

    private var projectId: String = ""

    override fun onClick(v: View?) {}

    override fun getViewBinding(inflater: LayoutInflater): FragmentNoteBinding {
        return FragmentNoteBinding.inflate(inflater)
    }

    override fun getPresenter(): CourseMaterialPresenter {
        return CourseMaterialPresenter(this)
    }

    override fun getName(): String {
        return "资料"
    }

    /**
     * With no arguments bundle, nothing is requested. With a bundle that lacks the key, the list
     * is still requested, using an empty id.
     */
    override fun initData() {
        super.initData()
        arguments?.let {
            projectId = it.getString("projectId") ?: ""
            presenter.getDocumentList(projectId)
        }
    }

    override fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.recyclerNote.layoutManager = layoutManager
        mCourseMaterialAdapter = CourseMaterialAdapter(mActivity)
        mBinding.recyclerNote.adapter = mCourseMaterialAdapter
        // Each tapped document row goes straight to startDownload, which either opens a stored
        // copy or downloads the file first.
        mCourseMaterialAdapter.setOnClickDocumentItemListener {
            startDownload(it)
        }
    }

    /**
     * 根据文件URL获取文件后缀名
     */
    private fun getFileType(filename: String?): String? {

        // Takes the text after the last dot, so 'a.b.pdf' gives 'pdf'. A name with no dot, or one
        // ending in a dot, gives null. It is given the URL, so '.../x.pdf?v=1' yields 'pdf?v=1'.
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            if (dot > -1 && dot < filename.length - 1) {
                return filename.substring(dot + 1)
            }
        }
        return null
    }

    private fun startDownload(it: DocumentBean.CourseDocument) {
        val basePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path
        // The file name is the document name plus the extension taken from its URL. For example,
        // name 'ch1' with url '.../ch1.pdf' gives '<Documents>/ch1.pdf'.
        val savePath =
            basePath + File.separator + it.name + "." + getFileType(
                it.url)

        val mFile = File(savePath)

        // Rejects names that climb out of the folder. Name '../x' gives '<Documents>/../x.pdf',
        // whose canonical path no longer starts with the folder path, so nothing is opened or
        // downloaded.
        if (!isInsideDir(File(basePath.toString()), mFile)) {
            LogUtils.e("下载路径无效-->$savePath")
            return
        }

        // A file already at the path is opened with no new download, so the name and extension
        // decide whether a stored copy is reused.
        if (mFile.exists()) {
            displayFile(mFile)
        } else {
            FileDownloader
                .getImpl()
                .create(it.url)
                .setPath(savePath)
                .setListener(object : FileDownloadListener() {
                    override fun pending(
                        task: BaseDownloadTask,
                        soFarBytes: Int,
                        totalBytes: Int,
                    ) {
                        LogUtils.e("下载进度：pending-->")
                        // The loading indicator is hidden in completed or error.
                        showLoading("正在打开...")
                    }

                    override fun connected(
                        task: BaseDownloadTask,
                        etag: String?,
                        isContinue: Boolean,
                        soFarBytes: Int,
                        totalBytes: Int,
                    ) {
                        LogUtils.e("下载进度：connected-->")
                    }

                    override fun progress(
                        task: BaseDownloadTask,
                        soFarBytes: Int,
                        totalBytes: Int,
                    ) {
                        LogUtils.e("下载进度：totalBytes-->$totalBytes      soFarBytes-->$soFarBytes")
                    }

                    override fun blockComplete(task: BaseDownloadTask) {
                        LogUtils.e("下载进度：blockComplete-->")
                    }

                    override fun retry(
                        task: BaseDownloadTask,
                        ex: Throwable,
                        retryingTimes: Int,
                        soFarBytes: Int,
                    ) {
                        LogUtils.e("下载进度：retry-->")
                    }

                    // Opens the same File the save path was built from, which the downloader has
                    // now written.
                    override fun completed(task: BaseDownloadTask) {
                        LogUtils.e("下载进度：completed-->")
                        hideLoading()
                        displayFile(mFile)
                    }

                    override fun paused(
                        task: BaseDownloadTask,
                        soFarBytes: Int,
                        totalBytes: Int,
                    ) {
                        LogUtils.e("下载进度：paused-->")
                    }

                    override fun error(
                        task: BaseDownloadTask,
                        e: Throwable,
                    ) {
                        LogUtils.e("下载进度：error-->$e")
                        hideLoading()
                    }

                    override fun warn(task: BaseDownloadTask) {
                        LogUtils.e("下载进度：warn-->")
                    }
                })
                .start()
        }
    }

    /**
     * Both paths are made canonical, which resolves '..' and links, before they are compared. The
     * appended separator stops a sibling folder such as 'Documents2' from matching 'Documents'.
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * The 'local' and 'style' entries are passed to QbSdk as they stand, and the result callback
     * ignores its value.
     */
    private fun displayFile(mFile: File) {
        val bundle = HashMap<String, String>()
        bundle["local"] = "true"
        bundle["style"] = "1"
        QbSdk.openFileReader(mActivity, mFile.path, bundle) {}
    }

    /**
     * showDocumentList only adds to this list before handing it to the adapter, so rows from
     * earlier calls stay in it.
     */
    private val mDocumentList = mutableListOf<ItemModel>()

    /**
     * Each document in every group becomes an ItemModel of type 207, followed by one type 900 row
     * with no data. An empty result gives a single type 999 row instead. For example, two groups
     * with 2 and 1 documents give 207, 207, 207, 900.
     */
    override fun showDocumentList(data: List<DocumentBean>) {
        if (data.isNotEmpty()) {
            for (datum in data) {
                for (shop in datum.courseDocumentList) {
                    mDocumentList.add(ItemModel(207, shop))
                }
            }
            mDocumentList.add(ItemModel(900, null))
        } else {
            mDocumentList.add(ItemModel(999, null))
        }
        mCourseMaterialAdapter.replaceAll(mDocumentList)
    }
}
