package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionDiagnose;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskQuestion;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

/**
 * Wires the solution screen for one exercise: one component per exercise, plus one subcomponent
 * per solution.
 */
public final class ExerciseComponent2 {

    /**
     * Each call returns a new builder. Builders keep no state between calls.
     */
    public static SolutionModuleFactory.CreateFactory newBuilder() {
        return new ExerciseComponentBuilder();
    }

    public static final class ExerciseComponentBuilder implements SolutionModuleFactory.CreateFactory {
        @Override
        public SolutionModuleFactory newComponent(String exerciseKey,
                                                  Exercise exercise,
                                                  QuickAskQuestion quickAskQuestion,
                                                  SolutionParams solutionParams, SolutionListResolver solutionListResolver,
                                                  ActivityContext fbAndroidModule,
                                                  List<PageAreaInfo> pageAreaInfos,
                                                  DataModule dataModule, ExerciseModule exerciseModule) {
            // Every argument must be non-null. All nine are checked before any provider is
            // created.
            Preconditions2.checkNotNull(exerciseKey);
            Preconditions2.checkNotNull(exercise);
            Preconditions2.checkNotNull(quickAskQuestion);
            Preconditions2.checkNotNull(solutionParams);
            Preconditions2.checkNotNull(solutionListResolver);
            Preconditions2.checkNotNull(fbAndroidModule);
            Preconditions2.checkNotNull(pageAreaInfos);
            Preconditions2.checkNotNull(dataModule);
            Preconditions2.checkNotNull(exerciseModule);
            // The ExtraSectionModule is always created here, so callers cannot supply their own.
            return new ExerciseComponentImpl(fbAndroidModule, exerciseModule, solutionListResolver, dataModule, new ExtraSectionModule(), exerciseKey,
                    exercise,
                    quickAskQuestion,
                    solutionParams, pageAreaInfos);
        }

        public ExerciseComponentBuilder() {
        }
    }

    /**
     * Graph for a single solution. Nothing is cached at this level: each build method makes new
     * objects on every call, and shared state comes only from componentImpl providers.
     */
    public static final class SolutionSubcomponentImpl implements SolutionComponent4 {
        public final SolutionSubcomponentImpl self = this;
        public final ExerciseComponentImpl componentImpl;
        public final SolutionViewModule manualAnswer;
        public final Solution solution;
        public final Question question;
        public final Long solutionId;
        public final LifecycleOwner pageInfo;
        /**
         * userAnswer is the only input the builder does not require, so it may be null here and is
         * passed on as is.
         */
        public final UserAnswer userAnswer;

        public SolutionSubcomponentImpl(ExerciseComponentImpl componentImpl, SolutionViewModule manualAnswer, Question question, Solution solution, Long solutionId,
                                        UserAnswer userAnswer,
                                        LifecycleOwner page) {
            this.componentImpl = componentImpl;
            this.manualAnswer = manualAnswer;
            this.solution = solution;
            this.question = question;
            this.solutionId = solutionId;
            this.pageInfo = page;
            this.userAnswer = userAnswer;
        }

        @Override
        public SolutionPresenter getPresenter() {
            // One call builds QuestionContentSection, EpisodeMemberSection and
            // SolutionSourceSection twice each, once through buildSheetInfo and once through
            // buildPanelParams. The two copies are distinct objects.
            return new SolutionPresenter(buildSheetParams());
        }

        public final ItemSelectionTracker buildSheetParams() {
            return CombinedTrackerFactory.create(componentImpl.sheet.get(), manualAnswer.getCourse(), buildSheetInfo(), buildPanelParams());
        }

        public final EpisodeMemberSection buildHeaderParams() {
            return new EpisodeMemberSection(componentImpl.exerciseKey, solutionId, componentImpl.fragmentActivity.get(),
                    pageInfo, componentImpl.memberShipProvider.get(),
                    componentImpl.episodeProvider.get(),
                    componentImpl.questionNoteProvider.get());
        }

