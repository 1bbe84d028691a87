/*
 * Turns three callback-style network requests into suspend functions that return the response data
 * directly. Each call fills an HttpParam map, gets an RxJava Observable from apiServer and hands
 * it to requestData with a BaseObserver. That observer then resumes the suspended coroutine with
 * model.data, or fails it with a Throwable whose message is the server message. Errors are also
 * passed to the view's showError before the exception reaches the caller, so callers should catch
 * Throwable and need not report the error again.
 */
package uni.UNIA2F2CD6.mvp.presenter

import io.reactivex.Observable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.model.ChapterLessonsBean
import uni.UNIA2F2CD6.model.CourseCatalogBean
import uni.UNIA2F2CD6.model.LastStudyRecordBean
import uni.UNIA2F2CD6.mvp.contract.ChapterContractView
import uni.UNIA2F2CD6.net.HttpParam

class ChapterPresenter(baseView: ChapterContractView) : BasePresenter<ChapterContractView>(baseView) {
    /**
     * 获取课程目录
     * */
    suspend fun getCourseCatalog(
        projectId: String?
    ) = suspendCancellableCoroutine<MutableList<CourseCatalogBean>?> { conn ->
        val param = HttpParam()
        // The catalog request sends the project id under the key "id", while the other two
        // requests in this file use "projectId".
        param["id"] = projectId
        val resultCall: Observable<BaseDataModel<MutableList<CourseCatalogBean>>> =
            apiServer.getCourseCatalog(param)
        requestData(resultCall, object : BaseObserver<BaseDataModel<MutableList<CourseCatalogBean>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<MutableList<CourseCatalogBean>>) {
                // The list is delivered only while the waiting coroutine is still active, so a
                // caller that was cancelled before the reply arrives is not resumed.
                if (conn.isActive) {
                    // The result type is nullable, so a response with no data comes back to the
                    // caller as null rather than as an error.
                    conn.resume(model.data)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
                // The caller's suspended call throws here, carrying the same msg that was just
                // shown on the view.
                conn.resumeWithException(Throwable(msg))
            }
        })
    }

    /**
     * 获取章节下的大纲
     * */
    suspend fun getChapterLessonsV2(
        projectId: String?,
        courseId: String?
    ) = suspendCancellableCoroutine<MutableList<ChapterLessonsBean>> { conn ->
        val param = HttpParam()
        param["projectId"] = projectId
        param["courseId"] = courseId
        val resultCall: Observable<BaseDataModel<MutableList<ChapterLessonsBean>>> =
            apiServer.getChapterLessons(param)
        requestData(resultCall, object : BaseObserver<BaseDataModel<MutableList<ChapterLessonsBean>>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<MutableList<ChapterLessonsBean>>) {
                if (conn.isActive) {
                    // The return type is non-null, so a missing list is turned into an exception
                    // instead of being returned as null.
                    if (model.data != null) {
                        conn.resume(model.data)
                    } else {
                        conn.resumeWithException(Throwable("服务器数据错误"))
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
                conn.resumeWithException(Throwable(msg))
            }
        })
    }

    /**
     * 获取最后一次学习记录
     * */
    suspend fun getLastLearnRecord(projectId: String?) = suspendCancellableCoroutine<LastStudyRecordBean?> { conn ->
        val param = HttpParam()
        param["projectId"] = projectId
        // The user id is read from UserManager each time this runs, so the request uses whichever
        // user is current at call time.
        param["userId"] = UserManager.getManager().userInfo.userId
        val resultCall = apiServer.getLastLearnRecord(param)
        requestData(resultCall, object : BaseObserver<BaseDataModel<LastStudyRecordBean>>(baseView, false) {
            override fun onSuccess(model: BaseDataModel<LastStudyRecordBean>) {
                if (conn.isActive) {
                    // A response without data comes back as null, since the result type is
                    // nullable.
                    conn.resume(model.data)
                }
            }

            override fun onError(code: Int, msg: String) {
                baseView.showError(code, msg)
                conn.resumeWithException(Throwable(msg))
            }
        })
    }

}
