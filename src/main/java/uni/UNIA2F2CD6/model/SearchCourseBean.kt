/*
 * ProjectInfo rows add nothing to CourseBean, so search results share the project card's fields.
 */
package uni.UNIA2F2CD6.model

/**
 * One page of course search results, from the same project list as ProjectCourseBean.
 */
data class SearchCourseBean(
    var lastPage: Int = 0,
    var list: List<ProjectInfo> = mutableListOf()
) {
    class ProjectInfo : ProjectCourseBean.CourseBean()
}
