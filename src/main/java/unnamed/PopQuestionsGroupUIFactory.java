package unnamed;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;

/**
 * Builds a PopQuestionsGroupUI from fourteen providers. Nothing is cached: each get() asks every
 * provider again and constructs a new instance.
 */
public final class PopQuestionsGroupUIFactory implements Factory2<PopQuestionsGroupUI> {
    public final ecd<DataService> dataServiceProvider;

    public final ecd<ChapterQuestionSuite2> chapterQuestionSuiteProvider;

    public final ecd<QuestionStateSyncer> questionStateSyncerProvider;

    public final ecd<PresenterFactory3> presenterFactoryProvider;

    public final ecd<WritingQuestionBinder> writingQuestionBinderProvider;

    public final ecd<BooleanFlag> booleanFlagProvider;

    public final ecd<OptionExcludeSentry> optionExcludeSentryProvider;

    public final ecd<MaterialViewProvider> materialViewProviderProvider;

    public final ecd<ElapsedTimer> elapsedTimerProvider;

    public final ecd<ExerciseTimerController> exerciseTimerControllerProvider;

    public final ecd<UserAnswerState> userAnswerStateProvider;

    public final ecd<BaseActivity> baseActivityProvider;

    public final ecd<DialogManager> dialogManagerProvider;

    public final ecd<PracticeEvents> practiceEventsProvider;

    /**
     * The constructor only stores the providers. No dependency is resolved until get() runs.
     */
    public PopQuestionsGroupUIFactory(ecd<DataService> dataServiceProvider, ecd<ChapterQuestionSuite2> chapterQuestionSuiteProvider, ecd<QuestionStateSyncer> questionStateSyncerProvider, ecd<PresenterFactory3> presenterFactoryProvider, ecd<WritingQuestionBinder> writingQuestionBinderProvider, ecd<BooleanFlag> booleanFlagProvider, ecd<OptionExcludeSentry> optionExcludeSentryProvider, ecd<MaterialViewProvider> materialViewProviderProvider, ecd<ElapsedTimer> elapsedTimerProvider, ecd<ExerciseTimerController> exerciseTimerControllerProvider, ecd<UserAnswerState> userAnswerStateProvider, ecd<BaseActivity> baseActivityProvider, ecd<DialogManager> dialogManagerProvider, ecd<PracticeEvents> practiceEventsProvider) {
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
        // Arguments must stay in newInstance's parameter order, which mirrors
        // PopQuestionsGroupUI's constructor. Adding a dependency means editing the fields, the
        // constructor, create, get and newInstance together. Two swapped arguments of the same
        // type would still compile.
        return newInstance(dataServiceProvider.get(), chapterQuestionSuiteProvider.get(), questionStateSyncerProvider.get(), presenterFactoryProvider.get(), writingQuestionBinderProvider.get(), booleanFlagProvider.get(), optionExcludeSentryProvider.get(), materialViewProviderProvider.get(), elapsedTimerProvider.get(), exerciseTimerControllerProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get(), practiceEventsProvider.get());
    }

    /**
     * This is equivalent to calling the constructor with the same fourteen providers.
     */
    public static PopQuestionsGroupUIFactory create(ecd<DataService> dataServiceProvider, ecd<ChapterQuestionSuite2> chapterQuestionSuiteProvider, ecd<QuestionStateSyncer> questionStateSyncerProvider, ecd<PresenterFactory3> presenterFactoryProvider, ecd<WritingQuestionBinder> writingQuestionBinderProvider, ecd<BooleanFlag> booleanFlagProvider, ecd<OptionExcludeSentry> optionExcludeSentryProvider, ecd<MaterialViewProvider> materialViewProviderProvider, ecd<ElapsedTimer> elapsedTimerProvider, ecd<ExerciseTimerController> exerciseTimerControllerProvider, ecd<UserAnswerState> userAnswerStateProvider, ecd<BaseActivity> baseActivityProvider, ecd<DialogManager> dialogManagerProvider, ecd<PracticeEvents> practiceEventsProvider) {
        return new PopQuestionsGroupUIFactory(dataServiceProvider, chapterQuestionSuiteProvider, questionStateSyncerProvider, presenterFactoryProvider, writingQuestionBinderProvider, booleanFlagProvider, optionExcludeSentryProvider, materialViewProviderProvider, elapsedTimerProvider, exerciseTimerControllerProvider, userAnswerStateProvider, baseActivityProvider, dialogManagerProvider, practiceEventsProvider);
    }

    /**
     * This builds directly from dependencies already in hand and skips the providers.
     */
    public static PopQuestionsGroupUI newInstance(DataService dataService, ChapterQuestionSuite2 chapterQuestionSuite, QuestionStateSyncer questionStateSyncer, PresenterFactory3 presenterFactory, WritingQuestionBinder writingQuestionBinder, BooleanFlag booleanFlag, OptionExcludeSentry optionExcludeSentry, MaterialViewProvider materialViewProvider, ElapsedTimer elapsedTimer, ExerciseTimerController exerciseTimerController, UserAnswerState userAnswerState, BaseActivity baseActivity, DialogManager dialogManager, PracticeEvents practiceEvents) {
        return new PopQuestionsGroupUI(dataService, chapterQuestionSuite, questionStateSyncer, presenterFactory, writingQuestionBinder, booleanFlag, optionExcludeSentry, materialViewProvider, elapsedTimer, exerciseTimerController, userAnswerState, baseActivity, dialogManager, practiceEvents);
    }
}
