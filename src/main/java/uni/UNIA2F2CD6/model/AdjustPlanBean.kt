package uni.UNIA2F2CD6.model

//调整学习计划
data class AdjustPlanBean(
    var chapterId: String,
    var chapterName: String?,
    var examTime: String?,
    var join: Boolean,
    var lessonCount: Int,
    var orderId: String,
    var projectId: String,
    var projectName: String,
    var studyNum: Int
)
