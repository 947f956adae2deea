package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Law;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.business.split.question.data.UserAnswer;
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

/**
 * Endpoint declarations. Paths are relative to the base URL the service is created with.
 */
public interface ExerciseApi {
    /**
     * max-stale=2 lets a cached response up to two seconds stale be used.
     */
    @GetRequest("exercises/{exerciseId}")
    @StaticHeaders("Cache-Control:max-stale=2")
    kib<Exercise> getExercise(@UrlPath("exerciseId") long exerciseId);

    /**
     * Same request as getExercise, with paramToken taken from taste.
     */
    @GetRequest("exercises/{exerciseId}")
    @StaticHeaders("Cache-Control:max-stale=2")
    kib<Exercise> getExerciseWithToken(@UrlPath("exerciseId") long exerciseId,
                                              @UrlQuery("paramToken") String taste);


    /**
     * Question ids go as one string. format=ubb is fixed in the path.
     */
    @GetRequest("universal/questions?format=ubb")
    kib<MixQuestionWrapper> getUniQuestions(@UrlQuery("questionIds") String questionIds);
    /**
     * Same URL is used by getUbbSolutions with a different response type.
     */
    @GetRequest("universal/solutions?format=ubb")
    kib<UniSolutions> getUniSolutions(@UrlQuery("questionIds") String questionIds);


    /**
     * Request body is passed through as given.
     */
    @PostRequest("exercise/action/lock/{exerciseId}")
    kib<ApiResponse<Boolean>> lockExercise(@UrlPath("exerciseId") long exerciseId, @or0 RequestBody body);

    @GetRequest("question/meta")
    kib<List<QuestionMeta>> getQuestionMeta(@UrlQuery("ids") String ids);

    /**
     * 批量获取题目解析。
     */
    @GetRequest("universal/solutions?format=ubb")
    kib<UniSolutions> getPaperSolutions(@UrlQuery("paperId") long paperId);

    @GetRequest("universal/questions?format=ubb")
    kib<MixQuestionWrapper> getPaperQuestions(@UrlQuery("paperId") long paperId);

    /**
     * Caller chooses forceUpdateAnswer. incrExerciseForce fixes it at 1.
     */
    @PostRequest("async/exercises/{exerciseId}/incr")
    kib<ApiResponse<Void>> submitExerciseIncr(@UrlPath("exerciseId") long exerciseId,
                                                     @UrlQuery("forceUpdateAnswer") int forceUpdateAnswer,
                                                     @or0 RequestBody body);

    @PostRequest("async/exercises/{exerciseId}/incr?forceUpdateAnswer=1")
    kib<ApiResponse<Void>> incrExerciseForce(@UrlPath("exerciseId") long exerciseId,
                                                     @or0 RequestBody body);

    /**
     * These three submit calls share one URL. status is always sent, plus answerType or payRule in
     * the variants below.
     */
    @PostRequest("async/exercises/{exerciseId}/submit")
    @ApiHeaders
    kib<ApiResponse<Void>> submitExercise(@UrlPath("exerciseId") long exerciseId,
                                                 @FormValue("status") int status);

    @PostRequest("async/exercises/{exerciseId}/submit")
    @ApiHeaders
    kib<ApiResponse<Void>> submitExerciseAnswerType(@UrlPath("exerciseId") long exerciseId,
                                                           @FormValue("status") int status,
                                                           @FormValue("answerType") int answerType);

    @PostRequest("async/exercises/{exerciseId}/submit")
    @ApiHeaders
    kib<ApiResponse<Void>> submitExercisePayRule(@UrlPath("exerciseId") long exerciseId,
                                                           @FormValue("status") int status,
                                                           @FormValue("payRule") int payRule);

    /**
     * Add and delete share this path and differ only in HTTP method.
     */
    @PostRequest("collects/{questionId}")
    kib<ResponseBody> addCollect(@UrlPath("questionId") long questionId);

    @DeleteRequest("collects/{questionId}")
    kib<ResponseBody> deleteCollect(@UrlPath("questionId") long questionId);

