/*
 * Loads the current user's info for a course and exposes it, with a load status, as LiveData for
 * an activity to observe. loadUserInfo runs the API call on an io thread and handles the result on
 * the main thread. It posts status 1 with the data on success, -1 when the response reports
 * failure, and 2 on an HTTP error. User info is posted only on success, so observers keep the last
 * good value when a reload fails.
 */
package com.vallenix.android.yingyu.account.education;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.ViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import unnamed.ResourceStatus;
import unnamed.TikuApiFactory;

public class UserInfoViewModel extends ViewModel {

    public final MutableLiveData<UserInfo> userInfoData = new MutableLiveData<>();
    /**
     * Carries only the outcome code of each load; observers read its status to decide what to do.
     */
    public MutableLiveData<ResourceStatus> statusData = new MutableLiveData<>();

    public void loadUserInfo(String tiCourse) {
        TikuApiFactory.createTikuApi(tiCourse).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<UserInfo>>() {

                    @Override
                    public void onHttpError(int errorCode, Throwable t) {
                        super.onHttpError(errorCode, t);
                        // 2: network error
                        statusData.postValue(new ResourceStatus(2));
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<UserInfo> rsp) {
                        // The data is posted before its status, so an observer of both sees the
                        // new user info before the success code.
                        if (rsp.isSuccess()) {
                            userInfoData.postValue(rsp.getData());
                            statusData.postValue(new ResourceStatus(1));
                        } else {
                            // A response marked unsuccessful posts only -1, without touching
                            // userInfoData.
                            statusData.postValue(new ResourceStatus(-1));
                        }
                    }
                });
    }

    public MutableLiveData<UserInfo> getUserInfoData() {
        return userInfoData;
    }

    public MutableLiveData<ResourceStatus> getStatusData() {
        return statusData;
    }
}
