/*
 * Position-change callback that demands a non-null position, then logs through the bridge's logger
 * unless onlyQuestions is true.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import unnamed.ReportBridge

private class EnglishQuestionIndexUIAttach2(
    private val reportBridge: ReportBridge,
    private val onlyQuestions: Boolean
) : (Int?) -> Unit {

    override fun invoke(position: Int?) {
        // A null position throws NullPointerException here, before any logging.
        position!!
        if (!onlyQuestions) {
            reportBridge.logger()
                .log()
        }
    }
}
