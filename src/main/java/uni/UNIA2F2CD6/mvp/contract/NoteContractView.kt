package uni.UNIA2F2CD6.mvp.contract

import uni.UNIA2F2CD6.base.BaseView
import uni.UNIA2F2CD6.model.NoteBean

/**
 * Description:笔记契约
 */
interface NoteContractView:BaseView {
    /**展示笔记内容*/
    fun showNotes(data: NoteBean)
    /**新增笔记成功*/
    fun addNoteSuccess()
    /**修改笔记成功*/
    fun updateNoteSuccess()
    /**删除笔记成功*/
    fun deleteNoteSuccess(position: Int)
}
