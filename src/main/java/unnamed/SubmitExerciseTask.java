/*
 * Submits an exercise through a blocking call and reports the outcome as a BaseRsp<Boolean>. The
 * constructors that take a prefix build the call from that prefix's base URL and ExerciseApi; the
 * two-argument constructor takes any function, so get can run other submissions.
 */
package unnamed;

import retrofit2.Response;
import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TikuErrorRsp;

public class SubmitExerciseTask implements Provider4<BaseRsp<Boolean>> {
    public final androidx.arch.core.util.Function<Exercise, Response<Void>> submitFunction;
    public final Exercise exercise;

    public SubmitExerciseTask(String prefix, Exercise exercise) {
        this(prefix, exercise, 0);
    }

    public static Response<Void> createSubmitCallForType(String prefix, int halfCorrect, Exercise exercise) {
        return createSubmitCall(prefix, exercise, halfCorrect, ServiceProvider.getDefault().getService(ApiFactory4.getBaseUrl(prefix), ExerciseApi.class));
    }

    public static Response<Void> createSubmitCall(String prefix, Exercise exercise, int halfCorrect, ExerciseApi api) {
        // The "shenlun" prefix calls submitExercisePayRule with fixed values 1 and 1; any other
        // prefix calls submitExerciseAnswerType with halfCorrect, which is 0 through the
        // two-argument constructor. blockingFirst holds the calling thread until the first
        // response arrives.
        return TextUtils.equals(prefix, "shenlun") ?
                api.submitExercisePayRule(exercise.getId(), 1, 1).blockingFirst() :
                api.submitExerciseAnswerType(exercise.getId(), 1, halfCorrect).blockingFirst();
    }

    public SubmitExerciseTask(String prefix, Exercise exercise, int halfCorrect) {
        this(
                exercise,
                data -> createSubmitCallForType(prefix, halfCorrect, data)
        );
    }

    public SubmitExerciseTask(
            Exercise exercise,
            androidx.arch.core.util.Function<Exercise, Response<Void>> submitFunction
    ) {
        this.exercise = exercise;
        this.submitFunction = submitFunction;
    }

    @Override
    public BaseRsp<Boolean> get() {
        Response<Void> response = submitFunction.apply(exercise);
        BaseRsp<Boolean> baseRsp = new BaseRsp<>();
        baseRsp.setData(response.isSuccessful());
        // Success gives data true and code 1; failure gives data false and the HTTP status, for
        // example 403, plus the message from the error body when it parses.
        baseRsp.setCode(response.isSuccessful() ? 1 : response.code());

        if (!response.isSuccessful()) {
            TikuErrorRsp errorRsp = TikuErrorRsp.parse(response.errorBody());
            if (errorRsp != null) {
                baseRsp.setMsg(errorRsp.getMessage());
            }
        }

        return baseRsp;
    }
}
