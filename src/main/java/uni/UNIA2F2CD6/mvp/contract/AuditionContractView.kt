package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.VideoPathBean

/**
 * 试听页面View
 * @constructor
 */
interface AuditionContractView : BaseView {
    /**
     * 显示视频地址
     * @param data VideoPathBean
     * @param type Int
     * @param name String
     */
    fun showVideoPath(data: VideoPathBean, type: Int, name: String)
}
