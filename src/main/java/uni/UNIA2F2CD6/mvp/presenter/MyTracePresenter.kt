/*
 * Presenter for a MyTraceContractView, which it passes to BasePresenter when constructed.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.mvp.contract.MyTraceContractView

class MyTracePresenter(baseView: MyTraceContractView) :
    BasePresenter<MyTraceContractView>(baseView) {

    fun getCourseCatalog(courseId: String) {
    }
}
