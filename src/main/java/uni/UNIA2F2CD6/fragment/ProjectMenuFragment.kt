/*
 * Shows category conditions in a vertical list inside a drawer panel, and closes that drawer from
 * its end side when the close icon is tapped. initData builds the list, wires the close button and
 * asks CategoryConditionPresenter for the conditions, which come back through
 * showCategoryConditionList. The drawer itself is supplied from outside through setDrawerLayout.
 */
package uni.UNIA2F2CD6.fragment

import android.view.LayoutInflater
import android.view.View

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.CategoryConditionAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.databinding.FragmentProjectMenuBinding
import uni.UNIA2F2CD6.model.CategoryConditionBean
import uni.UNIA2F2CD6.mvp.contract.CategoryConditionView
import uni.UNIA2F2CD6.mvp.presenter.CategoryConditionPresenter

class ProjectMenuFragment : BaseFragment<CategoryConditionPresenter, FragmentProjectMenuBinding>(),
    CategoryConditionView, View.OnClickListener {
    private lateinit var mAdapter: CategoryConditionAdapter
    override fun initData() {
        // The adapter is created before the request is sent, so it exists when results arrive.
        initRecyclerView()
        initViewClick(mBinding.ivCloseMenu)
        presenter.categoryConditions()
    }

    override fun onClick(v: View) {
        // Every click is reported to the applog tracker before it is handled.
        Tracker.onClick(v)
        if (v.id == R.id.iv_close_menu) {
            // Does nothing if setDrawerLayout was never called or was given null.
            drawerLayout?.closeDrawer(GravityCompat.END)
        }
    }

    private var drawerLayout: DrawerLayout? = null
    fun setDrawerLayout(drawer_layout: DrawerLayout?) {
        drawerLayout = drawer_layout
    }

    fun setData(list: MutableList<CategoryConditionBean>) {

    }

    override fun getPresenter(): CategoryConditionPresenter {
        return CategoryConditionPresenter(this)
    }


    override fun getViewBinding(inflater: LayoutInflater): FragmentProjectMenuBinding {
        return FragmentProjectMenuBinding.inflate(layoutInflater)
    }

    override fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyclerMenu.layoutManager = layoutManager
        mAdapter = CategoryConditionAdapter(mActivity)
        mBinding.recyclerMenu.adapter = mAdapter
    }

    override fun showCategoryConditionList(data: List<CategoryConditionBean>) {
        if (data.isNotEmpty()) {
            val modelList = mutableListOf<CategoryConditionBean>()
            modelList.addAll(data)
        }
    }
}
