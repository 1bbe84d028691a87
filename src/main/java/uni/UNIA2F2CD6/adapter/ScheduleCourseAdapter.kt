/*
 * Binds a RecyclerView list of schedule items, picking a holder by view type: a daily-goal card, a
 * lesson card, or an empty item. The goal card fills in a TodayGoalBean's completion rate and
 * lesson counts, and shows placeholder text when the bean is missing or of another type. Each
 * lesson card fills a LinearLayout with one row per Progress_2 entry through loadClassView. It
 * shows at most two rows until its toggle is pressed. A tapped row is passed, together with its
 * parent Progress, to the single callback stored by setOnScheduleCourseListener.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.AdjustPlanActivity
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.LayoutLessonBinding
import uni.UNIA2F2CD6.databinding.LayoutTodayGoalBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.PlanBean.Progress
import uni.UNIA2F2CD6.model.PlanBean.Progress.Progress_2
import uni.UNIA2F2CD6.model.TodayGoalBean
import uni.UNIA2F2CD6.utils.DateUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.Utils

class ScheduleCourseAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * View type 140 gets the goal card and 141 the lesson card; every other type falls through to
     * EmptyViewHolder, so an unmatched type shows an empty item instead of throwing.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {

            140 -> TodayGoalHolder(
                LayoutTodayGoalBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            141 -> LessonHolder(
                LayoutLessonBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            else -> EmptyViewHolder(
                ItemEmptyBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }


    inner class TodayGoalHolder(val mBinding: LayoutTodayGoalBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // There are three display states: null data shows "未登录", a non-null item that is not a
            // TodayGoalBean shows "暂无", and a TodayGoalBean shows its own numbers.
            if (data != null) {
                if (data is TodayGoalBean) {
                    val goalBean = data
                    // The color is set again here because both placeholder branches switch it to
                    // main_theme_alpha, and a recycled holder would otherwise keep that color.
                    mBinding.tvLearningProgress.setTextColor(UIUtils.getColor(R.color.text_color))
                    // For example, completionRate 40, finishLesson 2 and totalLesson 5 give "40%"
                    // and "2/5", and the bar is set to 40.
                    mBinding.tvLearningProgress.text = goalBean.completionRate.toString() + "%"
                    mBinding.tvGoalProgress.text =
                        goalBean.finishLesson.toString() + "/" + goalBean.totalLesson.toString()
                    mBinding.progressPlan.setProgress(goalBean.completionRate, 0)
                    mBinding.rtvAdjustPlan.setBackgroundColor(UIUtils.getColor(R.color.main_theme))
                    mBinding.rtvAdjustPlan.setOnClickListener {
                        Tracker.onClick(it)
                        Utils.intentTo(
                            AdjustPlanActivity::class.java
                        )
                    }
                } else {
                    mBinding.tvLearningProgress.text = "- -"
                    mBinding.tvLearningProgress.setTextColor(UIUtils.getColor(R.color.main_theme_alpha))
                    mBinding.tvGoalProgress.text = "暂无"
                    mBinding.progressPlan.setProgress(0, 0)
                    mBinding.rtvAdjustPlan.setBackgroundColor(UIUtils.getColor(R.color.color_bcc4d2))
                }
            } else {
                mBinding.tvLearningProgress.text = "- -"
                mBinding.tvLearningProgress.setTextColor(UIUtils.getColor(R.color.main_theme_alpha))
                mBinding.tvGoalProgress.text = "未登录"
                mBinding.progressPlan.setProgress(0, 0)
                mBinding.rtvAdjustPlan.setBackgroundColor(UIUtils.getColor(R.color.color_bcc4d2))
            }

        }

    }

    inner class LessonHolder(val mBinding: LayoutLessonBinding) :BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The adapter's context must be an Activity, because loadClassView inflates rows with
            // that Activity's layout inflater.
            val mActivity = mContext as Activity
            val lessonBean = data as Progress
            mBinding.tvLessonName.text = lessonBean.name
            mBinding.tvLeftDays.text = "剩余" + DateUtil.getTimeDistance(lessonBean.planDate) + "天"
            val llLesson = mBinding.llLesson
            // Holders are reused across lessons, so rows from the previously bound lesson must be
            // cleared before new ones are added.
            llLesson.removeAllViews()
            // progressList must be non-null here, or the non-null assertion throws.
            val progressList: List<Progress_2> = lessonBean.progressList!!
            // With 5 entries, entries 0–1 are shown now and subList(2, 5) adds entries 2–4 on
            // expand; with 2 or fewer, all entries are shown and the toggle is hidden.
            if (progressList.size > 2) {
                val classes = progressList.subList(0, 2)
                for (classesBean in classes) {
                    loadClassView(mActivity, llLesson, classesBean, lessonBean)
                }
                // Each bind gets its own list of the rows added by expanding, so that collapsing
                // removes exactly those rows and leaves the first two in place.
                val mViewList = ArrayList<View>()
                mBinding.tvExpandPlan.setOnClickListener {
                    Tracker.onClick(it)
                    // The toggle's current label decides the direction: "展开" adds the remaining
                    // rows and relabels to "收起", and any other label removes them.
                    if (mBinding.tvExpandPlan.getText() == "展开") {
                        val subList = progressList.subList(2, progressList.size)
                        for (classesBean2 in subList) {
                            val view =
                                loadClassView(mActivity, llLesson, classesBean2, lessonBean)
                            mViewList.add(view)
                        }
                        mBinding.tvExpandPlan.setText("收起")
                    } else {
                        for (view in mViewList) llLesson.removeView(view)
                        mBinding.tvExpandPlan.setText("展开")
                    }
                }
                // The label is reset on every bind, so a recycled card always starts collapsed,
                // matching the two rows just added.
                mBinding.tvExpandPlan.setText("展开")
                mBinding.dividerPlane.setVisibility(View.VISIBLE)
                mBinding.tvExpandPlan.setVisibility(View.VISIBLE)
            } else {
                for (classesBean in progressList) {
                    loadClassView(mActivity, llLesson, classesBean, lessonBean)
                }
                // INVISIBLE keeps the divider's space in the layout, while GONE removes the toggle
                // from the layout entirely.
                mBinding.dividerPlane.setVisibility(View.INVISIBLE)
                mBinding.tvExpandPlan.setVisibility(View.GONE)
            }
            llLesson.setTag(true)
        }
    }
    /**
     * 加载日程表
     * @param mActivity
     * @param llLesson
     * @param classesBean
     * @param lessonBean
     */
    private fun loadClassView(
        mActivity: Activity,
        llLesson: LinearLayout,
        classesBean: Progress_2,
        lessonBean: Progress
    ): View {
        // The row is inflated without a parent and then added to llLesson, so it is appended after
        // any rows already present.
        val view: View =
            mActivity.getLayoutInflater().inflate(R.layout.item_class, null)
        llLesson.addView(view)
        (view.findViewById<View>(R.id.tv_lesson_title) as TextView).setText(classesBean.name)
        // The listener field is read at click time, so a callback set after binding still receives
        // taps; if none is set, the tap is ignored.
        view.setOnClickListener {
            Tracker.onClick(it)
            if (onScheduleCourseListener != null) {
                onScheduleCourseListener!!.invoke(classesBean, lessonBean)
            }
        }
        // The row is returned so the expand handler can record it for later removal.
        return view
    }

    /**
     * Holds one callback for the whole adapter; it receives the tapped class entry and the lesson
     * that owns it.
     */
    private var onScheduleCourseListener: ((Progress_2, Progress) -> Unit)? = null

    /**
     * Calling this again replaces the previous callback.
     */
    fun setOnScheduleCourseListener(onScheduleCourseListener: (Progress_2, Progress) -> Unit) {
        this.onScheduleCourseListener = onScheduleCourseListener
    }

}
