/*
 * Lets the user choose the starting chapter of a study plan and save it. The intent supplies four
 * ids; only projectId and orderId are used to load the chapter groups. showResult marks the sub
 * item whose id matches chapterId, and item clicks overwrite chapterId. Save sends all four ids to
 * joinPlan. saveSuccess posts an EventBus event and closes the screen.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.StartEndAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityStartEndBinding
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.StartEndBean
import uni.UNIA2F2CD6.mvp.contract.StartEndContractView
import uni.UNIA2F2CD6.mvp.presenter.StartEndPresenter
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.ToastUtil

class StartEndActivity : BaseActivity<StartEndPresenter, ActivityStartEndBinding>(),
    StartEndContractView {

    private lateinit var mAdapter: StartEndAdapter
    /**
     * All four ids default to an empty string, so a missing extra is still sent as an empty value
     * on save.
     */
    private var projectId = ""
    private var orderId = ""
    private var chapterId = ""
    private var studyNum = ""


    override fun createPresenter(): StartEndPresenter {
        return StartEndPresenter(this)
    }

    override fun getViewBinding(): ActivityStartEndBinding {
        return ActivityStartEndBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.tvStartEndSave)
        intent?.let {
            projectId = intent.getStringExtra("projectId") ?: ""
            orderId = intent.getStringExtra("orderId") ?: ""
            chapterId = intent.getStringExtra("chapterId") ?: ""
            studyNum = intent.getStringExtra("studyNum") ?: ""

            // chapterId is not part of this request. It only picks which loaded item starts
            // selected.
            mPresenter.getStartEndChapter(projectId, orderId)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_start_end_save -> {
                // The params are built at click time, so they carry the chapterId from the latest
                // item click.
                val params = HttpParam().apply {
                    this["projectId"] = projectId
                    this["orderId"] = orderId
                    this["chapterId"] = chapterId
                    this["studyNum"] = studyNum
                }
                mPresenter.joinPlan(params)
            }
        }
    }

    override fun showResult(data: List<StartEndBean>) {
        // Every sub item in every group is re-flagged. For example, with chapterId "12", each sub
        // item whose id is "12" gets select = true and all others get false.
        data.forEach { groupModel ->
            groupModel.progressList.forEach { subModel ->
                subModel.select = chapterId == subModel.id
            }
        }

        mAdapter.replaceAll(data)
    }

    override fun saveSuccess() {
        // The event lets EventBus subscribers know the start point changed before this screen
        // finishes.
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.ADJUST_START_END_SUCCESS, null))
        finish()
        ToastUtil.showToast("保存成功")
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.recyclerStartEnd.layoutManager = manager
        // mAdapter is lateinit, so showResult throws if a result arrives before this assignment.
        mAdapter = StartEndAdapter(mActivity)
        mBinding.recyclerStartEnd.adapter = mAdapter

        // A click only records the id. Nothing is sent until the save button is tapped.
        mAdapter.setOnItemClickListener {
            chapterId = it.id
        }
    }


}
