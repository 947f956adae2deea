package com.zenletia.galtabex.common.network.base;

import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.model.bean.BaseListEntity;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course;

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

    /** One page (from 1) of the courses the home tab offers. */
    @GET("android/v1/courses/home")
    Observable<BaseApi<BaseListEntity<Course>>> getHomeCourses(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
}
