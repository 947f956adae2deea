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

/**
 * Endpoint declarations. Each call returns an Observable3 for the request, with path, query and
 * form values filled from the annotated parameters.
 */
public interface ExerciseApi2 {
    @HttpGet("exercises/{exerciseId}/report/v2")
    Observable3<ExerciseReport> getExerciseReport(@PathParam("exerciseId") long exerciseId,
                                                  @QueryParam("fullStatus") int fullStatus);

    @HttpGet("papers/{paperId}/sheet")
    Observable3<Sheet> getPaperSheet(@PathParam("paperId") long paperId);

    /**
     * The path already fixes format=ubb, so only id is added to the query.
     */
    @HttpGet("materialAnswer?format=ubb")
    Observable3<List<CetQuestion>> getMaterialAnswers(@QueryParam("id") long id);

    /**
     * An error report is sent as an HTTP DELETE on the question path.
     */
    @HttpDelete("errors/{questionId}")
    Observable3<ApiResponse<Void>> reportError(@PathParam("questionId") long questionId);

    @HttpGet("labels")
    Observable3<List<SimulationYearData>> getLabels();

    @HttpGet("papers")
    Observable3<PaperListRsp> getPapers(
            @QueryParam("labelId") int labelId
    );

    /**
     * Several ids travel in one string value. The format is chosen by the caller here, unlike
     * getMaterialAnswers.
     */
    @HttpGet("materials")
    Observable3<List<Material>> getMaterials(
            @QueryParam("ids") String ids,
            @QueryParam("format") String format
    );

    @HttpGet("questions")
    Observable3<List<CetQuestion>> getQuestions(@QueryParam("ids") String ids);

    /**
     * Every map entry is sent as a form field, so the map alone sets the new exercise's
     * parameters.
     */
    @FormEncoded
    @HttpPost("exercises")
    Observable3<Exercise> createExercise(
            @FormFieldMap    Map<String, String> params
    );

    /**
     * Pages are selected with toPage and pageSize.
     */
    @HttpGet("paperMaterial")
    Observable3<AudioMaterials> getPaperMaterials(@QueryParam("labelId") int labelId,
                                                  @QueryParam("type") int currentType,
                                                  @QueryParam("toPage") int indexPage,
                                                  @QueryParam("pageSize") int pageSize
    );

    /**
     * Only status and channel go in the form body, under the async path.
     */
    @HttpPost("async/exercises/{exerciseId}/submit")
    @FormEncoded
    Observable3<ApiResponse<Void>> submitExercise(@PathParam("exerciseId") long exerciseId,
                                                  @FormField("status") int status,
                                                  @FormField("channel") int channel);

    @HttpGet("exercises/{exerciseId}/userAnswers")
    Observable3<List<UserAnswer>> getUserAnswers(@PathParam("exerciseId") long exerciseId,
                                                 @QueryParam("ids") String ids
    );

    @HttpGet("pure/solutions")
    Observable3<List<PureSolution>> getPureSolutions(@QueryParam("ids") String ids);

    @HttpGet("intensiveListen/home")
    Observable3<BaseRsp<TrainingHomeData>> getTrainingHome();

    // exercise api for "精听"
    @HttpGet("intensiveListen/material")
    Observable3<BaseRsp<MaterialData>> getMaterial(@QueryParam("material_id") long materialId);

    /**
     * Although this is a POST, every value goes in the query string, not in a body.
     */
    @HttpPost("intensiveListen/update")
    Observable3<BaseRsp<Boolean>> updateProgress(@QueryParam("paper_id") long paperId,
                                                 @QueryParam("material_id") long materialId,
                                                 @QueryParam("sentence_id") long sentenceId,
                                                 @QueryParam("time") long time,
                                                 @QueryParam("correct") boolean correct);

    @HttpGet("intensiveListen/section/report")
    Observable3<BaseRsp<TrainingReportData>> getTrainingReport(@QueryParam("material_id") long materialId);

    @HttpPost("intensiveListen/material/missing")
    Observable3<Boolean> reportMaterialMissing(@QueryParam("material_id") long materialId);

    @HttpGet("intensiveListen/paper")
    Observable3<BaseRsp<HomePaperData>> getHomePaper(@QueryParam("paper_id") long paperId);

    @HttpGet("intensiveListen/papers")
    Observable3<BaseRsp<List<HomePaperData>>> getHomePapers(@QueryParam("label_id") int labelId);

    /**
     * A POST that carries paperId in the query.
     */
    @HttpPost("exercises/pdf")
    Observable3<ExerciseInfo> getExercisePdf(@QueryParam("paperId") int paperId);

    @HttpGet("keypoints/{keypointId}")
    Observable3<KeypointDetail> getKeypointDetail(@PathParam("keypointId") long keypointId);

    @HttpGet("dailyTask/exercises/{exerciseId}/report")
    Observable3<AbilityReport> getAbilityReport(@PathParam("exerciseId") long exerciseId);
}
