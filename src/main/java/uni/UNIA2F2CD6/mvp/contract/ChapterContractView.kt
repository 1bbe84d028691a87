package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView

/**
 * 视频章节View
 * @constructor
 */
interface ChapterContractView : BaseView {
}
