/*
 * Builds the object graph for a time-limited exercise screen from an activity context, a
 * question-solution mapper, a course string, an exercise, a timer and a time-limit flag. The
 * creator checks the arguments and builds the component, whose initialize wires every provider in
 * dependency order. Most providers are wrapped in Dagger's DoubleCheck, so each object is built on
 * its first get() and then reused. Data flows from the mapper into solutions, questions and
 * question ids, from the activity into view-model and answer storage, and through the answer
 * submitter into the question creators. create() and accessChecker() are the two entry points that
 * pull objects out of the graph.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector;
import com.vallenix.android.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MatchQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.WritingInputUI;
import com.vallenix.android.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitActionBarUI;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitAdapter;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitControlUI;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExerciseComponents3 {
    /**
     * Always yields Optional.absent(); being static, one instance serves every component and every
     * element type.
     */
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

    /**
     * Holds no state, so any instance returned by newFactory behaves the same.
     */
    public static final class ExerciseComponentFactoryImpl implements ExerciseSolutionFactory10.Creator {
        public ExerciseComponentFactoryImpl() {
        }

        /**
         * Every argument is checked before anything is built, so a null throws
         * NullPointerException here rather than later inside some provider; the flag is boxed
         * because the component and its InstanceFactory hold a Boolean.
         */
        @Override
        public ExerciseSolutionFactory10 create(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, String tiCourse, Exercise exercise, ElapsedTimer elapsedTimer, boolean timeLimitEnabled) {
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(questionSolutionMapper);
            Preconditions.checkNotNull(tiCourse);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(elapsedTimer);
            Preconditions.checkNotNull(Boolean.valueOf(timeLimitEnabled));
            return new ExerciseComponentImpl(activityContext, questionSolutionMapper, tiCourse, exercise, elapsedTimer, Boolean.valueOf(timeLimitEnabled));
        }
    }

    /**
     * Each field is a provider for one binding, and nothing is built until get() is called on it,
     * usually first through create() or accessChecker(); field names do not always match the type
     * they hold, so go by the type argument.
     */
    public static final class ExerciseComponentImpl implements ExerciseSolutionFactory10 {
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<DialogManager> activityDialogManagerProvider;
        public Provider<Exercise> exerciseProvider;
        /**
         * Raw providers such as this one, solutionStoreProvider and answerBatchSubmitterProvider
         * carry no type argument, so their values are cast where the lambdas in initialize read
         * them.
         */
        public Provider exerciseResultHandlerProvider;
        public Provider<String> tiCourseProvider;
        public Provider<OpenReport> exerciseSourceProvider;
        public Provider<ExerciseSelector> submitCheckPresenterProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider solutionStoreProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<ChapterQuestionSuite2> questionSuiteProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> exerciseContextProvider;
        public Provider<UserAnswerStore2> userAnswerStoreProvider;
        public Provider<UserAnswerRepository4> userAnswerRepositoryProvider;
        public Provider<ElapsedTimer> elapsedTimerProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateProvider;
        public Provider answerBatchSubmitterProvider;
        public Provider<OptionExcludeSentry> optionExcludeRepositoryProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<DataService> exerciseDataSourceProvider;
        public Provider<SolutionDataStore> noteLoaderProvider;
        public Provider<DataMap<Long, Note>> noteCacheProvider;
        public Provider<ResultLauncher> viewContextProvider;
        public Provider<BooleanFlag> renderHelperProvider;
        public Provider<UbbMarkProcessorFactory> questionRendererProvider;
        public Provider<ImagePreviewPresenter> answerTimeRecorderProvider;
        public Provider<MaterialViewProvider> questionViewHelperProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<ClickTrackingWrapper> answerInputHelperProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<Activity> activityProvider;
        public Provider<OcrCameraLauncher> exerciseFeatureResolverProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<WritingAnswerHandler> writingAnswerHandlerProvider;
        public Provider<WritingInputUI> writingInputUIProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<QuestionAnswerSaver> questionAnswerSaverProvider;
        public Provider<PickArgumentQuestionRenderer> pickArgumentQuestionRendererProvider;
        public Provider<ChoiceStemQuestionCreator> choiceStemQuestionCreatorProvider;
        public Provider<YanyuQuestionViewFactory2> yanyuQuestionViewFactoryProvider;
        public Provider<MaterialChoiceQuestionCreator> materialChoiceQuestionCreatorProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<QuestionViewCreator> questionViewCreatorProvider;
        public Provider<LinkUpQuestionViewFactory> linkUpQuestionViewFactoryProvider;
        public Provider<MultiStageQuestionViewFactory> multiStageQuestionViewFactoryProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public Provider<QuestionViewCreatorImpl> questionViewCreatorImplProvider;
        public Provider<QuestionCreators> questionCreatorsProvider;
        public Provider<PracticeEvents> practiceEventsProvider;
        public Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<QuestionComposerDelegate> questionComposerDelegateProvider;
        public Provider<PagePositionController> pagePositionControllerProvider;
        public Provider<QuestionPagerNavigator> questionPagerNavigatorProvider;
        public Provider<QuestionFlowControl> questionFlowControlProvider;
        public Provider<Boolean> timeLimitEnabledProvider;
        public Provider<QuestionTimeLimitControlUI> questionTimeLimitControlUIProvider;
        public Provider<QuestionTimeLimitAdapter> questionTimeLimitAdapterProvider;
        public Provider<QuestionIndexUI> questionIndexUIProvider;
        public Provider<ScratchBarHelper> scratchBarHelperProvider;
        public Provider<FavoriteStateController> favoriteStoreProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        /**
         * Holds an ActivityHelper3, while activityHelperProvider holds a MoreMenuHelper; this one
         * is passed into the factory that builds the other.
         */
        public Provider<ActivityHelper3> moreMenuHelperProvider;
        public Provider<MoreMenuHelper> activityHelperProvider;
        public Provider<QuestionTimeLimitActionBarUI> questionTimeLimitActionBarUIProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<QuestionTimeLimitPresenter> questionTimeLimitPresenterProvider;
        /**
         * Always refers to this same instance.
         */
        public final ExerciseComponentImpl exerciseComponentImpl = this;

        /**
         * All providers are assigned here, but no object in the graph is created until some
         * provider's get() runs.
         */
        public ExerciseComponentImpl(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, String tiCourse, Exercise exercise, ElapsedTimer elapsedTimer, Boolean timeLimitEnabled) {
            initialize(activityContext, questionSolutionMapper, tiCourse, exercise, elapsedTimer, timeLimitEnabled);
        }

        /**
         * Order matters: each factory receives the Provider objects passed to it at the moment of
         * the call, so a field must be assigned before any later line passes it on, or that
         * factory gets null instead of a provider. The four lambdas differ, because they read
         * fields through this only when get() runs. Calling initialize again would replace every
         * provider and drop the instances they have cached so far.
         */
        public final void initialize(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, String tiCourse, Exercise exercise, ElapsedTimer elapsedTimer, Boolean timeLimitEnabled) {
            // Not wrapped in DoubleCheck, so each get() goes back to BaseActivityFactory instead
            // of reusing a result; the same holds for optionalQuestionsProvider,
            // userAnswerRepositoryProvider and exerciseFeatureResolverProvider.
            this.baseActivityProvider = BaseActivityFactory.create(activityContext);
            this.activityDialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // InstanceFactory returns the given object on every get(); tiCourse, elapsedTimer and
            // timeLimitEnabled are bound the same way below.
            this.exerciseProvider = InstanceFactory.create(exercise);
            this.exerciseResultHandlerProvider = DoubleCheck.provider(ExerciseFactory4.create(this.exerciseProvider, this.baseActivityProvider));
            this.tiCourseProvider = InstanceFactory.create(tiCourse);
            // Built on first get() from the course string and the exercise; ExerciseSelector, the
            // sync error handler and the time-limit control UI all read this one cached instance.
            this.exerciseSourceProvider = DoubleCheck.provider(() -> new ExerciseReportOpener2(this.tiCourseProvider.get(), this.exerciseProvider.get()));
            // Backs accessChecker(); it depends only on the activity and the report opener, so it
            // can be obtained without building any question pages.
            this.submitCheckPresenterProvider = DoubleCheck.provider(() -> new ExerciseSelector(this.baseActivityProvider.get(), this.exerciseSourceProvider.get()));
            // The question list is built from the mapper and the cached solution list, so the
            // solutions factory runs at most once per component even though questions and the
            // solution store both depend on it.
            this.solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(questionSolutionMapper));
            this.questionsProvider = DoubleCheck.provider(QuestionListFactory.create(questionSolutionMapper, this.solutionsProvider));
            // Presents the cached question list as a present Optional for the id factory; each
            // get() makes a new Optional around the same list, and a null list would make
            // Optional.of throw.
            this.optionalQuestionsProvider = OptionalProvider.wrap(this.questionsProvider);
            // The ids combine the exercise with those questions and feed the sync error handler,
            // the note loader, favorites, the pager navigator and the time-limit UI and adapter.
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            this.solutionStoreProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(this.solutionsProvider));
            // The sheet comes from the exercise and in turn backs the chapter question suite that
            // many question creators receive.
            this.sheetProvider = DoubleCheck.provider(SheetFactory.create(this.exerciseProvider));
            this.questionSuiteProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(this.sheetProvider));
            // The fragment activity and the view-model store owner derived from it are passed to
            // the answer store, the note loader and the favorite store.
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext));
            this.exerciseContextProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContext, this.fragmentActivityProvider));
            // Answer storage chain: this store, then the repository over it, then the answer state
            // that also takes the timer and the sync error handler, then the batch submitter that
            // every creator handed to QuestionCreatorsFactory receives except the one from
            // questionViewCreatorImplProvider.
            this.userAnswerStoreProvider = DoubleCheck.provider(ExerciseDataFactory.create(this.tiCourseProvider, this.exerciseProvider, this.exerciseContextProvider));
            this.userAnswerRepositoryProvider = UserAnswerRepositoryFactory.create(this.userAnswerStoreProvider);
            this.elapsedTimerProvider = InstanceFactory.create(elapsedTimer);
            // A second DoubleCheck over the same factory, cached apart from
            // activityDialogManagerProvider; this is the one passed to the conflict handler, the
            // time-limit control UI and the presenter.
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory2.create(this.baseActivityProvider, this.dialogManagerProvider, this.exerciseResultHandlerProvider));
            // The sync error handler takes course, exercise, answer store, conflict handler, ids,
            // report opener, result handler and activity, and is then handed to the answer state
            // on the next line.
            this.exerciseSyncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerProvider.of(this.tiCourseProvider, this.exerciseProvider, this.userAnswerStoreProvider, this.conflictHandlerProvider, this.questionIdsProvider, this.exerciseSourceProvider, this.exerciseResultHandlerProvider, this.baseActivityProvider));
            // The raw cast drops the type argument so the provider matches the factory's
            // parameter; no check is made on the value here.
            this.userAnswerStateProvider = DoubleCheck.provider(UserAnswerStateFactory.create(this.userAnswerRepositoryProvider, this.elapsedTimerProvider, (Provider) this.exerciseSyncErrorHandlerProvider));
            this.answerBatchSubmitterProvider = DoubleCheck.provider(AnswerBatchSubmitterFactory.create(this.userAnswerStateProvider));
            // Built from a fresh sentry, the exercise and the activity; among the question
            // creators only the choice creator receives the resulting storage.
            this.optionExcludeRepositoryProvider = DoubleCheck.provider(OptionExcludeSentryFactory.create());
            this.optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory2.create(this.exerciseProvider, this.optionExcludeRepositoryProvider, this.baseActivityProvider));
            // Shared data source from course and exercise; it feeds the note editor, the material
            // question groups, the scratch bar, the favorite UI and the more-menu helper.
            this.exerciseDataSourceProvider = DoubleCheck.provider(ExerciseStateFactory4.create(this.tiCourseProvider, this.exerciseProvider));
            // The note loader takes the question ids, and the DataMap<Long, Note> built from it is
            // passed to the question renderer below.
            this.noteLoaderProvider = DoubleCheck.provider(DependencyProvider.create(this.tiCourseProvider, this.questionIdsProvider, this.exerciseContextProvider));
            this.noteCacheProvider = DoubleCheck.provider(NoteMapFactory.create(this.noteLoaderProvider));
            this.viewContextProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            this.renderHelperProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // The renderer and the image preview presenter, together with the exercise and
            // activity, make up the material view provider that most question creators receive.
            this.questionRendererProvider = DoubleCheck.provider(NoteEditorProvider.create(this.tiCourseProvider, this.fragmentActivityProvider, this.exerciseDataSourceProvider, this.noteCacheProvider, this.viewContextProvider, this.renderHelperProvider));
            this.answerTimeRecorderProvider = DoubleCheck.provider(ImagePreviewPresenterFactory.create(this.tiCourseProvider, this.elapsedTimerProvider, this.viewContextProvider, this.baseActivityProvider));
            this.questionViewHelperProvider = DoubleCheck.provider(ExercisePresenterFactory.newInstance(this.exerciseProvider, this.baseActivityProvider, this.questionRendererProvider, this.answerTimeRecorderProvider));
            // Each question creator gets the pieces its kind needs, typically the submitter, the
            // view helper, the renderer and the activity; some also take the course and the
            // question suite.
            this.choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(this.tiCourseProvider, this.questionSuiteProvider, this.answerBatchSubmitterProvider, this.optionExcludeStorageProvider, this.baseActivityProvider, this.questionViewHelperProvider, this.questionRendererProvider, this.answerTimeRecorderProvider));
            this.blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(this.tiCourseProvider, this.questionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.questionViewHelperProvider, this.questionRendererProvider));
            this.answerInputHelperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // Always absent in this component, so the feature resolver receives Optional.absent()
            // rather than a feature.
            this.exerciseFeatureProvider = absentOptionalProvider();
            this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityContext));
            // Unscoped, so each get() runs ExerciseArgsFactory again; the writing answer handler
            // and the writing input UI are its two users.
            this.exerciseFeatureResolverProvider = ExerciseArgsFactory.create(this.tiCourseProvider, this.exerciseProvider, this.exerciseFeatureProvider, this.viewContextProvider, this.activityProvider);
            this.subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(this.exerciseProvider, this.questionIdsProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider));
            // The writing input UI and the keyword-writing creator both receive this same cached
            // handler.
            this.writingAnswerHandlerProvider = DoubleCheck.provider(ExerciseFragmentFactory.create(this.tiCourseProvider, this.exerciseProvider, this.baseActivityProvider, this.subjectExerciseEventsProvider, this.solutionStoreProvider, this.answerBatchSubmitterProvider, this.exerciseFeatureResolverProvider));
            this.writingInputUIProvider = DoubleCheck.provider(WritingInputUiProvider.create(this.tiCourseProvider, this.exerciseProvider, this.baseActivityProvider, this.answerBatchSubmitterProvider, this.answerInputHelperProvider, this.exerciseFeatureResolverProvider, this.writingAnswerHandlerProvider));
            this.writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreatorFactory.create(this.tiCourseProvider, this.questionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.writingInputUIProvider, this.questionViewHelperProvider, this.questionRendererProvider));
            this.multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(this.tiCourseProvider, this.questionSuiteProvider, this.baseActivityProvider, this.questionViewHelperProvider, this.answerBatchSubmitterProvider));
            this.keyboardUIProvider = DoubleCheck.provider(KeyboardUIProvider.create(this.baseActivityProvider));
            this.numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipCreatorFactory.create(this.questionSuiteProvider, this.answerBatchSubmitterProvider, this.solutionStoreProvider, this.baseActivityProvider, this.questionViewHelperProvider, this.keyboardUIProvider));
            // The answer saver pairs the question suite with the submitter and is handed to each
            // creator built from the pick-argument renderer through the analysis-argument creator.
            this.questionAnswerSaverProvider = DoubleCheck.provider(QuestionAnswerSaverFactory.create(this.questionSuiteProvider, this.answerBatchSubmitterProvider));
            this.pickArgumentQuestionRendererProvider = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create(this.exerciseProvider, this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionRendererProvider, this.baseActivityProvider));
            this.choiceStemQuestionCreatorProvider = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionViewHelperProvider, this.baseActivityProvider, this.questionRendererProvider));
            // The raw cast lets the typed view-helper provider match this factory's parameter
            // without a check on the value.
            this.yanyuQuestionViewFactoryProvider = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, (Provider) this.questionViewHelperProvider, this.baseActivityProvider, this.questionRendererProvider));
            this.materialChoiceQuestionCreatorProvider = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.baseActivityProvider, this.questionViewHelperProvider, this.questionRendererProvider));
            this.stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create(this.exerciseProvider, this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionRendererProvider, this.baseActivityProvider));
            this.questionViewCreatorProvider = DoubleCheck.provider(QuestionViewCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionViewHelperProvider, this.baseActivityProvider, this.questionRendererProvider));
            this.linkUpQuestionViewFactoryProvider = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionViewHelperProvider, this.baseActivityProvider, this.questionRendererProvider));
            this.multiStageQuestionViewFactoryProvider = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionViewHelperProvider, this.baseActivityProvider, this.questionRendererProvider));
            this.sketchQuestionCreatorProvider = DoubleCheck.provider(SKetchQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionViewHelperProvider, this.baseActivityProvider));
            this.interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionViewHelperProvider, this.baseActivityProvider));
            this.matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionRendererProvider, this.baseActivityProvider));
            this.kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionRendererProvider, this.baseActivityProvider));
            this.analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.questionViewHelperProvider, this.baseActivityProvider));
            this.keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create(this.questionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.writingAnswerHandlerProvider, this.answerInputHelperProvider, this.questionViewHelperProvider, this.questionRendererProvider));
            this.questionViewCreatorImplProvider = DoubleCheck.provider(ActivityPresenterFactory3.create(this.baseActivityProvider, this.questionViewHelperProvider, this.questionRendererProvider));
            // Collects the exercise and all twenty question creators into one QuestionCreators
            // object, which the time-limit adapter receives.
            this.questionCreatorsProvider = DoubleCheck.provider(QuestionCreatorsFactory.create(this.exerciseProvider, this.choiceQuestionCreatorProvider, this.blankFillingQuestionCreatorProvider, this.writingQuestionCreatorProvider, this.multiStepNestQuestionCreatorProvider, this.numberRelationshipQuestionCreatorProvider, this.pickArgumentQuestionRendererProvider, this.choiceStemQuestionCreatorProvider, this.yanyuQuestionViewFactoryProvider, this.materialChoiceQuestionCreatorProvider, this.stepFillingQuestionCreatorProvider, this.questionViewCreatorProvider, this.linkUpQuestionViewFactoryProvider, this.multiStageQuestionViewFactoryProvider, this.sketchQuestionCreatorProvider, this.interviewExamineQuestionCreatorProvider, this.matchQuestionCreatorProvider, this.kaoyanBlankQuestionCreatorProvider, this.analysisArgumentQuestionCreatorProvider, this.keywordWritingQuestionCreatorProvider, this.questionViewCreatorImplProvider));
            this.practiceEventsProvider = DoubleCheck.provider(ExerciseStateFactory.create(this.exerciseProvider, this.solutionStoreProvider));
            // Material questions take their own path: groups connector, then composer, then a
            // delegate that the adapter receives next to the creators.
            this.materialQuestionGroupsConnectorProvider = DoubleCheck.provider(MaterialQuestionGroupsConnectorFactory.create(this.exerciseDataSourceProvider, this.solutionStoreProvider, this.questionSuiteProvider, this.practiceEventsProvider));
            this.materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposerFactory2.create(this.tiCourseProvider, this.sheetProvider, this.solutionStoreProvider, this.materialQuestionGroupsConnectorProvider, this.baseActivityProvider));
            this.questionComposerDelegateProvider = DoubleCheck.provider(QuestionComposerDelegateFactory.create(this.materialQuestionComposerProvider, this.baseActivityProvider));
            // One page position controller is shared by the time-limit control UI and the question
            // index UI.
            this.pagePositionControllerProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            // Navigation over ids, sheet and submitter; the time-limit control UI is its only
            // user.
            this.questionPagerNavigatorProvider = DoubleCheck.provider(ParamsFactory.create(this.questionIdsProvider, this.sheetProvider, this.answerBatchSubmitterProvider));
            this.questionFlowControlProvider = DoubleCheck.provider(ActivityBoundFactory.create(this.baseActivityProvider));
            // Boxed once here and read by both the control UI and the adapter.
            this.timeLimitEnabledProvider = InstanceFactory.create(timeLimitEnabled);
            // Built on first get() from thirteen values; the three casts turn raw provider values
            // into the constructor's types and throw ClassCastException if a factory produced
            // something else.
            this.questionTimeLimitControlUIProvider = DoubleCheck.provider(() -> new QuestionTimeLimitControlUI(this.sheetProvider.get(), this.questionIdsProvider.get(), this.elapsedTimerProvider.get(), (UserAnswerState) this.answerBatchSubmitterProvider.get(), (SolutionRepository) this.solutionStoreProvider.get(), this.pagePositionControllerProvider.get(), this.baseActivityProvider.get(), this.dialogManagerProvider.get(), this.exerciseSourceProvider.get(), (ExerciseResultHandler) this.exerciseResultHandlerProvider.get(), this.questionPagerNavigatorProvider.get(), this.questionFlowControlProvider.get(), this.timeLimitEnabledProvider.get()));
            // Reads the same cached control UI as the presenter below, so adapter and presenter
            // work on one control UI.
            this.questionTimeLimitAdapterProvider = DoubleCheck.provider(() -> new QuestionTimeLimitAdapter(this.questionIdsProvider.get(), (SolutionRepository) this.solutionStoreProvider.get(), this.questionCreatorsProvider.get(), this.questionComposerDelegateProvider.get(), this.questionTimeLimitControlUIProvider.get(), this.timeLimitEnabledProvider.get()));
            // The index UI shares the sheet, question suite and page position controller with the
            // rest of the screen.
            this.questionIndexUIProvider = DoubleCheck.provider(QuestionIndexUIFactory2.create(this.sheetProvider, this.questionSuiteProvider, this.pagePositionControllerProvider, this.baseActivityProvider));
            this.scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(this.exerciseProvider, this.exerciseDataSourceProvider, this.answerInputHelperProvider));
            this.favoriteStoreProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(this.tiCourseProvider, this.questionIdsProvider, this.exerciseContextProvider));
            this.favoriteUIProvider = DoubleCheck.provider(FavoriteUIProvider.create(this.exerciseDataSourceProvider, this.favoriteStoreProvider, this.baseActivityProvider, this.practiceEventsProvider));
            this.moreMenuHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityContext, this.baseActivityProvider));
            this.activityHelperProvider = DoubleCheck.provider(MoreMenuHelperFactory.create(this.tiCourseProvider, this.exerciseProvider, this.exerciseDataSourceProvider, this.baseActivityProvider, this.favoriteUIProvider, this.moreMenuHelperProvider, this.practiceEventsProvider));
            // The action bar combines ids, scratch bar, activity and the MoreMenuHelper, which in
            // turn wraps the favorite UI.
            this.questionTimeLimitActionBarUIProvider = DoubleCheck.provider(QuestionTimeLimitActionBarUI_Factory.create(this.questionIdsProvider, this.scratchBarHelperProvider, this.baseActivityProvider, this.activityHelperProvider));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.tiCourseProvider, this.baseActivityProvider));
            // Top of the graph: the presenter ties together adapter, index UI, action bar,
            // activity, dialog manager, control UI and learn-time collector.
            this.questionTimeLimitPresenterProvider = DoubleCheck.provider(QuestionTimeLimitFactory.create(this.questionTimeLimitAdapterProvider, this.questionIndexUIProvider, this.questionTimeLimitActionBarUIProvider, this.baseActivityProvider, this.dialogManagerProvider, this.questionTimeLimitControlUIProvider, this.learnTimeCollecterProvider));
        }

        /**
         * Returns the ExerciseSelector as an ExerciseAccessChecker; the first call builds only it
         * and the report opener, not the question graph.
         */
        @Override
        public ExerciseAccessChecker accessChecker() {
            // Scoped, so every call returns the same checker.
            return this.submitCheckPresenterProvider.get();
        }

        /**
         * The first call builds the presenter and whatever its providers pull in; later calls
         * return that same presenter.
         */
        @Override
        public ExerciseRenderer create() {
            return this.questionTimeLimitPresenterProvider.get();
        }
    }

    // Wraps the delegate's value in a present Optional.
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        /**
         * A null delegate is rejected at once with NullPointerException.
         */
        public OptionalProvider(Provider<T> provider) {
            this.delegate = Preconditions.checkNotNull(provider);
        }

        /**
         * Raw-typed entry point so untyped providers can be wrapped; it just forwards to create.
         */
        public static Provider wrap(Provider provider) {
            return create(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // A new Optional per call around the delegate's current value; Optional.of throws
            // NullPointerException if that value is null.
            return Optional.of(this.delegate.get());
        }
    }

    /**
     * Raw form of the typed method, letting the result be assigned to any Optional provider field.
     */
    public static Provider absentOptionalProvider() {
        return typedAbsentOptionalProvider();
    }

    /**
     * The unchecked return holds for any T because Optional.absent() carries no value; every call
     * returns the same static provider.
     */
    public static <T> Provider<Optional<T>> typedAbsentOptionalProvider() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * Each call returns a new creator, though all of them behave the same.
     */
    public static ExerciseSolutionFactory10.Creator newFactory() {
        return new ExerciseComponentFactoryImpl();
    }
}
