/*
 * Wires the objects for one exercise screen. A caller gets a ComponentFactory from factory() and
 * passes the exercise, its questions and solutions, timers, services and flags to create. That
 * returns an ExerciseComponentImpl, which exposes only an access checker and a renderer. The
 * constructor fills the provider fields by calling initialize, initialize2 and initialize3 in that
 * order, and each factory call receives, as arguments, the providers assigned before it. Incoming
 * values are wrapped with InstanceFactory, and most derived bindings are wrapped in
 * DoubleCheck.provider. OptionalProvider turns a plain provider into one of Guava Optional values,
 * and is used for the question list and the exercise feature.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.padmode.PadExerciseGlobalBarUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadExerciseUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadQuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI;
import com.vallenix.android.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MatchQuestionCreator;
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
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus;
import com.vallenix.android.gwy.mkds.exercise.MkdsExerciseChecker;
import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI;
import com.vallenix.android.gwy.mkds.question.MkdsSubmitter;
import com.vallenix.android.gwy.mkds.question.MkdsSyncErrorHandler;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own; factory() is the only entry point, and the nested classes carry all
 * the wiring.
 */
public final class DaggerExerciseComponent {
  /**
   * Returns a new ComponentFactory on each call; that class has no fields, so any two instances
   * behave the same.
   */
  public static ExerciseFragmentFactory3.Creator factory() {
    return new ComponentFactory();
  }

  /**
   * Stateless creator: each call to create builds a separate ExerciseComponentImpl, so two
   * components share none of their provider fields, even for the same exerciseId.
   */
  public static final class ComponentFactory implements ExerciseFragmentFactory3.Creator {

    public ComponentFactory() {}

    /**
     * Checks ten of the eleven arguments before any provider exists, so a null input fails here,
     * with the NullPointerException from checkNotNull, rather than later inside some factory's
     * get.
     */
    @Override
    public ExerciseFragmentFactory3 create(
        ActivityContext appComponent,
        QuestionSolutionMapper questionsSolutions,
        String exerciseId,
        Exercise exercise,
        List<String> optionHints,
        boolean mkdsExamMode,
        ElapsedTimer elapsedTimer,
        MkdsKickOutStatus kickOutStatus,
        TimerParam timerParam,
        DataService dataService,
        ExerciseFeature exerciseFeature) {
      // The checks run in parameter order, so when several arguments are null the exception comes
      // from the first of them, starting with appComponent.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(questionsSolutions);
      Preconditions.checkNotNull(exerciseId);
      Preconditions.checkNotNull(exercise);
      Preconditions.checkNotNull(optionHints);
      // The primitive is boxed for this call and boxed again into the constructor's Boolean
      // parameter, from which initialize builds booleanProvider.
      Preconditions.checkNotNull(mkdsExamMode);
      Preconditions.checkNotNull(elapsedTimer);
      // kickOutStatus is optional and may be null
      Preconditions.checkNotNull(timerParam);
      Preconditions.checkNotNull(dataService);
      Preconditions.checkNotNull(exerciseFeature);
      // Passes the arguments on unchanged and in the same order; the constructor does all the
      // wiring before it returns.
      return new ExerciseComponentImpl(
          appComponent,
          questionsSolutions,
          exerciseId,
          exercise,
          optionHints,
          mkdsExamMode,
          elapsedTimer,
          kickOutStatus,
          timerParam,
          dataService,
          exerciseFeature);
    }
  }

  /**
   * Per-exercise component: every provider field is public and non-final and is assigned once, by
   * one of the three initialize methods; within this class the fields are read by later initialize
   * steps and by the two interface methods at the end.
   */
  public static final class ExerciseComponentImpl implements ExerciseFragmentFactory3 {
    public final ExerciseComponentImpl self = this;

    public Provider<UserAnswerStateImpl> userAnswerStateProvider;

    public Provider<MkdsExerciseChecker> mkdsExerciseCheckerProvider;

    public Provider<Exercise> exerciseProvider;

    public Provider<Sheet> sheetProvider;

    public Provider<List<Solution>> solutionListProvider;

    public Provider<List<Material>> materialListProvider;

    public Provider<SolutionGroupList> solutionGroupListProvider;

    /**
     * Holds the DataService that create receives as dataService, not a timer object; the note
     * editor, scratch bar, favorites, exercise events, pop-up group, pad adapter, answer card,
     * option hints, favorite UI and menu all take it.
     */
    public Provider<DataService> timerProvider;

    public Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;

    public Provider<FragmentActivity> fragmentActivityProvider;

    public Provider<ViewModelStoreOwner> viewModelProviderProvider;

    public Provider<UserAnswerStore2> exerciseDataProvider;

    public Provider<UserAnswerRepository4> dataFactoryProvider;

    public Provider<ElapsedTimer> elapsedTimerProvider;

    /**
     * Filled in initialize2 from DialogManagerFactory2 and appComponent; mkdsSubmitterProvider,
     * popQuestionsGroupUIProvider, manualTimeHelperProvider, answerCardUIProvider and
     * mkdsStatusUIProvider read this field, not dialogManagerProvider2.
     */
    public Provider<DialogManager> dialogManagerProvider;

    public Provider<BaseActivity> baseActivityProvider;

    /**
     * Declared as a raw Provider, like exerciseParamsProvider, mkdsSyncErrorHandlerProvider,
     * answerBatchSubmitterProvider, solutionDataSourceProvider and mkdsSubmitterProvider; their
     * value types are set only by the factories that fill them, and the unchecked suppression on
     * each initialize method covers passing them on.
     */
    public Provider exerciseFragmentProvider;

    public Provider<ConflictHandler> conflictHandlerProvider;