        public final ItemSelectionTracker buildSheetInfo() {
            return SolutionViewModelFactory2.create(componentImpl.sheet.get(), manualAnswer.getCourse(), componentImpl.solutionParams,
                    solution, componentImpl.userAnswerCache.get(),
                    buildQuestionParams(), buildSectionParams(), buildHeaderParams(), buildWordParams(),
                    buildDidParams(), buildShareParams(), buildDiagnoseParams(), buildNoteParams(), componentImpl.extraSectionProvider.get());
        }

        public final ItemSelectionTracker buildPanelParams() {
            return SolutionPresenterFactory6.create(solution, componentImpl.userAnswerCache.get(), buildQuestionParams(), buildHeaderParams(),
                    buildAnswerStats(), buildUserAnswerList(),
                    buildRenderParams(), buildNoteParams());
        }

        public final List<BaseSolutionItem> buildUserAnswerList() {
            return PrimeManualAnswerConverter.convert(getPrimeManualUserAnswer(), componentImpl.userAnswerCache.get());
        }

        public final SpuInfo buildShareParams() {
            return new SpuInfo(componentImpl.exerciseKey, solutionId, componentImpl.questionCardProvider.get(), pageInfo);
        }

        public final ManualAnswerRender buildRenderParams() {
            return new ManualAnswerRender(getPrimeManualUserAnswer(), getQuestionAnalysis(), componentImpl.userAnswerCache.get());
        }

        public final PrimeManualAnswerItem buildAnswerStats() {
            return new PrimeManualAnswerItem(componentImpl.exerciseKey, componentImpl.exerciseData, getPrimeManualUserAnswer(),
                    userAnswer, getQuestionAnalysis(), componentImpl.pageAreaInfos, componentImpl.userAnswerCache.get(),
                    BaseActivityFactory.provide(componentImpl.coursePeer));
        }

        public final PrimeManualUserAnswer getPrimeManualUserAnswer() {
            // Every manualAnswer lookup is keyed by solutionId and repeated on each call.
            // getQuestionAnalysis alone runs several times per presenter.
            return manualAnswer.getPrimeManualUserAnswer(solutionId);
        }

        public final QuestionAnalysis getQuestionAnalysis() {
            return manualAnswer.getQuestionAnalysis(solutionId);
        }

        public final QuestionAnalysisItem buildDidParams() {
            return new QuestionAnalysisItem(getQuestionAnalysis());
        }

        public final QuestionDiagnose getQuestionDiagnose() {
            return manualAnswer.getQuestionDiagnose(solutionId);
        }

        public final EssayDiagnoseItem buildDiagnoseParams() {
            return new EssayDiagnoseItem(getQuestionDiagnose());
        }

        public final SolutionSourceSection buildNoteParams() {
            return new SolutionSourceSection(componentImpl.exerciseData, solution, componentImpl.sourceLoaderProvider.get(), pageInfo);
        }

        public final QuestionContentSection buildQuestionParams() {
            return new QuestionContentSection(componentImpl.exerciseKey, question, getQuestionAnalysis(), componentImpl.questionPairProvider.get(),
                    componentImpl.ubbFormatter.get(),
                    componentImpl.userAnswerCache.get());
        }

        public final EpisodeSection buildSectionParams() {
            return new EpisodeSection(componentImpl.fragmentActivity.get(), pageInfo, solutionId, componentImpl.episodeProvider.get());
        }

        public final SolutionExerciseRender buildWordParams() {
            return new SolutionExerciseRender(componentImpl.exerciseData, userAnswer,
                    getQuestionAnalysis(), componentImpl.userAnswerCache.get());
        }
    }

    /**
     * build() requires question, solution, solutionId and session. userAnswer is optional, and a
     * missing course falls back to a default module.
     */
    public static final class SolutionSubcomponentBuilder implements SolutionComponent4.Builder {
        public final ExerciseComponentImpl componentImpl;
        public Question question;
        public Solution solution;
        public Long solutionId;
        public UserAnswer userAnswer;
        public LifecycleOwner pageInfo;
        public SolutionViewModule manualAnswer;

