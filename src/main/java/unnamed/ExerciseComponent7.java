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

// Dependency graph of the mock exam (mkds) exercise screen.
public final class ExerciseComponent7 {

    /**
     * Entry point for the mock exam screen's graph. Each call returns a fresh builder, and each
     * build() call on it creates a separate graph with its own provider fields.
     */
    public static MkdsExerciseComponent.Factory builder() {
        return new ExerciseComponentBuilder();
    }

    /**
     * Holds every binding of the mock exam exercise screen as a provider field. Fields are wired
     * once, in the constructor, and never reassigned. Only getExerciseChecker() and create() reach
     * outside the graph.
     */
    public static final class ExerciseComponentImpl implements MkdsExerciseComponent {
        /**
         * Takes the runtime inputs for one exercise session. Everything else in the graph is
         * derived from these eleven values.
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
            // Must run before initialize2, which reads providers set here
            // (answerBatchSubmitterProvider, questionsAdapter, exerciseTimerControllerProvider and
            // others). Swapping the two calls would hand null providers to the factories there.
            initialize(activityContext, questionSolutionMapper, exerciseFeaturesModule, chapterId, exercise, pdfFileInfo, canPreviewSolution, elapsedTimer, mkdsKickOutStatus, timerParam, exerciseFeature);
            // Finishes the wiring with the view-level bindings that sit on top of what initialize
            // built.
            initialize2(activityContext, questionSolutionMapper, exerciseFeaturesModule, chapterId, exercise, pdfFileInfo, canPreviewSolution, elapsedTimer, mkdsKickOutStatus, timerParam, exerciseFeature);
        }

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
            // The chapter id is used by many bindings below (checker, data source, answer store,
            // submitter, notes, UI factories). Changing how it is supplied affects all of them.
            this.stringProvider = mp7.a(chapterId);
            // Besides the checker on the next line, the kick-out status is also read by the status
            // UI in initialize2.
            this.kickOutStatusProvider = mp7.b(mkdsKickOutStatus);
            this.baseActivityProvider = ApplicationModule.create(activityContext);
            // Backs getExerciseChecker(). It needs the chapter id, the kick-out status and the
            // base activity, so it is built once those three exist.
            this.mkdsExerciseCheckerProvider = l34.b(MkdsExerciseCheckerFactory.create(this.stringProvider, this.kickOutStatusProvider, this.baseActivityProvider));
            this.dialogManagerProvider = l34.b(DialogManagerFactory2.create(activityContext));
            this.exerciseProvider = mp7.a(exercise);
            this.sheetProvider = l34.b(ExerciseSheetFactory.create(this.exerciseProvider));
            this.chapterQuestionSuiteProvider = l34.b(ChapterQuestionSuiteFactory.create(this.sheetProvider));
            // Solutions and questions both come from the same QuestionSolutionMapper. The question
            // list is built from the solution list, so the solution list must be assigned first.
            this.solutionListProvider = l34.b(SolutionListFactory.create(questionSolutionMapper));
            this.questionListProviderProvider = l34.b(QuestionListFactory.create(questionSolutionMapper, this.solutionListProvider));
            this.dataServiceSource = l34.b(DataServiceSourceFactory.create(exerciseFeaturesModule, this.stringProvider, this.exerciseProvider));
            this.dataServiceProvider = l34.b(DataServiceFactory.create(exerciseFeaturesModule, this.dataServiceSource));
            this.fragmentActivityProvider = l34.b(FragmentActivityProvider.create(activityContext));
            this.hostActivityProvider = l34.b(HostActivityFactory.create(activityContext, this.fragmentActivityProvider));
            this.userAnswerStoreProvider = l34.b(ExerciseDataFactory.create(this.stringProvider, this.exerciseProvider, this.hostActivityProvider));
            // Unlike most bindings here, this one is not passed through l34.b. Keep that in mind
            // if more consumers are wired to it.
            this.userAnswerRepositoryProvider = UserAnswerRepositoryFactory.create(this.userAnswerStoreProvider);
            this.elapsedTimerProvider = mp7.a(elapsedTimer);
            this.exerciseResultHandlerProvider = l34.b(ExerciseFactory4.create(this.exerciseProvider, this.baseActivityProvider));
            this.conflictHandler = l34.b(ConflictHandlerFactory2.create(this.baseActivityProvider, this.dialogManagerProvider, this.exerciseResultHandlerProvider));
            // Wraps the question list as a present Optional, so QuestionIdsFactory can take an
            // Optional input. The Optional is never absent unless the delegate throws.
            this.optionalQuestionListProvider = OptionalProvider.optionalOf(this.questionListProviderProvider);
            this.longListProvider = l34.b(QuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionListProvider));
            this.booleanProvider = mp7.a(canPreviewSolution);
            // canPreviewSolution reaches the graph only through ExerciseParams. No other binding
            // reads booleanProvider.
            this.exerciseParamsProvider = l34.b(ExerciseParamsFactory.create(this.stringProvider, this.exerciseProvider, this.booleanProvider));
            // The sync error handler depends on the answer store, the conflict handler, the
            // question ids and the result handler. All of them must be assigned above it.
            this.mkdsSyncErrorHandler = l34.b(MkdsSyncErrorHandlerFactory.create(this.stringProvider, this.exerciseProvider, this.userAnswerStoreProvider, this.conflictHandler, this.longListProvider, this.exerciseParamsProvider, this.exerciseResultHandlerProvider, this.baseActivityProvider));
            // Answer state combines the stored answers, the elapsed timer and the sync error
            // handler. The batch submitter below and everything using it depend on this chain.
            this.userAnswerState = l34.b(UserAnswerStateFactory.create(this.userAnswerRepositoryProvider, this.elapsedTimerProvider, this.mkdsSyncErrorHandler));
            // Most UI and question-creator bindings below take this submitter. Its position must
            // stay after userAnswerState and before its first consumer.
            this.answerBatchSubmitterProvider = l34.b(AnswerBatchSubmitterFactory.create(this.userAnswerState));
            this.favoriteLoaderProvider = l34.b(FavoriteLoaderFactory.create(this.stringProvider, this.longListProvider, this.hostActivityProvider));
            this.favoriteStatePresenterProvider = l34.b(FavoriteStatePresenterFactory.create(this.stringProvider, this.exerciseProvider, this.dataServiceProvider, this.longListProvider, this.hostActivityProvider));
            this.exerciseAnswerStatesProvider = l34.b(ExerciseAnswerStatesFactory.create(this.exerciseProvider));
            // Second DialogManager binding, used by the submitter, manual time helper, answer
            // card, question group popup and status UI. It is distinct from dialogManagerProvider.
            this.dialogManager = l34.b(DialogManagerFactory.create(activityContext));
            this.clickFilterWrapperProvider = l34.b(ClickFilterWrapperFactory.create());
            this.scratchBarHelperProvider = l34.b(ScratchBarHelperFactory.create(this.exerciseProvider, this.dataServiceProvider, this.clickFilterWrapperProvider));
            this.optionExcludeStateProvider = l34.b(OptionExcludeStateFactory.create());
            this.optionExcludeStorage = l34.b(OptionExcludeStorageFactory.create(this.exerciseProvider, this.optionExcludeStateProvider, this.baseActivityProvider));
            this.questionStateSyncer = l34.b(QuestionStateSyncerFactory.create());
            this.solutionDataSourceProvider = l34.b(SolutionDataSourceFactory.create(this.solutionListProvider));
            this.pagePositionControllerProvider = l34.b(PagePositionControllerFactory.getInstance());
            this.exerciseEvents = l34.b(ExerciseEventsFactory2.create(this.exerciseProvider, this.dataServiceProvider, this.chapterQuestionSuiteProvider, this.longListProvider, this.solutionDataSourceProvider, this.answerBatchSubmitterProvider, this.pagePositionControllerProvider));
            this.exerciseFeature = mp7.a(exerciseFeature);
            // The submitter takes fifteen inputs. All of them must already be assigned, including
            // exerciseEvents and exerciseFeature from the two lines above. The manual time helper,
            // answer card, timer controller and action bar are built from it, so they must stay
            // below.
            this.mkdsSubmitter = l34.b(MkdsSubmitterFactory.create(this.stringProvider, this.exerciseProvider, this.questionListProviderProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.dialogManager, this.scratchBarHelperProvider, this.optionExcludeStorage, this.exerciseParamsProvider, this.exerciseResultHandlerProvider, this.conflictHandler, this.mkdsSyncErrorHandler, this.questionStateSyncer, this.exerciseEvents, this.exerciseFeature));
            this.resultLauncherProvider = l34.b(ResultLauncherFactory.create(activityContext));
            this.manualTimeHelperProvider = l34.b(ManualTimeHelperFactory.create(this.exerciseProvider, this.answerBatchSubmitterProvider, this.mkdsSubmitter, this.elapsedTimerProvider, this.baseActivityProvider, this.dialogManager));
            // Not passed through l34.b, like userAnswerRepositoryProvider. The action bar and the
            // questions adapter both take this same provider field.
            this.answerCardUiProvider = AnswerCardUIFactory2.create(this.stringProvider, this.exerciseProvider, this.sheetProvider, this.dataServiceProvider, this.answerBatchSubmitterProvider, this.favoriteLoaderProvider, this.favoriteStatePresenterProvider, this.exerciseAnswerStatesProvider, this.questionListProviderProvider, this.mkdsSubmitter, this.baseActivityProvider, this.dialogManager, this.resultLauncherProvider, this.clickFilterWrapperProvider, this.manualTimeHelperProvider);
            this.noteLoaderProvider = l34.b(DependencyProvider.create(this.stringProvider, this.longListProvider, this.hostActivityProvider));
            this.noteMapProvider = l34.b(NoteMapFactory.create(this.noteLoaderProvider));
            this.booleanFlagProvider = l34.b(BooleanFlagFactory.getInstance());
            this.ubbMarkProcessorFactoryProvider = l34.b(NoteEditorProvider.create(this.stringProvider, this.fragmentActivityProvider, this.dataServiceProvider, this.noteMapProvider, this.resultLauncherProvider, this.booleanFlagProvider));
            this.imagePreviewPresenterProvider = l34.b(ImagePreviewPresenterFactory.create(this.stringProvider, this.elapsedTimerProvider, this.resultLauncherProvider, this.baseActivityProvider));
            this.materialViewProvider = l34.b(ExercisePresenterFactory.newInstance(this.exerciseProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider, this.imagePreviewPresenterProvider));
            this.choiceQuestionCreator = l34.b(ChoiceQuestionCreatorFactory.create(this.stringProvider, this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.optionExcludeStorage, this.baseActivityProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider, this.imagePreviewPresenterProvider));
            this.blankFillingQuestionCreator = l34.b(BlankFillingQuestionCreatorFactory.create(this.stringProvider, this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            // exerciseFeature is handed to the submitter directly and to ExerciseArgs through a
            // present Optional.
            this.optionalExerciseFeature = OptionalProvider.optionalOf(this.exerciseFeature);
            this.activityProvider = l34.b(ActivityFactory.create(activityContext));
            this.exerciseArgsProvider = ExerciseArgsFactory.create(this.stringProvider, this.exerciseProvider, this.optionalExerciseFeature, this.resultLauncherProvider, this.activityProvider);
            this.subjectExerciseEvents = l34.b(SubjectExerciseEventsFactory2.create(this.exerciseProvider, this.longListProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider));
            // The writing input UI and the keyword writing creator depend on this fragment
            // binding, so it must come before them.
            this.exerciseFragmentProvider = l34.b(ExerciseFragmentFactory.create(this.stringProvider, this.exerciseProvider, this.baseActivityProvider, this.subjectExerciseEvents, this.solutionDataSourceProvider, this.answerBatchSubmitterProvider, this.exerciseArgsProvider));
            this.writingInputUi = l34.b(WritingInputUiProvider.create(this.stringProvider, this.exerciseProvider, this.baseActivityProvider, this.answerBatchSubmitterProvider, this.clickFilterWrapperProvider, this.exerciseArgsProvider, this.exerciseFragmentProvider));
            this.writingQuestionCreator = l34.b(WritingQuestionCreatorFactory.create(this.stringProvider, this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.writingInputUi, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            this.multiStepNestQuestionCreator = l34.b(MultiStepNestQuestionCreatorFactory.create(this.stringProvider, this.chapterQuestionSuiteProvider, this.baseActivityProvider, this.materialViewProvider, this.answerBatchSubmitterProvider));
            this.keyboardUi = l34.b(KeyboardUIProvider.create(this.baseActivityProvider));
            this.numberRelationshipQuestionCreator = l34.b(NumberRelationshipCreatorFactory.create(this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.solutionDataSourceProvider, this.baseActivityProvider, this.materialViewProvider, this.keyboardUi));
            this.questionAnswerSaverProvider = l34.b(QuestionAnswerSaverFactory.create(this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider));
            this.pickArgumentQuestionRendererProvider = l34.b(PickArgumentQuestionRendererFactory.create(this.exerciseProvider, this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            this.choiceStemQuestionCreatorProvider = l34.b(ChoiceStemQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.yanyuQuestionViewFactory2Provider = l34.b(YanyuQuestionViewFactory2Provider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.materialChoiceQuestionCreatorProvider = l34.b(MaterialChoiceQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.baseActivityProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            this.stepFillingQuestionCreator = l34.b(StepFillingQuestionCreatorFactory2.create(this.exerciseProvider, this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            this.questionViewCreatorProvider = l34.b(QuestionViewCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.linkUpQuestionViewFactoryProvider = l34.b(LinkUpQuestionViewFactoryProvider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.multiStageQuestionViewFactoryProvider = l34.b(MultiStageQuestionViewFactoryProvider.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider, this.ubbMarkProcessorFactoryProvider));
            this.sketchQuestionCreator = l34.b(SKetchQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider));
            this.interviewExamineQuestionCreator = l34.b(InterviewExamineQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider));
            this.matchQuestionCreator = l34.b(MatchQuestionCreatorFactory2.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            this.kaoyanBlankQuestionCreator = l34.b(KaoyanBlankQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            this.analysisArgumentQuestionCreator = l34.b(AnalysisArgumentQuestionCreatorFactory.create(this.answerBatchSubmitterProvider, this.questionAnswerSaverProvider, this.materialViewProvider, this.baseActivityProvider));
            this.keywordWritingQuestionCreator = l34.b(KeywordWritingQuestionCreatorFactory.create(this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.exerciseFragmentProvider, this.clickFilterWrapperProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            this.yanyuQuestionViewFactoryProvider = l34.b(ActivityPresenterFactory3.create(this.baseActivityProvider, this.materialViewProvider, this.ubbMarkProcessorFactoryProvider));
            // Collects all twenty question creators for the adapter. Each argument must be
            // assigned above, and a new question type needs both its creator line and a slot here.
            this.questionCreatorsProvider = l34.b(QuestionCreatorsFactory.create(this.exerciseProvider, this.choiceQuestionCreator, this.blankFillingQuestionCreator, this.writingQuestionCreator, this.multiStepNestQuestionCreator, this.numberRelationshipQuestionCreator, this.pickArgumentQuestionRendererProvider, this.choiceStemQuestionCreatorProvider, this.yanyuQuestionViewFactory2Provider, this.materialChoiceQuestionCreatorProvider, this.stepFillingQuestionCreator, this.questionViewCreatorProvider, this.linkUpQuestionViewFactoryProvider, this.multiStageQuestionViewFactoryProvider, this.sketchQuestionCreator, this.interviewExamineQuestionCreator, this.matchQuestionCreator, this.kaoyanBlankQuestionCreator, this.analysisArgumentQuestionCreator, this.keywordWritingQuestionCreator, this.yanyuQuestionViewFactoryProvider));
            this.practiceEventsProvider = l34.b(ExerciseStateFactory.create(this.exerciseProvider, this.solutionDataSourceProvider));
            this.materialGroupsConnector = l34.b(MaterialQuestionGroupsConnectorFactory.create(this.dataServiceProvider, this.solutionDataSourceProvider, this.chapterQuestionSuiteProvider, this.practiceEventsProvider));
            this.materialQuestionComposer = l34.b(MaterialQuestionComposerFactory.create(this.stringProvider, this.sheetProvider, this.solutionDataSourceProvider, this.materialGroupsConnector, this.baseActivityProvider));
            this.questionComposerDelegateProvider = l34.b(QuestionComposerDelegateFactory.create(this.materialQuestionComposer, this.baseActivityProvider));
            this.favoriteUi = l34.b(FavoriteUIProvider.newInstance(this.dataServiceProvider, this.favoriteLoaderProvider, this.baseActivityProvider, this.practiceEventsProvider));
            this.activityHelperProvider = l34.b(ActivityHelperFactory.create(activityContext, this.baseActivityProvider));
            this.activityPresenterProvider = l34.b(ActivityPresenterFactory.create(this.stringProvider, this.baseActivityProvider, this.activityHelperProvider));
            this.markUi = l34.b(MarkUIFactory.create(this.exerciseProvider, this.dataServiceProvider, this.favoriteStatePresenterProvider, this.baseActivityProvider, this.activityHelperProvider, this.practiceEventsProvider));
            this.learnTimeCollecter = l34.b(LearnTimeCollecterFactory.create(this.stringProvider, this.baseActivityProvider));
            // This is a plain factory, not a provider field. PresenterFactory3Provider on the next
            // line wraps it, and the popup group UI uses the wrapper.
            this.questionPresenterFactory = QuestionPresenterFactory.create(this.stringProvider, this.exerciseProvider, this.scratchBarHelperProvider, this.baseActivityProvider, this.favoriteStatePresenterProvider, this.activityHelperProvider, this.dataServiceProvider, this.favoriteLoaderProvider, this.practiceEventsProvider);
            this.presenterFactoryProvider = PresenterFactory3Provider.create(this.questionPresenterFactory);
            this.writingQuestionBinderProvider = WritingQuestionBinderFactory.create(this.baseActivityProvider, this.writingInputUi);
            this.timerParam = mp7.a(timerParam);
            // The timer controller is shared by the popup group UI, the action bar and the status
            // UI in initialize2. All three take the same provider field.
            this.exerciseTimerControllerProvider = l34.b(PresenterProvider.create(this.exerciseProvider, this.longListProvider, this.answerBatchSubmitterProvider, this.elapsedTimerProvider, this.timerParam, this.mkdsSubmitter, this.dialogManagerProvider, this.baseActivityProvider));
            this.popQuestionsGroupUi = l34.b(PopQuestionsGroupUIFactory.create(this.dataServiceProvider, this.chapterQuestionSuiteProvider, this.questionStateSyncer, this.presenterFactoryProvider, this.writingQuestionBinderProvider, this.booleanFlagProvider, this.optionExcludeStateProvider, this.materialViewProvider, this.elapsedTimerProvider, this.exerciseTimerControllerProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider, this.dialogManager, this.practiceEventsProvider));
            // Built after every UI part it aggregates. The view binder in initialize2 takes this
            // adapter.
            this.questionsAdapter = l34.b(QuestionsAdapterFactory.create(this.chapterQuestionSuiteProvider, this.questionListProviderProvider, this.exerciseProvider, this.answerCardUiProvider, this.questionCreatorsProvider, this.questionComposerDelegateProvider, this.favoriteUi, this.activityPresenterProvider, this.markUi, this.questionStateSyncer, this.learnTimeCollecter, this.materialGroupsConnector, this.popQuestionsGroupUi));
            this.questionIndexUi = l34.b(QuestionIndexUIFactory.create(this.sheetProvider, this.chapterQuestionSuiteProvider, this.pagePositionControllerProvider, this.baseActivityProvider));
            // The PDF file list is read only by the download bar action on the next line.
            this.stringListProvider = mp7.a(pdfFileInfo);
            this.pdfDownloadBarActionProvider = l34.b(PresenterFactory5.create(this.stringProvider, this.exerciseProvider, this.stringListProvider, this.baseActivityProvider, this.dataServiceProvider, this.practiceEventsProvider));
            this.moreMenuHelperProvider = l34.b(MoreMenuHelperFactory.create(this.stringProvider, this.exerciseProvider, this.dataServiceProvider, this.baseActivityProvider, this.favoriteUi, this.activityHelperProvider, this.practiceEventsProvider));
            this.exerciseActionBarUi = l34.b(ExerciseActionBarUIFactory.create(this.stringProvider, this.exerciseProvider, this.chapterQuestionSuiteProvider, this.pagePositionControllerProvider, this.exerciseTimerControllerProvider, this.scratchBarHelperProvider, this.pdfDownloadBarActionProvider, this.dialogManagerProvider, this.answerCardUiProvider, this.mkdsSubmitter, this.baseActivityProvider, this.answerBatchSubmitterProvider, this.questionListProviderProvider, this.activityPresenterProvider, this.markUi, this.moreMenuHelperProvider, this.practiceEventsProvider));
            this.exerciseIndexLocator = l34.b(ExerciseIndexLocatorFactory.create(this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider, this.baseActivityProvider));
        }

        /**
         * Its parameters are not read. It uses only the fields that initialize assigned, so it
         * must run after that method.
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
            this.smartPenInputComponent = l34.b(SmartPenInputComponentFactory.create(this.stringProvider, this.sheetProvider, this.questionListProviderProvider, this.chapterQuestionSuiteProvider, this.answerBatchSubmitterProvider));
            this.exerciseUiGroupProvider = l34.b(ExerciseUIGroupFactory.create());
            // Needs the adapter, index UI, action bar and index locator from initialize, plus the
            // smart pen input and UI group assigned just above.
            this.exerciseViewBinderProvider = l34.b(ExerciseViewBinderFactory.create(this.dialogManagerProvider, this.questionsAdapter, this.questionIndexUi, this.exerciseActionBarUi, this.exerciseIndexLocator, this.pagePositionControllerProvider, this.smartPenInputComponent, this.exerciseUiGroupProvider, this.exerciseEvents, this.baseActivityProvider, this.learnTimeCollecter));
            // The status UI reads the kick-out status and shares the timer controller with the
            // action bar.
            this.mkdsStatusUi = l34.b(MkdsStatusUICreator.create(this.stringProvider, this.exerciseProvider, this.kickOutStatusProvider, this.clickFilterWrapperProvider, this.questionStateSyncer, this.dialogManager, this.elapsedTimerProvider, this.baseActivityProvider, this.exerciseTimerControllerProvider));
            // The panel group combines the view binder and the status UI. It is what create()
            // returns.
            this.exercisePanelGroupProvider = l34.b(MkdsStatusUiFactory.create(this.exerciseViewBinderProvider, this.mkdsStatusUi));
        }

        @Override
        public ExerciseAccessChecker getExerciseChecker() {
            // Returns the checker built from the chapter id, the kick-out status and the base
            // activity.
            return this.mkdsExerciseCheckerProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            // Hands out the panel group made from the view binder and the mock exam status UI.
            return this.exercisePanelGroupProvider.get();
        }

        public final ExerciseComponentImpl self = this;

        public ecd<String> stringProvider;

        public ecd<MkdsKickOutStatus> kickOutStatusProvider;

        public ecd<BaseActivity> baseActivityProvider;

        public ecd<MkdsExerciseChecker> mkdsExerciseCheckerProvider;

        public ecd<DialogManager> dialogManagerProvider;

        public ecd<Exercise> exerciseProvider;

        public ecd<Sheet> sheetProvider;

        public ecd<ChapterQuestionSuite2> chapterQuestionSuiteProvider;

        public ecd<List<Solution>> solutionListProvider;

        public ecd<List<Question>> questionListProviderProvider;

        public ecd<DataService> dataServiceSource;

        public ecd<DataService> dataServiceProvider;

        public ecd<FragmentActivity> fragmentActivityProvider;

        public ecd<ViewModelStoreOwner> hostActivityProvider;

        public ecd<UserAnswerStore2> userAnswerStoreProvider;

        public ecd<UserAnswerRepository4> userAnswerRepositoryProvider;

        public ecd<ElapsedTimer> elapsedTimerProvider;

        public ecd<ExerciseResultHandler> exerciseResultHandlerProvider;

        public ecd<ConflictHandler> conflictHandler;

        public ecd<Optional<List<Question>>> optionalQuestionListProvider;

        public ecd<List<Long>> longListProvider;

        public ecd<Boolean> booleanProvider;

        public ecd<ExerciseParams> exerciseParamsProvider;

        public ecd<MkdsSyncErrorHandler> mkdsSyncErrorHandler;

        public ecd<UserAnswerStateImpl> userAnswerState;

        public ecd<AnswerBatchSubmitter> answerBatchSubmitterProvider;

        public ecd<FavoriteLoader> favoriteLoaderProvider;

        public ecd<FavoriteStatePresenter> favoriteStatePresenterProvider;

        public ecd<ExerciseAnswerStates> exerciseAnswerStatesProvider;

        public ecd<DialogManager> dialogManager;

        public ecd<ClickFilterWrapper> clickFilterWrapperProvider;

        public ecd<ScratchBarHelper> scratchBarHelperProvider;

        public ecd<OptionExcludeState> optionExcludeStateProvider;

        public ecd<OptionExcludeStorage> optionExcludeStorage;

        public ecd<QuestionStateSyncer> questionStateSyncer;

        public ecd<SolutionDataSource2> solutionDataSourceProvider;

        public ecd<PagePositionController> pagePositionControllerProvider;

        public ecd<ExerciseEvents> exerciseEvents;

        public ecd<ExerciseFeature> exerciseFeature;

        public ecd<MkdsSubmitter> mkdsSubmitter;

        public ecd<ResultLauncher> resultLauncherProvider;

        public ecd<ManualTimeHelper> manualTimeHelperProvider;

        public ecd<AnswerCardUI> answerCardUiProvider;

        public ecd<NoteLoader> noteLoaderProvider;

        public ecd<DataMap<Long, Note>> noteMapProvider;

        public ecd<BooleanFlag> booleanFlagProvider;

        public ecd<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;

        public ecd<ImagePreviewPresenter> imagePreviewPresenterProvider;

        public ecd<MaterialViewProvider> materialViewProvider;

        public ecd<ChoiceQuestionCreator> choiceQuestionCreator;

        public ecd<BlankFillingQuestionCreator> blankFillingQuestionCreator;

        public ecd<Optional<ExerciseFeature>> optionalExerciseFeature;

        public ecd<Activity> activityProvider;

        public ecd<ExerciseArgs> exerciseArgsProvider;

        public ecd<SubjectExerciseEvents> subjectExerciseEvents;

        public ecd<ExerciseFragment> exerciseFragmentProvider;

        public ecd<WritingInputUI> writingInputUi;

        public ecd<WritingQuestionCreator> writingQuestionCreator;

        public ecd<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;

        public ecd<KeyboardUI> keyboardUi;

        public ecd<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;

        public ecd<QuestionAnswerSaver> questionAnswerSaverProvider;

        public ecd<PickArgumentQuestionRenderer> pickArgumentQuestionRendererProvider;

        public ecd<ChoiceStemQuestionCreator> choiceStemQuestionCreatorProvider;

        public ecd<YanyuQuestionViewFactory2> yanyuQuestionViewFactory2Provider;

        public ecd<MaterialChoiceQuestionCreator> materialChoiceQuestionCreatorProvider;

        public ecd<StepFillingQuestionCreator> stepFillingQuestionCreator;

        public ecd<QuestionViewCreator> questionViewCreatorProvider;

        public ecd<LinkUpQuestionViewFactory> linkUpQuestionViewFactoryProvider;

        public ecd<MultiStageQuestionViewFactory> multiStageQuestionViewFactoryProvider;

        public ecd<SKetchQuestionCreator> sketchQuestionCreator;

        public ecd<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;

        public ecd<MatchQuestionCreator> matchQuestionCreator;

        public ecd<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;

        public ecd<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;

        public ecd<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;

        public ecd<YanyuQuestionViewFactory> yanyuQuestionViewFactoryProvider;

        public ecd<QuestionCreators> questionCreatorsProvider;

        public ecd<PracticeEvents> practiceEventsProvider;

        public ecd<MaterialQuestionGroupsConnector> materialGroupsConnector;

        public ecd<MaterialQuestionComposer> materialQuestionComposer;

        public ecd<QuestionComposerDelegate> questionComposerDelegateProvider;

        public ecd<FavoriteUI> favoriteUi;

        public ecd<ActivityHelper3> activityHelperProvider;

        public ecd<ActivityPresenter> activityPresenterProvider;

        public ecd<MarkUI> markUi;

        public ecd<LearnTimeCollecter> learnTimeCollecter;

        public QuestionPresenterFactory questionPresenterFactory;

        public ecd<PresenterFactory3> presenterFactoryProvider;

        public ecd<WritingQuestionBinder> writingQuestionBinderProvider;

        public ecd<TimerParam> timerParam;

        public ecd<ExerciseTimerController> exerciseTimerControllerProvider;

        public ecd<PopQuestionsGroupUI> popQuestionsGroupUi;

        public ecd<QuestionsAdapter> questionsAdapter;

        public ecd<QuestionIndexUI> questionIndexUi;

        public ecd<List<String>> stringListProvider;

        public ecd<PdfDownloadBarAction> pdfDownloadBarActionProvider;

        public ecd<MoreMenuHelper> moreMenuHelperProvider;

        public ecd<ExerciseActionBarUI> exerciseActionBarUi;

        public ecd<ExerciseIndexLocator> exerciseIndexLocator;

        public ecd<SmartPenInputComponent> smartPenInputComponent;

        public ecd<ExerciseUIGroup> exerciseUiGroupProvider;

        public ecd<ExerciseViewBinder> exerciseViewBinderProvider;

        public ecd<MkdsStatusUI> mkdsStatusUi;

        public ecd<ExercisePanelGroup> exercisePanelGroupProvider;
    }

    /**
     * Factory that validates its inputs with uzc.b and then constructs the graph.
     */
    public static final class ExerciseComponentBuilder implements MkdsExerciseComponent.Factory {

