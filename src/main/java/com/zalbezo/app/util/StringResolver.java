package com.zalbezo.app.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Looks up the app's string resource of a name; a name with no string is returned as it is. */
public class StringResolver {
    public static String resolve(String key) {
        Context context = Utils.getApp();
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
