package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter;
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
import com.vallenix.android.split.gwy.question.exercise.ketang.ForceSubmitListener;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Entry point for building the exercise component graph, plus the shared Optional providers used
 * while wiring it.
 */
public final class ExerciseComponents2 {
    // Shared provider that always yields an absent Optional
    public static final ValueProvider absentOptional =
            InstanceProviders.of(Optional.absent());

    /**
     * Raw-typed view of the shared absent provider, so it can be assigned to a field of any
     * Optional type without a generic cast. exerciseFeatureProvider is filled this way.
     */
    public static ValueProvider rawAbsentOptionalProvider() {
        return absentOptionalProvider();
    }

    /**
     * Returns the one shared instance for every T. This holds because an absent Optional carries
     * no value of T, so no caller can ever read a wrongly typed element from it.
     */
    public static <T> ValueProvider<Optional<T>> absentOptionalProvider() {
        return absentOptional;
    }

    /**
     * Each call returns a new builder. The builder keeps no state, so one builder may create any
     * number of components.
     */
    public static ExerciseFactoryWithReport.ReportFactory newBuilder() {
        return new ExerciseComponentBuilder();
    }

    public static final class ExerciseComponentBuilder implements ExerciseFactoryWithReport.ReportFactory {

        public ExerciseComponentBuilder() {}

        /**
         * Builds a fresh component graph for one exercise. Each argument passes through
         * checkNotNull before any provider is wired, and the graph never checks them again
         * afterwards.
         */
        @Override
        public ExerciseFactoryWithReport create(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, RouteOpener routeOpener) {
            Preconditions2.checkNotNull(fbAndroidModule);
            Preconditions2.checkNotNull(solutionListResolver);
            Preconditions2.checkNotNull(exerciseModule);
            Preconditions2.checkNotNull(exerciseId);
            Preconditions2.checkNotNull(exercise);
            Preconditions2.checkNotNull(exerciseStore);
            Preconditions2.checkNotNull(timerParam);
            Preconditions2.checkNotNull(routeOpener);
            // A new ObjectiveSubmitterProvider2 is made per component, so no submitter module is
            // shared between two components.
            return new ExerciseComponentImpl(fbAndroidModule, solutionListResolver, new ObjectiveSubmitterProvider2(), exerciseModule, exerciseId, exercise, exerciseStore, timerParam, routeOpener);
        }
    }

    /** Wraps every value of the delegate in a present Optional. */
    public static final class PresentOptionalProvider<T> implements ValueProvider<Optional<T>> {

        public final ValueProvider<T> delegate;

        /**
         * The delegate passes through checkNotNull here, once, rather than on every get.
         */
        public PresentOptionalProvider(ValueProvider<T> delegate) {
            this.delegate = Preconditions2.checkNotNull(delegate);
        }

        /**
         * Raw-typed twin of createPresent. The raw result can be stored both in the typed
         * optionalQuestionsProvider field and in a raw local without a cast.
         */
        public static ValueProvider createRaw(ValueProvider delegate) {
            return createPresent(delegate);
        }

        public static <T> ValueProvider<Optional<T>> createPresent(ValueProvider<T> delegate) {
            return new PresentOptionalProvider<>(delegate);
        }

        /**
         * Calls the delegate on every get, with no caching of its own. Guava's Optional.of throws
         * NullPointerException when the delegate returns null, so this never yields an absent
         * Optional.
         */
        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }

