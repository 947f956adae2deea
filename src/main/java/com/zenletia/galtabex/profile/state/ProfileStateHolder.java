package com.zenletia.galtabex.profile.state;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user's profile needs attention (shown as a mark on the main screen's tab bar).
 */
public class ProfileStateHolder {

    private static final MutableLiveData<Boolean> STATE = new MutableLiveData<>();

    public static MutableLiveData<Boolean> getInstance() {
        return STATE;
    }
}
