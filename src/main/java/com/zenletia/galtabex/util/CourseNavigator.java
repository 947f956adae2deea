package com.zenletia.galtabex.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;
import com.zenletia.galtabex.lesson.purchased.ui.PurchasedLessonActivity;

import java.io.File;
import java.io.IOException;

/**
 * Helpers around other apps and course pages.
 */
public class CourseNavigator {

    /** The web view's user agent with the app's name and version added, so the kc pages know the app. */
    public static String buildUserAgent(String userAgent) {
        Context context = KcApplicationDelegate.instance.getContext();
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        return userAgent + " galtabex/" + version;
    }

    /** True when the app with this package name is installed on the device. */
    public static boolean isPackageInstalled(String packageName) {
        try {
            KcApplicationDelegate.instance.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens a bought course's lessons page (PurchasedLessonActivity) for its id and title. */
    public static void openCourse(Activity activity, Course course) {
        PurchasedLessonActivity.start(activity, course.getCourseId(), course.getTitle());
    }

    /** The file's md5 in lower-case hex, or "" when it cannot be read. */
    public static String fileMd5(String path) {
        try {
            return Md5Utils.getFileMd5(new File(path));
        } catch (IOException e) {
            return "";
        }
    }
}
