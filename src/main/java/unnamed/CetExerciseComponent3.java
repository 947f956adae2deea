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
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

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
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<ResultCallback> resultCallbackProvider;
        public Provider<String> stringProvider;
        public Provider<CetExerciseParams> cetExerciseParamsProvider;
        public Provider<CetExerciseFactory> cetExerciseFactoryProvider;
        public Provider<ExerciseHolder> exerciseHolderProvider;
        public Provider<List<? extends QuestionSuite>> questionSuitesProvider;
        public Provider<Sheet> sheetProvider;
        /**
         * questionSourceProvider feeds only questionRepoProvider. Every other binding takes the
         * repo.
         */
        public Provider<QuestionRepo> questionSourceProvider;
        public Provider<QuestionRepo> questionRepoProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<DialogHost> dialogHostProvider;
        public Provider<StringExerciseSource> stringExerciseSourceProvider;
        public Provider<ExerciseMeta> exerciseMetaProvider;
        public Provider<ExerciseUiProvider> exerciseUiProviderProvider;
        public Provider<AnswerSheet> answerSheetProvider;
        public Provider<ElapsedTimer> exerciseStoreProvider;
        /**
         * This comes from a different factory than dialogManagerProvider. The conflict handler,
         * submit confirmation, answer card and exercise controller get this one. The holder,
         * submitter and question UI get the first.
         */
        public Provider<DialogManager> secondDialogManagerProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<ChapterSuiteList> chapterSuiteListProvider;
        public Provider<ExerciseReportOpener> exerciseReportOpenerProvider;
        public Provider<CetExerciseSyncErrorHandler> cetExerciseSyncErrorHandlerProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateImplProvider;
        public Provider<AnswerStateStore> answerStateStoreProvider;
        public Provider<DataService> courseContextProvider;
        public Provider<XiFactory> xiFactoryProvider;
        public Provider<ScratchController> scratchControllerProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<SubmitConfirmHandler> submitConfirmHandlerProvider;
        public Provider<SheetData> sheetDataProvider;
        public Provider<SolutionLiveDataSource> solutionLiveDataSourceProvider;
        public Provider<ViewPagerSync> viewPagerSyncProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public Provider<ObjectiveSubmitterFactory> objectiveSubmitterFactoryProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<CetAnswerCardUI> cetAnswerCardUIProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<QuestionCollectStore> questionCollectStoreProvider;
        public Provider<ActivityScoped> activityScopedProvider;
        public Provider<MarkController> markControllerProvider;
        public Provider<ExerciseDataFactory> exerciseDataFactoryProvider;
        public Provider<ExerciseViewModel> exerciseViewModelProvider;
        public Provider<CetListenSuiteView> cetListenSuiteViewProvider;
        public Provider<QuestionSuiteList> questionSuiteListProvider;
        public Provider<CetFavoriteUI> cetFavoriteUIProvider;
        public Provider<CetEnglishPositionState> cetEnglishPositionStateProvider;
        public Provider<ChapterQuestionNavigator> chapterQuestionNavigatorProvider;
        public Provider<AnswerHolder> answerHolderProvider;
        public Provider<CetQuestionUi> cetQuestionUiProvider;
        public Provider<RxFactory> rxFactoryProvider;
        public Provider<CetWritingSuite> cetWritingSuiteProvider;
        public Provider<AbilityQuestionParams> abilityQuestionParamsProvider;
        public Provider<SuiteView> suiteViewProvider;
        public Provider<CetQuestionStateSyncer> cetQuestionStateSyncerProvider;
        public Provider<CetEnglishQuestionsAdapter> cetEnglishQuestionsAdapterProvider;
        public Provider<CetParagraphIndicatorUI> cetParagraphIndicatorUIProvider;
        public Provider<CetEnglishQuestionIndexUI> cetEnglishQuestionIndexUIProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<ExerciseController> exerciseControllerProvider;
        public Provider<ExercisePdfOpener> exercisePdfOpenerProvider;
        public Provider<CetEnglishExerciseActionBarUI> cetEnglishExerciseActionBarUIProvider;
        public Provider<CetEnglishExerciseIndexLocator> cetEnglishExerciseIndexLocatorProvider;
        public Provider<CompositeListener> compositeListenerProvider;
        public Provider<CetExplainVideoUI> cetExplainVideoUIProvider;
        public Provider<DefaultFactory> defaultFactoryProvider;
        public Provider<EnglishExerciseEvents> englishExerciseEventsProvider;
        public Provider<CourseTagBinder> courseTagBinderProvider;
        public Provider<CetEnglishExerciseSolutionDialogUI> cetEnglishExerciseSolutionDialogUIProvider;
        public Provider<CetSuiteQuestionActionBarUI> cetSuiteQuestionActionBarUIProvider;
        public Provider<CetSuiteActionBar> cetSuiteActionBarProvider;
        public Provider<SolutionPresenter> solutionPresenterProvider;
        public Provider<ExercisePresenter> exercisePresenterProvider;
        public Provider<CetExercisePadMode> cetExercisePadModeProvider;
        public Provider<CetEnglishExercisePresenter> cetEnglishExercisePresenterProvider;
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
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider_Factory.create(fbAndroidModule));
            // Caller-supplied arguments are bound through InstanceProviders rather than built by a
            // factory.
            this.exerciseProvider = InstanceFactory.create(exercise);
            this.resultCallbackProvider = DoubleCheck.provider(ResultCallbackModule_ProvideResultCallbackFactory.create(this.exerciseProvider, this.baseActivityProvider));
            this.stringProvider = InstanceFactory.create(str);
            this.cetExerciseParamsProvider = InstanceFactory.create(cetExerciseParams);
            // This cast needs the object returned by InstanceProviders.create to be a
            // ValueFactory. Otherwise construction throws ClassCastException here.
            this.cetExerciseFactoryProvider = DoubleCheck.provider(CetExerciseFactory_Factory.create(this.stringProvider, this.exerciseProvider, (ValueFactory) this.cetExerciseParamsProvider));
            // getContainer returns this binding. The (Provider) casts here and below only
            // drop the generic type, because the fields are already declared as Provider.
            this.exerciseHolderProvider = DoubleCheck.provider(ExerciseProviderModule_ProvideExerciseProviderFactory.create(this.baseActivityProvider, this.dialogManagerProvider, (Provider) this.resultCallbackProvider, this.cetExerciseFactoryProvider));
            this.questionSuitesProvider = InstanceFactory.create(list);
            this.sheetProvider = DoubleCheck.provider(SheetFactory_ProvideSheetFactory.create(this.exerciseProvider));
            this.questionSourceProvider = DoubleCheck.provider(QuestionSourceFactory_Factory.create(exerciseDataProvider, this.stringProvider, this.exerciseProvider));
            this.questionRepoProvider = DoubleCheck.provider(QuestionRepoFactory_Factory.create(exerciseDataProvider, this.questionSourceProvider));
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityModule_ProvideFragmentActivityFactory.create(fbAndroidModule));
            this.dialogHostProvider = DoubleCheck.provider(DialogHostModule_ProvideDialogHostFactory.create(fbAndroidModule, this.fragmentActivityProvider));
            // The stringExerciseSource, exerciseMeta, answerSheet, cetAnswerCardUI and
            // exerciseViewModel fields hold bare factories, not ScopedProvider.wrap results. Keep
            // that in mind when adding bindings next to them.
            this.stringExerciseSourceProvider = StringExerciseProviderFactory_Factory.create(this.stringProvider, this.exerciseProvider);
            this.exerciseMetaProvider = ExerciseMetaFactory_Factory.create(this.stringProvider, this.exerciseProvider);
            // The cast needs exerciseMetaProvider to still hold the object from
            // ExerciseMetaFactory_Factory.create. Wrapping that field in ScopedProvider would make
            // this cast throw.
            this.exerciseUiProviderProvider = DoubleCheck.provider(ExerciseUiProviderFactory_Factory.create(this.exerciseProvider, this.dialogHostProvider, this.stringExerciseSourceProvider, (ExerciseMetaFactory_Factory) this.exerciseMetaProvider));
            this.answerSheetProvider = AnswerSheetFactory_Factory.create(this.exerciseUiProviderProvider);
            this.exerciseStoreProvider = InstanceFactory.create(exerciseStore);
            this.secondDialogManagerProvider = DoubleCheck.provider(DialogManagerProvider2_Factory.create(fbAndroidModule));
            this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory_Factory.create(this.baseActivityProvider, this.secondDialogManagerProvider, (Provider) this.resultCallbackProvider));
            // Solutions come from solutionListResolver. Questions are then derived from those
            // solutions, and question ids come from the exercise plus those questions.
            this.solutionsProvider = DoubleCheck.provider(SolutionProviderFactory_Factory.create(solutionListResolver));
            this.questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory_Factory.create(solutionListResolver, this.solutionsProvider));
            // This is always present. PresentOptionalProvider wraps each value with Optional.of,
            // so a null question list throws instead of becoming an absent Optional.
            this.optionalQuestionsProvider = PresentOptionalProvider.create(this.questionsProvider);
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory_Factory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            // Built from the sheet and the caller's suite list. The position state, navigator,
            // action bars, explain video and both presenters read from it.
            this.chapterSuiteListProvider = DoubleCheck.provider(ChapterSuiteListFactory_Factory.create(this.sheetProvider, this.questionSuitesProvider));
            this.exerciseReportOpenerProvider = DoubleCheck.provider(ExerciseReportOpenerFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.cetExerciseParamsProvider, this.chapterSuiteListProvider));
            this.cetExerciseSyncErrorHandlerProvider = DoubleCheck.provider(CetExerciseSyncErrorHandlerFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.exerciseUiProviderProvider, this.conflictHandlerProvider, this.questionIdsProvider, this.exerciseReportOpenerProvider, (Provider) this.resultCallbackProvider, this.baseActivityProvider));
            // Combines the answer sheet, the caller's store and the sync error handler. It is
            // passed on as a raw Provider to the submitter, events, controller, view model,
            // index locator and question UI.
            this.userAnswerStateImplProvider = DoubleCheck.provider(UserAnswerStateFactory_Factory.create(this.answerSheetProvider, this.exerciseStoreProvider, this.cetExerciseSyncErrorHandlerProvider));
            this.answerStateStoreProvider = DoubleCheck.provider(AnswerStateStoreFactory_Factory.create(this.stringProvider, this.questionIdsProvider, this.cetExerciseParamsProvider, this.dialogHostProvider));
            this.courseContextProvider = DoubleCheck.provider(CourseContextFactory_Factory.create(this.stringProvider, this.exerciseProvider));
            this.xiFactoryProvider = DoubleCheck.provider(XiFactory_Factory.create());
            this.scratchControllerProvider = DoubleCheck.provider(ScratchControllerFactory_Factory.create(this.exerciseProvider, this.courseContextProvider, this.xiFactoryProvider));
            this.optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory_Factory.create(this.exerciseProvider, this.baseActivityProvider));
            this.submitConfirmHandlerProvider = DoubleCheck.provider(SubmitConfirmHandlerFactory_Factory.create(this.baseActivityProvider, this.secondDialogManagerProvider, (Provider) this.resultCallbackProvider));
            this.sheetDataProvider = DoubleCheck.provider(SheetDataFactory_Factory.create(this.sheetProvider));
            this.solutionLiveDataSourceProvider = DoubleCheck.provider(SolutionLiveDataSourceFactory_Factory.create(this.solutionsProvider));
            this.viewPagerSyncProvider = DoubleCheck.provider(ViewPagerSyncFactory_Factory.create());
            // englishExerciseEventsProvider below takes the same first five inputs, with
            // defaultFactoryProvider in place of viewPagerSyncProvider. Only this one goes into
            // the submitter, and only the English one reaches the top presenter.
            this.exerciseEventsProvider = DoubleCheck.provider(ExerciseEventsFactory_Factory.create(this.exerciseProvider, this.sheetDataProvider, this.questionIdsProvider, (Provider) this.solutionLiveDataSourceProvider, (Provider) this.userAnswerStateImplProvider, this.viewPagerSyncProvider));
            // The submitter is reached only through objectiveSubmitterFactoryProvider, which the
            // answer card and the exercise controller receive.
            this.objectiveSubmitterProvider = DoubleCheck.provider(SubmitterFactory_Factory.create(this.stringProvider, this.sheetProvider, this.exerciseProvider, this.questionsProvider, (Provider) this.userAnswerStateImplProvider, this.baseActivityProvider, this.dialogManagerProvider, this.scratchControllerProvider, this.optionExcludeStorageProvider, (Provider) this.cetExerciseFactoryProvider, (Provider) this.resultCallbackProvider, this.conflictHandlerProvider, (Provider) this.cetExerciseSyncErrorHandlerProvider, (Provider) this.submitConfirmHandlerProvider, this.exerciseEventsProvider));
            this.objectiveSubmitterFactoryProvider = DoubleCheck.provider(ObjectiveSubmitterFactory_Factory.create(this.objectiveSubmitterProvider));
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherModule_ProvideResultLauncherFactory.create(fbAndroidModule));
            // Unlike its neighbours, this is not wrapped. The question UI, questions adapter and
            // action bar all take it.
            this.cetAnswerCardUIProvider = CetAnswerCardUIFactory_Factory.create(this.exerciseProvider, this.sheetProvider, this.questionRepoProvider, (Provider) this.userAnswerStateImplProvider, this.answerStateStoreProvider, this.questionsProvider, this.questionSuitesProvider, (Provider) this.objectiveSubmitterFactoryProvider, this.baseActivityProvider, this.secondDialogManagerProvider, this.resultLauncherProvider, this.xiFactoryProvider);
            this.favoriteUIProvider = DoubleCheck.provider(FavoriteUIProviderFactory_Factory.create(this.courseContextProvider, this.answerStateStoreProvider, this.baseActivityProvider));
            this.noticeUIProvider = DoubleCheck.provider(NoticeUIFactory_Factory.create(this.stringProvider, this.baseActivityProvider));
            this.questionCollectStoreProvider = DoubleCheck.provider(QuestionCollectStoreFactory_Factory.create(this.exerciseProvider));
            this.activityScopedProvider = DoubleCheck.provider(ActivityScopedFactory_Factory.create(fbAndroidModule, this.baseActivityProvider));
            this.markControllerProvider = DoubleCheck.provider(MarkControllerFactory_Factory.create(this.questionCollectStoreProvider, this.activityScopedProvider));
            this.exerciseDataFactoryProvider = DoubleCheck.provider(ExerciseDataFactory6_Factory.create(this.exerciseProvider, (Provider) this.userAnswerStateImplProvider));
            this.exerciseViewModelProvider = ExerciseViewModelFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.chapterSuiteListProvider, this.questionSuitesProvider, this.questionsProvider, (Provider) this.userAnswerStateImplProvider, this.exerciseDataFactoryProvider, this.optionExcludeStorageProvider);
            this.cetListenSuiteViewProvider = DoubleCheck.provider(CetListenSuiteViewProvider_Factory.create(this.questionRepoProvider));
            this.questionSuiteListProvider = DoubleCheck.provider(QuestionSuiteListFactory_Factory.create(this.questionSuitesProvider, (Provider) this.userAnswerStateImplProvider));
            this.cetFavoriteUIProvider = DoubleCheck.provider(CetFavoriteUIFactory_Factory.create(this.questionRepoProvider, this.baseActivityProvider, this.answerStateStoreProvider));
            this.cetEnglishPositionStateProvider = DoubleCheck.provider(PositionStateFactory_Factory.create(this.chapterSuiteListProvider));
            this.chapterQuestionNavigatorProvider = DoubleCheck.provider(ChapterQuestionNavigatorFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider));
            // Has no inputs. The rx factory, question UI, paragraph indicator, suite action bar
            // and solution dialog share this provider.
            this.answerHolderProvider = DoubleCheck.provider(AnswerHolderFactory_Factory.create());
            this.cetQuestionUiProvider = DoubleCheck.provider(CetQuestionUiFactory_Factory.create(this.baseActivityProvider, this.dialogManagerProvider, this.chapterSuiteListProvider, (Provider) this.userAnswerStateImplProvider, this.questionRepoProvider, this.questionSuiteListProvider, this.optionExcludeStorageProvider, this.cetFavoriteUIProvider, this.markControllerProvider, this.questionCollectStoreProvider, this.answerStateStoreProvider, this.cetEnglishPositionStateProvider, this.cetAnswerCardUIProvider, this.chapterQuestionNavigatorProvider, this.answerHolderProvider));
            this.rxFactoryProvider = DoubleCheck.provider(RxFactory_Factory.create(this.questionRepoProvider, this.answerHolderProvider));
            this.cetWritingSuiteProvider = DoubleCheck.provider(CetWritingSuiteProvider_Factory.create(this.questionRepoProvider));
            this.abilityQuestionParamsProvider = DoubleCheck.provider(AbilityQuestionParamsFactory_Factory.create(this.questionRepoProvider, this.cetExerciseParamsProvider, this.chapterSuiteListProvider));
            // Joins the listen suite, question UI, rx factory, writing suite and ability params.
            // It must follow all five.
            this.suiteViewProvider = DoubleCheck.provider(SuiteViewProvider_Factory.create(this.questionRepoProvider, this.cetListenSuiteViewProvider, this.cetQuestionUiProvider, this.rxFactoryProvider, this.cetWritingSuiteProvider, this.abilityQuestionParamsProvider));
            this.cetQuestionStateSyncerProvider = DoubleCheck.provider(CetQuestionStateSyncerProvider_Factory.create());
            this.cetEnglishQuestionsAdapterProvider = DoubleCheck.provider(CetEnglishQuestionsAdapterFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.questionSuitesProvider, this.cetAnswerCardUIProvider, this.favoriteUIProvider, this.noticeUIProvider, this.markControllerProvider, this.baseActivityProvider, this.exerciseViewModelProvider, this.suiteViewProvider, this.questionRepoProvider, this.chapterQuestionNavigatorProvider, this.cetQuestionStateSyncerProvider));
            this.cetParagraphIndicatorUIProvider = DoubleCheck.provider(CetParagraphIndicatorUIFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.questionSuiteListProvider, this.questionRepoProvider, this.answerHolderProvider));
            this.cetEnglishQuestionIndexUIProvider = DoubleCheck.provider(CetEnglishQuestionIndexUIFactory_Factory.create(this.sheetProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.questionRepoProvider, this.questionSuiteListProvider, this.baseActivityProvider));
            // Assigned just before its only consumer, exerciseControllerProvider, which casts it
            // to ValueFactory the same way as the params above.
            this.timerParamProvider = InstanceFactory.create(timerParam);
            this.exerciseControllerProvider = DoubleCheck.provider(ExerciseControllerFactory2_Factory.create(this.exerciseProvider, this.questionIdsProvider, (Provider) this.userAnswerStateImplProvider, this.exerciseStoreProvider, (ValueFactory) this.timerParamProvider, (Provider) this.objectiveSubmitterFactoryProvider, this.secondDialogManagerProvider, this.baseActivityProvider));
            this.exercisePdfOpenerProvider = DoubleCheck.provider(ExercisePdfOpenerFactory_Factory.create(this.stringProvider, this.exerciseProvider, this.courseContextProvider, this.baseActivityProvider));
            this.cetEnglishExerciseActionBarUIProvider = DoubleCheck.provider(CetEnglishExerciseActionBarUIProvider_Factory.create(this.stringProvider, this.exerciseProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.exerciseControllerProvider, this.scratchControllerProvider, this.exercisePdfOpenerProvider, this.cetAnswerCardUIProvider, this.baseActivityProvider, this.noticeUIProvider, this.markControllerProvider, this.exerciseViewModelProvider, this.exerciseReportOpenerProvider, this.cetExerciseParamsProvider, this.questionRepoProvider, this.questionSuiteListProvider, this.chapterQuestionNavigatorProvider, this.answerStateStoreProvider));
            this.cetEnglishExerciseIndexLocatorProvider = DoubleCheck.provider(CetEnglishExerciseIndexLocatorFactory_Factory.create(this.cetEnglishPositionStateProvider, this.sheetDataProvider, this.questionsProvider, (Provider) this.userAnswerStateImplProvider, this.baseActivityProvider));
            this.compositeListenerProvider = InstanceFactory.create(compositeListener);
            this.cetExplainVideoUIProvider = DoubleCheck.provider(CetExplainVideoUIFactory_Factory.create(this.baseActivityProvider, this.cetExerciseParamsProvider, this.chapterSuiteListProvider, this.exerciseViewModelProvider));
            // Uses getInstance() rather than create() because this factory takes no inputs.
            this.defaultFactoryProvider = DoubleCheck.provider(DefaultFactory_Factory.getInstance());
            this.englishExerciseEventsProvider = DoubleCheck.provider(EnglishExerciseEventsFactory_Factory.create(this.exerciseProvider, this.sheetDataProvider, this.questionIdsProvider, (Provider) this.solutionLiveDataSourceProvider, (Provider) this.userAnswerStateImplProvider, this.defaultFactoryProvider));
            this.courseTagBinderProvider = DoubleCheck.provider(CourseTagBinderFactory_Factory.create(this.stringProvider, this.questionRepoProvider));
            this.cetEnglishExerciseSolutionDialogUIProvider = DoubleCheck.provider(SolutionDialogUIFactory_Factory.create(this.baseActivityProvider, this.stringProvider, this.cetExerciseParamsProvider, this.questionSuitesProvider, this.exerciseViewModelProvider, this.answerHolderProvider));
            this.cetSuiteQuestionActionBarUIProvider = DoubleCheck.provider(CetSuiteQuestionActionBarUIFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.questionCollectStoreProvider, this.cetFavoriteUIProvider, this.scratchControllerProvider));
            this.cetSuiteActionBarProvider = DoubleCheck.provider(CetSuiteActionBarFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.questionRepoProvider, this.answerHolderProvider, this.cetSuiteQuestionActionBarUIProvider, this.cetQuestionStateSyncerProvider));
            this.solutionPresenterProvider = DoubleCheck.provider(SolutionPresenterFactory_Factory.create(this.questionRepoProvider, this.cetQuestionUiProvider, this.cetSuiteActionBarProvider, this.suiteViewProvider));
            // The pad mode binding is the only consumer of this presenter.
            this.exercisePresenterProvider = DoubleCheck.provider(PresenterFactory6_Factory.create(this.baseActivityProvider, this.stringProvider, this.chapterSuiteListProvider, this.solutionPresenterProvider, this.exerciseStoreProvider, this.exerciseControllerProvider, this.cetParagraphIndicatorUIProvider, this.courseTagBinderProvider));
            this.cetExercisePadModeProvider = DoubleCheck.provider(CetExercisePadModeFactory_Factory.create(this.baseActivityProvider, this.chapterSuiteListProvider, this.cetEnglishPositionStateProvider, this.exercisePresenterProvider, this.xiFactoryProvider));
            // Root binding: create() returns this presenter. It reads seventeen fields set above,
            // so it must stay the last assignment.
            this.cetEnglishExercisePresenterProvider = DoubleCheck.provider(CetEnglishExercisePresenterFactory_Factory.create(this.baseActivityProvider, this.stringProvider, this.cetEnglishQuestionsAdapterProvider, this.chapterSuiteListProvider, this.cetParagraphIndicatorUIProvider, this.cetEnglishQuestionIndexUIProvider, this.cetEnglishExerciseActionBarUIProvider, this.cetEnglishExerciseIndexLocatorProvider, this.cetEnglishPositionStateProvider, this.compositeListenerProvider, this.cetExplainVideoUIProvider, this.englishExerciseEventsProvider, this.questionRepoProvider, this.exerciseViewModelProvider, this.courseTagBinderProvider, this.cetEnglishExerciseSolutionDialogUIProvider, this.cetExercisePadModeProvider));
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
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public PresentOptionalProvider(Provider<T> delegate) {
            // A null delegate fails at construction rather than at the first get().
            this.delegate = NullChecks.checkNotNull(delegate);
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

        @Override
        public Optional<T> get() {
            // Optional.of rejects null. A delegate that yields null makes this throw
            // NullPointerException, and the result is never absent.
            return Optional.of(delegate.get());
        }
    }
}
