/*
 * Shows the detail of one system message and, for messages that need it, lets the user confirm
 * them. The message id comes from the intent and is passed to the presenter's getMessageInfo.
 * showSystemDetail toggles the confirm button and hands the detail to the adapter as a single
 * item. A successful confirm shows a toast and closes the screen.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zzhoujay.richtext.RichText
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.SystemMessageDetailAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivitySystemDetailBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.SystemMsgDetailBean
import uni.UNIA2F2CD6.mvp.contract.SystemDetailView
import uni.UNIA2F2CD6.mvp.presenter.SystemDetailPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.visible

class SystemDetailActivity : BaseActivity<SystemDetailPresenter, ActivitySystemDetailBinding>(),
    SystemDetailView {

    private lateinit var mAdapter: SystemMessageDetailAdapter
    private val mList = mutableListOf<ItemModel>()
    /**
     * Read once in initData and reused by the confirm request. A missing extra leaves it empty.
     */
    private var messageId: String = ""

    override fun createPresenter(): SystemDetailPresenter {
        return SystemDetailPresenter(this)
    }

    override fun getViewBinding(): ActivitySystemDetailBinding {
        return ActivitySystemDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.tvConfirmMessage)
        messageId = intent.getStringExtra("id") ?: ""
        mPresenter.getMessageInfo(messageId)

        RichText.initCacheDir(this)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_confirm_message -> {
                mPresenter.confirmMessageDetail(messageId)
            }
        }
    }

    override fun initRecyclerView() {
        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.rvDetailInfo.layoutManager = manager
        mAdapter = SystemMessageDetailAdapter(mActivity)
        mBinding.rvDetailInfo.adapter = mAdapter
    }

    override fun showSystemDetail(data: SystemMsgDetailBean) {
        // Only notarizeType 1 shows the confirm button; every other value hides it.
        if (data.notarizeType == 1) {
            mBinding.tvConfirmMessage.visible()
        } else {
            mBinding.tvConfirmMessage.gone()
        }
        // 106: detail item view type
        mList.add(ItemModel(106, data))
        // mList is never cleared here, so the adapter receives every detail added so far.
        mAdapter.replaceAll(mList)
    }

    override fun confirmSuccess() {
        ToastUtil.showToast("确认成功")
        // The screen closes right after the toast, so the user returns to the previous screen.
        finish()
    }

}
