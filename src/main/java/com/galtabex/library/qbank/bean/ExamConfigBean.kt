/*
 * Exam list returned by the config request.
 */
package com.galtabex.library.qbank.bean

/**
 * 考试配置：可选的考试（type 为 2 的按宿主的开关显示）。
 */
class ExamConfigBean {
    var exams: ArrayList<Exam> = ArrayList()

    /**
     * Gson fills these fields by name.
     */
    class Exam {
        var type: Int = 0
        var name: String = ""
    }
}
