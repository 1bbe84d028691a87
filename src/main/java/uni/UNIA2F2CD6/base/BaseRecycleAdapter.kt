/*
 * Generic RecyclerView adapter base that keeps its items in dataList and leaves view holder
 * creation to subclasses for each view type. Items wrapped in ItemModel supply their own view type
 * and hand only their inner data to the holder. Plain items use the default type and are passed as
 * they are to BaseViewHolder.setData, which records the bound position. View type 999 is handled
 * here by inflating an empty-state holder that expects an EmptyStatusBean. getViewByPosition only
 * returns holders after bindToRecyclerView has been given a RecyclerView.
 */
package uni.UNIA2F2CD6.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.databinding.ItemNoMoreBinding
import uni.UNIA2F2CD6.model.EmptyStatusBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.utils.log.Log

abstract class BaseRecycleAdapter<T>(mContext: Context) :
  RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder>() {
  var mContext: Context
    protected set
  protected var mRecyclerView: RecyclerView? = null
  protected var log = Log(javaClass.simpleName)
  protected val dataList = ArrayList<T>()
  /**
   * A null list leaves the current items untouched; otherwise the whole list is swapped and every
   * row is redrawn.
   */
  open fun replaceAll(list: Collection<T>?) {
    if (list == null) {
      return
    }
    dataList.clear()
    dataList.addAll(list)
    notifyDataSetChanged()
  }

  open fun addAll(list: Collection<T>?) {
    if (list == null) {
      return
    }
    // Example: with 3 existing items and 2 added, startIndex is 3 and the inserted range is
    // positions 3 to 4, a count of 2.
    val startIndex: Int = dataList.size
    dataList.addAll(list)
    notifyItemRangeInserted(startIndex, dataList.size - startIndex)
  }

  open fun bindToRecyclerView(mRecyclerView: RecyclerView) {
    this.mRecyclerView = mRecyclerView
  }

  /**
   * Returns null when no RecyclerView is bound or when no holder is laid out at that layout
   * position.
   */
  open fun getViewByPosition(position: Int): BaseViewHolder? {
    return if (mRecyclerView != null) {
      mRecyclerView!!.findViewHolderForLayoutPosition(position) as BaseViewHolder?
    } else null
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
    // 999 is the view type of the empty-state item
    return if (viewType == 999) {
      EmptyViewHolder(
        ItemEmptyBinding.inflate(
          LayoutInflater.from(viewGroup.context),
          viewGroup,
          false
        )
      )
    } else {
      getViewHolder(viewGroup, viewType)
    }
  }

  /**
   * ItemModel entries give the holder their inner data, matching the type chosen in
   * getItemViewType.
   */
  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    if (dataList[position] is ItemModel) {
      holder.setData((dataList[position] as ItemModel).data, position)
    } else {
      holder.setData(dataList[position], position)
    }
  }

  override fun getItemCount(): Int {
    return dataList.size
  }

  /**
   * Plain items get the default type 0 from super; any exception while reading the list falls back
   * to that same default.
   */
  override fun getItemViewType(position: Int): Int {
    try {
      return if (dataList[position] is ItemModel) {
        (dataList[position] as ItemModel).type
      } else super.getItemViewType(position)
    } catch (e: Exception) {
    }
    return super.getItemViewType(position)
  }

  /**
   * The id is the position itself, so an item's id changes whenever it moves.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  abstract fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder
  open class BaseViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var index = 0
      private set

    /**
     * The base implementation only stores the position in index; subclasses call super and then
     * bind their data.
     */
    open fun setData(data: Any?, position: Int) {
      index = position
    }
  }

  class EmptyViewHolder
  (val mBinding: ItemEmptyBinding) :
    BaseViewHolder(mBinding.root) {
    override fun setData(data: Any?, position: Int) {
      super.setData(data, position)
      // With null data the inflated layout keeps its default image and text; non-null data must be
      // an EmptyStatusBean or the cast throws.
      if (data == null) return
      val status: EmptyStatusBean = data as EmptyStatusBean
      mBinding.ivEmptyImage.setImageResource(status.imageRes)
      mBinding.tvEmpty.text = status.text
    }

  }

  class NoMoreViewHolder(val mBinding: ItemNoMoreBinding) :
    BaseViewHolder(mBinding.getRoot()) {
    override fun setData(data: Any?, position: Int) {
      super.setData(data, position)
    }
  }

  /**
   * Copies the constructor argument into mContext, whose setter is protected.
   */
  init {
    this.mContext = mContext
  }
}
