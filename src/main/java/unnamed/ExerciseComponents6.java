/*
 * Wires the object graph behind one exercise screen using Dagger providers.
 * ExerciseComponentFactory checks its inputs and builds an ExerciseComponent, whose two initialize
 * passes connect exercise data, answers, timers, question creators and UI controllers, and whose
 * create() returns the ExerciseRenderer at the root of that graph. Most bindings are
 * DoubleCheck-wrapped, so each object is built on its first get() and then shared by every
 * consumer in the component. Each solution page gets its own ExerciseQuestionComponent from
 * ExerciseQuestionComponentFactory; it holds page values such as the Solution and question id and
 * reaches the parent's shared providers through static getters. OptionalProvider and the shared
 * absent provider adapt plain providers to Guava Optional bindings.
 */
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
import dagger.internal.DoubleCheck;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUIImpl;

/**
 * Holds the component classes and the Optional helpers; the shared absent provider is its only
 * static state, and the class itself is never instantiated by the code here.
 */
public final class ExerciseComponents6 {
    // Shared provider for bindings that resolve to an absent Optional.
    public static final Provider absentProvider = InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed entry point used when wiring exerciseFeatureOptionalProvider. It delegates to
     * absentOptionalProvider, so every caller gets back the same absentProvider object rather than
     * a new provider.
     */
    public static Provider getAbsentOptionalProvider() {
        return absentOptionalProvider();
    }

    /**
     * Hands out the one shared absentProvider under any type parameter. A single object can serve
     * every T because an absent Optional holds no value whose type could differ; the conversion
     * from the raw field is unchecked and only affects compile-time typing.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return absentProvider;
    }

    /**
     * Returns a new ExerciseComponentFactory through its Void-tagged constructor, where the null
     * argument only selects that overload. The factory holds no state, so one builder() result can
     * serve any number of create calls, each giving an independent component.
     */
    public static ExerciseSolutionFactory3.Creator builder() {
        return new ExerciseComponentFactory(null);
    }

    /**
     * Root component for one exercise. It owns every exercise-wide provider, serves
     * accessChecker() and create() through ExerciseSolutionFactory3, and is the parent that
     * ExerciseQuestionComponent reads shared providers from. The public provider fields are null
     * until the constructor's two initialize passes assign them, and nothing reassigns them
     * afterwards.
     */
    public static final class ExerciseComponent implements ExerciseSolutionFactory3 {
        public Provider<List<Long>> questionIdsProvider;
        public Provider<QuestionViewCreatorImpl> defaultQuestionCreatorProvider;
        public Provider<ExerciseSyncErrorHandler> syncErrorHandlerProvider;
        public Provider<QuestionCreators> questionCreatorsProvider;
        /**
         * The central answer-state binding. Many factories below receive it through raw (Provider)
         * casts, which change only the static type, so all of them read this one DoubleCheck cache
         * and share a single AnswerBatchSubmitter.
         */
        public Provider<AnswerBatchSubmitter> userAnswerStateProvider;
        public Provider<PracticeEvents> practiceEventsProvider;
        public Provider<FavoriteStateController> favoriteStateControllerProvider;
        public Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider;
        public Provider<FavoriteStatePresenter> favoriteStatePresenterProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<ExerciseAnswerStates> answerStatesProvider;
        public Provider<QuestionComposerDelegate> questionViewCreatorProvider;
        public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;
        public Provider<QuestionViewProvider.Creator> solutionPageFactoryContractProvider;
        public Provider<ScratchBarHelper> scratchBarHelperProvider;
        public Provider<UserAnswerLookup> userAnswerLookupProvider;
        public Provider<OptionExcludeSentry> scratchStateProvider;
        public Provider<SolutionViewCreator> solutionViewCreatorProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<ExerciseMaterialViewFactory> solutionPageHelperProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<QuestionToSolutionUI> questionToSolutionUIProvider;
        public Provider<ExerciseQuitGuard> exerciseQuitGuardProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<ActivityHelper3> activityUiHelperProvider;
        public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public Provider<ExerciseBarController> moreMenuHelperProvider;
        public Provider<ExerciseStateListener> submitterStateListenerProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<ExerciseStateListener> exerciseStateListenerProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        /**
         * One cached Provider4<Integer> that both the AI teacher entry UI and the quick ask UI
         * receive, so the two read the same supplier object.
         */
        public Provider<Provider4<Integer>> stateSupplierProvider;
        public Provider<ManualTimeHelper> answerCardHelperProvider;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiSolutionEntryInfoProvider;
        public Provider<AnswerCardUI> answerCardUIProvider;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider;
        public Provider<SolutionDataStore> questionDataLoaderProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<DataMap<Long, Note>> notesProvider;
        public Provider<MarkUI> markUIProvider;
        public Provider<BooleanFlag> ubbMarkStateProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;
        public Provider<ReciteQuestionsAdapter> reciteQuestionsAdapterProvider;
        public Provider<ImagePreviewPresenter> choiceAnswerHelperProvider;
        public Provider<QuestionIndexUI> questionIndexUIProvider;
        public Provider<MaterialViewProvider> questionViewHelperProvider;
        public Provider<ExerciseTimerController> exerciseTimerControllerProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<PdfDownloadBarAction> exerciseDownloadBarProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<MoreMenuHelper> exerciseSettingsMenuProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureOptionalProvider;
        public Provider<ExerciseActionBarUIImpl> exerciseActionBarUIProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<Activity> activityProvider;
        public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<OcrCameraLauncher> ocrCameraLauncherProvider;
        public Provider<ExerciseLayoutController> exerciseRendererProvider;
        public Provider<ExerciseResultHandler> exerciseResultHandlerProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<DataMap<Long, QuestionMeta>> questionMetasProvider;
        public Provider<String> exerciseIdProvider;
        public Provider<WritingAnswerHandler> subjectiveInputHelperProvider;
        public Provider<SolutionItem.ViewCreator> answerFormatterProvider;
        public Provider<OpenReport> exerciseHelperProvider;
        public Provider<WritingInputUI> writingInputUIProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;
        public Provider<ExerciseSelector> submitCheckPresenterProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<DialogManager> activityDialogManagerProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<SolutionPagerController> solutionPagerControllerProvider;
        public Provider<PagePositionController> pageStateProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        public Provider<DataMap<Long, List<IdName>>> idNamesProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<UserRepository> userRepositoryProvider;
        public Provider<SolutionDataSource2> solutionDataSourceProvider;
        public Provider<QuestionAnswerSaver> questionAnswerSaverProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<PickArgumentQuestionRenderer> materialChoiceQuestionCreatorProvider;
        public Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
        public Provider<ChoiceStemQuestionCreator> sortQuestionCreatorProvider;
        public Provider<DataService> defaultExerciseFeaturesProvider;
        public Provider<YanyuQuestionViewFactory2> translationQuestionCreatorProvider;
        public Provider<DataService> exerciseFeaturesProvider;
        public Provider<MaterialChoiceQuestionCreator> listeningQuestionCreatorProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<ViewModelStoreOwner> exerciseViewModelsProvider;
        public Provider<QuestionViewCreator> errorCorrectionQuestionCreatorProvider;
        public Provider<LinkUpQuestionViewFactory> imageQuestionCreatorProvider;
        public Provider<MultiStageQuestionViewFactory> oralQuestionCreatorProvider;
        public Provider<UserAnswerStore2> answerStorageProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<UserAnswerRepository4> userAnswerRepositoryProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<ElapsedTimer> elapsedTimerProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        /**
         * Wraps questionsProvider in Optional for consumers that take the question list as an
         * Optional binding; it adds no cache of its own.
         */
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        /**
         * Always refers to this object. getSelf reads it so the nested provider for page factories
         * can reach the enclosing component through a static call.
         */
        public final ExerciseComponent self = this;

