/*
 * Dagger factory that builds an ExerciseResultHandler from an Exercise and a BaseActivity. create
 * wraps the two providers, and get resolves both and delegates to newInstance, which calls the
 * constructor directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseFactory4 implements Factory<ExerciseResultHandler> {
    public final Provider<Exercise> exerciseProvider;

    public final Provider<BaseActivity> activityProvider;

    public ExerciseFactory4(Provider<Exercise> exerciseProvider,
            Provider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.activityProvider = activityProvider;
    }

    public static ExerciseFactory4 create(Provider<Exercise> exerciseProvider,
            Provider<BaseActivity> activityProvider) {
        return new ExerciseFactory4(exerciseProvider, activityProvider);
    }

    /**
     * Static so generated code can build the handler from values it already holds, without
     * providers.
     */
    public static ExerciseResultHandler newInstance(Exercise exercise, BaseActivity activity) {
        return new ExerciseResultHandler(exercise, activity);
    }

    @Override
    public ExerciseResultHandler get() {
        // Each call asks both providers again and returns a new handler, so nothing is cached
        // here.
        return newInstance(exerciseProvider.get(), activityProvider.get());
    }
}
