package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.MatchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitAdapter;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitControlUI;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseComponentFactory2 {
  /**
   * One shared provider of Optional.absent(). Casting it to any element type is sound because an
   * absent Optional holds no value, so one instance serves every caller.
   */
  public static final Provider absentProvider = InstanceFactory.of(Optional.absent());

  /**
   * Raw-typed alias of absentOptionalProvider() for callers that assign it to an untyped Provider
   * field.
   */
  public static Provider getAbsentProvider() {
    return absentOptionalProvider();
  }

  public static <T> Provider<Optional<T>> absentOptionalProvider() {
    return (Provider) absentProvider;
  }

  /**
   * Each call returns a new builder. The builder keeps no state, so instances are interchangeable.
   */
  public static SolutionsFactory.SolutionsCreator factory() {
    return new ComponentBuilder();
  }

  public static final class ComponentBuilder implements SolutionsFactory.SolutionsCreator {
    public ComponentBuilder() {}

    @Override
    public SolutionsFactory create(
        ActivityContext fbAndroidModuleParam,
        SolutionListResolver questionRenderer,
        String sessionId,
        Exercise exercise,
        ElapsedTimer store,
        DataMap<Long, Note> idNameMap) {
      // Every argument except idNameMap must be non-null. idNameMap may be null and is wrapped
      // with ofNullable during initialization.
      Preconditions.checkNotNull(fbAndroidModuleParam);
      Preconditions.checkNotNull(questionRenderer);
      Preconditions.checkNotNull(sessionId);
      Preconditions.checkNotNull(exercise);
      Preconditions.checkNotNull(store);
      return new ExerciseComponentImpl(fbAndroidModuleParam, questionRenderer, sessionId, exercise, store, idNameMap);
    }
  }

  /**
   * Holds the provider graph for one exercise. Every field is assigned once in initialize().
   * getSceneProvider() and create() are the only entry points.
   */
  public static final class ExerciseComponentImpl implements SolutionsFactory {
    public Provider<BaseActivity> baseActivityProvider;

    public Provider<DialogManager> dialogManagerProvider;

    public Provider<Exercise> exerciseProvider;

    public Provider<ExerciseActivityState> activityStateProvider;

    public Provider<String> sessionIdProvider;

    public Provider<ExerciseSession> sessionProvider;

    public Provider<DefaultSceneProvider> sceneProvider;

    public Provider<List<Solution>> solutionsProvider;

    public Provider<List<Question>> questionsProvider;

    public Provider<Optional<List<Question>>> optionalQuestionsProvider;

    public Provider<List<Long>> idsProvider;

    public Provider<SolutionLiveDataSource> userProvider;

    public Provider<Sheet> sheetProvider;

    public Provider<ChapterQuestionSuite> dataProvider;

    public Provider<FragmentActivity> fragmentActivityProvider;

    public Provider<ActivityViewModelProvider> viewModelProvider;

    public Provider<ExerciseSessionKey> sessionKeyProvider;

    public Provider<ExerciseSessionCache> sessionCacheProvider;

    public Provider<ExerciseUiProvider> storageProvider;

    public Provider<ExerciseAnswerSource> answerSourceProvider;

    public Provider<ElapsedTimer> storeProvider;

    public Provider<DialogManager> moduleDialogManagerProvider;

    public Provider<ConflictHandler> conflictHandlerProvider;

    public Provider<ExerciseSyncErrorHandler> syncErrorHandler;

    public Provider<UserAnswerStateImpl> userAnswerStateProvider;

    public Provider<OptionExcludeStorage> optionExcludeStorageProvider;

    public Provider<ExerciseRecordStore> recordStoreProvider;

    public Provider<DataMap<Long, Note>> notesProvider;

    public Provider<HostSupport> hostSupportProvider;

    public Provider<MarkProcessorSource> markSourceProvider;

    public Provider<ExerciseRenderContext> renderContextProvider;

    public Provider<QuestionRenderHelper> renderHelperProvider;

    public Provider<ChoiceQuestionCreator> choiceCreator;

    public Provider<BlankFillingQuestionCreator> blankFillingCreator;

    public Provider<SubjectExerciseEvents> eventsProvider;

    public Provider<Optional<ExerciseFeature>> featureProvider;

    public Provider<Activity> activityProvider;

    public Provider<QuestionOcrLauncher> conflictProvider;

    public Provider<WritingInputHelper> writingInputHelperProvider;

    public Provider<ClickTrackingWrapper> clickTrackingProvider;

    public Provider<WritingQuestionCreator> writingCreator;

    public Provider<MultiStepNestQuestionCreator> multiStepNestCreator;

    public Provider<KeyboardUI> keyboardUIProvider;

    public Provider<NumberRelationshipQuestionCreator> numberRelationshipCreator;

    public Provider<AnswerPanelHelper> answerHelperProvider;

    public Provider<MarkedQuestionCreator> markedCreator;

    public Provider<RenderedQuestionCreator> renderedCreator;

    public Provider<StemQuestionCreator> stemCreator;

    public Provider<MaterialStemQuestionCreator> materialStemCreator;

    public Provider<StepFillingQuestionCreator> stepFillingCreator;

    public Provider<ComposedQuestionCreator> composedCreator;

    public Provider<SimpleQuestionCreator> simpleCreator;

    public Provider<BasicQuestionCreator> basicCreator;

    public Provider<SKetchQuestionCreator> sketchCreator;

    public Provider<InterviewExamineQuestionCreator> interviewCreator;

    public Provider<MatchQuestionCreator> matchCreator;

    public Provider<KaoyanBlankQuestionCreator> kaoyanBlankCreator;

    public Provider<AnalysisArgumentQuestionCreator> argumentCreator;

    public Provider<KeywordWritingQuestionCreator> keywordWritingCreator;

    public Provider<LegacyQuestionCreator> legacyCreator;

    public Provider<FallbackQuestionCreator> fallbackCreator;

    public Provider<QuestionCreatorRouter> adapterProvider;

    public Provider<MaterialQuestionComposer> materialComposerProvider;

    public Provider<QuestionUIComposer> uiComposerProvider;

    public Provider<QuestionTimeLimitAdapter> timeLimitAdapterProvider;

    public Provider<QuestionPageState> pageStateProvider;

    public Provider<QuestionIndexUI> indexUIProvider;

    public Provider<ExerciseClickReporter> clickReporterProvider;

    public Provider<QuestionNavigationUI> navigationUIProvider;

    public Provider<AnswerProgressTracker> progressTrackerProvider;

    public Provider<ActivityUiHelper> activityUiHelperProvider;

    public Provider<QuestionTimeLimitControlUI> timeLimitControlUIProvider;

    public Provider<AnswerSaveHelper> answerSaveHelperProvider;

    public Provider<ExerciseSubmitter> submitterProvider;

    public Provider<LearnTimeCollecter> learnTimeCollecter;

    public Provider<ExerciseRootListener> rootProvider;

    public final ExerciseComponentImpl self = this;

    public ExerciseComponentImpl(
        ActivityContext fbAndroidModuleParam,
        SolutionListResolver questionRendererParam,
        String sessionIdParam,
        Exercise exerciseParam,
        ElapsedTimer storeParam,
        DataMap<Long, Note> idNameMap) {
      initialize(fbAndroidModuleParam, questionRendererParam, sessionIdParam, exerciseParam, storeParam, idNameMap);
    }

    /**
     * Assignment order is dependency order. Each factory receives a field's value at the moment of
     * the call. A provider must therefore be assigned before it appears as an argument, or the
     * factory gets null. Several fields are assigned inline inside the call that first needs them.
     */
    public final void initialize(
        final ActivityContext fbAndroidModuleParam,
        final SolutionListResolver questionRendererParam,
        final String sessionIdParam,
        final Exercise exerciseParam,
        final ElapsedTimer storeParam,
        final DataMap<Long, Note> idNameMap) {
      // Not wrapped in DoubleCheck, unlike most providers here. It is passed into nearly every
      // factory below.
      this.baseActivityProvider = BaseActivityFactory.create(fbAndroidModuleParam);
      // Only the scene provider uses this one. Conflict handling, time-limit control and the root
      // use moduleDialogManagerProvider, which comes from a different factory.
      this.dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider.create(fbAndroidModuleParam));
      // exerciseProvider is assigned inside this call, before any later line reads it.
      this.activityStateProvider = DoubleCheck.provider(ExerciseActivityFactory.create(exerciseProvider = InstanceFactory.of(exerciseParam), baseActivityProvider));
      // sessionIdProvider is assigned here inline and read by many later factories.
      Provider session = sessionProvider = DoubleCheck.provider(ExerciseSessionFactory.create(sessionIdProvider = InstanceFactory.of(sessionIdParam), exerciseProvider));
      this.sceneProvider = DoubleCheck.provider(DefaultSceneProviderFactory.create(baseActivityProvider, dialogManagerProvider, (Provider) activityStateProvider, session));

      // Solutions come from the resolver, and questions are derived from them using the same
      // resolver. The Optional wrapper always holds a value, so optionalQuestionsProvider is never
      // absent in this component.
      Provider optionalQuestions = optionalQuestionsProvider = OptionalProvider.wrap(questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(questionRendererParam, solutionsProvider = DoubleCheck.provider(SolutionListFactory.create(questionRendererParam)))));

      // Needs exerciseProvider and the Optional questions, so it must follow both.
      this.idsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestions));

      this.userProvider = DoubleCheck.provider(SolutionLiveDataSourceFactory.create(solutionsProvider));

      // sheetProvider is created here and reused by the material composer, index UI, progress
      // tracker and time-limit control.
      this.dataProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider = DoubleCheck.provider(SheetProvider.of(exerciseProvider))));
      this.viewModelProvider = DoubleCheck.provider(ActivityViewModelProviderFactory.create(fbAndroidModuleParam, fragmentActivityProvider = DoubleCheck.provider(FragmentActivityFactory.create(fbAndroidModuleParam))));
      // sessionKeyProvider and sessionCacheProvider are bare factories with no DoubleCheck
      // wrapper.
      this.sessionKeyProvider = ExerciseSessionKeyFactory.create(sessionIdProvider, exerciseProvider);
      // The cast relies on sessionCacheProvider being exactly the object
      // ExerciseSessionCacheFactory.create returned, because ExerciseUiProviderFactory.create
      // takes that factory type.
      ExerciseSessionCacheFactory sessionCacheFactory = (ExerciseSessionCacheFactory) (this.sessionCacheProvider = ExerciseSessionCacheFactory.create(sessionIdProvider, exerciseProvider));
      this.answerSourceProvider = ExerciseAnswerSourceFactory.create(storageProvider = DoubleCheck.provider(ExerciseUiProviderFactory.create(exerciseProvider, viewModelProvider, sessionKeyProvider, sessionCacheFactory)));
      // Assigned here because its first reader is userAnswerStateProvider, a few lines below.
      this.storeProvider = InstanceFactory.of(storeParam);

      Provider moduleDialogManager = moduleDialogManagerProvider = DoubleCheck.provider(DialogManagerFactory.create(fbAndroidModuleParam));
      Provider conflictHandler = conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(baseActivityProvider, moduleDialogManager, (Provider) activityStateProvider));
      // The sync error handler needs storage, conflict handling, question ids, session and
      // activity state, so it must follow all of them.
      Provider errorHandler = syncErrorHandler = DoubleCheck.provider(ExerciseSyncErrorHandlerFactory.create(sessionIdProvider, exerciseProvider, storageProvider, conflictHandler, idsProvider, (Provider) sessionProvider, (Provider) activityStateProvider, baseActivityProvider));
      // Shared answer state passed to almost every question creator. The raw casts at its uses
      // bridge its generic type to each factory's parameter type.
      this.userAnswerStateProvider = DoubleCheck.provider(UserAnswerStateFactory.create(answerSourceProvider, storeProvider, errorHandler));
      this.optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory.create(exerciseProvider, baseActivityProvider));
      this.recordStoreProvider = DoubleCheck.provider(ExerciseRecordStoreFactory.create(sessionIdProvider, exerciseProvider));
      // idNameMap may be null here. It is the only constructor argument the builder does not
      // check.
      this.notesProvider = InstanceFactory.ofNullable(idNameMap);
      Provider hostSupport = hostSupportProvider = DoubleCheck.provider(HostSupportFactory.create(fbAndroidModuleParam));
      // Mark processors depend on the record store and notes, so both are assigned first.
      this.markSourceProvider = DoubleCheck.provider(MarkProcessorSourceFactory.create(sessionIdProvider, fragmentActivityProvider, recordStoreProvider, notesProvider, hostSupport));
      Provider renderContext = renderContextProvider = DoubleCheck.provider(ExerciseRenderContextFactory.create(sessionIdProvider, storeProvider, hostSupportProvider, baseActivityProvider));
      // The render helper needs markSourceProvider and the render context, and most creators below
      // need the render helper.
      Provider renderHelper = renderHelperProvider = DoubleCheck.provider(QuestionRenderHelperFactory.create(exerciseProvider, baseActivityProvider, markSourceProvider, renderContext));
      this.choiceCreator = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(sessionIdProvider, dataProvider, (Provider) userAnswerStateProvider, optionExcludeStorageProvider, baseActivityProvider, renderHelper, markSourceProvider, renderContextProvider));
      this.blankFillingCreator = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(sessionIdProvider, dataProvider, (Provider) userAnswerStateProvider, baseActivityProvider, renderHelperProvider));
      this.eventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory.create(exerciseProvider, idsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));

      // Always absent in this component, so anything reading featureProvider, including the OCR
      // launcher, gets Optional.absent().
      this.featureProvider = ExerciseComponentFactory2.getAbsentProvider();

      Provider activity = activityProvider = DoubleCheck.provider(ActivityFactory.create(fbAndroidModuleParam));
      // conflictProvider holds the QuestionOcrLauncher provider. The cast relies on it being the
      // unwrapped value from create, because WritingInputHelperFactory takes the factory type.
      QuestionOcrLauncherFactory ocrLauncherFactory = (QuestionOcrLauncherFactory) (conflictProvider = QuestionOcrLauncherFactory.create(sessionIdProvider, exerciseProvider, featureProvider, hostSupportProvider, activity));
      // Must follow eventsProvider and the OCR launcher. The writing and keyword-writing creators
      // depend on it.
      this.writingInputHelperProvider = DoubleCheck.provider(WritingInputHelperFactory.create(sessionIdProvider, exerciseProvider, baseActivityProvider, eventsProvider, idsProvider, (Provider) userProvider, (Provider) userAnswerStateProvider, ocrLauncherFactory));
      Provider clickTracking = clickTrackingProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
      this.writingCreator = DoubleCheck.provider(WritingQuestionCreatorFactory.create(exerciseProvider, dataProvider, (Provider) userAnswerStateProvider, baseActivityProvider, writingInputHelperProvider, clickTracking, renderHelperProvider));
      this.multiStepNestCreator = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(sessionIdProvider, dataProvider, baseActivityProvider, renderHelperProvider, (Provider) userAnswerStateProvider));
      Provider keyboardUI = keyboardUIProvider = DoubleCheck.provider(KeyboardUIFactory.create(baseActivityProvider));
      this.numberRelationshipCreator = DoubleCheck.provider(NumberRelationshipQuestionCreatorFactory.create(dataProvider, (Provider) userAnswerStateProvider, (Provider) userProvider, baseActivityProvider, renderHelperProvider, keyboardUI));
      // The answer panel helper is shared by most of the creators that follow.
      Provider answerHelper = answerHelperProvider = DoubleCheck.provider(AnswerPanelHelperFactory.create(dataProvider, (Provider) userAnswerStateProvider));
      this.markedCreator = DoubleCheck.provider(MarkedQuestionCreatorFactory.create(exerciseProvider, (Provider) userAnswerStateProvider, answerHelper, markSourceProvider, baseActivityProvider));
      this.renderedCreator = DoubleCheck.provider(RenderedQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, renderHelperProvider, baseActivityProvider));
      this.stemCreator = DoubleCheck.provider(StemQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, renderHelperProvider, baseActivityProvider));
      this.materialStemCreator = DoubleCheck.provider(MaterialStemQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, baseActivityProvider, renderHelperProvider));
      this.stepFillingCreator = DoubleCheck.provider(StepFillingQuestionCreatorFactory.create(exerciseProvider, (Provider) userAnswerStateProvider, answerHelperProvider, markSourceProvider, baseActivityProvider));
      this.composedCreator = DoubleCheck.provider(ComposedQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, renderHelperProvider, baseActivityProvider));
      this.simpleCreator = DoubleCheck.provider(SimpleQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, renderHelperProvider, baseActivityProvider));
      this.basicCreator = DoubleCheck.provider(BasicQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, renderHelperProvider, baseActivityProvider));
      this.sketchCreator = DoubleCheck.provider(SKetchQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, renderHelperProvider, baseActivityProvider));
      this.interviewCreator = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, renderHelperProvider, baseActivityProvider));
      this.matchCreator = DoubleCheck.provider(MatchQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, markSourceProvider, baseActivityProvider));
      this.kaoyanBlankCreator = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, markSourceProvider, baseActivityProvider));
      this.argumentCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory.create((Provider) userAnswerStateProvider, answerHelperProvider, renderHelperProvider, baseActivityProvider));
      this.keywordWritingCreator = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory.create(dataProvider, (Provider) userAnswerStateProvider, baseActivityProvider, writingInputHelperProvider, clickTrackingProvider, renderHelperProvider));
      this.legacyCreator = DoubleCheck.provider(LegacyQuestionCreatorFactory.create(exerciseProvider, baseActivityProvider));
      Provider fallback;
      // Kept in a local so it can be passed last to the router.
      this.fallbackCreator = fallback = DoubleCheck.provider(FallbackQuestionCreatorFactory.create(baseActivityProvider, renderHelperProvider));
      // Arguments are positional. The creator order must match
      // QuestionCreatorRouterFactory.create's parameters, with the fallback creator last. Every
      // creator must be assigned above this line.
      this.adapterProvider = DoubleCheck.provider(QuestionCreatorRouterFactory.create(exerciseProvider, choiceCreator, blankFillingCreator, writingCreator, multiStepNestCreator, numberRelationshipCreator, markedCreator, renderedCreator, stemCreator, materialStemCreator, stepFillingCreator, composedCreator, simpleCreator, basicCreator, sketchCreator, interviewCreator, matchCreator, kaoyanBlankCreator, argumentCreator, keywordWritingCreator, legacyCreator, fallback));
      // materialComposerProvider is assigned inside this call and read only here.
      Provider uiComposer = uiComposerProvider = DoubleCheck.provider(QuestionUIComposerFactory.create(materialComposerProvider = DoubleCheck.provider(MaterialQuestionComposerFactory.create(sessionIdProvider, sheetProvider, (Provider) userProvider, baseActivityProvider)), baseActivityProvider));
      // Needs the router and the UI composer, so it must come after both.
      this.timeLimitAdapterProvider = DoubleCheck.provider(QuestionTimeLimitAdapterFactory.create(idsProvider, (Provider) userProvider, adapterProvider, uiComposer));
      // One page state provider is shared by the index UI and the time-limit control.
      Provider pageState = pageStateProvider = DoubleCheck.provider(QuestionPageStateFactory.create());
      this.indexUIProvider = DoubleCheck.provider(QuestionIndexUIFactory.create(sheetProvider, dataProvider, pageState, baseActivityProvider));
      Provider clickReporter = clickReporterProvider = DoubleCheck.provider(ExerciseClickReporterFactory.create(exerciseProvider, recordStoreProvider, clickTrackingProvider));
      this.navigationUIProvider = DoubleCheck.provider(QuestionNavigationUIFactory.create(sessionIdProvider, exerciseProvider, recordStoreProvider, idsProvider, clickReporter, baseActivityProvider));
      this.progressTrackerProvider = DoubleCheck.provider(AnswerProgressTrackerFactory.create(idsProvider, sheetProvider, (Provider) userAnswerStateProvider));
      Provider activityUiHelper = activityUiHelperProvider = DoubleCheck.provider(ActivityUiHelperFactory.create(baseActivityProvider));
      // Takes the second dialog manager, the session, activity state, progress tracker and UI
      // helper. All of them must already be assigned.
      this.timeLimitControlUIProvider = DoubleCheck.provider(QuestionTimeLimitControlUIFactory.create(sheetProvider, idsProvider, storeProvider, (Provider) userAnswerStateProvider, (Provider) userProvider, pageStateProvider, baseActivityProvider, moduleDialogManagerProvider, sessionProvider, activityStateProvider, progressTrackerProvider, activityUiHelper));
      Provider answerSaveHelper = answerSaveHelperProvider = DoubleCheck.provider(AnswerSaveHelperFactory.create(exerciseProvider, (Provider) userAnswerStateProvider));
      // Not wrapped in DoubleCheck. It takes questionsProvider directly, not the Optional form.
      this.submitterProvider = ExerciseSubmitterFactory.create(sessionIdProvider, exerciseProvider, dataProvider, questionsProvider, (Provider) userAnswerStateProvider, answerSaveHelper, optionExcludeStorageProvider);
      Provider learnTime = learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(sessionIdProvider, baseActivityProvider));
      // The root depends on the time-limit adapter, index and navigation UI, time-limit control,
      // submitter and learn-time collector, so it is assigned last.
      this.rootProvider = DoubleCheck.provider(ExerciseRootListenerFactory.create(timeLimitAdapterProvider, indexUIProvider, navigationUIProvider, baseActivityProvider, moduleDialogManagerProvider, timeLimitControlUIProvider, submitterProvider, learnTime));
    }

    @Override
    public SceneProvider getSceneProvider() {
      // Resolves the scene provider built from the base activity, first dialog manager, activity
      // state and session.
      return this.sceneProvider.get();
    }

    @Override
    public ViewListener2 create() {
      // Entry point. Returns the root listener, whose dependencies pull in the question UI,
      // navigation, submission and timing providers.
      return this.rootProvider.get();
    }
  }

  /**
   * Wraps a provider so its value is always present. Each get() calls the delegate again, so any
   * caching comes from the delegate.
   */
  public static final class OptionalProvider<T> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Raw-typed entry point for callers holding untyped providers.
     */
    public static Provider wrap(Provider delegate) {
      return create22(delegate);
    }

    public static <T> Provider<Optional<T>> create22(Provider<T> delegate) {
      return new OptionalProvider<T>(delegate);
    }

    @Override
    public Optional<T> get() {
      // Optional.of rejects null, so a delegate returning null throws NullPointerException here
      // rather than yielding absent.
      return Optional.of(delegate.get());
    }
  }
}
