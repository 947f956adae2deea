/*
 * Stores a fetched UserMemberState in the states map of the MemberShipState held in state, under
 * cacheKey, creating and registering a LiveData when that key has none; both fields must be set
 * before a response arrives.
 */
package com.vallenix.android.split.exercise.objective;

import androidx.annotation.NonNull;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import androidx.lifecycle.MutableLiveData;

class MemberShipState$2 extends BaseApiObserver<UserMemberState> {
    public String cacheKey;
    public MemberShipState state;

    @Override
    public void onApiData(@NonNull UserMemberState userMemberState) {
        MutableLiveData mutableLiveData = (MutableLiveData)MemberShipState.getStates(this.state).get(this.cacheKey);
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData();
            MemberShipState.getStates(this.state).put(this.cacheKey, mutableLiveData);
        }
        // setValue must run on the main thread, unlike postValue.
        mutableLiveData.setValue(userMemberState);
    }

    @Override
    public void onHttpError(int n, Throwable throwable) {
    }
}
