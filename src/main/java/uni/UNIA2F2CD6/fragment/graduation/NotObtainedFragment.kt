/*
 * Lists graduation items not yet obtained and drives the certificate application flow. Each resume
 * asks NotObtainedPresenter for the list, and showGraduationList rebuilds the adapter rows from
 * it. Tapping obtain on a row stores its projectId in the companion, then asks the presenter to
 * check the certificate, which calls back showCheckCertificateStatus. That callback shows a toast,
 * opens a dialog leading to IdentityInfoActivity, or applies for the certificate. A successful
 * application reloads the list, and error code 11903 opens VideoActivity with the stored
 * projectId.
 */
package uni.UNIA2F2CD6.fragment.graduation

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bytedance.applog.tracker.Tracker

import org.jetbrains.anko.startActivity

import uni.UNIA2F2CD6.activity.IdentityInfoActivity
import uni.UNIA2F2CD6.activity.VideoActivity
import uni.UNIA2F2CD6.adapter.NotObtainedAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentNotObtainedBinding
import uni.UNIA2F2CD6.dialog.CommonDialog
import uni.UNIA2F2CD6.model.GraduationBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.UserInfoBean
import uni.UNIA2F2CD6.mvp.contract.NotObtainedContractView
import uni.UNIA2F2CD6.mvp.presenter.NotObtainedPresenter
import uni.UNIA2F2CD6.utils.ToastUtil

class NotObtainedFragment : BaseFragment<NotObtainedPresenter, FragmentNotObtainedBinding>(),
    NotObtainedContractView, IFragmentName {

    companion object {
        /**
         * Held in the companion, so one value is shared by every instance. The obtain listener
         * sets it before checkCertificate, and showError reads it when launching VideoActivity. It
         * stays empty until a row has been tapped.
         */
        var projectId = ""
        fun newInstance(): NotObtainedFragment {
            return NotObtainedFragment()
        }
    }

    private lateinit var mNotObtainedAdapter: NotObtainedAdapter

    /**
     * Reused buffer of adapter rows, cleared and refilled on each list callback and then handed to
     * replaceAll.
     */
    private val mGraduationList = mutableListOf<ItemModel>()
    override fun getViewBinding(inflater: LayoutInflater): FragmentNotObtainedBinding {
        return FragmentNotObtainedBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Fetching on every resume, not once, means coming back from IdentityInfoActivity or
     * VideoActivity reloads the list.
     */
    override fun onResume() {
        super.onResume()
        presenter.getNotObtainedList()
    }

    override fun onClick(v: View) {

    }

    override fun getPresenter(): NotObtainedPresenter {
        return NotObtainedPresenter(this)
    }

    override fun getName(): String {
        return "未获取"
    }

    override fun showGraduationList(data: List<GraduationBean>) {
        mGraduationList.clear()
        // item rows followed by a footer row; a single placeholder row when empty
        if (data.isNotEmpty()){
            data.forEach {
                mGraduationList.add(ItemModel(217,it))
            }
            mGraduationList.add(ItemModel(900,null))
        }else{
            mGraduationList.add(ItemModel(999,null))
        }
        // Reads the lateinit adapter, so this must run after initRecyclerView has assigned it, or
        // the read throws.
        mNotObtainedAdapter.replaceAll(mGraduationList)
    }

    /**
     * A null UserInfoBean takes the same dialog path as statuses 2 and 4. Only status 3 goes on to
     * applyCertificate, and any other status does nothing.
     */
    override fun showCheckCertificateStatus(data: UserInfoBean?,graduationBean: GraduationBean) {
        if (data != null) {
            when (data.status) {
                1 -> {
                    ToastUtil.showToast("实名认证审核中，请耐心等待")
                }
                2, 4 -> {
                    CommonDialog.newInstance("请完善身份信息", "去填写", true){
                        Tracker.onClick(it)
                        mActivity.startActivity<IdentityInfoActivity>()
                    }.show(childFragmentManager,"fillInfo")
                }
                3 -> {
                    presenter.applyCertificate(graduationBean)
                }
            }
        } else {
            CommonDialog.newInstance("请完善身份信息", "去填写", true){
                Tracker.onClick(it)
                mActivity.startActivity<IdentityInfoActivity>()
            }.show(childFragmentManager,"fillInfo")
        }
    }


    override fun applySuccess() {
        ToastUtil.showToast("申请成功，请在已获取列表中查看")
        // Refetches the list so the rows reflect the state after the application.
        presenter.getNotObtainedList()
    }

    override fun showError(code: Int, message: String?) {
        when (code) {
            //未完成学习活动
            11903 -> {
                CommonDialog.newInstance("您还未完成课程的学习无法进行证书申请",
                    "去学习", true) {
                    Tracker.onClick(it)
                    // The same stored projectId is passed under both the projectId and id keys,
                    // and it belongs to whichever row was tapped last.
                    mActivity.startActivity<VideoActivity>("projectId" to projectId,"id" to projectId,"source" to "myCourse")
                }.show(childFragmentManager, "unFinish")
            }

            else -> {
                // Every other code falls back to BaseFragment's handling.
                super.showError(code, message)
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The binding root is itself the RecyclerView.
        mBinding.root.layoutManager = layoutManager
        mNotObtainedAdapter = NotObtainedAdapter(mActivity)
        mBinding.root.adapter = mNotObtainedAdapter
        mNotObtainedAdapter.setOnObtainListener {
            projectId = it.projectId
            presenter.checkCertificate(it)
        }
    }

}
