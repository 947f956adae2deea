package com.zalbezo.app.navigation;

import android.content.Context;

/**
 * Opens web pages for the live app. The host app sets navigator; while it is null, links do
 * nothing.
 */
public class WebNavigator {
    public static Navigator navigator;

    public interface Navigator {
        void openUrl(Context context, String url);
    }
}
