/*
 * Lets view models run RxJava requests: requestData subscribes on the IO scheduler, delivers
 * results on the Android main thread, and keeps each subscription in a lazily created
 * CompositeDisposable that onCleared disposes when the view model ends.
 */
package uni.UNIA2F2CD6.viewModel

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.ApiServer

open class BaseViewModel : ViewModel() {
    private var compositeDisposable: CompositeDisposable? = null
    protected var apiServer: ApiServer? = ApiRetrofit.getInstance().apiServer

    override fun onCleared() {
        super.onCleared()
        removeDisposable()
    }

    fun <D> requestData(observable: Observable<D>, observer: BaseObserver<D>) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
        )
    }

    /**
     * Does nothing if no request was ever made; after disposal, RxJava disposes anything later
     * added to the same container at once.
     */
    fun removeDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
        }
    }
}
