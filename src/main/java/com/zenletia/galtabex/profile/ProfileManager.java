package com.zenletia.galtabex.profile;

import androidx.lifecycle.MutableLiveData;

/**
 * The user's profile state shown across screens: whether the user is a VIP.
 */
public class ProfileManager {

    public static final ProfileManager instance = new ProfileManager();

    private final MutableLiveData<Boolean> vipState = new MutableLiveData<>();

    public MutableLiveData<Boolean> getVipState() {
        return vipState;
    }
}
