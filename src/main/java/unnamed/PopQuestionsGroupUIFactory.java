/*
 * Dagger factory for PopQuestionsGroupUI. The constructor and create both just store fourteen
 * Providers; each get() asks every Provider once, in constructor-argument order, and passes the
 * results positionally to newInstance, which calls the PopQuestionsGroupUI constructor. Nothing is
 * cached, so each get() builds a new PopQuestionsGroupUI, and whether its dependencies are shared
 * is decided by how each Provider is bound.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every parameter has a distinct type, so an argument list that falls out of step with the
 * PopQuestionsGroupUI constructor fails to compile instead of silently swapping dependencies.
 */
public final class PopQuestionsGroupUIFactory implements Factory<PopQuestionsGroupUI> {
    /**
     * Each Provider field is final, fixed for the factory's lifetime, and nothing in this class
     * replaces it.
     */
    public final Provider<DataService> dataServiceProvider;

    public final Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;

    public final Provider<QuestionStateSyncer> questionStateSyncerProvider;

    public final Provider<PresenterFactory3> presenterFactoryProvider;

    public final Provider<WritingQuestionBinder> writingQuestionBinderProvider;

    public final Provider<BooleanFlag> booleanFlagProvider;

    public final Provider<OptionExcludeSentry> optionExcludeSentryProvider;

    /**
     * A Provider of a MaterialViewProvider, hence the doubled name.
     */
    public final Provider<MaterialViewProvider> materialViewProviderProvider;

    public final Provider<ElapsedTimer> elapsedTimerProvider;

    public final Provider<ExerciseTimerController> exerciseTimerControllerProvider;

    public final Provider<UserAnswerState> userAnswerStateProvider;

    public final Provider<BaseActivity> baseActivityProvider;

    public final Provider<DialogManager> dialogManagerProvider;

    public final Provider<PracticeEvents> practiceEventsProvider;

    /**
     * Providers are stored unresolved; nothing is obtained from them until get() runs.
     */
    public PopQuestionsGroupUIFactory(Provider<DataService> dataServiceProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<PresenterFactory3> presenterFactoryProvider, Provider<WritingQuestionBinder> writingQuestionBinderProvider, Provider<BooleanFlag> booleanFlagProvider, Provider<OptionExcludeSentry> optionExcludeSentryProvider, Provider<MaterialViewProvider> materialViewProviderProvider, Provider<ElapsedTimer> elapsedTimerProvider, Provider<ExerciseTimerController> exerciseTimerControllerProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<DialogManager> dialogManagerProvider, Provider<PracticeEvents> practiceEventsProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
        this.questionStateSyncerProvider = questionStateSyncerProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
        this.writingQuestionBinderProvider = writingQuestionBinderProvider;
        this.booleanFlagProvider = booleanFlagProvider;
        this.optionExcludeSentryProvider = optionExcludeSentryProvider;
        this.materialViewProviderProvider = materialViewProviderProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
        this.exerciseTimerControllerProvider = exerciseTimerControllerProvider;
        this.userAnswerStateProvider = userAnswerStateProvider;
        this.baseActivityProvider = baseActivityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.practiceEventsProvider = practiceEventsProvider;
    }

    @Override
    public PopQuestionsGroupUI get() {
        // A Provider that throws aborts get() before the later Providers are asked and before any
        // PopQuestionsGroupUI exists; arguments are evaluated left to right, so this order fixes
        // which dependencies are obtained first.
        return newInstance(dataServiceProvider.get(), chapterQuestionSuiteProvider.get(), questionStateSyncerProvider.get(), presenterFactoryProvider.get(), writingQuestionBinderProvider.get(), booleanFlagProvider.get(), optionExcludeSentryProvider.get(), materialViewProviderProvider.get(), elapsedTimerProvider.get(), exerciseTimerControllerProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get(), practiceEventsProvider.get());
    }

    /**
     * Equivalent to calling the constructor, offering a static entry point with the same argument
     * order.
     */
    public static PopQuestionsGroupUIFactory create(Provider<DataService> dataServiceProvider, Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider, Provider<QuestionStateSyncer> questionStateSyncerProvider, Provider<PresenterFactory3> presenterFactoryProvider, Provider<WritingQuestionBinder> writingQuestionBinderProvider, Provider<BooleanFlag> booleanFlagProvider, Provider<OptionExcludeSentry> optionExcludeSentryProvider, Provider<MaterialViewProvider> materialViewProviderProvider, Provider<ElapsedTimer> elapsedTimerProvider, Provider<ExerciseTimerController> exerciseTimerControllerProvider, Provider<UserAnswerState> userAnswerStateProvider, Provider<BaseActivity> baseActivityProvider, Provider<DialogManager> dialogManagerProvider, Provider<PracticeEvents> practiceEventsProvider) {
        return new PopQuestionsGroupUIFactory(dataServiceProvider, chapterQuestionSuiteProvider, questionStateSyncerProvider, presenterFactoryProvider, writingQuestionBinderProvider, booleanFlagProvider, optionExcludeSentryProvider, materialViewProviderProvider, elapsedTimerProvider, exerciseTimerControllerProvider, userAnswerStateProvider, baseActivityProvider, dialogManagerProvider, practiceEventsProvider);
    }

    /**
     * For callers that already hold resolved dependencies; no argument is checked, so nulls reach
     * the PopQuestionsGroupUI constructor unchanged.
     */
    public static PopQuestionsGroupUI newInstance(DataService dataService, ChapterQuestionSuite2 chapterQuestionSuite, QuestionStateSyncer questionStateSyncer, PresenterFactory3 presenterFactory, WritingQuestionBinder writingQuestionBinder, BooleanFlag booleanFlag, OptionExcludeSentry optionExcludeSentry, MaterialViewProvider materialViewProvider, ElapsedTimer elapsedTimer, ExerciseTimerController exerciseTimerController, UserAnswerState userAnswerState, BaseActivity baseActivity, DialogManager dialogManager, PracticeEvents practiceEvents) {
        // Arguments are forwarded in the order they arrive, matching the UI constructor's
        // parameter list one to one.
        return new PopQuestionsGroupUI(dataService, chapterQuestionSuite, questionStateSyncer, presenterFactory, writingQuestionBinder, booleanFlag, optionExcludeSentry, materialViewProvider, elapsedTimer, exerciseTimerController, userAnswerState, baseActivity, dialogManager, practiceEvents);
    }
}
