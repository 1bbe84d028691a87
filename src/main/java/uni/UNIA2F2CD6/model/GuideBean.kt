/*
 * Holds two required, mutable Int values: guideTop and guideBottom.
 */
package uni.UNIA2F2CD6.model

data class GuideBean(var guideTop: Int, var guideBottom:Int)
