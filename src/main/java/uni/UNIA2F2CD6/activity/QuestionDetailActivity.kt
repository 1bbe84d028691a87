/*
 * Shows a question and its answers in one RecyclerView. The "id" extra goes to the presenter. Its
 * callbacks append items to mQuestionList, typed 100 for the question, 101 for each answer and 900
 * for the footer, and each time pass the whole list to the adapter. mAdapter is lateinit and has
 * to be set in initRecyclerView before either callback runs.
 */
package uni.UNIA2F2CD6.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import uni.UNIA2F2CD6.adapter.QuestionDetailAdapter
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityQuestionDetailBinding
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.model.QuestionAnswerBean
import uni.UNIA2F2CD6.model.QuestionDetailBean
import uni.UNIA2F2CD6.mvp.contract.QuestionDetailView
import uni.UNIA2F2CD6.mvp.presenter.QuestionDetailPresenter

/**
 * 提问详情
 */
class QuestionDetailActivity : BaseActivity<QuestionDetailPresenter, ActivityQuestionDetailBinding>(),
    QuestionDetailView {

    private lateinit var mAdapter: QuestionDetailAdapter

    private var mAnswerBean: QuestionAnswerBean.Answer? = null

    private val mQuestionList = mutableListOf<ItemModel>()

    override fun createPresenter(): QuestionDetailPresenter = QuestionDetailPresenter(this)

    override fun getViewBinding(): ActivityQuestionDetailBinding = ActivityQuestionDetailBinding.inflate(layoutInflater)


    override fun initData() {
        mBinding.titleBar.setTitleText("")
        val id = intent.getStringExtra("id")

        mPresenter.getQuestionDetail(id)
    }

    override fun onClick(v: View?) {

    }

    override fun showQuestionDetail(data: QuestionDetailBean) {
        // Appends rather than replaces, so items pile up in mQuestionList and replaceAll gets the
        // full list each time.
        mQuestionList.add(ItemModel(100, data))
        mAdapter.replaceAll(mQuestionList)
    }

    override fun showAnswerList(data: QuestionAnswerBean) {
        // A null answer list adds no 101 items, but the 900 footer is still appended.
        data.list?.forEach {
            mQuestionList.add(ItemModel(101, it))
        }
        //底部固定布局
        mQuestionList.add(ItemModel(900, null))
        mAdapter.replaceAll(mQuestionList)
    }

    override fun initRecyclerView() {
        val manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.rvDetailQuestion.layoutManager = manager
        mAdapter = QuestionDetailAdapter(mActivity!!)
        mBinding.rvDetailQuestion.adapter = mAdapter
    }
}
