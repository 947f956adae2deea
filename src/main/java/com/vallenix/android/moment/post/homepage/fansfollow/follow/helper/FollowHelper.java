/*
 * Sends a follow or unfollow request for a relation and, on success, flips the relation's own
 * isFollow flag. Callers learn the outcome through an optional true or false callback.
 */
package com.vallenix.android.moment.post.homepage.fansfollow.follow.helper;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.Function2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MomentApiFactory;

public class FollowHelper {

    /**
     * A null relation returns without calling back. The request follows isFollow() as it stands on
     * entry: true sends unfollow, false sends follow. The callback is optional.
     */
    public void toggleFollow(LifecycleOwner lifecycleProvider, UserRelation userRelation, Function2<Boolean, Boolean> callback) {
        if (userRelation == null) return;
        (userRelation.isFollow() ?
                MomentApiFactory.create().unfollowUser(userRelation.getTargetId()) :
                MomentApiFactory.create().followUser(userRelation.getTargetId()))
                .subscribe(new BaseRspObserver<Boolean>(lifecycleProvider) {
            @Override
            public void onRspData(@NonNull Boolean data) {
                // The local flag changes only after the server answers with data. On an HTTP error
                // it keeps its old value.
                userRelation.setIsFollow(!userRelation.isFollow());
                if (callback != null) {
                    callback.apply(true);
                }
            }

            @Override
            public void onHttpError(int rspCode, Throwable error) {
                super.onHttpError(rspCode, error);
                if (callback != null) {
                    // false is reported only from the HTTP error path.
                    callback.apply(false);
                }
            }
        });
    }
}
