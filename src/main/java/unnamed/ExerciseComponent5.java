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

import java.util.List;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Generated dependency graph for the exercise screen.
 */
public final class ExerciseComponent5 {

    /**
     * Each factory, and each createController call on it, yields a new ExerciseComponentImpl with
     * its own Provider fields. Nothing is shared between controllers except ABSENT_PROVIDER.
     */
    public static ExerciseControllerApi.Factory builder() {
        return new ExerciseComponentBuilder();
    }

    public static final class ExerciseComponentBuilder implements ExerciseControllerApi.Factory {

        /**
         * All eight arguments are required. Null input fails here, before any wiring starts, so no
         * partly built component is returned. ObjectiveSubmitterProvider is not supplied by the
         * caller; each component gets a new one.
         */
        @Override
        public ExerciseControllerApi createController(ActivityContext fbAndroidModule, UniSolutionsDataModule uniSolutionsDataModule, ExerciseFeaturesModule exerciseFeaturesModule, String string, Exercise exercise, ExerciseTimer exerciseTimer, TimerParam timerParam, OpenReport openReport) {

            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(uniSolutionsDataModule);
            Preconditions.checkNotNull(exerciseFeaturesModule);
            Preconditions.checkNotNull(string);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(exerciseTimer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(openReport);

            return new ExerciseComponentImpl(fbAndroidModule, uniSolutionsDataModule, new ObjectiveSubmitterProvider(), exerciseFeaturesModule, string, exercise, exerciseTimer, timerParam, openReport);
        }

    }

    /**
     * Holds one Provider per dependency of the exercise screen. The constructor only assigns these
     * fields, and objects are reached through get() on them.
     */
    public static final class ExerciseComponentImpl implements ExerciseControllerApi {

        public Provider<BaseActivity> baseActivity;
        public Provider<DialogManager> dialogManager;
        public Provider<Exercise> exercise;
        public Provider<ExerciseSession> exerciseSession;
        public Provider<OpenReport> openReport;
        public Provider<AccessChecker> accessChecker;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<Sheet> sheet;
        public Provider<ChapterQuestionSuite2> chapterQuestionSuite;
        public Provider<List<Solution>> solutionsList;
        public Provider<List<Question>> questionsList;
        public Provider<String> course;
        public Provider<DataService> baseExerciseFeatures;
        public Provider<DataService> exerciseFeatures;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ExerciseViewModels> viewModels;
        public Provider<StringStateProvider> answerState;
        public Provider<KeyedExerciseController> keyedExercise;
        public Provider<UserAnswerStore2> userAnswerStore;
        public Provider<UserAnswerRepository4> userAnswerRepository;
        public Provider<ExerciseTimer> exerciseTimer;
        public Provider<ConflictHandler> conflictHandler;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<ExerciseSyncErrorHandler> syncErrorHandler;
        public Provider<UserAnswerStateImpl> userAnswerState;
        public Provider<FavoriteStateController> favoriteStateController;
        public Provider<FavoriteStatePresenter> favoriteStatePresenter;
        public Provider<ExerciseAnswerStates> answerStates;
        public Provider<ClickTrackingWrapper> clickFilter;
        public Provider<ScratchBarHelper> scratchBarHelper;
        public Provider<ScratchUI> scratchUI;
        public Provider<OptionExcludeStorage> optionExcludeStorage;
        public Provider<TimerParam> timerParam;
        public Provider<ExerciseTimerController> timerController;
        public Provider<SolutionDataSource2> solutionDataSource;
        public Provider<PagePositionController> pagePosition;
        public Provider<ExerciseEvents> exerciseEvents;
        public Provider<ObjectiveSubmitter> objectiveSubmitter;
        public Provider<ExerciseStateListener> objectiveSubmitListener;
        public Provider<ExerciseStateListener> exerciseStateListener;
        public Provider<ResultLauncher> resultLauncher;
        public Provider<ManualTimeHelper> manualTimeHelper;
        public Provider<AnswerCardUI> answerCardUI;
        public Provider<AnswerMapProvider> answerMapProvider;
        public Provider<QuestionCardMap<Long, Note>> noteCardMap;
        public Provider<UbbMarkSentry> ubbMarkSentry;
        public Provider<ManualAnalysisHolder> manualAnalysisHolder;
        public Provider<AnswerStore> answerStore;
        public Provider<ExercisePresenter> exercisePresenter;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreator;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public Provider<Optional<ExerciseFeature>> optionalExerciseFeature;
        public Provider<Activity> activity;
        public Provider<OcrCameraLauncher> ocrCameraLauncher;
        public Provider<SubjectExerciseEvents> subjectExerciseEvents;
        public Provider<ExerciseResultHandler> exerciseResultHandler;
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
        public Provider<QuestionViewCreatorImpl> questionViewCreator;
        public Provider<LinkUpQuestionViewFactory> linkUpQuestionViewFactory;
        public Provider<MultiStageQuestionViewFactory> multiStageQuestionViewFactory;
        public Provider<SKetchQuestionCreator> sketchQuestionCreator;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public Provider<MatchQuestionCreator> matchQuestionCreator;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public Provider<ActivityPresenter3> activityPresenter;
        public Provider<QuestionCreators> questionCreators;
        public Provider<ExerciseStateFactory> exerciseStateFactory;
        public Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnector;
        public Provider<MaterialQuestionComposer> materialQuestionComposer;
        public Provider<QuestionComposerDelegate> questionComposerDelegate;
        public Provider<FavoriteUI> favoriteUI;
        public Provider<ActivityHelper3> activityHelper;
        public Provider<ExerciseBarController> exerciseBarController;
        public Provider<MarkUI> markUI;
        public Provider<QuestionStateSyncer> questionStateSyncer;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public QuestionPresenterFactory_Factory questionPresenterFactory;
        public Provider<PresenterFactory3> presenterFactory;
        public Provider<WritingQuestionBinder> writingQuestionBinder;
        public Provider<ActivityHelper2> activityHelper2;
        public Provider<PopQuestionsGroupUI> popQuestionsGroupUI;
        public Provider<QuestionsAdapter> questionsAdapter;
        public Provider<QuestionIndexUI> questionIndexUI;
        public Provider<FbExerciseDownloadBar> downloadBar;
        public Provider<FbExerciseMoreDialogUI> moreDialogUI;
        public Provider<ExerciseActionBarUI> actionBarUI;
        public Provider<ExerciseIndexLocator> indexLocator;
        public Provider<SmartPenInputComponent> smartPenInputComponent;
        public Provider<ExerciseUIGroup> uiGroup;
        public Provider<ExerciseViewBinder> viewBinder;
        public final ExerciseComponentImpl self = this;

