/*
 * Wires the object graph behind one exercise page. A builder checks eight caller values and builds
 * a component, whose initialize assigns one provider per dependency in a fixed order. Calling
 * create() asks the page presenter provider for its value, and that pulls the rest of the graph in
 * on demand as each provider's lambda or factory runs. Solution sub-pages reach this graph through
 * pageParent, which fillPageParent fills with the same provider objects once every field is set.
 * Two static helpers round this out: one supplies an always-absent Optional provider, and the
 * other turns any provider into one that yields present Optionals.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.QuestionMeta;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.split.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.split.exercise.objective.exercise.AnswerCardUI;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseActionBarUI;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseIndexLocator;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.ManualSubmitQuestionUIComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.MatchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.recite.QuestionToSolutionUI;
import com.vallenix.android.split.exercise.objective.exercise.recite.ReciteQuestionsAdapter;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A static holder for the component, its builder and two provider helpers. It keeps no instance
 * state of its own.
 */
public final class ExerciseComponent8 {
    // Shared provider for bindings that are declared optional but never bound.
    public static final Provider concreteNullableProvider = InstanceFactory.create(Optional.absent());

    /**
     * Returns the shared absent provider. initialize uses it for exerciseFeatureProvider, so every
     * QuestionOcrLauncher built here receives an absent ExerciseFeature.
     */
    public static Provider absentOptional() {
        return nullableProvider();
    }

    /**
     * The unchecked generic return lets one raw provider serve every T. An absent Optional carries
     * no element, so no value of the wrong type can come out of it.
     */
    public static <T> Provider<Optional<T>> nullableProvider() {
        return concreteNullableProvider;
    }

    /**
     * Each call returns a new builder; it keeps no state.
     */
    public static ExerciseModuleFactory2.CreateFactory builder() {
        // The concrete builder is exposed only as CreateFactory. Its create takes all eight inputs
        // in one call, so there are no separate setters to forget.
        return new ExerciseComponentBuilder();
    }

    /**
     * Object graph for one exercise page. Course name, exercise, store, timer params and solution
     * params come from the caller. Every other provider is derived from them and from the modules
     * passed to the constructor.
     */
    public static final class ExerciseComponentImpl implements ExerciseModuleFactory2 {
        /**
         * The fields stay public and non-final because initialize assigns them after construction
         * and the lambdas read them later. A field reassigned after fillPageParent would not reach
         * pageParent, which keeps the earlier provider object.
         */
        public Provider<List<Long>> questionIdsProvider;
        public Provider<ManualSubmitQuestionUIComposer> manualSubmitPresenterProvider;
        public Provider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;
        public Provider<SolutionComponent3.Builder> solutionComponentBuilderProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateProvider;
        /**
         * Holds an ExerciseAnswerState built from the answer state and the solution store, read
         * through the SolutionSource type.
         */
        public Provider<SolutionSource> solutionAnswerStateProvider;
        public Provider<CollectViewModel> favoriteStoreProvider;
        public Provider<QuestionPagerAdapter2.DefaultSolutionViewFactory> solutionRendererFactoryProvider;
        public Provider<QuestionCollectStore> exerciseSettingsProvider;
        public Provider<QuestionToSolutionUI> questionToSolutionUIProvider;
        /**
         * Holds the ClickTrackingWrapper from its factory, not a view pool. ScratchController,
         * AnswerCardUI and both writing creators receive it.
         */
        public Provider<ClickTrackingWrapper> sharedViewPoolProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<ScratchController> exerciseReporterProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
        public Provider<QuitExerciseGuard> submitDialogHelperProvider;
        public Provider<Provider4<Integer>> quickAskValueProvider;
        public Provider<ExerciseEvents> exerciseEventsProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
        public Provider<ActivityHelper3> windowHelperProvider;
        public Provider<MarkController> displayModeControllerProvider;
        public Provider<ExerciseReporter> submitterProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<ResultLauncher> pageLifecycleProvider;
        public Provider<ReciteQuestionsAdapter> reciteQuestionsAdapterProvider;
        public Provider<AnswerCardUI> answerCardUIProvider;
        public Provider<QuestionIndexUI> questionIndexUIProvider;
        public Provider<SolutionDataStore2> questionExtraLoaderProvider;
        public Provider<ExercisePauseController> exerciseTimerUIProvider;
        public Provider<DataMap<Long, Note>> notesProvider;
        public Provider<ExercisePdfOpener> exerciseMenuHelperProvider;
        public Provider<NoteMarkFactory> noteManagerProvider;
        public Provider<ExerciseActionBarUI> exerciseActionBarUIProvider;
        public Provider<ImagePreviewPresenter> userAnswerRecorderProvider;
        public Provider<ExerciseIndexLocator> exerciseIndexLocatorProvider;
        public Provider<AnalyticsHolder> questionViewSupportProvider;
        public Provider<ExerciseAnswerStore> answerCountStateProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<BridgeExerciseViewModelProvider> questionPageBinderProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<ExercisePagePresenter> exercisePageProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<DataMap<Long, QuestionMeta>> questionMetasProvider;
        /**
         * Always the shared absent provider from absentOptional.
         */
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<SolutionAccuracyItem.AccuracyViewFactory> accuracyViewFactoryProvider;
        public Provider<Activity> activityProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;
        public Provider<QuestionOcrLauncher> questionOcrLauncherProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<WritingInputHelper> writingInputHelperProvider;
        public Provider<PageBinder> vipSolutionHelperProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<DataMap<Long, List<IdName>>> idNamesProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<UserRepository> navigatorProvider;
        public Provider<ExerciseResultCallback> exerciseLoaderProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        /**
         * Yields the caller's courseName. It is passed to the exercise opener, the saver, the
         * submit task, the favorite view-model factory and the request store, among others.
         */
        public Provider<String> courseProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<ExerciseOpener> exerciseRepositoryProvider;
        public Provider<QuestionAnswerUpdater> cacheServiceProvider;
        public Provider<PickArgumentQuestionComposer> pickArgumentQuestionComposerProvider;
        public Provider<DialogManager> globalDialogManagerProvider;
        public Provider<StemChoiceQuestionComposer> stemChoiceQuestionComposerProvider;
        public Provider<ViewPagerSync> currentIndexHolderProvider;
        public Provider<YanyuQuestionViewFactory> yanyuQuestionViewFactoryProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<MaterialChoiceFillingRenderer> materialChoiceFillingRendererProvider;
        public Provider<SolutionLiveDataSource> solutionStoreProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<GraphicsReasoningQuestionDelegate> graphicsReasoningQuestionDelegateProvider;
        public Provider<ChapterQuestionSuite> sheetIndexProvider;
        public Provider<LinkUpQuestionComposer> linkUpQuestionComposerProvider;
        public Provider<MultiStageOptionComposer> multiStageOptionComposerProvider;
        public Provider<DataService> sceneInfoProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<ViewModelStoreOwner> activityScopeProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<ExerciseSaver> exerciseKeyProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<SubmitExerciseTask> courseExerciseParamsProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<AnswerSyncer> exerciseSyncServiceProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public Provider<UserAnswerRepository3> userAnswerSyncerProvider;
        public Provider<LegacyQuestionCreator> legacyQuestionCreatorProvider;
        public Provider<ElapsedTimer> exerciseStoreProvider;
        public Provider<UnsupportedQuestionViewCreator> unsupportedQuestionViewCreatorProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<QuestionCreatorRouter> questionCreatorRouterProvider;
        /**
         * The question list derived from the solution resolver. optionalQuestionsProvider wraps
         * this provider, so each of its gets yields Optional.of this list.
         */
        public Provider<List<Question>> questionsProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        /**
         * This field is final and set by its initializer before the constructor body runs, so the
         * solution builders never see a null parent. Only its fields are filled later, by
         * fillPageParent. Every builder handed out shares this one object.
         */
        public final SolutionComponents.SolutionPageParent pageParent = new SolutionComponents.SolutionPageParent();

