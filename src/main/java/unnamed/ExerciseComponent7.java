/*
 * Wires the exercise screen's object graph by hand. builder() returns a builder whose create()
 * null-checks the caller's inputs and hands them to ExerciseComponentImpl. Its constructor turns
 * each input into a provider, then builds every other binding from providers assigned on earlier
 * lines. The wiring is split into initialize() and initialize2(), which must run in that order
 * because initialize2() reads fields that initialize() assigns. Once built, the graph is read
 * through accessChecker() and create(). OptionalProvider adapts a plain provider for bindings that
 * ask for an Optional of a value.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.SubjectExerciseEvents;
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
import dagger.internal.Preconditions;
import javax.inject.Provider;

// Dependency graph of the mock exam (mkds) exercise screen.
public final class ExerciseComponent7 {

    /**
     * Entry point for the mock exam screen's graph. Each call returns a fresh builder, and each
     * create() call on it creates a separate graph with its own provider fields.
     */
    public static ExerciseComponentWithFactory.Factory builder() {
        // The builder has no fields, so a new instance per call costs nothing and carries no state
        // from one graph into the next.
        return new ExerciseComponentBuilder();
    }

    /**
     * Holds every binding of the mock exam exercise screen as a provider field. Fields are wired
     * once, in the constructor, and never reassigned. Only accessChecker() and create() reach
     * outside the graph.
     */
    public static final class ExerciseComponentImpl implements ExerciseComponentWithFactory {
        /**
         * Every parameter except mkdsKickOutStatus arrives already null-checked by
         * ExerciseComponentBuilder.create(). canPreviewSolution arrives boxed from a primitive, so
         * it is never null here either.
         */
        public ExerciseComponentImpl(
                ActivityContext activityContext,
                QuestionSolutionMapper questionSolutionMapper,
                ExerciseFeaturesModule exerciseFeaturesModule,
                String chapterId,
                Exercise exercise,
                List<String> pdfFileInfo,
                Boolean canPreviewSolution,
                ElapsedTimer elapsedTimer,
                MkdsKickOutStatus mkdsKickOutStatus,
                TimerParam timerParam,
                ExerciseFeature exerciseFeature) {
            // The two passes must run in this order. initialize2() passes questionsAdapter,
            // questionIndexUi, exerciseActionBarUi, exerciseIndexLocator and learnTimeCollecter to
            // its factories. Calling it first would hand those factories null instead of a
            // provider.
            initialize(activityContext, questionSolutionMapper, exerciseFeaturesModule, chapterId, exercise, pdfFileInfo, canPreviewSolution, elapsedTimer, mkdsKickOutStatus, timerParam, exerciseFeature);
            initialize2(activityContext, questionSolutionMapper, exerciseFeaturesModule, chapterId, exercise, pdfFileInfo, canPreviewSolution, elapsedTimer, mkdsKickOutStatus, timerParam, exerciseFeature);
        }

        /**
         * Each factory call receives the value its argument fields hold at that moment. So a field
         * has to be assigned on an earlier line than the first line that passes it on. Moving a
         * line above the assignment of one of its inputs would give that factory null in place of
         * a provider. The parameters are the constructor's own arguments. Here they seed the input
         * providers and go straight to the few factories that take activityContext,
         * questionSolutionMapper or exerciseFeaturesModule directly.
         */
        public final void initialize(
                ActivityContext activityContext,
                QuestionSolutionMapper questionSolutionMapper,
                ExerciseFeaturesModule exerciseFeaturesModule,
                String chapterId,
                Exercise exercise,
                List<String> pdfFileInfo,
                Boolean canPreviewSolution,
                ElapsedTimer elapsedTimer,
                MkdsKickOutStatus mkdsKickOutStatus,
                TimerParam timerParam,
                ExerciseFeature exerciseFeature) {
            // InstanceFactory.create rejects null, and the builder has already ruled that out for
            // chapterId. The chapter id then feeds the checker, the answer store, favourites,
            // notes, the submitter and the status UI below.
            this.stringProvider = InstanceFactory.create(chapterId);
            // createNullable is used because the kick-out status is the one input the builder does
            // not null-check. If create() was given null, get() on this provider returns null, and
            // the checker and the status UI built from it receive that null.
            this.kickOutStatusProvider = InstanceFactory.createNullable(mkdsKickOutStatus);
            // Not wrapped in DoubleCheck.provider, unlike most bindings here. Almost every UI
            // factory and creator below reaches the host activity through this field.
            this.baseActivityProvider = BaseActivityFactory.create(activityContext);
            // Backs accessChecker(). It needs the chapter id, the kick-out status and the
            // base activity, so it is built once those three exist.
            this.mkdsExerciseCheckerProvider = DoubleCheck.provider(MkdsExerciseCheckerFactory.create(this.stringProvider, this.kickOutStatusProvider, this.baseActivityProvider));
            // First of two dialog-manager providers built by the same factory call. The conflict
            // handler, timer controller, action bar and view binder are wired to this one. The
            // dialogManager field below feeds the submitter, manual timer, answer card, pop-up
            // group and status UI.
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // The exercise is the most widely shared input. The sheet, question ids, params,
            // answer store, result handler and most UI factories take this provider.
            this.exerciseProvider = InstanceFactory.create(exercise);
            // The sheet is derived from the exercise, and the question suite on the next line from
            // the sheet, so these lines must keep this order.
            this.sheetProvider = DoubleCheck.provider(SheetFactory.create(this.exerciseProvider));
            this.chapterQuestionSuiteProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(this.sheetProvider));
            // Solutions and questions both come from questionSolutionMapper. The question list
            // factory also takes the solution provider, so the solutions must be set up first.
            this.solutionListProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(questionSolutionMapper));
            this.questionListProviderProvider = DoubleCheck.provider(QuestionListFactory.create(questionSolutionMapper, this.solutionListProvider));
            // First stage of the data service, built from the chapter id and exercise. It is read
            // only by the next line, which runs it through exerciseFeaturesModule. Every consumer
            // below takes the resulting dataServiceProvider instead.
            this.dataServiceSource = DoubleCheck.provider(ExerciseStateFactory4.create(this.stringProvider, this.exerciseProvider));
            this.dataServiceProvider = DoubleCheck.provider(ProvidesFactory.create(exerciseFeaturesModule, this.dataServiceSource));
            // hostActivityProvider is typed as a ViewModelStoreOwner and built from the activity
            // context plus the FragmentActivity provider. The answer store, favourite loader,
            // favourite presenter and note loader take it.
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext));
            this.hostActivityProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContext, this.fragmentActivityProvider));
            // The answer store is keyed by chapter id and exercise. The repository over it is not
            // wrapped in DoubleCheck.provider, and its only consumer is userAnswerState.
            this.userAnswerStoreProvider = DoubleCheck.provider(ExerciseDataFactory.create(this.stringProvider, this.exerciseProvider, this.hostActivityProvider));
            this.userAnswerRepositoryProvider = UserAnswerRepositoryFactory.create(this.userAnswerStoreProvider);
            this.elapsedTimerProvider = InstanceFactory.create(elapsedTimer);
            // Raw provider, so the type of its value is not checked here. The conflict handler,
            // the sync-error handler and the submitter all take it, which is why it is built this
            // early.
            this.exerciseResultHandlerProvider = DoubleCheck.provider(ExerciseFactory4.create(this.exerciseProvider, this.baseActivityProvider));
            // The conflict handler needs the first dialog-manager provider and the result handler.
            // It is in turn passed to the sync-error handler and the submitter.
            this.conflictHandler = DoubleCheck.provider(ConflictHandlerFactory2.create(this.baseActivityProvider, this.dialogManagerProvider, this.exerciseResultHandlerProvider));
            // The question-id factory wants an Optional of the question list. Through
            // OptionalProvider that Optional is present whenever the list provider returns a
            // non-null list.
            this.optionalQuestionListProvider = OptionalProvider.optionalOf(this.questionListProviderProvider);
            this.longListProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionListProvider));
            // canPreviewSolution was boxed by the builder, so a false argument arrives as
            // Boolean.FALSE. exerciseParamsProvider is its only consumer.
            this.booleanProvider = InstanceFactory.create(canPreviewSolution);
            this.exerciseParamsProvider = DoubleCheck.provider(ExerciseParamsFactory.create(this.stringProvider, this.exerciseProvider, this.booleanProvider));
            // The sync-error handler gathers the store, conflict handler, question ids, params and
            // result handler. It must exist before userAnswerState and mkdsSubmitter, both of
            // which take it.
            this.mkdsSyncErrorHandler = DoubleCheck.provider(MkdsSyncErrorHandlerFactory.create(this.stringProvider, this.exerciseProvider, this.userAnswerStoreProvider, this.conflictHandler, this.longListProvider, this.exerciseParamsProvider, this.exerciseResultHandlerProvider, this.baseActivityProvider));
            // Answer flow: the repository, timer and sync-error handler feed userAnswerState,
            // which alone feeds the batch submitter on the next line.
            this.userAnswerState = DoubleCheck.provider(UserAnswerStateFactory.create(this.userAnswerRepositoryProvider, this.elapsedTimerProvider, this.mkdsSyncErrorHandler));
            // The batch submitter is taken by every creator passed to questionCreatorsProvider
            // except yanyuQuestionViewFactoryProvider, and by the timer controller, action bar and
            // index locator. So it has to be assigned ahead of all of them.
            this.answerBatchSubmitterProvider = DoubleCheck.provider(AnswerBatchSubmitterFactory.create(this.userAnswerState));
            // Favourites are split into a loader keyed by chapter id and question ids, and a
            // presenter that also needs the exercise and data service. MarkUI, FavoriteUI, the
            // answer card and the presenter factory pick from these two.
            this.favoriteLoaderProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(this.stringProvider, this.longListProvider, this.hostActivityProvider));
            this.favoriteStatePresenterProvider = DoubleCheck.provider(FavoriteStatePresenterFactory.create(this.stringProvider, this.exerciseProvider, this.dataServiceProvider, this.longListProvider, this.hostActivityProvider));
            this.exerciseAnswerStatesProvider = DoubleCheck.provider(ExerciseAnswerStatesFactory.create(this.exerciseProvider));
            // Second dialog-manager provider, from the same factory call as dialogManagerProvider.
            // Changing which dialog manager a component gets means choosing between these two
            // fields.
            this.dialogManager = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // The click wrapper is taken by the scratch bar, answer card, writing input UI,
            // keyword writing creator and status UI.
            this.clickFilterWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(this.exerciseProvider, this.dataServiceProvider, this.clickFilterWrapperProvider));
            // optionExcludeStateProvider has two consumers: the storage built on the next line and
            // popQuestionsGroupUi.
            this.optionExcludeStateProvider = DoubleCheck.provider(OptionExcludeSentryFactory.create());
            this.optionExcludeStorage = DoubleCheck.provider(OptionExcludeStorageFactory2.create(this.exerciseProvider, this.optionExcludeStateProvider, this.baseActivityProvider));
            // One syncer is passed to the submitter, the pop-up group, the questions adapter and
            // the status UI.
            this.questionStateSyncer = DoubleCheck.provider(QuestionStateSyncerFactory.create());
            // Raw provider wrapping the solution list. The events, number-relationship creator,
            // material grouping, practice events and writing fragment read solutions through it.
            this.solutionDataSourceProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(this.solutionListProvider));
            // The page position controller is taken by the events, the index UI, the action bar
            // and the view binder.
            this.pagePositionControllerProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            // The exercise events join the suite, question ids, solutions, batch submitter and
            // page position. The submitter and the view binder take them.
            this.exerciseEvents = DoubleCheck.provider(ExerciseEventsFactory2.create(this.exerciseProvider, this.dataServiceProvider, this.chapterQuestionSuiteProvider, this.longListProvider, this.solutionDataSourceProvider, this.answerBatchSubmitterProvider, this.pagePositionControllerProvider));
            this.exerciseFeature = InstanceFactory.create(exerciseFeature);
            // The submitter takes fifteen providers, all assigned on earlier lines, so it cannot
            // move up. The manual timer, answer card, timer controller and action bar take it in
            // turn.
            this.mkdsSubmitter = DoubleCheck.provider(MkdsSubmitterFactory2.create(this.stringProvider, this.exerciseProvider, this.questionListProviderProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.dialogManager, this.scratchBarHelperProvider, this.optionExcludeStorage, this.exerciseParamsProvider, this.exerciseResultHandlerProvider, this.conflictHandler, this.mkdsSyncErrorHandler, this.questionStateSyncer, this.exerciseEvents, this.exerciseFeature));
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            // The manual timer needs the batch submitter, the submitter and the elapsed timer,
            // plus the second dialog manager.
            this.manualTimeHelperProvider = DoubleCheck.provider(ManualTimeHelperFactory.create(this.exerciseProvider, this.answerBatchSubmitterProvider, this.mkdsSubmitter, this.elapsedTimerProvider, this.baseActivityProvider, this.dialogManager));
            // The answer card is not wrapped in DoubleCheck.provider. The questions adapter and
            // the action bar both take this provider.
            this.answerCardUiProvider = AnswerCardUIFactory2.create(this.stringProvider, this.exerciseProvider, this.sheetProvider, this.dataServiceProvider, this.answerBatchSubmitterProvider, this.favoriteLoaderProvider, this.favoriteStatePresenterProvider, this.exerciseAnswerStatesProvider, this.questionListProviderProvider, this.mkdsSubmitter, this.baseActivityProvider, this.dialogManager, this.resultLauncherProvider, this.clickFilterWrapperProvider, this.manualTimeHelperProvider);
            // Note chain: the loader is keyed by chapter id and question ids, and the note map is
            // built from the loader. The map then feeds the UBB mark processor factory together
            // with the flag and result launcher.
            this.noteLoaderProvider = DoubleCheck.provider(DependencyProvider.create(this.stringProvider, this.longListProvider, this.hostActivityProvider));
            this.noteMapProvider = DoubleCheck.provider(NoteMapFactory.create(this.noteLoaderProvider));
            this.booleanFlagProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // The processor factory is passed to the material view and to most question creators,
            // so these note lines must precede them.
            this.ubbMarkProcessorFactoryProvider = DoubleCheck.provider(NoteEditorProvider.create(this.stringProvider, this.fragmentActivityProvider, this.dataServiceProvider, this.noteMapProvider, this.resultLauncherProvider, this.booleanFlagProvider));
            this.imagePreviewPresenterProvider = DoubleCheck.provider(ImagePreviewPresenterFactory.create(this.stringProvider, this.elapsedTimerProvider, this.resultLauncherProvider, this.baseActivityProvider));
            // The material view needs the exercise, host activity, mark processor and image
            // preview presenter. It feeds most creators, the pop-up group and the question
            // grouping.
            this.materialViewProvider = DoubleCheck.provider(ExercisePresenterFactory.newInstance(this.exerciseProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider, this.imagePreviewPresenterProvider));
            this.choiceQuestionCreator = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(this.stringProvider, this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.optionExcludeStorage, this.baseActivityProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider, this.imagePreviewPresenterProvider));
            this.blankFillingQuestionCreator = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(this.stringProvider, this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            // A second view of exerciseFeature, wrapped so the argument factory receives it as a
            // present Optional.
            this.optionalExerciseFeature = OptionalProvider.optionalOf(this.exerciseFeature);
            this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityContext));
            // Not wrapped in DoubleCheck.provider. It is taken by the writing fragment, the
            // writing input UI and, through the fragment, the keyword writing creator.
            this.exerciseArgsProvider = ExerciseArgsFactory.create(this.stringProvider, this.exerciseProvider, this.optionalExerciseFeature, this.resultLauncherProvider, this.activityProvider);
            // Chain for writing answers: the subject events feed the fragment provider, which
            // feeds the writing input UI. The writing creator and the writing binder are built
            // from that UI.
            this.subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(this.exerciseProvider, this.longListProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider));
            this.exerciseFragmentProvider = DoubleCheck.provider(ExerciseFragmentFactory.create(this.stringProvider, this.exerciseProvider, this.baseActivityProvider, this.subjectExerciseEvents, this.solutionDataSourceProvider, this.answerBatchSubmitterProvider, this.exerciseArgsProvider));
            this.writingInputUi = DoubleCheck.provider(WritingInputUiProvider.create(this.stringProvider, this.exerciseProvider, this.baseActivityProvider, this.answerBatchSubmitterProvider, this.clickFilterWrapperProvider, this.exerciseArgsProvider, this.exerciseFragmentProvider));
            this.writingQuestionCreator = DoubleCheck.provider(WritingQuestionCreatorFactory.create(this.stringProvider, this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.writingInputUi, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            this.multiStepNestQuestionCreator = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(this.stringProvider, this.chapterQuestionSuiteProvider, this.baseActivityProvider, this.materialViewProvider, this.answerBatchSubmitterProvider));
            this.keyboardUi = DoubleCheck.provider(KeyboardUIProvider.create(this.baseActivityProvider));
            this.numberRelationshipQuestionCreator = DoubleCheck.provider(NumberRelationshipCreatorFactory.create(this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.solutionDataSourceProvider, this.baseActivityProvider, this.materialViewProvider, this.keyboardUi));
            // The answer saver pairs the suite with the batch submitter. The creators from the
            // pick-argument renderer through the analysis-argument creator take it.
            this.questionAnswerSaverProvider = DoubleCheck.provider(QuestionAnswerSaverFactory.create(this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider));
            this.pickArgumentQuestionRendererProvider = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create(this.exerciseProvider, this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            this.choiceStemQuestionCreatorProvider = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            // The cast to a raw Provider lets materialViewProvider be passed where this factory
            // expects a differently typed provider. The compiler does not check that match.
            this.yanyuQuestionViewFactory2Provider = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, (Provider) this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.materialChoiceQuestionCreatorProvider = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.baseActivityProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            this.stepFillingQuestionCreator = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create(this.exerciseProvider, this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            this.questionViewCreatorProvider = DoubleCheck.provider(QuestionViewCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.linkUpQuestionViewFactoryProvider = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.multiStageQuestionViewFactoryProvider = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.sketchQuestionCreator = DoubleCheck.provider(SKetchQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider));
            this.interviewExamineQuestionCreator = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider));
            this.matchQuestionCreator = DoubleCheck.provider(MatchQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            this.kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            this.analysisArgumentQuestionCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider));
            this.keywordWritingQuestionCreator = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create(this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.exerciseFragmentProvider, this.clickFilterWrapperProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            // Unlike the other creators, this one takes only the host activity, material view and
            // mark processor, with no batch submitter or answer saver.
            this.yanyuQuestionViewFactoryProvider = DoubleCheck.provider(ActivityPresenterFactory3.create(this.baseActivityProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            // The factory takes the exercise and twenty creator providers positionally. A new
            // creator has to be built above this line and passed in the position that create()
            // expects.
            this.questionCreatorsProvider = DoubleCheck.provider(QuestionCreatorsFactory.create(this.exerciseProvider, this.choiceQuestionCreator, this.blankFillingQuestionCreator, this.writingQuestionCreator, this.multiStepNestQuestionCreator, this.numberRelationshipQuestionCreator, this.pickArgumentQuestionRendererProvider, this.choiceStemQuestionCreatorProvider, this.yanyuQuestionViewFactory2Provider, this.materialChoiceQuestionCreatorProvider, this.stepFillingQuestionCreator, this.questionViewCreatorProvider, this.linkUpQuestionViewFactoryProvider, this.multiStageQuestionViewFactoryProvider, this.sketchQuestionCreator, this.interviewExamineQuestionCreator, this.matchQuestionCreator, this.kaoyanBlankQuestionCreator, this.analysisArgumentQuestionCreator, this.keywordWritingQuestionCreator, this.yanyuQuestionViewFactoryProvider));
            // The practice events are built from the exercise and solution source. The grouping
            // connector, favourites UI, mark UI, presenter factory, pop-up group, PDF action, more
            // menu and action bar take them.
            this.practiceEventsProvider = DoubleCheck.provider(ExerciseStateFactory.create(this.exerciseProvider, this.solutionDataSourceProvider));
            // Material grouping runs connector, then composer, then delegate. Each step takes the
            // previous one, so the order is fixed.
            this.materialGroupsConnector = DoubleCheck.provider(MaterialQuestionGroupsConnectorFactory.create(this.dataServiceProvider, this.solutionDataSourceProvider, this.chapterQuestionSuiteProvider, this.practiceEventsProvider));
            this.materialQuestionComposer = DoubleCheck.provider(MaterialQuestionComposerFactory2.create(this.stringProvider, this.sheetProvider, this.solutionDataSourceProvider, this.materialGroupsConnector, this.baseActivityProvider));
            this.questionComposerDelegateProvider = DoubleCheck.provider(QuestionComposerDelegateFactory.create(this.materialQuestionComposer, this.baseActivityProvider));
            this.favoriteUi = DoubleCheck.provider(FavoriteUIProvider.create(this.dataServiceProvider, this.favoriteLoaderProvider, this.baseActivityProvider, this.practiceEventsProvider));
            // The activity helper is built from the raw activity context and the base activity.
            // The bar controller, mark UI, presenter factory and more menu take it.
            this.activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityContext, this.baseActivityProvider));
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.stringProvider, this.baseActivityProvider, this.activityHelperProvider));
            // baseActivityProvider is cast to a raw Provider here, so the compiler does not check
            // it against the factory's parameter type.
            this.markUi = DoubleCheck.provider(MarkUIFactory.create(this.exerciseProvider, this.dataServiceProvider, this.favoriteStatePresenterProvider, (Provider) this.baseActivityProvider, this.activityHelperProvider, this.practiceEventsProvider));
            this.learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.stringProvider, this.baseActivityProvider));
            // Kept as a plain factory field rather than a Provider. The next line wraps it in
            // presenterFactoryProvider, which is what popQuestionsGroupUi receives.
            this.questionPresenterFactory = QuestionPresenterFactory.create(this.stringProvider, this.exerciseProvider, this.scratchBarHelperProvider, this.baseActivityProvider, this.favoriteStatePresenterProvider, this.activityHelperProvider, this.dataServiceProvider, this.favoriteLoaderProvider, this.practiceEventsProvider);
            this.presenterFactoryProvider = PresenterFactory3Provider.create(this.questionPresenterFactory);
            this.writingQuestionBinderProvider = WritingQuestionBinderFactory.create(this.baseActivityProvider, this.writingInputUi);
            this.timerParam = InstanceFactory.create(timerParam);
            // The timer controller combines question ids, batch submitter, elapsed timer, timer
            // parameters and submitter. The pop-up group, action bar and status UI take it.
            this.exerciseTimerControllerProvider = DoubleCheck.provider(PresenterProvider.create(this.exerciseProvider, this.longListProvider, this.answerBatchSubmitterProvider, this.elapsedTimerProvider, this.timerParam, this.mkdsSubmitter, this.dialogManagerProvider, this.baseActivityProvider));
            // The pop-up group takes fourteen providers, including the option-exclude state shared
            // with optionExcludeStorage and the presenter factory built from
            // questionPresenterFactory.
            this.popQuestionsGroupUi = DoubleCheck.provider(PopQuestionsGroupUIFactory.create(this.dataServiceProvider, this.chapterQuestionSuiteProvider, this.questionStateSyncer, this.presenterFactoryProvider, this.writingQuestionBinderProvider, this.booleanFlagProvider, this.optionExcludeStateProvider, this.materialViewProvider, this.elapsedTimerProvider, this.exerciseTimerControllerProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.dialogManager, this.practiceEventsProvider));
            // The page adapter joins the question list, creators, composer delegate, answer card,
            // favourites, bar controller, mark UI, learn-time collector, grouping connector and
            // pop-up group. Every one of them must be assigned above.
            this.questionsAdapter = DoubleCheck.provider(QuestionsAdapterFactory.create(this.chapterQuestionSuiteProvider, this.questionListProviderProvider, this.exerciseProvider, this.answerCardUiProvider, this.questionCreatorsProvider, this.questionComposerDelegateProvider, this.favoriteUi, this.activityPresenterProvider, this.markUi, this.questionStateSyncer, this.learnTimeCollecter, this.materialGroupsConnector, this.popQuestionsGroupUi));
            this.questionIndexUi = DoubleCheck.provider(QuestionIndexUIFactory2.create(this.sheetProvider, this.chapterQuestionSuiteProvider, this.pagePositionControllerProvider, this.baseActivityProvider));
            // pdfFileInfo enters the graph only here. Its sole consumer is the PDF download action
            // on the next line.
            this.stringListProvider = InstanceFactory.create(pdfFileInfo);
            this.pdfDownloadBarActionProvider = DoubleCheck.provider(PresenterFactory5.create(this.stringProvider, this.exerciseProvider, this.stringListProvider, this.baseActivityProvider, this.dataServiceProvider, this.practiceEventsProvider));
            this.moreMenuHelperProvider = DoubleCheck.provider(MoreMenuHelperFactory.create(this.stringProvider, this.exerciseProvider, this.dataServiceProvider, this.baseActivityProvider, this.favoriteUi, this.activityHelperProvider, this.practiceEventsProvider));
            // The action bar has seventeen inputs. The PDF action is passed raw, so its type
            // against the factory's parameter is not checked.
            this.exerciseActionBarUi = DoubleCheck.provider(ExerciseActionBarUIFactory.create(this.stringProvider, this.exerciseProvider, this.chapterQuestionSuiteProvider, this.pagePositionControllerProvider, this.exerciseTimerControllerProvider, this.scratchBarHelperProvider, (Provider) this.pdfDownloadBarActionProvider, this.dialogManagerProvider, this.answerCardUiProvider, this.mkdsSubmitter, this.baseActivityProvider, this.answerBatchSubmitterProvider, this.questionListProviderProvider, this.activityPresenterProvider, this.markUi, this.moreMenuHelperProvider, this.practiceEventsProvider));
            // The index locator needs only the suite, batch submitter and host activity.
            // initialize2 reads it when building the view binder.
            this.exerciseIndexLocator = DoubleCheck.provider(ExerciseIndexLocatorFactory.create(this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider));
        }

        /**
         * Builds the top of the graph from fields alone. The view binder it creates takes the
         * adapter, index UI, action bar, index locator and learn-time collector, which
         * initialize() must already have set.
         */
        public final void initialize2(
                ActivityContext activityContext,
                QuestionSolutionMapper questionSolutionMapper,
                ExerciseFeaturesModule exerciseFeaturesModule,
                String chapterId,
                Exercise exercise,
                List<String> pdfFileInfo,
                Boolean canPreviewSolution,
                ElapsedTimer elapsedTimer,
                MkdsKickOutStatus mkdsKickOutStatus,
                TimerParam timerParam,
                ExerciseFeature exerciseFeature) {
            // Smart pen input shares the sheet, question list, suite and batch submitter with the
            // rest of the graph.
            this.smartPenInputComponent = DoubleCheck.provider(SmartPenInputComponentFactory.create(this.stringProvider, this.sheetProvider, this.questionListProviderProvider, this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider));
            this.exerciseUiGroupProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // The view binder collects the main page parts plus the first dialog-manager provider,
            // events and learn-time collector. Only the panel group below takes it.
            this.exerciseViewBinderProvider = DoubleCheck.provider(ExerciseViewBinderFactory.create(this.dialogManagerProvider, this.questionsAdapter, this.questionIndexUi, this.exerciseActionBarUi, this.exerciseIndexLocator, this.pagePositionControllerProvider, this.smartPenInputComponent, this.exerciseUiGroupProvider, this.exerciseEvents, this.baseActivityProvider, this.learnTimeCollecter));
            // The status UI is the second consumer of kickOutStatusProvider. With a null kick-out
            // status, it receives that null from the provider.
            this.mkdsStatusUi = DoubleCheck.provider(MkdsStatusUIFactory.create(this.stringProvider, this.exerciseProvider, this.kickOutStatusProvider, this.clickFilterWrapperProvider, this.questionStateSyncer, this.dialogManager, this.elapsedTimerProvider, this.baseActivityProvider, this.exerciseTimerControllerProvider));
            // Root binding behind create(). It joins the view binder and the status UI, so it must
            // be the last field assigned.
            this.exercisePanelGroupProvider = DoubleCheck.provider(MkdsStatusUiFactory.create(this.exerciseViewBinderProvider, this.mkdsStatusUi));
        }

        @Override
        public ExerciseAccessChecker accessChecker() {
            // The checker's inputs are the chapter id, the kick-out status and the host activity.
            // None of the question, answer or UI bindings feed it.
            return this.mkdsExerciseCheckerProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            // The renderer returned is the panel group. Its providers reach the view binder and,
            // through it, the adapter, action bar and most other bindings.
            return this.exercisePanelGroupProvider.get();
        }

        public final ExerciseComponentImpl self = this;

        public Provider<String> stringProvider;

        public Provider<MkdsKickOutStatus> kickOutStatusProvider;

        public Provider<BaseActivity> baseActivityProvider;

        public Provider<MkdsExerciseChecker> mkdsExerciseCheckerProvider;

        public Provider<DialogManager> dialogManagerProvider;

        public Provider<Exercise> exerciseProvider;

        public Provider<Sheet> sheetProvider;

        public Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;

        public Provider<List<Solution>> solutionListProvider;

        public Provider<List<Question>> questionListProviderProvider;

        /**
         * Unprocessed data service. Only dataServiceProvider is built from it.
         */
        public Provider<DataService> dataServiceSource;

        public Provider<DataService> dataServiceProvider;

        public Provider<FragmentActivity> fragmentActivityProvider;

        public Provider<ViewModelStoreOwner> hostActivityProvider;

        public Provider<UserAnswerStore2> userAnswerStoreProvider;

        public Provider<UserAnswerRepository4> userAnswerRepositoryProvider;

        public Provider<ElapsedTimer> elapsedTimerProvider;

        /**
         * Raw types here and on the other untyped Provider fields drop the compiler's check on
         * what get() returns.
         */
        public Provider exerciseResultHandlerProvider;

        public Provider<ConflictHandler> conflictHandler;

        public Provider<Optional<List<Question>>> optionalQuestionListProvider;

        public Provider<List<Long>> longListProvider;

        public Provider<Boolean> booleanProvider;

        public Provider exerciseParamsProvider;

        public Provider mkdsSyncErrorHandler;

        public Provider<UserAnswerStateImpl> userAnswerState;

        public Provider answerBatchSubmitterProvider;

        public Provider<FavoriteStateController> favoriteLoaderProvider;

        public Provider<FavoriteStatePresenter> favoriteStatePresenterProvider;

        public Provider<ExerciseAnswerStates> exerciseAnswerStatesProvider;

        /**
         * Same factory and argument as dialogManagerProvider, but a separate provider field with
         * its own consumers.
         */
        public Provider<DialogManager> dialogManager;

        public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;

        public Provider<ScratchBarHelper> scratchBarHelperProvider;

        public Provider<OptionExcludeSentry> optionExcludeStateProvider;

        public Provider<OptionExcludeStorage> optionExcludeStorage;

        public Provider<QuestionStateSyncer> questionStateSyncer;

        public Provider solutionDataSourceProvider;

        public Provider<PagePositionController> pagePositionControllerProvider;

        public Provider<ExerciseEvents> exerciseEvents;

        public Provider<ExerciseFeature> exerciseFeature;

        public Provider mkdsSubmitter;

        public Provider<ResultLauncher> resultLauncherProvider;

        public Provider<ManualTimeHelper> manualTimeHelperProvider;

        public Provider<AnswerCardUI> answerCardUiProvider;

        public Provider<SolutionDataStore> noteLoaderProvider;

        public Provider<DataMap<Long, Note>> noteMapProvider;

        public Provider<BooleanFlag> booleanFlagProvider;

        public Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

        public Provider<ImagePreviewPresenter> imagePreviewPresenterProvider;

        public Provider<MaterialViewProvider> materialViewProvider;

        public Provider<ChoiceQuestionCreator> choiceQuestionCreator;

        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreator;

        public Provider<Optional<ExerciseFeature>> optionalExerciseFeature;

        public Provider<Activity> activityProvider;

        /**
         * Built by ExerciseArgsFactory. The field type is what the writing fragment and writing
         * input UI factories receive.
         */
        public Provider<OcrCameraLauncher> exerciseArgsProvider;

        public Provider<SubjectExerciseEvents> subjectExerciseEvents;

        /**
         * Holds the subject-events-based writing handler. The writing input UI and the keyword
         * writing creator take it.
         */
        public Provider<WritingAnswerHandler> exerciseFragmentProvider;

        public Provider<WritingInputUI> writingInputUi;

        public Provider<WritingQuestionCreator> writingQuestionCreator;

        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;

        public Provider<KeyboardUI> keyboardUi;

        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;

        public Provider<QuestionAnswerSaver> questionAnswerSaverProvider;

        public Provider<PickArgumentQuestionRenderer> pickArgumentQuestionRendererProvider;

        public Provider<ChoiceStemQuestionCreator> choiceStemQuestionCreatorProvider;

        public Provider<YanyuQuestionViewFactory2> yanyuQuestionViewFactory2Provider;

        public Provider<MaterialChoiceQuestionCreator> materialChoiceQuestionCreatorProvider;

        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreator;

        public Provider<QuestionViewCreator> questionViewCreatorProvider;

        public Provider<LinkUpQuestionViewFactory> linkUpQuestionViewFactoryProvider;

        public Provider<MultiStageQuestionViewFactory> multiStageQuestionViewFactoryProvider;

        public Provider<SKetchQuestionCreator> sketchQuestionCreator;

        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;

        public Provider<MatchQuestionCreator> matchQuestionCreator;

        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;

        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;

        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;

        public Provider<QuestionViewCreatorImpl> yanyuQuestionViewFactoryProvider;

        public Provider<QuestionCreators> questionCreatorsProvider;

        public Provider<PracticeEvents> practiceEventsProvider;

        public Provider<MaterialQuestionGroupsConnector> materialGroupsConnector;

        public Provider<MaterialQuestionComposer> materialQuestionComposer;

        public Provider<QuestionComposerDelegate> questionComposerDelegateProvider;

        public Provider<FavoriteUI> favoriteUi;

        public Provider<ActivityHelper3> activityHelperProvider;

        public Provider<ExerciseBarController> activityPresenterProvider;

        public Provider<MarkUI> markUi;

        public Provider<LearnTimeCollecter> learnTimeCollecter;

        /**
         * Plain factory instance, not wrapped in DoubleCheck.provider. It reaches consumers only
         * through presenterFactoryProvider.
         */
        public QuestionPresenterFactory questionPresenterFactory;

        public Provider<PresenterFactory3> presenterFactoryProvider;

        public Provider<WritingQuestionBinder> writingQuestionBinderProvider;

        public Provider<TimerParam> timerParam;

        public Provider<ExerciseTimerController> exerciseTimerControllerProvider;

        public Provider<PopQuestionsGroupUI> popQuestionsGroupUi;

        public Provider<QuestionsAdapter> questionsAdapter;

        public Provider<QuestionIndexUI> questionIndexUi;

        public Provider<List<String>> stringListProvider;

        public Provider<PdfDownloadBarAction> pdfDownloadBarActionProvider;

        public Provider<MoreMenuHelper> moreMenuHelperProvider;

        public Provider exerciseActionBarUi;

        public Provider<ExerciseIndexLocator> exerciseIndexLocator;

        public Provider<SmartPenInputComponent> smartPenInputComponent;

        public Provider<ExerciseUIGroup> exerciseUiGroupProvider;

        public Provider<ExerciseViewBinder> exerciseViewBinderProvider;

        public Provider<MkdsStatusUI> mkdsStatusUi;

        /**
         * Assigned last in initialize2(). create() returns whatever its get() yields.
         */
        public Provider<ExercisePanelGroup> exercisePanelGroupProvider;
    }

    public static final class ExerciseComponentBuilder implements ExerciseComponentWithFactory.Factory {

        /**
         * Checks every argument except mkdsKickOutStatus with dagger's Preconditions.checkNotNull,
         * which throws NullPointerException on the first null. A null chapter id therefore fails
         * here, before any provider exists. The primitive z is boxed with Boolean.valueOf and
         * passed on as canPreviewSolution, and str becomes the chapter id.
         */
        @Override
        public ExerciseComponentWithFactory create(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, ExerciseFeaturesModule exerciseFeaturesModule, String str, Exercise exercise, List<String> pdfFileInfo, boolean z, ElapsedTimer elapsedTimer, MkdsKickOutStatus mkdsKickOutStatus, TimerParam timerParam, ExerciseFeature exerciseFeature) {
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(questionSolutionMapper);
            Preconditions.checkNotNull(exerciseFeaturesModule);
            Preconditions.checkNotNull(str);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(pdfFileInfo);
            Preconditions.checkNotNull(Boolean.valueOf(z));
            Preconditions.checkNotNull(elapsedTimer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(exerciseFeature);
            // mkdsKickOutStatus is passed through unchecked. The graph stores it with
            // InstanceFactory.createNullable, so null is accepted.
            return new ExerciseComponentImpl(activityContext, questionSolutionMapper, exerciseFeaturesModule, str, exercise, pdfFileInfo, Boolean.valueOf(z), elapsedTimer, mkdsKickOutStatus, timerParam, exerciseFeature);
        }

        public ExerciseComponentBuilder() {
        }
    }

    // Wraps a provider so that it hands out its value as a present Optional.
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {

        /**
         * Checked non-null in the constructor, so a null delegate fails when the wrapper is built
         * rather than on get().
         */
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * The raw types let callers assign the result to a typed field such as
         * Provider<Optional<List<Question>>> without a cast. The compiler then cannot check the element
         * type.
         */
        public static Provider optionalOf(Provider provider) {
            return createOptional(provider);
        }

        /**
         * optionalOf forwards here, so both entry points produce the same wrapper around the same
         * delegate.
         */
        public static <T> Provider<Optional<T>> createOptional(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException on null, so the result is never absent. For
            // example, a delegate returning a list of three questions gives a present Optional
            // holding that list, while a delegate returning null throws here.
            return Optional.of(delegate.get());
        }
    }
}
