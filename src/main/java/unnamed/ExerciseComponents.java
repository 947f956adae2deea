/*
 * Builds the object graph for one yard exercise. ExerciseComponent turns the ten factory arguments
 * into provider fields, most wrapped in DoubleCheck so each binding is built on its first get()
 * and reused afterwards. create() reads yardExercisePresenter, and that read pulls in the index
 * UI, action bar, questions adapter and their dependencies in turn. Solution pages come from
 * SolutionComponentFactoryImpl, which is bound to the same component. Each SolutionComponentImpl
 * reads the parent's public provider fields, so the parent's initialize must finish first. User
 * answers pass through one YardAnswerSyncer, which is wrapped by UserAnswerRepository4 and then
 * YardUserAnswerState, and nearly every question creator receives that state.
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
import com.vallenix.android.module.jingpinban.yard.question.YardActionBarUI;
import com.vallenix.android.module.jingpinban.yard.question.YardAnswerSyncer;
import com.vallenix.android.module.jingpinban.yard.question.YardQuestionIndexUI;
import com.vallenix.android.module.jingpinban.yard.question.YardQuestionsAdapter;
import com.vallenix.android.module.jingpinban.yard.question.YardUserAnswerState;
import com.vallenix.android.exercise.timer.TimerParam;

/**
 * The yard exercise's object graph (Dagger's generated form): ExerciseComponent holds the bindings
 * for one yard exercise, SolutionComponentImpl those of one shown solution, reading its parent's
 * providers. Questions and solutions load per question, as in the practice graph; answers sync per
 * question through YardAnswerSyncer.
 */
public final class ExerciseComponents {
    /**
     * One shared provider whose get() always returns Guava's Optional.absent(). It is raw-typed so
     * the same instance can be handed out as a provider of any Optional type.
     */
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed entry point that initialize uses for optionalQuestions and exerciseFeature. It
     * forwards to the generic method, so both bindings hold the very same provider object.
     */
    public static Provider provideAbsentOptional() {
        return absentOptionalProvider();
    }

    /**
     * The raw field is returned as Provider<Optional<T>> through an unchecked conversion. Every T
     * can share it because absent() carries no value to mistype.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * Returns a new ExerciseComponentFactory on each call. The factory keeps no state, so callers
     * may hold one or make a fresh one for each exercise.
     */
    public static Factory factory() {
        return new ExerciseComponentFactory();
    }

    /** The component's factory: the values one yard exercise is built from. */
    public interface Factory {
        /**
         * The course string becomes the exercise session id inside the component, and nearly every
         * binding receives it. yardId and bookId are primitives here and are boxed by the
         * implementation.
         */
        ExerciseComponent10 create(ActivityContext activityContext, ExerciseFeaturesModule featuresModule, String course,
                Exercise exercise, long yardId, long bookId, AnswerCardMap answerCardMap, ElapsedTimer elapsedTimer,
                TimerParam timerParam, SolutionParams solutionParams);
    }

    /**
     * ExerciseComponentFactory checks its arguments and builds one ExerciseComponent per call.
     */
    public static final class ExerciseComponentFactory implements Factory {
        @Override
        public ExerciseComponent10 create(ActivityContext activityContext, ExerciseFeaturesModule featuresModule,
                String course, Exercise exercise, long yardId, long bookId, AnswerCardMap answerCardMap,
                ElapsedTimer elapsedTimer, TimerParam timerParam, SolutionParams solutionParams) {
            // All eight reference arguments are checked up front, so a null fails with
            // NullPointerException here rather than at some later get() deep in the graph. yardId
            // and bookId are primitives and cannot be null.
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(featuresModule);
            Preconditions.checkNotNull(course);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(answerCardMap);
            Preconditions.checkNotNull(elapsedTimer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(solutionParams);
            // Arguments are positional: course is handed over as exerciseSessionIdParam.
            // Long.valueOf boxes the ids, so a yardId of 42 reaches InstanceFactory as the Long
            // 42.
            return new ExerciseComponent(activityContext, featuresModule, course, exercise, Long.valueOf(yardId),
                    Long.valueOf(bookId), answerCardMap, elapsedTimer, timerParam, solutionParams);
        }

        public ExerciseComponentFactory() {}
    }

