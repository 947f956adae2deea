/*
 * Builds the object graph for the exercise screen out of Dagger-style providers, so that most
 * objects are created lazily and only when first requested. builder() hands out a factory whose
 * createController rejects null arguments and then constructs ExerciseComponentImpl. That
 * constructor assigns one provider per field, and each factory call receives the providers
 * assigned before it. Most fields are wrapped in DoubleCheck, so within one component each yields
 * a single cached instance that every consumer shares, while caller-supplied values go through
 * InstanceFactory. Nothing beyond providers is built until accessChecker() or create() is called,
 * and that call pulls in the whole dependency chain behind it. The static helpers at the end
 * supply an always-absent optional and a wrapper that turns any provider into a present-optional
 * provider.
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

import java.util.List;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Generated dependency graph for the exercise screen.
 */
public final class ExerciseComponent5 {

    /**
     * A new builder is returned on every call; it holds no fields, so sharing or discarding it has
     * no effect.
     */
    public static ExerciseControllerApi.Factory builder() {
        return new ExerciseComponentBuilder();
    }

    /**
     * Stateless factory: each createController call produces an independent component with its own
     * set of cached singletons.
     */
    public static final class ExerciseComponentBuilder implements ExerciseControllerApi.Factory {

        /**
         * Each of the eight arguments goes through Preconditions.checkNotNull, which throws
         * NullPointerException before any provider exists, so a component is never left
         * half-wired. The string argument becomes the course provider, and the modules are only
         * read inside the factory calls that take them.
         */
        @Override
        public ExerciseControllerApi createController(ActivityContext fbAndroidModule, QuestionSolutionMapper uniSolutionsDataModule, ExerciseFeaturesModule exerciseFeaturesModule, String string, Exercise exercise, ElapsedTimer exerciseTimer, TimerParam timerParam, OpenReport openReport) {

            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(uniSolutionsDataModule);
            Preconditions.checkNotNull(exerciseFeaturesModule);
            Preconditions.checkNotNull(string);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(exerciseTimer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(openReport);

            // The ObjectiveSubmitterProvider is created here rather than supplied by the caller,
            // so every component gets its own instance.
            return new ExerciseComponentImpl(fbAndroidModule, uniSolutionsDataModule, new ObjectiveSubmitterProvider(), exerciseFeaturesModule, string, exercise, exerciseTimer, timerParam, openReport);
        }

    }

    /**
     * Every field is public and is assigned once, during construction. The objects behind the
     * providers are built on the first get(), or on every get() for the few fields that are not
     * wrapped in DoubleCheck.
     */
    public static final class ExerciseComponentImpl implements ExerciseControllerApi {

