package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.CollectCourseBean

/**
 * 收藏课程View
 * @constructor
 */
interface CollectCourseContractView : BaseView {
    /**
     * 显示收藏课程列表
     * @param data CollectCourseBean
     */
    fun showCollectCourseList(data: CollectCourseBean)

    /**
     * 显示项目详情
     * @param projectId String
     */
    fun showProjectDetail(projectId: String)
}
