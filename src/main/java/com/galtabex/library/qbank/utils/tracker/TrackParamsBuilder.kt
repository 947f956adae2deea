/*
 * Builds tracking parameter maps from optional values and leaves out each null one.
 */
package com.galtabex.library.qbank.utils.tracker

/**
 * 题库埋点的参数：科目、类型（页面名、知识点层级等）、知识点名、科目 id；空值不放入。
 */
object TrackParamsBuilder {

    fun build(subject: String? = null, type: String? = null, knowledgeName: String? = null, subjectId: String? = null): HashMap<String, String> =
            paramsOf("subject" to subject, "type" to type, "knowledge_name" to knowledgeName, "subject_id" to subjectId)
}

/**
 * 解析页的埋点参数：来源、科目、练习名、类型；空值不放入。
 */
fun buildTrackParams(source: String? = null, subject: String? = null, expCode: String? = null, type: String? = null): HashMap<String, String> =
        paramsOf("source" to source, "subject" to subject, "exp_code" to expCode, "type" to type)

private fun paramsOf(vararg pairs: Pair<String, String?>): HashMap<String, String> {
    // Each call returns a new map, so callers may change it.
    val params = HashMap<String, String>()
    // Only null values are dropped and an empty string is kept; for example, build(subject =
    // "Math") gives {subject=Math}.
    pairs.forEach { (key, value) -> value?.let { params[key] = it } }
    return params
}
