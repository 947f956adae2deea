package com.vallenix.android.theme;

import unnamed.AppPreferences;

/**
 * The day/night reading theme. setTheme stores the choice in AppPreferences, which tells the app
 * through the "broadcast.theme.change" action.
 */
public class ThemePlugin {

    public enum THEME {
        DAY, NIGHT
    }

    public THEME getTheme() {
        return AppPreferences.getInstance().getTheme();
    }

    public void setTheme(THEME theme) {
        AppPreferences.getInstance().setTheme(theme);
    }
}
