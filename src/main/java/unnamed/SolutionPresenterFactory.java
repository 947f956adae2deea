/*
 * Builds the answer view model for an exercise and wires an MkdsApi client, at the android path
 * built from str, to its answer-update and submit callbacks. Both callbacks call blockingFirst,
 * which blocks the calling thread until the first Response arrives.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.text.TextUtils;

import com.vallenix.android.business.question.data.Exercise;

import java.util.Map;

import retrofit2.Response;

public abstract class SolutionPresenterFactory {

    public static UserAnswerStore2 createPresenter(String str, Exercise exercise, ViewModelStoreOwner hostActivity) {
        MkdsApi mkdsApi = ServiceProvider.getDefault().getService(ApiPaths.buildAndroidPath(str), MkdsApi.class);
        return new ExerciseSubmitViewModel(exercise, hostActivity, new AnswerUpdater(map -> updateExercise(mkdsApi, exercise, map)),
                new ExerciseSubmitAction(exercise, submittedExercise -> submitExercise(str, mkdsApi, submittedExercise)));
     }

     public static Response<Void> updateExercise(MkdsApi mkdsApi, Exercise exercise, Map map) {

         return mkdsApi.updateExerciseAsync(exercise.getId(), AnswerUpdater.toBody(map)).blockingFirst();
     }

     // 申论与其他科目使用不同的交卷接口
     public static Response<Void> submitExercise(String str, MkdsApi mkdsApi, Exercise exercise) {

         // Only the exact string "shenlun" takes the status variant; TextUtils.equals treats a
         // null str as different, so that case submits normally.
         return TextUtils.equals(str, "shenlun") ? mkdsApi.submitExerciseWithStatus(exercise.getId()).blockingFirst() : mkdsApi.submitExercise(exercise.getId()).blockingFirst();
     }
 }
