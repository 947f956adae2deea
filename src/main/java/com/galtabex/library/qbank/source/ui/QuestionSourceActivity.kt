/*
 * Builds the progress file name of one question source by taking StudyConfig.fileName's result for
 * the source pattern and appending the source id.
 */
package com.galtabex.library.qbank.source.ui

import com.galtabex.library.qbank.data.StudyConfig

/**
 * 题源页（页面本身不在树中）：只有它给出的题源进度文件名。
 */
class QuestionSourceActivity {
    companion object {
        /**
         * 一个题源的进度文件名，按考试类型分开。
         */
        fun getSourceKey(sourceId: Int): String {
            return StudyConfig.fileName("file_real_question_source_%s_") + sourceId
        }
    }
}