        /**
         * initialize3 reads fields that initialize2 assigns (questionsAdapter, actionBarUI,
         * indexLocator and others), so the two calls must stay in this order. Swapping them would
         * hand null providers to ExerciseViewBinderFactory.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule, UniSolutionsDataModule uniSolutionsDataModule, ObjectiveSubmitterProvider objectiveSubmitterProvider, ExerciseFeaturesModule exerciseFeaturesModule, String string, Exercise exercise, ExerciseTimer exerciseTimer, TimerParam timerParam, OpenReport openReport) {
            initialize2(fbAndroidModule, uniSolutionsDataModule, objectiveSubmitterProvider, exerciseFeaturesModule, string, exercise, exerciseTimer, timerParam, openReport);
            initialize3(fbAndroidModule, uniSolutionsDataModule, objectiveSubmitterProvider, exerciseFeaturesModule, string, exercise, exerciseTimer, timerParam, openReport);
        }

        /**
         * Fields are assigned in dependency order. Each factory receives the Provider fields as
         * they stand at its create call, so moving a line above a field it reads passes null
         * instead of that provider.
         */
        public final void initialize2(ActivityContext fbAndroidModule, UniSolutionsDataModule uniSolutionsDataModule, ObjectiveSubmitterProvider objectiveSubmitterProvider, ExerciseFeaturesModule exerciseFeaturesModule, String string, Exercise exercise, ExerciseTimer exerciseTimer, TimerParam timerParam, OpenReport openReport) {

            baseActivity = FactoryBeansModuleQualifier_BaseActivityFactory.create(fbAndroidModule);
            dialogManager = DoubleCheck.provider(FactoryBeansModuleQualifier_DialogManagerFactory.create(fbAndroidModule));
            // Assigning this.exercise inside this call must stay at this point: nearly every later
            // factory reads this.exercise, and a factory created before the assignment would be
            // handed null.
            exerciseSession = DoubleCheck.provider(FactoryBeansModuleQualifier_ExerciseFactory.create(this.exercise = InstanceFactory.create(exercise), baseActivity));

            // Must be assigned before accessChecker on the next step and before syncErrorHandler
            // and objectiveSubmitter, which all read this field.
            this.openReport = InstanceFactory.create(openReport);

            // The (Provider) and (unnamed.Factory) casts remove compile-time checking of the
            // element type. A provider of the wrong type would pass this line and fail only when a
            // value is requested.
            accessChecker = DoubleCheck.provider(AccessChecker_Factory.create(baseActivity, dialogManager, (Provider) exerciseSession, (unnamed.Factory) this.openReport));

            dialogManagerProvider = DoubleCheck.provider(DialogManagerModule_DialogManagerFactory.create(fbAndroidModule));
            sheet = DoubleCheck.provider(FactoryBeansModuleQualifier_SheetFactory.create(this.exercise));

            chapterQuestionSuite = DoubleCheck.provider(SuiteModule_ChapterQuestionSuiteFactory.create(sheet));
            solutionsList = DoubleCheck.provider(ExerciseDataModule_ExerciseDataSourceFactory.create(uniSolutionsDataModule));
            questionsList = DoubleCheck.provider(UniSolutionsDataModule_ExerciseDataFactory.create(uniSolutionsDataModule, solutionsList));
            // The String passed to createController becomes the course provider that most
            // factories below receive.
            course = InstanceFactory.create(string);
            baseExerciseFeatures = DoubleCheck.provider(IdsModule_RandomIdsFactory.create(exerciseFeaturesModule, course, this.exercise));
            exerciseFeatures = DoubleCheck.provider(ExerciseFeaturesModule_ExerciseFeaturesFactory.create(exerciseFeaturesModule, baseExerciseFeatures));
            fragmentActivity = DoubleCheck.provider(FactoryBeansModuleQualifier_FragmentActivityFactory.create(fbAndroidModule));
            viewModels = DoubleCheck.provider(ViewModelModule_ViewModelProviderFactory.create(fbAndroidModule, fragmentActivity));
            answerState = StateModule_AnswerStateFactory.create(course, this.exercise);
            // The cast holds only while StateModule_KeyExerciseFactory.create returns that
            // concrete type. The cast result is passed to SerialSingleExercisePresenter_Factory
            // below, while the keyedExercise field keeps only the Provider view.
            StateModule_KeyExerciseFactory keyedExerciseFactory = (StateModule_KeyExerciseFactory) (keyedExercise = StateModule_KeyExerciseFactory.create(course, this.exercise));
            userAnswerStore = DoubleCheck.provider(SerialSingleExercisePresenter_Factory.create(this.exercise, viewModels, answerState, keyedExerciseFactory));
            userAnswerRepository = UserAnswerRepository4_Factory.create(userAnswerStore);
            this.exerciseTimer = InstanceFactory.create(exerciseTimer);
            // This uses dialogManagerProvider (the DialogManagerModule one), not dialogManager
            // (the FactoryBeansModuleQualifier one). The two are separate providers, and each
            // consumer gets exactly the one wired here.
            conflictHandler = DoubleCheck.provider(ConflictHandlerImpl_Factory.create(baseActivity, dialogManagerProvider, (Provider) exerciseSession));
            // This wrapper always yields a present Optional. questionIds therefore never sees an
            // absent value here, and a null list from questionsList makes Optional.of throw
            // NullPointerException.
            optionalQuestions = PresentOptionalProvider.wrapProvider(questionsList);
            questionIds = DoubleCheck.provider(IdsModule_QuestionIdsFactory.create(this.exercise, optionalQuestions));

            syncErrorHandler = DoubleCheck.provider(SyncIntegrationModule_ExerciseSyncErrorHandlerProvider.create(course, this.exercise, userAnswerStore, conflictHandler, questionIds, this.openReport, (Provider) exerciseSession, baseActivity));
            userAnswerState = DoubleCheck.provider(UserAnswerStateImpl_Factory.create(userAnswerRepository, this.exerciseTimer, syncErrorHandler));
            favoriteStateController = DoubleCheck.provider(FakeFavoriteStateController_Factory.create(course, questionIds, viewModels));
            favoriteStatePresenter = DoubleCheck.provider(FavoriteStatePresenter_Factory.create(course, this.exercise, exerciseFeatures, questionIds, viewModels));
            answerStates = DoubleCheck.provider(ExerciseAnswerStates_Factory.create(this.exercise));
            clickFilter = DoubleCheck.provider(ClickFilterWrapper_Factory.create());
            scratchBarHelper = DoubleCheck.provider(ScratchBarHelper_Factory.create(this.exercise, exerciseFeatures, clickFilter));
            scratchUI = DoubleCheck.provider(ScratchUI_Factory.create());
            optionExcludeStorage = DoubleCheck.provider(OptionExcludeStorage_Factory.create(this.exercise, scratchUI, baseActivity));
            this.timerParam = InstanceFactory.create(timerParam);

            timerController = DoubleCheck.provider(ExerciseTimerController_Factory.create(sheet, (unnamed.Factory) this.timerParam, (Provider) exerciseSession, baseActivity, dialogManagerProvider));
            solutionDataSource = DoubleCheck.provider(IdsModule_SolutionDataSourceFactory.create(solutionsList));
            pagePosition = DoubleCheck.provider(PagePositionController_Factory.create());
            exerciseEvents = DoubleCheck.provider(ExerciseEvents_Factory.create(this.exercise, exerciseFeatures, chapterQuestionSuite, questionIds, (Provider) solutionDataSource, (Provider) userAnswerState, pagePosition));
            // This takes syncErrorHandler, timerController and exerciseEvents, so all three must
            // be assigned before this line. objectiveSubmitListener and exerciseStateListener
            // below depend on it in turn.
            objectiveSubmitter = DoubleCheck.provider(ObjectiveSubmitterModule_SubmitterFactory.create(course, sheet, this.exercise, questionsList, (Provider) userAnswerState, baseActivity, dialogManager, scratchBarHelper, optionExcludeStorage, this.openReport, (Provider) exerciseSession, conflictHandler, (Provider) syncErrorHandler, timerController, exerciseEvents));
            objectiveSubmitListener = DoubleCheck.provider(ObjectiveSubmitter_Factory.create(objectiveSubmitter));

            exerciseStateListener = DoubleCheck.provider(ObjectiveSubmitterProvider_Factory.create(objectiveSubmitterProvider, objectiveSubmitListener));
            resultLauncher = DoubleCheck.provider(FactoryBeansModuleQualifier_ResultLauncherFactory.create(fbAndroidModule));
            manualTimeHelper = DoubleCheck.provider(ManualTimeHelper_Factory.create(this.exercise, (Provider) userAnswerState, exerciseStateListener, this.exerciseTimer, baseActivity, dialogManager));
            // Not wrapped in DoubleCheck, unlike most fields. actionBarUI and questionsAdapter
            // each get whatever AnswerCardUI_Factory yields per request.
            answerCardUI = AnswerCardUI_Factory.create(course, this.exercise, sheet, exerciseFeatures, (Provider) userAnswerState, favoriteStateController, favoriteStatePresenter, answerStates, questionsList, exerciseStateListener, baseActivity, dialogManager, resultLauncher, clickFilter, manualTimeHelper);

            answerMapProvider = DoubleCheck.provider(AnswerMapModule_ProviderFactory.create(course, questionIds, viewModels));
            noteCardMap = DoubleCheck.provider(AnswerMapProvider_Factory.create(answerMapProvider));
            ubbMarkSentry = DoubleCheck.provider(UbbMarkSentry_Factory.create());
            manualAnalysisHolder = DoubleCheck.provider(NoteEditorProvider_Factory.create(course, fragmentActivity, exerciseFeatures, noteCardMap, resultLauncher, ubbMarkSentry));
            answerStore = DoubleCheck.provider(AnswerStore_Factory.create(course, this.exerciseTimer, resultLauncher, baseActivity));
            exercisePresenter = DoubleCheck.provider(ExercisePresenter_Factory.create(this.exercise, baseActivity, manualAnalysisHolder, answerStore));
            choiceQuestionCreator = DoubleCheck.provider(ChoiceQuestionCreator_Factory.create(course, chapterQuestionSuite, (Provider) userAnswerState, optionExcludeStorage, baseActivity, exercisePresenter, manualAnalysisHolder, answerStore));
            blankFillingQuestionCreator = DoubleCheck.provider(BlankFillingQuestionCreator_Factory.create(course, chapterQuestionSuite, (Provider) userAnswerState, baseActivity, exercisePresenter, manualAnalysisHolder));

            // Always absent. ocrCameraLauncher is wired without any ExerciseFeature, so every
            // Optional it reads here is empty.
            optionalExerciseFeature = ExerciseComponent5.provideAbsent();
            activity = DoubleCheck.provider(ActivityFactory_Factory.create(fbAndroidModule));
            ocrCameraLauncher = ExerciseArgs2_Factory.create(course, this.exercise, optionalExerciseFeature, resultLauncher, activity);

            subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEvents_Factory.create(this.exercise, questionIds, (Provider) userAnswerState, baseActivity));
            exerciseResultHandler = DoubleCheck.provider(ExerciseFragment_Factory.create(course, this.exercise, baseActivity, subjectExerciseEvents, (Provider) solutionDataSource, (Provider) userAnswerState, ocrCameraLauncher));
            writingInputUI = DoubleCheck.provider(WritingInputUI_Factory.create(course, this.exercise, baseActivity, (Provider) userAnswerState, clickFilter, ocrCameraLauncher, exerciseResultHandler));
            writingQuestionCreator = DoubleCheck.provider(WritingQuestionCreator_Factory.create(course, chapterQuestionSuite, (Provider) userAnswerState, baseActivity, writingInputUI, exercisePresenter, manualAnalysisHolder));
            multiStepNestQuestionCreator = DoubleCheck.provider(MultiStepNestQuestionCreator_Factory.create(course, chapterQuestionSuite, baseActivity, exercisePresenter, (Provider) userAnswerState));
            keyboardUI = DoubleCheck.provider(KeyboardUI_Factory.create(baseActivity));
            numberRelationshipQuestionCreator = DoubleCheck.provider(NumberRelationshipQuestionCreator_Factory.create(chapterQuestionSuite, (Provider) userAnswerState, (Provider) solutionDataSource, baseActivity, exercisePresenter, keyboardUI));
            questionAnswerSaver = DoubleCheck.provider(QuestionAnswerSaver_Factory.create(chapterQuestionSuite, (Provider) userAnswerState));
            pickArgumentQuestionRenderer = DoubleCheck.provider(PickArgumentQuestionRenderer_Factory.create(this.exercise, (Provider) userAnswerState, questionAnswerSaver, manualAnalysisHolder, baseActivity));
            choiceStemQuestionCreator = DoubleCheck.provider(ChoiceQuestionRenderer_Factory.create((Provider) userAnswerState, questionAnswerSaver, exercisePresenter, baseActivity, manualAnalysisHolder));
            yanyuQuestionViewFactory = DoubleCheck.provider(YanyuQuestionViewFactory2_Factory.create((Provider) userAnswerState, questionAnswerSaver, exercisePresenter, baseActivity, manualAnalysisHolder));
            materialChoiceQuestionCreator = DoubleCheck.provider(MaterialChoiceQuestionCreator_Factory.create((Provider) userAnswerState, questionAnswerSaver, baseActivity, exercisePresenter, manualAnalysisHolder));
            stepFillingQuestionCreator = DoubleCheck.provider(StepFillingQuestionRenderer_Factory.create(this.exercise, (Provider) userAnswerState, questionAnswerSaver, manualAnalysisHolder, baseActivity));
            questionViewCreator = DoubleCheck.provider(QuestionViewCreatorImpl_Factory.create((Provider) userAnswerState, questionAnswerSaver, exercisePresenter, baseActivity, manualAnalysisHolder));
            linkUpQuestionViewFactory = DoubleCheck.provider(LinkUpQuestionRenderer_Factory.create((Provider) userAnswerState, questionAnswerSaver, exercisePresenter, baseActivity, manualAnalysisHolder));
            multiStageQuestionViewFactory = DoubleCheck.provider(InterviewExamineQuestionRenderer_Factory.create((Provider) userAnswerState, questionAnswerSaver, exercisePresenter, baseActivity, manualAnalysisHolder));
            sketchQuestionCreator = DoubleCheck.provider(SKetchQuestionCreator_Factory.create((Provider) userAnswerState, questionAnswerSaver, exercisePresenter, baseActivity));
            interviewExamineQuestionCreator = DoubleCheck.provider(InterviewExamineQuestionCreator_Factory.create((Provider) userAnswerState, questionAnswerSaver, exercisePresenter, baseActivity));
            matchQuestionCreator = DoubleCheck.provider(MatchQuestionRenderer_Factory.create((Provider) userAnswerState, questionAnswerSaver, manualAnalysisHolder, baseActivity));
            kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionRenderer_Factory.create((Provider) userAnswerState, questionAnswerSaver, manualAnalysisHolder, baseActivity));
            analysisArgumentQuestionCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreator_Factory.create((Provider) userAnswerState, questionAnswerSaver, exercisePresenter, baseActivity));
            keywordWritingQuestionCreator = DoubleCheck.provider(KeywordWritingQuestionCreator_Factory.create(chapterQuestionSuite, (Provider) userAnswerState, baseActivity, exerciseResultHandler, clickFilter, exercisePresenter, manualAnalysisHolder));

