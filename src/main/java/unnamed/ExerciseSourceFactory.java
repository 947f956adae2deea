/*
 * Wires an exercise to its network backend. createSource resolves an Api for the base URL of
 * kePrefix, wraps requestSubmit in an ExerciseSaver and requestByType in a SubmitExerciseTask, and
 * bundles both with the exercise and host into a SplitExerciseSubmitter. Both request methods
 * block on blockingGet until the response arrives.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import retrofit2.Response;
import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.gwy.mkds.Api;

import java.util.Map;

public abstract class ExerciseSourceFactory {
    public static SplitExerciseSubmitter createSource(final String kePrefix, Exercise exercise, ViewModelStoreOwner hostActivity) {
        final Api api = ServiceProvider.getDefault().getService(ReportApi.getBaseUrl(kePrefix), Api.class);
        ExerciseSaver saver = new ExerciseSaver(params -> requestSubmit(api, exercise, params));
        SubmitExerciseTask task = new SubmitExerciseTask(exercise,
                submitted -> requestByType(kePrefix, api, submitted));

        return new SplitExerciseSubmitter(exercise, hostActivity, saver, task);
    }

    public static Response requestSubmit(Api api, Exercise exercise, Map m) {
        return api.updateExerciseAsync(exercise.getId(), ExerciseSaver.toRequestParams(m)).blockingGet();
    }

    public static Response requestByType(String kePrefix, Api api, Exercise exercise) {
        // Only the exact prefix "shenlun" uses submitExerciseWithStatus; every other prefix,
        // including null, goes to submitExercise.
        if (TextUtils.equals(kePrefix, "shenlun")) {
            return api.submitExerciseWithStatus(exercise.getId()).blockingGet();
        } else {
            return api.submitExercise(exercise.getId()).blockingGet();
        }
    }
}
