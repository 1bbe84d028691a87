/*
 * Pairs two optional lists; either may be null, and both default to null.
 */
package uni.UNIA2F2CD6.model

data class InformationThematicBean(
    var consultList: List<HomeInformationBean>? = null,
    var thematicList: List<ThematicBean>? = null
)
