/*
 * Shows notes with the lesson name, note text and update time, plus a warning line for notes
 * flagged with an illegal reason. Each row has edit and delete icons. Edit passes the note to the
 * listener from setOnEditNoteListener. Delete passes the bound position together with the note to
 * the listener from setOnDeleteNoteListener. With no listener set, either icon does nothing.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemNoteBinding
import uni.UNIA2F2CD6.model.NoteBean

class NoteAdapter(mContext: Context) :
    BaseRecycleAdapter<NoteBean.ItemNote>(mContext) {


    private var onEditNoteListener:((note:NoteBean.ItemNote)->Unit)?=null
    fun setOnEditNoteListener(onEditNoteListener:(note:NoteBean.ItemNote)->Unit){
        this.onEditNoteListener=onEditNoteListener
    }

    /**
     * This listener receives both the row index and the note, so the caller gets the position
     * along with the item.
     */
    private var onDeleteNoteListener:((position:Int,note:NoteBean.ItemNote)->Unit)?=null
    fun setOnDeleteNoteListener(onDeleteNoteListener:(position:Int,note:NoteBean.ItemNote)->Unit){
        this.onDeleteNoteListener=onDeleteNoteListener
    }
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val mBinding  = ItemNoteBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return NoteHolder(mBinding)
    }

    inner class NoteHolder(val mBinding: ItemNoteBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val item=data as NoteBean.ItemNote
            mBinding.tvLessonName.text=item.classTimeName
            mBinding.tvNoteContent.text=item.noteDetails
            mBinding.tvNoteTime.text=item.updateTime

            // Only illegalReasonType 1 shows the reason. The else branch is needed because rows
            // are recycled: without it, a row reused from a flagged note would keep showing the
            // old reason.
            if (item.illegalReasonType==1){
                mBinding.tvIllegalNote.visibility=View.VISIBLE
                mBinding.tvIllegalNote.text=item.illegalReason
            }else{
                mBinding.tvIllegalNote.visibility=View.GONE
            }

            mBinding.ivWriteNote.setOnClickListener {
                onEditNoteListener?.invoke(item)
            }
            mBinding.ivDeleteNote.setOnClickListener {
                // Both the position and the note are the values captured at this bind.
                onDeleteNoteListener?.invoke(position,item)
            }
        }
    }
}
