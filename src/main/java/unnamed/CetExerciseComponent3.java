package unnamed;

import androidx.fragment.app.FragmentActivity;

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
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseSyncErrorHandler;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExplainVideoUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetParagraphIndicatorUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer;
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuestionActionBarUI;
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

/**
 * Hand-wired dependency graph for the Cet exercise screen. builder() is the only way in, because
 * both nested classes have private constructors.
 */
public final class CetExerciseComponent3 {
    /**
     * Each call returns a new builder. Builders hold no state, so one builder can create several
     * components.
     */
    public static ExerciseViewFactory4.Factory builder() {
        return new ComponentBuilder();
    }

    public static final class ComponentBuilder implements ExerciseViewFactory4.Factory {
        /**
         * Every argument is required. A null fails here, before any provider is wired, rather than
         * later when some binding first asks for it.
         */
        @Override
        public ExerciseViewFactory4 create(ActivityContext module, SolutionListResolver solutionListResolver, ExerciseDataProvider exerciseDataProvider, String str, Exercise exercise, CetExerciseParams cetExerciseParams, List<? extends QuestionSuite> list, ElapsedTimer exerciseStore, CompositeListener compositeListener, TimerParam timerParam) {
            NullChecks.checkNotNull(module);
            NullChecks.checkNotNull(solutionListResolver);
            NullChecks.checkNotNull(exerciseDataProvider);
            NullChecks.checkNotNull(str);
            NullChecks.checkNotNull(exercise);
            NullChecks.checkNotNull(cetExerciseParams);
            NullChecks.checkNotNull(list);
            NullChecks.checkNotNull(exerciseStore);
            NullChecks.checkNotNull(compositeListener);
            NullChecks.checkNotNull(timerParam);
            // Each call builds a fresh component with its own provider fields, so two components
            // never share a provider field.
            return new CetExerciseComponentImpl(module, solutionListResolver, exerciseDataProvider, str, exercise, cetExerciseParams, list, exerciseStore, compositeListener, timerParam);
        }

        private ComponentBuilder() {
        }
    }

