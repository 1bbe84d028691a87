/*
 * Mutable data holder for a named entry and its progress steps, each flagged finished and
 * selected, with selected false by default.
 */
package uni.UNIA2F2CD6.model

data class StartEndBean(
  var id: String,
  var name: String,
  var progressList: List<Progress>
) {
  data class Progress(
    var finish: Boolean,
    var id: String,
    var name: String,
    var select: Boolean = false
  )
}
