/*
 * Shows category titles as tappable chips. The chip whose id equals the id passed to
 * setSecondLevelId gets a tinted fill, a border and the theme text color, and every other chip
 * gets a flat grey fill with no border. Tapping a chip passes its ProjectCategoryBean to the
 * listener set with setOnClickItemListener.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemConditionTitleBinding
import uni.UNIA2F2CD6.model.ProjectCategoryBean
import uni.UNIA2F2CD6.utils.UIUtils

/**
 * 条件列表
 */
class CategoryConditionAdapter(private val mActivity: Activity): BaseRecycleAdapter<ProjectCategoryBean>(mActivity) {
    private var onClickItemListener: ((item: ProjectCategoryBean) -> Unit)? = null
    fun setOnClickItemListener(onClickItemListener: (ProjectCategoryBean) -> Unit) {
        this.onClickItemListener = onClickItemListener
    }

    private var levelId: String? = ""

    /**
     * Only stores the id and does not refresh the adapter, so rows that are already bound keep
     * their old highlight until they are bound again.
     */
    fun setSecondLevelId(levelId: String?) {
        this.levelId = levelId
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemConditionTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TitleViewHolder(binding)
    }

    inner class TitleViewHolder(val mBinding: ItemConditionTitleBinding): BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as ProjectCategoryBean
            mBinding.rtvTitle.text = model.name
            if (levelId == model.id) {
                mBinding.rtvTitle.setRound(Color.parseColor("#1AE13F37"), 50, 1, Color.parseColor("#E13F37"))
                mBinding.rtvTitle.setTextColor(UIUtils.getColor(R.color.main_theme))
            } else {
                mBinding.rtvTitle.setRound(Color.parseColor("#F1F3F8"), 50, 0, 0)
                mBinding.rtvTitle.setTextColor(UIUtils.getColor(R.color.color_8d9a23))
            }
            // If no listener has been set, a tap does nothing.
            mBinding.rtvTitle.setOnClickListener {
                onClickItemListener?.invoke(model)
            }
        }
    }
}
