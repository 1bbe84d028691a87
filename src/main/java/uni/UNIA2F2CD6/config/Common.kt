/*
 * Keeps app-wide constants and mutable flags in one object. The vars are plain fields with no
 * locking, and nothing here saves them, so they go back to these initial values whenever the
 * process starts. currentSpeed and currentClarity are @JvmField, so Java code reads them as static
 * fields of Common without getters.
 */
package uni.UNIA2F2CD6.config

import uni.UNIA2F2CD6.BuildConfig

/**
 * App-wide settings and the player's shared state.
 */
object Common {
    /**
     * The API base URL (ends with "/"). A setting: it points at this machine's server, and tests
     * set it to their own before the first request.
     */
    var commonApiUrl: String = "http://127.0.0.1:8080/"

    /** The WeChat Open Platform app id. */
    const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Read once, when Common is first loaded.
     */
    val isDebug: Boolean = BuildConfig.DEBUG

    /** The device id every login request sends; set by Utils.getID. */
    var UNIQUE_OAID: String = ""

    /** Whether the one-key login number prefetch succeeded. */
    var PREFETCH_NUMBER: Boolean = false

    /** Playback speed shared by the players and the speed dialogs. */
    @JvmField
    var currentSpeed: Float = 1f

    /** 0 = standard definition, 1 = ultra. */
    @JvmField
    var currentClarity: Int = 0

    /** Set while a video plays, so the course detail screen resumes playing on return. */
    var NEED_BACK_PLAY: Boolean = false

    /** Whether video may play on a mobile network. */
    var AutoplayUnderTrafficConditions: Boolean = false
}
