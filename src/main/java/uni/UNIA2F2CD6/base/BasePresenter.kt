/*
 * requestData takes any Observable and any BaseObserver, casts both to Any?, and subscribes
 * through the CompositeDisposable. detachView uses clear rather than dispose, so the same
 * presenter still accepts new requests afterwards.
 */
package uni.UNIA2F2CD6.base

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.ApiServer

/**
 * Holds the view and runs requests: each request is subscribed on io, delivered on the main
 * thread and kept until detachView disposes it.
 */
open class BasePresenter<V : BaseView?>(protected var baseView: V) {
    /**
     * Fetched from the ApiRetrofit singleton once per presenter. Subclasses may replace it, since
     * it is a protected var.
     */
    protected var apiServer: ApiServer = ApiRetrofit.getInstance().apiServer
    private val compositeDisposable = CompositeDisposable()

    /**
     * The observer's type argument may differ from the observable's in nullability or list
     * mutability only, so both are taken loosely.
     */
    @Suppress("UNCHECKED_CAST")
    fun requestData(observable: Observable<*>, observer: BaseObserver<*>) {
        // subscribeWith returns the observer itself, and that observer is what is added, so
        // clearing the composite disposes the observer.
        compositeDisposable.add(
            (observable as Observable<Any?>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer as BaseObserver<Any?>)
        )
    }

    /**
     * Disposes every running request, so no result reaches a destroyed view.
     */
    fun detachView() {
        compositeDisposable.clear()
    }
}
