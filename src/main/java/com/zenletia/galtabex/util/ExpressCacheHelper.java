package com.zenletia.galtabex.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The express details a course screen has loaded, kept while the screen is open: init when the
 * screen starts, clear when it is gone.
 */
public class ExpressCacheHelper {

    private static final Map<String, String> expressByCourse = new HashMap<>();

    public static void init(Context context) {
        expressByCourse.clear();
    }

    public static void put(String courseId, String express) {
        expressByCourse.put(courseId, express);
    }

    public static void clear() {
        expressByCourse.clear();
    }
}
