/*
 * Answer card for a practice session whose submit button either continues to the next knowledge
 * point or returns to the knowledge point list. The next node is read once from the shared
 * AnswerCardViewModel. Continuing resets StudyAnswerCardFragment and shows a loading dialog. It
 * then either loads cached questions or fetches them through the knowledge-point view model. Both
 * routes end in fillNextKnowledgeQuestions, which dismisses the dialog and refreshes an exam pager
 * host.
 */
package com.galtabex.library.qbank.answerCard.ui

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtabex.library.base.util.ViewHelper
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.bean.NodeData
import com.galtabex.library.qbank.exam.ui.AbsExamPagerActivity
import com.galtabex.library.qbank.point.vm.SubjectKnowledgePointViewModel
import com.galtabex.library.qbank.util.ActivityHelper
import kotlinx.android.synthetic.main.bank_answer_card_fragment.*

/**
 * 文件：AnswerCardFragment
 * 描述：练习的答题卡，包含Next Knowledge 学习
 */
open class AnswerCardFragment : CardFragment() {

    // Scoped to the host activity, and only built the first time the questions have to be fetched.
    private val subjectKnowledgePointViewModel by lazy {
        ViewModelProviders.of(activity).get(SubjectKnowledgePointViewModel::class.java)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Captured once here, so the label and the click action both use this snapshot until
        // delayInit runs again.
        val nextNodeData = getViewModel().getNextNodeData()
        answer_submit_tv.text = if (nextNodeData == null) "返回知识点列表" else "继续学习《${nextNodeData.knowledgeName}》"
        answer_submit_tv.let {
            // 继续学习下一知识点，或返回
            ViewHelper.setOnClick(it) {
                if (nextNodeData != null) {
                    StudyAnswerCardFragment.reset()
                    ActivityHelper.showLoading(activity, R.string.dialog_loading_message)
                    // 下一知识点已有练习题时直接填充，否则先请求
                    if (!StudyCache.getQuestionsByKnowledgeId(nextNodeData.knowledgeId.toString()).isEmpty()){
                        // Clearing first keeps the previous point's questions from mixing with the
                        // next set added below.
                        StudyCache.getCurrentQuestions().clear()
                        val category = StudyCache.getCurrentQuestions()
                        category.addAll(StudyCache.getNextQuestions())
                        fillNextKnowledgeQuestions(nextNodeData)

                    } else {
                        // Each emission while this fragment's lifecycle is active calls
                        // fillNextKnowledgeQuestions again.
                        subjectKnowledgePointViewModel.fetchKnowledgeQuestions(nextNodeData.knowledgeId.toString()).observe(this, Observer {
                            fillNextKnowledgeQuestions(nextNodeData)
                        })
                    }
                } else {
                    // Only these two host types react; inside any other activity the click does
                    // nothing.
                    when(activity){
                        is AbsExamPagerActivity -> { activity?.finish()}
                        is AnswerCardActivity -> {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    }
                }
            }
        }
        // This reaches CardFragment.showContentPage, which swaps in a new sub-fragment when
        // questions are loaded.
        showContentPage()
    }



    /**
     * 填充新的知识点数据
     */
    private fun fillNextKnowledgeQuestions(data: NodeData) {
        ActivityHelper.dismissLoading(activity)
        // In any other host, only the loading dialog is dismissed.
        if (activity is AbsExamPagerActivity) {
            // 更新知识点ID
            StudyConfig.setKnowledgeId(data.knowledgeId.toString())
            // 添加数据，更新数据
            (activity as AbsExamPagerActivity).refreshData()

        }
    }

    // Placed into answer_card_fl by CardFragment.
    override fun createSubFragment(): Fragment {
        return SubCardFragment()
    }

}
