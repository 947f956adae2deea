package com.zenletia.galtabex.profile.login;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user is logged in, for screens that act once a login completes.
 */
public class LoginState {

    private static final MutableLiveData<Boolean> STATE = new MutableLiveData<>();

    public static MutableLiveData<Boolean> getInstance() {
        return STATE;
    }
}
