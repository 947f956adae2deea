/*
 * Base activity for question pager screens. onCreate builds one fragment per question from the
 * view model, sets up the pager and sets the session title. When the content page appears, a
 * one-time boot guide overlay is shown; dismissing it refreshes the title and calls a hook
 * subclasses may override. Exam subclasses get their own guide layout and a time-based title.
 */
package com.galtabex.library.qbank.analyze.base

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.ui.AbsViewPagerActivity
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.exam.ui.AbsExamPagerActivity
import com.galtabex.library.qbank.session.QBankSessionInfo
import com.galtabex.library.qbank.util.GuideUtils
import com.galtabex.library.qbank.util.LoginGuard
import com.galtabex.library.qbank.analyze.vm.AbsQuestionViewPagerViewModel as QuestionViewModel

abstract class AbsQuestionViewPagerActivity<V : QuestionViewModel> : AbsViewPagerActivity<V>() {

    /**
     * 做题时，题目完成保存之前总计耗时
     */
    protected var saveCostTime: Long = 0

    /**
     * Built lazily on first use; the layout is picked by the activity's runtime type.
     */
    protected val bootGuideView: ViewGroup by lazy {
        val isExam = this is AbsExamPagerActivity<*>
        ViewUtils.inflate(this, if (isExam) R.layout.bank_exam_pager_tip_layout else R.layout.bank_analyze_question_tip_layout, rootViewGroup, false) as ViewGroup
    }

    override fun getTitleStr(): String? {
        return QBankSessionInfo.getTitle(this)
    }

    protected fun updateTitle(): Boolean {
        val isExam = this is AbsExamPagerActivity<*>
        if (isExam) {
            // For exams the title is the formatted zero time once the guide has been seen,
            // otherwise empty.
            newTitle = if (isBootGuideShown) GuideUtils.BootGuide.formatTime(0) else ""
        } else {
            newTitle = getTitleStr()
        }
        return isExam
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pages are filled before the pager is initialized.
        initPages()
        initViewPager()
        titleView.text = QBankSessionInfo.getTitle(this)
    }

    override fun onDestroy() {
        // The view model is released before the base class tears down.
        viewModel.release()
        super.onDestroy()
    }

    override fun showContentPage() {
        super.showContentPage()
        showBootGuide()
    }

    override fun initPages() {
        // Clearing first keeps repeated calls from duplicating pages.
        pages.clear()
        for (question in viewModel.getQuestions()) {
            val fragment = this.createQuestionFragment()
            val args = Bundle()
            // Pages are added in order, so the first question gets position 0.
            args.putInt("position", pages.size)
            args.putSerializable("extra", question)
            fragment.arguments = args
            pages.add(fragment)
        }
    }

    /**
     * 是否已经显示过引导
     */
    val isBootGuideShown: Boolean
        get() {
            val bootGuideKey = String.format("exam_boot_guide_%s", "2")
            return LoginGuard.getBoolean(this, bootGuideKey)
        }

    abstract fun createQuestionFragment(): Fragment

    val sourceType: Int
        get() = intent.getIntExtra("source", -1)

    private fun showBootGuide(): Boolean {
        return GuideUtils.BootGuide.showOnce(rootViewGroup, bootGuideView, "exam_boot_guide_%s") {
            updateTitle()
            onBootGuideDismissed()
        }
    }

    open fun onBootGuideDismissed() {

    }
}
