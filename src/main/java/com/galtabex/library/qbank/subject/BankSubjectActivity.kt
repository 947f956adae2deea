/*
 * Opens the question bank's home page for a host app and lists its exams. start stores the host's
 * SubjectController in QBankManager, merges the host's common parameters there and wires the
 * session exam filter to the controller, then launches the page. So start must run before anything
 * reads those values. When the view model's exam config request sets pageLiveData to NORMAL,
 * showExams shows one text row per exam.
 */
package com.galtabex.library.qbank.subject

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.limit.BarViewInterface
import com.galtabex.library.base.kc.ui.AbsVipActivity
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.core.QBankManager
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.point.ui.TitleAppBarWrapper
import com.galtabex.library.qbank.utils.tracker.QBankAppEvent
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo

/**
 * 题库首页：宿主通过 [SubjectController] 给出来源、公共参数和考试开关，页面列出可选的考试。
 */
class BankSubjectActivity : AbsVipActivity<BankSubjectViewModel>() {

    /**
     * 宿主应用对题库的接入：来源、公共参数、考试开关、返回与埋点。
     */
    abstract class SubjectController {
        /**
         * Passed to the view model's exam config request when the page initialises; with no
         * controller, an empty string is sent.
         */
        abstract fun source(): String
        /**
         * start merges these into QBankManager.commonParams; checkLogin tests the "token" entry
         * there.
         */
        abstract fun commonParams(): HashMap<String, String>
        abstract fun baseUrl(): String
        /**
         * Asked afresh each time the session's exam filter is checked, not only once at start.
         */
        abstract fun isEnabled(): Boolean
        abstract fun checkUpgrade()
        abstract fun goBack()
        abstract fun onTabSelected(index: Int)
        abstract fun trackEvent(pageInfo: PageInfo?, event: QBankAppEvent, attributes: Map<String, String>?)
        abstract fun trackPageStart(provider: PageInfoProvider?, event: QBankAppEvent, extraParams: HashMap<String, String>)
        abstract fun trackPageEnd(provider: PageInfoProvider?, event: QBankAppEvent, extraParams: HashMap<String, String>)
    }

    companion object {
        /**
         * Backed by QBankManager.controller, so every reader of QBankManager.controller sees the
         * controller set here.
         */
        private var controller: SubjectController?
            get() = QBankManager.controller
            set(value) {
                QBankManager.controller = value
            }

        @JvmStatic
        fun start(context: Context, controller: SubjectController) {
            this.controller = controller
            // putAll overwrites the keys the host returns and keeps any earlier keys it does not
            // return.
            QBankManager.commonParams.putAll(controller.commonParams())
            StudyConfig.session.filter = object : StudyConfig.ExamFilter {
                override fun isExamEnabled(): Boolean = controller.isEnabled()
            }
            val intent = Intent(context, BankSubjectActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun createAppBarWrapper(): BarViewInterface? = TitleAppBarWrapper(getTitleStr())

    override fun getViewModelClazz(): Class<BankSubjectViewModel> = BankSubjectViewModel::class.java

    override fun getContentId(): Int = R.layout.bank_subject_activity

    override fun getTitleStr(): String? = "题库"

    override fun delayInit(savedInstanceState: android.os.Bundle?) {
        super.delayInit(savedInstanceState)
        // Only the NORMAL state redraws the list; other states leave it as it was.
        viewModel.pageLiveData.observe(this, Observer {
            if (it == PageLiveData.NORMAL) showExams()
        })
        viewModel.getExamConfig(controller?.source() ?: "")
    }

    private fun showExams() {
        val list = findViewById<LinearLayout>(R.id.bank_subject_exam_ll)!!
        // Cleared first so a repeated NORMAL state does not duplicate rows; a null config or exam
        // list leaves the list empty.
        list.removeAllViews()
        viewModel.configBean?.exams?.forEach { exam ->
            list.addView(TextView(this).apply {
                text = exam.name
                // These padding values are pixels, not dp.
                setPadding(32, 24, 32, 24)
            })
        }
    }

    override fun onBackPressed() {
        // The host is told before the activity finishes.
        controller?.goBack()
        super.onBackPressed()
    }
}
