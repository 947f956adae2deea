package com.galtabex.library.qbank.analyze.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galtabex.library.base.ext.clickWithTrigger
import com.galtabex.library.base.ext.dismissLoading
import com.galtabex.library.base.ext.showLoading
import com.galtabex.library.base.ext.visible
import com.galtabex.library.base.kc.showToast
import com.galtabex.library.base.kc.limit.TitleBarWrapper
import com.galtabex.library.qbank.CollectConfirmDialog
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.analyze.base.AbsAnalyzeQuestionActivity
import com.galtabex.library.qbank.util.checkLogin
import com.galtabex.library.qbank.core.QBankManager
import com.galtabex.library.qbank.utils.tracker.QBankAppEvent
import com.galtabex.library.qbank.utils.tracker.TrackParamsBuilder
import com.galtabex.library.qbank.analyze.vm.DeleteAnalyzeQuestionViewModel as WrongBookViewModel

/**
 * 错题本
 */
class WrongBookQuestionAnalyzeActivity : AbsAnalyzeQuestionActivity<WrongBookViewModel>() {
    private val deleteWrongQuestionIdList: ArrayList<String> = ArrayList()

    val dialog: CollectConfirmDialog by lazy {
        CollectConfirmDialog(this, {
            dialog.dismiss()
            showLoading(R.string.bank_delete_wrong_question_tip)

            viewModel.getHandler().post(deleteWrongQuestionRunnable)
        })
    }

    private val deleteWrongQuestionRunnable: Runnable by lazy {
        Runnable {
            if (!isFinishing && viewModel.canDeleteCurrent()) {
                deleteWrongQuestionIdList.add(viewModel.getCurrentQuestion().questionId)
                viewModel.removeErrorQuestion(viewModel.getCurrentPosition()).observe(this, Observer { result ->
                    if (isFinishing) {
                        return@Observer
                    }
                    dismissLoading()
                    if (result != null && result >= 0) {
                        pages.removeAt(result)
                        this.viewModel.getQuestions().removeAt(result)
                        // 把已删除的题目 id 回传给上一页
                        val resultIntent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("questionList", deleteWrongQuestionIdList)
                        resultIntent.putExtras(bundle)
                        setResult(Activity.RESULT_OK, resultIntent)

                        if (pages.size == 0) {
                            finish()
                            return@Observer
                        }

                        for (fragment in pages) {
                            var currentPosition = fragment.arguments?.getInt("position", 0) ?: 0
                            if (currentPosition >= result) {
                                currentPosition -= 1
                                fragment.arguments?.putInt("position", currentPosition)
                            }
                        }
                        adapter.notifyDataSetChanged()
                        tvTotalCount.text = "/" + pages.size

                        val targetCurrentPosition = if (result == pages.size - 1) {
                            result
                        } else if (result == 0) {
                            0
                        } else {
                            result
                        }
                        vp2.setCurrentItem(targetCurrentPosition, true)
                        refreshCollectState()

                    } else {
                        if (deleteWrongQuestionIdList.size > 0) {
                            deleteWrongQuestionIdList.removeAt(deleteWrongQuestionIdList.size - 1)
                        }
                        showToast("")
                    }
                })
            }
        }
    }

    override fun getCollectView(): TextView {
        return titleBarView.findViewById<TextView>(R.id.wrong_book_bar_tv2)!!
    }

    override fun createTitleBarWrapper(): TitleBarWrapper {
        return object : TitleBarWrapper() {
            override fun getBarLayoutId(): Int {
                return R.layout.bank_wrong_book_title_bar_layout
            }

            override fun initBarView(view: View) {
                view.findViewById<ImageView>(R.id.wrong_book_bar_back_btn)!!.clickWithTrigger {
                    finish()
                }
                with(view.findViewById<TextView>(R.id.wrong_book_bar_text)!!) {
                    text = ""
                    visible()
                    clickWithTrigger {
                        val isLogin = this@WrongBookQuestionAnalyzeActivity.checkLogin()
                        if (isLogin) {
                            dialog.setTexts(
                                    "确认删除本题？",
                                    "",
                                    ""
                            )
                            dialog.show()
                        }

                        val obtainPlatform = QBankManager.getEventTracker()
                        obtainPlatform?.trackEvent(pageInfo, QBankAppEvent.deleteWrongClick, TrackParamsBuilder.build(subjectId = viewModel.getSubjectId()))
                    }
                }

                view.findViewById<TextView>(R.id.wrong_book_bar_title)!!.apply {
                    text = getTitleStr()
                }

                view.findViewById<TextView>(R.id.wrong_book_bar_tv2)!!.clickWithTrigger {
                    toggleCollect()
                }

            }

        }
    }

    override fun getTitleStr(): String? = intent.getStringExtra("title").orEmpty()


    override fun showContentPage() {
        super.showContentPage()
        refreshCollectState()
    }

    override fun getViewModelClazz(): Class<WrongBookViewModel> {
        return WrongBookViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog.dismiss()
        viewModel.getHandler().removeCallbacks(deleteWrongQuestionRunnable)

    }
}
