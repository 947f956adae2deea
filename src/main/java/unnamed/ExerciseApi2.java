/*
 * Declares Retrofit endpoints for exercises, papers, materials, questions, solutions, keypoints
 * and intensive-listening training, each returning an RxJava Observable. Responses come in three
 * shapes: the data type itself, a BaseRsp wrapper around it, or Response<Void> where only the HTTP
 * result matters. Values reach the server through the URL path, the query string or form fields,
 * as each parameter's annotation says.
 */
package unnamed;

import retrofit2.http.FieldMap;

import retrofit2.http.FormUrlEncoded;

import retrofit2.Response;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData;
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearWrapper;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.cet.exercise.ability.data.AbilityReport;
import com.vallenix.android.cet.exercise.data.ExerciseReport;
import com.vallenix.android.cet.exercise.data.PaperListRsp;
import com.vallenix.android.cet.exercise.listen.data.HomePaperData;
import com.vallenix.android.cet.exercise.listen.data.MaterialData;
import com.vallenix.android.cet.exercise.listen.data.TrainingHomeData;
import com.vallenix.android.cet.exercise.listen.data.TrainingReportData;
import com.vallenix.android.cet.exercise.paper.ExerciseInfo;
import com.vallenix.android.cet.exercise.report.KeypointDetail;
import com.vallenix.android.cet.exercise.scan.audio.AudioMaterials;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.question.common.data.PureSolution;

import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.Field;
import retrofit2.http.DELETE;

/**
 * Endpoint declarations. Each call returns an Observable for the request, with path, query and
 * form values filled from the annotated parameters.
 */
public interface ExerciseApi2 {
    /**
     * The exercise id fills the path, while fullStatus is sent in the query string as a plain
     * number.
     */
    @GET("exercises/{exerciseId}/report/v2")
    Observable<ExerciseReport> getExerciseReport(@Path("exerciseId") long exerciseId,
                                                  @Query("fullStatus") int fullStatus);

    @GET("papers/{paperId}/sheet")
    Observable<Sheet> getPaperSheet(@Path("paperId") long paperId);

    /**
     * The fixed format=ubb in the relative URL is kept and Retrofit appends id after it, giving
     * materialAnswer?format=ubb&id=42 for id 42.
     */
    @GET("materialAnswer?format=ubb")
    Observable<List<CetQuestion>> getMaterialAnswers(@Query("id") long id);

    /**
     * Wrapped in Response<Void> so the caller reads the status code and headers without any body
     * being converted.
     */
    @DELETE("errors/{questionId}")
    Observable<Response<Void>> reportError(@Path("questionId") long questionId);

    @GET("labels")
    Observable<List<SimulationYearData>> getLabels();

    /**
     * The simulation papers' years, in groups. Path guessed.
     */
    @GET("simulation/labels")
    Observable<List<SimulationYearWrapper>> getSimulationYears();

    /**
     * labelId is an int here, while the path ids elsewhere in this interface are long.
     */
    @GET("papers")
    Observable<PaperListRsp> getPapers(
            @Query("labelId") int labelId
    );

    /**
     * ids and format are sent exactly as given; any joining of several ids into one string is left
     * to the caller.
     */
    @GET("materials")
    Observable<List<Material>> getMaterials(
            @Query("ids") String ids,
            @Query("format") String format
    );

    @GET("questions")
    Observable<List<CetQuestion>> getQuestions(@Query("ids") String ids);

    /**
     * FormUrlEncoded turns every entry of params into a form field of the POST body; Retrofit
     * rejects a null map, key or value with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("exercises")
    Observable<Exercise> createExercise(
            @FieldMap    Map<String, String> params
    );

    /**
     * The query names differ from the Java names: currentType is sent as type and indexPage as
     * toPage.
     */
    @GET("paperMaterial")
    Observable<AudioMaterials> getPaperMaterials(@Query("labelId") int labelId,
                                                  @Query("type") int currentType,
                                                  @Query("toPage") int indexPage,
                                                  @Query("pageSize") int pageSize
    );

    /**
     * POST to an async path with status and channel as form fields; Response<Void> leaves only the
     * status code to check.
     */
    @POST("async/exercises/{exerciseId}/submit")
    @FormUrlEncoded
    Observable<Response<Void>> submitExercise(@Path("exerciseId") long exerciseId,
                                                  @Field("status") int status,
                                                  @Field("channel") int channel);

    @GET("exercises/{exerciseId}/userAnswers")
    Observable<List<UserAnswer>> getUserAnswers(@Path("exerciseId") long exerciseId,
                                                 @Query("ids") String ids
    );

    @GET("pure/solutions")
    Observable<List<PureSolution>> getPureSolutions(@Query("ids") String ids);

    @GET("intensiveListen/home")
    Observable<BaseRsp<TrainingHomeData>> getTrainingHome();

    // exercise api for "精听"
    @GET("intensiveListen/material")
    Observable<BaseRsp<MaterialData>> getMaterial(@Query("material_id") long materialId);

    /**
     * Although this is a POST, every value travels in the query string and no body is declared;
     * correct is written as true or false.
     */
    @POST("intensiveListen/update")
    Observable<BaseRsp<Boolean>> updateProgress(@Query("paper_id") long paperId,
                                                 @Query("material_id") long materialId,
                                                 @Query("sentence_id") long sentenceId,
                                                 @Query("time") long time,
                                                 @Query("correct") boolean correct);

    @GET("intensiveListen/section/report")
    Observable<BaseRsp<TrainingReportData>> getTrainingReport(@Query("material_id") long materialId);

    /**
     * Unlike the other intensiveListen calls, the Boolean comes back without the BaseRsp wrapper.
     */
    @POST("intensiveListen/material/missing")
    Observable<Boolean> reportMaterialMissing(@Query("material_id") long materialId);

    @GET("intensiveListen/paper")
    Observable<BaseRsp<HomePaperData>> getHomePaper(@Query("paper_id") long paperId);

    /**
     * label_id uses snake case like the other intensiveListen queries, unlike labelId in
     * getPapers.
     */
    @GET("intensiveListen/papers")
    Observable<BaseRsp<List<HomePaperData>>> getHomePapers(@Query("label_id") int labelId);

    /**
     * A POST whose only value, paperId, rides in the query string and is an int rather than a
     * long.
     */
    @POST("exercises/pdf")
    Observable<ExerciseInfo> getExercisePdf(@Query("paperId") int paperId);

    @GET("keypoints/{keypointId}")
    Observable<KeypointDetail> getKeypointDetail(@Path("keypointId") long keypointId);

    @GET("dailyTask/exercises/{exerciseId}/report")
    Observable<AbilityReport> getAbilityReport(@Path("exerciseId") long exerciseId);

    /** The course's forecast-score test (a new one, or the one not yet submitted). Path guessed. */
    @GET("forecast/exercise")
    Observable<BaseRsp<Exercise>> getForecastExercise(@Query("format") String format);
}
