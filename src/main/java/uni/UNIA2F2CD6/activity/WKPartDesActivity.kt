/*
 * Shows a part's images followed by a paged list of its lessons, and opens a course detail screen
 * when a lesson row is tapped. The companion's starter packs the id, name and count extras, which
 * initData reads back. initData fetches the images through WKViewModel, then loads page one with
 * getCourse, and each load-more request advances mIndex and calls getCourse again. mIndex,
 * mHasNextPage and wkPartImgs are shared between these paths, and the images must be loaded before
 * page one is built because that page prepends them.
 */
package uni.UNIA2F2CD6.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import kotlinx.coroutines.launch
import uni.UNIA2F2CD6.adapter.WkPartDesAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivityWkPartDesBinding
import uni.UNIA2F2CD6.model.WKCategoryProjectInner
import uni.UNIA2F2CD6.model.WKPartDesEntity
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.viewModel.WKViewModel

class WKPartDesActivity : BaseActivity<BasePresenter<BaseView>, ActivityWkPartDesBinding>() {

    companion object {
        /**
         * The extra keys here must match the ones initData reads; a missing count falls back to 5
         * there.
         */
        fun startActivity(context: Context, id: String, name: String, count: Int) {
            val intent = Intent(context, WKPartDesActivity::class.java).apply {
                putExtra("id", id)
                putExtra("name", name)
                putExtra("count", count)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set from each loaded page's hasNextPage and checked by the load-more listener before it
     * requests anything.
     */
    private var mHasNextPage = false
    private var mViewModel: WKViewModel? = null
    /**
     * The page number starts at 1. Page one replaces the adapter's list and later pages append to
     * it.
     */
    private var mIndex = 1
    private val wkPartDesAdapter = WkPartDesAdapter(mutableListOf())
    /**
     * Filled once, before the first page, and read only when page one is built.
     */
    private val wkPartImgs = mutableListOf<WKPartDesEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars; the insets listener below then moves the title down by
        // setting its top margin to the top system-bar inset.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = mBinding.title.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = insets.top
            mBinding.title.layoutParams = layoutParams
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    override fun onClick(v: View) {
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityWkPartDesBinding {
        return ActivityWkPartDesBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding.title.setLeftOnclick { view ->
            Tracker.onClick(view)
            finish()
        }

        mBinding.wkList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                // Only lesson rows, those with a non-null course, get 10dp of left, right and
                // bottom spacing; image rows get none.
                if (wkPartDesAdapter.items[position].course != null) {
                    outRect.set(
                        Utils.dp2px(
                            this@WKPartDesActivity,
                            10f
                        ),
                        0,
                        Utils.dp2px(
                            this@WKPartDesActivity,
                            10f
                        ),
                        Utils.dp2px(
                            this@WKPartDesActivity,
                            10f
                        )
                    )
                }
            }
        })
        mViewModel = ViewModelProvider(this).get(WKViewModel::class.java)
        mBinding.wkList.layoutManager = LinearLayoutManager(this)

        mBinding.wkList.adapter = wkPartDesAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (wkPartDesAdapter.items[position].course != null) {
                    val intent =
                        Intent(mActivity, CourseDetailActivity::class.java).apply {
                            putExtra("id", wkPartDesAdapter.items[position].course?.projectId)
                        }
                    startActivity(intent)
                }
            }
        }
        // A missing id or name becomes an empty string.
        val id = intent.getStringExtra("id") ?: ""
        val name = intent.getStringExtra("name") ?: ""
        val count = intent.getIntExtra("count", 5)
        mBinding.title.setTitleText(name)
        mBinding.refresh.setOnLoadMoreListener {
            if (mHasNextPage) {
                mBinding.refresh.setEnableLoadMore(true)
                // The page number is advanced before the request; the failure handler steps it
                // back.
                mIndex++
                lifecycleScope.launch {
                    // A failed later page is reported, the footer is finished, and mIndex is
                    // stepped back so the same page is requested again next time.
                    runCatching {
                        getCourse(id)
                    }.onFailure {
                        mIndex--
                        mBinding.refresh.finishLoadMore()
                        ToastUtil.showToast(it.message ?: "")
                    }
                }
            }
        }
        lifecycleScope.launch {
            runCatching {
                // The images are awaited first so that page one can prepend them. A null view
                // model adds nothing, and a failure in either call is shown as a toast.
                wkPartImgs.addAll(mViewModel?.getWkPartImgs(id, count) ?: emptyList())
                getCourse(id)
            }.onFailure {
                ToastUtil.showToast(it.message ?: "")
            }
        }
    }

    // The first page shows the part images followed by the lessons; later pages append lessons.
    private suspend fun getCourse(id: String) {
        // Reads mIndex at call time. The footer is finished right away, whether or not data came
        // back.
        val data = mViewModel?.getWKLesson(mIndex, id)
        mBinding.refresh.finishLoadMore()
        val adapterData = mutableListOf<WKPartDesEntity>()
        // For example, with mIndex 1 and 3 images and 10 lessons, the list becomes 13 rows in that
        // order; with mIndex 2 the next 10 lessons are appended after them.
        if (mIndex == 1) {
            adapterData.clear()
            adapterData += wkPartImgs
            adapterData += data?.list?.map { WKPartDesEntity(course = it) } ?: emptyList()
            wkPartDesAdapter.submitList(adapterData)
        } else {
            wkPartDesAdapter.addAll(data?.list?.map { WKPartDesEntity(course = it) } ?: emptyList())
        }
        // A null result or null flag counts as no next page, which also disables load-more.
        mHasNextPage = data?.hasNextPage ?: false
        mBinding.refresh.setEnableLoadMore(data?.hasNextPage ?: false)
    }

}
