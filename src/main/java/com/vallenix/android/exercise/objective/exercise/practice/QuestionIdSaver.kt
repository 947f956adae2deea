/*
 * Saves one question id under a key and turns it back into a page position. saveFirstUnfinishedId
 * writes through indexSaver and resolveIndex reads through questionIdGetter. Both defaults use the
 * same store and key.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import unnamed.ChapterQuestionSuite2
import unnamed.SpCache

class QuestionIdSaver(
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val key: String,
    private val legacyIndex: Int,
    private val questionIdGetter: () -> Long = {
        SpCache.getValue("module_gwy_question", key, -1L)
    },
    private val indexSaver: (Long) -> Unit = {
        SpCache.setValue("module_gwy_question", key, it)
    }
) {
    fun resolveIndex(): Int {
        val questionId = questionIdGetter()
        // A stored 0 gives page 0, a positive id gives that question's position, and the default
        // -1 (nothing saved) gives legacyIndex.
        return if (questionId == 0L) 0
        else if (questionId > 0L) chapterQuestionSuite.getQuestionPosition(questionId)
        else legacyIndex
    }

    fun saveFirstUnfinishedId(index: Int, statusTester: (Long) -> Int) {
        // At or past the last page, if that question's status is not 10, the first question's id
        // is saved instead.
        if (
            index >= chapterQuestionSuite.pageCount() - 1 &&
            statusTester(chapterQuestionSuite.getQuestionId(index)) != 10
        ) {
            indexSaver(chapterQuestionSuite.getQuestionId(0))
            return
        }
        // The scan saves the first positive id whose status is not 1. If none is found, 0 is
        // saved, and resolveIndex maps that to page 0.
        for (newIndex in index until chapterQuestionSuite.pageCount()) {
            val questionId = chapterQuestionSuite.getQuestionId(newIndex)
            if (questionId > 0 && statusTester(questionId) != 1) {
                indexSaver(questionId)
                return
            }
        }
        indexSaver(0L)
    }
}
