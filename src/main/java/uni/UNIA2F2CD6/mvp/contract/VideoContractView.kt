package uni.UNIA2F2CD6.mvp.contract

import java.text.ParseException

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.CourseInfoBean
import uni.UNIA2F2CD6.model.VideoPathBean

/**
 * Description:视频课程契约
 */
interface VideoContractView:BaseView {
    /**显示课程信息*/
    @Throws(ParseException::class)
    fun showCourseInfo(data:CourseInfoBean?)

    /**展示播放结果*/
    fun showVideoPath(data: VideoPathBean, type:Int?, title:String?)

}
