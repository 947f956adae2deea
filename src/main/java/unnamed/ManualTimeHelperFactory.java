/*
 * Dagger factory that builds a ManualTimeHelper from six providers. Construction only stores the
 * providers, and nothing is fetched until get. get pulls one value from each provider in
 * constructor order and passes them to newInstance, so every get yields a fresh helper and asks
 * every provider again.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The exercise's manual time helper; a new one on every get().
 */
public final class ManualTimeHelperFactory implements Factory<ManualTimeHelper> {
    public final Provider<Exercise> exerciseProvider;
    /**
     * The wildcard types let providers of any UserAnswerState or ExerciseStateListener subtype be
     * passed, while get() receives the values as the base type.
     */
    public final Provider<? extends UserAnswerState> userAnswerStateProvider;
    public final Provider<? extends ExerciseStateListener> exerciseStateListenerProvider;
    public final Provider<ElapsedTimer> elapsedTimerProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;

    public ManualTimeHelperFactory(Provider<Exercise> exerciseProvider, Provider<? extends UserAnswerState> userAnswerStateProvider, Provider<? extends ExerciseStateListener> exerciseStateListenerProvider, Provider<ElapsedTimer> elapsedTimerProvider, Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider) {
        this.exerciseProvider = exerciseProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.exerciseStateListenerProvider = exerciseStateListenerProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    /**
     * A static counterpart of the constructor that adds nothing to it; no provider is called here.
     */
    public static ManualTimeHelperFactory create(Provider<Exercise> exerciseProvider, Provider<? extends UserAnswerState> userAnswerStateProvider, Provider<? extends ExerciseStateListener> exerciseStateListenerProvider, Provider<ElapsedTimer> elapsedTimerProvider, Provider<BaseActivity> activityProvider, Provider<DialogManager> dialogManagerProvider) {
        return new ManualTimeHelperFactory(exerciseProvider, userAnswerStateProvider, exerciseStateListenerProvider, elapsedTimerProvider, activityProvider, dialogManagerProvider);
    }

    /**
     * Builds the helper straight from ready values without providers, so code that already holds
     * the objects can skip the factory.
     */
    public static ManualTimeHelper newInstance(Exercise exercise, UserAnswerState userAnswerState, ExerciseStateListener exerciseStateListener, ElapsedTimer elapsedTimer, BaseActivity activity, DialogManager dialogManager) {
        return new ManualTimeHelper(exercise, userAnswerState, exerciseStateListener, elapsedTimer, activity, dialogManager);
    }

    @Override
    public ManualTimeHelper get() {
        // Each provider decides for itself whether its get returns a shared object or a new one;
        // this call only guarantees a new ManualTimeHelper.
        return newInstance(exerciseProvider.get(), userAnswerStateProvider.get(), exerciseStateListenerProvider.get(), elapsedTimerProvider.get(), activityProvider.get(), dialogManagerProvider.get());
    }
}