        /**
         * Backs accessChecker(). The ExerciseSelector is built from baseActivity and openReport on
         * the first request and cached after that.
         */
        public Provider<ExerciseSelector> accessChecker;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<Exercise> exercise;
        public Provider<Sheet> sheet;
        public Provider<ChapterQuestionSuite2> chapterQuestionSuite;
        public Provider<List<Solution>> solutionsList;
        public Provider<List<Question>> questionsList;
        public Provider<String> course;
        public Provider<DataService> baseExerciseFeatures;
        public Provider<DataService> exerciseFeatures;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ViewModelStoreOwner> viewModels;
        public Provider<UserAnswerStore2> userAnswerStore;
        public Provider<UserAnswerRepository4> userAnswerRepository;
        public Provider<ElapsedTimer> exerciseTimer;
        public Provider<BaseActivity> baseActivity;
        /**
         * Raw-typed provider for the exercise session. Consumers cast its value, as at the
         * ObjectiveSubmitter construction, where it is cast to ActivityScopedObject.
         */
        public Provider exerciseSession;
        public Provider<ConflictHandler> conflictHandler;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<OpenReport> openReport;
        public Provider<ExerciseSyncErrorHandler> syncErrorHandler;
        public Provider<UserAnswerStateImpl> userAnswerState;
        /**
         * Raw-typed provider. The question creators, timers and UI pieces all take this same
         * cached instance, and ObjectiveSubmitter casts its value to UserAnswerState.
         */
        public Provider answerBatchSubmitter;
        public Provider<FavoriteStateController> favoriteStateController;
        public Provider<FavoriteStatePresenter> favoriteStatePresenter;
        public Provider<ExerciseAnswerStates> answerStates;
        public Provider<DialogManager> dialogManager;
        public Provider<ClickTrackingWrapper> clickFilter;
        public Provider<ScratchBarHelper> scratchBarHelper;
        public Provider<OptionExcludeSentry> scratchUI;
        public Provider<OptionExcludeStorage> optionExcludeStorage;
        public Provider<TimerParam> timerParam;
        public Provider<ExerciseQuitGuard> timerController;
        /**
         * Raw-typed cached provider built from solutionsList, and shared by the event, state and
         * question-creator factories.
         */
        public Provider solutionDataSource;
        public Provider<PagePositionController> pagePosition;
        public Provider<ExerciseEvents> exerciseEvents;
        public Provider<ObjectiveSubmitter> objectiveSubmitter;
        /**
         * Assigned the very same provider object as objectiveSubmitter, so both fields yield one
         * shared ObjectiveSubmitter.
         */
        public Provider<ExerciseStateListener> objectiveSubmitListener;
        /**
         * Yields the submitter as wrapped by SubmitterHolder. The wrap runs once and its result is
         * cached for the timer, answer card and action bar consumers.
         */
        public Provider<ExerciseStateListener> exerciseStateListener;
        public Provider<ResultLauncher> resultLauncher;
        public Provider<ManualTimeHelper> manualTimeHelper;
        public Provider<AnswerCardUI> answerCardUI;
        public Provider<SolutionDataStore> answerMapProvider;
        public Provider<DataMap<Long, Note>> noteCardMap;
        public Provider<BooleanFlag> ubbMarkSentry;
        public Provider<UbbMarkProcessorFactory> manualAnalysisHolder;
        public Provider<ImagePreviewPresenter> answerStore;
        public Provider<MaterialViewProvider> exercisePresenter;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreator;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public Provider<Optional<ExerciseFeature>> optionalExerciseFeature;
        public Provider<Activity> activity;
        public Provider<OcrCameraLauncher> ocrCameraLauncher;
        public Provider<SubjectExerciseEvents> subjectExerciseEvents;
        public Provider<WritingAnswerHandler> exerciseResultHandler;
        public Provider<WritingInputUI> writingInputUI;
        public Provider<WritingQuestionCreator> writingQuestionCreator;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;
        public Provider<KeyboardUI> keyboardUI;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;
        public Provider<QuestionAnswerSaver> questionAnswerSaver;
        public Provider<PickArgumentQuestionRenderer> pickArgumentQuestionRenderer;
        public Provider<ChoiceStemQuestionCreator> choiceStemQuestionCreator;
        public Provider<YanyuQuestionViewFactory2> yanyuQuestionViewFactory;
        public Provider<MaterialChoiceQuestionCreator> materialChoiceQuestionCreator;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreator;
        public Provider<QuestionViewCreator> questionViewCreator;
        public Provider<LinkUpQuestionViewFactory> linkUpQuestionViewFactory;
        public Provider<MultiStageQuestionViewFactory> multiStageQuestionViewFactory;
        public Provider<SKetchQuestionCreator> sketchQuestionCreator;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public Provider<MatchQuestionCreator> matchQuestionCreator;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public Provider<QuestionViewCreatorImpl> activityPresenter;
        public Provider<QuestionCreators> questionCreators;
        public Provider<PracticeEvents> exerciseStateFactory;
        public Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnector;
        public Provider<MaterialQuestionComposer> materialQuestionComposer;
        public Provider<QuestionComposerDelegate> questionComposerDelegate;
        public Provider<FavoriteUI> favoriteUI;
        public Provider<ActivityHelper3> activityHelper;
        public Provider<ExerciseBarController> exerciseBarController;
        public Provider<MarkUI> markUI;
        public Provider<QuestionStateSyncer> questionStateSyncer;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        /**
         * Kept as the concrete factory rather than a Provider field because presenterFactory is
         * built directly from it. Neither of the two is cached.
         */
        public QuestionPresenterFactory questionPresenterFactory;
        public Provider<PresenterFactory3> presenterFactory;
        public Provider<WritingQuestionBinder> writingQuestionBinder;
        public Provider<ExerciseTimerController> activityHelper2;
        public Provider<PopQuestionsGroupUI> popQuestionsGroupUI;
        public Provider<QuestionsAdapter> questionsAdapter;
        public Provider<QuestionIndexUI> questionIndexUI;
        public Provider<PdfDownloadBarAction> downloadBar;
        public Provider<MoreMenuHelper> moreDialogUI;
        public Provider<ExerciseActionBarUIImpl> actionBarUI;
        public Provider<ExerciseIndexLocator> indexLocator;
        public Provider<SmartPenInputComponent> smartPenInputComponent;
        public Provider<ExerciseUIGroup> uiGroup;
        public Provider<ExerciseViewBinder> viewBinder;
        /**
         * Holds a reference to this component instance.
         */
        public final ExerciseComponentImpl self = this;

