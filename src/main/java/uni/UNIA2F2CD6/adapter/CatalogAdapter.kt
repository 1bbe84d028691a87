/*
 * Shows a list of catalog categories. Each row has an icon for its course type, a chapter and
 * lesson count, and a nested lesson list that expands and collapses on tap. Each row position gets
 * its own Category2Adapter, which treeListAdapter stores when the row is first bound and reuses on
 * later binds. Expanding a row reports the category and its position through onCateClick.
 * setCourseList flattens a CatalogBean list into numbered titles and lessons and hands them to the
 * child adapter stored for that position, so it does nothing for a position not yet bound.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemCatalogBinding
import uni.UNIA2F2CD6.model.CatalogBean
import uni.UNIA2F2CD6.model.CategoryResponse
import uni.UNIA2F2CD6.model.CourseDetailBean
import uni.UNIA2F2CD6.model.ItemModel

class CatalogAdapter(
    mContext: Context,
    val mCourseDetailBean: CourseDetailBean,
    var onCateClick: (cateBean: CategoryResponse, pos: Int) -> Unit
) :
    BaseRecycleAdapter<CategoryResponse>(mContext) {

    /**
     * Keyed by adapter position, so a row's child adapter and its items outlive the row view being
     * recycled and bound again.
     */
    private var treeListAdapter = HashMap<Int, Category2Adapter>()

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemCatalogBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return CatalogHolder(binding)
    }

    inner class CatalogHolder(val mBinding: ItemCatalogBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val catalogBean = data as CategoryResponse
            mBinding.tvCatalogName.text = catalogBean.name

            when(catalogBean.courseType){
                1 -> {
                    mBinding.ivCatalogCourseType.setImageResource(R.drawable.icon_compulsory)
                }
                2 -> {
                    mBinding.ivCatalogCourseType.setImageResource(R.drawable.icon_elective)
                }
                3 -> {
                    mBinding.ivCatalogCourseType.setImageResource(R.drawable.icon_presentation)
                }
            }

            // Both counts are joined into one label, so chapterSum 3 and lessonCount 12 give
            // 共3章、共12课次.
            mBinding.count.setText("共" + catalogBean.chapterSum + "章、共" + catalogBean.lessonCount + "课次")

            mBinding.constraintCatalog.setOnClickListener {
                Tracker.onClick(it)
                //控制下方控件显隐
                if (mBinding.recyclerCourse.visibility == View.VISIBLE) {
                    mBinding.recyclerCourse.visibility = View.GONE
                    mBinding.ivCatalogNext.rotation = 180f
                } else {
                    mBinding.recyclerCourse.visibility = View.VISIBLE
                    mBinding.ivCatalogNext.rotation = 0f
                    onCateClick(catalogBean, bindingAdapterPosition)
                }
            }
            val linearLayoutManager = LinearLayoutManager(mContext
                ,LinearLayoutManager.VERTICAL
                ,false)
            mBinding.recyclerCourse.layoutManager = linearLayoutManager

            if (!treeListAdapter.containsKey(position)) {
                val adapter = Category2Adapter(mContext,mCourseDetailBean)
                treeListAdapter.put(position, adapter)
                mBinding.recyclerCourse.adapter = adapter
            } else {
                mBinding.recyclerCourse.adapter = treeListAdapter[position]
            }
        }
    }

    /**
     * Reads only the first CatalogBean's catalogs and writes tempName onto those beans. Type 1
     * items become numbered titles (221), each followed by its childrenListVO as lessons (223);
     * other items become lessons directly. For example, catalogs A (type 1, children x and y), B
     * (type 2) and C (type 1) give 221 "1 A", 223 x, 223 y, 223 B, 221 "2 C".
     */
    fun setCourseList(position: Int, data: List<CatalogBean>) {
        val list = mutableListOf<ItemModel>()
        if(data.isNotEmpty()){
            var index = 1
            data.get(0).catalogs.forEach {
                //大标题
                if (it.type == 1){
                    it.tempName = "${index} ${it.name}"
                    list.add(ItemModel(221, it))
                    index++
                    //大标题下的课次
                    if (it.childrenListVO.isNotEmpty()) {
                        list.addAll(it.childrenListVO.map { item ->
                            ItemModel(223, item)
                        })
                    }
                } else {
                    list.add(ItemModel(223, it))
                }
            }
        }
        treeListAdapter.get(position)?.replaceAll(list)
    }
}
