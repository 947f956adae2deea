/*
 * Keeps the app's last known foreground or background state in one static field shared by every
 * caller; until setState runs it reads 0, which equals FOREGROUND.
 */
package com.vallenix.android.zhaojiao.common;

public class AppStateHolder {
    public static final int FOREGROUND = 0;
    public static final int BACKGROUND = 1;

    public static int state;

    public static int getState() {
        return state;
    }

    public static void setState(int state) {
        AppStateHolder.state = state;
    }
}