        /**
         * The flag arrives as a primitive boolean and is boxed with Boolean.valueOf. The boxed
         * value is always non-null, because a primitive cannot be null.
         */
        @Override
        public MkdsExerciseComponent build(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, ExerciseFeaturesModule exerciseFeaturesModule, String str, Exercise exercise, List<String> pdfFileInfo, boolean z, ElapsedTimer elapsedTimer, MkdsKickOutStatus mkdsKickOutStatus, TimerParam timerParam, ExerciseFeature exerciseFeature) {
            uzc.b(activityContext);
            uzc.b(questionSolutionMapper);
            uzc.b(exerciseFeaturesModule);
            uzc.b(str);
            uzc.b(exercise);
            uzc.b(pdfFileInfo);
            // Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE, so both calls
            // yield the same instance.
            uzc.b(Boolean.valueOf(z));
            uzc.b(elapsedTimer);
            uzc.b(timerParam);
            uzc.b(exerciseFeature);
            // chapterId is passed in as str and z becomes canPreviewSolution. The argument order
            // must match the constructor's parameter list.
            return new ExerciseComponentImpl(activityContext, questionSolutionMapper, exerciseFeaturesModule, str, exercise, pdfFileInfo, Boolean.valueOf(z), elapsedTimer, mkdsKickOutStatus, timerParam, exerciseFeature);
        }

        public ExerciseComponentBuilder() {
        }
    }

    // Wraps a provider so that it hands out its value as a present Optional.
    public static final class OptionalProvider<T> implements ecd<Optional<T>> {

        /**
         * The provider whose value is wrapped. It is fixed at construction.
         */
        public final ecd<T> delegate;

        /**
         * The delegate goes through uzc.b before it is stored.
         */
        public OptionalProvider(ecd<T> delegate) {
            this.delegate = uzc.b(delegate);
        }

        /**
         * The raw types let callers assign the result to a typed field such as
         * ecd<Optional<List<Question>>> without a cast. The compiler then cannot check the element
         * type.
         */
        public static ecd optionalOf(ecd provider) {
            return createOptional(provider);
        }

        /**
         * Typed counterpart of optionalOf. Each call makes a new wrapper around the given
         * provider.
         */
        public static <T> ecd<Optional<T>> createOptional(ecd<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Guava's Optional.of throws NullPointerException on null. A null from the delegate
            // therefore surfaces here, not as an absent Optional, and this provider never returns
            // Optional.absent().
            return Optional.of(delegate.get());
        }
    }
}
