/*
 * Collects the parameters of one tracked event as a text map whose keys are the names the tracker
 * sends. The factories take optional named arguments and store only those that are not null.
 * Because the class is a HashMap<String, String>, a built instance can go straight to
 * EventTracker.trackEvent as its params.
 */
package com.zenletia.galtabex.tracker.config

/**
 * The parameters of one tracked event: parameter name to text value. [build] puts each given
 * value under its snake_case key and leaves out the ones that are null.
 */
class EventParams : HashMap<String, String>() {

    companion object {
        /**
         * Each argument is stored under its own key. For example, build(courseId = "12", orderId =
         * null) gives {"course_id": "12"}. An empty string is stored, because only null is
         * skipped.
         */
        fun build(
            courseId: String? = null,
            lessonId: String? = null,
            questionNumber: String? = null,
            practiceTagTypeName: String? = null,
            practiceId: String? = null,
            finish: String? = null,
            status: String? = null,
            info: String? = null,
            traceId: String? = null,
            isSuggest: String? = null,
            sid: String? = null,
            keycourseSelected: String? = null,
            source: String? = null,
            clickContent: String? = null,
            videoStatus: String? = null,
            courseForm: String? = null,
            loginSources: String? = null,
            orderId: String? = null,
            ifGroupMultiple: String? = null,
            targetPaperType: String? = null,
            articleId: String? = null,
            channelId: String? = null,
            type: String? = null
        ): EventParams = EventParams().apply {
            // No two calls here share a key, so the order of these puts does not change the
            // result.
            putIfGiven("course_id", courseId)
            putIfGiven("lesson_id", lessonId)
            putIfGiven("question_number", questionNumber)
            putIfGiven("practice_tag_type_name", practiceTagTypeName)
            putIfGiven("practice_id", practiceId)
            putIfGiven("finish", finish)
            putIfGiven("status", status)
            putIfGiven("info", info)
            putIfGiven("trace_id", traceId)
            putIfGiven("is_suggest", isSuggest)
            putIfGiven("sid", sid)
            putIfGiven("keycourse_selected", keycourseSelected)
            putIfGiven("source", source)
            putIfGiven("click_content", clickContent)
            putIfGiven("video_status", videoStatus)
            putIfGiven("course_form", courseForm)
            putIfGiven("login_sources", loginSources)
            putIfGiven("order_id", orderId)
            // The key is sent exactly as written here, "if_groupMultiple", with mixed casing.
            putIfGiven("if_groupMultiple", ifGroupMultiple)
            putIfGiven("target_paper_type", targetPaperType)
            putIfGiven("article_id", articleId)
            putIfGiven("channel_id", channelId)
            putIfGiven("type", type)
        }

        /** A page's event: the page's title and its name. */
        fun buildParams(title: String? = null, pageName: String? = null): EventParams = EventParams().apply {
            putIfGiven("title", title)
            putIfGiven("page_name", pageName)
        }
    }

    /**
     * Only a null value is skipped. A key that already holds a value is overwritten.
     */
    private fun putIfGiven(key: String, value: String?) {
        if (value != null) {
            put(key, value)
        }
    }
}

/** A page's event about an article: the page's name and the article's id (null ones left out). */
fun createEventParams(pageName: String? = null, articleId: String? = null): EventParams = EventParams.build(articleId = articleId).apply {
    // build sets no "page_name" key, so nothing is overwritten here. For example,
    // createEventParams("home", "7") gives {"article_id": "7", "page_name": "home"}.
    pageName?.let { put("page_name", it) }
}
