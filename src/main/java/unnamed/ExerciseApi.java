/*
 * Declares Retrofit endpoints for exercises, questions, solutions, reports, collects and notes.
 * Each call returns an RxJava Observable that performs the HTTP request when subscribed. @Path
 * values are substituted into the URL, @Query values are appended, and @Field values go into a
 * form-encoded body. Several endpoints are declared more than once with different parameters or
 * result types, so callers choose by the shape they need. Endpoints typed Response<Void> or
 * Response<Boolean> let the caller check the HTTP status, while ResponseBody returns the raw
 * payload unparsed.
 */
package unnamed;

import retrofit2.Response;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Law;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.module.yingyu.english.exercise.api.CetExerciseReport;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.question.common.data.KeypointDetail;
import com.vallenix.android.split.question.common.data.MixQuestionWrapper;
import com.vallenix.android.split.question.common.data.MixReport;
import com.vallenix.android.split.question.common.data.MixSolutionWrapper;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.QuestionPlugin;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.data.UserDownload;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.split.question.common.data.shenlun.report.ShenlunExerciseReport;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import io.reactivex.Observable;

public interface ExerciseApi {
    /**
     * The max-stale=2 request header lets an HTTP cache answer with a response up to 2 seconds
     * stale instead of going to the network.
     */
    @GET("exercises/{exerciseId}")
    @Headers("Cache-Control:max-stale=2")
    Observable<Exercise> getExercise(@Path("exerciseId") long exerciseId);

    /**
     * Same cached request as getExercise, with the taste argument sent as the paramToken query
     * parameter.
     */
    @GET("exercises/{exerciseId}")
    @Headers("Cache-Control:max-stale=2")
    Observable<Exercise> getExerciseWithToken(@Path("exerciseId") long exerciseId,
                                              @Query("paramToken") String taste);


    /**
     * questionIds is a single string the caller has already joined; it is sent as is.
     */
    @GET("universal/questions?format=ubb")
    Observable<MixQuestionWrapper> getUniQuestions(@Query("questionIds") String questionIds);
    @GET("universal/solutions?format=ubb")
    Observable<UniSolutions> getUniSolutions(@Query("questionIds") String questionIds);


    /**
     * The body is passed through unchanged, and the Boolean is read from the response with its
     * status still available.
     */
    @POST("exercise/action/lock/{exerciseId}")
    Observable<Response<Boolean>> lockExercise(@Path("exerciseId") long exerciseId, @Body RequestBody body);

    @GET("question/meta")
    Observable<List<QuestionMeta>> getQuestionMeta(@Query("ids") String ids);

    /**
     * 批量获取题目解析。
     */
    @GET("universal/solutions?format=ubb")
    Observable<UniSolutions> getPaperSolutions(@Query("paperId") long paperId);

    /**
     * Same endpoint as getUniQuestions, but selects the questions by paperId instead of by a list
     * of ids.
     */
    @GET("universal/questions?format=ubb")
    Observable<MixQuestionWrapper> getPaperQuestions(@Query("paperId") long paperId);

    /**
     * forceUpdateAnswer comes from the caller here. incrExerciseForce fixes it to 1 in the URL.
     */
    @POST("async/exercises/{exerciseId}/incr")
    Observable<Response<Void>> submitExerciseIncr(@Path("exerciseId") long exerciseId,
                                                     @Query("forceUpdateAnswer") int forceUpdateAnswer,
                                                     @Body RequestBody body);

    /**
     * Because forceUpdateAnswer=1 is already in the URL, the caller passes only the exercise id
     * and body.
     */
    @POST("async/exercises/{exerciseId}/incr?forceUpdateAnswer=1")
    Observable<Response<Void>> incrExerciseForce(@Path("exerciseId") long exerciseId,
                                                     @Body RequestBody body);

    /**
     * Form-encoded, so status is sent as status=<n> in the request body.
     */
    @POST("async/exercises/{exerciseId}/submit")
    @FormUrlEncoded
    Observable<Response<Void>> submitExercise(@Path("exerciseId") long exerciseId,
                                                 @Field("status") int status);

    /**
     * Same submit endpoint as submitExercise, with answerType added as a second form field.
     */
    @POST("async/exercises/{exerciseId}/submit")
    @FormUrlEncoded
    Observable<Response<Void>> submitExerciseAnswerType(@Path("exerciseId") long exerciseId,
                                                           @Field("status") int status,
                                                           @Field("answerType") int answerType);

    /**
     * Same submit endpoint as submitExercise, with payRule added as a second form field.
     */
    @POST("async/exercises/{exerciseId}/submit")
    @FormUrlEncoded
    Observable<Response<Void>> submitExercisePayRule(@Path("exerciseId") long exerciseId,
                                                           @Field("status") int status,
                                                           @Field("payRule") int payRule);

    /**
     * Adds a collect with a POST; removing it is the DELETE on the same path.
     */
    @POST("collects/{questionId}")
    Observable<ResponseBody> addCollect(@Path("questionId") long questionId);

