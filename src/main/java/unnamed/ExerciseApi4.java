package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.business.question.data.Law;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.data.CombineKey;
import com.vallenix.android.question.common.data.KeypointDetail;
import com.vallenix.android.question.common.data.MixReport;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.UserDownload;
import com.vallenix.android.question.common.data.primemanual.PrimeManualExerciseReport;
import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import io.reactivex.Observable;

/**
 * Declares the request methods for notes, question marks, collects, exercise submission and
 * reports. Each method returns an Observable of the response type shown.
 */
public interface ExerciseApi4 {
    @e0c("notes")
    Observable<Note> addNote(@or0 Note body);
    @k0c("notes/{noteId}")
    Observable<Note> updateNote(@n9c("noteId") long id, @or0 Note body);
    @a93("notes/{noteId}")
    Observable<ApiResponse<Void>> deleteNote(@n9c("noteId") long id);
    /**
     * This method and getNotesByQuestionIds both query "notes" with questionIds. This one takes a
     * string the caller has already joined. The other passes the ids as a List<Long>.
     */
    @sg6("notes")
    Observable<List<Note>> getNotes(@rfd("questionIds") String quesStr);
    @sg6("notes")
    Observable<List<Note>> getNotesByQuestionIds(@rfd("questionIds") List<Long> questionIds);

    @sg6("exercise/userDownload")
    Observable<BaseRsp<UserDownload>> getUserDownload(
            @rfd("exerciseId") long exerciseId,
            @rfd("sheetType") int sheetType);

    /**
     * The format=ubb query is fixed in the path, so callers of both deprecated methods cannot
     * choose another format.
     */
    @Deprecated
    @sg6("universal/solutions?format=ubb")
    Observable<UniSolutions> getUniversalSolutions(@rfd("paperId") long paperId);
    @Deprecated
    @sg6("universal/solutions?format=ubb")
    Observable<UniSolutions> getUniversalSolutionsByQuestions(
            @rfd("questionIds") String questionIds);

    /**
     * Exercise marks and jam marks use parallel paths with the same shape. Only the scope
     * parameter differs: exerciseId here, jamId in the jam methods.
     */
    @sg6("exercises/mark/questions")
    Observable<BaseRsp<List<Long>>> getMarkQuestions(@rfd("exerciseId") long exerciseId);
    @e0c("exercises/mark/del")
    Observable<BaseRsp<Boolean>> deleteExerciseMark(
            @rfd("exerciseId") long exerciseId,
            @rfd("questionId") long questionId);
    @e0c("exercises/mark/add")
    Observable<BaseRsp<Boolean>> addExerciseMark(
            @rfd("exerciseId") long exerciseId,
            @rfd("questionId") long questionId);

    @sg6("jams/mark/questions")
    Observable<BaseRsp<List<Long>>> getJamMarkQuestions(@rfd("jamId") long jamId);
    @e0c("jams/mark/del")
    Observable<BaseRsp<Boolean>> deleteJamMark(
            @rfd("jamId") long jamId,
            @rfd("questionId") long questionId);
    @e0c("jams/mark/add")
    Observable<BaseRsp<Boolean>> addJamMark(
            @rfd("jamId") long jamId,
            @rfd("questionId") long questionId);

    /**
     * The lock body is a raw RequestBody. Building its content is left entirely to the caller.
     */
    @e0c("exercise/action/lock/{exerciseId}")
    Observable<ApiResponse<Boolean>> lockExercise(@n9c("exerciseId") long exerciseId,
                                                   @or0 RequestBody body);

    @sg6("exercises/{exerciseId}/report/v2")
    Observable<ShenlunExerciseReport> getShenlunExerciseReport(@n9c("exerciseId") long exerciseId);

    @sg6("exercises/{exerciseId}/report")
    Observable<MixReport> getMixReport(@n9c("exerciseId") long exerciseId);
    @sg6("exercises/{exerciseId}")
    Observable<Exercise> getExercise(@n9c("exerciseId") long exerciseId);
    /**
     * All three submit methods post to the same path and always send status. The variants differ
     * only in the extra field: none, answerType or payRule. No single method sends both.
     */
    @n96
    @e0c("async/exercises/{exerciseId}/submit")
    Observable<ApiResponse<Void>> submitExercise(@n9c("exerciseId") long exerciseId,
                                                  @av5("status") int status);
    @n96
    @e0c("async/exercises/{exerciseId}/submit")
    Observable<ApiResponse<Void>> submitExerciseWithAnswerType(@n9c("exerciseId") long exerciseId,
                                                                @av5("status") int status,
                                                                @av5("answerType") int answerType);

    @n96
    @e0c("async/exercises/{exerciseId}/submit")
    Observable<ApiResponse<Void>> submitExerciseWithPayRule(@n9c("exerciseId") long exerciseId,
                                                             @av5("status") int status,
                                                             @av5("payRule") int payRule);

    @sg6("exercises/combineKey")
    Observable<BaseRsp<CombineKey>> getCombineKey(
            @rfd("exerciseId") long exerciseId
    );

    @e0c("collects/{questionId}")
    Observable<ResponseBody> addCollect(@n9c("questionId") long questionId);
    @a93("collects/{questionId}")
    Observable<ResponseBody> deleteCollect(@n9c("questionId") long questionId);
    /**
     * The ids for collects, laws, keypoints, meta and user answers are plain strings. Joining them
     * into the expected form is the caller's job.
     */
    @sg6("collects")
    Observable<List<Long>> getCollects(@rfd("ids") String ids);

    @Deprecated
    @sg6("solutions")
    Observable<List<Solution>> getSolutions(@rfd("materialId") long materialId);
    @sg6("laws")
    Observable<List<Law>> getLaws(@rfd("ids") String ids);

    /**
     * forceUpdateAnswer=1 is part of the path, so every incremental answer upload sends it.
     */
    @e0c("async/exercises/{exerciseId}/incr?forceUpdateAnswer=1")
    Observable<ApiResponse<Void>> incrementExerciseAnswers(@n9c("exerciseId") long exerciseId,
                                                        @or0 RequestBody body);
    /**
     * This uses the same path as getExercise and only adds the paramToken query.
     */
    @sg6("exercises/{exerciseId}")
    Observable<Exercise> getExerciseWithToken(@n9c("exerciseId") long exerciseId,
                                               @rfd("paramToken") String paramToken);

    @sg6("solution/keypoints")
    Observable<List<List<IdName>>> getSolutionKeypoints(@rfd("ids") String idsStr);
    @sg6("question/meta")
    Observable<List<QuestionMeta>> getQuestionMeta(@rfd("ids") String idsStr);
    @sg6("exercises/{exerciseId}/options")
    Observable<List<Integer>> getExerciseOptions(@n9c("exerciseId") long exerciseId);

    @sg6("keypoints/{keypointId}")
    Observable<KeypointDetail> getKeypointDetail(@n9c("keypointId") long keypointId);

    @sg6("user-answers")
    Observable<List<UserAnswer>> getUserAnswers(
            @rfd("ids") String ids);

    @sg6("exercises/{exerciseId}/manual-rule/report")
    Observable<PrimeManualExerciseReport> getPrimeManualExerciseReport(@n9c("exerciseId") long exerciseId);
}
