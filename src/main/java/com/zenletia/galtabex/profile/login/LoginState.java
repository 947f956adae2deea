package com.zenletia.galtabex.profile.login;

import androidx.lifecycle.MutableLiveData;

import com.zenletia.common.util.LiveEventBus;

/**
 * Whether the user is logged in, for screens that act once a login completes: LiveEventBus's login
 * state, which the login and logout screens set.
 */
public class LoginState {

    private static final MutableLiveData<Boolean> STATE = LiveEventBus.getLoginState();

    public static MutableLiveData<Boolean> getInstance() {
        return STATE;
    }
}
