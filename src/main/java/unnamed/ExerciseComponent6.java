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
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;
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
        public ecd<String> exerciseId;
        public ecd<Boolean> forecast;
        public ecd<BaseActivity> activity;
        public ecd<MkdsChecker> checker;
        public ecd<DialogManager> dialogManager;
        public ecd<Exercise> exercise;
        public ecd<Sheet> sheet;
        public ecd<ChapterQuestionSuite> chapterQuestionSuite;
        public ecd<List<Solution>> solutions;
        public ecd<List<Question>> questions;
        public ecd<CourseContext> courseContext;
        /**
         * This field holds a CourseContext, not an ExerciseFeature. ProvidesFactory derives it
         * from courseContext, which is why courseContext is assigned first.
         */
        public ecd<CourseContext> exerciseFeatures;
        public ecd<FragmentActivity> fragmentActivity;
        public ecd<ExerciseContext> exerciseContext;
        public ecd<ExerciseOperator> exerciseOperator;
        public ecd<UserAnswerRepository> userAnswerRepository;
        public ecd<ElapsedTimer> exerciseStore;
        public ecd<ExerciseActivity> exerciseResultCallback;
        public ecd<ConflictHandler> conflictHandler;
        public ecd<Optional<List<Question>>> optionalQuestions;
        public ecd<List<Long>> questionIds;
        public ecd<WaitReportOpener> waitReportOpener;
        public ecd<MkdsSyncErrorHandler> mkdsSyncErrorHandler;
        public ecd<UserAnswerStateImpl> userAnswerState;
        public ecd<CollectViewModel> collectViewModel;
        public ecd<QuestionCollectStore> collectStore;
        /**
         * This field holds a DialogManager from DialogManagerProvider. It is a different provider
         * from dialogManager, which comes from DialogManagerProvider2.
         */
        public ecd<DialogManager> markUIProvider;
        public ecd<ClickTrackingWrapper> clickTrackingWrapper;
        public ecd<ScratchUi> scratchUi;
        public ecd<OptionExcludeStorage> optionExcludeStorage;
        public ecd<QuestionStateSyncer> questionStateSyncer;
        public ecd<SolutionLiveDataSource> solutionLiveDataSource;
        public ecd<ViewPagerSync> viewPagerSync;
        public ecd<ExerciseEvents> exerciseEvents;
        public ecd<ExerciseFeature> exerciseFeature;
        public ecd<MkdsSubmitter> mkdsSubmitter;
        public ecd<ResultLauncher> resultLauncher;
        public ecd<AnswerCardUI> answerCardUI;
        public ecd<RequestParams> requestParams;
        /**
         * This field holds a KeyValueStore from Long to Note. NoteStoreFactory builds it from
         * requestParams.
         */
        public ecd<KeyValueStore<Long, Note>> idNameMap;
        public ecd<NoteMarkFactory> noteMarkFactory;
        public ecd<CourseFeature> courseFeature;
        public ecd<AnalyticsHolder> analyticsHolder;
        public ecd<ChoiceQuestionCreator> choiceQuestionCreator;
        public ecd<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public ecd<SubjectExerciseEvents> subjectExerciseEvents;
        public ecd<Optional<ExerciseFeature>> optionalExerciseFeature;
        public ecd<Activity> activityProvider;
        public ecd<QuestionOcrLauncher> questionOcrLauncher;
        public ecd<WritingInputHelper> writingInputHelper;
        public ecd<WritingQuestionCreator> writingQuestionCreator;
        public ecd<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;
        public ecd<KeyboardUI> keyboardUI;
        public ecd<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;
        public ecd<QuestionAnswerUpdater> questionAnswerUpdater;
        public ecd<PickArgumentQuestionComposer> pickArgumentQuestionComposer;
        public ecd<StemChoiceQuestionComposer> stemChoiceQuestionComposer;
        public ecd<YanyuQuestionViewFactory> yanyuQuestionViewFactory;
        public ecd<MaterialChoiceFillingRenderer> materialChoiceFillingRenderer;
        public ecd<StepFillingQuestionCreator> stepFillingQuestionCreator;
        public ecd<GraphicsReasoningQuestionDelegate> graphicsReasoningQuestionDelegate;
        public ecd<LinkUpQuestionComposer> linkUpQuestionComposer;
        public ecd<MultiStageOptionComposer> multiStageOptionComposer;
        public ecd<SKetchQuestionCreator> sKetchQuestionCreator;
        public ecd<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public ecd<MatchQuestionCreator> matchQuestionCreator;
        public ecd<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public ecd<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public ecd<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public ecd<LegacyQuestionCreator> legacyQuestionCreator;
        public ecd<UnsupportedQuestionViewCreator> unsupportedQuestionViewCreator;
        public ecd<QuestionCreatorRouter> questionCreatorRouter;
        public ecd<MaterialQuestionComposer> materialQuestionComposer;
        public ecd<QuestionUIComposer> questionUIComposer;
        public ecd<FavoriteUI> favoriteUI;
        public ecd<NoticeUI> noticeUI;
        public ecd<ActivityHelper3> activityHelper;
        public ecd<MarkUI> markUI;
        public ecd<LearnTimeCollecter> learnTimeCollecter;
        public ecd<QuestionsAdapter> questionsAdapter;
        public ecd<QuestionIndexUI> questionIndexUI;
        public ecd<TimerParam> timerParam;
        public ecd<ExercisePauseController> exercisePauseController;
        public ecd<Long> id;
        public ecd<RunningStatus> runningStatus;
        public ecd<PdfDownloadBar> pdfDownloadBar;
        public ecd<ExerciseActionBarUI> exerciseActionBarUI;
        public ecd<ExerciseIndexLocator> exerciseIndexLocator;
        public ecd<SmartPenInputComponent> smartPenInputComponent;
        public ecd<CompositeListener> compositeListener;
        public ecd<ExerciseAnswerStore> exerciseAnswerStore;
        public ecd<BridgeExerciseViewModel> bridgeExerciseViewModelProvider;
        public ecd<ExerciseViewBinder> exerciseViewBinder;
        public ecd<JamStatusUI> jamStatusUI;
        public ecd<ObjectiveExerciseStatusUI> objectiveExerciseStatusUI;
        public final ExerciseComponentImpl exerciseComponentImpl = this;

        /**
         * ExerciseComponentFactory boxes the primitive id and flag before calling this
         * constructor. All wiring happens in initialize.
         */
        public ExerciseComponentImpl(
                final ActivityContext fbAndroidModule,
                final SolutionListResolver solutionListResolver,
                final ExerciseModule exerciseModule,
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
                final ExerciseModule exerciseModule,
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
            this.exerciseId = mp7.a(string);
            this.forecast = mp7.a(bl);
            this.activity = ActivityModule.provideActivity(fbAndroidModule);
            // The checker depends on exerciseId, forecast and activity, so those three must be set
            // before this line.
            this.checker = l34.b(CheckerFactory.create(this.exerciseId, this.forecast, this.activity));
            this.dialogManager = l34.b(DialogManagerProvider2.create(fbAndroidModule));
            this.exercise = mp7.a(exercise);
            this.sheet = l34.b(SheetProvider.of(this.exercise));
            this.chapterQuestionSuite = l34.b(ChapterSuiteFactory.provide(this.sheet));
            // The questions on the next line are derived from these solutions, so solutions must
            // be assigned first.
            this.solutions = l34.b(SolutionsFactory.create(solutionListResolver));
            this.questions = l34.b(QuestionsFromSolutionsFactory.create(solutionListResolver, this.solutions));
            this.courseContext = l34.b(CourseContextFactory.create(exerciseModule, this.exerciseId, this.exercise));
            this.exerciseFeatures = l34.b(ProvidesFactory.create(exerciseModule, this.courseContext));
            this.fragmentActivity = l34.b(FragmentActivityFactory.create(fbAndroidModule));
            this.exerciseContext = l34.b(ExerciseContextFactory.create(fbAndroidModule, this.fragmentActivity));
            this.exerciseOperator = l34.b(ExerciseFactory.create(this.exerciseId, this.exercise, this.exerciseContext));
            // Unlike most fields, this one is not passed through l34.b. The same holds for
            // optionalQuestions, answerCardUI, questionOcrLauncher and
            // bridgeExerciseViewModelProvider.
            this.userAnswerRepository = UserAnswerRepositoryFactory.create(this.exerciseOperator);
            this.exerciseStore = mp7.a(exerciseStore);
            this.exerciseResultCallback = l34.b(ExerciseActivityFactory.create(this.exercise, this.activity));
            this.conflictHandler = l34.b(ConflictHandlerFactory.create(this.activity, this.dialogManager, this.exerciseResultCallback));
            // This wrapper is always present. A null from questions makes Optional.of throw
            // NullPointerException instead of producing an absent value.
            this.optionalQuestions = OptionalProvider.of(this.questions);
            this.questionIds = l34.b(QuestionIdsFactory.create(this.exercise, this.optionalQuestions));
            this.waitReportOpener = l34.b(ExerciseDataFactory5.create(this.exerciseId, this.exercise));
            // Needs the operator, conflict handler, question ids and report opener, all assigned
            // above. exerciseResultCallback is passed through a raw ecd cast.
            this.mkdsSyncErrorHandler = l34.b(MkdsSyncErrorHandlerFactory.create(this.exerciseId, this.exercise, this.exerciseOperator, this.conflictHandler, this.questionIds, this.waitReportOpener, (ecd) this.exerciseResultCallback, this.activity));
            // userAnswerState joins the answer repository, the store and the sync error handler.
            // Most factories below receive it, always through a raw ecd cast, so it must stay
            // above all of them.
            this.userAnswerState = l34.b(UserAnswerStateFactory.create(this.userAnswerRepository, this.exerciseStore, this.mkdsSyncErrorHandler));
            this.collectViewModel = l34.b(ValueFactory.create(this.exerciseId, this.questionIds, this.exerciseContext));
            this.collectStore = l34.b(QuestionCollectStoreFactory.create(this.exercise));
            this.markUIProvider = l34.b(DialogManagerProvider.create(fbAndroidModule));
            this.clickTrackingWrapper = l34.b(ClickTrackingWrapperFactory.create());
            this.scratchUi = l34.b(ScratchUiFactory.create(this.exercise, this.exerciseFeatures, this.clickTrackingWrapper));
            this.optionExcludeStorage = l34.b(OptionExcludeStorageFactory.create(this.exercise, this.activity));
            this.questionStateSyncer = l34.b(QuestionStateSyncerFactory2.create());
            this.solutionLiveDataSource = l34.b(SolutionLiveDataSourceFactory.create(this.solutions));
            this.viewPagerSync = l34.b(ViewPagerSyncFactory.create());
            // exerciseEvents needs viewPagerSync, which is why viewPagerSync is created on the
            // line just before.
            this.exerciseEvents = l34.b(ExerciseEventsFactory.create(this.exercise, this.chapterQuestionSuite, this.questionIds, (ecd) this.solutionLiveDataSource, (ecd) this.userAnswerState, this.viewPagerSync));
            this.exerciseFeature = mp7.a(exerciseFeature);
            // Takes fifteen providers, including exerciseEvents and exerciseFeature from the two
            // lines above. This is why mkdsSubmitter sits at this point and not earlier.
            this.mkdsSubmitter = l34.b(MkdsSubmitterFactory.create(this.exerciseId, this.exercise, this.questions, (ecd) this.userAnswerState, this.activity, this.markUIProvider, this.scratchUi, this.optionExcludeStorage, this.waitReportOpener, (ecd) this.exerciseResultCallback, this.conflictHandler, (ecd) this.mkdsSyncErrorHandler, this.questionStateSyncer, this.exerciseEvents, this.exerciseFeature));
            this.resultLauncher = l34.b(ResultLauncherFactory.create(fbAndroidModule));
            // Depends on mkdsSubmitter and resultLauncher, so it must follow both.
            this.answerCardUI = AnswerCardUIFactory.create(this.exercise, this.sheet, this.exerciseFeatures, (ecd) this.userAnswerState, this.collectViewModel, this.collectStore, this.questions, (ecd) this.mkdsSubmitter, this.activity, this.dialogManager, this.resultLauncher, this.clickTrackingWrapper);
            this.requestParams = l34.b(RequestParamsFactory.create(this.exerciseId, this.questionIds, this.exerciseContext));
            // Built from the requestParams assigned on the line above.
            this.idNameMap = l34.b(NoteStoreFactory.create(this.requestParams));
            this.noteMarkFactory = l34.b(NoteMarkProvider.create(this.exerciseId, this.fragmentActivity, this.exerciseFeatures, this.idNameMap, this.resultLauncher));
            this.courseFeature = l34.b(CourseFeatureFactory.create(this.exerciseId, this.exerciseStore, this.resultLauncher, this.activity));
            this.analyticsHolder = l34.b(ExerciseViewModelFactory3.create(this.exercise, this.activity, this.noteMarkFactory, this.courseFeature));
            // The question creators from here to unsupportedQuestionViewCreator do not reference
            // each other. Only writingInputHelper, keyboardUI and questionAnswerUpdater have to
            // come before the creators that use them.
            this.choiceQuestionCreator = l34.b(ChoiceQuestionCreatorFactory.create(this.exerciseId, this.chapterQuestionSuite, (ecd) this.userAnswerState, this.optionExcludeStorage, this.activity, this.analyticsHolder, this.noteMarkFactory, this.courseFeature));
            this.blankFillingQuestionCreator = l34.b(BlankFillingQuestionCreatorFactory.create(this.exerciseId, this.chapterQuestionSuite, (ecd) this.userAnswerState, this.activity, this.analyticsHolder));
            this.subjectExerciseEvents = l34.b(SubjectExerciseEventsFactory.create(this.exercise, this.questionIds, (ecd) this.userAnswerState, this.activity));
            // Always present, like optionalQuestions. questionOcrLauncher consumes it two lines
            // below.
            this.optionalExerciseFeature = OptionalProvider.of(this.exerciseFeature);
            this.activityProvider = l34.b(ActivityFactory.provide(fbAndroidModule));
            this.questionOcrLauncher = QuestionOcrLauncherFactory.create(this.exerciseId, this.exercise, this.optionalExerciseFeature, this.resultLauncher, this.activityProvider);
            // Needs subjectExerciseEvents and questionOcrLauncher. Both the writing and the
            // keyword-writing creators take this helper.
            this.writingInputHelper = l34.b(SubjectExerciseProvider.of(this.exerciseId, this.exercise, this.activity, this.subjectExerciseEvents, this.questionIds, (ecd) this.solutionLiveDataSource, (ecd) this.userAnswerState, this.questionOcrLauncher));
            this.writingQuestionCreator = l34.b(WritingQuestionCreatorFactory.create(this.exercise, this.chapterQuestionSuite, (ecd) this.userAnswerState, this.activity, this.writingInputHelper, this.clickTrackingWrapper, this.analyticsHolder));
            this.multiStepNestQuestionCreator = l34.b(MultiStepNestQuestionCreatorFactory.create(this.exerciseId, this.chapterQuestionSuite, this.activity, this.analyticsHolder, (ecd) this.userAnswerState));
            this.keyboardUI = l34.b(KeyboardUIFactory.create(this.activity));
            this.numberRelationshipQuestionCreator = l34.b(NumberRelationshipQuestionCreatorFactory.create(this.chapterQuestionSuite, (ecd) this.userAnswerState, (ecd) this.solutionLiveDataSource, this.activity, this.analyticsHolder, this.keyboardUI));
            // Shared by every composer and creator from pickArgumentQuestionComposer through
            // analysisArgumentQuestionCreator, so it must precede them.
            this.questionAnswerUpdater = l34.b(PairProviderFactory.create(this.chapterQuestionSuite, (ecd) this.userAnswerState));
            this.pickArgumentQuestionComposer = l34.b(ExerciseModeFactory.create(this.exercise, (ecd) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.stemChoiceQuestionComposer = l34.b(StemChoiceQuestionComposerFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.yanyuQuestionViewFactory = l34.b(EpisodePresenterFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.materialChoiceFillingRenderer = l34.b(MaterialChoiceFillingRendererFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.activity, this.analyticsHolder));
            this.stepFillingQuestionCreator = l34.b(StepFillingQuestionCreatorFactory.create(this.exercise, (ecd) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.graphicsReasoningQuestionDelegate = l34.b(GraphicsReasoningQuestionDelegateFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.linkUpQuestionComposer = l34.b(LinkUpQuestionComposerFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.multiStageOptionComposer = l34.b(MultiStageOptionComposerFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.sKetchQuestionCreator = l34.b(SKetchQuestionCreatorFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.interviewExamineQuestionCreator = l34.b(InterviewExamineQuestionCreatorFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.matchQuestionCreator = l34.b(MatchQuestionCreatorFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.kaoyanBlankQuestionCreator = l34.b(KaoyanBlankQuestionCreatorFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.analysisArgumentQuestionCreator = l34.b(AnalysisArgumentQuestionCreatorFactory.create((ecd) this.userAnswerState, this.questionAnswerUpdater, this.analyticsHolder, this.activity));
            this.keywordWritingQuestionCreator = l34.b(KeywordWritingQuestionCreatorFactory.create(this.chapterQuestionSuite, (ecd) this.userAnswerState, this.activity, this.writingInputHelper, this.clickTrackingWrapper, this.analyticsHolder));
            this.legacyQuestionCreator = l34.b(LegacyQuestionCreatorFactory.create(this.exercise, this.activity));
            this.unsupportedQuestionViewCreator = l34.b(PresenterFactory.create(this.activity, this.analyticsHolder));
            // Receives all twenty-one creator fields positionally, after exercise. Each of them
            // must be assigned above this line.
            this.questionCreatorRouter = l34.b(QuestionCreatorRouterFactory.create(this.exercise, this.choiceQuestionCreator, this.blankFillingQuestionCreator, this.writingQuestionCreator, this.multiStepNestQuestionCreator, this.numberRelationshipQuestionCreator, this.pickArgumentQuestionComposer, this.stemChoiceQuestionComposer, this.yanyuQuestionViewFactory, this.materialChoiceFillingRenderer, this.stepFillingQuestionCreator, this.graphicsReasoningQuestionDelegate, this.linkUpQuestionComposer, this.multiStageOptionComposer, this.sKetchQuestionCreator, this.interviewExamineQuestionCreator, this.matchQuestionCreator, this.kaoyanBlankQuestionCreator, this.analysisArgumentQuestionCreator, this.keywordWritingQuestionCreator, this.legacyQuestionCreator, this.unsupportedQuestionViewCreator));
            this.materialQuestionComposer = l34.b(MaterialQuestionComposerFactory.create(this.exerciseId, this.sheet, (ecd) this.solutionLiveDataSource, this.activity));
            this.questionUIComposer = l34.b(QuestionUIComposerFactory.create(this.materialQuestionComposer, this.activity));
            this.favoriteUI = l34.b(FavoriteUIProviderFactory.create(this.exerciseFeatures, this.collectViewModel, this.activity));
            this.noticeUI = l34.b(NoticeUIFactory.create(this.exerciseId, this.activity));
            this.activityHelper = l34.b(ActivityScopedFactory.create(fbAndroidModule, this.activity));
            this.markUI = l34.b(MarkUIFactory.create(this.collectStore, this.activityHelper));
            this.learnTimeCollecter = l34.b(LearnTimeCollecterFactory.create(this.exerciseId, this.activity));
            // Gathers the router, composer, answer card, favorite, notice and mark UIs, the state
            // syncer and the time collector. All of these are assigned above.
            this.questionsAdapter = l34.b(QuestionsAdapterFactory.create(this.chapterQuestionSuite, this.questions, this.exercise, this.answerCardUI, this.questionCreatorRouter, this.questionUIComposer, this.favoriteUI, this.noticeUI, this.markUI, this.questionStateSyncer, this.learnTimeCollecter));
            this.questionIndexUI = l34.b(QuestionIndexUIFactory.create(this.sheet, this.chapterQuestionSuite, this.viewPagerSync, this.activity));
            this.timerParam = mp7.a(timerParam);
            // Uses timerParam, which is wrapped on the line just above, and also mkdsSubmitter.
            this.exercisePauseController = l34.b(ExerciseControllerFactory2.create(this.exercise, this.questionIds, (ecd) this.userAnswerState, this.exerciseStore, this.timerParam, (ecd) this.mkdsSubmitter, this.dialogManager, this.activity));
            this.id = mp7.a(l);
            this.runningStatus = mp7.a(runningStatus);
            // Uses id (from l) and runningStatus, both wrapped on the two lines above.
            this.pdfDownloadBar = l34.b(PdfDownloadBarFactory.create(this.exerciseId, this.exercise, this.exerciseFeatures, this.id, this.runningStatus, this.activity));
            // Takes sixteen providers, among them exercisePauseController, pdfDownloadBar,
            // answerCardUI, noticeUI and markUI. It must come after every one of them.
            this.exerciseActionBarUI = l34.b(ExerciseActionBarUIFactory.create(this.exerciseId, this.exercise, this.exerciseFeatures, this.chapterQuestionSuite, this.viewPagerSync, this.exercisePauseController, this.scratchUi, this.pdfDownloadBar, this.dialogManager, this.answerCardUI, (ecd) this.mkdsSubmitter, this.activity, (ecd) this.userAnswerState, this.questions, this.noticeUI, this.markUI));
            this.exerciseIndexLocator = l34.b(ExerciseIndexLocatorFactory.create(this.viewPagerSync, this.chapterQuestionSuite, this.questions, (ecd) this.userAnswerState, this.activity));
            this.smartPenInputComponent = l34.b(SmartPenInputComponentFactory.create(this.exerciseId, this.sheet, this.questions, this.chapterQuestionSuite, (ecd) this.userAnswerState));
            this.compositeListener = l34.b(CompositeListenerFactory.create());
            this.exerciseAnswerStore = l34.b(ExerciseDelegateFactory.create(this.exercise, (ecd) this.userAnswerState));
            this.bridgeExerciseViewModelProvider = ExerciseFactory2.create(this.exerciseId, this.exercise, this.chapterQuestionSuite, this.questions, (ecd) this.userAnswerState, this.exerciseAnswerStore, this.optionExcludeStorage);
            // Assembles the adapter, index UI, action bar, locator, pen input, listener, events,
            // bridge view model and time collector. It must be created after all of them.
            this.exerciseViewBinder = l34.b(ExerciseViewFactory.create(this.dialogManager, this.questionsAdapter, this.questionIndexUI, (ecd) this.exerciseActionBarUI, this.exerciseIndexLocator, this.viewPagerSync, this.smartPenInputComponent, this.compositeListener, this.exerciseEvents, this.activity, this.bridgeExerciseViewModelProvider, this.learnTimeCollecter));
            this.jamStatusUI = l34.b(JamStatusUIFactory.create(this.exerciseId, this.exercise, this.forecast, this.clickTrackingWrapper, this.questionStateSyncer, this.markUIProvider, this.exerciseStore, this.activity));
            // Root object, built from the view binder and jamStatusUI. It is assigned last because
            // it depends on both, and create() returns it.
            this.objectiveExerciseStatusUI = l34.b(ObjectiveExerciseStatusUIFactory.create(this.exerciseViewBinder, this.jamStatusUI));
        }

        @Override
        public Checker getChecker() {
            return this.checker.get();
        }

        @Override
        public ContainerAttachable create() {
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
                ExerciseModule exerciseModule,
                String string,
                Exercise exercise,
                long l,
                boolean bl,
                RunningStatus runningStatus,
                ElapsedTimer exerciseStore,
                TimerParam timerParam,
                ExerciseFeature exerciseFeature) {
            Preconditions2.checkNotNull(fbAndroidModule);
            Preconditions2.checkNotNull(solutionListResolver);
            Preconditions2.checkNotNull(exerciseModule);
            Preconditions2.checkNotNull(string);
            Preconditions2.checkNotNull(exercise);
            Preconditions2.checkNotNull(l);
            Preconditions2.checkNotNull(bl);
            Preconditions2.checkNotNull(runningStatus);
            Preconditions2.checkNotNull(exerciseStore);
            Preconditions2.checkNotNull(timerParam);
            Preconditions2.checkNotNull(exerciseFeature);
            // The primitive id and flag are boxed here because the component keeps every input
            // behind an ecd provider.
            return new ExerciseComponentImpl(fbAndroidModule, solutionListResolver, exerciseModule, string, exercise, Long.valueOf(l), Boolean.valueOf(bl), runningStatus, exerciseStore, timerParam, exerciseFeature);
        }
    }

    // Wraps each value of the delegate in a present Optional.
    public static final class OptionalProvider<T>
            implements ecd<Optional<T>> {
        public final ecd<T> delegate;

        public OptionalProvider(final ecd<T> provider) {
            this.delegate = Preconditions2.checkNotNull(provider);
        }

        /**
         * Same as create. Each call returns a new wrapper around the given provider.
         */
        public static <T> ecd<Optional<T>> of(final ecd<T> provider) {
            return create(provider);
        }

        public static <T> ecd<Optional<T>> create(final ecd<T> provider) {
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
