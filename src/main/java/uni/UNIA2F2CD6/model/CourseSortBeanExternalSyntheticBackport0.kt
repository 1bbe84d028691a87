/*
 * Declares a member-less class; it holds no state and does nothing.
 */
package uni.UNIA2F2CD6.model

class CourseSortBeanExternalSyntheticBackport0
