package com.zenletia.galtabex.feedback.helper

import android.app.Activity
import android.content.Intent
import com.zenletia.galtabex.feedback.FeedBackActivity

/**
 * Opens the kc feedback screen (feedback.FeedBackActivity) from a screen that offers feedback.
 */
class FeedbackHelper private constructor() {

    /** extra, when given, goes along under "extra" for the feedback screen. */
    fun openFeedback(activity: Activity, extra: String?) {
        val intent = Intent(activity, FeedBackActivity::class.java)
        extra?.let { intent.putExtra("extra", it) }
        activity.startActivity(intent)
    }

    companion object {
        private val instance = FeedbackHelper()

        fun getInstance(): FeedbackHelper = instance
    }
}
