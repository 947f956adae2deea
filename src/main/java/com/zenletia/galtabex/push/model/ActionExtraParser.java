package com.zenletia.galtabex.push.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenletia.galtabex.home.ui.MainActivity;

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

    /**
     * Opens an in-app action (the part after "action=" of a galtabex:// url): the main screen takes
     * it as its "extra" target and handles the ones it knows. Nothing opens without an activity.
     */
    public static void launch(Activity activity, String action) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("extra", action));
    }
}
