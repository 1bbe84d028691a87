/*
 * Shows a project's course catalog as an expandable list in which each course opens to its
 * chapters and lessons, and tracks which lesson is playing. initData fetches the catalog and the
 * last learning record together. getLessons then loads one course's lessons, marks the remembered
 * lesson, reports it through onLessonListener and submits the list to the adapter. Clicks on
 * course headers and lessons, and autoPlayNext, move the selection later on. The current lesson
 * and course ids live in companion fields shared by every instance, so each selection path updates
 * them to keep the highlight and the next search in step.
 */
package uni.UNIA2F2CD6.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseNodeAdapter
import kotlinx.coroutines.launch
import uni.UNIA2F2CD6.adapter.CourseAdapter
import uni.UNIA2F2CD6.base.BaseFragment
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.databinding.FragmentChapterBinding
import uni.UNIA2F2CD6.listener.IClickLessonListener
import uni.UNIA2F2CD6.model.ChapterDomain
import uni.UNIA2F2CD6.model.ChapterLessonsBean
import uni.UNIA2F2CD6.model.CourseCatalogBean
import uni.UNIA2F2CD6.mvp.contract.ChapterContractView
import uni.UNIA2F2CD6.mvp.presenter.ChapterPresenter
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.Utils

class ChapterFragment : BaseFragment<ChapterPresenter, FragmentChapterBinding>(),
    ChapterContractView, IFragmentName {
    /**
     * Catalog id read from the "id" argument and passed to getCourseCatalog; projectId is used for
     * the learning record and for lesson loading.
     */
    private var id: String = ""
    var projectId = ""
    lateinit var mCatalogAdapter: CourseAdapter
    var mCourseList: MutableList<CourseCatalogBean> = mutableListOf()

    /**
     * Course and lesson from the last learning record, or empty when there is none; getLessons
     * compares lastLessonId against each lesson to decide what starts selected.
     */
    var lastCourseId = ""
    var lastLessonId = ""
    /**
     * Receives lesson and lecture-note selections; every selection path calls it only when it is
     * set.
     */
    var onLessonListener: IClickLessonListener? = null
    fun setOnClickCourseListener(onLessonListener: IClickLessonListener) {
        this.onLessonListener = onLessonListener

    }


    override fun getViewBinding(inflater: LayoutInflater): FragmentChapterBinding {
        return FragmentChapterBinding.inflate(inflater)
    }

    override fun getPresenter(): ChapterPresenter {
        return ChapterPresenter(this)
    }

    /**
     * The catalog and the learning record are requested in two child coroutines so both calls run
     * at once, and their results are combined only after both have finished.
     */
    override fun initData() {
        super.initData()
        arguments?.apply {
            projectId = getString("projectId").orEmpty()
            id = getString("id").orEmpty()
            lifecycleScope.launch {
                try {
                    val t1 = launch {
                        mCourseList.addAll(getPresenter().getCourseCatalog(id) ?: emptyList())

                    }

                    val t2 = launch {
                        val record = getPresenter().getLastLearnRecord(projectId)
                        lastLessonId = record?.courseCatalogId.orEmpty()
                        lastCourseId = record?.courseId.orEmpty()

                    }

                    // Both joins must finish before the fallback below reads mCourseList and
                    // lastCourseId, since either child may still be filling them.
                    t1.join()
                    t2.join()
                    // With no record but courses loaded, the first course is opened. For example,
                    // catalog [A, B] and no record gives lastCourseId = A's courseId.
                    if (lastCourseId.isEmpty() && mCourseList.isNotEmpty()) {
                        lastCourseId = mCourseList[0].courseId
                    }


                    if (lastCourseId.isNotEmpty() && mCourseList.isNotEmpty()) {
                        getLessons(lastCourseId)
                    }

                } catch (tr: Throwable) {
                    // A failure caught here only shows its message as a toast; the list stays as
                    // far as it was filled.
                    ToastUtil.showToast(tr.message)
                }

            }
        }

    }

    /**
     * Loads the lessons of one course and rebuilds that course's children. Type 1 entries become
     * ChapterDomain rows with their nested lessons, and type 4 entries stay as top-level lesson
     * rows. The lesson matching lastLessonId is marked selected and sent to onLessonListener. Then
     * the whole course list is resubmitted and scrolled to the selection.
     */
    suspend fun getLessons(courseId: String) {
        try {
            val lessons = getPresenter().getChapterLessonsV2(
                projectId, courseId
            )


            // Only a course already in mCourseList gets children; if none matches, the list is
            // resubmitted unchanged.
            val catalogBean = mCourseList.firstOrNull { courseId == it.courseId }


            // Copies each course's current expanded state from the adapter into isOpen before the
            // list is resubmitted.
            mCourseList.forEach {
                it.isOpen = mCatalogAdapter.isOpened(it)
            }
            val chapterList = ArrayList<Any>()

            if (catalogBean != null) {
                lessons!!.forEach {
                    // Type 1 is a chapter: it is wrapped in a ChapterDomain that keeps its child
                    // lessons, with the final argument passed as true.
                    if (it.type == 1) {
                        val domain = ChapterDomain(
                            it.childrenList,
                            it.id.orEmpty(),
                            it.isFinish,
                            it.lessonAudioVideo,
                            it.lessonNotes,
                            it.lessonQuestionList,
                            it.name.orEmpty(),
                            it.type,
                            true
                        )
                        chapterList.add(domain)
                        // Nested lessons of type 4 get the owning courseId stamped on them, so a
                        // later click or autoPlayNext can set the companion courseId from the
                        // lesson alone.
                        val lessonsBeanList = it.childrenList
                        if (lessonsBeanList?.isNotEmpty() == true) {
                            lessonsBeanList.forEach { course ->
                                if (course.type == 4) {

                                    // A nested lesson matching the remembered one becomes the
                                    // selection and is reported at once.
                                    if (course.id == lastLessonId) {
                                        course.isSelected = true
                                        ChapterFragment.courseId = courseId
                                        classTimeId = course.id.orEmpty()
                                        onLessonListener?.onClickLessonListener(course)
                                    }

                                }

                                if (course.type == 4) {
                                    course.courseId = courseId
                                }
                            }

                        }

                    } else if (it.type == 4) {
                        // Top-level lessons get level 1; the item decoration uses this to tell
                        // them apart from lessons inside a chapter.
                        it.level = 1

                        it.isSelected = lastLessonId == it.id
                        chapterList.add(it)
                        if (it.id == lastLessonId) {

                            it.isSelected = true
                            ChapterFragment.courseId = courseId
                            it.courseId = courseId
                            classTimeId = it.id.orEmpty()
                            onLessonListener?.onClickLessonListener(it)
                        } else {
                            it.isSelected = false
                            it.courseId = courseId
                        }

                    }
                }

                // With no remembered lesson, the first type 4 lesson directly in the list is
                // selected. Lessons nested inside chapters are not searched here, so a course with
                // only chapters selects nothing here.
                val peek = if (lastLessonId.isEmpty())
                    chapterList.firstOrNull { it is ChapterLessonsBean && it.type == 4 } else null
                if (peek != null) {
                    val courseBean = peek as ChapterLessonsBean
                    lastCourseId = courseBean.id.orEmpty()
                    courseBean.isSelected = true
                    ChapterFragment.courseId = courseId
                    courseBean.courseId = courseId
                    classTimeId = courseBean.id.orEmpty()
                    lastLessonId = courseBean.id.orEmpty()
                    onLessonListener?.onClickLessonListener(courseBean)
                }
                // Attaching the children and setting isOpen makes the loaded course appear
                // expanded once submitted.
                catalogBean.chapterList = chapterList
                catalogBean.isOpen = true
            }
            // Submitted outside the catalogBean check, so open states copied above are applied
            // even when no course matched.
            mCatalogAdapter.submitList(mCourseList, false)
            // Posted so the lookup runs after the adapter has taken the new list. A selected
            // top-level lesson is searched first, then the first selected lesson inside any
            // chapter.
            mBinding.recyclerCourseCatalog.post {
                val select = chapterList.find { it is ChapterLessonsBean && it.isSelected }
                if (select != null) {
                    val indexOf =
                        mCatalogAdapter.items.indexOf(select)
                    mBinding.recyclerCourseCatalog.scrollToPosition(indexOf)
                } else {
                    for (domain in chapterList.filterIsInstance<ChapterDomain>()) {
                        val preSelect = domain.childrenList?.firstOrNull {
                            it.isSelected

                        }
                        if (preSelect != null) {
                            val indexOf =
                                mCatalogAdapter.items.indexOf(preSelect)
                            mBinding.recyclerCourseCatalog.scrollToPosition(indexOf)
                            break
                        }
                    }
                }

            }
            // The progress bar is hidden on both success and failure.
            mBinding.pbCourse.visibility = View.GONE


        } catch (tr: Throwable) {
            // Any failure here, including while building rows, ends with only a stack trace; the
            // previous list stays in the adapter.
            mBinding.pbCourse.visibility = View.GONE
            tr.printStackTrace()

        }
    }

    override fun onClick(v: View) {

    }

    companion object {
        /**
         * Course id of the currently selected lesson, shared across instances.
         */
        var courseId = ""

        /**
         * Id of the currently selected lesson. The lesson click listener uses it to find and clear
         * the previous highlight before setting a new one.
         */
        var classTimeId = ""

        var projectName: String = ""

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(projectId: String, id: String): ChapterFragment {
            // Stores the arguments under the same keys initData reads, so the fragment gets its
            // ids through the Bundle.
            val fragment: ChapterFragment = ChapterFragment()
            val args: Bundle = Bundle()
            args.putString("projectId", projectId)
            args.putString("id", id)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Fixed display name for this fragment.
     */
    override fun getName(): String {
        return "章节"
    }

    override fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.recyclerCourseCatalog.layoutManager = linearLayoutManager
        // With no item animator, notifyItemChanged on selection changes redraws rows without
        // change animations.
        mBinding.recyclerCourseCatalog.itemAnimator = null
        mCatalogAdapter = CourseAdapter()
        mBinding.recyclerCourseCatalog.adapter = mCatalogAdapter

        // A course with no chapters and no lessons ignores clicks.
        mCatalogAdapter.setOnLevel1ClickListener { bean, position ->
            if (bean.chapterCount == 0 && bean.lessonCount == 0) return@setOnLevel1ClickListener
            // Lessons are fetched only the first time; afterwards a click just toggles the
            // course's expanded state.
            if (bean.chapterList.isNullOrEmpty()) {
                lifecycleScope.launch {
                    getLessons(bean.courseId)
                }
            } else {
                mCatalogAdapter.openOrClose(position)
            }
        }

        mCatalogAdapter.setOnCourseClickListener { bean, position ->
            val preSelect = mCatalogAdapter.items.find {
                it is ChapterLessonsBean && it.id == classTimeId
            }
            val preIndex = mCatalogAdapter.items.indexOf(preSelect)
            if (preIndex != -1) {
                (preSelect as ChapterLessonsBean).isSelected = false
                mCatalogAdapter.notifyItemChanged(preIndex)
            }

            // Updates the companion ids and lastLessonId so that later loads and autoPlayNext
            // start from this lesson.
            classTimeId = bean.id.orEmpty()
            bean.isSelected = true
            courseId = bean.courseId.orEmpty()
            lastLessonId = bean.id.orEmpty()
            onLessonListener?.onClickLessonListener(bean)
            mCatalogAdapter.notifyItemChanged(position)
        }
        // Forwards only the lesson's notes to the listener.
        mCatalogAdapter.setOnLectureNoteClickListener {
            onLessonListener?.onClickLectureListener(it.lessonNotes)
        }
        // Spacing is chosen by item type and by the types of the neighbouring items. Later rules
        // overwrite earlier ones, so the order of these checks decides the final offsets.
        mBinding.recyclerCourseCatalog.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter ?: return
                if (adapter is BaseNodeAdapter) {
                    val node = adapter.getItem(position)
                    val preNode = if (position - 1 >= 0) {
                        adapter.getItem(position - 1)

                    } else null
                    val nexNode =
                        if (position + 1 < adapter.items.size) adapter.getItem(position + 1) else null
                    if (node is CourseCatalogBean) {
                        if (nexNode != null && nexNode is CourseCatalogBean) {
                            outRect.bottom = Utils.dp2px(context, 1f)
                        }
                    }
                    if (node is ChapterDomain) {
                        outRect.left = Utils.dp2px(context, 15f)
                        outRect.right = Utils.dp2px(context, 15f)
                        if (preNode != null && preNode is CourseCatalogBean) {
                            outRect.top = Utils.dp2px(context, 15f)
                        }
                        if (nexNode != null && (nexNode is ChapterDomain || nexNode is CourseCatalogBean)) {
                            outRect.bottom = Utils.dp2px(context, 15f)
                        } else {
                            outRect.bottom = Utils.dp2px(context, 1f)
                        }
                    }

                    if (node is ChapterLessonsBean) {
                        outRect.left = Utils.dp2px(context, 15f)
                        outRect.right = Utils.dp2px(context, 15f)
                        if (preNode != null && preNode is CourseCatalogBean) {
                            outRect.top = Utils.dp2px(context, 15f)
                        }
                        if (nexNode != null && (nexNode is ChapterDomain || nexNode is CourseCatalogBean)) {
                            outRect.bottom = Utils.dp2px(context, 15f)
                        }
                    }





                    // Extra gap where lesson levels change. For example, a chapter row followed by
                    // a top-level (level 1) lesson gets 15dp below instead of the 1dp set above.
                    if (position + 1 < adapter.items.size) {
                        val nextNode = adapter.getItem(position + 1)
                        if (node is ChapterLessonsBean && nextNode is ChapterLessonsBean) {
                            if (node.level != nextNode.level) {
                                outRect.bottom = Utils.dp2px(context, 15f)
                            }
                        }
                        if (node is ChapterDomain && nextNode is ChapterLessonsBean) {
                            if (nextNode.level == 1) {
                                outRect.bottom = Utils.dp2px(context, 15f)
                            }
                        }
                    }


                    // The last row always gets 15dp below, overriding any earlier bottom offset.
                    if (position == adapter.items.size - 1) {
                        outRect.bottom = Utils.dp2px(context, 15f)
                    }


                }
            }

        }


        )

    }


    /**
     * Moves to the lesson after currentCourseId in list order. It clears the old highlight, then
     * walks forward and selects the first lesson row it meets. When it meets a course header, it
     * loads or expands that course so the course's lessons follow in the list.
     */
    fun autoPlayNext(currentCourseId: String) {
        if (mCatalogAdapter.items.isEmpty()) return
        val preSelect = mCatalogAdapter.items.find {
            it is ChapterLessonsBean && it.id == currentCourseId
        }
        // If the current lesson is not in the list, preIndex is -1 and the walk starts at the
        // first item.
        val preIndex = mCatalogAdapter.items.indexOf(preSelect)
        if (preIndex != -1) {
            (preSelect as ChapterLessonsBean).isSelected = false
            mCatalogAdapter.notifyItemChanged(preIndex)
        }

        lifecycleScope.launch {
            // The item count is re-read each step, since loading a course's lessons grows the list
            var i = preIndex
            while (true) {
                i++
                if (i >= mCatalogAdapter.itemCount) {
                    ToastUtil.showToast("课程已播放完")
                    break
                }
                // A lesson row is either top-level or shown inside an expanded chapter; either way
                // it is taken as the next lesson.
                val item = mCatalogAdapter.items[i]
                if (item is ChapterLessonsBean) {
                    onLessonListener?.onClickLessonListener(item)
                    mBinding.recyclerCourseCatalog.smoothScrollToPosition(i)
                    classTimeId = item.id.orEmpty()
                    item.isSelected = true
                    courseId = item.courseId.orEmpty()
                    mCatalogAdapter.notifyItemChanged(i)
                    break
                }

                // Chapter rows are skipped; their lessons are reached only if they already appear
                // after them in the list.
                if (item is ChapterDomain) {
                    continue
                }

                if (item !is CourseCatalogBean) continue
                if (item.chapterCount == 0 && item.lessonCount == 0) continue
                // Loading suspends until the course's lessons are submitted. The next step then
                // looks at the rows placed after this course.
                if (item.chapterList.isNullOrEmpty()) {
                    getLessons(item.courseId)
                } else if (!mCatalogAdapter.isOpened(item)) {
                    mCatalogAdapter.openOrClose(i)
                }
            }

        }
    }


}