    /**
     * One provider per binding for a single yard exercise. The fields are public because
     * SolutionComponentImpl reads them directly when wiring each solution page.
     */
    public static final class ExerciseComponent implements ExerciseComponent10 {
        /**
         * The field names of this component do not always match the types they hold, so go by the
         * declared type. sharedContext, for instance, holds the access checker that
         * accessChecker() returns.
         */
        public Provider<ExerciseAccessChecker> sharedContext;
        public Provider<String> exerciseSessionId;
        public Provider<Exercise> exercise;
        /**
         * There are two DataService bindings. questionDataProvider comes from
         * ExerciseStateFactory4 over the session id and exercise. questionDataProvider2 is
         * ProvidesFactory's result over the features module and that first provider, and it is the
         * one most later bindings read.
         */
        public Provider<DataService> questionDataProvider;
        public Provider<DataService> questionDataProvider2;
        public Provider<PagePositionController> pagePositionController;
        public Provider<Sheet> sheet;
        public Provider<ChapterQuestionSuite2> questionCommentStore;
        public Provider<BaseActivity> baseActivity;
        /**
         * This is always the shared absent provider in this component, so no preloaded questions
         * ever reach questionIds.
         */
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ViewModelStoreOwner> sessionRepository;
        public Provider<QuestionAuth> questionAuth;
        public Provider<SolutionDataSource> questionDataSource;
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
        public Provider<MaterialQuestionComposer> materialQuestionComposer;
        public Provider<ReciteQuestionComposer> questionStatePresenter;
        /**
         * Not wrapped in DoubleCheck. Each get() returns a new SolutionComponentFactoryImpl, and
         * all of them point at this same component.
         */
        public Provider<QuestionViewProvider.Creator> solutionComponentFactory;
        public Provider<UserAnswerLookup> questionEditSource;
        public Provider<SolutionViewCreator> solutionPresenter;
        public Provider<ExerciseMaterialViewFactory> questionAnnotationStore;
        public Provider<QuestionToSolutionUI> questionToSolutionUI;
        public Provider<FavoriteStateController> questionCardStore;
        public Provider<FavoriteUI> favoriteUi;
        public Provider<ActivityHelper3> practiceTimerSource;
        public Provider<SolutionParams> solutionParams;
        public Provider<DataMap<Long, QuestionCard>> questionCardCache;
        public Provider<Provider4<Integer>> pagerPosition;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryFactory;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUi;
        public Provider<QuickAskUI> quickAskUi;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public Provider<DialogManager> dialogManager;
        public Provider<ScratchBarHelper> reviewStore;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaCache;
        public Provider<SolutionItem.ViewCreator> solutionFactory;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesCache;
        public Provider<MemberShipState> memberShipState;
        public Provider<SolutionPagerController> numberRelationshipEvents;
        public Provider<DataMap<Long, List<IdName>>> idNamesCache;
        /**
         * Kept apart from dialogManager. Both come from DialogManagerFactory2 over the same
         * activity context, but each has its own DoubleCheck, so the timer controller and the
         * knowledge-tag section share one DialogManager while the presenter gets the other.
         */
        public Provider<DialogManager> promptDialogManager;
        public Provider<UserRepository> dataCache;
        public Provider<Long> yardId;
        public Provider<Long> bookId;
        public Provider<AnswerCardMap> answerCardMap;
        public Provider<ElapsedTimer> elapsedTimer;
        public Provider<TimerParam> timerParam;
        public Provider<YardAnswerSyncer> yardAnswerSyncer;
        public Provider<UserAnswerRepository4> userAnswerRepository;
        public Provider<YardUserAnswerState> yardUserAnswerState;
        public Provider<AnswerResultState> answerResultState;
        public Provider<YardQuestionIndexUI> yardQuestionIndexUI;
        public Provider<WaterAnimationHelper> waterAnimationHelper;
        public Provider<YardQuestionsAdapter> yardQuestionsAdapter;
        public Provider<ExerciseStateListener> timerListener;
        public Provider<ExerciseTimerController> exerciseTimerController;
        public Provider<MoreMenuHelper> moreMenuHelper;
        public Provider<YardActionBarUI> yardActionBarUI;
        public Provider<YardExercisePresenter> yardExercisePresenter;
        /**
         * Field initializers run before the constructor body, so this is already set when
         * initialize builds the anonymous solutionComponentFactory provider that reads it.
         */
        public final ExerciseComponent selfBuilder = this;

        /**
         * All wiring happens in initialize. The parameter order must match the call in
         * ExerciseComponentFactory.create, because several parameters share a type: two Longs, for
         * example.
         */
        public ExerciseComponent(ActivityContext activityContextParam, ExerciseFeaturesModule exerciseFeaturesModuleParam, String exerciseSessionIdParam, Exercise exerciseParam, Long yardIdParam, Long bookIdParam, AnswerCardMap answerCardMapParam, ElapsedTimer elapsedTimerParam, TimerParam timerParamParam, SolutionParams solutionParamsParam) {
            initialize(activityContextParam, exerciseFeaturesModuleParam, exerciseSessionIdParam, exerciseParam, yardIdParam, bookIdParam, answerCardMapParam, elapsedTimerParam, timerParamParam, solutionParamsParam);
        }

