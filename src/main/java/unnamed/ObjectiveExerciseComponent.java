package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.exercise.objective.exercise.MarkUI;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.QuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.SmartPenInputComponent;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI;
import com.vallenix.android.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MatchQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.WritingInputUI;
import com.vallenix.android.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.exercise.ketang.ForceSubmitListener;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

/**
 * Dependency graph for the objective exercise screen: builds the providers of
 * the question creators, adapters, action bar and submit flow.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObjectiveExerciseComponent {
  // One shared instance serves every element type. The unchecked return in absentOptionalProvider
  // holds only because an absent Optional carries no value of T.
  public static final Provider absentProvider = InstanceFactory.create(Optional.absent());

  // Raw-typed variant, so the result can be assigned to a provider field of any Optional type
  // without a cast. It is used for optionalExerciseFeatureProvider.
  public static Provider rawAbsentOptionalProvider() {
    return absentOptionalProvider();
  }

  /** Shared provider that always yields {@link Optional#absent()}. */
  public static <T> Provider<Optional<T>> absentOptionalProvider() {
    return absentProvider;
  }

  // Each call returns a new Factory. Each create call builds a separate graph with its own
  // provider wrappers, so nothing is shared between engines.
  public static ExerciseEngine.Creator newComponentFactory() {
    return new Factory();
  }

  public static final class Factory implements ExerciseEngine.Creator {
    @Override
    public ExerciseEngine create(ActivityContext applicationContextModule, QuestionSolutionMapper loggedInUserModule, FeaturesModule engineContextModule,
        String exerciseId, Exercise exercise, ElapsedTimer timer, TimerParam defaultTimerParam,
        OpenReport openReport, boolean fullscreenMode, boolean showTimer) {
      // Reference arguments are checked before any provider exists, so a null is reported here
      // rather than when a provider first resolves it.
      Assertions.checkNotNull(applicationContextModule);
      Assertions.checkNotNull(loggedInUserModule);
      Assertions.checkNotNull(engineContextModule);
      Assertions.checkNotNull(exerciseId);
      Assertions.checkNotNull(exercise);
      Assertions.checkNotNull(timer);
      Assertions.checkNotNull(defaultTimerParam);
      Assertions.checkNotNull(openReport);
      Assertions.checkNotNull(fullscreenMode);
      Assertions.checkNotNull(showTimer);
      // A new SubmitHandlerModule is made for every engine. The two flags are boxed because
      // ConstantProvider holds objects.
      return new ObjectiveExerciseComponentImpl(applicationContextModule, loggedInUserModule, new SubmitHandlerModule(), engineContextModule, exerciseId, exercise, timer, defaultTimerParam, openReport, Boolean.valueOf(fullscreenMode), Boolean.valueOf(showTimer));
    }
  }

  /**
   * Wires up the providers of the objective exercise graph.
   */
  public static final class ObjectiveExerciseComponentImpl implements ExerciseEngine {
    /**
     * Every provider field is assigned exactly once, in the constructor, through initializeCore or
     * initializeExtras.
     */
    public Provider<ExerciseAccessChecker> exerciseComponentProvider;

    public Provider<DialogManager> dialogManagerProvider;

    public Provider<Exercise> exerciseProvider;

    public Provider<Sheet> sheetProvider;

    public Provider<SheetQuestionIndex> sheetQuestionIndexProvider;

    public Provider<List<Solution>> solutionsProvider;

    public Provider<List<Question>> questionsProvider;

    public Provider<String> exerciseIdProvider;

    public Provider<ExerciseFeatureSet> baseFeaturesProvider;

    public Provider<ExerciseFeatureSet> featuresProvider;

    public Provider<FragmentActivity> fragmentActivityProvider;

    public Provider<ActivityScope> activityScopeProvider;

    public Provider<AnswerRemoteSource> answerRemoteSourceProvider;

    public Provider<AnswerLocalSource> answerLocalSourceProvider;

    public Provider<AnswerRepository> answerRepositoryProvider;

    public Provider<AnswerStore> answerStoreProvider;

    public Provider<ElapsedTimer> elapsedTimerProvider;

    public Provider<BaseActivity> baseActivityProvider;

    public Provider<ExerciseSession> exerciseSessionProvider;

    public Provider<ConflictHandler> conflictHandlerProvider;

    public Provider<Optional<List<Question>>> optionalQuestionsProvider;

    public Provider<List<Long>> questionIdsProvider;

    public Provider<OpenReport> openReportProvider;

    public Provider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;

    public Provider<UserAnswerStateImpl> userAnswerStateImplProvider;

    public Provider<ExerciseUserAnswers> exerciseUserAnswersProvider;

    public Provider<FavoriteRepository> favoriteRepositoryProvider;

    public Provider<MarkRepository> markRepositoryProvider;

    public Provider<AnswerCardOptions> answerCardOptionsProvider;

    public Provider<DialogManager> extraDialogManagerProvider;

    public Provider<SharedInputState> sharedInputStateProvider;

    public Provider<ExerciseInputManager> exerciseInputManagerProvider;

    public Provider<OptionExcludeCache> optionExcludeCacheProvider;

    public Provider<OptionExcludeStorage> optionExcludeStorageProvider;

    public Provider<TimerParam> timerParamProvider;

    public Provider<ExerciseTimer> exerciseTimerProvider;

    public Provider<SolutionLookup> solutionLookupProvider;

    public Provider<PageChangeNotifier> pageChangeNotifierProvider;

    public Provider<ExerciseEvents> exerciseEventsProvider;

    public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;

    public Provider<SubmitHandler> baseSubmitHandlerProvider;

    public Provider<SubmitHandler> submitHandlerProvider;

    public Provider<ActivityHost> activityHostProvider;

    public Provider<AnswerCardSubmitAction> answerCardSubmitActionProvider;

    public Provider<AnswerCardUI> answerCardUIProvider;

    public Provider<NoteRepository> noteRepositoryProvider;

    public Provider<DataMap<Long, Note>> noteCacheProvider;

    public Provider<SharedViewPool> sharedViewPoolProvider;

    public Provider<NoteViewHelper> noteViewHelperProvider;

    public Provider<QuestionTimeRecorder> questionTimeRecorderProvider;

    public Provider<QuestionViewContext> questionViewContextProvider;

    public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;

    public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;

    public Provider<Optional<ExerciseFeature>> optionalExerciseFeatureProvider;

    public Provider<Activity> activityProvider;

    public Provider<QuestionMediaHelper> questionMediaHelperProvider;

    public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;

    public Provider<WritingAnswerHelper> writingAnswerHelperProvider;

    public Provider<WritingInputUI> writingInputUIProvider;

    public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;

    public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;

    public Provider<KeyboardUI> keyboardUIProvider;

    public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;

    public Provider<AnswerBinder> answerBinderProvider;

    public Provider<ExerciseQuestionCreator> exerciseQuestionCreatorProvider;

    public Provider<CommonQuestionCreator> commonQuestionCreatorProvider;

    public Provider<StandardQuestionCreator> standardQuestionCreatorProvider;

    public Provider<SimpleQuestionCreator> simpleQuestionCreatorProvider;

    public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;

    public Provider<BasicQuestionCreator> basicQuestionCreatorProvider;

    public Provider<GeneralQuestionCreator> generalQuestionCreatorProvider;

    public Provider<DefaultQuestionCreator> defaultQuestionCreatorProvider;

    public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;

    public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;

    public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;

    public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;

    public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;

    public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;

    public Provider<DisplayQuestionCreator> displayQuestionCreatorProvider;

    public Provider<QuestionCreatorRegistry> questionCreatorRegistryProvider;

    public Provider<QuestionResolver> questionResolverProvider;

    public Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider;

    public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;

    public Provider<MaterialPageCreator> materialPageCreatorProvider;

    public Provider<FavoriteUI> favoriteUIProvider;

    public Provider<ActivityUIHelper> activityUIHelperProvider;

    public Provider<QuestionExtraUI> questionExtraUIProvider;

    public Provider<MarkUI> markUIProvider;

    public Provider<QuestionStateSyncer> questionStateSyncerProvider;

    public Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    public QuestionMenuFactory questionMenuFactory;

    public Provider<QuestionMenuCreator> questionMenuCreatorProvider;

    public Provider<WritingPanelCreator> writingPanelCreatorProvider;

    public Provider<ExerciseCountdown> exerciseCountdownProvider;

    public Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider;

    public Provider<QuestionsAdapter> questionsAdapterProvider;

    public Provider<QuestionIndexUI> questionIndexUIProvider;

    public Provider<ExerciseBarAction> exerciseBarActionProvider;

    public Provider<ExerciseMoreMenu> exerciseMoreMenuProvider;

    public Provider<ExerciseActionBarUI> exerciseActionBarUIProvider;

    public Provider<ForceSubmitListener> forceSubmitListenerProvider;

    public Provider<Boolean> fullscreenModeProvider;

    public Provider<ExerciseBarController> exerciseBarControllerProvider;

    public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;

    public Provider<SmartPenInputComponent> smartPenInputComponentProvider;

    public Provider<PagerState> pagerStateProvider;

    public Provider<ExerciseViewBinder> exerciseViewBinderProvider;

    public final ObjectiveExerciseComponentImpl objectiveExerciseComponentImpl = this;

    /**
     * initializeCore must run first. initializeExtras passes exerciseActionBarUIProvider,
     * submitHandlerProvider, questionsAdapterProvider and other core fields into new factories,
     * and a field that is still null would be captured as null.
     */
    public ObjectiveExerciseComponentImpl(ActivityContext applicationContextModuleParam, QuestionSolutionMapper loggedInUserModuleParam, SubmitHandlerModule submitHandlerModuleParam, FeaturesModule engineContextModuleParam,
        String exerciseIdParam, Exercise exerciseParam, ElapsedTimer timerParam, TimerParam defaultTimerParamParam, OpenReport openReportParam,
        Boolean fullscreenModeParam, Boolean showTimerParam) {
      initializeCore(applicationContextModuleParam, loggedInUserModuleParam, submitHandlerModuleParam, engineContextModuleParam, exerciseIdParam, exerciseParam, timerParam, defaultTimerParamParam, openReportParam, fullscreenModeParam, showTimerParam);
      initializeExtras(applicationContextModuleParam, loggedInUserModuleParam, submitHandlerModuleParam, engineContextModuleParam, exerciseIdParam, exerciseParam, timerParam, defaultTimerParamParam, openReportParam, fullscreenModeParam, showTimerParam);
    }

    @SuppressWarnings("unchecked")
    public final void initializeCore(final ActivityContext applicationContextModuleParam, final QuestionSolutionMapper loggedInUserModuleParam, final SubmitHandlerModule submitHandlerModuleParam,
        final FeaturesModule engineContextModuleParam, final String exerciseIdParam, final Exercise exerciseParam, final ElapsedTimer timerParam, final TimerParam defaultTimerParamParam,
        final OpenReport openReportParam, final Boolean fullscreenModeParam, final Boolean showTimerParam) {
      // Order matters in this method. Factories receive provider references, not values, so every
      // field must be assigned before the line that passes it on. Moving a line above its
      // dependencies hands a null to that factory. Most factories are wrapped in CachedProvider;
      // the few left bare are reached directly on every get().
      this.exerciseComponentProvider = CachedProvider.of(ExerciseAccessCheckerFactory.create());
      this.dialogManagerProvider = CachedProvider.of(ActivityContextDialogManagerFactory.create(applicationContextModuleParam));
      // Constructor inputs are wrapped as constants so factories can take them like any other
      // provider.
      this.exerciseProvider = InstanceFactory.create(exerciseParam);
      this.sheetProvider = CachedProvider.of(SheetFactory.create(this.exerciseProvider));
      this.sheetQuestionIndexProvider = CachedProvider.of(SheetQuestionIndexFactory.create(this.sheetProvider));
      this.solutionsProvider = CachedProvider.of(MapperSolutionsFactory.create(loggedInUserModuleParam));
      // Questions are built from the mapper together with the solutions provider, so
      // solutionsProvider must be assigned first.
      this.questionsProvider = CachedProvider.of(MapperQuestionsFactory.create(loggedInUserModuleParam, this.solutionsProvider));
      this.exerciseIdProvider = InstanceFactory.create(exerciseIdParam);
      this.baseFeaturesProvider = CachedProvider.of(BaseFeaturesFactory.create(engineContextModuleParam, this.exerciseIdProvider, this.exerciseProvider));
      // Features are derived from the base feature set, which in turn needs the exercise id and
      // the exercise.
      this.featuresProvider = CachedProvider.of(FeaturesFactory.create(engineContextModuleParam, this.baseFeaturesProvider));
      this.fragmentActivityProvider = CachedProvider.of(ActivityContextFragmentActivityFactory.create(applicationContextModuleParam));
      this.activityScopeProvider = CachedProvider.of(ActivityContextScopeFactory.create(applicationContextModuleParam, this.fragmentActivityProvider));
      this.answerRemoteSourceProvider = AnswerRemoteSourceFactory.create(this.exerciseIdProvider, this.exerciseProvider);
      this.answerLocalSourceProvider = AnswerLocalSourceFactory.create(this.exerciseIdProvider, this.exerciseProvider);
      this.answerRepositoryProvider = CachedProvider.of(AnswerRepositoryFactory.create(this.exerciseProvider, this.activityScopeProvider, (Provider) this.answerRemoteSourceProvider, (Provider) this.answerLocalSourceProvider));
      // Unwrapped: each consumer's get() goes straight to the factory.
      this.answerStoreProvider = AnswerStoreFactory.create(this.answerRepositoryProvider);
      this.elapsedTimerProvider = InstanceFactory.create(timerParam);
      this.baseActivityProvider = ActivityContextBaseActivityFactory.create(applicationContextModuleParam);
      this.exerciseSessionProvider = CachedProvider.of(ExerciseSessionFactory.create(this.exerciseProvider, (ActivityContextBaseActivityFactory) this.baseActivityProvider));
      this.conflictHandlerProvider = CachedProvider.of(ConflictHandlerFactory.create(this.baseActivityProvider, this.dialogManagerProvider, this.exerciseSessionProvider));
      // Not cached: every get() wraps the question list again. Optional.of rejects null, so a null
      // question list throws NullPointerException instead of giving absent.
      this.optionalQuestionsProvider = OptionalProvider.wrap(this.questionsProvider);
      this.questionIdsProvider = CachedProvider.of(QuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
      this.openReportProvider = InstanceFactory.create(openReportParam);
      this.exerciseSyncErrorHandlerProvider = CachedProvider.of(ExerciseSyncErrorHandlerFactory.create(this.exerciseIdProvider, this.exerciseProvider, (Provider) this.answerRepositoryProvider, this.conflictHandlerProvider, this.questionIdsProvider, (ProviderFactory) this.openReportProvider, (Provider) this.exerciseSessionProvider, this.baseActivityProvider));
      this.userAnswerStateImplProvider = CachedProvider.of(UserAnswerStateImplFactory.create(this.answerStoreProvider, this.elapsedTimerProvider, this.exerciseSyncErrorHandlerProvider));
      this.exerciseUserAnswersProvider = CachedProvider.of(ExerciseUserAnswersFactory.create(this.exerciseProvider, this.userAnswerStateImplProvider));
      this.favoriteRepositoryProvider = CachedProvider.of(FavoriteRepositoryFactory.create(this.exerciseIdProvider, this.questionIdsProvider, this.activityScopeProvider));
      this.markRepositoryProvider = CachedProvider.of(MarkRepositoryFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.featuresProvider, this.questionIdsProvider, this.activityScopeProvider));
      this.answerCardOptionsProvider = CachedProvider.of(AnswerCardOptionsFactory.create(this.exerciseProvider));
      // This is a second dialog manager from the activity context. The submitter, the answer card,
      // its submit action and the group popup take this one. The timer, conflict handler,
      // countdown, action bar and view binder take dialogManagerProvider.
      this.extraDialogManagerProvider = CachedProvider.of(ActivityContextExtraDialogManagerFactory.create(applicationContextModuleParam));
      this.sharedInputStateProvider = CachedProvider.of(SharedInputStateFactory.create());
      this.exerciseInputManagerProvider = CachedProvider.of(ExerciseInputManagerFactory.create(this.exerciseProvider, this.featuresProvider, this.sharedInputStateProvider));
      this.optionExcludeCacheProvider = CachedProvider.of(OptionExcludeCacheFactory.create());
      this.optionExcludeStorageProvider = CachedProvider.of(OptionExcludeStorageFactory.create(this.exerciseProvider, this.optionExcludeCacheProvider, this.baseActivityProvider));
      this.timerParamProvider = InstanceFactory.create(defaultTimerParamParam);
      this.exerciseTimerProvider = CachedProvider.of(ExerciseTimerFactory.create(this.sheetProvider, (ProviderFactory) this.timerParamProvider, (Provider) this.exerciseSessionProvider, this.baseActivityProvider, this.dialogManagerProvider));
      this.solutionLookupProvider = CachedProvider.of(SolutionLookupFactory.create(this.solutionsProvider));
      this.pageChangeNotifierProvider = CachedProvider.of(PageChangeNotifierFactory.create());
      this.exerciseEventsProvider = CachedProvider.of(ExerciseEventsFactory.create(this.exerciseProvider, this.featuresProvider, this.sheetQuestionIndexProvider, this.questionIdsProvider, (Provider) this.solutionLookupProvider, (Provider) this.exerciseUserAnswersProvider, this.pageChangeNotifierProvider));
      // The submitter needs the answer, session, conflict, timer and event chains, so it can only
      // come after exerciseEventsProvider.
      this.objectiveSubmitterProvider = CachedProvider.of(ObjectiveSubmitterFactory.create(this.exerciseIdProvider, this.sheetProvider, this.exerciseProvider, this.questionsProvider, (Provider) this.exerciseUserAnswersProvider, this.baseActivityProvider, this.extraDialogManagerProvider, this.exerciseInputManagerProvider, this.optionExcludeStorageProvider, this.openReportProvider, (Provider) this.exerciseSessionProvider, this.conflictHandlerProvider, (Provider) this.exerciseSyncErrorHandlerProvider, this.exerciseTimerProvider, this.exerciseEventsProvider));
      this.baseSubmitHandlerProvider = CachedProvider.of(SubmitHandlerFactory.create(this.objectiveSubmitterProvider));
      // Consumers take this handler: the base handler passed through the SubmitHandlerModule made
      // in Factory. Nothing else in the graph reads baseSubmitHandlerProvider.
      this.submitHandlerProvider = CachedProvider.of(SubmitHandlerModuleFactory.create(submitHandlerModuleParam, this.baseSubmitHandlerProvider));
      this.activityHostProvider = CachedProvider.of(ActivityContextHostFactory.create(applicationContextModuleParam));
      this.answerCardSubmitActionProvider = CachedProvider.of(AnswerCardSubmitActionFactory.create(this.exerciseProvider, (Provider) this.exerciseUserAnswersProvider, this.submitHandlerProvider, this.elapsedTimerProvider, this.baseActivityProvider, this.extraDialogManagerProvider));
      // Unwrapped, unlike its neighbours. The questions adapter and the action bar each reach the
      // factory directly through get().
      this.answerCardUIProvider = AnswerCardUIFactory2.create(this.exerciseIdProvider, this.exerciseProvider, this.sheetProvider, this.featuresProvider, (Provider) this.exerciseUserAnswersProvider, this.favoriteRepositoryProvider, this.markRepositoryProvider, this.answerCardOptionsProvider, this.questionsProvider, this.submitHandlerProvider, this.baseActivityProvider, this.extraDialogManagerProvider, this.activityHostProvider, this.sharedInputStateProvider, this.answerCardSubmitActionProvider);
      this.noteRepositoryProvider = CachedProvider.of(NoteRepositoryFactory.create(this.exerciseIdProvider, this.questionIdsProvider, this.activityScopeProvider));
      this.noteCacheProvider = CachedProvider.of(NoteCacheFactory.create(this.noteRepositoryProvider));
      this.sharedViewPoolProvider = CachedProvider.of(SharedViewPoolFactory.create());
      this.noteViewHelperProvider = CachedProvider.of(NoteViewHelperFactory.create(this.exerciseIdProvider, this.fragmentActivityProvider, this.featuresProvider, this.noteCacheProvider, this.activityHostProvider, this.sharedViewPoolProvider));
      this.questionTimeRecorderProvider = CachedProvider.of(QuestionTimeRecorderFactory.create(this.exerciseIdProvider, this.elapsedTimerProvider, this.activityHostProvider, this.baseActivityProvider));
      this.questionViewContextProvider = CachedProvider.of(QuestionViewContextFactory.create(this.exerciseProvider, this.baseActivityProvider, this.noteViewHelperProvider, this.questionTimeRecorderProvider));
      this.choiceQuestionCreatorProvider = CachedProvider.of(ChoiceQuestionCreatorFactory.create(this.exerciseIdProvider, this.sheetQuestionIndexProvider, (Provider) this.exerciseUserAnswersProvider, this.optionExcludeStorageProvider, this.baseActivityProvider, this.questionViewContextProvider, this.noteViewHelperProvider, this.questionTimeRecorderProvider));
      this.blankFillingQuestionCreatorProvider = CachedProvider.of(BlankFillingQuestionCreatorFactory.create(this.exerciseIdProvider, this.sheetQuestionIndexProvider, (Provider) this.exerciseUserAnswersProvider, this.baseActivityProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      // In this graph the media helper always receives an absent ExerciseFeature.
      this.optionalExerciseFeatureProvider = rawAbsentOptionalProvider();
      this.activityProvider = CachedProvider.of(ActivityContextActivityFactory.create(applicationContextModuleParam));
      this.questionMediaHelperProvider = QuestionMediaHelperFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.optionalExerciseFeatureProvider, this.activityHostProvider, this.activityProvider);
      this.subjectExerciseEventsProvider = CachedProvider.of(SubjectExerciseEventsFactory.create(this.exerciseProvider, this.questionIdsProvider, (Provider) this.exerciseUserAnswersProvider, this.baseActivityProvider));
      this.writingAnswerHelperProvider = CachedProvider.of(WritingAnswerHelperFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.baseActivityProvider, this.subjectExerciseEventsProvider, (Provider) this.solutionLookupProvider, (Provider) this.exerciseUserAnswersProvider, this.questionMediaHelperProvider));
      this.writingInputUIProvider = CachedProvider.of(WritingInputUIFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.baseActivityProvider, (Provider) this.exerciseUserAnswersProvider, this.sharedInputStateProvider, this.questionMediaHelperProvider, this.writingAnswerHelperProvider));
      this.writingQuestionCreatorProvider = CachedProvider.of(WritingQuestionCreatorFactory.create(this.exerciseIdProvider, this.sheetQuestionIndexProvider, (Provider) this.exerciseUserAnswersProvider, this.baseActivityProvider, this.writingInputUIProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      this.multiStepNestQuestionCreatorProvider = CachedProvider.of(MultiStepNestQuestionCreatorFactory.create(this.exerciseIdProvider, this.sheetQuestionIndexProvider, this.baseActivityProvider, this.questionViewContextProvider, (Provider) this.exerciseUserAnswersProvider));
      this.keyboardUIProvider = CachedProvider.of(KeyboardUIFactory.create(this.baseActivityProvider));
      this.numberRelationshipQuestionCreatorProvider = CachedProvider.of(NumberRelationshipQuestionCreatorFactory.create(this.sheetQuestionIndexProvider, (Provider) this.exerciseUserAnswersProvider, (Provider) this.solutionLookupProvider, this.baseActivityProvider, this.questionViewContextProvider, this.keyboardUIProvider));
      // One answer binder provider is shared by every generic question creator that follows.
      this.answerBinderProvider = CachedProvider.of(AnswerBinderFactory.create(this.sheetQuestionIndexProvider, (Provider) this.exerciseUserAnswersProvider));
      this.exerciseQuestionCreatorProvider = CachedProvider.of(ExerciseQuestionCreatorFactory.create(this.exerciseProvider, (Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.noteViewHelperProvider, this.baseActivityProvider));
      this.commonQuestionCreatorProvider = CachedProvider.of(CommonQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.standardQuestionCreatorProvider = CachedProvider.of(StandardQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.simpleQuestionCreatorProvider = CachedProvider.of(SimpleQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.baseActivityProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      this.stepFillingQuestionCreatorProvider = CachedProvider.of(StepFillingQuestionCreatorFactory.create(this.exerciseProvider, (Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.noteViewHelperProvider, this.baseActivityProvider));
      this.basicQuestionCreatorProvider = CachedProvider.of(BasicQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.generalQuestionCreatorProvider = CachedProvider.of(GeneralQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.defaultQuestionCreatorProvider = CachedProvider.of(DefaultQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.sketchQuestionCreatorProvider = CachedProvider.of(SKetchQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider));
      this.interviewExamineQuestionCreatorProvider = CachedProvider.of(InterviewExamineQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider));
      this.matchQuestionCreatorProvider = CachedProvider.of(MatchQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.noteViewHelperProvider, this.baseActivityProvider));
      this.kaoyanBlankQuestionCreatorProvider = CachedProvider.of(ObjectiveKaoyanBlankQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.noteViewHelperProvider, this.baseActivityProvider));
      this.analysisArgumentQuestionCreatorProvider = CachedProvider.of(AnalysisArgumentQuestionCreatorFactory.create((Provider) this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider));
      this.keywordWritingQuestionCreatorProvider = CachedProvider.of(KeywordWritingQuestionCreatorFactory.create(this.sheetQuestionIndexProvider, (Provider) this.exerciseUserAnswersProvider, this.baseActivityProvider, this.writingAnswerHelperProvider, this.sharedInputStateProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      this.displayQuestionCreatorProvider = CachedProvider.of(DisplayQuestionCreatorFactory.create(this.baseActivityProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      // The registry takes every question creator provider, so all of them must be assigned above
      // this line.
      this.questionCreatorRegistryProvider = CachedProvider.of(QuestionCreatorRegistryFactory.create(this.exerciseProvider, this.choiceQuestionCreatorProvider, this.blankFillingQuestionCreatorProvider, this.writingQuestionCreatorProvider, this.multiStepNestQuestionCreatorProvider, this.numberRelationshipQuestionCreatorProvider, this.exerciseQuestionCreatorProvider, this.commonQuestionCreatorProvider, this.standardQuestionCreatorProvider, this.simpleQuestionCreatorProvider, this.stepFillingQuestionCreatorProvider, this.basicQuestionCreatorProvider, this.generalQuestionCreatorProvider, this.defaultQuestionCreatorProvider, this.sketchQuestionCreatorProvider, this.interviewExamineQuestionCreatorProvider, this.matchQuestionCreatorProvider, this.kaoyanBlankQuestionCreatorProvider, this.analysisArgumentQuestionCreatorProvider, this.keywordWritingQuestionCreatorProvider, this.displayQuestionCreatorProvider));
      this.questionResolverProvider = CachedProvider.of(QuestionResolverFactory.create(this.exerciseProvider, (Provider) this.solutionLookupProvider));
      this.materialQuestionGroupsConnectorProvider = CachedProvider.of(MaterialQuestionGroupsConnectorFactory.create(this.featuresProvider, (Provider) this.solutionLookupProvider, this.sheetQuestionIndexProvider, this.questionResolverProvider));
      this.materialQuestionComposerProvider = CachedProvider.of(MaterialQuestionComposerFactory.create(this.exerciseIdProvider, this.sheetProvider, (Provider) this.solutionLookupProvider, this.materialQuestionGroupsConnectorProvider, this.baseActivityProvider));
      this.materialPageCreatorProvider = CachedProvider.of(MaterialPageCreatorFactory.create(this.materialQuestionComposerProvider, this.baseActivityProvider));
      this.favoriteUIProvider = CachedProvider.of(FavoriteUIFactory.create(this.featuresProvider, this.favoriteRepositoryProvider, this.baseActivityProvider, this.questionResolverProvider));
      this.activityUIHelperProvider = CachedProvider.of(ActivityContextUIHelperFactory.create(applicationContextModuleParam, this.baseActivityProvider));
      this.questionExtraUIProvider = CachedProvider.of(QuestionExtraUIFactory.create(this.exerciseIdProvider, this.baseActivityProvider, this.activityUIHelperProvider));
      this.markUIProvider = CachedProvider.of(MarkUIFactory.create(this.exerciseProvider, this.featuresProvider, this.markRepositoryProvider, this.baseActivityProvider, this.activityUIHelperProvider, this.questionResolverProvider));
      this.questionStateSyncerProvider = CachedProvider.of(QuestionStateSyncerFactory.create());
      this.learnTimeCollecterProvider = CachedProvider.of(LearnTimeCollecterFactory.create(this.exerciseIdProvider, this.baseActivityProvider));
      // Kept as a plain factory field rather than a provider. Only the creator provider on the
      // next line uses it.
      this.questionMenuFactory = QuestionMenuFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.exerciseInputManagerProvider, this.baseActivityProvider, this.markRepositoryProvider, this.activityUIHelperProvider, this.featuresProvider, this.favoriteRepositoryProvider, this.questionResolverProvider);
      this.questionMenuCreatorProvider = QuestionMenuCreatorFactory.createFactoryProvider(this.questionMenuFactory);
      this.writingPanelCreatorProvider = WritingPanelCreatorFactory.create(this.baseActivityProvider, this.writingInputUIProvider);
      this.exerciseCountdownProvider = CachedProvider.of(ExerciseCountdownFactory.create(this.exerciseProvider, this.questionIdsProvider, (Provider) this.exerciseUserAnswersProvider, this.elapsedTimerProvider, this.timerParamProvider, this.submitHandlerProvider, this.dialogManagerProvider, this.baseActivityProvider));
      this.popQuestionsGroupUIProvider = CachedProvider.of(PopQuestionsGroupUIFactory.create(this.featuresProvider, this.sheetQuestionIndexProvider, this.questionStateSyncerProvider, this.questionMenuCreatorProvider, this.writingPanelCreatorProvider, this.sharedViewPoolProvider, this.optionExcludeCacheProvider, this.questionViewContextProvider, this.elapsedTimerProvider, this.exerciseCountdownProvider, (Provider) this.exerciseUserAnswersProvider, this.baseActivityProvider, this.extraDialogManagerProvider, this.questionResolverProvider));
      // The adapter comes late because it takes the answer card, the creator registry, the
      // material page creator and the group popup.
      this.questionsAdapterProvider = CachedProvider.of(QuestionsAdapterFactory.create(this.sheetQuestionIndexProvider, this.questionsProvider, this.exerciseProvider, this.answerCardUIProvider, this.questionCreatorRegistryProvider, this.materialPageCreatorProvider, this.favoriteUIProvider, this.questionExtraUIProvider, this.markUIProvider, this.questionStateSyncerProvider, this.learnTimeCollecterProvider, this.materialQuestionGroupsConnectorProvider, this.popQuestionsGroupUIProvider));
      this.questionIndexUIProvider = CachedProvider.of(QuestionIndexUIFactory.create(this.sheetProvider, this.sheetQuestionIndexProvider, this.pageChangeNotifierProvider, this.baseActivityProvider));
      this.exerciseBarActionProvider = CachedProvider.of(ExerciseBarActionFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.featuresProvider, this.baseActivityProvider, this.questionResolverProvider));
      this.exerciseMoreMenuProvider = CachedProvider.of(ExerciseMoreMenuFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.featuresProvider, this.baseActivityProvider, this.favoriteUIProvider, this.activityUIHelperProvider, this.questionResolverProvider));
      // This is the last core provider. initializeExtras wraps it in the bar controller.
      this.exerciseActionBarUIProvider = CachedProvider.of(ExerciseActionBarUIFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.sheetQuestionIndexProvider, this.pageChangeNotifierProvider, this.exerciseCountdownProvider, this.exerciseInputManagerProvider, this.exerciseBarActionProvider, this.dialogManagerProvider, this.answerCardUIProvider, this.submitHandlerProvider, this.baseActivityProvider, (Provider) this.exerciseUserAnswersProvider, this.questionsProvider, this.questionExtraUIProvider, this.markUIProvider, this.exerciseMoreMenuProvider, this.questionResolverProvider));
    }

    @SuppressWarnings("unchecked")
    public final void initializeExtras(final ActivityContext applicationContextModuleParam, final QuestionSolutionMapper loggedInUserModuleParam, final SubmitHandlerModule submitHandlerModuleParam,
        final FeaturesModule engineContextModuleParam, final String exerciseIdParam, final Exercise exerciseParam, final ElapsedTimer timerParam, final TimerParam defaultTimerParamParam,
        final OpenReport openReportParam, final Boolean fullscreenModeParam, final Boolean showTimerParam) {
      // Every provider passed here is assigned in initializeCore.
      this.forceSubmitListenerProvider = CachedProvider.of(ForceSubmitListenerFactory2.create(this.exerciseProvider, (Provider) this.exerciseSessionProvider, this.submitHandlerProvider, this.baseActivityProvider, this.openReportProvider));
      this.fullscreenModeProvider = InstanceFactory.create(fullscreenModeParam);
      this.exerciseBarControllerProvider = CachedProvider.of(ExerciseBarControllerFactory.create(this.exerciseActionBarUIProvider, this.forceSubmitListenerProvider, (ProviderFactory) this.fullscreenModeProvider));
      this.exerciseIndexLocatorProvider = CachedProvider.of(ExerciseIndexLocatorFactory.create(this.sheetQuestionIndexProvider, (Provider) this.exerciseUserAnswersProvider, this.baseActivityProvider));
      this.smartPenInputComponentProvider = CachedProvider.of(SmartPenInputComponentFactory.create(this.exerciseIdProvider, this.sheetProvider, this.questionsProvider, this.sheetQuestionIndexProvider, (Provider) this.exerciseUserAnswersProvider));
      this.pagerStateProvider = CachedProvider.of(PagerStateFactory.create());
      // This is the value create() returns. Its inputs cover the adapter, index UI, bar controller
      // and pager, so resolving it pulls in most of the graph.
      this.exerciseViewBinderProvider = CachedProvider.of(ExerciseViewBinderFactory.create(this.dialogManagerProvider, this.questionsAdapterProvider, this.questionIndexUIProvider, (Provider) this.exerciseBarControllerProvider, this.exerciseIndexLocatorProvider, this.pageChangeNotifierProvider, this.smartPenInputComponentProvider, this.pagerStateProvider, this.exerciseEventsProvider, this.baseActivityProvider, this.learnTimeCollecterProvider));
    }

    @Override
    public ExerciseAccessChecker exerciseAccessChecker() {
      // exerciseComponentProvider holds the ExerciseAccessChecker; the field name does not match
      // its type.
      return exerciseComponentProvider.get();
    }

    @Override
    public ExerciseUIGroup create() {
      // The view binder is returned as the ExerciseUIGroup.
      return exerciseViewBinderProvider.get();
    }
  }

  // Adapts a provider into one of Optional. get() never returns absent: it always wraps the
  // delegate's value. A null value makes Optional.of throw NullPointerException.
  public static final class OptionalProvider<T> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      // A null delegate is rejected when the wrapper is built, not later on get().
      this.delegate = Assertions.checkNotNull(delegate);
    }

    /**
     * Raw overload for raw-typed call sites such as optionalQuestionsProvider.
     */
    public static Provider wrap(Provider delegate) {
      return wrapProvider(delegate);
    }

    /**
     * Returns a {@link Provider} of {@link Optional} of {@code T} that wraps the given delegate
     * {@link Provider}.
     */
    public static <T> Provider<Optional<T>> wrapProvider(Provider<T> delegate) {
      return new OptionalProvider<>(delegate);
    }

    @Override
    public Optional<T> get() {
      return Optional.of(delegate.get());
    }
  }
}
