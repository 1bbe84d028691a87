// Stand-in for the SocialHelper library (not served by any registry here): only what this app calls.
package io.github.devzwy.socialhelper

import android.content.Context

/** What the share helpers need: a context and the app's WeChat app id. */
class SocialConfig(context: Context, val weChatAppId: String) {
    val context: Context = context.applicationContext ?: context
}