            activityPresenter = DoubleCheck.provider(ActivityPresenter3_Factory.create(baseActivity, exercisePresenter, manualAnalysisHolder));
            // Every creator passed here must already be assigned above. Adding a question type
            // means assigning its provider before this line and adding it to this argument list.
            questionCreators = DoubleCheck.provider(QuestionCreators_Factory.create(this.exercise, choiceQuestionCreator, blankFillingQuestionCreator, writingQuestionCreator, multiStepNestQuestionCreator, numberRelationshipQuestionCreator, pickArgumentQuestionRenderer, choiceStemQuestionCreator, yanyuQuestionViewFactory, materialChoiceQuestionCreator, stepFillingQuestionCreator, questionViewCreator, linkUpQuestionViewFactory, multiStageQuestionViewFactory, sketchQuestionCreator, interviewExamineQuestionCreator, matchQuestionCreator, kaoyanBlankQuestionCreator, analysisArgumentQuestionCreator, keywordWritingQuestionCreator, activityPresenter));

            exerciseStateFactory = DoubleCheck.provider(ExerciseStateFactory_Factory.create(this.exercise, (Provider) solutionDataSource));
            materialQuestionGroupsConnector = DoubleCheck.provider(MaterialQuestionGroupsConnector_Factory.create(exerciseFeatures, (Provider) solutionDataSource, chapterQuestionSuite, exerciseStateFactory));
            materialQuestionComposer = DoubleCheck.provider(MaterialQuestionComposer_Factory.create(course, sheet, (Provider) solutionDataSource, materialQuestionGroupsConnector, baseActivity));
            questionComposerDelegate = DoubleCheck.provider(QuestionComposerDelegate_Factory.create(materialQuestionComposer, baseActivity));

