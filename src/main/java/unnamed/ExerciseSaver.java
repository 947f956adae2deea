package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Uploads the split answer store's pending answers through the given request (split twin of
 * AnswerUpdater, BaseSubmitter's flush function); the response becomes a BaseRsp as a submit
 * response does.
 */
public class ExerciseSaver implements androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>> {
    public final androidx.arch.core.util.Function<Map<Long, UserAnswer>, Response<Void>> request;

    public ExerciseSaver(androidx.arch.core.util.Function<Map<Long, UserAnswer>, Response<Void>> request) {
        this.request = request;
    }

    /**
     * The exercise's answers saved through the split exercise API's incremental upload (as the
     * split answer syncs save them).
     */
    public static ExerciseSaver forExercise(String tiCourse, Exercise exercise) {
        return new ExerciseSaver(answers -> ApiFactory4.getApi(tiCourse)
                .incrExerciseForce(exercise.getId(), toRequestParams(answers)).blockingFirst());
    }

    /**
     * The answers as a JSON array body.
     */
    public static RequestBody toRequestParams(Map<Long, UserAnswer> answers) {
        return ApiFactory4.toRequestBody(answers.values());
    }

    @Override
    public BaseRsp<Boolean> apply(Map<Long, UserAnswer> answers) {
        return ExerciseSubmitAction.toRsp(request.apply(answers));
    }
}
