package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.split.exercise.objective.exercise.QuestionsAdapter;
import com.vallenix.android.split.exercise.objective.exercise.SmartPenInputComponent;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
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
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.gwy.mkds.exercise.JamStatusUI;
import com.vallenix.android.split.gwy.mkds.question.MkdsChecker;
import com.vallenix.android.split.gwy.mkds.question.MkdsSubmitter;
import com.vallenix.android.split.gwy.mkds.question.MkdsSyncErrorHandler;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the objective-exercise screen. A factory takes the per-exercise inputs, and
 * ExerciseComponentImpl turns them into one provider per dependency.
 */
public final class ExerciseComponent6 {
    /**
     * Returns a new stateless ExerciseComponentFactory on every call, so any instance works the
     * same as any other.
     */
    public static ExerciseAnalysisFactory.Creator createFactory() {
        return new ExerciseComponentFactory();
    }

    /**
     * Holds every provider the screen needs. All fields are assigned once, by initialize from the
     * constructor, and nothing in this class reassigns them afterwards.
     */
    public static final class ExerciseComponentImpl
            implements ExerciseAnalysisFactory {
        public Provider<String> exerciseId;
        public Provider<Boolean> forecast;
        public Provider<BaseActivity> activity;
        public Provider<MkdsChecker> checker;
        public Provider<DialogManager> dialogManager;
        public Provider<Exercise> exercise;
        public Provider<Sheet> sheet;
        public Provider<ChapterQuestionSuite> chapterQuestionSuite;
        public Provider<List<Solution>> solutions;
        public Provider<List<Question>> questions;
        public Provider<DataService> courseContext;
        /**
         * This field holds a CourseContext, not an ExerciseFeature. ProvidesFactory derives it
         * from courseContext, which is why courseContext is assigned first.
         */
        public Provider<DataService> exerciseFeatures;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ExerciseContext> exerciseContext;
        public Provider<ExerciseOperator> exerciseOperator;
        public Provider<UserAnswerRepository> userAnswerRepository;
        public Provider<ElapsedTimer> exerciseStore;
        public Provider<ExerciseActivity> exerciseResultCallback;
        public Provider<ConflictHandler> conflictHandler;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<WaitReportOpener> waitReportOpener;
        public Provider<MkdsSyncErrorHandler> mkdsSyncErrorHandler;
        public Provider<UserAnswerStateImpl> userAnswerState;
        public Provider<CollectViewModel> collectViewModel;
        public Provider<QuestionCollectStore> collectStore;
        /**
         * This field holds a DialogManager from DialogManagerProvider. It is a different provider
         * from dialogManager, which comes from DialogManagerProvider2.
         */
        public Provider<DialogManager> markUIProvider;
        public Provider<ClickTrackingWrapper> clickTrackingWrapper;
        public Provider<ScratchUi> scratchUi;
        public Provider<OptionExcludeStorage> optionExcludeStorage;
        public Provider<QuestionStateSyncer> questionStateSyncer;
        public Provider<SolutionLiveDataSource> solutionLiveDataSource;
        public Provider<ViewPagerSync> viewPagerSync;
        public Provider<ExerciseEvents> exerciseEvents;
        public Provider<ExerciseFeature> exerciseFeature;
        public Provider<MkdsSubmitter> mkdsSubmitter;
        public Provider<ResultLauncher> resultLauncher;
        public Provider<AnswerCardUI> answerCardUI;
        public Provider<RequestParams> requestParams;
        /**
         * This field holds a KeyValueStore from Long to Note. NoteStoreFactory builds it from
         * requestParams.
         */
        public Provider<KeyValueStore<Long, Note>> idNameMap;
        public Provider<NoteMarkFactory> noteMarkFactory;
        public Provider<CourseFeature> courseFeature;
        public Provider<AnalyticsHolder> analyticsHolder;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreator;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public Provider<SubjectExerciseEvents> subjectExerciseEvents;
        public Provider<Optional<ExerciseFeature>> optionalExerciseFeature;
        public Provider<Activity> activityProvider;
        public Provider<QuestionOcrLauncher> questionOcrLauncher;
        public Provider<WritingInputHelper> writingInputHelper;
        public Provider<WritingQuestionCreator> writingQuestionCreator;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;
        public Provider<KeyboardUI> keyboardUI;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;
        public Provider<QuestionAnswerUpdater> questionAnswerUpdater;
        public Provider<PickArgumentQuestionComposer> pickArgumentQuestionComposer;
        public Provider<StemChoiceQuestionComposer> stemChoiceQuestionComposer;
        public Provider<YanyuQuestionViewFactory> yanyuQuestionViewFactory;
        public Provider<MaterialChoiceFillingRenderer> materialChoiceFillingRenderer;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreator;
        public Provider<GraphicsReasoningQuestionDelegate> graphicsReasoningQuestionDelegate;
        public Provider<LinkUpQuestionComposer> linkUpQuestionComposer;
        public Provider<MultiStageOptionComposer> multiStageOptionComposer;
        public Provider<SKetchQuestionCreator> sKetchQuestionCreator;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public Provider<MatchQuestionCreator> matchQuestionCreator;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public Provider<LegacyQuestionCreator> legacyQuestionCreator;
        public Provider<UnsupportedQuestionViewCreator> unsupportedQuestionViewCreator;
        public Provider<QuestionCreatorRouter> questionCreatorRouter;
        public Provider<MaterialQuestionComposer> materialQuestionComposer;
        public Provider<QuestionUIComposer> questionUIComposer;
        public Provider<FavoriteUI> favoriteUI;
        public Provider<NoticeUI> noticeUI;
        public Provider<ActivityHelper3> activityHelper;
        public Provider<MarkUI> markUI;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public Provider<QuestionsAdapter> questionsAdapter;
        public Provider<QuestionIndexUI> questionIndexUI;
        public Provider<TimerParam> timerParam;
        public Provider<ExercisePauseController> exercisePauseController;
        public Provider<Long> id;
        public Provider<RunningStatus> runningStatus;
        public Provider<PdfDownloadBar> pdfDownloadBar;
        public Provider<ExerciseActionBarUI> exerciseActionBarUI;
        public Provider<ExerciseIndexLocator> exerciseIndexLocator;
        public Provider<SmartPenInputComponent> smartPenInputComponent;
        public Provider<CompositeListener> compositeListener;
        public Provider<ExerciseAnswerStore> exerciseAnswerStore;
        public Provider<BridgeExerciseViewModel> bridgeExerciseViewModelProvider;
        public Provider<ExerciseViewBinder> exerciseViewBinder;
        public Provider<JamStatusUI> jamStatusUI;
        public Provider<ObjectiveExerciseStatusUI> objectiveExerciseStatusUI;
        public final ExerciseComponentImpl exerciseComponentImpl = this;

        /**
         * ExerciseComponentFactory boxes the primitive id and flag before calling this
         * constructor. All wiring happens in initialize.
         */
        public ExerciseComponentImpl(
                final ActivityContext fbAndroidModule,
                final SolutionListResolver solutionListResolver,
                final ExerciseFeaturesModule exerciseModule,
                final String string,
                final Exercise exercise,
                final Long l,
                final Boolean bl,
                final RunningStatus runningStatus,
                final ElapsedTimer exerciseStore,
                final TimerParam timerParam,
                final ExerciseFeature exerciseFeature) {
            this.initialize(fbAndroidModule, solutionListResolver, exerciseModule, string, exercise, l, bl, runningStatus, exerciseStore, timerParam, exerciseFeature);
        }

        /**
         * Order rule: each field is passed to later factories by its current value. A provider
         * must therefore be assigned above every line that hands it on; moving a line below its
         * first use passes null instead. The parameters map as follows: string becomes exerciseId,
         * bl becomes forecast, and l becomes id.
         */
        public final void initialize(
                final ActivityContext fbAndroidModule,
                final SolutionListResolver solutionListResolver,
                final ExerciseFeaturesModule exerciseModule,
                final String string,
                final Exercise exercise,
                final Long l,
                final Boolean bl,
                final RunningStatus runningStatus,
                final ElapsedTimer exerciseStore,
                final TimerParam timerParam,
                final ExerciseFeature exerciseFeature) {
            // The raw inputs (string, bl, exercise, exerciseStore, exerciseFeature, timerParam, l,
            // runningStatus) enter through mp7.a. Every other field comes from a factory built on
            // them.
            this.exerciseId = InstanceFactory.create(string);
            this.forecast = InstanceFactory.create(bl);
            this.activity = ActivityModule.provideActivity(fbAndroidModule);
            // The checker depends on exerciseId, forecast and activity, so those three must be set
            // before this line.
            this.checker = DoubleCheck.provider(CheckerFactory.create(this.exerciseId, this.forecast, this.activity));
            this.dialogManager = DoubleCheck.provider(DialogManagerProvider2.create(fbAndroidModule));
            this.exercise = InstanceFactory.create(exercise);
            this.sheet = DoubleCheck.provider(SheetProvider.of(this.exercise));
            this.chapterQuestionSuite = DoubleCheck.provider(ChapterSuiteFactory.provide(this.sheet));
            // The questions on the next line are derived from these solutions, so solutions must
            // be assigned first.
            this.solutions = DoubleCheck.provider(SolutionsFactory.create(solutionListResolver));
            this.questions = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, this.solutions));
            this.courseContext = DoubleCheck.provider(CourseContextFactory.create(exerciseModule, this.exerciseId, this.exercise));
            this.exerciseFeatures = DoubleCheck.provider(ProvidesFactory.create(exerciseModule, this.courseContext));
            this.fragmentActivity = DoubleCheck.provider(FragmentActivityFactory.create(fbAndroidModule));
            this.exerciseContext = DoubleCheck.provider(ExerciseContextFactory.create(fbAndroidModule, this.fragmentActivity));
            this.exerciseOperator = DoubleCheck.provider(ExerciseFactory.create(this.exerciseId, this.exercise, this.exerciseContext));
            // Unlike most fields, this one is not passed through l34.b. The same holds for
            // optionalQuestions, answerCardUI, questionOcrLauncher and
            // bridgeExerciseViewModelProvider.
            this.userAnswerRepository = UserAnswerRepositoryFactory.create(this.exerciseOperator);
            this.exerciseStore = InstanceFactory.create(exerciseStore);
            this.exerciseResultCallback = DoubleCheck.provider(ExerciseActivityFactory.create(this.exercise, this.activity));
            this.conflictHandler = DoubleCheck.provider(ConflictHandlerFactory.create(this.activity, this.dialogManager, this.exerciseResultCallback));
            // This wrapper is always present. A null from questions makes Optional.of throw
            // NullPointerException instead of producing an absent value.
            this.optionalQuestions = OptionalProvider.of(this.questions);
            this.questionIds = DoubleCheck.provider(QuestionIdsFactory.create(this.exercise, this.optionalQuestions));
            this.waitReportOpener = DoubleCheck.provider(ExerciseDataFactory5.create(this.exerciseId, this.exercise));
            // Needs the operator, conflict handler, question ids and report opener, all assigned
            // above. exerciseResultCallback is passed through a raw Provider cast.
            this.mkdsSyncErrorHandler = DoubleCheck.provider(MkdsSyncErrorHandlerFactory.create(this.exerciseId, this.exercise, this.exerciseOperator, this.conflictHandler, this.questionIds, this.waitReportOpener, (Provider) this.exerciseResultCallback, this.activity));
            // userAnswerState joins the answer repository, the store and the sync error handler.
            // Most factories below receive it, always through a raw Provider cast, so it must stay
            // above all of them.
            this.userAnswerState = DoubleCheck.provider(UserAnswerStateFactory.create(this.userAnswerRepository, this.exerciseStore, this.mkdsSyncErrorHandler));
            this.collectViewModel = DoubleCheck.provider(ValueFactory.create(this.exerciseId, this.questionIds, this.exerciseContext));
            this.collectStore = DoubleCheck.provider(QuestionCollectStoreFactory.create(this.exercise));
            this.markUIProvider = DoubleCheck.provider(DialogManagerProvider.create(fbAndroidModule));
            this.clickTrackingWrapper = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.scratchUi = DoubleCheck.provider(ScratchUiFactory.create(this.exercise, this.exerciseFeatures, this.clickTrackingWrapper));
            this.optionExcludeStorage = DoubleCheck.provider(OptionExcludeStorageFactory.create(this.exercise, this.activity));
            this.questionStateSyncer = DoubleCheck.provider(QuestionStateSyncerFactory2.create());
            this.solutionLiveDataSource = DoubleCheck.provider(SolutionLiveDataSourceFactory.create(this.solutions));
            this.viewPagerSync = DoubleCheck.provider(ViewPagerSyncFactory.create());
            // exerciseEvents needs viewPagerSync, which is why viewPagerSync is created on the
            // line just before.
            this.exerciseEvents = DoubleCheck.provider(ExerciseEventsFactory.create(this.exercise, this.chapterQuestionSuite, this.questionIds, (Provider) this.solutionLiveDataSource, (Provider) this.userAnswerState, this.viewPagerSync));
            this.exerciseFeature = InstanceFactory.create(exerciseFeature);
            // Takes fifteen providers, including exerciseEvents and exerciseFeature from the two
            // lines above. This is why mkdsSubmitter sits at this point and not earlier.
            this.mkdsSubmitter = DoubleCheck.provider(MkdsSubmitterFactory.create(this.exerciseId, this.exercise, this.questions, (Provider) this.userAnswerState, this.activity, this.markUIProvider, this.scratchUi, this.optionExcludeStorage, this.waitReportOpener, (Provider) this.exerciseResultCallback, this.conflictHandler, (Provider) this.mkdsSyncErrorHandler, this.questionStateSyncer, this.exerciseEvents, this.exerciseFeature));
            this.resultLauncher = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModule));
            // Depends on mkdsSubmitter and resultLauncher, so it must follow both.
            this.answerCardUI = AnswerCardUIFactory.create(this.exercise, this.sheet, this.exerciseFeatures, (Provider) this.userAnswerState, this.collectViewModel, this.collectStore, this.questions, (Provider) this.mkdsSubmitter, this.activity, this.dialogManager, this.resultLauncher, this.clickTrackingWrapper);
            this.requestParams = DoubleCheck.provider(RequestParamsFactory.create(this.exerciseId, this.questionIds, this.exerciseContext));
            // Built from the requestParams assigned on the line above.
            this.idNameMap = DoubleCheck.provider(NoteStoreFactory.create(this.requestParams));
            this.noteMarkFactory = DoubleCheck.provider(NoteMarkProvider.create(this.exerciseId, this.fragmentActivity, this.exerciseFeatures, this.idNameMap, this.resultLauncher));
            this.courseFeature = DoubleCheck.provider(CourseFeatureFactory.create(this.exerciseId, this.exerciseStore, this.resultLauncher, this.activity));
            this.analyticsHolder = DoubleCheck.provider(ExerciseViewModelFactory3.create(this.exercise, this.activity, this.noteMarkFactory, this.courseFeature));
            // The question creators from here to unsupportedQuestionViewCreator do not reference
            // each other. Only writingInputHelper, keyboardUI and questionAnswerUpdater have to
            // come before the creators that use them.
            this.choiceQuestionCreator = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(this.exerciseId, this.chapterQuestionSuite, (Provider) this.userAnswerState, this.optionExcludeStorage, this.activity, this.analyticsHolder, this.noteMarkFactory, this.courseFeature));
            this.blankFillingQuestionCreator = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(this.exerciseId, this.chapterQuestionSuite, (Provider) this.userAnswerState, this.activity, this.analyticsHolder));
            this.subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEventsFactory.create(this.exercise, this.questionIds, (Provider) this.userAnswerState, this.activity));
            // Always present, like optionalQuestions. questionOcrLauncher consumes it two lines
            // below.
            this.optionalExerciseFeature = OptionalProvider.of(this.exerciseFeature);
            this.activityProvider = DoubleCheck.provider(ActivityFactory.provide(fbAndroidModule));
            this.questionOcrLauncher = QuestionOcrLauncherFactory.create(this.exerciseId, this.exercise, this.optionalExerciseFeature, this.resultLauncher, this.activityProvider);
            // Needs subjectExerciseEvents and questionOcrLauncher. Both the writing and the
            // keyword-writing creators take this helper.
            this.writingInputHelper = DoubleCheck.provider(SubjectExerciseProvider.of(this.exerciseId, this.exercise, this.activity, this.subjectExerciseEvents, this.questionIds, (Provider) this.solutionLiveDataSource, (Provider) this.userAnswerState, this.questionOcrLauncher));
            this.writingQuestionCreator = DoubleCheck.provider(WritingQuestionCreatorFactory.create(this.exercise, this.chapterQuestionSuite, (Provider) this.userAnswerState, this.activity, this.writingInputHelper, this.clickTrackingWrapper, this.analyticsHolder));
            this.multiStepNestQuestionCreator = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(this.exerciseId, this.chapterQuestionSuite, this.activity, this.analyticsHolder, (Provider) this.userAnswerState));
            this.keyboardUI = DoubleCheck.provider(KeyboardUIFactory.create(this.activity));
            this.numberRelationshipQuestionCreator = DoubleCheck.provider(NumberRelationshipQuestionCreatorFactory.create(this.chapterQuestionSuite, (Provider) this.userAnswerState, (Provider) this.solutionLiveDataSource, this.activity, this.analyticsHolder, this.keyboardUI));
            // Shared by every composer and creator from pickArgumentQuestionComposer through
            // analysisArgumentQuestionCreator, so it must precede them.
            this.questionAnswerUpdater = DoubleCheck.provider(PairProviderFactory.create(this.chapterQuestionSuite, (Provider) this.userAnswerState));
            this.pickArgumentQuestionComposer = DoubleCheck.provider(ExerciseModeFactory.create(this.exercise, (Provider) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.stemChoiceQuestionComposer = DoubleCheck.provider(StemChoiceQuestionComposerFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.yanyuQuestionViewFactory = DoubleCheck.provider(EpisodePresenterFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.materialChoiceFillingRenderer = DoubleCheck.provider(MaterialChoiceFillingRendererFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.activity, this.analyticsHolder));
            this.stepFillingQuestionCreator = DoubleCheck.provider(StepFillingQuestionCreatorFactory.create(this.exercise, (Provider) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.graphicsReasoningQuestionDelegate = DoubleCheck.provider(GraphicsReasoningQuestionDelegateFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.linkUpQuestionComposer = DoubleCheck.provider(LinkUpQuestionComposerFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.multiStageOptionComposer = DoubleCheck.provider(MultiStageOptionComposerFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.sKetchQuestionCreator = DoubleCheck.provider(SKetchQuestionCreatorFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.interviewExamineQuestionCreator = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.matchQuestionCreator = DoubleCheck.provider(MatchQuestionCreatorFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.analysisArgumentQuestionCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.keywordWritingQuestionCreator = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory.create(this.chapterQuestionSuite, (Provider) this.userAnswerState, this.activity, this.writingInputHelper, this.clickTrackingWrapper, this.analyticsHolder));
            this.legacyQuestionCreator = DoubleCheck.provider(LegacyQuestionCreatorFactory.create(this.exercise, this.activity));
            this.unsupportedQuestionViewCreator = DoubleCheck.provider(PresenterFactory.create(this.activity, this.analyticsHolder));
            // Receives all twenty-one creator fields positionally, after exercise. Each of them
            // must be assigned above this line.
            this.questionCreatorRouter = DoubleCheck.provider(QuestionCreatorRouterFactory.create(this.exercise, this.choiceQuestionCreator, this.blankFillingQuestionCreator, this.writingQuestionCreator, this.multiStepNestQuestionCreator, this.numberRelationshipQuestionCreator, this.pickArgumentQuestionComposer, this.stemChoiceQuestionComposer, this.yanyuQuestionViewFactory, this.materialChoiceFillingRenderer, this.stepFillingQuestionCreator, this.graphicsReasoningQuestionDelegate, this.linkUpQuestionComposer, this.multiStageOptionComposer, this.sKetchQuestionCreator, this.interviewExamineQuestionCreator, this.matchQuestionCreator, this.kaoyanBlankQuestionCreator, this.analysisArgumentQuestionCreator, this.keywordWritingQuestionCreator, this.legacyQuestionCreator, this.unsupportedQuestionViewCreator));
            this.materialQuestionComposer = DoubleCheck.provider(MaterialQuestionComposerFactory.create(this.exerciseId, this.sheet, (Provider) this.solutionLiveDataSource, this.activity));
            this.questionUIComposer = DoubleCheck.provider(QuestionUIComposerFactory.create(this.materialQuestionComposer, this.activity));
            this.favoriteUI = DoubleCheck.provider(FavoriteUIProviderFactory.create(this.exerciseFeatures, this.collectViewModel, this.activity));
            this.noticeUI = DoubleCheck.provider(NoticeUIFactory.create(this.exerciseId, this.activity));
            this.activityHelper = DoubleCheck.provider(ActivityScopedFactory.create(fbAndroidModule, this.activity));
            this.markUI = DoubleCheck.provider(MarkUIFactory.create(this.collectStore, this.activityHelper));
            this.learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.exerciseId, this.activity));
            // Gathers the router, composer, answer card, favorite, notice and mark UIs, the state
            // syncer and the time collector. All of these are assigned above.
            this.questionsAdapter = DoubleCheck.provider(QuestionsAdapterFactory.create(this.chapterQuestionSuite, this.questions, this.exercise, this.answerCardUI, this.questionCreatorRouter, this.questionUIComposer, this.favoriteUI, this.noticeUI, this.markUI, this.questionStateSyncer, this.learnTimeCollecter));
            this.questionIndexUI = DoubleCheck.provider(QuestionIndexUIFactory.create(this.sheet, this.chapterQuestionSuite, this.viewPagerSync, this.activity));
            this.timerParam = InstanceFactory.create(timerParam);
            // Uses timerParam, which is wrapped on the line just above, and also mkdsSubmitter.
            this.exercisePauseController = DoubleCheck.provider(ExerciseControllerFactory2.create(this.exercise, this.questionIds, (Provider) this.userAnswerState, this.exerciseStore, this.timerParam, (Provider) this.mkdsSubmitter, this.dialogManager, this.activity));
            this.id = InstanceFactory.create(l);
            this.runningStatus = InstanceFactory.create(runningStatus);
            // Uses id (from l) and runningStatus, both wrapped on the two lines above.
            this.pdfDownloadBar = DoubleCheck.provider(PdfDownloadBarFactory.create(this.exerciseId, this.exercise, this.exerciseFeatures, this.id, this.runningStatus, this.activity));
            // Takes sixteen providers, among them exercisePauseController, pdfDownloadBar,
            // answerCardUI, noticeUI and markUI. It must come after every one of them.
            this.exerciseActionBarUI = DoubleCheck.provider(ExerciseActionBarUIFactory.create(this.exerciseId, this.exercise, this.exerciseFeatures, this.chapterQuestionSuite, this.viewPagerSync, this.exercisePauseController, this.scratchUi, this.pdfDownloadBar, this.dialogManager, this.answerCardUI, (Provider) this.mkdsSubmitter, this.activity, (Provider) this.userAnswerState, this.questions, this.noticeUI, this.markUI));
            this.exerciseIndexLocator = DoubleCheck.provider(ExerciseIndexLocatorFactory.create(this.viewPagerSync, this.chapterQuestionSuite, this.questions, (Provider) this.userAnswerState, this.activity));
            this.smartPenInputComponent = DoubleCheck.provider(SmartPenInputComponentFactory.create(this.exerciseId, this.sheet, this.questions, this.chapterQuestionSuite, (Provider) this.userAnswerState));
            this.compositeListener = DoubleCheck.provider(CompositeListenerFactory.create());
            this.exerciseAnswerStore = DoubleCheck.provider(ExerciseDelegateFactory.create(this.exercise, (Provider) this.userAnswerState));
            this.bridgeExerciseViewModelProvider = ExerciseFactory2.create(this.exerciseId, this.exercise, this.chapterQuestionSuite, this.questions, (Provider) this.userAnswerState, this.exerciseAnswerStore, this.optionExcludeStorage);
            // Assembles the adapter, index UI, action bar, locator, pen input, listener, events,
            // bridge view model and time collector. It must be created after all of them.
            this.exerciseViewBinder = DoubleCheck.provider(ExerciseViewFactory.create(this.dialogManager, this.questionsAdapter, this.questionIndexUI, (Provider) this.exerciseActionBarUI, this.exerciseIndexLocator, this.viewPagerSync, this.smartPenInputComponent, this.compositeListener, this.exerciseEvents, this.activity, this.bridgeExerciseViewModelProvider, this.learnTimeCollecter));
            this.jamStatusUI = DoubleCheck.provider(JamStatusUIFactory.create(this.exerciseId, this.exercise, this.forecast, this.clickTrackingWrapper, this.questionStateSyncer, this.markUIProvider, this.exerciseStore, this.activity));
            // Root object, built from the view binder and jamStatusUI. It is assigned last because
            // it depends on both, and create() returns it.
            this.objectiveExerciseStatusUI = DoubleCheck.provider(ObjectiveExerciseStatusUIFactory.create(this.exerciseViewBinder, this.jamStatusUI));
        }

        @Override
        public Checker getChecker() {
            return this.checker.get();
        }

        @Override
        public ViewListener2 create() {
            return this.objectiveExerciseStatusUI.get();
        }
    }

    /**
     * Stateless entry point that validates the inputs and builds a fresh ExerciseComponentImpl on
     * each create call.
     */
    public static final class ExerciseComponentFactory implements ExerciseAnalysisFactory.Creator {
        @Override
        public ExerciseAnalysisFactory create(
                ActivityContext fbAndroidModule,
                SolutionListResolver solutionListResolver,
                ExerciseFeaturesModule exerciseModule,
                String string,
                Exercise exercise,
                long l,
                boolean bl,
                RunningStatus runningStatus,
                ElapsedTimer exerciseStore,
                TimerParam timerParam,
                ExerciseFeature exerciseFeature) {
            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(solutionListResolver);
            Preconditions.checkNotNull(exerciseModule);
            Preconditions.checkNotNull(string);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(l);
            Preconditions.checkNotNull(bl);
            Preconditions.checkNotNull(runningStatus);
            Preconditions.checkNotNull(exerciseStore);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(exerciseFeature);
            // The primitive id and flag are boxed here because the component keeps every input
            // behind an Provider provider.
            return new ExerciseComponentImpl(fbAndroidModule, solutionListResolver, exerciseModule, string, exercise, Long.valueOf(l), Boolean.valueOf(bl), runningStatus, exerciseStore, timerParam, exerciseFeature);
        }
    }

    // Wraps each value of the delegate in a present Optional.
    public static final class OptionalProvider<T>
            implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(final Provider<T> provider) {
            this.delegate = Preconditions.checkNotNull(provider);
        }

        /**
         * Same as create. Each call returns a new wrapper around the given provider.
         */
        public static <T> Provider<Optional<T>> of(final Provider<T> provider) {
            return create(provider);
        }

        public static <T> Provider<Optional<T>> create(final Provider<T> provider) {
            return new OptionalProvider<T>(provider);
        }

        @Override
        public Optional<T> get() {
            // The delegate is resolved on every call. A null result makes Guava's Optional.of
            // throw NullPointerException.
            return Optional.of(this.delegate.get());
        }
    }
}
