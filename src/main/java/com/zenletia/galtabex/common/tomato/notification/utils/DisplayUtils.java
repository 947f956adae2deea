package com.zenletia.galtabex.common.tomato.notification.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels for the floating view's bounds.
 */
public class DisplayUtils {

    /** The status bar's height, or 0 when the system does not name one. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
