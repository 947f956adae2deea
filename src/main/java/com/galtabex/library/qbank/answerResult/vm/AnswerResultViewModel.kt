/*
 * Builds the answer result screen from the questions in StudyCache. delayInit makes one pass to
 * total the scores, count right and unanswered questions, sum the time spent and collect the
 * answer grids, then marks the page normal. The wrong count is derived from these tallies rather
 * than counted. Other methods pick questions for the analysis view, format the scores through
 * ScoreFormatter and load the knowledge tree from a stored file.
 */
package com.galtabex.library.qbank.answerResult.vm

import android.os.Bundle
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.util.QuestionFileStore
import com.galtabex.library.qbank.b.ScoreFormatter
import com.galtabex.library.qbank.bean.AnswerGrid
import com.galtabex.library.qbank.bean.KnowledgePointBean
import com.galtabex.library.qbank.bean.Question
import com.galtabex.library.qbank.network.BankSuperRetrofit.RequestListener

class AnswerResultViewModel : BaseViewModel() {
    var questionGridSuccessNumber: Int = 0
    var questionGridNullNumber: Int = 0
    var questionCostDuration: Long = 0
    var totalScore: Float = 0f
    var rightScore: Float = 0f
    private val questionAnswers: ArrayList<AnswerGrid> = ArrayList()

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // The counters only ever add, so these totals assume a single pass starting from zero.
        for (question: Question in StudyCache.questions()) {
            totalScore += question.score
            // A question counts as unanswered only when it is not right, so right and unanswered
            // never overlap.
            if (question.answerGrid.checkAnswerGridAgree()) {
                questionGridSuccessNumber++
                rightScore += question.score
            } else if ((question.answerGrid.answer.isEmpty())) {
                questionGridNullNumber++
            }
            questionCostDuration += question.answerGrid.cost
            questionAnswers.add(question.answerGrid)
        }
        pageLiveData.postValue(PageLiveData.NORMAL)
    }

    fun getKnowledgeParentTree(listener: RequestListener<KnowledgePointBean>) {
        QuestionFileStore.load(
            StudyConfig.fileName("file_bank_knowledge_examtype_%s"),
            KnowledgePointBean::class.java,
            listener
        )
    }

    fun getQuestionGridErrorNumber(): String {
        // Wrong is what remains after right and unanswered are taken off: 10 questions with 6
        // right and 1 empty gives "3".
        return (StudyCache.questions().size - questionGridSuccessNumber - questionGridNullNumber).toString()
    }


    /**
     * 收集解析数据
     *
     * @param all
     */
    fun getAnalyzeQuestions(all: Boolean, position: Int = -1): ArrayList<Question> {
        // When all is true, it returns the cached list. A negative position gives the answered but
        // wrong questions, and an in-range position gives just that one question. A position past
        // the end gives an empty list.
        var analyzes = ArrayList<Question>()
        if (all) {
            analyzes = StudyCache.questions()
        } else {
            if (position < 0) {
                for (question: Question in StudyCache.questions()) {
                    // Questions with an empty answer are left out of the wrong-answer analysis.
                    if (question.answerGrid.answer.size > 0 && !question.answerGrid.checkAnswerGridAgree()) {
                        analyzes.add(question)
                    }
                }
            } else if (position < StudyCache.questions().size) {
                analyzes.add(StudyCache.questions()[position])
            }
        }
        return analyzes
    }

    /**
     * 获取总分
     */
    fun getTotalScore(): String {
        return ScoreFormatter.format(totalScore)
    }

    /**
     * 获取正确分数
     */
    fun getRightScore(): String {
        return ScoreFormatter.format(rightScore)
    }
}
