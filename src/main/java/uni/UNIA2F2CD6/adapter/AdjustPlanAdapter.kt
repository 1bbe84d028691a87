/*
 * Builds the rows of a plan-adjustment list. getViewHolder chooses the row type from viewType: a
 * title row or a content row for joined plans, a title row or a content row for unjoined plans, a
 * no-more row, or an empty row. Joined rows show an AdjustPlanBean and let the user step studyNum
 * with plus and minus buttons, using each button's isSelected as its enabled flag. Every user
 * action goes out through a callback set by the setters, and the adapter never adds or removes
 * rows. Only the plus and minus handlers change data, by writing studyNum back into the shared
 * bean before they report it.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemJoinedContentBinding
import uni.UNIA2F2CD6.databinding.ItemJoinedTitleBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.databinding.ItemUnjoinContentBinding
import uni.UNIA2F2CD6.databinding.ItemUnjoinedTitleBinding
import uni.UNIA2F2CD6.model.AdjustPlanBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.DateUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.visible

/**
 * 描述 ：调整学习计划适配器
 */
class AdjustPlanAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * Each callback stays null until its setter is called and is invoked with ?., so an action
     * whose callback is unset only records the click.
     */
    private var onRemovePlanListener: ((AdjustPlanBean) -> Unit)? = null
    /**
     * Gets the row's start-position TextView as well as the bean, so the caller can write the
     * chosen start point straight into the row.
     */
    private var onSetPlanStartPositionListener: ((TextView, AdjustPlanBean) -> Unit)? = null
    private var onJoinPlanListener: ((AdjustPlanBean) -> Unit)? = null
    private var onAdjustPlanListener: ((AdjustPlanBean) -> Unit)? = null
    /**
     * Gets the count field and both step buttons, so the caller can bring the buttons in line with
     * a value that was typed rather than stepped.
     */
    private var onFocusChangeListener: ((EditText, AdjustPlanBean, ImageView, ImageView) -> Unit)? =
        null

    /**
     * Each setter replaces the previous callback, so only one handler exists per event.
     */
    fun setOnRemovePlanListener(onRemovePlanListener: ((AdjustPlanBean) -> Unit)) {
        this.onRemovePlanListener = onRemovePlanListener
    }

    fun setOnSetPlanStartPositionListener(onSetPlanStartPositionListener: ((TextView, AdjustPlanBean) -> Unit)) {
        this.onSetPlanStartPositionListener = onSetPlanStartPositionListener
    }

    fun setOnJoinPlanListener(onJoinPlanListener: ((AdjustPlanBean) -> Unit)) {
        this.onJoinPlanListener = onJoinPlanListener
    }

    fun setOnAdjustPlanListener(onAdjustPlanListener: ((AdjustPlanBean) -> Unit)) {
        this.onAdjustPlanListener = onAdjustPlanListener
    }

    fun setOnFocusChangeListener(onFocusChangeListener: ((EditText, AdjustPlanBean, ImageView, ImageView) -> Unit)) {
        this.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * Adds nothing to the base binding.
     */
    inner class JoinedTitleHolder(val mBinding: ItemJoinedTitleBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
        }

    }

    /**
     * Binds a joined plan and wires its buttons again on every bind, so each click closure uses
     * the bean of the current position and not that of an earlier recycled row.
     */
    inner class JoinedContentHolder(val mBinding: ItemJoinedContentBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The item at this viewType must be an AdjustPlanBean, or the cast throws
            // ClassCastException.
            val model = data as AdjustPlanBean
            //总学习数
            val totalStudyNum = model.studyNum
            mBinding.tvPlanCourseCount.text = "${model.lessonCount}课次"
            mBinding.tvPlanCourseName.text = model.projectName
            // A null chapterName is shown as empty text, so a recycled row does not keep the
            // previous chapter.
            mBinding.tvPlanStartContent.text = model.chapterName ?: ""
            // setText is used because this view is an EditText, and the focus listener below
            // relies on that when it casts it.
            mBinding.tvPlanStudyNum.setText(totalStudyNum.toString())

            // Visibility is set in both branches because recycled rows may still have the exam
            // views hidden or shown from another bean.
            model.examTime.apply {
                if (this != null) {
                    mBinding.tvPlanExamTitle.visible()
                    mBinding.tvPlanExamTime.visible()
                    // The value from getTimeDistance is shown with a day suffix.
                    mBinding.tvPlanExamTime.text = "${DateUtil.getTimeDistance(this)}天"
                } else {
                    mBinding.tvPlanExamTitle.gone()
                    mBinding.tvPlanExamTime.gone()
                }
            }

            // At or below 1 minus is disabled, and plus is enabled only when there is more than
            // one lesson. Above 1, the two ranges below cover 2 up to
            // lessonCount; a studyNum beyond lessonCount matches neither branch, so both buttons
            // keep whatever state the recycled row last had.
            if (model.studyNum <= 1) {
                mBinding.ivPlanMinus.isSelected = false
                // For example, lessonCount 1 with studyNum 1 leaves both buttons disabled.
                mBinding.ivPlanPlus.isSelected = model.lessonCount > 1
            } else {
                val maxSize = model.lessonCount
                val count: Int = model.studyNum
                //在 2~总课时范围内
                if (count in 2 until maxSize) {
                    mBinding.ivPlanMinus.isSelected = true
                    mBinding.ivPlanPlus.isSelected = true
                } else if (count == maxSize) {//总课时
                    mBinding.ivPlanMinus.isSelected = true
                    mBinding.ivPlanPlus.isSelected = false
                }
            }

            mBinding.ivPlanPlus.setOnClickListener {
                Tracker.onClick(it)
                // A deselected button counts as disabled, so its click is tracked and nothing else
                // happens.
                if (mBinding.ivPlanPlus.isSelected) {
                    // The count is read back from the field rather than from model.studyNum, so
                    // text typed into the field is what gets incremented. Non-numeric or empty
                    // text falls back to the model's count.
                    var num = mBinding.tvPlanStudyNum.text.toString().toIntOrNull() ?: model.studyNum
                    num++
                    mBinding.tvPlanStudyNum.setText(num.toString())
                    //在 2~总课时范围内
                    if (num in 2 until model.lessonCount) {
                        mBinding.ivPlanPlus.isSelected = true
                    } else if (num == model.lessonCount) {//总课时
                        mBinding.ivPlanPlus.isSelected = false
                    }
                    mBinding.ivPlanMinus.isSelected = true
                    // Storing num in the bean keeps the new count when the row is bound again,
                    // before the callback reports it.
                    model.studyNum = num
                    onAdjustPlanListener?.invoke(model)
                }
            }

            mBinding.ivPlanMinus.setOnClickListener {
                Tracker.onClick(it)
                // Parsed before the selection check; non-numeric or empty text falls back to
                // the model's count.
                var num = mBinding.tvPlanStudyNum.text.toString().toIntOrNull() ?: model.studyNum

                if (mBinding.ivPlanMinus.isSelected) {
                    num--
                    mBinding.tvPlanStudyNum.setText(num.toString())
                    // The field at 2 steps down to 1, which disables minus.
                    if (num <= 1) mBinding.ivPlanMinus.isSelected = false
                    // After any step down, plus is enabled again whatever lessonCount is.
                    mBinding.ivPlanPlus.isSelected = true
                    model.studyNum = num
                    onAdjustPlanListener?.invoke(model)
                }
            }

            mBinding.tvPlanExamTitle.setOnClickListener {
                Tracker.onClick(it)
                // Shows the first seven characters of the examTime string.
                ToastUtil.showToast(model.examTime?.substring(0, 7))
            }

            mBinding.tvPlanRemove.setOnClickListener {
                Tracker.onClick(it)
                // The callback decides whether the row is removed.
                onRemovePlanListener?.invoke(model)
            }

            mBinding.viewPlanStartPosition.setOnClickListener {
                Tracker.onClick(it)
                onSetPlanStartPositionListener?.invoke(
                    mBinding.tvPlanStartContent,
                    model
                )
            }

            // Fires both when the field gains focus and when it loses it. The callback does not
            // get hasFocus, which is passed only to Tracker.
            mBinding.tvPlanStudyNum.setOnFocusChangeListener { v, hasFocus ->
                Tracker.onFocusChange(v, hasFocus)
                onFocusChangeListener?.invoke(
                    v as EditText,
                    model,
                    mBinding.ivPlanMinus,
                    mBinding.ivPlanPlus
                )
            }
        }
    }

    inner class UnJoinedTitleHolder(val mBinding: ItemUnjoinedTitleBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
        }

    }

    /**
     * Shows only the course name and a join button, which hands the bean to the join callback.
     */
    inner class UnJoinedContentHolder(val mBinding: ItemUnjoinContentBinding) :
        BaseViewHolder(mBinding.root) {

        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as AdjustPlanBean
            mBinding.tvPlanCourseName.text = model.projectName

            mBinding.tvPlanJoin.setOnClickListener {
                Tracker.onClick(it)
                onJoinPlanListener?.invoke(model)
            }
        }
    }

    /**
     * Maps 230–233 to the four plan row holders and 900 to NoMoreViewHolder. Any other viewType
     * falls through to EmptyViewHolder, so an unknown type still gets a row instead of throwing.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            230 -> JoinedTitleHolder(
                ItemJoinedTitleBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
            231 -> JoinedContentHolder(
                ItemJoinedContentBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
            232 -> UnJoinedTitleHolder(
                ItemUnjoinedTitleBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
            233 -> UnJoinedContentHolder(
                ItemUnjoinContentBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
            900 -> NoMoreViewHolder(
                ItemNoMoreBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
            else -> EmptyViewHolder(
                ItemEmptyBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
        }
    }
}
