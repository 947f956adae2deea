package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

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
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeExtraPageProvider;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeQuestionsAdapter;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeTimer;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeUserAnswerState;
import com.vallenix.android.split.exercise.objective.exercise.practice.wrong.RemoveUI;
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
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PracticeComponent {
    /**
     * One shared provider serves every absent Optional binding in this file.
     */
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.of(Optional.absent());

    /**
     * The raw return type lets the result be assigned to fields such as optionalQuestions and
     * exerciseFeature without a cast at the call site.
     */
    public static Provider absentProvider() {
        return inferredAbsent();
    }

    /**
     * The unchecked cast holds only because the wrapped value is absent. An absent Optional
     * carries no element, so it can stand for Optional<T> of any T. A provider holding a present
     * value must never be returned from here.
     */
    @SuppressWarnings("unchecked")
    public static <T> Provider<Optional<T>> inferredAbsent() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * Each call returns a new factory.
     */
    public static ExerciseFragmentFactory2.Factory factory() {
        return new PracticeComponentFactory();
    }

    public static final class PracticeComponentImpl implements ExerciseFragmentFactory2 {
        public Provider<SubjectExerciseEvents> subjectExerciseEvents;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaById;
        public Provider<Optional<ExerciseFeature>> exerciseFeature;
        public Provider<SolutionAccuracyItem.Factory> solutionInfoFactory;
        public Provider<Activity> activity;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesById;
        public Provider<QuestionOcrLauncher> ocrLauncher;
        public Provider<MemberShipState> memberShipState;
        public Provider<WritingFeedback> writingFeedback;
        public Provider<MemberChecker> memberChecker;
        public Provider<ClickTrackingWrapper> exerciseCache;
        public Provider<DataMap<Long, List<IdName>>> idNamesById;
        public Provider<WritingQuestionCreator> writingQuestionCreator;
        public Provider<RatingSource> ratingSource;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;
        public Provider<KeyboardUI> keyboardUI;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;
        public Provider<QuestionAnswerUpdater> optionComposer;
        public Provider<LinkUpQuestionComposer> linkUpQuestionComposer;
        public Provider<MultiStageOptionComposer> answerValidator;
        public Provider<GraphicsReasoningQuestionDelegate> questionMetaResolver;
        public Provider<DefaultChoiceDrawer> choiceDrawer;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreator;
        public Provider<CompositeOptionComposer> compositeOptionComposer;
        public Provider<InlineOptionComposer> inlineOptionComposer;
        public Provider<MultiOptionComposer> multiOptionComposer;
        public Provider<SKetchQuestionCreator> sketchQuestionCreator;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public Provider<MatchQuestionCreator> matchQuestionCreator;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public Provider<LegacyQuestionCreator> legacyQuestionCreator;
        public Provider<UnsupportedQuestionViewCreator> solutionLoader;
        public Provider<ViewPagerSync> storage;
        public Provider<QuestionCreatorRouter> questionCreatorMap;
        public Provider<Exercise> exercise;
        public Provider<MaterialQuestionComposer> materialQuestionComposer;
        public Provider<Sheet> sheet;
        public Provider<ManualSubmitQuestionUIComposer> manualSubmitQuestionUIComposer;
        public Provider<ChapterQuestionSuite> questionIndex;
        public Provider<QuestionComposer> questionComposer;
        public Provider<BaseActivity> baseActivity;
        public Provider<SolutionComponent3.Builder> solutionBuilderProvider;
        public Provider<QuestionIndexUI> questionIndexUI;
        public Provider<SolutionDataSource> solutionDataSource;
        public Provider<String> sessionKey;
        public Provider<SolutionPage.Factory> solutionPageFactory;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<QuestionToSolutionUI> questionToSolutionUI;
        public Provider<List<Long>> questionIds;
        public Provider<CollectViewModel> favoriteRepository;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<FavoriteUI> favoriteUI;
        public Provider<EpisodeCommentFacade> dataCache;
        public Provider<NoticeUI> noticeUI;
        public Provider<PageSolutionsRepository> sheetState;
        public Provider<SolutionParams> solutionParams;
        public Provider<PracticeTimer> practiceTimer;
        public Provider<DataMap<Long, QuestionCard>> questionCardById;
        public Provider<PracticeUserAnswerState> practiceUserAnswerState;
        public Provider<ValueSource<Integer>> integerSource;
        public Provider<OptionExcludeStorage> optionExcludeStorage;
        public Provider<QuickAskUI> quickAskUI;
        public Provider<DataService> learnRecordManager;
        public Provider<ScratchController> practiceStore;
        public Provider<DataService> exerciseRecordManager;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public Provider<QuestionDataRepository> dataRepository;
        public Provider<PracticeQuestionsAdapter> practiceQuestionsAdapter;
        public Provider<DataMap<Long, Note>> noteById;
        public Provider<DialogManager> dialogManager;
        public Provider<ResultLauncher> sheetCache;
        public Provider<WrongQuestionBar> wrongQuestionStore;
        public Provider<QuestionSource> questionSource;
        public Provider<RemoveUI> removeUI;
        public Provider<AnswerRecorder> answerRecorder;
        public Provider<BottomPanel> bottomPanel;
        public Provider<QuestionRenderer> questionRenderer;
        public Provider<PracticeIndexManager> practiceIndexManager;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreator;
        public Provider<PracticeExtraPageProvider> extraPageProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public Provider<PracticeExerciseLayout> practiceSession;
        /**
         * This field lets the anonymous Provider in initialize refer to this instance and hand it
         * to each SolutionComponentBuilder.
         */
        public final PracticeComponentImpl componentImpl = this;

        public PracticeComponentImpl(
                AndroidModule androidModule,
                ExerciseFeaturesModule exerciseModule,
                String sessionKey,
                Exercise exercise,
                PracticeIndexManager indexManager,
                SolutionParams solutionParams) {
            initialize(androidModule, exerciseModule, sessionKey, exercise, indexManager, solutionParams);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public final void initialize(
                AndroidModule androidModule,
                ExerciseFeaturesModule exerciseModule,
                String sessionKey,
                Exercise exercise,
                PracticeIndexManager indexManager,
                SolutionParams solutionParams) {
            // Each provider is read from its field at the moment it is passed to a factory. A
            // field must therefore be assigned before any line that passes it. Moving an
            // assignment later would hand a null provider to every earlier consumer.
            this.storage = DoubleCheck.provider(ClockModule.create());
            // The exercise is an input to most bindings below. Each solution component also reads
            // it through componentImpl.exercise.
            this.exercise = InstanceFactory.of(exercise);
            this.sheet = DoubleCheck.provider(SheetProvider.of(this.exercise));
            this.questionIndex = DoubleCheck.provider(SheetModule.provide(sheet));
            this.baseActivity = ActivityModule.provideActivity(androidModule);
            this.questionIndexUI = DoubleCheck.provider(QuestionIndexUIFactory.create(sheet, questionIndex, storage, baseActivity));
            // The same sessionKey provider is reused by most bindings here and by every solution
            // component.
            this.sessionKey = InstanceFactory.of(sessionKey);
            // No question list is supplied to this component, so optionalQuestions is always
            // absent. questionIds receives the exercise together with this absent Optional.
            this.optionalQuestions = PracticeComponent.absentProvider();
            this.questionIds = DoubleCheck.provider(SubjectIdsModule.create(this.exercise, optionalQuestions));
            this.fragmentActivity = DoubleCheck.provider(ContextModule.create(androidModule));
            this.dataCache = DoubleCheck.provider(EpisodeCommentFacadeModule.create(androidModule, fragmentActivity));
            // sheetState is declared as a PageSolutionsRepository provider but is passed with a
            // raw (Provider) cast at every use below.
            this.sheetState = DoubleCheck.provider(QuestionSuiteFactory.create(this.sessionKey, questionIds, this.exercise, dataCache));
            this.practiceTimer = DoubleCheck.provider(PracticeTimerFactory.create(storage, baseActivity));
            // Most consumers receive practiceUserAnswerState through a raw cast; extraPageProvider
            // takes it without one.
            this.practiceUserAnswerState = DoubleCheck.provider(PracticeUserAnswerStateFactory.create(practiceTimer, dataCache));
            this.optionExcludeStorage = DoubleCheck.provider(OptionExcludeStorageFactory.create(this.exercise, baseActivity));
            this.learnRecordManager = DoubleCheck.provider(CourseContextFactory.create(exerciseModule, this.sessionKey, this.exercise));
            // Only exerciseRecordManager is passed on below; learnRecordManager serves solely as
            // its input.
            this.exerciseRecordManager = DoubleCheck.provider(ProvidesFactory.create(exerciseModule, learnRecordManager));
            this.dataRepository = DoubleCheck.provider(QuestionDataRepositoryFactory.create(this.sessionKey, questionIds, dataCache));
            this.noteById = DoubleCheck.provider(NoteByIdFactory.create(dataRepository));
            this.sheetCache = DoubleCheck.provider(ResultLauncherModule.create(androidModule));
            this.questionSource = DoubleCheck.provider(QuestionSourceFactory.create(this.sessionKey, fragmentActivity, exerciseRecordManager, noteById, sheetCache));
            // The raw (Provider) casts here and below turn off generic checks for that argument,
            // so the compiler no longer checks that the element type matches the parameter. The
            // same provider object is passed either way.
            this.answerRecorder = DoubleCheck.provider(AnswerRecorderFactory.create(this.sessionKey, (Provider) practiceTimer, sheetCache, baseActivity));
            this.questionRenderer = DoubleCheck.provider(QuestionRendererFactory.create(this.exercise, baseActivity, questionSource, answerRecorder));
            this.choiceQuestionCreator = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(this.sessionKey, questionIndex, (Provider) practiceUserAnswerState, optionExcludeStorage, baseActivity, questionRenderer, questionSource, answerRecorder));
            this.blankFillingQuestionCreator = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(this.sessionKey, questionIndex, (Provider) practiceUserAnswerState, baseActivity, questionRenderer));
            this.subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEventsFactory.create(this.exercise, questionIds, (Provider) practiceUserAnswerState, baseActivity));
            // exerciseFeature is likewise always absent here, and ocrLauncher receives it in that
            // state.
            this.exerciseFeature = PracticeComponent.absentProvider();
            this.activity = DoubleCheck.provider(ExerciseFeatureModule.create(androidModule));
            // Unlike its neighbours, ocrLauncher is stored without DoubleCheck.provider.
            // writingFeedback takes this unwrapped provider.
            this.ocrLauncher = QuestionOcrLauncherFactory.create(this.sessionKey, this.exercise, exerciseFeature, sheetCache, activity);
            this.writingFeedback = DoubleCheck.provider(WritingFeedbackFactory.create(this.sessionKey, this.exercise, baseActivity, subjectExerciseEvents, questionIds, (Provider) sheetState, (Provider) practiceUserAnswerState, ocrLauncher));
            this.exerciseCache = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.writingQuestionCreator = DoubleCheck.provider(WritingQuestionCreatorFactory.create(this.exercise, questionIndex, (Provider) practiceUserAnswerState, baseActivity, writingFeedback, exerciseCache, questionRenderer));
            this.multiStepNestQuestionCreator = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(this.sessionKey, questionIndex, baseActivity, questionRenderer, (Provider) practiceUserAnswerState));
            this.keyboardUI = DoubleCheck.provider(KeyboardUIFactory.create(baseActivity));
            this.numberRelationshipQuestionCreator = DoubleCheck.provider(NumberRelationshipQuestionCreatorFactory.create(questionIndex, (Provider) practiceUserAnswerState, (Provider) sheetState, baseActivity, questionRenderer, keyboardUI));
            // optionComposer, a QuestionAnswerUpdater provider, is shared by every option-based creator
            // assigned from here through analysisArgumentQuestionCreator.
            this.optionComposer = DoubleCheck.provider(PairProviderFactory.create(questionIndex, (Provider) practiceUserAnswerState));
            this.linkUpQuestionComposer = DoubleCheck.provider(LinkUpQuestionComposerFactory.create(this.exercise, (Provider) practiceUserAnswerState, optionComposer, questionSource, baseActivity));
            this.answerValidator = DoubleCheck.provider(MultiStageOptionComposerFactory.create((Provider) practiceUserAnswerState, optionComposer, questionRenderer, baseActivity));
            this.questionMetaResolver = DoubleCheck.provider(GraphicsReasoningQuestionDelegateFactory.create((Provider) practiceUserAnswerState, optionComposer, questionRenderer, baseActivity));
            this.choiceDrawer = DoubleCheck.provider(DefaultChoiceDrawerFactory.create((Provider) practiceUserAnswerState, optionComposer, baseActivity, questionRenderer));
            this.stepFillingQuestionCreator = DoubleCheck.provider(StepFillingQuestionCreatorFactory.create(this.exercise, (Provider) practiceUserAnswerState, optionComposer, questionSource, baseActivity));
            this.compositeOptionComposer = DoubleCheck.provider(CompositeOptionComposerFactory.create((Provider) practiceUserAnswerState, optionComposer, questionRenderer, baseActivity));
            this.inlineOptionComposer = DoubleCheck.provider(InlineOptionComposerFactory.create((Provider) practiceUserAnswerState, optionComposer, questionRenderer, baseActivity));
            this.multiOptionComposer = DoubleCheck.provider(MultiOptionComposerFactory.create((Provider) practiceUserAnswerState, optionComposer, questionRenderer, baseActivity));
            this.sketchQuestionCreator = DoubleCheck.provider(SKetchQuestionCreatorFactory.create((Provider) practiceUserAnswerState, optionComposer, questionRenderer, baseActivity));
            this.interviewExamineQuestionCreator = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory.create((Provider) practiceUserAnswerState, optionComposer, questionRenderer, baseActivity));
            this.matchQuestionCreator = DoubleCheck.provider(MatchQuestionCreatorFactory.create((Provider) practiceUserAnswerState, optionComposer, questionSource, baseActivity));
            this.kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory.create((Provider) practiceUserAnswerState, optionComposer, questionSource, baseActivity));
            this.analysisArgumentQuestionCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory.create((Provider) practiceUserAnswerState, optionComposer, questionRenderer, baseActivity));
            this.keywordWritingQuestionCreator = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory.create(questionIndex, (Provider) practiceUserAnswerState, baseActivity, writingFeedback, exerciseCache, questionRenderer));
            this.legacyQuestionCreator = DoubleCheck.provider(LegacyQuestionCreatorFactory.create(this.exercise, baseActivity));
            this.solutionLoader = DoubleCheck.provider(UnsupportedQuestionViewCreatorFactory.create(baseActivity, questionRenderer));
            // The router takes every question creator at once, so all of them, including
            // solutionLoader, must already be assigned.
            this.questionCreatorMap = DoubleCheck.provider(QuestionCreatorRouterFactory.create(
                    this.exercise,
                    choiceQuestionCreator,
                    blankFillingQuestionCreator,
                    writingQuestionCreator,
                    multiStepNestQuestionCreator,
                    numberRelationshipQuestionCreator,
                    linkUpQuestionComposer,
                    answerValidator,
                    questionMetaResolver,
                    choiceDrawer,
                    stepFillingQuestionCreator,
                    compositeOptionComposer,
                    inlineOptionComposer,
                    multiOptionComposer,
                    sketchQuestionCreator,
                    interviewExamineQuestionCreator,
                    matchQuestionCreator,
                    kaoyanBlankQuestionCreator,
                    analysisArgumentQuestionCreator,
                    keywordWritingQuestionCreator,
                    legacyQuestionCreator,
                    solutionLoader));
            this.materialQuestionComposer = DoubleCheck.provider(MaterialQuestionComposerFactory.create(this.sessionKey, sheet, (Provider) sheetState, baseActivity));
            this.manualSubmitQuestionUIComposer = DoubleCheck.provider(ManualSubmitQuestionUIComposerFactory.create(materialQuestionComposer, baseActivity));
            this.questionComposer = DoubleCheck.provider(QuestionComposerFactory.create(materialQuestionComposer, manualSubmitQuestionUIComposer, baseActivity));
            // Each request opens a new solution sub-component builder.
            this.solutionBuilderProvider = new Provider<SolutionComponent3.Builder>() {
                @Override
                public SolutionComponent3.Builder get() {
                    // The enclosing component itself is passed, so every solution component reads
                    // the same provider fields as the practice screen, including
                    // practiceUserAnswerState, sheetState and solutionDataSource.
                    return new SolutionComponentBuilder(componentImpl);
                }
            };
            this.solutionDataSource = DoubleCheck.provider(SolutionDataSourceFactory.create((Provider) practiceUserAnswerState, (Provider) sheetState));
            this.solutionPageFactory = DoubleCheck.provider(SolutionPageFactoryProvider.create(solutionBuilderProvider, solutionDataSource));
            // Here the solution page path joins the question path. This binding takes the creator
            // router, the composer, and solutionPageFactory, which holds solutionBuilderProvider.
            this.questionToSolutionUI = DoubleCheck.provider(QuestionToSolutionUIFactory.create((Provider) practiceUserAnswerState, questionCreatorMap, (Provider) questionComposer, solutionPageFactory));
            this.favoriteRepository = DoubleCheck.provider(FavoriteStateStoreFactory.create(this.sessionKey, questionIds, dataCache));
            this.favoriteUI = DoubleCheck.provider(FavoriteUIFactory.create(exerciseRecordManager, favoriteRepository, baseActivity));
            this.noticeUI = DoubleCheck.provider(NoticeUIFactory.create(this.sessionKey, baseActivity));
            // solutionParams is assigned just before questionCardById, its first consumer here.
            // SolutionActions and allItems in each solution component also read it.
            this.solutionParams = InstanceFactory.of(solutionParams);
            this.questionCardById = DoubleCheck.provider(QuestionCardByIdFactory.create(this.sessionKey, this.solutionParams, this.exercise, questionIds, (Provider) sheetState, (Provider) solutionDataSource, dataCache));
            this.integerSource = DoubleCheck.provider(IntegerSourceFactory.create());
            this.quickAskUI = DoubleCheck.provider(QuickAskUIFactory.create(this.sessionKey, this.exercise, questionCardById, exerciseRecordManager, integerSource, baseActivity));
            this.practiceStore = DoubleCheck.provider(ScratchControllerFactory.create(this.sessionKey, (Provider) sheetState));
            this.learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.sessionKey, baseActivity));
            // removeUI and extraPageProvider both take practiceQuestionsAdapter, so it must stay
            // above them.
            this.practiceQuestionsAdapter = DoubleCheck.provider(PracticeQuestionsAdapterFactory.create(questionIndex, (Provider) sheetState, questionToSolutionUI, favoriteUI, noticeUI, quickAskUI, (Provider) practiceStore, learnTimeCollecter));
            this.dialogManager = DoubleCheck.provider(DialogManagerModule.create(androidModule));
            this.wrongQuestionStore = DoubleCheck.provider(WrongQuestionBarFactory.create(this.exercise, exerciseRecordManager, exerciseCache));
            this.removeUI = DoubleCheck.provider(RemoveUIFactory.create(this.sessionKey, questionIndex, storage, practiceQuestionsAdapter, dialogManager, baseActivity));
            this.bottomPanel = DoubleCheck.provider(BottomPanelFactory.create(this.sessionKey, this.exercise, questionIndex, storage, wrongQuestionStore, favoriteUI, removeUI, baseActivity));
            // indexManager comes from the caller and is wrapped as given.
            this.practiceIndexManager = InstanceFactory.of(indexManager);
            this.extraPageProvider = DoubleCheck.provider(PracticeExtraPageProviderFactory.create(storage, practiceUserAnswerState, practiceQuestionsAdapter, baseActivity));
            // practiceSession is assigned only after all of its inputs, and create() returns its
            // value.
            this.practiceSession = DoubleCheck.provider(PracticeExerciseLayoutFactory.create(
                    storage,
                    questionIndex,
                    questionIndexUI,
                    practiceQuestionsAdapter,
                    dialogManager,
                    baseActivity,
                    (Provider) bottomPanel,
                    quickAskUI,
                    practiceIndexManager,
                    extraPageProvider,
                    practiceTimer,
                    (Provider) solutionDataSource,
                    learnTimeCollecter));
            // Nothing above this point reads the providers assigned from here on.
            // SolutionComponentImpl reads them through componentImpl when it is constructed, so
            // they must be set before the first solution component is built.
            this.questionMetaById = DoubleCheck.provider(QuestionMetaByIdFactory.create(dataRepository));
            this.solutionInfoFactory = DoubleCheck.provider(SolutionInfoFactoryProvider.create());
            this.episodesById = DoubleCheck.provider(EpisodesByIdFactory.create(dataRepository));
            this.memberShipState = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivity));
            this.memberChecker = DoubleCheck.provider(MemberCheckerFactory.create(this.sessionKey, this.exercise, (Provider) sheetState, memberShipState, baseActivity));
            this.idNamesById = DoubleCheck.provider(IdNamesByIdFactory.create(dataRepository));
            this.ratingSource = DoubleCheck.provider(RatingSourceFactory.create());
        }

        @Override
        public ExerciseViewCreator builder() {
            // Returns a new ExerciseViewCreator.Default on each call, with nothing taken from this
            // component.
            return new ExerciseViewCreator.Default();
        }

        @Override
        public ViewListener2 create() {
            // The layout is requested only here, after initialize has wired every provider.
            return practiceSession.get();
        }
    }

    /**
     * One instance exists per built solution. It adds bindings for a single Solution, exerciseId
     * and pageConfig, and reads everything else from the practice component through componentImpl.
     */
    public static final class SolutionComponentImpl implements SolutionComponent3 {
        public Provider<List<BaseSolutionItem>> relatedItems;
        public Provider<RelatedExerciseItem> relatedExerciseItem;
        public Provider<LawSectionDelegate> solutionAbstractItem;
        public Provider<NoteSectionItem> solutionDetailItem;
        public Provider<SolutionTagItem> solutionTagItem;
        public Provider<DTYSLabelItem> dtysLabelItem;
        public Provider<SpuInfo> dtysItemHolder;
        public Provider<List<BaseSolutionItem>> allItems;
        public Provider<ItemSelectionTracker> solutionPanel;
        public Provider<Solution> solution;
        public Provider<UserAnswer> userAnswer;
        public Provider<Long> exerciseId;
        public Provider<QuestionAnalysis> questionAnalysis;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswer;
        public Provider<WritingAnalysis> writingAnalysis;
        public Provider<Answer> answer;
        public Provider<View> view;
        public Provider<BlanksViewBuilder> bindingHelper;
        public Provider<NumberRelationshipSolutionItem> sheetHelper;
        public Provider<SolutionItemFactory> exerciseSession;
        public Provider<LifecycleOwner> pageConfig;
        public Provider<SolutionAccuracyItem> solutionPresenter;
        public Provider<SolutionTranslationItem> noteEditor;
        public Provider<CommentManager> commentManager;
        public Provider<SolutionStzdSection> favoriteManager;
        public Provider<QuestionReporter> questionReporter;
        public Provider<SolutionActions> solutionActions;
        public Provider<EpisodeMemberSection> rewardManager;
        public Provider<SolutionRouter> solutionRouter;
        public Provider<SolutionAnalytics> solutionAnalytics;
        public Provider<SolutionCollector> solutionCollector;
        public Provider<List<BaseSolutionItem>> solutionItems;
        public Provider<KeypointSectionRender> solutionTitleItem;
        public final SolutionComponentImpl self = this;
        /**
         * Every componentImpl provider used below is shared with the practice screen and with
         * other solution components built from the same parent.
         */
        public final PracticeComponentImpl componentImpl;

        public SolutionComponentImpl(
                PracticeComponentImpl componentImpl,
                SolutionViewModule solutionViewModule,
                Solution solution,
                Long exerciseId,
                LifecycleOwner pageConfig) {
            this.componentImpl = componentImpl;
            initialize(solutionViewModule, solution, exerciseId, pageConfig);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public final void initialize(
                SolutionViewModule solutionViewModule,
                Solution solution,
                Long exerciseId,
                LifecycleOwner pageConfig) {
            this.solution = InstanceFactory.of(solution);
            // The user answer for this solution is taken from the parent's solutionDataSource,
            // which is built from practice-level answer and sheet state.
            this.userAnswer = UserAnswerProvider.create(componentImpl.solutionDataSource, this.solution);
            this.exerciseId = InstanceFactory.of(exerciseId);
            // questionAnalysis, primeManualUserAnswer and writingAnalysis all come from
            // solutionViewModule with this exerciseId. When the builder got no module, this is a
            // default SolutionViewModule.
            this.questionAnalysis = QuestionAnalysisFactory.create(solutionViewModule, this.exerciseId);
            this.primeManualUserAnswer = PrimeManualAnswerProvider.create(solutionViewModule, this.exerciseId);
            this.writingAnalysis = WritingAnalysisProvider.create(solutionViewModule, this.exerciseId);
            // answer is derived from userAnswer, so view and everything else taking answer rest on
            // the same source.
            this.answer = AnswerProviders.wrap(this.userAnswer);
            // Only view and solutionPanel are wrapped in DoubleCheck.provider. The other providers
            // in this component are stored as their factories return them.
            this.view = DoubleCheck.provider(ProvidedViewFactory.create(
                    componentImpl.sessionKey,
                    componentImpl.exercise,
                    this.solution,
                    this.answer,
                    componentImpl.sheet,
                    componentImpl.questionSource,
                    componentImpl.exerciseRecordManager,
                    componentImpl.activity));
            this.bindingHelper = SolutionFactory2.create(this.solution, componentImpl.baseActivity);
            this.sheetHelper = SolutionPresenterFactory4.create(
                    this.solution,
                    this.userAnswer,
                    this.bindingHelper,
                    componentImpl.baseActivity);
            this.exerciseSession = AnalysisPresenterFactory.create(
                    this.solution,
                    this.userAnswer,
                    this.questionAnalysis,
                    this.primeManualUserAnswer,
                    this.writingAnalysis,
                    this.view,
                    componentImpl.questionSource,
                    componentImpl.fragmentActivity,
                    this.sheetHelper);
            this.pageConfig = InstanceFactory.of(pageConfig);
            this.solutionPresenter = SolutionDataFactory2.create(
                    componentImpl.sessionKey,
                    this.solution,
                    this.userAnswer,
                    componentImpl.questionMetaById,
                    componentImpl.solutionInfoFactory,
                    this.pageConfig);
            this.noteEditor = SolutionDetailFactory.create(this.solution, componentImpl.questionSource);
            this.commentManager = CommentManagerFactory.create(
                    this.exerciseId,
                    componentImpl.episodesById,
                    this.pageConfig,
                    componentImpl.fragmentActivity);
            this.favoriteManager = SolutionStzdFactory.create(this.solution, componentImpl.questionSource);
            this.questionReporter = QuestionReporterFactory.create(
                    componentImpl.sessionKey,
                    this.exerciseId,
                    componentImpl.exerciseRecordManager,
                    componentImpl.episodesById,
                    this.pageConfig,
                    componentImpl.baseActivity);
            this.solutionActions = SolutionActionsFactory.create(
                    componentImpl.sessionKey,
                    this.solution,
                    componentImpl.solutionParams,
                    componentImpl.fragmentActivity,
                    this.pageConfig,
                    componentImpl.episodesById);
            this.rewardManager = EpisodeMemberSectionFactory.create(
                    componentImpl.sessionKey,
                    this.exerciseId,
                    componentImpl.fragmentActivity,
                    this.pageConfig,
                    componentImpl.memberShipState,
                    componentImpl.episodesById,
                    componentImpl.memberChecker);
            this.solutionRouter = SolutionRouterFactory.create(
                    componentImpl.fragmentActivity,
                    this.pageConfig,
                    this.exerciseId,
                    componentImpl.episodesById);
            this.solutionAnalytics = SolutionAnalyticsFactory.create(this.solution, componentImpl.questionSource);
            this.solutionCollector = SolutionCollectorFactory.create(
                    this.primeManualUserAnswer,
                    this.questionAnalysis,
                    componentImpl.questionSource);
            this.solutionItems = SolutionItemsFactory.create(
                    this.primeManualUserAnswer,
                    this.solutionCollector,
                    componentImpl.questionSource);
            this.solutionTitleItem = KeypointSectionRenderFactory.create(
                    componentImpl.sessionKey,
                    this.exerciseId,
                    componentImpl.questionCardById,
                    this.pageConfig);
            this.relatedItems = SolutionRelatedItemsFactory.create(this.questionAnalysis);
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(
                    componentImpl.sessionKey,
                    componentImpl.sheet,
                    this.exerciseId,
                    componentImpl.solutionDataSource,
                    componentImpl.sheetCache,
                    componentImpl.dataCache,
                    this.pageConfig);
            this.solutionAbstractItem = LawSectionDelegateFactory.create(
                    componentImpl.sessionKey,
                    this.solution,
                    componentImpl.idNamesById,
                    this.pageConfig,
                    componentImpl.fragmentActivity);
            this.solutionDetailItem = NoteSectionItemFactory.create(
                    componentImpl.sessionKey,
                    this.solution,
                    componentImpl.fragmentActivity);
            this.solutionTagItem = SolutionTagItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(
                    componentImpl.sessionKey,
                    this.solution,
                    this.pageConfig,
                    componentImpl.memberShipState,
                    componentImpl.questionSource);
            this.dtysItemHolder = SpuInfoFactory.create(
                    componentImpl.sessionKey,
                    this.exerciseId,
                    componentImpl.exerciseRecordManager,
                    componentImpl.noteById,
                    this.pageConfig,
                    componentImpl.sheetCache);
            // allItems gathers the section providers assigned above, so each one must be set
            // before this call.
            this.allItems = SolutionComponent_DependencyModule_AllItemsFactory.create(
                    componentImpl.questionSource,
                    this.solution,
                    componentImpl.solutionParams,
                    this.noteEditor,
                    this.commentManager,
                    this.favoriteManager,
                    this.questionReporter,
                    this.solutionActions,
                    this.rewardManager,
                    this.solutionRouter,
                    this.solutionAnalytics,
                    this.solutionItems,
                    this.solutionTitleItem,
                    this.relatedItems,
                    this.relatedExerciseItem,
                    this.solutionAbstractItem,
                    this.solutionDetailItem,
                    this.solutionTagItem,
                    this.dtysLabelItem,
                    this.dtysItemHolder);
            this.solutionPanel = DoubleCheck.provider(SolutionPanelFactory.create(
                    this.exerciseSession,
                    this.solutionPresenter,
                    this.allItems));
        }

        @Override
        public SolutionView getComponent() {
            // A new SolutionView is made on each call. view is passed as DoubleCheck.lazy(view)
            // instead of view.get(), so the view is not requested here.
            return new SolutionView(
                    solutionPanel.get(),
                    componentImpl.ratingSource.get(),
                    DoubleCheck.lazy(view),
                    componentImpl.fragmentActivity.get());
        }
    }

    /**
     * Builds one solution component for the given parent. solution, exerciseId and pageConfig are
     * required; the module is optional.
     */
    public static final class SolutionComponentBuilder implements SolutionComponent3.Builder {
        public Solution solution;
        public Long exerciseId;
        public LifecycleOwner pageConfig;
        public SolutionViewModule moduleHolder;
        public final PracticeComponentImpl componentImpl;

        public SolutionComponentBuilder(PracticeComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public SolutionComponent3 build() {
            // Only these three inputs are checked; moduleHolder falls back to a default below.
            Preconditions.checkBuilderRequirement(solution, Solution.class);
            Preconditions.checkBuilderRequirement(exerciseId, Long.class);
            Preconditions.checkBuilderRequirement(pageConfig, LifecycleOwner.class);
            // The default module is stored in moduleHolder. A second build() on the same builder
            // reuses it, along with the other stored inputs.
            if (moduleHolder == null) {
                this.moduleHolder = new SolutionViewModule();
            }
            return new SolutionComponentImpl(componentImpl, moduleHolder, solution, exerciseId, pageConfig);
        }

        @Override
        public SolutionComponentBuilder setSolutionMeta(LifecycleOwner pageConfig) {
            this.pageConfig = Preconditions.checkNotNull(pageConfig);
            return this;
        }

        @Override
        public SolutionComponentBuilder setExerciseId(long exerciseId) {
            this.exerciseId = Preconditions.checkNotNull(exerciseId);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionSource(SolutionViewModule solutionViewModule) {
            this.moduleHolder = Preconditions.checkNotNull(solutionViewModule);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolution(Solution solution) {
            this.solution = Preconditions.checkNotNull(solution);
            return this;
        }
    }

    /**
     * The factory holds no state. Each create() call builds a new PracticeComponentImpl with its
     * own set of providers.
     */
    public static final class PracticeComponentFactory implements ExerciseFragmentFactory2.Factory {
        @Override
        public ExerciseFragmentFactory2 create(
                AndroidModule androidModule,
                ExerciseFeaturesModule exerciseModule,
                String sessionKey,
                Exercise exercise,
                PracticeIndexManager indexManager,
                SolutionParams solutionParams
        ) {
            // All six arguments are checked before construction. sessionKey, exercise,
            // indexManager and solutionParams are then wrapped with InstanceFactory.of, while
            // androidModule and exerciseModule go to module calls.
            Preconditions.checkNotNull(androidModule);
            Preconditions.checkNotNull(exerciseModule);
            Preconditions.checkNotNull(sessionKey);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(solutionParams);
            return new PracticeComponentImpl(
                    androidModule,
                    exerciseModule,
                    sessionKey,
                    exercise,
                    indexManager,
                    solutionParams);
        }

        public PracticeComponentFactory() {
        }
    }
}