        /**
         * Order matters throughout. Each factory receives the current value of the provider fields
         * passed to it, so a field must be assigned before the first line that hands it on.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(ActivityContext activityContextParam, ExerciseFeaturesModule exerciseFeaturesModuleParam, String exerciseSessionIdParam, Exercise exerciseParam, Long yardIdParam, Long bookIdParam, AnswerCardMap answerCardMapParam, ElapsedTimer elapsedTimerParam, TimerParam timerParamParam, SolutionParams solutionParamsParam) {
            // The checker is built on the first accessChecker() call, and the same instance is
            // returned on every later call.
            sharedContext = DoubleCheck.provider(() -> new ExerciseAccessChecker.AllowAllChecker());
            // InstanceFactory.create rejects null, which the factory's checks already rule out.
            exerciseSessionId = InstanceFactory.create(exerciseSessionIdParam);
            // The cast keeps a Factory-typed local alongside the typed field. Both refer to
            // the same provider.
            dagger.internal.Factory exerciseFactory = (dagger.internal.Factory) (exercise = InstanceFactory.create(exerciseParam));
            // The assignment inside the argument list sets questionDataProvider before
            // ProvidesFactory captures it. The factory receives the provider object itself, so the
            // field must be non-null at this point.
            questionDataProvider2 = DoubleCheck.provider(ProvidesFactory.create(exerciseFeaturesModuleParam, questionDataProvider = DoubleCheck.provider(ExerciseStateFactory4.create(exerciseSessionId, exerciseFactory))));
            pagePositionController = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            // sheet is assigned inside the call, so questionCommentStore captures a non-null
            // provider. The solution graph reads component.sheet later for its related-exercise
            // item.
            questionCommentStore = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheet = DoubleCheck.provider(SheetFactory.create(exercise))));
            // baseActivity is not wrapped in DoubleCheck here. Many lambdas below call
            // baseActivity.get() on their own first run.
            Provider<BaseActivity> baseActivityFactory = baseActivity = BaseActivityFactory.create(activityContextParam);
            // The yard component supplies no preloaded question list. optionalQuestions is
            // always the shared absent provider here, so questionIds is built from exercise and
            // that absent value.
            Provider optionalQuestionsProvider = this.optionalQuestions = ExerciseComponents.provideAbsentOptional();
            // Built from exercise and the absent optional, so the id list comes only from what
            // QuestionIdsFactory derives from the exercise.
            questionIds = DoubleCheck.provider(QuestionIdsFactory.create(exercise, optionalQuestionsProvider));
            sessionRepository = DoubleCheck.provider(ViewModelProviderFactory.create(activityContextParam, fragmentActivity = DoubleCheck.provider(FragmentActivityProvider.create(activityContextParam))));
            // The yard passes no question auth: the questions load under the exercise's own.
            dagger.internal.Factory questionAuthFactory = (dagger.internal.Factory) (questionAuth = InstanceFactory.create(new QuestionAuth(exerciseParam)));
            // Captures five providers that are all assigned above. A factory created with a
            // still-null field would keep that null.
            questionDataSource = DoubleCheck.provider(ExerciseDataFactory4.create(exerciseSessionId, questionIds, exercise, sessionRepository, questionAuthFactory));
            // From here on, two capture styles coexist. A Factory.create call captures the field's
            // value now, so the field must already be set. A lambda reads the fields only when it
            // first runs, so it needs them set only by the first get().
            yardId = InstanceFactory.create(yardIdParam);
            bookId = InstanceFactory.create(bookIdParam);
            answerCardMap = InstanceFactory.create(answerCardMapParam);
            elapsedTimer = InstanceFactory.create(elapsedTimerParam);
            // The syncer is the answer store: UserAnswerRepository4 over it, and the yard answer
            // state over that, as the practice graph does with its own store.
            yardAnswerSyncer = DoubleCheck.provider(() -> new YardAnswerSyncer(exerciseSessionId.get(), yardId.get(), bookId.get(), answerCardMap.get(), sessionRepository.get()));
            // The raw cast hands the syncer to a factory that declares its own store type. This
            // provider has no DoubleCheck, but yardUserAnswerState reads it only once, because
            // that binding is memoized.
            userAnswerRepository = UserAnswerRepositoryFactory.create((Provider) yardAnswerSyncer);
            // This state is what the question creators, the subject events, the solution answer
            // model and the timer controller receive, always through a raw cast.
            yardUserAnswerState = DoubleCheck.provider(() -> new YardUserAnswerState(userAnswerRepository.get(), elapsedTimer.get(), baseActivity.get()));
            Provider eventSourceProvider = practiceEventSource = DoubleCheck.provider(OptionExcludeSentryFactory.create());
            // Option exclusions are tied to this exercise and to the OptionExcludeSentry bound on
            // the line above, which must be assigned first.
            optionExcludeStorage = DoubleCheck.provider(OptionExcludeStorageFactory2.create(exercise, eventSourceProvider, baseActivity));
            // noteSource is assigned inside the call. episodesCache and idNamesCache reuse it near
            // the end of initialize, so it must not move below them.
            questionNoteCache = DoubleCheck.provider(NoteMapFactory.create(noteSource = DoubleCheck.provider(DependencyProvider.create(exerciseSessionId, questionIds, sessionRepository))));
            // One ResultLauncher per component, from the activity context. The image preview,
            // exercise args, note editor and several solution sections share it.
            practiceAnswerStore = DoubleCheck.provider(ResultLauncherFactory.create(activityContextParam));
            Provider featureSourceProvider = questionFeatureSource = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            questionStateStore = DoubleCheck.provider(NoteEditorProvider.create(exerciseSessionId, fragmentActivity, questionDataProvider2, questionNoteCache, practiceAnswerStore, featureSourceProvider));
            Provider answerStoreProvider = answerStore = DoubleCheck.provider(ImagePreviewPresenterFactory.create(exerciseSessionId, elapsedTimer, practiceAnswerStore, baseActivity));
            Provider questionRepositoryProvider = questionRepository = DoubleCheck.provider(ExercisePresenterFactory.newInstance(exercise, baseActivity, questionStateStore, answerStoreProvider));
            // Like every creator below, this one receives this.yardUserAnswerState through a raw
            // cast, so each question type reads its answers from the yard state.
            choiceQuestionCreator = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(exerciseSessionId, questionCommentStore, (Provider) this.yardUserAnswerState, optionExcludeStorage, baseActivity, questionRepositoryProvider, questionStateStore, answerStore));
            blankFillingQuestionCreator = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(exerciseSessionId, questionCommentStore, (Provider) this.yardUserAnswerState, baseActivity, questionRepository, questionStateStore));
            questionStore = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // Always absent in this component, so ExerciseArgsFactory gets no exercise feature.
            exerciseFeature = ExerciseComponents.provideAbsentOptional();
            Provider activityProvider = activity = DoubleCheck.provider(ActivityFactory.create(activityContextParam));
            // Not wrapped in DoubleCheck. answerSubmitter and writingInputUI each capture this
            // provider, and each may read it separately.
            answerStateStore = ExerciseArgsFactory.create(exerciseSessionId, exercise, exerciseFeature, practiceAnswerStore, activityProvider);
            Provider subjectEventsProvider = subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(exercise, questionIds, (Provider) this.yardUserAnswerState, baseActivity));
            // Captures subjectExerciseEvents and answerStateStore, which is why both are assigned
            // just above. answerSubmitter feeds writingInputUI and keywordWritingQuestionCreator.
            Provider answerSubmitterProvider = answerSubmitter = DoubleCheck.provider(ExerciseFragmentFactory.create(exerciseSessionId, exercise, baseActivity, subjectEventsProvider, (Provider) questionDataSource, (Provider) this.yardUserAnswerState, answerStateStore));
            Provider writingInputProvider = writingInputUI = DoubleCheck.provider(WritingInputUiProvider.create(exerciseSessionId, exercise, baseActivity, (Provider) this.yardUserAnswerState, questionStore, answerStateStore, answerSubmitterProvider));
            writingQuestionCreator = DoubleCheck.provider(WritingQuestionCreatorFactory.create(exerciseSessionId, questionCommentStore, (Provider) this.yardUserAnswerState, baseActivity, writingInputProvider, questionRepository, questionStateStore));
            multiStepNestQuestionCreator = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(exerciseSessionId, questionCommentStore, baseActivity, questionRepository, (Provider) this.yardUserAnswerState));
            Provider keyboardProvider = keyboardUI = DoubleCheck.provider(KeyboardUIProvider.create(baseActivity));
            numberRelationshipQuestionCreator = DoubleCheck.provider(NumberRelationshipCreatorFactory.create(questionCommentStore, (Provider) this.yardUserAnswerState, (Provider) questionDataSource, baseActivity, questionRepository, keyboardProvider));
            Provider answerSaverProvider = questionCreatorRegistry = DoubleCheck.provider(QuestionAnswerSaverFactory.create(questionCommentStore, (Provider) this.yardUserAnswerState));
            questionAnalysisStore = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create(exercise, (Provider) this.yardUserAnswerState, answerSaverProvider, questionStateStore, baseActivity));
            choiceStemQuestionCreator = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            questionFilter = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, (Provider) questionRepository, baseActivity, questionStateStore));
            resultSubmitter = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, baseActivity, questionRepository, questionStateStore));
            stepFillingQuestionCreator = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create(exercise, (Provider) this.yardUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            materialQuestionStore = DoubleCheck.provider(QuestionViewCreatorFactory.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sheetLoader = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sketchLoader = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sKetchQuestionCreator = DoubleCheck.provider(SKetchQuestionCreatorFactory.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            interviewExamineQuestionCreator = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            matchQuestionCreator = DoubleCheck.provider(MatchQuestionCreatorFactory2.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            analysisArgumentQuestionCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create((Provider) this.yardUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            keywordWritingQuestionCreator = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create(questionCommentStore, (Provider) this.yardUserAnswerState, baseActivity, answerSubmitter, questionStore, questionRepository, questionStateStore));
            Provider questionViewCreatorProvider;
            questionViewCreator = questionViewCreatorProvider = DoubleCheck.provider(ActivityPresenterFactory3.create(baseActivity, questionRepository, questionStateStore));
            // Takes the exercise and twenty creator providers in a fixed positional order. Each
            // one must be assigned above, since the factory stores the provider objects it
            // receives, not later field values.
            questionListProvider = DoubleCheck.provider(QuestionCreatorsFactory.create(exercise, choiceQuestionCreator, blankFillingQuestionCreator, writingQuestionCreator, multiStepNestQuestionCreator, numberRelationshipQuestionCreator, questionAnalysisStore, choiceStemQuestionCreator, questionFilter, resultSubmitter, stepFillingQuestionCreator, materialQuestionStore, sheetLoader, sketchLoader, sKetchQuestionCreator, interviewExamineQuestionCreator, matchQuestionCreator, kaoyanBlankQuestionCreator, analysisArgumentQuestionCreator, keywordWritingQuestionCreator, questionViewCreatorProvider));
            // The PracticeEvents binding is read by the groups connector, FavoriteUI,
            // moreMenuHelper and one solution section.
            Provider groupSolverProvider = questionGroupSolver = DoubleCheck.provider(ExerciseStateFactory.create(exercise, (Provider) questionDataSource));
            Provider groupsConnectorProvider = materialGroupsConnector = DoubleCheck.provider(MaterialQuestionGroupsConnectorFactory.create(questionDataProvider2, (Provider) questionDataSource, questionCommentStore, groupSolverProvider));
            // materialQuestionComposer is assigned only when this lambda first runs. Until
            // questionStatePresenter is read, that field stays null.
            questionStatePresenter = DoubleCheck.provider(() -> new ReciteQuestionComposer((materialQuestionComposer = DoubleCheck.provider(MaterialQuestionComposerFactory2.create(exerciseSessionId, sheet, (Provider) questionDataSource, groupsConnectorProvider, baseActivity))).get(), baseActivity.get()));
            solutionComponentFactory = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    // Uses selfBuilder, so each factory it returns builds solution pages over this
                    // component.
                    return new SolutionComponentFactoryImpl(selfBuilder);
                }
            };
            // The solution answer model combines the yard answer state with the question data
            // source. The solution graph's userAnswer, header and related-exercise sections all
            // read it.
            Provider editSourceProvider = questionEditSource = DoubleCheck.provider(SolutionAnswerModelFactory.create((Provider) yardUserAnswerState, (Provider) questionDataSource));
            // Receives the non-memoized solutionComponentFactory, so each read inside
            // SolutionStateFactory can yield a new factory, all tied to this component.
            solutionPresenter = DoubleCheck.provider(SolutionStateFactory.create(solutionComponentFactory, editSourceProvider));
            Provider materialViewFactoryProvider = questionAnnotationStore = DoubleCheck.provider(ExerciseSolutionFactory8.create(exercise, (Provider) questionEditSource, questionStateStore, baseActivity));
            // Links the question pages to their solutions: the question data, answer state,
            // question creators, recite composer, solution presenter and material view factory.
            questionToSolutionUI = DoubleCheck.provider(QuestionToSolutionUiFactory.create(questionDataProvider2, (Provider) this.yardUserAnswerState, questionListProvider, (Provider) questionStatePresenter, solutionPresenter, materialViewFactoryProvider));
            Provider favoriteStateProvider = questionCardStore = DoubleCheck.provider(FavoriteStateControllerFactory.create(exerciseSessionId, questionIds, sessionRepository));
            // Built on first read from the question data, the favorite state controller, the
            // activity and the group solver. moreMenuHelper is the only binding here that reads
            // it.
            favoriteUi = DoubleCheck.provider(() -> new FavoriteUI(questionDataProvider2.get(), questionCardStore.get(), baseActivity.get(), questionGroupSolver.get()));
            Provider activityHelperProvider = practiceTimerSource = DoubleCheck.provider(ActivityScopedFactory.create(activityContextParam, baseActivity));
            dagger.internal.Factory solutionParamsFactory = (dagger.internal.Factory) (solutionParams = InstanceFactory.create(solutionParamsParam));
            // Captures solutionParams through the raw local typed as a Factory on the line above.
            // quickAskUi and the solution graph's question-card section read this cache.
            questionCardCache = DoubleCheck.provider(SolutionQuestionCardsFactory.create(exerciseSessionId, solutionParamsFactory, exercise, questionIds, (Provider) questionDataSource, (Provider) questionEditSource, sessionRepository));
            // One position holder shared by aiTeacherEntryUi and quickAskUi, so both see the same
            // pager position.
            pagerPosition = DoubleCheck.provider(IntegerProvider.create());
            // The entry info is the exercise default (as ExerciseSolutionFactory3's), read only by aiTeacherEntryUi.
            dagger.internal.Factory entryInfoFactory = (dagger.internal.Factory) (aiTeacherEntryFactory = InstanceFactory.create(new AiTeacherEntryUI.AiSolutionEntryInfo(1, 3)));
            Provider aiTeacherEntryProvider = aiTeacherEntryUi = DoubleCheck.provider(com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory.create(exerciseSessionId, exercise, baseActivity, pagerPosition, entryInfoFactory));
            quickAskUi = DoubleCheck.provider(QuickAskUIFactory.create(exerciseSessionId, exercise, questionCardCache, questionDataProvider2, pagerPosition, baseActivity, aiTeacherEntryProvider));
            Provider learnTimeProvider = learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseSessionId, baseActivity));
            // Built from the same syncer instance that feeds the answer repository, so results and
            // saved answers come from one store.
            answerResultState = DoubleCheck.provider(() -> new AnswerResultState(yardAnswerSyncer.get(), questionDataSource.get(), answerCardMap.get()));
            waterAnimationHelper = DoubleCheck.provider(() -> new WaterAnimationHelper());
            // Reads nine bindings when it first runs. It receives the same syncer, answer card map
            // and timer as the result state and action bar.
            yardQuestionsAdapter = DoubleCheck.provider(() -> new YardQuestionsAdapter(exercise.get(), questionDataSource.get(), answerResultState.get(), questionToSolutionUI.get(), answerCardMap.get(), waterAnimationHelper.get(), quickAskUi.get(), yardAnswerSyncer.get(), elapsedTimer.get()));
            dialogManager = DoubleCheck.provider(DialogManagerFactory2.create(activityContextParam));
            reviewStore = DoubleCheck.provider(ScratchBarHelperFactory.create(exercise, questionDataProvider2, questionStore));
            // The index UI shares pagePositionController with the action bar and the presenter, so
            // all three work on one page position.
            yardQuestionIndexUI = DoubleCheck.provider(() -> new YardQuestionIndexUI(exercise.get(), pagePositionController.get(), answerCardMap.get(), baseActivity.get(), solutionParams.get()));
            timerParam = InstanceFactory.create(timerParamParam);
            // The yard syncs each answer as it is given, so the timer has no sheet to hand in: its
            // state changes go to a listener that does nothing.
            timerListener = InstanceFactory.create(new ExerciseStateListener() {
                @Override public void onShow() {}
                @Override public void onHide() {}
                @Override public void onReset() {}
                @Override public void onProgress(int index) {}
                @Override public void onFinish() {}
            });
            // promptDialogManager is assigned in the argument list. The solution graph's
            // knowledge-tag section reads it later, so the field is set by the time any solution
            // page exists.
            exerciseTimerController = DoubleCheck.provider(PresenterProvider.create(exercise, questionIds, (Provider) yardUserAnswerState, elapsedTimer, timerParam, timerListener, promptDialogManager = DoubleCheck.provider(DialogManagerFactory2.create(activityContextParam)), baseActivity));
            moreMenuHelper = DoubleCheck.provider(MoreMenuHelperFactory.create(exerciseSessionId, exercise, questionDataProvider2, baseActivity, favoriteUi, practiceTimerSource, questionGroupSolver));
            // The action bar reads eleven bindings when it first runs, including
            // exerciseTimerController and moreMenuHelper, which are both set above.
            yardActionBarUI = DoubleCheck.provider(() -> new YardActionBarUI(exerciseSessionId.get(), yardId.get(), bookId.get(), exercise.get(), questionCommentStore.get(), reviewStore.get(), elapsedTimer.get(), exerciseTimerController.get(), baseActivity.get(), moreMenuHelper.get(), pagePositionController.get()));
            // create() hands this page out; reading it is what first builds most other singletons.
            yardExercisePresenter = DoubleCheck.provider(() -> new YardExercisePresenter(pagePositionController.get(), yardQuestionIndexUI.get(), yardActionBarUI.get(), yardQuestionsAdapter.get(), waterAnimationHelper.get(), quickAskUi.get(), baseActivity.get(), dialogManager.get(), learnTimeCollecter.get()));
            // The bindings from here to the end of initialize are read only by
            // SolutionComponentImpl. Solution pages can be built only after this constructor
            // returns, so these fields are set in time.
            questionMetaCache = DoubleCheck.provider(QuestionMetaMapFactory.create(exerciseSessionId, questionIds, exercise, sessionRepository));
            solutionFactory = DoubleCheck.provider(SolutionItemViewCreatorFactory.create((Provider) questionEditSource));
            episodesCache = DoubleCheck.provider(EpisodeMapFactory.create(noteSource));
            // memberShipState is shared by the member key-point and DTYS label sections of every
            // solution page.
            Provider memberShipProvider = memberShipState = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivity));
            numberRelationshipEvents = DoubleCheck.provider(ExerciseViewProvider.create(exerciseSessionId, exercise, (Provider) questionDataSource, memberShipProvider, baseActivity));
            idNamesCache = DoubleCheck.provider(IdNameMapProvider.create(noteSource));
            dataCache = DoubleCheck.provider(UserRepositoryFactory.getInstance());
        }

        @Override
        public ExerciseAccessChecker accessChecker() {
            return sharedContext.get();
        }

        @Override
        public ExerciseRenderer create() {
            // The presenter is memoized, so every call returns the same page, and only the first
            // call builds the graph behind it.
            return yardExercisePresenter.get();
        }
    }

    /**
     * Creates one solution page graph per call. Each page shares the parent component's
     * providers.
     */
    public static final class SolutionComponentFactoryImpl implements QuestionViewProvider.Creator {
        /**
         * The parent whose public providers every solution graph built here reads.
         */
        public final ExerciseComponent component;

