/*
 * Carries finished and total lesson counts plus a completion rate; nothing here derives the rate
 * from the counts.
 */
package uni.UNIA2F2CD6.model

data class TodayGoalBean(
    var completionRate: Int,
    var finishLesson: Int,
    var totalLesson: Int
)
