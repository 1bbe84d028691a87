package uni.UNIA2F2CD6.model

/**
 * The promotion text scrolled on the course detail page.
 */
data class PromotionBean(
    var content: String = ""
)
