/*
 * Refreshes the cached user by requesting the current user on the io scheduler and saving a
 * non-null result into UserSession. No observeOn is set, so onApiData runs off the main thread.
 * Errors go to BaseApiObserver's default handling.
 */
package com.vallenix.android.yingyu.tab.home;

import androidx.annotation.NonNull;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.ApiFactory3;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserSession;

public class CetTikuHelper {
    public static void refreshUser() {
        ApiFactory3.createApi().getUser()
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseApiObserver<User>() {
                    @Override
                    public void onApiData(@NonNull User user) {
                        if (user != null) {
                            // 保存用户信息
                            UserSession.getInstance().saveUser(user);
                        }
                    }
                });
    }
}
