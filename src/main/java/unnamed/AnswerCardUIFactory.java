/*
 * Builds AnswerCardUI instances from twelve injected providers, in the shape of a Dagger factory.
 * create, or the constructor, only stores the providers. get asks each provider for one value and
 * passes the values to createAnswerCardUI, which calls the AnswerCardUI constructor directly. Code
 * that already holds the values can call that static method without providers. The argument order
 * in get and in createAnswerCardUI must follow the AnswerCardUI constructor's parameter order.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.exercise.objective.exercise.AnswerCardUI;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnswerCardUIFactory implements Factory<AnswerCardUI> {
    /**
     * A field's name does not always match what it supplies, so go by the type parameter:
     * examProvider yields a UserAnswerRepository2, userProvider a CollectViewModel,
     * sessionProvider an ExerciseReporter, viewModelProvider a ResultLauncher and configProvider a
     * ClickTrackingWrapper.
     */
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Sheet> sheetProvider;
    public final Provider<DataService> answerCardDataProvider;
    public final Provider<UserAnswerRepository2> examProvider;
    public final Provider<CollectViewModel> userProvider;
    public final Provider<QuestionCollectStore> questionStateProvider;
    public final Provider<List<Question>> questionListProvider;
    public final Provider<ExerciseReporter> sessionProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<DialogManager> dialogManagerProvider;
    public final Provider<ResultLauncher> viewModelProvider;
    public final Provider<ClickTrackingWrapper> configProvider;

    /**
     * Only stores the providers; no value is requested from them until get is called.
     */
    public AnswerCardUIFactory(Provider<Exercise> exerciseProvider,
                               Provider<Sheet> sheetProvider,
                               Provider<DataService> answerCardDataProvider,
                               Provider<UserAnswerRepository2> examProvider,
                               Provider<CollectViewModel> userProvider,
                               Provider<QuestionCollectStore> questionStateProvider,
                               Provider<List<Question>> questionListProvider,
                               Provider<ExerciseReporter> sessionProvider,
                               Provider<BaseActivity> baseActivityProvider,
                               Provider<DialogManager> dialogManagerProvider,
                               Provider<ResultLauncher> viewModelProvider,
                               Provider<ClickTrackingWrapper> configProvider) {
        this.exerciseProvider = exerciseProvider;
        this.sheetProvider = sheetProvider;
        this.answerCardDataProvider = answerCardDataProvider;
        this.examProvider = examProvider;
        this.userProvider = userProvider;
        this.questionStateProvider = questionStateProvider;
        this.questionListProvider = questionListProvider;
        this.sessionProvider = sessionProvider;
        // The parameter named baseActivityProvider is kept in the field activityProvider.
        this.activityProvider = baseActivityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.viewModelProvider = viewModelProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point that gives the same result as calling the constructor with the same
     * twelve providers.
     */
    public static AnswerCardUIFactory create(Provider<Exercise> exerciseProvider,
                                             Provider<Sheet> sheetProvider,
                                             Provider<DataService> answerCardDataProvider,
                                             Provider<UserAnswerRepository2> examProvider,
                                             Provider<CollectViewModel> userProvider,
                                             Provider<QuestionCollectStore> questionStateProvider,
                                             Provider<List<Question>> questionListProvider,
                                             Provider<ExerciseReporter> sessionProvider,
                                             Provider<BaseActivity> baseActivityProvider,
                                             Provider<DialogManager> dialogManagerProvider,
                                             Provider<ResultLauncher> viewModelProvider,
                                             Provider<ClickTrackingWrapper> configProvider) {
        return new AnswerCardUIFactory(exerciseProvider,
                sheetProvider,
                answerCardDataProvider,
                examProvider,
                userProvider,
                questionStateProvider,
                questionListProvider,
                sessionProvider,
                baseActivityProvider,
                dialogManagerProvider,
                viewModelProvider,
                configProvider);
    }

    /**
     * Takes already resolved values in the same order as the AnswerCardUI constructor and forwards
     * them unchanged, so a change to that constructor's parameters has to be mirrored here and in
     * get.
     */
    public static AnswerCardUI createAnswerCardUI(Exercise exercise,
                                                  Sheet sheet,
                                                  DataService exerciseFeatures,
                                                  UserAnswerRepository2 userAnswerState,
                                                  CollectViewModel collectViewModel,
                                                  QuestionCollectStore questionCollectStore,
                                                  List<Question> list,
                                                  ExerciseReporter userRecorder,
                                                  BaseActivity baseActivity,
                                                  DialogManager dialogManager,
                                                  ResultLauncher resultLauncher,
                                                  ClickTrackingWrapper clickTrackingWrapper) {
        return new AnswerCardUI(exercise,
                sheet,
                exerciseFeatures,
                userAnswerState,
                collectViewModel,
                questionCollectStore,
                list,
                userRecorder,
                baseActivity,
                dialogManager,
                resultLauncher,
                clickTrackingWrapper);
    }

    /**
     * Each call creates a new AnswerCardUI and calls every provider once. Whether two instances
     * share an Exercise, activity or other value depends on how each provider is scoped.
     */
    @Override
    public AnswerCardUI get() {
        // The provider order here follows createAnswerCardUI's parameters one to one;
        // activityProvider fills the BaseActivity slot and viewModelProvider the ResultLauncher
        // slot.
        return createAnswerCardUI(exerciseProvider.get(),
                sheetProvider.get(),
                answerCardDataProvider.get(),
                examProvider.get(),
                userProvider.get(),
                questionStateProvider.get(),
                questionListProvider.get(),
                sessionProvider.get(),
                activityProvider.get(),
                dialogManagerProvider.get(),
                viewModelProvider.get(),
                configProvider.get());
    }
}