    /**
     * Built from questionListProvider through OptionalProvider, so each get returns a present
     * Optional; QuestionIdsFactory is its only reader here.
     */
    public Provider<Optional<List<Question>>> optionalQuestionListProvider;

    public Provider<List<Question>> questionListProvider;

    /**
     * The question-id list built from the exercise and the optional question list; seven bindings
     * in this class take it, from sync-error handling through the timer controller.
     */
    public Provider<List<Long>> longListProvider;

    /**
     * Holds the mkdsExamMode flag; exerciseParamsProvider is its only reader here.
     */
    public Provider<Boolean> booleanProvider;

    public Provider exerciseParamsProvider;

    public Provider mkdsSyncErrorHandlerProvider;

    /**
     * Raw provider built over userAnswerStateProvider; most question creators, as well as the
     * events, timer, index locator, answer card and submitter bindings, share this one binding.
     */
    public Provider answerBatchSubmitterProvider;

    /**
     * Holds an OptionExcludeSentry from a factory with no inputs; optionExcludeStorageProvider and
     * popQuestionsGroupUIProvider read it.
     */
    public Provider<OptionExcludeSentry> timerStateProvider;

    public Provider<OptionExcludeStorage> optionExcludeStorageProvider;

    /**
     * Holds the SolutionDataStore that DependencyProvider.create builds from the exercise id,
     * question ids and ViewModelStoreOwner; noteMapProvider is derived from it.
     */
    public Provider<SolutionDataStore> dependencyProviderProvider;

    public Provider<DataMap<Long, Note>> noteMapProvider;

    public Provider<ResultLauncher> resultLauncherProvider;

    public Provider<BooleanFlag> booleanFlagProvider;

    public Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

    public Provider<ImagePreviewPresenter> imagePreviewPresenterProvider;

    public Provider<MaterialViewProvider> materialViewProviderProvider;

    public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;

    public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;

    public Provider<Activity> activityProvider;

    public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;

    public Provider<ExerciseFeature> exerciseFeatureProvider;

    public Provider<Optional<ExerciseFeature>> optionalExerciseFeatureProvider;

    /**
     * Holds an OcrCameraLauncher, assigned without DoubleCheck.provider, unlike most fields here;
     * writingAnswerHandlerProvider and writingInputUIProvider take it.
     */
    public Provider<OcrCameraLauncher> exerciseArgsProvider;

    public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;

    /**
     * Raw provider derived from the solution list; the writing answer handler, number-relationship
     * creator, practice events and exercise events read it.
     */
    public Provider solutionDataSourceProvider;

    public Provider<WritingAnswerHandler> writingAnswerHandlerProvider;

    public Provider<WritingInputUI> writingInputUIProvider;

    public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;

    public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;

    public Provider<KeyboardUI> keyboardUIProvider;

    public Provider<NumberRelationshipQuestionCreator>
        numberRelationshipQuestionCreatorProvider;

    public Provider<QuestionAnswerSaver> questionAnswerSaverProvider;

    public Provider<PickArgumentQuestionRenderer> pickArgumentQuestionRendererProvider;

    public Provider<ChoiceStemQuestionCreator> choiceStemQuestionCreatorProvider;

    public Provider<YanyuQuestionViewFactory2> yanyuQuestionViewFactoryProvider;

    public Provider<MaterialChoiceQuestionCreator> materialChoiceQuestionCreatorProvider;

    public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;

    public Provider<QuestionViewCreator> questionViewCreatorProvider;

    public Provider<LinkUpQuestionViewFactory> linkUpQuestionViewFactoryProvider;

    public Provider<MultiStageQuestionViewFactory> multiStageQuestionViewFactoryProvider;

    public Provider<SKetchQuestionCreator> sKetchQuestionCreatorProvider;

    public Provider<InterviewExamineQuestionCreator>
        interviewExamineQuestionCreatorProvider;

    public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;

    public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;

    public Provider<AnalysisArgumentQuestionCreator>
        analysisArgumentQuestionCreatorProvider;

    public Provider<KeywordWritingQuestionCreator>
        keywordWritingQuestionCreatorProvider;

    public Provider<QuestionViewCreatorImpl> questionViewCreatorImplProvider;

    public Provider<QuestionCreators> questionCreatorsProvider;

    public Provider<QuestionStateSyncer> questionStateSyncerProvider;

    public Provider<ScratchBarHelper> scratchBarHelperProvider;

    public Provider<FavoriteStatePresenter> favoriteStatePresenterProvider;

    public Provider<ActivityHelper3> activityHelperProvider;

    public Provider<FavoriteStateController> favoriteStateControllerProvider;

    public Provider<PracticeEvents> practiceEventsProvider;

    /**
     * A factory object kept directly rather than behind a Provider; its only use is to build
     * questionPresenterCreatorProvider.
     */
    public QuestionPresenterFactory questionPresenterFactory;

    public Provider<PresenterFactory3> questionPresenterCreatorProvider;

    public Provider<WritingQuestionBinder> writingQuestionBinderProvider;

    public Provider<PagePositionController> pagePositionControllerProvider;

    public Provider<TimerParam> timerParamProvider;

    /**
     * Built in initialize from the same factory and appComponent as dialogManagerProvider, but
     * wrapped separately; conflictHandlerProvider, exerciseTimerControllerProvider,
     * padExerciseGlobalBarUIProvider and padExerciseUIProvider read this one, so a change meant
     * for both groups must touch both fields.
     */
    public Provider<DialogManager> dialogManagerProvider2;

    public Provider<ExerciseEvents> exerciseEventsProvider;

    public Provider mkdsSubmitterProvider;

    public Provider<ExerciseTimerController> exerciseTimerControllerProvider;

    public Provider<String> exerciseIdProvider;

