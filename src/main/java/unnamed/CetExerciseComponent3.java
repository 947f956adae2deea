/*
 * Assembles the object graph for a CET English exercise screen from ten caller inputs.
 * ComponentBuilder.create checks every input with NullChecks and constructs
 * CetExerciseComponentImpl, whose constructor runs initialize once to assign each provider field
 * in dependency order. Lambda bindings read other fields only when get() runs, while factory
 * create calls receive field values immediately. getPreparer yields the CetExercisePreparer.
 * create yields the CetEnglishExercisePresenter and, through it, the adapter, answer card, index,
 * action bar, pad mode and event objects. PresentOptionalProvider adapts the question list into an
 * Optional for the question id binding.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.dagger.question.EnglishExerciseEvents;
import com.vallenix.android.module.yingyu.english.exercise.padmode.CetExercisePadMode;
import com.vallenix.android.module.yingyu.english.exercise.question.CetAnswerCardUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseActionBarUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseIndexLocator;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseSolutionDialogUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishQuestionIndexUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishQuestionsAdapter;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExplainVideoUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetParagraphIndicatorUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer;
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuestionActionBarUI;
import com.vallenix.android.split.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.google.common.base.Optional;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

/**
 * Holds no state of its own; builder() is its only method, and the component type below carries
 * the graph.
 */
public final class CetExerciseComponent3 {
    /**
     * Returns a new ComponentBuilder per call; it has no fields, so each create call on it yields
     * an independent component with its own providers.
     */
    public static ExerciseModuleFactory.Creator builder() {
        return new ComponentBuilder();
    }

    public static final class ComponentBuilder implements ExerciseModuleFactory.Creator {
        /**
         * Each of the ten inputs goes through NullChecks.requireNonNull before the component
         * exists, so a null is met here instead of surfacing later inside some provider's get().
         */
        @Override
        public ExerciseComponentBase create(ActivityContext module, SolutionListResolver solutionListResolver, ExerciseDataProvider exerciseDataProvider, String str, Exercise exercise, CetExerciseParams cetExerciseParams, List<? extends QuestionSuite> list, ElapsedTimer exerciseStore, ExerciseUIGroup compositeListener, TimerParam timerParam) {
            NullChecks.requireNonNull(module);
            NullChecks.requireNonNull(solutionListResolver);
            NullChecks.requireNonNull(exerciseDataProvider);
            NullChecks.requireNonNull(str);
            NullChecks.requireNonNull(exercise);
            NullChecks.requireNonNull(cetExerciseParams);
            NullChecks.requireNonNull(list);
            NullChecks.requireNonNull(exerciseStore);
            NullChecks.requireNonNull(compositeListener);
            NullChecks.requireNonNull(timerParam);
            return new CetExerciseComponentImpl(module, solutionListResolver, exerciseDataProvider, str, exercise, cetExerciseParams, list, exerciseStore, compositeListener, timerParam);
        }

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private ComponentBuilder() {
        }
    }

