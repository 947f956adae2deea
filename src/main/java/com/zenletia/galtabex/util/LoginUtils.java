package com.zenletia.galtabex.util;

import android.content.Context;

import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.account.model.AccountManager;

/**
 * Ends a login on this device.
 */
public class LoginUtils {

    /**
     * Ends what is left of a login the server already ended (the 30017 answer signs out before the
     * logout screen opens): tells the screens watching the login state whether a login stands now,
     * so a re-login made from the logout screen is kept. from says who asked (1: the logout screen).
     */
    public static void clearLogin(Context context, int from) {
        LiveEventBus.getInstance().setValue(AccountManager.getInstance().isLoggedIn());
    }
}
