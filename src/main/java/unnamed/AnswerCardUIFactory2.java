/*
 * Dagger factory that builds the exercise-package AnswerCardUI from fifteen providers. The
 * constructor and create only store the providers. Each get() resolves every provider once, in
 * declaration order, and hands the values to newInstance, which passes them by position to the
 * AnswerCardUI constructor. Nothing is cached, so every get() builds a new AnswerCardUI, and
 * whether its dependencies are shared depends on what the providers return. Several field names do
 * not describe their types, so the argument position, not the name, ties each provider to a
 * constructor parameter.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * A factory instance keeps no per-call state, so repeated get() calls differ only in what the
 * providers hand back.
 */
public final class AnswerCardUIFactory2 implements Factory<AnswerCardUI> {
    /**
     * Fields follow the parameter order of the constructor, create, newInstance and the
     * AnswerCardUI constructor. Moving one without the others shifts every later argument onto the
     * wrong parameter, and the compiler catches that only when the types differ.
     */
    public final Provider<String> sessionKey;

    public final Provider<Exercise> exercise;

    public final Provider<Sheet> sheet;

    public final Provider<DataService> progressProvider;

    public final Provider<UserAnswerState> userProvider;

    public final Provider<FavoriteStateController> accountProvider;

    public final Provider<FavoriteStatePresenter> settingsProvider;

    public final Provider<ExerciseAnswerStates> studyPlanProvider;

    public final Provider<List<Question>> questionList;

    public final Provider<ExerciseStateListener> timerProvider;

    public final Provider<BaseActivity> activityProvider;

    public final Provider<DialogManager> dialogManagerProvider;

    public final Provider<ResultLauncher> resourceProvider;

    public final Provider<ClickTrackingWrapper> reportProvider;

    public final Provider<ManualTimeHelper> listenerProvider;

    /**
     * Stores the providers without resolving them, so no dependency is created until get() runs.
     * No null checks are made here.
     */
    public AnswerCardUIFactory2(
            Provider<String> sessionKey,
            Provider<Exercise> exercise,
            Provider<Sheet> sheet,
            Provider<DataService> progressProvider,
            Provider<UserAnswerState> userProvider,
            Provider<FavoriteStateController> accountProvider,
            Provider<FavoriteStatePresenter> settingsProvider,
            Provider<ExerciseAnswerStates> studyPlanProvider,
            Provider<List<Question>> questionList,
            Provider<ExerciseStateListener> timerProvider,
            Provider<BaseActivity> activityProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<ResultLauncher> resourceProvider,
            Provider<ClickTrackingWrapper> reportProvider,
            Provider<ManualTimeHelper> listenerProvider
    ) {
        this.sessionKey = sessionKey;
        this.exercise = exercise;
        this.sheet = sheet;
        this.progressProvider = progressProvider;
        this.userProvider = userProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.studyPlanProvider = studyPlanProvider;
        this.questionList = questionList;
        this.timerProvider = timerProvider;
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.resourceProvider = resourceProvider;
        this.reportProvider = reportProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public com.vallenix.android.exercise.objective.exercise.AnswerCardUI get() {
        // Java evaluates arguments left to right, so the providers run in field order. If one
        // throws, the later ones are not called and no AnswerCardUI is built.
        return AnswerCardUIFactory2.newInstance(sessionKey.get(), exercise.get(), sheet.get(), progressProvider.get(), userProvider.get(), accountProvider.get(), settingsProvider.get(), studyPlanProvider.get(), questionList.get(), timerProvider.get(), activityProvider.get(), dialogManagerProvider.get(), resourceProvider.get(), reportProvider.get(), listenerProvider.get());
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static AnswerCardUIFactory2 create(
            Provider<String> sessionKey,
            Provider<Exercise> exercise,
            Provider<Sheet> sheet,
            Provider<DataService> progressProvider,
            Provider<UserAnswerState> userProvider,
            Provider<FavoriteStateController> accountProvider,
            Provider<FavoriteStatePresenter> settingsProvider,
            Provider<ExerciseAnswerStates> studyPlanProvider,
            Provider<List<Question>> questionList,
            Provider<ExerciseStateListener> timerProvider,
            Provider<BaseActivity> activityProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<ResultLauncher> resourceProvider,
            Provider<ClickTrackingWrapper> reportProvider,
            Provider<ManualTimeHelper> listenerProvider
    ) {
        return new AnswerCardUIFactory2(sessionKey, exercise, sheet, progressProvider, userProvider, accountProvider, settingsProvider, studyPlanProvider, questionList, timerProvider, activityProvider, dialogManagerProvider, resourceProvider, reportProvider, listenerProvider);
    }

    /**
     * Builds straight from resolved values without touching any provider. The parameter names
     * repeat the field names even though they receive values, and every argument is forwarded
     * unchanged.
     */
    public static com.vallenix.android.exercise.objective.exercise.AnswerCardUI newInstance(String sessionKey, Exercise exercise, Sheet sheet, DataService progressProvider, UserAnswerState userProvider, FavoriteStateController accountProvider, FavoriteStatePresenter settingsProvider, ExerciseAnswerStates studyPlanProvider, List<Question> questionList, ExerciseStateListener timerProvider, BaseActivity activityProvider, DialogManager dialogManagerProvider, ResultLauncher resourceProvider, ClickTrackingWrapper reportProvider, ManualTimeHelper listenerProvider) {
        return new com.vallenix.android.exercise.objective.exercise.AnswerCardUI(sessionKey, exercise, sheet, progressProvider, userProvider, accountProvider, settingsProvider, studyPlanProvider, questionList, timerProvider, activityProvider, dialogManagerProvider, resourceProvider, reportProvider, listenerProvider);
    }
}
