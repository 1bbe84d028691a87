/*
 * Source-retained annotation whose companion object holds integer codes for four kinds of likeable
 * content.
 */
package uni.UNIA2F2CD6.enum_

@Retention(AnnotationRetention.SOURCE)
annotation class LikeType {
    companion object {
        const val LIKE_QUESTION = 1 //点赞问题
        const val LIKE_ANSWER = 2 //点赞回答
        const val LIKE_EVALUATE = 3 //点赞评价
        const val LIKE_ARTICLE = 4 //点赞文章
    }
}
