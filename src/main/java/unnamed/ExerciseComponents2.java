/*
 * Builds a per-exercise object graph out of providers and hands back its top-level view listener.
 * A caller gets a ReportFactory from newBuilder() and passes create() the activity context,
 * solution resolver, feature module, exercise id, exercise, elapsed timer, timer parameters and
 * route opener. It receives an ExerciseComponentImpl whose constructor has already assigned every
 * provider field, but no domain object is built at that point. The first create() on the component
 * pulls exerciseViewListenerProvider, and each get() then pulls the providers it needs, down to
 * the eight inputs. Optional-valued slots come either from the shared absent provider or from
 * PresentOptionalProvider wrapping another provider.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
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

public final class ExerciseComponents2 {
    // Shared provider that always yields an absent Optional
    public static final Provider absentOptional =
            InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed route to the shared absent provider, for assigning into fields whose Optional type
     * argument the caller does not state; exerciseFeatureProvider below is filled this way.
     */
    public static Provider rawAbsentOptionalProvider() {
        return absentOptionalProvider();
    }

    /**
     * Returns the one shared instance for every T through an unchecked conversion. This is sound
     * because an absent Optional carries no value of any type, so each caller only ever sees
     * Optional.absent().
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return absentOptional;
    }

    /**
     * Entry point of the graph. The returned builder keeps no state, so one instance can build any
     * number of components.
     */
    public static ExerciseFactoryWithReport.ReportFactory newBuilder() {
        return new ExerciseComponentBuilder();
    }

    /**
     * Each create() call yields an independent ExerciseComponentImpl with its own set of provider
     * fields; nothing is shared between components except the static absent provider.
     */
    public static final class ExerciseComponentBuilder implements ExerciseFactoryWithReport.ReportFactory {

        public ExerciseComponentBuilder() {}

        /**
         * Takes the eight inputs that every provider in the graph finally bottoms out in. Each is
         * either stored in an InstanceFactory or handed to a factory such as
         * DialogManagerProvider2 or BaseActivityFactory.
         */
        @Override
        public ExerciseFactoryWithReport create(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseFeaturesModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, RouteOpener routeOpener) {
            // All eight arguments are checked before anything is wired, so a null input fails here
            // with a NullPointerException instead of surfacing later inside some deferred get().
            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(solutionListResolver);
            Preconditions.checkNotNull(exerciseModule);
            Preconditions.checkNotNull(exerciseId);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(exerciseStore);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(routeOpener);
            // Construction only assigns providers; no view, repository, creator or submitter
            // exists until the component's create() is called.
            return new ExerciseComponentImpl(fbAndroidModule, solutionListResolver, exerciseModule, exerciseId, exercise, exerciseStore, timerParam, routeOpener);
        }
    }

    /** Wraps every value of the delegate in a present Optional. */
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {

        /**
         * Queried afresh on every get(); this wrapper adds no caching of its own.
         */
        public final Provider<T> delegate;

        public PresentOptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * Raw-typed variant of createPresent, used where the receiving field's generic type is not
         * what the compiler would infer, as with optionalQuestionsProvider.
         */
        public static Provider createRaw(Provider delegate) {
            return createPresent(delegate);
        }

        /**
         * Non-null is checked in the constructor, so a null delegate fails here rather than on the
         * first get().
         */
        public static <T> Provider<Optional<T>> createPresent(Provider<T> delegate) {
            return new PresentOptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Guava's Optional.of rejects null, so a delegate that yields null makes this throw
            // NullPointerException instead of returning an absent value.
            return Optional.of(delegate.get());
        }
    }

    /**
     * Holds one provider field per node of the graph. The fields are public and mutable but are
     * assigned only inside initialize, in dependency order, and are read by the lambdas that
     * reference them.
     */
    public static final class ExerciseComponentImpl implements ExerciseFactoryWithReport {
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<ChapterQuestionSuite> sheetDataProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<String> exerciseIdProvider;
        public Provider<DataService> courseContextProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> hostActivityProvider;
        public Provider<ExerciseSaver> paperRepositoryProvider;
        public Provider<SubmitExerciseTask> submitExerciseTaskProvider;
        public Provider<AnswerSyncer> exerciseOperationProvider;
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
        public Provider<CollectViewModel> questionFavoriteStateProvider;
        public Provider<QuestionCollectStore> questionCollectStoreProvider;
        public Provider<ClickTrackingWrapper> sharedUiStateProvider;
        public Provider<ScratchController> scratchControllerProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<QuitExerciseGuard> exerciseTimerControllerProvider;
        public Provider<SolutionLiveDataSource> solutionSourceProvider;
        public Provider<ViewPagerSync> viewPagerSyncProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public Provider<ExerciseReporter> moduleExerciseReporterProvider;
        public Provider<ResultLauncher> pageLifecycleProvider;
        public Provider<AnswerCardUI> answerCardUIProvider;
        public Provider<NoteMarkFactory> noteUIHelperProvider;
        public Provider<ImagePreviewPresenter> exerciseStoreHelperProvider;
        public Provider<AnalyticsHolder> questionCreatorContextProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<Activity> activityProvider;
        public Provider<QuestionOcrLauncher> featureControllerProvider;
        public Provider<WritingInputHelper> writingInputHelperProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<QuestionAnswerUpdater> questionAnswerBinderProvider;
        public Provider<PickArgumentQuestionComposer> commonQuestionCreatorProvider;
        public Provider<StemChoiceQuestionComposer> stemChoiceQuestionComposerProvider;
        public Provider<YanyuQuestionViewFactory> simpleStemQuestionComposerProvider;
        public Provider<MaterialChoiceFillingRenderer> materialChoiceFillingRendererProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<GraphicsReasoningQuestionDelegate> graphicsReasoningQuestionComposerProvider;
        public Provider<LinkUpQuestionComposer> linkUpQuestionComposerProvider;
        public Provider<MultiStageOptionComposer> multiStageOptionComposerProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public Provider<LegacyQuestionCreator> legacyQuestionCreatorProvider;
        public Provider<UnsupportedQuestionViewCreator> defaultQuestionCreatorProvider;
        public Provider<QuestionCreatorRouter> questionCreatorRegistryProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<QuestionUIComposer> questionUIComposerProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<ActivityHelper3> activityScopedProvider;
        public Provider<MarkController> markControllerProvider;
        public Provider<QuestionStateSyncer> questionStateSyncerProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<QuestionsAdapter> questionsAdapterProvider;
        public Provider<QuestionIndexUI> questionIndexUIProvider;
        public Provider<ExercisePauseController> exerciseTimerUIProvider;
        public Provider<ExercisePdfOpener> exercisePdfOpenerProvider;
        public Provider<ExerciseActionBarUI> exerciseActionBarUIProvider;
        public Provider<ForceSubmitListener> forceSubmitListenerProvider;
        public Provider<ExerciseBarBinder2> actionBarControllerProvider;
        public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public Provider<SmartPenInputComponent> smartPenInputComponentProvider;
        public Provider<ExerciseUIGroup> pageStateHolderProvider;
        public Provider<ExerciseAnswerStore> answerSyncHelperProvider;
        public Provider<BridgeExerciseViewModelProvider> exerciseStateRestorerProvider;
        public Provider<ExerciseViewListener> exerciseViewListenerProvider;
        public final ExerciseComponentImpl component = this;

        /**
         * All wiring runs in the constructor, so a component is complete as soon as it exists.
         * create() relies on that.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseFeaturesModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, RouteOpener routeOpener) {
            initialize(fbAndroidModule, solutionListResolver, exerciseModule, exerciseId, exercise, exerciseStore, timerParam, routeOpener);
        }

        // Wires up every provider of the graph; later providers depend on earlier ones
        public final void initialize(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver, ExerciseFeaturesModule exerciseModule, String exerciseId, Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam,
                RouteOpener routeOpener) {
            // Each lambda reads the provider fields it names when first asked, so every field it
            // names must be assigned by then.
            dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider2.create(fbAndroidModule));
            // The constructor inputs enter the graph as InstanceFactory providers that return the
            // same object on each get(); exerciseId, exerciseStore, timerParam and routeOpener are
            // handled the same way further down.
            exerciseProvider = InstanceFactory.create(exercise);
            // Factory-style calls such as SheetProvider.of, unlike lambdas, receive the provider
            // object at this moment, so exerciseProvider must be assigned on the line above;
            // otherwise the factory would be handed null.
            sheetProvider = DoubleCheck.provider(SheetProvider.of(exerciseProvider));
            // Reads sheetProvider twice, for chapters and for questionIds, and pairs the two Sheet
            // fields into the suite that most creators and UIs below receive as sheet data.
            sheetDataProvider = DoubleCheck.provider(() -> new ChapterQuestionSuite(sheetProvider.get().chapters, sheetProvider.get().questionIds));
            // Solutions come straight from the resolver. The questions on the next line are
            // derived from the resolver together with this provider, so these two lines cannot
            // swap.
            solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(solutionListResolver));
            questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, solutionsProvider));
            exerciseIdProvider = InstanceFactory.create(exerciseId);
            // Course context combines the feature module with the exercise id and exercise. The
            // scratch controller, answer card, note helper, favorite UI, PDF opener and action bar
            // all take it.
            courseContextProvider = DoubleCheck.provider(CourseContextFactory.create(exerciseModule, exerciseIdProvider, exerciseProvider));
            fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(fbAndroidModule));
            // The view-model store owner is derived from the fragment activity provider assigned
            // just above. Exercise submission, favorite state and note request parameters read
            // from it.
            hostActivityProvider = DoubleCheck.provider(ViewModelProviderFactory.create(fbAndroidModule, fragmentActivityProvider));
            // Not cached. Only the exercise operation built below consumes it.
            paperRepositoryProvider = () -> ExerciseSaver.forExercise(exerciseIdProvider.get(), exerciseProvider.get());
            // Plain lambda, so each get() builds a new SubmitExerciseTask; the exercise operation
            // on the next line calls it once when that operation is built.
            submitExerciseTaskProvider = () -> new SubmitExerciseTask(exerciseIdProvider.get(), exerciseProvider.get());
            // Combines the exercise, store owner, saver and submit task into a
            // SplitExerciseSubmitter. This one operation backs both the user answer repository and
            // the sync error handler.
            exerciseOperationProvider = DoubleCheck.provider(() -> new SplitExerciseSubmitter(exerciseProvider.get(), hostActivityProvider.get(), paperRepositoryProvider.get(), submitExerciseTaskProvider.get()));
            // Plain lambda with one consumer here, userAnswerStateProvider; each get() would wrap
            // the same exercise operation in a new repository.
            userAnswerRepositoryProvider = () -> new UserAnswerRepository3(exerciseOperationProvider.get());
            exerciseStoreProvider = InstanceFactory.create(exerciseStore);
            // Left without the DoubleCheck wrapper that most providers here use. Nearly every UI,
            // creator and controller below takes its BaseActivity from this provider.
            baseActivityProvider = BaseActivityFactory.create(fbAndroidModule);
            // The result callback depends on the exercise and activity. Conflict handling, sync
            // errors, the quit guard, the objective submitter and the force-submit listener all
            // report through it.
            exerciseResultCallbackProvider = DoubleCheck.provider(ExerciseActivityFactory.create(exerciseProvider, baseActivityProvider));
            // The raw cast passes the callback provider to the factory. As with other
            // factory-style lines, all three providers are captured now and must already be
            // assigned.
            conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(baseActivityProvider, dialogManagerProvider, (Provider) exerciseResultCallbackProvider));
            // Wraps the question list so that question ids can be computed from an Optional; a
            // null list from questionsProvider would make this wrapper throw on get().
            optionalQuestionsProvider = PresentOptionalProvider.createRaw(questionsProvider);
            // Question ids are derived from the exercise plus the optional list. They feed the
            // sync error handler, favorite state, note request parameters, subject events, writing
            // input helper, pause controller and exercise events.
            questionIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(exerciseProvider, optionalQuestionsProvider));
            routeOpenerProvider = InstanceFactory.create(routeOpener);
            // Gathers the exercise operation, conflict handler, question ids, route opener and
            // result callback. Both the user answer state and the objective submitter depend on
            // this handler.
            exerciseSyncErrorHandlerProvider = DoubleCheck.provider(() -> new ExerciseSyncErrorHandler(exerciseIdProvider.get(), exerciseProvider.get(), exerciseOperationProvider.get(), conflictHandlerProvider.get(), questionIdsProvider.get(), routeOpenerProvider.get(), exerciseResultCallbackProvider.get(), baseActivityProvider.get()));
            // Central answer state joining the answer repository, the elapsed timer and the sync
            // error handler; most question creators and exercise UIs below read or write answers
            // through it.
            userAnswerStateProvider = DoubleCheck.provider(() -> new UserAnswerStateImpl(userAnswerRepositoryProvider.get(), exerciseStoreProvider.get(), exerciseSyncErrorHandlerProvider.get()));
            // Favorite state for this course's questions, kept by the host's view-model store.
            questionFavoriteStateProvider = DoubleCheck.provider(() -> new ViewModelProvider(hostActivityProvider.get(), new PagedViewModel.SourceViewModelFactory(exerciseIdProvider.get(), questionIdsProvider.get())).get(CollectViewModel.class));
            // Built only from the exercise; the answer card and the mark controller both take this
            // collect store.
            questionCollectStoreProvider = DoubleCheck.provider(() -> new QuestionCollectStore(exerciseProvider.get()));
            sharedUiStateProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // The scratch controller receives the click-tracking wrapper from
            // sharedUiStateProvider; the objective submitter and the action bar UI both take this
            // controller.
            scratchControllerProvider = DoubleCheck.provider(() -> new ScratchController(exerciseProvider.get(), courseContextProvider.get(), sharedUiStateProvider.get()));
            // Option-exclude storage depends on the exercise and activity; the choice creator, the
            // objective submitter and the state restorer take it.
            optionExcludeStorageProvider = DoubleCheck.provider(() -> new OptionExcludeStorage(exerciseProvider.get(), baseActivityProvider.get()));
            timerParamProvider = InstanceFactory.create(timerParam);
            // The quit guard works from the sheet and timer parameters and reports through the
            // result callback and dialog manager; within this graph only the objective submitter
            // receives it.
            exerciseTimerControllerProvider = DoubleCheck.provider(() -> new QuitExerciseGuard(sheetProvider.get(), timerParamProvider.get(), exerciseResultCallbackProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get()));
            // Wraps the resolved solution list. Exercise events, the writing input helper, the
            // number-relationship creator and the material composer read solutions through this
            // source.
            solutionSourceProvider = DoubleCheck.provider(() -> new SolutionLiveDataSource(solutionsProvider.get()));
            // Built with no arguments. Exercise events, the question index UI, action bar UI,
            // index locator and view listener all take pager sync from this one provider.
            viewPagerSyncProvider = DoubleCheck.provider(ViewPagerSync::new);
            // Ties sheet data and question ids to the solution source, answer state and pager
            // sync; the objective submitter and the view listener receive these events.
            exerciseEventsProvider = DoubleCheck.provider(() -> new ExerciseEvents(exerciseProvider.get(), sheetDataProvider.get(), questionIdsProvider.get(), solutionSourceProvider.get(), userAnswerStateProvider.get(), viewPagerSyncProvider.get()));
            // The answer card, timer UI, action bar and force-submit listener all receive the
            // objective submitter as their reporter.
            objectiveSubmitterProvider = DoubleCheck.provider(() -> new ObjectiveSubmitter(exerciseIdProvider.get(), sheetProvider.get(), exerciseProvider.get(), questionsProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get(), scratchControllerProvider.get(), optionExcludeStorageProvider.get(), routeOpenerProvider.get(), exerciseResultCallbackProvider.get(), conflictHandlerProvider.get(), exerciseSyncErrorHandlerProvider.get(), exerciseTimerControllerProvider.get(), exerciseEventsProvider.get()));
            // Same provider object as the submitter's, cast raw to the reporter type, so every
            // reporter get() goes through objectiveSubmitterProvider and no separate reporter is
            // ever constructed.
            moduleExerciseReporterProvider = (Provider) objectiveSubmitterProvider;
            // Result launcher derived from the activity context. The note helper, image preview
            // presenter, answer card and OCR launcher start their pages through it.
            pageLifecycleProvider = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModule));
            // Plain lambda, so questionsAdapterProvider and exerciseActionBarUIProvider each get
            // their own AnswerCardUI from separate get() calls; the two are different instances.
            answerCardUIProvider = () -> new AnswerCardUI(exerciseProvider.get(), sheetProvider.get(), courseContextProvider.get(), userAnswerStateProvider.get(), questionFavoriteStateProvider.get(), questionCollectStoreProvider.get(), questionsProvider.get(), moduleExerciseReporterProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get(), pageLifecycleProvider.get(), sharedUiStateProvider.get());
            // The note store feeds only the note UI helper (the mark processors' notes).
            noteUIHelperProvider = DoubleCheck.provider(NoteMarkFactoryProvider.create(exerciseIdProvider, fragmentActivityProvider, courseContextProvider, DoubleCheck.provider(NoteStoreFactory.create(DoubleCheck.provider(RequestParamsFactory.create(exerciseIdProvider, questionIdsProvider, hostActivityProvider)))), pageLifecycleProvider));
            // Image preview presenter built from the exercise id, elapsed timer, result launcher
            // and activity; the creator context and the choice creator take it.
            exerciseStoreHelperProvider = DoubleCheck.provider(() -> new ImagePreviewPresenter(exerciseIdProvider.get(), exerciseStoreProvider.get(), pageLifecycleProvider.get(), baseActivityProvider.get()));
            // The creator context needs the note UI helper and store helper. Most question
            // creators below receive it.
            questionCreatorContextProvider = DoubleCheck.provider(() -> new AnalyticsHolder(exerciseProvider.get(), baseActivityProvider.get(), noteUIHelperProvider.get(), exerciseStoreHelperProvider.get()));
            // Receives the note helper and image presenter twice over, directly and also inside
            // the creator context.
            choiceQuestionCreatorProvider = DoubleCheck.provider(() -> new ChoiceQuestionCreator(exerciseIdProvider.get(), sheetDataProvider.get(), userAnswerStateProvider.get(), optionExcludeStorageProvider.get(), baseActivityProvider.get(), questionCreatorContextProvider.get(), noteUIHelperProvider.get(), exerciseStoreHelperProvider.get()));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(() -> new BlankFillingQuestionCreator(exerciseIdProvider.get(), sheetDataProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), questionCreatorContextProvider.get()));
            // Factory-style, so the exercise, question-id, answer-state and activity providers are
            // captured now and must be assigned above; only the writing input helper uses these
            // events.
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
            // Nothing in this graph supplies an ExerciseFeature, so the OCR launcher built below
            // always receives Optional.absent() from here.
            exerciseFeatureProvider = ExerciseComponents2.rawAbsentOptionalProvider();
            activityProvider = DoubleCheck.provider(ActivityFactory.create(fbAndroidModule));
            // Plain lambda whose one consumer is writingInputHelperProvider. It takes its Activity
            // from activityProvider rather than from baseActivityProvider.
            featureControllerProvider = () -> new QuestionOcrLauncher(exerciseIdProvider.get(), exerciseProvider.get(), exerciseFeatureProvider.get(), pageLifecycleProvider.get(), activityProvider.get());
            // Shared by the writing and keyword-writing creators, and the only path by which the
            // OCR launcher reaches them.
            writingInputHelperProvider = DoubleCheck.provider(() -> new WritingInputHelper(exerciseIdProvider.get(), exerciseProvider.get(), baseActivityProvider.get(), subjectExerciseEventsProvider.get(), questionIdsProvider.get(), solutionSourceProvider.get(), userAnswerStateProvider.get(), featureControllerProvider.get()));
            writingQuestionCreatorProvider = DoubleCheck.provider(() -> new WritingQuestionCreator(exerciseProvider.get(), sheetDataProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), writingInputHelperProvider.get(), sharedUiStateProvider.get(), questionCreatorContextProvider.get()));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(() -> new MultiStepNestQuestionCreator(exerciseIdProvider.get(), sheetDataProvider.get(), baseActivityProvider.get(), questionCreatorContextProvider.get(), userAnswerStateProvider.get()));
            // Built from the activity alone; only the number-relationship creator uses this
            // keyboard.
            keyboardUIProvider = DoubleCheck.provider(() -> new KeyboardUI(baseActivityProvider.get()));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(() -> new NumberRelationshipQuestionCreator(sheetDataProvider.get(), userAnswerStateProvider.get(), solutionSourceProvider.get(), baseActivityProvider.get(), questionCreatorContextProvider.get(), keyboardUIProvider.get()));
            // Binds sheet data to answer state. The thirteen composers and creators from
            // commonQuestionCreatorProvider through analysisArgumentQuestionCreatorProvider take
            // this updater.
            questionAnswerBinderProvider = DoubleCheck.provider(() -> new QuestionAnswerUpdater(sheetDataProvider.get(), userAnswerStateProvider.get()));
            // Like the step-filling, match and kaoyan creators, this composer takes the note
            // helper directly instead of the creator context.
            commonQuestionCreatorProvider = DoubleCheck.provider(() -> new PickArgumentQuestionComposer(exerciseProvider.get(), userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), noteUIHelperProvider.get(), baseActivityProvider.get()));
            stemChoiceQuestionComposerProvider = DoubleCheck.provider(() -> new StemChoiceQuestionComposer(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), questionCreatorContextProvider.get(), baseActivityProvider.get()));
            simpleStemQuestionComposerProvider = DoubleCheck.provider(() -> new YanyuQuestionViewFactory(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), questionCreatorContextProvider.get(), baseActivityProvider.get()));
            materialChoiceFillingRendererProvider = DoubleCheck.provider(() -> new MaterialChoiceFillingRenderer(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), baseActivityProvider.get(), questionCreatorContextProvider.get()));
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(() -> new StepFillingQuestionCreator(exerciseProvider.get(), userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), noteUIHelperProvider.get(), baseActivityProvider.get()));
            graphicsReasoningQuestionComposerProvider = DoubleCheck.provider(() -> new GraphicsReasoningQuestionDelegate(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), questionCreatorContextProvider.get(), baseActivityProvider.get()));
            linkUpQuestionComposerProvider = DoubleCheck.provider(() -> new LinkUpQuestionComposer(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), questionCreatorContextProvider.get(), baseActivityProvider.get()));
            multiStageOptionComposerProvider = DoubleCheck.provider(() -> new MultiStageOptionComposer(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), questionCreatorContextProvider.get(), baseActivityProvider.get()));
            sketchQuestionCreatorProvider = DoubleCheck.provider(() -> new SKetchQuestionCreator(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), questionCreatorContextProvider.get(), baseActivityProvider.get()));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(() -> new InterviewExamineQuestionCreator(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), questionCreatorContextProvider.get(), baseActivityProvider.get()));
            matchQuestionCreatorProvider = DoubleCheck.provider(() -> new MatchQuestionCreator(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), noteUIHelperProvider.get(), baseActivityProvider.get()));
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(() -> new KaoyanBlankQuestionCreator(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), noteUIHelperProvider.get(), baseActivityProvider.get()));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(() -> new AnalysisArgumentQuestionCreator(userAnswerStateProvider.get(), questionAnswerBinderProvider.get(), questionCreatorContextProvider.get(), baseActivityProvider.get()));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(() -> new KeywordWritingQuestionCreator(sheetDataProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), writingInputHelperProvider.get(), sharedUiStateProvider.get(), questionCreatorContextProvider.get()));
            // Needs only the exercise and activity, with no access to answer state or the creator
            // context.
            legacyQuestionCreatorProvider = DoubleCheck.provider(() -> new LegacyQuestionCreator(exerciseProvider.get(), baseActivityProvider.get()));
            // Built from the activity and creator context; the router receives it as its final
            // argument.
            defaultQuestionCreatorProvider = DoubleCheck.provider(() -> new UnsupportedQuestionViewCreator(baseActivityProvider.get(), questionCreatorContextProvider.get()));
            // Positional, in QuestionCreatorRouter's constructor order; the default creator last.
            questionCreatorRegistryProvider = DoubleCheck.provider(() -> new QuestionCreatorRouter(exerciseProvider.get(), choiceQuestionCreatorProvider.get(), blankFillingQuestionCreatorProvider.get(), writingQuestionCreatorProvider.get(), multiStepNestQuestionCreatorProvider.get(), numberRelationshipQuestionCreatorProvider.get(), commonQuestionCreatorProvider.get(), stemChoiceQuestionComposerProvider.get(), simpleStemQuestionComposerProvider.get(), materialChoiceFillingRendererProvider.get(), stepFillingQuestionCreatorProvider.get(), graphicsReasoningQuestionComposerProvider.get(), linkUpQuestionComposerProvider.get(), multiStageOptionComposerProvider.get(), sketchQuestionCreatorProvider.get(), interviewExamineQuestionCreatorProvider.get(), matchQuestionCreatorProvider.get(), kaoyanBlankQuestionCreatorProvider.get(), analysisArgumentQuestionCreatorProvider.get(), keywordWritingQuestionCreatorProvider.get(), legacyQuestionCreatorProvider.get(), defaultQuestionCreatorProvider.get()));
            // Reads the sheet and solution source. The question UI composer on the next line wraps
            // it and is its only user.
            materialQuestionComposerProvider = DoubleCheck.provider(() -> new MaterialQuestionComposer(exerciseIdProvider.get(), sheetProvider.get(), solutionSourceProvider.get(), baseActivityProvider.get()));
            questionUIComposerProvider = DoubleCheck.provider(() -> new QuestionUIComposer(materialQuestionComposerProvider.get(), baseActivityProvider.get()));
            favoriteUIProvider = DoubleCheck.provider(() -> new FavoriteUI(courseContextProvider.get(), questionFavoriteStateProvider.get(), baseActivityProvider.get()));
            noticeUIProvider = DoubleCheck.provider(() -> new NoticeUI(exerciseIdProvider.get(), baseActivityProvider.get()));
            activityScopedProvider = DoubleCheck.provider(ActivityScopedFactory.create(fbAndroidModule, baseActivityProvider));
            // Joins the collect store with the activity-scoped helper; the adapter and the action
            // bar UI both receive this controller.
            markControllerProvider = DoubleCheck.provider(() -> new MarkController(questionCollectStoreProvider.get(), activityScopedProvider.get()));
            questionStateSyncerProvider = DoubleCheck.provider(QuestionStateSyncer::new);
            // Factory-style, so the exercise-id and activity providers are captured here; the
            // adapter and the view listener both take this collector.
            learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseIdProvider, baseActivityProvider));
            // Asking for the adapter builds the router and, through it, all twenty-one creators,
            // together with a fresh answer card and the composer, favorite, notice and mark UIs.
            questionsAdapterProvider = DoubleCheck.provider(() -> new QuestionsAdapter(sheetDataProvider.get(), questionsProvider.get(), exerciseProvider.get(), answerCardUIProvider.get(), questionCreatorRegistryProvider.get(), questionUIComposerProvider.get(), favoriteUIProvider.get(), noticeUIProvider.get(), markControllerProvider.get(), questionStateSyncerProvider.get(), learnTimeCollecterProvider.get()));
            // Reads both the raw sheet and the derived sheet data and follows page position
            // through pager sync.
            questionIndexUIProvider = DoubleCheck.provider(() -> new QuestionIndexUI(sheetProvider.get(), sheetDataProvider.get(), viewPagerSyncProvider.get(), baseActivityProvider.get()));
            // Reports through the objective submitter's provider, and is itself handed to the
            // action bar UI as its timer UI.
            exerciseTimerUIProvider = DoubleCheck.provider(() -> new ExercisePauseController(exerciseProvider.get(), questionIdsProvider.get(), userAnswerStateProvider.get(), exerciseStoreProvider.get(), timerParamProvider.get(), moduleExerciseReporterProvider.get(), dialogManagerProvider.get(), baseActivityProvider.get()));
            exercisePdfOpenerProvider = DoubleCheck.provider(() -> new ExercisePdfOpener(exerciseIdProvider.get(), exerciseProvider.get(), courseContextProvider.get(), baseActivityProvider.get()));
            // Its answerCardUIProvider.get() yields an AnswerCardUI separate from the adapter's,
            // because that provider builds a new one per call.
            exerciseActionBarUIProvider = DoubleCheck.provider(() -> new ExerciseActionBarUI(exerciseIdProvider.get(), exerciseProvider.get(), courseContextProvider.get(), sheetDataProvider.get(), viewPagerSyncProvider.get(), exerciseTimerUIProvider.get(), scratchControllerProvider.get(), exercisePdfOpenerProvider.get(), dialogManagerProvider.get(), answerCardUIProvider.get(), moduleExerciseReporterProvider.get(), baseActivityProvider.get(), userAnswerStateProvider.get(), questionsProvider.get(), noticeUIProvider.get(), markControllerProvider.get()));
            // Factory-style; the four providers, including the reporter alias of the objective
            // submitter, are captured at this point.
            forceSubmitListenerProvider = DoubleCheck.provider(ForceSubmitListenerFactory.create(exerciseProvider, (Provider) exerciseResultCallbackProvider, moduleExerciseReporterProvider, baseActivityProvider));
            // Combines the action bar UI and force-submit listener providers into the bar
            // controller that the view listener receives.
            actionBarControllerProvider = DoubleCheck.provider(ActionBarSubmitFactory.create(exerciseActionBarUIProvider, forceSubmitListenerProvider));
            exerciseIndexLocatorProvider = DoubleCheck.provider(() -> new ExerciseIndexLocator(viewPagerSyncProvider.get(), sheetDataProvider.get(), questionsProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get()));
            smartPenInputComponentProvider = DoubleCheck.provider(() -> new SmartPenInputComponent(exerciseIdProvider.get(), sheetProvider.get(), questionsProvider.get(), sheetDataProvider.get(), userAnswerStateProvider.get()));
            pageStateHolderProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // Pairs the exercise with answer state; within this graph only the state restorer
            // takes this store.
            answerSyncHelperProvider = DoubleCheck.provider(() -> new ExerciseAnswerStore(exerciseProvider.get(), userAnswerStateProvider.get()));
            // Not cached. The view listener asks it once, for the container's data source.
            exerciseStateRestorerProvider = () -> new BridgeExerciseViewModelProvider(exerciseIdProvider.get(), exerciseProvider.get(), sheetDataProvider.get(), questionsProvider.get(), userAnswerStateProvider.get(), answerSyncHelperProvider.get(), optionExcludeStorageProvider.get());
            // Top of the graph. One get() here pulls, for example, the adapter, then the router,
            // choice creator, creator context, note helper, note store, request params, question
            // ids, optional questions, questions, solutions, and finally the resolver passed to
            // create().
            exerciseViewListenerProvider = DoubleCheck.provider(() -> new ExerciseViewListener(dialogManagerProvider.get(), questionsAdapterProvider.get(), questionIndexUIProvider.get(), actionBarControllerProvider.get(), exerciseIndexLocatorProvider.get(), viewPagerSyncProvider.get(), smartPenInputComponentProvider.get(), pageStateHolderProvider.get(), exerciseEventsProvider.get(), baseActivityProvider.get(), exerciseStateRestorerProvider.get(), learnTimeCollecterProvider.get()));
        }

        @Override
        public ViewListener2 create() {
            // The first call builds the whole chain above through exerciseViewListenerProvider;
            // the listener is returned as the ViewListener2 interface.
            return exerciseViewListenerProvider.get();
        }
    }
}
