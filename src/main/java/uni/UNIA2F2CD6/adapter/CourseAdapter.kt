/*
 * Shows a course catalog as a three-level expandable list: course headers, chapters under them,
 * and lessons under chapters. The base node adapter builds its flat items list from
 * getChildNodeList and isInitialOpen, getItemViewType maps each entry to type 1, 2 or 3, and
 * onCreateViewHolder and onBindViewHolder create and fill the matching holder. Header and lesson
 * taps go to callbacks the host registers through the three setters, and a tap does nothing while
 * its callback is unset. Chapter taps expand or collapse the chapter in place, and binding reads
 * neighbouring entries in items to derive chapter numbers and lesson row borders.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter4.BaseNodeAdapter

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.databinding.ItemChapterBinding
import uni.UNIA2F2CD6.databinding.ItemCourseLevel1Binding
import uni.UNIA2F2CD6.databinding.ItemSubLessonBinding
import uni.UNIA2F2CD6.model.ChapterDomain
import uni.UNIA2F2CD6.model.ChapterLessonsBean
import uni.UNIA2F2CD6.model.CourseCatalogBean
import uni.UNIA2F2CD6.utils.TimeUtils
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.utils.glide.GlideUtils

class CourseAdapter : BaseNodeAdapter() {
    /**
     * Called with the tapped course header and its adapter position at the time of the tap.
     */
    private var mLevel1ClickListener: ((CourseCatalogBean, Int) -> Unit)? = null

    /**
     * Called when a lesson row itself is tapped, with the lesson and its current adapter position.
     */
    private var mCourseClickListener: ((ChapterLessonsBean, Int) -> Unit)? = null

    /**
     * Called only from the lecture-notes button inside a lesson row, not from the row.
     */
    private var mLectureNoteClickListener: ((ChapterLessonsBean) -> Unit)? = null

    /**
     * Passing null, the default, clears the callback.
     */
    fun setOnLevel1ClickListener(level1ClickListener: ((CourseCatalogBean, Int) -> Unit)? = null) {
        this.mLevel1ClickListener = level1ClickListener
    }

    fun setOnCourseClickListener(level2ClickListener: ((ChapterLessonsBean, Int) -> Unit)? = null) {
        this.mCourseClickListener = level2ClickListener
    }

    fun setOnLectureNoteClickListener(lectureNoteClickListener: ((ChapterLessonsBean) -> Unit)? = null) {
        this.mLectureNoteClickListener = lectureNoteClickListener
    }

    /**
     * Course headers expand to chapterList, and chapters and lessons expand to their childrenList.
     * Any other entry returns null, so it has no children.
     */
    override fun getChildNodeList(position: Int, parent: Any): List<Any>? {
        return if (parent is CourseCatalogBean) {
            parent.chapterList
        } else if (parent is ChapterDomain) {
            parent.childrenList
        } else if (parent is ChapterLessonsBean) {
            parent.childrenList
        } else {
            null
        }
    }

    /**
     * Course headers and chapters start expanded or collapsed according to their own isOpen flag;
     * lessons and anything else start collapsed.
     */
    override fun isInitialOpen(position: Int, item: Any): Boolean {
        return if (item is CourseCatalogBean) {
            item.isOpen
        } else if (item is ChapterDomain) {
            item.isOpen
        } else {
            false
        }
    }

    /**
     * Click listeners are attached once per holder and read bindingAdapterPosition when the tap
     * happens, so they see the row's position after any expand or collapse, not its position at
     * creation.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val hodler = Level1Hodler(parent)
                hodler.itemView.setOnClickListener {
                    Tracker.onClick(it)
                    mLevel1ClickListener?.invoke(items[hodler.bindingAdapterPosition] as CourseCatalogBean, hodler.bindingAdapterPosition)
                }
                return hodler
            }

            2 -> {
                val hodler = Level2Hodler(parent)
                hodler.itemView.setOnClickListener {
                    Tracker.onClick(it)
                    // Chapter rows have no callback; a tap toggles the chapter through the base
                    // class, which re-lays out its lessons.
                    openOrClose(hodler.bindingAdapterPosition)
                }
                return hodler
            }

            3 -> {
                val hodler = Level3Hodler(parent)
                hodler.itemView.setOnClickListener {
                    Tracker.onClick(it)
                    mCourseClickListener?.invoke(items[hodler.bindingAdapterPosition] as ChapterLessonsBean, hodler.bindingAdapterPosition)
                }
                hodler.viewBinding.tvLecture.setOnClickListener {
                    Tracker.onClick(it)
                    mLectureNoteClickListener?.invoke(items[hodler.bindingAdapterPosition] as ChapterLessonsBean)
                }
                return hodler
            }

            else -> return Level1Hodler(parent)
        }
    }

    /**
     * Each branch casts item to the type its holder was created for, relying on getItemViewType
     * having picked the holder from the same entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        if (holder is Level1Hodler) {
            val nodeEntity = item as CourseCatalogBean
            holder.viewBinding.tvCourseName.setText(nodeEntity.courseName)
            // Types 1, 2 and 3 get the compulsory, elective and gift labels; any other value
            // leaves the label's current text unchanged.
            when (nodeEntity.courseType) {
                1 -> holder.viewBinding.rtvCompulsoryElective.setText("必修")
                2 -> holder.viewBinding.rtvCompulsoryElective.setText("选修")
                3 -> holder.viewBinding.rtvCompulsoryElective.setText("赠送")
            }

            // With both counts zero the row shows the content-updating text instead of counts.
            if (nodeEntity.chapterCount == 0 && nodeEntity.lessonCount == 0) {
                holder.viewBinding.tvChapterLessons.setText("内容更新中")
            } else {
                // The chapter part is dropped when there are no chapters, e.g. 3 chapters and 12
                // lessons give "共3章、12课次", while 0 chapters and 5 lessons give "共5课次".
                val chapter = if (nodeEntity.chapterCount != 0) {
                    "共" + nodeEntity.chapterCount + "章、"
                } else {
                    "共"
                }
                holder.viewBinding.tvChapterLessons.setText(chapter + nodeEntity.lessonCount + "课次")
            }
            // The arrow points up while the course is expanded and down while it is collapsed.
            if (isOpened(item)) {
                holder.viewBinding.ivCatalogNext.setImageResource(R.drawable.arrow_up)
            } else {
                holder.viewBinding.ivCatalogNext.setImageResource(R.drawable.arrow_down)
            }
        } else if (holder is Level2Hodler) {
            val model = item as ChapterDomain

            // An expanded chapter gets a different background from a collapsed one.
            if (isOpened(item)) {
                holder.viewBinding.root.setBackgroundResource(R.drawable.bg_speed_dialog)
            } else {
                holder.viewBinding.root.setBackgroundResource(R.drawable.bg_white_8dp)
            }
            // Only chapters with type 1 show a numbered title and arrow; other types hide both.
            if (model.type == 1) {
                holder.viewBinding.tvLessonName.visibility = View.VISIBLE
                holder.viewBinding.ivLessonNext.visibility = View.VISIBLE
                // Chapter number: distance back to the course header, not counting lesson rows in between
                var courseSize = 0
                var index = 0
                var level : Int = position - 1
                // Example: items [course, chapter, lesson, lesson, chapter] and position 4 count
                // two lessons on the way back to the course at 0, so index = 4 - 0 - 2 = 2.
                // Chapter rows passed on the way are counted. If no course header lies above,
                // index stays 0.
                while (level >= 0) {
                    if (items[level] is ChapterLessonsBean) {
                        courseSize++
                    }
                    if (items[level] is CourseCatalogBean) {
                        index = position - level - courseSize
                        break
                    }
                    level--
                }
                // Numbers below 10 get a leading zero, so 2 shows as "02  " followed by the
                // chapter name.
                if (index < 10) {
                    holder.viewBinding.tvLessonName.setText("0" + index + "  " + model.name)
                } else {
                    holder.viewBinding.tvLessonName.setText(index.toString() + "  " + model.name)
                }
            } else {
                holder.viewBinding.tvLessonName.visibility = View.GONE
                holder.viewBinding.ivLessonNext.visibility = View.GONE
            }

            // A chapter with a null or empty childrenList clears the arrow image, since there is
            // nothing to expand.
            if (model.childrenList == null || model.childrenList?.size == 0) {
                holder.viewBinding.ivLessonNext.setImageResource(0)
            } else {
                if (isOpened(item)) {
                    holder.viewBinding.ivLessonNext.setImageResource(R.drawable.arrow_up)
                } else {
                    holder.viewBinding.ivLessonNext.setImageResource(R.drawable.arrow_down)
                }
            }

        } else if (holder is Level3Hodler) {
            val nodeEntity = item as ChapterLessonsBean
            var nextNode: Any? = null
            // The next entry decides the row's shape; the last row of the list has no next entry
            // and is treated as the end of its group.
            if (position + 1 < items.size) {
                nextNode = items[position + 1]
            }
            // A lesson followed by another non-chapter, non-course row gets a plain white
            // background and a divider. The last lesson before a chapter or course, or at the list
            // end, gets the rounded-bottom background and no divider.
            if (nextNode != null && nextNode !is ChapterDomain && nextNode !is CourseCatalogBean) {
                holder.viewBinding.root.setBackgroundColor(Color.WHITE)
                holder.viewBinding.divider.visibility = View.VISIBLE
            } else {
                holder.viewBinding.root.setBackgroundResource(R.drawable.bg_white_bottom_8dp)
                holder.viewBinding.divider.visibility = View.GONE
            }
            holder.viewBinding.tvLessonName.setText(nodeEntity.name)
            // length is taken as seconds and multiplied by 1000 for stringForTime; missing media
            // or length counts as 0.
            holder.viewBinding.tvLessonDuration.setText(TimeUtils.stringForTime((if (nodeEntity.lessonAudioVideo?.length != null) nodeEntity.lessonAudioVideo?.length!! else 0) * 1000L))
            // The homework badge shows only when the lesson has at least one question.
            if (nodeEntity.lessonQuestionList.size > 0) {
                holder.viewBinding.rtvHomework.visibility = View.VISIBLE
            } else {
                holder.viewBinding.rtvHomework.visibility = View.GONE
            }
            // The selected lesson takes precedence over its finish state: theme-coloured name,
            // animated play icon and the studying status text.
            if (nodeEntity.isSelected) {
                holder.viewBinding.tvLessonName.setTextColor(UIUtils.getColor(R.color.main_theme))
                GlideUtils.loadGift(context,
                    R.drawable.icon_play_gif,
                    R.drawable.icon_lesson_play,
                    holder.viewBinding.ivLessonPlay)
                holder.viewBinding.ivStudyStatus.setImageResource(R.drawable.icon_studing)
                holder.viewBinding.tvLessonStatus.setText("正在学习")
                holder.viewBinding.tvLessonStatus.setTextColor(UIUtils.getColor(R.color.main_theme))
            } else {
                // Only isFinish == 1 counts as finished; any other value falls through to the
                // not-finished branch.
                if (nodeEntity.isFinish == 1) {
                    holder.viewBinding.tvLessonStatus.setText("")
                    holder.viewBinding.tvLessonStatus.setTextColor(UIUtils.getColor(R.color.main_theme))
                    holder.viewBinding.tvLessonName.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
                    holder.viewBinding.ivStudyStatus.setImageResource(R.drawable.icon_studied)
                    GlideUtils.loadImage(context,
                        R.drawable.icon_study_finish,
                        R.drawable.icon_study_finish,
                        holder.viewBinding.ivLessonPlay)
                } else {
                    if (nodeEntity.lessonAudioVideo != null) {
                        // A positive duration on the media marks the lesson as started; zero or
                        // null marks it unstudied, and no media at all clears the icon.
                        if (nodeEntity.lessonAudioVideo?.duration != null && nodeEntity.lessonAudioVideo?.duration!! > 0) {
                            holder.viewBinding.ivStudyStatus.setImageResource(R.drawable.icon_studing)
                        } else {
                            holder.viewBinding.ivStudyStatus.setImageResource(R.drawable.icon_unstudy)
                        }
                    } else {
                        holder.viewBinding.ivStudyStatus.setImageResource(0)
                    }
                    holder.viewBinding.tvLessonStatus.setText("")
                    holder.viewBinding.tvLessonStatus.setTextColor(UIUtils.getColor(R.color.main_theme))
                    holder.viewBinding.tvLessonName.setTextColor(UIUtils.getColor(R.color.text_color))
                    GlideUtils.loadImage(context,
                        R.drawable.icon_lesson_play,
                        R.drawable.icon_lesson_play,
                        holder.viewBinding.ivLessonPlay)
                }
            }
            // The lecture-notes button shows only when the notes carry at least one image.
            if (nodeEntity.lessonNotes != null && !nodeEntity.lessonNotes?.images.isNullOrEmpty()) {
                holder.viewBinding.tvLecture.visibility = View.VISIBLE
            } else {
                holder.viewBinding.tvLecture.visibility = View.GONE
            }

        }
    }

    /**
     * Course, chapter and lesson entries map to 1, 2 and 3; any other entry gets 0.
     */
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        val item = list[position]
        if (item is CourseCatalogBean) {
            return 1
        } else if (item is ChapterDomain) {
            return 2
        } else if (item is ChapterLessonsBean) {
            return 3
        }
        return 0
    }

    /**
     * The binding is inflated with attachToParent false, so RecyclerView adds the view to the
     * parent itself.
     */
    class Level1Hodler(parent: ViewGroup, val viewBinding: ItemCourseLevel1Binding = ItemCourseLevel1Binding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(viewBinding.root)

    class Level2Hodler(parent: ViewGroup, val viewBinding: ItemChapterBinding = ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(viewBinding.root)

    class Level3Hodler(parent: ViewGroup, val viewBinding: ItemSubLessonBinding = ItemSubLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(viewBinding.root)
}
