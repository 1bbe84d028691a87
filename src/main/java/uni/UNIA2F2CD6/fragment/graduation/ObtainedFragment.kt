/*
 * Shows graduation certificates already obtained and opens one when tapped. Each resume asks
 * ObtainedPresenter for the list, and showGraduationList turns the result into adapter rows. The
 * click listener set in initRecyclerView launches ECertificateActivity with the tapped item's
 * certificateUrl.
 */
package uni.UNIA2F2CD6.fragment.graduation

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import org.jetbrains.anko.startActivity

import uni.UNIA2F2CD6.activity.ECertificateActivity
import uni.UNIA2F2CD6.adapter.ObtainedAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentObtainedBinding
import uni.UNIA2F2CD6.model.GraduationBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.ObtainedContractView
import uni.UNIA2F2CD6.mvp.presenter.ObtainedPresenter

class ObtainedFragment : BaseFragment<ObtainedPresenter, FragmentObtainedBinding>(),
    ObtainedContractView, IFragmentName {

    companion object {
        fun newInstance(): ObtainedFragment {
            return ObtainedFragment()
        }
    }

    private lateinit var mObtainedAdapter: ObtainedAdapter

    /**
     * Reused row buffer, cleared on each callback before refilling so rows from an earlier load
     * never pile up.
     */
    private val mGraduationList = mutableListOf<ItemModel>()
    override fun getViewBinding(inflater: LayoutInflater): FragmentObtainedBinding {
        return FragmentObtainedBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume rather than once, so returning to this fragment reloads the
        // list.
        presenter.getObtainedList()
    }

    override fun onClick(v: View) {

    }

    override fun getPresenter(): ObtainedPresenter {
        return ObtainedPresenter(this)
    }

    override fun getName(): String {
        return "已获取"
    }

    override fun showGraduationList(data: List<GraduationBean>) {
        mGraduationList.clear()
        // item rows followed by a footer row; a single placeholder row when empty
        if (data.isNotEmpty()){
            data.forEach {
                mGraduationList.add(ItemModel(216,it))
            }
            mGraduationList.add(ItemModel(900,null))
        }else{
            mGraduationList.add(ItemModel(999,null))
        }
        // Needs mObtainedAdapter already assigned by initRecyclerView, because reading the
        // lateinit property earlier throws.
        mObtainedAdapter.replaceAll(mGraduationList)
    }


    override fun initRecyclerView() {
        super.initRecyclerView()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The binding root is itself the RecyclerView.
        mBinding.root.layoutManager = layoutManager
        mObtainedAdapter = ObtainedAdapter(mActivity)
        mBinding.root.adapter = mObtainedAdapter
        mObtainedAdapter.setOnItemClickListener {
            // Passes the tapped GraduationBean's certificateUrl as the url extra.
            mActivity.startActivity<ECertificateActivity>("url" to it.certificateUrl)
        }
    }

}
