/*
 * Drives the answer sheet screen. `delayInit` sets the titles, places one of three fragments in
 * the content container and then asks the view model to load the card. `finishWithResult` saves
 * progress through `JsonProvider` and returns the position, the knowledge id and the save outcome
 * to the caller with result code 1000. A result of `RESULT_OK` for request 1004 is passed straight
 * back to the caller. `onStart` and `onStop` send paired show and hide tracking events built from
 * the same parameters.
 */
package com.galtabex.library.qbank.answerCard.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.answerCard.vm.AnswerCardViewModel
import com.galtabex.library.qbank.core.JsonProvider
import com.galtabex.library.qbank.core.QBankManager
import com.galtabex.library.qbank.core.QBankSessionInfo
import com.galtabex.library.qbank.utils.tracker.QBankAppEvent
import com.galtabex.library.qbank.utils.tracker.TrackParamsBuilder
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo

class AnswerCardActivity : AbsGaltaBexActivity<AnswerCardViewModel>(), PageInfoProvider {

    override fun getContentId() = R.layout.bank_answer_card_activity

    /**
     * Returned by `pageInfo()`, which also tags the submit click event.
     */
    private val answerSheetPageInfo = PageInfo("answerSheet", "答题卡")


    override fun getViewModelClazz() = AnswerCardViewModel::class.java


    /**
     * False both when `sub` is null and when it is empty, so an empty sub list leads to the list
     * fragment.
     */
    private fun hasSubNodes() = viewModel.rootNode().sub != null && viewModel.rootNode().sub!!.isNotEmpty()

    override fun delayInit(savedInstanceState: Bundle?) {
        setNewTitle("答题卡")
        findViewById<TextView>(R.id.answer_exam_type_name).text = viewModel.examTypeName()
        // On recovery the fragment manager's first restored fragment is put back instead of a new
        // one, so this expects the restored list to be non-empty.
        val fragment = if (viewModel.isRecoveryActivity()) {
            supportFragmentManager.fragments[0]
        } else {
            // Checked in order: any answer or a shown subject gives the plain fragment, then sub
            // nodes give the group fragment, and otherwise the list fragment is used; with 0
            // answered, no subject shown and a root holding two sub nodes, the group fragment is
            // chosen.
            if (viewModel.answeredCount() > 0 || QBankManager.isSubjectShown()) {
                AnswerCardPlainFragment()
            } else if (hasSubNodes()) {
                AnswerCardGroupFragment()
            } else {
                AnswerCardListFragment()
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.answer_exam_content_fl, fragment).commit()
        viewModel.loadAnswerCard()
    }

    fun trackSubmitPaperClick() {
        QBankManager.subjectController()?.trackEvent(pageInfo(),
                QBankAppEvent.submitPaperClick,
                TrackParamsBuilder.build(viewModel.examTypeName(), QBankManager.bankId(), viewModel.submitParam()))

    }

    /**
     * Each emission of the save LiveData closes the dialog, sets the result and finishes, so a
     * failed save still closes the screen and the `extra` Boolean lets the caller tell which case
     * happened.
     */
    fun finishWithResult(position: Int, newKnowledgeId: Int) {
        ViewUtils.showLoading(this@AnswerCardActivity, R.string.dialog_loading_message)
        JsonProvider.updateProgress(newKnowledgeId.toString()).observe(this, Observer<Boolean> { saveSuccess ->
            run {
                ViewUtils.dismissLoading(this@AnswerCardActivity)
                setResult(1000,
                        Intent().apply {
                            putExtra("position", position)
                            putExtra("knowledgeId", newKnowledgeId)
                            putExtra("extra", saveSuccess)
                        })
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code leaves this screen open.
        if (requestCode == 1004 &&
                resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun onStart() {
        super.onStart()
        // Sent on every start and matched by the hide event in `onStop`, so each visible stretch
        // is reported as one pair.
        QBankManager.subjectController()?.trackPageShow(this@AnswerCardActivity, QBankAppEvent.answerSheetPageview,
                TrackParamsBuilder.build(QBankSessionInfo.currentPage(this@AnswerCardActivity), QBankManager.bankId()))
    }

    override fun onStop() {
        super.onStop()
        QBankManager.subjectController()?.trackPageHide(this@AnswerCardActivity, QBankAppEvent.answerSheetPageview,
                TrackParamsBuilder.build(QBankSessionInfo.currentPage(this@AnswerCardActivity), QBankManager.bankId()))
    }

    override fun pageInfo(): PageInfo? {
        return answerSheetPageInfo
    }


    override fun getTitleStr(): String? = "答题卡"

}
