/*
 * Wires the object graph for one practice session, using Dagger's Provider, InstanceFactory and
 * Preconditions helpers. practiceComponentFactory returns a factory whose create null-checks nine
 * session inputs and builds a PracticeComponentImpl. That component's initialize wraps each input
 * in an InstanceFactory and chains dozens of providers, so its create() resolves to a
 * PracticeExerciseController. SolutionComponentImpl is a per-question child made through
 * SolutionComponentFactoryImpl. It reads the parent's public provider fields directly and adds
 * providers for one Solution, question id and lifecycle owner, ending in a SolutionPageBuilder.
 * The shared absentOptional provider fills both optional slots with Optional.absent().
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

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
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeExtraPageProvider;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeQuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeTimer;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeUserAnswerState;
import com.vallenix.android.exercise.objective.exercise.practice.favorite.FavoriteActionBarUI;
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
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class PracticeComponents {

    /**
     * One shared provider for Optional.absent(). Every call to absentProvider or
     * absentOptionalProvider returns this same object, and its get always yields an absent
     * Optional.
     */
    public static final Provider absentOptional = InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed alias of absentOptionalProvider. It lets initialize assign the shared absent
     * provider to fields of any Optional type without a generic cast.
     */
    public static Provider absentProvider() {
        return absentOptionalProvider();
    }

    /**
     * Returns the raw static provider through an unchecked conversion. One instance can serve
     * every T because an absent Optional holds no value of any type.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return absentOptional;
    }

    /**
     * Returns a new factory of {@link ExerciseFeaturesFactory.Factory}.
     */
    public static ExerciseFeaturesFactory.Factory practiceComponentFactory() {
        // The factory has no fields, so every new instance behaves the same way; all session state
        // enters through its create method.
        return new PracticeComponentFactoryImpl();
    }

    /**
     * Builds one practice component per exercise session from nine caller-supplied values. All
     * nine go through Preconditions.checkNotNull before any provider is wired.
     */
    public static final class PracticeComponentFactoryImpl implements ExerciseFeaturesFactory.Factory {
        /**
         * The constructor of the returned PracticeComponentImpl runs initialize at once, so every
         * provider field of the result is assigned before this method returns.
         */
        @Override
        public ExerciseFeaturesFactory create(
            ActivityContext activityContextParam,
            ExerciseFeaturesModule exerciseFeaturesModuleParam,
            String exerciseSessionId,
            Exercise exercise,
            PracticeIndexManager practiceIndexManager,
            SolutionParams solutionParams,
            AnswerUpdateListener answerUpdateListener,
            QuestionAuth questionAuth,
            AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // Each argument passes through Preconditions.checkNotNull here, before
            // PracticeComponentImpl stores it in an InstanceValueFactory.
            Preconditions.checkNotNull(activityContextParam);
            Preconditions.checkNotNull(exerciseFeaturesModuleParam);
            Preconditions.checkNotNull(exerciseSessionId);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(practiceIndexManager);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(answerUpdateListener);
            Preconditions.checkNotNull(questionAuth);
            Preconditions.checkNotNull(aiSolutionEntryInfo);
            // The nine parameter types all differ, so swapping two arguments in this call fails to
            // compile instead of wiring a wrong value.
            return new PracticeComponentImpl(
                activityContextParam,
                exerciseFeaturesModuleParam,
                exerciseSessionId,
                exercise,
                practiceIndexManager,
                solutionParams,
                answerUpdateListener,
                questionAuth,
                aiSolutionEntryInfo);
        }

        public PracticeComponentFactoryImpl() {}
    }

    /**
     * Per-session component that holds one Provider field per dependency. The fields are public
     * and non-final but are assigned only in initialize. SolutionComponentImpl reads many of them
     * directly, so renaming or retyping a field here means changing the solution side as well.
     */
    public static final class PracticeComponentImpl implements ExerciseFeaturesFactory {
        /**
         * Backed by an AllowAllChecker; accessChecker hands out this provider's value.
         */
        public Provider<ExerciseAccessChecker> sharedContext;
        public Provider<String> exerciseSessionId;
        public Provider<Exercise> exercise;
        /**
         * Passed nowhere except into questionDataProvider2.
         */
        public Provider<DataService> questionDataProvider;
        /**
         * The module-processed data service that the rest of the graph receives.
         */
        public Provider<DataService> questionDataProvider2;
        public Provider<PagePositionController> pagePositionController;
        public Provider<Sheet> sheet;
        public Provider<ChapterQuestionSuite2> questionCommentStore;
        public Provider<BaseActivity> baseActivity;
        public Provider<QuestionIndexUI> questionIndexUi;
        /**
         * Always the shared absent provider, so QuestionIdsFactory never gets a preloaded question
         * list from it.
         */
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ViewModelStoreOwner> sessionRepository;
        public Provider<QuestionAuth> questionAuth;
        public Provider<SolutionDataSource> questionDataSource;
        public Provider<PracticeTimer> practiceTimer;
        public Provider<PracticeUserAnswerState> practiceUserAnswerState;
        public Provider<OptionExcludeSentry> practiceEventSource;
        public Provider<OptionExcludeStorage> optionExcludeStorage;
        public Provider<SolutionDataStore> noteSource;
        public Provider<DataMap<Long, Note>> questionNoteCache;
        public Provider<ResultLauncher> practiceAnswerStore;
        public Provider<BooleanFlag> questionFeatureSource;
        public Provider<UbbMarkProcessorFactory> questionStateStore;
        public Provider<ImagePreviewPresenter> answerStore;
        public Provider<MaterialViewProvider> questionRepository;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreator;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public Provider<ClickTrackingWrapper> questionStore;
        public Provider<Optional<ExerciseFeature>> exerciseFeature;
        public Provider<Activity> activity;
        /**
         * Assigned straight from ExerciseArgsFactory, without the DoubleCheck wrapper that most
         * fields get.
         */
        public Provider<OcrCameraLauncher> answerStateStore;
        public Provider<SubjectExerciseEvents> subjectExerciseEvents;
        public Provider<WritingAnswerHandler> answerSubmitter;
        public Provider<WritingInputUI> writingInputUI;
        public Provider<WritingQuestionCreator> writingQuestionCreator;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;
        public Provider<KeyboardUI> keyboardUI;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;
        public Provider<QuestionAnswerSaver> questionCreatorRegistry;
        public Provider<PickArgumentQuestionRenderer> questionAnalysisStore;
        public Provider<ChoiceStemQuestionCreator> choiceStemQuestionCreator;
        public Provider<YanyuQuestionViewFactory2> questionFilter;
        public Provider<MaterialChoiceQuestionCreator> resultSubmitter;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreator;
        public Provider<QuestionViewCreator> materialQuestionStore;
        public Provider<LinkUpQuestionViewFactory> sheetLoader;
        public Provider<MultiStageQuestionViewFactory> sketchLoader;
        public Provider<SKetchQuestionCreator> sKetchQuestionCreator;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public Provider<MatchQuestionCreator> matchQuestionCreator;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public Provider<QuestionViewCreatorImpl> questionViewCreator;
        public Provider<QuestionCreators> questionListProvider;
        public Provider<PracticeEvents> questionGroupSolver;
        public Provider<MaterialQuestionGroupsConnector> materialGroupsConnector;
        /**
         * Null until the questionStatePresenter lambda first runs, because that lambda is the only
         * place this field is assigned.
         */
        public Provider<MaterialQuestionComposer> materialQuestionComposer;
        public Provider<ReciteQuestionComposer> questionStatePresenter;
        /**
         * Not wrapped in DoubleCheck. Each get builds a new SolutionComponentFactoryImpl bound to
         * this component.
         */
        public Provider<QuestionViewProvider.Creator> solutionComponentFactory;
        public Provider<UserAnswerLookup> questionEditSource;
        public Provider<SolutionViewCreator> solutionPresenter;
        public Provider<ExerciseMaterialViewFactory> questionAnnotationStore;
        public Provider<QuestionToSolutionUI> questionToSolutionUI;
        public Provider<FavoriteStateController> questionCardStore;
        public Provider<FavoriteUI> favoriteUi;
        public Provider<ActivityHelper3> practiceTimerSource;
        public Provider<ExerciseBarController> practiceStateStore;
        public Provider<SolutionParams> solutionParams;
        public Provider<DataMap<Long, QuestionCard>> questionCardCache;
        /**
         * Shared by the AI teacher entry UI and the quick-ask UI, which both take it.
         */
        public Provider<Provider4<Integer>> pagerPosition;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryFactory;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUi;
        public Provider<QuickAskUI> quickAskUi;
        /**
         * Holds the caller's AnswerUpdateListener; the practice questions adapter reads it.
         */
        public Provider<AnswerUpdateListener> practiceConfig;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public Provider<PracticeQuestionsAdapter> practiceQuestionsAdapter;
        public Provider<DialogManager> dialogManager;
        public Provider<ScratchBarHelper> reviewStore;
        public Provider<SolutionMenuController> solutionCache;
        public Provider<FavoriteActionBarUI> favoriteActionBarUI;
        public Provider<PracticeIndexManager> practiceIndexManager;
        public Provider<PracticeExtraPageProvider> practiceExtraPageProvider;
        public Provider<PracticeExerciseController> exerciseNavigator;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaCache;
        public Provider<SolutionItem.ViewCreator> solutionFactory;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesCache;
        public Provider<MemberShipState> memberShipState;
        public Provider<SolutionPagerController> numberRelationshipEvents;
        public Provider<DataMap<Long, List<IdName>>> idNamesCache;
        /**
         * Built by the same DialogManagerFactory2 call as dialogManager, but as a separate
         * provider. dialogManager goes to the exercise controller, while this one goes only to the
         * knowledge tag section.
         */
        public Provider<DialogManager> promptDialogManager;
        public Provider<UserRepository> dataCache;
        /**
         * Alias of this for the anonymous Provider in initialize, where a bare this would refer to
         * the Provider itself.
         */
        public final PracticeComponentImpl selfBuilder = this;

        /**
         * Delegates straight to initialize, so no field holds a value until that call returns.
         */
        public PracticeComponentImpl(ActivityContext activityContextParam, ExerciseFeaturesModule exerciseFeaturesModuleParam, String exerciseSessionIdParam, Exercise exerciseParam, PracticeIndexManager practiceIndexManagerParam, SolutionParams solutionParamsParam, AnswerUpdateListener answerUpdateListenerParam, QuestionAuth questionAuthParam, AiTeacherEntryUI.AiSolutionEntryInfo aiTeacherEntryFactoryParam) {
            initialize(activityContextParam, exerciseFeaturesModuleParam, exerciseSessionIdParam, exerciseParam, practiceIndexManagerParam, solutionParamsParam, answerUpdateListenerParam, questionAuthParam, aiTeacherEntryFactoryParam);
        }

        /**
         * Builds the graph in dependency order. Each factory create call receives the current
         * value of every provider field passed to it, so a field passed before its own assignment
         * would be captured as null. Every provider must therefore be created before any factory
         * call that takes it. Lambdas differ: they read fields only when invoked, which lets them
         * name providers assigned later in this method.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(ActivityContext activityContextParam, ExerciseFeaturesModule exerciseFeaturesModuleParam, String exerciseSessionIdParam, Exercise exerciseParam, PracticeIndexManager practiceIndexManagerParam, SolutionParams solutionParamsParam, AnswerUpdateListener answerUpdateListenerParam, QuestionAuth questionAuthParam, AiTeacherEntryUI.AiSolutionEntryInfo aiTeacherEntryFactoryParam) {
            sharedContext = DoubleCheck.provider(() -> new ExerciseAccessChecker.AllowAllChecker());
            exerciseSessionId = InstanceFactory.create(exerciseSessionIdParam);
            // The cast keeps a Factory-typed local alongside the typed field. Both refer to
            // the same provider.
            dagger.internal.Factory exerciseFactory = (dagger.internal.Factory) (exercise = InstanceFactory.create(exerciseParam));
            // The inner assignment sets questionDataProvider first. ProvidesFactory then applies
            // the module to it, producing the provider stored in questionDataProvider2.
            questionDataProvider2 = DoubleCheck.provider(ProvidesFactory.create(exerciseFeaturesModuleParam, questionDataProvider = DoubleCheck.provider(ExerciseStateFactory4.create(exerciseSessionId, exerciseFactory))));
            // The resulting controller is shared by the timer, the index UI, the action bar, the
            // extra page provider and the navigator.
            pagePositionController = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            // sheet is assigned inside the argument, before ChapterQuestionSuiteFactory receives
            // it; both derive from the exercise provider.
            questionCommentStore = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheet = DoubleCheck.provider(SheetFactory.create(exercise))));
            // baseActivity gets no DoubleCheck wrapper. The local alias is the same provider
            // object and is passed on to the question index UI.
            Provider<BaseActivity> baseActivityFactory = baseActivity = BaseActivityFactory.create(activityContextParam);
            questionIndexUi = DoubleCheck.provider(QuestionIndexUIFactory2.create(sheet, questionCommentStore, pagePositionController, baseActivityFactory));
            // Session questions are never supplied, so questionIds is derived from the exercise
            // plus an absent Optional.
            Provider optionalQuestionsProvider = this.optionalQuestions = PracticeComponents.absentProvider();
            questionIds = DoubleCheck.provider(QuestionIdsFactory.create(exercise, optionalQuestionsProvider));
            // fragmentActivity is set inside the argument because ViewModelProviderFactory takes
            // it alongside the raw activity context. sessionRepository later feeds the data,
            // answer state, note, favorite, card, meta and related-exercise providers.
            sessionRepository = DoubleCheck.provider(ViewModelProviderFactory.create(activityContextParam, fragmentActivity = DoubleCheck.provider(FragmentActivityProvider.create(activityContextParam))));
            dagger.internal.Factory questionAuthFactory = (dagger.internal.Factory) (questionAuth = InstanceFactory.create(questionAuthParam));
            // questionDataSource combines the session id, question ids, exercise, view-model owner
            // and auth value. Many providers below receive it cast to a raw Provider.
            questionDataSource = DoubleCheck.provider(ExerciseDataFactory4.create(exerciseSessionId, questionIds, exercise, sessionRepository, questionAuthFactory));
            // practiceTimer is set here, before PracticeUserAnswerState takes it.
            // ImagePreviewPresenter at the next step and exerciseNavigator read the same field.
            practiceTimer = DoubleCheck.provider(() -> new PracticeTimer(pagePositionController.get(), baseActivity.get()));
            // The lambda reads practiceTimer and sessionRepository when it runs. Most question
            // creators below take this provider, cast to a raw Provider.
            this.practiceUserAnswerState = DoubleCheck.provider(() -> new PracticeUserAnswerState(practiceTimer.get(), sessionRepository.get()));
            Provider eventSourceProvider = practiceEventSource = DoubleCheck.provider(OptionExcludeSentryFactory.create());
            // optionExcludeStorage needs the sentry from the line above; only the choice creator
            // takes it.
            optionExcludeStorage = DoubleCheck.provider(OptionExcludeStorageFactory2.create(exercise, eventSourceProvider, baseActivity));
            // noteSource is assigned inline and wrapped into questionNoteCache here; episodesCache
            // and idNamesCache reuse the same noteSource later.
            questionNoteCache = DoubleCheck.provider(NoteMapFactory.create(noteSource = DoubleCheck.provider(DependencyProvider.create(exerciseSessionId, questionIds, sessionRepository))));
            practiceAnswerStore = DoubleCheck.provider(ResultLauncherFactory.create(activityContextParam));
            Provider featureSourceProvider = questionFeatureSource = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // questionStateStore, an UbbMarkProcessorFactory, takes six inputs, including the note
            // cache. It is handed to most creators and to many solution sections.
            questionStateStore = DoubleCheck.provider(NoteEditorProvider.create(exerciseSessionId, fragmentActivity, questionDataProvider2, questionNoteCache, practiceAnswerStore, featureSourceProvider));
            Provider answerStoreProvider = answerStore = DoubleCheck.provider(ImagePreviewPresenterFactory.create(exerciseSessionId, (Provider) practiceTimer, practiceAnswerStore, baseActivity));
            // questionRepository combines the exercise, activity, questionStateStore and
            // answerStore, and is the material view provider passed to most creators below.
            Provider questionRepositoryProvider = questionRepository = DoubleCheck.provider(ExercisePresenterFactory.newInstance(exercise, baseActivity, questionStateStore, answerStoreProvider));
            // The per-type question creators start here. They share practiceUserAnswerState,
            // questionCommentStore or questionStateStore, so each of those must already be
            // assigned.
            choiceQuestionCreator = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(exerciseSessionId, questionCommentStore, (Provider) this.practiceUserAnswerState, optionExcludeStorage, baseActivity, questionRepositoryProvider, questionStateStore, answerStore));
            blankFillingQuestionCreator = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(exerciseSessionId, questionCommentStore, (Provider) this.practiceUserAnswerState, baseActivity, questionRepository, questionStateStore));
            // ClickTrackingWrapper with no inputs, reused by the writing input UI, the keyword
            // writing creator and the scratch bar helper.
            questionStore = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            exerciseFeature = PracticeComponents.absentProvider();
            Provider activityProvider = activity = DoubleCheck.provider(ActivityFactory.create(activityContextParam));
            // Receives exerciseFeature, which is always absent, plus the result launcher and the
            // raw activity.
            answerStateStore = ExerciseArgsFactory.create(exerciseSessionId, exercise, exerciseFeature, practiceAnswerStore, activityProvider);
            Provider subjectEventsProvider = subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(exercise, questionIds, (Provider) this.practiceUserAnswerState, baseActivity));
            // answerSubmitter takes subject events and answerStateStore, so both must stay above
            // it. The writing input UI and the keyword writing creator reuse it.
            Provider answerSubmitterProvider = answerSubmitter = DoubleCheck.provider(ExerciseFragmentFactory.create(exerciseSessionId, exercise, baseActivity, subjectEventsProvider, (Provider) questionDataSource, (Provider) this.practiceUserAnswerState, answerStateStore));
            Provider writingInputProvider = writingInputUI = DoubleCheck.provider(WritingInputUiProvider.create(exerciseSessionId, exercise, baseActivity, (Provider) this.practiceUserAnswerState, questionStore, answerStateStore, answerSubmitterProvider));
            writingQuestionCreator = DoubleCheck.provider(WritingQuestionCreatorFactory.create(exerciseSessionId, questionCommentStore, (Provider) this.practiceUserAnswerState, baseActivity, writingInputProvider, questionRepository, questionStateStore));
            multiStepNestQuestionCreator = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(exerciseSessionId, questionCommentStore, baseActivity, questionRepository, (Provider) this.practiceUserAnswerState));
            Provider keyboardProvider = keyboardUI = DoubleCheck.provider(KeyboardUIProvider.create(baseActivity));
            numberRelationshipQuestionCreator = DoubleCheck.provider(NumberRelationshipCreatorFactory.create(questionCommentStore, (Provider) this.practiceUserAnswerState, (Provider) questionDataSource, baseActivity, questionRepository, keyboardProvider));
            // questionCreatorRegistry is a QuestionAnswerSaver built from the comment store and
            // answer state. Every creator from the pick-argument renderer through the
            // analysis-argument creator takes it, so it must come first.
            Provider answerSaverProvider = questionCreatorRegistry = DoubleCheck.provider(QuestionAnswerSaverFactory.create(questionCommentStore, (Provider) this.practiceUserAnswerState));
            questionAnalysisStore = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create(exercise, (Provider) this.practiceUserAnswerState, answerSaverProvider, questionStateStore, baseActivity));
            choiceStemQuestionCreator = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            questionFilter = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, (Provider) questionRepository, baseActivity, questionStateStore));
            resultSubmitter = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, baseActivity, questionRepository, questionStateStore));
            stepFillingQuestionCreator = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create(exercise, (Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            materialQuestionStore = DoubleCheck.provider(QuestionViewCreatorFactory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sheetLoader = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sketchLoader = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sKetchQuestionCreator = DoubleCheck.provider(SKetchQuestionCreatorFactory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            interviewExamineQuestionCreator = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            matchQuestionCreator = DoubleCheck.provider(MatchQuestionCreatorFactory2.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            analysisArgumentQuestionCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            keywordWritingQuestionCreator = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create(questionCommentStore, (Provider) this.practiceUserAnswerState, baseActivity, answerSubmitter, questionStore, questionRepository, questionStateStore));
            // Declared first so that the chained assignment sets the local and the field to one
            // provider object.
            Provider questionViewCreatorProvider;
            questionViewCreator = questionViewCreatorProvider = DoubleCheck.provider(ActivityPresenterFactory3.create(baseActivity, questionRepository, questionStateStore));
            // QuestionCreatorsFactory takes the exercise and twenty creator providers by position,
            // so the argument order must match its parameter list.
            questionListProvider = DoubleCheck.provider(QuestionCreatorsFactory.create(exercise, choiceQuestionCreator, blankFillingQuestionCreator, writingQuestionCreator, multiStepNestQuestionCreator, numberRelationshipQuestionCreator, questionAnalysisStore, choiceStemQuestionCreator, questionFilter, resultSubmitter, stepFillingQuestionCreator, materialQuestionStore, sheetLoader, sketchLoader, sKetchQuestionCreator, interviewExamineQuestionCreator, matchQuestionCreator, kaoyanBlankQuestionCreator, analysisArgumentQuestionCreator, keywordWritingQuestionCreator, questionViewCreatorProvider));
            // questionGroupSolver, a PracticeEvents, is shared by the material group connector,
            // favorites, the solution menu, the action bar and the exercise recommend section.
            Provider groupSolverProvider = questionGroupSolver = DoubleCheck.provider(ExerciseStateFactory.create(exercise, (Provider) questionDataSource));
            Provider groupsConnectorProvider = materialGroupsConnector = DoubleCheck.provider(MaterialQuestionGroupsConnectorFactory.create(questionDataProvider2, (Provider) questionDataSource, questionCommentStore, groupSolverProvider));
            // The lambda builds materialQuestionComposer and assigns its field only when
            // questionStatePresenter is first asked for a value. It then passes that composer and
            // the activity to ReciteQuestionComposer.
            questionStatePresenter = DoubleCheck.provider(() -> new ReciteQuestionComposer((materialQuestionComposer = DoubleCheck.provider(MaterialQuestionComposerFactory2.create(exerciseSessionId, sheet, (Provider) questionDataSource, groupsConnectorProvider, baseActivity))).get(), baseActivity.get()));
            solutionComponentFactory = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    return new SolutionComponentFactoryImpl(selfBuilder);
                }
            };
            // questionEditSource, a UserAnswerLookup built from the answer state and data source,
            // links practice answers to the solution side. SolutionComponentImpl derives
            // userAnswer from it.
            Provider editSourceProvider = questionEditSource = DoubleCheck.provider(SolutionAnswerModelFactory.create((Provider) practiceUserAnswerState, (Provider) questionDataSource));
            // solutionPresenter receives the factory provider itself, not a created factory
            // instance.
            solutionPresenter = DoubleCheck.provider(SolutionStateFactory.create(solutionComponentFactory, editSourceProvider));
            Provider materialViewFactoryProvider = questionAnnotationStore = DoubleCheck.provider(ExerciseSolutionFactory8.create(exercise, (Provider) questionEditSource, questionStateStore, baseActivity));
            // questionToSolutionUI joins the creator list, the recite composer, the solution
            // presenter and the material view factory, so all of them must be assigned above it.
            questionToSolutionUI = DoubleCheck.provider(QuestionToSolutionUiFactory.create(questionDataProvider2, (Provider) this.practiceUserAnswerState, questionListProvider, (Provider) questionStatePresenter, solutionPresenter, materialViewFactoryProvider));
            Provider favoriteStateProvider = questionCardStore = DoubleCheck.provider(FavoriteStateControllerFactory.create(exerciseSessionId, questionIds, sessionRepository));
            // favoriteUi is shared by the questions adapter and the favorite action bar.
            favoriteUi = DoubleCheck.provider(() -> new FavoriteUI(questionDataProvider2.get(), questionCardStore.get(), baseActivity.get(), questionGroupSolver.get()));
            // practiceTimerSource holds an ActivityHelper3 built from the activity context; only
            // the exercise bar controller below takes it.
            Provider activityHelperProvider = practiceTimerSource = DoubleCheck.provider(ActivityScopedFactory.create(activityContextParam, baseActivity));
            practiceStateStore = DoubleCheck.provider(ExerciseBarControllerFactory.create(exerciseSessionId, baseActivity, activityHelperProvider));
            dagger.internal.Factory solutionParamsFactory = (dagger.internal.Factory) (solutionParams = InstanceFactory.create(solutionParamsParam));
            // questionCardCache needs solutionParams, which is wrapped just above. The quick-ask
            // UI and each solution's question card section read this cache.
            questionCardCache = DoubleCheck.provider(SolutionQuestionCardsFactory.create(exerciseSessionId, solutionParamsFactory, exercise, questionIds, (Provider) questionDataSource, (Provider) questionEditSource, sessionRepository));
            pagerPosition = DoubleCheck.provider(IntegerProvider.create());
            dagger.internal.Factory entryInfoFactory = (dagger.internal.Factory) (aiTeacherEntryFactory = InstanceFactory.create(aiTeacherEntryFactoryParam));
            // The AI teacher entry UI gets the shared pager position and the caller's entry info,
            // and the quick-ask UI below takes it as a dependency.
            Provider aiTeacherEntryProvider = aiTeacherEntryUi = DoubleCheck.provider(com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory.create(exerciseSessionId, exercise, baseActivity, pagerPosition, entryInfoFactory));
            quickAskUi = DoubleCheck.provider(QuickAskUIFactory.create(exerciseSessionId, exercise, questionCardCache, questionDataProvider2, pagerPosition, baseActivity, aiTeacherEntryProvider));
            // Stored without a DoubleCheck wrapper, since InstanceFactory already returns the
            // single caller-supplied listener.
            practiceConfig = InstanceFactory.create(answerUpdateListenerParam);
            Provider learnTimeProvider = learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseSessionId, baseActivity));
            // The adapter lambda gathers the question-to-solution UI, favorites, the bar
            // controller, quick ask, the listener and the learn-time collector when it runs.
            practiceQuestionsAdapter = DoubleCheck.provider(() -> new PracticeQuestionsAdapter(questionCommentStore.get(), questionDataSource.get(), questionToSolutionUI.get(), favoriteUi.get(), practiceStateStore.get(), quickAskUi.get(), practiceConfig.get(), learnTimeCollecter.get()));
            dialogManager = DoubleCheck.provider(DialogManagerFactory2.create(activityContextParam));
            reviewStore = DoubleCheck.provider(ScratchBarHelperFactory.create(exercise, questionDataProvider2, questionStore));
            Provider solutionMenuProvider = solutionCache = DoubleCheck.provider(SolutionMenuControllerFactory.create(baseActivity, questionDataProvider2, questionGroupSolver));
            // favoriteActionBarUI pulls nine dependencies, including the scratch bar helper and
            // the solution menu built just above.
            favoriteActionBarUI = DoubleCheck.provider(() -> new FavoriteActionBarUI(exerciseSessionId.get(), exercise.get(), pagePositionController.get(), questionCommentStore.get(), reviewStore.get(), favoriteUi.get(), baseActivity.get(), questionGroupSolver.get(), solutionCache.get()));
            practiceIndexManager = InstanceFactory.create(practiceIndexManagerParam);
            Provider extraPageProvider = practiceExtraPageProvider = DoubleCheck.provider(() -> new PracticeExtraPageProvider(pagePositionController.get(), this.practiceUserAnswerState.get(), practiceQuestionsAdapter.get(), baseActivity.get()));
            // exerciseNavigator is the root that create() returns. Its lambda gathers fourteen
            // providers at call time, among them the caller's index manager and the shared
            // practice timer.
            exerciseNavigator = DoubleCheck.provider(() -> new PracticeExerciseController(questionDataProvider2.get(), pagePositionController.get(), questionCommentStore.get(), questionIndexUi.get(), practiceQuestionsAdapter.get(), dialogManager.get(), baseActivity.get(), favoriteActionBarUI.get(), quickAskUi.get(), practiceIndexManager.get(), practiceExtraPageProvider.get(), practiceTimer.get(), questionEditSource.get(), learnTimeCollecter.get()));
            // Nothing in the practice graph above uses the providers from here on;
            // SolutionComponentImpl reads them. They must therefore be set before any solution
            // component is created.
            questionMetaCache = DoubleCheck.provider(QuestionMetaMapFactory.create(exerciseSessionId, questionIds, exercise, sessionRepository));
            solutionFactory = DoubleCheck.provider(SolutionItemViewCreatorFactory.create((Provider) questionEditSource));
            episodesCache = DoubleCheck.provider(EpisodeMapFactory.create(noteSource));
            Provider memberShipProvider = memberShipState = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivity));
            // numberRelationshipEvents, a SolutionPagerController, depends on memberShipState from
            // the line above; the member key point section uses it.
            numberRelationshipEvents = DoubleCheck.provider(ExerciseViewProvider.create(exerciseSessionId, exercise, (Provider) questionDataSource, memberShipProvider, baseActivity));
            idNamesCache = DoubleCheck.provider(IdNameMapProvider.create(noteSource));
            promptDialogManager = DoubleCheck.provider(DialogManagerFactory2.create(activityContextParam));
            dataCache = DoubleCheck.provider(UserRepositoryFactory.getInstance());
        }

        /**
         * Returns the AllowAllChecker built in initialize.
         */
        @Override
        public ExerciseAccessChecker accessChecker() {
            return sharedContext.get();
        }

        /**
         * Resolves the root PracticeExerciseController, whose lambda reaches most of the graph.
         */
        @Override
        public ExerciseRenderer create() {
            return exerciseNavigator.get();
        }
    }

    /**
     * Creates per-question solution components that all share the one practice component given at
     * construction.
     */
    public static final class SolutionComponentFactoryImpl implements QuestionViewProvider.Creator {
        public final PracticeComponentImpl practiceComponent;

        public SolutionComponentFactoryImpl(PracticeComponentImpl practiceComponent) {
            this.practiceComponent = practiceComponent;
        }

        /**
         * anchor is not checked, because SolutionComponentImpl stores it with
         * InstanceFactory.createNullable, so a null anchor is accepted. The other object arguments
         * must be non-null.
         */
        @Override
        public QuestionViewProvider create(
            Solution solution,
            LifecycleOwner lifecycleProvider,
            ReportIndex reportIndex,
            View anchor,
            long questionId) {
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(lifecycleProvider);
            Preconditions.checkNotNull(reportIndex);
            // questionId is a primitive long that is boxed for this check, so every value, 0
            // included, passes.
            Preconditions.checkNotNull(questionId);
            // The argument order differs from this method's parameters: reportIndex moves ahead of
            // solution, and questionId is boxed to Long.
            return new SolutionComponentImpl(practiceComponent, reportIndex, solution, lifecycleProvider, anchor, Long.valueOf(questionId));
        }
    }

    /**
     * Per-question child component. Only sectionsAdapter and solutionComponent are wrapped in
     * DoubleCheck; its other providers are plain factory objects. It reads the parent's fields
     * while initializing, so the parent must already be initialized.
     */
    public static final class SolutionComponentImpl implements QuestionViewProvider {
        public Provider<RelatedExerciseItem> relatedExerciseItem;
        public Provider<KeypointSection> knowledgeTagSection;
        public Provider<LabelSectionItem> solutionLinkSection;
        public Provider<SolutionFlagsItem> solutionFooterSection;
        public Provider<DTYSLabelItem> dtysLabelItem;
        public Provider<FooterSectionItem> exerciseRecommendSection;
        public Provider<List<SectionItem>> solutionSections;
        public Provider<ItemVisibilityList> sectionsAdapter;
        public Provider<SolutionPageBuilder> solutionComponent;
        public Provider<Solution> solution;
        public Provider<UserAnswer> userAnswer;
        public Provider<Long> questionId;
        public Provider<QuestionAnalysis> questionAnalysis;
        public Provider<PrimeManualUserAnswer> primeManualAnswer;
        public Provider<WritingAnalysis> writingAnalysis;
        public Provider<View> anchorFix;
        public Provider<FillingBlanksHelper> answerCardState;
        public Provider<NumberRelationshipSolutionItem2> answerCardSection;
        public Provider<QuestionRenderer2> solutionHeaderSection;
        public Provider<LifecycleOwner> lifecycleProvider;
        public Provider<SolutionItem> solutionItem;
        public Provider<TranslationSectionItem> solutionContentSection;
        public Provider<EpisodePlayViewModel> episodeVideoSection;
        public Provider<SolutionViewState> solutionSourceSection;
        public Provider<MnmsEpisodeSection> lectureEpisodeSection;
        public Provider<HintSectionItem> keyPointSection;
        public Provider<TagSectionItem> memberKeyPointSection;
        public Provider<CommentSectionItem> noteSection;
        public Provider<SolutionSectionItem> solutionAnalysisSection;
        public Provider<ReferenceAnswerSection> primeManualAnalysisHelper;
        public Provider<List<SectionItem>> primeManualSections;
        public Provider<One2OneCardItem> questionCardSection;
        public Provider<List<SectionItem>> questionAnalysisSections;
        public final SolutionComponentImpl selfComponent = this;
        public final PracticeComponentImpl practiceComponent;

        /**
         * practiceComponent is assigned before initialize runs because initialize reads the
         * parent's fields. Reversing these two lines would throw a NullPointerException.
         */
        public SolutionComponentImpl(PracticeComponentImpl practiceComponent, ReportIndex reportIndex, Solution solutionParam, LifecycleOwner lifecycleProviderParam, View anchor, Long questionIdParam) {
            this.practiceComponent = practiceComponent;
            initialize(reportIndex, solutionParam, lifecycleProviderParam, anchor, questionIdParam);
        }

        /**
         * Follows the same ordering rule as the parent: each provider is built from field values
         * already assigned, so every section must come after each provider it takes.
         */
        public final void initialize(ReportIndex reportIndex, Solution solutionParam, LifecycleOwner lifecycleProviderParam, View anchor, Long questionIdParam) {
            solution = InstanceFactory.create(solutionParam);
            // userAnswer is derived from the parent's questionEditSource and this solution, which
            // ties the page to what was answered during practice.
            userAnswer = UserAnswerFactory.create((Provider) practiceComponent.questionEditSource, solution);
            // questionId is assigned inside the argument. The analysis, prime manual answer and
            // writing analysis providers all pair it with reportIndex.
            questionAnalysis = QuestionAnalysisFactory2.create(reportIndex, questionId = InstanceFactory.create(questionIdParam));
            primeManualAnswer = PrimeManualUserAnswerFactory.create(reportIndex, questionId);
            writingAnalysis = WritingAnalysisFactory.create(reportIndex, questionId);
            // createNullable accepts the unchecked anchor, so users of this provider may receive
            // null.
            anchorFix = InstanceFactory.createNullable(anchor);
            answerCardState = SolutionPresenterFactory5.create(solution, practiceComponent.baseActivity);
            answerCardSection = SolutionViewModelFactory.create(solution, userAnswer, answerCardState, practiceComponent.baseActivity);
            // The header takes twelve providers, among them the answer card section built just
            // above, which in turn needs answerCardState.
            this.solutionHeaderSection = ExerciseDetailFactory.create(practiceComponent.exerciseSessionId, practiceComponent.exercise, solution, userAnswer, (Provider) practiceComponent.questionEditSource, questionAnalysis, primeManualAnswer, writingAnalysis, anchorFix, practiceComponent.questionStateStore, practiceComponent.fragmentActivity, answerCardSection);
            // lifecycleProvider is first set here. The header above does not take it, but
            // solutionItem and every lifecycle-bound section below do.
            lifecycleProvider = InstanceFactory.create(lifecycleProviderParam);
            // solutionItem uses the parent's question meta cache and its solution view creator.
            solutionItem = SolutionItem_Factory.create(practiceComponent.exerciseSessionId, solution, userAnswer, practiceComponent.questionMetaCache, practiceComponent.solutionFactory, lifecycleProvider);
            solutionContentSection = TranslationSectionItemFactory.create(solution, practiceComponent.questionStateStore);
            episodeVideoSection = EpisodePlayViewModelFactory.create(questionId, practiceComponent.episodesCache, lifecycleProvider, practiceComponent.fragmentActivity);
            solutionSourceSection = SolutionPresenterFactory3.create(solution, practiceComponent.questionStateStore);
            lectureEpisodeSection = PresenterFactory2.create(practiceComponent.exerciseSessionId, questionId, practiceComponent.questionDataProvider2, practiceComponent.episodesCache, lifecycleProvider, practiceComponent.baseActivity);
            keyPointSection = HintSectionItemFactory.create(practiceComponent.exerciseSessionId, solution, practiceComponent.solutionParams, practiceComponent.questionStateStore, practiceComponent.fragmentActivity, lifecycleProvider, practiceComponent.questionNoteCache, practiceComponent.episodesCache);
            memberKeyPointSection = TagSectionItemFactory.create(practiceComponent.exerciseSessionId, questionId, solution, practiceComponent.fragmentActivity, lifecycleProvider, practiceComponent.memberShipState, practiceComponent.questionNoteCache, practiceComponent.episodesCache, practiceComponent.numberRelationshipEvents);
            noteSection = CommentSectionItemFactory.create(practiceComponent.fragmentActivity, lifecycleProvider, questionId, solution, practiceComponent.exerciseSessionId, practiceComponent.questionNoteCache, practiceComponent.episodesCache);
            solutionAnalysisSection = SolutionProviderFactory.create(solution, practiceComponent.questionStateStore);
            // primeManualAnalysisHelper must exist before primeManualSections, which takes it on
            // the next line.
            this.primeManualAnalysisHelper = PrimeManualResultProviderFactory.create(primeManualAnswer, questionAnalysis, practiceComponent.questionStateStore);
            primeManualSections = PrimeManualItemsFactory.create(primeManualAnswer, this.primeManualAnalysisHelper, practiceComponent.questionStateStore);
            questionCardSection = One2OneCardItemFactory.create(practiceComponent.exerciseSessionId, questionId, practiceComponent.questionCardCache, lifecycleProvider);
            questionAnalysisSections = AnalysisItemsFactory.create(questionAnalysis);
            relatedExerciseItem = RelatedExerciseItemFactory.create(practiceComponent.exerciseSessionId, practiceComponent.sheet, questionId, (Provider) practiceComponent.questionEditSource, practiceComponent.practiceAnswerStore, practiceComponent.sessionRepository, lifecycleProvider, practiceComponent.questionDataProvider2);
            knowledgeTagSection = ModelFactory.create(practiceComponent.exerciseSessionId, solution, practiceComponent.questionDataProvider2, practiceComponent.idNamesCache, lifecycleProvider, practiceComponent.fragmentActivity, practiceComponent.promptDialogManager);
            solutionLinkSection = LabelSectionItemFactory.create(practiceComponent.exerciseSessionId, solution, practiceComponent.fragmentActivity);
            solutionFooterSection = SolutionFlagsItemFactory.create(solution);
            dtysLabelItem = DTYSLabelItemFactory.create(practiceComponent.exerciseSessionId, practiceComponent.exercise, solution, lifecycleProvider, practiceComponent.memberShipState, practiceComponent.questionStateStore);
            exerciseRecommendSection = NoteViewModelFactory.create(practiceComponent.exerciseSessionId, questionId, practiceComponent.questionDataProvider2, practiceComponent.questionNoteCache, lifecycleProvider, practiceComponent.practiceAnswerStore, practiceComponent.questionGroupSolver);
            // SectionItemsFactory receives the state store, the solution, the params and seventeen
            // section providers by position, so the argument order must match its parameter list.
            solutionSections = SectionItemsFactory.create(practiceComponent.questionStateStore, solution, practiceComponent.solutionParams, solutionContentSection, episodeVideoSection, solutionSourceSection, lectureEpisodeSection, keyPointSection, memberKeyPointSection, noteSection, solutionAnalysisSection, primeManualSections, questionCardSection, questionAnalysisSections, relatedExerciseItem, knowledgeTagSection, solutionLinkSection, solutionFooterSection, dtysLabelItem, exerciseRecommendSection);
            // sectionsAdapter is assigned inline from the header, the item and the sections. The
            // page builder then adds the parent's user repository and activity.
            solutionComponent = DoubleCheck.provider(SolutionPageBuilderFactory.create(sectionsAdapter = DoubleCheck.provider(ModuleProviderFactory2.create(this.solutionHeaderSection, solutionItem, solutionSections)), practiceComponent.dataCache, practiceComponent.fragmentActivity));
        }

        /**
         * Returns the page builder from the wrapped provider built in initialize.
         */
        @Override
        public SolutionPageBuilder getQuestionView() {
            return solutionComponent.get();
        }
    }
}
