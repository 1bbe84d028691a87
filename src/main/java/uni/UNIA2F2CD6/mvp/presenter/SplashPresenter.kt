/*
 * Adds no requests of its own; only BasePresenter behavior applies.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.mvp.contract.SplashContractView

class SplashPresenter(view: SplashContractView) : BasePresenter<SplashContractView>(view)