    /**
     * Built with createNullable, so get returns null whenever create received no kick-out status;
     * mkdsExerciseCheckerProvider and mkdsStatusUIProvider are its readers and must handle that
     * null.
     */
    public Provider<MkdsKickOutStatus> kickOutStatusProvider;

    public Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider;

    public Provider<PadQuestionsAdapter> padQuestionsAdapterProvider;

    public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;

    public Provider<ExerciseAnswerStates> exerciseAnswerStatesProvider;

    public Provider<ManualTimeHelper> manualTimeHelperProvider;

    public Provider<AnswerCardUI> answerCardUIProvider;

    public Provider<List<String>> stringListProvider;

    /**
     * Holds a PdfDownloadBarAction built from the option hint strings;
     * padExerciseGlobalBarUIProvider receives it through a raw Provider cast.
     */
    public Provider<PdfDownloadBarAction> optionHintsPresenterProvider;

    public Provider<FavoriteUI> favoriteUIProvider;

    public Provider<MoreMenuHelper> exerciseMenuUIProvider;

    public Provider<PadExerciseGlobalBarUI> padExerciseGlobalBarUIProvider;

    public Provider<ExerciseUIGroup> exerciseUIGroupProvider;

    public Provider<LearnTimeCollecter> learnTimeCollecterProvider;

    public Provider<PadExerciseUI> padExerciseUIProvider;

    public Provider<MkdsStatusUI> mkdsStatusUIProvider;

    /**
     * Root of the graph: create() returns its value, an ExercisePanelGroup built from
     * padExerciseUIProvider and mkdsStatusUIProvider.
     */
    public Provider<ExercisePanelGroup> exerciseContainerUiProvider;

    /**
     * Each factory call takes provider fields as arguments at the moment it runs, so a field read
     * before it is assigned would be passed on as null; that is why the three stages below run in
     * a fixed order.
     */
    public ExerciseComponentImpl(
        ActivityContext appComponent,
        QuestionSolutionMapper questionsSolutions,
        String exerciseId,
        Exercise exercise,
        List<String> optionHints,
        Boolean mkdsExamMode,
        ElapsedTimer elapsedTimerParam,
        MkdsKickOutStatus kickOutStatusParam,
        TimerParam timerParam,
        DataService timer,
        ExerciseFeature exerciseFeatureParam) {

      initialize(
          appComponent,
          questionsSolutions,
          exerciseId,
          exercise,
          optionHints,
          mkdsExamMode,
          elapsedTimerParam,
          kickOutStatusParam,
          timerParam,
          timer,
          exerciseFeatureParam);
      // Must follow initialize: its first binding already takes writingInputUIProvider and
      // answerBatchSubmitterProvider from there.
      initialize2(
          appComponent,
          questionsSolutions,
          exerciseId,
          exercise,
          optionHints,
          mkdsExamMode,
          elapsedTimerParam,
          kickOutStatusParam,
          timerParam,
          timer,
          exerciseFeatureParam);
      // Must come last: it reads mkdsSubmitterProvider, exerciseTimerControllerProvider and
      // padQuestionsAdapterProvider, all set in initialize2.
      initialize3(
          appComponent,
          questionsSolutions,
          exerciseId,
          exercise,
          optionHints,
          mkdsExamMode,
          elapsedTimerParam,
          kickOutStatusParam,
          timerParam,
          timer,
          exerciseFeatureParam);
    }

