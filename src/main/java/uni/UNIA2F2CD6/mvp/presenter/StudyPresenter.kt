/*
 * Ties a StudyContractView to BasePresenter without adding any requests of its own.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.mvp.contract.StudyContractView

class StudyPresenter(baseView: StudyContractView) :
    BasePresenter<StudyContractView>(baseView){

}
