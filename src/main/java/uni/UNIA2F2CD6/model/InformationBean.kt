package uni.UNIA2F2CD6.model

/**
 * One page of information articles; each entry has the shape of the home page's
 * HomeInformationBean, and list may be absent.
 */
data class InformationBean(
    var list: List<HomeInformationBean>? = null,
    var lastPage: Int = 0
)