    @GetRequest("collects")
    kib<List<Long>> getCollectIds(@UrlQuery("ids") String ids);

    @GetRequest("exercises/{exerciseId}/report")
    kib<MixReport> getExerciseReport(@UrlPath("exerciseId") long exerciseId);

    /**
     * Also used by getShenlunExerciseReport, read into a different report type.
     */
    @GetRequest("exercises/{exerciseId}/report/v2")
    kib<MixReport> getExerciseReportV2(@UrlPath("exerciseId") long exerciseId);

    @GetRequest("exercise/questionMaterials?format=ubb")
    kib<List<Question>> getQuestionMaterials(@UrlQuery("questionIds") String questionIds);

    @GetRequest("solutions")
    kib<List<Solution>> getSolutions(@UrlQuery("materialId") long materialId);

    @GetRequest("keypoints/{keypointId}")
    kib<KeypointDetail> getKeypointDetail(@UrlPath("keypointId") long keypointId);

    @GetRequest("questions/ann")
    kib<List<Question>> getAnnQuestions(@UrlQuery("ids") String ids);

    @GetRequest("notes")
    kib<List<Note>> getNotes(@UrlQuery("questionIds") String questionIds);

    /**
     * Same endpoint as getNotes, with ids given as a list.
     */
    @GetRequest("notes")
    kib<List<Note>> getNotesByIds(@UrlQuery("questionIds") List<Long> ids);

    @PostRequest("notes")
    kib<Note> createNote(@or0 Note note);

    @PutRequest("notes/{noteId}")
    kib<Note> updateNote(@UrlPath("noteId") long noteId, @or0 Note note);

    @DeleteRequest("notes/{noteId}")
    kib<ApiResponse<Void>> deleteNote(@UrlPath("noteId") long noteId);

    /**
     * Same URL as getUniSolutions, read into MixSolutionWrapper.
     */
    @Deprecated
    @GetRequest("universal/solutions?format=ubb")
    kib<MixSolutionWrapper> getUbbSolutions(@UrlQuery("questionIds") String questionIds);

    @GetRequest("exercises/{exerciseId}/report/v2")
    kib<ShenlunExerciseReport> getShenlunExerciseReport(@UrlPath("exerciseId") long exerciseId);

    @GetRequest("questionIds/solutionAndMaterial")
    kib<List<Solution>> getSolutionsAndMaterials(@UrlQuery("questionIds") String questionIds);

    @GetRequest("exercise/userDownload")
    kib<BaseRsp<UserDownload>> getUserDownload(@UrlQuery("exerciseId") long exerciseId, @UrlQuery("sheetType") int sheetType);

    @GetRequest("laws")
    kib<List<Law>> getLaws(@UrlQuery("ids") String ids);
    @GetRequest("user-answers")
    kib<List<UserAnswer>> getUserAnswers(@UrlQuery("ids") String ids);
    @GetRequest("solution/keypoints")
    kib<List<List<IdName>>> getSolutionKeypoints(@UrlQuery("ids") String ids);
    /**
     * Query names are questions and sheetId, filled from ids and classKey.
     */
    @GetRequest("universal/sheet/questions/plugin?format=ubb")
    kib<List<QuestionPlugin>> getSheetQuestionPlugins(@UrlQuery("questions") String ids, @UrlQuery("sheetId") long classKey);

    @GetRequest("exercises/{exerciseId}/manual-rule/report")
    kib<PrimeManualExerciseReport> getManualRuleReport(@UrlPath("exerciseId") long exerciseId);
    @GetRequest("exercises/{exerciseId}/options")
    kib<List<Integer>> getExerciseOptions(@UrlPath("exerciseId") long exerciseId);

    /**
     * Same endpoint as getSolutions, read into the other Solution class.
     */
    @GetRequest("solutions")
    kib<List<com.vallenix.android.business.split.question.data.Solution>> getMaterialSolutions(@UrlQuery("materialId") long materialId);

}
