/*
 * Global mutable settings for the current study. Requests and caches read them at call time, and
 * all of them start as empty strings.
 */
package com.galtabex.library.qbank.data

/**
 * 当前做题的配置：所选类目、科目、考试类型。
 */
object StudyConfig {

    @JvmStatic
    var categoryId: String = ""

    @JvmStatic
    var subjectId: String = ""

    @JvmStatic
    var examType: String = ""

    @JvmStatic
    var courseId: String = ""

    /**
     * 当前做题的知识点 id。
     */
    @JvmStatic
    var knowledgeId: String = ""

    @JvmStatic
    var appId: String = ""

    @JvmStatic
    var token: String = ""

    /**
     * 宿主应用的设置：考试开关（未设置时不过滤）。
     */
    val session: Session = Session()

    /**
     * filter stays null until something assigns it.
     */
    class Session {
        var filter: ExamFilter? = null

        fun examFilter(): ExamFilter? = filter
    }

    interface ExamFilter {
        fun isExamEnabled(): Boolean
    }

    /**
     * 按考试类型区分的本地文件名：pattern 中的 %s 换成考试类型。
     */
    fun fileName(pattern: String): String {
        // With examType "2", the pattern "progress_%s.json" gives "progress_2.json". A pattern
        // without %s comes back unchanged.
        return String.format(pattern, examType)
    }
}
