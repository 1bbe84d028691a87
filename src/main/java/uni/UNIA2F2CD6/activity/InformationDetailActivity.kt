/*
 * Shows one article, loaded by the presenter from the "id" intent extra. The result becomes a list
 * with one content row followed by one row per attachment. A scroll listener tracks how far the
 * list has moved and shows the article title in the title bar only after scrolling down past a
 * threshold. Tapping an attachment asks for storage permissions and then opens FileDisplayActivity
 * with the file's URL and name. showInformationDetail relies on initRecyclerView having already
 * set the lateinit mAdapter. onDestroy removes the listener and posts a refresh event.
 */
package uni.UNIA2F2CD6.activity

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zzhoujay.richtext.RichText
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.adapter.InformationDetailAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityInformationDetailBinding
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.InformationDetailBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.InformationDetailView
import uni.UNIA2F2CD6.mvp.presenter.InformationDetailPresenter
import uni.UNIA2F2CD6.utils.ToastUtil

class InformationDetailActivity: BaseActivity<InformationDetailPresenter, ActivityInformationDetailBinding>(), InformationDetailView {

    /**
     * Running sum of the vertical scroll deltas in pixels. It is never reset, so it tracks
     * distance from the top.
     */
    private var offset = 0

    private var articleTitle = ""

    private lateinit var mAdapter: InformationDetailAdapter

    private val mList: MutableList<ItemModel> = mutableListOf()

    private var mScrollListener: RecyclerView.OnScrollListener? = null

    override fun createPresenter(): InformationDetailPresenter {
        return InformationDetailPresenter(this)
    }

    override fun getViewBinding(): ActivityInformationDetailBinding {
        return ActivityInformationDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val id = intent.getStringExtra("id")
        mPresenter.getInformationDetail(id)
        RichText.initCacheDir(this)
    }

    override fun onClick(v: View) {

    }

    override fun showInformationDetail(data: InformationDetailBean) {
        // Cached so the scroll listener can show the title later.
        articleTitle = data.title
        // 102: 文章内容, 103: 附件
        mList.add(ItemModel(102, data))
        // A null or empty upload list leaves only the content row. With two attachments, the rows
        // are [102, 103, 103].
        if (!data.uploadFileList.isNullOrEmpty()) {
            data.uploadFileList.forEach {
                mList.add(ItemModel(103, it))
            }
        }
        mAdapter.replaceAll(mList)
    }

    override fun initRecyclerView() {
        val manager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.rvDetailInfo.layoutManager = manager
        mAdapter = InformationDetailAdapter(mActivity)
        mBinding.rvDetailInfo.adapter = mAdapter
        mAdapter.setOnClickFileListener {
            startPreview(it)
        }
        mScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops at the very top (the list can scroll down but not up), the
                // title is cleared even if offset has drifted above 150.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停在顶部时清空标题
                    if (mBinding.rvDetailInfo != null && mBinding.rvDetailInfo.canScrollVertically(1) && !mBinding.rvDetailInfo.canScrollVertically(-1)) {
                        mBinding.titleBar.setTitleText("")
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hysteresis between 150 and 200. For example, at offset 210 the title shows,
                // going back to 180 keeps it, and dropping to 140 clears it. The empty checks skip
                // redundant setTitleText calls.
                offset += dy
                if (offset > 200) {
                    if (mBinding.titleBar.titleText.isEmpty()) {
                        mBinding.titleBar.setTitleText(articleTitle)
                    }
                } else if (offset < 150) {
                    if (mBinding.titleBar.titleText.isNotEmpty()) {
                        mBinding.titleBar.setTitleText("")
                    }
                }
            }
        }
        mBinding.rvDetailInfo.addOnScrollListener(mScrollListener!!)
    }

    /**
     * Both storage permissions are requested together, and the combined result counts as granted
     * only if both are. Denial, permanent denial and errors all show the same toast.
     */
    private fun startPreview(model: InformationDetailBean.UploadFile) {
        rxPermission.requestEachCombined(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe({
            if (it.granted) {
                val pdfIntent = Intent(mActivity, FileDisplayActivity::class.java)
                pdfIntent.putExtra("fileUrl", model.fileUrl)
                pdfIntent.putExtra("fileName", model.fileName)
                startActivity(pdfIntent)
            } else if (it.shouldShowRequestPermissionRationale) {
                ToastUtil.showToast("请开启存储权限")
            } else {
                ToastUtil.showToast("请开启存储权限")
            }
        }, {
            ToastUtil.showToast("请开启存储权限")
        })
    }

    /**
     * The listener is removed and nulled before super. The REFRESH_HOT_INFORMATION event is posted
     * with a null payload for its subscribers.
     */
    override fun onDestroy() {
        mScrollListener?.let {
            mBinding.rvDetailInfo.removeOnScrollListener(it)
            mScrollListener = null
        }
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.REFRESH_HOT_INFORMATION, null))
        super.onDestroy()
    }
}