    /**
     * Holds every provider of one exercise graph in public fields. Fields are set only by
     * initialize, and any field not yet assigned is null until it finishes.
     */
    public static final class ExerciseComponentImpl implements ExerciseFactoryWithReport {
        public ValueProvider<ParentComponent> parentComponentProvider;
        public ValueProvider<DialogManager> dialogManagerProvider;
        public ValueProvider<Exercise> exerciseProvider;
        public ValueProvider<Sheet> sheetProvider;
        public ValueProvider<SheetData> sheetDataProvider;
        public ValueProvider<List<Solution>> solutionsProvider;
        public ValueProvider<List<Question>> questionsProvider;
        public ValueProvider<String> exerciseIdProvider;
        public ValueProvider<CourseContext> baseCourseContextProvider;
        public ValueProvider<CourseContext> courseContextProvider;
        public ValueProvider<FragmentActivity> fragmentActivityProvider;
        public ValueProvider<ViewModelStoreOwner> hostActivityProvider;
        public ValueProvider<PaperRepository> paperRepositoryProvider;
        public ValueProvider<SubmitExerciseTask> submitExerciseTaskProvider;
        public ValueProvider<ExerciseOperation> exerciseOperationProvider;
        public ValueProvider<UserAnswerRepository3> userAnswerRepositoryProvider;
        public ValueProvider<ElapsedTimer> exerciseStoreProvider;
        public ValueProvider<BaseActivity> baseActivityProvider;
        public ValueProvider<ExerciseResultCallback> exerciseResultCallbackProvider;
        public ValueProvider<ConflictHandler> conflictHandlerProvider;
        public ValueProvider<Optional<List<Question>>> optionalQuestionsProvider;
        public ValueProvider<List<Long>> questionIdsProvider;
        public ValueProvider<RouteOpener> routeOpenerProvider;
        public ValueProvider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;
        public ValueProvider<UserAnswerStateImpl> userAnswerStateProvider;
        public ValueProvider<QuestionFavoriteState> questionFavoriteStateProvider;
        public ValueProvider<QuestionCollectStore> questionCollectStoreProvider;
        public ValueProvider<DialogManager> activityDialogManagerProvider;
        public ValueProvider<SharedUiState> sharedUiStateProvider;
        public ValueProvider<ScratchController> scratchControllerProvider;
        public ValueProvider<OptionExcludeStorage> optionExcludeStorageProvider;
        public ValueProvider<TimerParam> timerParamProvider;
        public ValueProvider<ExerciseTimerController> exerciseTimerControllerProvider;
        public ValueProvider<SolutionSource> solutionSourceProvider;
        public ValueProvider<ViewPagerSync> viewPagerSyncProvider;
        public ValueProvider<ExerciseEvents> exerciseEventsProvider;
        public ValueProvider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public ValueProvider<ExerciseReporter> exerciseReporterProvider;
        public ValueProvider<ExerciseReporter> moduleExerciseReporterProvider;
        public ValueProvider<PageLifecycle> pageLifecycleProvider;
        public ValueProvider<AnswerCardUI> answerCardUIProvider;
        public ValueProvider<NoteRepository> noteRepositoryProvider;
        public ValueProvider<KeyedStore<Long, Note>> noteStoreProvider;
        public ValueProvider<NoteUIHelper> noteUIHelperProvider;
        public ValueProvider<ExerciseStoreHelper> exerciseStoreHelperProvider;
        public ValueProvider<QuestionCreatorContext> questionCreatorContextProvider;
        public ValueProvider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public ValueProvider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public ValueProvider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public ValueProvider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public ValueProvider<Activity> activityProvider;
        public ValueProvider<FeatureController> featureControllerProvider;
        public ValueProvider<WritingInputHelper> writingInputHelperProvider;
        public ValueProvider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public ValueProvider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public ValueProvider<KeyboardUI> keyboardUIProvider;
        public ValueProvider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public ValueProvider<QuestionAnswerBinder> questionAnswerBinderProvider;
        public ValueProvider<CommonQuestionCreator> commonQuestionCreatorProvider;
        public ValueProvider<StemChoiceQuestionComposer> stemChoiceQuestionComposerProvider;
        public ValueProvider<SimpleStemQuestionComposer> simpleStemQuestionComposerProvider;
        public ValueProvider<MaterialChoiceFillingRenderer> materialChoiceFillingRendererProvider;
        public ValueProvider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public ValueProvider<GraphicsReasoningQuestionComposer> graphicsReasoningQuestionComposerProvider;
        public ValueProvider<LinkUpQuestionComposer> linkUpQuestionComposerProvider;
        public ValueProvider<MultiStageOptionComposer> multiStageOptionComposerProvider;
        public ValueProvider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public ValueProvider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public ValueProvider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public ValueProvider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public ValueProvider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public ValueProvider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public ValueProvider<LegacyQuestionCreator> legacyQuestionCreatorProvider;
        public ValueProvider<DefaultQuestionCreator> defaultQuestionCreatorProvider;
        public ValueProvider<QuestionCreatorRegistry> questionCreatorRegistryProvider;
        public ValueProvider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public ValueProvider<QuestionUIComposer> questionUIComposerProvider;
        public ValueProvider<FavoriteUI> favoriteUIProvider;
        public ValueProvider<NoticeUI> noticeUIProvider;
        public ValueProvider<ActivityScoped> activityScopedProvider;
        public ValueProvider<MarkController> markControllerProvider;
        public ValueProvider<QuestionStateSyncer> questionStateSyncerProvider;
        public ValueProvider<LearnTimeCollecter> learnTimeCollecterProvider;
        public ValueProvider<QuestionsAdapter> questionsAdapterProvider;
        public ValueProvider<QuestionIndexUI> questionIndexUIProvider;
        public ValueProvider<ExerciseTimerUI> exerciseTimerUIProvider;
        public ValueProvider<ExercisePdfOpener> exercisePdfOpenerProvider;
        public ValueProvider<ExerciseActionBarUI> exerciseActionBarUIProvider;
        public ValueProvider<ForceSubmitListener> forceSubmitListenerProvider;
        public ValueProvider<ActionBarController> actionBarControllerProvider;
        public ValueProvider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public ValueProvider<SmartPenInputComponent> smartPenInputComponentProvider;
        public ValueProvider<PageStateHolder> pageStateHolderProvider;
        public ValueProvider<AnswerSyncHelper> answerSyncHelperProvider;
        public ValueProvider<ExerciseStateRestorer> exerciseStateRestorerProvider;
        public ValueProvider<ExerciseViewListener> exerciseViewListenerProvider;
        public final ExerciseComponentImpl component = this;

