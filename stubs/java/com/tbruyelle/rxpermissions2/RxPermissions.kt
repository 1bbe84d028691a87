// Stand-in for the RxPermissions library (not served by any registry here): only what this app calls.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Asks the platform for permissions on behalf of [activity]: permissions already granted answer
 * at once; the others are requested through a headless fragment that receives the result.
 */
class RxPermissions(private val activity: FragmentActivity) {

    private var logging = false

    fun setLogging(logging: Boolean) {
        this.logging = logging
    }

    /** Emits one [Permission] that is granted only if every one of [permissions] is. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        log("request ${permissions.joinToString()}, missing ${missing.joinToString()}")
        if (missing.isEmpty()) {
            return Observable.just(Permission(permissions.joinToString(", "), true))
        }
        return Observable.create { emitter ->
            requestFragment().request(permissions.joinToString(", "), missing.toTypedArray(), emitter)
        }
    }

    private fun requestFragment(): PermissionsFragment {
        val fm = activity.supportFragmentManager
        (fm.findFragmentByTag(TAG) as? PermissionsFragment)?.let { return it }
        val fragment = PermissionsFragment()
        fm.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    private fun log(message: String) {
        if (logging) Log.d(TAG, message)
    }

    /** Headless fragment that requests the permissions and hands the result on. */
    class PermissionsFragment : Fragment() {

        private val pending = HashMap<Int, Pair<String, ObservableEmitter<Permission>>>()
        private var nextCode = 1

        @Suppress("DEPRECATION")
        fun request(name: String, permissions: Array<String>, emitter: ObservableEmitter<Permission>) {
            val code = nextCode++ and 0xff
            pending[code] = name to emitter
            requestPermissions(permissions, code)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            val (name, emitter) = pending.remove(requestCode) ?: return
            val granted = grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val rationale = permissions.any { shouldShowRequestPermissionRationale(it) }
            emitter.onNext(Permission(name, granted, rationale))
            emitter.onComplete()
        }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}
