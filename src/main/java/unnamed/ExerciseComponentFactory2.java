/*
 * Wires the objects for one time-limited exercise screen as a graph of providers. factory()
 * returns a ComponentBuilder, whose create() null-checks the activity context, solution resolver,
 * session id, exercise and timer, then builds an ExerciseComponentImpl. Its initialize() assigns
 * seventy-four provider fields so that later ones read earlier ones. Calling create() on the
 * component asks rootProvider for a QuestionTimeLimitViewListener, and that single get() pulls in
 * the time-limit adapter and its question creator router with twenty-one creators, plus the index
 * UI, bar binder, time-limit control, submitter and learn-time collector. OptionalProvider and the
 * shared absent provider adapt values to Guava Optional.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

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
   * One provider of Optional.absent() is shared by every caller; an absent Optional holds no
   * value, so the unchecked cast in absentOptionalProvider lets this one instance serve any
   * element type.
   */
  public static final Provider absentProvider = InstanceFactory.of(Optional.absent());

  /**
   * Raw-typed entry used for featureProvider in initialize, so that assignment needs no type
   * argument.
   */
  public static Provider getAbsentProvider() {
    return absentOptionalProvider();
  }

  public static <T> Provider<Optional<T>> absentOptionalProvider() {
    return (Provider) absentProvider;
  }

  /**
   * Each call returns a new builder, and the builder keeps no state, so it can create any number
   * of components.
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
      // Five inputs are checked and the first null throws a NullPointerException; idNameMap is not
      // checked here, which is why initialize wraps it with InstanceFactory.ofNullable.
      Preconditions.checkNotNull(fbAndroidModuleParam);
      Preconditions.checkNotNull(questionRenderer);
      Preconditions.checkNotNull(sessionId);
      Preconditions.checkNotNull(exercise);
      Preconditions.checkNotNull(store);
      // Each call yields a separate component with its own provider fields, so objects built for
      // one exercise are not reachable from another component.
      return new ExerciseComponentImpl(fbAndroidModuleParam, questionRenderer, sessionId, exercise, store, idNameMap);
    }
  }

  /**
   * Holds the provider graph for one exercise. Every field is assigned once in initialize().
   * create() is the only entry point.
   */
  public static final class ExerciseComponentImpl implements SolutionsFactory {
    public Provider<BaseActivity> baseActivityProvider;

    public Provider<DialogManager> dialogManagerProvider;

    public Provider<Exercise> exerciseProvider;

    public Provider<ExerciseResultCallback> activityStateProvider;

    public Provider<String> sessionIdProvider;

    public Provider<ExerciseOpener> sessionProvider;

    public Provider<List<Solution>> solutionsProvider;

    public Provider<List<Question>> questionsProvider;

    /**
     * Same questions as questionsProvider, always wrapped as present; only the question-id list
     * reads it.
     */
    public Provider<Optional<List<Question>>> optionalQuestionsProvider;

    public Provider<List<Long>> idsProvider;

    public Provider<SolutionLiveDataSource> userProvider;

    public Provider<Sheet> sheetProvider;

    public Provider<ChapterQuestionSuite> dataProvider;

    public Provider<FragmentActivity> fragmentActivityProvider;

    public Provider<ViewModelStoreOwner> viewModelProvider;

    public Provider<ExerciseSaver> sessionKeyProvider;

    public Provider<SubmitExerciseTask> sessionCacheProvider;

    public Provider<AnswerSyncer> storageProvider;

    public Provider<UserAnswerRepository3> answerSourceProvider;

    public Provider<ElapsedTimer> storeProvider;

    public Provider<ConflictHandler> conflictHandlerProvider;

    public Provider<ExerciseSyncErrorHandler> syncErrorHandler;

    public Provider<UserAnswerStateImpl> userAnswerStateProvider;

    public Provider<OptionExcludeStorage> optionExcludeStorageProvider;

    public Provider<DataService> recordStoreProvider;

    public Provider<DataMap<Long, Note>> notesProvider;

    public Provider<ResultLauncher> hostSupportProvider;

    public Provider<NoteMarkFactory> markSourceProvider;

    public Provider<ImagePreviewPresenter> renderContextProvider;

    public Provider<AnalyticsHolder> renderHelperProvider;

    public Provider<ChoiceQuestionCreator> choiceCreator;

    public Provider<BlankFillingQuestionCreator> blankFillingCreator;

    public Provider<SubjectExerciseEvents> eventsProvider;

    /**
     * Assigned the shared absent provider, so the OCR launcher always receives an absent feature.
     */
    public Provider<Optional<ExerciseFeature>> featureProvider;

    public Provider<Activity> activityProvider;

    /**
     * A plain lambda rather than a DoubleCheck wrapper, so each get() builds a new
     * QuestionOcrLauncher.
     */
    public Provider<QuestionOcrLauncher> conflictProvider;

    public Provider<WritingInputHelper> writingInputHelperProvider;

    public Provider<ClickTrackingWrapper> clickTrackingProvider;

    public Provider<WritingQuestionCreator> writingCreator;

    public Provider<MultiStepNestQuestionCreator> multiStepNestCreator;

    public Provider<KeyboardUI> keyboardUIProvider;

    public Provider<NumberRelationshipQuestionCreator> numberRelationshipCreator;

    /**
     * Answer updater read by the writing-free creators from markedCreator through argumentCreator.
     */
    public Provider<QuestionAnswerUpdater> answerHelperProvider;

    public Provider<PickArgumentQuestionComposer> markedCreator;

    public Provider<StemChoiceQuestionComposer> renderedCreator;

    public Provider<YanyuQuestionViewFactory> stemCreator;

    public Provider<MaterialChoiceFillingRenderer> materialStemCreator;

    public Provider<StepFillingQuestionCreator> stepFillingCreator;

    public Provider<GraphicsReasoningQuestionDelegate> composedCreator;

    public Provider<LinkUpQuestionComposer> simpleCreator;

    public Provider<MultiStageOptionComposer> basicCreator;

    public Provider<SKetchQuestionCreator> sketchCreator;

    public Provider<InterviewExamineQuestionCreator> interviewCreator;

    public Provider<MatchQuestionCreator> matchCreator;

    public Provider<KaoyanBlankQuestionCreator> kaoyanBlankCreator;

    public Provider<AnalysisArgumentQuestionCreator> argumentCreator;

    public Provider<KeywordWritingQuestionCreator> keywordWritingCreator;

    public Provider<LegacyQuestionCreator> legacyCreator;

    public Provider<UnsupportedQuestionViewCreator> fallbackCreator;

    /**
     * Router built from the exercise and all twenty-one question creators; only the time-limit
     * adapter reads it.
     */
    public Provider<QuestionCreatorRouter> adapterProvider;

    public Provider<MaterialQuestionComposer> materialComposerProvider;

    public Provider<QuestionUIComposer> uiComposerProvider;

    public Provider<QuestionTimeLimitAdapter> timeLimitAdapterProvider;

    /**
     * Page state read by both the index UI and the time-limit control UI.
     */
    public Provider<ViewPagerSync> pageStateProvider;

    public Provider<QuestionIndexUI> indexUIProvider;

    public Provider<ScratchController> clickReporterProvider;

    public Provider<ExerciseBarBinder3> navigationUIProvider;

    public Provider<SheetPageNavigator> progressTrackerProvider;

    public Provider<QuestionFlowControl> activityUiHelperProvider;

    public Provider<QuestionTimeLimitControlUI> timeLimitControlUIProvider;

    public Provider<ExerciseAnswerStore> answerSaveHelperProvider;

    public Provider<BridgeExerciseViewModelProvider> submitterProvider;

    public Provider<LearnTimeCollecter> learnTimeCollecter;

    /**
     * Root of the graph; create() returns its value as the ViewListener2.
     */
    public Provider<QuestionTimeLimitViewListener> rootProvider;

    public final ExerciseComponentImpl self = this;

    public ExerciseComponentImpl(
        ActivityContext fbAndroidModuleParam,
        SolutionListResolver questionRendererParam,
        String sessionIdParam,
        Exercise exerciseParam,
        ElapsedTimer storeParam,
        DataMap<Long, Note> idNameMap) {
      // All wiring happens in initialize; providers defined by lambdas build nothing until their
      // get() is first called.
      initialize(fbAndroidModuleParam, questionRendererParam, sessionIdParam, exerciseParam, storeParam, idNameMap);
    }

    /**
     * Assignment order is dependency order: each lambda reads the fields it names when first
     * asked, so every field it names must be assigned by then.
     */
    public final void initialize(
        final ActivityContext fbAndroidModuleParam,
        final SolutionListResolver questionRendererParam,
        final String sessionIdParam,
        final Exercise exerciseParam,
        final ElapsedTimer storeParam,
        final DataMap<Long, Note> idNameMap) {
      // Not wrapped in DoubleCheck. It is passed into nearly every provider below.
      this.baseActivityProvider = BaseActivityFactory.create(fbAndroidModuleParam);
      // Conflict handling, the time-limit control and the root share this dialog manager.
      this.dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider.create(fbAndroidModuleParam));
      // The caller's exercise, and below the session id and timer, are wrapped as fixed-instance
      // providers, so every consumer receives those same objects.
      this.exerciseProvider = InstanceFactory.of(exerciseParam);
      // Factory calls like this one receive provider objects at assignment time, not at get()
      // time, so exerciseProvider and baseActivityProvider must already be assigned; moving this
      // line above them would pass null providers.
      this.activityStateProvider = DoubleCheck.provider(ExerciseActivityFactory.create(exerciseProvider, baseActivityProvider));
      this.sessionIdProvider = InstanceFactory.of(sessionIdParam);
      // Pairs the session id with the exercise; the sync error handler and the time-limit control
      // UI both read it.
      this.sessionProvider = DoubleCheck.provider(() -> new ExerciseOpener(sessionIdProvider.get(), exerciseProvider.get()));

      // Question data flows as a chain: solutions come from the resolver, questions are derived
      // from the resolver plus those solutions, and the id list is built from the exercise plus
      // the wrapped questions.
      this.solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(questionRendererParam));
      this.questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(questionRendererParam, solutionsProvider));
      // OptionalProvider uses Optional.of, so a null question list throws when the id list asks
      // for it instead of appearing as absent.
      this.optionalQuestionsProvider = OptionalProvider.wrap(questionsProvider);
      this.idsProvider = DoubleCheck.provider(QuestionIdListFactory.create(exerciseProvider, optionalQuestionsProvider));

      // Live data over the solution list, read by the writing helper, number-relationship creator,
      // material composer, time-limit adapter and time-limit control UI.
      this.userProvider = DoubleCheck.provider(() -> new SolutionLiveDataSource(solutionsProvider.get()));

      // sheetProvider is reused by the material composer, index UI, progress tracker and
      // time-limit control.
      this.sheetProvider = DoubleCheck.provider(SheetProvider.of(exerciseProvider));
      // Reads the chapters and question ids of the sheet; many creators, the answer updater, the
      // index UI and the submitter take the resulting suite.
      this.dataProvider = DoubleCheck.provider(() -> new ChapterQuestionSuite(sheetProvider.get().chapters, sheetProvider.get().questionIds));
      this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(fbAndroidModuleParam));
      // The fragment activity provider is passed as an object, so it must be assigned on the line
      // above.
      this.viewModelProvider = DoubleCheck.provider(ViewModelProviderFactory.create(fbAndroidModuleParam, fragmentActivityProvider));
      // The session key and cache are bare providers with no DoubleCheck wrapper.
      this.sessionKeyProvider = () -> ExerciseSaver.forExercise(sessionIdProvider.get(), exerciseProvider.get());
      this.sessionCacheProvider = () -> new SubmitExerciseTask(sessionIdProvider.get(), exerciseProvider.get());
      // Storage joins the exercise, the view-model owner and a saver and submit task from the two
      // bare providers above, which are built when this lambda runs.
      this.storageProvider = DoubleCheck.provider(() -> new SplitExerciseSubmitter(exerciseProvider.get(), viewModelProvider.get(), sessionKeyProvider.get(), sessionCacheProvider.get()));
      // Bare lambda: each get() wraps storage in a new repository; only the answer-state lambda
      // below reads it.
      this.answerSourceProvider = () -> new UserAnswerRepository3(storageProvider.get());
      this.storeProvider = InstanceFactory.of(storeParam);

      // Conflict handling gets the shared dialog manager and the activity state; the sync error
      // handler consumes the result.
      this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(baseActivityProvider, dialogManagerProvider, (Provider) activityStateProvider));
      // Eight inputs, including storage, the conflict handler and the id list; the shared answer
      // state takes this handler next.
      this.syncErrorHandler = DoubleCheck.provider(() -> new ExerciseSyncErrorHandler(sessionIdProvider.get(), exerciseProvider.get(), storageProvider.get(), conflictHandlerProvider.get(), idsProvider.get(), sessionProvider.get(), activityStateProvider.get(), baseActivityProvider.get()));
      // Shared answer state passed to almost every question creator.
      this.userAnswerStateProvider = DoubleCheck.provider(() -> new UserAnswerStateImpl(answerSourceProvider.get(), storeProvider.get(), syncErrorHandler.get()));
      // Option exclusions are read by the choice creator and by the submitter.
      this.optionExcludeStorageProvider = DoubleCheck.provider(() -> new OptionExcludeStorage(exerciseProvider.get(), baseActivityProvider.get()));
      // One record store feeds the note marks, the scratch controller and the bar binder.
      this.recordStoreProvider = DoubleCheck.provider(() -> new DataService(sessionIdProvider.get(), exerciseProvider.get()));
      // ofNullable accepts a null note map, since create() never checks idNameMap.
      this.notesProvider = InstanceFactory.ofNullable(idNameMap);
      this.hostSupportProvider = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModuleParam));
      // Note marks combine the session, fragment activity, record store, notes and result
      // launcher; the analytics holder and several creators reuse them.
      this.markSourceProvider = DoubleCheck.provider(() -> new NoteMarkFactory(sessionIdProvider.get(), fragmentActivityProvider.get(), recordStoreProvider.get(), notesProvider.get(), hostSupportProvider.get()));
      this.renderContextProvider = DoubleCheck.provider(() -> new ImagePreviewPresenter(sessionIdProvider.get(), storeProvider.get(), hostSupportProvider.get(), baseActivityProvider.get()));
      // Most creators below need the material view creator.
      this.renderHelperProvider = DoubleCheck.provider(() -> new AnalyticsHolder(exerciseProvider.get(), baseActivityProvider.get(), markSourceProvider.get(), renderContextProvider.get()));
      this.choiceCreator = DoubleCheck.provider(() -> new ChoiceQuestionCreator(sessionIdProvider.get(), dataProvider.get(), userAnswerStateProvider.get(), optionExcludeStorageProvider.get(), baseActivityProvider.get(), renderHelperProvider.get(), markSourceProvider.get(), renderContextProvider.get()));
      this.blankFillingCreator = DoubleCheck.provider(() -> new BlankFillingQuestionCreator(sessionIdProvider.get(), dataProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), renderHelperProvider.get()));
      // The answer-state and id-list providers are passed as objects, so both must be assigned
      // above this line.
      this.eventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory.create(exerciseProvider, idsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));

      // Always absent in this component, so the OCR launcher gets Optional.absent().
      this.featureProvider = ExerciseComponentFactory2.getAbsentProvider();

      this.activityProvider = DoubleCheck.provider(ActivityFactory.create(fbAndroidModuleParam));
      // Bare lambda: each get() builds a new OCR launcher with the absent feature; only the
      // writing input helper reads it.
      this.conflictProvider = () -> new QuestionOcrLauncher(sessionIdProvider.get(), exerciseProvider.get(), featureProvider.get(), hostSupportProvider.get(), activityProvider.get());
      // The writing and keyword-writing creators depend on it.
      this.writingInputHelperProvider = DoubleCheck.provider(() -> new WritingInputHelper(sessionIdProvider.get(), exerciseProvider.get(), baseActivityProvider.get(), eventsProvider.get(), idsProvider.get(), userProvider.get(), userAnswerStateProvider.get(), conflictProvider.get()));
      // Click tracking is shared by the writing and keyword-writing creators and by the scratch
      // controller.
      this.clickTrackingProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
      this.writingCreator = DoubleCheck.provider(() -> new WritingQuestionCreator(exerciseProvider.get(), dataProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), writingInputHelperProvider.get(), clickTrackingProvider.get(), renderHelperProvider.get()));
      this.multiStepNestCreator = DoubleCheck.provider(() -> new MultiStepNestQuestionCreator(sessionIdProvider.get(), dataProvider.get(), baseActivityProvider.get(), renderHelperProvider.get(), userAnswerStateProvider.get()));
      // The keyboard UI is read only by the number-relationship creator.
      this.keyboardUIProvider = DoubleCheck.provider(() -> new KeyboardUI(baseActivityProvider.get()));
      this.numberRelationshipCreator = DoubleCheck.provider(() -> new NumberRelationshipQuestionCreator(dataProvider.get(), userAnswerStateProvider.get(), userProvider.get(), baseActivityProvider.get(), renderHelperProvider.get(), keyboardUIProvider.get()));
      // The answer updater is shared by most of the creators that follow.
      this.answerHelperProvider = DoubleCheck.provider(() -> new QuestionAnswerUpdater(dataProvider.get(), userAnswerStateProvider.get()));
      // From here, creators mostly take the answer state, the answer updater, then either the
      // analytics holder or the note marks, and the activity.
      this.markedCreator = DoubleCheck.provider(() -> new PickArgumentQuestionComposer(exerciseProvider.get(), userAnswerStateProvider.get(), answerHelperProvider.get(), markSourceProvider.get(), baseActivityProvider.get()));
      this.renderedCreator = DoubleCheck.provider(() -> new StemChoiceQuestionComposer(userAnswerStateProvider.get(), answerHelperProvider.get(), renderHelperProvider.get(), baseActivityProvider.get()));
      this.stemCreator = DoubleCheck.provider(() -> new YanyuQuestionViewFactory(userAnswerStateProvider.get(), answerHelperProvider.get(), renderHelperProvider.get(), baseActivityProvider.get()));
      this.materialStemCreator = DoubleCheck.provider(() -> new MaterialChoiceFillingRenderer(userAnswerStateProvider.get(), answerHelperProvider.get(), baseActivityProvider.get(), renderHelperProvider.get()));
      this.stepFillingCreator = DoubleCheck.provider(() -> new StepFillingQuestionCreator(exerciseProvider.get(), userAnswerStateProvider.get(), answerHelperProvider.get(), markSourceProvider.get(), baseActivityProvider.get()));
      this.composedCreator = DoubleCheck.provider(() -> new GraphicsReasoningQuestionDelegate(userAnswerStateProvider.get(), answerHelperProvider.get(), renderHelperProvider.get(), baseActivityProvider.get()));
      this.simpleCreator = DoubleCheck.provider(() -> new LinkUpQuestionComposer(userAnswerStateProvider.get(), answerHelperProvider.get(), renderHelperProvider.get(), baseActivityProvider.get()));
      this.basicCreator = DoubleCheck.provider(() -> new MultiStageOptionComposer(userAnswerStateProvider.get(), answerHelperProvider.get(), renderHelperProvider.get(), baseActivityProvider.get()));
      this.sketchCreator = DoubleCheck.provider(() -> new SKetchQuestionCreator(userAnswerStateProvider.get(), answerHelperProvider.get(), renderHelperProvider.get(), baseActivityProvider.get()));
      this.interviewCreator = DoubleCheck.provider(() -> new InterviewExamineQuestionCreator(userAnswerStateProvider.get(), answerHelperProvider.get(), renderHelperProvider.get(), baseActivityProvider.get()));
      // The match and Kaoyan blank creators take note marks where most neighbours take the
      // analytics holder.
      this.matchCreator = DoubleCheck.provider(() -> new MatchQuestionCreator(userAnswerStateProvider.get(), answerHelperProvider.get(), markSourceProvider.get(), baseActivityProvider.get()));
      this.kaoyanBlankCreator = DoubleCheck.provider(() -> new KaoyanBlankQuestionCreator(userAnswerStateProvider.get(), answerHelperProvider.get(), markSourceProvider.get(), baseActivityProvider.get()));
      this.argumentCreator = DoubleCheck.provider(() -> new AnalysisArgumentQuestionCreator(userAnswerStateProvider.get(), answerHelperProvider.get(), renderHelperProvider.get(), baseActivityProvider.get()));
      this.keywordWritingCreator = DoubleCheck.provider(() -> new KeywordWritingQuestionCreator(dataProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), writingInputHelperProvider.get(), clickTrackingProvider.get(), renderHelperProvider.get()));
      // The legacy creator needs only the exercise and the activity.
      this.legacyCreator = DoubleCheck.provider(() -> new LegacyQuestionCreator(exerciseProvider.get(), baseActivityProvider.get()));
      // The fallback creator needs only the activity and the analytics holder.
      this.fallbackCreator = DoubleCheck.provider(() -> new UnsupportedQuestionViewCreator(baseActivityProvider.get(), renderHelperProvider.get()));
      // Arguments are positional, in QuestionCreatorRouter's constructor order, the fallback
      // creator last.
      this.adapterProvider = DoubleCheck.provider(() -> new QuestionCreatorRouter(exerciseProvider.get(), choiceCreator.get(), blankFillingCreator.get(), writingCreator.get(), multiStepNestCreator.get(), numberRelationshipCreator.get(), markedCreator.get(), renderedCreator.get(), stemCreator.get(), materialStemCreator.get(), stepFillingCreator.get(), composedCreator.get(), simpleCreator.get(), basicCreator.get(), sketchCreator.get(), interviewCreator.get(), matchCreator.get(), kaoyanBlankCreator.get(), argumentCreator.get(), keywordWritingCreator.get(), legacyCreator.get(), fallbackCreator.get()));
      // The material composer reads the shared sheet and solution live data; the UI composer on
      // the next line wraps it.
      this.materialComposerProvider = DoubleCheck.provider(() -> new MaterialQuestionComposer(sessionIdProvider.get(), sheetProvider.get(), userProvider.get(), baseActivityProvider.get()));
      this.uiComposerProvider = DoubleCheck.provider(() -> new QuestionUIComposer(materialComposerProvider.get(), baseActivityProvider.get()));
      // Asking for this adapter builds the router, and so every creator, plus the material and UI
      // composer chain.
      this.timeLimitAdapterProvider = DoubleCheck.provider(() -> new QuestionTimeLimitAdapter(idsProvider.get(), userProvider.get(), adapterProvider.get(), uiComposerProvider.get()));
      // One page state is shared by the index UI and the time-limit control.
      this.pageStateProvider = DoubleCheck.provider(ViewPagerSync::new);
      // The index UI reads the same sheet and question suite as the creators, plus the shared page
      // state.
      this.indexUIProvider = DoubleCheck.provider(() -> new QuestionIndexUI(sheetProvider.get(), dataProvider.get(), pageStateProvider.get(), baseActivityProvider.get()));
      this.clickReporterProvider = DoubleCheck.provider(() -> new ScratchController(exerciseProvider.get(), recordStoreProvider.get(), clickTrackingProvider.get()));
      // The bar binder shares the record store and id list with other parts and gets the scratch
      // controller built just above.
      this.navigationUIProvider = DoubleCheck.provider(() -> new ExerciseBarBinder3(sessionIdProvider.get(), exerciseProvider.get(), recordStoreProvider.get(), idsProvider.get(), clickReporterProvider.get(), baseActivityProvider.get()));
      // The progress tracker pairs ids and sheet with answer state; only the time-limit control UI
      // reads it.
      this.progressTrackerProvider = DoubleCheck.provider(() -> new SheetPageNavigator(idsProvider.get(), sheetProvider.get(), userAnswerStateProvider.get()));
      this.activityUiHelperProvider = DoubleCheck.provider(() -> new QuestionFlowControl(baseActivityProvider.get()));
      // Twelve inputs, including the shared page state and dialog manager, the session, the
      // progress tracker and the flow control assigned just above.
      this.timeLimitControlUIProvider = DoubleCheck.provider(() -> new QuestionTimeLimitControlUI(sheetProvider.get(), idsProvider.get(), storeProvider.get(), userAnswerStateProvider.get(), userProvider.get(), pageStateProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get(), sessionProvider.get(), activityStateProvider.get(), progressTrackerProvider.get(), activityUiHelperProvider.get()));
      // The answer store is read only by the submitter.
      this.answerSaveHelperProvider = DoubleCheck.provider(() -> new ExerciseAnswerStore(exerciseProvider.get(), userAnswerStateProvider.get()));
      // Bare lambda: each get() builds a new view-model provider; only the root lambda reads it.
      this.submitterProvider = () -> new BridgeExerciseViewModelProvider(sessionIdProvider.get(), exerciseProvider.get(), dataProvider.get(), questionsProvider.get(), userAnswerStateProvider.get(), answerSaveHelperProvider.get(), optionExcludeStorageProvider.get());
      // Takes provider objects directly, so sessionIdProvider and baseActivityProvider must
      // already be set here.
      this.learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(sessionIdProvider, baseActivityProvider));
      // The root depends on the time-limit adapter, index UI, bar binder, time-limit control,
      // view-model provider and learn-time collector, so it is assigned last.
      this.rootProvider = DoubleCheck.provider(() -> new QuestionTimeLimitViewListener(timeLimitAdapterProvider.get(), indexUIProvider.get(), navigationUIProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get(), timeLimitControlUIProvider.get(), submitterProvider.get(), learnTimeCollecter.get()));
    }

    @Override
    public ViewListener2 create() {
      // The first call here drives construction of the root and everything it reaches.
      return this.rootProvider.get();
    }
  }

  /**
   * Adapts a Provider<T> to a Provider<Optional<T>> whose values are always present.
   */
  public static final class OptionalProvider<T> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      // A null delegate fails here at construction rather than later in get().
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Raw-typed wrapper, so initialize can assign the result to a field of any Optional type.
     */
    public static Provider wrap(Provider delegate) {
      return create22(delegate);
    }

    public static <T> Provider<Optional<T>> create22(Provider<T> delegate) {
      return new OptionalProvider<T>(delegate);
    }

    @Override
    public Optional<T> get() {
      // Asks the delegate on every call; Guava's Optional.of throws on a null value.
      return Optional.of(delegate.get());
    }
  }
}
