package uni.UNIA2F2CD6.listener

import uni.UNIA2F2CD6.model.ChapterLessonsBean

/**
 * 点击单元下的每一节课程
 */
interface IClickLessonListener {
    /**
     * @param data 课程
     */
    fun onClickLessonListener(data: ChapterLessonsBean?)

    /**
     * 点击讲义
     *
     * @param data 讲义
     */
    fun onClickLectureListener(data: ChapterLessonsBean.LessonNotes?)
}
