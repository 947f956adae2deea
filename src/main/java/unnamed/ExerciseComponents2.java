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
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.gwy.question.exercise.ketang.ForceSubmitListener;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

/**
 * Entry point for building the exercise component graph, plus the shared Optional providers used
 * while wiring it.
 */
public final class ExerciseComponents2 {
    // Shared provider that always yields an absent Optional
    public static final Provider absentOptional =
            InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed view of the shared absent provider, so it can be assigned to a field of any
     * Optional type without a generic cast. exerciseFeatureProvider is filled this way.
     */
    public static Provider rawAbsentOptionalProvider() {
        return absentOptionalProvider();
    }

    /**
     * Returns the one shared instance for every T. This holds because an absent Optional carries
     * no value of T, so no caller can ever read a wrongly typed element from it.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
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
        public ExerciseFactoryWithReport create(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseFeaturesModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, RouteOpener routeOpener) {
            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(solutionListResolver);
            Preconditions.checkNotNull(exerciseModule);
            Preconditions.checkNotNull(exerciseId);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(exerciseStore);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(routeOpener);
            // A new ObjectiveSubmitterProvider2 is made per component, so no submitter module is
            // shared between two components.
            return new ExerciseComponentImpl(fbAndroidModule, solutionListResolver, new ObjectiveSubmitterProvider2(), exerciseModule, exerciseId, exercise, exerciseStore, timerParam, routeOpener);
        }
    }

    /** Wraps every value of the delegate in a present Optional. */
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {

        public final Provider<T> delegate;

        /**
         * The delegate passes through checkNotNull here, once, rather than on every get.
         */
        public PresentOptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * Raw-typed twin of createPresent. The raw result can be stored both in the typed
         * optionalQuestionsProvider field and in a raw local without a cast.
         */
        public static Provider createRaw(Provider delegate) {
            return createPresent(delegate);
        }

        public static <T> Provider<Optional<T>> createPresent(Provider<T> delegate) {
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
        public Provider<ParentComponent> parentComponentProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<SheetData> sheetDataProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<String> exerciseIdProvider;
        public Provider<DataService> baseCourseContextProvider;
        public Provider<DataService> courseContextProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> hostActivityProvider;
        public Provider<PaperRepository> paperRepositoryProvider;
        public Provider<SubmitExerciseTask> submitExerciseTaskProvider;
        public Provider<ExerciseOperation> exerciseOperationProvider;
        public Provider<UserAnswerRepository3> userAnswerRepositoryProvider;
        public Provider<ElapsedTimer> exerciseStoreProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<ExerciseResultCallback> exerciseResultCallbackProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<RouteOpener> routeOpenerProvider;
        public Provider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateProvider;
        public Provider<QuestionFavoriteState> questionFavoriteStateProvider;
        public Provider<QuestionCollectStore> questionCollectStoreProvider;
        public Provider<DialogManager> activityDialogManagerProvider;
        public Provider<SharedUiState> sharedUiStateProvider;
        public Provider<ScratchController> scratchControllerProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<ExerciseTimerController> exerciseTimerControllerProvider;
        public Provider<SolutionSource> solutionSourceProvider;
        public Provider<ViewPagerSync> viewPagerSyncProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public Provider<ExerciseReporter> exerciseReporterProvider;
        public Provider<ExerciseReporter> moduleExerciseReporterProvider;
        public Provider<PageLifecycle> pageLifecycleProvider;
        public Provider<AnswerCardUI> answerCardUIProvider;
        public Provider<NoteRepository> noteRepositoryProvider;
        public Provider<KeyedStore<Long, Note>> noteStoreProvider;
        public Provider<NoteUIHelper> noteUIHelperProvider;
        public Provider<ExerciseStoreHelper> exerciseStoreHelperProvider;
        public Provider<QuestionCreatorContext> questionCreatorContextProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<Activity> activityProvider;
        public Provider<FeatureController> featureControllerProvider;
        public Provider<WritingInputHelper> writingInputHelperProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<QuestionAnswerBinder> questionAnswerBinderProvider;
        public Provider<CommonQuestionCreator> commonQuestionCreatorProvider;
        public Provider<StemChoiceQuestionComposer> stemChoiceQuestionComposerProvider;
        public Provider<SimpleStemQuestionComposer> simpleStemQuestionComposerProvider;
        public Provider<MaterialChoiceFillingRenderer> materialChoiceFillingRendererProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<GraphicsReasoningQuestionComposer> graphicsReasoningQuestionComposerProvider;
        public Provider<LinkUpQuestionComposer> linkUpQuestionComposerProvider;
        public Provider<MultiStageOptionComposer> multiStageOptionComposerProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public Provider<LegacyQuestionCreator> legacyQuestionCreatorProvider;
        public Provider<DefaultQuestionCreator> defaultQuestionCreatorProvider;
        public Provider<QuestionCreatorRegistry> questionCreatorRegistryProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<QuestionUIComposer> questionUIComposerProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<ActivityScoped> activityScopedProvider;
        public Provider<MarkController> markControllerProvider;
        public Provider<QuestionStateSyncer> questionStateSyncerProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<QuestionsAdapter> questionsAdapterProvider;
        public Provider<QuestionIndexUI> questionIndexUIProvider;
        public Provider<ExerciseTimerUI> exerciseTimerUIProvider;
        public Provider<ExercisePdfOpener> exercisePdfOpenerProvider;
        public Provider<ExerciseActionBarUI> exerciseActionBarUIProvider;
        public Provider<ForceSubmitListener> forceSubmitListenerProvider;
        public Provider<ActionBarController> actionBarControllerProvider;
        public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public Provider<SmartPenInputComponent> smartPenInputComponentProvider;
        public Provider<PageStateHolder> pageStateHolderProvider;
        public Provider<AnswerSyncHelper> answerSyncHelperProvider;
        public Provider<ExerciseStateRestorer> exerciseStateRestorerProvider;
        public Provider<ExerciseViewListener> exerciseViewListenerProvider;
        public final ExerciseComponentImpl component = this;

        /**
         * All wiring runs in the constructor, so a component is complete as soon as it exists.
         * create() and provideParentComponent() rely on that.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ObjectiveSubmitterProvider2 submitterModule, ExerciseFeaturesModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, RouteOpener routeOpener) {
            initialize(fbAndroidModule, solutionListResolver, submitterModule, exerciseModule, exerciseId, exercise, exerciseStore, timerParam, routeOpener);
        }

        // Wires up every provider of the graph; later providers depend on earlier ones
        public final void initialize(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ObjectiveSubmitterProvider2 submitterModule, ExerciseFeaturesModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam,
                RouteOpener routeOpener) {
            // Each factory receives a provider field's current value, not the field itself. A
            // field read before its assignment line is therefore passed as null, so keep every
            // assignment above its first use when reordering.
            parentComponentProvider = DoubleCheck.provider(ParentComponentFactory.create());
            dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider2.create(fbAndroidModule));
            // Nested assignments run innermost first: exerciseProvider, then sheetProvider, then
            // sheetDataProvider. Each is set before the outer factory receives it, and later lines
            // read exerciseProvider and sheetProvider back from these fields.
            sheetDataProvider = DoubleCheck.provider(SheetDataFactory.create(sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider = InstanceFactory.create(exercise)))));
            // solutionListResolver reaches the questions factory twice: directly, and through the
            // cached solutionsProvider.
            questionsProvider = DoubleCheck.provider(QuestionsFactory.create(solutionListResolver, solutionsProvider = DoubleCheck.provider(SolutionsFactory.create(solutionListResolver))));
            // baseCourseContextProvider feeds only the scoped context. Every consumer below
            // receives courseContextProvider instead.
            courseContextProvider = DoubleCheck.provider(ProvidesFactory.create(exerciseModule, baseCourseContextProvider = DoubleCheck.provider(CourseContextFactory.create(exerciseModule, exerciseIdProvider = InstanceFactory.create(exerciseId), exerciseProvider))));
            hostActivityProvider = DoubleCheck.provider(FbAndroidModule_TimerActivityFactory.create(fbAndroidModule, fragmentActivityProvider = DoubleCheck.provider(FbAndroidModule_FragmentActivityFactory.create(fbAndroidModule))));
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
            userAnswerRepositoryProvider = ObjectiveAnswerStoreFactory.create(exerciseOperationProvider = DoubleCheck.provider(ObjectiveManagerProviderFactory2.create(exerciseProvider, hostActivityProvider, paperRepositoryProvider, submitTaskFactory)));
            exerciseStoreProvider = InstanceFactory.create(exerciseStore);
            // Kept unwrapped so the cast holds. ExerciseResultCallbackFactory takes the concrete
            // factory, while all other consumers take the field.
            ActivityModule_ProvideBaseActivityFactory baseActivityFactory = (ActivityModule_ProvideBaseActivityFactory) (baseActivityProvider = ActivityModule_ProvideBaseActivityFactory.create(fbAndroidModule));
            // Raw locals and raw casts such as this let a provider pass where a factory's
            // parameter type differs from the field's generic type. Raw types drop that check only
            // at compile time, so a wrong element type shows up as ClassCastException when the
            // value is used.
            Provider resultCallback = exerciseResultCallbackProvider = DoubleCheck.provider(ExerciseResultCallbackFactory.create(exerciseProvider, baseActivityFactory));
            // The conflict handler uses the dialog manager from fbAndroidModule, not
            // activityDialogManagerProvider.
            conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(baseActivityProvider, dialogManagerProvider, resultCallback));
            // The questions are always present here, because this wrapper never yields absent. The
            // question IDs still take them in Optional form.
            Provider optionalQuestions = optionalQuestionsProvider = PresentOptionalProvider.createRaw(questionsProvider);
            questionIdsProvider = DoubleCheck.provider(ExerciseQuestionIdsFactory.create(exerciseProvider, optionalQuestions));
            // The cast relies on InstanceProviders.of returning an InstanceHolder. The sync error
            // handler receives the holder itself, and the timer param below is handled the same
            // way.
            InstanceHolder routeOpenerInstance = (InstanceHolder) (routeOpenerProvider = InstanceFactory.create(routeOpener));
            // This must stay below the conflict handler and question IDs, which it reads. The
            // answer state built next receives it.
            Provider syncErrorHandler = exerciseSyncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerFactory.create(exerciseIdProvider, exerciseProvider, exerciseOperationProvider, conflictHandlerProvider, questionIdsProvider, routeOpenerInstance, (Provider) exerciseResultCallbackProvider, baseActivityProvider));
            // This single cached answer state is shared by the submitter, every question creator,
            // the timer UI and the state restorer, so all of them see the same answers.
            userAnswerStateProvider = DoubleCheck.provider(UserAnswerStateFactory.create(userAnswerRepositoryProvider, exerciseStoreProvider, syncErrorHandler));
            questionFavoriteStateProvider = DoubleCheck.provider(QuestionFavoriteStateFactory.create(exerciseIdProvider, questionIdsProvider, hostActivityProvider));
            questionCollectStoreProvider = DoubleCheck.provider(QuestionCollectStoreFactory.create(exerciseProvider));
            // A second dialog manager, from the activity module. Only the objective submitter
            // receives it; every other consumer gets dialogManagerProvider.
            activityDialogManagerProvider = DoubleCheck.provider(ActivityModule_ProvideDialogManagerFactory.create(fbAndroidModule));
            // One shared UI state for the scratch controller, answer card, writing and
            // keyword-writing creators.
            Provider sharedUiState = sharedUiStateProvider = DoubleCheck.provider(SharedUiStateFactory.create());
            scratchControllerProvider = DoubleCheck.provider(ScratchControllerFactory.create(exerciseProvider, courseContextProvider, sharedUiState));
            optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory.create(exerciseProvider, baseActivityProvider));
            InstanceHolder timerParamInstance = (InstanceHolder) (timerParamProvider = InstanceFactory.create(timerParam));
            exerciseTimerControllerProvider = DoubleCheck.provider(ExerciseTimerControllerFactory.create(sheetProvider, timerParamInstance, (Provider) exerciseResultCallbackProvider, baseActivityProvider, dialogManagerProvider));
            solutionSourceProvider = DoubleCheck.provider(SolutionSourceFactory.create(solutionsProvider));
            Provider viewPagerSync = viewPagerSyncProvider = DoubleCheck.provider(ViewPagerSyncFactory.create());
            // This is built before the submitter, which takes exerciseEvents as its last argument.
            Provider exerciseEvents = exerciseEventsProvider = DoubleCheck.provider(ExerciseEventsFactory.create(exerciseProvider, sheetDataProvider, questionIdsProvider, (Provider) solutionSourceProvider, (Provider) userAnswerStateProvider, viewPagerSync));
            // Three layers: the objective submitter, a reporter over it, and a module-level
            // reporter from submitterModule. The answer card, timer UI, action bar and
            // force-submit listener all receive moduleExerciseReporterProvider.
            // exerciseReporterProvider is read only here.
            moduleExerciseReporterProvider = DoubleCheck.provider(SubmitterModuleReporterFactory.create(submitterModule,
                    exerciseReporterProvider = DoubleCheck.provider(ExerciseReporterFactory.create(objectiveSubmitterProvider = DoubleCheck.provider(ObjectiveSubmitterFactory.create(exerciseIdProvider, sheetProvider, exerciseProvider, questionsProvider, (Provider) userAnswerStateProvider, baseActivityProvider, activityDialogManagerProvider, scratchControllerProvider, optionExcludeStorageProvider, routeOpenerProvider, (Provider) exerciseResultCallbackProvider, conflictHandlerProvider, (Provider) exerciseSyncErrorHandlerProvider, exerciseTimerControllerProvider,
                    exerciseEvents))))));
            Provider pageLifecycle = pageLifecycleProvider = DoubleCheck.provider(FbAndroidModule_PageLifecycleFactory.create(fbAndroidModule));
            // Not wrapped in CachedProviders.cache. The questions adapter and the action bar each
            // receive this same provider.
            answerCardUIProvider = AnswerCardUIFactory.create(exerciseProvider, sheetProvider, courseContextProvider, (Provider) userAnswerStateProvider, questionFavoriteStateProvider, questionCollectStoreProvider, questionsProvider, moduleExerciseReporterProvider, baseActivityProvider, dialogManagerProvider, pageLifecycle, sharedUiStateProvider);
            // noteRepositoryProvider is assigned inline and feeds only the note store.
            Provider noteStore = noteStoreProvider = DoubleCheck.provider(NoteStoreFactory.create(noteRepositoryProvider = DoubleCheck.provider(NoteRepositoryFactory.create(exerciseIdProvider, questionIdsProvider, hostActivityProvider))));
            noteUIHelperProvider = DoubleCheck.provider(NoteUIHelperFactory.create(exerciseIdProvider, fragmentActivityProvider, courseContextProvider, noteStore, pageLifecycleProvider));
            Provider storeHelper = exerciseStoreHelperProvider = DoubleCheck.provider(ExerciseStoreHelperFactory.create(exerciseIdProvider, exerciseStoreProvider, pageLifecycleProvider, baseActivityProvider));
            // The creator context needs the note UI helper and store helper, so it must stay below
            // both. Most question creators below receive it.
            Provider creatorContext = questionCreatorContextProvider = DoubleCheck.provider(QuestionCreatorContextFactory.create(exerciseProvider, baseActivityProvider, noteUIHelperProvider, storeHelper));
            choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(exerciseIdProvider, sheetDataProvider, (Provider) userAnswerStateProvider, optionExcludeStorageProvider, baseActivityProvider, creatorContext, noteUIHelperProvider, exerciseStoreHelperProvider));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(exerciseIdProvider, sheetDataProvider, (Provider) userAnswerStateProvider, baseActivityProvider, questionCreatorContextProvider));
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
            // This is always the shared absent provider, so the feature controller built here
            // never receives an ExerciseFeature.
            exerciseFeatureProvider = ExerciseComponents2.rawAbsentOptionalProvider();
            Provider activity = activityProvider = DoubleCheck.provider(FbAndroidModule_ActivityFactory.create(fbAndroidModule));
            // Kept unwrapped so the cast holds. WritingInputHelperFactory takes the concrete
            // factory.
            FeatureControllerFactory featureControllerFactory = (FeatureControllerFactory) (featureControllerProvider = FeatureControllerFactory.create(exerciseIdProvider, exerciseProvider, exerciseFeatureProvider, pageLifecycleProvider, activity));
            Provider writingInputHelper = writingInputHelperProvider = DoubleCheck.provider(WritingInputHelperFactory.create(exerciseIdProvider, exerciseProvider, baseActivityProvider, subjectExerciseEventsProvider, questionIdsProvider, (Provider) solutionSourceProvider, (Provider) userAnswerStateProvider, featureControllerFactory));
            writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreatorFactory.create(exerciseProvider, sheetDataProvider, (Provider) userAnswerStateProvider, baseActivityProvider, writingInputHelper, sharedUiStateProvider, questionCreatorContextProvider));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(exerciseIdProvider, sheetDataProvider, baseActivityProvider, questionCreatorContextProvider, (Provider) userAnswerStateProvider));
            Provider keyboardUI = keyboardUIProvider = DoubleCheck.provider(KeyboardUIFactory.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipQuestionCreatorFactory.create(sheetDataProvider, (Provider) userAnswerStateProvider, (Provider) solutionSourceProvider, baseActivityProvider, questionCreatorContextProvider, keyboardUI));
            // One cached binder is shared by almost every creator and composer that follows.
            Provider answerBinder = questionAnswerBinderProvider = DoubleCheck.provider(QuestionAnswerBinderFactory.create(sheetDataProvider, (Provider) userAnswerStateProvider));
            commonQuestionCreatorProvider = DoubleCheck.provider(CommonQuestionCreatorFactory.create(exerciseProvider, (Provider) userAnswerStateProvider, answerBinder, noteUIHelperProvider, baseActivityProvider));
            stemChoiceQuestionComposerProvider = DoubleCheck.provider(StemChoiceQuestionComposerFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            simpleStemQuestionComposerProvider = DoubleCheck.provider(SimpleStemQuestionComposerFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            materialChoiceFillingRendererProvider = DoubleCheck.provider(MaterialChoiceFillingRendererFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, baseActivityProvider, questionCreatorContextProvider));
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreatorFactory.create(exerciseProvider, (Provider) userAnswerStateProvider, questionAnswerBinderProvider, noteUIHelperProvider, baseActivityProvider));
            graphicsReasoningQuestionComposerProvider = DoubleCheck.provider(GraphicsReasoningQuestionComposerFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            linkUpQuestionComposerProvider = DoubleCheck.provider(LinkUpQuestionComposerFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            multiStageOptionComposerProvider = DoubleCheck.provider(MultiStageOptionComposerFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            sketchQuestionCreatorProvider = DoubleCheck.provider(SketchQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, noteUIHelperProvider, baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, noteUIHelperProvider, baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory.create((Provider) userAnswerStateProvider, questionAnswerBinderProvider, questionCreatorContextProvider, baseActivityProvider));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory.create(sheetDataProvider, (Provider) userAnswerStateProvider, baseActivityProvider, writingInputHelperProvider, sharedUiStateProvider, questionCreatorContextProvider));
            legacyQuestionCreatorProvider = DoubleCheck.provider(LegacyQuestionCreatorFactory.create(exerciseProvider, baseActivityProvider));
            Provider defaultCreator;
            defaultQuestionCreatorProvider = defaultCreator = DoubleCheck.provider(DefaultQuestionCreatorFactory.create(baseActivityProvider, questionCreatorContextProvider));
            // The registry takes each creator provider's value at this point, so every creator
            // must be wired above. The default creator is passed last.
            questionCreatorRegistryProvider = DoubleCheck.provider(QuestionCreatorRegistryFactory.create(exerciseProvider, choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider, multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider, commonQuestionCreatorProvider, stemChoiceQuestionComposerProvider, simpleStemQuestionComposerProvider, materialChoiceFillingRendererProvider, stepFillingQuestionCreatorProvider, graphicsReasoningQuestionComposerProvider, linkUpQuestionComposerProvider, multiStageOptionComposerProvider, sketchQuestionCreatorProvider, interviewExamineQuestionCreatorProvider, matchQuestionCreatorProvider, kaoyanBlankQuestionCreatorProvider, analysisArgumentQuestionCreatorProvider, keywordWritingQuestionCreatorProvider, legacyQuestionCreatorProvider, defaultCreator));
            // materialQuestionComposerProvider is assigned inline and feeds only the UI composer.
            questionUIComposerProvider = DoubleCheck.provider(QuestionUIComposerFactory.create(materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposerFactory.create(exerciseIdProvider, sheetProvider, (Provider) solutionSourceProvider, baseActivityProvider)), baseActivityProvider));
            favoriteUIProvider = DoubleCheck.provider(FavoriteUIFactory.create(courseContextProvider, questionFavoriteStateProvider, baseActivityProvider));
            noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(exerciseIdProvider, baseActivityProvider));
            // Depends on baseActivityProvider and feeds only the mark controller.
            Provider activityScoped = activityScopedProvider = DoubleCheck.provider(FbAndroidModule_ActivityScopedFactory.create(fbAndroidModule, baseActivityProvider));
            markControllerProvider = DoubleCheck.provider(MarkControllerFactory.create(questionCollectStoreProvider, activityScoped));
            questionStateSyncerProvider = DoubleCheck.provider(QuestionStateSyncerFactory2.create());
            Provider learnTimeCollecter = learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseIdProvider, baseActivityProvider));
            // The learn time collecter passed here is the same cached provider the view listener
            // receives.
            questionsAdapterProvider = DoubleCheck.provider(QuestionsAdapterFactory.create(sheetDataProvider, questionsProvider, exerciseProvider, answerCardUIProvider, questionCreatorRegistryProvider, questionUIComposerProvider, favoriteUIProvider, noticeUIProvider, markControllerProvider, questionStateSyncerProvider, learnTimeCollecter));
            questionIndexUIProvider = DoubleCheck.provider(QuestionIndexUIFactory.create(sheetProvider, sheetDataProvider, viewPagerSyncProvider, baseActivityProvider));
            exerciseTimerUIProvider = DoubleCheck.provider(ExerciseTimerUIFactory.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, exerciseStoreProvider, timerParamProvider, moduleExerciseReporterProvider, dialogManagerProvider, baseActivityProvider));
            Provider pdfOpener = exercisePdfOpenerProvider = DoubleCheck.provider(ExercisePdfOpenerFactory.create(exerciseIdProvider, exerciseProvider, courseContextProvider, baseActivityProvider));
            exerciseActionBarUIProvider = DoubleCheck.provider(ExerciseActionBarUIFactory.create(exerciseIdProvider, exerciseProvider, courseContextProvider, sheetDataProvider, viewPagerSyncProvider, exerciseTimerUIProvider, scratchControllerProvider, pdfOpener, dialogManagerProvider, answerCardUIProvider, moduleExerciseReporterProvider, baseActivityProvider, (Provider) userAnswerStateProvider, questionsProvider, noticeUIProvider, markControllerProvider));
            Provider forceSubmitListener = forceSubmitListenerProvider = DoubleCheck.provider(ForceSubmitListenerFactory.create(exerciseProvider, (Provider) exerciseResultCallbackProvider, moduleExerciseReporterProvider, baseActivityProvider));
            actionBarControllerProvider = DoubleCheck.provider(ActionBarControllerFactory.create(exerciseActionBarUIProvider, forceSubmitListener));
            exerciseIndexLocatorProvider = DoubleCheck.provider(ExerciseIndexLocatorFactory.create(viewPagerSyncProvider, sheetDataProvider, questionsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
            smartPenInputComponentProvider = DoubleCheck.provider(SmartPenInputComponentFactory.create(exerciseIdProvider, sheetProvider, questionsProvider, sheetDataProvider, (Provider) userAnswerStateProvider));
            pageStateHolderProvider = DoubleCheck.provider(PageStateHolderFactory.create());
            Provider answerSyncHelper = answerSyncHelperProvider = DoubleCheck.provider(AnswerSyncHelperFactory.create(exerciseProvider, (Provider) userAnswerStateProvider));
            // Kept unwrapped so the cast holds. The view listener receives the concrete factory
            // rather than the field.
            ExerciseStateRestorerFactory stateRestorerFactory = (ExerciseStateRestorerFactory) (exerciseStateRestorerProvider = ExerciseStateRestorerFactory.create(exerciseIdProvider, exerciseProvider, sheetDataProvider, questionsProvider, (Provider) userAnswerStateProvider, answerSyncHelper, optionExcludeStorageProvider));
            // Built last because it reads providers from nearly every earlier step. create()
            // returns its value.
            exerciseViewListenerProvider = DoubleCheck.provider(ExerciseViewListenerFactory.create(dialogManagerProvider, questionsAdapterProvider, questionIndexUIProvider, (Provider) actionBarControllerProvider, exerciseIndexLocatorProvider, viewPagerSyncProvider, smartPenInputComponentProvider, pageStateHolderProvider, exerciseEventsProvider, baseActivityProvider, stateRestorerFactory, learnTimeCollecterProvider));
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
