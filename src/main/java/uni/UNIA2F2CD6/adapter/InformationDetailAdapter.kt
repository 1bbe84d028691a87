/*
 * Renders an information detail page as a list: a title row carrying the HTML body, followed by
 * one row for each attached file. getViewHolder maps view type 102 to TitleViewHolder and 103 to
 * FileViewHolder; other types get an empty View. The title row expects an InformationDetailBean
 * and each file row an InformationDetailBean.UploadFile. Taps on a file row go to the callback set
 * by setOnClickFileListener.
 */
package uni.UNIA2F2CD6.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichType

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemInfoTitleBinding
import uni.UNIA2F2CD6.databinding.ItemInformationFileBinding
import uni.UNIA2F2CD6.model.InformationDetailBean
import uni.UNIA2F2CD6.model.ItemModel

/**
 * mActivity is kept as a property, not just passed to the base class, because RichText is bound to
 * it when the title row is filled.
 */
class InformationDetailAdapter(private val mActivity: Activity) : BaseRecycleAdapter<ItemModel>(mActivity) {

    private var onClickFileListener: ((InformationDetailBean.UploadFile) -> Unit)? = null

    fun setOnClickFileListener(onClickFileListener: ((InformationDetailBean.UploadFile) -> Unit)) {
        this.onClickFileListener = onClickFileListener
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            102 -> {
                val binding =
                    ItemInfoTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                TitleViewHolder(binding)
            }
            103 -> {
                val binding =
                    ItemInformationFileBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                FileViewHolder(binding)
            }

            else -> BaseViewHolder(View(viewGroup.context))
        }
    }

    inner class TitleViewHolder(val mBinding: ItemInfoTitleBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The cast throws if a row of view type 102 holds anything other than an
            // InformationDetailBean.
            val model = data as InformationDetailBean

            mBinding.tvInformationTitle.text = model.title
            mBinding.tvInformationNum.text = model.hits.toString()
            mBinding.tvInformationTime.text = model.createTime

            // The content is parsed as HTML, not Markdown, and rendered straight into
            // tvInformationContent.
            RichText.from(model.content)
                .bind(mActivity)
                .type(RichType.html)
                .autoFix(true)
                .autoPlay(true)
                .size(Int.MAX_VALUE, Int.MIN_VALUE)
                .into(mBinding.tvInformationContent)

        }
    }

    inner class FileViewHolder(val mBinding: ItemInformationFileBinding) :
        BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            val model = data as InformationDetailBean.UploadFile

            mBinding.tvFileName.text = model.fileName
            // Matching is exact and case-sensitive. "docx" shows the Word icon, but "DOCX", null
            // or an unlisted extension such as "txt" sets no icon, so the image the view already
            // had stays.
            when (model.ext) {
                "doc" -> mBinding.ivFileType.setImageResource(R.drawable.icon_word)
                "docx" -> mBinding.ivFileType.setImageResource(R.drawable.icon_word)

                "xls" -> mBinding.ivFileType.setImageResource(R.drawable.icon_excel)
                "xlsx" -> mBinding.ivFileType.setImageResource(R.drawable.icon_excel)

                "pdf" -> mBinding.ivFileType.setImageResource(R.drawable.icon_pdf)

                "ppt" -> mBinding.ivFileType.setImageResource(R.drawable.icon_ppt)
                "pptx" -> mBinding.ivFileType.setImageResource(R.drawable.icon_ppt)
            }

            // While the listener is null, a tap produces only the Tracker report; otherwise the
            // row's UploadFile is passed to the listener as is.
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickFileListener?.invoke(model)
            }
        }
    }
}
