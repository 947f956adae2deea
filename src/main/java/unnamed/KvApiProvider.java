package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise.ExerciseSubmitInfo;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The split timed math exercise's requests (the split twin of MathExerciseApi, on the split
 * module's own Report types): the exercise, the solution and the report screens read the same
 * exercise record.
 */
public final class KvApiProvider {

    private KvApiProvider() {
    }

    public static Api getApi() {
        return ServiceProvider.getDefault().getService(ApiProvider.getBaseUrl(), Api.class);
    }

    public interface Api {

        /** Path guessed, as MathExerciseApi.getReport. */
        @GET("/android/math/exercises/{exerciseId}")
        Observable<BaseRsp<Report>> getExercise(@Path("exerciseId") long exerciseId);

        /** Path guessed, as MathExerciseApi.getReport. */
        @GET("/android/math/exercises/{exerciseId}")
        Observable<BaseRsp<Report>> getExerciseReport(@Path("exerciseId") long exerciseId);

        /** Path guessed, as MathExerciseApi.getReport. */
        @GET("/android/math/exercises/{exerciseId}")
        Observable<BaseRsp<Report>> getReport(@Path("exerciseId") long exerciseId);

        /** One question's answer with the seconds spent on it. Path guessed, as MathExerciseApi. */
        @POST("/android/math/exercises/answer")
        Observable<BaseRsp> submitAnswer(@Body UserAnswer answer);

        /** Hands the exercise in. Path guessed, as MathExerciseApi. */
        @POST("/android/math/exercises/submit")
        Observable<BaseRsp> submitExercise(@Body ExerciseSubmitInfo submitInfo);
    }
}
