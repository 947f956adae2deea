/*
 * Dagger factory that builds a new ExercisePdfAction from a string, an exercise, a user exercise
 * state and an activity. The providers are stored by the constructor or by create and are only
 * read when get runs. newInstance lets callers that already hold the four values build the action
 * directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseParamsFactory2 implements Factory<ExercisePdfAction> {
    public final Provider<String> stringProvider;

    public final Provider<Exercise> exerciseProvider;

    public final Provider<UserExerciseState> userExerciseStateProvider;

    public final Provider<BaseActivity> activityProvider;

    public ExerciseParamsFactory2(Provider<String> provider, Provider<Exercise> provider2, Provider<UserExerciseState> provider3, Provider<BaseActivity> provider4) {
        this.stringProvider = provider;
        this.exerciseProvider = provider2;
        this.userExerciseStateProvider = provider3;
        this.activityProvider = provider4;
    }

    public static ExerciseParamsFactory2 create(Provider<String> provider, Provider<Exercise> provider2, Provider<UserExerciseState> provider3, Provider<BaseActivity> provider4) {
        return new ExerciseParamsFactory2(provider, provider2, provider3, provider4);
    }

    /**
     * Argument order matches the ExercisePdfAction constructor; no provider is involved.
     */
    public static ExercisePdfAction newInstance(String str, Exercise exercise, UserExerciseState userExerciseState, BaseActivity baseActivity) {
        return new ExercisePdfAction(str, exercise, userExerciseState, baseActivity);
    }

    @Override
    public ExercisePdfAction get() {
        // Every call reads all four providers again and builds a fresh action, so whether the
        // inputs are shared depends on each provider's own scoping.
        return newInstance(this.stringProvider.get(), this.exerciseProvider.get(), this.userExerciseStateProvider.get(), this.activityProvider.get());
    }
}
