/*
 * Shows a teacher's name and a QR code image in a dialog, both passed in through the fragment
 * arguments. getInstance stores the two strings in arguments, and initData reads them back.
 * initData then fills the views and wires the close and save buttons. Saving first asks for
 * storage permission, and only a granted result starts the image save in the fragment's lifecycle
 * scope.
 */
package uni.UNIA2F2CD6.dialog

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.applog.tracker.Tracker
import kotlinx.coroutines.launch
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.databinding.DialogTeacherInfoBinding
import uni.UNIA2F2CD6.model.TeacherInfoBean
import uni.UNIA2F2CD6.utils.ImageUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils

/**
 * 班主任 / 课程顾问名片：姓名与微信二维码，可保存二维码到相册
 */
class TeacherInfoDialog : BaseDialogFragment<BasePresenter<BaseView>, DialogTeacherInfoBinding>() {

    /**
     * The dialog uses the base presenter unchanged, since it has no logic of its own.
     */
    override fun getMPresenter(): BasePresenter<BaseView> = BasePresenter(this)

    companion object {
        // Keeping the values in arguments rather than fields lets the fragment framework restore
        // them when the dialog is recreated.
        fun getInstance(teacherInfo: TeacherInfoBean): TeacherInfoDialog {
            return TeacherInfoDialog().apply {
                arguments = Bundle().apply {
                    putString("name", teacherInfo.name)
                    putString("wechatQrcode", teacherInfo.wechatQrcode)
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogTeacherInfoBinding {
        return DialogTeacherInfoBinding.inflate(inflater)
    }

    override fun initData() {
        // Missing arguments fall back to empty strings, so the views are always given a non-null
        // value.
        val name = arguments?.getString("name") ?: ""
        val qrcode = arguments?.getString("wechatQrcode") ?: ""
        mBinding.tvTeacherName.text = name
        GlideUtils.loadImage(requireContext(), qrcode, R.drawable.icon_course_default_square, mBinding.ivTeacherQrcode)
        mBinding.ivCloseTeacher.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        mBinding.tvSaveQrcode.setOnClickListener {
            Tracker.onClick(it)
            // rxPermission is nullable, so when it is absent the tap does nothing;
            // requestEachCombined emits one result covering the requested permission.
            rxPermission?.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe { permission ->
                    if (permission.granted) {
                        // The save runs in the fragment's lifecycleScope, so it is cancelled if
                        // the fragment is destroyed first.
                        lifecycleScope.launch {
                            ImageUtil.saveImage29(requireActivity() as AppCompatActivity, qrcode)
                        }
                    } else {
                        ToastUtil.showToast("请在设置中开启存储权限，否则功能无法正常使用")
                    }
                }
        }
    }
}
