/*
 * Handles the network calls behind evaluations: each public method fills an HttpParam, gets an
 * Observable from apiServer and passes it to requestData with a BaseObserver that forwards the
 * result to one view callback. Every failure goes to showError with the server code and message.
 * The methods keep no state of their own beyond the view and apiServer from BasePresenter, so they
 * can be called in any order, and results come back only through view callbacks.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.Observable
import okhttp3.RequestBody
import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.EvaluateBean
import uni.UNIA2F2CD6.model.EvaluateTagBean
import uni.UNIA2F2CD6.mvp.contract.EvaluateContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil

class EvaluatePresenter(baseView: EvaluateContractView) : BasePresenter<EvaluateContractView?>(baseView) {


    /**
     * 获取评论数据列表
     */
    fun getEvaluateDataList(projectId: String, pageNum: Int) {
        val params: HttpParam = HttpParam()
        // Page size is fixed at 20, so callers vary only pageNum, and total is always sent as 0.
        params.put("pageNum", pageNum)
        params.put("pageSize", 20)
        params.put("total", 0)
        // Unlike postEvaluate, the params go straight into the API call next to projectId instead
        // of being turned into a RequestBody.
        val evaluateDataList: Observable<BaseDataModel<EvaluateBean>> =
            apiServer!!.getEvaluateDataList(projectId, params)

        requestData(evaluateDataList, object : BaseObserver<BaseDataModel<EvaluateBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<EvaluateBean>) {
                // A response whose data is null is dropped: let is skipped and the view gets no
                // callback.
                model.data?.let { baseView?.showEvaluateDataList(it) }
            }

            override fun onError(code: Int, msg: String) {
                baseView!!.showError(code, msg)
            }
        })
    }


    /**
     * 检查评论
     */
    fun checkEvaluate(projectId: String) {
        val params: HttpParam = HttpParam()
        // The project id is sent inside the params here, whereas getEvaluateDataList passes it as
        // its own argument.
        params.put("projectId", projectId)
        val observable: Observable<BaseDataModel<Boolean>> = apiServer!!.checkEvaluate(params)

        requestData(observable, object : BaseObserver<BaseDataModel<Boolean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Boolean>) {
                model.data?.let { baseView?.checkEvaluateResult(it) }
            }

            override fun onError(code: Int, msg: String) {
                baseView!!.showError(code, msg)
            }
        })
    }

    /**
     * 获取评论标签列表
     */
    fun getEvaluateTagList() {
        val params: HttpParam = HttpParam()
        val evaluateTagList: Observable<BaseDataModel<MutableList<EvaluateTagBean>>> =
            apiServer!!.getEvaluateTagList(params)

        requestData(evaluateTagList, object : BaseObserver<BaseDataModel<MutableList<EvaluateTagBean>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<MutableList<EvaluateTagBean>>) {
                // The tag list is delivered through the same view method that receives the
                // evaluation page.
                model.data?.let { baseView?.showEvaluateDataList(it) }
            }

            override fun onError(code: Int, msg: String) {
                baseView!!.showError(code, msg)
            }
        })
    }

    /**
     * 提交评论
     */
    fun postEvaluate(
        projectId: String, projectName: String, commentContent: String,
        commentTag: List<String>
    ) {
        val params: HttpParam = HttpParam()
        params.put("project_id", projectId)
        params.put("project_name", projectName)
        params.put("comment_content", commentContent)
        // The tags are put in as a List value, not joined into one string, and go into the body
        // together with the other three fields.
        params.put("comment_tag", commentTag)

        val requestBody: RequestBody = RequestUtil.getRequestBody(params)
        val observable: Observable<BaseDataModel<Boolean>> = apiServer!!.postEvaluate(requestBody)

        requestData(observable, object : BaseObserver<BaseDataModel<Boolean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<Boolean>) {
                // The toast runs whenever the let block yields null: when data is null, and also
                // when baseView is null, since the safe call then returns null to the elvis.
                model.data?.let { baseView?.showEvaluateResult(it) } ?: ToastUtil.showToast("评价失败")
            }

            override fun onError(code: Int, msg: String) {
                baseView!!.showError(code, msg)
            }
        })
    }
}
