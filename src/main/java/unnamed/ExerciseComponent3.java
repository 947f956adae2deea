/*
 * Wires the object graph for one exercise screen using Dagger's provider classes. Builder checks
 * the caller's values and constructs ExerciseComponentImpl, whose constructor calls initialize
 * once to assign every provider field in dependency order. Most providers are wrapped in
 * DoubleCheck, so each object is built lazily on its first get and then shared by everyone holding
 * that provider. Caller values are wrapped with InstanceFactory. The graph is reached through two
 * methods: accessChecker, which yields the ExerciseSelector, and create, which yields the
 * PadExerciseUI and pulls in most of the other providers.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.padmode.PadExerciseGlobalBarUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadExerciseUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadQuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopQuestionsGroupUI;
import com.vallenix.android.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MatchQuestionCreator;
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
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import androidx.lifecycle.ViewModelStoreOwner;
import com.vallenix.android.exercise.OpenReport;

public final class ExerciseComponent3 {

    /**
     * One shared provider whose get always returns Guava's Optional.absent(). It is raw-typed so
     * that absentProvider can hand it out for any element type.
     */
    public static final Provider ABSENT_PROVIDER = InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed shortcut to absentProvider, for call sites that assign the result to a field of a
     * specific Optional type, as initialize does for exerciseFeatureProvider.
     */
    public static Provider absent() {
        return absentProvider();
    }

    /**
     * The double cast is unchecked. It holds because an absent Optional carries no value of any
     * type, so callers of any T get the same ABSENT_PROVIDER instance.
     */
    public static <T> Provider<Optional<T>> absentProvider() {
        return (Provider<Optional<T>>) (Provider<?>) ABSENT_PROVIDER;
    }

    /**
     * Returns a fresh Builder on each call. Builder keeps no state, so one creator could also be
     * reused.
     */
    public static ExerciseSolutionFactory.Creator newBuilder() {
        return new Builder();
    }

    /**
     * Holds every provider of the graph as a public field. Fields are assigned only inside
     * initialize, and each Factory.create call there captures the Provider objects it is given at
     * that moment. A field that is read on a line before its own assignment line would therefore
     * be captured as null.
     */
    public static final class ExerciseComponentImpl implements ExerciseSolutionFactory {
        public Provider<List<Long>> questionIdsProvider;
        public Provider<PagePositionController> pageStateProvider;
        public Provider<ExerciseSyncErrorHandler> syncErrorHandlerProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateProvider;
        public Provider<ExerciseQuitGuard> exerciseQuitGuardProvider;
        public Provider<OptionExcludeSentry> timeProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<ObjectiveSubmitter> submitterProvider;
        public Provider<SolutionDataStore> exerciseReporterProvider;
        public Provider<ExerciseStateListener> exerciseStateListenerProvider;
        public Provider<DataMap<Long, Note>> dataMapProvider;
        public Provider<ExerciseStateListener> stateListenerProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<ExerciseTimerController> presenterProvider;
        public Provider<BooleanFlag> noteMapProvider;
        public Provider<PopQuestionsGroupUI> popQuestionsGroupUIProvider;
        public Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;
        public Provider<PadQuestionsAdapter> padQuestionsAdapterProvider;
        public Provider<ImagePreviewPresenter> imagePreviewPresenterProvider;
        public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public Provider<MaterialViewProvider> materialViewProvider;
        public Provider<ExerciseAnswerStates> exerciseAnswerStatesProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<ManualTimeHelper> manualTimeHelperProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<AnswerCardUI> answerCardUIProvider;
        public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;
        public Provider<PdfDownloadBarAction> exerciseDownloadBarProvider;
        /**
         * The Optional feature provider, which initialize always sets to the absent provider. It
         * is unrelated to exerciseFeaturesProvider, which holds a DataService.
         */
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<Activity> activityProvider;
        public Provider<MoreMenuHelper> exerciseMenuUIProvider;
        public Provider<OcrCameraLauncher> writingAttachmentHelperProvider;
        public Provider<PadExerciseGlobalBarUI> padGlobalBarProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<ExerciseUIGroup> exerciseUIGroupProvider;
        public Provider<SolutionDataSource2> solutionDataSourceProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<WritingAnswerHandler> writingAnswerHandlerProvider;
        public Provider<PadExerciseUI> exerciseViewProvider;
        public Provider<WritingInputUI> writingInputUiProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<KeyboardUI> keyboardUiProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<QuestionAnswerSaver> questionAnswerSaverProvider;
        public Provider<BaseActivity> baseActivity;
        public Provider<PickArgumentQuestionRenderer> pickArgumentQuestionRendererProvider;
        public Provider<DialogManager> dialogManager;
        public Provider<ChoiceStemQuestionCreator> choiceStemQuestionCreatorProvider;
        public Provider<Exercise> exercise;
        public Provider<YanyuQuestionViewFactory2> yanyuQuestionViewProvider;
        public Provider<ExerciseResultHandler> exerciseResultHandler;
        public Provider<MaterialChoiceQuestionCreator> materialChoiceQuestionCreatorProvider;
        public Provider<String> prefix;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<OpenReport> exerciseHelper;
        public Provider<QuestionViewCreator> questionViewCreatorProvider;
        public Provider<ExerciseSelector> exerciseDataProvider;
        public Provider<LinkUpQuestionViewFactory> linkUpQuestionViewProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<MultiStageQuestionViewFactory> multiStageQuestionViewProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<List<Material>> materialsProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<SolutionGroupList> solutionGroupListProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<DataService> dataServiceProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<DataService> exerciseFeaturesProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<ChapterQuestionSuite2> chapterQuestions;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<QuestionViewCreatorImpl> questionViewCreatorImplProvider;
        public Provider<ViewModelStoreOwner> paramProvider;
        public Provider<QuestionCreators> questionCreatorsProvider;
        public Provider<QuestionStateSyncer> questionStateSyncerProvider;
        public Provider<ScratchBarHelper> scratchBarHelperProvider;
        public Provider<UserAnswerStore2> stateHolderProvider;
        public Provider<FavoriteStatePresenter> favoriteStatePresenterProvider;
        public Provider<UserAnswerRepository4> userAnswerRepositoryProvider;
        public Provider<ActivityHelper3> activityHelperProvider;
        public Provider<ElapsedTimer> elapsedTimerProvider;
        public Provider<FavoriteStateController> favoriteStateControllerProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<PracticeEvents> practiceEventsProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        /**
         * Stored as the factory object itself rather than as a Provider field. It is not wrapped
         * in DoubleCheck and is only adapted by PresenterFactory3Provider.
         */
        public QuestionPresenterFactory questionPresenterFactory;
        public Provider<List<Question>> questionListProvider;
        public Provider<PresenterFactory3> presenterFactoryProvider;
        public Provider<Optional<List<Question>>> optionalQuestionListProvider;
        public Provider<WritingQuestionBinder> writingQuestionBinderProvider;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize runs.
         */
        public final ExerciseComponentImpl exerciseComponentImpl = this;

        /**
         * The order of assignments is a hard rule here. Every provider passed to a create call
         * must already be assigned above that call. Lambdas passed to DoubleCheck are the
         * exception, because they read fields only on their first get. The
         * objectiveSubmitterProvider parameter is not read anywhere below.
         */
        public final void initialize(ActivityContext activityContext, QuestionSolutionMapper mapper, ObjectiveSubmitterProvider objectiveSubmitterProvider, ExerciseFeaturesModule module, String prefix, Exercise exercise, ElapsedTimer timer, TimerParam timerParam, ExerciseUIGroup uiGroup) {
            // Not wrapped in DoubleCheck, so any caching of the BaseActivity is left to
            // BaseActivityFactory.
            baseActivity = BaseActivityFactory.create(activityContext);
            dialogManager = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // The caller's exercise is wrapped in an InstanceFactory, so every get returns that
            // same object.
            this.exercise = InstanceFactory.create(exercise);
            exerciseResultHandler = DoubleCheck.provider(ExerciseFactory4.create(this.exercise, baseActivity));
            this.prefix = InstanceFactory.create(prefix);
            // The lambda reads this.prefix and this.exercise on its first get, which comes after
            // both are assigned. It then builds one ExerciseReportOpener2 that is shared as
            // exerciseHelper.
            Provider helper = exerciseHelper = DoubleCheck.provider(() -> new ExerciseReportOpener2(this.prefix.get(), this.exercise.get()));
            // Captures the local helper, which is the same DoubleCheck as exerciseHelper. The
            // first accessChecker call builds the ExerciseSelector, and with it the report opener.
            exerciseDataProvider = DoubleCheck.provider(() -> new ExerciseSelector(baseActivity.get(), (OpenReport) helper.get()));

            // Only the exercise provider is handed to SheetFactory. The cached sheet is later
            // shared by the chapter questions, the quit guard, the answer card, the submitter and
            // the pad UI.
            sheetProvider = DoubleCheck.provider(SheetFactory.create(this.exercise));
            // Solutions and materials both come from the caller's mapper. They are cached
            // separately and then combined by SolutionGroupListFactory on the next lines.
            solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(mapper));
            Provider materials = materialsProvider = DoubleCheck.provider(MaterialListFactory.create(mapper));
            // The solution group list receives the cached solutions and materials providers. It is
            // shared by the pad adapter, the global bar and the pad UI.
            solutionGroupListProvider = DoubleCheck.provider(SolutionGroupListFactory.create(solutionsProvider, materials));
            // The DataService from ExerciseStateFactory4 is passed through the caller's module by
            // ProvidesFactory. The result is the exerciseFeaturesProvider that many UI pieces
            // below receive.
            dataServiceProvider = DoubleCheck.provider(ExerciseStateFactory4.create(this.prefix, this.exercise));
            exerciseFeaturesProvider = DoubleCheck.provider(ProvidesFactory.create(module, dataServiceProvider));
            chapterQuestions = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider));
            // The FragmentActivity is fed to ViewModelProviderFactory to produce the
            // ViewModelStoreOwner. That owner then backs the answer store, the reporter and both
            // favorite-state objects.
            fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext));
            paramProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContext, fragmentActivityProvider));
            // The cached answer store is keyed by prefix and exercise and backed by the
            // ViewModelStoreOwner above. It is read by the repository and by the sync-error
            // handler.
            stateHolderProvider = DoubleCheck.provider(ExerciseDataFactory.create(this.prefix, this.exercise, paramProvider));
            // Not cached, so each get goes through UserAnswerRepositoryFactory over the one cached
            // answer store.
            userAnswerRepositoryProvider = UserAnswerRepositoryFactory.create(stateHolderProvider);
            // The caller's timer is shared unchanged by the answer state, the preview presenter,
            // the timer controller and the manual-time helper.
            elapsedTimerProvider = InstanceFactory.create(timer);
            Provider dialogs = dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // The raw Provider casts used throughout only silence generic type checks. With erased
            // types nothing is checked here, and a mismatch would only surface as a
            // ClassCastException where the value is read.
            conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory2.create(baseActivity, dialogs, (Provider) exerciseResultHandler));
            // questionListProvider caches the question list taken from the mapper and solutions.
            // PresentOptionalProvider then wraps it so that each get yields Optional.of that same
            // cached list.
            Provider optionalQuestions = optionalQuestionListProvider = PresentOptionalProvider.of(questionListProvider = DoubleCheck.provider(QuestionListFactory.create(mapper, solutionsProvider)));
            // Question ids depend on the Optional question list. Building them forces the
            // mapper-derived questions and solutions to be built first.
            Provider questionIds = questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exercise, optionalQuestions));
            Provider syncErrorHandler = syncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerProvider.of(this.prefix, this.exercise, stateHolderProvider, conflictHandlerProvider, questionIds, (Provider) exerciseHelper, (Provider) exerciseResultHandler, baseActivity));
            // The central answer-state object, built from the repository, the elapsed timer and
            // the sync-error handler. Nearly every question creator below receives this provider,
            // so they all share one answer state.
            userAnswerStateProvider = DoubleCheck.provider(UserAnswerStateFactory.create(userAnswerRepositoryProvider, elapsedTimerProvider, syncErrorHandler));
            // The field named timeProvider holds an OptionExcludeSentry. The same cached sentry
            // reaches both the option-exclude storage and PopQuestionsGroupUI.
            Provider saveTimer = timeProvider = DoubleCheck.provider(OptionExcludeSentryFactory.create());
            optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory2.create(this.exercise, saveTimer, baseActivity));
            // Named exerciseReporterProvider but holding a SolutionDataStore. It is built from
            // prefix, question ids and the ViewModelStoreOwner, and the note map on the next line
            // reads from it.
            exerciseReporterProvider = DoubleCheck.provider(DependencyProvider.create(this.prefix, questionIdsProvider, paramProvider));
            dataMapProvider = DoubleCheck.provider(NoteMapFactory.create(exerciseReporterProvider));
            resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            // One cached BooleanFlag is shared by the note-editor provider and
            // PopQuestionsGroupUI, so a change made through one is seen by the other.
            Provider noteMap = noteMapProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // The UbbMarkProcessorFactory combines notes, the feature DataService and the result
            // launcher. Most question creators below receive it.
            ubbMarkProcessorFactoryProvider = DoubleCheck.provider(NoteEditorProvider.create(this.prefix, fragmentActivityProvider, exerciseFeaturesProvider, dataMapProvider, resultLauncherProvider, noteMap));
            Provider previewPresenterFactory = imagePreviewPresenterProvider = DoubleCheck.provider(ImagePreviewPresenterFactory.create(this.prefix, elapsedTimerProvider, resultLauncherProvider, baseActivity));
            // The field materialViewProvider is filled by ExercisePresenterFactory.newInstance,
            // which takes the mark processor and preview presenter. Most question creators below
            // then receive it.
            Provider presenterFactory = materialViewProvider = DoubleCheck.provider(ExercisePresenterFactory.newInstance(this.exercise, baseActivity, ubbMarkProcessorFactoryProvider, previewPresenterFactory));
            choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(this.prefix, chapterQuestions, (Provider) userAnswerStateProvider, optionExcludeStorageProvider, baseActivity, presenterFactory, ubbMarkProcessorFactoryProvider, imagePreviewPresenterProvider));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(this.prefix, chapterQuestions, (Provider) userAnswerStateProvider, baseActivity, materialViewProvider, ubbMarkProcessorFactoryProvider));
            clickFilterWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            exerciseFeatureProvider = ExerciseComponent3.absent();
            Provider activity = activityProvider = DoubleCheck.provider(ActivityFactory.create(activityContext));
            // Not cached, so caching of the OcrCameraLauncher, if any, is left to
            // ExerciseArgsFactory. It is passed to both the writing answer handler and the writing
            // input UI.
            writingAttachmentHelperProvider = ExerciseArgsFactory.create(this.prefix, this.exercise, exerciseFeatureProvider, resultLauncherProvider, activity);
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(this.exercise, questionIdsProvider, (Provider) userAnswerStateProvider, baseActivity));
            Provider solutionDataSource = solutionDataSourceProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(solutionsProvider));
            // The writing answer handler is built from subject events, the solution data source,
            // the answer state and the attachment helper. The writing input UI and the keyword
            // writing creator share it.
            Provider writingAnswerHandler = writingAnswerHandlerProvider = DoubleCheck.provider(ExerciseFragmentFactory.create(this.prefix, this.exercise, baseActivity, subjectExerciseEventsProvider, solutionDataSource, (Provider) userAnswerStateProvider, writingAttachmentHelperProvider));
            Provider writingInputUi = writingInputUiProvider = DoubleCheck.provider(WritingInputUiProvider.create(this.prefix, this.exercise, baseActivity, (Provider) userAnswerStateProvider, clickFilterWrapperProvider, writingAttachmentHelperProvider, writingAnswerHandler));
            writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreatorFactory.create(this.prefix, chapterQuestions, (Provider) userAnswerStateProvider, baseActivity, writingInputUi, materialViewProvider, ubbMarkProcessorFactoryProvider));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(this.prefix, chapterQuestions, baseActivity, materialViewProvider, (Provider) userAnswerStateProvider));
            // The keyboard UI is cached once and reaches only the number-relationship creator.
            Provider keyboardUIProvider = keyboardUiProvider = DoubleCheck.provider(KeyboardUIProvider.create(baseActivity));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipCreatorFactory.create(chapterQuestions, (Provider) userAnswerStateProvider, (Provider) solutionDataSourceProvider, baseActivity, materialViewProvider, keyboardUIProvider));
            Provider questionAnswerSaver = questionAnswerSaverProvider = DoubleCheck.provider(QuestionAnswerSaverFactory.create(chapterQuestions, (Provider) userAnswerStateProvider));
            pickArgumentQuestionRendererProvider = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create(this.exercise, (Provider) userAnswerStateProvider, questionAnswerSaver, ubbMarkProcessorFactoryProvider, baseActivity));
            choiceStemQuestionCreatorProvider = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, materialViewProvider, baseActivity, ubbMarkProcessorFactoryProvider));
            yanyuQuestionViewProvider = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, (Provider) materialViewProvider, baseActivity, ubbMarkProcessorFactoryProvider));
            materialChoiceQuestionCreatorProvider = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, baseActivity, materialViewProvider, ubbMarkProcessorFactoryProvider));
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create(this.exercise, (Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivity));
            questionViewCreatorProvider = DoubleCheck.provider(QuestionViewCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, materialViewProvider, baseActivity, ubbMarkProcessorFactoryProvider));
            linkUpQuestionViewProvider = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, materialViewProvider, baseActivity, ubbMarkProcessorFactoryProvider));
            multiStageQuestionViewProvider = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, materialViewProvider, baseActivity, ubbMarkProcessorFactoryProvider));
            sketchQuestionCreatorProvider = DoubleCheck.provider(SKetchQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, materialViewProvider, baseActivity));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, materialViewProvider, baseActivity));
            matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivity));
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, ubbMarkProcessorFactoryProvider, baseActivity));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, questionAnswerSaverProvider, materialViewProvider, baseActivity));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create(chapterQuestions, (Provider) userAnswerStateProvider, baseActivity, writingAnswerHandlerProvider, clickFilterWrapperProvider, materialViewProvider, ubbMarkProcessorFactoryProvider));
            Provider activityPresenter;
            // The chained assignment stores the same DoubleCheck in
            // questionViewCreatorImplProvider and in the local activityPresenter. It is passed as
            // the last creator on the next line.
            questionViewCreatorImplProvider = activityPresenter = DoubleCheck.provider(ActivityPresenterFactory3.create(baseActivity, materialViewProvider, ubbMarkProcessorFactoryProvider));
            // The question creators collection receives the exercise plus twenty creator
            // providers, all wrapped in DoubleCheck. DoubleCheck itself calls no factory until a
            // get, so wiring them here does not build them.
            questionCreatorsProvider = DoubleCheck.provider(QuestionCreatorsFactory.create(this.exercise, choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider, multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider, pickArgumentQuestionRendererProvider, choiceStemQuestionCreatorProvider, yanyuQuestionViewProvider, materialChoiceQuestionCreatorProvider, stepFillingQuestionCreatorProvider, questionViewCreatorProvider, linkUpQuestionViewProvider, multiStageQuestionViewProvider, sketchQuestionCreatorProvider, interviewExamineQuestionCreatorProvider, matchQuestionCreatorProvider, kaoyanBlankQuestionCreatorProvider, analysisArgumentQuestionCreatorProvider, keywordWritingQuestionCreatorProvider, activityPresenter));
            questionStateSyncerProvider = DoubleCheck.provider(QuestionStateSyncerFactory.create());
            scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(this.exercise, exerciseFeaturesProvider, clickFilterWrapperProvider));
            favoriteStatePresenterProvider = DoubleCheck.provider(FavoriteStatePresenterFactory.create(this.prefix, this.exercise, exerciseFeaturesProvider, questionIdsProvider, paramProvider));
            activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityContext, baseActivity));
            favoriteStateControllerProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(this.prefix, questionIdsProvider, paramProvider));
            Provider practiceEvents = practiceEventsProvider = DoubleCheck.provider(ExerciseStateFactory.create(this.exercise, (Provider) solutionDataSourceProvider));
            // The question presenter factory gathers the scratch bar, favorites, activity helper,
            // features and practice events. It is stored without DoubleCheck, and the next line
            // adapts it to a PresenterFactory3 provider.
            questionPresenterFactory = QuestionPresenterFactory.create(this.prefix, this.exercise, scratchBarHelperProvider, baseActivity, favoriteStatePresenterProvider, activityHelperProvider, exerciseFeaturesProvider, favoriteStateControllerProvider, practiceEvents);
            presenterFactoryProvider = PresenterFactory3Provider.create(questionPresenterFactory);
            // Not cached. The binder takes the cached writing input UI, so each binder built here
            // shares the same input UI.
            writingQuestionBinderProvider = WritingQuestionBinderFactory.create(baseActivity, writingInputUiProvider);
            pageStateProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            timerParamProvider = InstanceFactory.create(timerParam);
            // The cast to Factory holds because InstanceFactory.create returns an InstanceFactory,
            // which is a Factory. The quit guard combines the sheet, timer parameters, result
            // handler and dialogs.
            exerciseQuitGuardProvider = DoubleCheck.provider(SheetTimerFactory.create(sheetProvider, (Factory) timerParamProvider, (Provider) exerciseResultHandler, baseActivity, dialogManagerProvider));
            // Exercise events receive the page-position controller, the answer state and the
            // question ids. The same cached instance reaches the submitter and the pad UI.
            Provider exerciseEvents = exerciseEventsProvider = DoubleCheck.provider(ExerciseEventsFactory2.create(this.exercise, exerciseFeaturesProvider, chapterQuestions, questionIdsProvider, (Provider) solutionDataSourceProvider, (Provider) userAnswerStateProvider, pageStateProvider));
            // The lambda reads each field only on its first get, and every field it names is
            // already assigned above. It then builds one ObjectiveSubmitter from fifteen
            // dependencies, so requesting it forces all of them.
            submitterProvider = DoubleCheck.provider(() -> new ObjectiveSubmitter(this.prefix.get(), sheetProvider.get(), this.exercise.get(), questionListProvider.get(), userAnswerStateProvider.get(), baseActivity.get(), dialogManager.get(), scratchBarHelperProvider.get(), optionExcludeStorageProvider.get(), exerciseHelper.get(), exerciseResultHandler.get(), conflictHandlerProvider.get(), (ErrorReporter2) syncErrorHandlerProvider.get(), exerciseQuitGuardProvider.get(), exerciseEventsProvider.get()));
            // A raw cast of the same DoubleCheck, so asking for the state listener builds the
            // submitter together with its whole dependency set.
            exerciseStateListenerProvider = (Provider) submitterProvider;
            // The submitter itself is the listener its consumers take.
            Provider stateListener = stateListenerProvider = exerciseStateListenerProvider;
            // The timer controller receives the state listener. Building it therefore also builds
            // the ObjectiveSubmitter.
            Provider presenter = presenterProvider = DoubleCheck.provider(PresenterProvider.create(this.exercise, questionIdsProvider, (Provider) userAnswerStateProvider, elapsedTimerProvider, timerParamProvider, stateListener, dialogManagerProvider, baseActivity));
            // The popup question-group UI takes fourteen providers, among them the timer
            // controller above. Through that controller, building this UI also builds the
            // submitter.
            Provider popQuestionsGroupUI = popQuestionsGroupUIProvider = DoubleCheck.provider(PopQuestionsGroupUIFactory.create(exerciseFeaturesProvider, chapterQuestions, questionStateSyncerProvider, presenterFactoryProvider, writingQuestionBinderProvider, noteMapProvider, timeProvider, materialViewProvider, elapsedTimerProvider, presenter, (Provider) userAnswerStateProvider, baseActivity, dialogManager, practiceEventsProvider));
            padQuestionsAdapterProvider = DoubleCheck.provider(PadQuestionsAdapterFactory.create(exerciseFeaturesProvider, solutionGroupListProvider, chapterQuestions, questionCreatorsProvider, questionStateSyncerProvider, materialViewProvider, presenterFactoryProvider, writingQuestionBinderProvider, pageStateProvider, baseActivity, popQuestionsGroupUI, practiceEventsProvider));
            exerciseIndexLocatorProvider = DoubleCheck.provider(ExerciseIndexLocatorFactory.create(chapterQuestions, (Provider) userAnswerStateProvider, baseActivity));
            exerciseAnswerStatesProvider = DoubleCheck.provider(ExerciseAnswerStatesFactory.create(this.exercise));
            // The manual-time helper takes the state listener, so building it also builds the
            // ObjectiveSubmitter. It is passed only to the answer card.
            Provider manualTimeHelper = manualTimeHelperProvider = DoubleCheck.provider(ManualTimeHelperFactory.create(this.exercise, (Provider) userAnswerStateProvider, stateListenerProvider, elapsedTimerProvider, baseActivity, dialogManager));
            // Not wrapped in DoubleCheck, so caching of the answer card, if any, is left to
            // AnswerCardUIFactory2. Its only consumer here is the global bar.
            answerCardUIProvider = AnswerCardUIFactory2.create(this.prefix, this.exercise, sheetProvider, exerciseFeaturesProvider, (Provider) userAnswerStateProvider, favoriteStateControllerProvider, favoriteStatePresenterProvider, exerciseAnswerStatesProvider, questionListProvider, stateListenerProvider, baseActivity, dialogManager, resultLauncherProvider, clickFilterWrapperProvider, manualTimeHelper);
            // The download bar receives an InstanceFactory over an immutable empty string list, so
            // its list input is always empty in this component.
            exerciseDownloadBarProvider = DoubleCheck.provider(PresenterFactory5.create(this.prefix, this.exercise, InstanceFactory.create(java.util.Collections.<String>emptyList()), baseActivity, exerciseFeaturesProvider, practiceEventsProvider));
            Provider favoriteUI = favoriteUIProvider = DoubleCheck.provider(FavoriteUIProvider.create(exerciseFeaturesProvider, favoriteStateControllerProvider, baseActivity, practiceEventsProvider));
            // The more-menu helper includes the cached favorite UI, and it is passed only to the
            // global bar.
            Provider menuUI = exerciseMenuUIProvider = DoubleCheck.provider(MoreMenuHelperFactory.create(this.prefix, this.exercise, exerciseFeaturesProvider, baseActivity, favoriteUI, activityHelperProvider, practiceEventsProvider));
            padGlobalBarProvider = DoubleCheck.provider(PadExerciseGlobalBarUIFactory.create(this.prefix, this.exercise, chapterQuestions, solutionGroupListProvider, dialogManagerProvider, answerCardUIProvider, pageStateProvider, presenterProvider, (Provider) exerciseDownloadBarProvider, stateListenerProvider, baseActivity, menuUI));
            // The caller's UI group is wrapped unchanged and is read only by the pad UI.
            exerciseUIGroupProvider = InstanceFactory.create(uiGroup);
            Provider learnTimeCollecter = learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.prefix, baseActivity));
            // The final provider, returned by create. Its first get builds the sheet, solution
            // groups, adapter, locator, global bar and events, and through those most of the graph
            // above.
            exerciseViewProvider = DoubleCheck.provider(PadExerciseUIFactory.create(sheetProvider, solutionGroupListProvider, padQuestionsAdapterProvider, pageStateProvider, exerciseIndexLocatorProvider, dialogManagerProvider, padGlobalBarProvider, exerciseUIGroupProvider, exerciseEventsProvider, baseActivity, learnTimeCollecter));
        }

        @Override
        public ExerciseAccessChecker accessChecker() {
            // The first call builds the ExerciseSelector and the report opener. Later calls return
            // the same cached selector.
            return exerciseDataProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            // The first call builds the whole pad exercise UI chain. Repeated calls return the
            // same PadExerciseUI instance.
            return exerciseViewProvider.get();
        }

        public ExerciseComponentImpl(ActivityContext activityContext, QuestionSolutionMapper mapper, ObjectiveSubmitterProvider submitterProvider, ExerciseFeaturesModule module, String prefix, Exercise exercise, ElapsedTimer timer, TimerParam timerParam, ExerciseUIGroup uiGroup) {
            // Construction only wires providers. No object is built until a get is called on one
            // of them.
            initialize(activityContext, mapper, submitterProvider, module, prefix, exercise, timer, timerParam, uiGroup);
        }
    }

    /**
     * Stateless creator. Each create call yields an independent component with its own cached
     * objects.
     */
    public static final class Builder implements ExerciseSolutionFactory.Creator {

        @Override
        public ExerciseSolutionFactory create(ActivityContext activityContext, QuestionSolutionMapper mapper, ExerciseFeaturesModule module, String prefix, Exercise exercise, ElapsedTimer timer, TimerParam timerParam, ExerciseUIGroup uiGroup) {
            // Each argument goes through Preconditions.checkNotNull before any provider is built.
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(mapper);
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(prefix);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(timer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(uiGroup);
            // A fresh ObjectiveSubmitterProvider is created here rather than taken from the
            // caller.
            return new ExerciseComponentImpl(activityContext, mapper, new ObjectiveSubmitterProvider(), module, prefix, exercise, timer, timerParam, uiGroup);
        }
    }

    /**
     * Adapts a provider of T into a provider of a present Optional of T. It is used to feed the
     * cached question list to code that expects an Optional.
     */
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {

        /**
         * Raw-typed entry used by initialize, delegating to the typed wrapPresent.
         */
        public static Provider of(Provider provider) {
            return wrapPresent(provider);
        }

        public static <T> Provider<Optional<T>> wrapPresent(Provider<T> provider) {
            return new PresentOptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Calls delegate.get on every call, so caching depends on the delegate. Guava's
            // Optional.of throws NullPointerException if the delegate yields null, so the result
            // is never absent.
            return Optional.of(delegate.get());
        }

        /**
         * Set once in the constructor and never replaced.
         */
        public final Provider<T> delegate;

        public PresentOptionalProvider(Provider<T> delegate) {
            // The delegate passes through Preconditions.checkNotNull here, so get() never
            // dereferences a null delegate field.
            this.delegate = Preconditions.checkNotNull(delegate);
        }
    }
}
