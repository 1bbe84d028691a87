package uni.UNIA2F2CD6.model

/**
 * One page of teacher search results; each row is a TeacherBean.
 */
data class SearchTeacherBean(
    var lastPage: Int = 0,
    var list: List<TeacherBean> = mutableListOf()
)
