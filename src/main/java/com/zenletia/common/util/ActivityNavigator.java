package com.zenletia.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.ui.KCLoginActivity;
import com.zenletia.galtabex.course.ui.CourseDetailActivity;
import com.zenletia.galtabex.home.ui.MainActivity;

/**
 * Starts the kc app's screens: an activity class with optional extras (and a request code for a
 * result), the login screen, or the main screen on a given tab.
 */
public class ActivityNavigator {

    public static void start(Context context, Class<? extends Activity> target) {
        start(context, target, null);
    }

    /** The course detail of the course id, with the page it is opened from ("page_from"). */
    public static void navigate(Context context, String courseId, String pageFrom) {
        Bundle extras = new Bundle();
        extras.putString("course_id", courseId);
        extras.putString("page_from", pageFrom);
        start(context, CourseDetailActivity.class, extras);
    }

    public static void start(Context context, Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts the activity for a result delivered to {@code activity.onActivityResult}. */
    public static void start(Activity activity, Class<? extends Activity> target, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Context context, Class<? extends Activity> target) {
        start(context, target, null);
    }

    public static void startActivity(Context context, Class<? extends Activity> target, Bundle extras) {
        start(context, target, extras);
    }

    public static void startForResult(Activity activity, Class<? extends Activity> target, Bundle extras, int requestCode) {
        start(activity, target, extras, requestCode);
    }

    public static void navigate(Context context, Class<? extends Activity> target) {
        start(context, target, null);
    }

    /** The login screen; extras carry the target after login ("extra") and "reg_from". */
    public static void toLogin(Context context, Bundle extras) {
        start(context, KCLoginActivity.class, extras);
    }

    /**
     * Brings the main screen to the front on the given tab ("main_tab"): a tab number of
     * MainActivity, or a bottom bar tab's id (mallTab the home tab's courses on sale, myCourseTab
     * my courses).
     */
    public static void switchTab(Context context, int tab) {
        if (tab == R.id.mallTab) {
            tab = MainActivity.TAB_HOME;
        } else if (tab == R.id.myCourseTab) {
            tab = MainActivity.TAB_MY_COURSE;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("main_tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
