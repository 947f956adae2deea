/*
 * Declares the Retrofit endpoints the popup code uses: fetching the popup for a course, reporting
 * a rule after the user acts on it, and a plain GET to an arbitrary callback or log URL. Popup
 * request types are sent as short wire strings rather than as constant names.
 */
package com.vallenix.android.home.dialog;

import com.vallenix.android.retrofit.data.BaseRsp;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import io.reactivex.Observable;
import retrofit2.http.Url;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface KeApi {

    /**
     * tiCourse fills the path segment, and requestType becomes query text through toString, so the
     * wire value is sent.
     */
    @GET("/app/android/{tiCourse}/popup?rv=1")
    Observable<BaseRsp<AdvertDialogInfo>> getHomePopup(@Path("tiCourse") String tiCourse,
                                                   @Query("quiz") int quiz,
                                                   @Query("requestType")HomePopupRequestType requestType);

    /**
     * Takes a full URL that replaces the base path and returns the raw body, which callers ignore.
     */
    @GET
    Observable<ResponseBody> getByUrl(@Url String url);

    @POST("/app/android/report")
    @FormUrlEncoded
    Observable<BaseRsp<AdvertDialogInfo>> reportPopup(@Field("ruleId") long ruleId, @Field("quiz") int quiz);

    enum HomePopupRequestType {
        /**
         * 题库打开应用会有弹窗
         */
        OPEN_APP_FIRST("enter_app"),
        /**
         * 切换页签
         */
        HOME_SWITCH_PAGE("switch_page"),
        /**
         * 发现页入口
         */
        DISCOVERY_PAGE("discovery_page");

        private String type;

        HomePopupRequestType(String type) {
            this.type = type;
        }

        /**
         * Gives the wire value, so for example DISCOVERY_PAGE becomes "discovery_page" in the
         * query. HomePopupHelper compares the constants themselves, not this text.
         */
        @Override
        public String toString() {
            return type;
        }
    }
}