        /**
         * All wiring runs in the constructor, so a component is complete as soon as it exists.
         * create() and provideParentComponent() rely on that.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ObjectiveSubmitterProvider2 submitterModule, ExerciseModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, RouteOpener routeOpener) {
            initialize(fbAndroidModule, solutionListResolver, submitterModule, exerciseModule, exerciseId, exercise, exerciseStore, timerParam, routeOpener);
        }

        // Wires up every provider of the graph; later providers depend on earlier ones
        public final void initialize(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ObjectiveSubmitterProvider2 submitterModule, ExerciseModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam,
                RouteOpener routeOpener) {
            // Each factory receives a provider field's current value, not the field itself. A
            // field read before its assignment line is therefore passed as null, so keep every
            // assignment above its first use when reordering.
            parentComponentProvider = CachedProviders.cache(ParentComponentFactory.create());
            dialogManagerProvider = CachedProviders.cache(DialogManagerProvider2.create(fbAndroidModule));
            // Nested assignments run innermost first: exerciseProvider, then sheetProvider, then
            // sheetDataProvider. Each is set before the outer factory receives it, and later lines
            // read exerciseProvider and sheetProvider back from these fields.
            sheetDataProvider = CachedProviders.cache(SheetDataFactory.create(sheetProvider = CachedProviders.cache(SheetFactory.create(exerciseProvider = InstanceProviders.of(exercise)))));
            // solutionListResolver reaches the questions factory twice: directly, and through the
            // cached solutionsProvider.
            questionsProvider = CachedProviders.cache(QuestionsFactory.create(solutionListResolver, solutionsProvider = CachedProviders.cache(SolutionsFactory.create(solutionListResolver))));
            // baseCourseContextProvider feeds only the scoped context. Every consumer below
            // receives courseContextProvider instead.
            courseContextProvider = CachedProviders.cache(ScopedCourseContextFactory.create(exerciseModule, baseCourseContextProvider = CachedProviders.cache(CourseContextFactory.create(exerciseModule, exerciseIdProvider = InstanceProviders.of(exerciseId), exerciseProvider))));
            hostActivityProvider = CachedProviders.cache(FbAndroidModule_TimerActivityFactory.create(fbAndroidModule, fragmentActivityProvider = CachedProviders.cache(FbAndroidModule_FragmentActivityFactory.create(fbAndroidModule))));
            // Not wrapped in CachedProviders.cache, unlike most providers here. Only the exercise
            // operation built below consumes it.
            paperRepositoryProvider = PaperRepositoryFactory.create(exerciseIdProvider, exerciseProvider);
            // The cast needs submitExerciseTaskProvider to hold exactly what
            // ObjectiveTaskProviderFactory2.create returned, so this provider must stay unwrapped.
            // The same holds for the base activity, feature controller and state restorer casts
            // below.
            ObjectiveTaskProviderFactory2 submitTaskFactory = (ObjectiveTaskProviderFactory2) (submitExerciseTaskProvider = ObjectiveTaskProviderFactory2.create(exerciseIdProvider, exerciseProvider));
            // The operation is cached, so the answer repository and the sync error handler both
            // receive one shared exercise operation.
            userAnswerRepositoryProvider = ObjectiveAnswerStoreFactory.create(exerciseOperationProvider = CachedProviders.cache(ObjectiveManagerProviderFactory2.create(exerciseProvider, hostActivityProvider, paperRepositoryProvider, submitTaskFactory)));
            exerciseStoreProvider = InstanceProviders.of(exerciseStore);
            // Kept unwrapped so the cast holds. ExerciseResultCallbackFactory takes the concrete
            // factory, while all other consumers take the field.
            ActivityModule_ProvideBaseActivityFactory baseActivityFactory = (ActivityModule_ProvideBaseActivityFactory) (baseActivityProvider = ActivityModule_ProvideBaseActivityFactory.create(fbAndroidModule));
            // Raw locals and raw casts such as this let a provider pass where a factory's
            // parameter type differs from the field's generic type. Raw types drop that check only
            // at compile time, so a wrong element type shows up as ClassCastException when the
            // value is used.
            ValueProvider resultCallback = exerciseResultCallbackProvider = CachedProviders.cache(ExerciseResultCallbackFactory.create(exerciseProvider, baseActivityFactory));
            // The conflict handler uses the dialog manager from fbAndroidModule, not
            // activityDialogManagerProvider.
            conflictHandlerProvider = CachedProviders.cache(ConflictHandlerFactory.create(baseActivityProvider, dialogManagerProvider, resultCallback));
            // The questions are always present here, because this wrapper never yields absent. The
            // question IDs still take them in Optional form.
            ValueProvider optionalQuestions = optionalQuestionsProvider = PresentOptionalProvider.createRaw(questionsProvider);
            questionIdsProvider = CachedProviders.cache(ExerciseQuestionIdsFactory.create(exerciseProvider, optionalQuestions));
            // The cast relies on InstanceProviders.of returning an InstanceHolder. The sync error
            // handler receives the holder itself, and the timer param below is handled the same
            // way.
            InstanceHolder routeOpenerInstance = (InstanceHolder) (routeOpenerProvider = InstanceProviders.of(routeOpener));
            // This must stay below the conflict handler and question IDs, which it reads. The
            // answer state built next receives it.
            ValueProvider syncErrorHandler = exerciseSyncErrorHandlerProvider = CachedProviders.cache(ExerciseSyncErrorHandlerFactory.create(exerciseIdProvider, exerciseProvider, exerciseOperationProvider, conflictHandlerProvider, questionIdsProvider, routeOpenerInstance, (ValueProvider) exerciseResultCallbackProvider, baseActivityProvider));
            // This single cached answer state is shared by the submitter, every question creator,
            // the timer UI and the state restorer, so all of them see the same answers.
            userAnswerStateProvider = CachedProviders.cache(UserAnswerStateFactory.create(userAnswerRepositoryProvider, exerciseStoreProvider, syncErrorHandler));
            questionFavoriteStateProvider = CachedProviders.cache(QuestionFavoriteStateFactory.create(exerciseIdProvider, questionIdsProvider, hostActivityProvider));
            questionCollectStoreProvider = CachedProviders.cache(QuestionCollectStoreFactory.create(exerciseProvider));
            // A second dialog manager, from the activity module. Only the objective submitter
            // receives it; every other consumer gets dialogManagerProvider.
            activityDialogManagerProvider = CachedProviders.cache(ActivityModule_ProvideDialogManagerFactory.create(fbAndroidModule));
            // One shared UI state for the scratch controller, answer card, writing and
            // keyword-writing creators.
            ValueProvider sharedUiState = sharedUiStateProvider = CachedProviders.cache(SharedUiStateFactory.create());
            scratchControllerProvider = CachedProviders.cache(ScratchControllerFactory.create(exerciseProvider, courseContextProvider, sharedUiState));
            optionExcludeStorageProvider = CachedProviders.cache(OptionExcludeStorageFactory.create(exerciseProvider, baseActivityProvider));
            InstanceHolder timerParamInstance = (InstanceHolder) (timerParamProvider = InstanceProviders.of(timerParam));
            exerciseTimerControllerProvider = CachedProviders.cache(ExerciseTimerControllerFactory.create(sheetProvider, timerParamInstance, (ValueProvider) exerciseResultCallbackProvider, baseActivityProvider, dialogManagerProvider));
            solutionSourceProvider = CachedProviders.cache(SolutionSourceFactory.create(solutionsProvider));
            ValueProvider viewPagerSync = viewPagerSyncProvider = CachedProviders.cache(ViewPagerSyncFactory.create());
            // This is built before the submitter, which takes exerciseEvents as its last argument.
            ValueProvider exerciseEvents = exerciseEventsProvider = CachedProviders.cache(ExerciseEventsFactory.create(exerciseProvider, sheetDataProvider, questionIdsProvider, (ValueProvider) solutionSourceProvider, (ValueProvider) userAnswerStateProvider, viewPagerSync));
            // Three layers: the objective submitter, a reporter over it, and a module-level
            // reporter from submitterModule. The answer card, timer UI, action bar and
            // force-submit listener all receive moduleExerciseReporterProvider.
            // exerciseReporterProvider is read only here.
            moduleExerciseReporterProvider = CachedProviders.cache(SubmitterModuleReporterFactory.create(submitterModule,
                    exerciseReporterProvider = CachedProviders.cache(ExerciseReporterFactory.create(objectiveSubmitterProvider = CachedProviders.cache(ObjectiveSubmitterFactory.create(exerciseIdProvider, sheetProvider, exerciseProvider, questionsProvider, (ValueProvider) userAnswerStateProvider, baseActivityProvider, activityDialogManagerProvider, scratchControllerProvider, optionExcludeStorageProvider, routeOpenerProvider, (ValueProvider) exerciseResultCallbackProvider, conflictHandlerProvider, (ValueProvider) exerciseSyncErrorHandlerProvider, exerciseTimerControllerProvider,
                    exerciseEvents))))));
            ValueProvider pageLifecycle = pageLifecycleProvider = CachedProviders.cache(FbAndroidModule_PageLifecycleFactory.create(fbAndroidModule));
            // Not wrapped in CachedProviders.cache. The questions adapter and the action bar each
            // receive this same provider.
            answerCardUIProvider = AnswerCardUIFactory.create(exerciseProvider, sheetProvider, courseContextProvider, (ValueProvider) userAnswerStateProvider, questionFavoriteStateProvider, questionCollectStoreProvider, questionsProvider, moduleExerciseReporterProvider, baseActivityProvider, dialogManagerProvider, pageLifecycle, sharedUiStateProvider);
            // noteRepositoryProvider is assigned inline and feeds only the note store.
            ValueProvider noteStore = noteStoreProvider = CachedProviders.cache(NoteStoreFactory.create(noteRepositoryProvider = CachedProviders.cache(NoteRepositoryFactory.create(exerciseIdProvider, questionIdsProvider, hostActivityProvider))));
            noteUIHelperProvider = CachedProviders.cache(NoteUIHelperFactory.create(exerciseIdProvider, fragmentActivityProvider, courseContextProvider, noteStore, pageLifecycleProvider));
            ValueProvider storeHelper = exerciseStoreHelperProvider = CachedProviders.cache(ExerciseStoreHelperFactory.create(exerciseIdProvider, exerciseStoreProvider, pageLifecycleProvider, baseActivityProvider));
            // The creator context needs the note UI helper and store helper, so it must stay below
            // both. Most question creators below receive it.
            ValueProvider creatorContext = questionCreatorContextProvider = CachedProviders.cache(QuestionCreatorContextFactory.create(exerciseProvider, baseActivityProvider, noteUIHelperProvider, storeHelper));
            choiceQuestionCreatorProvider = CachedProviders.cache(ChoiceQuestionCreatorFactory.create(exerciseIdProvider, sheetDataProvider, (ValueProvider) userAnswerStateProvider, optionExcludeStorageProvider, baseActivityProvider, creatorContext, noteUIHelperProvider, exerciseStoreHelperProvider));
            blankFillingQuestionCreatorProvider = CachedProviders.cache(BlankFillingQuestionCreatorFactory.create(exerciseIdProvider, sheetDataProvider, (ValueProvider) userAnswerStateProvider, baseActivityProvider, questionCreatorContextProvider));
            subjectExerciseEventsProvider = CachedProviders.cache(SubjectExerciseEventsFactory.create(exerciseProvider, questionIdsProvider, (ValueProvider) userAnswerStateProvider, baseActivityProvider));
            // This is always the shared absent provider, so the feature controller built here
            // never receives an ExerciseFeature.
            exerciseFeatureProvider = ExerciseComponents2.rawAbsentOptionalProvider();
            ValueProvider activity = activityProvider = CachedProviders.cache(FbAndroidModule_ActivityFactory.create(fbAndroidModule));
            // Kept unwrapped so the cast holds. WritingInputHelperFactory takes the concrete
            // factory.
            FeatureControllerFactory featureControllerFactory = (FeatureControllerFactory) (featureControllerProvider = FeatureControllerFactory.create(exerciseIdProvider, exerciseProvider, exerciseFeatureProvider, pageLifecycleProvider, activity));
            ValueProvider writingInputHelper = writingInputHelperProvider = CachedProviders.cache(WritingInputHelperFactory.create(exerciseIdProvider, exerciseProvider, baseActivityProvider, subjectExerciseEventsProvider, questionIdsProvider, (ValueProvider) solutionSourceProvider, (ValueProvider) userAnswerStateProvider, featureControllerFactory));
            writingQuestionCreatorProvider = CachedProviders.cache(WritingQuestionCreatorFactory.create(exerciseProvider, sheetDataProvider, (ValueProvider) userAnswerStateProvider, baseActivityProvider, writingInputHelper, sharedUiStateProvider, questionCreatorContextProvider));
            multiStepNestQuestionCreatorProvider = CachedProviders.cache(MultiStepNestQuestionCreatorFactory.create(exerciseIdProvider, sheetDataProvider, baseActivityProvider, questionCreatorContextProvider, (ValueProvider) userAnswerStateProvider));
            ValueProvider keyboardUI = keyboardUIProvider = CachedProviders.cache(KeyboardUIFactory.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = CachedProviders.cache(NumberRelationshipQuestionCreatorFactory.create(sheetDataProvider, (ValueProvider) userAnswerStateProvider, (ValueProvider) solutionSourceProvider, baseActivityProvider, questionCreatorContextProvider, keyboardUI));
            // One cached binder is shared by almost every creator and composer that follows.
            ValueProvider answerBinder = questionAnswerBinderProvider = CachedProviders.cache(QuestionAnswerBinderFactory.create(sheetDataProvider, (ValueProvider) userAnswerStateProvider));
            commonQuestionCreatorProvider = CachedProviders.cache(CommonQuestionCreatorFactory.create(exerciseProvider, (ValueProvider) userAnswerStateProvider, answerBinder, noteUIHelperProvider, baseActivityProvider));
            stemChoiceQuestionComposerProvider = CachedProviders.cache(StemChoiceQuestionComposerFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            simpleStemQuestionComposerProvider = CachedProviders.cache(SimpleStemQuestionComposerFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            materialChoiceFillingRendererProvider = CachedProviders.cache(MaterialChoiceFillingRendererFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, baseActivityProvider, questionCreatorContextProvider));
            stepFillingQuestionCreatorProvider = CachedProviders.cache(StepFillingQuestionCreatorFactory.create(exerciseProvider, (ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, noteUIHelperProvider, baseActivityProvider));
            graphicsReasoningQuestionComposerProvider = CachedProviders.cache(GraphicsReasoningQuestionComposerFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            linkUpQuestionComposerProvider = CachedProviders.cache(LinkUpQuestionComposerFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            multiStageOptionComposerProvider = CachedProviders.cache(MultiStageOptionComposerFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            sketchQuestionCreatorProvider = CachedProviders.cache(SketchQuestionCreatorFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            interviewExamineQuestionCreatorProvider = CachedProviders.cache(InterviewExamineQuestionCreatorFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            matchQuestionCreatorProvider = CachedProviders.cache(MatchQuestionCreatorFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, noteUIHelperProvider, baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = CachedProviders.cache(KaoyanBlankQuestionCreatorFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, noteUIHelperProvider, baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = CachedProviders.cache(AnalysisArgumentQuestionCreatorFactory.create((ValueProvider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            keywordWritingQuestionCreatorProvider = CachedProviders.cache(KeywordWritingQuestionCreatorFactory.create(sheetDataProvider, (ValueProvider) userAnswerStateProvider, baseActivityProvider, writingInputHelperProvider, sharedUiStateProvider, questionCreatorContextProvider));
            legacyQuestionCreatorProvider = CachedProviders.cache(LegacyQuestionCreatorFactory.create(exerciseProvider, baseActivityProvider));
            ValueProvider defaultCreator;
            defaultQuestionCreatorProvider = defaultCreator = CachedProviders.cache(DefaultQuestionCreatorFactory.create(baseActivityProvider, questionCreatorContextProvider));
            // The registry takes each creator provider's value at this point, so every creator
            // must be wired above. The default creator is passed last.
            questionCreatorRegistryProvider = CachedProviders.cache(QuestionCreatorRegistryFactory.create(exerciseProvider, choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider, multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider, commonQuestionCreatorProvider, stemChoiceQuestionComposerProvider, simpleStemQuestionComposerProvider, materialChoiceFillingRendererProvider, stepFillingQuestionCreatorProvider, graphicsReasoningQuestionComposerProvider, linkUpQuestionComposerProvider, multiStageOptionComposerProvider, sketchQuestionCreatorProvider, interviewExamineQuestionCreatorProvider, matchQuestionCreatorProvider, kaoyanBlankQuestionCreatorProvider, analysisArgumentQuestionCreatorProvider, keywordWritingQuestionCreatorProvider, legacyQuestionCreatorProvider, defaultCreator));
            // materialQuestionComposerProvider is assigned inline and feeds only the UI composer.
            questionUIComposerProvider = CachedProviders.cache(QuestionUIComposerFactory.create(materialQuestionComposerProvider = CachedProviders.cache(MaterialQuestionComposerFactory.create(exerciseIdProvider, sheetProvider, (ValueProvider) solutionSourceProvider, baseActivityProvider)), baseActivityProvider));
            favoriteUIProvider = CachedProviders.cache(FavoriteUIFactory.create(courseContextProvider, questionFavoriteStateProvider, baseActivityProvider));
            noticeUIProvider = CachedProviders.cache(NoticeUIFactory.create(exerciseIdProvider, baseActivityProvider));
            // Depends on baseActivityProvider and feeds only the mark controller.
            ValueProvider activityScoped = activityScopedProvider = CachedProviders.cache(FbAndroidModule_ActivityScopedFactory.create(fbAndroidModule, baseActivityProvider));
            markControllerProvider = CachedProviders.cache(MarkControllerFactory.create(questionCollectStoreProvider, activityScoped));
            questionStateSyncerProvider = CachedProviders.cache(QuestionStateSyncerFactory2.create());
            ValueProvider learnTimeCollecter = learnTimeCollecterProvider = CachedProviders.cache(LearnTimeCollecterFactory.create(exerciseIdProvider, baseActivityProvider));
            // The learn time collecter passed here is the same cached provider the view listener
            // receives.
            questionsAdapterProvider = CachedProviders.cache(QuestionsAdapterFactory.create(sheetDataProvider, questionsProvider, exerciseProvider, answerCardUIProvider, questionCreatorRegistryProvider, questionUIComposerProvider, favoriteUIProvider, noticeUIProvider, markControllerProvider, questionStateSyncerProvider, learnTimeCollecter));
            questionIndexUIProvider = CachedProviders.cache(QuestionIndexUIFactory.create(sheetProvider, sheetDataProvider, viewPagerSyncProvider, baseActivityProvider));
            exerciseTimerUIProvider = CachedProviders.cache(ExerciseTimerUIFactory.create(exerciseProvider, questionIdsProvider, (ValueProvider) userAnswerStateProvider, exerciseStoreProvider, timerParamProvider, moduleExerciseReporterProvider, dialogManagerProvider, baseActivityProvider));
            ValueProvider pdfOpener = exercisePdfOpenerProvider = CachedProviders.cache(ExercisePdfOpenerFactory.create(exerciseIdProvider, exerciseProvider, courseContextProvider, baseActivityProvider));
            exerciseActionBarUIProvider = CachedProviders.cache(ExerciseActionBarUIFactory.create(exerciseIdProvider, exerciseProvider, courseContextProvider, sheetDataProvider, viewPagerSyncProvider, exerciseTimerUIProvider, scratchControllerProvider, pdfOpener, dialogManagerProvider, answerCardUIProvider, moduleExerciseReporterProvider, baseActivityProvider, (ValueProvider) userAnswerStateProvider, questionsProvider, noticeUIProvider, markControllerProvider));
            ValueProvider forceSubmitListener = forceSubmitListenerProvider = CachedProviders.cache(ForceSubmitListenerFactory.create(exerciseProvider, (ValueProvider) exerciseResultCallbackProvider, moduleExerciseReporterProvider, baseActivityProvider));
            actionBarControllerProvider = CachedProviders.cache(ActionBarControllerFactory.create(exerciseActionBarUIProvider, forceSubmitListener));
            exerciseIndexLocatorProvider = CachedProviders.cache(ExerciseIndexLocatorFactory.create(viewPagerSyncProvider, sheetDataProvider, questionsProvider, (ValueProvider) userAnswerStateProvider, baseActivityProvider));
            smartPenInputComponentProvider = CachedProviders.cache(SmartPenInputComponentFactory.create(exerciseIdProvider, sheetProvider, questionsProvider, sheetDataProvider, (ValueProvider) userAnswerStateProvider));
            pageStateHolderProvider = CachedProviders.cache(PageStateHolderFactory.create());
            ValueProvider answerSyncHelper = answerSyncHelperProvider = CachedProviders.cache(AnswerSyncHelperFactory.create(exerciseProvider, (ValueProvider) userAnswerStateProvider));
            // Kept unwrapped so the cast holds. The view listener receives the concrete factory
            // rather than the field.
            ExerciseStateRestorerFactory stateRestorerFactory = (ExerciseStateRestorerFactory) (exerciseStateRestorerProvider = ExerciseStateRestorerFactory.create(exerciseIdProvider, exerciseProvider, sheetDataProvider, questionsProvider, (ValueProvider) userAnswerStateProvider, answerSyncHelper, optionExcludeStorageProvider));
            // Built last because it reads providers from nearly every earlier step. create()
            // returns its value.
            exerciseViewListenerProvider = CachedProviders.cache(ExerciseViewListenerFactory.create(dialogManagerProvider, questionsAdapterProvider, questionIndexUIProvider, (ValueProvider) actionBarControllerProvider, exerciseIndexLocatorProvider, viewPagerSyncProvider, smartPenInputComponentProvider, pageStateHolderProvider, exerciseEventsProvider, baseActivityProvider, stateRestorerFactory, learnTimeCollecterProvider));
        }

        @Override
        public ParentComponent provideParentComponent() {
            return parentComponentProvider.get();
        }

        @Override
        public ViewListener2 create() {
            // Returns the view listener at the root of the graph. It is always wired, since the
            // constructor runs initialize.
            return exerciseViewListenerProvider.get();
        }
    }
}
