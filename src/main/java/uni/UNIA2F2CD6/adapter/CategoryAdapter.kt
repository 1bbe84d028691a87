/*
 * Binds a course's catalog to a RecyclerView as chapter rows (view type 220) and lesson rows
 * (223), with every other view type shown as an empty placeholder. A chapter row shows its title
 * only for catalog entries of type 1. It then flattens that entry's children with
 * getCatalogTreeData and hands the result to a nested Category2Adapter that shares the same
 * CourseDetailBean. Lesson rows read the bought flag from that shared CourseDetailBean and the
 * lock flag from their own entry to choose the icon, the trial label and the tap action. Tapping a
 * chapter row folds or unfolds its nested list.
 */
package uni.UNIA2F2CD6.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemSectionBinding
import uni.UNIA2F2CD6.databinding.ItemSectionCourse2Binding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.invisible
import uni.UNIA2F2CD6.model.CatalogBean
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.ProjectCategoryBean
import uni.UNIA2F2CD6.utils.TimeUtils
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.visible

/**
 * 课程章节
 */
class CategoryAdapter(mContext: Context, val mCourseDetailBean: CourseDetailBean): BaseRecycleAdapter<ItemModel>(mContext) {
    private var onClickItemListener: ((item: ProjectCategoryBean) -> Unit)? = null

    fun setOnClickItemListener(onClickItemListener: (ProjectCategoryBean) -> Unit) {
        this.onClickItemListener = onClickItemListener
    }
    
    /**
     * Picks the row layout from the view type stored with each ItemModel: 220 gives a chapter row,
     * 223 gives a lesson row, and any other value falls back to the empty-item layout.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            220 -> {//章
                val binding = ItemSectionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                return ChapterViewHolder(binding)
            }
            223 -> {//节
                val binding = ItemSectionCourse2Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                return LessonViewHolder(binding)
            }
            else -> {
                val binding = ItemEmptyBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Walks the catalog depth-first and appends to treeData in display order. Entries of type 2 or
     * 3 are added as 221 or 222 and followed at once by their own descendants, type 4 entries are
     * added as 223 leaves, and entries of any other type are dropped together with their subtrees.
     * For example, [type 2 A with children [type 4 x, type 4 y], type 4 B] yields A(221), x(223),
     * y(223), B(223). A null or empty list adds nothing, and the method returns the same list
     * object it was given.
     */
    private fun getCatalogTreeData(list: List<CatalogBean.ChildrenVO>?, treeData: MutableList<ItemModel>): List<ItemModel> {
        if (!list.isNullOrEmpty()) {
            for (index in list.indices) {
                val item = list[index]
                // Set on every entry before the type check, so even a dropped entry records
                // whether it is last among its siblings; with three siblings, only index 2 gets
                // true.
                item.lastOne = index == list.size - 1
                when (item.type) {
                    2 -> {
                        treeData.add(ItemModel(221, item))
                        getCatalogTreeData(item.childrenListVO, treeData)
                    }
                    3 -> {
                        treeData.add(ItemModel(222, item))
                        getCatalogTreeData(item.childrenListVO, treeData)
                    }
                    4 -> {
                        treeData.add(ItemModel(223, item))
                    }
                }
            }
        }
        return treeData
    }

    inner class ChapterViewHolder(val mBinding: ItemSectionBinding) : BaseViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as CatalogBean.ChildrenVO
            // Only type 1 entries show the title bar; for every other type the bar is removed from
            // the layout and only the nested list remains.
            if (model.type == 1) {
                mBinding.llCatalogRoot.visible()
                mBinding.tvSectionName.text = model.name
            } else {
                mBinding.llCatalogRoot.gone()
            }
            //子目录
            val treeData = ArrayList<ItemModel>()
            // A new list, layout manager and nested adapter are built on each bind, so a recycled
            // row never keeps the children of the entry it showed before.
            val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val treeList = getCatalogTreeData(model.childrenListVO, treeData)
            mBinding.recyclerCourse.layoutManager = layoutManager
            val treeListAdapter = Category2Adapter(mContext, mCourseDetailBean)
            mBinding.recyclerCourse.adapter = treeListAdapter
            treeListAdapter.replaceAll(treeList)
            // The toggle reads the nested list's current visibility instead of a stored flag.
            // Hiding the list turns the arrow to 180 degrees, and showing it turns the arrow back
            // to 0.
            mBinding.root.setOnClickListener {
                if (mBinding.recyclerCourse.visibility == View.VISIBLE) {
                    mBinding.recyclerCourse.gone()
                    mBinding.ivSectionNext.rotation = 180f
                } else {
                    mBinding.recyclerCourse.visible()
                    mBinding.ivSectionNext.rotation = 0f
                }
            }
        }
    }

    inner class LessonViewHolder(val mBinding: ItemSectionCourse2Binding) : BaseViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as CatalogBean.ChildrenVO
            mBinding.tvSectionChildName.text = model.name
            when {
                adapterPosition == model.childrenListVO.size - 1 -> {
                    mBinding.dividerSectionCourse.visibility = View.GONE
                }
                else -> {
                    mBinding.dividerSectionCourse.visibility = View.VISIBLE
                }
            }
            when {
                // Order matters here. A bought course shows play for every lesson before lock is
                // checked. This branch clears the click listener, so a recycled view does not keep
                // the last one it was given.
                mCourseDetailBean.bought -> {//已经购买
                    mBinding.root.setOnClickListener(null)
                    mBinding.ivSectionStatus.setImageResource(R.drawable.icon_lesson_play)
                    mBinding.tvTryListen.gone()
                    mBinding.tvCourseDuration.visible()
                }
                // Reached only when the course is not bought. A locked lesson keeps its duration
                // visible and only shows a toast when tapped.
                model.lock -> {//未购买且已锁定
                    mBinding.tvTryListen.gone()
                    mBinding.tvCourseDuration.visible()
                    mBinding.root.setOnClickListener {
                        ToastUtil.showToast("购买后可观看")
                    }
                    mBinding.ivSectionStatus.setImageResource(R.drawable.icon_course_lock)
                }
                else -> {//可以试听和未购买
                    mBinding.tvTryListen.visible()
                    mBinding.tvCourseDuration.invisible()
                    mBinding.ivSectionStatus.setImageResource(R.drawable.icon_lesson_play)
                    mBinding.root.setOnClickListener {
                        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.GO_TO_TRY_LISTEN, model))
                    }
                }
            }
            // The length is multiplied by 1000 before formatting, so TimeUtils receives
            // milliseconds. A missing lessonAudioVideo gives 0, and a length of 95 is passed as
            // 95000.
            mBinding.tvCourseDuration.text = TimeUtils.stringForTime((model.lessonAudioVideo?.length ?: 0) * 1000L)
        }
    }
}