    /**
     * All bindings of one exercise screen. The fields are public and non-final, but only
     * initialize assigns them. Reading one before the constructor returns sees null.
     */
    public static final class CetExerciseComponentImpl implements ExerciseViewFactory4 {
        public ValueProvider<BaseActivity> baseActivityProvider;
        public ValueProvider<DialogManager> dialogManagerProvider;
        public ValueProvider<Exercise> exerciseProvider;
        public ValueProvider<ResultCallback> resultCallbackProvider;
        public ValueProvider<String> stringProvider;
        public ValueProvider<CetExerciseParams> cetExerciseParamsProvider;
        public ValueProvider<CetExerciseFactory> cetExerciseFactoryProvider;
        public ValueProvider<ExerciseHolder> exerciseHolderProvider;
        public ValueProvider<List<? extends QuestionSuite>> questionSuitesProvider;
        public ValueProvider<Sheet> sheetProvider;
        /**
         * questionSourceProvider feeds only questionRepoProvider. Every other binding takes the
         * repo.
         */
        public ValueProvider<QuestionRepo> questionSourceProvider;
        public ValueProvider<QuestionRepo> questionRepoProvider;
        public ValueProvider<FragmentActivity> fragmentActivityProvider;
        public ValueProvider<DialogHost> dialogHostProvider;
        public ValueProvider<StringExerciseSource> stringExerciseSourceProvider;
        public ValueProvider<ExerciseMeta> exerciseMetaProvider;
        public ValueProvider<ExerciseUiProvider> exerciseUiProviderProvider;
        public ValueProvider<AnswerSheet> answerSheetProvider;
        public ValueProvider<ElapsedTimer> exerciseStoreProvider;
        /**
         * This comes from a different factory than dialogManagerProvider. The conflict handler,
         * submit confirmation, answer card and exercise controller get this one. The holder,
         * submitter and question UI get the first.
         */
        public ValueProvider<DialogManager> secondDialogManagerProvider;
        public ValueProvider<ConflictHandler> conflictHandlerProvider;
        public ValueProvider<List<Solution>> solutionsProvider;
        public ValueProvider<List<Question>> questionsProvider;
        public ValueProvider<Optional<List<Question>>> optionalQuestionsProvider;
        public ValueProvider<List<Long>> questionIdsProvider;
        public ValueProvider<ChapterSuiteList> chapterSuiteListProvider;
        public ValueProvider<ExerciseReportOpener> exerciseReportOpenerProvider;
        public ValueProvider<CetExerciseSyncErrorHandler> cetExerciseSyncErrorHandlerProvider;
        public ValueProvider<UserAnswerStateImpl> userAnswerStateImplProvider;
        public ValueProvider<AnswerStateStore> answerStateStoreProvider;
        public ValueProvider<CourseContext> courseContextProvider;
        public ValueProvider<XiFactory> xiFactoryProvider;
        public ValueProvider<ScratchController> scratchControllerProvider;
        public ValueProvider<OptionExcludeStorage> optionExcludeStorageProvider;
        public ValueProvider<SubmitConfirmHandler> submitConfirmHandlerProvider;
        public ValueProvider<SheetData> sheetDataProvider;
        public ValueProvider<SolutionLiveDataSource> solutionLiveDataSourceProvider;
        public ValueProvider<ViewPagerSync> viewPagerSyncProvider;
        public ValueProvider<ExerciseEvents> exerciseEventsProvider;
        public ValueProvider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public ValueProvider<ObjectiveSubmitterFactory> objectiveSubmitterFactoryProvider;
        public ValueProvider<ResultLauncher> resultLauncherProvider;
        public ValueProvider<CetAnswerCardUI> cetAnswerCardUIProvider;
        public ValueProvider<FavoriteUI> favoriteUIProvider;
        public ValueProvider<NoticeUI> noticeUIProvider;
        public ValueProvider<QuestionCollectStore> questionCollectStoreProvider;
        public ValueProvider<ActivityScoped> activityScopedProvider;
        public ValueProvider<MarkController> markControllerProvider;
        public ValueProvider<ExerciseDataFactory> exerciseDataFactoryProvider;
        public ValueProvider<ExerciseViewModel> exerciseViewModelProvider;
        public ValueProvider<CetListenSuiteView> cetListenSuiteViewProvider;
        public ValueProvider<QuestionSuiteList> questionSuiteListProvider;
        public ValueProvider<CetFavoriteUI> cetFavoriteUIProvider;
        public ValueProvider<CetEnglishPositionState> cetEnglishPositionStateProvider;
        public ValueProvider<ChapterQuestionNavigator> chapterQuestionNavigatorProvider;
        public ValueProvider<AnswerHolder> answerHolderProvider;
        public ValueProvider<CetQuestionUi> cetQuestionUiProvider;
        public ValueProvider<RxFactory> rxFactoryProvider;
        public ValueProvider<CetWritingSuite> cetWritingSuiteProvider;
        public ValueProvider<AbilityQuestionParams> abilityQuestionParamsProvider;
        public ValueProvider<SuiteView> suiteViewProvider;
        public ValueProvider<CetQuestionStateSyncer> cetQuestionStateSyncerProvider;
        public ValueProvider<CetEnglishQuestionsAdapter> cetEnglishQuestionsAdapterProvider;
        public ValueProvider<CetParagraphIndicatorUI> cetParagraphIndicatorUIProvider;
        public ValueProvider<CetEnglishQuestionIndexUI> cetEnglishQuestionIndexUIProvider;
        public ValueProvider<TimerParam> timerParamProvider;
        public ValueProvider<ExerciseController> exerciseControllerProvider;
        public ValueProvider<ExercisePdfOpener> exercisePdfOpenerProvider;
        public ValueProvider<CetEnglishExerciseActionBarUI> cetEnglishExerciseActionBarUIProvider;
        public ValueProvider<CetEnglishExerciseIndexLocator> cetEnglishExerciseIndexLocatorProvider;
        public ValueProvider<CompositeListener> compositeListenerProvider;
        public ValueProvider<CetExplainVideoUI> cetExplainVideoUIProvider;
        public ValueProvider<DefaultFactory> defaultFactoryProvider;
        public ValueProvider<EnglishExerciseEvents> englishExerciseEventsProvider;
        public ValueProvider<CourseTagBinder> courseTagBinderProvider;
        public ValueProvider<CetEnglishExerciseSolutionDialogUI> cetEnglishExerciseSolutionDialogUIProvider;
        public ValueProvider<CetSuiteQuestionActionBarUI> cetSuiteQuestionActionBarUIProvider;
        public ValueProvider<CetSuiteActionBar> cetSuiteActionBarProvider;
        public ValueProvider<SolutionPresenter> solutionPresenterProvider;
        public ValueProvider<ExercisePresenter> exercisePresenterProvider;
        public ValueProvider<CetExercisePadMode> cetExercisePadModeProvider;
        public ValueProvider<CetEnglishExercisePresenter> cetEnglishExercisePresenterProvider;
        /**
         * Always refers to this same instance.
         */
        public final CetExerciseComponentImpl cetExerciseComponentImpl = this;

