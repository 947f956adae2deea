/*
 * Caches one LiveData of UserMemberState per key for an activity and fills it from
 * MemberRepository on first request. The constructor registers this object on the activity's
 * lifecycle, and each ON_RESUME empties the cache, so the next request for any key fetches again
 * into a new LiveData.
 */
package com.vallenix.android.split.exercise.objective;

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

    public final Map<String, MutableLiveData<UserMemberState>> states = new HashMap<>();

    public MemberShipState(FragmentActivity owner) {
        owner.getLifecycle().addObserver(this);
    }

    @NonNull
    public LiveData<UserMemberState> getMemberState(String keypointId) {
        return fetchMemberState(keypointId, true);
    }

    @NonNull
    public LiveData<UserMemberState> fetchMemberState(String cacheKey, boolean fetchIfNotExist) {
        MutableLiveData<UserMemberState> result;
        boolean exist = states.containsKey(cacheKey);
        if (exist) {
            result = states.get(cacheKey);
        } else {
            result =  new MutableLiveData<>();
        }
        // With fetchIfNotExist false and no cached entry, the new LiveData is neither stored nor
        // filled, so it stays empty.
        if (!exist && fetchIfNotExist) {
            // Stored before the request starts, so a second call for the same key during the fetch
            // gets this LiveData instead of starting another request.
            states.put(cacheKey, result);

            MemberRepository.getInstance()
                    .fetchUserMemberState(cacheKey)
                    .subscribe(new BaseApiObserver<UserMemberState>() {
                        @Override
                        public void onApiData(@NonNull UserMemberState userMemberState) {
                            // postValue hands the value over to the main thread, so this callback
                            // may arrive on any thread.
                            result.postValue(userMemberState);
                        }

                        @Override
                        public void onHttpError(int networkStatusCode, Throwable error) {
                            // The entry is removed only when result.getValue() is null and it is still the
                            // cached entry for this key, so a later call can request this key again.
                            if (result.getValue() == null && states.get(cacheKey) == result) {
                                states.remove(cacheKey);
                            }
                        }
                    });
        }
        return result;
    }

    // 供 MemberShipState$2 访问缓存
    public static Map getStates(MemberShipState state) {
        // Hands out the map itself, so entries put through it are the ones fetchMemberState reads.
        return state.states;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        states.clear();
    }

}
