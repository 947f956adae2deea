package unnamed;

import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.ExerciseSubmitInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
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

    /** One question's answer with the seconds spent on it. Path guessed. */
    @POST("/android/math/exercises/answer")
    Observable<BaseRsp> submitAnswer(@Body UserAnswer answer);

    /** Hands the exercise in. Path guessed. */
    @POST("/android/math/exercises/submit")
    Observable<BaseRsp> submitExercise(@Body ExerciseSubmitInfo submitInfo);
}
