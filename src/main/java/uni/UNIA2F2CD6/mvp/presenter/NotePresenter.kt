/*
 * Turns note screen actions into server calls: each method packs its arguments into an HttpParam,
 * hands a call from apiServer and a BaseObserver to requestData, and routes the outcome back to
 * the NoteContractView. Success goes to a view method that matches the action, while every failure
 * passes its code and message unchanged to showError. The presenter declares no fields of its own
 * beyond the view given to BasePresenter.
 */
package uni.UNIA2F2CD6.mvp.presenter

import uni.UNIA2F2CD6.base.BaseDataModel
import uni.UNIA2F2CD6.base.BaseObserver
import uni.UNIA2F2CD6.base.BasePresenter
import uni.UNIA2F2CD6.model.NoteBean
import uni.UNIA2F2CD6.mvp.contract.NoteContractView
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

class NotePresenter(baseView: NoteContractView): BasePresenter<NoteContractView>(baseView) {

    /**
     * Requests one page of notes for a project; projectId, pageNum and pageSize are sent
     * unchanged, with no range check here.
     */
    fun getNoteList(projectId: String?, pageNum: Int, pageSize: Int) {

        val params = HttpParam().apply {
            put("projectId", projectId)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        val body = RequestUtil.getRequestBody(params)
        requestData(
            apiServer.getNoteList(body),
            object : BaseObserver<BaseDataModel<NoteBean>>(baseView) {
                override fun onSuccess(model: BaseDataModel<NoteBean>) {
                    // When data is null, neither showNotes nor showError is called, so an empty
                    // response is silent.
                    model.data?.let {
                        baseView?.showNotes(it)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }

    /**
     * projectId, courseId and classTimeId may be null and are handed to put as they are; only
     * noteDetails is non-null by signature.
     */
    fun addNote(projectId: String?, courseId: String?, classTimeId: String?, noteDetails: String) {

        val params = HttpParam().apply {
            put("projectId", projectId)
            put("courseId", courseId)
            put("classTimeId", classTimeId)
            put("noteDetails", noteDetails)
        }
        val body = RequestUtil.getRequestBody(params)
        requestData(
            apiServer.addNote(body),
            object : BaseObserver<BaseDataModel<Any>>(baseView) {
                // The response payload is ignored; only the fact of success reaches the view.
                override fun onSuccess(model: BaseDataModel<Any>) {
                    baseView?.addNoteSuccess()
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }

    fun updateNote(editNotesId: String?, noteDetails: String) {

        val params = HttpParam().apply {
            // The note is named by editNotesId under the key "id", while addNote ties a new note
            // to project, course and class time instead.
            put("id", editNotesId)
            put("noteDetails", noteDetails)
        }
        val body = RequestUtil.getRequestBody(params)
        requestData(
            apiServer.updateNote(body),
            object : BaseObserver<BaseDataModel<Any>>(baseView) {
                override fun onSuccess(model: BaseDataModel<Any>) {
                    baseView?.updateNoteSuccess()
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }

    /**
     * editNotesId goes straight to deleteNote with no request body, and position is never sent;
     * the observer captures it and hands it back through deleteNoteSuccess so the view can match
     * the result to the item it came from.
     */
    fun deleteNote(position: Int, editNotesId: String?) {

        requestData(
            apiServer.deleteNote(editNotesId),
            object : BaseObserver<BaseDataModel<Any>>(baseView) {
                override fun onSuccess(model: BaseDataModel<Any>) {
                    baseView?.deleteNoteSuccess(position)
                }

                override fun onError(code: Int, msg: String) {
                    baseView.showError(code, msg)
                }
            }
        )
    }
}
