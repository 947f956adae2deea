/*
 * A Dagger factory for ExerciseTimerController. It holds one Provider per constructor dependency,
 * and on each get() it asks every provider for a value and passes the values in a fixed order to a
 * new controller. create builds the factory from providers; newInstance builds the controller from
 * plain values, and get() delegates to it.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.timer.TimerParam;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterProvider implements Factory<ExerciseTimerController> {

    /**
     * The fields follow the controller's constructor order. get() pulls from each of them on every
     * call, so sharing or scoping of the values is decided by the providers, not here.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<List<Long>> refIdsProvider;
    public final Provider<UserAnswerState> userAnswerStateProvider;
    public final Provider<ElapsedTimer> elapsedTimerProvider;
    public final Provider<TimerParam> timerParamProvider;
    public final Provider<ExerciseStateListener> exerciseStateListenerProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<BaseActivity> activityProvider;

    /**
     * Only stores the providers; no value is fetched until get().
     */
    public PresenterProvider(Provider<Exercise> exerciseProvider,
                             Provider<List<Long>> refIdsProvider,
                             Provider<UserAnswerState> userAnswerStateProvider,
                             Provider<ElapsedTimer> elapsedTimerProvider,
                             Provider<TimerParam> timerParamProvider,
                             Provider<ExerciseStateListener> exerciseStateListenerProvider,
                             Provider<DialogManager> dialogManagerProvider,
                             Provider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.refIdsProvider = refIdsProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
        this.timerParamProvider = timerParamProvider;
        this.exerciseStateListenerProvider = exerciseStateListenerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static PresenterProvider create(Provider<Exercise> exerciseProvider,
                                           Provider<List<Long>> refIdsProvider,
                                           Provider<UserAnswerState> userAnswerStateProvider,
                                           Provider<ElapsedTimer> elapsedTimerProvider,
                                           Provider<TimerParam> timerParamProvider,
                                           Provider<ExerciseStateListener> exerciseStateListenerProvider,
                                           Provider<DialogManager> dialogManagerProvider,
                                           Provider<BaseActivity> activityProvider) {
        return new PresenterProvider(exerciseProvider, refIdsProvider, userAnswerStateProvider, elapsedTimerProvider, timerParamProvider, exerciseStateListenerProvider, dialogManagerProvider, activityProvider);
    }

    /**
     * The argument order must match ExerciseTimerController's constructor; each value is passed
     * straight through.
     */
    public static ExerciseTimerController newInstance(Exercise exercise,
                                                      List<Long> refIds,
                                                      UserAnswerState userAnswerState,
                                                      ElapsedTimer timer,
                                                      TimerParam timerParam,
                                                      ExerciseStateListener exerciseStateListener,
                                                      DialogManager dialogManager,
                                                      BaseActivity activity) {
        return new ExerciseTimerController(
                exercise,
                refIds,
                userAnswerState,
                timer,
                timerParam,
                exerciseStateListener,
                dialogManager,
                activity);
    }

    @Override
    public ExerciseTimerController get() {
        return newInstance(
                this.exerciseProvider.get(),
                this.refIdsProvider.get(),
                this.userAnswerStateProvider.get(),
                this.elapsedTimerProvider.get(),
                this.timerParamProvider.get(),
                this.exerciseStateListenerProvider.get(),
                this.dialogManagerProvider.get(),
                this.activityProvider.get());
    }

}
