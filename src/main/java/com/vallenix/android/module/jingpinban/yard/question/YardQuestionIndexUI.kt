/*
 * Keeps a question index header in step with the selected page. attach stores the view and
 * observes the selected position for the activity's lifecycle. Each change looks up that
 * position's question id on the sheet and its chapter, then shows the chapter name, total question
 * count and position. After subscribing, it jumps to a starting index without smooth scrolling
 * when one above zero was given.
 */
package com.vallenix.android.module.jingpinban.yard.question

import androidx.lifecycle.Observer
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.question.common.view.QuestionIndexView
import unnamed.AnswerCardMap
import unnamed.PagePositionController

class YardQuestionIndexUI(private val exercise: Exercise, private val positionState: PagePositionController,
                          private val answerCardMap: AnswerCardMap, private val baseActivity: BaseActivity,
                          private val solutionParams: SolutionParams) {

    private var indexView: YardQuestionIndexView? = null

    fun attach(indexView: YardQuestionIndexView) {
        this.indexView = indexView
        positionState.selectedLiveData.observe(baseActivity, Observer { position ->
            val questionId = exercise.sheet.questionIds[position!!]
            val chapter = answerCardMap.getChapterByQuestionId(questionId)
            // A question without a chapter shows an empty name instead of failing.
            indexView.setQuestionInfo(chapter?.name ?: "", exercise.sheet.questionCount, position, QuestionIndexView.Mode.QUESTION)
        })
        // Index 0 is skipped, so the pager stays on its first page. Because the observer is
        // registered first, the header picks up this position as the latest value.
        if (solutionParams.index > 0) {
            positionState.setCurrentPosition(solutionParams.index, smoothScroll = false)
        }
    }
}