            favoriteUI = DoubleCheck.provider(FbFavoriteUI_Factory.create(exerciseFeatures, favoriteStateController, baseActivity, exerciseStateFactory));

            activityHelper = DoubleCheck.provider(ActivityHelper_Factory.create(fbAndroidModule, baseActivity));
            exerciseBarController = DoubleCheck.provider(ExerciseType_Factory.create(course, baseActivity, activityHelper));
            markUI = DoubleCheck.provider(MarkUI_Factory.create(this.exercise, exerciseFeatures, favoriteStatePresenter, baseActivity, activityHelper, exerciseStateFactory));

            questionStateSyncer = DoubleCheck.provider(QuestionStateSyncer_Factory.create());
            learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecter_Factory.create(course, baseActivity));

            // Kept as the concrete factory type rather than a Provider, because
            // PresenterFactory3_Factory.create takes it directly. It reads exerciseStateFactory,
            // so it must follow that field.
            questionPresenterFactory = QuestionPresenterFactory_Factory.create(course, this.exercise, scratchBarHelper, baseActivity, favoriteStatePresenter, activityHelper, exerciseFeatures, favoriteStateController, exerciseStateFactory);
            presenterFactory = PresenterFactory3_Factory.create(questionPresenterFactory);
            writingQuestionBinder = WritingQuestionBinder_Factory.create(baseActivity, writingInputUI);

            activityHelper2 = DoubleCheck.provider(PresenterProvider_Factory.create(this.exercise, questionIds, (Provider) userAnswerState, this.exerciseTimer, this.timerParam, exerciseStateListener, dialogManagerProvider, baseActivity));
            // This must come after activityHelper2, presenterFactory and writingQuestionBinder.
            // questionsAdapter below takes popQuestionsGroupUI, so that ordering chain must be
            // kept too.
            popQuestionsGroupUI = DoubleCheck.provider(PopQuestionsGroupUI_Factory.create(exerciseFeatures, chapterQuestionSuite, questionStateSyncer, presenterFactory, writingQuestionBinder, ubbMarkSentry, scratchUI, exercisePresenter, this.exerciseTimer, activityHelper2, (Provider) userAnswerState, baseActivity, dialogManager, exerciseStateFactory));

            questionsAdapter = DoubleCheck.provider(QuestionsAdapter_Factory.create(chapterQuestionSuite, questionsList, this.exercise, answerCardUI, questionCreators, questionComposerDelegate, favoriteUI, exerciseBarController, markUI, questionStateSyncer, learnTimeCollecter, materialQuestionGroupsConnector, popQuestionsGroupUI));
            questionIndexUI = DoubleCheck.provider(QuestionIndexUI_Factory.create(sheet, chapterQuestionSuite, pagePosition, baseActivity));

            downloadBar = DoubleCheck.provider(FbExerciseDownloadBar_Factory.create(course, this.exercise, exerciseFeatures, baseActivity, exerciseStateFactory));

            moreDialogUI = DoubleCheck.provider(FbExerciseMoreDialogUI_Factory.create(course, this.exercise, exerciseFeatures, baseActivity, favoriteUI, activityHelper, exerciseStateFactory));

            actionBarUI = DoubleCheck.provider(ExerciseActionBarUI_Factory.create(course, this.exercise, chapterQuestionSuite, pagePosition, activityHelper2, scratchBarHelper, downloadBar, dialogManagerProvider, answerCardUI, exerciseStateListener, baseActivity, (Provider) userAnswerState, questionsList, exerciseBarController, markUI, moreDialogUI, exerciseStateFactory));
            indexLocator = DoubleCheck.provider(ExerciseIndexLocator_Factory.create(chapterQuestionSuite, (Provider) userAnswerState, baseActivity));
        }

        public final void initialize3(ActivityContext fbAndroidModule, UniSolutionsDataModule uniSolutionsDataModule, ObjectiveSubmitterProvider objectiveSubmitterProvider, ExerciseFeaturesModule exerciseFeaturesModule, String string, Exercise exercise, ExerciseTimer exerciseTimer, TimerParam timerParam, OpenReport openReport) {
            smartPenInputComponent = DoubleCheck.provider(SmartPenInputComponent_Factory.create(course, sheet, questionsList, chapterQuestionSuite, (Provider) userAnswerState));
            uiGroup = DoubleCheck.provider(ExerciseUIGroup_Factory.create());

            // This is the last wiring step. It pulls in providers from both initialize methods, so
            // any field it reads must be assigned before initialize3 runs.
            viewBinder = DoubleCheck.provider(ExerciseViewBinderFactory.create(dialogManagerProvider, questionsAdapter, questionIndexUI, (Provider) actionBarUI, indexLocator, pagePosition, smartPenInputComponent, uiGroup, exerciseEvents, baseActivity, learnTimeCollecter));
        }

        @Override
        public BaseAccessChecker getAccessChecker() {
            // Values come from the accessChecker provider only when this is called, not during
            // construction.
            return accessChecker.get();
        }

        @Override
        public ExerciseViewBinder create() {
            // The view binder is requested only here. Its dependencies are reached through the
            // providers wired in initialize2 and initialize3.
            return viewBinder.get();
        }
    }

    public static Provider provideAbsent() {
        return provideAbsentOptional();
    }

    /** Shared provider that always yields an absent optional. */
    public static final Provider ABSENT_PROVIDER =
            InstanceFactory.create(Optional.absent());

    public static <T> Provider<Optional<T>> provideAbsentOptional() {
        return ABSENT_PROVIDER;
    }

    /**
     * Wraps a provider so that its value is always returned as a present optional.
     */
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        /**
         * A null delegate fails at construction rather than on the first get().
         */
        public PresentOptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        public static Provider wrapProvider(Provider delegate) {
            return of(delegate);
        }

        public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
            return new PresentOptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // The delegate is called on every get(), and this class caches nothing. Optional.of
            // rejects null, so the delegate must never yield null.
            return Optional.of(delegate.get());
        }
    }
}
