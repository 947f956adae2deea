/*
 * Retrofit service interface: each method's HTTP annotation gives the verb and a path relative to
 * the base URL, and parameter annotations place arguments into path segments, query strings, form
 * fields or the request body. The interface holds no state and needs no call order; each returned
 * Observable performs its request when subscribed. Methods typed Observable<Response<...>> let the
 * caller inspect status codes, while the others emit only the converted body.
 */
package unnamed;

import retrofit2.Response;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.question.data.Law;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.data.CombineKey;
import com.vallenix.android.question.common.data.KeypointDetail;
import com.vallenix.android.question.common.data.MixReport;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.split.question.common.data.UserDownload;
import com.vallenix.android.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Field;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;

/**
 * Declares the request methods for notes, question marks, collects, exercise submission and
 * reports. Each method returns an Observable of the response type shown.
 */
public interface ExerciseApi4 {
    /**
     * The Note is turned into the request body by the converter registered on the Retrofit
     * instance.
     */
    @POST("notes")
    Observable<Note> addNote(@Body Note body);
    @PUT("notes/{noteId}")
    Observable<Note> updateNote(@Path("noteId") long id, @Body Note body);
    /**
     * Response<Void> ignores any body, so success must be read from the status code.
     */
    @DELETE("notes/{noteId}")
    Observable<Response<Void>> deleteNote(@Path("noteId") long id);
    /**
     * quesStr is sent as a single questionIds value, so the caller must already have joined the
     * ids.
     */
    @GET("notes")
    Observable<List<Note>> getNotes(@Query("questionIds") String quesStr);
    /**
     * A List query repeats the name once per element, e.g. [1, 2] becomes
     * questionIds=1&questionIds=2; an empty list adds nothing.
     */
    @GET("notes")
    Observable<List<Note>> getNotesByQuestionIds(@Query("questionIds") List<Long> questionIds);

    @GET("exercise/userDownload")
    Observable<BaseRsp<UserDownload>> getUserDownload(
            @Query("exerciseId") long exerciseId,
            @Query("sheetType") int sheetType);

    /**
     * The fixed format=ubb in the path is kept and paperId is appended, e.g.
     * universal/solutions?format=ubb&paperId=42.
     */
    @Deprecated
    @GET("universal/solutions?format=ubb")
    Observable<UniSolutions> getUniversalSolutions(@Query("paperId") long paperId);
    @Deprecated
    @GET("universal/solutions?format=ubb")
    Observable<UniSolutions> getUniversalSolutionsByQuestions(
            @Query("questionIds") String questionIds);

    @GET("exercises/mark/questions")
    Observable<BaseRsp<List<Long>>> getMarkQuestions(@Query("exerciseId") long exerciseId);
    /**
     * Although this is a POST, both ids travel in the query string and no body is built from them.
     */
    @POST("exercises/mark/del")
    Observable<BaseRsp<Boolean>> deleteExerciseMark(
            @Query("exerciseId") long exerciseId,
            @Query("questionId") long questionId);
    @POST("exercises/mark/add")
    Observable<BaseRsp<Boolean>> addExerciseMark(
            @Query("exerciseId") long exerciseId,
            @Query("questionId") long questionId);

    @GET("jams/mark/questions")
    Observable<BaseRsp<List<Long>>> getJamMarkQuestions(@Query("jamId") long jamId);
    @POST("jams/mark/del")
    Observable<BaseRsp<Boolean>> deleteJamMark(
            @Query("jamId") long jamId,
            @Query("questionId") long questionId);
    @POST("jams/mark/add")
    Observable<BaseRsp<Boolean>> addJamMark(
            @Query("jamId") long jamId,
            @Query("questionId") long questionId);

    /**
     * A RequestBody parameter is sent as given, bypassing the converter, so the caller chooses its
     * media type.
     */
    @POST("exercise/action/lock/{exerciseId}")
    Observable<Response<Boolean>> lockExercise(@Path("exerciseId") long exerciseId,
                                                   @Body RequestBody body);

