/*
 * Retrofit declarations for the mock-exam ("jam") endpoints. Each path is resolved against the
 * Retrofit base URL, and each call returns an RxJava Single. Methods that return Response<Void>
 * expose only the HTTP status, not a body. The others are parsed into the data classes in this
 * package and WaitingReportV2.
 */
package com.vallenix.android.split.gwy.mkds;

import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.split.gwy.mkds.data.BriefReport;
import com.vallenix.android.split.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollInfo;
import com.vallenix.android.split.gwy.mkds.data.ReportHistory;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import com.squareup.moshi.Json;
import retrofit2.http.GET;
import io.reactivex.Single;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Query;

public interface Api {

    /**
     * The jamId value is substituted into the {jamId} path segment.
     */
    @POST("jams/{jamId}/exercise/submit")
    Single<Response<Void>> submitExercise(@Path("jamId") long jamId);

    /**
     * The request body is sent as-is, so the caller builds its content type and payload.
     */
    @POST("jam/action/lock/{mkdsId}")
    Single<Response<Boolean>> lockJam(@Path("mkdsId") long mkdsId, @Body RequestBody request);

    /**
     * 获取模考试题基础信息
     */
    @GET("question/jam/meta")
    Single<List<QuestionMeta>> getJamMeta(@Query("jamId") long jamId, @Query("ids") String ids);

    /**
     * This uses the same path as submitExercise, with the fixed query status=1 written into the
     * annotation.
     */
    @POST("jams/{jamId}/exercise/submit?status=1")
    Single<Response<Void>> submitExerciseWithStatus(@Path("jamId") long jamId);

    /**
     * The request body is sent as-is, so the caller builds its content type and payload.
     */
    @POST("async/jams/{jamId}/exercise/update")
    Single<Response<Void>> updateExerciseAsync(@Path("jamId") long jamId, @Body RequestBody request);

    /**
     * This is the response shape of getWaitingReportList. The JSON key is "jamBreifReports"
     * exactly as spelled in the annotation, and the Java field name does not affect parsing.
     */
    class WaitingReportV2 extends BaseData {
        public List<Integer> combineJamIds;

        @Json(name = "jamBreifReports")
        public List<BriefReport> waitingReportList;
    }

    @GET("jams/v3/dataVersionOnly")
    Single<GlobalVersion> getGlobalVersion();

    /**
     * This reads the same path as getUserAnswersByToken, without the paramToken query.
     */
    @GET("jams/{jamId}/userAnswers")
    Single<List<UserAnswer>> getUserAnswers(@Path("jamId") long jamId);

    /**
     * Each map entry becomes one query parameter.
     */
    @POST("jams/{jamId}/entry")
    Single<Response<Void>> enterJam(@Path("jamId") long jamId, @QueryMap Map<String, String> params);

    /**
     * This reads the same path as getUserAnswers, adding paramToken as a query parameter.
     */
    @GET("jams/{jamId}/userAnswers")
    Single<List<UserAnswer>> getUserAnswersByToken(@Path("jamId") long jamId, @Query("paramToken") String paramToken);

    @GET("jams/enrollList")
    Single<JamEnrollInfo> getJamEnrollList();

    @POST("jams/{jamId}/enroll")
    Single<Response<Void>> enrollJam(@Path("jamId") long jamId);

    /**
     * jamIds is sent as one query string, in whatever form the caller has already joined.
     */
    @GET("jams/v3/jamList")
    Single<RunningStatus> getJamList(@Query("jamIds") String jamIds);

    /**
     * The uv query matches the value GlobalVersion.getUserVersion returns.
     */
    @GET("jams/VersionLabelJams")
    Single<ReportHistory> getVersionLabelJams(@Query("uv") long userVersion);

    @GET("jams/waitingReportList/v2")
    Single<WaitingReportV2> getWaitingReportList();
}
