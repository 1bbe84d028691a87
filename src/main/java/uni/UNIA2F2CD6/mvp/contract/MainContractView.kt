/*
 * View callback that receives a VersionModel to show the version configuration.
 */
package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.VersionModel

interface MainContractView:BaseView {
    /**显示版本配置*/
    fun showVersionConfig(data:VersionModel)
}
