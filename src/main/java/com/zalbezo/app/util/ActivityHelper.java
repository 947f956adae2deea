package com.zalbezo.app.util;

import android.app.Activity;

import com.zalbezo.app.ui.LiveActivity;

/** What the live screen does for a player who is out of the game and still taps an answer. */
public class ActivityHelper {
    public static void handleOut(Activity activity) {
        if (activity instanceof LiveActivity && !activity.isFinishing()) {
            ((LiveActivity) activity).showOutShareDialog();
        }
    }
}
