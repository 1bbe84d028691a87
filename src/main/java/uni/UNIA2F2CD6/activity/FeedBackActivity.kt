/*
 * Collects a feedback report in which the user picks one of three categories, types text,
 * optionally adds up to six images and submits. Picked images come back in onActivityResult and
 * are kept in mImageList. The grid adapter is handed the whole list through replaceAll after every
 * change, and an empty string stands for the add-image cell. Submitting first asks the presenter
 * to upload the images. showImageUrl then receives the upload result and sends the type, text,
 * contact and URL, and submitSuccess closes the screen.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.donkingliang.imageselector.utils.ImageSelector
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.FeedBackAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityFeedBackBinding
import uni.UNIA2F2CD6.dialog.ChoosePictureDialog
import uni.UNIA2F2CD6.mvp.contract.FeedBackContractView
import uni.UNIA2F2CD6.mvp.presenter.FeedBackPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.Utils
import uni.UNIA2F2CD6.widget.GridDividerItemDecoration

/**
 * Acts as its own TextWatcher so the character counter can follow the input field as the user
 * types.
 */
class FeedBackActivity : BaseActivity<FeedBackPresenter, ActivityFeedBackBinding>(), FeedBackContractView,
    TextWatcher {

    companion object {
        /**
         * Camera and gallery launches share this one code, so onActivityResult handles both the
         * same way.
         */
        const val REQUEST_CODE = 100
    }

    private lateinit var mFeedBackAdapter: FeedBackAdapter
    /**
     * Holds the picked image paths plus at most one empty string, the add cell, which every update
     * path keeps as the last entry while fewer than six images are held.
     */
    private val mImageList = mutableListOf<String>()

    /**
     * 1 is the software/system tab, 2 content feedback and 3 other, set by the category taps; it
     * starts at 1 to match the selection made in initData.
     */
    private var feedBackType = 1

    /**
     * Created on first use and then reused, so one dialog instance and its listener serve every
     * add tap.
     */
    private val mChoosePictureDialog by lazy { ChoosePictureDialog.newInstance() }

    override fun createPresenter(): FeedBackPresenter {
        return FeedBackPresenter(this)
    }

    override fun getViewBinding(): ActivityFeedBackBinding {
        return ActivityFeedBackBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.tvSoftSystem, mBinding.tvContentFeedback, mBinding.tvOther, mBinding.tvSubmit)
        // Marks the first category as selected so the UI agrees with feedBackType's starting value
        // of 1.
        setSelectStatus(true, isContentFeedback = false, isOther = false)
        mBinding.etInputFeedback.addTextChangedListener(this)
        // The dialog only reports which source was chosen; the launch happens here so the result
        // returns to this activity's onActivityResult.
        mChoosePictureDialog.setCameraGalleryListener { cameraGalleryType ->
            openCameraOrGallery(cameraGalleryType)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_soft_system -> {
                feedBackType = 1
                setSelectStatus(true, isContentFeedback = false, isOther = false)
            }
            R.id.tv_content_feedback -> {
                feedBackType = 2
                setSelectStatus(isSoftSystem = false, isContentFeedback = true, isOther = false)
            }
            R.id.tv_other -> {
                feedBackType = 3
                setSelectStatus(isSoftSystem = false, isContentFeedback = false, isOther = true)

            }
            R.id.tv_submit -> {
                // Whitespace-only text counts as empty, while images are not required.
                if (TextUtils.isEmpty(mBinding.etInputFeedback.text.toString().trim())) {
                    ToastUtil.showToast("请输入反馈内容！")
                    return
                }
                // Submitting is two-step: the images go up first, and the text is sent only from
                // showImageUrl once the upload reports back.
                mPresenter.uploadImages(mImageList)
            }
        }
    }

    /**
     * Every call site passes exactly one true flag, so the three category views behave as a
     * single-choice group.
     */
    private fun setSelectStatus(isSoftSystem: Boolean, isContentFeedback: Boolean, isOther: Boolean) {
        mBinding.tvSoftSystem.isSelected = isSoftSystem
        mBinding.tvContentFeedback.isSelected = isContentFeedback
        mBinding.tvOther.isSelected = isOther
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent leaves the list and grid unchanged.
        if (requestCode == REQUEST_CODE && data != null) {
            // The empty string is the "add image" placeholder slot; take it out first so new picks
            // are appended before it rather than after, up to six images in all.
            mImageList.remove("")
            val images = data.getStringArrayListExtra("select_result")
            // Only as many new paths as there are free slots are taken. With 4 images held and 5
            // picked, take(2) adds two and the count reaches 6.
            images?.take(6 - mImageList.size)?.forEach {
                Log.e(TAG, "onActivityResult: $it")
                mImageList.add(it)
            }
            // A full grid shows no add cell; below six, the add cell goes back on as the last
            // item.
            if (mImageList.size >= 6) {
                mImageList.remove("")
            } else {
                mImageList.add("")
            }
            mFeedBackAdapter.replaceAll(mImageList)
        }
    }

    /**
     * openType comes from the dialog's constants, and any other value launches nothing.
     */
    private fun openCameraOrGallery(openType: Int) {
        when (openType) {
            // REQUEST_CAMERA takes a single photo with the camera, cropped square; REQUEST_GALLERY opens the
            // gallery for up to six images.
            ChoosePictureDialog.REQUEST_CAMERA -> {
                // 调用拍照的方法。
                ImageSelector.builder()
                    // 设置图片裁剪的比例，设置了才允许去裁剪。比例可以为小数，例如1/1或1/2.35
                    .setCropRatio(1F)
                    .onlyTakePhoto(true)
                    .start(this, REQUEST_CODE)
            }
            ChoosePictureDialog.REQUEST_GALLERY -> {
                // 进入相册选择图片。
                ImageSelector.builder()
                    // 设置是否使用拍照功能
                    .useCamera(true)
                    // 设置图片裁剪的比例，设置了才允许去裁剪。比例可以为小数，例如1/1或1/2.35
                    .setCropRatio(1F)
                    // 设置是否为单选模式
                    .setSingle(false)
                    // 设置图片选择的最多数量
                    .setMaxSelectCount(6)
                    // 是否预览
                    .canPreview(false)
                    .start(this, REQUEST_CODE)
            }
        }
    }

    override fun initRecyclerView() {
        // Three columns, so six images fill two rows.
        val gridLayoutManager = GridLayoutManager(mActivity, 3)
        mBinding.recyclerImage.layoutManager = gridLayoutManager
        // A 15dp gap between cells, converted to pixels for the decoration.
        val space = Utils.dp2px(mActivity, 15f)
        val itemDecoration = GridDividerItemDecoration(space)
        mBinding.recyclerImage.addItemDecoration(itemDecoration)
        mFeedBackAdapter = FeedBackAdapter(mActivity)
        mBinding.recyclerImage.adapter = mFeedBackAdapter

        // Tapping the add cell opens the source picker, and its choice reaches
        // openCameraOrGallery.
        mFeedBackAdapter.setOnAddImageListener {
            // 弹窗选择相册还是相机
            mChoosePictureDialog.show(supportFragmentManager, "gallery")
        }

        // Deleting from a full grid leaves five images and no add cell, so the cell is re-added;
        // otherwise it is already there at the end.
        mFeedBackAdapter.setOnDeleteListener { position ->
            mImageList.removeAt(position)
            if (!mImageList.contains("")) {
                mImageList.add("")
            }
            mFeedBackAdapter.replaceAll(mImageList)
        }

        // The grid starts with only the add cell so there is always something to tap.
        mImageList.add("")
        mFeedBackAdapter.replaceAll(mImageList)

    }

    /**
     * Text and contact are read at this moment, so edits made while the upload runs are included.
     * A null url is sent as an empty string.
     */
    override fun showImageUrl(url: String?) {
        val feedbackContent = mBinding.etInputFeedback.text.toString().trim()
        val userPhone = mBinding.etInputContact.text.toString().trim()
        mPresenter.submitFeedBack(feedBackType, feedbackContent, userPhone, url ?: "")
    }

    /**
     * Closes the screen only once the presenter reports success.
     */
    override fun submitSuccess() {
        ToastUtil.showToast("反馈成功！")
        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Shows the current length against 300 on each edit.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mBinding.tvInputNum.text = "${s?.length}/300"
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
