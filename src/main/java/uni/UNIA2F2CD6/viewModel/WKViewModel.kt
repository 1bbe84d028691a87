/*
 * Supplies a screen with fixed lists of image URLs built on Common.commonApiUrl, and with
 * suspending wrappers around ApiServer calls. Each network method turns an RxJava Observable into
 * a coroutine result through suspendCancellableCoroutine. It routes the call through requestData,
 * which subscribes on the IO scheduler, delivers callbacks on the Android main thread and keeps
 * the subscription in a lazily created CompositeDisposable. onCleared disposes that container, so
 * requests still pending when the ViewModel is destroyed stop delivering. The list builders make
 * no network calls and can be used at any time.
 */
package uni.UNIA2F2CD6.viewModel

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.config.Common
import uni.UNIA2F2CD6.model.WKCategory
import uni.UNIA2F2CD6.model.WKCategoryProject
import uni.UNIA2F2CD6.model.WKEntity
import uni.UNIA2F2CD6.model.WKPartDesDataEntity
import uni.UNIA2F2CD6.model.WKPartDesEntity
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.ApiServer
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class WKViewModel : ViewModel() {

    /**
     * Read once from the ApiRetrofit singleton when the ViewModel is constructed. The suspend
     * methods dereference it with !!, so they throw NullPointerException if it is null.
     */
    private var apiServer: ApiServer? = ApiRetrofit.getInstance().apiServer

    /**
     * Stays null until the first requestData call, so removeDisposable does nothing if no request
     * was ever made.
     */
    private var compositeDisposable: CompositeDisposable? = null


    /**
     * Returns 18 entries in display order. isVip only changes the second banner, choosing
     * banner-2-1 over banner-2. The two entries built with a null first argument carry a urls list
     * instead, and each is followed by an entry flagged showMore.
     */
    fun getWKDesData(isVip: Boolean): List<WKEntity> {
        val entity:Array<WKEntity> = arrayOf(
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/banner.png?a=11"),
            WKEntity(if(isVip)"${Common.commonApiUrl}static/mini/zt/vip/banner-2-1.png?a=1" else "${Common.commonApiUrl}static/mini/zt/vip/banner-2.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/jz-1.png?a=11"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/1.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/2.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/3.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/4.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/5.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/6.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/7.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/8.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/9.png?a=1"),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/zz.png?a=1"),
            WKEntity(null, urls = listOf(
                "${Common.commonApiUrl}static/mini/zt/vip/z-1.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-2.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-3.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-4.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-5.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-6.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-7.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-8.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-9.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/z-10.png?a=1")),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/more.png?a=1",showMore = true),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/fk.png?a=1"),
            WKEntity(null, urls = listOf(
                "${Common.commonApiUrl}static/mini/zt/vip/fk-1.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/fk-2.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/fk-3.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/fk-4.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/fk-5.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/fk-6.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/fk-7.png?a=1",
                "${Common.commonApiUrl}static/mini/zt/vip/fk-8.png?a=1")),
            WKEntity("${Common.commonApiUrl}static/mini/zt/vip/more-1.png?a=1",showMore = true),
        )
        // The spread copies the array into a new ArrayList, which is returned as a read-only List
        // type.
        return arrayListOf(*entity)
    }

    override fun onCleared() {
        super.onCleared()
        removeDisposable()
    }

    fun <D> requestData(observable: Observable<D>, observer: BaseObserver<D>) {
        // Creates the container only when it is missing. Later calls reuse the same instance.
        compositeDisposable ?: let {
            compositeDisposable = CompositeDisposable()
        }
        // subscribeWith returns the observer itself as the Disposable, which is what the container
        // disposes later. The request runs on an IO thread, and onSuccess and onError run on the
        // main thread.
        compositeDisposable!!.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        )
    }

    fun removeDisposable() {
        compositeDisposable?.dispose()
    }

    /**
     * Resolves to true when the response's data field is non-null, and to false when it is null.
     * On error the coroutine throws a Throwable carrying only msg, so the numeric code is dropped.
     */
    suspend fun isWKVip() = suspendCancellableCoroutine<Boolean> { conn ->
        requestData(apiServer!!.isWKVip(), object : BaseObserver<BaseDataModel<Any>>(null, false) {
            override fun onSuccess(data: BaseDataModel<Any>) {
                // Unlike the two methods below, this one resumes without checking conn.isActive.
                conn.resume(data.data != null)
            }

            override fun onError(code: Int, msg: String) {
                conn.resumeWithException(Throwable(msg))
            }
        })
    }

    suspend fun getWKCategory() =
        suspendCancellableCoroutine<List<WKCategory>?> { conn ->
            requestData(
                apiServer!!.getWKCategory(),
                object : BaseObserver<BaseDataModel<List<WKCategory>>>(null, false) {
                    override fun onSuccess(data: BaseDataModel<List<WKCategory>>) {
                        // The isActive check skips resuming a coroutine that has already been
                        // cancelled. The data may be null, which the nullable return type allows.
                        if (conn.isActive) conn.resume(data.data)
                    }

                    override fun onError(code: Int, msg: String) {
                        // Errors resume with no isActive check, unlike the success path.
                        conn.resumeWithException(Throwable(msg))
                    }
                })
        }

    /**
     * index is sent as pageNum, and the page size is fixed at 20, passed as a string.
     * projectCategoryId is put in even when it is null.
     */
    suspend fun getWKLesson(index: Int,projectCategoryId:String?) =
        suspendCancellableCoroutine<WKCategoryProject?> { conn ->
            val param = HttpParam().apply {
                put("pageNum", index)
                put("pageSize", "20")
                put("projectCategoryId", projectCategoryId)
            }
            // RequestUtil converts the parameter map into the body passed to getWKLesson.
            val requestBody = RequestUtil.getRequestBody(param)
            requestData(
                apiServer!!.getWKLesson(requestBody),
                object : BaseObserver<BaseDataModel<WKCategoryProject>>(null, false) {
                    override fun onSuccess(data: BaseDataModel<WKCategoryProject>) {
                        // Returns the page object, or null when the response carries no data.
                        if (conn.isActive) conn.resume(data.data)
                    }

                    override fun onError(code: Int, msg: String) {
                        conn.resumeWithException(Throwable(msg))
                    }
                })
        }

    /**
     * Builds count URLs numbered from 1 in a folder named by id. For example, id "x" with count 3
     * gives .../vip/x/1.jpg, .../vip/x/2.jpg and .../vip/x/3.jpg. A count of 0 or less gives an
     * empty list, because the range 1..count is then empty.
     */
    fun getWkPartImgs(id: String, count: Int): ArrayList<WKPartDesEntity> {
        val list = arrayListOf<WKPartDesEntity>()
        for (i in 1..count) {
            // The second constructor argument is always null here.
            list.add(WKPartDesEntity("${Common.commonApiUrl}static/mini/zt/vip/${id}/${i}.jpg?a=1", null))
        }
        return list
    }

    /**
     * Returns a new list of nine fixed entries on each call, in display order. Each entry has a
     * string, a number and a label.
     */
    fun getWKPartDesData(): List<WKPartDesDataEntity> {
        return arrayListOf(
            WKPartDesDataEntity("433232286098556", 5, "关系与困惑"),
            WKPartDesDataEntity("433233053152380", 5, "生命的意义"),
            WKPartDesDataEntity("433233094341756", 6, "自我的改变"),
            WKPartDesDataEntity("433233136149628", 5, "走进专业"),
            WKPartDesDataEntity("433233179997308", 4, "咨询基础"),
            WKPartDesDataEntity("433233212208252", 4, "咨询流派"),
            WKPartDesDataEntity("433233245271164", 4, "咨询实务"),
            WKPartDesDataEntity("433233289442428", 4, "咨询演示"),
            WKPartDesDataEntity("433233344754812", 5, "新手入行")
        )
    }
}
