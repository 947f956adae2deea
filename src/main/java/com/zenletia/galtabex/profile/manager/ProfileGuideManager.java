package com.zenletia.galtabex.profile.manager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the user should be guided to fill in the profile (TRUE once a logged-in user has none).
 */
public class ProfileGuideManager {

    private static final ProfileGuideManager INSTANCE = new ProfileGuideManager();

    private final MutableLiveData<Boolean> guideState = new MutableLiveData<>();

    public static ProfileGuideManager getInstance() {
        return INSTANCE;
    }

    public void observeGuideState(LifecycleOwner owner, Observer observer) {
        guideState.observe(owner, observer);
    }
}
