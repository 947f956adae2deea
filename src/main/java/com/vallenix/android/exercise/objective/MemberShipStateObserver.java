/*
 * Observer that writes a fetched membership state into MemberShipState's map under key, creating
 * the LiveData when the key is absent. Both public fields must be set before it receives data.
 */
package com.vallenix.android.exercise.objective;

import androidx.annotation.NonNull;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import androidx.lifecycle.MutableLiveData;

class MemberShipStateObserver extends BaseApiObserver<UserMemberState> {

    public MemberShipState memberShipState;
    public String key;

    @Override
    public void onHttpError(int errorCode, Throwable error) {
        // 这边的错误不处理
    }

    @Override
    public void onApiData(@NonNull UserMemberState data) {
        MutableLiveData<UserMemberState> memberState = memberShipState.memberStates.get(key);
        if (memberState == null) {
            memberState = new MutableLiveData<>();
            memberShipState.memberStates.put(key, memberState);
        }
        memberState.setValue(data);
    }
}
