/*
 * Builds the exercise's ExerciseTimerController from eight providers: the exercise, its question
 * ids, the user's answer state, an elapsed timer, the timer parameters, the submit listener, the
 * dialog manager and the activity. create() keeps the providers, and get() resolves each of them
 * once and hands the values to newInstance. newInstance can also be called directly when the
 * values are already at hand.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.timer.TimerParam;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The exercise's timer controller; a new one on every get().
 */
public final class ExerciseTimerControllerFactory implements Factory<ExerciseTimerController> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    /**
     * The wildcard lets the component bind a provider of any UserAnswerState subtype; the value is
     * passed on to the controller as the base type.
     */
    public final Provider<? extends UserAnswerState> userAnswerStateProvider;
    public final Provider<ElapsedTimer> elapsedTimerProvider;
    public final Provider<TimerParam> timerParamProvider;
    /**
     * Likewise for the listener: a provider of a concrete submitter type fits here, while the
     * controller receives it as an ExerciseStateListener.
     */
    public final Provider<? extends ExerciseStateListener> exerciseStateListenerProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<BaseActivity> activityProvider;

    public ExerciseTimerControllerFactory(Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider, Provider<? extends UserAnswerState> userAnswerStateProvider, Provider<ElapsedTimer> elapsedTimerProvider, Provider<TimerParam> timerParamProvider, Provider<? extends ExerciseStateListener> exerciseStateListenerProvider, Provider<DialogManager> dialogManagerProvider, Provider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
        this.timerParamProvider = timerParamProvider;
        this.exerciseStateListenerProvider = exerciseStateListenerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.activityProvider = activityProvider;
    }

    public static ExerciseTimerControllerFactory create(Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider, Provider<? extends UserAnswerState> userAnswerStateProvider, Provider<ElapsedTimer> elapsedTimerProvider, Provider<TimerParam> timerParamProvider, Provider<? extends ExerciseStateListener> exerciseStateListenerProvider, Provider<DialogManager> dialogManagerProvider, Provider<BaseActivity> activityProvider) {
        return new ExerciseTimerControllerFactory(exerciseProvider, questionIdsProvider, userAnswerStateProvider, elapsedTimerProvider, timerParamProvider, exerciseStateListenerProvider, dialogManagerProvider, activityProvider);
    }

    /**
     * Plain construction without providers; get() routes through it, so a change to the
     * controller's parameters is made here once.
     */
    public static ExerciseTimerController newInstance(Exercise exercise, List<Long> questionIds, UserAnswerState userAnswerState, ElapsedTimer elapsedTimer, TimerParam timerParam, ExerciseStateListener exerciseStateListener, DialogManager dialogManager, BaseActivity activity) {
        return new ExerciseTimerController(exercise, questionIds, userAnswerState, elapsedTimer, timerParam, exerciseStateListener, dialogManager, activity);
    }

    @Override
    public ExerciseTimerController get() {
        // Providers are resolved left to right on every call and nothing is cached, so each
        // controller starts from whatever the providers return at that moment.
        return newInstance(exerciseProvider.get(), questionIdsProvider.get(), userAnswerStateProvider.get(), elapsedTimerProvider.get(), timerParamProvider.get(), exerciseStateListenerProvider.get(), dialogManagerProvider.get(), activityProvider.get());
    }
}
