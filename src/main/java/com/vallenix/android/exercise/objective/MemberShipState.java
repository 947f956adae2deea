/*
 * Caches membership state per key as LiveData for an activity. The first request for a key with
 * createIfNotExist stores a fresh LiveData and starts a fetch that fills it. A failed fetch drops
 * the entry if it is still empty, so the next call fetches again. Every resume clears the cache,
 * so keys are fetched anew afterwards.
 */
package com.vallenix.android.exercise.objective;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.LifecycleObserver;
import unnamed.MemberRepository;
import androidx.lifecycle.MutableLiveData;

public class MemberShipState implements LifecycleObserver {

    public final Map<String, MutableLiveData<UserMemberState>> memberStates = new HashMap<>();

    public MemberShipState(FragmentActivity activity) {
        activity.getLifecycle().addObserver(this);
    }

    @NonNull
    public LiveData<UserMemberState> loadMemberState(String key, boolean createIfNotExist) {
        MutableLiveData<UserMemberState> memberState;
        // Without createIfNotExist, an unknown key gets a detached LiveData that is neither stored
        // nor fetched, so it never receives a value from this class.
        boolean hadKey = memberStates.containsKey(key);
        if (hadKey) {
            memberState = memberStates.get(key);
        } else {
            memberState = new MutableLiveData<>();
        }
        if (!hadKey && createIfNotExist) {
            memberStates.put(key, memberState);
            MutableLiveData<UserMemberState> target = memberState;
            MemberRepository.getInstance().fetchUserMemberState(key).subscribe(new BaseApiObserver<UserMemberState>() {
                @Override
                public void onHttpError(int errorCode, Throwable error) {
                    // The identity check stops a failure from removing a newer entry that replaced
                    // this one after a resume cleared the map.
                    if (target.getValue() == null && memberStates.get(key) == target) {
                        // try again
                        memberStates.remove(key);
                    }
                }

                @Override
                public void onApiData(@NonNull UserMemberState data) {
                    target.setValue(data);
                }
            });
        }
        return memberState;
    }

    @NonNull
    public LiveData<UserMemberState> getMemberState(String key) {
        return loadMemberState(key, true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Observers still hold the old LiveData objects, but later lookups create and fetch new
        // ones.
        memberStates.clear();
    }
}
