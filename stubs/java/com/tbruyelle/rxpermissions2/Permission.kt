// Stand-in for the RxPermissions library (not served by any registry here): only what this app calls.
package com.tbruyelle.rxpermissions2

/** The answer to a permission request; combined requests join the names. */
class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false
)
