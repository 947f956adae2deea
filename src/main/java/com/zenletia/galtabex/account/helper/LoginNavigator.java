package com.zenletia.galtabex.account.helper;

import android.app.Activity;

import com.zenletia.galtabex.feedback.helper.FeedbackHelper;

/**
 * Where a course page's contact button leads: the kc app's contact channel in the build, the
 * feedback form (FeedbackHelper), marked as coming from a course page.
 */
public class LoginNavigator {

    public static void navigate(Activity activity) {
        FeedbackHelper.Companion.getInstance().openFeedback(activity, "course_detail");
    }

    /** The contact-us page's online service: the same contact channel, marked as coming from there. */
    public static void openCustomerService(Activity activity) {
        FeedbackHelper.Companion.getInstance().openFeedback(activity, "connect");
    }
}
