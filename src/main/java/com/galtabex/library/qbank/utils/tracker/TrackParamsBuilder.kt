package com.galtabex.library.qbank.utils.tracker

/**
 * 题库埋点的参数：科目、类型（页面名、知识点层级等）、知识点名、科目 id；空值不放入。
 */
object TrackParamsBuilder {

    fun build(subject: String? = null, type: String? = null, knowledgeName: String? = null, subjectId: String? = null): HashMap<String, String> {
        val params = HashMap<String, String>()
        subject?.let { params["subject"] = it }
        type?.let { params["type"] = it }
        knowledgeName?.let { params["knowledge_name"] = it }
        subjectId?.let { params["subject_id"] = it }
        return params
    }
}

/**
 * 解析页的埋点参数：来源、科目、练习名、类型；空值不放入。
 */
fun buildTrackParams(source: String? = null, subject: String? = null, expCode: String? = null, type: String? = null): HashMap<String, String> {
    val params = HashMap<String, String>()
    source?.let { params["source"] = it }
    subject?.let { params["subject"] = it }
    expCode?.let { params["exp_code"] = it }
    type?.let { params["type"] = it }
    return params
}
