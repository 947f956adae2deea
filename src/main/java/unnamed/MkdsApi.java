/*
 * Declares the HTTP endpoints of the mock exam service as Retrofit methods returning RxJava
 * Observables. The "jams" paths cover answering: entering, locking, fetching question meta and
 * user answers, updating and submitting. The "jammy" paths cover the contest itself: entrance,
 * enrollment, history, reports and kick-out status. Relative paths are resolved against the base
 * URL the service is created with. Methods returning Response let callers inspect the HTTP status,
 * and those wrapping data in BaseRsp receive the service's response envelope.
 */
package unnamed;

import retrofit2.Response;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.mkds.data.EnrollInfo;
import com.vallenix.android.gwy.mkds.data.EnrollPosition;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.gwy.mkds.data.MkdsDesc;
import com.vallenix.android.gwy.mkds.data.MkdsEnrollList;
import com.vallenix.android.gwy.mkds.data.MkdsEntranceData;
import com.vallenix.android.gwy.mkds.data.MkdsHistoryData;
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus;
import com.vallenix.android.gwy.mkds.data.MkdsNextData;
import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.gwy.mkds.data.MkdsReportData;
import com.vallenix.android.gwy.mkds.data.Position;
import com.vallenix.android.gwy.mkds.data.SheetQuestionBundles;
import com.vallenix.android.gwy.mkds.data.ShenlunMkdsReport;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface MkdsApi {


    /**
     *  结束答题, 交卷
     */
    @POST("jams/{jamId}/exercise/submit")
    Observable<Response<Void>> submitExercise(
            @Path("jamId") long jamId);


    /**
     * Takes the request body as the caller builds it; this interface does not define its contents.
     */
    @POST("jam/action/lock/{mkdsId}")
    Observable<Response<Boolean>> lockJam(
            @Path("mkdsId") long mkdsId,
            @Body RequestBody requestBody
    );

    /**
     * 批量获取题目信息
     *
     * @param ids  题目ids
     */
    @GET("question/jam/meta")
    Observable<List<QuestionMeta>> getQuestionMeta(
            @Query("jamId") long jamId,
            @Query("ids") String ids);


    /**
     * The status=1 query is fixed in the path. Apart from that flag, it posts to the same submit
     * endpoint as submitExercise.
     */
    @POST("jams/{jamId}/exercise/submit?status=1")
    Observable<Response<Void>> submitExerciseWithStatus(
            @Path("jamId") long jamId);


    /**
     * Returns Response<Void>, so callers learn only the HTTP outcome, not any response data.
     */
    @POST("async/jams/{jamId}/exercise/update")
    Observable<Response<Void>> updateExerciseAsync(
            @Path("jamId") long jamId,
            @Body RequestBody body);


    /**
     * Marked deprecated but still callable; it takes no arguments.
     */
    @Deprecated
    @GET("jams/v3/dataVersionOnly")
    Observable<GlobalVersion> getDataVersion();


    /**
     * 获取用户答案
     */
    @GET("jams/{jamId}/userAnswers")
    Observable<List<UserAnswer>> getUserAnswers(
            @Path("jamId") long jamId);



    /**
     * Each map entry is sent as a query parameter on the entry request.
     */
    @POST("jams/{jamId}/entry")
    Observable<Response<Void>> enterJam(
            @Path("jamId") long jamId,
            @QueryMap Map<String, String> params);


    /**
     * 获取用户答案
     */
    @GET("jams/{jamId}/userAnswers")
    Observable<List<UserAnswer>> getUserAnswersByToken(
            @Path("jamId") long jamId,
            @Query("paramToken") String paramToken);



    /**
     * Takes no parameters, so whose enroll list is returned is left to the request itself rather
     * than this signature.
     */
    @GET("jammy/enroll/list")
    Observable<BaseRsp<MkdsEnrollList>> getEnrollList();


    /**
     * 获取模考大赛入口
     */
    @GET("jammy/entrance/{mkdsId}")
    Observable<BaseRsp<MkdsEntranceData>> getEntrance(@Path("mkdsId") long mkdsId);

    /**
     * The result is not wrapped in BaseRsp, so no response envelope is parsed.
     */
    @GET("jammy/cdn/jam/{mkdsId}/next")
    Observable<MkdsNextData> getNextData(
            @Path("mkdsId") long mkdsId);


    /**
     * max-stale=60 lets the HTTP cache answer with a response up to 60 seconds stale. This method
     * shares its path with getReport, and only the declared type parameter decides how the body is
     * deserialised.
     */
    @Headers("Cache-Control:max-stale=60")
    @GET("jammy/{mkdsId}/report")
    Observable<BaseRsp<MkdsReportData<ShenlunMkdsReport>>> getShenlunReport(
            @Path("mkdsId") long mkdsId,
            @Query("paramToken") String paramToken);

    /**
     * labelId is sent as a query parameter, not a path segment.
     */
    @GET("jammy/label/history")
    Observable<BaseRsp<MkdsHistoryData>> getLabelHistory(@Query("labelId") long labelId);


    /**
     * The mkdsId is placed in the path.
     */
    @GET("jammy/{mkdsId}/enrollInfo")
    Observable<BaseRsp<EnrollInfo>> getEnrollInfo(@Path("mkdsId") long mkdsId);


    @GET
    Observable<SheetQuestionBundles> getSheetBundles(
            @Url String url);



    /**
     * Shares the 60-second max-stale cache allowance with the report endpoints.
     */
    @Headers("Cache-Control:max-stale=60")
    @GET("jammy/cdn/jam/{mkdsId}")
    Observable<MkdsDesc> getMkdsDesc(@Path("mkdsId") long mkdsId);

    /**
     * Same path and token as getShenlunReport, but parsed as MkdsReport.
     */
    @Headers("Cache-Control:max-stale=60")
    @GET("jammy/{mkdsId}/report")
    Observable<BaseRsp<MkdsReportData<MkdsReport>>> getReport(
            @Path("mkdsId") long mkdsId,
            @Query("paramToken") String paramToken);

    /**
     * A separate "union" path that still returns the same MkdsReport type as getReport.
     */
    @Headers("Cache-Control:max-stale=60")
    @GET("jammy/union/{mkdsId}/report")
    Observable<BaseRsp<MkdsReportData<MkdsReport>>> getUnionReport(
            @Path("mkdsId") long mkdsId,
            @Query("paramToken") String paramToken);

    /**
     * 更新用户的报考信息
     */
    @POST("jammy/{mkdsId}/enrollUpdate")
    Observable<BaseRsp<EnrollPosition>> updateEnrollPosition(@Path("mkdsId") long mkdsId, @Query("positionId") long positionId);

    /**
     * Returns a bare list of positions with no BaseRsp envelope.
     */
    @GET("jams/enrollPosition/{mkdsId}/tree")
    Observable<List<Position>> getPositionTree(@Path("mkdsId") long mkdsId, @Query("positionId") long positionId);


    /**
     * The mkdsId is placed in the path; the status comes back wrapped in BaseRsp.
     */
    @GET("jammy/status/kick/{mkdsId}")
    Observable<BaseRsp<MkdsKickOutStatus>> getKickOutStatus(@Path("mkdsId") long mkdsId);

}
