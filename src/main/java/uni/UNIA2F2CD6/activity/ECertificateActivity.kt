/*
 * Shows a certificate image and lets the user save it to the gallery or share it to WeChat.
 * initData reads the image URL from the "url" extra into imagePath, which every later action
 * reads, and loads it with a placeholder drawable. onClick handles three buttons. Saving runs
 * ImageUtil.saveImage29 in lifecycleScope; below API 29 it first asks for storage permission, and
 * onRequestPermissionsResult resumes the save once permission is granted. Both share buttons take
 * the same path: they get a bitmap from ImageUtil, scale it and pass it to SocialHelper, and they
 * differ only in the WeChat scene.
 */
package uni.UNIA2F2CD6.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import io.github.devzwy.socialhelper.wechat.shareImageToWeChat
import kotlinx.coroutines.launch
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.ActivityEcertificateBinding
import uni.UNIA2F2CD6.utils.ImageUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import io.github.devzwy.socialhelper.SocialHelper
import io.github.devzwy.socialhelper.wechat.WeChatShareType

class ECertificateActivity :
    BaseActivity<BasePresenter<BaseView>, ActivityEcertificateBinding>() {

    /**
     * Empty when the "url" extra is missing; the save and share calls then receive an empty path.
     */
    private var imagePath = ""

    override fun createPresenter(): BasePresenter<BaseView> {
        // A plain BasePresenter is enough because no presenter call is made in this class.
        return BasePresenter(this)
    }

    override fun getViewBinding(): ActivityEcertificateBinding {
        return ActivityEcertificateBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Registers the three views whose ids onClick handles.
        initViewClick(mBinding.tvSaveGallery,mBinding.tvShareFriend,mBinding.tvShareCircle)
        imagePath = intent?.getStringExtra("url") ?: ""
        GlideUtils.loadImage(mActivity, imagePath, R.drawable.icon_certificate, mBinding.ivCertificate)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save_gallery -> {
                //保存图片到相册
                if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(
                        mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    lifecycleScope.launch {
                        ImageUtil.saveImage29(mActivity, imagePath)
                    }
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1000
                    )
                }
            }
            R.id.tv_share_friend -> {
                //微信好友分享
                showLoading("正在分享...")
                lifecycleScope.launch {
                    ImageUtil.shareImageToWechat(
                        mActivity,
                        imagePath,
                        object : ImageUtil.IShareCallBack {
                            override fun callBack(bitmap: Bitmap) {
                                // Scales to a fixed 750x1052 whatever the source's aspect ratio,
                                // with filtering on for smoother results; a 1500x2104 source is
                                // halved on each side, while a square one is stretched.
                                val thumbBmp2 = Bitmap.createScaledBitmap(bitmap, 750, 1052, true)
                                hideLoading()
                                // SCENE_SESSION sends the image to a single chat; the
                                // friend-circle button below uses SCENE_TIMELINE instead.
                                SocialHelper.shareImageToWeChat(
                                    WeChatShareType.SCENE_SESSION, thumbBmp2,
                                    {
                                        runOnUiThread { ToastUtil.showToast("分享成功") }
                                    },
                                    { err ->
                                        runOnUiThread { ToastUtil.showToast(err) }
                                    }
                                )
                            }

                        }
                    )
                    // The download has ended here; a failed one made no callback, so the loading
                    // dialog is hidden here too.
                    hideLoading()
                }
            }
            R.id.tv_share_circle -> {
                //微信朋友圈分享
                showLoading("正在分享...")
                lifecycleScope.launch {
                    ImageUtil.shareImageToWechat(
                        mActivity,
                        imagePath,
                        object : ImageUtil.IShareCallBack {
                            override fun callBack(bitmap: Bitmap) {
                                val thumbBmp2 = Bitmap.createScaledBitmap(bitmap, 750, 1052, true)
                                hideLoading()
                                // Same call as for a single chat, differing only in the
                                // SCENE_TIMELINE scene.
                                SocialHelper.shareImageToWeChat(
                                    WeChatShareType.SCENE_TIMELINE, thumbBmp2,
                                    {
                                        // The toasts are posted to the UI thread, as the share
                                        // calls back from the download's thread.
                                        runOnUiThread {
                                            ToastUtil.showToast("分享成功")
                                        }
                                    },
                                    { err ->
                                        runOnUiThread { ToastUtil.showToast(err) }
                                    }
                                )
                            }

                        }
                    )
                    hideLoading()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1000 matches the request made when saving; the superclass alone handles any other
        // code.
        if (requestCode == 1000) {
            // grantResults is empty when the request is interrupted. On denial nothing happens,
            // and the user must tap save again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                lifecycleScope.launch {
                    ImageUtil.saveImage29(mActivity, imagePath)
                }
            }
        }
    }
}
