/*
 * Remembers where practice should resume by storing a question id, not an index, in a preference
 * under the given key.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice

import unnamed.ChapterQuestionSuite
import unnamed.PreferenceStore

class QuestionIdSaver(private val chapterQuestionSuite: ChapterQuestionSuite,
                      private val key: String, private val legacyIndex: Int,
                      private val questionIdGetter: () -> Long = { PreferenceStore.getValue("module_gwy_question", key, -1L) },
                      private val indexSaver: (Long) -> Unit = { PreferenceStore.putValue("module_gwy_question", key, it)  }) {

    fun getSavedIndex(): Int {
        val savedQuestionId = questionIdGetter()
        // A stored 0 means the first page. A positive id is mapped back to its current index. A
        // negative value, including the -1 default when nothing is saved, falls back to
        // legacyIndex.
        return if (savedQuestionId == 0L) 0 else if(savedQuestionId > 0) chapterQuestionSuite.getQuestionIndex(savedQuestionId) else legacyIndex
    }

    fun saveNextUnfinished(index: Int, statusTester: (Long) -> Int) {
        var idx = index
        // At or past the last page, unless that question's status is 10, resume wraps to the first
        // question.
        if (idx >= chapterQuestionSuite.count - 1 && statusTester(chapterQuestionSuite.getQuestionId(idx)) != 10) {
            indexSaver(chapterQuestionSuite.getQuestionId(0))
        } else {
            // Otherwise the first question from index onward whose status isn't 1 is saved,
            // skipping ids of 0 or less. For example, statuses 1, 1, 3 from index 0 save the third
            // id.
            while (idx < chapterQuestionSuite.count) {
                val questionId = chapterQuestionSuite.getQuestionId(idx)
                if (questionId > 0L) {
                    if (statusTester(questionId) != 1) {
                        indexSaver(questionId)
                        return
                    }
                }
                ++idx
            }
            // When every remaining question has status 1, 0 is stored, which getSavedIndex reads
            // back as index 0.
            indexSaver(0L)
        }
    }
}