    /**
     * Its provider fields are public and non-final; in the shown code only initialize writes them,
     * once, during construction.
     */
    public static final class CetExerciseComponentImpl implements ExerciseModuleFactory {
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<ActivityResultCallback2> resultCallbackProvider;
        public Provider<String> stringProvider;
        public Provider<CetExerciseParams> cetExerciseParamsProvider;
        public Provider<CetReportOpener> cetExerciseFactoryProvider;
        public Provider<ExercisePreparer> exerciseHolderProvider;
        public Provider<List<? extends QuestionSuite>> questionSuitesProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<ExerciseState> questionSourceProvider;
        public Provider<ExerciseState> questionRepoProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> dialogHostProvider;
        public Provider<ExerciseSaver> stringExerciseSourceProvider;
        public Provider<SubmitExerciseTask> exerciseMetaProvider;
        public Provider<AnswerSyncer> exerciseUiProviderProvider;
        public Provider<UserAnswerRepository3> answerSheetProvider;
        public Provider<ElapsedTimer> exerciseStoreProvider;
        public Provider<DialogManager> secondDialogManagerProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<ChapterSuiteList> chapterSuiteListProvider;
        public Provider<ExerciseReportOpener> exerciseReportOpenerProvider;
        public Provider<ExerciseSyncErrorHandler> cetExerciseSyncErrorHandlerProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateImplProvider;
        public Provider<CollectViewModel> answerStateStoreProvider;
        public Provider<DataService> courseContextProvider;
        public Provider<ClickTrackingWrapper> xiFactoryProvider;
        public Provider<ScratchController> scratchControllerProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<SubmitConfirmHandler> submitConfirmHandlerProvider;
        public Provider<ChapterQuestionSuite> sheetDataProvider;
        public Provider<SolutionLiveDataSource> solutionLiveDataSourceProvider;
        public Provider<ViewPagerSync> viewPagerSyncProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public Provider<ExerciseReporter> objectiveSubmitterFactoryProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<CetAnswerCardUI> cetAnswerCardUIProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<QuestionCollectStore> questionCollectStoreProvider;
        public Provider<ActivityHelper3> activityScopedProvider;
        public Provider<MarkController> markControllerProvider;
        public Provider<ExerciseAnswerProvider> exerciseDataFactoryProvider;
        public Provider<ExerciseViewModelFactory2> exerciseViewModelProvider;
        public Provider<CetListenSuiteViewFactory> cetListenSuiteViewProvider;
        public Provider<AnswerStateManager> questionSuiteListProvider;
        public Provider<CetFavoriteUI> cetFavoriteUIProvider;
        public Provider<CetEnglishPositionState> cetEnglishPositionStateProvider;
        public Provider<ChapterQuestionNavigator> chapterQuestionNavigatorProvider;
        public Provider<AnswerHolder> answerHolderProvider;
        public Provider<ExerciseSuiteViewFactory> cetQuestionUiProvider;
        public Provider<CetSuiteViewFactory> rxFactoryProvider;
        public Provider<CetWritingSuiteFactory> cetWritingSuiteProvider;
        public Provider<AbilityQuestionParams> abilityQuestionParamsProvider;
        public Provider<SuiteViewFactory> suiteViewProvider;
        public Provider<CetQuestionStateSyncer> cetQuestionStateSyncerProvider;
        public Provider<CetEnglishQuestionsAdapter> cetEnglishQuestionsAdapterProvider;
        public Provider<CetParagraphIndicatorUI> cetParagraphIndicatorUIProvider;
        public Provider<CetEnglishQuestionIndexUI> cetEnglishQuestionIndexUIProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<ExercisePauseController> exerciseControllerProvider;
        public Provider<ExercisePdfOpener> exercisePdfOpenerProvider;
        public Provider<CetEnglishExerciseActionBarUI> cetEnglishExerciseActionBarUIProvider;
        public Provider<CetEnglishExerciseIndexLocator> cetEnglishExerciseIndexLocatorProvider;
        public Provider<ExerciseUIGroup> compositeListenerProvider;
        public Provider<CetExplainVideoUI> cetExplainVideoUIProvider;
        public Provider<ViewPagerSync> defaultFactoryProvider;
        public Provider<EnglishExerciseEvents> englishExerciseEventsProvider;
        public Provider<CourseTagBinder> courseTagBinderProvider;
        public Provider<CetEnglishExerciseSolutionDialogUI> cetEnglishExerciseSolutionDialogUIProvider;
        public Provider<CetSuiteQuestionActionBarUI> cetSuiteQuestionActionBarUIProvider;
        public Provider<QuestionPageFactory> cetSuiteActionBarProvider;
        public Provider<PadSuiteViewFactory> solutionPresenterProvider;
        public Provider<SuiteDialogLauncher> exercisePresenterProvider;
        public Provider<CetExercisePadMode> cetExercisePadModeProvider;
        public Provider<CetEnglishExercisePresenter> cetEnglishExercisePresenterProvider;
        public final CetExerciseComponentImpl cetExerciseComponentImpl = this;

        /**
         * All wiring happens here; bindings written as lambdas construct nothing until their get()
         * is first called.
         */
        private CetExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseDataProvider exerciseDataProvider, String str, Exercise exercise, CetExerciseParams cetExerciseParams, List<? extends QuestionSuite> list, ElapsedTimer exerciseStore, ExerciseUIGroup compositeListener, TimerParam timerParam) {
            initialize(fbAndroidModule, solutionListResolver, exerciseDataProvider, str, exercise, cetExerciseParams, list, exerciseStore, compositeListener, timerParam);
        }

