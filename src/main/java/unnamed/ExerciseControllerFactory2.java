/*
 * Dagger factory that builds a new ExercisePauseController on every get call from eight injected
 * providers. get resolves each provider and passes the values to provideInstance. Callers that
 * already hold the resolved dependencies can call provideInstance directly. create is the static
 * entry that only stores the providers. Nothing is cached here, so whether a controller is shared
 * depends on how the factory itself is scoped.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.timer.TimerParam;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExerciseControllerFactory2 implements Factory<ExercisePauseController> {
    /**
     * Providers are kept, not resolved values, so each get call draws current values from them.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    public final Provider<UserAnswerRepository2> answerRepositoryProvider;
    /**
     * Supplies the ElapsedTimer that fills the controller's store parameter.
     */
    public final Provider<ElapsedTimer> storeProvider;
    public final Provider<TimerParam> timerParamProvider;
    public final Provider<ExerciseReporter> reporterProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<BaseActivity> activityProvider;

    public ExerciseControllerFactory2(
            Provider<Exercise> exerciseProvider,
            Provider<List<Long>> questionIdsProvider,
            Provider<UserAnswerRepository2> answerRepositoryProvider,
            Provider<ElapsedTimer> storeProvider,
            Provider<TimerParam> timerParamProvider,
            Provider<ExerciseReporter> reporterProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<BaseActivity> activityProvider) {
        this.exerciseProvider = exerciseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.answerRepositoryProvider = answerRepositoryProvider;
        this.storeProvider = storeProvider;
        this.timerParamProvider = timerParamProvider;
        this.reporterProvider = reporterProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Resolves all eight providers on every call and builds a fresh controller. The argument order
     * must match provideInstance's parameter list, because several parameters could be confused if
     * reordered.
     */
    @Override
    public ExercisePauseController get() {
        return provideInstance(
                exerciseProvider.get(),
                questionIdsProvider.get(),
                answerRepositoryProvider.get(),
                storeProvider.get(),
                timerParamProvider.get(),
                reporterProvider.get(),
                dialogManagerProvider.get(),
                activityProvider.get());
    }

    /**
     * Builds the controller from already resolved values with no checks. Null arguments go
     * straight to the constructor.
     */
    public static ExercisePauseController provideInstance(
            Exercise exercise,
            List<Long> questionIds,
            UserAnswerRepository2 answerRepository,
            ElapsedTimer store,
            TimerParam timerParam,
            ExerciseReporter reporter,
            DialogManager dialogManager,
            BaseActivity activity) {
        return new ExercisePauseController(
                exercise,
                questionIds,
                answerRepository,
                store,
                timerParam,
                reporter,
                dialogManager,
                activity);
    }

    /**
     * Only wraps the providers; no dependency is resolved until get is called.
     */
    public static ExerciseControllerFactory2 create(
            Provider<Exercise> exerciseProvider,
            Provider<List<Long>> questionIdsProvider,
            Provider<UserAnswerRepository2> answerRepositoryProvider,
            Provider<ElapsedTimer> storeProvider,
            Provider<TimerParam> timerParamProvider,
            Provider<ExerciseReporter> reporterProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<BaseActivity> activityProvider) {
        return new ExerciseControllerFactory2(
                exerciseProvider,
                questionIdsProvider,
                answerRepositoryProvider,
                storeProvider,
                timerParamProvider,
                reporterProvider,
                dialogManagerProvider,
                activityProvider);
    }
}
