/*
 * Renders one category's flattened catalog as a mixed list, picking a row layout from view types
 * 221, 222 and 223 and using an empty row for any other value. Title rows show the numbered
 * tempName prepared by CatalogAdapter.setCourseList, unit rows show the plain name, and lesson
 * rows combine each lesson with the course's bought flag. That combination picks the icon, the
 * try-listen tag, the duration and the tap action. A tap on an unlocked lesson of an unbought
 * course is posted as a ClickEvent on the default EventBus rather than handled here.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import org.greenrobot.eventbus.EventBus

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemCourseDetailLessonBinding
import uni.UNIA2F2CD6.databinding.ItemCourseDetailUnitBinding
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemSectionCourseBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.invisible
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.model.CatalogBean
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.TimeUtils
import uni.UNIA2F2CD6.utils.ToastUtil

class Category2Adapter(
    mContext: Context,
    val mCourseDetailBean: CourseDetailBean
) : BaseRecycleAdapter<ItemModel>(mContext) {

    private lateinit var onClickItemListener: (lessonBean: CatalogBean.ChildrenVO) -> Unit
    fun setOnClickItemListener(onClickItemListener: (lessonBean: CatalogBean.ChildrenVO) -> Unit) {
        this.onClickItemListener = onClickItemListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            223 -> {
                val binding = ItemSectionCourseBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                LessonViewHolder(binding)
            }
            221 -> {
                val binding = ItemCourseDetailLessonBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                SectionViewHolder(binding)
            }
            222 -> {
                val binding = ItemCourseDetailUnitBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                UnitViewHolder(binding)
            }
            else -> {
                val binding = ItemEmptyBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    inner class UnitViewHolder(val mBinding: ItemCourseDetailUnitBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as CatalogBean.ChildrenVO
            mBinding.tvUnitName.setText(model.name)
        }
    }

    inner class SectionViewHolder(val mBinding: ItemCourseDetailLessonBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as CatalogBean.ChildrenVO
            mBinding.tvLessonTitleName.setText(model.tempName)
        }
    }

    inner class LessonViewHolder(val mBinding: ItemSectionCourseBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as CatalogBean.ChildrenVO
            mBinding.tvSectionChildName.setText(model.name)

            // A lesson flagged lastOne shows no divider below it.
            if(model.lastOne){
                mBinding.dividerSectionCourse.visibility = View.GONE
            } else {
                mBinding.dividerSectionCourse.visibility = View.VISIBLE
            }

            // Once the course is bought, every lesson shows its duration and the play icon,
            // whatever its lock flag.
            if(mCourseDetailBean.bought){
                mBinding.tvTryListen.gone()
                mBinding.tvCourseDuration.visible() //时长
                mBinding.ivSectionStatus.setImageResource(R.drawable.icon_lesson_play)
            } else {//未购买，显示试听
                if(model.lock){
                    mBinding.tvTryListen.gone()
                    mBinding.tvCourseDuration.visible() //时长
                    // A locked lesson of an unbought course only shows a toast asking the user to
                    // buy it when tapped.
                    mBinding.root.setOnClickListener {
                        Tracker.onClick(it)
                        ToastUtil.showToast("购买后可观看")
                    }
                    mBinding.ivSectionStatus.setImageResource(R.drawable.icon_course_lock)
                } else {
                    mBinding.tvTryListen.visible()
                    // Invisible rather than gone keeps the duration's space in the row while the
                    // try-listen tag is shown.
                    mBinding.tvCourseDuration.invisible() //时长
                    mBinding.ivSectionStatus.setImageResource(R.drawable.icon_lesson_play)
                    // The whole lesson bean travels in the event, so a subscriber receives the
                    // lesson that was tapped.
                    mBinding.root.setOnClickListener {
                        Tracker.onClick(it)
                        //去试听
                        EventBus.getDefault().post(
                            ClickEvent(
                                ClickEvent.Type.GO_TO_TRY_LISTEN,
                                model
                            )
                        )
                    }
                }
            }
            //时长
            if(model.lessonAudioVideo != null){
                // Set only when lessonAudioVideo is present. Length is multiplied by 1000L before
                // formatting, so 90 reaches stringForTime as 90000.
                mBinding.tvCourseDuration.text = TimeUtils.stringForTime(
                    model.lessonAudioVideo?.length!!*1000L
                )
            }
        }
    }
}
