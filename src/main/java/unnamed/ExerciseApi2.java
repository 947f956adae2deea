package unnamed;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData;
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

/**
 * Endpoint declarations. Each call returns an Observable for the request, with path, query and
 * form values filled from the annotated parameters.
 */
public interface ExerciseApi2 {
    @HttpGet("exercises/{exerciseId}/report/v2")
    Observable<ExerciseReport> getExerciseReport(@PathParam("exerciseId") long exerciseId,
                                                  @QueryParam("fullStatus") int fullStatus);

    @HttpGet("papers/{paperId}/sheet")
    Observable<Sheet> getPaperSheet(@PathParam("paperId") long paperId);

    /**
     * The path already fixes format=ubb, so only id is added to the query.
     */
    @HttpGet("materialAnswer?format=ubb")
    Observable<List<CetQuestion>> getMaterialAnswers(@QueryParam("id") long id);

    /**
     * An error report is sent as an HTTP DELETE on the question path.
     */
    @HttpDelete("errors/{questionId}")
    Observable<ApiResponse<Void>> reportError(@PathParam("questionId") long questionId);

    @HttpGet("labels")
    Observable<List<SimulationYearData>> getLabels();

    @HttpGet("papers")
    Observable<PaperListRsp> getPapers(
            @QueryParam("labelId") int labelId
    );

    /**
     * Several ids travel in one string value. The format is chosen by the caller here, unlike
     * getMaterialAnswers.
     */
    @HttpGet("materials")
    Observable<List<Material>> getMaterials(
            @QueryParam("ids") String ids,
            @QueryParam("format") String format
    );

    @HttpGet("questions")
    Observable<List<CetQuestion>> getQuestions(@QueryParam("ids") String ids);

    /**
     * Every map entry is sent as a form field, so the map alone sets the new exercise's
     * parameters.
     */
    @FormEncoded
    @HttpPost("exercises")
    Observable<Exercise> createExercise(
            @FormFieldMap    Map<String, String> params
    );

    /**
     * Pages are selected with toPage and pageSize.
     */
    @HttpGet("paperMaterial")
    Observable<AudioMaterials> getPaperMaterials(@QueryParam("labelId") int labelId,
                                                  @QueryParam("type") int currentType,
                                                  @QueryParam("toPage") int indexPage,
                                                  @QueryParam("pageSize") int pageSize
    );

    /**
     * Only status and channel go in the form body, under the async path.
     */
    @HttpPost("async/exercises/{exerciseId}/submit")
    @FormEncoded
    Observable<ApiResponse<Void>> submitExercise(@PathParam("exerciseId") long exerciseId,
                                                  @FormField("status") int status,
                                                  @FormField("channel") int channel);

    @HttpGet("exercises/{exerciseId}/userAnswers")
    Observable<List<UserAnswer>> getUserAnswers(@PathParam("exerciseId") long exerciseId,
                                                 @QueryParam("ids") String ids
    );

    @HttpGet("pure/solutions")
    Observable<List<PureSolution>> getPureSolutions(@QueryParam("ids") String ids);

    @HttpGet("intensiveListen/home")
    Observable<BaseRsp<TrainingHomeData>> getTrainingHome();

    // exercise api for "精听"
    @HttpGet("intensiveListen/material")
    Observable<BaseRsp<MaterialData>> getMaterial(@QueryParam("material_id") long materialId);

    /**
     * Although this is a POST, every value goes in the query string, not in a body.
     */
    @HttpPost("intensiveListen/update")
    Observable<BaseRsp<Boolean>> updateProgress(@QueryParam("paper_id") long paperId,
                                                 @QueryParam("material_id") long materialId,
                                                 @QueryParam("sentence_id") long sentenceId,
                                                 @QueryParam("time") long time,
                                                 @QueryParam("correct") boolean correct);

    @HttpGet("intensiveListen/section/report")
    Observable<BaseRsp<TrainingReportData>> getTrainingReport(@QueryParam("material_id") long materialId);

    @HttpPost("intensiveListen/material/missing")
    Observable<Boolean> reportMaterialMissing(@QueryParam("material_id") long materialId);

    @HttpGet("intensiveListen/paper")
    Observable<BaseRsp<HomePaperData>> getHomePaper(@QueryParam("paper_id") long paperId);

    @HttpGet("intensiveListen/papers")
    Observable<BaseRsp<List<HomePaperData>>> getHomePapers(@QueryParam("label_id") int labelId);

    /**
     * A POST that carries paperId in the query.
     */
    @HttpPost("exercises/pdf")
    Observable<ExerciseInfo> getExercisePdf(@QueryParam("paperId") int paperId);

    @HttpGet("keypoints/{keypointId}")
    Observable<KeypointDetail> getKeypointDetail(@PathParam("keypointId") long keypointId);

    @HttpGet("dailyTask/exercises/{exerciseId}/report")
    Observable<AbilityReport> getAbilityReport(@PathParam("exerciseId") long exerciseId);
}
