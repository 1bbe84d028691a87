/*
 * Shows a teacher's profile: a full-width header image, an avatar and a name, plus a bottom sheet
 * with a paged list of the teacher's courses. initData reads the "teacherId" extra and asks the
 * presenter for the detail and the first course page, and the presenter answers through
 * showTeacherDetail and showTeacherCourseResult. The header bitmap's scaled height sets the
 * sheet's peek height, so the sheet behavior and the arrow toggle only work once that image has
 * loaded. The scroll listener and the result handler share pageNum, lastPage and the growing
 * mCourseList.
 */
package uni.UNIA2F2CD6.activity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.TeachersCourseAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityTeacherDetailBinding
import uni.UNIA2F2CD6.listener.RecycleOnScrollListener
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.TeacherCourseBean
import uni.UNIA2F2CD6.model.TeacherDetailBean
import uni.UNIA2F2CD6.mvp.contract.TeacherDetailContractView
import uni.UNIA2F2CD6.mvp.presenter.TeacherDetailPresenter
import uni.UNIA2F2CD6.utils.ScreenUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class TeacherDetailActivity : BaseActivity<TeacherDetailPresenter,ActivityTeacherDetailBinding>(),TeacherDetailContractView{
    /**
     * Stays null until the header bitmap arrives and initBottomSheet runs, so tapping the arrow
     * before then does nothing.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private lateinit var mTeachersCourseAdapter:TeachersCourseAdapter
    /**
     * Never cleared, so every page is appended and the whole list is handed to the adapter each
     * time.
     */
    private val mCourseList: MutableList<ItemModel> = ArrayList()
    /**
     * Starting at 1 keeps onLoadMore from asking for anything until a result reports a larger
     * lastPage.
     */
    private var lastPage = 1
    /**
     * 1-based page last requested; showTeacherCourseResult compares it with lastPage to choose
     * which trailing item to add.
     */
    private var pageNum = 1
    private var pageSize = 10
    override fun createPresenter(): TeacherDetailPresenter {
        return TeacherDetailPresenter(this)
    }

    override fun getViewBinding(): ActivityTeacherDetailBinding {
        return ActivityTeacherDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(mBinding.ivArrow)
        val teacherId = intent.getStringExtra("teacherId")
        mPresenter.getTeacherDetail(teacherId)
        // Later pages are requested by the course list's load-more listener.
        mPresenter.getTeacherCourseList(teacherId,pageNum,pageSize)
    }

    override fun onClick(v: View?) {
        v?.let {
            when(it.id){
                R.id.iv_arrow->{
                    // Only the two settled states toggle; during dragging or settling a tap is
                    // ignored.
                    if (behavior != null && behavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else if (behavior != null && behavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

    }

    private fun initBottomSheet(height: Int) {
        val bottomSheet = mBinding.bottomSheet
        behavior = BottomSheetBehavior.from(bottomSheet)
        val params = bottomSheet.layoutParams
        // The sheet's full height is fixed at screen height minus 150dp, whatever the image size.
        params.height = UIUtils.getScreenHeight() - UIUtils.dip2px(150f)
        bottomSheet.layoutParams = params
        if (behavior != null) {
            // The sheet peeks out below the header; for example a 2340px screen and a 1440px image
            // give 2340 - 1440 - 60 = 840px.
            behavior!!.peekHeight = UIUtils.getScreenHeight() - height - 60
        }

        if (behavior != null) {
            behavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int){
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // 折叠状态
                            mBinding.ivArrow.setImageResource(R.drawable.icon_top_arrow)
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // 展开状态
                            mBinding.ivArrow.setImageResource(R.drawable.icon_bottom_arrow)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })

        }
    }

    override fun showTeacherDetail(data: TeacherDetailBean){

        // The synopsis value is loaded as an image URL, and the sheet is only set up in this
        // callback, after decoding succeeds.
        Glide.with(mContext).asBitmap().load(data.synopsis).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val bitmapWidth = resource.width
                val bitmapHeight = resource.height
                val screenWidth: Int = ScreenUtil.getScreenWidth(mContext)
                val maxHeight: Int = ScreenUtil.getScreenHeight(mContext)
                // Scales the bitmap to screen width with integer math; a 750x1000 bitmap on a
                // 1080px-wide screen gives 1080 * 1000 / 750 = 1440px.
                val height = screenWidth * bitmapHeight / bitmapWidth //设置imageView的高度
                val layoutParams: ConstraintLayout.LayoutParams = mBinding.ivTeacherHead.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = height
                layoutParams.width = screenWidth
                mBinding.ivTeacherHead.setImageBitmap(resource)
                var heightBottom = height
                // For an image taller than the screen, the peek is based on screen height minus
                // 150dp instead, and the scroll view gets a 110dp bottom margin.
                if (height > maxHeight) {
                    heightBottom = UIUtils.getScreenHeight() - UIUtils.dip2px(150f)
                    val layoutParams1 : CoordinatorLayout.LayoutParams = mBinding.nestedScrollTeacher.layoutParams as CoordinatorLayout.LayoutParams
                    layoutParams1.bottomMargin = UIUtils.dip2px(110f)
                }
                initBottomSheet(heightBottom)
            }
        })

        GlideUtils.loadImage(mActivity,data.headUrl,0,mBinding.ivTeacherAvatar)
        mBinding.tvTeacherName.text = data.fullName
        if (isLogin()){
            // The view is reported to the presenter only for a logged-in user.
            mPresenter.postTeacherLog(data)
        }
    }

    /**
     * Non-empty pages add one type 208 item per course, plus a 900 item on the last page. An empty
     * first page adds a single 999 item, and an empty later page adds 900. The adapter must
     * already exist from initRecyclerView, because it is lateinit.
     */
    override fun showTeacherCourseResult(data: TeacherCourseBean) {
        lastPage = data.lastPage
        val notEmpty = data.list.isNotEmpty()
        if (notEmpty) {
            for (orderInfo in data.list) {
                mCourseList.add(ItemModel(208, orderInfo))
            }
            if (pageNum == lastPage) {
                mCourseList.add(ItemModel(900, null))
            }
        } else {
            if (pageNum == 1) {
                mCourseList.add(ItemModel(999, null))
            } else {
                mCourseList.add(ItemModel(900, null))
            }
        }
        mTeachersCourseAdapter.replaceAll(mCourseList)
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.recyclerViewCourse.layoutManager = linearLayoutManager
        mTeachersCourseAdapter = TeachersCourseAdapter(mActivity)
        mBinding.recyclerViewCourse.adapter = mTeachersCourseAdapter
        mBinding.recyclerViewCourse.addOnScrollListener(object : RecycleOnScrollListener() {
            override fun onLoadMore() {
                // With lastPage 3, successive load-more calls request pages 2 and 3, then stop.
                if (pageNum < lastPage) {
                    pageNum++
                    mPresenter.getTeacherCourseList(intent.getStringExtra("teacherId"), pageNum, pageSize)
                }
            }
        })
        // A tapped course opens CourseDetailActivity with the course id in the "id" extra.
        mTeachersCourseAdapter.setOnClickCourseListener { course ->
            startActivity(Intent(mActivity, CourseDetailActivity::class.java).putExtra("id",course.id))
        }
    }

}
