package com.zenletia.common.util;

import androidx.lifecycle.MutableLiveData;

/**
 * The kc app's shared live states: whether the user is logged in (getInstance, also under the name
 * getLoginState) and whether the user center shows its badge (getUserState).
 */
public class LiveEventBus {

    private static final MutableLiveData<Boolean> LOGIN = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> USER_STATE = new MutableLiveData<>();

    public static MutableLiveData<Boolean> getInstance() {
        return LOGIN;
    }

    public static MutableLiveData<Boolean> getLoginState() {
        return LOGIN;
    }

    public static MutableLiveData<Boolean> getUserState() {
        return USER_STATE;
    }
}