        /**
         * Runs initialize before initialize2. The second pass hands fields set in the first, such
         * as reciteQuestionsAdapterProvider, quickAskUIProvider and pageStateProvider, to new
         * factories. With the calls swapped, those factories would capture null providers.
         */
        public ExerciseComponent(ActivityContext activityContext, QuestionSolutionMapper solutionsDataModule, ObjectiveSubmitterProvider stateListenerModule, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            initialize(activityContext, solutionsDataModule, stateListenerModule, featuresModule, exerciseId, exercise, elapsedTimer, timerParam, solutionParams, aiSolutionEntryInfo);
            initialize2(activityContext, solutionsDataModule, stateListenerModule, featuresModule, exerciseId, exercise, elapsedTimer, timerParam, solutionParams, aiSolutionEntryInfo);
        }

        /**
         * First wiring pass. Each factory's create(...) captures the current value of the provider
         * fields it is given, so a field must be assigned before any line that passes it on.
         * Lambda-based providers are the exception: they read fields only when their get() first
         * runs. Constructor arguments become InstanceFactory providers, which return the given
         * object unchanged on every get().
         */
        public final void initialize(ActivityContext activityContext, QuestionSolutionMapper solutionsDataModule, ObjectiveSubmitterProvider stateListenerModule, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // Not DoubleCheck-wrapped, so this component adds no caching for the base activity.
            // Nearly every factory below takes this provider, and the page component reaches it
            // through getBaseActivity.
            baseActivityProvider = BaseActivityFactory.create(activityContext);
            // This and activityDialogManagerProvider are two separate DoubleCheck wrappers over
            // factories built from the same activityContext. Each caches its own first result, so
            // they are not guaranteed to share an instance. Consumers are split between them:
            // ObjectiveSubmitter, the answer-card helper and the page keypoints section use this
            // one, while ConflictHandler, the quit guard and the timer controller use the other.
            dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            exerciseProvider = InstanceFactory.create(exercise);
            // Built from the exercise and the base activity. ConflictHandler, the sync error
            // handler and the quit guard receive it through raw casts. ObjectiveSubmitter casts
            // its value to ActivityScopedObject at run time, so the object produced here must also
            // be of that type.
            exerciseResultHandlerProvider = DoubleCheck.provider(ExerciseFactory4.create(exerciseProvider, baseActivityProvider));
            exerciseIdProvider = InstanceFactory.create(exerciseId);
            // The lambda reads exerciseIdProvider and exerciseProvider when it first runs, not
            // now. DoubleCheck then keeps that one ExerciseReportOpener2 for every OpenReport
            // consumer, including the selector below, ObjectiveSubmitter and the sync error
            // handler.
            exerciseHelperProvider = DoubleCheck.provider(() -> new ExerciseReportOpener2(exerciseIdProvider.get(), exerciseProvider.get()));
            // Pairs the base activity with the same cached OpenReport held by
            // exerciseHelperProvider. The lambda body runs only on the first get(), which happens
            // no earlier than the first accessChecker() call.
            submitCheckPresenterProvider = DoubleCheck.provider(() -> new ExerciseSelector(baseActivityProvider.get(), exerciseHelperProvider.get()));
            activityDialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // Created from a shared factory instance with no inputs. The exercise events, recite
            // adapter, question index UI, action bar and renderer all receive this one provider,
            // so they read and change the same cached position object.
            pageStateProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            // The solution list comes from solutionsDataModule. The data source, and through it
            // many creators and the question list, depend on this cached list.
            solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(solutionsDataModule));
            solutionDataSourceProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(solutionsProvider));
            // The sheet is derived from the exercise, and the chapter question suite from the
            // sheet. Both are cached, so every consumer works against the same Sheet and
            // ChapterQuestionSuite2 objects.
            sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
            chapterQuestionSuiteProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider));
            // The default features, built from the exercise id and the exercise, are passed to
            // featuresModule, which produces the feature set the rest of the graph uses. Consumers
            // take exerciseFeaturesProvider, never the default one directly.
            defaultExerciseFeaturesProvider = DoubleCheck.provider(ExerciseStateFactory4.create(exerciseIdProvider, exerciseProvider));
            exerciseFeaturesProvider = DoubleCheck.provider(ProvidesFactory.create(featuresModule, defaultExerciseFeaturesProvider));
            fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext));
            // Built from the activity context and the cached FragmentActivity. Answer storage,
            // favorites, the question data loader, question metas and question cards all take this
            // provider, so they share one ViewModelStoreOwner.
            exerciseViewModelsProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContext, fragmentActivityProvider));
            // The single shared answer store is answerStorageProvider (the exercise's answers
            // kept in the view models). userAnswerRepository is not wrapped in DoubleCheck, so
            // each get() on it is a fresh factory call.
            answerStorageProvider = DoubleCheck.provider(ExerciseDataFactory.create(exerciseIdProvider, exerciseProvider, exerciseViewModelsProvider));
            userAnswerRepositoryProvider = UserAnswerRepositoryFactory.create(answerStorageProvider);
            elapsedTimerProvider = InstanceFactory.create(elapsedTimer);
            // Takes the second dialog manager and the result handler. The sync error handler and
            // ObjectiveSubmitter both receive this cached ConflictHandler.
            conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory2.create(baseActivityProvider, activityDialogManagerProvider, (Provider) exerciseResultHandlerProvider));
            // The question list is derived from solutionsDataModule together with the cached
            // solutions, so it is computed once per component.
            questionsProvider = DoubleCheck.provider(QuestionListFactory.create(solutionsDataModule, solutionsProvider));
            // OptionalProvider calls questionsProvider on every get(). The Optional wrapper is new
            // each time, but the list inside is the same cached object, and Optional.of makes this
            // binding never absent.
            optionalQuestionsProvider = OptionalProvider.create(questionsProvider);
            // Question ids depend on the exercise and on the Optional question list rather than on
            // the list directly. Favorites, the events, the sync error handler, the timer
            // controller, the data loader, question metas and question cards all use this one
            // cached id list.
            questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            // Must be assigned before the answer-state wiring that follows, because that wiring
            // captures this field's current value. It combines answer storage, the conflict
            // handler, question ids, the report opener, the result handler and the activity.
            // ObjectiveSubmitter later casts its value to ErrorReporter2.
            syncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerProvider.of(exerciseIdProvider, exerciseProvider, answerStorageProvider, conflictHandlerProvider, questionIdsProvider, exerciseHelperProvider, (Provider) exerciseResultHandlerProvider, baseActivityProvider));
            // Two layers of caching. The inner DoubleCheck holds the single user-answer state
            // built from the answer repository, the elapsed timer and the sync error handler; no
            // field keeps it, so only the AnswerBatchSubmitter factory can reach it. The outer
            // DoubleCheck holds the one AnswerBatchSubmitter that the rest of the graph receives.
            userAnswerStateProvider = DoubleCheck.provider(AnswerBatchSubmitterFactory.create(DoubleCheck.provider(UserAnswerStateFactory.create(userAnswerRepositoryProvider, elapsedTimerProvider, (Provider) syncErrorHandlerProvider))));
            // The favorite controller and presenter both depend on the exercise id, the question
            // ids and the view models. The presenter also reads the exercise and its features, and
            // it feeds MarkUI and the answer card.
            favoriteStateControllerProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(exerciseIdProvider, questionIdsProvider, exerciseViewModelsProvider));
            favoriteStatePresenterProvider = DoubleCheck.provider(FavoriteStatePresenterFactory.create(exerciseIdProvider, exerciseProvider, exerciseFeaturesProvider, questionIdsProvider, exerciseViewModelsProvider));
            answerStatesProvider = DoubleCheck.provider(ExerciseAnswerStatesFactory.create(exerciseProvider));
            // Created without inputs and shared by the scratch bar, the answer card, the writing
            // input UI and the keyword writing creator, which all wrap clicks through one cached
            // ClickTrackingWrapper.
            clickFilterWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider, exerciseFeaturesProvider, clickFilterWrapperProvider));
            // The option-exclude sentry is created first and handed to the storage together with
            // the exercise and activity. The choice creator and ObjectiveSubmitter then share that
            // one OptionExcludeStorage.
            scratchStateProvider = DoubleCheck.provider(OptionExcludeSentryFactory.create());
            optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory2.create(exerciseProvider, scratchStateProvider, baseActivityProvider));
            // The assignment stores the timer parameter provider in its field and also keeps a
            // Factory-typed reference for the next call. The cast holds because InstanceFactory
            // implements Factory. The same pattern is used below for solutionParams and
            // aiSolutionEntryInfo.
            Factory timerParamFactory = (Factory) (timerParamProvider = InstanceFactory.create(timerParam));
            // The quit guard combines the sheet, the timer parameter, the result handler, the
            // activity and the second dialog manager. ObjectiveSubmitter receives this cached
            // guard.
            exerciseQuitGuardProvider = DoubleCheck.provider(SheetTimerFactory.create(sheetProvider, timerParamFactory, (Provider) exerciseResultHandlerProvider, baseActivityProvider, activityDialogManagerProvider));
            // Exercise events draw on features, the chapter suite, question ids, the solution data
            // source, the answer state and page position. ObjectiveSubmitter and the renderer
            // share this one instance.
            exerciseEventsProvider = DoubleCheck.provider(ExerciseEventsFactory2.create(exerciseProvider, exerciseFeaturesProvider, chapterQuestionSuiteProvider, questionIdsProvider, (Provider) solutionDataSourceProvider, (Provider) userAnswerStateProvider, pageStateProvider));
            // Built lazily from fifteen dependencies, all read at the first get(). Two of them are
            // cast at run time, the result handler to ActivityScopedObject and the sync error
            // handler to ErrorReporter2, so those cached objects must implement these types.
            objectiveSubmitterProvider = DoubleCheck.provider(() -> new ObjectiveSubmitter(exerciseIdProvider.get(), sheetProvider.get(), exerciseProvider.get(), questionsProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get(), scratchBarHelperProvider.get(), optionExcludeStorageProvider.get(), exerciseHelperProvider.get(), (ActivityScopedObject) exerciseResultHandlerProvider.get(), conflictHandlerProvider.get(), (ErrorReporter2) syncErrorHandlerProvider.get(), exerciseQuitGuardProvider.get(), exerciseEventsProvider.get()));
            // Adapts the single cached ObjectiveSubmitter to an ExerciseStateListener through the
            // SubmitterHolder singleton's wrap. The wrapping happens once, on the first get().
            submitterStateListenerProvider = DoubleCheck.provider(() -> ObjectiveSubmitterProvider.SubmitterHolder.INSTANCE.wrap(objectiveSubmitterProvider.get()));
            // The module receives the submitter-backed listener and returns the listener the graph
            // uses. When the component is built by ExerciseComponentFactory, the module is a new
            // ObjectiveSubmitterProvider for each component. The answer-card helper, answer card,
            // timer controller and action bar take this provider.
            exerciseStateListenerProvider = DoubleCheck.provider(ProviderFactory.create(stateListenerModule, submitterStateListenerProvider));
            resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            // Combines the answer state, the state listener, the elapsed timer, the activity and
            // the first dialog manager into a ManualTimeHelper, which is then passed into the
            // answer card.
            answerCardHelperProvider = DoubleCheck.provider(ManualTimeHelperFactory.create(exerciseProvider, (Provider) userAnswerStateProvider, (Provider) exerciseStateListenerProvider, elapsedTimerProvider, baseActivityProvider, dialogManagerProvider));
            // Not DoubleCheck-wrapped, so the component keeps no cached AnswerCardUI. The recite
            // adapter calls get() once, when it is first built, and the action bar factory
            // receives the provider itself.
            answerCardUIProvider = AnswerCardUIFactory2.create(exerciseIdProvider, exerciseProvider, sheetProvider, exerciseFeaturesProvider, (Provider) userAnswerStateProvider, favoriteStateControllerProvider, favoriteStatePresenterProvider, answerStatesProvider, questionsProvider, (Provider) exerciseStateListenerProvider, baseActivityProvider, dialogManagerProvider, resultLauncherProvider, clickFilterWrapperProvider, answerCardHelperProvider);
            questionDataLoaderProvider = DoubleCheck.provider(DependencyProvider.create(exerciseIdProvider, questionIdsProvider, exerciseViewModelsProvider));
            // notes, episodes and idNames all come from the one DoubleCheck-wrapped loader built
            // from exerciseId, questionIds and the view models.
            notesProvider = DoubleCheck.provider(NoteMapFactory.create(questionDataLoaderProvider));
            // One flag from a shared factory instance. Only the mark processor factory below
            // receives it.
            ubbMarkStateProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // The processor factory combines exercise id, fragment activity, features, notes, the
            // result launcher and the flag. Most question creators, the question view helper and
            // the per-page sections take this cached instance, so they all use the same notes and
            // launcher.
            ubbMarkProcessorFactoryProvider = DoubleCheck.provider(NoteEditorProvider.create(exerciseIdProvider, fragmentActivityProvider, exerciseFeaturesProvider, notesProvider, resultLauncherProvider, ubbMarkStateProvider));
            // Built from exercise id, elapsed timer, result launcher and activity. Both the
            // question view helper and the choice creator receive this one ImagePreviewPresenter.
            choiceAnswerHelperProvider = DoubleCheck.provider(ImagePreviewPresenterFactory.create(exerciseIdProvider, elapsedTimerProvider, resultLauncherProvider, baseActivityProvider));
            // The question view helper joins the exercise, activity, mark processor factory and
            // image preview presenter, and it is passed to most question creators.
            questionViewHelperProvider = DoubleCheck.provider(ExercisePresenterFactory.newInstance(exerciseProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider, choiceAnswerHelperProvider));
            // The choice creator is the only creator here given the option-exclude storage and the
            // image preview presenter besides the shared helpers.
            choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(exerciseIdProvider, chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, optionExcludeStorageProvider, baseActivityProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider, choiceAnswerHelperProvider));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(exerciseIdProvider, chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, baseActivityProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            // Always the shared absent Optional, so the camera launcher below never receives an
            // ExerciseFeature through this binding.
            exerciseFeatureOptionalProvider = ExerciseComponents6.getAbsentOptionalProvider();
            activityProvider = DoubleCheck.provider(ActivityFactory.create(activityContext));
            // Not DoubleCheck-wrapped. The subjective input helper and the writing input UI each
            // receive this provider and get whatever it returns when they call it.
            ocrCameraLauncherProvider = ExerciseArgsFactory.create(exerciseIdProvider, exerciseProvider, exerciseFeatureOptionalProvider, resultLauncherProvider, activityProvider);
            // Subjective events depend on the exercise, question ids, the answer state and the
            // activity. The cached result is passed only to the subjective input helper.
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
            // The input helper combines the subjective events, the solution data source, the
            // answer state and the camera launcher. The writing input UI and the keyword writing
            // creator share it.
            subjectiveInputHelperProvider = DoubleCheck.provider(ExerciseFragmentFactory.create(exerciseIdProvider, exerciseProvider, baseActivityProvider, subjectExerciseEventsProvider, (Provider) solutionDataSourceProvider, (Provider) userAnswerStateProvider, ocrCameraLauncherProvider));
            writingInputUIProvider = DoubleCheck.provider(WritingInputUiProvider.create(exerciseIdProvider, exerciseProvider, baseActivityProvider, (Provider) userAnswerStateProvider, clickFilterWrapperProvider, ocrCameraLauncherProvider, subjectiveInputHelperProvider));
            writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreatorFactory.create(exerciseIdProvider, chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, baseActivityProvider, writingInputUIProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(exerciseIdProvider, chapterQuestionSuiteProvider, baseActivityProvider, questionViewHelperProvider, (Provider) userAnswerStateProvider));
            keyboardUIProvider = DoubleCheck.provider(KeyboardUIProvider.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipCreatorFactory.create(chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, (Provider) solutionDataSourceProvider, baseActivityProvider, questionViewHelperProvider, keyboardUIProvider));
            // Built from the chapter suite and the answer state. Every creator from here to the
            // keyword writing creator, except the keyword writing creator itself, receives this
            // one cached saver.
            questionAnswerSaverProvider = DoubleCheck.provider(QuestionAnswerSaverFactory.create(chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider));
            // Each creator from here on is cached separately. Field names and types often differ
            // (this field holds a PickArgumentQuestionRenderer), so the declared type, not the
            // name, tells what each binding builds.
            materialChoiceQuestionCreatorProvider = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create(exerciseProvider, (Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            sortQuestionCreatorProvider = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            translationQuestionCreatorProvider = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, (Provider) questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            listeningQuestionCreatorProvider = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, baseActivityProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create(exerciseProvider, (Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            errorCorrectionQuestionCreatorProvider = DoubleCheck.provider(QuestionViewCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            imageQuestionCreatorProvider = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            oralQuestionCreatorProvider = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider, ubbMarkProcessorFactoryProvider));
            sketchQuestionCreatorProvider = DoubleCheck.provider(SKetchQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider));
            matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, questionViewHelperProvider, baseActivityProvider));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create(chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, baseActivityProvider, subjectiveInputHelperProvider, clickFilterWrapperProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            // The fallback creator, built from the activity, the question view helper and the mark
            // processor factory. It is the final argument to QuestionCreators.
            defaultQuestionCreatorProvider = DoubleCheck.provider(ActivityPresenterFactory3.create(baseActivityProvider, questionViewHelperProvider, ubbMarkProcessorFactoryProvider));
            // Collects the exercise with every creator built above and the default creator. Each
            // argument is DoubleCheck-wrapped, so QuestionCreators and any other holder of a
            // creator share one instance. A new creator must be built above this line and passed
            // here to be reachable.
            questionCreatorsProvider = DoubleCheck.provider(QuestionCreatorsFactory.create(exerciseProvider, choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider, multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider, materialChoiceQuestionCreatorProvider, sortQuestionCreatorProvider, translationQuestionCreatorProvider, listeningQuestionCreatorProvider, stepFillingQuestionCreatorProvider, errorCorrectionQuestionCreatorProvider, imageQuestionCreatorProvider, oralQuestionCreatorProvider, sketchQuestionCreatorProvider, interviewExamineQuestionCreatorProvider, matchQuestionCreatorProvider, kaoyanBlankQuestionCreatorProvider, analysisArgumentQuestionCreatorProvider, keywordWritingQuestionCreatorProvider, defaultQuestionCreatorProvider));
            // Practice events use the exercise and the solution data source. Question groups, the
            // favorite UI, MarkUI, the download bar, the settings menu and the page note section
            // share this instance.
            practiceEventsProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, (Provider) solutionDataSourceProvider));
            materialQuestionGroupsConnectorProvider = DoubleCheck.provider(MaterialQuestionGroupsConnectorFactory.create(exerciseFeaturesProvider, (Provider) solutionDataSourceProvider, chapterQuestionSuiteProvider, practiceEventsProvider));
            // The material composer uses the sheet, the data source and the question-groups
            // connector. It is wrapped by QuestionComposerDelegate on the next line.
            materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposerFactory2.create(exerciseIdProvider, sheetProvider, (Provider) solutionDataSourceProvider, materialQuestionGroupsConnectorProvider, baseActivityProvider));
            questionViewCreatorProvider = DoubleCheck.provider(QuestionComposerDelegateFactory.create(materialQuestionComposerProvider, baseActivityProvider));
            // Creates the per-solution-page subcomponent factory bound to this component.
            solutionPageFactoryContractProvider = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    // Each get() builds a new factory, but every factory points at this same
                    // component, so pages created through any of them share its cached providers.
                    // getSelf returns the self field, which is this.
                    return new ExerciseQuestionComponentFactory(ExerciseComponent.getSelf(ExerciseComponent.this), null);
                }
            };
            // Answer lookup combines the answer state with the solution data source. The solution
            // view creator, page helper, question cards, answer formatter and each page component
            // read it.
            userAnswerLookupProvider = DoubleCheck.provider(SolutionAnswerModelFactory.create((Provider) userAnswerStateProvider, (Provider) solutionDataSourceProvider));
            // Receives the page-factory provider itself, not a factory instance, so no
            // ExerciseQuestionComponentFactory exists until the solution view creator asks for
            // one.
            solutionViewCreatorProvider = DoubleCheck.provider(SolutionStateFactory.create(solutionPageFactoryContractProvider, (Provider) userAnswerLookupProvider));
            solutionPageHelperProvider = DoubleCheck.provider(ExerciseSolutionFactory8.create(exerciseProvider, (Provider) userAnswerLookupProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
            // Joins features, the answer state, all question creators, the question composer, the
            // solution view creator and the page helper into the UI that switches between question
            // and solution views. The recite adapter takes it.
            questionToSolutionUIProvider = DoubleCheck.provider(QuestionToSolutionUiFactory.create(exerciseFeaturesProvider, (Provider) userAnswerStateProvider, questionCreatorsProvider, questionViewCreatorProvider, solutionViewCreatorProvider, (Provider) solutionPageHelperProvider));
            favoriteUIProvider = DoubleCheck.provider(FavoriteUIProvider.create(exerciseFeaturesProvider, favoriteStateControllerProvider, baseActivityProvider, practiceEventsProvider));
            activityUiHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityContext, baseActivityProvider));
            moreMenuHelperProvider = DoubleCheck.provider(ExerciseBarControllerFactory.create(exerciseIdProvider, baseActivityProvider, activityUiHelperProvider));
            Factory solutionParamsFactory = (Factory) (solutionParamsProvider = InstanceFactory.create(solutionParams));
            // Question cards use the exercise id, solution params, question ids, the data source,
            // the answer lookup and the view models. The quick ask UI and each page's card section
            // read this cached map.
            questionCardsProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create(exerciseIdProvider, solutionParamsFactory, exerciseProvider, questionIdsProvider, (Provider) solutionDataSourceProvider, (Provider) userAnswerLookupProvider, exerciseViewModelsProvider));
            stateSupplierProvider = DoubleCheck.provider(IntegerProvider.create());
            Factory aiSolutionEntryInfoFactory = (Factory) (aiSolutionEntryInfoProvider = InstanceFactory.create(aiSolutionEntryInfo));
            // The AI teacher entry takes the entry info supplied at construction and the shared
            // integer supplier. It is then passed to the quick ask UI.
            aiTeacherEntryUIProvider = DoubleCheck.provider(AiTeacherEntryUIFactory.create(exerciseIdProvider, exerciseProvider, baseActivityProvider, stateSupplierProvider, aiSolutionEntryInfoFactory));
            quickAskUIProvider = DoubleCheck.provider(QuickAskUIFactory.create(exerciseIdProvider, exerciseProvider, questionCardsProvider, exerciseFeaturesProvider, stateSupplierProvider, baseActivityProvider, aiTeacherEntryUIProvider));
            markUIProvider = DoubleCheck.provider(MarkUIFactory.create(exerciseProvider, exerciseFeaturesProvider, favoriteStatePresenterProvider, (Provider) baseActivityProvider, activityUiHelperProvider, practiceEventsProvider));
            learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseIdProvider, baseActivityProvider));
            // Last object of the first pass; all dependencies are read at the first get(). It
            // calls answerCardUIProvider then, and DoubleCheck keeps the adapter, so it holds one
            // AnswerCardUI even though that binding caches nothing.
            reciteQuestionsAdapterProvider = DoubleCheck.provider(() -> new ReciteQuestionsAdapter(exerciseProvider.get(), pageStateProvider.get(), solutionDataSourceProvider.get(), chapterQuestionSuiteProvider.get(), answerCardUIProvider.get(), questionToSolutionUIProvider.get(), favoriteUIProvider.get(), moreMenuHelperProvider.get(), quickAskUIProvider.get(), markUIProvider.get(), learnTimeCollecterProvider.get()));
        }

        /**
         * Second wiring pass over fields assigned in initialize. It builds the renderer graph
         * returned by create() and the bindings that ExerciseQuestionComponent reads through the
         * static getters.
         */
        public final void initialize2(ActivityContext activityContext, QuestionSolutionMapper solutionsDataModule, ObjectiveSubmitterProvider stateListenerModule, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            questionIndexUIProvider = DoubleCheck.provider(QuestionIndexUIFactory2.create(sheetProvider, chapterQuestionSuiteProvider, pageStateProvider, baseActivityProvider));
            // The timer controller combines question ids, the answer state, the elapsed timer, the
            // timer parameter, the state listener and the second dialog manager. The action bar
            // takes it.
            exerciseTimerControllerProvider = DoubleCheck.provider(PresenterProvider.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, elapsedTimerProvider, timerParamProvider, (Provider) exerciseStateListenerProvider, activityDialogManagerProvider, baseActivityProvider));
            // The download bar receives an always-empty String list through an InstanceFactory
            // created inline and stored in no field.
            exerciseDownloadBarProvider = DoubleCheck.provider(PresenterFactory5.create(exerciseIdProvider, exerciseProvider, InstanceFactory.create(java.util.Collections.<String>emptyList()), baseActivityProvider, exerciseFeaturesProvider, practiceEventsProvider));
            exerciseSettingsMenuProvider = DoubleCheck.provider(MoreMenuHelperFactory.create(exerciseIdProvider, exerciseProvider, exerciseFeaturesProvider, baseActivityProvider, favoriteUIProvider, activityUiHelperProvider, practiceEventsProvider));
            // The action bar gathers page position, the timer controller, the scratch bar, the
            // download bar, the answer card, the mark and menu helpers and the settings menu.
            // Every one of these must be assigned before this line.
            exerciseActionBarUIProvider = DoubleCheck.provider(ExerciseActionBarUIFactory.create(exerciseIdProvider, exerciseProvider, chapterQuestionSuiteProvider, pageStateProvider, exerciseTimerControllerProvider, scratchBarHelperProvider, (Provider) exerciseDownloadBarProvider, activityDialogManagerProvider, answerCardUIProvider, (Provider) exerciseStateListenerProvider, baseActivityProvider, (Provider) userAnswerStateProvider, questionsProvider, moreMenuHelperProvider, markUIProvider, exerciseSettingsMenuProvider, practiceEventsProvider));
            exerciseIndexLocatorProvider = DoubleCheck.provider(ExerciseIndexLocatorFactory.create(chapterQuestionSuiteProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
            // Root of the graph: create() returns this renderer. Its first get() builds the recite
            // adapter, index UI, action bar, index locator, quick ask UI, events and learn-time
            // collector, plus everything those reach, if not yet built.
            exerciseRendererProvider = DoubleCheck.provider(ExerciseControllerFactory3.create(activityDialogManagerProvider, reciteQuestionsAdapterProvider, questionIndexUIProvider, (Provider) exerciseActionBarUIProvider, exerciseIndexLocatorProvider, baseActivityProvider, pageStateProvider, quickAskUIProvider, exerciseEventsProvider, learnTimeCollecterProvider));
            // Question metas come from exercise id, question ids, the exercise and the view
            // models. Pages read them through getQuestionMetas.
            questionMetasProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(exerciseIdProvider, questionIdsProvider, exerciseProvider, exerciseViewModelsProvider));
            answerFormatterProvider = DoubleCheck.provider(SolutionItemViewCreatorFactory.create((Provider) userAnswerLookupProvider));
            // Episodes and id names, on the next lines, derive from the same cached data loader as
            // notes. Pages read them through getEpisodes and getIdNames.
            episodesProvider = DoubleCheck.provider(EpisodeMapFactory.create(questionDataLoaderProvider));
            // Membership state comes from the fragment activity. The solution pager controller and
            // the page sections share it.
            memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
            solutionPagerControllerProvider = DoubleCheck.provider(ExerciseViewProvider.create(exerciseIdProvider, exerciseProvider, (Provider) solutionDataSourceProvider, memberShipStateProvider, baseActivityProvider));
            idNamesProvider = DoubleCheck.provider(IdNameMapProvider.create(questionDataLoaderProvider));
            // Used only by the page builder in ExerciseQuestionComponent, through
            // getUserRepository.
            userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
        }

        public ExerciseComponent(ActivityContext activityContext, QuestionSolutionMapper solutionsDataModule, ObjectiveSubmitterProvider stateListenerModule, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo, Void componentTag) {
            this(activityContext, solutionsDataModule, stateListenerModule, featuresModule, exerciseId, exercise, elapsedTimer, timerParam, solutionParams, aiSolutionEntryInfo);
        }

        /**
         * The static getters hand the page component the parent's provider objects themselves,
         * typed raw. Because those providers are cached here, every page shares the parent's
         * instances.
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

        /**
         * Returns the self field, which always equals the argument itself.
         */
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
        public ExerciseAccessChecker accessChecker() {
            // Returns the ExerciseSelector as the ExerciseAccessChecker. It is the same checker on
            // each call because its provider is DoubleCheck-wrapped.
            return submitCheckPresenterProvider.get();
        }

        /**
         * Reads the cached root provider, so repeated calls on one component return the same
         * ExerciseRenderer.
         */
        @Override
        public ExerciseRenderer create() {
            return exerciseRendererProvider.get();
        }
    }

    /**
     * Per-page component. It binds one Solution, question id, report index, page host and optional
     * view, builds that page's section items and returns a SolutionPageBuilder. Shared state such
     * as notes, episodes, view models and the mark processor factory comes from the parent
     * component.
     */
    public static final class ExerciseQuestionComponent implements QuestionViewProvider {
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointSection> keypointsSectionProvider;
        public Provider<LabelSectionItem> solutionFlagsItemProvider;
        public Provider<SolutionFlagsItem> solutionMetaItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<FooterSectionItem> noteSectionProvider;
        public Provider<List<SectionItem>> sectionItemsProvider;
        public Provider<ItemVisibilityList> solutionSectionsProvider;
        public Provider<SolutionPageBuilder> solutionPageBuilderProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> questionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<View> viewProvider;
        public Provider<FillingBlanksHelper> questionOptionRendererProvider;
        public Provider<NumberRelationshipSolutionItem2> questionAnswerRendererProvider;
        public Provider<QuestionRenderer2> questionRendererProvider;
        public Provider<LifecycleOwner> pageHostProvider;
        public Provider<SolutionItem> answerSectionProvider;
        public Provider<TranslationSectionItem> solutionHeaderItemProvider;
        public Provider<EpisodePlayViewModel> videoEpisodeSectionProvider;
        public Provider<SolutionViewState> referenceAnswerSectionProvider;
        public Provider<MnmsEpisodeSection> episodeListSectionProvider;
        public Provider<HintSectionItem> analysisSectionProvider;
        public Provider<TagSectionItem> memberAnalysisSectionProvider;
        public Provider<CommentSectionItem> solutionVideoSectionProvider;
        public Provider<SolutionSectionItem> keypointSectionProvider;
        public Provider<ReferenceAnswerSection> primeManualSectionProvider;
        public Provider<List<SectionItem>> primeManualSectionsProvider;
        public Provider<One2OneCardItem> questionCardSectionProvider;
        public Provider<List<SectionItem>> analysisSectionsProvider;
        public final ExerciseQuestionComponent self = this;
        /**
         * Parent component whose providers are read through its static getters. Every page made by
         * one factory shares this parent.
         */
        public final ExerciseComponent component;

        /**
         * Stores the parent before initialize runs, because initialize reads every shared provider
         * through it.
         */
        public ExerciseQuestionComponent(ExerciseComponent exerciseComponent, ReportIndex reportIndex, Solution solution, LifecycleOwner pageHost, View view, Long questionId) {
            component = exerciseComponent;
            initialize(reportIndex, solution, pageHost, view, questionId);
        }

        /**
         * Page values become InstanceFactory providers. The view goes through createNullable, so a
         * null view is accepted, while the other values must be non-null.
         */
        public final void initialize(ReportIndex reportIndex, Solution solution, LifecycleOwner pageHost, View view, Long questionId) {
            solutionProvider = InstanceFactory.create(solution);
            // The user answer is resolved from the parent's answer lookup and this page's
            // solution. The renderers and the answer section read it.
            userAnswerProvider = UserAnswerFactory.create(ExerciseComponent.getUserAnswerLookup(component), solutionProvider);
            questionIdProvider = InstanceFactory.create(questionId);
            // The report index and question id feed three lookups: question analysis, prime manual
            // user answer and writing analysis. None is cached here, so each get() calls its
            // factory again.
            questionAnalysisProvider = QuestionAnalysisFactory2.create(reportIndex, questionIdProvider);
            primeManualUserAnswerProvider = PrimeManualUserAnswerFactory.create(reportIndex, questionIdProvider);
            writingAnalysisProvider = WritingAnalysisFactory.create(reportIndex, questionIdProvider);
            viewProvider = InstanceFactory.createNullable(view);
            // The option renderer feeds the answer renderer, which the question renderer then
            // takes together with the three analysis lookups and the optional view.
            questionOptionRendererProvider = SolutionPresenterFactory5.create(solutionProvider, ExerciseComponent.getBaseActivity(component));
            questionAnswerRendererProvider = SolutionViewModelFactory.create(solutionProvider, userAnswerProvider, questionOptionRendererProvider, ExerciseComponent.getBaseActivity(component));
            questionRendererProvider = ExerciseDetailFactory.create(ExerciseComponent.getExerciseId(component), ExerciseComponent.getExercise(component), solutionProvider, userAnswerProvider, ExerciseComponent.getUserAnswerLookup(component), questionAnalysisProvider, primeManualUserAnswerProvider, writingAnalysisProvider, viewProvider, ExerciseComponent.getUbbMarkProcessorFactory(component), ExerciseComponent.getFragmentActivity(component), questionAnswerRendererProvider);
            pageHostProvider = InstanceFactory.create(pageHost);
            // The answer section joins this page's solution and user answer with the parent's
            // question metas and answer formatter, scoped by the page host.
            answerSectionProvider = SolutionItem_Factory.create(ExerciseComponent.getExerciseId(component), solutionProvider, userAnswerProvider, ExerciseComponent.getQuestionMetas(component), ExerciseComponent.getAnswerFormatter(component), pageHostProvider);
            solutionHeaderItemProvider = TranslationSectionItemFactory.create(solutionProvider, ExerciseComponent.getUbbMarkProcessorFactory(component));
            videoEpisodeSectionProvider = EpisodePlayViewModelFactory.create(questionIdProvider, ExerciseComponent.getEpisodes(component), pageHostProvider, ExerciseComponent.getFragmentActivity(component));
            referenceAnswerSectionProvider = SolutionPresenterFactory3.create(solutionProvider, ExerciseComponent.getUbbMarkProcessorFactory(component));
            episodeListSectionProvider = PresenterFactory2.create(ExerciseComponent.getExerciseId(component), questionIdProvider, ExerciseComponent.getExerciseFeatures(component), ExerciseComponent.getEpisodes(component), pageHostProvider, ExerciseComponent.getBaseActivity(component));
            // These sections read the parent's notes and episodes. The member analysis section
            // also uses the membership state and the solution pager controller.
            analysisSectionProvider = HintSectionItemFactory.create(ExerciseComponent.getExerciseId(component), solutionProvider, ExerciseComponent.getSolutionParams(component), ExerciseComponent.getUbbMarkProcessorFactory(component), ExerciseComponent.getFragmentActivity(component), pageHostProvider, ExerciseComponent.getNotes(component), ExerciseComponent.getEpisodes(component));
            memberAnalysisSectionProvider = TagSectionItemFactory.create(ExerciseComponent.getExerciseId(component), questionIdProvider, solutionProvider, ExerciseComponent.getFragmentActivity(component), pageHostProvider, ExerciseComponent.getMemberShipState(component), ExerciseComponent.getNotes(component), ExerciseComponent.getEpisodes(component), ExerciseComponent.getSolutionPagerController(component));
            solutionVideoSectionProvider = CommentSectionItemFactory.create(ExerciseComponent.getFragmentActivity(component), pageHostProvider, questionIdProvider, solutionProvider, ExerciseComponent.getExerciseId(component), ExerciseComponent.getNotes(component), ExerciseComponent.getEpisodes(component));
            keypointSectionProvider = SolutionProviderFactory.create(solutionProvider, ExerciseComponent.getUbbMarkProcessorFactory(component));
            // The prime manual section feeds the prime manual section list. Both are built from
            // the same prime manual user answer and question analysis lookups.
            primeManualSectionProvider = PrimeManualResultProviderFactory.create(primeManualUserAnswerProvider, questionAnalysisProvider, ExerciseComponent.getUbbMarkProcessorFactory(component));
            primeManualSectionsProvider = PrimeManualItemsFactory.create(primeManualUserAnswerProvider, primeManualSectionProvider, ExerciseComponent.getUbbMarkProcessorFactory(component));
            questionCardSectionProvider = One2OneCardItemFactory.create(ExerciseComponent.getExerciseId(component), questionIdProvider, ExerciseComponent.getQuestionCards(component), pageHostProvider);
            analysisSectionsProvider = AnalysisItemsFactory.create(questionAnalysisProvider);
            relatedExerciseItemProvider = RelatedExerciseItemFactory.create(ExerciseComponent.getExerciseId(component), ExerciseComponent.getSheet(component), questionIdProvider, ExerciseComponent.getUserAnswerLookup(component), ExerciseComponent.getResultLauncher(component), ExerciseComponent.getExerciseViewModels(component), pageHostProvider, ExerciseComponent.getExerciseFeatures(component));
            keypointsSectionProvider = ModelFactory.create(ExerciseComponent.getExerciseId(component), solutionProvider, ExerciseComponent.getExerciseFeatures(component), ExerciseComponent.getIdNames(component), pageHostProvider, ExerciseComponent.getFragmentActivity(component), ExerciseComponent.getDialogManager(component));
            solutionFlagsItemProvider = LabelSectionItemFactory.create(ExerciseComponent.getExerciseId(component), solutionProvider, ExerciseComponent.getFragmentActivity(component));
            solutionMetaItemProvider = SolutionFlagsItemFactory.create(solutionProvider);
            dtysLabelItemProvider = DTYSLabelItemFactory.create(ExerciseComponent.getExerciseId(component), ExerciseComponent.getExercise(component), solutionProvider, pageHostProvider, ExerciseComponent.getMemberShipState(component), ExerciseComponent.getUbbMarkProcessorFactory(component));
            noteSectionProvider = NoteViewModelFactory.create(ExerciseComponent.getExerciseId(component), questionIdProvider, ExerciseComponent.getExerciseFeatures(component), ExerciseComponent.getNotes(component), pageHostProvider, ExerciseComponent.getResultLauncher(component), ExerciseComponent.getPracticeEvents(component));
            // Collects the page's section providers together with the mark processor factory,
            // solution and solution params. A new section needs its provider created above and
            // passed here.
            sectionItemsProvider = SectionItemsFactory.create(ExerciseComponent.getUbbMarkProcessorFactory(component), solutionProvider, ExerciseComponent.getSolutionParams(component), solutionHeaderItemProvider, videoEpisodeSectionProvider, referenceAnswerSectionProvider, episodeListSectionProvider, analysisSectionProvider, memberAnalysisSectionProvider, solutionVideoSectionProvider, keypointSectionProvider, primeManualSectionsProvider, questionCardSectionProvider, analysisSectionsProvider, relatedExerciseItemProvider, keypointsSectionProvider, solutionFlagsItemProvider, solutionMetaItemProvider, dtysLabelItemProvider, noteSectionProvider);
            // The only cached bindings in this component. solutionSectionsProvider is assigned
            // inside the argument list and combines the question renderer, answer section and
            // section items; the page builder adds the parent's user repository and fragment
            // activity. getQuestionView therefore returns one builder per page component.
            solutionPageBuilderProvider = DoubleCheck.provider(SolutionPageBuilderFactory.create(solutionSectionsProvider = DoubleCheck.provider(ModuleProviderFactory2.create(questionRendererProvider, answerSectionProvider, sectionItemsProvider)), ExerciseComponent.getUserRepository(component), ExerciseComponent.getFragmentActivity(component)));
        }

        public ExerciseQuestionComponent(ExerciseComponent exerciseComponent, ReportIndex reportIndex, Solution solution, LifecycleOwner pageHost, View view, Long questionId, Void componentTag) {
            this(exerciseComponent, reportIndex, solution, pageHost, view, questionId);
        }

        @Override
        public SolutionPageBuilder getQuestionView() {
            return solutionPageBuilderProvider.get();
        }
    }

    /**
     * Creates one page component per call, all tied to the same parent ExerciseComponent.
     */
    public static final class ExerciseQuestionComponentFactory implements QuestionViewProvider.Creator {
        public final ExerciseComponent component;

        public ExerciseQuestionComponentFactory(ExerciseComponent exerciseComponent) {
            component = exerciseComponent;
        }

        @Override
        public QuestionViewProvider create(Solution solution, LifecycleOwner pageHost, ReportIndex reportIndex, View view, long questionId) {
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(pageHost);
            Preconditions.checkNotNull(reportIndex);
            Preconditions.checkNotNull(questionId);
            return new ExerciseQuestionComponent(component, reportIndex, solution, pageHost, view, Long.valueOf(questionId), null);
        }

        public ExerciseQuestionComponentFactory(ExerciseComponent exerciseComponent, Void componentTag2) {
            this(exerciseComponent);
        }
    }

    /**
     * Holds no state; each create builds a new ExerciseComponent with its own caches, so two
     * components never share instances through this factory.
     */
    public static final class ExerciseComponentFactory implements ExerciseSolutionFactory3.Creator {
        @Override
        public ExerciseSolutionFactory3 create(ActivityContext activityContext, QuestionSolutionMapper solutionsDataModule,
                ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, ElapsedTimer elapsedTimer,
                TimerParam timerParam, SolutionParams solutionParams, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // Each argument is checked before any wiring starts. A null makes
            // Preconditions.checkNotNull throw a NullPointerException, so no component is partly
            // built.
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(solutionsDataModule);
            Preconditions.checkNotNull(featuresModule);
            Preconditions.checkNotNull(exerciseId);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(elapsedTimer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(aiSolutionEntryInfo);
            // The state listener module is not a parameter; each component gets a new
            // ObjectiveSubmitterProvider. The trailing null selects the Void-tagged constructor.
            return new ExerciseComponent(activityContext, solutionsDataModule, new ObjectiveSubmitterProvider(), featuresModule, exerciseId, exercise, elapsedTimer, timerParam, solutionParams, aiSolutionEntryInfo, null);
        }

        public ExerciseComponentFactory() {
        }

        public ExerciseComponentFactory(Void componentTag) {
            this();
        }
    }

    /**
     * Adapts a Provider<T> into a Provider<Optional<T>> that is always present. It caches nothing
     * itself.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;

        public OptionalProvider(Provider<T> provider) {
            // A null provider is rejected here, when the graph is wired, not on the first get().
            this.provider = Preconditions.checkNotNull(provider);
        }

        /**
         * Raw-typed overload used in the wiring above; it delegates to wrap.
         */
        public static Provider create(Provider provider) {
            return wrap(provider);
        }

        public static <T> Provider<Optional<T>> wrap(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Calls the wrapped provider each time and wraps the result with Optional.of, which
            // throws on null, so this binding is never absent. With a cached source, every
            // returned Optional holds the same object.
            return Optional.of(provider.get());
        }
    }
}