        public SolutionComponentFactoryImpl(ExerciseComponent component) {
            this.component = component;
        }

        @Override
        public QuestionViewProvider create(
            Solution solution,
            LifecycleOwner lifecycleProvider,
            ReportIndex reportIndex,
            View anchor,
            long questionId) {
            // The solution, lifecycle owner and report index must be non-null. The anchor is not
            // checked, because it is wrapped with createNullable later.
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(lifecycleProvider);
            Preconditions.checkNotNull(reportIndex);
            Preconditions.checkNotNull(questionId);
            // The order differs from this method's parameters: reportIndex moves to second place,
            // and questionId is boxed to match the constructor.
            return new SolutionComponentImpl(component, reportIndex, solution, lifecycleProvider, anchor, Long.valueOf(questionId));
        }
    }

    /**
     * Per-solution graph. Only sectionsAdapter and solutionComponent are wrapped in
     * SingletonProvider. The section providers are bare factories passed into the adapter. Shared
     * state comes from component fields, which are all set before this constructor can
     * run.
     */
    public static final class SolutionComponentImpl implements QuestionViewProvider {
        /**
         * Most fields here hold bare factories with no DoubleCheck, so each get() may build a new
         * section. Only sectionsAdapter and solutionComponent are memoized.
         */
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
        public final ExerciseComponent component;

