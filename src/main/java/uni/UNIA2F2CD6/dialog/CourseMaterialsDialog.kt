/*
 * Shows a bottom sheet of course actions for one project: teacher, materials, wrong questions and
 * cancel. It reports the chosen action to a callback supplied by the caller. The caller creates it
 * with newInstance and sets the project id with setParam before it is shown, because initView
 * reads projectId to ask the presenter for teacher info and the wrong-question list. The presenter
 * answers through showTeacherInfo and showWrongQuestionList, which store the beans and show or
 * hide their rows. onClick then hands the stored bean to the callback and dismisses.
 */
package uni.UNIA2F2CD6.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.IntDef

import com.bytedance.applog.tracker.Tracker

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseDialogFragment
import uni.UNIA2F2CD6.databinding.DialogCourseMaterialBinding
import uni.UNIA2F2CD6.gone
import uni.UNIA2F2CD6.model.TeacherInfoBean
import uni.UNIA2F2CD6.model.WrongQuestionBean
import uni.UNIA2F2CD6.mvp.contract.CourseMoreContractView
import uni.UNIA2F2CD6.mvp.presenter.CourseMorePresenter
import uni.UNIA2F2CD6.visible

class CourseMaterialsDialog : BaseDialogFragment<CourseMorePresenter,DialogCourseMaterialBinding>(), CourseMoreContractView, View.OnClickListener {
    /**
     * Receives one of the Type constants and the bean for that row. While it is null, taps on any
     * row only dismiss the dialog.
     */
    private var onClickListener: ((type: Int,  dataModel: Any?) -> Unit)? = null
    private var projectId: String? = ""
    /**
     * Holds the bean most recently passed to the callback and starts as null.
     */
    private var dataModel: Any? = null
    private var mTeacherInfoBean: TeacherInfoBean? = null
    private var mWrongQuestionBean: WrongQuestionBean? = null
    
    override fun getMPresenter(): CourseMorePresenter {
        return CourseMorePresenter(this)
    }
    
    /**
     * These constants are passed as the callback's first argument: 1 for the teacher row, 2 for
     * material and 3 for wrong questions.
     */
    @IntDef(Type.TEACHER,Type.MATERIAL,Type.ERROR)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val TEACHER = 1
            const val MATERIAL = 2
            const val ERROR = 3
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogCourseMaterialBinding {
        return DialogCourseMaterialBinding.inflate(layoutInflater)
    }

    override fun getDialogStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM

    }

    companion object {
        fun newInstance(): CourseMaterialsDialog {
            return CourseMaterialsDialog()
        }
    }

    fun setOnClickListener(onClickListener: ((type: Int, dataModel: Any?) -> Unit)) {
        this.onClickListener = onClickListener
    }

    fun setParam(projectId: String?) {
        this.projectId = projectId
    }


    override fun initView() {
        super.initView()
        // Both requests use the projectId given to setParam, or the empty string if setParam was
        // never called.
        mPresenter.getClassMasterInfo(projectId)
        mPresenter.getWrongQuestionList(projectId)
        mBinding.tvTeacher.setOnClickListener(this)
        mBinding.tvMaterial.setOnClickListener(this)
        mBinding.tvHomeWorkError.setOnClickListener(this)
        mBinding.tvMaterialCancel.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
              R.id.tv_teacher->{
                  dataModel = mTeacherInfoBean
                  onClickListener?.invoke(Type.TEACHER, dataModel)
              }
              R.id.tv_material->{
                  // No bean is assigned here, so the callback gets whatever dataModel already
                  // holds, which is null unless another row was handled first.
                  onClickListener?.invoke(Type.MATERIAL, dataModel)
              }
              R.id.tv_home_work_error->{
                  dataModel = mWrongQuestionBean
                  onClickListener?.invoke(Type.ERROR, dataModel)
              }
        }
        // Every click closes the dialog, including the cancel row, which has no branch above.
        dismiss()
    }

    /**
     * A non-null bean is kept for the teacher row's click. Null hides both the row and its
     * divider.
     */
    override fun showTeacherInfo(data: TeacherInfoBean?) {
        if (data != null) {
            mTeacherInfoBean=data
            mBinding.tvTeacher.visible()
        } else {
            mBinding.tvTeacher.gone()
            mBinding.dividerClassMaster.gone()
        }
    }

    override fun showWrongQuestionList(data: WrongQuestionBean?) {
        // Null data and data whose userAnswerList is null both hide the row. A non-null but empty
        // list still shows it.
        if (data?.userAnswerList==null) {
            mBinding.tvHomeWorkError.gone()
        } else {
            mWrongQuestionBean = data
            mBinding.tvHomeWorkError.visible()
        }
    }
}
