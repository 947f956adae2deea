/*
 * Wires the object graph for one exercise. ExerciseComponentFactory checks the caller's inputs for
 * null and builds ExerciseComponentImpl. Its initialize method turns each input into a provider
 * and defines one provider per dependency. Each provider is either a lambda or a factory call over
 * other provider fields, so objects are built only when getPreparer or create asks for them.
 * getPreparer resolves just the MkdsChecker chain. create resolves objectiveExerciseStatusUI,
 * which pulls in the view listener, the questions adapter, every question creator and the shared
 * userAnswerState. OptionalProvider adapts a provider to Guava's Optional for dependencies typed
 * as optional.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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

public final class ExerciseComponent6 {
    /**
     * Each call returns a new factory with no fields. All per-exercise state lives in the
     * component that the factory creates.
     */
    public static ExerciseAnalysisFactory.Creator createFactory() {
        return new ExerciseComponentFactory();
    }

    /**
     * initialize assigns every provider field. The lambdas read those fields only when they run,
     * so the two interfaces' methods can be called any time after construction.
     */
    public static final class ExerciseComponentImpl
            implements ExerciseAnalysisFactory {
        /**
         * Wraps the String argument. It is separate from id, which wraps the Long argument.
         */
        public Provider<String> exerciseId;
        public Provider<Boolean> forecast;
        public Provider<BaseActivity> activity;
        public Provider<MkdsChecker> checker;
        public Provider<DialogManager> dialogManager;
        public Provider<Exercise> exercise;
        public Provider<Sheet> sheet;
        /**
         * Built from the sheet's chapters and question ids. Chapter-aware parts such as the
         * question creators, questionsAdapter and questionIndexUI read it.
         */
        public Provider<ChapterQuestionSuite> chapterQuestionSuite;
        public Provider<List<Solution>> solutions;
        public Provider<List<Question>> questions;
        /**
         * Despite its name, this holds a DataService built by CourseContextFactory from the
         * module, exerciseId and exercise.
         */
        public Provider<DataService> exerciseFeatures;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ViewModelStoreOwner> exerciseContext;
        public Provider<ExerciseSaver> exerciseSaver;
        public Provider<SubmitExerciseTask> submitExerciseTask;
        /**
         * Holds a SplitExerciseSubmitter. userAnswerRepository and mkdsSyncErrorHandler both read
         * it.
         */
        public Provider<AnswerSyncer> exerciseOperator;
        public Provider<UserAnswerRepository3> userAnswerRepository;
        /**
         * Holds the ElapsedTimer argument as given. userAnswerState, courseFeature,
         * exercisePauseController and jamStatusUI read it.
         */
        public Provider<ElapsedTimer> exerciseStore;
        public Provider<ExerciseResultCallback> exerciseResultCallback;
        public Provider<ConflictHandler> conflictHandler;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<WaitReportOpener> waitReportOpener;
        public Provider<MkdsSyncErrorHandler> mkdsSyncErrorHandler;
        /**
         * A hub of the graph. Many question creators, composers and UI parts take its value, so a
         * change to its construction affects most of what create builds.
         */
        public Provider<UserAnswerStateImpl> userAnswerState;
        public Provider<CollectViewModel> collectViewModel;
        public Provider<QuestionCollectStore> collectStore;
        /**
         * A second DialogManager provider, made by DialogManagerProvider rather than
         * DialogManagerProvider2. MkdsSubmitter and JamStatusUI get this one, while the other
         * consumers get dialogManager.
         */
        public Provider<DialogManager> markUIProvider;
        public Provider<ClickTrackingWrapper> clickTrackingWrapper;
        /**
         * Holds a ScratchController, not a UI type.
         */
        public Provider<ScratchController> scratchUi;
        public Provider<OptionExcludeStorage> optionExcludeStorage;
        public Provider<QuestionStateSyncer> questionStateSyncer;
        public Provider<SolutionLiveDataSource> solutionLiveDataSource;
        public Provider<ViewPagerSync> viewPagerSync;
        public Provider<ExerciseEvents> exerciseEvents;
        public Provider<ExerciseFeature> exerciseFeature;
        public Provider<MkdsSubmitter> mkdsSubmitter;
        public Provider<ResultLauncher> resultLauncher;
        public Provider<AnswerCardUI> answerCardUI;
        public Provider<NoteMarkFactory> noteMarkFactory;
        /**
         * Holds an ImagePreviewPresenter despite the field name.
         */
        public Provider<ImagePreviewPresenter> courseFeature;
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
        /**
         * Holds a MarkController built from collectStore and activityHelper. It is unrelated to
         * markUIProvider.
         */
        public Provider<MarkController> markUI;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public Provider<QuestionsAdapter> questionsAdapter;
        public Provider<QuestionIndexUI> questionIndexUI;
        public Provider<TimerParam> timerParam;
        public Provider<ExercisePauseController> exercisePauseController;
        /**
         * Wraps the Long argument. pdfDownloadBar is its only reader.
         */
        public Provider<Long> id;
        public Provider<RunningStatus> runningStatus;
        public Provider<PdfDownloadBar> pdfDownloadBar;
        public Provider<ExerciseActionBarUI> exerciseActionBarUI;
        public Provider<ExerciseIndexLocator> exerciseIndexLocator;
        public Provider<SmartPenInputComponent> smartPenInputComponent;
        /**
         * Holds an ExerciseUIGroup from a factory that takes no inputs.
         */
        public Provider<ExerciseUIGroup> compositeListener;
        public Provider<ExerciseAnswerStore> exerciseAnswerStore;
        public Provider<BridgeExerciseViewModelProvider> bridgeExerciseViewModelProvider;
        /**
         * Holds the ExerciseViewListener, the view-side root that objectiveExerciseStatusUI wraps.
         */
        public Provider<ExerciseViewListener> exerciseViewBinder;
        public Provider<JamStatusUI> jamStatusUI;
        public Provider<ObjectiveExerciseStatusUI> objectiveExerciseStatusUI;
        public final ExerciseComponentImpl exerciseComponentImpl = this;

        /**
         * Delegates straight to initialize, so every field is assigned once construction returns.
         * None of the lambda providers has run yet.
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
         * Each lambda reads the provider fields it names when first asked, so every field it names
         * must be assigned by then.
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
            // InstanceFactory providers hand back the given argument itself on every get.
            this.exerciseId = InstanceFactory.create(string);
            this.forecast = InstanceFactory.create(bl);
            // activity, activityProvider and fragmentActivity are three separate providers built
            // from the same fbAndroidModule.
            this.activity = BaseActivityFactory.create(fbAndroidModule);
            // getPreparer is the only reader of this provider, so resolving it needs only
            // exerciseId, forecast and activity.
            this.checker = DoubleCheck.provider(() -> new MkdsChecker(this.exerciseId.get(), this.forecast.get(), this.activity.get()));
            this.dialogManager = DoubleCheck.provider(DialogManagerProvider2.create(fbAndroidModule));
            this.exercise = InstanceFactory.create(exercise);
            // Unlike a lambda, SheetProvider.of receives the exercise provider object now.
            // this.exercise must therefore be assigned above, or a null provider would be passed.
            this.sheet = DoubleCheck.provider(SheetProvider.of(this.exercise));
            // Calls sheet.get() twice, once for the chapters and once for the question ids.
            this.chapterQuestionSuite = DoubleCheck.provider(() -> new ChapterQuestionSuite(this.sheet.get().chapters, this.sheet.get().questionIds));
            this.solutions = DoubleCheck.provider(SolutionListProvider.create(solutionListResolver));
            // Questions are derived from solutions. The solutions field is passed now, so it must
            // be set on the line above.
            this.questions = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, this.solutions));
            this.exerciseFeatures = DoubleCheck.provider(CourseContextFactory.create(exerciseModule, this.exerciseId, this.exercise));
            this.fragmentActivity = DoubleCheck.provider(FragmentActivityProvider.create(fbAndroidModule));
            this.exerciseContext = DoubleCheck.provider(ViewModelProviderFactory.create(fbAndroidModule, this.fragmentActivity));
            // This provider is not wrapped in DoubleCheck, so each get() builds a new
            // ExerciseSaver. exerciseOperator is its only reader, as it is for submitExerciseTask.
            this.exerciseSaver = () -> ExerciseSaver.forExercise(this.exerciseId.get(), this.exercise.get());
            this.submitExerciseTask = () -> new SubmitExerciseTask(this.exerciseId.get(), this.exercise.get());
            // Joins the exercise, the view-model owner and fresh saver and submit-task instances
            // into the SplitExerciseSubmitter.
            this.exerciseOperator = DoubleCheck.provider(() -> new SplitExerciseSubmitter(this.exercise.get(), this.exerciseContext.get(), this.exerciseSaver.get(), this.submitExerciseTask.get()));
            // Each get() builds a new repository around exerciseOperator's value. userAnswerState
            // is its only reader.
            this.userAnswerRepository = () -> new UserAnswerRepository3(this.exerciseOperator.get());
            this.exerciseStore = InstanceFactory.create(exerciseStore);
            this.exerciseResultCallback = DoubleCheck.provider(ExerciseActivityFactory.create(this.exercise, this.activity));
            // Factory call that receives activity, dialogManager and exerciseResultCallback as
            // provider objects, all of which are assigned above.
            this.conflictHandler = DoubleCheck.provider(ConflictHandlerFactory.create(this.activity, this.dialogManager, (Provider) this.exerciseResultCallback));
            // If the questions provider yields null, Optional.of throws NullPointerException when
            // questionIds first reads this.
            this.optionalQuestions = OptionalProvider.of(this.questions);
            this.questionIds = DoubleCheck.provider(QuestionIdListFactory.create(this.exercise, this.optionalQuestions));
            this.waitReportOpener = DoubleCheck.provider(() -> new WaitReportOpener(this.exerciseId.get(), this.exercise.get()));
            // Reads eight other providers. Both userAnswerState and mkdsSubmitter depend on it, so
            // a failure while building it surfaces when either of them is first requested.
            this.mkdsSyncErrorHandler = DoubleCheck.provider(() -> new MkdsSyncErrorHandler(this.exerciseId.get(), this.exercise.get(), this.exerciseOperator.get(), this.conflictHandler.get(), this.questionIds.get(), this.waitReportOpener.get(), this.exerciseResultCallback.get(), this.activity.get()));
            // Combines a fresh answer repository, the elapsed timer and the sync error handler.
            this.userAnswerState = DoubleCheck.provider(() -> new UserAnswerStateImpl(this.userAnswerRepository.get(), this.exerciseStore.get(), this.mkdsSyncErrorHandler.get()));
            // Favorite state for this course's questions, kept by the host's view-model store.
            this.collectViewModel = DoubleCheck.provider(() -> new ViewModelProvider(this.exerciseContext.get(), new PagedViewModel.SourceViewModelFactory(this.exerciseId.get(), this.questionIds.get())).get(CollectViewModel.class));
            this.collectStore = DoubleCheck.provider(() -> new QuestionCollectStore(this.exercise.get()));
            this.markUIProvider = DoubleCheck.provider(DialogManagerProvider.create(fbAndroidModule));
            this.clickTrackingWrapper = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.scratchUi = DoubleCheck.provider(() -> new ScratchController(this.exercise.get(), this.exerciseFeatures.get(), this.clickTrackingWrapper.get()));
            this.optionExcludeStorage = DoubleCheck.provider(() -> new OptionExcludeStorage(this.exercise.get(), this.activity.get()));
            // Constructor references with no arguments. No other provider feeds these syncers.
            this.questionStateSyncer = DoubleCheck.provider(QuestionStateSyncer::new);
            this.solutionLiveDataSource = DoubleCheck.provider(() -> new SolutionLiveDataSource(this.solutions.get()));
            this.viewPagerSync = DoubleCheck.provider(ViewPagerSync::new);
            // Collects exercise structure, solutions, answer state and pager sync. mkdsSubmitter
            // and exerciseViewBinder both read it.
            this.exerciseEvents = DoubleCheck.provider(() -> new ExerciseEvents(this.exercise.get(), this.chapterQuestionSuite.get(), this.questionIds.get(), this.solutionLiveDataSource.get(), this.userAnswerState.get(), this.viewPagerSync.get()));
            this.exerciseFeature = InstanceFactory.create(exerciseFeature);
            // Takes the values of fifteen providers. answerCardUI, exercisePauseController and
            // exerciseActionBarUI all read it, so each of them builds the whole submit chain on
            // first use.
            this.mkdsSubmitter = DoubleCheck.provider(() -> new MkdsSubmitter(this.exerciseId.get(), this.exercise.get(), this.questions.get(), this.userAnswerState.get(), this.activity.get(), this.markUIProvider.get(), this.scratchUi.get(), this.optionExcludeStorage.get(), this.waitReportOpener.get(), this.exerciseResultCallback.get(), this.conflictHandler.get(), this.mkdsSyncErrorHandler.get(), this.questionStateSyncer.get(), this.exerciseEvents.get(), this.exerciseFeature.get()));
            this.resultLauncher = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModule));
            // This provider is not wrapped. questionsAdapter and exerciseActionBarUI each call
            // get(), so they receive two separate AnswerCardUI instances.
            this.answerCardUI = () -> new AnswerCardUI(this.exercise.get(), this.sheet.get(), this.exerciseFeatures.get(), this.userAnswerState.get(), this.collectViewModel.get(), this.collectStore.get(), this.questions.get(), this.mkdsSubmitter.get(), this.activity.get(), this.dialogManager.get(), this.resultLauncher.get(), this.clickTrackingWrapper.get());
            // The note store feeds only the mark processors' notes.
            this.noteMarkFactory = DoubleCheck.provider(NoteMarkFactoryProvider.create(this.exerciseId, this.fragmentActivity, this.exerciseFeatures, DoubleCheck.provider(NoteStoreFactory.create(DoubleCheck.provider(RequestParamsFactory.create(this.exerciseId, this.questionIds, this.exerciseContext)))), this.resultLauncher));
            this.courseFeature = DoubleCheck.provider(() -> new ImagePreviewPresenter(this.exerciseId.get(), this.exerciseStore.get(), this.resultLauncher.get(), this.activity.get()));
            // Combines noteMarkFactory and courseFeature. Many question creators receive it.
            this.analyticsHolder = DoubleCheck.provider(() -> new AnalyticsHolder(this.exercise.get(), this.activity.get(), this.noteMarkFactory.get(), this.courseFeature.get()));
            this.choiceQuestionCreator = DoubleCheck.provider(() -> new ChoiceQuestionCreator(this.exerciseId.get(), this.chapterQuestionSuite.get(), this.userAnswerState.get(), this.optionExcludeStorage.get(), this.activity.get(), this.analyticsHolder.get(), this.noteMarkFactory.get(), this.courseFeature.get()));
            this.blankFillingQuestionCreator = DoubleCheck.provider(() -> new BlankFillingQuestionCreator(this.exerciseId.get(), this.chapterQuestionSuite.get(), this.userAnswerState.get(), this.activity.get(), this.analyticsHolder.get()));
            // Factory call that receives exercise, questionIds, userAnswerState and activity as
            // provider objects, all of which are assigned above.
            this.subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEventsFactory.create(this.exercise, this.questionIds, (Provider) this.userAnswerState, this.activity));
            // Wraps the exerciseFeature argument, which the factory has already checked for null,
            // so Optional.of does not throw here.
            this.optionalExerciseFeature = OptionalProvider.of(this.exerciseFeature);
            this.activityProvider = DoubleCheck.provider(ActivityFactory.create(fbAndroidModule));
            // This provider is not wrapped, so each get() builds a new launcher.
            // writingInputHelper is its only reader.
            this.questionOcrLauncher = () -> new QuestionOcrLauncher(this.exerciseId.get(), this.exercise.get(), this.optionalExerciseFeature.get(), this.resultLauncher.get(), this.activityProvider.get());
            // Shared by writingQuestionCreator and keywordWritingQuestionCreator.
            this.writingInputHelper = DoubleCheck.provider(() -> new WritingInputHelper(this.exerciseId.get(), this.exercise.get(), this.activity.get(), this.subjectExerciseEvents.get(), this.questionIds.get(), this.solutionLiveDataSource.get(), this.userAnswerState.get(), this.questionOcrLauncher.get()));
            this.writingQuestionCreator = DoubleCheck.provider(() -> new WritingQuestionCreator(this.exercise.get(), this.chapterQuestionSuite.get(), this.userAnswerState.get(), this.activity.get(), this.writingInputHelper.get(), this.clickTrackingWrapper.get(), this.analyticsHolder.get()));
            this.multiStepNestQuestionCreator = DoubleCheck.provider(() -> new MultiStepNestQuestionCreator(this.exerciseId.get(), this.chapterQuestionSuite.get(), this.activity.get(), this.analyticsHolder.get(), this.userAnswerState.get()));
            this.keyboardUI = DoubleCheck.provider(() -> new KeyboardUI(this.activity.get()));
            this.numberRelationshipQuestionCreator = DoubleCheck.provider(() -> new NumberRelationshipQuestionCreator(this.chapterQuestionSuite.get(), this.userAnswerState.get(), this.solutionLiveDataSource.get(), this.activity.get(), this.analyticsHolder.get(), this.keyboardUI.get()));
            // Combines chapterQuestionSuite and userAnswerState. Most composers and creators from
            // here to the router take it.
            this.questionAnswerUpdater = DoubleCheck.provider(() -> new QuestionAnswerUpdater(this.chapterQuestionSuite.get(), this.userAnswerState.get()));
            this.pickArgumentQuestionComposer = DoubleCheck.provider(() -> new PickArgumentQuestionComposer(this.exercise.get(), this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.noteMarkFactory.get(), this.activity.get()));
            this.stemChoiceQuestionComposer = DoubleCheck.provider(() -> new StemChoiceQuestionComposer(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.analyticsHolder.get(), this.activity.get()));
            this.yanyuQuestionViewFactory = DoubleCheck.provider(() -> new YanyuQuestionViewFactory(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.analyticsHolder.get(), this.activity.get()));
            this.materialChoiceFillingRenderer = DoubleCheck.provider(() -> new MaterialChoiceFillingRenderer(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.activity.get(), this.analyticsHolder.get()));
            this.stepFillingQuestionCreator = DoubleCheck.provider(() -> new StepFillingQuestionCreator(this.exercise.get(), this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.noteMarkFactory.get(), this.activity.get()));
            this.graphicsReasoningQuestionDelegate = DoubleCheck.provider(() -> new GraphicsReasoningQuestionDelegate(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.analyticsHolder.get(), this.activity.get()));
            this.linkUpQuestionComposer = DoubleCheck.provider(() -> new LinkUpQuestionComposer(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.analyticsHolder.get(), this.activity.get()));
            this.multiStageOptionComposer = DoubleCheck.provider(() -> new MultiStageOptionComposer(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.analyticsHolder.get(), this.activity.get()));
            this.sKetchQuestionCreator = DoubleCheck.provider(() -> new SKetchQuestionCreator(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.analyticsHolder.get(), this.activity.get()));
            this.interviewExamineQuestionCreator = DoubleCheck.provider(() -> new InterviewExamineQuestionCreator(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.analyticsHolder.get(), this.activity.get()));
            this.matchQuestionCreator = DoubleCheck.provider(() -> new MatchQuestionCreator(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.noteMarkFactory.get(), this.activity.get()));
            // The one creator built through a factory call. userAnswerState,
            // questionAnswerUpdater, noteMarkFactory and activity are passed now as provider
            // objects, so they must be assigned above, as they are.
            this.kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory.create((Provider) this.userAnswerState, this.questionAnswerUpdater, this.noteMarkFactory, this.activity));
            this.analysisArgumentQuestionCreator = DoubleCheck.provider(() -> new AnalysisArgumentQuestionCreator(this.userAnswerState.get(), this.questionAnswerUpdater.get(), this.analyticsHolder.get(), this.activity.get()));
            this.keywordWritingQuestionCreator = DoubleCheck.provider(() -> new KeywordWritingQuestionCreator(this.chapterQuestionSuite.get(), this.userAnswerState.get(), this.activity.get(), this.writingInputHelper.get(), this.clickTrackingWrapper.get(), this.analyticsHolder.get()));
            this.legacyQuestionCreator = DoubleCheck.provider(() -> new LegacyQuestionCreator(this.exercise.get(), this.activity.get()));
            this.unsupportedQuestionViewCreator = DoubleCheck.provider(() -> new UnsupportedQuestionViewCreator(this.activity.get(), this.analyticsHolder.get()));
            // Building the router calls get() on every question creator field. The first request
            // for it therefore constructs all of them, even if only one question type is shown.
            this.questionCreatorRouter = DoubleCheck.provider(() -> new QuestionCreatorRouter(this.exercise.get(), this.choiceQuestionCreator.get(), this.blankFillingQuestionCreator.get(), this.writingQuestionCreator.get(), this.multiStepNestQuestionCreator.get(), this.numberRelationshipQuestionCreator.get(), this.pickArgumentQuestionComposer.get(), this.stemChoiceQuestionComposer.get(), this.yanyuQuestionViewFactory.get(), this.materialChoiceFillingRenderer.get(), this.stepFillingQuestionCreator.get(), this.graphicsReasoningQuestionDelegate.get(), this.linkUpQuestionComposer.get(), this.multiStageOptionComposer.get(), this.sKetchQuestionCreator.get(), this.interviewExamineQuestionCreator.get(), this.matchQuestionCreator.get(), this.kaoyanBlankQuestionCreator.get(), this.analysisArgumentQuestionCreator.get(), this.keywordWritingQuestionCreator.get(), this.legacyQuestionCreator.get(), this.unsupportedQuestionViewCreator.get()));
            this.materialQuestionComposer = DoubleCheck.provider(() -> new MaterialQuestionComposer(this.exerciseId.get(), this.sheet.get(), this.solutionLiveDataSource.get(), this.activity.get()));
            // Wraps materialQuestionComposer, which reads sheet and solutionLiveDataSource.
            this.questionUIComposer = DoubleCheck.provider(() -> new QuestionUIComposer(this.materialQuestionComposer.get(), this.activity.get()));
            // Shares collectViewModel with answerCardUI, so both work with the same view-model
            // store entry.
            this.favoriteUI = DoubleCheck.provider(() -> new FavoriteUI(this.exerciseFeatures.get(), this.collectViewModel.get(), this.activity.get()));
            this.noticeUI = DoubleCheck.provider(() -> new NoticeUI(this.exerciseId.get(), this.activity.get()));
            // Factory call that receives the activity provider object now.
            this.activityHelper = DoubleCheck.provider(ActivityScopedFactory.create(fbAndroidModule, this.activity));
            this.markUI = DoubleCheck.provider(() -> new MarkController(this.collectStore.get(), this.activityHelper.get()));
            // Factory call over exerciseId and activity. Both questionsAdapter and
            // exerciseViewBinder read it.
            this.learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.exerciseId, this.activity));
            // The main consumer on the question side. It pulls in answerCardUI, the creator
            // router, the UI composer, favorites, notices, marks and learn-time collection.
            this.questionsAdapter = DoubleCheck.provider(() -> new QuestionsAdapter(this.chapterQuestionSuite.get(), this.questions.get(), this.exercise.get(), this.answerCardUI.get(), this.questionCreatorRouter.get(), this.questionUIComposer.get(), this.favoriteUI.get(), this.noticeUI.get(), this.markUI.get(), this.questionStateSyncer.get(), this.learnTimeCollecter.get()));
            this.questionIndexUI = DoubleCheck.provider(() -> new QuestionIndexUI(this.sheet.get(), this.chapterQuestionSuite.get(), this.viewPagerSync.get(), this.activity.get()));
            // Wraps the TimerParam argument. exercisePauseController is its only reader.
            this.timerParam = InstanceFactory.create(timerParam);
            this.exercisePauseController = DoubleCheck.provider(() -> new ExercisePauseController(this.exercise.get(), this.questionIds.get(), this.userAnswerState.get(), this.exerciseStore.get(), this.timerParam.get(), this.mkdsSubmitter.get(), this.dialogManager.get(), this.activity.get()));
            this.id = InstanceFactory.create(l);
            // Wraps the RunningStatus argument. pdfDownloadBar is its only reader.
            this.runningStatus = InstanceFactory.create(runningStatus);
            this.pdfDownloadBar = DoubleCheck.provider(() -> new PdfDownloadBar(this.exerciseId.get(), this.exercise.get(), this.exerciseFeatures.get(), this.id.get(), this.runningStatus.get(), this.activity.get()));
            // Pulls in exercisePauseController, pdfDownloadBar and its own fresh AnswerCardUI,
            // along with mkdsSubmitter and userAnswerState.
            this.exerciseActionBarUI = DoubleCheck.provider(() -> new ExerciseActionBarUI(this.exerciseId.get(), this.exercise.get(), this.exerciseFeatures.get(), this.chapterQuestionSuite.get(), this.viewPagerSync.get(), this.exercisePauseController.get(), this.scratchUi.get(), this.pdfDownloadBar.get(), this.dialogManager.get(), this.answerCardUI.get(), this.mkdsSubmitter.get(), this.activity.get(), this.userAnswerState.get(), this.questions.get(), this.noticeUI.get(), this.markUI.get()));
            this.exerciseIndexLocator = DoubleCheck.provider(() -> new ExerciseIndexLocator(this.viewPagerSync.get(), this.chapterQuestionSuite.get(), this.questions.get(), this.userAnswerState.get(), this.activity.get()));
            this.smartPenInputComponent = DoubleCheck.provider(() -> new SmartPenInputComponent(this.exerciseId.get(), this.sheet.get(), this.questions.get(), this.chapterQuestionSuite.get(), this.userAnswerState.get()));
            this.compositeListener = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            this.exerciseAnswerStore = DoubleCheck.provider(() -> new ExerciseAnswerStore(this.exercise.get(), this.userAnswerState.get()));
            // This provider is not wrapped, so each get() builds a new
            // BridgeExerciseViewModelProvider. exerciseViewBinder is its only reader.
            this.bridgeExerciseViewModelProvider = () -> new BridgeExerciseViewModelProvider(this.exerciseId.get(), this.exercise.get(), this.chapterQuestionSuite.get(), this.questions.get(), this.userAnswerState.get(), this.exerciseAnswerStore.get(), this.optionExcludeStorage.get());
            // Combines every view-side part: adapter, index UI, action bar, locator, pager sync,
            // smart-pen input, UI group and events.
            this.exerciseViewBinder = DoubleCheck.provider(() -> new ExerciseViewListener(this.dialogManager.get(), this.questionsAdapter.get(), this.questionIndexUI.get(), this.exerciseActionBarUI.get(), this.exerciseIndexLocator.get(), this.viewPagerSync.get(), this.smartPenInputComponent.get(), this.compositeListener.get(), this.exerciseEvents.get(), this.activity.get(), this.bridgeExerciseViewModelProvider.get(), this.learnTimeCollecter.get()));
            // Reads forecast, markUIProvider and the elapsed timer, along with the exercise and
            // sync helpers.
            this.jamStatusUI = DoubleCheck.provider(() -> new JamStatusUI(this.exerciseId.get(), this.exercise.get(), this.forecast.get(), this.clickTrackingWrapper.get(), this.questionStateSyncer.get(), this.markUIProvider.get(), this.exerciseStore.get(), this.activity.get()));
            // The root that create returns. It pairs the view listener with the jam status UI.
            this.objectiveExerciseStatusUI = DoubleCheck.provider(() -> new ObjectiveExerciseStatusUI(this.exerciseViewBinder.get(), this.jamStatusUI.get()));
        }

        /**
         * The split container asks this before creating the page: the mkds check (forecast and
         * course) decides whether the exercise opens.
         */
        @Override
        public ExercisePreparer getPreparer() {
            // Resolves only checker, so this call builds none of the view graph.
            return this.checker.get();
        }

        @Override
        public ViewListener2 create() {
            // The first call builds the whole view side through exerciseViewBinder and
            // jamStatusUI, which reach questionsAdapter, questionCreatorRouter and
            // userAnswerState.
            return this.objectiveExerciseStatusUI.get();
        }
    }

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
            // Every argument is checked before any wiring. A null input fails here with
            // NullPointerException rather than later inside a provider.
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
        /**
         * Supplies the values to wrap. The constructor rejects a null provider.
         */
        public final Provider<T> delegate;

        public OptionalProvider(final Provider<T> provider) {
            this.delegate = Preconditions.checkNotNull(provider);
        }

        /**
         * of forwards to create, which calls the constructor, so the two are interchangeable.
         */
        public static <T> Provider<Optional<T>> of(final Provider<T> provider) {
            return create(provider);
        }

        public static <T> Provider<Optional<T>> create(final Provider<T> provider) {
            return new OptionalProvider<T>(provider);
        }

        @Override
        public Optional<T> get() {
            // Calls the delegate on every get. A null from the delegate makes Guava's Optional.of
            // throw NullPointerException rather than return an absent Optional.
            return Optional.of(this.delegate.get());
        }
    }
}
