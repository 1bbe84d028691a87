/*
 * FragmentStateAdapter for ViewPager2 backed by a list of ready-made fragment instances, which
 * replaceAll swaps as a whole. Item ids are the fragments' hash codes, and containsItem checks
 * against the same ids, so the pager can tell which saved fragments still belong to the list after
 * a replace.
 */
package uni.UNIA2F2CD6.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
  FragmentStateAdapter(fragmentManager, lifecycle) {
  private val dataList = ArrayList<Fragment>()
  fun replaceAll(list: List<Fragment>) {
    dataList.clear()
    if (list.isNotEmpty()) dataList.addAll(list)
    notifyDataSetChanged()
  }

  /**
   * Each fragment must implement IFragmentName or the cast throws; an empty list yields "".
   */
  fun getFragmentName(position: Int): String {
    return if (this.itemCount == 0) ""
    else (dataList[position] as IFragmentName).getName()
  }

  /**
   * Positions past the end return null instead of throwing.
   */
  fun getFragment(position: Int): Fragment? {
    return if (position < dataList.size) dataList[position] else null
  }

  override fun getItemId(position: Int): Long {
    return dataList[position].hashCode().toLong()
  }

  override fun getItemCount(): Int {
    return dataList.size
  }

  /**
   * Returns the stored instance itself rather than creating a new fragment.
   */
  override fun createFragment(position: Int): Fragment {
    return dataList[position]
  }

  override fun containsItem(itemId: Long): Boolean {
    return try {
      dataList.any { it.hashCode().toLong() == itemId }
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }
}
