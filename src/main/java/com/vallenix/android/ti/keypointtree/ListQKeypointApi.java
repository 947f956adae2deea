/*
 * Declares Retrofit endpoints, each scoped by a course path segment, for reading and setting the
 * user's wrong-question deletion rule, reading question export limits, and fetching the keypoint
 * tree, all returned as RxJava Observables. Two nested classes hold the config payloads.
 */
package com.vallenix.android.ti.keypointtree;

import com.vallenix.android.business.question.data.QKeypoint;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TiRsp;

import java.io.Serializable;
import java.util.List;

import retrofit2.http.GET;
import com.squareup.moshi.Json;
import io.reactivex.Observable;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ListQKeypointApi {
    @POST("/android/{tiCourse}/setUserWrongConfig")
    Observable<BaseRsp<Void>> setDeleteRule(@Path("tiCourse") String tiCourse, @Query("deleteRule") int deleteRule);

    @GET("/android/{tiCourse}/getUserWrongConfig")
    Observable<BaseRsp<UserWrongConfig>> getUserWrongConfig(@Path("tiCourse") String tiCourse);

    @GET("/android/{tiCourse}/course/errorprint")
    Observable<TiRsp<QuestionExportConfig>> getQuestionExportConfig(@Path("tiCourse")String tiCourse);

    /**
     * cacheControl is sent as the Cache-Control request header, so each call can choose cached or
     * fresh data; Retrofit omits the header when the value is null.
     */
    @GET("/android/{tiCourse}/{type}/keypoint-tree")
    Observable<List<QKeypoint>> getKeypointTree(
        @Path("tiCourse") String tiCourse,
        @Path("type") String type,
        @Query("timeRange") int timeRange,
        @Query("startDate") int timeRangeStart,
        @Query("endDate") int timeRangeEnd,
        @Query("order") String order,
        @Header("Cache-Control") String cacheControl);

    class UserWrongConfig extends BaseData {
        private int deleteRule;

        public int getDeleteRule() {
            return deleteRule;
        }
    }

    class QuestionExportConfig extends BaseData implements Serializable {
        /**
         * Maps the server's errorPrint field here and maxPrint to the next field.
         */
        @Json(name = "errorPrint")
        private int questionExportCount;

        @Json(name = "maxPrint")
        private int memberQuestionExportCount;

        /**
         * 正式会员用户
         */
        private int status;

        /**
         * Only status 1 counts as member; any other value, including 0 from a missing field, does
         * not.
         */
        public boolean isMember() {
            return status == 1;
        }

        public int getMemberQuestionExportCount() {
            return memberQuestionExportCount;
        }

        public int getQuestionExportCount() {
            return questionExportCount;
        }

        /**
         * Depends only on the maxPrint value being positive, not on membership or errorPrint.
         */
        public boolean canPrint() {
            return getMemberQuestionExportCount() > 0;
        }
    }
}
