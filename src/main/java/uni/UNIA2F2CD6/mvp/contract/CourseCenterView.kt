package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.ProjectCategoryBean
import uni.UNIA2F2CD6.model.ProjectCourseBean

/**
 * View contract for the course center: top-level categories, second-level categories and the
 * course result arrive through separate callbacks.
 */
interface CourseCenterView : BaseView {
    /**
     * 显示项目分类
     * @param data List<ProjectCategoryBean>
     */
    fun showProjectCategory(data: List<ProjectCategoryBean>)

    /**
     * 显示二级分类数据
     * @param data List<ProjectCategoryBean>
     */
    fun showProjectSecondCategory(data: List<ProjectCategoryBean>)

    /**
     * 显示课程结果
     * @param data ProjectCourseBean
     */
    fun showCourseResult(data: ProjectCourseBean)
}
