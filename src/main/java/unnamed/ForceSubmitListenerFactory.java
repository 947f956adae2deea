package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.gwy.question.exercise.ketang.ForceSubmitListener;
import dagger.internal.Factory;

/**
 * Each get() builds a new ForceSubmitListener. All four providers are resolved at that moment
 * rather than when the factory is created.
 */
public final class ForceSubmitListenerFactory implements Factory<ForceSubmitListener> {
    public final BindingProvider<Exercise> exerciseProvider;

    public final BindingProvider<ActivityResultCallback2> submitControllerProvider;

    public final BindingProvider<ExerciseReporter> sessionProvider;

    public final BindingProvider<BaseActivity> activityProvider;

    public ForceSubmitListenerFactory(BindingProvider<Exercise> exerciseProvider,
                                      BindingProvider<ActivityResultCallback2> submitControllerProvider,
                                      BindingProvider<ExerciseReporter> sessionProvider,
                                      BindingProvider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.submitControllerProvider = submitControllerProvider;
        this.sessionProvider = sessionProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public ForceSubmitListener get() {
        // Nothing is cached here, so every listener receives the values the providers return at
        // the time of the call.
        return newForceSubmitListener(exerciseProvider.get(), submitControllerProvider.get(), sessionProvider.get(), activityProvider.get());
    }

    public static ForceSubmitListenerFactory create(BindingProvider<Exercise> exerciseProvider,
                                                    BindingProvider<ActivityResultCallback2> submitControllerProvider,
                                                    BindingProvider<ExerciseReporter> sessionProvider,
                                                    BindingProvider<BaseActivity> activityProvider) {
        return new ForceSubmitListenerFactory(exerciseProvider, submitControllerProvider, sessionProvider, activityProvider);
    }

    /**
     * Builds a listener directly from already-resolved values. The argument order must match the
     * listener constructor: exercise, submit controller, session, activity.
     */
    public static ForceSubmitListener newForceSubmitListener(Exercise exercise,
                                                             ActivityResultCallback2 submitController,
                                                             ExerciseReporter session,
                                                             BaseActivity activity) {
        return new ForceSubmitListener(exercise, submitController, session, activity);
    }
}
