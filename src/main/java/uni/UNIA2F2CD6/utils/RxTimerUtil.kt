/*
 * Runs one-shot and counting timers with RxJava and delivers ticks and a finish call to an
 * RxAction on the Android main thread. Each subscription stores its Disposable in the shared
 * mDisposable, so starting a new timer replaces the handle, and cancel stops only the latest one.
 */
package uni.UNIA2F2CD6.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

object RxTimerUtil {

    private var mDisposable: Disposable? = null

    fun timer(milliSeconds: Long, rxAction: RxAction?) {
        // Observable.timer emits a single 0 after the delay and then completes, so action(0) runs
        // once before finish.
        Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long?> {
                // Remembers this subscription, so onComplete disposes only if no newer timer has
                // replaced mDisposable.
                private var own: Disposable? = null

                override fun onSubscribe(disposable: Disposable) {
                    own = disposable
                    mDisposable = disposable
                }

                override fun onNext(number: Long) {
                    rxAction?.action(number)
                }

                override fun onError(e: Throwable) {
                    cancel()
                }

                override fun onComplete() {
                    rxAction?.finish()
                    if (mDisposable === own) cancel()
                }
            })
    }

    /**
     * 立即开始，每隔1秒回调一次，共180次
     */
    fun interval(rxAction: RxAction?) {
        // Emits 1 at once, then 2 through 180 one second apart, so finish comes after about 179
        // seconds.
        Observable.intervalRange(1, 180, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long?> {
                override fun onSubscribe(disposable: Disposable) {
                    mDisposable = disposable
                }

                override fun onNext(number: Long) {
                    rxAction?.action(number)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    rxAction?.finish()
                }
            })
    }

    /**
     * Disposing stops further action and finish calls for that subscription; a null or already
     * disposed handle is left alone.
     */
    fun cancel() {
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
             }
        }
    }

    interface RxAction {
        fun action(number: Long)
        fun finish()
    }

}