        /**
         * initialize3 reads fields that initialize2 assigns (questionsAdapter, actionBarUI,
         * indexLocator and others), so the two calls must stay in this order. Swapping them would
         * hand null providers to ExerciseViewBinderFactory.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule, QuestionSolutionMapper uniSolutionsDataModule, ObjectiveSubmitterProvider objectiveSubmitterProvider, ExerciseFeaturesModule exerciseFeaturesModule, String string, Exercise exercise, ElapsedTimer exerciseTimer, TimerParam timerParam, OpenReport openReport) {
            initialize2(fbAndroidModule, uniSolutionsDataModule, objectiveSubmitterProvider, exerciseFeaturesModule, string, exercise, exerciseTimer, timerParam, openReport);
            initialize3(fbAndroidModule, uniSolutionsDataModule, objectiveSubmitterProvider, exerciseFeaturesModule, string, exercise, exerciseTimer, timerParam, openReport);
        }

        /**
         * The order of assignments is a dependency order. A factory call receives the field's
         * current value, so a provider must be assigned before any line that passes it, or the
         * factory gets null; for example, sheet reads exercise and is therefore assigned after it.
         * The DoubleCheck lambdas for accessChecker, objectiveSubmitter and exerciseStateListener
         * are different, because they read fields only when first invoked. They would therefore
         * also see fields assigned later.
         */
        public final void initialize2(ActivityContext fbAndroidModule, QuestionSolutionMapper uniSolutionsDataModule, ObjectiveSubmitterProvider objectiveSubmitterProvider, ExerciseFeaturesModule exerciseFeaturesModule, String string, Exercise exercise, ElapsedTimer exerciseTimer, TimerParam timerParam, OpenReport openReport) {
            // A scoped DialogManager bound to the activity context. Timers, the conflict handler,
            // the view binder and the action bar take it through this field.
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(fbAndroidModule));
            // InstanceFactory returns the caller's Exercise object on every get(). Many later
            // factories derive their values from it.
            this.exercise = InstanceFactory.create(exercise);
            // The sheet is derived from the exercise once, and the cached result is shared by the
            // chapter suite, the timer, the index UI and the submitter.
            this.sheet = DoubleCheck.provider(SheetFactory.create(this.exercise));
            this.chapterQuestionSuite = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(this.sheet));
            // The solutions list is resolved first, and the question list is derived from it
            // through the same data module. Both are cached, so both read a single snapshot.
            this.solutionsList = DoubleCheck.provider(QuestionSolutionsFactory.create(uniSolutionsDataModule));
            this.questionsList = DoubleCheck.provider(QuestionListFactory.create(uniSolutionsDataModule, this.solutionsList));
            this.course = InstanceFactory.create(string);
            // Base features come from course and exercise. exerciseFeatures then lets the caller's
            // ExerciseFeaturesModule derive the value that downstream factories actually receive.
            this.baseExerciseFeatures = DoubleCheck.provider(ExerciseStateFactory4.create(this.course, this.exercise));
            this.exerciseFeatures = DoubleCheck.provider(ProvidesFactory.create(exerciseFeaturesModule, this.baseExerciseFeatures));
            this.fragmentActivity = DoubleCheck.provider(FragmentActivityProvider.create(fbAndroidModule));
            // The ViewModelStoreOwner is derived from the activity context and the fragment
            // activity. The answer store and the favorite state then keep their data under this
            // one owner.
            this.viewModels = DoubleCheck.provider(ViewModelProviderFactory.create(fbAndroidModule, this.fragmentActivity));
            this.userAnswerStore = DoubleCheck.provider(ExerciseDataFactory.create(this.course, this.exercise, this.viewModels));
            // This line adds no caching of its own. Sharing of answer data comes from the cached
            // userAnswerStore underneath it.
            this.userAnswerRepository = UserAnswerRepositoryFactory.create(this.userAnswerStore);
            this.exerciseTimer = InstanceFactory.create(exerciseTimer);
            // baseActivity is not cached here and is re-derived from the activity context on every
            // request. Nearly every UI and creator factory below takes it.
            this.baseActivity = BaseActivityFactory.create(fbAndroidModule);
            this.exerciseSession = DoubleCheck.provider(ExerciseFactory4.create(this.exercise, this.baseActivity));
            this.conflictHandler = DoubleCheck.provider(ConflictHandlerFactory2.create(this.baseActivity, this.dialogManagerProvider, this.exerciseSession));
            // The question list is presented as always present. For example, with three loaded
            // questions, QuestionIdsFactory receives Optional.of of that three-element list rather
            // than an absent value.
            this.optionalQuestions = PresentOptionalProvider.wrapProvider(this.questionsList);
            this.questionIds = DoubleCheck.provider(QuestionIdsFactory.create(this.exercise, this.optionalQuestions));
            this.openReport = InstanceFactory.create(openReport);
            // The lambda runs on the first accessChecker() call and reads baseActivity and
            // openReport at that moment.
            this.accessChecker = DoubleCheck.provider(() -> new ExerciseSelector(this.baseActivity.get(), this.openReport.get()));
            // The sync error handler combines the answer store, conflict handling, question ids,
            // report opener and session. It is cached so that all sync failures go through one
            // instance.
            this.syncErrorHandler = DoubleCheck.provider(ExerciseSyncErrorHandlerProvider.of(this.course, this.exercise, this.userAnswerStore, this.conflictHandler, this.questionIds, this.openReport, this.exerciseSession, this.baseActivity));
            // The raw Provider cast lets the typed error-handler provider be passed where the
            // factory declares a different generic type.
            this.userAnswerState = DoubleCheck.provider(UserAnswerStateFactory.create(this.userAnswerRepository, this.exerciseTimer, (Provider) this.syncErrorHandler));
            // A single cached submitter wraps userAnswerState. Every answer-saving path below uses
            // this same object, so answers stay in one place.
            this.answerBatchSubmitter = DoubleCheck.provider(AnswerBatchSubmitterFactory.create(this.userAnswerState));
            this.favoriteStateController = DoubleCheck.provider(FavoriteStateControllerFactory.create(this.course, this.questionIds, this.viewModels));
            this.favoriteStatePresenter = DoubleCheck.provider(FavoriteStatePresenterFactory.create(this.course, this.exercise, this.exerciseFeatures, this.questionIds, this.viewModels));
            this.answerStates = DoubleCheck.provider(ExerciseAnswerStatesFactory.create(this.exercise));
            this.dialogManager = DoubleCheck.provider(DialogManagerFactory2.create(fbAndroidModule));
            this.clickFilter = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.scratchBarHelper = DoubleCheck.provider(ScratchBarHelperFactory.create(this.exercise, this.exerciseFeatures, this.clickFilter));
            this.scratchUI = DoubleCheck.provider(OptionExcludeSentryFactory.create());
            this.optionExcludeStorage = DoubleCheck.provider(OptionExcludeStorageFactory2.create(this.exercise, this.scratchUI, this.baseActivity));
            this.timerParam = InstanceFactory.create(timerParam);
            // The timer param is passed with a cast to dagger.internal.Factory, which fits because
            // InstanceFactory implements that interface.
            this.timerController = DoubleCheck.provider(SheetTimerFactory.create(this.sheet, (dagger.internal.Factory) this.timerParam, this.exerciseSession, this.baseActivity, this.dialogManagerProvider));
            this.solutionDataSource = DoubleCheck.provider(SolutionDataSourceFactory.create(this.solutionsList));
            // One page position controller is shared by exerciseEvents, questionIndexUI,
            // actionBarUI and viewBinder, so all four see the same current page.
            this.pagePosition = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            this.exerciseEvents = DoubleCheck.provider(ExerciseEventsFactory2.create(this.exercise, this.exerciseFeatures, this.chapterQuestionSuite, this.questionIds, this.solutionDataSource, this.answerBatchSubmitter, this.pagePosition));
            // The submitter is built on first request from values pulled from fifteen providers.
            // Answer state, session and error handler are cast to the narrower types that
            // ObjectiveSubmitter's constructor declares.
            this.objectiveSubmitter = DoubleCheck.provider(() -> new ObjectiveSubmitter(this.course.get(), this.sheet.get(), this.exercise.get(), this.questionsList.get(), (UserAnswerState) this.answerBatchSubmitter.get(), this.baseActivity.get(), this.dialogManager.get(), this.scratchBarHelper.get(), this.optionExcludeStorage.get(), this.openReport.get(), (ActivityScopedObject) this.exerciseSession.get(), this.conflictHandler.get(), (ErrorReporter2) this.syncErrorHandler.get(), this.timerController.get(), this.exerciseEvents.get()));
            // The raw cast reuses the submitter's provider as a listener provider, so no second
            // ObjectiveSubmitter is ever created.
            this.objectiveSubmitListener = (Provider) this.objectiveSubmitter;
            // The wrapped listener is cached, so wrap runs once per component no matter how many
            // consumers ask for it.
            this.exerciseStateListener = DoubleCheck.provider(() -> ObjectiveSubmitterProvider.SubmitterHolder.INSTANCE.wrap(this.objectiveSubmitter.get()));
            this.resultLauncher = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModule));
            this.manualTimeHelper = DoubleCheck.provider(ManualTimeHelperFactory.create(this.exercise, this.answerBatchSubmitter, this.exerciseStateListener, this.exerciseTimer, this.baseActivity, this.dialogManager));
            // Not wrapped in DoubleCheck, unlike most fields. actionBarUI and questionsAdapter
            // each get whatever its factory yields per request.
            this.answerCardUI = AnswerCardUIFactory2.create(this.course, this.exercise, this.sheet, this.exerciseFeatures, this.answerBatchSubmitter, this.favoriteStateController, this.favoriteStatePresenter, this.answerStates, this.questionsList, this.exerciseStateListener, this.baseActivity, this.dialogManager, this.resultLauncher, this.clickFilter, this.manualTimeHelper);
            // Answer-map data keyed by course and question ids, held under the shared
            // ViewModelStoreOwner, feeds the note map below.
            this.answerMapProvider = DoubleCheck.provider(DependencyProvider.create(this.course, this.questionIds, this.viewModels));
            this.noteCardMap = DoubleCheck.provider(NoteMapFactory.create(this.answerMapProvider));
            this.ubbMarkSentry = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // The note-editing holder takes the notes map and a shared boolean flag. Many question
            // creators take this same instance.
            this.manualAnalysisHolder = DoubleCheck.provider(NoteEditorProvider.create(this.course, this.fragmentActivity, this.exerciseFeatures, this.noteCardMap, this.resultLauncher, this.ubbMarkSentry));
            this.answerStore = DoubleCheck.provider(ImagePreviewPresenterFactory.create(this.course, this.exerciseTimer, this.resultLauncher, this.baseActivity));
            this.exercisePresenter = DoubleCheck.provider(ExercisePresenterFactory.newInstance(this.exercise, this.baseActivity, this.manualAnalysisHolder, this.answerStore));
            this.choiceQuestionCreator = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(this.course, this.chapterQuestionSuite, this.answerBatchSubmitter, this.optionExcludeStorage, this.baseActivity, this.exercisePresenter, this.manualAnalysisHolder, this.answerStore));
            this.blankFillingQuestionCreator = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(this.course, this.chapterQuestionSuite, this.answerBatchSubmitter, this.baseActivity, this.exercisePresenter, this.manualAnalysisHolder));
            // This provider always yields Optional.absent(), so the OCR camera launcher never
            // receives an exercise feature from this graph.
            this.optionalExerciseFeature = ExerciseComponent5.provideAbsent();
            this.activity = DoubleCheck.provider(ActivityFactory.create(fbAndroidModule));
            // Not cached. The writing input UI and the result handler each ask this factory for
            // their own launcher.
            this.ocrCameraLauncher = ExerciseArgsFactory.create(this.course, this.exercise, this.optionalExerciseFeature, this.resultLauncher, this.activity);
            this.subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(this.exercise, this.questionIds, this.answerBatchSubmitter, this.baseActivity));
            this.exerciseResultHandler = DoubleCheck.provider(ExerciseFragmentFactory.create(this.course, this.exercise, this.baseActivity, this.subjectExerciseEvents, this.solutionDataSource, this.answerBatchSubmitter, this.ocrCameraLauncher));
            this.writingInputUI = DoubleCheck.provider(WritingInputUiProvider.create(this.course, this.exercise, this.baseActivity, this.answerBatchSubmitter, this.clickFilter, this.ocrCameraLauncher, this.exerciseResultHandler));
            this.writingQuestionCreator = DoubleCheck.provider(WritingQuestionCreatorFactory.create(this.course, this.chapterQuestionSuite, this.answerBatchSubmitter, this.baseActivity, this.writingInputUI, this.exercisePresenter, this.manualAnalysisHolder));
            this.multiStepNestQuestionCreator = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(this.course, this.chapterQuestionSuite, this.baseActivity, this.exercisePresenter, this.answerBatchSubmitter));
            this.keyboardUI = DoubleCheck.provider(KeyboardUIProvider.create(this.baseActivity));
            this.numberRelationshipQuestionCreator = DoubleCheck.provider(NumberRelationshipCreatorFactory.create(this.chapterQuestionSuite, this.answerBatchSubmitter, this.solutionDataSource, this.baseActivity, this.exercisePresenter, this.keyboardUI));
            this.questionAnswerSaver = DoubleCheck.provider(QuestionAnswerSaverFactory.create(this.chapterQuestionSuite, this.answerBatchSubmitter));
            this.pickArgumentQuestionRenderer = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create(this.exercise, this.answerBatchSubmitter, this.questionAnswerSaver, this.manualAnalysisHolder, this.baseActivity));
            this.choiceStemQuestionCreator = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.exercisePresenter, this.baseActivity, this.manualAnalysisHolder));
            this.yanyuQuestionViewFactory = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create(this.answerBatchSubmitter, this.questionAnswerSaver, (Provider) this.exercisePresenter, this.baseActivity, this.manualAnalysisHolder));
            this.materialChoiceQuestionCreator = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.baseActivity, this.exercisePresenter, this.manualAnalysisHolder));
            this.stepFillingQuestionCreator = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create(this.exercise, this.answerBatchSubmitter, this.questionAnswerSaver, this.manualAnalysisHolder, this.baseActivity));
            this.questionViewCreator = DoubleCheck.provider(QuestionViewCreatorFactory.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.exercisePresenter, this.baseActivity, this.manualAnalysisHolder));
            this.linkUpQuestionViewFactory = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.exercisePresenter, this.baseActivity, this.manualAnalysisHolder));
            this.multiStageQuestionViewFactory = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.exercisePresenter, this.baseActivity, this.manualAnalysisHolder));
            this.sketchQuestionCreator = DoubleCheck.provider(SKetchQuestionCreatorFactory.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.exercisePresenter, this.baseActivity));
            this.interviewExamineQuestionCreator = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.exercisePresenter, this.baseActivity));
            this.matchQuestionCreator = DoubleCheck.provider(MatchQuestionCreatorFactory2.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.manualAnalysisHolder, this.baseActivity));
            this.kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.manualAnalysisHolder, this.baseActivity));
            this.analysisArgumentQuestionCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create(this.answerBatchSubmitter, this.questionAnswerSaver, this.exercisePresenter, this.baseActivity));
            this.keywordWritingQuestionCreator = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create(this.chapterQuestionSuite, this.answerBatchSubmitter, this.baseActivity, this.exerciseResultHandler, this.clickFilter, this.exercisePresenter, this.manualAnalysisHolder));
            this.activityPresenter = DoubleCheck.provider(ActivityPresenterFactory3.create(this.baseActivity, this.exercisePresenter, this.manualAnalysisHolder));
            // Collects every question creator plus activityPresenter into one object. Because each
            // of those is cached, a creator built for it is the same one used anywhere else in the
            // graph.
            this.questionCreators = DoubleCheck.provider(QuestionCreatorsFactory.create(this.exercise, this.choiceQuestionCreator, this.blankFillingQuestionCreator, this.writingQuestionCreator, this.multiStepNestQuestionCreator, this.numberRelationshipQuestionCreator, this.pickArgumentQuestionRenderer, this.choiceStemQuestionCreator, this.yanyuQuestionViewFactory, this.materialChoiceQuestionCreator, this.stepFillingQuestionCreator, this.questionViewCreator, this.linkUpQuestionViewFactory, this.multiStageQuestionViewFactory, this.sketchQuestionCreator, this.interviewExamineQuestionCreator, this.matchQuestionCreator, this.kaoyanBlankQuestionCreator, this.analysisArgumentQuestionCreator, this.keywordWritingQuestionCreator, this.activityPresenter));
            this.exerciseStateFactory = DoubleCheck.provider(ExerciseStateFactory.create(this.exercise, this.solutionDataSource));
            // The material group connector links solutions and the chapter suite through the
            // shared exerciseStateFactory, and the material composer and the adapter reuse that
            // connector.
            this.materialQuestionGroupsConnector = DoubleCheck.provider(MaterialQuestionGroupsConnectorFactory.create(this.exerciseFeatures, this.solutionDataSource, this.chapterQuestionSuite, this.exerciseStateFactory));
            this.materialQuestionComposer = DoubleCheck.provider(MaterialQuestionComposerFactory2.create(this.course, this.sheet, this.solutionDataSource, this.materialQuestionGroupsConnector, this.baseActivity));
            this.questionComposerDelegate = DoubleCheck.provider(QuestionComposerDelegateFactory.create(this.materialQuestionComposer, this.baseActivity));
            this.favoriteUI = DoubleCheck.provider(FavoriteUIProvider.create(this.exerciseFeatures, this.favoriteStateController, this.baseActivity, this.exerciseStateFactory));
            this.activityHelper = DoubleCheck.provider(ActivityScopedFactory.create(fbAndroidModule, this.baseActivity));
            this.exerciseBarController = DoubleCheck.provider(ActivityPresenterFactory.create(this.course, this.baseActivity, this.activityHelper));
            // baseActivity is passed through a raw Provider cast so that it matches the generic
            // type the factory declares.
            this.markUI = DoubleCheck.provider(MarkUIFactory.create(this.exercise, this.exerciseFeatures, this.favoriteStatePresenter, (Provider) this.baseActivity, this.activityHelper, this.exerciseStateFactory));
            this.questionStateSyncer = DoubleCheck.provider(QuestionStateSyncerFactory.create());
            this.learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.course, this.baseActivity));
            // Neither this factory nor presenterFactory is wrapped in DoubleCheck. Presenters for
            // the question groups come from it on each request, while the dependencies it passes
            // on remain cached.
            this.questionPresenterFactory = QuestionPresenterFactory.create(this.course, this.exercise, this.scratchBarHelper, this.baseActivity, this.favoriteStatePresenter, this.activityHelper, this.exerciseFeatures, this.favoriteStateController, this.exerciseStateFactory);
            this.presenterFactory = PresenterFactory3Provider.create(this.questionPresenterFactory);
            // The binder is not cached, but the writingInputUI it wraps is, so all binders share
            // one input UI.
            this.writingQuestionBinder = WritingQuestionBinderFactory.create(this.baseActivity, this.writingInputUI);
            // The timer helper takes the exercise timer, the timer param and the state listener.
            // The pop-up group UI and the action bar both use this one instance.
            this.activityHelper2 = DoubleCheck.provider(PresenterProvider.create(this.exercise, this.questionIds, this.answerBatchSubmitter, this.exerciseTimer, this.timerParam, this.exerciseStateListener, this.dialogManagerProvider, this.baseActivity));
            this.popQuestionsGroupUI = DoubleCheck.provider(PopQuestionsGroupUIFactory.create(this.exerciseFeatures, this.chapterQuestionSuite, this.questionStateSyncer, this.presenterFactory, this.writingQuestionBinder, this.ubbMarkSentry, this.scratchUI, this.exercisePresenter, this.exerciseTimer, this.activityHelper2, this.answerBatchSubmitter, this.baseActivity, this.dialogManager, this.exerciseStateFactory));
            // The adapter is where most of the question UI comes together, including creators,
            // composers, favorite, mark and answer-card pieces and the group UIs. Building it
            // pulls in all of them at once.
            this.questionsAdapter = DoubleCheck.provider(QuestionsAdapterFactory.create(this.chapterQuestionSuite, this.questionsList, this.exercise, this.answerCardUI, this.questionCreators, this.questionComposerDelegate, this.favoriteUI, this.exerciseBarController, this.markUI, this.questionStateSyncer, this.learnTimeCollecter, this.materialQuestionGroupsConnector, this.popQuestionsGroupUI));
            this.questionIndexUI = DoubleCheck.provider(QuestionIndexUIFactory2.create(this.sheet, this.chapterQuestionSuite, this.pagePosition, this.baseActivity));
            // The download bar receives a fixed empty list of strings through InstanceFactory
            // rather than a value from the caller.
            this.downloadBar = DoubleCheck.provider(PresenterFactory5.create(this.course, this.exercise, InstanceFactory.create(java.util.Collections.<String>emptyList()), this.baseActivity, this.exerciseFeatures, this.exerciseStateFactory));
            this.moreDialogUI = DoubleCheck.provider(MoreMenuHelperFactory.create(this.course, this.exercise, this.exerciseFeatures, this.baseActivity, this.favoriteUI, this.activityHelper, this.exerciseStateFactory));
            // The action bar receives the same page position, timer helper, answer card and mark
            // UI as the adapter and the view binder, so actions taken there affect the state those
            // parts display.
            this.actionBarUI = DoubleCheck.provider(ExerciseActionBarUIFactory.create(this.course, this.exercise, this.chapterQuestionSuite, this.pagePosition, this.activityHelper2, this.scratchBarHelper, (Provider) this.downloadBar, this.dialogManagerProvider, this.answerCardUI, this.exerciseStateListener, this.baseActivity, this.answerBatchSubmitter, this.questionsList, this.exerciseBarController, this.markUI, this.moreDialogUI, this.exerciseStateFactory));
        }

        /**
         * Finishes wiring using only fields that initialize2 has already assigned.
         */
        public final void initialize3(ActivityContext fbAndroidModule, QuestionSolutionMapper uniSolutionsDataModule, ObjectiveSubmitterProvider objectiveSubmitterProvider, ExerciseFeaturesModule exerciseFeaturesModule, String string, Exercise exercise, ElapsedTimer exerciseTimer, TimerParam timerParam, OpenReport openReport) {
            this.indexLocator = DoubleCheck.provider(ExerciseIndexLocatorFactory.create(this.chapterQuestionSuite, this.answerBatchSubmitter, this.baseActivity));
            this.smartPenInputComponent = DoubleCheck.provider(SmartPenInputComponentFactory.create(this.course, this.sheet, this.questionsList, this.chapterQuestionSuite, this.answerBatchSubmitter));
            this.uiGroup = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // The view binder has to be assigned last, because it takes indexLocator,
            // smartPenInputComponent and uiGroup from the lines just above it, along with the
            // adapter and action bar from initialize2.
            this.viewBinder = DoubleCheck.provider(ExerciseViewBinderFactory.create(this.dialogManagerProvider, this.questionsAdapter, this.questionIndexUI, (Provider) this.actionBarUI, this.indexLocator, this.pagePosition, this.smartPenInputComponent, this.uiGroup, this.exerciseEvents, this.baseActivity, this.learnTimeCollecter));
        }

        /**
         * The first call builds the ExerciseSelector; every later call returns the same cached
         * instance.
         */
        @Override
        public ExerciseAccessChecker accessChecker() {
            return accessChecker.get();
        }

        /**
         * The first call builds the view binder and, through it, the adapter, the action bar and
         * everything they depend on. Later calls return that same instance.
         */
        @Override
        public ExerciseRenderer create() {
            return viewBinder.get();
        }
    }

    /**
     * A raw-typed entry point so that the result can be assigned to any optional provider field
     * without generic arguments.
     */
    public static Provider provideAbsent() {
        return provideAbsentOptional();
    }

    /** Shared provider that always yields an absent optional. */
    public static final Provider ABSENT_PROVIDER =
            InstanceFactory.create(Optional.absent());

    /**
     * The single shared absent provider is returned for every T. The unchecked conversion holds
     * because an absent Optional contains no value of any type.
     */
    public static <T> Provider<Optional<T>> provideAbsentOptional() {
        return ABSENT_PROVIDER;
    }

    /**
     * Wraps a provider so that its value is always returned as a present optional.
     */
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        /**
         * A null delegate is rejected at construction time, so get() never fails because the
         * delegate is missing.
         */
        public PresentOptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * A raw-typed form of of(), used where the delegate field is typed without generics.
         */
        public static Provider wrapProvider(Provider delegate) {
            return of(delegate);
        }

        public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
            return new PresentOptionalProvider<>(delegate);
        }

        /**
         * The delegate is queried on every call and wrapped in a fresh Optional. Guava's
         * Optional.of throws on a null value, so a delegate returning null fails here rather than
         * producing an absent optional.
         */
        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
