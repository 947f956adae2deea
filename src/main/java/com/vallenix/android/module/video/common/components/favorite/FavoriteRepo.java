/*
 * Keeps one episode's favorite flag in a LiveData and in step with the server. favorite and
 * unfavorite set the new value at once, send the request, and put the old value back if the HTTP
 * call fails or the response data is false. loadFavoriteStatus replaces the flag with the server's
 * value, and isFavorite reads it with an unset value counted as false. The requests subscribe and
 * observe on the io scheduler, so every update goes through postValue instead of setValue.
 */
package com.vallenix.android.module.video.common.components.favorite;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.EpisodeExtraInfo;
import com.vallenix.android.module.video.common.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import io.reactivex.schedulers.Schedulers;
import unnamed.ApiServiceProvider;
import androidx.lifecycle.MutableLiveData;
import unnamed.StringUtils5;

public class FavoriteRepo {

    /**
     * Has no value until one of the methods posts one, so observers and isFavorite first see null.
     */
    public MutableLiveData<Boolean> favoriteState = new MutableLiveData<>();
    public final String biz;
    public final long episodeId;
    public final int episodeType;

    /**
     * Sent as is to addFavorite, and also parsed into the room id by getRoomId.
     */
    public final String ownerId;

    public FavoriteRepo(String biz, long episodeId, String ownerId, int episodeType) {
        this.biz = biz;
        this.episodeId = episodeId;
        this.ownerId = ownerId;
        this.episodeType = episodeType;
    }

    /**
     * Optimistic update: true is pushed to favoriteState before the request, and onHttpError
     * pushes false back. A response whose data is false shows a toast and also pushes false back.
     */
    public void favorite() {
        favoriteState.postValue(true);
        ApiServiceProvider.getApiService().addFavorite(biz, getRoomId(), episodeId, episodeType, ownerId).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<BaseRsp<Boolean>>() {
            @Override
            public void onHttpError(int errorCode, Throwable t) {
                super.onHttpError(errorCode, t);
                favoriteState.postValue(false);
            }

            @Override
            public void onData(@NonNull BaseRsp<Boolean> rsp) {
                // False means the server refused, so the optimistic true is replaced by false
                // again; the server message is shown, or the fixed fallback text when that message
                // is empty.
                if (!rsp.getData()) {
                    favoriteState.postValue(false);
                    ToastUtils.showShort(StringUtils5.isEmpty(rsp.getMsg()) ? "收藏失败" : rsp.getMsg());
                } else {
                    ToastUtils.showShort(R.string.episode_favor_ok);
                }
            }
        });
    }

    /**
     * Only an all-digit owner id becomes a room id: "12345" gives 12345, while "abc", "" or null
     * give 0.
     */
    private long getRoomId() {
        if (!TextUtils.isEmpty(ownerId) && TextUtils.isDigitsOnly(ownerId)) {
            return Long.parseLong(ownerId);
        }
        return 0L;
    }

    /**
     * Mirrors favorite: false is posted before the request, and an HTTP error or a false response
     * posts true back.
     */
    public void unfavorite() {
        favoriteState.postValue(false);
        ApiServiceProvider.getApiService().deleteEpisodeFavorite(biz, episodeId, episodeType).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new BaseObserver<BaseRsp<Boolean>>() {
            @Override
            public void onHttpError(int errorCode, Throwable t) {
                super.onHttpError(errorCode, t);
                favoriteState.postValue(true);
            }

            @Override
            public void onData(@NonNull BaseRsp<Boolean> rsp) {
                if (!rsp.getData()) {
                    favoriteState.postValue(true);
                    ToastUtils.showShort(StringUtils5.isEmpty(rsp.getMsg()) ? "取消收藏失败" : rsp.getMsg());
                } else {
                    ToastUtils.showShort(R.string.episode_disfavor_ok);
                }
            }
        });
    }

    /**
     * postValue delivers later on the main thread, so right after favorite or unfavorite this may
     * still return the previous value.
     */
    public boolean isFavorite() {
        if (favoriteState.getValue() == null) {
            return false;
        }
        return favoriteState.getValue();
    }

    public void loadFavoriteStatus() {
        ApiServiceProvider.getApiService().getEpisodeExtraInfo(biz, episodeId, episodeType)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseRsp<EpisodeExtraInfo>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<EpisodeExtraInfo> rsp) {
                        // An unsuccessful response leaves the current flag as it is instead of
                        // posting a guess.
                        if (!rsp.isSuccess()) {
                            return;
                        }
                        favoriteState.postValue(rsp.getData().isFavorite());
                    }
                });
    }
}
