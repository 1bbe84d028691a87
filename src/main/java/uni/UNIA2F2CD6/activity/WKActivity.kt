/*
 * Shows a list of description items from WKViewModel and sends taps to payment, the main screen or
 * a part detail screen, asking for login first. onCreate lets content draw behind transparent
 * system bars and moves the back button down by the top inset. initData wires the clicks, starts a
 * coroutine that loads VIP status and list data into the adapter, and separately loads a footer
 * banner with Glide. For non-VIP users, a scroll listener shows that banner once the list has
 * scrolled past the first items, padding the list by the banner height measured on load. Errors
 * during list loading are shown as a toast.
 */
package uni.UNIA2F2CD6.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.adapter.WkDesAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.databinding.ActivityWkBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.manager.LoginManager
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.viewModel.WKViewModel
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.widget.update.utils.LogUtil
import uni.UNIA2F2CD6.widget.update.utils.ScreenUtil

class WKActivity : BaseActivity<BasePresenter<BaseView>, ActivityWkBinding>() {
    private var mViewModel: WKViewModel? = null
    private var mAdapter: WkDesAdapter? = null
    /**
     * Bottom list padding used while the footer is visible. It stays 0 until the banner bitmap
     * arrives, so a footer shown before then adds no padding.
     */
    var mFootHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // The window no longer fits system windows, so without this margin the back button would
        // sit under the status bar. The insets are returned unconsumed so other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, windowInsets ->
            val bar = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val lp: ViewGroup.MarginLayoutParams =
                mBinding.back.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = bar.top
            mBinding.back.layoutParams = lp
            windowInsets
        }
    }

    override fun initData() {
        mBinding.back.setOnClickListener { finish() }
        mViewModel = ViewModelProvider(this)[WKViewModel::class.java]

        // Logged-out users go to the Ali login flow instead of payment.
        mBinding.footImg.setOnClickListener {
            if (!UserManager.manager.isLogin) {
                LoginManager.aliLogin(mActivity)
                return@setOnClickListener
            }
            startActivity<PayActivity>("projectId" to "433497961227388")
        }


        lifecycleScope.launch {
            // Any exception thrown by the view model calls or the adapter setup ends the block and
            // its message is toasted. The VIP flag is read first because getWKDesData takes it as
            // input.
            runCatching {
                val isVip = mViewModel?.isWKVip()
                val mData = mViewModel?.getWKPartDesData()
                mBinding.wkList.layoutManager = LinearLayoutManager(this@WKActivity)
                val mDesData = mViewModel?.getWKDesData(isVip ?: false)
                mAdapter = WkDesAdapter(mDesData?.toMutableList() ?: mutableListOf())
                // Position 1 opens MainActivity at index 2 for VIP users and PayActivity
                // otherwise. Positions from 3 onward map onto mData with an offset of 3. For
                // example, position 5 opens mData[2]. Positions 0 and 2 do nothing.
                mAdapter?.setOnItemClickListener { adapter, view, position ->
                    if (position == 1) {
                        if (!UserManager.manager.isLogin) {
                            LoginManager.aliLogin(mActivity)
                            return@setOnItemClickListener
                        }
                        if (isVip == true) {
                            startActivity<MainActivity>("index" to 2)
                        } else {
                            startActivity<PayActivity>("projectId" to "433497961227388")
                        }
                    } else {
                        // This bounds check guards the mData!! access below. A null mData counts
                        // as size 0, so no position passes.
                        if ((position - 3 >= 0) && (position - 3 < (mData?.size ?: 0))) {
                            if (!UserManager.manager.isLogin) {
                                LoginManager.aliLogin(mActivity)
                                return@setOnItemClickListener
                            }
                            val partData = mData!![position - 3]
                            // A null id or name is passed as an empty string.
                            WKPartDesActivity.startActivity(
                                this@WKActivity,
                                partData.id ?: "",
                                partData.name ?: "",
                                partData.count
                            )
                        }
                    }
                }
                mBinding.wkList.adapter = mAdapter

                if (isVip == true) {
                    //大于开通状态,尾部广告就取消了,不用判断位置了
                    return@launch
                }
                mBinding.wkList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
//                        用于获取当前屏幕上可见第一条 item 的位置
                            var position = layoutManager.findFirstVisibleItemPosition()
                            LogUtil.e("scroll", "pos = $position")
                            // A first visible position of 2 or more shows the footer, and 0 or 1
                            // hides it. The visibility checks keep padding from being reset on
                            // every scroll event.
                            if (position > 1) {
                                if (mBinding.footImg.visibility != View.VISIBLE) {
                                    mBinding.footImg.visible()
                                    mBinding.wkList.setPadding(0, 0, 0, mFootHeight)
                                }
                            } else {
                                if (mBinding.footImg.visibility == View.VISIBLE) {
                                    mBinding.footImg.gone()
                                    mBinding.wkList.setPadding(0, 0, 0, 0)
                                }
                            }
                        }
                    }
                })
            }.onFailure {
                ToastUtil.showToast(it.message)
            }
        }

        // The footer starts hidden. Only the scroll listener makes it visible, and it is never
        // added for VIP users.
        mBinding.footImg.gone()
        //设置图片
        Glide.with(this)
            .asBitmap()
            .load("${Common.commonApiUrl}static/app-mini/zt/vip/footer.png?a=11")
            .placeholder(R.drawable.icon_course_default_vertical)
            .error(R.drawable.icon_course_default_vertical)
            .apply(GlideUtils.getRequestOptions())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val intrinsicWidth = resource.width
                    val intrinsicHeight = resource.height
                    val screenWidth = ScreenUtil.getWith(this@WKActivity)
                    // Scales the banner to the screen width while keeping its aspect ratio. For
                    // example, a 750×120 bitmap on a 1080 px wide screen gives a scale of 1.44 and
                    // a height of 172 px after truncation.
                    val scale = screenWidth.toFloat() / intrinsicWidth
                    val scaledHeight = (intrinsicHeight * scale).toInt()
                    val lp: ViewGroup.LayoutParams = mBinding.footImg.layoutParams
                    lp.width = screenWidth
                    lp.height = scaledHeight.toInt()
                    mBinding.footImg.layoutParams = lp
                    mFootHeight = lp.height
                    mBinding.footImg.setImageBitmap(resource)
                }

                // Nothing is cleared here, so the bitmap already set on footImg stays.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    override fun onClick(v: View?) {
    }

    override fun createPresenter(): BasePresenter<BaseView> = BasePresenter(this)
    override fun getViewBinding(): ActivityWkBinding =
        ActivityWkBinding.inflate(layoutInflater)

    companion object {
        // Starts this screen with no extras. From a non-Activity context, Android may require a
        // new-task flag.
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WKActivity::class.java))
        }
    }
}