    /**
     * First stage: wraps the incoming values, then builds the exercise data, answer state and
     * submitter, option exclusion, notes, image preview and material views, and ends with the
     * first two question creators and the writing bindings.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(
        final ActivityContext appComponent,
        final QuestionSolutionMapper questionsSolutions,
        final String exerciseId,
        final Exercise exercise,
        final List<String> optionHints,
        final Boolean mkdsExamMode,
        final ElapsedTimer elapsedTimerParam,
        final MkdsKickOutStatus kickOutStatusParam,
        final TimerParam timerParam,
        final DataService timer,
        final ExerciseFeature exerciseFeatureParam) {
      // create rejected a null exerciseId and InstanceFactory.create also refuses null, so this
      // binding always yields the same non-null string.
      this.exerciseIdProvider = InstanceFactory.create(exerciseId);

      this.kickOutStatusProvider = InstanceFactory.createNullable(kickOutStatusParam);

      // The only binding built from appComponent that is not wrapped in DoubleCheck.provider; most
      // bindings below take it.
      this.baseActivityProvider = BaseActivityFactory.create(appComponent);

      // The checker returned by accessChecker(); it needs only the id, the nullable kick-out
      // status and the base activity.
      this.mkdsExerciseCheckerProvider =
          DoubleCheck.provider(
              MkdsExerciseCheckerFactory.create(
                  exerciseIdProvider, kickOutStatusProvider, baseActivityProvider));

      this.exerciseProvider = InstanceFactory.create(exercise);

      // The Sheet is derived from the exercise; chapterQuestionSuiteProvider, answerCardUIProvider
      // and padExerciseUIProvider read it.
      this.sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));

      // Solutions and materials are both read from the same QuestionSolutionMapper and combined
      // below into solutionGroupListProvider, which the pad adapter, global bar and pad UI use.
      this.solutionListProvider =
          DoubleCheck.provider(QuestionSolutionsFactory.create(questionsSolutions));

      this.materialListProvider =
          DoubleCheck.provider(MaterialListFactory.create(questionsSolutions));

      this.solutionGroupListProvider =
          DoubleCheck.provider(
              SolutionGroupListFactory.create(solutionListProvider, materialListProvider));

      this.timerProvider = InstanceFactory.create(timer);

      // The chapter suite built from the sheet is taken by many question creators, the answer
      // saver, exercise events, pop-up group, pad adapter, index locator and global bar.
      this.chapterQuestionSuiteProvider =
          DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider));

      this.fragmentActivityProvider =
          DoubleCheck.provider(FragmentActivityProvider.create(appComponent));

      // The answer store, DependencyProvider and both favorite providers are built on top of this
      // ViewModelStoreOwner.
      this.viewModelProviderProvider =
          DoubleCheck.provider(
              ViewModelProviderFactory.create(appComponent, fragmentActivityProvider));

      // The answer store is built from the id, the exercise and the ViewModelStoreOwner;
      // mkdsSyncErrorHandlerProvider reads it directly.
      this.exerciseDataProvider =
          DoubleCheck.provider(
              ExerciseDataFactory.create(exerciseIdProvider, exerciseProvider, viewModelProviderProvider));

      // This wraps exerciseDataProvider's store in a UserAnswerRepository4 (as ExerciseComponent7
      // does). UserAnswerState therefore reads the answers through the same store.
      this.dataFactoryProvider =
          UserAnswerRepositoryFactory.create(exerciseDataProvider);

      this.elapsedTimerProvider = InstanceFactory.create(elapsedTimerParam);

      this.dialogManagerProvider2 =
          DoubleCheck.provider(DialogManagerFactory2.create(appComponent));

      // Raw provider built from the exercise and base activity; conflict handling, sync-error
      // handling and the submitter all take it.
      this.exerciseFragmentProvider =
          DoubleCheck.provider(ExerciseFactory4.create(exerciseProvider, baseActivityProvider));

      // Must follow dialogManagerProvider2 and exerciseFragmentProvider, both of which are passed
      // in here.
      this.conflictHandlerProvider =
          DoubleCheck.provider(
              ConflictHandlerFactory2.create(
                  baseActivityProvider, dialogManagerProvider2, exerciseFragmentProvider));

      // The question list is derived from the mapper together with the solution list, so
      // solutionListProvider has to exist first.
      this.questionListProvider =
          DoubleCheck.provider(QuestionListFactory.create(questionsSolutions, solutionListProvider));

      this.optionalQuestionListProvider = OptionalProvider.of(questionListProvider);

      // Question ids come from the exercise plus the always-present optional wrapper of the
      // question list built just above.
      this.longListProvider =
          DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestionListProvider));

      this.booleanProvider = InstanceFactory.create(mkdsExamMode);

      // Joins the id, the exercise and the exam-mode flag; sync-error handling and the submitter
      // read it.
      this.exerciseParamsProvider =
          DoubleCheck.provider(
              ExerciseParamsFactory.create(exerciseIdProvider, exerciseProvider, booleanProvider));

      // The sync-error handler gathers eight bindings, so each one must already be assigned;
      // userAnswerStateProvider is then built from it.
      this.mkdsSyncErrorHandlerProvider =
          DoubleCheck.provider(
              MkdsSyncErrorHandlerFactory.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  exerciseDataProvider,
                  conflictHandlerProvider,
                  longListProvider,
                  exerciseParamsProvider,
                  exerciseFragmentProvider,
                  baseActivityProvider));

      // Combines the repository view of the answer store, the elapsed timer and the sync-error
      // handler; answerBatchSubmitterProvider wraps it next.
      this.userAnswerStateProvider =
          DoubleCheck.provider(
              UserAnswerStateFactory.create(
                  dataFactoryProvider, elapsedTimerProvider, mkdsSyncErrorHandlerProvider));

      this.answerBatchSubmitterProvider =
          DoubleCheck.provider(AnswerBatchSubmitterFactory.create(userAnswerStateProvider));

      this.timerStateProvider = DoubleCheck.provider(OptionExcludeSentryFactory.create());

      this.optionExcludeStorageProvider =
          DoubleCheck.provider(
              OptionExcludeStorageFactory2.create(exerciseProvider, timerStateProvider, baseActivityProvider));

      this.dependencyProviderProvider =
          DoubleCheck.provider(
              DependencyProvider.create(exerciseIdProvider, longListProvider, viewModelProviderProvider));

      this.noteMapProvider =
          DoubleCheck.provider(NoteMapFactory.create(dependencyProviderProvider));

      this.resultLauncherProvider =
          DoubleCheck.provider(ResultLauncherFactory.create(appComponent));

      // Uses getInstance() in place of create(); the flag goes to the note-related binding below
      // and to the pop-up question group.
      this.booleanFlagProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());

      // Holds the UbbMarkProcessorFactory produced by NoteEditorProvider from the note map, result
      // launcher and flag; most question creators take it.
      this.ubbMarkProcessorFactoryProvider =
          DoubleCheck.provider(
              NoteEditorProvider.create(
                  exerciseIdProvider,
                  fragmentActivityProvider,
                  timerProvider,
                  noteMapProvider,
                  resultLauncherProvider,
                  booleanFlagProvider));

      this.imagePreviewPresenterProvider =
          DoubleCheck.provider(
              ImagePreviewPresenterFactory.create(
                  exerciseIdProvider, elapsedTimerProvider, resultLauncherProvider, baseActivityProvider));

      // Uses newInstance rather than create; it must follow ubbMarkProcessorFactoryProvider and
      // imagePreviewPresenterProvider, which it takes.
      this.materialViewProviderProvider =
          DoubleCheck.provider(
              ExercisePresenterFactory.newInstance(
                  exerciseProvider,
                  baseActivityProvider,
                  ubbMarkProcessorFactoryProvider,
                  imagePreviewPresenterProvider));

      // The choice and blank-filling creators are the only question creators built in this stage;
      // QuestionCreatorsFactory in initialize2 collects them with the rest.
      this.choiceQuestionCreatorProvider =
          DoubleCheck.provider(
              ChoiceQuestionCreatorFactory.create(
                  exerciseIdProvider,
                  chapterQuestionSuiteProvider,
                  answerBatchSubmitterProvider,
                  optionExcludeStorageProvider,
                  baseActivityProvider,
                  materialViewProviderProvider,
                  ubbMarkProcessorFactoryProvider,
                  imagePreviewPresenterProvider));

      this.blankFillingQuestionCreatorProvider =
          DoubleCheck.provider(
              BlankFillingQuestionCreatorFactory.create(
                  exerciseIdProvider,
                  chapterQuestionSuiteProvider,
                  answerBatchSubmitterProvider,
                  baseActivityProvider,
                  materialViewProviderProvider,
                  ubbMarkProcessorFactoryProvider));

      this.clickFilterWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());

      this.exerciseFeatureProvider = InstanceFactory.create(exerciseFeatureParam);

      // The feature is offered plain to mkdsSubmitterProvider and as an always-present Optional to
      // exerciseArgsProvider.
      this.optionalExerciseFeatureProvider = OptionalProvider.of(exerciseFeatureProvider);

      this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appComponent));

      this.exerciseArgsProvider =
          ExerciseArgsFactory.create(
              exerciseIdProvider,
              exerciseProvider,
              optionalExerciseFeatureProvider,
              resultLauncherProvider,
              activityProvider);

      this.subjectExerciseEventsProvider =
          DoubleCheck.provider(
              SubjectExerciseEventsFactory2.create(
                  exerciseProvider,
                  longListProvider,
                  answerBatchSubmitterProvider,
                  baseActivityProvider));

      this.solutionDataSourceProvider =
          DoubleCheck.provider(SolutionDataSourceFactory.create(solutionListProvider));

      // Yields the WritingAnswerHandler; it takes subjectExerciseEventsProvider,
      // solutionDataSourceProvider and exerciseArgsProvider, so those three must be assigned
      // first.
      this.writingAnswerHandlerProvider =
          DoubleCheck.provider(
              ExerciseFragmentFactory.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  baseActivityProvider,
                  subjectExerciseEventsProvider,
                  solutionDataSourceProvider,
                  answerBatchSubmitterProvider,
                  exerciseArgsProvider));

      // Last binding of this stage; writingQuestionCreatorProvider and
      // writingQuestionBinderProvider in initialize2 depend on it, and
      // keywordWritingQuestionCreatorProvider there reuses writingAnswerHandlerProvider.
      this.writingInputUIProvider =
          DoubleCheck.provider(
              WritingInputUiProvider.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  baseActivityProvider,
                  answerBatchSubmitterProvider,
                  clickFilterWrapperProvider,
                  exerciseArgsProvider,
                  writingAnswerHandlerProvider));
    }

    /**
     * Second stage: the remaining question creators and their aggregate, the favorite and practice
     * presenters, the submitter and timer controller, and then the pop-up group and pad adapter
     * built on them.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(
        final ActivityContext appComponent,
        final QuestionSolutionMapper questionsSolutions,
        final String exerciseId,
        final Exercise exercise,
        final List<String> optionHints,
        final Boolean mkdsExamMode,
        final ElapsedTimer elapsedTimerParam,
        final MkdsKickOutStatus kickOutStatusParam,
        final TimerParam timerParam,
        final DataService timer,
        final ExerciseFeature exerciseFeatureParam) {

      this.writingQuestionCreatorProvider = DoubleCheck.provider(
              WritingQuestionCreatorFactory.create(
                  exerciseIdProvider,
                  chapterQuestionSuiteProvider,
                  answerBatchSubmitterProvider,
                  baseActivityProvider,
                  writingInputUIProvider,
                  materialViewProviderProvider,
                  ubbMarkProcessorFactoryProvider));

      this.multiStepNestQuestionCreatorProvider =
          DoubleCheck.provider(
              MultiStepNestQuestionCreatorFactory.create(
                  exerciseIdProvider,
                  chapterQuestionSuiteProvider,
                  baseActivityProvider,
                  materialViewProviderProvider,
                  answerBatchSubmitterProvider));

      // KeyboardUI needs only the activity; numberRelationshipQuestionCreatorProvider is its only
      // reader here.
      this.keyboardUIProvider = DoubleCheck.provider(KeyboardUIProvider.create(baseActivityProvider));

      this.numberRelationshipQuestionCreatorProvider =
          DoubleCheck.provider(
              NumberRelationshipCreatorFactory.create(
                  chapterQuestionSuiteProvider,
                  answerBatchSubmitterProvider,
                  solutionDataSourceProvider,
                  baseActivityProvider,
                  materialViewProviderProvider,
                  keyboardUIProvider));

      // Combines the chapter suite and the submitter; the thirteen creators from
      // pickArgumentQuestionRendererProvider through analysisArgumentQuestionCreatorProvider each
      // take it, so it must be assigned before them.
      this.questionAnswerSaverProvider =
          DoubleCheck.provider(
              QuestionAnswerSaverFactory.create(chapterQuestionSuiteProvider, answerBatchSubmitterProvider));

      this.pickArgumentQuestionRendererProvider =
          DoubleCheck.provider(
              PickArgumentQuestionRendererFactory.create(
                  exerciseProvider,
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  ubbMarkProcessorFactoryProvider,
                  baseActivityProvider));

      this.choiceStemQuestionCreatorProvider =
          DoubleCheck.provider(
              ChoiceStemQuestionCreatorFactory.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  materialViewProviderProvider,
                  baseActivityProvider,
                  ubbMarkProcessorFactoryProvider));

      this.yanyuQuestionViewFactoryProvider =
          DoubleCheck.provider(
              YanyuQuestionViewFactory2Provider.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  (Provider) materialViewProviderProvider,
                  baseActivityProvider,
                  ubbMarkProcessorFactoryProvider));

      this.materialChoiceQuestionCreatorProvider =
          DoubleCheck.provider(
              MaterialChoiceQuestionCreatorFactory.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  baseActivityProvider,
                  materialViewProviderProvider,
                  ubbMarkProcessorFactoryProvider));

      this.stepFillingQuestionCreatorProvider =
          DoubleCheck.provider(
              StepFillingQuestionCreatorFactory2.create(
                  exerciseProvider,
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  ubbMarkProcessorFactoryProvider,
                  baseActivityProvider));

      this.questionViewCreatorProvider =
          DoubleCheck.provider(
              QuestionViewCreatorFactory.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  materialViewProviderProvider,
                  baseActivityProvider,
                  ubbMarkProcessorFactoryProvider));

      this.linkUpQuestionViewFactoryProvider =
          DoubleCheck.provider(
              LinkUpQuestionViewFactoryProvider.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  materialViewProviderProvider,
                  baseActivityProvider,
                  ubbMarkProcessorFactoryProvider));

      this.multiStageQuestionViewFactoryProvider =
          DoubleCheck.provider(
              MultiStageQuestionViewFactoryProvider.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  materialViewProviderProvider,
                  baseActivityProvider,
                  ubbMarkProcessorFactoryProvider));

      this.sKetchQuestionCreatorProvider =
          DoubleCheck.provider(
              SKetchQuestionCreatorFactory.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  materialViewProviderProvider,
                  baseActivityProvider));

      this.interviewExamineQuestionCreatorProvider =
          DoubleCheck.provider(
              InterviewExamineQuestionCreatorFactory2.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  materialViewProviderProvider,
                  baseActivityProvider));

      this.matchQuestionCreatorProvider =
          DoubleCheck.provider(
              MatchQuestionCreatorFactory2.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  ubbMarkProcessorFactoryProvider,
                  baseActivityProvider));

      this.kaoyanBlankQuestionCreatorProvider =
          DoubleCheck.provider(
              KaoyanBlankQuestionCreatorFactory2.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  ubbMarkProcessorFactoryProvider,
                  baseActivityProvider));

      this.analysisArgumentQuestionCreatorProvider =
          DoubleCheck.provider(
              AnalysisArgumentQuestionCreatorFactory2.create(
                  answerBatchSubmitterProvider,
                  questionAnswerSaverProvider,
                  materialViewProviderProvider,
                  baseActivityProvider));

      this.keywordWritingQuestionCreatorProvider =
          DoubleCheck.provider(
              KeywordWritingQuestionCreatorFactory2.create(
                  chapterQuestionSuiteProvider,
                  answerBatchSubmitterProvider,
                  baseActivityProvider,
                  writingAnswerHandlerProvider,
                  clickFilterWrapperProvider,
                  materialViewProviderProvider,
                  ubbMarkProcessorFactoryProvider));

      // Produces the QuestionViewCreatorImpl, the last of the twenty creators handed to
      // QuestionCreatorsFactory.
      this.questionViewCreatorImplProvider =
          DoubleCheck.provider(
              ActivityPresenterFactory3.create(
                  baseActivityProvider, materialViewProviderProvider, ubbMarkProcessorFactoryProvider));

      // Collects the exercise and twenty creator providers in a fixed argument order; all of them
      // must be assigned before this line, two in initialize and the rest above. The pad adapter
      // is its only reader here.
      this.questionCreatorsProvider =
          DoubleCheck.provider(
              QuestionCreatorsFactory.create(
                  exerciseProvider,
                  choiceQuestionCreatorProvider,
                  blankFillingQuestionCreatorProvider,
                  writingQuestionCreatorProvider,
                  multiStepNestQuestionCreatorProvider,
                  numberRelationshipQuestionCreatorProvider,
                  pickArgumentQuestionRendererProvider,
                  choiceStemQuestionCreatorProvider,
                  yanyuQuestionViewFactoryProvider,
                  materialChoiceQuestionCreatorProvider,
                  stepFillingQuestionCreatorProvider,
                  questionViewCreatorProvider,
                  linkUpQuestionViewFactoryProvider,
                  multiStageQuestionViewFactoryProvider,
                  sKetchQuestionCreatorProvider,
                  interviewExamineQuestionCreatorProvider,
                  matchQuestionCreatorProvider,
                  kaoyanBlankQuestionCreatorProvider,
                  analysisArgumentQuestionCreatorProvider,
                  keywordWritingQuestionCreatorProvider,
                  questionViewCreatorImplProvider));

      // Has no inputs; the submitter, pop-up group, pad adapter and status UI share it.
      this.questionStateSyncerProvider = DoubleCheck.provider(QuestionStateSyncerFactory.create());

      this.scratchBarHelperProvider =
          DoubleCheck.provider(
              ScratchBarHelperFactory.create(exerciseProvider, timerProvider, clickFilterWrapperProvider));

      // Favorite state comes in two bindings: this presenter also takes the exercise and
      // DataService, while the controller below takes only the id, question ids and
      // ViewModelStoreOwner; the answer card takes both.
      this.favoriteStatePresenterProvider =
          DoubleCheck.provider(
              FavoriteStatePresenterFactory.create(
                  exerciseIdProvider, exerciseProvider, timerProvider, longListProvider, viewModelProviderProvider));

      this.activityHelperProvider =
          DoubleCheck.provider(ActivityScopedFactory.create(appComponent, baseActivityProvider));

      this.favoriteStateControllerProvider =
          DoubleCheck.provider(
              FavoriteStateControllerFactory.create(
                  exerciseIdProvider, longListProvider, viewModelProviderProvider));

      // Yields PracticeEvents from the exercise and solution source; question presenters, the
      // pop-up group, pad adapter, option hints, favorite UI and menu read it.
      this.practiceEventsProvider =
          DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, solutionDataSourceProvider));

      // Built directly as an object, not as a provider; all nine providers passed in must be
      // assigned above.
      this.questionPresenterFactory =
          QuestionPresenterFactory.create(
              exerciseIdProvider,
              exerciseProvider,
              scratchBarHelperProvider,
              baseActivityProvider,
              favoriteStatePresenterProvider,
              activityHelperProvider,
              timerProvider,
              favoriteStateControllerProvider,
              practiceEventsProvider);

      this.questionPresenterCreatorProvider = PresenterFactory3Provider.create(questionPresenterFactory);

      // Assigned without DoubleCheck.provider, like answerCardUIProvider and exerciseArgsProvider.
      this.writingQuestionBinderProvider =
          WritingQuestionBinderFactory.create(baseActivityProvider, writingInputUIProvider);

      // Also comes from getInstance(); the exercise events, pad adapter, global bar and pad UI
      // share it.
      this.pagePositionControllerProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());

      this.timerParamProvider = InstanceFactory.create(timerParam);

      this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(appComponent));

      // Must be built before mkdsSubmitterProvider, which takes it; padExerciseUIProvider receives
      // it in initialize3.
      this.exerciseEventsProvider =
          DoubleCheck.provider(
              ExerciseEventsFactory2.create(
                  exerciseProvider,
                  timerProvider,
                  chapterQuestionSuiteProvider,
                  longListProvider,
                  solutionDataSourceProvider,
                  answerBatchSubmitterProvider,
                  pagePositionControllerProvider));

      // The submitter draws on fifteen bindings, including the plain exerciseFeatureProvider and
      // dialogManagerProvider; the timer controller, manual time helper, answer card and global
      // bar each take it in turn.
      this.mkdsSubmitterProvider =
          DoubleCheck.provider(
              MkdsSubmitterFactory2.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  questionListProvider,
                  answerBatchSubmitterProvider,
                  baseActivityProvider,
                  dialogManagerProvider,
                  scratchBarHelperProvider,
                  optionExcludeStorageProvider,
                  exerciseParamsProvider,
                  exerciseFragmentProvider,
                  conflictHandlerProvider,
                  mkdsSyncErrorHandlerProvider,
                  questionStateSyncerProvider,
                  exerciseEventsProvider,
                  exerciseFeatureProvider));

      // Yields the ExerciseTimerController from the timing inputs and the submitter, using
      // dialogManagerProvider2 rather than dialogManagerProvider.
      this.exerciseTimerControllerProvider =
          DoubleCheck.provider(
              PresenterProvider.create(
                  exerciseProvider,
                  longListProvider,
                  answerBatchSubmitterProvider,
                  elapsedTimerProvider,
                  timerParamProvider,
                  mkdsSubmitterProvider,
                  dialogManagerProvider2,
                  baseActivityProvider));

      // The pop-up group takes the timer controller built just above, so these two assignments
      // cannot swap.
      this.popQuestionsGroupUIProvider =
          DoubleCheck.provider(
              PopQuestionsGroupUIFactory.create(
                  timerProvider,
                  chapterQuestionSuiteProvider,
                  questionStateSyncerProvider,
                  questionPresenterCreatorProvider,
                  writingQuestionBinderProvider,
                  booleanFlagProvider,
                  timerStateProvider,
                  materialViewProviderProvider,
                  elapsedTimerProvider,
                  exerciseTimerControllerProvider,
                  answerBatchSubmitterProvider,
                  baseActivityProvider,
                  dialogManagerProvider,
                  practiceEventsProvider));

      // The pad adapter brings together the creators, presenter creator, binder, page position and
      // pop-up group; padExerciseUIProvider in initialize3 takes it.
      this.padQuestionsAdapterProvider =
          DoubleCheck.provider(
              PadQuestionsAdapterFactory.create(
                  timerProvider,
                  solutionGroupListProvider,
                  chapterQuestionSuiteProvider,
                  questionCreatorsProvider,
                  questionStateSyncerProvider,
                  materialViewProviderProvider,
                  questionPresenterCreatorProvider,
                  writingQuestionBinderProvider,
                  pagePositionControllerProvider,
                  baseActivityProvider,
                  popQuestionsGroupUIProvider,
                  practiceEventsProvider));
    }

    /**
     * Third stage: the answer card, hints, favorite UI, menu and global bar, then the pad UI and
     * status UI that make up the root returned by create().
     */
    @SuppressWarnings("unchecked")
    private void initialize3(
        final ActivityContext appComponent,
        final QuestionSolutionMapper questionsSolutions,
        final String exerciseId,
        final Exercise exercise,
        final List<String> optionHints,
        final Boolean mkdsExamMode,
        final ElapsedTimer elapsedTimerParam,
        final MkdsKickOutStatus kickOutStatusParam,
        final TimerParam timerParam,
        final DataService timer,
        final ExerciseFeature exerciseFeatureParam) {
      this.exerciseIndexLocatorProvider =
          DoubleCheck.provider(
              ExerciseIndexLocatorFactory.create(
                  chapterQuestionSuiteProvider, answerBatchSubmitterProvider, baseActivityProvider));

      // Depends on the exercise alone; answerCardUIProvider is its reader.
      this.exerciseAnswerStatesProvider =
          DoubleCheck.provider(ExerciseAnswerStatesFactory.create(exerciseProvider));

      // Needs mkdsSubmitterProvider from initialize2 and is itself passed to the answer card
      // below.
      this.manualTimeHelperProvider =
          DoubleCheck.provider(
              ManualTimeHelperFactory.create(
                  exerciseProvider, answerBatchSubmitterProvider, mkdsSubmitterProvider,
                  elapsedTimerProvider, baseActivityProvider, dialogManagerProvider));

      // Assigned without DoubleCheck.provider; it takes fifteen bindings, and its only reader here
      // is padExerciseGlobalBarUIProvider.
      this.answerCardUIProvider =
          AnswerCardUIFactory2.create(
              exerciseIdProvider,
              exerciseProvider,
              sheetProvider,
              timerProvider,
              answerBatchSubmitterProvider,
              favoriteStateControllerProvider,
              favoriteStatePresenterProvider,
              exerciseAnswerStatesProvider,
              questionListProvider,
              mkdsSubmitterProvider,
              baseActivityProvider,
              dialogManagerProvider,
              resultLauncherProvider,
              clickFilterWrapperProvider,
              manualTimeHelperProvider);

      // optionHints was checked as non-null in create, so this binding always holds a list,
      // which may be empty.
      this.stringListProvider = InstanceFactory.create(optionHints);

      // Builds the PdfDownloadBarAction from the hint strings, which may be an empty list,
      // together with the id, exercise, activity, DataService and practice events.
      this.optionHintsPresenterProvider =
          DoubleCheck.provider(
              PresenterFactory5.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  stringListProvider,
                  baseActivityProvider,
                  timerProvider,
                  practiceEventsProvider));

