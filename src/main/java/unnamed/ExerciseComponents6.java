package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.exercise.objective.exercise.MarkUI;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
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
import com.vallenix.android.exercise.objective.exercise.recite.QuestionToSolutionUI;
import com.vallenix.android.exercise.objective.exercise.recite.ReciteQuestionsAdapter;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseComponents6 {
    // Shared provider for bindings that resolve to an absent Optional.
    public static final Provider absentProvider = InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed access to the same shared instance, for call sites that assign it without naming
     * the Optional's type argument.
     */
    public static Provider getAbsentOptionalProvider() {
        return absentOptionalProvider();
    }

    /**
     * Returns the one shared raw provider for every T. The unchecked conversion holds for any type
     * argument because an absent Optional carries no value that a caller could read as the wrong
     * type.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return absentProvider;
    }

    /**
     * Each call returns a new factory; the null tag only selects the overload that delegates to
     * the no-argument constructor.
     */
    public static ExerciseSolutionFactory3.Creator builder() {
        return new ExerciseComponentFactory(null);
    }

    /**
     * Object graph for one exercise, identified by exerciseId and Exercise, built from the
     * activity context, solutions data module, features module and per-exercise values. Most
     * bindings are DoubleCheck-wrapped so one instance is shared within the component. getHolder
     * and create are its entry points.
     */
    public static final class ExerciseComponent implements ExerciseSolutionFactory3 {
        public Provider<List<Long>> questionIdsProvider;
        public Provider<DefaultQuestionCreator> defaultQuestionCreatorProvider;
        public Provider<ExerciseSyncErrorHandler> syncErrorHandlerProvider;
        public Provider<QuestionCreators> questionCreatorsProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateProvider;
        public Provider<PracticeEvents> practiceEventsProvider;
        public Provider<FavoriteStateController> favoriteStateControllerProvider;
        public Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider;
        public Provider<FavoriteStatePresenter> favoriteStatePresenterProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<ExerciseAnswerStates> answerStatesProvider;
        public Provider<QuestionViewCreator> questionViewCreatorProvider;
        public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;
        public Provider<SolutionPageComponentBuilder.SolutionPageFactoryContract> solutionPageFactoryContractProvider;
        public Provider<ScratchBarHelper> scratchBarHelperProvider;
        public Provider<UserAnswerLookup> userAnswerLookupProvider;
        public Provider<ScratchState> scratchStateProvider;
        public Provider<SolutionViewCreator> solutionViewCreatorProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<SolutionPageHelper> solutionPageHelperProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<QuestionToSolutionUI> questionToSolutionUIProvider;
        public Provider<ExerciseQuitGuard> exerciseQuitGuardProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<ActivityUiHelper> activityUiHelperProvider;
        public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public Provider<MoreMenuHelper> moreMenuHelperProvider;
        public Provider<ExerciseStateListener> submitterStateListenerProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<ExerciseStateListener> exerciseStateListenerProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<StateSupplier<Integer>> stateSupplierProvider;
        public Provider<AnswerCardHelper> answerCardHelperProvider;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiSolutionEntryInfoProvider;
        public Provider<AnswerCardUI> answerCardUIProvider;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider;
        public Provider<QuestionDataLoader> questionDataLoaderProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<DataMap<Long, Note>> notesProvider;
        public Provider<MarkUI> markUIProvider;
        public Provider<UbbMarkState> ubbMarkStateProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;
        public Provider<ReciteQuestionsAdapter> reciteQuestionsAdapterProvider;
        public Provider<ChoiceAnswerHelper> choiceAnswerHelperProvider;
        public Provider<QuestionIndexUI> questionIndexUIProvider;
        public Provider<QuestionViewHelper> questionViewHelperProvider;
        public Provider<ExerciseTimerController> exerciseTimerControllerProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<ExerciseDownloadBar> exerciseDownloadBarProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<ExerciseSettingsMenu> exerciseSettingsMenuProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureOptionalProvider;
        public Provider<ExerciseActionBarUI> exerciseActionBarUIProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<Activity> activityProvider;
        public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<OcrCameraLauncher> ocrCameraLauncherProvider;
        public Provider<ObjectiveExerciseRenderer> exerciseRendererProvider;
        public Provider<ExerciseResultHandler> exerciseResultHandlerProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<DataMap<Long, QuestionMeta>> questionMetasProvider;
        public Provider<String> exerciseIdProvider;
        public Provider<SubjectiveInputHelper> subjectiveInputHelperProvider;
        public Provider<AnswerSection.AnswerFormatter> answerFormatterProvider;
        public Provider<ExerciseHelper> exerciseHelperProvider;
        public Provider<WritingInputUI> writingInputUIProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;
        public Provider<SubmitCheckPresenter> submitCheckPresenterProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<DialogManager> activityDialogManagerProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<SolutionPagerController> solutionPagerControllerProvider;
        public Provider<ExercisePageState> pageStateProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        public Provider<DataMap<Long, List<IdName>>> idNamesProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<UserRepository> userRepositoryProvider;
        public Provider<SolutionDataSource> solutionDataSourceProvider;
        public Provider<QuestionAnswerSaver> questionAnswerSaverProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<MaterialChoiceQuestionCreator> materialChoiceQuestionCreatorProvider;
        public Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider;
        public Provider<SortQuestionCreator> sortQuestionCreatorProvider;
        public Provider<DataService> defaultExerciseFeaturesProvider;
        public Provider<TranslationQuestionCreator> translationQuestionCreatorProvider;
        public Provider<DataService> exerciseFeaturesProvider;
        public Provider<ListeningQuestionCreator> listeningQuestionCreatorProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<ExerciseViewModels> exerciseViewModelsProvider;
        public Provider<ErrorCorrectionQuestionCreator> errorCorrectionQuestionCreatorProvider;
        public Provider<LocalAnswerStorage> localAnswerStorageProvider;
        public Provider<ImageQuestionCreator> imageQuestionCreatorProvider;
        public Provider<AnswerSyncStorage> answerSyncStorageProvider;
        public Provider<OralQuestionCreator> oralQuestionCreatorProvider;
        public Provider<AnswerStorage> answerStorageProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<UserAnswerRepository> userAnswerRepositoryProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<ElapsedTimer> elapsedTimerProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        /**
         * Refers to this component; getSelf returns it for the solution-page factory.
         */
        public final ExerciseComponent self = this;

        public ExerciseComponent(ActivityContext activityContext, UniSolutionsDataModule solutionsDataModule, ObjectiveSubmitterProvider stateListenerModule, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            initialize(activityContext, solutionsDataModule, stateListenerModule, featuresModule, exerciseId, exercise, elapsedTimer, timerParam, solutionParams, aiSolutionEntryInfo);
            // initialize2 must run after initialize. It reads sheetProvider,
            // chapterQuestionSuiteProvider, reciteQuestionsAdapterProvider,
            // questionDataLoaderProvider and other fields set there. Each factory keeps the
            // Provider reference it is given at creation time, so swapping the two calls would
            // hand null providers to those factories.
            initialize2(activityContext, solutionsDataModule, stateListenerModule, featuresModule, exerciseId, exercise, elapsedTimer, timerParam, solutionParams, aiSolutionEntryInfo);
        }

        /**
         * Assignment order inside this method is a dependency order. A field must already hold its
         * provider before any later factory is created with it, because factories capture the
         * Provider reference and never re-read the field. Moving a line above the line that
         * assigns one of its inputs silently passes null. The sequence carries on in initialize2
         * under the same rule.
         */
        public final void initialize(ActivityContext activityContext, UniSolutionsDataModule solutionsDataModule, ObjectiveSubmitterProvider stateListenerModule, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            baseActivityProvider = ActivityContext_BaseActivityFactory.create(activityContext);
            dialogManagerProvider = DoubleCheck.provider(ActivityContext_DialogManagerFactory.create(activityContext));
            exerciseProvider = InstanceFactory.create(exercise);
            exerciseResultHandlerProvider = DoubleCheck.provider(ExerciseResultHandler_Factory.create(exerciseProvider, baseActivityProvider));
            exerciseIdProvider = InstanceFactory.create(exerciseId);
            exerciseHelperProvider = DoubleCheck.provider(ExerciseHelper_Factory.create(exerciseIdProvider, exerciseProvider, baseActivityProvider));
            // The raw (Provider) casts here and below pass a provider whose declared type differs
            // from the factory parameter. The compiler cannot check them, so a mismatched binding
            // would fail only when get() is called.
            submitCheckPresenterProvider = DoubleCheck.provider(SubmitCheckPresenter_Factory.create(baseActivityProvider, dialogManagerProvider, (Provider) exerciseResultHandlerProvider, exerciseHelperProvider));
            // There are two DialogManager bindings from different ActivityContext methods.
            // dialogManagerProvider goes to the submit check, submitter, answer card, answer card
            // helper and keypoints section. activityDialogManagerProvider goes to the conflict
            // handler, quit guard, timer, action bar and renderer. A new consumer must pick one
            // deliberately.
            activityDialogManagerProvider = DoubleCheck.provider(ActivityContext_ActivityDialogManagerFactory.create(activityContext));
            pageStateProvider = DoubleCheck.provider(ExercisePageState_Factory.create());
            solutionsProvider = DoubleCheck.provider(UniSolutionsDataModule_SolutionsFactory.create(solutionsDataModule));
            solutionDataSourceProvider = DoubleCheck.provider(SolutionDataSource_Factory.create(solutionsProvider));
            sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
            chapterQuestionSuiteProvider = DoubleCheck.provider(ChapterQuestionSuite_Factory.create(sheetProvider));
            defaultExerciseFeaturesProvider = DoubleCheck.provider(ExerciseFeaturesModule_DefaultFeaturesFactory.create(featuresModule, exerciseIdProvider, exerciseProvider));
            exerciseFeaturesProvider = DoubleCheck.provider(ExerciseFeaturesModule_FeaturesFactory.create(featuresModule, defaultExerciseFeaturesProvider));
            fragmentActivityProvider = DoubleCheck.provider(ActivityContext_FragmentActivityFactory.create(activityContext));
            exerciseViewModelsProvider = DoubleCheck.provider(ActivityContext_ExerciseViewModelsFactory.create(activityContext, fragmentActivityProvider));
            // Unlike most bindings here, localAnswerStorage, answerSyncStorage and
            // userAnswerRepository are not wrapped in DoubleCheck, so each get() on them is a
            // fresh factory call. The single shared answer store is answerStorageProvider, which
            // combines the exercise, the view models and these two storages.
            localAnswerStorageProvider = LocalAnswerStorage_Factory.create(exerciseIdProvider, exerciseProvider);
            // Assigns the field and keeps a concretely typed local in one expression;
            // AnswerStorage_Factory receives the local. The cast holds only while
            // AnswerSyncStorage_Factory.create returns that type. Wrapping this binding in
            // DoubleCheck would make the cast throw ClassCastException during construction.
            AnswerSyncStorage_Factory answerSyncStorageFactory = (AnswerSyncStorage_Factory) (answerSyncStorageProvider = AnswerSyncStorage_Factory.create(exerciseIdProvider, exerciseProvider));
            answerStorageProvider = DoubleCheck.provider(AnswerStorage_Factory.create(exerciseProvider, exerciseViewModelsProvider, localAnswerStorageProvider, answerSyncStorageFactory));
            userAnswerRepositoryProvider = UserAnswerRepository_Factory.create(answerStorageProvider);
            elapsedTimerProvider = InstanceFactory.create(elapsedTimer);
            conflictHandlerProvider = DoubleCheck.provider(ConflictHandler_Factory.create(baseActivityProvider, activityDialogManagerProvider, (Provider) exerciseResultHandlerProvider));
            questionsProvider = DoubleCheck.provider(UniSolutionsDataModule_QuestionsFactory.create(solutionsDataModule, solutionsProvider));
            // Through OptionalProvider, QuestionIdsFactory always receives Optional.of the
            // questions list and never Optional.absent(). Asking for it forces questionsProvider,
            // and through it the solutions from solutionsDataModule.
            optionalQuestionsProvider = OptionalProvider.create(questionsProvider);
            questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            // The sync error handler is shared by UserAnswerStateImpl and ObjectiveSubmitter, so
            // both report through one handler. That handler in turn holds the answer storage,
            // conflict handler and question ids.
            syncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandler_Factory.create(exerciseIdProvider, exerciseProvider, answerStorageProvider, conflictHandlerProvider, questionIdsProvider, (Provider) exerciseHelperProvider, (Provider) exerciseResultHandlerProvider, baseActivityProvider));
            // Built from the answer repository, the elapsed timer and the sync error handler. Most
            // consumers below take it through a raw cast.
            userAnswerStateProvider = DoubleCheck.provider(UserAnswerStateImpl_Factory.create(userAnswerRepositoryProvider, elapsedTimerProvider, syncErrorHandlerProvider));
            favoriteStateControllerProvider = DoubleCheck.provider(FavoriteStateController_Factory.create(exerciseIdProvider, questionIdsProvider, exerciseViewModelsProvider));
            favoriteStatePresenterProvider = DoubleCheck.provider(FavoriteStatePresenter_Factory.create(exerciseIdProvider, exerciseProvider, exerciseFeaturesProvider, questionIdsProvider, exerciseViewModelsProvider));
            answerStatesProvider = DoubleCheck.provider(ExerciseAnswerStates_Factory.create(exerciseProvider));
            clickFilterWrapperProvider = DoubleCheck.provider(ClickFilterWrapper_Factory.create());
            scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelper_Factory.create(exerciseProvider, exerciseFeaturesProvider, clickFilterWrapperProvider));
            scratchStateProvider = DoubleCheck.provider(ScratchState_Factory.create());
            optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorage_Factory.create(exerciseProvider, scratchStateProvider, baseActivityProvider));
            Factory timerParamFactory = (Factory) (timerParamProvider = InstanceFactory.create(timerParam));
            exerciseQuitGuardProvider = DoubleCheck.provider(ExerciseQuitGuard_Factory.create(sheetProvider, timerParamFactory, (Provider) exerciseResultHandlerProvider, baseActivityProvider, activityDialogManagerProvider));
            exerciseEventsProvider = DoubleCheck.provider(ExerciseEvents_Factory.create(exerciseProvider, exerciseFeaturesProvider, chapterQuestionSuiteProvider, questionIdsProvider, (Provider) solutionDataSourceProvider, (Provider) userAnswerStateProvider, pageStateProvider));
            objectiveSubmitterProvider = DoubleCheck.provider(ObjectiveSubmitter_Factory.create(exerciseIdProvider, sheetProvider, exerciseProvider, questionsProvider, (Provider) userAnswerStateProvider, baseActivityProvider, dialogManagerProvider, scratchBarHelperProvider, optionExcludeStorageProvider, (Provider) exerciseHelperProvider, (Provider) exerciseResultHandlerProvider, conflictHandlerProvider, (Provider) syncErrorHandlerProvider, exerciseQuitGuardProvider, exerciseEventsProvider));
            // The submitter's listener is built from the ObjectiveSubmitter and then passed
            // through the module method that yields exerciseStateListenerProvider. The answer card
            // helper, answer card, timer controller and action bar take that module result, not
            // the submitter listener directly.
            submitterStateListenerProvider = DoubleCheck.provider(ExerciseStateListener_Factory.create(objectiveSubmitterProvider));
            exerciseStateListenerProvider = DoubleCheck.provider(ObjectiveSubmitterProvider_ExerciseStateListenerFactory.create(stateListenerModule, submitterStateListenerProvider));
            resultLauncherProvider = DoubleCheck.provider(ActivityContext_ResultLauncherFactory.create(activityContext));
            answerCardHelperProvider = DoubleCheck.provider(AnswerCardHelper_Factory.create(exerciseProvider, (Provider) userAnswerStateProvider, exerciseStateListenerProvider, elapsedTimerProvider, baseActivityProvider, dialogManagerProvider));
            // AnswerCardUI is not DoubleCheck-wrapped, so reciteQuestionsAdapter and
            // exerciseActionBarUI may each get their own instance. The dependencies those
            // instances share are still single instances.
            answerCardUIProvider = AnswerCardUI_Factory.create(exerciseIdProvider, exerciseProvider, sheetProvider, exerciseFeaturesProvider, (Provider) userAnswerStateProvider, favoriteStateControllerProvider, favoriteStatePresenterProvider, answerStatesProvider, questionsProvider, exerciseStateListenerProvider, baseActivityProvider, dialogManagerProvider, resultLauncherProvider, clickFilterWrapperProvider, answerCardHelperProvider);
            questionDataLoaderProvider = DoubleCheck.provider(QuestionDataLoader_Factory.create(exerciseIdProvider, questionIdsProvider, exerciseViewModelsProvider));
            // notes, questionMetas, episodes and idNames all come from the one DoubleCheck-wrapped
            // QuestionDataLoader. All four maps are therefore produced by a single loader built
            // from exerciseId, questionIds and the view models.
            notesProvider = DoubleCheck.provider(QuestionDataLoader_NotesFactory.create(questionDataLoaderProvider));
            ubbMarkStateProvider = DoubleCheck.provider(UbbMarkState_Factory.create());
            ubbMarkProcessorFactoryProvider = DoubleCheck.provider(UbbMarkProcessorFactory_Factory.create(exerciseIdProvider, fragmentActivityProvider, exerciseFeaturesProvider, notesProvider, resultLauncherProvider, ubbMarkStateProvider));
            choiceAnswerHelperProvider = DoubleCheck.provider(ChoiceAnswerHelper_Factory.create(exerciseIdProvider, elapsedTimerProvider, resultLauncherProvider, baseActivityProvider));
            questionViewHelperProvider = DoubleCheck.provider(QuestionViewHelper_Factory.create(exerciseProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider, choiceAnswerHelperProvider));
            choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreator_Factory.create(exerciseIdProvider, chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, optionExcludeStorageProvider, baseActivityProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider, choiceAnswerHelperProvider));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreator_Factory.create(exerciseIdProvider, chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, baseActivityProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            // The ExerciseFeature binding is always the shared absent provider in this component.
            // OcrCameraLauncher here therefore always receives Optional.absent() for it.
            exerciseFeatureOptionalProvider = ExerciseComponents6.getAbsentOptionalProvider();
            activityProvider = DoubleCheck.provider(ActivityContext_ActivityFactory.create(activityContext));
            // OcrCameraLauncher is also unscoped; SubjectiveInputHelper and WritingInputUI both
            // receive this provider.
            ocrCameraLauncherProvider = OcrCameraLauncher_Factory.create(exerciseIdProvider, exerciseProvider, exerciseFeatureOptionalProvider, resultLauncherProvider, activityProvider);
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEvents_Factory.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
            subjectiveInputHelperProvider = DoubleCheck.provider(SubjectiveInputHelper_Factory.create(exerciseIdProvider, exerciseProvider, baseActivityProvider, subjectExerciseEventsProvider, (Provider) solutionDataSourceProvider, (Provider) userAnswerStateProvider, ocrCameraLauncherProvider));
            writingInputUIProvider = DoubleCheck.provider(WritingInputUI_Factory.create(exerciseIdProvider, exerciseProvider, baseActivityProvider, (Provider) userAnswerStateProvider, clickFilterWrapperProvider, ocrCameraLauncherProvider, subjectiveInputHelperProvider));
            writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreator_Factory.create(exerciseIdProvider, chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, baseActivityProvider, writingInputUIProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreator_Factory.create(exerciseIdProvider, chapterQuestionSuiteProvider, baseActivityProvider, questionViewHelperProvider, (Provider) userAnswerStateProvider));
            keyboardUIProvider = DoubleCheck.provider(KeyboardUI_Factory.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipQuestionCreator_Factory.create(chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, (Provider) solutionDataSourceProvider, baseActivityProvider, questionViewHelperProvider, keyboardUIProvider));
            // One shared QuestionAnswerSaver is passed to every creator below that takes one, so
            // they all save through the same instance and the same chapterQuestionSuite.
            questionAnswerSaverProvider = DoubleCheck.provider(QuestionAnswerSaver_Factory.create(chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider));
            materialChoiceQuestionCreatorProvider = DoubleCheck.provider(MaterialChoiceQuestionCreator_Factory.create(exerciseProvider, (Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            sortQuestionCreatorProvider = DoubleCheck.provider(SortQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            translationQuestionCreatorProvider = DoubleCheck.provider(TranslationQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            listeningQuestionCreatorProvider = DoubleCheck.provider(ListeningQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, baseActivityProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreator_Factory.create(exerciseProvider, (Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            errorCorrectionQuestionCreatorProvider = DoubleCheck.provider(ErrorCorrectionQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            imageQuestionCreatorProvider = DoubleCheck.provider(ImageQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            oralQuestionCreatorProvider = DoubleCheck.provider(OralQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            sketchQuestionCreatorProvider = DoubleCheck.provider(SKetchQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider));
            matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreator_Factory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreator_Factory.create(chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, baseActivityProvider, subjectiveInputHelperProvider, clickFilterWrapperProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            defaultQuestionCreatorProvider = DoubleCheck.provider(DefaultQuestionCreator_Factory.create(baseActivityProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            // QuestionCreators receives the Exercise and all twenty creator providers, with
            // defaultQuestionCreator last. Adding a creator type needs a field, a binding above
            // this line, and an argument in the position QuestionCreators_Factory.create expects.
            questionCreatorsProvider = DoubleCheck.provider(QuestionCreators_Factory.create(exerciseProvider, choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider, multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider, materialChoiceQuestionCreatorProvider, sortQuestionCreatorProvider, translationQuestionCreatorProvider, listeningQuestionCreatorProvider, stepFillingQuestionCreatorProvider, errorCorrectionQuestionCreatorProvider, imageQuestionCreatorProvider, oralQuestionCreatorProvider, sketchQuestionCreatorProvider, interviewExamineQuestionCreatorProvider, matchQuestionCreatorProvider, kaoyanBlankQuestionCreatorProvider, analysisArgumentQuestionCreatorProvider, keywordWritingQuestionCreatorProvider, defaultQuestionCreatorProvider));
            practiceEventsProvider = DoubleCheck.provider(PracticeEvents_Factory.create(exerciseProvider, (Provider) solutionDataSourceProvider));
            materialQuestionGroupsConnectorProvider = DoubleCheck.provider(MaterialQuestionGroupsConnector_Factory.create(exerciseFeaturesProvider, (Provider) solutionDataSourceProvider, chapterQuestionSuiteProvider, practiceEventsProvider));
            materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposer_Factory.create(exerciseIdProvider, sheetProvider, (Provider) solutionDataSourceProvider, materialQuestionGroupsConnectorProvider, baseActivityProvider));
            questionViewCreatorProvider = DoubleCheck.provider(QuestionViewCreator_Factory.create(materialQuestionComposerProvider, baseActivityProvider));
            // Creates the per-solution-page subcomponent factory bound to this component.
            solutionPageFactoryContractProvider = new Provider<SolutionPageComponentBuilder.SolutionPageFactoryContract>() {
                @Override
                public SolutionPageComponentBuilder.SolutionPageFactoryContract get() {
                    // This provider is not wrapped in DoubleCheck, so every get() builds a new
                    // ExerciseQuestionComponentFactory. All of those factories point at this same
                    // component. The component is reached through ExerciseComponent.this only when
                    // get() runs, so this provider can be created before userAnswerLookupProvider
                    // and the other fields the page component reads.
                    return new ExerciseQuestionComponentFactory(ExerciseComponent.getSelf(ExerciseComponent.this), null);
                }
            };
            userAnswerLookupProvider = DoubleCheck.provider(UserAnswerLookup_Factory.create((Provider) userAnswerStateProvider, (Provider) solutionDataSourceProvider));
            solutionViewCreatorProvider = DoubleCheck.provider(SolutionViewCreator_Factory.create(solutionPageFactoryContractProvider, userAnswerLookupProvider));
            solutionPageHelperProvider = DoubleCheck.provider(SolutionPageHelper_Factory.create(exerciseProvider, (Provider) userAnswerLookupProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            questionToSolutionUIProvider = DoubleCheck.provider(QuestionToSolutionUI_Factory.create(exerciseFeaturesProvider, (Provider) userAnswerStateProvider, questionCreatorsProvider, (Provider) questionViewCreatorProvider, solutionViewCreatorProvider, solutionPageHelperProvider));
            favoriteUIProvider = DoubleCheck.provider(FavoriteUI_Factory.create(exerciseFeaturesProvider, favoriteStateControllerProvider, baseActivityProvider, practiceEventsProvider));
            activityUiHelperProvider = DoubleCheck.provider(ActivityContext_ActivityUiHelperFactory.create(activityContext, baseActivityProvider));
            moreMenuHelperProvider = DoubleCheck.provider(MoreMenuHelper_Factory.create(exerciseIdProvider, baseActivityProvider, activityUiHelperProvider));
            Factory solutionParamsFactory = (Factory) (solutionParamsProvider = InstanceFactory.create(solutionParams));
            questionCardsProvider = DoubleCheck.provider(QuestionCardsFactory.create(exerciseIdProvider, solutionParamsFactory, exerciseProvider, questionIdsProvider, (Provider) solutionDataSourceProvider, (Provider) userAnswerLookupProvider, exerciseViewModelsProvider));
            // One DoubleCheck-wrapped StateSupplier<Integer> is passed to both AiTeacherEntryUI
            // and QuickAskUI, so both read and write the same state object. QuickAskUI also
            // receives the AI teacher entry itself.
            stateSupplierProvider = DoubleCheck.provider(IntegerStateSupplierFactory.create());
            Factory aiSolutionEntryInfoFactory = (Factory) (aiSolutionEntryInfoProvider = InstanceFactory.create(aiSolutionEntryInfo));
            aiTeacherEntryUIProvider = DoubleCheck.provider(AiTeacherEntryUIFactory.create(exerciseIdProvider, exerciseProvider, baseActivityProvider, stateSupplierProvider, aiSolutionEntryInfoFactory));
            quickAskUIProvider = DoubleCheck.provider(QuickAskUI_Factory.create(exerciseIdProvider, exerciseProvider, questionCardsProvider, exerciseFeaturesProvider, stateSupplierProvider, baseActivityProvider, aiTeacherEntryUIProvider));
            markUIProvider = DoubleCheck.provider(MarkUI_Factory.create(exerciseProvider, exerciseFeaturesProvider, favoriteStatePresenterProvider, baseActivityProvider, activityUiHelperProvider, practiceEventsProvider));
            learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecter_Factory.create(exerciseIdProvider, baseActivityProvider));
            // The last binding of initialize; ObjectiveExerciseRenderer reads it in initialize2.
            // It gathers the answer card, question-to-solution UI, favourites, more menu, quick
            // ask, marking and learn-time collector.
            reciteQuestionsAdapterProvider = DoubleCheck.provider(ReciteQuestionsAdapter_Factory.create(exerciseProvider, pageStateProvider, (Provider) solutionDataSourceProvider, chapterQuestionSuiteProvider, answerCardUIProvider, questionToSolutionUIProvider, favoriteUIProvider, moreMenuHelperProvider, quickAskUIProvider, markUIProvider, learnTimeCollecterProvider));
        }

        /**
         * Continues the sequence begun in initialize and reads fields set there, so it is only
         * valid as the second call. The providers it assigns (questionMetas, answerFormatter,
         * episodes, memberShipState, solutionPagerController, idNames, userRepository) are read
         * through the static getters by ExerciseQuestionComponent. A page component built before
         * this method returns would capture nulls for them.
         */
        public final void initialize2(ActivityContext activityContext, UniSolutionsDataModule solutionsDataModule, ObjectiveSubmitterProvider stateListenerModule, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            questionIndexUIProvider = DoubleCheck.provider(QuestionIndexUI_Factory.create(sheetProvider, chapterQuestionSuiteProvider, pageStateProvider, baseActivityProvider));
            exerciseTimerControllerProvider = DoubleCheck.provider(ExerciseTimerController_Factory.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, elapsedTimerProvider, timerParamProvider, exerciseStateListenerProvider, activityDialogManagerProvider, baseActivityProvider));
            exerciseDownloadBarProvider = DoubleCheck.provider(ExerciseDownloadBar_Factory.create(exerciseIdProvider, exerciseProvider, exerciseFeaturesProvider, baseActivityProvider, practiceEventsProvider));
            exerciseSettingsMenuProvider = DoubleCheck.provider(ExerciseSettingsMenu_Factory.create(exerciseIdProvider, exerciseProvider, exerciseFeaturesProvider, baseActivityProvider, favoriteUIProvider, activityUiHelperProvider, practiceEventsProvider));
            exerciseActionBarUIProvider = DoubleCheck.provider(ExerciseActionBarUI_Factory.create(exerciseIdProvider, exerciseProvider, chapterQuestionSuiteProvider, pageStateProvider, exerciseTimerControllerProvider, scratchBarHelperProvider, exerciseDownloadBarProvider, activityDialogManagerProvider, answerCardUIProvider, exerciseStateListenerProvider, baseActivityProvider, (Provider) userAnswerStateProvider, questionsProvider, moreMenuHelperProvider, markUIProvider, exerciseSettingsMenuProvider, practiceEventsProvider));
            exerciseIndexLocatorProvider = DoubleCheck.provider(ExerciseIndexLocator_Factory.create(chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
            // The root returned by create(). Because it is DoubleCheck-wrapped, repeated create()
            // calls on one component return the same renderer and the same graph beneath it.
            exerciseRendererProvider = DoubleCheck.provider(ObjectiveExerciseRenderer_Factory.create(activityDialogManagerProvider, reciteQuestionsAdapterProvider, questionIndexUIProvider, (Provider) exerciseActionBarUIProvider, exerciseIndexLocatorProvider, baseActivityProvider, pageStateProvider, quickAskUIProvider, exerciseEventsProvider, learnTimeCollecterProvider));
            questionMetasProvider = DoubleCheck.provider(QuestionDataLoader_QuestionMetasFactory.create(questionDataLoaderProvider));
            answerFormatterProvider = DoubleCheck.provider(AnswerSectionFormatterFactory.create((Provider) userAnswerLookupProvider));
            episodesProvider = DoubleCheck.provider(QuestionDataLoader_EpisodesFactory.create(questionDataLoaderProvider));
            memberShipStateProvider = DoubleCheck.provider(MemberShipState_Factory.create(fragmentActivityProvider));
            solutionPagerControllerProvider = DoubleCheck.provider(SolutionPagerController_Factory.create(exerciseIdProvider, exerciseProvider, (Provider) solutionDataSourceProvider, memberShipStateProvider, baseActivityProvider));
            idNamesProvider = DoubleCheck.provider(QuestionDataLoader_IdNamesFactory.create(questionDataLoaderProvider));
            userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create());
        }

        /**
         * Delegates unchanged to the ten-argument constructor; the extra parameter only
         * distinguishes this overload.
         */
        public ExerciseComponent(ActivityContext activityContext, UniSolutionsDataModule solutionsDataModule, ObjectiveSubmitterProvider stateListenerModule, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo, ComponentTag componentTag) {
            this(activityContext, solutionsDataModule, stateListenerModule, featuresModule, exerciseId, exercise, elapsedTimer, timerParam, solutionParams, aiSolutionEntryInfo);
        }

        /**
         * These static getters hand the parent's provider fields to ExerciseQuestionComponent.
         * Each returns the field's value at the moment of the call and the child keeps it. A page
         * component must therefore be built after both initialize steps have run, or it holds null
         * for whatever was still unset.
         */
        public static Provider getUserRepository(ExerciseComponent exerciseComponent) {
            return exerciseComponent.userRepositoryProvider;
        }

        public static Provider getExerciseFeatures(ExerciseComponent exerciseComponent) {
            return exerciseComponent.exerciseFeaturesProvider;
        }

        public static Provider getExercise(ExerciseComponent exerciseComponent) {
            return exerciseComponent.exerciseProvider;
        }

        public static Provider getFragmentActivity(ExerciseComponent exerciseComponent) {
            return exerciseComponent.fragmentActivityProvider;
        }

        public static Provider getIdNames(ExerciseComponent exerciseComponent) {
            return exerciseComponent.idNamesProvider;
        }

        public static Provider getMemberShipState(ExerciseComponent exerciseComponent) {
            return exerciseComponent.memberShipStateProvider;
        }

        public static Provider getNotes(ExerciseComponent exerciseComponent) {
            return exerciseComponent.notesProvider;
        }

        public static Provider getPracticeEvents(ExerciseComponent exerciseComponent) {
            return exerciseComponent.practiceEventsProvider;
        }

        public static Provider getBaseActivity(ExerciseComponent exerciseComponent) {
            return exerciseComponent.baseActivityProvider;
        }

        public static Provider getDialogManager(ExerciseComponent exerciseComponent) {
            return exerciseComponent.dialogManagerProvider;
        }

        public static Provider getQuestionCards(ExerciseComponent exerciseComponent) {
            return exerciseComponent.questionCardsProvider;
        }

        public static ExerciseComponent getSelf(ExerciseComponent exerciseComponent) {
            return exerciseComponent.self;
        }

        public static Provider getResultLauncher(ExerciseComponent exerciseComponent) {
            return exerciseComponent.resultLauncherProvider;
        }

        public static Provider getSheet(ExerciseComponent exerciseComponent) {
            return exerciseComponent.sheetProvider;
        }

        public static Provider getSolutionPagerController(ExerciseComponent exerciseComponent) {
            return exerciseComponent.solutionPagerControllerProvider;
        }

        public static Provider getSolutionParams(ExerciseComponent exerciseComponent) {
            return exerciseComponent.solutionParamsProvider;
        }

        public static Provider getAnswerFormatter(ExerciseComponent exerciseComponent) {
            return exerciseComponent.answerFormatterProvider;
        }

        public static Provider getQuestionMetas(ExerciseComponent exerciseComponent) {
            return exerciseComponent.questionMetasProvider;
        }

        public static Provider getExerciseId(ExerciseComponent exerciseComponent) {
            return exerciseComponent.exerciseIdProvider;
        }

        public static Provider getUbbMarkProcessorFactory(ExerciseComponent exerciseComponent) {
            return exerciseComponent.ubbMarkProcessorFactoryProvider;
        }

        public static Provider getUserAnswerLookup(ExerciseComponent exerciseComponent) {
            return exerciseComponent.userAnswerLookupProvider;
        }

        public static Provider getEpisodes(ExerciseComponent exerciseComponent) {
            return exerciseComponent.episodesProvider;
        }

        public static Provider getExerciseViewModels(ExerciseComponent exerciseComponent) {
            return exerciseComponent.exerciseViewModelsProvider;
        }

        @Override
        public ExerciseAccessChecker getHolder() {
            // Returns the SubmitCheckPresenter as the ExerciseAccessChecker. It is the same
            // presenter on each call because its provider is DoubleCheck-wrapped.
            return submitCheckPresenterProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            return exerciseRendererProvider.get();
        }
    }

    /**
     * Graph for one solution page. It binds one Solution, questionId, page host, report index and
     * a possibly null View, and reaches the parent ExerciseComponent for everything exercise-wide.
     * Only the sections and the page builder are DoubleCheck-wrapped here; the other bindings are
     * created per get().
     */
    public static final class ExerciseQuestionComponent implements SolutionPageComponentBuilder {
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointsSection> keypointsSectionProvider;
        public Provider<SolutionFlagsItem> solutionFlagsItemProvider;
        public Provider<SolutionMetaItem> solutionMetaItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<NoteSection> noteSectionProvider;
        public Provider<List<SectionItem>> sectionItemsProvider;
        public Provider<SolutionSections> solutionSectionsProvider;
        public Provider<SolutionPageBuilder> solutionPageBuilderProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> questionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<View> viewProvider;
        public Provider<QuestionOptionRenderer> questionOptionRendererProvider;
        public Provider<QuestionAnswerRenderer> questionAnswerRendererProvider;
        public Provider<QuestionRenderer> questionRendererProvider;
        public Provider<SolutionPageHost> pageHostProvider;
        public Provider<AnswerSection> answerSectionProvider;
        public Provider<SolutionHeaderItem> solutionHeaderItemProvider;
        public Provider<VideoEpisodeSection> videoEpisodeSectionProvider;
        public Provider<ReferenceAnswerSection> referenceAnswerSectionProvider;
        public Provider<EpisodeListSection> episodeListSectionProvider;
        public Provider<AnalysisSection> analysisSectionProvider;
        public Provider<MemberAnalysisSection> memberAnalysisSectionProvider;
        public Provider<SolutionVideoSection> solutionVideoSectionProvider;
        public Provider<KeypointSection> keypointSectionProvider;
        public Provider<PrimeManualSection> primeManualSectionProvider;
        public Provider<List<SectionItem>> primeManualSectionsProvider;
        public Provider<QuestionCardSection> questionCardSectionProvider;
        public Provider<List<SectionItem>> analysisSectionsProvider;
        public final ExerciseQuestionComponent self = this;
        public final ExerciseComponent component;

        public ExerciseQuestionComponent(ExerciseComponent exerciseComponent, ReportIndex reportIndex, Solution solution, SolutionPageHost pageHost, View view, Long questionId) {
            component = exerciseComponent;
            initialize(reportIndex, solution, pageHost, view, questionId);
        }

        public final void initialize(ReportIndex reportIndex, Solution solution, SolutionPageHost pageHost, View view, Long questionId) {
            solutionProvider = InstanceFactory.create(solution);
            // The page's UserAnswer is looked up through the parent's UserAnswerLookup from this
            // page's Solution. The result is not cached here, so each get() asks the lookup again.
            userAnswerProvider = UserAnswerFactory.create(ExerciseComponent.getUserAnswerLookup(component), solutionProvider);
            questionIdProvider = InstanceFactory.create(questionId);
            // The question analysis, prime-manual answer and writing analysis are all read from
            // the same reportIndex, keyed by this page's questionId.
            questionAnalysisProvider = ReportIndex_QuestionAnalysisFactory.create(reportIndex, questionIdProvider);
            primeManualUserAnswerProvider = ReportIndex_PrimeManualUserAnswerFactory.create(reportIndex, questionIdProvider);
            writingAnalysisProvider = ReportIndex_WritingAnalysisFactory.create(reportIndex, questionIdProvider);
            // view is the only input bound with createNullable, and the factory's create does not
            // check it. QuestionRenderer may therefore receive a null View and must cope with it.
            viewProvider = InstanceFactory.createNullable(view);
            QuestionOptionRenderer_Factory questionOptionRendererFactory = (QuestionOptionRenderer_Factory) (questionOptionRendererProvider = QuestionOptionRenderer_Factory.create(solutionProvider, ExerciseComponent.getBaseActivity(component)));
            questionAnswerRendererProvider = QuestionAnswerRenderer_Factory.create(solutionProvider, userAnswerProvider, questionOptionRendererFactory, ExerciseComponent.getBaseActivity(component));
            questionRendererProvider = QuestionRenderer_Factory.create(ExerciseComponent.getExerciseId(component), ExerciseComponent.getExercise(component), solutionProvider, userAnswerProvider, ExerciseComponent.getUserAnswerLookup(component), questionAnalysisProvider, primeManualUserAnswerProvider, writingAnalysisProvider, viewProvider, ExerciseComponent.getUbbMarkProcessorFactory(component), ExerciseComponent.getFragmentActivity(component), questionAnswerRendererProvider);
            pageHostProvider = InstanceFactory.create(pageHost);
            answerSectionProvider = AnswerSection_Factory.create(ExerciseComponent.getExerciseId(component), solutionProvider, userAnswerProvider, ExerciseComponent.getQuestionMetas(component), ExerciseComponent.getAnswerFormatter(component), pageHostProvider);
            solutionHeaderItemProvider = SolutionHeaderItem_Factory.create(solutionProvider, ExerciseComponent.getUbbMarkProcessorFactory(component));
            videoEpisodeSectionProvider = VideoEpisodeSection_Factory.create(questionIdProvider, ExerciseComponent.getEpisodes(component), pageHostProvider, ExerciseComponent.getFragmentActivity(component));
            referenceAnswerSectionProvider = ReferenceAnswerSection_Factory.create(solutionProvider, ExerciseComponent.getUbbMarkProcessorFactory(component));
            episodeListSectionProvider = EpisodeListSection_Factory.create(ExerciseComponent.getExerciseId(component), questionIdProvider, ExerciseComponent.getExerciseFeatures(component), ExerciseComponent.getEpisodes(component), pageHostProvider, ExerciseComponent.getBaseActivity(component));
            analysisSectionProvider = AnalysisSection_Factory.create(ExerciseComponent.getExerciseId(component), solutionProvider, ExerciseComponent.getSolutionParams(component), ExerciseComponent.getUbbMarkProcessorFactory(component), ExerciseComponent.getFragmentActivity(component), pageHostProvider, ExerciseComponent.getNotes(component), ExerciseComponent.getEpisodes(component));
            memberAnalysisSectionProvider = MemberAnalysisSection_Factory.create(ExerciseComponent.getExerciseId(component), questionIdProvider, solutionProvider, ExerciseComponent.getFragmentActivity(component), pageHostProvider, ExerciseComponent.getMemberShipState(component), ExerciseComponent.getNotes(component), ExerciseComponent.getEpisodes(component), ExerciseComponent.getSolutionPagerController(component));
            solutionVideoSectionProvider = SolutionVideoSection_Factory.create(ExerciseComponent.getFragmentActivity(component), pageHostProvider, questionIdProvider, solutionProvider, ExerciseComponent.getExerciseId(component), ExerciseComponent.getNotes(component), ExerciseComponent.getEpisodes(component));
            keypointSectionProvider = KeypointSection_Factory.create(solutionProvider, ExerciseComponent.getUbbMarkProcessorFactory(component));
            PrimeManualSection_Factory primeManualSectionFactory = (PrimeManualSection_Factory) (primeManualSectionProvider = PrimeManualSection_Factory.create(primeManualUserAnswerProvider, questionAnalysisProvider, ExerciseComponent.getUbbMarkProcessorFactory(component)));
            primeManualSectionsProvider = PrimeManualSectionsFactory.create(primeManualUserAnswerProvider, primeManualSectionFactory, ExerciseComponent.getUbbMarkProcessorFactory(component));
            questionCardSectionProvider = QuestionCardSection_Factory.create(ExerciseComponent.getExerciseId(component), questionIdProvider, ExerciseComponent.getQuestionCards(component), pageHostProvider);
            analysisSectionsProvider = QuestionAnalysisSectionsFactory.create(questionAnalysisProvider);
            relatedExerciseItemProvider = RelatedExerciseItem_Factory.create(ExerciseComponent.getExerciseId(component), ExerciseComponent.getSheet(component), questionIdProvider, ExerciseComponent.getUserAnswerLookup(component), ExerciseComponent.getResultLauncher(component), ExerciseComponent.getExerciseViewModels(component), pageHostProvider, ExerciseComponent.getExerciseFeatures(component));
            keypointsSectionProvider = KeypointsSection_Factory.create(ExerciseComponent.getExerciseId(component), solutionProvider, ExerciseComponent.getExerciseFeatures(component), ExerciseComponent.getIdNames(component), pageHostProvider, ExerciseComponent.getFragmentActivity(component), ExerciseComponent.getDialogManager(component));
            solutionFlagsItemProvider = SolutionFlagsItem_Factory.create(ExerciseComponent.getExerciseId(component), solutionProvider, ExerciseComponent.getFragmentActivity(component));
            solutionMetaItemProvider = SolutionMetaItem_Factory.create(solutionProvider);
            dtysLabelItemProvider = DTYSLabelItem_Factory.create(ExerciseComponent.getExerciseId(component), ExerciseComponent.getExercise(component), solutionProvider, pageHostProvider, ExerciseComponent.getMemberShipState(component), ExerciseComponent.getUbbMarkProcessorFactory(component));
            noteSectionProvider = NoteSection_Factory.create(ExerciseComponent.getExerciseId(component), questionIdProvider, ExerciseComponent.getExerciseFeatures(component), ExerciseComponent.getNotes(component), pageHostProvider, ExerciseComponent.getResultLauncher(component), ExerciseComponent.getPracticeEvents(component));
            SectionItemsFactory sectionItemsFactory = (SectionItemsFactory) (sectionItemsProvider = SectionItemsFactory.create(ExerciseComponent.getUbbMarkProcessorFactory(component), solutionProvider, ExerciseComponent.getSolutionParams(component), solutionHeaderItemProvider, videoEpisodeSectionProvider, referenceAnswerSectionProvider, episodeListSectionProvider, analysisSectionProvider, memberAnalysisSectionProvider, solutionVideoSectionProvider, keypointSectionProvider, primeManualSectionsProvider, questionCardSectionProvider, analysisSectionsProvider, relatedExerciseItemProvider, keypointsSectionProvider, solutionFlagsItemProvider, solutionMetaItemProvider, dtysLabelItemProvider, noteSectionProvider));
            // solutionSectionsProvider is assigned inside the argument list, so it is set before
            // SolutionPageBuilder_Factory.create runs. Both bindings are DoubleCheck-wrapped, so
            // within one page component the sections and the page builder are built at most once.
            // getQuestionView therefore returns the same builder on every call.
            solutionPageBuilderProvider = DoubleCheck.provider(SolutionPageBuilder_Factory.create(solutionSectionsProvider = DoubleCheck.provider(SolutionSections_Factory.create(questionRendererProvider, answerSectionProvider, sectionItemsFactory)), ExerciseComponent.getUserRepository(component), ExerciseComponent.getFragmentActivity(component)));
        }

        public ExerciseQuestionComponent(ExerciseComponent exerciseComponent, ReportIndex reportIndex, Solution solution, SolutionPageHost pageHost, View view, Long questionId, ComponentTag3 componentTag) {
            this(exerciseComponent, reportIndex, solution, pageHost, view, questionId);
        }

        @Override
        public SolutionPageBuilder getQuestionView() {
            return solutionPageBuilderProvider.get();
        }
    }

    /**
     * Each create call makes a new page component; all components made by one factory share the
     * parent passed in.
     */
    public static final class ExerciseQuestionComponentFactory implements SolutionPageComponentBuilder.SolutionPageFactoryContract {
        public final ExerciseComponent component;

        public ExerciseQuestionComponentFactory(ExerciseComponent exerciseComponent) {
            component = exerciseComponent;
        }

        @Override
        public SolutionPageComponentBuilder create(Solution solution, SolutionPageHost pageHost, ReportIndex reportIndex, View view, long questionId) {
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(pageHost);
            Preconditions.checkNotNull(reportIndex);
            // questionId is a primitive long that checkNotNull autoboxes, so this check cannot
            // fail. view is not checked at all and may be null.
            Preconditions.checkNotNull(questionId);
            // Boxed with Long.valueOf because the page component binds questionId as a Long
            // provider. The trailing null selects the seven-argument overload, which delegates
            // with the same arguments.
            return new ExerciseQuestionComponent(component, reportIndex, solution, pageHost, view, Long.valueOf(questionId), null);
        }

        public ExerciseQuestionComponentFactory(ExerciseComponent exerciseComponent, ComponentTag2 componentTag2) {
            this(exerciseComponent);
        }
    }

    /**
     * Returned by builder(). It validates the nine arguments and builds a new ExerciseComponent on
     * every create call; nothing is cached between calls.
     */
    public static final class ExerciseComponentFactory implements ExerciseSolutionFactory3.Creator {
        @Override
        public ExerciseSolutionFactory3 create(ActivityContext activityContext, UniSolutionsDataModule solutionsDataModule,
                ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer,
                TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // All nine arguments are required. A null fails here, before any provider is built,
            // rather than later inside some factory's get().
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(solutionsDataModule);
            Preconditions.checkNotNull(featuresModule);
            Preconditions.checkNotNull(exerciseId);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(elapsedTimer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(aiSolutionEntryInfo);
            // Each component gets its own new ObjectiveSubmitterProvider module, which the caller
            // cannot supply. The trailing null selects the eleven-argument constructor, which
            // delegates unchanged.
            return new ExerciseComponent(activityContext, solutionsDataModule, new ObjectiveSubmitterProvider(), featuresModule, exerciseId, exercise, elapsedTimer, timerParam, solutionParams, aiSolutionEntryInfo, null);
        }

        public ExerciseComponentFactory() {
        }

        public ExerciseComponentFactory(ComponentTag4 componentTag) {
            this();
        }
    }

    /**
     * Adapts a Provider<T> to Provider<Optional<T>> lazily: nothing is read from the wrapped
     * provider until get(). A null provider is rejected at construction, not at first use.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;

        public OptionalProvider(Provider<T> provider) {
            this.provider = Preconditions.checkNotNull(provider);
        }

        public static Provider create(Provider provider) {
            return wrap(provider);
        }

        public static <T> Provider<Optional<T>> wrap(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException on null. A wrapped provider that yields null
            // therefore makes get() throw instead of returning an absent Optional. The wrapped
            // provider is asked again on every get(); any caching comes from that provider, not
            // from this wrapper.
            return Optional.of(provider.get());
        }
    }
}