    @DELETE("collects/{questionId}")
    Observable<ResponseBody> deleteCollect(@Path("questionId") long questionId);

    /**
     * ids is one pre-joined string, and the reply is a list of ids.
     */
    @GET("collects")
    Observable<List<Long>> getCollectIds(@Query("ids") String ids);

    @GET("exercises/{exerciseId}/report")
    Observable<MixReport> getExerciseReport(@Path("exerciseId") long exerciseId);

    /**
     * This v2 path is also declared by getReport and getShenlunExerciseReport. Each parses the
     * same endpoint into a different report type.
     */
    @GET("exercises/{exerciseId}/report/v2")
    Observable<MixReport> getExerciseReportV2(@Path("exerciseId") long exerciseId);

    /** The same v2 report, read as the cet english report (fullStatus as the cet report call sends it). */
    @GET("exercises/{exerciseId}/report/v2")
    Observable<CetExerciseReport> getReport(@Path("exerciseId") long exerciseId, @Query("fullStatus") int fullStatus);

    @GET("exercise/questionMaterials?format=ubb")
    Observable<List<Question>> getQuestionMaterials(@Query("questionIds") String questionIds);

    @GET("solutions")
    Observable<List<Solution>> getSolutions(@Query("materialId") long materialId);

    @GET("keypoints/{keypointId}")
    Observable<KeypointDetail> getKeypointDetail(@Path("keypointId") long keypointId);

    @GET("questions/ann")
    Observable<List<Question>> getAnnQuestions(@Query("ids") String ids);

    @GET("notes")
    Observable<List<Note>> getNotes(@Query("questionIds") String questionIds);

    /**
     * Retrofit repeats a List query for each element. For example, [3, 7] is sent as
     * questionIds=3&questionIds=7, unlike getNotes, which sends one joined string.
     */
    @GET("notes")
    Observable<List<Note>> getNotesByIds(@Query("questionIds") List<Long> ids);

    /**
     * The Note is serialized as the request body, and the stored Note is returned.
     */
    @POST("notes")
    Observable<Note> createNote(@Body Note note);

    /**
     * The id goes in the path and the changed Note in the body.
     */
    @PUT("notes/{noteId}")
    Observable<Note> updateNote(@Path("noteId") long noteId, @Body Note note);

    @DELETE("notes/{noteId}")
    Observable<Response<Void>> deleteNote(@Path("noteId") long noteId);

    /**
     * Same endpoint and query as getUniSolutions, parsed as MixSolutionWrapper instead of
     * UniSolutions.
     */
    @Deprecated
    @GET("universal/solutions?format=ubb")
    Observable<MixSolutionWrapper> getUbbSolutions(@Query("questionIds") String questionIds);

    @GET("exercises/{exerciseId}/report/v2")
    Observable<ShenlunExerciseReport> getShenlunExerciseReport(@Path("exerciseId") long exerciseId);

    @GET("questionIds/solutionAndMaterial")
    Observable<List<Solution>> getSolutionsAndMaterials(@Query("questionIds") String questionIds);

    /**
     * The response is wrapped in BaseRsp, and sheetType is sent next to exerciseId as a second
     * query parameter.
     */
    @GET("exercise/userDownload")
    Observable<BaseRsp<UserDownload>> getUserDownload(@Query("exerciseId") long exerciseId, @Query("sheetType") int sheetType);

    @GET("laws")
    Observable<List<Law>> getLaws(@Query("ids") String ids);
    @GET("user-answers")
    Observable<List<UserAnswer>> getUserAnswers(@Query("ids") String ids);
    @GET("solution/keypoints")
    Observable<List<List<IdName>>> getSolutionKeypoints(@Query("ids") String ids);
    /**
     * The classKey argument is sent as the sheetId query parameter.
     */
    @GET("universal/sheet/questions/plugin?format=ubb")
    Observable<List<QuestionPlugin>> getSheetQuestionPlugins(@Query("questions") String ids, @Query("sheetId") long classKey);

    @GET("exercises/{exerciseId}/manual-rule/report")
    Observable<PrimeManualExerciseReport> getManualRuleReport(@Path("exerciseId") long exerciseId);
    @GET("exercises/{exerciseId}/options")
    Observable<List<Integer>> getExerciseOptions(@Path("exerciseId") long exerciseId);

    /**
     * Same solutions endpoint as getSolutions, parsed into the Solution type from the business
     * data package.
     */
    @GET("solutions")
    Observable<List<com.vallenix.android.business.split.question.data.Solution>> getMaterialSolutions(@Query("materialId") long materialId);

    /**
     * The CombineKey result is wrapped in BaseRsp and looked up by exerciseId.
     */
    @GET("exercises/combineKey")
    Observable<BaseRsp<com.vallenix.android.question.common.data.CombineKey>> getCombineKey(@Query("exerciseId") long exerciseId);
}