      // Must precede exerciseMenuUIProvider, which takes it.
      this.favoriteUIProvider =
          DoubleCheck.provider(
              FavoriteUIProvider.create(
                  timerProvider, favoriteStateControllerProvider, baseActivityProvider, practiceEventsProvider));

      this.exerciseMenuUIProvider =
          DoubleCheck.provider(
              MoreMenuHelperFactory.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  timerProvider,
                  baseActivityProvider,
                  favoriteUIProvider,
                  activityHelperProvider,
                  practiceEventsProvider));

      // The global bar gathers twelve bindings, so it comes after the answer card, option hints
      // and menu; the option hints arrive through a raw cast.
      this.padExerciseGlobalBarUIProvider =
          DoubleCheck.provider(
              PadExerciseGlobalBarUIFactory.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  chapterQuestionSuiteProvider,
                  solutionGroupListProvider,
                  dialogManagerProvider2,
                  answerCardUIProvider,
                  pagePositionControllerProvider,
                  exerciseTimerControllerProvider,
                  (Provider) optionHintsPresenterProvider,
                  mkdsSubmitterProvider,
                  baseActivityProvider,
                  exerciseMenuUIProvider));

      // Has no inputs and goes only to padExerciseUIProvider.
      this.exerciseUIGroupProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());

      this.learnTimeCollecterProvider =
          DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseIdProvider, baseActivityProvider));

      // Joins the adapter, global bar, index locator and events built earlier; it is one of the
      // two parts of the root binding.
      this.padExerciseUIProvider =
          DoubleCheck.provider(
              PadExerciseUIFactory.create(
                  sheetProvider,
                  solutionGroupListProvider,
                  padQuestionsAdapterProvider,
                  pagePositionControllerProvider,
                  exerciseIndexLocatorProvider,
                  dialogManagerProvider2,
                  padExerciseGlobalBarUIProvider,
                  exerciseUIGroupProvider,
                  exerciseEventsProvider,
                  baseActivityProvider,
                  learnTimeCollecterProvider));

      // Takes the nullable kickOutStatusProvider and the timer controller; it is the other part of
      // the root.
      this.mkdsStatusUIProvider =
          DoubleCheck.provider(
              MkdsStatusUIFactory.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  kickOutStatusProvider,
                  clickFilterWrapperProvider,
                  questionStateSyncerProvider,
                  dialogManagerProvider,
                  elapsedTimerProvider,
                  baseActivityProvider,
                  exerciseTimerControllerProvider));

      // MkdsStatusUiFactory, a different class from MkdsStatusUIFactory above, combines the pad UI
      // and status UI into the ExercisePanelGroup returned by create().
      this.exerciseContainerUiProvider =
          DoubleCheck.provider(
              MkdsStatusUiFactory.create(padExerciseUIProvider, mkdsStatusUIProvider));
    }

    /**
     * Returns the MkdsExerciseChecker as an ExerciseAccessChecker, so that class must implement
     * this interface.
     */
    @Override
    public ExerciseAccessChecker accessChecker() {
      return mkdsExerciseCheckerProvider.get();
    }

    /**
     * Returns the root ExercisePanelGroup, which reaches the pad UI, the status UI and everything
     * they depend on.
     */
    @Override
    public ExerciseRenderer create() {
      return exerciseContainerUiProvider.get();
    }
  }

  /**
   * Adapts a Provider<T> into a Provider<Optional<T>> by asking the delegate on each get; it keeps
   * no value of its own.
   */
  public static final class OptionalProvider<T extends Object> implements Provider<Optional<T>> {
    public final Provider<T> delegate;

    public OptionalProvider(Provider<T> delegate) {
      // A null delegate is refused at construction, so get can call it without a check.
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Raw-typed entry used by the wiring above, so typed fields can be assigned from untyped
     * calls; it forwards to of2 and builds the same object.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Provider of(Provider delegate) {
      return of2(delegate);
    }

    /** Returns a {@link Provider} of {@link Optional} with the given delegate as a delegate. */
    public static <T extends Object> Provider<Optional<T>> of2(Provider<T> delegate) {
      return new OptionalProvider<T>(delegate);
    }

    /**
     * Never returns an absent Optional: Optional.of throws NullPointerException when the delegate
     * yields null. For example, a null list from questionListProvider would make
     * optionalQuestionListProvider.get() throw rather than report absence.
     */
    @Override
    public Optional<T> get() {
      return Optional.of(delegate.get());
    }
  }
}
