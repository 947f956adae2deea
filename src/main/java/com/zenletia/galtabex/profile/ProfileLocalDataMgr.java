package com.zenletia.galtabex.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenletia.galtabex.KcApplicationDelegate;

/**
 * Profile facts kept on this device (the "kc_profile_local" preferences): whether the guide to
 * fill in the profile has been shown.
 */
public class ProfileLocalDataMgr {

    private static final String PREFERENCES_NAME = "kc_profile_local";
    private static final String KEY_PROFILE_GUIDE_SHOWN = "profile_guide_shown";

    private static SharedPreferences preferences() {
        return KcApplicationDelegate.instance.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void markProfileGuideShown() {
        preferences().edit().putBoolean(KEY_PROFILE_GUIDE_SHOWN, true).apply();
    }
}
