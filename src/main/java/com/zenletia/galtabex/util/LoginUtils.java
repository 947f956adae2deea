package com.zenletia.galtabex.util;

import android.content.Context;

import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.account.model.AccountManager;

/**
 * Ends a login on this device.
 */
public class LoginUtils {

    /**
     * Signs out and tells the screens watching the login state. from says who asked (1: the
     * logout screen).
     */
    public static void clearLogin(Context context, int from) {
        AccountManager.getInstance().logout();
        LiveEventBus.getInstance().setValue(false);
    }
}