    /**
     * This v2 report and getMixReport below hit different report paths for the same exercise id.
     */
    @GET("exercises/{exerciseId}/report/v2")
    Observable<ShenlunExerciseReport> getShenlunExerciseReport(@Path("exerciseId") long exerciseId);

    @GET("exercises/{exerciseId}/report")
    Observable<MixReport> getMixReport(@Path("exerciseId") long exerciseId);
    @GET("exercises/{exerciseId}")
    Observable<Exercise> getExercise(@Path("exerciseId") long exerciseId);
    @FormUrlEncoded
    @POST("async/exercises/{exerciseId}/submit")
    Observable<Response<Void>> submitExercise(@Path("exerciseId") long exerciseId,
                                                  @Field("status") int status);
    /**
     * Same endpoint as submitExercise with one more form field, e.g. status=1&answerType=2.
     */
    @FormUrlEncoded
    @POST("async/exercises/{exerciseId}/submit")
    Observable<Response<Void>> submitExerciseWithAnswerType(@Path("exerciseId") long exerciseId,
                                                                @Field("status") int status,
                                                                @Field("answerType") int answerType);

    /**
     * Same endpoint again; only the extra field differs, here payRule instead of answerType.
     */
    @FormUrlEncoded
    @POST("async/exercises/{exerciseId}/submit")
    Observable<Response<Void>> submitExerciseWithPayRule(@Path("exerciseId") long exerciseId,
                                                             @Field("status") int status,
                                                             @Field("payRule") int payRule);

    /**
     * Unlike the path-based exercise calls, the exercise id goes in the query string here.
     */
    @GET("exercises/combineKey")
    Observable<BaseRsp<CombineKey>> getCombineKey(
            @Query("exerciseId") long exerciseId
    );

    /**
     * ResponseBody is emitted unconverted, and under OkHttp rules whoever reads it must close it.
     */
    @POST("collects/{questionId}")
    Observable<ResponseBody> addCollect(@Path("questionId") long questionId);
    @DELETE("collects/{questionId}")
    Observable<ResponseBody> deleteCollect(@Path("questionId") long questionId);
    @GET("collects")
    Observable<List<Long>> getCollects(@Query("ids") String ids);

    @Deprecated
    @GET("solutions")
    Observable<List<Solution>> getSolutions(@Query("materialId") long materialId);
    @GET("laws")
    Observable<List<Law>> getLaws(@Query("ids") String ids);

    /**
     * forceUpdateAnswer=1 is fixed in the URL, and the RequestBody is posted unconverted.
     */
    @POST("async/exercises/{exerciseId}/incr?forceUpdateAnswer=1")
    Observable<Response<Void>> incrementExerciseAnswers(@Path("exerciseId") long exerciseId,
                                                        @Body RequestBody body);
    /**
     * Same path as getExercise plus a paramToken query; a null token leaves the parameter out.
     */
    @GET("exercises/{exerciseId}")
    Observable<Exercise> getExerciseWithToken(@Path("exerciseId") long exerciseId,
                                               @Query("paramToken") String paramToken);

    @GET("solution/keypoints")
    Observable<List<List<IdName>>> getSolutionKeypoints(@Query("ids") String idsStr);
    @GET("question/meta")
    Observable<List<QuestionMeta>> getQuestionMeta(@Query("ids") String idsStr);
    @GET("exercises/{exerciseId}/options")
    Observable<List<Integer>> getExerciseOptions(@Path("exerciseId") long exerciseId);

    @GET("keypoints/{keypointId}")
    Observable<KeypointDetail> getKeypointDetail(@Path("keypointId") long keypointId);

    /**
     * ids is a single pre-joined string, like the other String ids parameters in this interface.
     */
    @GET("user-answers")
    Observable<List<UserAnswer>> getUserAnswers(
            @Query("ids") String ids);

    @GET("exercises/{exerciseId}/manual-rule/report")
    Observable<PrimeManualExerciseReport> getPrimeManualExerciseReport(@Path("exerciseId") long exerciseId);
}
