package unnamed;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Uploads the answer buffer's answers through the given request (AnswerBuffer's uploader); the
 * response becomes a BaseRsp as ExerciseSubmitAction reads a submit response.
 */
public class AnswerUpdater implements androidx.arch.core.util.Function<Map<Long, UserAnswer>, BaseRsp<Boolean>> {
    public final androidx.arch.core.util.Function<Map<Long, UserAnswer>, Response<Void>> request;

    public AnswerUpdater(androidx.arch.core.util.Function<Map<Long, UserAnswer>, Response<Void>> request) {
        this.request = request;
    }

    /**
     * The answers as a JSON array body (ApiPaths.toRequestBody).
     */
    public static RequestBody toBody(Map<Long, UserAnswer> answers) {
        return ApiPaths.toRequestBody(answers.values());
    }

    @Override
    public BaseRsp<Boolean> apply(Map<Long, UserAnswer> answers) {
        return ExerciseSubmitAction.toRsp(request.apply(answers));
    }
}
