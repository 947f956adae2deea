/*
 * Retrofit service interface in which each method maps to a path resolved against the client's
 * base URL. Each call returns an RxJava Observable of a BaseRsp envelope, so no request is sent
 * until it is subscribed. Reads are GETs with query or path parameters. The create, save, change
 * and cancel calls are POSTs, most carrying their arguments in the query and two sending a
 * ReservationRequest body.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportHome;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportKpDetail;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysis;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLesson;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.vallenix.android.gwy.mkjxk.data.JamPersonalResitPaper;
import com.vallenix.android.gwy.mkjxk.data.ReservationDetail;
import com.vallenix.android.gwy.mkjxk.data.ReservationRequest;
import com.vallenix.android.gwy.mkjxk.data.ReservationTime;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Path;

public interface JamAnalysisApi {

    @GET("jam_analysis/list")
    Observable<BaseRsp<List<JamAnalysis>>> listAnalyses(@Query("tiku_prefix") String tikuPrefix);

    @GET("jam_analysis/lessons")
    Observable<BaseRsp<List<JamAnalysisLesson>>> listLessons(
            @Query("jam_analysis_id") int jamAnalysisId,
            @Query("tiku_prefix") String tikuPrefix);

    @GET("jam_analysis/lesson/detail")
    Observable<BaseRsp<JamAnalysisLessonDetail>> getLessonDetail(
            @Query("user_jam_analysis_lesson_id") int id);

    /**
     * "{id}" is replaced by analysisId, which is a long here, while the other {id} endpoints take
     * an int.
     */
    @GET("jam_analysis/{id}/exercise_info")
    Observable<BaseRsp<JamAnalysisLessonDetail.JamExercise>> getExerciseInfo(
            @Path("id") long analysisId,
            @Query("exercise_id") long exerciseId);

    /**
     * POST with no body: one id goes into the path and the other into the query string.
     */
    @POST("jam_analysis/{id}/create_exercise")
    Observable<BaseRsp<JamAnalysisLessonDetail.JamExercise>> createExercise(
            @Path("id") int analysisId,
            @Query("jam_sheet_id") long jamSheetId);

    @POST("jam_analysis/resit/create_exercise")
    Observable<BaseRsp<JamAnalysisLessonDetail.JamExercise>> createResitExercise(@Query("jam_resit_paper_id") int templatePaperId);

    /**
     * dayTime and len are sent as given; nothing here limits their range.
     */
    @GET("jam_analysis/reservation/get_user_valid_times")
    Observable<BaseRsp<List<ReservationTime>>> listValidTimes(
            @Query("user_lesson_id") int userLessonId,
            @Query("day_time") long dayTime,
            @Query("len") int len);

    /**
     * The request object is serialized as the body by the converter configured on the Retrofit
     * instance; save and change share this body type and both return a Boolean.
     */
    @POST("jam_analysis/reservation/save")
    Observable<BaseRsp<Boolean>> saveReservation(@Body ReservationRequest request);

    @POST("jam_analysis/reservation/change")
    Observable<BaseRsp<Boolean>> changeReservation(@Body ReservationRequest request);

    @GET("jam_analysis/reservation/detail")
    Observable<BaseRsp<ReservationDetail>> getReservationDetail(@Query("user_lesson_id") int userLessonId);
    @POST("jam_analysis/reservation/cancel")
    Observable<BaseRsp<Boolean>> cancelReservation(@Query("user_lesson_id") int userLessonId);

    @GET("jam_analysis/online_report/entry")
    Observable<BaseRsp<List<AnalysisReportHome>>> listOnlineReportEntries(@Query("user_lesson_id") int userLessonId);

    /**
     * Each int query value is always sent, because Retrofit drops a query parameter only when its
     * value is null.
     */
    @GET("jam_analysis/online_report/detail")
    Observable<BaseRsp<AnalysisReportKpDetail>> getReportKpDetail(
            @Query("user_lesson_id") int userLessonId,
            @Query("keypoint_level1_id") int keypointLevel1Id,
            @Query("keypoint_level2_id") int keypointLevel2Id);

    @GET("jam_analysis/{id}/sheets")
    Observable<BaseRsp<List<JamPersonalResitPaper>>> listSheets(@Path("id") int analysisId);
}
