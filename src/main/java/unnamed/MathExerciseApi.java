package unnamed;

import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The timed math exercise: the exercise with its questions, the user's answers and the
 * statistics, which the exercise, solution and report screens all read.
 */
public interface MathExerciseApi {

    static MathExerciseApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiProvider.getBaseUrl(), MathExerciseApi.class);
    }

    /** Path guessed. */
    @GET("/android/math/exercises/{exerciseId}")
    Observable<BaseRsp<Report>> getReport(@Path("exerciseId") long exerciseId);
}