        public SolutionSubcomponentBuilder(ExerciseComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public SolutionComponent4 build() {
            Preconditions2.checkBuilderRequirement(question, Question.class);
            Preconditions2.checkBuilderRequirement(solution, Solution.class);
            Preconditions2.checkBuilderRequirement(solutionId, Long.class);
            Preconditions2.checkBuilderRequirement(pageInfo, LifecycleOwner.class);
            // The default is stored on the builder, so a second build() from the same builder
            // reuses this same SolutionViewModule.
            if (manualAnswer == null) {
                this.manualAnswer = new SolutionViewModule();
            }
            return new SolutionSubcomponentImpl(componentImpl, manualAnswer, question, solution, solutionId, userAnswer, pageInfo);
        }

        @Override
        public SolutionSubcomponentBuilder setUserAnswer(UserAnswer userAnswer) {
            this.userAnswer = userAnswer;
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSession(LifecycleOwner pageInfo) {
            this.pageInfo = Preconditions2.checkNotNull(pageInfo);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setQuestion(Question question) {
            this.question = Preconditions2.checkNotNull(question);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionId(long solutionId) {
            // The primitive long is boxed here, so this check cannot fail. solutionId is null only
            // when this setter was never called.
            this.solutionId = Preconditions2.checkNotNull(solutionId);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setCourse(SolutionViewModule manualAnswer) {
            this.manualAnswer = Preconditions2.checkNotNull(manualAnswer);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolution(Solution solution) {
            this.solution = Preconditions2.checkNotNull(solution);
            return this;
        }
    }


    /**
     * Top-level graph for one exercise. Providers are fields so that each solution subcomponent
     * can reach them through componentImpl.
     */
    public static final class ExerciseComponentImpl implements SolutionModuleFactory {
        public ecd<QuickAskQuestion> quickAskQuestion;
        public ecd<SolutionLiveDataSource> solutionSource;
        public ecd<SolutionPagerAdapter> solutionProvider;
        public ecd<SolutionPages> solutionCardProvider;
        public ecd<ClickTrackingWrapper> solutionRenderProvider;
        public ecd<ScratchController> solutionCacheProvider;
        public ecd<BaseActivity> activityProvider;
        public ecd<NoticeUI> noticeProvider;
        public ecd<ExerciseViewModel> learnTimeSource;
        public ecd<DownloadHelper> learnTimeProvider;
        public ecd<DownloadHelper> learnTimeCollector;
        public ecd<ExerciseSolution> solutionParamsProvider;
        public ecd<SolutionOption> solutionOptionProvider;
        public ecd<SolutionParams> paramsProvider;
        public ecd<IdNameMap<Long, QuestionCard>> questionCardProvider;
        public ecd<Provider4<Integer>> scoreProvider;
        public ecd<QuickAskUI> quickAskProvider;
        public ecd<MemberShipState> memberShipProvider;
        public ecd<QuestionNotes> questionNoteProvider;
        public ecd<LearnTimeCollecter> collecterProvider;
        public ecd<SolutionController> componentProvider;
        public ecd<androidx.arch.core.util.Function<Question, Question>> questionPairProvider;
        public ecd<IdNameMap<Long, Map<Integer, Episode>>> episodeProvider;
        public ecd<SolutionSourceLoader> sourceLoaderProvider;
        public ecd<ExtraSection> extraSectionSource;
        public ecd<ExtraSection> extraSectionProvider;
        public ecd<CourseContextEnv> sharedState;
        public ecd<Exercise> exercise;
        public ecd<List<Solution>> solutionList;
        public ecd<List<Question>> questionList;
        public ecd<Optional<List<Question>>> optionalQuestions;
        public ecd<List<Long>> questionIds;
        public ecd<Sheet> sheet;
        public ecd<List<Material>> materials;
        public ecd<String> exerciseKey2;
        public ecd<UbbView.ImageProcessor2> ubbFormatter;
        public ecd<FragmentActivity> fragmentActivity;
        public ecd<CourseContext> exerciseStore;
        public ecd<CourseContext> noteStore;
        public ecd<ViewModelStoreOwner> timerState;
        public ecd<RequestParams> smartPenState;
        public ecd<IdNameMap<Long, Note>> notes;
        public ecd<ResultLauncher> pageAreaState;
        public ecd<NoteMarkFactory> userAnswerCache;
        public ecd<ExerciseData> answerState;
        public ecd<SolutionComponent4.Builder> solutionBuilderProvider;
        /**
         * Used inside the anonymous provider below, where "this" would mean the provider instead
         * of the component.
         */
        public final ExerciseComponentImpl self = this;
        public final SolutionParams solutionParams;
        public final String exerciseKey;
        public final Exercise exerciseData;
        public final List<PageAreaInfo> pageAreaInfos;
        public final ActivityContext coursePeer;

        public ExerciseComponentImpl(ActivityContext coursePeer, ExerciseModule exerciseModule, SolutionListResolver solutionListResolver, DataModule dataModule,
                                     ExtraSectionModule extraSectionModule, String exerciseKey, Exercise exerciseData, QuickAskQuestion quickAskQuestion,
                                     SolutionParams solutionParams, List<PageAreaInfo> pageAreaInfos) {
            this.solutionParams = solutionParams;
            this.exerciseKey = exerciseKey;
            this.exerciseData = exerciseData;
            this.pageAreaInfos = pageAreaInfos;
            this.coursePeer = coursePeer;
            initialize(coursePeer, exerciseModule, solutionListResolver, dataModule, extraSectionModule, exerciseKey, exerciseData, quickAskQuestion,
                    solutionParams, pageAreaInfos);
        }

        /**
         * Order matters. Each line reads fields assigned above it, and a field used before its
         * assignment is still null and reaches its factory as null. For example, questionList
         * needs solutionList, and questionIds needs exercise and optionalQuestions.
         */
        public final void initialize(final ActivityContext coursePeer, final ExerciseModule exerciseModule,
                                     SolutionListResolver solutionListResolver, final DataModule dataModule,
                                     final ExtraSectionModule extraSectionModule, final String exerciseKey, final Exercise exerciseData, final QuickAskQuestion quickAskQuestion, final SolutionParams solutionParams, final List<PageAreaInfo> pageAreaInfos) {
            this.sharedState = l34.b(CourseContextEnvFactory.create());
            this.exercise = mp7.a(exerciseData);
            this.solutionList = l34.b(SolutionListFactory.create(solutionListResolver));
            this.questionList = l34.b(QuestionsFromSolutionsFactory.create(solutionListResolver, solutionList));
            // Unlike most providers here, this one is not passed through l34.b. The same holds for
            // activityProvider, learnTimeSource and solutionBuilderProvider.
            this.optionalQuestions = OptionalProvider.createOptional(questionList);
            this.questionIds = l34.b(QuestionIdsFactory.create(exercise, optionalQuestions));
            this.sheet = l34.b(SheetProvider.of(exercise));
            this.materials = l34.b(MaterialListProvider.create(solutionListResolver));

            // Holds the same key as the exerciseKey field, in provider form, for the factories
            // below.
            this.exerciseKey2 = mp7.a(exerciseKey);
            this.ubbFormatter = l34.b(UbbViewProvider.create(exerciseKey2));

            this.fragmentActivity = l34.b(FragmentActivityFactory.create(coursePeer));
            this.exerciseStore = l34.b(CourseContextFactory.create(dataModule, exerciseKey2, exercise));
            this.noteStore = l34.b(ProvidesFactory.create(dataModule, exerciseStore));
            this.timerState = l34.b(HostActivityFactory.create(coursePeer, fragmentActivity));
            this.smartPenState = l34.b(RequestParamsFactory.create(exerciseKey2, questionIds, timerState));
            this.notes = l34.b(NoteStoreFactory.create(smartPenState));
            this.pageAreaState = l34.b(ResultLauncherFactory.create(coursePeer));
            this.userAnswerCache = l34.b(NoteMarkFactoryProvider.create(exerciseKey2, fragmentActivity, noteStore, notes, pageAreaState));
            this.answerState = l34.b(ExerciseDataFactory2.create(exercise, sheet, materials, ubbFormatter, userAnswerCache));
            // Returns a fresh builder on every get(), each one bound to this component.
            this.solutionBuilderProvider = new ecd<SolutionComponent4.Builder>() {
                @Override
                public SolutionComponent4.Builder get() {
                    return new SolutionSubcomponentBuilder(self);
                }
            };
            // The parameter shadows this field, so the next lines use "this." to pass the provider
            // rather than the raw QuickAskQuestion.
            this.quickAskQuestion = mp7.a(quickAskQuestion);
            this.solutionSource = l34.b(SolutionLiveDataSourceFactory.create(solutionList));
            this.solutionProvider = l34.b(SolutionPagerAdapterFactory.create(this.quickAskQuestion, solutionSource));
            this.solutionCardProvider = l34.b(SolutionPagesFactory.create(solutionList, solutionBuilderProvider, solutionProvider));
            this.solutionRenderProvider = l34.b(ClickTrackingWrapperFactory.create());
            this.solutionCacheProvider = l34.b(ScratchControllerFactory.create(exercise, noteStore, solutionRenderProvider));
            this.activityProvider = BaseActivityFactory.create(coursePeer);
            this.noticeProvider = l34.b(NoticeUIFactory.create(exerciseKey2, activityProvider));
            this.learnTimeSource = ExerciseViewModelFactory.create(exerciseKey2, exercise, solutionProvider, activityProvider);
            this.learnTimeProvider = l34.b(DownloadHelperFactory.create(exerciseModule, learnTimeSource));
            // Takes learnTimeProvider as input, so it must stay after that line.
            this.learnTimeCollector = l34.b(DownloadHelperDecoratorFactory.create(exerciseModule, learnTimeProvider));
            this.solutionParamsProvider = l34.b(ExerciseSolutionFactory5.create(exerciseKey2, exercise, materials, solutionCacheProvider
                    , noticeProvider, learnTimeCollector, activityProvider, questionIds));
            this.solutionOptionProvider = l34.b(SolutionOptionFactory.create(noteStore));
            // Wraps the same object that the solutionParams field holds.
            this.paramsProvider = mp7.a(solutionParams);
            this.questionCardProvider = l34.b(QuestionCardMapFactory.create(exerciseKey2, paramsProvider, exercise, questionIds,
                    solutionSource, solutionProvider, timerState)
            );

            this.scoreProvider = l34.b(IntegerSourceFactory.getInstance());
            this.quickAskProvider = l34.b(QuickAskUIFactory.create(exerciseKey2, exercise, questionCardProvider, noteStore,
                    scoreProvider, activityProvider));

            this.memberShipProvider = l34.b(MemberShipStateFactory.create(fragmentActivity));
            this.questionNoteProvider = l34.b(QuestionNotesFactory.create(exerciseKey2, exercise, solutionSource, memberShipProvider,
                    activityProvider));
            this.collecterProvider = l34.b(LearnTimeCollecterFactory.create(exerciseKey2, activityProvider));
            this.componentProvider = l34.b(SolutionControllerFactory.create(exercise, questionIds, answerState, solutionCardProvider
                    , solutionParamsProvider, solutionOptionProvider,
                    quickAskProvider, questionNoteProvider, activityProvider, collecterProvider));
            this.questionPairProvider = l34.b(QuestionTransformerFactory.create(solutionListResolver));
            this.episodeProvider = l34.b(EpisodeMapProvider.create(smartPenState));
            this.sourceLoaderProvider = l34.b(SolutionSourceLoaderFactory.create(exerciseKey2, questionIds, timerState));
            this.extraSectionSource = l34.b(ExtraSectionSourceFactory.create(extraSectionModule));
            this.extraSectionProvider = l34.b(ExtraSectionFactory.create(extraSectionModule, extraSectionSource));
        }

        @Override
        public CourseContextEnv getSharedState() {
            return sharedState.get();
        }

        @Override
        public ViewListener2 create() {
            return componentProvider.get();
        }
    }

    /**
     * Adapts a provider to Optional. get() uses Guava's Optional.of, so the result is never
     * absent, and a null from the delegate throws NullPointerException.
     */
    public static final class OptionalProvider<T> implements ecd<Optional<T>> {
        public final ecd<T> delegate;

        public OptionalProvider(ecd<T> delegate) {
            this.delegate = Preconditions2.checkNotNull(delegate);
        }

        /**
         * The raw signature lets the caller assign the result to a typed field without a cast. The
         * element type is not checked.
         */
        public static ecd createOptional(ecd delegate) {
            return of(delegate);
        }

        public static <T> ecd<Optional<T>> of(ecd<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }

}
