/*
 * Renders a course catalog as nested lists: each course row shows its name, a type label and its
 * chapter and lesson counts, and has a collapsible inner RecyclerView. LessonsAdapter draws a
 * numbered chapter header with a further nested SubLessonsAdapter when an entry's type is 1, and a
 * single lesson row for any other type. Lesson rows from every level report clicks through the
 * three listener fields of the outer adapter, because the inner adapters are inner classes. Each
 * click lambda reads the listener field only when the click happens, so a listener set after rows
 * are bound still takes effect. SubLessonsAdapter and LessonsNoChapterAdapter both draw their rows
 * through showSelectStatus.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemChapterLessonsBinding
import uni.UNIA2F2CD6.databinding.ItemCourseCatalogBinding
import uni.UNIA2F2CD6.databinding.ItemSubLessonBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.model.ChapterLessonsBean
import uni.UNIA2F2CD6.model.CourseCatalogBean
import uni.UNIA2F2CD6.utils.TimeUtils
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.glide.GlideUtils
import uni.UNIA2F2CD6.visible

/**
 * des: 课程目录(章 -> 节 -> 课程)
 */
class CourseCatalogAdapter(mContext: Context) :
    BaseRecycleAdapter<CourseCatalogBean>(mContext) {

    /**
     * Fired when the user taps a lesson row that is not already selected; a tap on the lesson now
     * playing does nothing.
     */
    private var onClickLessonListener: ((ChapterLessonsBean) -> Unit)? = null//点击课程
    /**
     * Receives the lesson's notes, which may be null; rows only show the lecture button when those
     * notes hold at least one image.
     */
    private var onClickLectureListener: ((ChapterLessonsBean.LessonNotes?) -> Unit)? = null//点击讲义
    /**
     * Receives the tapped lesson together with the course it belongs to, so the handler knows both
     * the lesson and its course.
     */
    private var onDoHomeWorkListener: ((ChapterLessonsBean, CourseCatalogBean) -> Unit)? =
        null//解答作业

    fun setOnDoHomeWorkListener(onDoHomeWorkListener: (ChapterLessonsBean, CourseCatalogBean) -> Unit) {
        this.onDoHomeWorkListener = onDoHomeWorkListener
    }

    fun setOnClickLessonListener(onClickLessonListener: (ChapterLessonsBean) -> Unit) {
        this.onClickLessonListener = onClickLessonListener
    }

    fun setOnClickLectureListener(onClickLectureListener: (ChapterLessonsBean.LessonNotes?) -> Unit) {
        this.onClickLectureListener = onClickLectureListener
    }

    /**
     * Every course row uses the same layout, so viewType is ignored.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemCourseCatalogBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return CatalogHolder(binding)
    }

    inner class CatalogHolder(val mBinding: ItemCourseCatalogBinding) :
        BaseViewHolder(mBinding.root) {

        var mLessonsAdapter: LessonsAdapter? = null
        var mLessonsNoChapterAdapter: LessonsNoChapterAdapter? = null

        /**
         * Casts data straight to CourseCatalogBean, so any other item type in this adapter throws
         * ClassCastException.
         */
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as CourseCatalogBean
            mBinding.tvCourseName.text = model.courseName

            // Codes 1, 2 and 3 map to compulsory, elective and free; any other code leaves the
            // label's text as it was.
            when (model.courseType) {
                1 -> {
                    mBinding.rtvCompulsoryElective.text = "必修"
                }
                2 -> {
                    mBinding.rtvCompulsoryElective.text = "选修"
                }
                3 -> {
                    mBinding.rtvCompulsoryElective.text = "免费"
                }
            }
            // For example chapterCount 3 and lessonCount 12 produce "共3章、12课次".
            mBinding.tvChapterLessons.text = "共${model.chapterCount}章、${model.lessonCount}课次"

            // The expand flag lives only in this binding's click closure and starts as true,
            // meaning the inner list is shown.
            var isExpand = true
            mBinding.constraintCourse.setOnClickListener {
                if (isExpand) {
                    mBinding.recyclerview.visibility = View.GONE
                } else {
                    mBinding.recyclerview.visibility = View.VISIBLE
                }
                // Arrow angles follow the old flag value: the first tap collapses and turns the
                // arrow to 180 degrees, and the next tap expands and turns it to 360.
                mBinding.ivCatalogNext.animate().setDuration(300)
                    .rotation(if (isExpand) 180F else 360F)
                    .start()
                isExpand = !isExpand
            }

            // A new vertical layout manager is attached on every bind of the course row.
            val mLinearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            mBinding.recyclerview.layoutManager = mLinearLayoutManager
            // Caps the inner list's pool for view type 0 at zero, so views of that type are not
            // kept in the pool for reuse.
            mBinding.recyclerview.recycledViewPool.setMaxRecycledViews(0, 0)
            if (!model.chapterList.isNullOrEmpty()) {
                model.chapterList?.let { chapters ->
                    for (chapter in chapters) {
                    }
                }
            }
        }
    }

    /**
     * Flat lesson list for a course with no chapter level, bound with the same row layout and
     * status logic as sub-lessons; parentBean is the course passed on to the homework listener.
     */
    inner class LessonsNoChapterAdapter(
        mContext: Context,
        val parentBean: CourseCatalogBean
    ) :
        BaseRecycleAdapter<ChapterLessonsBean>(mContext) {

        override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = ItemSubLessonBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return LessonsNoChapterHolder(binding)
        }

        inner class LessonsNoChapterHolder(val mBinding: ItemSubLessonBinding) :
            BaseViewHolder(mBinding.root) {

            /**
             * Every row state (name, duration, status icons and listeners) comes from
             * showSelectStatus.
             */
            override fun setData(data: Any?, position: Int) {
                super.setData(data, position)
                val model = data as ChapterLessonsBean
                showSelectStatus(model, mBinding, parentBean)
            }
        }
    }

    //课程
    inner class LessonsAdapter(
        mContext: Context,
        val parentBean: CourseCatalogBean
    ) : BaseRecycleAdapter<ChapterLessonsBean>(mContext) {

        /**
         * Chapter and lesson entries share one layout; LessonsHolder hides one part or the other
         * depending on the entry's type.
         */
        override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = ItemChapterLessonsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return LessonsHolder(binding)
        }

        /**
         * One holder serves both entry kinds: a chapter header (type 1) with a nested sub-lesson
         * list, or a plain lesson row.
         */
        inner class LessonsHolder(val mBinding: ItemChapterLessonsBinding) :
            BaseViewHolder(mBinding.root) {

            override fun setData(data: Any?, position: Int) {
                super.setData(data, position)
                // Same per-binding expand flag as the course row, starting as expanded.
                var isExpand = true
                val model = data as ChapterLessonsBean
                // Type 1 is a chapter header: it shows a numbered title and hides the lesson
                // block.
                if (model.type == 1) {
                    mBinding.tvLessonName.visibility = View.VISIBLE
                    // Numbers start at 1 and are padded to two digits below 10, so position 0
                    // gives "01  name" and position 9 gives "10  name".
                    if ((position + 1) < 10) {
                        mBinding.tvLessonName.text = "0${(position + 1)}  ${model.name}"
                    } else {
                        mBinding.tvLessonName.text = "${(position + 1)}  ${model.name}"
                    }
                    mBinding.constraintCourse.gone()
                } else {
                    // Any other type is a lesson: the chapter title and its arrow are hidden and
                    // showLessonType4 fills the lesson block.
                    mBinding.tvLessonName.visibility = View.GONE
                    mBinding.ivLessonNext.visibility = View.GONE
                    mBinding.constraintCourse.visible()
                    showLessonType4(model)
                }

                // The header toggle is attached for both kinds, although its arrow is hidden on
                // lesson rows.
                mBinding.constraintLesson.setOnClickListener {
                    if (isExpand) {
                        mBinding.recyclerview.visibility = View.GONE
                    } else {
                        mBinding.recyclerview.visibility = View.VISIBLE
                    }
                    mBinding.ivLessonNext.animate()
                        .setDuration(300)
                        .rotation(if (isExpand) 180F else 360F)
                        .start()
                    isExpand = !isExpand
                }
                // A new SubLessonsAdapter is built for each bind whose entry has children; when
                // childrenList is null or empty, no adapter is assigned here.
                if (!model.childrenList.isNullOrEmpty()) {
                    val mLinearLayoutManager =
                        LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                    mBinding.recyclerview.layoutManager = mLinearLayoutManager

                    val mAdapter = SubLessonsAdapter(mContext, parentBean)
                    mBinding.recyclerview.adapter = mAdapter
                    mAdapter.replaceAll(model.childrenList)
                }
            }

            /**
             * Fills the lesson block of ItemChapterLessonsBinding with the same rules
             * showSelectStatus applies to ItemSubLessonBinding.
             */
            private fun showLessonType4(model: ChapterLessonsBean) {
                mBinding.tvLessonName2.text = model.name
                // The media length is turned into milliseconds: a length of 75 becomes 75000, and
                // a missing media object gives 0.
                mBinding.tvLessonDuration.text =
                    TimeUtils.stringForTime((model.lessonAudioVideo?.length ?: 0) * 1000L)
                if (!model.lessonQuestionList.isNullOrEmpty()) {
                    mBinding.rtvHomework.visibility = View.VISIBLE
                }
                // The comparison with false is true only when the notes and their image list both
                // exist and the list is non-empty; a null at either level counts as no lecture.
                if (model.lessonNotes?.images?.isEmpty() == false) {
                    mBinding.tvLecture.visibility = View.VISIBLE
                } else {
                    mBinding.tvLecture.visibility = View.GONE
                }

                // A selected lesson shows an animated play icon and the "studying" label, and its
                // row tap is ignored further down.
                if (model.isSelected) {//正在观看
                    mBinding.tvLessonName2.setTextColor(UIUtils.getColor(R.color.main_theme))
                    GlideUtils.loadGift(
                        mContext,
                        R.drawable.icon_play_gif,
                        R.drawable.icon_lesson_play,
                        mBinding.ivLessonPlay
                    )
                    mBinding.ivStudyStatus.setImageResource(R.drawable.icon_studing)
                    mBinding.tvLessonStatus.text = "正在学习"
                    mBinding.tvLessonStatus.setTextColor(UIUtils.getColor(R.color.main_theme))
                    // The lecture click handler is attached on every binding, selected or not.
                    mBinding.tvLecture.setOnClickListener {
                        onClickLectureListener?.invoke(model.lessonNotes)
                    }
                } else {
                    mBinding.tvLecture.setOnClickListener {
                        onClickLectureListener?.invoke(model.lessonNotes)
                    }
                    // Only isFinish equal to 1 counts as finished; any other value goes to the
                    // unfinished branch.
                    if (model.isFinish == 1) {//已完成学习
                        mBinding.tvLessonStatus.text = ""
                        mBinding.tvLessonName2.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
                        mBinding.ivStudyStatus.setImageResource(R.drawable.icon_studied)
                        GlideUtils.loadImage(
                            mContext,
                            R.drawable.icon_study_finish,
                            R.drawable.icon_study_finish,
                            mBinding.ivLessonPlay
                        )
                    } else {//未学习
                        //学习状态
                        model.lessonAudioVideo?.let {
                            // A null duration is treated as 0, meaning not started; with no media
                            // object at all the status icon is left unchanged.
                            if ((it.duration ?: 0) > 0) {//未完成学习
                                mBinding.ivStudyStatus.setImageResource(R.drawable.icon_studing)
                            } else {//未开始学习
                                mBinding.ivStudyStatus.setImageResource(R.drawable.icon_unstudy)
                            }
                        }
                        mBinding.tvLessonStatus.text = ""
                        mBinding.tvLessonName2.setTextColor(UIUtils.getColor(R.color.text_color))
                        GlideUtils.loadImage(
                            mContext,
                            R.drawable.icon_lesson_play,
                            R.drawable.icon_lesson_play,
                            mBinding.ivLessonPlay
                        )
                    }
                }

                // Row taps are ignored for the selected lesson, so the listener only hears about a
                // switch to a different lesson.
                mBinding.root.setOnClickListener {
                    if (!model.isSelected) {
                        onClickLessonListener?.invoke(model)
                    }
                }

                //解答作业
                mBinding.rtvHomework.setOnClickListener {
                    // parentBean is the course this nested adapter was built for, not the course
                    // at the tapped position.
                    onDoHomeWorkListener?.invoke(model, parentBean)
                }
            }
        }
    }

    //子分组课程
    inner class SubLessonsAdapter(mContext: Context, val parentBean: CourseCatalogBean) :
        BaseRecycleAdapter<ChapterLessonsBean>(mContext) {

        /**
         * Sub-lessons reuse the sub-lesson row layout; their holder name shadows
         * LessonsAdapter.LessonsHolder only inside this class.
         */
        override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = ItemSubLessonBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return LessonsHolder(binding)
        }

        /**
         * Binds one child lesson of a chapter and hides the divider under the last child.
         */
        inner class LessonsHolder(val mBinding: ItemSubLessonBinding) :
            BaseViewHolder(mBinding.root) {

            override fun setData(data: Any?, position: Int) {
                super.setData(data, position)
                val model = data as ChapterLessonsBean
                showSelectStatus(model, mBinding, parentBean)
                // With three children, only position 2 equals dataList.size - 1, so only the third
                // row loses its divider.
                if (position == dataList.size - 1) {
                    mBinding.dividerLesson.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 选择状态
     */
    private fun showSelectStatus(
        model: ChapterLessonsBean,
        mBinding: ItemSubLessonBinding,
        parentBean: CourseCatalogBean
    ) {
        // Shared by SubLessonsAdapter and LessonsNoChapterAdapter; it reads the outer adapter's
        // listeners and mContext, so it only works within CourseCatalogAdapter.
        mBinding.tvLessonName.text = model.name
        // The length is scaled by 1000 to milliseconds, with 0 used when the lesson has no media
        // object.
        mBinding.tvLessonDuration.text =
            TimeUtils.stringForTime((model.lessonAudioVideo?.length ?: 0) * 1000L)
        if (!model.lessonQuestionList.isNullOrEmpty()) {
            mBinding.rtvHomework.visibility = View.VISIBLE
        }
        // Sets the colour, play icon and status text together, so a selected lesson and an idle
        // one never show mixed styling.
        if (model.isSelected) {//正在观看
            mBinding.tvLessonName.setTextColor(UIUtils.getColor(R.color.main_theme))
            GlideUtils.loadGift(
                mContext,
                R.drawable.icon_play_gif,
                R.drawable.icon_lesson_play,
                mBinding.ivLessonPlay
            )
            mBinding.ivStudyStatus.setImageResource(R.drawable.icon_studing)
            mBinding.tvLessonStatus.text = "正在学习"
            mBinding.tvLessonStatus.setTextColor(UIUtils.getColor(R.color.main_theme))
            mBinding.tvLecture.setOnClickListener {
                onClickLectureListener?.invoke(model.lessonNotes)
            }
        } else {
            mBinding.tvLecture.setOnClickListener {
                onClickLectureListener?.invoke(model.lessonNotes)
            }
            if (model.isFinish == 1) {//已完成学习
                mBinding.tvLessonStatus.text = ""
                mBinding.tvLessonName.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
                mBinding.ivStudyStatus.setImageResource(R.drawable.icon_studied)
                GlideUtils.loadImage(
                    mContext,
                    R.drawable.icon_study_finish,
                    R.drawable.icon_study_finish,
                    mBinding.ivLessonPlay
                )
            } else {//未学习
                //学习状态
                model.lessonAudioVideo?.let {
                    // A recorded duration above 0 marks a lesson as started but not finished; 0 or
                    // null marks it as not started.
                    if ((it.duration ?: 0) > 0) {//未完成学习
                        mBinding.ivStudyStatus.setImageResource(R.drawable.icon_studing)
                    } else {//未开始学习
                        mBinding.ivStudyStatus.setImageResource(R.drawable.icon_unstudy)
                    }
                }
                mBinding.tvLessonStatus.text = ""
                mBinding.tvLessonName.setTextColor(UIUtils.getColor(R.color.text_color))
                GlideUtils.loadImage(
                    mContext,
                    R.drawable.icon_lesson_play,
                    R.drawable.icon_lesson_play,
                    mBinding.ivLessonPlay
                )
            }
        }

        // Here the lecture button's visibility is set after its listener; the button is shown only
        // for a non-null, non-empty image list.
        if (model.lessonNotes?.images?.isEmpty() == false) {
            mBinding.tvLecture.visibility = View.VISIBLE
        } else {
            mBinding.tvLecture.visibility = View.GONE
        }

        // The lesson's selected flag is read when the tap happens, not when the row is bound.
        mBinding.root.setOnClickListener {
            if (!model.isSelected) {
                onClickLessonListener?.invoke(model)
            }
        }

        //解答作业
        mBinding.rtvHomework.setOnClickListener {
            // Reports the lesson and the course that owns the adapter that drew this row.
            onDoHomeWorkListener?.invoke(model, parentBean)
        }
    }
}
