/*
 * Asks the server for the playback address of one video resource and hands it to the audition
 * view; a success that carries no data shows a toast instead of reaching the view.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.VideoPathBean
import uni.UNIA2F2CD6.mvp.contract.AuditionContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.ToastUtil

class AuditionPresenter(baseView: AuditionContractView) : BasePresenter<AuditionContractView>(baseView) {
    /* 获取课程播放地址 */
    fun getVideoPath(resourceId: String?, type: Int, name: String) {
        val param = HttpParam()
        // The resource id is sent under the key videoId; type and name are not sent and only
        // travel back to showVideoPath unchanged.
        param.put("videoId", resourceId)
        requestData(apiServer.getVideoPath(param), object : BaseObserver<BaseDataModel<VideoPathBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<VideoPathBean>) {
                model.data?.let {
                    baseView.showVideoPath(it, type, name)
                } ?: ToastUtil.showToast("服务器数据错误")
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
            }
        })
    }
}