        /**
         * Assignment order matters for factory create calls: they receive provider fields as
         * values now, so each field they take must already be set above, or they would hold null.
         * Lambdas read fields at get() time, so their position is free as long as get() runs after
         * initialize returns.
         */
        public final void initialize(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseDataProvider exerciseDataProvider, String str, Exercise exercise, CetExerciseParams cetExerciseParams, List<? extends QuestionSuite> list, ElapsedTimer exerciseStore, ExerciseUIGroup compositeListener, TimerParam timerParam) {
            // Used as returned by BaseActivityFactory, without the DoubleCheck wrapper that most
            // other bindings get.
            this.baseActivityProvider = BaseActivityFactory.create(fbAndroidModule);
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider.create(fbAndroidModule));
            // InstanceFactory bindings return the exact caller-supplied object on every get(); the
            // same holds for the string, params, suites, store, listener and timer inputs.
            this.exerciseProvider = InstanceFactory.create(exercise);
            // Shared by the preparer, conflict handler, sync error handler, submit confirm handler
            // and objective submitter.
            this.resultCallbackProvider = DoubleCheck.provider(() -> new ExerciseResultCallback2(this.exerciseProvider.get(), this.baseActivityProvider.get()));
            this.stringProvider = InstanceFactory.create(str);
            this.cetExerciseParamsProvider = InstanceFactory.create(cetExerciseParams);
            // CetExerciseFactory.create takes the three provider fields as they are at this
            // moment, which is why they are assigned just above.
            this.cetExerciseFactoryProvider = DoubleCheck.provider(CetExerciseFactory.create(this.stringProvider, this.exerciseProvider, this.cetExerciseParamsProvider));
            // getPreparer returns this binding. The (Provider) casts below only drop the generic
            // type, because the fields are already declared as Provider.
            this.exerciseHolderProvider = DoubleCheck.provider(() -> new CetExercisePreparer(this.baseActivityProvider.get(), this.dialogManagerProvider.get(), this.resultCallbackProvider.get(), this.cetExerciseFactoryProvider.get()));
            this.questionSuitesProvider = InstanceFactory.create(list);
            // The Sheet comes from the exercise itself and feeds the chapter list, sheet data,
            // answer card, index UI and objective submitter.
            this.sheetProvider = DoubleCheck.provider(() -> this.exerciseProvider.get().getSheet());
            // exerciseDataProvider is captured by the lambda, not wrapped in a provider, and
            // createData runs with the caller's string and exercise.
            this.questionSourceProvider = DoubleCheck.provider(() -> exerciseDataProvider.createData(this.stringProvider.get(), this.exerciseProvider.get()));
            // fetch receives the method reference questionSourceProvider::get rather than the
            // data, so the source is resolved only when fetch or the object it returns invokes it.
            // The resulting repository feeds the answer card, suite factories, index and paragraph
            // UIs, adapter, action bar and presenter.
            this.questionRepoProvider = DoubleCheck.provider(() -> exerciseDataProvider.fetch(this.questionSourceProvider::get));
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(fbAndroidModule));
            // Its ViewModelStoreOwner is the store used by the submitter and by the
            // CollectViewModel lookup below.
            this.dialogHostProvider = DoubleCheck.provider(ViewModelProviderFactory.create(fbAndroidModule, this.fragmentActivityProvider));
            // Not wrapped: every get() builds a new ExerciseSaver, and the SplitExerciseSubmitter
            // binding is its only consumer.
            this.stringExerciseSourceProvider = () -> ExerciseSaver.forExercise(this.stringProvider.get(), this.exerciseProvider.get());
            // Likewise unwrapped, creating a new SubmitExerciseTask per get().
            this.exerciseMetaProvider = () -> new SubmitExerciseTask(this.stringProvider.get(), this.exerciseProvider.get());
            // The submitter built here takes its saver and task from the two unwrapped bindings
            // above; the answer repository and the sync error handler both read it.
            this.exerciseUiProviderProvider = DoubleCheck.provider(() -> new SplitExerciseSubmitter(this.exerciseProvider.get(), this.dialogHostProvider.get(), this.stringExerciseSourceProvider.get(), this.exerciseMetaProvider.get()));
            // A new UserAnswerRepository3 per get(); its only consumer is the user answer state
            // lambda, and each repository wraps the same submitter binding.
            this.answerSheetProvider = () -> new UserAnswerRepository3(this.exerciseUiProviderProvider.get());
            this.exerciseStoreProvider = InstanceFactory.create(exerciseStore);
            // A second, separate dialog manager from DialogManagerProvider2, taken by the conflict
            // handler, submit confirm handler, answer card and controller; the preparer, objective
            // submitter and question UI factory use the first.
            this.secondDialogManagerProvider = DoubleCheck.provider(DialogManagerProvider2.create(fbAndroidModule));
            // ConflictHandlerFactory is handed providers, so the activity, second dialog manager
            // and result callback must be assigned above.
            this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(this.baseActivityProvider, this.secondDialogManagerProvider, this.resultCallbackProvider));
            // Solutions come in the resolver's order; questionsProvider is derived from the same
            // resolver and this list, and the solution live data wraps it too.
            this.solutionsProvider = DoubleCheck.provider(solutionListResolver::getOrderedSolutions);
            this.questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, this.solutionsProvider));
            // Every question list is wrapped as present, so QuestionIdListFactory never gets an
            // absent Optional from this binding.
            this.optionalQuestionsProvider = PresentOptionalProvider.create(this.questionsProvider);
            // Question ids come from the exercise plus the optional question list; the sync error
            // handler, CollectViewModel factory, both events objects and the controller use them.
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            // Reads sheetProvider twice, once for chapters and once for question ids; the cast
            // only narrows the wildcard type of the caller's suite list.
            this.chapterSuiteListProvider = DoubleCheck.provider(() -> new ChapterSuiteList(this.sheetProvider.get().getChapters(), this.sheetProvider.get().getQuestionIds(), (List<QuestionSuite>) this.questionSuitesProvider.get()));
            // The report opener also reaches the sync error handler and the action bar UI.
            this.exerciseReportOpenerProvider = DoubleCheck.provider(() -> new ExerciseReportOpener(this.stringProvider.get(), this.exerciseProvider.get(), this.cetExerciseParamsProvider.get(), this.chapterSuiteListProvider.get()));
            // The handler is given the submitter, conflict handler, question ids, report opener
            // and result callback, and is later combined into the user answer state.
            this.cetExerciseSyncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerFactory.create(this.stringProvider, this.exerciseProvider, this.exerciseUiProviderProvider, this.conflictHandlerProvider, this.questionIdsProvider, (Provider) this.exerciseReportOpenerProvider, this.resultCallbackProvider, this.baseActivityProvider));
            // Combines the answer sheet, the caller's store and the sync error handler. It is
            // passed on as a raw Provider to the submitter, events, controller, view model,
            // index locator and question UI.
            this.userAnswerStateImplProvider = DoubleCheck.provider(() -> new UserAnswerStateImpl(this.answerSheetProvider.get(), this.exerciseStoreProvider.get(), this.cetExerciseSyncErrorHandlerProvider.get()));
            // ViewModelProvider.get returns the CollectViewModel already held in the host's
            // ViewModelStore when one exists, so the factory carrying the string and question ids
            // is used only when none is stored yet; a view model kept across recreation keeps its
            // original ids.
            this.answerStateStoreProvider = DoubleCheck.provider(() -> new ViewModelProvider(this.dialogHostProvider.get(), new PagedViewModel.SourceViewModelFactory(this.stringProvider.get(), this.questionIdsProvider.get())).get(CollectViewModel.class));
            this.courseContextProvider = DoubleCheck.provider(CourseContextFactory.create(this.stringProvider, this.exerciseProvider));
            this.xiFactoryProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // Built from the exercise, course context and click tracking wrapper; the objective
            // submitter, action bar UI and suite action bar all take it from here.
            this.scratchControllerProvider = DoubleCheck.provider(() -> new ScratchController(this.exerciseProvider.get(), this.courseContextProvider.get(), this.xiFactoryProvider.get()));
            this.optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory.create(this.exerciseProvider, this.baseActivityProvider));
            // Uses the second dialog manager, unlike the objective submitter that receives it.
            this.submitConfirmHandlerProvider = DoubleCheck.provider(() -> new SubmitConfirmHandler(this.baseActivityProvider.get(), this.secondDialogManagerProvider.get(), this.resultCallbackProvider.get()));
            // Sheet data derived from the sheet, read by both events objects and the index
            // locator.
            this.sheetDataProvider = DoubleCheck.provider(SheetDataFactory.create(this.sheetProvider));
            // Wraps the ordered solutions; both events bindings take it.
            this.solutionLiveDataSourceProvider = DoubleCheck.provider(() -> new SolutionLiveDataSource(this.solutionsProvider.get()));
            // One of two ViewPagerSync bindings; this one reaches only ExerciseEventsFactory, and
            // so the events given to the ObjectiveSubmitter.
            this.viewPagerSyncProvider = DoubleCheck.provider(ViewPagerSync::new);
            this.exerciseEventsProvider = DoubleCheck.provider(ExerciseEventsFactory.create(this.exerciseProvider, this.sheetDataProvider, this.questionIdsProvider, (Provider) this.solutionLiveDataSourceProvider, (Provider) this.userAnswerStateImplProvider, this.viewPagerSyncProvider));
            // Takes fifteen dependencies, and objectiveSubmitterFactoryProvider is its only
            // reader.
            this.objectiveSubmitterProvider = DoubleCheck.provider(() -> new ObjectiveSubmitter(this.stringProvider.get(), this.sheetProvider.get(), this.exerciseProvider.get(), this.questionsProvider.get(), this.userAnswerStateImplProvider.get(), this.baseActivityProvider.get(), this.dialogManagerProvider.get(), this.scratchControllerProvider.get(), this.optionExcludeStorageProvider.get(), this.cetExerciseFactoryProvider.get(), this.resultCallbackProvider.get(), this.conflictHandlerProvider.get(), this.cetExerciseSyncErrorHandlerProvider.get(), this.submitConfirmHandlerProvider.get(), this.exerciseEventsProvider.get()));
            // Consumed by the answer card UI and the exercise controller.
            this.objectiveSubmitterFactoryProvider = DoubleCheck.provider((Provider) ObjectiveSubmitterFactory.create(this.objectiveSubmitterProvider));
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModule));
            // Not wrapped in DoubleCheck here, so the answer card factory's own provider decides
            // whether the adapter, question UI factory and action bar share one CetAnswerCardUI.
            this.cetAnswerCardUIProvider = CetAnswerCardUIFactory.create(this.exerciseProvider, this.sheetProvider, this.questionRepoProvider, (Provider) this.userAnswerStateImplProvider, this.answerStateStoreProvider, this.questionsProvider, this.questionSuitesProvider, this.objectiveSubmitterFactoryProvider, this.baseActivityProvider, this.secondDialogManagerProvider, this.resultLauncherProvider, this.xiFactoryProvider);
            // The generic favorite UI and its CET variant below both read
            // answerStateStoreProvider, the CollectViewModel.
            this.favoriteUIProvider = DoubleCheck.provider(FavoriteUIProviderFactory.create(this.courseContextProvider, this.answerStateStoreProvider, this.baseActivityProvider));
            this.noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(this.stringProvider, this.baseActivityProvider));
            // Built from the exercise; the mark controller, question UI factory and suite action
            // bar read it.
            this.questionCollectStoreProvider = DoubleCheck.provider(() -> new QuestionCollectStore(this.exerciseProvider.get()));
            this.activityScopedProvider = DoubleCheck.provider(ActivityScopedFactory.create(fbAndroidModule, this.baseActivityProvider));
            // Shared by the adapter, question UI factory and action bar UI.
            this.markControllerProvider = DoubleCheck.provider(() -> new MarkController(this.questionCollectStoreProvider.get(), this.activityScopedProvider.get()));
            // Answer data from the exercise and user answer state; only the view model factory
            // lambda uses it.
            this.exerciseDataFactoryProvider = DoubleCheck.provider(ExerciseDataFactory6.create(this.exerciseProvider, (Provider) this.userAnswerStateImplProvider));
            // Unwrapped lambda: every get() builds a new ExerciseViewModelFactory2, so the
            // adapter, explain-video UI, solution dialog UI and presenter each receive a separate
            // one.
            this.exerciseViewModelProvider = () -> new ExerciseViewModelFactory2(this.stringProvider.get(), this.exerciseProvider.get(), this.chapterSuiteListProvider.get(), (List<QuestionSuite>) this.questionSuitesProvider.get(), this.questionsProvider.get(), this.userAnswerStateImplProvider.get(), this.exerciseDataFactoryProvider.get(), this.optionExcludeStorageProvider.get());
            this.cetListenSuiteViewProvider = DoubleCheck.provider(() -> new CetListenSuiteViewFactory(this.questionRepoProvider.get()));
            // Combines the caller's suites with the user answer state; the question UI, paragraph
            // indicator, index UI and action bar read it.
            this.questionSuiteListProvider = DoubleCheck.provider(QuestionSuiteListFactory.create(this.questionSuitesProvider, (Provider) this.userAnswerStateImplProvider));
            this.cetFavoriteUIProvider = DoubleCheck.provider(CetFavoriteUIFactory.create(this.questionRepoProvider, this.baseActivityProvider, this.answerStateStoreProvider));
            // The question UI factory, paragraph indicator, index UI, action bar, index locator,
            // pad mode and presenter all take their position state from this binding.
            this.cetEnglishPositionStateProvider = DoubleCheck.provider(PositionStateFactory.create(this.chapterSuiteListProvider));
            // The navigator is shared by the question UI factory, adapter and action bar UI.
            this.chapterQuestionNavigatorProvider = DoubleCheck.provider(() -> new ChapterQuestionNavigator(this.baseActivityProvider.get(), this.chapterSuiteListProvider.get()));
            // AnswerHolder reaches the question UI factory, suite view factory, paragraph
            // indicator, solution dialog UI and suite action bar through this one binding.
            this.answerHolderProvider = DoubleCheck.provider(AnswerHolder::new);
            // Takes fifteen providers rather than values, so each of them is assigned above.
            this.cetQuestionUiProvider = DoubleCheck.provider(CetQuestionUiFactory.create(this.baseActivityProvider, this.dialogManagerProvider, this.chapterSuiteListProvider, (Provider) this.userAnswerStateImplProvider, this.questionRepoProvider, this.questionSuiteListProvider, this.optionExcludeStorageProvider, this.cetFavoriteUIProvider, this.markControllerProvider, this.questionCollectStoreProvider, this.answerStateStoreProvider, this.cetEnglishPositionStateProvider, this.cetAnswerCardUIProvider, this.chapterQuestionNavigatorProvider, this.answerHolderProvider));
            this.rxFactoryProvider = DoubleCheck.provider(CetSuiteViewFactoryFactory.create(this.questionRepoProvider, this.answerHolderProvider));
            this.cetWritingSuiteProvider = DoubleCheck.provider(() -> new CetWritingSuiteFactory(this.questionRepoProvider.get()));
            this.abilityQuestionParamsProvider = DoubleCheck.provider(() -> new AbilityQuestionParams(this.questionRepoProvider.get(), this.cetExerciseParamsProvider.get(), this.chapterSuiteListProvider.get()));
            // Combines the listen, question, suite, writing and ability factories with the
            // question repository; the adapter and the pad suite factory take it.
            this.suiteViewProvider = DoubleCheck.provider(() -> new SuiteViewFactory(this.questionRepoProvider.get(), this.cetListenSuiteViewProvider.get(), this.cetQuestionUiProvider.get(), this.rxFactoryProvider.get(), this.cetWritingSuiteProvider.get(), this.abilityQuestionParamsProvider.get()));
            // Its provider comes from a static getInstance, and both the adapter and the suite
            // action bar factory read it.
            this.cetQuestionStateSyncerProvider = DoubleCheck.provider(CetQuestionStateSyncerProvider.getInstance());
            // Builds the main question adapter from thirteen dependencies.
            this.cetEnglishQuestionsAdapterProvider = DoubleCheck.provider(() -> new CetEnglishQuestionsAdapter(this.stringProvider.get(), this.exerciseProvider.get(), (List<QuestionSuite>) this.questionSuitesProvider.get(), this.cetAnswerCardUIProvider.get(), this.favoriteUIProvider.get(), this.noticeUIProvider.get(), this.markControllerProvider.get(), this.baseActivityProvider.get(), this.exerciseViewModelProvider.get(), this.suiteViewProvider.get(), this.questionRepoProvider.get(), this.chapterQuestionNavigatorProvider.get(), this.cetQuestionStateSyncerProvider.get()));
            this.cetParagraphIndicatorUIProvider = DoubleCheck.provider(() -> new CetParagraphIndicatorUI(this.baseActivityProvider.get(), this.chapterSuiteListProvider.get(), this.cetEnglishPositionStateProvider.get(), this.questionSuiteListProvider.get(), this.questionRepoProvider.get(), this.answerHolderProvider.get()));
            this.cetEnglishQuestionIndexUIProvider = DoubleCheck.provider(() -> new CetEnglishQuestionIndexUI(this.sheetProvider.get(), this.chapterSuiteListProvider.get(), this.cetEnglishPositionStateProvider.get(), this.questionRepoProvider.get(), this.questionSuiteListProvider.get(), this.baseActivityProvider.get()));
            // Assigned just before its only consumer, exerciseControllerProvider.
            this.timerParamProvider = InstanceFactory.create(timerParam);
            // Joins the user answer state, caller's store and timer parameters with the submitter
            // binding; the action bar UI and pad presenter factory both receive it.
            this.exerciseControllerProvider = DoubleCheck.provider(ExerciseControllerFactory2.create(this.exerciseProvider, this.questionIdsProvider, (Provider) this.userAnswerStateImplProvider, this.exerciseStoreProvider, this.timerParamProvider, this.objectiveSubmitterFactoryProvider, this.secondDialogManagerProvider, this.baseActivityProvider));
            this.exercisePdfOpenerProvider = DoubleCheck.provider(() -> new ExercisePdfOpener(this.stringProvider.get(), this.exerciseProvider.get(), this.courseContextProvider.get(), this.baseActivityProvider.get()));
            // Receives eighteen providers as values at this point, including the unwrapped view
            // model provider itself, so that factory decides how often a view model factory is
            // built for it.
            this.cetEnglishExerciseActionBarUIProvider = DoubleCheck.provider(CetEnglishExerciseActionBarUIProvider.create(this.stringProvider, this.exerciseProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.exerciseControllerProvider, this.scratchControllerProvider, this.exercisePdfOpenerProvider, this.cetAnswerCardUIProvider, this.baseActivityProvider, this.noticeUIProvider, this.markControllerProvider, this.exerciseViewModelProvider, this.exerciseReportOpenerProvider, this.cetExerciseParamsProvider, this.questionRepoProvider, this.questionSuiteListProvider, this.chapterQuestionNavigatorProvider, this.answerStateStoreProvider));
            // Reads the same position state, sheet data, questions and answer state used elsewhere
            // in the graph.
            this.cetEnglishExerciseIndexLocatorProvider = DoubleCheck.provider(() -> new CetEnglishExerciseIndexLocator(this.cetEnglishPositionStateProvider.get(), this.sheetDataProvider.get(), this.questionsProvider.get(), this.userAnswerStateImplProvider.get(), this.baseActivityProvider.get()));
            // The caller's ExerciseUIGroup reaches only the presenter.
            this.compositeListenerProvider = InstanceFactory.create(compositeListener);
            this.cetExplainVideoUIProvider = DoubleCheck.provider(() -> new CetExplainVideoUI(this.baseActivityProvider.get(), this.cetExerciseParamsProvider.get(), this.chapterSuiteListProvider.get(), this.exerciseViewModelProvider.get()));
            // The English events' own position state, in place of the submitter's viewPagerSync.
            this.defaultFactoryProvider = DoubleCheck.provider(ViewPagerSync::new);
            // Same inputs as ExerciseEvents except the separate ViewPagerSync, and it is handed
            // only to the presenter.
            this.englishExerciseEventsProvider = DoubleCheck.provider(() -> new EnglishExerciseEvents(this.exerciseProvider.get(), this.sheetDataProvider.get(), this.questionIdsProvider.get(), this.solutionLiveDataSourceProvider.get(), this.userAnswerStateImplProvider.get(), this.defaultFactoryProvider.get()));
            this.courseTagBinderProvider = DoubleCheck.provider(() -> new CourseTagBinder(this.stringProvider.get(), this.questionRepoProvider.get()));
            this.cetEnglishExerciseSolutionDialogUIProvider = DoubleCheck.provider(() -> new CetEnglishExerciseSolutionDialogUI(this.baseActivityProvider.get(), this.stringProvider.get(), this.cetExerciseParamsProvider.get(), (List<QuestionSuite>) this.questionSuitesProvider.get(), this.exerciseViewModelProvider.get(), this.answerHolderProvider.get()));
            this.cetSuiteQuestionActionBarUIProvider = DoubleCheck.provider(() -> new CetSuiteQuestionActionBarUI(this.baseActivityProvider.get(), this.chapterSuiteListProvider.get(), this.questionCollectStoreProvider.get(), this.cetFavoriteUIProvider.get(), this.scratchControllerProvider.get()));
            // Pad-mode chain starts here: suite action bar, then PadSuiteViewFactory, then the
            // SuiteDialogLauncher, then CetExercisePadMode, which the presenter takes.
            this.cetSuiteActionBarProvider = DoubleCheck.provider(CetSuiteActionBarFactory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.questionRepoProvider, this.answerHolderProvider, this.cetSuiteQuestionActionBarUIProvider, this.cetQuestionStateSyncerProvider));
            this.solutionPresenterProvider = DoubleCheck.provider(() -> new PadSuiteViewFactory(this.questionRepoProvider.get(), this.cetQuestionUiProvider.get(), this.cetSuiteActionBarProvider.get(), this.suiteViewProvider.get()));
            // PresenterFactory6 receives the caller's store and the exercise controller along with
            // the pad suite factory and paragraph indicator.
            this.exercisePresenterProvider = DoubleCheck.provider(PresenterFactory6.create(this.baseActivityProvider, this.stringProvider, this.chapterSuiteListProvider, this.solutionPresenterProvider, this.exerciseStoreProvider, this.exerciseControllerProvider, this.cetParagraphIndicatorUIProvider, this.courseTagBinderProvider));
            // Pad mode shares the chapter list, position state and click tracking wrapper with the
            // rest of the presenter graph.
            this.cetExercisePadModeProvider = DoubleCheck.provider(CetExercisePadModeFactory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.exercisePresenterProvider, this.xiFactoryProvider));
            // Root of the screen graph with seventeen dependencies; its first get() builds the
            // adapter, UIs, events and pad mode it needs through their own bindings.
            this.cetEnglishExercisePresenterProvider = DoubleCheck.provider(() -> new CetEnglishExercisePresenter(this.baseActivityProvider.get(), this.stringProvider.get(), this.cetEnglishQuestionsAdapterProvider.get(), this.chapterSuiteListProvider.get(), this.cetParagraphIndicatorUIProvider.get(), this.cetEnglishQuestionIndexUIProvider.get(), this.cetEnglishExerciseActionBarUIProvider.get(), this.cetEnglishExerciseIndexLocatorProvider.get(), this.cetEnglishPositionStateProvider.get(), this.compositeListenerProvider.get(), this.cetExplainVideoUIProvider.get(), this.englishExerciseEventsProvider.get(), this.questionRepoProvider.get(), this.exerciseViewModelProvider.get(), this.courseTagBinderProvider.get(), this.cetEnglishExerciseSolutionDialogUIProvider.get(), this.cetExercisePadModeProvider.get()));
        }

        /**
         * Touches only the preparer's four dependencies, so this call does not build the presenter
         * graph.
         */
        @Override
        public ExercisePreparer getPreparer() {
            return this.exerciseHolderProvider.get();
        }

        /**
         * Returns the presenter typed as ViewListener2.
         */
        @Override
        public ViewListener2 create() {
            return this.cetEnglishExercisePresenterProvider.get();
        }
    }

    /** Provider that always wraps the delegate's value in a present {@link Optional}. */
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        /**
         * The delegate is checked for null once, here, and kept for every later get().
         */
        public PresentOptionalProvider(Provider<T> delegate) {
            this.delegate = NullChecks.requireNonNull(delegate);
        }

        /**
         * Raw-typed variant of of(), for call sites that hold a raw Provider, as initialize
         * does.
         */
        public static Provider create(Provider provider) {
            return of(provider);
        }

        public static <T> Provider<Optional<T>> of(Provider<T> provider) {
            return new PresentOptionalProvider<>(provider);
        }

        /**
         * Calls delegate.get() on every call; a null from it makes Guava's Optional.of throw
         * NullPointerException instead of yielding an absent value.
         */
        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
