/*
 * Wires the objective exercise screen. factory() gives a stateless Factory whose create rejects
 * null arguments and builds ExerciseComponentImpl. Its constructor runs initializeCore and then
 * initializeExtras, and each assigns provider fields that later lines pass to further factories,
 * so both the order of the methods and the order of their lines carry the dependencies.
 * DoubleCheck wrappers and the lambdas produce their objects on the first get(). accessChecker()
 * resolves the report-aware ExerciseSelector, and create() resolves the ExerciseViewBinder, which
 * pulls the question adapter, index UI, action bar and their inputs through the chain.
 * OptionalProvider and the absent providers adapt plain providers to the Optional inputs some
 * factories take.
 */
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
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUIImpl;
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
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.google.common.base.Optional;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

/**
 * Dependency graph for the objective exercise screen (ObjectiveExerciseActivity's paged, non-pad
 * exercise): the question creators, adapter, action bar and submit flow, with the caller's
 * post-exercise UI group. The pad twin is ExerciseComponent3, the class-exercise twin
 * ObjectiveExerciseComponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerExerciseComponents4 {
  // One provider for every component. It holds only Optional.absent(), so sharing it carries no
  // per-graph state, and its raw type lets it stand in for any Optional input.
  public static final Provider absentProvider = InstanceFactory.create(Optional.absent());

  // Raw-typed form of absentOptionalProvider(), used where the target field only fits through an
  // unchecked assignment, as for optionalExerciseFeatureProvider.
  public static Provider rawAbsentOptionalProvider() {
    return absentOptionalProvider();
  }

  /** Shared provider that always yields {@link Optional#absent()}. */
  public static <T> Provider<Optional<T>> absentOptionalProvider() {
    // The unchecked return holds because absent() fits every element type.
    return absentProvider;
  }

  // Each call returns a new Factory. Each create call builds a separate graph with its own
  // provider wrappers, so nothing is shared between components.
  public static ExerciseSolutionFactory.Creator factory() {
    // Returned as the Creator interface, which exposes only create.
    return new Factory();
  }

  // Keeps no state, so one Factory can create any number of components.
  public static final class Factory implements ExerciseSolutionFactory.Creator {
    @Override
    public ExerciseSolutionFactory create(ActivityContext applicationContextModule, QuestionSolutionMapper loggedInUserModule, ExerciseFeaturesModule engineContextModule,
        String exerciseId, Exercise exercise, ElapsedTimer timer, TimerParam defaultTimerParam,
        ExerciseUIGroup exerciseUIGroup) {
      // Every argument is checked here, so a null fails at creation rather than later inside some
      // provider's get().
      Preconditions.checkNotNull(applicationContextModule);
      Preconditions.checkNotNull(loggedInUserModule);
      Preconditions.checkNotNull(engineContextModule);
      Preconditions.checkNotNull(exerciseId);
      Preconditions.checkNotNull(exercise);
      Preconditions.checkNotNull(timer);
      Preconditions.checkNotNull(defaultTimerParam);
      Preconditions.checkNotNull(exerciseUIGroup);
      // The arguments go straight to the component, which keeps them only inside the providers it
      // builds and not as fields of their own.
      return new ExerciseComponentImpl(applicationContextModule, loggedInUserModule, engineContextModule, exerciseId, exercise, timer, defaultTimerParam, exerciseUIGroup);
    }
  }

  /**
   * Wires up the providers of the objective exercise graph.
   */
  public static final class ExerciseComponentImpl implements ExerciseSolutionFactory {
    /**
     * Backs accessChecker(). Its selector pairs the base activity with the same cached report
     * opener that the submitter and the sync error handler receive.
     */
    public Provider<ExerciseSelector> exerciseComponentProvider;
    public Provider<DialogManager> dialogManagerProvider;
    public Provider<Exercise> exerciseProvider;
    public Provider<Sheet> sheetProvider;
    public Provider<ChapterQuestionSuite2> sheetQuestionIndexProvider;
    public Provider<List<Solution>> solutionsProvider;
    public Provider<List<Question>> questionsProvider;
    public Provider<String> exerciseIdProvider;
    /**
     * Read only by featuresProvider, which every other reader of feature switches takes instead.
     */
    public Provider<DataService> baseFeaturesProvider;
    public Provider<DataService> featuresProvider;
    public Provider<FragmentActivity> fragmentActivityProvider;
    public Provider<ViewModelStoreOwner> activityScopeProvider;
    public Provider<UserAnswerStore2> answerRepositoryProvider;
    public Provider<UserAnswerRepository4> answerStoreProvider;
    public Provider<ElapsedTimer> elapsedTimerProvider;
    public Provider<BaseActivity> baseActivityProvider;
    /**
     * Raw type; the submitter's lambda casts its value to ActivityScopedObject when the submitter
     * is first resolved.
     */
    public Provider exerciseSessionProvider;
    public Provider<ConflictHandler> conflictHandlerProvider;
    /**
     * Always present, because OptionalProvider.wrap over questionsProvider fills it.
     */
    public Provider<Optional<List<Question>>> optionalQuestionsProvider;
    public Provider<List<Long>> questionIdsProvider;
    public Provider<OpenReport> openReportProvider;
    public Provider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;
    public Provider<UserAnswerStateImpl> userAnswerStateImplProvider;
    /**
     * Raw type holding the answer batch submitter over the user answer state. The submitter casts
     * it to UserAnswerState, and most question creators receive it.
     */
    public Provider exerciseUserAnswersProvider;
    public Provider<FavoriteStateController> favoriteRepositoryProvider;
    public Provider<FavoriteStatePresenter> markRepositoryProvider;
    public Provider<ExerciseAnswerStates> answerCardOptionsProvider;
    /**
     * A second DialogManagerFactory2 under its own DoubleCheck, cached apart from
     * dialogManagerProvider. The submitter, answer card, submit action and pop-up group use this
     * one; the conflict handler, both timers, the action bar and the view binder use the other.
     */
    public Provider<DialogManager> extraDialogManagerProvider;
    public Provider<ClickTrackingWrapper> sharedInputStateProvider;
    public Provider<ScratchBarHelper> exerciseInputManagerProvider;
    public Provider<OptionExcludeSentry> optionExcludeCacheProvider;
    public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
    public Provider<TimerParam> timerParamProvider;
    public Provider<ExerciseQuitGuard> exerciseTimerProvider;
    /**
     * Raw type. It is built from the solutions list and read by the events, writing helper, number
     * relationship creator, resolver and material providers.
     */
    public Provider solutionLookupProvider;
    public Provider<PagePositionController> pageChangeNotifierProvider;
    public Provider<ExerciseEvents> exerciseEventsProvider;
    public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
    /**
     * Holds the very provider object of objectiveSubmitterProvider, so both resolve to one
     * submitter.
     */
    public Provider submitHandlerProvider;
    public Provider<ResultLauncher> activityHostProvider;
    public Provider<ManualTimeHelper> answerCardSubmitActionProvider;
    public Provider<AnswerCardUI> answerCardUIProvider;
    public Provider<SolutionDataStore> noteRepositoryProvider;
    public Provider<DataMap<Long, Note>> noteCacheProvider;
    /**
     * A BooleanFlag under a DoubleCheck; the note view helper and the pop-up question group read
     * the same flag.
     */
    public Provider<BooleanFlag> sharedViewPoolProvider;
    public Provider<UbbMarkProcessorFactory> noteViewHelperProvider;
    public Provider<ImagePreviewPresenter> questionTimeRecorderProvider;
    public Provider<MaterialViewProvider> questionViewContextProvider;
    public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
    public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
    public Provider<Optional<ExerciseFeature>> optionalExerciseFeatureProvider;
    public Provider<Activity> activityProvider;
    public Provider<OcrCameraLauncher> questionMediaHelperProvider;
    public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
    public Provider<WritingAnswerHandler> writingAnswerHelperProvider;
    public Provider<WritingInputUI> writingInputUIProvider;
    public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
    public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
    public Provider<KeyboardUI> keyboardUIProvider;
    public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
    public Provider<QuestionAnswerSaver> answerBinderProvider;
    public Provider<PickArgumentQuestionRenderer> exerciseQuestionCreatorProvider;
    public Provider<ChoiceStemQuestionCreator> commonQuestionCreatorProvider;
    public Provider<YanyuQuestionViewFactory2> standardQuestionCreatorProvider;
    public Provider<MaterialChoiceQuestionCreator> simpleQuestionCreatorProvider;
    public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
    public Provider<QuestionViewCreator> basicQuestionCreatorProvider;
    public Provider<LinkUpQuestionViewFactory> generalQuestionCreatorProvider;
    public Provider<MultiStageQuestionViewFactory> defaultQuestionCreatorProvider;
    public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
    public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
    public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
    public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
    public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
    public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
    public Provider<QuestionViewCreatorImpl> displayQuestionCreatorProvider;
    public Provider<QuestionCreators> questionCreatorRegistryProvider;
    public Provider<PracticeEvents> questionResolverProvider;
    public Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider;
    public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
    public Provider<QuestionComposerDelegate> materialPageCreatorProvider;
    public Provider<FavoriteUI> favoriteUIProvider;
    public Provider<ActivityHelper3> activityUIHelperProvider;
    public Provider<ExerciseBarController> questionExtraUIProvider;
    public Provider<MarkUI> markUIProvider;
    public Provider<QuestionStateSyncer> questionStateSyncerProvider;
    public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
    /**
     * Kept as the factory itself rather than a Provider; questionMenuCreatorProvider wraps it.
     */
    public QuestionPresenterFactory questionMenuFactory;
    public Provider<PresenterFactory3> questionMenuCreatorProvider;
    public Provider<WritingQuestionBinder> writingPanelCreatorProvider;
    public Provider<ExerciseTimerController> exerciseCountdownProvider;
    public Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider;
    public Provider<QuestionsAdapter> questionsAdapterProvider;
    public Provider<QuestionIndexUI> questionIndexUIProvider;
    public Provider<PdfDownloadBarAction> exerciseBarActionProvider;
    public Provider<MoreMenuHelper> exerciseMoreMenuProvider;
    public Provider<ExerciseActionBarUIImpl> exerciseActionBarUIProvider;
    public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
    public Provider<SmartPenInputComponent> smartPenInputComponentProvider;
    public Provider<ExerciseUIGroup> pagerStateProvider;
    public Provider<ExerciseViewBinder> exerciseViewBinderProvider;
    public final ExerciseComponentImpl exerciseComponentImpl = this;

    public ExerciseComponentImpl(ActivityContext applicationContextModuleParam, QuestionSolutionMapper loggedInUserModuleParam, ExerciseFeaturesModule engineContextModuleParam,
        String exerciseIdParam, Exercise exerciseParam, ElapsedTimer timerParam, TimerParam defaultTimerParamParam, ExerciseUIGroup exerciseUIGroupParam) {
      // initializeCore must run first, because initializeExtras reads the chapter index, answers,
      // adapter, action bar and other fields that it assigns.
      initializeCore(applicationContextModuleParam, loggedInUserModuleParam, engineContextModuleParam, exerciseIdParam, exerciseParam, timerParam, defaultTimerParamParam, exerciseUIGroupParam);
      initializeExtras(applicationContextModuleParam, loggedInUserModuleParam, engineContextModuleParam, exerciseIdParam, exerciseParam, timerParam, defaultTimerParamParam, exerciseUIGroupParam);
    }

    @SuppressWarnings("unchecked")
    public final void initializeCore(final ActivityContext applicationContextModuleParam, final QuestionSolutionMapper loggedInUserModuleParam,
        final ExerciseFeaturesModule engineContextModuleParam, final String exerciseIdParam, final Exercise exerciseParam, final ElapsedTimer timerParam, final TimerParam defaultTimerParamParam,
        final ExerciseUIGroup exerciseUIGroupParam) {
      // Order matters in this method. Factories receive provider references, not values, so every
      // field must be assigned before the line that passes it on. Moving a line above its
      // dependencies hands a null to that factory. Most factories are wrapped in DoubleCheck;
      // the few left bare are reached directly on every get().
      this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(applicationContextModuleParam));
      // Bound as given, so InstanceFactory hands back this exact exercise on every get().
      this.exerciseProvider = InstanceFactory.create(exerciseParam);
      // The sheet is derived from the exercise once and cached, so the chapter index, sheet timer,
      // submitter and index UI all read the same Sheet.
      this.sheetProvider = DoubleCheck.provider(SheetFactory.create(this.exerciseProvider));
      // The chapter index reads the sheet from the line above. The question creators, adapter,
      // index UI, action bar and smart pen input all share it.
      this.sheetQuestionIndexProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(this.sheetProvider));
      this.solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(loggedInUserModuleParam));
      // Questions come from the solution mapper together with the solutions, so solutionsProvider
      // has to be assigned on the line before.
      this.questionsProvider = DoubleCheck.provider(QuestionListFactory.create(loggedInUserModuleParam, this.solutionsProvider));
      // The exercise id is the first input of most factories below, and it also keys the base
      // features on the next line.
      this.exerciseIdProvider = InstanceFactory.create(exerciseIdParam);
      // Base features come from the exercise id and the exercise; only featuresProvider reads
      // them.
      this.baseFeaturesProvider = DoubleCheck.provider(ExerciseStateFactory4.create(this.exerciseIdProvider, this.exerciseProvider));
      // Features come from the module when it holds some, else from the base feature set.
      this.featuresProvider = DoubleCheck.provider(ProvidesFactory.create(engineContextModuleParam, this.baseFeaturesProvider));
      // The fragment activity is cached once and feeds the view-model scope and the note view
      // helper.
      this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(applicationContextModuleParam));
      this.activityScopeProvider = DoubleCheck.provider(ViewModelProviderFactory.create(applicationContextModuleParam, this.fragmentActivityProvider));
      // User answers are kept under the exercise id and exercise in the activity's view-model
      // scope from the line above.
      this.answerRepositoryProvider = DoubleCheck.provider(ExerciseDataFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.activityScopeProvider));
      // Left unwrapped, but its only reader is the cached userAnswerStateImplProvider, so it is
      // asked once per component.
      this.answerStoreProvider = UserAnswerRepositoryFactory.create(this.answerRepositoryProvider);
      this.elapsedTimerProvider = InstanceFactory.create(timerParam);
      // Unwrapped like the answer store, so each of its many readers calls BaseActivityFactory's
      // get on its own.
      this.baseActivityProvider = BaseActivityFactory.create(applicationContextModuleParam);
      // The session is cached once; the conflict handler, sync error handler, sheet timer and
      // submitter share it.
      this.exerciseSessionProvider = DoubleCheck.provider(ExerciseFactory4.create(this.exerciseProvider, this.baseActivityProvider));
      // The conflict handler takes the session from the line before, along with the activity and
      // the first dialog manager.
      this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory2.create(this.baseActivityProvider, this.dialogManagerProvider, this.exerciseSessionProvider));
      // OptionalProvider always wraps the list in Optional.of, so QuestionIdsFactory here always
      // sees the question list present, unlike the absent input of the examine report graph.
      this.optionalQuestionsProvider = OptionalProvider.wrap(this.questionsProvider);
      // Question ids come from the exercise and the present question list. They key the
      // favourites, marks, notes, events and sync handling below.
      this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
      // The report opens through the exercise's report route; an exercise already handed in
      // opens its report instead of the screen.
      this.openReportProvider = DoubleCheck.provider(() -> new ExerciseReportOpener2(this.exerciseIdProvider.get(), this.exerciseProvider.get()));
      // One ExerciseSelector per component, sharing the cached report opener.
      this.exerciseComponentProvider = DoubleCheck.provider(() -> new ExerciseSelector(this.baseActivityProvider.get(), this.openReportProvider.get()));
      // The sync error handler reuses the cached answer repository, conflict handler, question
      // ids, report opener and session, so it works on the same objects as the submitter.
      this.exerciseSyncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerProvider.of(this.exerciseIdProvider, this.exerciseProvider, this.answerRepositoryProvider, this.conflictHandlerProvider, this.questionIdsProvider, this.openReportProvider, this.exerciseSessionProvider, this.baseActivityProvider));
      // The raw cast lets the typed field fit the factory's parameter.
      this.userAnswerStateImplProvider = DoubleCheck.provider(UserAnswerStateFactory.create(this.answerStoreProvider, this.elapsedTimerProvider, (Provider) this.exerciseSyncErrorHandlerProvider));
      // The batch submitter wraps the answer state, and every provider below that takes
      // exerciseUserAnswersProvider shares this one instance.
      this.exerciseUserAnswersProvider = DoubleCheck.provider(AnswerBatchSubmitterFactory.create(this.userAnswerStateImplProvider));
      this.favoriteRepositoryProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(this.exerciseIdProvider, this.questionIdsProvider, this.activityScopeProvider));
      // Marks take the feature switches as well as the ids and view-model scope that favourites
      // use.
      this.markRepositoryProvider = DoubleCheck.provider(FavoriteStatePresenterFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.featuresProvider, this.questionIdsProvider, this.activityScopeProvider));
      // Answer card options depend only on the exercise.
      this.answerCardOptionsProvider = DoubleCheck.provider(ExerciseAnswerStatesFactory.create(this.exerciseProvider));
      this.extraDialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(applicationContextModuleParam));
      // A single shared input state, read by the scratch bar, the answer card, the writing input
      // UI and the keyword writing creator.
      this.sharedInputStateProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
      this.exerciseInputManagerProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(this.exerciseProvider, this.featuresProvider, this.sharedInputStateProvider));
      this.optionExcludeCacheProvider = DoubleCheck.provider(OptionExcludeSentryFactory.create());
      // The option exclude cache built above is shared with this storage and with the pop-up
      // question group UI.
      this.optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory2.create(this.exerciseProvider, this.optionExcludeCacheProvider, this.baseActivityProvider));
      this.timerParamProvider = InstanceFactory.create(defaultTimerParamParam);
      // The cast fits the InstanceFactory into a parameter typed as dagger's Factory, which
      // InstanceFactory implements.
      this.exerciseTimerProvider = DoubleCheck.provider(SheetTimerFactory.create(this.sheetProvider, (dagger.internal.Factory) this.timerParamProvider, this.exerciseSessionProvider, this.baseActivityProvider, this.dialogManagerProvider));
      this.solutionLookupProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(this.solutionsProvider));
      // DoubleCheck gives one page-position controller per component, shared by the events, index
      // UI, action bar and view binder.
      this.pageChangeNotifierProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
      // Events combine the features, chapter index, question ids, solutions, answers and page
      // position, and all of these are assigned above.
      this.exerciseEventsProvider = DoubleCheck.provider(ExerciseEventsFactory2.create(this.exerciseProvider, this.featuresProvider, this.sheetQuestionIndexProvider, this.questionIdsProvider, this.solutionLookupProvider, this.exerciseUserAnswersProvider, this.pageChangeNotifierProvider));
      // The casts run only when the submitter is first resolved, so a type mismatch in a raw
      // provider appears then as a ClassCastException rather than during wiring.
      this.objectiveSubmitterProvider = DoubleCheck.provider(() -> new ObjectiveSubmitter(this.exerciseIdProvider.get(), this.sheetProvider.get(), this.exerciseProvider.get(), this.questionsProvider.get(), (UserAnswerState) this.exerciseUserAnswersProvider.get(), this.baseActivityProvider.get(), this.extraDialogManagerProvider.get(), this.exerciseInputManagerProvider.get(), this.optionExcludeStorageProvider.get(), this.openReportProvider.get(), (ActivityScopedObject) this.exerciseSessionProvider.get(), this.conflictHandlerProvider.get(), (ErrorReporter2) this.exerciseSyncErrorHandlerProvider.get(), this.exerciseTimerProvider.get(), this.exerciseEventsProvider.get()));
      // Consumers take the submitter itself as their submit handler.
      this.submitHandlerProvider = this.objectiveSubmitterProvider;
      // Result launcher for the activity; the answer card, note view helper, image preview and
      // media helper all use this one.
      this.activityHostProvider = DoubleCheck.provider(ResultLauncherFactory.create(applicationContextModuleParam));
      // The submit action takes the submit handler, so it has to follow the alias assigned two
      // lines up.
      this.answerCardSubmitActionProvider = DoubleCheck.provider(ManualTimeHelperFactory.create(this.exerciseProvider, this.exerciseUserAnswersProvider, this.submitHandlerProvider, this.elapsedTimerProvider, this.baseActivityProvider, this.extraDialogManagerProvider));
      // Left unwrapped; the cached adapter and the cached action bar each call get() on it on
      // their own.
      this.answerCardUIProvider = AnswerCardUIFactory2.create(this.exerciseIdProvider, this.exerciseProvider, this.sheetProvider, this.featuresProvider, this.exerciseUserAnswersProvider, this.favoriteRepositoryProvider, this.markRepositoryProvider, this.answerCardOptionsProvider, this.questionsProvider, this.submitHandlerProvider, this.baseActivityProvider, this.extraDialogManagerProvider, this.activityHostProvider, this.sharedInputStateProvider, this.answerCardSubmitActionProvider);
      // Notes are stored per exercise id and question ids in the activity scope, and the note
      // cache and then the note view helper read them in that order.
      this.noteRepositoryProvider = DoubleCheck.provider(DependencyProvider.create(this.exerciseIdProvider, this.questionIdsProvider, this.activityScopeProvider));
      this.noteCacheProvider = DoubleCheck.provider(NoteMapFactory.create(this.noteRepositoryProvider));
      this.sharedViewPoolProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
      // The note view helper is passed to most question creators and to the question view context
      // below.
      this.noteViewHelperProvider = DoubleCheck.provider(NoteEditorProvider.create(this.exerciseIdProvider, this.fragmentActivityProvider, this.featuresProvider, this.noteCacheProvider, this.activityHostProvider, this.sharedViewPoolProvider));
      this.questionTimeRecorderProvider = DoubleCheck.provider(ImagePreviewPresenterFactory.create(this.exerciseIdProvider, this.elapsedTimerProvider, this.activityHostProvider, this.baseActivityProvider));
      // The question view context is shared by nearly every question creator, so it must come
      // before them.
      this.questionViewContextProvider = DoubleCheck.provider(ExercisePresenterFactory.newInstance(this.exerciseProvider, this.baseActivityProvider, this.noteViewHelperProvider, this.questionTimeRecorderProvider));
      this.choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(this.exerciseIdProvider, this.sheetQuestionIndexProvider, this.exerciseUserAnswersProvider, this.optionExcludeStorageProvider, this.baseActivityProvider, this.questionViewContextProvider, this.noteViewHelperProvider, this.questionTimeRecorderProvider));
      this.blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(this.exerciseIdProvider, this.sheetQuestionIndexProvider, this.exerciseUserAnswersProvider, this.baseActivityProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      // No ExerciseFeature is bound in this graph, so the media helper always receives
      // Optional.absent().
      this.optionalExerciseFeatureProvider = rawAbsentOptionalProvider();
      // Cached plain Activity, read only by the media helper on the next line.
      this.activityProvider = DoubleCheck.provider(ActivityFactory.create(applicationContextModuleParam));
      // Left unwrapped; the writing answer helper and the writing input UI read it through their
      // own cached providers.
      this.questionMediaHelperProvider = ExerciseArgsFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.optionalExerciseFeatureProvider, this.activityHostProvider, this.activityProvider);
      this.subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(this.exerciseProvider, this.questionIdsProvider, this.exerciseUserAnswersProvider, this.baseActivityProvider));
      // The writing answer helper takes the subject events from the line above, the solutions and
      // the media helper; the writing input UI and the keyword writing creator read it.
      this.writingAnswerHelperProvider = DoubleCheck.provider(ExerciseFragmentFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.baseActivityProvider, this.subjectExerciseEventsProvider, this.solutionLookupProvider, this.exerciseUserAnswersProvider, this.questionMediaHelperProvider));
      this.writingInputUIProvider = DoubleCheck.provider(WritingInputUiProvider.create(this.exerciseIdProvider, this.exerciseProvider, this.baseActivityProvider, this.exerciseUserAnswersProvider, this.sharedInputStateProvider, this.questionMediaHelperProvider, this.writingAnswerHelperProvider));
      this.writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreatorFactory.create(this.exerciseIdProvider, this.sheetQuestionIndexProvider, this.exerciseUserAnswersProvider, this.baseActivityProvider, this.writingInputUIProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      this.multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(this.exerciseIdProvider, this.sheetQuestionIndexProvider, this.baseActivityProvider, this.questionViewContextProvider, this.exerciseUserAnswersProvider));
      // The keyboard is read only by the number relationship creator on the next line.
      this.keyboardUIProvider = DoubleCheck.provider(KeyboardUIProvider.create(this.baseActivityProvider));
      this.numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipCreatorFactory.create(this.sheetQuestionIndexProvider, this.exerciseUserAnswersProvider, this.solutionLookupProvider, this.baseActivityProvider, this.questionViewContextProvider, this.keyboardUIProvider));
      // The answer binder feeds the creators on the following lines, so it must be assigned before
      // them.
      this.answerBinderProvider = DoubleCheck.provider(QuestionAnswerSaverFactory.create(this.sheetQuestionIndexProvider, this.exerciseUserAnswersProvider));
      this.exerciseQuestionCreatorProvider = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create(this.exerciseProvider, this.exerciseUserAnswersProvider, this.answerBinderProvider, this.noteViewHelperProvider, this.baseActivityProvider));
      this.commonQuestionCreatorProvider = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.standardQuestionCreatorProvider = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, (Provider) this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.simpleQuestionCreatorProvider = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.baseActivityProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      this.stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create(this.exerciseProvider, this.exerciseUserAnswersProvider, this.answerBinderProvider, this.noteViewHelperProvider, this.baseActivityProvider));
      this.basicQuestionCreatorProvider = DoubleCheck.provider(QuestionViewCreatorFactory.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.generalQuestionCreatorProvider = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.defaultQuestionCreatorProvider = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider, this.noteViewHelperProvider));
      this.sketchQuestionCreatorProvider = DoubleCheck.provider(SKetchQuestionCreatorFactory.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider));
      this.interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider));
      this.matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreatorFactory2.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.noteViewHelperProvider, this.baseActivityProvider));
      this.kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.noteViewHelperProvider, this.baseActivityProvider));
      this.analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create(this.exerciseUserAnswersProvider, this.answerBinderProvider, this.questionViewContextProvider, this.baseActivityProvider));
      this.keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create(this.sheetQuestionIndexProvider, this.exerciseUserAnswersProvider, this.baseActivityProvider, this.writingAnswerHelperProvider, this.sharedInputStateProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      // The display creator is built from the same view context and note helper as the other
      // creators, but without the answers.
      this.displayQuestionCreatorProvider = DoubleCheck.provider(ActivityPresenterFactory3.create(this.baseActivityProvider, this.questionViewContextProvider, this.noteViewHelperProvider));
      // Each of the twenty creator providers is cached, so the registry gets the same creator for
      // a type on every get().
      this.questionCreatorRegistryProvider = DoubleCheck.provider(QuestionCreatorsFactory.create(this.exerciseProvider, this.choiceQuestionCreatorProvider, this.blankFillingQuestionCreatorProvider, this.writingQuestionCreatorProvider, this.multiStepNestQuestionCreatorProvider, this.numberRelationshipQuestionCreatorProvider, this.exerciseQuestionCreatorProvider, this.commonQuestionCreatorProvider, this.standardQuestionCreatorProvider, this.simpleQuestionCreatorProvider, this.stepFillingQuestionCreatorProvider, this.basicQuestionCreatorProvider, this.generalQuestionCreatorProvider, this.defaultQuestionCreatorProvider, this.sketchQuestionCreatorProvider, this.interviewExamineQuestionCreatorProvider, this.matchQuestionCreatorProvider, this.kaoyanBlankQuestionCreatorProvider, this.analysisArgumentQuestionCreatorProvider, this.keywordWritingQuestionCreatorProvider, this.displayQuestionCreatorProvider));
      // Built from the exercise and the solution lookup. The material groups, favourite, mark,
      // menu, pop-up group and action bar providers all read it.
      this.questionResolverProvider = DoubleCheck.provider(ExerciseStateFactory.create(this.exerciseProvider, this.solutionLookupProvider));
      this.materialQuestionGroupsConnectorProvider = DoubleCheck.provider(MaterialQuestionGroupsConnectorFactory.create(this.featuresProvider, this.solutionLookupProvider, this.sheetQuestionIndexProvider, this.questionResolverProvider));
      this.materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposerFactory2.create(this.exerciseIdProvider, this.sheetProvider, this.solutionLookupProvider, this.materialQuestionGroupsConnectorProvider, this.baseActivityProvider));
      // Material pages come through this delegate, which wraps the composer over the groups
      // connector.
      this.materialPageCreatorProvider = DoubleCheck.provider(QuestionComposerDelegateFactory.create(this.materialQuestionComposerProvider, this.baseActivityProvider));
      // The favourite UI feeds both the adapter and the more menu.
      this.favoriteUIProvider = DoubleCheck.provider(FavoriteUIProvider.create(this.featuresProvider, this.favoriteRepositoryProvider, this.baseActivityProvider, this.questionResolverProvider));
      // The activity UI helper is shared by the extra UI, the mark UI, the question menu and the
      // more menu.
      this.activityUIHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(applicationContextModuleParam, this.baseActivityProvider));
      this.questionExtraUIProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.exerciseIdProvider, this.baseActivityProvider, this.activityUIHelperProvider));
      this.markUIProvider = DoubleCheck.provider(MarkUIFactory.create(this.exerciseProvider, this.featuresProvider, this.markRepositoryProvider, (Provider) this.baseActivityProvider, this.activityUIHelperProvider, this.questionResolverProvider));
      // Takes no inputs; the adapter and the pop-up group share one syncer.
      this.questionStateSyncerProvider = DoubleCheck.provider(QuestionStateSyncerFactory.create());
      // Learn time collector keyed by the exercise id; the adapter and the view binder share it.
      this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.exerciseIdProvider, this.baseActivityProvider));
      // Kept as a plain factory. The provider on the next line is its only reader, and the pop-up
      // question group reaches it through that provider.
      this.questionMenuFactory = QuestionPresenterFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.exerciseInputManagerProvider, this.baseActivityProvider, this.markRepositoryProvider, this.activityUIHelperProvider, this.featuresProvider, this.favoriteRepositoryProvider, this.questionResolverProvider);
      this.questionMenuCreatorProvider = PresenterFactory3Provider.create(this.questionMenuFactory);
      // Left unwrapped; the pop-up question group is its only reader.
      this.writingPanelCreatorProvider = WritingQuestionBinderFactory.create(this.baseActivityProvider, this.writingInputUIProvider);
      // The countdown takes the submit handler and the first dialog manager along with the timer
      // inputs; the pop-up group and the action bar both read it.
      this.exerciseCountdownProvider = DoubleCheck.provider(PresenterProvider.create(this.exerciseProvider, this.questionIdsProvider, this.exerciseUserAnswersProvider, this.elapsedTimerProvider, this.timerParamProvider, this.submitHandlerProvider, this.dialogManagerProvider, this.baseActivityProvider));
      this.popQuestionsGroupUIProvider = DoubleCheck.provider(PopQuestionsGroupUIFactory.create(this.featuresProvider, this.sheetQuestionIndexProvider, this.questionStateSyncerProvider, this.questionMenuCreatorProvider, this.writingPanelCreatorProvider, this.sharedViewPoolProvider, this.optionExcludeCacheProvider, this.questionViewContextProvider, this.elapsedTimerProvider, this.exerciseCountdownProvider, this.exerciseUserAnswersProvider, this.baseActivityProvider, this.extraDialogManagerProvider, this.questionResolverProvider));
      // The adapter gathers the answer card, creator registry, material pages and per-question
      // UIs, and the view binder is its one reader.
      this.questionsAdapterProvider = DoubleCheck.provider(QuestionsAdapterFactory.create(this.sheetQuestionIndexProvider, this.questionsProvider, this.exerciseProvider, this.answerCardUIProvider, this.questionCreatorRegistryProvider, this.materialPageCreatorProvider, this.favoriteUIProvider, this.questionExtraUIProvider, this.markUIProvider, this.questionStateSyncerProvider, this.learnTimeCollecterProvider, this.materialQuestionGroupsConnectorProvider, this.popQuestionsGroupUIProvider));
      // The index UI follows the page position and the chapter index over the sheet.
      this.questionIndexUIProvider = DoubleCheck.provider(QuestionIndexUIFactory2.create(this.sheetProvider, this.sheetQuestionIndexProvider, this.pageChangeNotifierProvider, this.baseActivityProvider));
      // No PDF file list is handed to this screen.
      this.exerciseBarActionProvider = DoubleCheck.provider(PresenterFactory5.create(this.exerciseIdProvider, this.exerciseProvider, InstanceFactory.create(java.util.Collections.<String>emptyList()), this.baseActivityProvider, this.featuresProvider, this.questionResolverProvider));
      // The more menu reuses the favourite UI and the activity UI helper above, and then goes into
      // the action bar.
      this.exerciseMoreMenuProvider = DoubleCheck.provider(MoreMenuHelperFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.featuresProvider, this.baseActivityProvider, this.favoriteUIProvider, this.activityUIHelperProvider, this.questionResolverProvider));
      // This is the last core provider.
      this.exerciseActionBarUIProvider = DoubleCheck.provider(ExerciseActionBarUIFactory.create(this.exerciseIdProvider, this.exerciseProvider, this.sheetQuestionIndexProvider, this.pageChangeNotifierProvider, this.exerciseCountdownProvider, this.exerciseInputManagerProvider, (Provider) this.exerciseBarActionProvider, this.dialogManagerProvider, this.answerCardUIProvider, this.submitHandlerProvider, this.baseActivityProvider, this.exerciseUserAnswersProvider, this.questionsProvider, this.questionExtraUIProvider, this.markUIProvider, this.exerciseMoreMenuProvider, this.questionResolverProvider));
    }

    @SuppressWarnings("unchecked")
    public final void initializeExtras(final ActivityContext applicationContextModuleParam, final QuestionSolutionMapper loggedInUserModuleParam,
        final ExerciseFeaturesModule engineContextModuleParam, final String exerciseIdParam, final Exercise exerciseParam, final ElapsedTimer timerParam, final TimerParam defaultTimerParamParam,
        final ExerciseUIGroup exerciseUIGroupParam) {
      // Reads fields that initializeCore assigned; run on its own, this method would pass nulls to
      // the factories.
      this.exerciseIndexLocatorProvider = DoubleCheck.provider(ExerciseIndexLocatorFactory.create(this.sheetQuestionIndexProvider, this.exerciseUserAnswersProvider, this.baseActivityProvider));
      // Smart pen input reads the sheet, questions, chapter index and answers set in
      // initializeCore.
      this.smartPenInputComponentProvider = DoubleCheck.provider(SmartPenInputComponentFactory.create(this.exerciseIdProvider, this.sheetProvider, this.questionsProvider, this.sheetQuestionIndexProvider, this.exerciseUserAnswersProvider));
      // The caller's post-exercise UI group is bound as is.
      this.pagerStateProvider = InstanceFactory.create(exerciseUIGroupParam);
      // This is the value create() returns. Its inputs cover the adapter, index UI, action bar
      // and pager, so resolving it pulls in most of the graph.
      this.exerciseViewBinderProvider = DoubleCheck.provider(ExerciseViewBinderFactory.create(this.dialogManagerProvider, this.questionsAdapterProvider, this.questionIndexUIProvider, (Provider) this.exerciseActionBarUIProvider, this.exerciseIndexLocatorProvider, this.pageChangeNotifierProvider, this.smartPenInputComponentProvider, this.pagerStateProvider, this.exerciseEventsProvider, this.baseActivityProvider, this.learnTimeCollecterProvider));
    }

    @Override
    public ExerciseAccessChecker accessChecker() {
      // The selector is cached, so every call returns the same checker.
      return exerciseComponentProvider.get();
    }

    @Override
    public ExerciseRenderer create() {
      // Cached by DoubleCheck, so repeated create() calls return the same binder rather than a new
      // one.
      return exerciseViewBinderProvider.get();
    }
  }

  // Adapts a Provider of T into a Provider of Optional of T that is never absent.
  public static final class OptionalProvider<T> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      // A null delegate fails here, when the wrapper is made.
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Raw-typed entry to wrapProvider, used for the optional questions wiring.
     */
    public static Provider wrap(Provider delegate) {
      return wrapProvider(delegate);
    }

    /**
     * Returns a {@link Provider} of {@link Optional} of {@code T} that wraps the given delegate
     * {@link Provider}.
     */
    public static <T> Provider<Optional<T>> wrapProvider(Provider<T> delegate) {
      // Makes a new wrapper on each call, so wrapping the same delegate twice gives two wrappers
      // over one source.
      return new OptionalProvider<>(delegate);
    }

    @Override
    public Optional<T> get() {
      // Not cached itself: each get() asks the delegate again and throws a NullPointerException if
      // the delegate returns null.
      return Optional.of(delegate.get());
    }
  }
}
