package com.zenletia.galtabex.common.network.base;

import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The kc server's API (Retrofit), relative to the kc base URL.
 */
public interface ApiService {

    /** The newest app version for Android, if newer than versionCode. */
    @GET("android/v1/upgrade")
    Observable<BaseApi<Upgrade>> checkUpgrade(@Query("versionCode") int versionCode);
}