        public SolutionComponentImpl(ExerciseComponent component, ReportIndex reportIndex, Solution solutionParam, LifecycleOwner lifecycleProviderParam, View anchor, Long questionIdParam) {
            // The component must be set before initialize, since nearly every factory in it
            // captures component fields.
            this.component = component;
            initialize(reportIndex, solutionParam, lifecycleProviderParam, anchor, questionIdParam);
        }

        /**
         * Same ordering rule as the parent component: a provider field must be assigned before
         * any line that passes it on.
         */
        public final void initialize(ReportIndex reportIndex, Solution solutionParam, LifecycleOwner lifecycleProviderParam, View anchor, Long questionIdParam) {
            // Assigned first, because almost every section factory below captures it.
            solution = InstanceFactory.create(solutionParam);
            // The user answer is taken from the parent's solution answer model for this solution.
            userAnswer = UserAnswerFactory.create((Provider) component.questionEditSource, solution);
            questionAnalysis = QuestionAnalysisFactory2.create(reportIndex, questionId = InstanceFactory.create(questionIdParam));
            primeManualAnswer = PrimeManualUserAnswerFactory.create(reportIndex, questionId);
            writingAnalysis = WritingAnalysisFactory.create(reportIndex, questionId);
            // createNullable is used because the anchor may be null, and sections see a provider
            // that returns null in that case.
            anchorFix = InstanceFactory.createNullable(anchor);
            answerCardState = SolutionPresenterFactory5.create(solution, component.baseActivity);
            // Captures userAnswer and answerCardState, so both must be assigned above.
            answerCardSection = SolutionViewModelFactory.create(solution, userAnswer, answerCardState, component.baseActivity);
            // The header takes twelve providers, mixing this page's own bindings with the
            // parent's. All the local ones are assigned on the lines above.
            this.solutionHeaderSection = ExerciseDetailFactory.create(component.exerciseSessionId, component.exercise, solution, userAnswer, (Provider) component.questionEditSource, questionAnalysis, primeManualAnswer, writingAnalysis, anchorFix, component.questionStateStore, component.fragmentActivity, answerCardSection);
            lifecycleProvider = InstanceFactory.create(lifecycleProviderParam);
            solutionItem = SolutionItem_Factory.create(component.exerciseSessionId, solution, userAnswer, component.questionMetaCache, component.solutionFactory, lifecycleProvider);
            solutionContentSection = TranslationSectionItemFactory.create(solution, component.questionStateStore);
            episodeVideoSection = EpisodePlayViewModelFactory.create(questionId, component.episodesCache, lifecycleProvider, component.fragmentActivity);
            solutionSourceSection = SolutionPresenterFactory3.create(solution, component.questionStateStore);
            lectureEpisodeSection = PresenterFactory2.create(component.exerciseSessionId, questionId, component.questionDataProvider2, component.episodesCache, lifecycleProvider, component.baseActivity);
            keyPointSection = HintSectionItemFactory.create(component.exerciseSessionId, solution, component.solutionParams, component.questionStateStore, component.fragmentActivity, lifecycleProvider, component.questionNoteCache, component.episodesCache);
            memberKeyPointSection = TagSectionItemFactory.create(component.exerciseSessionId, questionId, solution, component.fragmentActivity, lifecycleProvider, component.memberShipState, component.questionNoteCache, component.episodesCache, component.numberRelationshipEvents);
            noteSection = CommentSectionItemFactory.create(component.fragmentActivity, lifecycleProvider, questionId, solution, component.exerciseSessionId, component.questionNoteCache, component.episodesCache);
            solutionAnalysisSection = SolutionProviderFactory.create(solution, component.questionStateStore);
            this.primeManualAnalysisHelper = PrimeManualResultProviderFactory.create(primeManualAnswer, questionAnalysis, component.questionStateStore);
            primeManualSections = PrimeManualItemsFactory.create(primeManualAnswer, this.primeManualAnalysisHelper, component.questionStateStore);
            questionCardSection = One2OneCardItemFactory.create(component.exerciseSessionId, questionId, component.questionCardCache, lifecycleProvider);
            questionAnalysisSections = AnalysisItemsFactory.create(questionAnalysis);
            relatedExerciseItem = RelatedExerciseItemFactory.create(component.exerciseSessionId, component.sheet, questionId, (Provider) component.questionEditSource, component.practiceAnswerStore, component.sessionRepository, lifecycleProvider, component.questionDataProvider2);
            knowledgeTagSection = ModelFactory.create(component.exerciseSessionId, solution, component.questionDataProvider2, component.idNamesCache, lifecycleProvider, component.fragmentActivity, component.promptDialogManager);
            solutionLinkSection = LabelSectionItemFactory.create(component.exerciseSessionId, solution, component.fragmentActivity);
            solutionFooterSection = SolutionFlagsItemFactory.create(solution);
            dtysLabelItem = DTYSLabelItemFactory.create(component.exerciseSessionId, component.exercise, solution, lifecycleProvider, component.memberShipState, component.questionStateStore);
            exerciseRecommendSection = NoteViewModelFactory.create(component.exerciseSessionId, questionId, component.questionDataProvider2, component.questionNoteCache, lifecycleProvider, component.practiceAnswerStore, component.questionGroupSolver);
            // Takes the parent's note editor, the solution, the solution params and seventeen
            // section providers in fixed positional order. Every section must be assigned above.
            solutionSections = SectionItemsFactory.create(component.questionStateStore, solution, component.solutionParams, solutionContentSection, episodeVideoSection, solutionSourceSection, lectureEpisodeSection, keyPointSection, memberKeyPointSection, noteSection, solutionAnalysisSection, primeManualSections, questionCardSection, questionAnalysisSections, relatedExerciseItem, knowledgeTagSection, solutionLinkSection, solutionFooterSection, dtysLabelItem, exerciseRecommendSection);
            // sectionsAdapter is assigned inside the call, so SolutionPageBuilderFactory captures
            // it. Both are memoized, so one page builder exists per solution graph.
            solutionComponent = DoubleCheck.provider(SolutionPageBuilderFactory.create(sectionsAdapter = DoubleCheck.provider(ModuleProviderFactory2.create(this.solutionHeaderSection, solutionItem, solutionSections)), component.dataCache, component.fragmentActivity));
        }

        @Override
        public SolutionPageBuilder getQuestionView() {
            // Returns the same page builder on every call for this solution.
            return solutionComponent.get();
        }
    }
}
