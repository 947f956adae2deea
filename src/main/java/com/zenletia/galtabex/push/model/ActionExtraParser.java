package com.zenletia.galtabex.push.model;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The extra that a push or in-app action hands to the screen it opens: a JSON object in the
 * intent's string extra KEY_EXTRA.
 */
public class ActionExtraParser {

    public static final String KEY_EXTRA = "action_extra";

    /** The activity's action extra as type, or null when it was not opened by an action. */
    public static <T> T parse(Activity activity, Class<T> type) {
        String json = activity.getIntent().getStringExtra(KEY_EXTRA);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
