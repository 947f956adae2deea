/*
 * Fetches each user's membership state and publishes it per userId. requestMemberState starts a
 * repository fetch unless one is already in flight for that userId. A successful result is cached
 * in memberStates and pushed to that user's LiveData. Call getLiveData(userId) before the result
 * arrives, because onData reads the LiveData from liveDataMap.
 */
package com.vallenix.android.business.vip;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.MemberRepository;

public class MemberViewModel extends ViewModel {
    public Map<String, UserMemberState> memberStates = new HashMap<>();
    public Map<String, MutableLiveData<UserMemberState>> liveDataMap = new HashMap<>();

    /**
     * Marks each userId that has a fetch in flight. The entry is removed on success or error, so a
     * later call can fetch again.
     */
    public Map<String, Boolean> requestingMap = new ConcurrentHashMap<>();

    /**
     * Creates one MutableLiveData per userId on first call and returns that same instance afterwards.
     */
    public MutableLiveData<UserMemberState> getLiveData(String userId) {
        if (!liveDataMap.containsKey(userId)) {
            liveDataMap.put(userId, new MutableLiveData<>());
        }
        return liveDataMap.get(userId);
    }

    public synchronized void requestMemberState(String userId) {
        // The method is synchronized, so two callers cannot both pass this check and start
        // duplicate fetches for the same userId.
        if (requestingMap.containsKey(userId)) {
            return;
        }
        requestingMap.put(userId, true);
        MemberRepository.getInstance().fetchUserMemberState(userId)
                .subscribe(new ApiObserverNew<UserMemberState>() {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        requestingMap.remove(userId);
                    }

                    @Override
                    public void onData(UserMemberState userMemberState) {
                        memberStates.put(userId, userMemberState);
                        liveDataMap.get(userId).setValue(userMemberState);
                        requestingMap.remove(userId);
                    }
                });
    }

    /**
     * Returns null until a fetch for userId has succeeded.
     */
    public UserMemberState getMemberState(String userId) {
        return memberStates.get(userId);
    }

}
