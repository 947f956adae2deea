package com.zenletia.galtabex.feedback.helper

import android.app.Activity
import android.content.Intent

/**
 * Opens the kc feedback screen (feedback.FeedBackActivity) from a screen that offers feedback. The
 * feedback screen is named by class name: it is not in the build yet.
 */
class FeedbackHelper private constructor() {

    /** extra, when given, goes along under "extra" for the feedback screen. */
    fun openFeedback(activity: Activity, extra: String?) {
        val intent = Intent().setClassName(activity, "com.zenletia.galtabex.feedback.FeedBackActivity")
        extra?.let { intent.putExtra("extra", it) }
        activity.startActivity(intent)
    }

    companion object {
        private val instance = FeedbackHelper()

        fun getInstance(): FeedbackHelper = instance
    }
}
