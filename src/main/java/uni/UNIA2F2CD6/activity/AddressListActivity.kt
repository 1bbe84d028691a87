/*
 * Shows the user's saved addresses and switches between two lists built from the same presenter
 * data: a normal list and a manage list, toggled by the title's right button. The presenter
 * reloads the addresses on every onResume and after setting a default or deleting succeeds, and
 * showAddressList rebuilds both lists each time. When the screen is opened with source "pay",
 * tapping an address posts a CHOOSE_ADDRESS event carrying it and closes the screen. Leaving
 * through the title's back view or the back key posts the same event with null. Adding and editing
 * both open AddAddressActivity, with an empty addressId for a new address or the item's id for an
 * edit.
 */
package uni.UNIA2F2CD6.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.AddressListAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityAddressListBinding
import uni.UNIA2F2CD6.model.AddressListBean
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.AddressListContractView
import uni.UNIA2F2CD6.mvp.presenter.AddressListPresenter

/**
 * Description: 我的地址
 */
class AddressListActivity : BaseActivity<AddressListPresenter, ActivityAddressListBinding>(),
    AddressListContractView {

    override fun createPresenter(): AddressListPresenter {
        return AddressListPresenter(this)
    }

    override fun getViewBinding(): ActivityAddressListBinding {
        return ActivityAddressListBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in initRecyclerView, so any earlier use of this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAddressListAdapter: AddressListAdapter

    //下单进入我的地址,非管理状态
    private val mAddressNormalList: MutableList<ItemModel> = mutableListOf()

    //管理我的地址,管理状态
    private val mAddressManageList: MutableList<ItemModel> = mutableListOf()

    //是否完成
    private var isFinish = false

    /**
     * Filled from the "source" extra in initData and empty when it is absent; only the value "pay"
     * lets an item tap return an address.
     */
    private var source = ""

    override fun initData() {
        initViewClick(mBinding.tvAddAddress)
        mBinding.titleAddress.setRightView("管理")
        // Posts CHOOSE_ADDRESS with null before finishing, the same event the back key posts in
        // onKeyDown.
        mBinding.titleAddress.setLeftOnclick {
            EventBus.getDefault().post(ClickEvent(ClickEvent.Type.CHOOSE_ADDRESS, null))
            finish()
        }
        // isFinish true means the manage list is showing. Each tap swaps the label, background and
        // list, then flips the flag. For example, from false the first tap shows "完成", clears the
        // background with resource 0 and shows the manage list, and the second tap restores the
        // normal state.
        mBinding.titleAddress.setRightListener {
            if (isFinish) {
                mBinding.titleAddress.setRightView("管理")
                mBinding.recyclerAddress.setBackgroundResource(R.drawable.bg_white_8dp)
                mAddressListAdapter.replaceAll(mAddressNormalList)
            } else {
                mBinding.titleAddress.setRightView("完成")
                mAddressListAdapter.replaceAll(mAddressManageList)
                mBinding.recyclerAddress.setBackgroundResource(0)
            }
            isFinish = !isFinish
        }
        // The safe call and elvis leave source as "" when the intent or the extra is missing.
        source = intent?.getStringExtra("source") ?: ""
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_address -> {
                val mIntent = Intent(mActivity, AddAddressActivity::class.java)
                // An empty addressId is passed for a new address, while the edit listener passes
                // the item's id.
                mIntent.putExtra("addressId", "")
                startActivity(mIntent)
            }
        }
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.recyclerAddress.layoutManager = linearLayoutManager
        mBinding.recyclerAddress.setBackgroundResource(R.drawable.bg_white_8dp)
        mAddressListAdapter = AddressListAdapter(mActivity)
        mBinding.recyclerAddress.adapter = mAddressListAdapter
        // Only sends the request; the list refreshes when setDefaultAddressSuccess calls
        // getAddressList.
        mAddressListAdapter.setOnSetDefaultAddressListener {
            mPresenter.setDefaultAddress(it.id)
        }
        // Deletion needs confirmation: only the positive button calls deleteAddress, and the null
        // listener on the negative button just closes the dialog.
        mAddressListAdapter.setOnDeleteAddressListener {
            val alertDialog = AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("确定要删除该地址吗？")
                .setPositiveButton("删除") { _, _ ->
                    mPresenter.deleteAddress(it.id)
                }
                .setNegativeButton("取消", null)
                .create()
            alertDialog.show()
        }
        mAddressListAdapter.setOnEditAddressListener {
            val mIntent = Intent(mActivity, AddAddressActivity::class.java)
            mIntent.putExtra("addressId", it.id)
            startActivity(mIntent)
        }
        // Outside the "pay" source, tapping an item does nothing here.
        mAddressListAdapter.setOnClickAddressItemListener {
            if (source == "pay") {
                EventBus.getDefault().post(ClickEvent(ClickEvent.Type.CHOOSE_ADDRESS, it))
                finish()
            }
        }
    }

    /**
     * Both lists are cleared and refilled from the same data, so each bean appears once with code
     * 198 and once with code 199. Three beans give three items per list, and empty data gives a
     * single 999 item with null in each. Choosing the list by isFinish keeps manage mode showing
     * when a reload arrives during management.
     */
    override fun showAddressList(data: List<AddressListBean>) {
        mAddressNormalList.clear()
        mAddressManageList.clear()
        if (data.isEmpty()) {
            mAddressNormalList.add(ItemModel(999, null))
            mAddressManageList.add(ItemModel(999, null))
        } else {
            data.forEach {
                mAddressNormalList.add(ItemModel(198, it))
            }
            data.forEach {
                mAddressManageList.add(ItemModel(199, it))
            }
        }
        if (isFinish) {
            mBinding.recyclerAddress.setBackgroundResource(0)
            mAddressListAdapter.replaceAll(mAddressManageList)
        } else {
            mBinding.recyclerAddress.setBackgroundResource(R.drawable.bg_white_8dp)
            mAddressListAdapter.replaceAll(mAddressNormalList)
        }
    }

    override fun setDefaultAddressSuccess() {
        // The list is reloaded so the new default shows without changing the current mode.
        mPresenter.getAddressList()
    }

    override fun deleteAddressSuccess() {
        // The list is reloaded after deletion; if nothing is left, showAddressList puts in the 999
        // item.
        mPresenter.getAddressList()
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, so changes made in AddAddressActivity show when
        // the user comes back.
        mPresenter.getAddressList()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Posted for the back key only, then default handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) EventBus.getDefault().post(ClickEvent(ClickEvent.Type.CHOOSE_ADDRESS, null))
        return super.onKeyDown(keyCode, event)
    }
}
