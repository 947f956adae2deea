/*
 * Forwards each call to ToastUtils, so each toast shown here first cancels the one still showing;
 * the first three methods use the kc application's context from KcApplicationDelegate.instance.
 */
package com.zenletia.galtabex.util;

import android.content.Context;

import com.zenletia.galtabex.KcApplicationDelegate;

/**
 * ToastUtils without a context argument: the toasts are shown on the kc application's context.
 */
public class ToastHelper {

    private static Context context() {
        return KcApplicationDelegate.instance.getAppContext();
    }

    public static void showText(CharSequence text) {
        ToastUtils.show(context(), text);
    }

    public static void showRes(int textResId) {
        ToastUtils.show(context(), textResId);
    }

    public static void showWithIcon(int iconResId, int textResId) {
        ToastUtils.showWithIcon(context(), iconResId, textResId);
    }

    /**
     * The same as showWithIcon, but on the context the caller passes in.
     */
    public static void show(Context context, int iconResId, int textResId) {
        ToastUtils.showWithIcon(context, iconResId, textResId);
    }
}
