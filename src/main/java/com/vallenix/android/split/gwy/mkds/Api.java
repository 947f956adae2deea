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

import unnamed.ApiHeaders;
import unnamed.ApiResponse;
import unnamed.Body;
import com.squareup.moshi.Json;
import unnamed.Label;
import io.reactivex.Single;
import retrofit2.http.POST;
import unnamed.PathParam;
import unnamed.QueryMap2;
import unnamed.QueryParam;

public interface Api {

    @POST("jams/{jamId}/exercise/submit")
    Single<ApiResponse<Void>> submitExercise(@PathParam("jamId") long jamId);

    @POST("jam/action/lock/{mkdsId}")
    Single<ApiResponse<Boolean>> lockJam(@PathParam("mkdsId") long mkdsId, @Body RequestBody request);

    /**
     * 获取模考试题基础信息
     */
    @Label("question/jam/meta")
    Single<List<QuestionMeta>> getJamMeta(@QueryParam("jamId") long jamId, @QueryParam("ids") String ids);

    /**
     * Same path as submitExercise, with the fixed query status=1 added.
     */
    @POST("jams/{jamId}/exercise/submit?status=1")
    Single<ApiResponse<Void>> submitExerciseWithStatus(@PathParam("jamId") long jamId);

    @POST("async/jams/{jamId}/exercise/update")
    Single<ApiResponse<Void>> updateExerciseAsync(@PathParam("jamId") long jamId, @Body RequestBody request);

    class WaitingReportV2 extends BaseData {
        public List<Integer> combineJamIds;

        /**
         * The JSON key must stay spelled "jamBreifReports", or this list will not be filled.
         */
        @Json(name = "jamBreifReports")
        public List<BriefReport> waitingReportList;
    }

    @Label("jams/v3/dataVersionOnly")
    Single<GlobalVersion> getGlobalVersion();

    /**
     * Same path as getUserAnswersByToken, which also sends paramToken as a query.
     */
    @Label("jams/{jamId}/userAnswers")
    Single<List<UserAnswer>> getUserAnswers(@PathParam("jamId") long jamId);

    /**
     * params go out as query parameters, next to the jamId in the path.
     */
    @POST("jams/{jamId}/entry")
    @ApiHeaders
    Single<ApiResponse<Void>> enterJam(@PathParam("jamId") long jamId, @QueryMap2 Map<String, String> params);

    @Label("jams/{jamId}/userAnswers")
    Single<List<UserAnswer>> getUserAnswersByToken(@PathParam("jamId") long jamId, @QueryParam("paramToken") String paramToken);

    @Label("jams/enrollList")
    Single<JamEnrollInfo> getJamEnrollList();

    @POST("jams/{jamId}/enroll")
    Single<ApiResponse<Void>> enrollJam(@PathParam("jamId") long jamId);

    /**
     * jamIds is sent as one string, so the caller builds its format.
     */
    @Label("jams/v3/jamList")
    Single<RunningStatus> getJamList(@QueryParam("jamIds") String jamIds);

    /**
     * The uv query matches the "uv" field of GlobalVersion. Use getUserVersion(false) for it.
     */
    @Label("jams/VersionLabelJams")
    Single<ReportHistory> getVersionLabelJams(@QueryParam("uv") long userVersion);

    @Label("jams/waitingReportList/v2")
    Single<WaitingReportV2> getWaitingReportList();
}
