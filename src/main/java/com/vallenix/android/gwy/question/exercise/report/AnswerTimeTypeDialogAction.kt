/*
 * A no-argument function object that, when invoked, passes its stored time items, answer list and
 * exercise type to AnswerTimeReporter.report; null lists are forwarded unchanged.
 */
package com.vallenix.android.gwy.question.exercise.report

import com.vallenix.android.business.question.data.report.AnswerReport
import com.vallenix.android.business.question.data.report.TimeItem

import unnamed.AnswerTimeReporter

internal class AnswerTimeTypeDialogAction(
    private val answerTimeItems: List<TimeItem>?,
    private val answerList: List<AnswerReport>?,
    private val exerciseType: Int
) :
    () -> Unit {

    override fun invoke() {
        AnswerTimeReporter.report(answerTimeItems, answerList, exerciseType)
    }
}