        private CetExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseDataProvider exerciseDataProvider, String str, Exercise exercise, CetExerciseParams cetExerciseParams, List<? extends QuestionSuite> list, ElapsedTimer exerciseStore, CompositeListener compositeListener, TimerParam timerParam) {
            // All wiring happens in initialize, so the component is complete when construction
            // returns.
            initialize(fbAndroidModule, solutionListResolver, exerciseDataProvider, str, exercise, cetExerciseParams, list, exerciseStore, compositeListener, timerParam);
        }

        /**
         * Order matters here. Each factory receives the current value of the fields it depends on,
         * so a field must be assigned above its first use. Moving a line below one of its
         * consumers passes null into that consumer's factory.
         */
        public final void initialize(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseDataProvider exerciseDataProvider, String str, Exercise exercise, CetExerciseParams cetExerciseParams, List<? extends QuestionSuite> list, ElapsedTimer exerciseStore, CompositeListener compositeListener, TimerParam timerParam) {
            this.baseActivityProvider = FbAndroidModule_ProvideActivityFactory.create(fbAndroidModule);
            this.dialogManagerProvider = ScopedProvider.wrap(DialogManagerProvider_Factory.create(fbAndroidModule));
            // Caller-supplied arguments are bound through InstanceProviders rather than built by a
            // factory.
            this.exerciseProvider = InstanceProviders.create(exercise);
            this.resultCallbackProvider = ScopedProvider.wrap(ResultCallbackModule_ProvideResultCallbackFactory.create(this.exerciseProvider, this.baseActivityProvider));
            this.stringProvider = InstanceProviders.create(str);
            this.cetExerciseParamsProvider = InstanceProviders.create(cetExerciseParams);
            // This cast needs the object returned by InstanceProviders.create to be a
            // ValueFactory. Otherwise construction throws ClassCastException here.
            this.cetExerciseFactoryProvider = ScopedProvider.wrap(CetExerciseFactory_Factory.create(this.stringProvider, this.exerciseProvider, (ValueFactory) this.cetExerciseParamsProvider));
            // getContainer returns this binding. The (ValueProvider) casts here and below only
            // drop the generic type, because the fields are already declared as ValueProvider.
            this.exerciseHolderProvider = ScopedProvider.wrap(ExerciseProviderModule_ProvideExerciseProviderFactory.create(this.baseActivityProvider, this.dialogManagerProvider, (ValueProvider) this.resultCallbackProvider, this.cetExerciseFactoryProvider));
            this.questionSuitesProvider = InstanceProviders.create(list);
            this.sheetProvider = ScopedProvider.wrap(SheetFactory_ProvideSheetFactory.create(this.exerciseProvider));
            this.questionSourceProvider = ScopedProvider.wrap(QuestionSourceFactory_Factory.create(exerciseDataProvider, this.stringProvider, this.exerciseProvider));
            this.questionRepoProvider = ScopedProvider.wrap(QuestionRepoFactory_Factory.create(exerciseDataProvider, this.questionSourceProvider));
            this.fragmentActivityProvider = ScopedProvider.wrap(FragmentActivityModule_ProvideFragmentActivityFactory.create(fbAndroidModule));
            this.dialogHostProvider = ScopedProvider.wrap(DialogHostModule_ProvideDialogHostFactory.create(fbAndroidModule, this.fragmentActivityProvider));
            // The stringExerciseSource, exerciseMeta, answerSheet, cetAnswerCardUI and
            // exerciseViewModel fields hold bare factories, not ScopedProvider.wrap results. Keep
            // that in mind when adding bindings next to them.
            this.stringExerciseSourceProvider = StringExerciseProviderFactory_Factory.create(this.stringProvider, this.exerciseProvider);
            this.exerciseMetaProvider = ExerciseMetaFactory_Factory.create(this.stringProvider, this.exerciseProvider);
            // The cast needs exerciseMetaProvider to still hold the object from
            // ExerciseMetaFactory_Factory.create. Wrapping that field in ScopedProvider would make
            // this cast throw.
            this.exerciseUiProviderProvider = ScopedProvider.wrap(ExerciseUiProviderFactory_Factory.create(this.exerciseProvider, this.dialogHostProvider, this.stringExerciseSourceProvider, (ExerciseMetaFactory_Factory) this.exerciseMetaProvider));
            this.answerSheetProvider = AnswerSheetFactory_Factory.create(this.exerciseUiProviderProvider);
            this.exerciseStoreProvider = InstanceProviders.create(exerciseStore);
            this.secondDialogManagerProvider = ScopedProvider.wrap(DialogManagerProvider2_Factory.create(fbAndroidModule));
            this.conflictHandlerProvider = ScopedProvider.wrap(ConflictHandlerFactory_Factory.create(this.baseActivityProvider, this.secondDialogManagerProvider, (ValueProvider) this.resultCallbackProvider));
            // Solutions come from solutionListResolver. Questions are then derived from those
            // solutions, and question ids come from the exercise plus those questions.
            this.solutionsProvider = ScopedProvider.wrap(SolutionProviderFactory_Factory.create(solutionListResolver));
            this.questionsProvider = ScopedProvider.wrap(QuestionsFromSolutionsFactory_Factory.create(solutionListResolver, this.solutionsProvider));
            // This is always present. PresentOptionalProvider wraps each value with Optional.of,
            // so a null question list throws instead of becoming an absent Optional.
            this.optionalQuestionsProvider = PresentOptionalProvider.create(this.questionsProvider);
            this.questionIdsProvider = ScopedProvider.wrap(QuestionIdsFactory_Factory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            // Built from the sheet and the caller's suite list. The position state, navigator,
            // action bars, explain video and both presenters read from it.
            this.chapterSuiteListProvider = ScopedProvider.wrap(ChapterSuiteListFactory_Factory.create(this.sheetProvider, this.questionSuitesProvider));
            this.exerciseReportOpenerProvider = ScopedProvider.wrap(ExerciseReportOpenerFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.cetExerciseParamsProvider, this.chapterSuiteListProvider));
            this.cetExerciseSyncErrorHandlerProvider = ScopedProvider.wrap(CetExerciseSyncErrorHandlerFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.exerciseUiProviderProvider, this.conflictHandlerProvider, this.questionIdsProvider, this.exerciseReportOpenerProvider, (ValueProvider) this.resultCallbackProvider, this.baseActivityProvider));
            // Combines the answer sheet, the caller's store and the sync error handler. It is
            // passed on as a raw ValueProvider to the submitter, events, controller, view model,
            // index locator and question UI.
            this.userAnswerStateImplProvider = ScopedProvider.wrap(UserAnswerStateFactory_Factory.create(this.answerSheetProvider, this.exerciseStoreProvider, this.cetExerciseSyncErrorHandlerProvider));
            this.answerStateStoreProvider = ScopedProvider.wrap(AnswerStateStoreFactory_Factory.create(this.stringProvider, this.questionIdsProvider, this.cetExerciseParamsProvider, this.dialogHostProvider));
            this.courseContextProvider = ScopedProvider.wrap(CourseContextFactory_Factory.create(this.stringProvider, this.exerciseProvider));
            this.xiFactoryProvider = ScopedProvider.wrap(XiFactory_Factory.create());
            this.scratchControllerProvider = ScopedProvider.wrap(ScratchControllerFactory_Factory.create(this.exerciseProvider, this.courseContextProvider, this.xiFactoryProvider));
            this.optionExcludeStorageProvider = ScopedProvider.wrap(OptionExcludeStorageFactory_Factory.create(this.exerciseProvider, this.baseActivityProvider));
            this.submitConfirmHandlerProvider = ScopedProvider.wrap(SubmitConfirmHandlerFactory_Factory.create(this.baseActivityProvider, this.secondDialogManagerProvider, (ValueProvider) this.resultCallbackProvider));
            this.sheetDataProvider = ScopedProvider.wrap(SheetDataFactory_Factory.create(this.sheetProvider));
            this.solutionLiveDataSourceProvider = ScopedProvider.wrap(SolutionLiveDataSourceFactory_Factory.create(this.solutionsProvider));
            this.viewPagerSyncProvider = ScopedProvider.wrap(ViewPagerSyncFactory_Factory.create());
            // englishExerciseEventsProvider below takes the same first five inputs, with
            // defaultFactoryProvider in place of viewPagerSyncProvider. Only this one goes into
            // the submitter, and only the English one reaches the top presenter.
            this.exerciseEventsProvider = ScopedProvider.wrap(ExerciseEventsFactory_Factory.create(this.exerciseProvider, this.sheetDataProvider, this.questionIdsProvider, (ValueProvider) this.solutionLiveDataSourceProvider, (ValueProvider) this.userAnswerStateImplProvider, this.viewPagerSyncProvider));
            // The submitter is reached only through objectiveSubmitterFactoryProvider, which the
            // answer card and the exercise controller receive.
            this.objectiveSubmitterProvider = ScopedProvider.wrap(SubmitterFactory_Factory.create(this.stringProvider, this.sheetProvider, this.exerciseProvider, this.questionsProvider, (ValueProvider) this.userAnswerStateImplProvider, this.baseActivityProvider, this.dialogManagerProvider, this.scratchControllerProvider, this.optionExcludeStorageProvider, (ValueProvider) this.cetExerciseFactoryProvider, (ValueProvider) this.resultCallbackProvider, this.conflictHandlerProvider, (ValueProvider) this.cetExerciseSyncErrorHandlerProvider, (ValueProvider) this.submitConfirmHandlerProvider, this.exerciseEventsProvider));
            this.objectiveSubmitterFactoryProvider = ScopedProvider.wrap(ObjectiveSubmitterFactory_Factory.create(this.objectiveSubmitterProvider));
            this.resultLauncherProvider = ScopedProvider.wrap(ResultLauncherModule_ProvideResultLauncherFactory.create(fbAndroidModule));
            // Unlike its neighbours, this is not wrapped. The question UI, questions adapter and
            // action bar all take it.
            this.cetAnswerCardUIProvider = CetAnswerCardUIFactory_Factory.create(this.exerciseProvider, this.sheetProvider, this.questionRepoProvider, (ValueProvider) this.userAnswerStateImplProvider, this.answerStateStoreProvider, this.questionsProvider, this.questionSuitesProvider, (ValueProvider) this.objectiveSubmitterFactoryProvider, this.baseActivityProvider, this.secondDialogManagerProvider, this.resultLauncherProvider, this.xiFactoryProvider);
            this.favoriteUIProvider = ScopedProvider.wrap(FavoriteUIProviderFactory_Factory.create(this.courseContextProvider, this.answerStateStoreProvider, this.baseActivityProvider));
            this.noticeUIProvider = ScopedProvider.wrap(NoticeUIFactory_Factory.create(this.stringProvider, this.baseActivityProvider));
            this.questionCollectStoreProvider = ScopedProvider.wrap(QuestionCollectStoreFactory_Factory.create(this.exerciseProvider));
            this.activityScopedProvider = ScopedProvider.wrap(ActivityScopedFactory_Factory.create(fbAndroidModule, this.baseActivityProvider));
            this.markControllerProvider = ScopedProvider.wrap(MarkControllerFactory_Factory.create(this.questionCollectStoreProvider, this.activityScopedProvider));
            this.exerciseDataFactoryProvider = ScopedProvider.wrap(ExerciseDataFactory6_Factory.create(this.exerciseProvider, (ValueProvider) this.userAnswerStateImplProvider));
            this.exerciseViewModelProvider = ExerciseViewModelFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.chapterSuiteListProvider, this.questionSuitesProvider, this.questionsProvider, (ValueProvider) this.userAnswerStateImplProvider, this.exerciseDataFactoryProvider, this.optionExcludeStorageProvider);
            this.cetListenSuiteViewProvider = ScopedProvider.wrap(CetListenSuiteViewProvider_Factory.create(this.questionRepoProvider));
            this.questionSuiteListProvider = ScopedProvider.wrap(QuestionSuiteListFactory_Factory.create(this.questionSuitesProvider, (ValueProvider) this.userAnswerStateImplProvider));
            this.cetFavoriteUIProvider = ScopedProvider.wrap(CetFavoriteUIFactory_Factory.create(this.questionRepoProvider, this.baseActivityProvider, this.answerStateStoreProvider));
            this.cetEnglishPositionStateProvider = ScopedProvider.wrap(PositionStateFactory_Factory.create(this.chapterSuiteListProvider));
            this.chapterQuestionNavigatorProvider = ScopedProvider.wrap(ChapterQuestionNavigatorFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider));
            // Has no inputs. The rx factory, question UI, paragraph indicator, suite action bar
            // and solution dialog share this provider.
            this.answerHolderProvider = ScopedProvider.wrap(AnswerHolderFactory_Factory.create());
            this.cetQuestionUiProvider = ScopedProvider.wrap(CetQuestionUiFactory_Factory.create(this.baseActivityProvider, this.dialogManagerProvider, this.chapterSuiteListProvider, (ValueProvider) this.userAnswerStateImplProvider, this.questionRepoProvider, this.questionSuiteListProvider, this.optionExcludeStorageProvider, this.cetFavoriteUIProvider, this.markControllerProvider, this.questionCollectStoreProvider, this.answerStateStoreProvider, this.cetEnglishPositionStateProvider, this.cetAnswerCardUIProvider, this.chapterQuestionNavigatorProvider, this.answerHolderProvider));
            this.rxFactoryProvider = ScopedProvider.wrap(RxFactory_Factory.create(this.questionRepoProvider, this.answerHolderProvider));
            this.cetWritingSuiteProvider = ScopedProvider.wrap(CetWritingSuiteProvider_Factory.create(this.questionRepoProvider));
            this.abilityQuestionParamsProvider = ScopedProvider.wrap(AbilityQuestionParamsFactory_Factory.create(this.questionRepoProvider, this.cetExerciseParamsProvider, this.chapterSuiteListProvider));
            // Joins the listen suite, question UI, rx factory, writing suite and ability params.
            // It must follow all five.
            this.suiteViewProvider = ScopedProvider.wrap(SuiteViewProvider_Factory.create(this.questionRepoProvider, this.cetListenSuiteViewProvider, this.cetQuestionUiProvider, this.rxFactoryProvider, this.cetWritingSuiteProvider, this.abilityQuestionParamsProvider));
            this.cetQuestionStateSyncerProvider = ScopedProvider.wrap(CetQuestionStateSyncerProvider_Factory.create());
            this.cetEnglishQuestionsAdapterProvider = ScopedProvider.wrap(CetEnglishQuestionsAdapterFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.questionSuitesProvider, this.cetAnswerCardUIProvider, this.favoriteUIProvider, this.noticeUIProvider, this.markControllerProvider, this.baseActivityProvider, this.exerciseViewModelProvider, this.suiteViewProvider, this.questionRepoProvider, this.chapterQuestionNavigatorProvider, this.cetQuestionStateSyncerProvider));
            this.cetParagraphIndicatorUIProvider = ScopedProvider.wrap(CetParagraphIndicatorUIFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.questionSuiteListProvider, this.questionRepoProvider, this.answerHolderProvider));
            this.cetEnglishQuestionIndexUIProvider = ScopedProvider.wrap(CetEnglishQuestionIndexUIFactory_Factory.create(this.sheetProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.questionRepoProvider, this.questionSuiteListProvider, this.baseActivityProvider));
            // Assigned just before its only consumer, exerciseControllerProvider, which casts it
            // to ValueFactory the same way as the params above.
            this.timerParamProvider = InstanceProviders.create(timerParam);
            this.exerciseControllerProvider = ScopedProvider.wrap(ExerciseControllerFactory2_Factory.create(this.exerciseProvider, this.questionIdsProvider, (ValueProvider) this.userAnswerStateImplProvider, this.exerciseStoreProvider, (ValueFactory) this.timerParamProvider, (ValueProvider) this.objectiveSubmitterFactoryProvider, this.secondDialogManagerProvider, this.baseActivityProvider));
            this.exercisePdfOpenerProvider = ScopedProvider.wrap(ExercisePdfOpenerFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.courseContextProvider, this.baseActivityProvider));
            this.cetEnglishExerciseActionBarUIProvider = ScopedProvider.wrap(CetEnglishExerciseActionBarUIProvider_Factory.create(this.stringProvider, this.exerciseProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.exerciseControllerProvider, this.scratchControllerProvider, this.exercisePdfOpenerProvider, this.cetAnswerCardUIProvider, this.baseActivityProvider, this.noticeUIProvider, this.markControllerProvider, this.exerciseViewModelProvider, this.exerciseReportOpenerProvider, this.cetExerciseParamsProvider, this.questionRepoProvider, this.questionSuiteListProvider, this.chapterQuestionNavigatorProvider, this.answerStateStoreProvider));
            this.cetEnglishExerciseIndexLocatorProvider = ScopedProvider.wrap(CetEnglishExerciseIndexLocatorFactory_Factory.create(this.cetEnglishPositionStateProvider, this.sheetDataProvider, this.questionsProvider, (ValueProvider) this.userAnswerStateImplProvider, this.baseActivityProvider));
            this.compositeListenerProvider = InstanceProviders.create(compositeListener);
            this.cetExplainVideoUIProvider = ScopedProvider.wrap(CetExplainVideoUIFactory_Factory.create(this.baseActivityProvider, this.cetExerciseParamsProvider, this.chapterSuiteListProvider, this.exerciseViewModelProvider));
            // Uses getInstance() rather than create() because this factory takes no inputs.
            this.defaultFactoryProvider = ScopedProvider.wrap(DefaultFactory_Factory.getInstance());
            this.englishExerciseEventsProvider = ScopedProvider.wrap(EnglishExerciseEventsFactory_Factory.create(this.exerciseProvider, this.sheetDataProvider, this.questionIdsProvider, (ValueProvider) this.solutionLiveDataSourceProvider, (ValueProvider) this.userAnswerStateImplProvider, this.defaultFactoryProvider));
            this.courseTagBinderProvider = ScopedProvider.wrap(CourseTagBinderFactory_Factory.create(this.stringProvider, this.questionRepoProvider));
            this.cetEnglishExerciseSolutionDialogUIProvider = ScopedProvider.wrap(SolutionDialogUIFactory_Factory.create(this.baseActivityProvider, this.stringProvider, this.cetExerciseParamsProvider, this.questionSuitesProvider, this.exerciseViewModelProvider, this.answerHolderProvider));
            this.cetSuiteQuestionActionBarUIProvider = ScopedProvider.wrap(CetSuiteQuestionActionBarUIFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.questionCollectStoreProvider, this.cetFavoriteUIProvider, this.scratchControllerProvider));
            this.cetSuiteActionBarProvider = ScopedProvider.wrap(CetSuiteActionBarFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.questionRepoProvider, this.answerHolderProvider, this.cetSuiteQuestionActionBarUIProvider, this.cetQuestionStateSyncerProvider));
            this.solutionPresenterProvider = ScopedProvider.wrap(SolutionPresenterFactory_Factory.create(this.questionRepoProvider, this.cetQuestionUiProvider, this.cetSuiteActionBarProvider, this.suiteViewProvider));
            // The pad mode binding is the only consumer of this presenter.
            this.exercisePresenterProvider = ScopedProvider.wrap(PresenterFactory6_Factory.create(this.baseActivityProvider, this.stringProvider, this.chapterSuiteListProvider, this.solutionPresenterProvider, this.exerciseStoreProvider, this.exerciseControllerProvider, this.cetParagraphIndicatorUIProvider, this.courseTagBinderProvider));
            this.cetExercisePadModeProvider = ScopedProvider.wrap(CetExercisePadModeFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.exercisePresenterProvider, this.xiFactoryProvider));
            // Root binding: create() returns this presenter. It reads seventeen fields set above,
            // so it must stay the last assignment.
            this.cetEnglishExercisePresenterProvider = ScopedProvider.wrap(CetEnglishExercisePresenterFactory_Factory.create(this.baseActivityProvider, this.stringProvider, this.cetEnglishQuestionsAdapterProvider, this.chapterSuiteListProvider, this.cetParagraphIndicatorUIProvider, this.cetEnglishQuestionIndexUIProvider, this.cetEnglishExerciseActionBarUIProvider, this.cetEnglishExerciseIndexLocatorProvider, this.cetEnglishPositionStateProvider, this.compositeListenerProvider, this.cetExplainVideoUIProvider, this.englishExerciseEventsProvider, this.questionRepoProvider, this.exerciseViewModelProvider, this.courseTagBinderProvider, this.cetEnglishExerciseSolutionDialogUIProvider, this.cetExercisePadModeProvider));
        }

        @Override
        public ExerciseContainer getContainer() {
            return this.exerciseHolderProvider.get();
        }

        @Override
        public ViewListener2 create() {
            // Shares its name with ComponentBuilder.create but takes no arguments. This one yields
            // the screen presenter.
            return this.cetEnglishExercisePresenterProvider.get();
        }
    }

    /** Provider that always wraps the delegate's value in a present {@link Optional}. */
    public static final class PresentOptionalProvider<T> implements ValueProvider<Optional<T>> {
        public final ValueProvider<T> delegate;

        public PresentOptionalProvider(ValueProvider<T> delegate) {
            // A null delegate fails at construction rather than at the first get().
            this.delegate = NullChecks.checkNotNull(delegate);
        }

        /**
         * Raw-typed variant of of(), for call sites that hold a raw ValueProvider, as initialize
         * does.
         */
        public static ValueProvider create(ValueProvider provider) {
            return of(provider);
        }

        public static <T> ValueProvider<Optional<T>> of(ValueProvider<T> provider) {
            return new PresentOptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of rejects null. A delegate that yields null makes this throw
            // NullPointerException, and the result is never absent.
            return Optional.of(delegate.get());
        }
    }
}
