/*
 * Mutable data holder for a study plan: a week's time range and week number, the course plans
 * within it, and each course plan's lessons.
 */
package uni.UNIA2F2CD6.model

/**
 * 描述：我的计划
 */
data class StudyPlanBean(
  var beginTime: String,
  var endTime: String,
  var isDefaultWeek: Boolean,
  var studyPlanList: List<StudyPlan>,
  var week: Int
) {
  data class StudyPlan(
    var beginTime: String,
    var courseId: String,
    var courseName: String,
    var endTime: String,
    var isComplete: Boolean,
    var orderId: String,
    var projectId: String,
    var studyPlanLessonVO: List<StudyPlanLessonVO>,
    var week: Int
  ) {
    /**
     * Media, notes and the question list are each held as a single String.
     */
    data class StudyPlanLessonVO(
      var finish: Boolean,
      var lessonAudioVideo: String,
      var lessonId: String,
      var lessonName: String,
      var lessonNotes: String,
      var lessonQuestionList: String
    )
  }
}
