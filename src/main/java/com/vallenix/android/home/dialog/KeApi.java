package com.vallenix.android.home.dialog;

import com.vallenix.android.retrofit.data.BaseRsp;

import okhttp3.ResponseBody;

import unnamed.Field2;
import unnamed.ApiHeaders;
import io.reactivex.Observable;
import unnamed.ParameterMarker;
import unnamed.PathParam;
import unnamed.QueryParam;
import unnamed.MethodLabel2;
import retrofit2.http.POST;

public interface KeApi {

    @MethodLabel2("/app/android/{tiCourse}/popup?rv=1")
    Observable<BaseRsp<AdvertDialogInfo>> getHomePopup(@PathParam("tiCourse") String tiCourse,
                                                   @QueryParam("quiz") int quiz,
                                                   @QueryParam("requestType")HomePopupRequestType requestType);

    /**
     * The whole URL is passed through. Callers use this for popup callback and coupon log URLs and
     * ignore the body.
     */
    @MethodLabel2
    Observable<ResponseBody> getByUrl(@ParameterMarker String url);

    @POST("/app/android/report")
    @ApiHeaders
    Observable<BaseRsp<AdvertDialogInfo>> reportPopup(@Field2("ruleId") long ruleId, @Field2("quiz") int quiz);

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

        @Override
        public String toString() {
            // The constructor string, not the constant name, is what toString returns, e.g.
            // OPEN_APP_FIRST yields "enter_app". Renaming a constant keeps that value; editing the
            // string changes it.
            return type;
        }
    }
}
