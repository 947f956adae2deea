/*
 * Dagger factory that builds a ForceSubmitListener from four injected dependencies: an Exercise,
 * an ActivityResultCallback2, an ExerciseReporter and a BaseActivity. The graph calls create once
 * with the four providers and then calls get whenever a listener is needed. get resolves each
 * provider and passes the results to newForceSubmitListener, which calls the listener's
 * constructor.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.gwy.question.exercise.ketang.ForceSubmitListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForceSubmitListenerFactory implements Factory<ForceSubmitListener> {
    /**
     * The stored providers are resolved only inside get, never in the constructor.
     */
    public final Provider<Exercise> exerciseProvider;

    public final Provider<ActivityResultCallback2> submitControllerProvider;

    public final Provider<ExerciseReporter> sessionProvider;

    public final Provider<BaseActivity> activityProvider;

    public ForceSubmitListenerFactory(Provider<Exercise> exerciseProvider,
                                      Provider<ActivityResultCallback2> submitControllerProvider,
                                      Provider<ExerciseReporter> sessionProvider,
                                      Provider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.submitControllerProvider = submitControllerProvider;
        this.sessionProvider = sessionProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public ForceSubmitListener get() {
        // Each call asks every provider again and builds a new listener; nothing here caches the
        // result, so whether dependencies are shared depends on the providers themselves.
        return newForceSubmitListener(exerciseProvider.get(), submitControllerProvider.get(), sessionProvider.get(), activityProvider.get());
    }

    public static ForceSubmitListenerFactory create(Provider<Exercise> exerciseProvider,
                                                    Provider<ActivityResultCallback2> submitControllerProvider,
                                                    Provider<ExerciseReporter> sessionProvider,
                                                    Provider<BaseActivity> activityProvider) {
        return new ForceSubmitListenerFactory(exerciseProvider, submitControllerProvider, sessionProvider, activityProvider);
    }

    /**
     * Argument order must match the ForceSubmitListener constructor, which receives them as
     * passed.
     */
    public static ForceSubmitListener newForceSubmitListener(Exercise exercise,
                                                             ActivityResultCallback2 submitController,
                                                             ExerciseReporter session,
                                                             BaseActivity activity) {
        return new ForceSubmitListener(exercise, submitController, session, activity);
    }
}