        /**
         * Does no work beyond initialize. The arguments are not kept as fields; they survive only
         * inside the providers and factories built from them.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ExerciseFeaturesModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams) {
            initialize(fbAndroidModule, solutionListResolver, courseModule, courseName,
                    exercise, exerciseStore, timerParam, solutionParams);
        }

        /**
         * Wires every provider. Each lambda reads the provider fields it names when first asked,
         * so every field it names must be assigned by then; solution pages read the parent's
         * fields through their builder, and none is built before the constructor has returned.
         */
        public final void initialize(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ExerciseFeaturesModule courseModule, String courseName,
                Exercise exercise, ElapsedTimer exerciseStore, TimerParam timerParam, SolutionParams solutionParams) {
            // Unlike fragmentActivityProvider and activityProvider, this provider is not wrapped
            // in DoubleCheck, so each get goes straight to BaseActivityFactory. Nearly every
            // builder below asks it for the BaseActivity.
            baseActivityProvider = BaseActivityFactory.create(fbAndroidModule);
            dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider.create(fbAndroidModule));
            // InstanceFactory returns the caller's Exercise object itself on every get. Every
            // consumer in this graph therefore holds the same Exercise instance.
            exerciseProvider = InstanceFactory.create(exercise);
            // A factory create call like this one receives the provider objects as they stand at
            // this moment. exerciseProvider and baseActivityProvider must therefore be assigned
            // above it; a field still null here would be captured as null.
            exerciseLoaderProvider = DoubleCheck.provider(ExerciseActivityFactory.create(exerciseProvider, baseActivityProvider));
            courseProvider = InstanceFactory.create(courseName);
            // This lambda reads courseProvider and exerciseProvider only when it runs, not when
            // this line executes. For lambdas, the assignment order matters less than for factory
            // calls, as long as every field is set before the first get.
            exerciseRepositoryProvider = DoubleCheck.provider(() -> new ExerciseOpener(courseProvider.get(), exerciseProvider.get()));
            // Two dialog managers are kept apart. ObjectiveSubmitter gets dialogManagerProvider.
            // ConflictHandler, the quit guard, AnswerCardUI, the pause controller, the action bar
            // and the page get globalDialogManagerProvider.
            globalDialogManagerProvider = DoubleCheck.provider(DialogManagerProvider2.create(fbAndroidModule));
            // One page position is shared by ExerciseEvents, ReciteQuestionsAdapter,
            // QuestionIndexUI, ExerciseActionBarUI, ExerciseIndexLocator and the page.
            currentIndexHolderProvider = DoubleCheck.provider(ViewPagerSync::new);
            // Turns the caller's resolver into the solution list. questionsProvider is later
            // derived from the same resolver and this list, so questions and solutions share one
            // source.
            solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(solutionListResolver));
            // Wraps the list from solutionsProvider. Its readers include ExerciseEvents,
            // WritingInputHelper, the number-relationship creator, MaterialQuestionComposer, the
            // recite adapter, the question cards and the solution answer state.
            solutionStoreProvider = DoubleCheck.provider(() -> new SolutionLiveDataSource(solutionsProvider.get()));
            sheetProvider = DoubleCheck.provider(SheetProvider.of(exerciseProvider));
            // Takes chapters and questionIds from the exercise's Sheet, calling
            // sheetProvider.get() once for each field. The creators, index UI, action bar and
            // locator receive this suite rather than the Sheet itself.
            sheetIndexProvider = DoubleCheck.provider(() -> new ChapterQuestionSuite(sheetProvider.get().chapters, sheetProvider.get().questionIds));
            // Built from the course module, course and exercise providers. The resulting
            // DataService is passed to ScratchController, AnswerCardUI, note marks, FavoriteUI,
            // QuickAskUI, the PDF opener, the action bar and the solution pages.
            sceneInfoProvider = DoubleCheck.provider(CourseContextFactory.create(courseModule, courseProvider, exerciseProvider));
            fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(fbAndroidModule));
            // This ViewModelStoreOwner is handed to the sync submitter, the favorite
            // ViewModelProvider, the request store and the question card cache, and to solution
            // pages as requestHelperProvider.
            activityScopeProvider = DoubleCheck.provider(ViewModelProviderFactory.create(fbAndroidModule, fragmentActivityProvider));
            // Not wrapped in DoubleCheck, so every get calls ExerciseSaver.forExercise again. The
            // submit-task provider below behaves the same way. Each of the two is read only inside
            // the submitter lambda that follows.
            exerciseKeyProvider = () -> ExerciseSaver.forExercise(courseProvider.get(), exerciseProvider.get());
            courseExerciseParamsProvider = () -> new SubmitExerciseTask(courseProvider.get(), exerciseProvider.get());
            // Each run of this lambda makes a fresh ExerciseSaver and SubmitExerciseTask for the
            // submitter it builds. The result is typed as AnswerSyncer for its consumers.
            exerciseSyncServiceProvider = DoubleCheck.provider(() -> new SplitExerciseSubmitter(exerciseProvider.get(), activityScopeProvider.get(), exerciseKeyProvider.get(), courseExerciseParamsProvider.get()));
            // A bare lambda: every get wraps the submitter in a new UserAnswerRepository3. Its
            // only caller in this class is the answer-state lambda.
            userAnswerSyncerProvider = () -> new UserAnswerRepository3(exerciseSyncServiceProvider.get());
            exerciseStoreProvider = InstanceFactory.create(exerciseStore);
            // The raw cast passes the same exerciseLoaderProvider object to the factory while
            // bypassing the generic type check. All three providers given here are assigned above.
            conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(baseActivityProvider, globalDialogManagerProvider, (Provider) exerciseLoaderProvider));
            questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, solutionsProvider));
            // Wrapping means questionIdsProvider always sees a present Optional. If
            // questionsProvider ever returned null, Guava's Optional.of would throw
            // NullPointerException at that get.
            optionalQuestionsProvider = OptionalProvider.of(questionsProvider);
            // Ids come from the Exercise together with the optional question list. The sync error
            // handler, events, favorites, request store, question cards and the pause controller
            // all take this list.
            questionIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(exerciseProvider, optionalQuestionsProvider));
            // Takes eight values. The submitter and ConflictHandler it receives come from the same
            // providers that the answer state's syncer and ObjectiveSubmitter use.
            exerciseSyncErrorHandlerProvider = DoubleCheck.provider(() -> new ExerciseSyncErrorHandler(courseProvider.get(), exerciseProvider.get(), exerciseSyncServiceProvider.get(), conflictHandlerProvider.get(), questionIdsProvider.get(), exerciseRepositoryProvider.get(), exerciseLoaderProvider.get(), baseActivityProvider.get()));
            // Almost every UI piece below reads this answer state. It is built from the syncer,
            // the caller's ElapsedTimer and the sync error handler.
            userAnswerStateProvider = DoubleCheck.provider(() -> new UserAnswerStateImpl(userAnswerSyncerProvider.get(), exerciseStoreProvider.get(), exerciseSyncErrorHandlerProvider.get()));
            // Favorite state for this course's questions, kept by the host's view-model store.
            favoriteStoreProvider = DoubleCheck.provider(() -> new ViewModelProvider(activityScopeProvider.get(), new PagedViewModel.SourceViewModelFactory(courseProvider.get(), questionIdsProvider.get())).get(CollectViewModel.class));
            // Built from the Exercise alone. AnswerCardUI and MarkController are its only readers
            // here.
            exerciseSettingsProvider = DoubleCheck.provider(() -> new QuestionCollectStore(exerciseProvider.get()));
            sharedViewPoolProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // Combines the exercise, the DataService and the click wrapper. ObjectiveSubmitter and
            // the action bar are the two consumers that take it.
            exerciseReporterProvider = DoubleCheck.provider(() -> new ScratchController(exerciseProvider.get(), sceneInfoProvider.get(), sharedViewPoolProvider.get()));
            // Read by ObjectiveSubmitter, ChoiceQuestionCreator and the page binder. No other
            // creator receives it.
            optionExcludeStorageProvider = DoubleCheck.provider(() -> new OptionExcludeStorage(exerciseProvider.get(), baseActivityProvider.get()));
            // Returns the caller's TimerParam unchanged. The quit guard and the pause controller
            // read it.
            timerParamProvider = InstanceFactory.create(timerParam);
            // The guard gets the sheet, timer param, loader, activity and global dialog manager.
            // Within this component, only ObjectiveSubmitter takes it.
            submitDialogHelperProvider = DoubleCheck.provider(() -> new QuitExerciseGuard(sheetProvider.get(), timerParamProvider.get(), exerciseLoaderProvider.get(), baseActivityProvider.get(), globalDialogManagerProvider.get()));
            // Gathers the exercise, suite, ids, solution store, answer state and the shared page
            // position. ObjectiveSubmitter and the page both receive it.
            exerciseEventsProvider = DoubleCheck.provider(() -> new ExerciseEvents(exerciseProvider.get(), sheetIndexProvider.get(), questionIdsProvider.get(), solutionStoreProvider.get(), userAnswerStateProvider.get(), currentIndexHolderProvider.get()));
            // Running this lambda calls get on fifteen providers. Asking for the submitter
            // therefore also pulls in ExerciseEvents, the quit guard, ScratchController, the
            // conflict handler and the whole sync chain.
            objectiveSubmitterProvider = DoubleCheck.provider(() -> new ObjectiveSubmitter(courseProvider.get(), sheetProvider.get(), exerciseProvider.get(), questionsProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), dialogManagerProvider.get(), exerciseReporterProvider.get(), optionExcludeStorageProvider.get(), exerciseRepositoryProvider.get(), exerciseLoaderProvider.get(), conflictHandlerProvider.get(), exerciseSyncErrorHandlerProvider.get(), submitDialogHelperProvider.get(), exerciseEventsProvider.get()));
            // AnswerCardUI, the pause controller and the action bar report through the
            // ObjectiveSubmitter.
            submitterProvider = (Provider) objectiveSubmitterProvider;
            // Read by AnswerCardUI, note marks, the image preview presenter and the OCR launcher,
            // and by solution pages as resultLauncherProvider.
            pageLifecycleProvider = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModule));
            // A bare lambda: every get builds a new AnswerCardUI. The recite adapter and the
            // action bar each call it, so the two end up holding separate AnswerCardUI objects.
            answerCardUIProvider = () -> new AnswerCardUI(exerciseProvider.get(), sheetProvider.get(), sceneInfoProvider.get(), userAnswerStateProvider.get(), favoriteStoreProvider.get(), exerciseSettingsProvider.get(), questionsProvider.get(), submitterProvider.get(), baseActivityProvider.get(), globalDialogManagerProvider.get(), pageLifecycleProvider.get(), sharedViewPoolProvider.get());
            // Notes, question metas, episodes and id-names all come from this one request store.
            questionExtraLoaderProvider = DoubleCheck.provider(RequestParamsFactory.create(courseProvider, questionIdsProvider, activityScopeProvider));
            // Note map taken from the request store. Note marks below and the solution pages'
            // noteCache read it.
            notesProvider = DoubleCheck.provider(NoteStoreFactory.create(questionExtraLoaderProvider));
            // A factory call, so all five providers are captured as they stand.
            // pageLifecycleProvider and notesProvider must therefore stay above this line.
            noteManagerProvider = DoubleCheck.provider(NoteMarkFactoryProvider.create(courseProvider, fragmentActivityProvider, sceneInfoProvider, notesProvider, pageLifecycleProvider));
            // Built from the course, the caller's ElapsedTimer, the result launcher and the
            // activity. Only AnalyticsHolder and ChoiceQuestionCreator take it.
            userAnswerRecorderProvider = DoubleCheck.provider(() -> new ImagePreviewPresenter(courseProvider.get(), exerciseStoreProvider.get(), pageLifecycleProvider.get(), baseActivityProvider.get()));
            // Bundles the exercise, activity, note marks and image preview presenter. Most
            // creators below receive it as their view support.
            questionViewSupportProvider = DoubleCheck.provider(() -> new AnalyticsHolder(exerciseProvider.get(), baseActivityProvider.get(), noteManagerProvider.get(), userAnswerRecorderProvider.get()));
            // The only creator that is handed OptionExcludeStorage and the image preview presenter
            // directly.
            choiceQuestionCreatorProvider = DoubleCheck.provider(() -> new ChoiceQuestionCreator(courseProvider.get(), sheetIndexProvider.get(), userAnswerStateProvider.get(), optionExcludeStorageProvider.get(), baseActivityProvider.get(), questionViewSupportProvider.get(), noteManagerProvider.get(), userAnswerRecorderProvider.get()));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(() -> new BlankFillingQuestionCreator(courseProvider.get(), sheetIndexProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), questionViewSupportProvider.get()));
            // A factory call that takes userAnswerStateProvider through a raw cast. That provider
            // is assigned above, so the factory captures a non-null object. WritingInputHelper is
            // its only reader here.
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
            // Set from absentOptional, so the OCR launcher always receives Optional.absent() here.
            exerciseFeatureProvider = ExerciseComponent8.absentOptional();
            activityProvider = DoubleCheck.provider(ActivityFactory.create(fbAndroidModule));
            // A bare lambda: every get builds a new QuestionOcrLauncher. Its only caller is the
            // WritingInputHelper lambda.
            questionOcrLauncherProvider = () -> new QuestionOcrLauncher(courseProvider.get(), exerciseProvider.get(), exerciseFeatureProvider.get(), pageLifecycleProvider.get(), activityProvider.get());
            // A single WritingInputHelper is shared by the writing and keyword-writing creators.
            // It also reads the subject events and the OCR launcher.
            writingInputHelperProvider = DoubleCheck.provider(() -> new WritingInputHelper(courseProvider.get(), exerciseProvider.get(), baseActivityProvider.get(), subjectExerciseEventsProvider.get(), questionIdsProvider.get(), solutionStoreProvider.get(), userAnswerStateProvider.get(), questionOcrLauncherProvider.get()));
            writingQuestionCreatorProvider = DoubleCheck.provider(() -> new WritingQuestionCreator(exerciseProvider.get(), sheetIndexProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), writingInputHelperProvider.get(), sharedViewPoolProvider.get(), questionViewSupportProvider.get()));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(() -> new MultiStepNestQuestionCreator(courseProvider.get(), sheetIndexProvider.get(), baseActivityProvider.get(), questionViewSupportProvider.get(), userAnswerStateProvider.get()));
            // KeyboardUI only needs the activity. The number-relationship creator is its sole
            // consumer.
            keyboardUIProvider = DoubleCheck.provider(() -> new KeyboardUI(baseActivityProvider.get()));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(() -> new NumberRelationshipQuestionCreator(sheetIndexProvider.get(), userAnswerStateProvider.get(), solutionStoreProvider.get(), baseActivityProvider.get(), questionViewSupportProvider.get(), keyboardUIProvider.get()));
            // Combines the suite and the answer state. This updater goes to thirteen composers and
            // creators, from pick-argument through analysis-argument.
            cacheServiceProvider = DoubleCheck.provider(() -> new QuestionAnswerUpdater(sheetIndexProvider.get(), userAnswerStateProvider.get()));
            pickArgumentQuestionComposerProvider = DoubleCheck.provider(() -> new PickArgumentQuestionComposer(exerciseProvider.get(), userAnswerStateProvider.get(), cacheServiceProvider.get(), noteManagerProvider.get(), baseActivityProvider.get()));
            stemChoiceQuestionComposerProvider = DoubleCheck.provider(() -> new StemChoiceQuestionComposer(userAnswerStateProvider.get(), cacheServiceProvider.get(), questionViewSupportProvider.get(), baseActivityProvider.get()));
            yanyuQuestionViewFactoryProvider = DoubleCheck.provider(() -> new YanyuQuestionViewFactory(userAnswerStateProvider.get(), cacheServiceProvider.get(), questionViewSupportProvider.get(), baseActivityProvider.get()));
            materialChoiceFillingRendererProvider = DoubleCheck.provider(() -> new MaterialChoiceFillingRenderer(userAnswerStateProvider.get(), cacheServiceProvider.get(), baseActivityProvider.get(), questionViewSupportProvider.get()));
            // One of the creators that take note marks instead of the view support, like
            // pick-argument, match and the kaoyan blank creator.
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(() -> new StepFillingQuestionCreator(exerciseProvider.get(), userAnswerStateProvider.get(), cacheServiceProvider.get(), noteManagerProvider.get(), baseActivityProvider.get()));
            graphicsReasoningQuestionDelegateProvider = DoubleCheck.provider(() -> new GraphicsReasoningQuestionDelegate(userAnswerStateProvider.get(), cacheServiceProvider.get(), questionViewSupportProvider.get(), baseActivityProvider.get()));
            linkUpQuestionComposerProvider = DoubleCheck.provider(() -> new LinkUpQuestionComposer(userAnswerStateProvider.get(), cacheServiceProvider.get(), questionViewSupportProvider.get(), baseActivityProvider.get()));
            multiStageOptionComposerProvider = DoubleCheck.provider(() -> new MultiStageOptionComposer(userAnswerStateProvider.get(), cacheServiceProvider.get(), questionViewSupportProvider.get(), baseActivityProvider.get()));
            sketchQuestionCreatorProvider = DoubleCheck.provider(() -> new SKetchQuestionCreator(userAnswerStateProvider.get(), cacheServiceProvider.get(), questionViewSupportProvider.get(), baseActivityProvider.get()));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(() -> new InterviewExamineQuestionCreator(userAnswerStateProvider.get(), cacheServiceProvider.get(), questionViewSupportProvider.get(), baseActivityProvider.get()));
            matchQuestionCreatorProvider = DoubleCheck.provider(() -> new MatchQuestionCreator(userAnswerStateProvider.get(), cacheServiceProvider.get(), noteManagerProvider.get(), baseActivityProvider.get()));
            // A factory call, so the four providers it takes are captured now. All four are
            // assigned above.
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory.create((Provider) userAnswerStateProvider, cacheServiceProvider, noteManagerProvider, baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(() -> new AnalysisArgumentQuestionCreator(userAnswerStateProvider.get(), cacheServiceProvider.get(), questionViewSupportProvider.get(), baseActivityProvider.get()));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(() -> new KeywordWritingQuestionCreator(sheetIndexProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get(), writingInputHelperProvider.get(), sharedViewPoolProvider.get(), questionViewSupportProvider.get()));
            // The legacy creator needs only the exercise and the activity.
            legacyQuestionCreatorProvider = DoubleCheck.provider(() -> new LegacyQuestionCreator(exerciseProvider.get(), baseActivityProvider.get()));
            // Takes the activity and view support. The router receives it as its last creator.
            unsupportedQuestionViewCreatorProvider = DoubleCheck.provider(() -> new UnsupportedQuestionViewCreator(baseActivityProvider.get(), questionViewSupportProvider.get()));
            // The router takes twenty-one creators in its constructor's parameter order, ending
            // with the legacy and unsupported creators.
            questionCreatorRouterProvider = DoubleCheck.provider(() -> new QuestionCreatorRouter(exerciseProvider.get(), choiceQuestionCreatorProvider.get(), blankFillingQuestionCreatorProvider.get(), writingQuestionCreatorProvider.get(), multiStepNestQuestionCreatorProvider.get(), numberRelationshipQuestionCreatorProvider.get(), pickArgumentQuestionComposerProvider.get(), stemChoiceQuestionComposerProvider.get(), yanyuQuestionViewFactoryProvider.get(), materialChoiceFillingRendererProvider.get(), stepFillingQuestionCreatorProvider.get(), graphicsReasoningQuestionDelegateProvider.get(), linkUpQuestionComposerProvider.get(), multiStageOptionComposerProvider.get(), sketchQuestionCreatorProvider.get(), interviewExamineQuestionCreatorProvider.get(), matchQuestionCreatorProvider.get(), kaoyanBlankQuestionCreatorProvider.get(), analysisArgumentQuestionCreatorProvider.get(), keywordWritingQuestionCreatorProvider.get(), legacyQuestionCreatorProvider.get(), unsupportedQuestionViewCreatorProvider.get()));
            // The material composer's only consumer is the manual-submit composer that follows.
            materialQuestionComposerProvider = DoubleCheck.provider(() -> new MaterialQuestionComposer(courseProvider.get(), sheetProvider.get(), solutionStoreProvider.get(), baseActivityProvider.get()));
            // The answer page of a recited question confirms through a submit button.
            manualSubmitPresenterProvider = DoubleCheck.provider(() -> new ManualSubmitQuestionUIComposer(materialQuestionComposerProvider.get(), baseActivityProvider.get()));
            // Hands out a new solution sub-component builder on every request.
            solutionComponentBuilderProvider = new Provider<SolutionComponent3.Builder>() {
                // The anonymous class reads the final pageParent field each time it runs. Every
                // builder it returns shares that object and sees whatever fillPageParent has
                // stored in it.
                @Override
                public SolutionComponent3.Builder get() {
                    // Each builder builds the shared split solution page over this component's
                    // providers (pageParent, filled at the end of initialize).
                    return new SolutionComponents.SolutionSubcomponentBuilder(pageParent);
                }
            };
            // Joins the answer state and the solution store. The renderer factory, the question
            // cards and the solution pages, as solutionSourceProvider, read it.
            solutionAnswerStateProvider = DoubleCheck.provider(() -> new ExerciseAnswerState(userAnswerStateProvider.get(), solutionStoreProvider.get()));
            // Both providers passed to this factory are assigned above; it captures them as they
            // stand.
            solutionRendererFactoryProvider = DoubleCheck.provider(DefaultSolutionViewFactoryProvider.create(
                    solutionComponentBuilderProvider, solutionAnswerStateProvider));
            // Getting this value runs the router's lambda, so all twenty-one creators and their
            // inputs are built along with it.
            questionToSolutionUIProvider = DoubleCheck.provider(() -> new QuestionToSolutionUI(userAnswerStateProvider.get(), questionCreatorRouterProvider.get(), manualSubmitPresenterProvider.get(), solutionRendererFactoryProvider.get()));
            // Reads the favorite view model that AnswerCardUI also receives.
            favoriteUIProvider = DoubleCheck.provider(() -> new FavoriteUI(sceneInfoProvider.get(), favoriteStoreProvider.get(), baseActivityProvider.get()));
            // The recite adapter and the action bar both take NoticeUI.
            noticeUIProvider = DoubleCheck.provider(() -> new NoticeUI(courseProvider.get(), baseActivityProvider.get()));
            // The caller's solutionParams is read here by question cards, and in every solution
            // sub-component by the notes and the section list.
            solutionParamsProvider = InstanceFactory.create(solutionParams);
            // Seven providers are captured here, including solutionParamsProvider. That provider
            // is assigned just above, so it must stay before this line.
            questionCardsProvider = DoubleCheck.provider(QuestionCardCacheFactory.create(courseProvider, solutionParamsProvider, exerciseProvider, questionIdsProvider, solutionStoreProvider, solutionAnswerStateProvider, activityScopeProvider));
            quickAskValueProvider = DoubleCheck.provider(NullableIntegerProvider.getInstance());
            // Six providers are captured by this factory call. The question cards it reads are
            // assigned on the line above.
            quickAskUIProvider = DoubleCheck.provider(QuickAskUI_Factory.create(courseProvider, exerciseProvider, questionCardsProvider, sceneInfoProvider, quickAskValueProvider, baseActivityProvider));
            // Built from the module and the base activity. Only MarkController reads it.
            windowHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(fbAndroidModule, baseActivityProvider));
            // MarkController combines the question collect store with the window helper. The
            // recite adapter and the action bar take it.
            displayModeControllerProvider = DoubleCheck.provider(() -> new MarkController(exerciseSettingsProvider.get(), windowHelperProvider.get()));
            // Built from the course and the activity. The recite adapter and the page take this
            // collector.
            learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(courseProvider, baseActivityProvider));
            // The adapter takes eleven values. Among them is a fresh AnswerCardUI, and the
            // question-to-solution UI, which brings in the whole creator router.
            reciteQuestionsAdapterProvider = DoubleCheck.provider(() -> new ReciteQuestionsAdapter(exerciseProvider.get(), currentIndexHolderProvider.get(), solutionStoreProvider.get(), sheetIndexProvider.get(), answerCardUIProvider.get(), questionToSolutionUIProvider.get(), favoriteUIProvider.get(), noticeUIProvider.get(), quickAskUIProvider.get(), displayModeControllerProvider.get(), learnTimeCollecterProvider.get()));
            // Built from the sheet, the suite, the shared page position and the activity.
            questionIndexUIProvider = DoubleCheck.provider(() -> new QuestionIndexUI(sheetProvider.get(), sheetIndexProvider.get(), currentIndexHolderProvider.get(), baseActivityProvider.get()));
            // Receives the submitter and the caller's ElapsedTimer. The action bar takes this
            // controller.
            exerciseTimerUIProvider = DoubleCheck.provider(() -> new ExercisePauseController(exerciseProvider.get(), questionIdsProvider.get(), userAnswerStateProvider.get(), exerciseStoreProvider.get(), timerParamProvider.get(), submitterProvider.get(), globalDialogManagerProvider.get(), baseActivityProvider.get()));
            // Only the action bar takes the PDF opener.
            exerciseMenuHelperProvider = DoubleCheck.provider(() -> new ExercisePdfOpener(courseProvider.get(), exerciseProvider.get(), sceneInfoProvider.get(), baseActivityProvider.get()));
            // The action bar takes sixteen values. It gets its own AnswerCardUI, separate from the
            // one given to the recite adapter.
            exerciseActionBarUIProvider = DoubleCheck.provider(() -> new ExerciseActionBarUI(courseProvider.get(), exerciseProvider.get(), sceneInfoProvider.get(), sheetIndexProvider.get(), currentIndexHolderProvider.get(), exerciseTimerUIProvider.get(), exerciseReporterProvider.get(), exerciseMenuHelperProvider.get(), globalDialogManagerProvider.get(), answerCardUIProvider.get(), submitterProvider.get(), baseActivityProvider.get(), userAnswerStateProvider.get(), questionsProvider.get(), noticeUIProvider.get(), displayModeControllerProvider.get()));
            // Combines the page position, the suite, the questions, the answer state and the
            // activity.
            exerciseIndexLocatorProvider = DoubleCheck.provider(() -> new ExerciseIndexLocator(currentIndexHolderProvider.get(), sheetIndexProvider.get(), questionsProvider.get(), userAnswerStateProvider.get(), baseActivityProvider.get()));
            // The answer store is read only by the page binder lambda that follows.
            answerCountStateProvider = DoubleCheck.provider(() -> new ExerciseAnswerStore(exerciseProvider.get(), userAnswerStateProvider.get()));
            // A bare lambda: every get builds a new binder. In this component it is called only
            // inside the page lambda.
            questionPageBinderProvider = () -> new BridgeExerciseViewModelProvider(courseProvider.get(), exerciseProvider.get(), sheetIndexProvider.get(), questionsProvider.get(), userAnswerStateProvider.get(), answerCountStateProvider.get(), optionExcludeStorageProvider.get());
            // The page takes the recite adapter, index UI, action bar, locator, quick-ask UI,
            // events, page binder and learn-time collector, each assigned above. create()
            // returns it.
            exercisePageProvider = DoubleCheck.provider(() -> new ExercisePagePresenter(globalDialogManagerProvider.get(), reciteQuestionsAdapterProvider.get(), questionIndexUIProvider.get(), exerciseActionBarUIProvider.get(), exerciseIndexLocatorProvider.get(), baseActivityProvider.get(), currentIndexHolderProvider.get(), quickAskUIProvider.get(), exerciseEventsProvider.get(), questionPageBinderProvider.get(), learnTimeCollecterProvider.get()));
            // What the solution pages read from this component: question metas, episodes,
            // membership state, the member-episode binder, id-names and the accuracy view.
            questionMetasProvider = DoubleCheck.provider(QuestionMetaCacheFactory.create(questionExtraLoaderProvider));
            // Takes no inputs. Only the solution pages read it, through pageParent.
            accuracyViewFactoryProvider = DoubleCheck.provider(AccuracyViewFactoryProvider.getInstance());
            // Episode map derived from the request store, as are the notes, metas and id-names.
            episodesProvider = DoubleCheck.provider(EpisodeMapProvider.create(questionExtraLoaderProvider));
            // Membership state depends only on the FragmentActivity. The member-episode binder and
            // the solution pages read it.
            memberShipStateProvider = DoubleCheck.provider(MembershipStateFactory.create(fragmentActivityProvider));
            // A factory call capturing five providers, all of them assigned above.
            vipSolutionHelperProvider = DoubleCheck.provider(PageBinderFactory.create(courseProvider, exerciseProvider, solutionStoreProvider, memberShipStateProvider, baseActivityProvider));
            idNamesProvider = DoubleCheck.provider(ProblemIdNamesProvider.create(questionExtraLoaderProvider));
            // Takes no inputs. Only pageParent's navigatorProvider reads it.
            navigatorProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
            // Must stay last. It copies the provider references as they are now, so a field
            // assigned after this call would leave pageParent holding null or an older provider.
            fillPageParent();
        }

        /**
         * The parent providers of the solution pages (SolutionComponents' per-page graph).
         */
        public final void fillPageParent() {
            // Copies provider references, not values. Solution pages later call get on these same
            // provider objects.
            pageParent.solutionSourceProvider = solutionAnswerStateProvider;
            // stringKey receives the course provider.
            pageParent.stringKey = courseProvider;
            pageParent.exercise = exerciseProvider;
            pageParent.sheetProvider = sheetProvider;
            pageParent.noteMarkFactoryProvider = noteManagerProvider;
            pageParent.courseContextProvider = sceneInfoProvider;
            pageParent.activityProvider = activityProvider;
            pageParent.baseActivity = baseActivityProvider;
            pageParent.fragmentActivity = fragmentActivityProvider;
            pageParent.questionMetaCache = questionMetasProvider;
            pageParent.accuracyViewFactoryProvider = accuracyViewFactoryProvider;
            pageParent.episodeMapCache = episodesProvider;
            pageParent.solutionParams = solutionParamsProvider;
            pageParent.membershipStateProvider = memberShipStateProvider;
            // feedbackProvider receives the PageBinder provider.
            pageParent.feedbackProvider = vipSolutionHelperProvider;
            pageParent.questionCardCache = questionCardsProvider;
            pageParent.resultLauncherProvider = pageLifecycleProvider;
            // requestHelperProvider receives the ViewModelStoreOwner provider.
            pageParent.requestHelperProvider = activityScopeProvider;
            pageParent.idNameListCache = idNamesProvider;
            pageParent.noteCache = notesProvider;
            pageParent.navigatorProvider = navigatorProvider;
        }

        /**
         * The ExerciseModuleFactory2 entry point. It delegates to the page provider's get().
         */
        @Override
        public ViewListener2 create() {
            // Every call goes through the same page provider. When its lambda runs, it calls get
            // on eleven providers and so builds most of the graph on demand.
            return exercisePageProvider.get();
        }
    }

    /**
     * Builds exercise components. Every call makes a new component graph.
     */
    public static final class ExerciseComponentBuilder implements ExerciseModuleFactory2.CreateFactory {
        /**
         * Each argument is checked before anything is built; a null throws NullPointerException
         * from Preconditions at its check.
         */
        @Override
        public ExerciseModuleFactory2 create(ActivityContext fbAndroidModule, SolutionListResolver solutionListResolver,
                ExerciseFeaturesModule courseModule, String courseName, Exercise exercise, ElapsedTimer exerciseStore,
                TimerParam timerParam, SolutionParams solutionParams) {
            // All eight caller arguments go through checkNotNull before the component is built.
            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(solutionListResolver);
            Preconditions.checkNotNull(courseModule);
            Preconditions.checkNotNull(courseName);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(exerciseStore);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(solutionParams);
            // Reached only when all eight checks pass. Every call makes a separate component with
            // its own providers and its own pageParent.
            return new ExerciseComponentImpl(fbAndroidModule, solutionListResolver,
                    courseModule, courseName, exercise, exerciseStore, timerParam, solutionParams);
        }

        /**
         * The builder has no fields, so one instance can create any number of components.
         */
        public ExerciseComponentBuilder() {}
    }

    // Wraps a provider so that each value it yields is present in an Optional.
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        /**
         * Final and never null after construction.
         */
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            // Dagger's checkNotNull throws NullPointerException for a null delegate, so a bad
            // wrapper fails here rather than at get.
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * A raw entry point that lets initialize wrap questionsProvider without a generic cast.
         */
        public static Provider of(Provider delegate) {
            return wrapProvider(delegate);
        }

        /**
         * The typed form of the same wrapping; each call makes a new wrapper.
         */
        public static <T> Provider<Optional<T>> wrapProvider(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Calls the delegate on every get and wraps the result. A null from the delegate makes
            // Optional.of throw NullPointerException.
            return Optional.of(delegate.get());
        }
    }
}
