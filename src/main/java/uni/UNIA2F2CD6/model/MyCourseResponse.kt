/*
 * Wraps one page of MyCourseBean entries with paging counts and flags, all nullable.
 */
package uni.UNIA2F2CD6.model

data class MyCourseResponse(
    val total: Int?,
    val list: List<MyCourseBean>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val hasNextPage: Boolean?,
    val isLastPage: Boolean?
)
