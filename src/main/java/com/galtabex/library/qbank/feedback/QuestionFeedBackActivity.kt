/*
 * Lets the user send a correction note for one question. delayInit reads the question from the
 * intent and wires the submit button. A click trims the text, rejects empty input, shows a loading
 * dialog and posts the feedback. Success closes the page with RESULT_OK, while failure keeps it
 * open so the user can submit again.
 */
package com.galtabex.library.qbank.feedback

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.base.viewmodel.NullViewModel
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.bean.BankMessage
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.network.BankSuperRetrofit
import com.zenletia.galtabex.util.ToastUtils

/**
 * 题目纠错：intent 的 "extra" 为所反馈的题目；提交成功后以 RESULT_OK 关闭。
 */
class QuestionFeedBackActivity : AbsGaltaBexActivity<NullViewModel>() {

    override fun getViewModelClazz(): Class<NullViewModel> = NullViewModel::class.java

    override fun getContentId(): Int = R.layout.bank_question_feedback_activity

    override fun getTitleStr(): String? = "纠错"

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        showContentPage()
        // Read once, so every click reports on the same question.
        val question = intent.getSerializableExtra("extra") as Question
        ViewUtils.setOnClick(findViewById<TextView>(R.id.bank_feedback_submit_tv)) {
            // Whitespace-only input trims to empty and is rejected before any request is made.
            val content = findViewById<EditText>(R.id.bank_feedback_et)!!.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.show(this, "请填写反馈内容")
                return@setOnClick
            }
            // Both callbacks below dismiss this dialog, on success and on failure.
            ViewUtils.showLoading(this)
            BankSuperRetrofit.subscribe2(BankSuperRetrofit.commonReqeust.feedback(question.questionId, content),
                    object : BankSuperRetrofit.RequestListener<BankMessage> {
                        override fun onSuccess(data: BankMessage, time: Long) {
                            ViewUtils.dismissLoading(this@QuestionFeedBackActivity)
                            ToastUtils.show(this@QuestionFeedBackActivity, "反馈成功")
                            // The result is set before finish so the calling page receives
                            // RESULT_OK.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun onFail(code: Int, message: String?) {
                            ViewUtils.dismissLoading(this@QuestionFeedBackActivity)
                            // The server's message is not shown, and the text field keeps its
                            // content for another try.
                            ToastUtils.show(this@QuestionFeedBackActivity, "反馈失败")
                        }
                    })
        }
    }
}
