/*
 * Retrofit endpoints for home menu flags: fetch them by course, and report one as read for a quiz.
 */
package com.vallenix.android.home.ti.menu;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RedDotApi {

    @GET("/app/android/{tiCourse}/reddot")
    Observable<BaseRsp<FlagItem.FlagItemRsp>> getRedDotFlag(@Path("tiCourse") String keCourse);

    /**
     * Sends itemId and quiz as form fields; markFlagRead calls this.
     */
    @POST("/app/android/reddot_report")
    @FormUrlEncoded
    Observable<BaseRsp<BaseData>> reportRedDot(@Field("itemId") long itemId, @Field("quiz") int quizId);
}
