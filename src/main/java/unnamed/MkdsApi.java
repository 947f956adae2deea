package unnamed;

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

public interface MkdsApi {


    /**
     *  结束答题, 交卷
     */
    @PostRequest("jams/{jamId}/exercise/submit")
    Observable<ApiResponse<Void>> submitExercise(
            @PathValue("jamId") long jamId);


    /**
     * Locks the contest jam identified by mkdsId. The caller supplies the request body as raw
     * OkHttp content.
     */
    @PostRequest("jam/action/lock/{mkdsId}")
    Observable<ApiResponse<Boolean>> lockJam(
            @PathValue("mkdsId") long mkdsId,
            @RequestPayload RequestBody requestBody
    );

    /**
     * 批量获取题目信息
     *
     * @param ids  题目ids
     */
    @MethodLabel2("question/jam/meta")
    Observable<List<QuestionMeta>> getQuestionMeta(
            @QueryValue("jamId") long jamId,
            @QueryValue("ids") String ids);


    /**
     * Uses the same path as submitExercise. The only difference is the fixed status=1 query
     * parameter.
     */
    @PostRequest("jams/{jamId}/exercise/submit?status=1")
    Observable<ApiResponse<Void>> submitExerciseWithStatus(
            @PathValue("jamId") long jamId);


    /**
     * Sends exercise updates to the async path. The body is passed through as raw OkHttp content.
     */
    @PostRequest("async/jams/{jamId}/exercise/update")
    Observable<ApiResponse<Void>> updateExerciseAsync(
            @PathValue("jamId") long jamId,
            @RequestPayload RequestBody body);


    /**
     * This endpoint is deprecated, so new callers should not depend on it.
     */
    @Deprecated
    @MethodLabel2("jams/v3/dataVersionOnly")
    Observable<GlobalVersion> getDataVersion();


    /**
     * 获取用户答案
     */
    @MethodLabel2("jams/{jamId}/userAnswers")
    Observable<List<UserAnswer>> getUserAnswers(
            @PathValue("jamId") long jamId);



    @PostRequest("jams/{jamId}/entry")
    @ApiHeaders
    Observable<ApiResponse<Void>> enterJam(
            @PathValue("jamId") long jamId,
            @QueryMap2 Map<String, String> params);


    /**
     * 获取用户答案
     */
    @MethodLabel2("jams/{jamId}/userAnswers")
    Observable<List<UserAnswer>> getUserAnswersByToken(
            @PathValue("jamId") long jamId,
            @QueryValue("paramToken") String paramToken);



    @MethodLabel2("jammy/enroll/list")
    Observable<BaseRsp<MkdsEnrollList>> getEnrollList();


    /**
     * 获取模考大赛入口
     */
    @MethodLabel2("jammy/entrance/{mkdsId}")
    Observable<BaseRsp<MkdsEntranceData>> getEntrance(@PathValue("mkdsId") long mkdsId);

    @MethodLabel2("jammy/cdn/jam/{mkdsId}/next")
    Observable<MkdsNextData> getNextData(
            @PathValue("mkdsId") long mkdsId);


    /**
     * max-stale=60 lets an HTTP cache serve a response that has been stale for up to 60 seconds.
     */
    @HeaderValues("Cache-Control:max-stale=60")
    @MethodLabel2("jammy/{mkdsId}/report")
    Observable<BaseRsp<MkdsReportData<ShenlunMkdsReport>>> getShenlunReport(
            @PathValue("mkdsId") long mkdsId,
            @QueryValue("paramToken") String paramToken);

    @MethodLabel2("jammy/label/history")
    Observable<BaseRsp<MkdsHistoryData>> getLabelHistory(@QueryValue("labelId") long labelId);


    @MethodLabel2("jammy/{mkdsId}/enrollInfo")
    Observable<BaseRsp<EnrollInfo>> getEnrollInfo(@PathValue("mkdsId") long mkdsId);


    /**
     * No fixed path is given here. The caller passes the complete request URL.
     */
    @MethodLabel2
    Observable<SheetQuestionBundles> getSheetBundles(
            @ParameterMarker String url);



    @HeaderValues("Cache-Control:max-stale=60")
    @MethodLabel2("jammy/cdn/jam/{mkdsId}")
    Observable<MkdsDesc> getMkdsDesc(@PathValue("mkdsId") long mkdsId);

    @HeaderValues("Cache-Control:max-stale=60")
    @MethodLabel2("jammy/{mkdsId}/report")
    Observable<BaseRsp<MkdsReportData<MkdsReport>>> getReport(
            @PathValue("mkdsId") long mkdsId,
            @QueryValue("paramToken") String paramToken);

    /**
     * 更新用户的报考信息
     */
    @PostRequest("jammy/{mkdsId}/enrollUpdate")
    Observable<BaseRsp<EnrollPosition>> updateEnrollPosition(@PathValue("mkdsId") long mkdsId, @QueryValue("positionId") long positionId);

    /**
     * Both the contest id and a positionId are required to fetch the tree.
     */
    @MethodLabel2("jams/enrollPosition/{mkdsId}/tree")
    Observable<List<Position>> getPositionTree(@PathValue("mkdsId") long mkdsId, @QueryValue("positionId") long positionId);


    @MethodLabel2("jammy/status/kick/{mkdsId}")
    Observable<BaseRsp<MkdsKickOutStatus>> getKickOutStatus(@PathValue("mkdsId") long mkdsId);

}
