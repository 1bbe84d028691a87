package uni.UNIA2F2CD6.config

/**
 * The H5 pages the app opens in WebViewActivity, served beside the API.
 */
object WebRouter {
    /** Wrong-question review; followed by "?params=" and the JSON params. */
    val HOMEWORK_ERROR: String get() = Common.commonApiUrl + "h5/homework/error"

    /** The special-class application page. */
    val SPECIAL_APPLY: String get() = Common.commonApiUrl + "h5/special/apply"

    /** The special-class teachers page. */
    val SPECIAL_TEACHER: String get() = Common.commonApiUrl + "h5/special/teacher"

    /** A project's detail page; followed by "/" and the project id. */
    val PROJECT_DETAIL: String get() = Common.commonApiUrl + "h5/project/detail"
}
