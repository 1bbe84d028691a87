package uni.UNIA2F2CD6.model

/**
 * A local search history row; content "expand" or "fold" marks the toggle row, isOperation is
 * the edit mode the list was built in.
 */
data class SearchHistoryBean(
    var content: String,
    var isOperation: Boolean
)
