package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.split.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.ManualSubmitQuestionUIComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.MatchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.recite.QuestionToSolutionUI;
import com.vallenix.android.split.exercise.objective.exercise.recite.ReciteQuestionsAdapter;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseComponent8 {
    // Shared provider for bindings that are declared optional but never bound.
    public static final Provider concreteNullableProvider = InstanceFactory.create(Optional.absent());

    /**
     * This returns the shared absent provider raw-typed, so it can be assigned to any Optional
     * binding, such as exerciseFeatureProvider.
     */
    public static Provider absentOptional() {
        return nullableProvider();
    }

    /**
     * One instance serves every T. Guava's Optional.absent() holds no value, so the same absent
     * Optional fits any element type, and the unchecked raw-to-generic conversion cannot fail when
     * get() is called.
     */
    public static <T> Provider<Optional<T>> nullableProvider() {
        return concreteNullableProvider;
    }

    /**
     * Passes null for the BuilderMarker, which that constructor ignores.
     */
    public static ExerciseModuleFactory2.CreateFactory builder() {
        return new ExerciseComponentBuilder(null);
    }

    /**
     * Object graph for one exercise page. Course name, exercise, store, timer params and solution
     * params come from the caller through mp7.a. Every other provider is derived from them and
     * from the modules passed to the constructor.
     */
    public static final class ExerciseComponentImpl implements ExerciseModuleFactory2 {
        public Provider<List<Long>> questionIdsProvider;
        public Provider<ManualSubmitPresenter> manualSubmitPresenterProvider;
        public Provider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;
        public Provider<SolutionComponent3.Builder> solutionComponentBuilderProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateProvider;
        public Provider<SolutionAnswerState> solutionAnswerStateProvider;
        public Provider<FavoriteStore> favoriteStoreProvider;
        public Provider<SolutionRenderer.Factory> solutionRendererFactoryProvider;
        public Provider<ExerciseSettings> exerciseSettingsProvider;
        public Provider<QuestionToSolutionUI> questionToSolutionUIProvider;
        public Provider<SharedViewPool> sharedViewPoolProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<ExerciseReporter> exerciseReporterProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<Pair2<Long, QuestionCard>> questionCardsProvider;
        public Provider<SubmitDialogHelper> submitDialogHelperProvider;
        public Provider<ObservableValue<Integer>> quickAskValueProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public Provider<WindowHelper> windowHelperProvider;
        public Provider<Submitter> rawSubmitterProvider;
        public Provider<DisplayModeController> displayModeControllerProvider;
        public Provider<Submitter> submitterProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<PageLifecycle> pageLifecycleProvider;
        public Provider<ReciteQuestionsAdapter> reciteQuestionsAdapterProvider;
        public Provider<AnswerCardUI> answerCardUIProvider;
        public Provider<QuestionIndexUI> questionIndexUIProvider;
        public Provider<QuestionExtraLoader> questionExtraLoaderProvider;
        public Provider<ExerciseTimerUI> exerciseTimerUIProvider;
        public Provider<Pair2<Long, Note>> notesProvider;
        public Provider<ExerciseMenuHelper> exerciseMenuHelperProvider;
        public Provider<QuestionNoteManager> noteManagerProvider;
        public Provider<ExerciseActionBarUI> exerciseActionBarUIProvider;
        public Provider<UserAnswerRecorder> userAnswerRecorderProvider;
        public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public Provider<QuestionViewSupport> questionViewSupportProvider;
        public Provider<AnswerCountState> answerCountStateProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<QuestionPageBinder> questionPageBinderProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<ExercisePageImpl> exercisePageProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<Pair2<Long, QuestionMeta>> questionMetasProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<SolutionSummaryItem.Store> solutionSummaryStoreProvider;
        public Provider<Activity> activityProvider;
        public Provider<Pair2<Long, Map<Integer, Episode>>> episodesProvider;
        public Provider<QuestionOcrLauncher> questionOcrLauncherProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<WritingInputHelper> writingInputHelperProvider;
        public Provider<VipSolutionHelper> vipSolutionHelperProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<Pair2<Long, List<IdName>>> idNamesProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<SolutionViewPool> solutionViewPoolProvider;
        public Provider<ExerciseLoader> exerciseLoaderProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        public Provider<String> courseProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<ExerciseRepository> exerciseRepositoryProvider;
        public Provider<QuestionAnswerUpdater> cacheServiceProvider;
        public Provider<ExerciseRefresherImpl> exerciseRefresherProvider;
        public Provider<PickArgumentQuestionComposer> pickArgumentQuestionComposerProvider;
        public Provider<DialogManager> globalDialogManagerProvider;
        public Provider<StemChoiceQuestionComposer> stemChoiceQuestionComposerProvider;
        public Provider<CurrentIndexHolder> currentIndexHolderProvider;
        public Provider<YanyuQuestionViewFactory> yanyuQuestionViewFactoryProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<MaterialChoiceFillingRenderer> materialChoiceFillingRendererProvider;
        public Provider<SolutionStore> solutionStoreProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<GraphicsReasoningQuestionDelegate> graphicsReasoningQuestionDelegateProvider;
        public Provider<SheetIndex> sheetIndexProvider;
        public Provider<LinkUpQuestionComposer> linkUpQuestionComposerProvider;
        public Provider<ExerciseSceneInfo> rawSceneInfoProvider;
        public Provider<MultiStageOptionComposer> multiStageOptionComposerProvider;
        public Provider<ExerciseSceneInfo> sceneInfoProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<ActivityScope> activityScopeProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<ExerciseKey> exerciseKeyProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<CourseExerciseParams> courseExerciseParamsProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<ExerciseSyncService> exerciseSyncServiceProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public Provider<UserAnswerSyncer> userAnswerSyncerProvider;
        public Provider<LegacyQuestionCreator> legacyQuestionCreatorProvider;
        public Provider<ElapsedTimer> exerciseStoreProvider;
        public Provider<UnsupportedQuestionViewCreator> unsupportedQuestionViewCreatorProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<QuestionCreatorRouter> questionCreatorRouterProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<ManualSubmitQuestionUIComposer> manualSubmitQuestionUIComposerProvider;
        /**
         * This holds this same instance, so the anonymous builder provider can reach the component
         * through the static thisComponent accessor.
         */
        public final ExerciseComponentImpl thisComponent = this;

        public ExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ObjectiveSubmitterProvider2 objectiveSubmitterProvider2, ExerciseFeaturesModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams) {
            // initialize must run before initialize2. The second pass hands
            // questionExtraLoaderProvider, fragmentActivityProvider, courseProvider,
            // exerciseProvider, solutionStoreProvider and baseActivityProvider to new factories,
            // and those fields stay null until the first pass assigns them.
            initialize(fbAndroidModule, solutionListResolver, objectiveSubmitterProvider2, courseModule, courseName,
                    exercise, exerciseStore, timerParam, solutionParams);
            initialize2(fbAndroidModule, solutionListResolver, objectiveSubmitterProvider2, courseModule, courseName,
                    exercise, exerciseStore, timerParam, solutionParams);
        }

        /**
         * First wiring pass. Every provider is assigned above any line that passes it to a
         * factory, because a field not yet assigned is still null and would be handed on as null.
         * Moving a line above one of its inputs breaks this.
         */
        public final void initialize(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ObjectiveSubmitterProvider2 objectiveSubmitterProvider2, ExerciseFeaturesModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams) {
            baseActivityProvider = FbAndroidModule_ProvideBaseActivityFactory.create(fbAndroidModule);
            dialogManagerProvider = DoubleCheck.provider(FbAndroidModule_ProvideDialogManagerFactory.create(fbAndroidModule));
            exerciseProvider = InstanceFactory.create(exercise);
            exerciseLoaderProvider = DoubleCheck.provider(ExerciseLoader_Factory.create(exerciseProvider, baseActivityProvider));
            courseProvider = InstanceFactory.create(courseName);
            exerciseRepositoryProvider = DoubleCheck.provider(ExerciseRepository_Factory.create(courseProvider, exerciseProvider));
            exerciseRefresherProvider = DoubleCheck.provider(ExerciseRefresherImpl_Factory.create(baseActivityProvider,
                    dialogManagerProvider, exerciseLoaderProvider, exerciseRepositoryProvider));
            // Two dialog managers are kept apart. ExerciseRefresherImpl and ObjectiveSubmitter get
            // dialogManagerProvider. ConflictHandler, SubmitDialogHelper, AnswerCardUI,
            // ExerciseTimerUI, the action bar and ExercisePageImpl get
            // globalDialogManagerProvider. Swapping them changes which manager each of these is
            // given.
            globalDialogManagerProvider = DoubleCheck.provider(FbAndroidModule_ProvideGlobalDialogManagerFactory.create(fbAndroidModule));
            // One CurrentIndexHolder provider is shared by ExerciseEvents, ReciteQuestionsAdapter,
            // QuestionIndexUI, ExerciseActionBarUI, ExerciseIndexLocator and ExercisePageImpl. All
            // of them receive this same provider.
            currentIndexHolderProvider = DoubleCheck.provider(CurrentIndexHolder_Factory.create());
            solutionsProvider = DoubleCheck.provider(SolutionListResolver_ProvideSolutionsFactory.create(solutionListResolver));
            solutionStoreProvider = DoubleCheck.provider(SolutionStore_Factory.create(solutionsProvider));
            sheetProvider = DoubleCheck.provider(ProvideSheetFactory.create(exerciseProvider));
            sheetIndexProvider = DoubleCheck.provider(ProvideSheetIndexFactory.create(sheetProvider));
            // This has the same two-step shape as the submitter. rawSceneInfoProvider feeds only
            // the wrapped sceneInfoProvider, and every consumer below reads sceneInfoProvider.
            rawSceneInfoProvider = DoubleCheck.provider(CourseModule_ProvideSceneInfoFactory.create(courseModule, courseProvider,
                    exerciseProvider));
            sceneInfoProvider = DoubleCheck.provider(CourseModule_ProvideWrappedSceneInfoFactory.create(courseModule,
                    rawSceneInfoProvider));
            fragmentActivityProvider = DoubleCheck.provider(FbAndroidModule_ProvideFragmentActivityFactory.create(fbAndroidModule));
            activityScopeProvider = DoubleCheck.provider(FbAndroidModule_ProvideActivityScopeFactory.create(fbAndroidModule,
                    fragmentActivityProvider));
            exerciseKeyProvider = ExerciseKey_Factory.create(courseProvider, exerciseProvider);
            courseExerciseParamsProvider = CourseExerciseParams_Factory.create(courseProvider, exerciseProvider);
            exerciseSyncServiceProvider = DoubleCheck.provider(ExerciseSyncService_Factory.create(exerciseProvider,
                    activityScopeProvider, exerciseKeyProvider, courseExerciseParamsProvider));
            userAnswerSyncerProvider = UserAnswerSyncer_Factory.create(exerciseSyncServiceProvider);
            exerciseStoreProvider = InstanceFactory.create(exerciseStore);
            conflictHandlerProvider = DoubleCheck.provider(ConflictHandler_Factory.create(baseActivityProvider,
                    globalDialogManagerProvider, exerciseLoaderProvider));
            questionsProvider = DoubleCheck.provider(SolutionListResolver_ProvideQuestionsFactory.create(solutionListResolver,
                    solutionsProvider));
            // questionIdsProvider sees the questions only through this wrapper.
            // OptionalProvider.get calls Optional.of, which throws NullPointerException on null,
            // so questionsProvider must never yield null.
            optionalQuestionsProvider = OptionalProvider.of(questionsProvider);
            questionIdsProvider = DoubleCheck.provider(ProvideQuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            // ExerciseSyncErrorHandler needs questionIdsProvider. That needs the optional
            // questions, which need solutionsProvider. So the solution list resolver's providers
            // have to be wired first.
            exerciseSyncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandler_Factory.create(courseProvider,
                    exerciseProvider, exerciseSyncServiceProvider, conflictHandlerProvider, questionIdsProvider,
                    exerciseRepositoryProvider, exerciseLoaderProvider, baseActivityProvider));
            // Almost every UI piece below reads this answer state. It is built from the syncer,
            // the caller's ElapsedTimer and the sync error handler, so all three must be assigned
            // above this line.
            userAnswerStateProvider = DoubleCheck.provider(UserAnswerStateImpl_Factory.create(userAnswerSyncerProvider,
                    exerciseStoreProvider, exerciseSyncErrorHandlerProvider));
            favoriteStoreProvider = DoubleCheck.provider(ProvideFavoriteStoreFactory.create(courseProvider, questionIdsProvider,
                    activityScopeProvider));
            exerciseSettingsProvider = DoubleCheck.provider(ExerciseSettings_Factory.create(exerciseProvider));
            sharedViewPoolProvider = DoubleCheck.provider(SharedViewPool_Factory.create());
            exerciseReporterProvider = DoubleCheck.provider(ExerciseReporter_Factory.create(exerciseProvider, sceneInfoProvider,
                    sharedViewPoolProvider));
            optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorage_Factory.create(exerciseProvider,
                    baseActivityProvider));
            timerParamProvider = InstanceFactory.create(timerParam);
            submitDialogHelperProvider = DoubleCheck.provider(SubmitDialogHelper_Factory.create(sheetProvider, timerParamProvider,
                    exerciseLoaderProvider, baseActivityProvider, globalDialogManagerProvider));
            exerciseEventsProvider = DoubleCheck.provider(ExerciseEvents_Factory.create(exerciseProvider, sheetIndexProvider,
                    questionIdsProvider, solutionStoreProvider, userAnswerStateProvider, currentIndexHolderProvider));
            objectiveSubmitterProvider = DoubleCheck.provider(ObjectiveSubmitter_Factory.create(courseProvider, sheetProvider,
                    exerciseProvider, questionsProvider, userAnswerStateProvider, baseActivityProvider,
                    dialogManagerProvider, exerciseReporterProvider, optionExcludeStorageProvider,
                    exerciseRepositoryProvider, exerciseLoaderProvider, conflictHandlerProvider,
                    exerciseSyncErrorHandlerProvider, submitDialogHelperProvider, exerciseEventsProvider));
            // The submitter is built in two steps. rawSubmitterProvider wraps the
            // ObjectiveSubmitter, then the ObjectiveSubmitterProvider2 instance turns it into
            // submitterProvider. AnswerCardUI, ExerciseTimerUI and ExerciseActionBarUI all take
            // submitterProvider, so a new consumer should take that one too; using the raw one
            // would skip the second step.
            rawSubmitterProvider = DoubleCheck.provider(ProvideSubmitterFactory.create(objectiveSubmitterProvider));
            submitterProvider = DoubleCheck.provider(ObjectiveSubmitterProvider2_ProvideSubmitterFactory.create(
                    objectiveSubmitterProvider2, rawSubmitterProvider));
            pageLifecycleProvider = DoubleCheck.provider(FbAndroidModule_ProvidePageLifecycleFactory.create(fbAndroidModule));
            answerCardUIProvider = AnswerCardUI_Factory.create(exerciseProvider, sheetProvider, sceneInfoProvider,
                    userAnswerStateProvider, favoriteStoreProvider, exerciseSettingsProvider, questionsProvider,
                    submitterProvider, baseActivityProvider, globalDialogManagerProvider, pageLifecycleProvider,
                    sharedViewPoolProvider);
            questionExtraLoaderProvider = DoubleCheck.provider(ProvideQuestionExtraLoaderFactory.create(courseProvider,
                    questionIdsProvider, activityScopeProvider));
            notesProvider = DoubleCheck.provider(ProvideNotesFactory.create(questionExtraLoaderProvider));
            noteManagerProvider = DoubleCheck.provider(QuestionNoteManager_Factory.create(courseProvider, fragmentActivityProvider,
                    sceneInfoProvider, notesProvider, pageLifecycleProvider));
            userAnswerRecorderProvider = DoubleCheck.provider(UserAnswerRecorder_Factory.create(courseProvider, exerciseStoreProvider,
                    pageLifecycleProvider, baseActivityProvider));
            questionViewSupportProvider = DoubleCheck.provider(QuestionViewSupport_Factory.create(exerciseProvider,
                    baseActivityProvider, noteManagerProvider, userAnswerRecorderProvider));
            choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreator_Factory.create(courseProvider,
                    sheetIndexProvider, userAnswerStateProvider, optionExcludeStorageProvider, baseActivityProvider,
                    questionViewSupportProvider, noteManagerProvider, userAnswerRecorderProvider));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreator_Factory.create(courseProvider,
                    sheetIndexProvider, userAnswerStateProvider, baseActivityProvider, questionViewSupportProvider));
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEvents_Factory.create(exerciseProvider,
                    questionIdsProvider, userAnswerStateProvider, baseActivityProvider));
            // exerciseFeatureProvider is the one shared provider built from Optional.absent(), the
            // same instance every unbound optional gets. QuestionOcrLauncher therefore receives no
            // ExerciseFeature from this component.
            exerciseFeatureProvider = ExerciseComponent8.absentOptional();
            activityProvider = DoubleCheck.provider(FbAndroidModule_ProvideActivityFactory.create(fbAndroidModule));
            questionOcrLauncherProvider = QuestionOcrLauncher_Factory.create(courseProvider, exerciseProvider,
                    exerciseFeatureProvider, pageLifecycleProvider, activityProvider);
            writingInputHelperProvider = DoubleCheck.provider(WritingInputHelper_Factory.create(courseProvider, exerciseProvider,
                    baseActivityProvider, subjectExerciseEventsProvider, questionIdsProvider, solutionStoreProvider,
                    userAnswerStateProvider, questionOcrLauncherProvider));
            writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreator_Factory.create(exerciseProvider,
                    sheetIndexProvider, userAnswerStateProvider, baseActivityProvider, writingInputHelperProvider,
                    sharedViewPoolProvider, questionViewSupportProvider));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreator_Factory.create(courseProvider,
                    sheetIndexProvider, baseActivityProvider, questionViewSupportProvider, userAnswerStateProvider));
            keyboardUIProvider = DoubleCheck.provider(KeyboardUI_Factory.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipQuestionCreator_Factory.create(
                    sheetIndexProvider, userAnswerStateProvider, solutionStoreProvider, baseActivityProvider,
                    questionViewSupportProvider, keyboardUIProvider));
            // Thirteen of the composers and creators below take this same cacheServiceProvider
            // together with userAnswerStateProvider. It has to stay above all of them.
            cacheServiceProvider = DoubleCheck.provider(CacheService_Factory.create(sheetIndexProvider, userAnswerStateProvider));
            pickArgumentQuestionComposerProvider = DoubleCheck.provider(PickArgumentQuestionComposer_Factory.create(exerciseProvider,
                    userAnswerStateProvider, cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            stemChoiceQuestionComposerProvider = DoubleCheck.provider(StemChoiceQuestionComposer_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            yanyuQuestionViewFactoryProvider = DoubleCheck.provider(YanyuQuestionViewFactory_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            materialChoiceFillingRendererProvider = DoubleCheck.provider(MaterialChoiceFillingRenderer_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, baseActivityProvider, questionViewSupportProvider));
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreator_Factory.create(exerciseProvider,
                    userAnswerStateProvider, cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            graphicsReasoningQuestionDelegateProvider = DoubleCheck.provider(GraphicsReasoningQuestionDelegate_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            linkUpQuestionComposerProvider = DoubleCheck.provider(LinkUpQuestionComposer_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            multiStageOptionComposerProvider = DoubleCheck.provider(MultiStageOptionComposer_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            sketchQuestionCreatorProvider = DoubleCheck.provider(SKetchQuestionCreator_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreator_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreator_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreator_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreator_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreator_Factory.create(
                    sheetIndexProvider, userAnswerStateProvider, baseActivityProvider, writingInputHelperProvider,
                    sharedViewPoolProvider, questionViewSupportProvider));
            legacyQuestionCreatorProvider = DoubleCheck.provider(LegacyQuestionCreator_Factory.create(exerciseProvider,
                    baseActivityProvider));
            unsupportedQuestionViewCreatorProvider = DoubleCheck.provider(UnsupportedQuestionViewCreator_Factory.create(
                    baseActivityProvider, questionViewSupportProvider));
            // The router takes twenty-one creators in the parameter order that
            // QuestionCreatorRouter_Factory.create declares, ending with the legacy and
            // unsupported creators. Every one of them must be assigned above this line.
            questionCreatorRouterProvider = DoubleCheck.provider(QuestionCreatorRouter_Factory.create(exerciseProvider,
                    choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider,
                    multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider,
                    pickArgumentQuestionComposerProvider, stemChoiceQuestionComposerProvider,
                    yanyuQuestionViewFactoryProvider, materialChoiceFillingRendererProvider,
                    stepFillingQuestionCreatorProvider, graphicsReasoningQuestionDelegateProvider,
                    linkUpQuestionComposerProvider, multiStageOptionComposerProvider, sketchQuestionCreatorProvider,
                    interviewExamineQuestionCreatorProvider, matchQuestionCreatorProvider,
                    kaoyanBlankQuestionCreatorProvider, analysisArgumentQuestionCreatorProvider,
                    keywordWritingQuestionCreatorProvider, legacyQuestionCreatorProvider,
                    unsupportedQuestionViewCreatorProvider));
            materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposer_Factory.create(courseProvider,
                    sheetProvider, solutionStoreProvider, baseActivityProvider));
            manualSubmitQuestionUIComposerProvider = DoubleCheck.provider(ManualSubmitQuestionUIComposer_Factory.create(
                    materialQuestionComposerProvider, baseActivityProvider));
            manualSubmitPresenterProvider = DoubleCheck.provider(ManualSubmitPresenter_Factory.create(materialQuestionComposerProvider,
                    manualSubmitQuestionUIComposerProvider, baseActivityProvider));
            // Hands out a new solution sub-component builder on every request.
            solutionComponentBuilderProvider = new Provider<SolutionComponent3.Builder>() {
                @Override
                public SolutionComponent3.Builder get() {
                    // Each builder points back at this same component through thisComponent, so
                    // every solution sub-component built from it reads this component's providers.
                    // Those reads include fields that only initialize2 sets, so no builder from
                    // here may be built before the constructor has returned.
                    return new SolutionComponent3Builder(
                            ExerciseComponentImpl.thisComponent(ExerciseComponentImpl.this), null);
                }
            };
            solutionAnswerStateProvider = DoubleCheck.provider(SolutionAnswerState_Factory.create(userAnswerStateProvider,
                    solutionStoreProvider));
            // The renderer factory gets the provider of builders rather than a single builder.
            // Each get() there yields a fresh SolutionComponent3 builder, so one solution's state
            // never carries into the next.
            solutionRendererFactoryProvider = DoubleCheck.provider(SolutionRendererFactory_Factory.create(
                    solutionComponentBuilderProvider, solutionAnswerStateProvider));
            questionToSolutionUIProvider = DoubleCheck.provider(QuestionToSolutionUI_Factory.create(userAnswerStateProvider,
                    questionCreatorRouterProvider, manualSubmitPresenterProvider, solutionRendererFactoryProvider));
            favoriteUIProvider = DoubleCheck.provider(FavoriteUI_Factory.create(sceneInfoProvider, favoriteStoreProvider,
                    baseActivityProvider));
            noticeUIProvider = DoubleCheck.provider(NoticeUI_Factory.create(courseProvider, baseActivityProvider));
            // The caller's solutionParams is read here by question cards, and in every solution
            // sub-component by EpisodeListItem and the template list.
            solutionParamsProvider = InstanceFactory.create(solutionParams);
            questionCardsProvider = DoubleCheck.provider(ProvideQuestionCardsFactory.create(courseProvider, solutionParamsProvider,
                    exerciseProvider, questionIdsProvider, solutionStoreProvider, solutionAnswerStateProvider,
                    activityScopeProvider));
            quickAskValueProvider = DoubleCheck.provider(ProvideQuickAskValueFactory.create());
            quickAskUIProvider = DoubleCheck.provider(QuickAskUI_Factory.create(courseProvider, exerciseProvider,
                    questionCardsProvider, sceneInfoProvider, quickAskValueProvider, baseActivityProvider));
            windowHelperProvider = DoubleCheck.provider(FbAndroidModule_ProvideWindowHelperFactory.create(fbAndroidModule,
                    baseActivityProvider));
            displayModeControllerProvider = DoubleCheck.provider(DisplayModeController_Factory.create(exerciseSettingsProvider,
                    windowHelperProvider));
            learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecter_Factory.create(courseProvider, baseActivityProvider));
            reciteQuestionsAdapterProvider = DoubleCheck.provider(ReciteQuestionsAdapter_Factory.create(exerciseProvider,
                    currentIndexHolderProvider, solutionStoreProvider, sheetIndexProvider, answerCardUIProvider,
                    questionToSolutionUIProvider, favoriteUIProvider, noticeUIProvider, quickAskUIProvider,
                    displayModeControllerProvider, learnTimeCollecterProvider));
            questionIndexUIProvider = DoubleCheck.provider(QuestionIndexUI_Factory.create(sheetProvider, sheetIndexProvider,
                    currentIndexHolderProvider, baseActivityProvider));
            exerciseTimerUIProvider = DoubleCheck.provider(ExerciseTimerUI_Factory.create(exerciseProvider, questionIdsProvider,
                    userAnswerStateProvider, exerciseStoreProvider, timerParamProvider, submitterProvider,
                    globalDialogManagerProvider, baseActivityProvider));
            exerciseMenuHelperProvider = DoubleCheck.provider(ExerciseMenuHelper_Factory.create(courseProvider, exerciseProvider,
                    sceneInfoProvider, baseActivityProvider));
            exerciseActionBarUIProvider = DoubleCheck.provider(ExerciseActionBarUI_Factory.create(courseProvider, exerciseProvider,
                    sceneInfoProvider, sheetIndexProvider, currentIndexHolderProvider, exerciseTimerUIProvider,
                    exerciseReporterProvider, exerciseMenuHelperProvider, globalDialogManagerProvider,
                    answerCardUIProvider, submitterProvider, baseActivityProvider, userAnswerStateProvider,
                    questionsProvider, noticeUIProvider, displayModeControllerProvider));
            exerciseIndexLocatorProvider = DoubleCheck.provider(ExerciseIndexLocator_Factory.create(currentIndexHolderProvider,
                    sheetIndexProvider, questionsProvider, userAnswerStateProvider, baseActivityProvider));
            answerCountStateProvider = DoubleCheck.provider(AnswerCountState_Factory.create(exerciseProvider,
                    userAnswerStateProvider));
            questionPageBinderProvider = QuestionPageBinder_Factory.create(courseProvider, exerciseProvider,
                    sheetIndexProvider, questionsProvider, userAnswerStateProvider, answerCountStateProvider,
                    optionExcludeStorageProvider);
            // ExercisePageImpl comes last in the first pass. It takes the recite adapter, index
            // UI, action bar, locator, quick-ask UI, events, page binder and learn-time collector,
            // each assigned above. create() returns it.
            exercisePageProvider = DoubleCheck.provider(ExercisePageImpl_Factory.create(globalDialogManagerProvider,
                    reciteQuestionsAdapterProvider, questionIndexUIProvider, exerciseActionBarUIProvider,
                    exerciseIndexLocatorProvider, baseActivityProvider, currentIndexHolderProvider,
                    quickAskUIProvider, exerciseEventsProvider, questionPageBinderProvider,
                    learnTimeCollecterProvider));
        }

        /**
         * Second wiring pass. It holds providers that solution sub-components read through the
         * static accessors below: question metas, the summary store, episodes, membership state,
         * the VIP helper, id-names and the solution view pool. It relies on first-pass fields, so
         * it must run second.
         */
        public final void initialize2(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ObjectiveSubmitterProvider2 objectiveSubmitterProvider2, ExerciseFeaturesModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams) {
            // Question metas, episodes and id-names all come from the single
            // questionExtraLoaderProvider, as notesProvider does in the first pass.
            questionMetasProvider = DoubleCheck.provider(ProvideQuestionMetasFactory.create(questionExtraLoaderProvider));
            solutionSummaryStoreProvider = DoubleCheck.provider(SolutionSummaryItemStore_Factory.create());
            episodesProvider = DoubleCheck.provider(ProvideEpisodesFactory.create(questionExtraLoaderProvider));
            memberShipStateProvider = DoubleCheck.provider(MemberShipState_Factory.create(fragmentActivityProvider));
            vipSolutionHelperProvider = DoubleCheck.provider(VipSolutionHelper_Factory.create(courseProvider, exerciseProvider,
                    solutionStoreProvider, memberShipStateProvider, baseActivityProvider));
            idNamesProvider = DoubleCheck.provider(ProvideIdNamesFactory.create(questionExtraLoaderProvider));
            solutionViewPoolProvider = DoubleCheck.provider(SolutionViewPool_Factory.create());
        }

        /**
         * The ComponentMarker argument is ignored. It only gives this overload its own signature,
         * and callers pass null.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ObjectiveSubmitterProvider2 objectiveSubmitterProvider2, ExerciseFeaturesModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams,
                ComponentMarker marker) {
            this(fbAndroidModule, solutionListResolver, objectiveSubmitterProvider2, courseModule, courseName,
                    exercise, exerciseStore, timerParam, solutionParams);
        }

        /**
         * These static accessors let SolutionComponent3Impl read this component's providers. They
         * return raw Provider, so callers cast what get() yields, as page() does.
         */
        public static Provider activityProvider(ExerciseComponentImpl component) {
            return component.activityProvider;
        }

        public static Provider solutionViewPoolProvider(ExerciseComponentImpl component) {
            return component.solutionViewPoolProvider;
        }

        public static Provider sceneInfoProvider(ExerciseComponentImpl component) {
            return component.sceneInfoProvider;
        }

        public static Provider exerciseProvider(ExerciseComponentImpl component) {
            return component.exerciseProvider;
        }

        public static Provider fragmentActivityProvider(ExerciseComponentImpl component) {
            return component.fragmentActivityProvider;
        }

        public static Provider idNamesProvider(ExerciseComponentImpl component) {
            return component.idNamesProvider;
        }

        public static Provider memberShipStateProvider(ExerciseComponentImpl component) {
            return component.memberShipStateProvider;
        }

        public static Provider notesProvider(ExerciseComponentImpl component) {
            return component.notesProvider;
        }

        public static Provider baseActivityProvider(ExerciseComponentImpl component) {
            return component.baseActivityProvider;
        }

        public static Provider questionCardsProvider(ExerciseComponentImpl component) {
            return component.questionCardsProvider;
        }

        public static ExerciseComponentImpl thisComponent(ExerciseComponentImpl component) {
            return component.thisComponent;
        }

        public static Provider pageLifecycleProvider(ExerciseComponentImpl component) {
            return component.pageLifecycleProvider;
        }

        public static Provider sheetProvider(ExerciseComponentImpl component) {
            return component.sheetProvider;
        }

        public static Provider vipSolutionHelperProvider(ExerciseComponentImpl component) {
            return component.vipSolutionHelperProvider;
        }

        public static Provider solutionParamsProvider(ExerciseComponentImpl component) {
            return component.solutionParamsProvider;
        }

        public static Provider solutionSummaryStoreProvider(ExerciseComponentImpl component) {
            return component.solutionSummaryStoreProvider;
        }

        public static Provider questionMetasProvider(ExerciseComponentImpl component) {
            return component.questionMetasProvider;
        }

        public static Provider courseProvider(ExerciseComponentImpl component) {
            return component.courseProvider;
        }

        public static Provider noteManagerProvider(ExerciseComponentImpl component) {
            return component.noteManagerProvider;
        }

        public static Provider solutionAnswerStateProvider(ExerciseComponentImpl component) {
            return component.solutionAnswerStateProvider;
        }

        public static Provider episodesProvider(ExerciseComponentImpl component) {
            return component.episodesProvider;
        }

        public static Provider activityScopeProvider(ExerciseComponentImpl component) {
            return component.activityScopeProvider;
        }

        /**
         * These are the ExerciseModuleFactory2 entry points. Each one delegates to a provider's
         * get().
         */
        @Override
        public ExerciseRefresher exerciseRefresher() {
            return exerciseRefresherProvider.get();
        }

        @Override
        public ExercisePage create() {
            return exercisePageProvider.get();
        }
    }

    /**
     * Per-solution graph for one solution, question id and host. Anything shared across the
     * exercise, such as notes, episodes and the note manager, comes from the parent
     * exerciseComponent, so all solution sub-components of one exercise share it.
     */
    public static final class SolutionComponent3Impl implements SolutionComponent3 {
        public Provider<List<SolutionTemplateItem>> analysisItemsProvider;
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointItem> keypointItemProvider;
        public Provider<ExtraSolutionItem> extraSolutionItemProvider;
        public Provider<SolutionFooterItem> solutionFooterItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<NoteItem> noteItemProvider;
        public Provider<List<SolutionTemplateItem>> templateItemsProvider;
        public Provider<SolutionContent> solutionContentProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> questionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<Answer> answerProvider;
        public Provider<View> questionViewProvider;
        public Provider<AnswerRenderer> answerRendererProvider;
        public Provider<AnswerPanel> answerPanelProvider;
        public Provider<QuestionSection> questionSectionProvider;
        public Provider<SolutionHost> hostProvider;
        public Provider<SolutionSummaryItem> solutionSummaryItemProvider;
        public Provider<SolutionTextItem> solutionTextItemProvider;
        public Provider<VideoSolutionItem> videoSolutionItemProvider;
        public Provider<SolutionSourceItem> solutionSourceItemProvider;
        public Provider<LiveEpisodeItem> liveEpisodeItemProvider;
        public Provider<EpisodeListItem> episodeListItemProvider;
        public Provider<MemberEpisodeItem> memberEpisodeItemProvider;
        public Provider<EpisodeEntryItem> episodeEntryItemProvider;
        public Provider<SolutionAnswerItem> solutionAnswerItemProvider;
        public Provider<ManualScoreItem> manualScoreItemProvider;
        public Provider<List<SolutionTemplateItem>> manualItemsProvider;
        public Provider<QuestionCardItem> questionCardItemProvider;
        public final SolutionComponent3Impl thisComponent = this;
        public final ExerciseComponentImpl exerciseComponent;

        /**
         * exerciseComponent is set before initialize because initialize reads the parent's
         * providers through it. The other order would pass null into the accessors.
         */
        public SolutionComponent3Impl(ExerciseComponentImpl exerciseComponent, SolutionAnalysisModule analysisModule,
                Solution solution, Long questionId, SolutionHost host) {
            this.exerciseComponent = exerciseComponent;
            initialize(analysisModule, solution, questionId, host);
        }

        /**
         * The order follows dependencies. solutionProvider and questionIdProvider come before
         * everything that reads them, and userAnswerProvider comes before answerProvider. The item
         * providers come before templateItemsProvider, and solutionContentProvider comes last
         * because it takes the question section, summary item and template list.
         */
        public final void initialize(SolutionAnalysisModule analysisModule, Solution solution, Long questionId,
                SolutionHost host) {
            solutionProvider = InstanceFactory.create(solution);
            // The user answer comes from the parent's SolutionAnswerState for this solution, so
            // the builder never takes an answer itself.
            userAnswerProvider = ProvideUserAnswerFactory.create(
                    ExerciseComponentImpl.solutionAnswerStateProvider(exerciseComponent), solutionProvider);
            questionIdProvider = InstanceFactory.create(questionId);
            // Question analysis, prime manual user answer and writing analysis are all looked up
            // from analysisModule by question id. When no module was set, build() supplied a new
            // SolutionAnalysisModule.
            questionAnalysisProvider = SolutionAnalysisModule_ProvideQuestionAnalysisFactory.create(analysisModule,
                    questionIdProvider);
            primeManualUserAnswerProvider = SolutionAnalysisModule_ProvidePrimeManualUserAnswerFactory.create(
                    analysisModule, questionIdProvider);
            writingAnalysisProvider = SolutionAnalysisModule_ProvideWritingAnalysisFactory.create(analysisModule,
                    questionIdProvider);
            answerProvider = ProvideAnswerFactory.create(userAnswerProvider);
            questionViewProvider = DoubleCheck.provider(ProvideQuestionViewFactory.create(
                    ExerciseComponentImpl.courseProvider(exerciseComponent),
                    ExerciseComponentImpl.exerciseProvider(exerciseComponent), solutionProvider, answerProvider,
                    ExerciseComponentImpl.sheetProvider(exerciseComponent),
                    ExerciseComponentImpl.noteManagerProvider(exerciseComponent),
                    ExerciseComponentImpl.sceneInfoProvider(exerciseComponent),
                    ExerciseComponentImpl.activityProvider(exerciseComponent)));
            answerRendererProvider = AnswerRenderer_Factory.create(solutionProvider,
                    ExerciseComponentImpl.baseActivityProvider(exerciseComponent));
            answerPanelProvider = AnswerPanel_Factory.create(solutionProvider, userAnswerProvider,
                    answerRendererProvider, ExerciseComponentImpl.baseActivityProvider(exerciseComponent));
            questionSectionProvider = QuestionSection_Factory.create(solutionProvider, userAnswerProvider,
                    questionAnalysisProvider, primeManualUserAnswerProvider, writingAnalysisProvider,
                    questionViewProvider, ExerciseComponentImpl.noteManagerProvider(exerciseComponent),
                    ExerciseComponentImpl.fragmentActivityProvider(exerciseComponent), answerPanelProvider);
            hostProvider = InstanceFactory.create(host);
            solutionSummaryItemProvider = SolutionSummaryItem_Factory.create(
                    ExerciseComponentImpl.courseProvider(exerciseComponent), solutionProvider, userAnswerProvider,
                    ExerciseComponentImpl.questionMetasProvider(exerciseComponent),
                    ExerciseComponentImpl.solutionSummaryStoreProvider(exerciseComponent), hostProvider);
            solutionTextItemProvider = SolutionTextItem_Factory.create(solutionProvider,
                    ExerciseComponentImpl.noteManagerProvider(exerciseComponent));
            videoSolutionItemProvider = VideoSolutionItem_Factory.create(questionIdProvider,
                    ExerciseComponentImpl.episodesProvider(exerciseComponent), hostProvider,
                    ExerciseComponentImpl.fragmentActivityProvider(exerciseComponent));
            solutionSourceItemProvider = SolutionSourceItem_Factory.create(solutionProvider,
                    ExerciseComponentImpl.noteManagerProvider(exerciseComponent));
            liveEpisodeItemProvider = LiveEpisodeItem_Factory.create(
                    ExerciseComponentImpl.courseProvider(exerciseComponent), questionIdProvider,
                    ExerciseComponentImpl.sceneInfoProvider(exerciseComponent),
                    ExerciseComponentImpl.episodesProvider(exerciseComponent), hostProvider,
                    ExerciseComponentImpl.baseActivityProvider(exerciseComponent));
            episodeListItemProvider = EpisodeListItem_Factory.create(
                    ExerciseComponentImpl.courseProvider(exerciseComponent), solutionProvider,
                    ExerciseComponentImpl.solutionParamsProvider(exerciseComponent),
                    ExerciseComponentImpl.fragmentActivityProvider(exerciseComponent), hostProvider,
                    ExerciseComponentImpl.episodesProvider(exerciseComponent));
            memberEpisodeItemProvider = MemberEpisodeItem_Factory.create(
                    ExerciseComponentImpl.courseProvider(exerciseComponent), questionIdProvider,
                    ExerciseComponentImpl.fragmentActivityProvider(exerciseComponent), hostProvider,
                    ExerciseComponentImpl.memberShipStateProvider(exerciseComponent),
                    ExerciseComponentImpl.episodesProvider(exerciseComponent),
                    ExerciseComponentImpl.vipSolutionHelperProvider(exerciseComponent));
            episodeEntryItemProvider = EpisodeEntryItem_Factory.create(
                    ExerciseComponentImpl.fragmentActivityProvider(exerciseComponent), hostProvider,
                    questionIdProvider, ExerciseComponentImpl.episodesProvider(exerciseComponent));
            solutionAnswerItemProvider = SolutionAnswerItem_Factory.create(solutionProvider,
                    ExerciseComponentImpl.noteManagerProvider(exerciseComponent));
            manualScoreItemProvider = ManualScoreItem_Factory.create(primeManualUserAnswerProvider,
                    questionAnalysisProvider, ExerciseComponentImpl.noteManagerProvider(exerciseComponent));
            // ManualScoreItem reaches the template list only through this manual items list;
            // templateItemsProvider does not take it directly.
            manualItemsProvider = ProvideManualItemsFactory.create(primeManualUserAnswerProvider,
                    manualScoreItemProvider, ExerciseComponentImpl.noteManagerProvider(exerciseComponent));
            questionCardItemProvider = QuestionCardItem_Factory.create(
                    ExerciseComponentImpl.courseProvider(exerciseComponent), questionIdProvider,
                    ExerciseComponentImpl.questionCardsProvider(exerciseComponent), hostProvider);
            analysisItemsProvider = ProvideAnalysisItemsFactory.create(questionAnalysisProvider);
            relatedExerciseItemProvider = RelatedExerciseItem_Factory.create(
                    ExerciseComponentImpl.courseProvider(exerciseComponent),
                    ExerciseComponentImpl.sheetProvider(exerciseComponent), questionIdProvider,
                    ExerciseComponentImpl.solutionAnswerStateProvider(exerciseComponent),
                    ExerciseComponentImpl.pageLifecycleProvider(exerciseComponent),
                    ExerciseComponentImpl.activityScopeProvider(exerciseComponent), hostProvider);
            keypointItemProvider = KeypointItem_Factory.create(ExerciseComponentImpl.courseProvider(exerciseComponent),
                    solutionProvider, ExerciseComponentImpl.idNamesProvider(exerciseComponent), hostProvider,
                    ExerciseComponentImpl.fragmentActivityProvider(exerciseComponent));
            extraSolutionItemProvider = ExtraSolutionItem_Factory.create(
                    ExerciseComponentImpl.courseProvider(exerciseComponent), solutionProvider,
                    ExerciseComponentImpl.fragmentActivityProvider(exerciseComponent));
            solutionFooterItemProvider = SolutionFooterItem_Factory.create(solutionProvider);
            dtysLabelItemProvider = DTYSLabelItem_Factory.create(ExerciseComponentImpl.courseProvider(exerciseComponent),
                    solutionProvider, hostProvider, ExerciseComponentImpl.memberShipStateProvider(exerciseComponent),
                    ExerciseComponentImpl.noteManagerProvider(exerciseComponent));
            noteItemProvider = NoteItem_Factory.create(ExerciseComponentImpl.courseProvider(exerciseComponent),
                    questionIdProvider, ExerciseComponentImpl.sceneInfoProvider(exerciseComponent),
                    ExerciseComponentImpl.notesProvider(exerciseComponent), hostProvider,
                    ExerciseComponentImpl.pageLifecycleProvider(exerciseComponent));
            // The template list takes seventeen item sources plus the note manager, solution and
            // solution params. Moving any of those providers below this line would pass null.
            templateItemsProvider = ProvideTemplateItemsFactory.create(
                    ExerciseComponentImpl.noteManagerProvider(exerciseComponent), solutionProvider,
                    ExerciseComponentImpl.solutionParamsProvider(exerciseComponent), solutionTextItemProvider,
                    videoSolutionItemProvider, solutionSourceItemProvider, liveEpisodeItemProvider,
                    episodeListItemProvider, memberEpisodeItemProvider, episodeEntryItemProvider,
                    solutionAnswerItemProvider, manualItemsProvider, questionCardItemProvider, analysisItemsProvider,
                    relatedExerciseItemProvider, keypointItemProvider, extraSolutionItemProvider,
                    solutionFooterItemProvider, dtysLabelItemProvider, noteItemProvider);
            solutionContentProvider = DoubleCheck.provider(SolutionContent_Factory.create(questionSectionProvider,
                    solutionSummaryItemProvider, templateItemsProvider));
        }

        /**
         * The SolutionComponentMarker is ignored. build() passes null just to reach this overload.
         */
        public SolutionComponent3Impl(ExerciseComponentImpl exerciseComponent, SolutionAnalysisModule analysisModule,
                Solution solution, Long questionId, SolutionHost host, SolutionComponentMarker marker) {
            this(exerciseComponent, analysisModule, solution, questionId, host);
        }

        @Override
        public SolutionPage page() {
            // Each call makes a new SolutionPage. The view pool and FragmentActivity come from the
            // parent's raw accessors and are cast here. The view pool is set only in initialize2.
            return new SolutionPage(solutionContentProvider.get(),
                    (SolutionViewPool) ExerciseComponentImpl.solutionViewPoolProvider(exerciseComponent).get(),
                    DoubleCheck.lazy(questionViewProvider),
                    (FragmentActivity) ExerciseComponentImpl.fragmentActivityProvider(exerciseComponent).get());
        }
    }

    /**
     * Builder for one solution sub-component. Solution, questionId and host have no default; only
     * analysisModule falls back to a new SolutionAnalysisModule.
     */
    public static final class SolutionComponent3Builder implements SolutionComponent3.Builder {
        public Solution solution;
        public Long questionId;
        public SolutionHost host;
        public SolutionAnalysisModule analysisModule;
        public final ExerciseComponentImpl exerciseComponent;

        public SolutionComponent3Builder(ExerciseComponentImpl exerciseComponent) {
            this.exerciseComponent = exerciseComponent;
        }

        @Override
        public SolutionComponent3 build() {
            // Each required value is passed to uzc.a with its class before anything is built. Only
            // analysisModule gets a default when left null.
            Preconditions.checkBuilderRequirement(solution, Solution.class);
            Preconditions.checkBuilderRequirement(questionId, Long.class);
            Preconditions.checkBuilderRequirement(host, SolutionHost.class);
            if (analysisModule == null) {
                analysisModule = new SolutionAnalysisModule();
            }
            return new SolutionComponent3Impl(exerciseComponent, analysisModule, solution, questionId, host, null);
        }

        /**
         * The SolutionBuilderMarker is ignored. The builder provider passes null here.
         */
        public SolutionComponent3Builder(ExerciseComponentImpl exerciseComponent, SolutionBuilderMarker marker) {
            this(exerciseComponent);
        }

        @Override
        public SolutionComponent3Builder host(SolutionHost solutionHost) {
            host = Preconditions.checkNotNull(solutionHost);
            return this;
        }

        @Override
        public SolutionComponent3Builder questionId(long id) {
            questionId = Preconditions.checkNotNull(id);
            return this;
        }

        @Override
        public SolutionComponent3Builder analysisModule(SolutionAnalysisModule module) {
            analysisModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SolutionComponent3Builder solution(Solution value) {
            solution = Preconditions.checkNotNull(value);
            return this;
        }
    }

    /**
     * Builds exercise components. Each call makes a new ObjectiveSubmitterProvider2 instead of
     * taking one from the caller, so every exercise component has its own.
     */
    public static final class ExerciseComponentBuilder implements ExerciseModuleFactory2.CreateFactory {
        @Override
        public ExerciseModuleFactory2 create(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ExerciseFeaturesModule courseModule, String courseName, Exercise exercise, ElapsedTimer exerciseStore,
                TimerParam timerParam, SolutionParams solutionParams) {
            // All eight caller arguments go through uzc.b before the component is built. The
            // return values are dropped, so only the call itself matters here.
            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(solutionListResolver);
            Preconditions.checkNotNull(courseModule);
            Preconditions.checkNotNull(courseName);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(exerciseStore);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(solutionParams);
            return new ExerciseComponentImpl(fbAndroidModule, solutionListResolver, new ObjectiveSubmitterProvider2(),
                    courseModule, courseName, exercise, exerciseStore, timerParam, solutionParams, null);
        }

        public ExerciseComponentBuilder() {}

        public ExerciseComponentBuilder(BuilderMarker marker) {
            this();
        }
    }

    // Wraps a provider so that each value it yields is present in an Optional.
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * This is a raw-typed alias of wrapProvider, so its result can be assigned to a typed
         * field such as optionalQuestionsProvider without a cast.
         */
        public static Provider of(Provider delegate) {
            return wrapProvider(delegate);
        }

        public static <T> Provider<Optional<T>> wrapProvider(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        /**
         * Each call asks the delegate again and wraps the result; the wrapper keeps nothing
         * between calls. Optional.of throws NullPointerException on null, so the delegate must
         * never yield null.
         */
        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
