/*
 * Loads the user's study plans through the presenter and shows them in two groups, joined and not
 * joined, each under its own header row. Adjusting a plan or typing a study count records the plan
 * bean in mChangeMap under its projectId, so the last edit for each project wins. Saving sends
 * those beans to the presenter, or just closes the screen when nothing was recorded. Remove and
 * join requests go straight to the presenter, and setting start and end positions opens
 * StartEndActivity. An ADJUST_START_END_SUCCESS event reloads the plans and posts
 * ADJUST_PLAN_SUCCESS, as a successful save also does.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.AdjustPlanAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityAdjustPlanBinding
import uni.UNIA2F2CD6.dialog.RemovePlanDialog
import uni.UNIA2F2CD6.model.AdjustPlanBean
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.AdjustPlanContractView
import uni.UNIA2F2CD6.mvp.presenter.AdjustPlanPresenter
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.ToastUtil

/**
 * Description: 调整学习计划
 */
class AdjustPlanActivity : BaseActivity<AdjustPlanPresenter, ActivityAdjustPlanBinding>(),
    AdjustPlanContractView {

    override fun createPresenter(): AdjustPlanPresenter {
        return AdjustPlanPresenter(this)
    }

    override fun getViewBinding(): ActivityAdjustPlanBinding {
        return ActivityAdjustPlanBinding.inflate(layoutInflater)
    }

    private lateinit var mAdapter: AdjustPlanAdapter
    private val mItemList = mutableListOf<ItemModel>()
    /**
     * Filled by showPlanResult from each bean's join flag, so every loaded plan lands in exactly
     * one of these two lists.
     */
    private val mJoinList = mutableListOf<AdjustPlanBean>()
    private val mUnJoinList = mutableListOf<AdjustPlanBean>()
    /**
     * Keeps the whole loaded list so the adjust listener can check that a projectId exists in it.
     */
    private var mDataList = listOf<AdjustPlanBean>()

    /**
     * The values are the same bean objects the adapter passes in and the text watcher changes,
     * keyed by projectId. showPlanResult does not clear this map, so recorded changes survive a
     * reload.
     */
    val mChangeMap = mutableMapOf<String, AdjustPlanBean>()
    /**
     * Holds the last watcher built for each EditText, so it can be removed before the next one
     * replaces it.
     */
    private val mWatcherMap = mutableMapOf<View, TextWatcher>()

    override fun initData() {
        initViewClick(mBinding.tvPlanSave)
        // The result comes back through showPlanResult.
        mPresenter.getAllProjectDetailPlan()
    }

    /**
     * Builds header 230 followed by one 231 item per joined plan, then header 232 followed by one
     * 233 item per other plan, leaving out a header when its group is empty. Two joined plans and
     * one other give 230, 231, 231, 232, 233. Null data gives a single 999 item, while an empty
     * list gives no items.
     */
    override fun showPlanResult(data: List<AdjustPlanBean>?) {
        mItemList.clear()
        mJoinList.clear()
        mUnJoinList.clear()
        mDataList = data ?: listOf()
        if (data != null) {
            for (item in data) {
                if (item.join) {
                    mJoinList.add(item)
                } else {
                    mUnJoinList.add(item)
                }
            }
            if (mJoinList.isNotEmpty()) {
                mItemList.add(ItemModel(230, null))
                mJoinList.forEach { mItemList.add(ItemModel(231, it)) }
            }
            if (mUnJoinList.isNotEmpty()) {
                mItemList.add(ItemModel(232, null))
                mUnJoinList.forEach { mItemList.add(ItemModel(233, it)) }
            }
        } else {
            mItemList.add(ItemModel(999, null))
        }
        // Relies on mAdapter already being assigned in initRecyclerView.
        mAdapter.replaceAll(mItemList)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val manager = LinearLayoutManager(mActivity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerAdjust.layoutManager = manager
        mAdapter = AdjustPlanAdapter(mActivity)
        mBinding.recyclerAdjust.adapter = mAdapter
        /**
         * 移除计划
         */
        mAdapter.setOnRemovePlanListener { model ->
            val showDialog = RemovePlanDialog.newInstance {
                // The removal request is made inside the lambda given to RemovePlanDialog, not
                // when the row's remove action fires.
                mPresenter.removePlan(model.projectId, model.orderId)
            }
            showDialog.show(supportFragmentManager, "removePlan")
        }
        /**
         * 加入计划
         */
        mAdapter.setOnJoinPlanListener {
            // Joining sends only the row's projectId and orderId.
            val params = HttpParam()
            params.put("projectId", it.projectId)
            params.put("orderId", it.orderId)
            mPresenter.joinPlan(params)
        }
        /**
         * 调整计划
         */
        mAdapter.setOnAdjustPlanListener {
            // The bean is recorded only if its projectId is in the loaded list, and duplicate
            // projectIds just overwrite the same key.
            val size = mDataList.size
            for (i in 0 until size) {
                if (it.projectId == mDataList[i].projectId) {
                    mChangeMap[it.projectId] = it
                }
            }
        }
        //设置开启和结束位置
        mAdapter.setOnSetPlanStartPositionListener { _, data ->
            val mIntent = Intent(mActivity, StartEndActivity::class.java)
            mIntent.putExtra("projectId", data.projectId)
            mIntent.putExtra("orderId", data.orderId)
            mIntent.putExtra("chapterId", data.chapterId)
            // studyNum is sent as a String, unlike the other extras.
            mIntent.putExtra("studyNum",data.studyNum.toString())
            startActivity(mIntent)
        }
        // lessonCount sets the upper limit for the typed study count.
        mAdapter.setOnFocusChangeListener { editView, data, ivPlanMinus, ivPlanPlus ->
            val classCount = data.lessonCount
            // Each call replaces the field's previous TextWatcher, and a watcher is added only
            // while the field has focus, so a recycled field never runs an earlier row's watcher.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.toString().isNotEmpty()) {
                        var num = s.toString().toInt()
                        // The branches are tested in order. With lessonCount 10, typing 25
                        // rewrites the text to "10" and stores 10, while typing 0 rewrites it to
                        // "1" and stores 1. With lessonCount 1, typing 1 matches the num == 1
                        // branch before num == classCount.
                        when {
                            num > classCount -> {
                                // setText fires onTextChanged again with the clamped text; this
                                // outer call then stores lessonCount too.
                                editView.setText(classCount.toString())
                                num = classCount
                                ivPlanMinus.isSelected = true
                                ivPlanPlus.isSelected = false
                            }
                            num == 0 -> {
                                ivPlanMinus.isSelected = false
                                ivPlanPlus.isSelected = true
                                editView.setText("1")
                                num = 1
                            }
                            num == 1 -> {
                                ivPlanMinus.isSelected = false
                                ivPlanPlus.isSelected = true
                            }
                            num == classCount -> {
                                ivPlanMinus.isSelected = true
                                ivPlanPlus.isSelected = false
                            }
                            else -> {
                                ivPlanMinus.isSelected = true
                                ivPlanPlus.isSelected = true
                            }
                        }
                        data.studyNum = num
                        mChangeMap[data.projectId] = data
                    } else {
                        // An emptied field stores a study count of 1 without rewriting the text.
                        data.studyNum = 1
                        mChangeMap[data.projectId] = data
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            mWatcherMap[editView]?.let { editView.removeTextChangedListener(it) }
            if (editView.hasFocus()) editView.addTextChangedListener(watcher)
            mWatcherMap[editView] = watcher
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_plan_save -> {
                // Only plans recorded in mChangeMap are saved, one per projectId.
                val mSaveList = arrayListOf<AdjustPlanBean>()
                mChangeMap.forEach {
                    mSaveList.add(it.value)
                }
                // With no recorded changes the screen closes without calling the presenter.
                if (mSaveList.isEmpty()) {
                    finish()
                } else {
                    mPresenter.savePlan(mSaveList)
                }
            }
        }
    }

    override fun savePlanSuccess() {
        // The event is posted before the toast and finish, so screens listening for it learn of
        // the save.
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.ADJUST_PLAN_SUCCESS, null))
        ToastUtil.showToast("保存成功")
        finish()
    }

    override fun onClickEvent(event: ClickEvent?) {
        // Base handling runs first, then this screen refreshes itself and passes the change on as
        // ADJUST_PLAN_SUCCESS.
        super.onClickEvent(event)
        if (event?.type == ClickEvent.Type.ADJUST_START_END_SUCCESS) {
            EventBus.getDefault().post(ClickEvent(ClickEvent.Type.ADJUST_PLAN_SUCCESS, null))
            mPresenter.getAllProjectDetailPlan()
        }
    }

}
