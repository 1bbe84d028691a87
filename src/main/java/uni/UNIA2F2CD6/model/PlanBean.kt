/*
 * Holds a plan as plain mutable data: a PlanBean keeps counts and an optional list of Progress,
 * each of which keeps an optional list of Progress_2, so callers must check for null at both
 * levels.
 */
package uni.UNIA2F2CD6.model

data class PlanBean(var completionRate: Int,
                    var finishLesson: Int,
                    var progressList: List<Progress>?,
                    var projectHistory: Boolean,
                    var totalLesson: Int){
    /**
     * orderId defaults to an empty string when omitted, yet its type still allows null.
     */
    data class Progress(var id: String,
                    var name: String,
                    var planDate:String,
                    var orderId:String?="",
                    var progressList: List<Progress_2>?){
        data class Progress_2(var projectId:String,
                              var finish: Boolean,
                              var id: String,
                              var name: String,
                              var parentId: String) {
            // Printed under the name "Progress"
            override fun toString(): String {
                return "Progress(projectId=$projectId, finish=$finish, id=$id, name=$name, parentId=$parentId)"
            }
        }
    }
}
