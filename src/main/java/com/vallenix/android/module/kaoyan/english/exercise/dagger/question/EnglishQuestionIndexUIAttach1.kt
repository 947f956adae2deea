/*
 * Position-change callback that always fires the bridge's reporter, and also logs through its
 * logger unless onlyQuestions is set; the position value itself is ignored.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import unnamed.ReportBridge

private class EnglishQuestionIndexUIAttach1(
    private val reportBridge: ReportBridge,
    private val onlyQuestions: Boolean
) : (Int?) -> Unit {

    override fun invoke(p1: Int?) {
        reportBridge.reporter()
            .report()

        // Logging is skipped only when onlyQuestions is true.
        if (!onlyQuestions) {
            reportBridge.logger()
                .log()
        }
    }
}
