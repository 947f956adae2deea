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
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

public final class ExerciseComponent8 {
    // Shared provider for bindings that are declared optional but never bound.
    public static final ecd concreteNullableProvider = mp7.a(Optional.absent());

    /**
     * This returns the shared absent provider raw-typed, so it can be assigned to any Optional
     * binding, such as exerciseFeatureProvider.
     */
    public static ecd absentOptional() {
        return nullableProvider();
    }

    /**
     * One instance serves every T. Guava's Optional.absent() holds no value, so the same absent
     * Optional fits any element type, and the unchecked raw-to-generic conversion cannot fail when
     * get() is called.
     */
    public static <T> ecd<Optional<T>> nullableProvider() {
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
        public ecd<List<Long>> questionIdsProvider;
        public ecd<ManualSubmitPresenter> manualSubmitPresenterProvider;
        public ecd<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;
        public ecd<SolutionComponent3.Builder> solutionComponentBuilderProvider;
        public ecd<UserAnswerStateImpl> userAnswerStateProvider;
        public ecd<SolutionAnswerState> solutionAnswerStateProvider;
        public ecd<FavoriteStore> favoriteStoreProvider;
        public ecd<SolutionRenderer.Factory> solutionRendererFactoryProvider;
        public ecd<ExerciseSettings> exerciseSettingsProvider;
        public ecd<QuestionToSolutionUI> questionToSolutionUIProvider;
        public ecd<SharedViewPool> sharedViewPoolProvider;
        public ecd<FavoriteUI> favoriteUIProvider;
        public ecd<ExerciseReporter> exerciseReporterProvider;
        public ecd<NoticeUI> noticeUIProvider;
        public ecd<OptionExcludeStorage> optionExcludeStorageProvider;
        public ecd<SolutionParams> solutionParamsProvider;
        public ecd<TimerParam> timerParamProvider;
        public ecd<Pair2<Long, QuestionCard>> questionCardsProvider;
        public ecd<SubmitDialogHelper> submitDialogHelperProvider;
        public ecd<ObservableValue<Integer>> quickAskValueProvider;
        public ecd<ExerciseEvents> exerciseEventsProvider;
        public ecd<QuickAskUI> quickAskUIProvider;
        public ecd<ObjectiveSubmitter> objectiveSubmitterProvider;
        public ecd<WindowHelper> windowHelperProvider;
        public ecd<Submitter> rawSubmitterProvider;
        public ecd<DisplayModeController> displayModeControllerProvider;
        public ecd<Submitter> submitterProvider;
        public ecd<LearnTimeCollecter> learnTimeCollecterProvider;
        public ecd<PageLifecycle> pageLifecycleProvider;
        public ecd<ReciteQuestionsAdapter> reciteQuestionsAdapterProvider;
        public ecd<AnswerCardUI> answerCardUIProvider;
        public ecd<QuestionIndexUI> questionIndexUIProvider;
        public ecd<QuestionExtraLoader> questionExtraLoaderProvider;
        public ecd<ExerciseTimerUI> exerciseTimerUIProvider;
        public ecd<Pair2<Long, Note>> notesProvider;
        public ecd<ExerciseMenuHelper> exerciseMenuHelperProvider;
        public ecd<QuestionNoteManager> noteManagerProvider;
        public ecd<ExerciseActionBarUI> exerciseActionBarUIProvider;
        public ecd<UserAnswerRecorder> userAnswerRecorderProvider;
        public ecd<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public ecd<QuestionViewSupport> questionViewSupportProvider;
        public ecd<AnswerCountState> answerCountStateProvider;
        public ecd<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public ecd<QuestionPageBinder> questionPageBinderProvider;
        public ecd<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public ecd<ExercisePageImpl> exercisePageProvider;
        public ecd<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public ecd<Pair2<Long, QuestionMeta>> questionMetasProvider;
        public ecd<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public ecd<SolutionSummaryItem.Store> solutionSummaryStoreProvider;
        public ecd<Activity> activityProvider;
        public ecd<Pair2<Long, Map<Integer, Episode>>> episodesProvider;
        public ecd<QuestionOcrLauncher> questionOcrLauncherProvider;
        public ecd<MemberShipState> memberShipStateProvider;
        public ecd<BaseActivity> baseActivityProvider;
        public ecd<WritingInputHelper> writingInputHelperProvider;
        public ecd<VipSolutionHelper> vipSolutionHelperProvider;
        public ecd<DialogManager> dialogManagerProvider;
        public ecd<WritingQuestionCreator> writingQuestionCreatorProvider;
        public ecd<Pair2<Long, List<IdName>>> idNamesProvider;
        public ecd<Exercise> exerciseProvider;
        public ecd<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public ecd<SolutionViewPool> solutionViewPoolProvider;
        public ecd<ExerciseLoader> exerciseLoaderProvider;
        public ecd<KeyboardUI> keyboardUIProvider;
        public ecd<String> courseProvider;
        public ecd<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public ecd<ExerciseRepository> exerciseRepositoryProvider;
        public ecd<CacheService> cacheServiceProvider;
        public ecd<ExerciseRefresherImpl> exerciseRefresherProvider;
        public ecd<PickArgumentQuestionComposer> pickArgumentQuestionComposerProvider;
        public ecd<DialogManager> globalDialogManagerProvider;
        public ecd<StemChoiceQuestionComposer> stemChoiceQuestionComposerProvider;
        public ecd<CurrentIndexHolder> currentIndexHolderProvider;
        public ecd<YanyuQuestionViewFactory> yanyuQuestionViewFactoryProvider;
        public ecd<List<Solution>> solutionsProvider;
        public ecd<MaterialChoiceFillingRenderer> materialChoiceFillingRendererProvider;
        public ecd<SolutionStore> solutionStoreProvider;
        public ecd<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public ecd<Sheet> sheetProvider;
        public ecd<GraphicsReasoningQuestionDelegate> graphicsReasoningQuestionDelegateProvider;
        public ecd<SheetIndex> sheetIndexProvider;
        public ecd<LinkUpQuestionComposer> linkUpQuestionComposerProvider;
        public ecd<ExerciseSceneInfo> rawSceneInfoProvider;
        public ecd<MultiStageOptionComposer> multiStageOptionComposerProvider;
        public ecd<ExerciseSceneInfo> sceneInfoProvider;
        public ecd<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public ecd<FragmentActivity> fragmentActivityProvider;
        public ecd<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public ecd<ActivityScope> activityScopeProvider;
        public ecd<MatchQuestionCreator> matchQuestionCreatorProvider;
        public ecd<ExerciseKey> exerciseKeyProvider;
        public ecd<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public ecd<CourseExerciseParams> courseExerciseParamsProvider;
        public ecd<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public ecd<ExerciseSyncService> exerciseSyncServiceProvider;
        public ecd<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public ecd<UserAnswerSyncer> userAnswerSyncerProvider;
        public ecd<LegacyQuestionCreator> legacyQuestionCreatorProvider;
        public ecd<ElapsedTimer> exerciseStoreProvider;
        public ecd<UnsupportedQuestionViewCreator> unsupportedQuestionViewCreatorProvider;
        public ecd<ConflictHandler> conflictHandlerProvider;
        public ecd<QuestionCreatorRouter> questionCreatorRouterProvider;
        public ecd<List<Question>> questionsProvider;
        public ecd<MaterialQuestionComposer> materialQuestionComposerProvider;
        public ecd<Optional<List<Question>>> optionalQuestionsProvider;
        public ecd<ManualSubmitQuestionUIComposer> manualSubmitQuestionUIComposerProvider;
        /**
         * This holds this same instance, so the anonymous builder provider can reach the component
         * through the static thisComponent accessor.
         */
        public final ExerciseComponentImpl thisComponent = this;

        public ExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ObjectiveSubmitterProvider2 objectiveSubmitterProvider2, CourseModule courseModule, String courseName,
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
                ObjectiveSubmitterProvider2 objectiveSubmitterProvider2, CourseModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams) {
            baseActivityProvider = FbAndroidModule_ProvideBaseActivityFactory.create(fbAndroidModule);
            dialogManagerProvider = l34.b(FbAndroidModule_ProvideDialogManagerFactory.create(fbAndroidModule));
            exerciseProvider = mp7.a(exercise);
            exerciseLoaderProvider = l34.b(ExerciseLoader_Factory.create(exerciseProvider, baseActivityProvider));
            courseProvider = mp7.a(courseName);
            exerciseRepositoryProvider = l34.b(ExerciseRepository_Factory.create(courseProvider, exerciseProvider));
            exerciseRefresherProvider = l34.b(ExerciseRefresherImpl_Factory.create(baseActivityProvider,
                    dialogManagerProvider, exerciseLoaderProvider, exerciseRepositoryProvider));
            // Two dialog managers are kept apart. ExerciseRefresherImpl and ObjectiveSubmitter get
            // dialogManagerProvider. ConflictHandler, SubmitDialogHelper, AnswerCardUI,
            // ExerciseTimerUI, the action bar and ExercisePageImpl get
            // globalDialogManagerProvider. Swapping them changes which manager each of these is
            // given.
            globalDialogManagerProvider = l34.b(FbAndroidModule_ProvideGlobalDialogManagerFactory.create(fbAndroidModule));
            // One CurrentIndexHolder provider is shared by ExerciseEvents, ReciteQuestionsAdapter,
            // QuestionIndexUI, ExerciseActionBarUI, ExerciseIndexLocator and ExercisePageImpl. All
            // of them receive this same provider.
            currentIndexHolderProvider = l34.b(CurrentIndexHolder_Factory.create());
            solutionsProvider = l34.b(SolutionListResolver_ProvideSolutionsFactory.create(solutionListResolver));
            solutionStoreProvider = l34.b(SolutionStore_Factory.create(solutionsProvider));
            sheetProvider = l34.b(ProvideSheetFactory.create(exerciseProvider));
            sheetIndexProvider = l34.b(ProvideSheetIndexFactory.create(sheetProvider));
            // This has the same two-step shape as the submitter. rawSceneInfoProvider feeds only
            // the wrapped sceneInfoProvider, and every consumer below reads sceneInfoProvider.
            rawSceneInfoProvider = l34.b(CourseModule_ProvideSceneInfoFactory.create(courseModule, courseProvider,
                    exerciseProvider));
            sceneInfoProvider = l34.b(CourseModule_ProvideWrappedSceneInfoFactory.create(courseModule,
                    rawSceneInfoProvider));
            fragmentActivityProvider = l34.b(FbAndroidModule_ProvideFragmentActivityFactory.create(fbAndroidModule));
            activityScopeProvider = l34.b(FbAndroidModule_ProvideActivityScopeFactory.create(fbAndroidModule,
                    fragmentActivityProvider));
            exerciseKeyProvider = ExerciseKey_Factory.create(courseProvider, exerciseProvider);
            courseExerciseParamsProvider = CourseExerciseParams_Factory.create(courseProvider, exerciseProvider);
            exerciseSyncServiceProvider = l34.b(ExerciseSyncService_Factory.create(exerciseProvider,
                    activityScopeProvider, exerciseKeyProvider, courseExerciseParamsProvider));
            userAnswerSyncerProvider = UserAnswerSyncer_Factory.create(exerciseSyncServiceProvider);
            exerciseStoreProvider = mp7.a(exerciseStore);
            conflictHandlerProvider = l34.b(ConflictHandler_Factory.create(baseActivityProvider,
                    globalDialogManagerProvider, exerciseLoaderProvider));
            questionsProvider = l34.b(SolutionListResolver_ProvideQuestionsFactory.create(solutionListResolver,
                    solutionsProvider));
            // questionIdsProvider sees the questions only through this wrapper.
            // OptionalProvider.get calls Optional.of, which throws NullPointerException on null,
            // so questionsProvider must never yield null.
            optionalQuestionsProvider = OptionalProvider.of(questionsProvider);
            questionIdsProvider = l34.b(ProvideQuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            // ExerciseSyncErrorHandler needs questionIdsProvider. That needs the optional
            // questions, which need solutionsProvider. So the solution list resolver's providers
            // have to be wired first.
            exerciseSyncErrorHandlerProvider = l34.b(ExerciseSyncErrorHandler_Factory.create(courseProvider,
                    exerciseProvider, exerciseSyncServiceProvider, conflictHandlerProvider, questionIdsProvider,
                    exerciseRepositoryProvider, exerciseLoaderProvider, baseActivityProvider));
            // Almost every UI piece below reads this answer state. It is built from the syncer,
            // the caller's ElapsedTimer and the sync error handler, so all three must be assigned
            // above this line.
            userAnswerStateProvider = l34.b(UserAnswerStateImpl_Factory.create(userAnswerSyncerProvider,
                    exerciseStoreProvider, exerciseSyncErrorHandlerProvider));
            favoriteStoreProvider = l34.b(ProvideFavoriteStoreFactory.create(courseProvider, questionIdsProvider,
                    activityScopeProvider));
            exerciseSettingsProvider = l34.b(ExerciseSettings_Factory.create(exerciseProvider));
            sharedViewPoolProvider = l34.b(SharedViewPool_Factory.create());
            exerciseReporterProvider = l34.b(ExerciseReporter_Factory.create(exerciseProvider, sceneInfoProvider,
                    sharedViewPoolProvider));
            optionExcludeStorageProvider = l34.b(OptionExcludeStorage_Factory.create(exerciseProvider,
                    baseActivityProvider));
            timerParamProvider = mp7.a(timerParam);
            submitDialogHelperProvider = l34.b(SubmitDialogHelper_Factory.create(sheetProvider, timerParamProvider,
                    exerciseLoaderProvider, baseActivityProvider, globalDialogManagerProvider));
            exerciseEventsProvider = l34.b(ExerciseEvents_Factory.create(exerciseProvider, sheetIndexProvider,
                    questionIdsProvider, solutionStoreProvider, userAnswerStateProvider, currentIndexHolderProvider));
            objectiveSubmitterProvider = l34.b(ObjectiveSubmitter_Factory.create(courseProvider, sheetProvider,
                    exerciseProvider, questionsProvider, userAnswerStateProvider, baseActivityProvider,
                    dialogManagerProvider, exerciseReporterProvider, optionExcludeStorageProvider,
                    exerciseRepositoryProvider, exerciseLoaderProvider, conflictHandlerProvider,
                    exerciseSyncErrorHandlerProvider, submitDialogHelperProvider, exerciseEventsProvider));
            // The submitter is built in two steps. rawSubmitterProvider wraps the
            // ObjectiveSubmitter, then the ObjectiveSubmitterProvider2 instance turns it into
            // submitterProvider. AnswerCardUI, ExerciseTimerUI and ExerciseActionBarUI all take
            // submitterProvider, so a new consumer should take that one too; using the raw one
            // would skip the second step.
            rawSubmitterProvider = l34.b(ProvideSubmitterFactory.create(objectiveSubmitterProvider));
            submitterProvider = l34.b(ObjectiveSubmitterProvider2_ProvideSubmitterFactory.create(
                    objectiveSubmitterProvider2, rawSubmitterProvider));
            pageLifecycleProvider = l34.b(FbAndroidModule_ProvidePageLifecycleFactory.create(fbAndroidModule));
            answerCardUIProvider = AnswerCardUI_Factory.create(exerciseProvider, sheetProvider, sceneInfoProvider,
                    userAnswerStateProvider, favoriteStoreProvider, exerciseSettingsProvider, questionsProvider,
                    submitterProvider, baseActivityProvider, globalDialogManagerProvider, pageLifecycleProvider,
                    sharedViewPoolProvider);
            questionExtraLoaderProvider = l34.b(ProvideQuestionExtraLoaderFactory.create(courseProvider,
                    questionIdsProvider, activityScopeProvider));
            notesProvider = l34.b(ProvideNotesFactory.create(questionExtraLoaderProvider));
            noteManagerProvider = l34.b(QuestionNoteManager_Factory.create(courseProvider, fragmentActivityProvider,
                    sceneInfoProvider, notesProvider, pageLifecycleProvider));
            userAnswerRecorderProvider = l34.b(UserAnswerRecorder_Factory.create(courseProvider, exerciseStoreProvider,
                    pageLifecycleProvider, baseActivityProvider));
            questionViewSupportProvider = l34.b(QuestionViewSupport_Factory.create(exerciseProvider,
                    baseActivityProvider, noteManagerProvider, userAnswerRecorderProvider));
            choiceQuestionCreatorProvider = l34.b(ChoiceQuestionCreator_Factory.create(courseProvider,
                    sheetIndexProvider, userAnswerStateProvider, optionExcludeStorageProvider, baseActivityProvider,
                    questionViewSupportProvider, noteManagerProvider, userAnswerRecorderProvider));
            blankFillingQuestionCreatorProvider = l34.b(BlankFillingQuestionCreator_Factory.create(courseProvider,
                    sheetIndexProvider, userAnswerStateProvider, baseActivityProvider, questionViewSupportProvider));
            subjectExerciseEventsProvider = l34.b(SubjectExerciseEvents_Factory.create(exerciseProvider,
                    questionIdsProvider, userAnswerStateProvider, baseActivityProvider));
            // exerciseFeatureProvider is the one shared provider built from Optional.absent(), the
            // same instance every unbound optional gets. QuestionOcrLauncher therefore receives no
            // ExerciseFeature from this component.
            exerciseFeatureProvider = ExerciseComponent8.absentOptional();
            activityProvider = l34.b(FbAndroidModule_ProvideActivityFactory.create(fbAndroidModule));
            questionOcrLauncherProvider = QuestionOcrLauncher_Factory.create(courseProvider, exerciseProvider,
                    exerciseFeatureProvider, pageLifecycleProvider, activityProvider);
            writingInputHelperProvider = l34.b(WritingInputHelper_Factory.create(courseProvider, exerciseProvider,
                    baseActivityProvider, subjectExerciseEventsProvider, questionIdsProvider, solutionStoreProvider,
                    userAnswerStateProvider, questionOcrLauncherProvider));
            writingQuestionCreatorProvider = l34.b(WritingQuestionCreator_Factory.create(exerciseProvider,
                    sheetIndexProvider, userAnswerStateProvider, baseActivityProvider, writingInputHelperProvider,
                    sharedViewPoolProvider, questionViewSupportProvider));
            multiStepNestQuestionCreatorProvider = l34.b(MultiStepNestQuestionCreator_Factory.create(courseProvider,
                    sheetIndexProvider, baseActivityProvider, questionViewSupportProvider, userAnswerStateProvider));
            keyboardUIProvider = l34.b(KeyboardUI_Factory.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = l34.b(NumberRelationshipQuestionCreator_Factory.create(
                    sheetIndexProvider, userAnswerStateProvider, solutionStoreProvider, baseActivityProvider,
                    questionViewSupportProvider, keyboardUIProvider));
            // Thirteen of the composers and creators below take this same cacheServiceProvider
            // together with userAnswerStateProvider. It has to stay above all of them.
            cacheServiceProvider = l34.b(CacheService_Factory.create(sheetIndexProvider, userAnswerStateProvider));
            pickArgumentQuestionComposerProvider = l34.b(PickArgumentQuestionComposer_Factory.create(exerciseProvider,
                    userAnswerStateProvider, cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            stemChoiceQuestionComposerProvider = l34.b(StemChoiceQuestionComposer_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            yanyuQuestionViewFactoryProvider = l34.b(YanyuQuestionViewFactory_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            materialChoiceFillingRendererProvider = l34.b(MaterialChoiceFillingRenderer_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, baseActivityProvider, questionViewSupportProvider));
            stepFillingQuestionCreatorProvider = l34.b(StepFillingQuestionCreator_Factory.create(exerciseProvider,
                    userAnswerStateProvider, cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            graphicsReasoningQuestionDelegateProvider = l34.b(GraphicsReasoningQuestionDelegate_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            linkUpQuestionComposerProvider = l34.b(LinkUpQuestionComposer_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            multiStageOptionComposerProvider = l34.b(MultiStageOptionComposer_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            sketchQuestionCreatorProvider = l34.b(SKetchQuestionCreator_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            interviewExamineQuestionCreatorProvider = l34.b(InterviewExamineQuestionCreator_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            matchQuestionCreatorProvider = l34.b(MatchQuestionCreator_Factory.create(userAnswerStateProvider,
                    cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = l34.b(KaoyanBlankQuestionCreator_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = l34.b(AnalysisArgumentQuestionCreator_Factory.create(
                    userAnswerStateProvider, cacheServiceProvider, questionViewSupportProvider, baseActivityProvider));
            keywordWritingQuestionCreatorProvider = l34.b(KeywordWritingQuestionCreator_Factory.create(
                    sheetIndexProvider, userAnswerStateProvider, baseActivityProvider, writingInputHelperProvider,
                    sharedViewPoolProvider, questionViewSupportProvider));
            legacyQuestionCreatorProvider = l34.b(LegacyQuestionCreator_Factory.create(exerciseProvider,
                    baseActivityProvider));
            unsupportedQuestionViewCreatorProvider = l34.b(UnsupportedQuestionViewCreator_Factory.create(
                    baseActivityProvider, questionViewSupportProvider));
            // The router takes twenty-one creators in the parameter order that
            // QuestionCreatorRouter_Factory.create declares, ending with the legacy and
            // unsupported creators. Every one of them must be assigned above this line.
            questionCreatorRouterProvider = l34.b(QuestionCreatorRouter_Factory.create(exerciseProvider,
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
            materialQuestionComposerProvider = l34.b(MaterialQuestionComposer_Factory.create(courseProvider,
                    sheetProvider, solutionStoreProvider, baseActivityProvider));
            manualSubmitQuestionUIComposerProvider = l34.b(ManualSubmitQuestionUIComposer_Factory.create(
                    materialQuestionComposerProvider, baseActivityProvider));
            manualSubmitPresenterProvider = l34.b(ManualSubmitPresenter_Factory.create(materialQuestionComposerProvider,
                    manualSubmitQuestionUIComposerProvider, baseActivityProvider));
            // Hands out a new solution sub-component builder on every request.
            solutionComponentBuilderProvider = new ecd<SolutionComponent3.Builder>() {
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
            solutionAnswerStateProvider = l34.b(SolutionAnswerState_Factory.create(userAnswerStateProvider,
                    solutionStoreProvider));
            // The renderer factory gets the provider of builders rather than a single builder.
            // Each get() there yields a fresh SolutionComponent3 builder, so one solution's state
            // never carries into the next.
            solutionRendererFactoryProvider = l34.b(SolutionRendererFactory_Factory.create(
                    solutionComponentBuilderProvider, solutionAnswerStateProvider));
            questionToSolutionUIProvider = l34.b(QuestionToSolutionUI_Factory.create(userAnswerStateProvider,
                    questionCreatorRouterProvider, manualSubmitPresenterProvider, solutionRendererFactoryProvider));
            favoriteUIProvider = l34.b(FavoriteUI_Factory.create(sceneInfoProvider, favoriteStoreProvider,
                    baseActivityProvider));
            noticeUIProvider = l34.b(NoticeUI_Factory.create(courseProvider, baseActivityProvider));
            // The caller's solutionParams is read here by question cards, and in every solution
            // sub-component by EpisodeListItem and the template list.
            solutionParamsProvider = mp7.a(solutionParams);
            questionCardsProvider = l34.b(ProvideQuestionCardsFactory.create(courseProvider, solutionParamsProvider,
                    exerciseProvider, questionIdsProvider, solutionStoreProvider, solutionAnswerStateProvider,
                    activityScopeProvider));
            quickAskValueProvider = l34.b(ProvideQuickAskValueFactory.create());
            quickAskUIProvider = l34.b(QuickAskUI_Factory.create(courseProvider, exerciseProvider,
                    questionCardsProvider, sceneInfoProvider, quickAskValueProvider, baseActivityProvider));
            windowHelperProvider = l34.b(FbAndroidModule_ProvideWindowHelperFactory.create(fbAndroidModule,
                    baseActivityProvider));
            displayModeControllerProvider = l34.b(DisplayModeController_Factory.create(exerciseSettingsProvider,
                    windowHelperProvider));
            learnTimeCollecterProvider = l34.b(LearnTimeCollecter_Factory.create(courseProvider, baseActivityProvider));
            reciteQuestionsAdapterProvider = l34.b(ReciteQuestionsAdapter_Factory.create(exerciseProvider,
                    currentIndexHolderProvider, solutionStoreProvider, sheetIndexProvider, answerCardUIProvider,
                    questionToSolutionUIProvider, favoriteUIProvider, noticeUIProvider, quickAskUIProvider,
                    displayModeControllerProvider, learnTimeCollecterProvider));
            questionIndexUIProvider = l34.b(QuestionIndexUI_Factory.create(sheetProvider, sheetIndexProvider,
                    currentIndexHolderProvider, baseActivityProvider));
            exerciseTimerUIProvider = l34.b(ExerciseTimerUI_Factory.create(exerciseProvider, questionIdsProvider,
                    userAnswerStateProvider, exerciseStoreProvider, timerParamProvider, submitterProvider,
                    globalDialogManagerProvider, baseActivityProvider));
            exerciseMenuHelperProvider = l34.b(ExerciseMenuHelper_Factory.create(courseProvider, exerciseProvider,
                    sceneInfoProvider, baseActivityProvider));
            exerciseActionBarUIProvider = l34.b(ExerciseActionBarUI_Factory.create(courseProvider, exerciseProvider,
                    sceneInfoProvider, sheetIndexProvider, currentIndexHolderProvider, exerciseTimerUIProvider,
                    exerciseReporterProvider, exerciseMenuHelperProvider, globalDialogManagerProvider,
                    answerCardUIProvider, submitterProvider, baseActivityProvider, userAnswerStateProvider,
                    questionsProvider, noticeUIProvider, displayModeControllerProvider));
            exerciseIndexLocatorProvider = l34.b(ExerciseIndexLocator_Factory.create(currentIndexHolderProvider,
                    sheetIndexProvider, questionsProvider, userAnswerStateProvider, baseActivityProvider));
            answerCountStateProvider = l34.b(AnswerCountState_Factory.create(exerciseProvider,
                    userAnswerStateProvider));
            questionPageBinderProvider = QuestionPageBinder_Factory.create(courseProvider, exerciseProvider,
                    sheetIndexProvider, questionsProvider, userAnswerStateProvider, answerCountStateProvider,
                    optionExcludeStorageProvider);
            // ExercisePageImpl comes last in the first pass. It takes the recite adapter, index
            // UI, action bar, locator, quick-ask UI, events, page binder and learn-time collector,
            // each assigned above. create() returns it.
            exercisePageProvider = l34.b(ExercisePageImpl_Factory.create(globalDialogManagerProvider,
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
                ObjectiveSubmitterProvider2 objectiveSubmitterProvider2, CourseModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams) {
            // Question metas, episodes and id-names all come from the single
            // questionExtraLoaderProvider, as notesProvider does in the first pass.
            questionMetasProvider = l34.b(ProvideQuestionMetasFactory.create(questionExtraLoaderProvider));
            solutionSummaryStoreProvider = l34.b(SolutionSummaryItemStore_Factory.create());
            episodesProvider = l34.b(ProvideEpisodesFactory.create(questionExtraLoaderProvider));
            memberShipStateProvider = l34.b(MemberShipState_Factory.create(fragmentActivityProvider));
            vipSolutionHelperProvider = l34.b(VipSolutionHelper_Factory.create(courseProvider, exerciseProvider,
                    solutionStoreProvider, memberShipStateProvider, baseActivityProvider));
            idNamesProvider = l34.b(ProvideIdNamesFactory.create(questionExtraLoaderProvider));
            solutionViewPoolProvider = l34.b(SolutionViewPool_Factory.create());
        }

        /**
         * The ComponentMarker argument is ignored. It only gives this overload its own signature,
         * and callers pass null.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ObjectiveSubmitterProvider2 objectiveSubmitterProvider2, CourseModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams,
                ComponentMarker marker) {
            this(fbAndroidModule, solutionListResolver, objectiveSubmitterProvider2, courseModule, courseName,
                    exercise, exerciseStore, timerParam, solutionParams);
        }

        /**
         * These static accessors let SolutionComponent3Impl read this component's providers. They
         * return raw ecd, so callers cast what get() yields, as page() does.
         */
        public static ecd activityProvider(ExerciseComponentImpl component) {
            return component.activityProvider;
        }

        public static ecd solutionViewPoolProvider(ExerciseComponentImpl component) {
            return component.solutionViewPoolProvider;
        }

        public static ecd sceneInfoProvider(ExerciseComponentImpl component) {
            return component.sceneInfoProvider;
        }

        public static ecd exerciseProvider(ExerciseComponentImpl component) {
            return component.exerciseProvider;
        }

        public static ecd fragmentActivityProvider(ExerciseComponentImpl component) {
            return component.fragmentActivityProvider;
        }

        public static ecd idNamesProvider(ExerciseComponentImpl component) {
            return component.idNamesProvider;
        }

        public static ecd memberShipStateProvider(ExerciseComponentImpl component) {
            return component.memberShipStateProvider;
        }

        public static ecd notesProvider(ExerciseComponentImpl component) {
            return component.notesProvider;
        }

        public static ecd baseActivityProvider(ExerciseComponentImpl component) {
            return component.baseActivityProvider;
        }

        public static ecd questionCardsProvider(ExerciseComponentImpl component) {
            return component.questionCardsProvider;
        }

        public static ExerciseComponentImpl thisComponent(ExerciseComponentImpl component) {
            return component.thisComponent;
        }

        public static ecd pageLifecycleProvider(ExerciseComponentImpl component) {
            return component.pageLifecycleProvider;
        }

        public static ecd sheetProvider(ExerciseComponentImpl component) {
            return component.sheetProvider;
        }

        public static ecd vipSolutionHelperProvider(ExerciseComponentImpl component) {
            return component.vipSolutionHelperProvider;
        }

        public static ecd solutionParamsProvider(ExerciseComponentImpl component) {
            return component.solutionParamsProvider;
        }

        public static ecd solutionSummaryStoreProvider(ExerciseComponentImpl component) {
            return component.solutionSummaryStoreProvider;
        }

        public static ecd questionMetasProvider(ExerciseComponentImpl component) {
            return component.questionMetasProvider;
        }

        public static ecd courseProvider(ExerciseComponentImpl component) {
            return component.courseProvider;
        }

        public static ecd noteManagerProvider(ExerciseComponentImpl component) {
            return component.noteManagerProvider;
        }

        public static ecd solutionAnswerStateProvider(ExerciseComponentImpl component) {
            return component.solutionAnswerStateProvider;
        }

        public static ecd episodesProvider(ExerciseComponentImpl component) {
            return component.episodesProvider;
        }

        public static ecd activityScopeProvider(ExerciseComponentImpl component) {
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
        public ecd<List<SolutionTemplateItem>> analysisItemsProvider;
        public ecd<RelatedExerciseItem> relatedExerciseItemProvider;
        public ecd<KeypointItem> keypointItemProvider;
        public ecd<ExtraSolutionItem> extraSolutionItemProvider;
        public ecd<SolutionFooterItem> solutionFooterItemProvider;
        public ecd<DTYSLabelItem> dtysLabelItemProvider;
        public ecd<NoteItem> noteItemProvider;
        public ecd<List<SolutionTemplateItem>> templateItemsProvider;
        public ecd<SolutionContent> solutionContentProvider;
        public ecd<Solution> solutionProvider;
        public ecd<UserAnswer> userAnswerProvider;
        public ecd<Long> questionIdProvider;
        public ecd<QuestionAnalysis> questionAnalysisProvider;
        public ecd<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public ecd<WritingAnalysis> writingAnalysisProvider;
        public ecd<Answer> answerProvider;
        public ecd<View> questionViewProvider;
        public ecd<AnswerRenderer> answerRendererProvider;
        public ecd<AnswerPanel> answerPanelProvider;
        public ecd<QuestionSection> questionSectionProvider;
        public ecd<SolutionHost> hostProvider;
        public ecd<SolutionSummaryItem> solutionSummaryItemProvider;
        public ecd<SolutionTextItem> solutionTextItemProvider;
        public ecd<VideoSolutionItem> videoSolutionItemProvider;
        public ecd<SolutionSourceItem> solutionSourceItemProvider;
        public ecd<LiveEpisodeItem> liveEpisodeItemProvider;
        public ecd<EpisodeListItem> episodeListItemProvider;
        public ecd<MemberEpisodeItem> memberEpisodeItemProvider;
        public ecd<EpisodeEntryItem> episodeEntryItemProvider;
        public ecd<SolutionAnswerItem> solutionAnswerItemProvider;
        public ecd<ManualScoreItem> manualScoreItemProvider;
        public ecd<List<SolutionTemplateItem>> manualItemsProvider;
        public ecd<QuestionCardItem> questionCardItemProvider;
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
            solutionProvider = mp7.a(solution);
            // The user answer comes from the parent's SolutionAnswerState for this solution, so
            // the builder never takes an answer itself.
            userAnswerProvider = ProvideUserAnswerFactory.create(
                    ExerciseComponentImpl.solutionAnswerStateProvider(exerciseComponent), solutionProvider);
            questionIdProvider = mp7.a(questionId);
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
            questionViewProvider = l34.b(ProvideQuestionViewFactory.create(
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
            hostProvider = mp7.a(host);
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
            solutionContentProvider = l34.b(SolutionContent_Factory.create(questionSectionProvider,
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
                    l34.a(questionViewProvider),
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
            uzc.a(solution, Solution.class);
            uzc.a(questionId, Long.class);
            uzc.a(host, SolutionHost.class);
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
            host = uzc.b(solutionHost);
            return this;
        }

        @Override
        public SolutionComponent3Builder questionId(long id) {
            questionId = uzc.b(id);
            return this;
        }

        @Override
        public SolutionComponent3Builder analysisModule(SolutionAnalysisModule module) {
            analysisModule = uzc.b(module);
            return this;
        }

        @Override
        public SolutionComponent3Builder solution(Solution value) {
            solution = uzc.b(value);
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
                CourseModule courseModule, String courseName, Exercise exercise, ElapsedTimer exerciseStore,
                TimerParam timerParam, SolutionParams solutionParams) {
            // All eight caller arguments go through uzc.b before the component is built. The
            // return values are dropped, so only the call itself matters here.
            uzc.b(fbAndroidModule);
            uzc.b(solutionListResolver);
            uzc.b(courseModule);
            uzc.b(courseName);
            uzc.b(exercise);
            uzc.b(exerciseStore);
            uzc.b(timerParam);
            uzc.b(solutionParams);
            return new ExerciseComponentImpl(fbAndroidModule, solutionListResolver, new ObjectiveSubmitterProvider2(),
                    courseModule, courseName, exercise, exerciseStore, timerParam, solutionParams, null);
        }

        public ExerciseComponentBuilder() {}

        public ExerciseComponentBuilder(BuilderMarker marker) {
            this();
        }
    }

    // Wraps a provider so that each value it yields is present in an Optional.
    public static final class OptionalProvider<T> implements ecd<Optional<T>> {
        public final ecd<T> delegate;

        public OptionalProvider(ecd<T> delegate) {
            this.delegate = uzc.b(delegate);
        }

        /**
         * This is a raw-typed alias of wrapProvider, so its result can be assigned to a typed
         * field such as optionalQuestionsProvider without a cast.
         */
        public static ecd of(ecd delegate) {
            return wrapProvider(delegate);
        }

        public static <T> ecd<Optional<T>> wrapProvider(ecd<T> delegate) {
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
