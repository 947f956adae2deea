/*
 * Runs a blocking exercise submit and turns its Retrofit response into the BaseRsp the answer
 * buffer reads.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.data.TikuErrorRsp;

import retrofit2.Response;

/**
 * Submits a main-app exercise through the given request (the main twin of SubmitExerciseTask's
 * exercise-and-request form), as the answer buffer's final submit.
 */
public class ExerciseSubmitAction implements Provider4<BaseRsp<Boolean>> {
    public final Exercise exercise;
    public final androidx.arch.core.util.Function<Exercise, Response<Void>> submitFunction;

    public ExerciseSubmitAction(Exercise exercise, androidx.arch.core.util.Function<Exercise, Response<Void>> submitFunction) {
        this.exercise = exercise;
        this.submitFunction = submitFunction;
    }

    @Override
    public BaseRsp<Boolean> get() {
        // The function runs on the caller's thread, so get() returns only once its Response is
        // available.
        return toRsp(submitFunction.apply(exercise));
    }

    public static BaseRsp<Boolean> toRsp(Response<Void> response) {
        BaseRsp<Boolean> baseRsp = new BaseRsp<>();
        baseRsp.setData(response.isSuccessful());
        // Code 1 marks success; otherwise the HTTP status is kept. For example, a 500 reply gives
        // data false, code 500 and, if TikuErrorRsp.parse reads the error body, its message; a
        // body it cannot read leaves msg unset.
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
