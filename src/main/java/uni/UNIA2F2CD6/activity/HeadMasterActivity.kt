/*
 * Shows a list of head-master entries fetched through the presenter and lets the user save an
 * entry's QR code image to the device's shared image collection. initData asks the presenter for
 * the list, and the result arrives in showHeadMasterList, which wraps each entry in an ItemModel
 * and hands the whole list to the adapter. When the adapter's save listener fires, storage
 * permission is requested. If it is granted, the QR code URL is downloaded as a Bitmap and written
 * as a JPEG through MediaStore; if not, the user is sent to this app's settings page. Save results
 * are reported by toasts launched on the main thread.
 */
package uni.UNIA2F2CD6.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import uni.UNIA2F2CD6.adapter.HeadMasterAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityHeadMasterBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.model.HeadMasterBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.mvp.contract.HeadMasterContractView
import uni.UNIA2F2CD6.mvp.presenter.HeadMasterPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.visible

class HeadMasterActivity : BaseActivity<HeadMasterPresenter, ActivityHeadMasterBinding>(),
    HeadMasterContractView {

    private lateinit var mHeadMasterAdapter: HeadMasterAdapter
    /**
     * Backing list for the adapter. It is only appended to here, so each call to
     * showHeadMasterList adds to any items already present.
     */
    private val mHeadMasterList: MutableList<ItemModel> = mutableListOf()

    override fun createPresenter() = HeadMasterPresenter(this)

    override fun getViewBinding() = ActivityHeadMasterBinding.inflate(layoutInflater)

    override fun initData() {
        mPresenter.getHeadMasterList()
    }

    override fun onClick(v: View) {
    }

    override fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.recyclerHeadmaster.layoutManager = layoutManager
        mHeadMasterAdapter = HeadMasterAdapter(mActivity)
        mBinding.recyclerHeadmaster.adapter = mHeadMasterAdapter
        // The listener receives the tapped HeadMasterBean, and requestEachCombined emits one
        // combined result for the requested permission.
        mHeadMasterAdapter.setOnSaveHeadMasterListener { headMasterBean ->
            val rxPermission = RxPermissions(mActivity)
            rxPermission
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { permission ->
                    if (permission.granted) {
                        // lifecycleScope ties the save coroutine to this activity's lifecycle.
                        lifecycleScope.launch {
                            saveImage29(headMasterBean.wechatQrcode)
                        }
                    } else {
                        ToastUtil.showToast("请在设置中开启存储权限，否则功能无法正常使用")
                        // The settings jump is posted 1000 ms later so the toast can appear first;
                        // tvHeadmasterTip is used only as a view to post on.
                        mBinding.tvHeadmasterTip.postDelayed({
                            goToAppSettings(this@HeadMasterActivity)
                        }, 1000)
                    }
                }
        }
    }

    private fun goToAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI carrying this app's package name makes the details screen open for this
        // app.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    override fun showHeadMasterList(data: List<HeadMasterBean>) {
        // Each entry becomes an ItemModel of type 209, with one ItemModel(900) appended after
        // them, so 3 entries give 4 items. An empty result hides the tip and yields a single
        // ItemModel(999).
        if (data.isNotEmpty()) {
            mBinding.tvHeadmasterTip.visible()
            for (orderInfo in data) {
                mHeadMasterList.add(ItemModel(209, orderInfo))
            }
            mHeadMasterList.add(ItemModel(900, null))
        } else {
            mBinding.tvHeadmasterTip.gone()
            mHeadMasterList.add(ItemModel(999, null))
        }
        mHeadMasterAdapter.replaceAll(mHeadMasterList)
    }

    /**
     * 保存图片(适用于Android Q)
     */
    private suspend fun saveImage29(wechatQrcode: String) {
        withContext(Dispatchers.IO) {
            GlideUtils.downLoadImage(
                mActivity,
                wechatQrcode,
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, and no toast is shown
                        // for a failed download.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Inserting empty ContentValues creates a new image row. A null URI means
                        // the insert failed and falls through to the failure toast.
                        val insertUri =
                            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                        insertUri?.let { uriWithId ->
                            contentResolver.openOutputStream(uriWithId)?.use { out ->
                                if (resource?.compress(Bitmap.CompressFormat.JPEG, 90, out) == true) {
                                    showSaveToast("保存成功！")
                                } else {
                                    showSaveToast("保存失败！")
                                }
                            }
                        } ?: showSaveToast("保存失败！")
                        // Returning false lets Glide go on delivering the resource to its target
                        // as usual.
                        return false
                    }
                },
            )
        }
    }

    /**
     * 子线程无法启动Toast直接在此启动
     */
    private fun showSaveToast(showMsg: String) = MainScope().launch {
        // Each call creates a new MainScope on the main dispatcher, and that scope is not
        // cancelled with the activity.
        ToastUtil.showToast(showMsg)
    }
}
