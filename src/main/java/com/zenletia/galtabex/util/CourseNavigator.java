package com.zenletia.galtabex.util;

import android.content.pm.PackageManager;

import com.zenletia.galtabex.KcApplicationDelegate;

/**
 * Helpers around other apps and course pages.
 */
public class CourseNavigator {

    /** True when the app with this package name is installed on the device. */
    public static boolean isPackageInstalled(String packageName) {
        try {
            KcApplicationDelegate.instance.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
