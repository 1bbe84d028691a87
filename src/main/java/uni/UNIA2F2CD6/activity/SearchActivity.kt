/*
 * Shows a search entry screen with a chip-style list of past keywords. Searching saves the keyword
 * through SpUtil and opens SearchResultActivity. buildData rebuilds the history list from SpUtil
 * on every resume and after each clear, delete or expand/collapse. mHistoryList is the list handed
 * to the adapter, and showAll and isOperation shape each rebuild. buildData relies on the lateinit
 * adapter created in initRecyclerView.
 */
package uni.UNIA2F2CD6.activity

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration

import org.jetbrains.anko.startActivity

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.SearchHistoryAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivitySearchBinding
import uni.UNIA2F2CD6.model.SearchHistoryBean
import uni.UNIA2F2CD6.utils.RecyclerViewAnimUtil
import uni.UNIA2F2CD6.utils.SpUtil
import uni.UNIA2F2CD6.utils.UIUtils

class SearchActivity : BaseActivity<BasePresenter<BaseView>, ActivitySearchBinding>() {
    /**
     * Copied into every history bean; this file only ever sets it to false.
     */
    private var isOperation = false
    private lateinit var mSearchHistoryAdapter: SearchHistoryAdapter
    /**
     * Whether the list is expanded; the toggle item flips it, and it is kept across rebuilds.
     */
    private var showAll = false
    private val mHistoryList: MutableList<SearchHistoryBean> = ArrayList()

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(
            mBinding.tvSearch,
            mBinding.ivClearHistory,
            mBinding.ivClearClear,
            mBinding.ivSearchBack,
            mBinding.tvClearHistoryFinish
        )
        isOperation = false
        mBinding.etSearch.isFocusable = true
        mBinding.etSearch.isFocusableInTouchMode = true
        mBinding.etSearch.requestFocus()
        // Focus is requested and the soft keyboard shown so typing can start as soon as the screen
        // opens.
        val inputManager =
            mBinding.etSearch.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(mBinding.etSearch, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search_back -> {
                finish()
            }
            R.id.tv_search -> {
                val keyWord = mBinding.etSearch.text.toString().trim()
                if (keyWord.isEmpty())
                    return
                // Saved before navigating, so the keyword is listed when this screen resumes and
                // buildData runs again; the field is cleared afterwards.
                SpUtil.saveSearchHistory(keyWord)
                startActivity<SearchResultActivity>("keyWord" to keyWord)
                mBinding.etSearch.text.clear()
            }
            // Both views wipe the entire stored history, then the list is rebuilt.
            R.id.iv_clear_history, R.id.tv_clear_history_finish -> {
                SpUtil.clearSearchHistory()
                buildData()
            }
            R.id.iv_clear_clear -> {
                mBinding.etSearch.text.clear()
            }
        }
    }

    override fun initRecyclerView() {
        val manager = ChipsLayoutManager.newBuilder(mActivity)
            .setChildGravity(Gravity.TOP)
            .setScrollingEnabled(true)
            .setGravityResolver { Gravity.CENTER }
            .setOrientation(1)
            .setRowStrategy(1)
            .withLastRow(true)
            .build()
        mBinding.recyclerHistory.setLayoutManager(manager)
        // 10 dp of spacing on both axes between chips.
        mBinding.recyclerHistory.addItemDecoration(
            SpacingItemDecoration(
                UIUtils.dip2px(10f),
                UIUtils.dip2px(10f)
            )
        )
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(mBinding.recyclerHistory)
        mSearchHistoryAdapter = SearchHistoryAdapter(mActivity).apply {
            setOnClickHistoryItemListener {
                // Tapping a chip searches its text again without saving it to history or touching
                // the input field.
                this@SearchActivity.startActivity<SearchResultActivity>("keyWord" to it.content)
            }
            // Rewrite the stored history without the deleted entry
            setOnDeleteHistoryItemListener { position, data ->
                mHistoryList.remove(data)
                // Storage keeps no per-item delete here, so the whole history is cleared and the
                // other stored entries are saved back oldest first (each save goes to the front).
                val rest = SpUtil.getSearchHistory().orEmpty() - data.content
                SpUtil.clearSearchHistory()
                rest.asReversed().forEach {
                    SpUtil.saveSearchHistory(it)
                }
                buildData()
            }
            setOnShowAllListenerListener {
                // Each tap on the toggle item flips the mode and rebuilds; the toggle's label
                // follows showAll.
                showAll = !showAll
                buildData()
            }
        }
        mBinding.recyclerHistory.adapter = mSearchHistoryAdapter
    }

    override fun onResume() {
        super.onResume()
        isOperation = false
        buildData()
    }

    private fun buildData() {
        mHistoryList.clear()
        // When nothing is stored, mHistoryList stays empty and the adapter is not updated.
        val history = SpUtil.getSearchHistory()
        if (history != null) {
            // Collapsed view shows the first 10 entries plus a fold/expand toggle item
            if (history.size >= 10) {
                // With 12 entries and showAll false, indices 0–9 are added and then 'expand',
                // giving 11 rows. With showAll true, all 12 plus 'fold' give 13. With exactly 10
                // entries, all are shown with no toggle.
                for (index in history.indices) {
                    if (showAll)
                        mHistoryList.add(SearchHistoryBean(history[index], isOperation))
                    else if (index < 10)
                        mHistoryList.add(SearchHistoryBean(history[index], isOperation))
                }
                if (history.size >= 11)
                    mHistoryList.add(SearchHistoryBean(if (showAll) "fold" else "expand", isOperation))
            } else {
                // Below 10 entries every keyword is shown and showAll has no effect.
                history.forEach {
                    mHistoryList.add(SearchHistoryBean(it, isOperation))
                }
            }
            mSearchHistoryAdapter.replaceAll(mHistoryList)
        }
    }
}
