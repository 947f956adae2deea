/*
 * Assembles the object graph behind an exercise's solution screen using Dagger providers.
 * newBuilder hands out a CreateFactory whose newComponent checks nine inputs and builds
 * ExerciseComponentImpl; its initialize method wires all provider fields from those inputs in
 * dependency order. The component exposes the shared CourseContextEnv and a SolutionController as
 * ViewListener2, and its solutionBuilderProvider yields a SolutionSubcomponentBuilder for each
 * solution page. Each built SolutionSubcomponentImpl combines per-page inputs with the parent's
 * providers to produce a SolutionPresenter. OptionalProvider adapts a provider into one that
 * returns a Guava Optional.
 */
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
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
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
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseComponent2 {

    /**
     * Each call returns a new ExerciseComponentBuilder, which has no fields of its own.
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
                                                  ExerciseFeaturesModule dataModule, ExerciseModule exerciseModule) {
            // Every argument is required: Preconditions.checkNotNull throws NullPointerException
            // on the first null, before any component state exists.
            Preconditions.checkNotNull(exerciseKey);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(quickAskQuestion);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(solutionListResolver);
            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(pageAreaInfos);
            Preconditions.checkNotNull(dataModule);
            Preconditions.checkNotNull(exerciseModule);
            // A new ExtraSectionModule is created here rather than supplied, so each component
            // gets its own. The constructor's argument order differs from newComponent's parameter
            // order.
            return new ExerciseComponentImpl(fbAndroidModule, exerciseModule, solutionListResolver, dataModule, new ExtraSectionModule(), exerciseKey,
                    exercise,
                    quickAskQuestion,
                    solutionParams, pageAreaInfos);
        }

        public ExerciseComponentBuilder() {
        }
    }

    /**
     * Per-solution child of ExerciseComponentImpl. It holds one question, solution and id plus the
     * page's LifecycleOwner, and reads shared objects through componentImpl's providers and plain
     * fields.
     */
    public static final class SolutionSubcomponentImpl implements SolutionComponent4 {
        public final SolutionSubcomponentImpl self = this;
        public final ExerciseComponentImpl componentImpl;
        public final SolutionViewModule manualAnswer;
        public final Solution solution;
        public final Question question;
        /**
         * The builder fills this from a primitive long and requires it, so instances made by the
         * builder never have it null.
         */
        public final Long solutionId;
        public final LifecycleOwner pageInfo;
        /**
         * May be null, because the builder does not require a user answer.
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
            return new SolutionPresenter(buildSheetParams());
        }

        /**
         * Combines the sheet, the course from manualAnswer and the two trackers below through
         * CombinedTrackerFactory.
         */
        public final ItemSelectionTracker buildSheetParams() {
            return CombinedTrackerFactory.create(componentImpl.sheet.get(), manualAnswer.getCourse(), buildSheetInfo(), buildPanelParams());
        }

        /**
         * Reads exerciseKey and the solution id directly, and pulls the activity, membership
         * state, episode map and question notes through the parent's providers with a get() call
         * each time.
         */
        public final EpisodeMemberSection buildHeaderParams() {
            return new EpisodeMemberSection(componentImpl.exerciseKey, solutionId, componentImpl.fragmentActivity.get(),
                    pageInfo, componentImpl.memberShipProvider.get(),
                    componentImpl.episodeProvider.get(),
                    componentImpl.questionNoteProvider.get());
        }

        /**
         * Gathers the fourteen inputs for SolutionViewModelFactory2, and every build call here
         * constructs new objects. The parent's solutionParams field is passed directly rather than
         * through paramsProvider.
         */
        public final ItemSelectionTracker buildSheetInfo() {
            return SolutionViewModelFactory2.create(componentImpl.sheet.get(), manualAnswer.getCourse(), componentImpl.solutionParams,
                    solution, componentImpl.userAnswerCache.get(),
                    buildQuestionParams(), buildSectionParams(), buildHeaderParams(), buildWordParams(),
                    buildDidParams(), buildShareParams(), buildDiagnoseParams(), buildNoteParams(), componentImpl.extraSectionProvider.get());
        }

        /**
         * Feeds SolutionPresenterFactory6 the manual-answer pieces (answer statistics, converted
         * user answers and the render) alongside the question, header and note sections.
         */
        public final ItemSelectionTracker buildPanelParams() {
            return SolutionPresenterFactory6.create(solution, componentImpl.userAnswerCache.get(), buildQuestionParams(), buildHeaderParams(),
                    buildAnswerStats(), buildUserAnswerList(),
                    buildRenderParams(), buildNoteParams());
        }

        public final List<BaseSolutionItem> buildUserAnswerList() {
            // Converts this solution id's prime manual user answer into list items, using the
            // parent's NoteMarkFactory.
            return PrimeManualAnswerConverter.convert(getPrimeManualUserAnswer(), componentImpl.userAnswerCache.get());
        }

        public final SpuInfo buildShareParams() {
            return new SpuInfo(componentImpl.exerciseKey, solutionId, componentImpl.questionCardProvider.get(), pageInfo);
        }

        public final ManualAnswerRender buildRenderParams() {
            return new ManualAnswerRender(getPrimeManualUserAnswer(), getQuestionAnalysis(), componentImpl.userAnswerCache.get());
        }

        public final PrimeManualAnswerItem buildAnswerStats() {
            // Unlike the other builders, this gets the BaseActivity by calling
            // BaseActivityFactory.provide on the parent's ActivityContext directly instead of
            // through activityProvider. The userAnswer passed here may be null.
            return new PrimeManualAnswerItem(componentImpl.exerciseKey, componentImpl.exerciseData, getPrimeManualUserAnswer(),
                    userAnswer, getQuestionAnalysis(), componentImpl.pageAreaInfos, componentImpl.userAnswerCache.get(),
                    BaseActivityFactory.provide(componentImpl.coursePeer));
        }

        /**
         * The three lookups below each key manualAnswer by solutionId and run again on every call;
         * nothing is stored on this object.
         */
        public final PrimeManualUserAnswer getPrimeManualUserAnswer() {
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
            // Passes the parent's exerciseKey field, not the exerciseKey2 provider, together with
            // this page's question and analysis.
            return new QuestionContentSection(componentImpl.exerciseKey, question, getQuestionAnalysis(), componentImpl.questionPairProvider.get(),
                    componentImpl.ubbFormatter.get(),
                    componentImpl.userAnswerCache.get());
        }

        public final EpisodeSection buildSectionParams() {
            // Uses the same episode map provider as buildHeaderParams, resolved again on each
            // call.
            return new EpisodeSection(componentImpl.fragmentActivity.get(), pageInfo, solutionId, componentImpl.episodeProvider.get());
        }

        public final SolutionExerciseRender buildWordParams() {
            // Combines the parent's whole Exercise with this page's possibly null userAnswer and
            // its analysis.
            return new SolutionExerciseRender(componentImpl.exerciseData, userAnswer,
                    getQuestionAnalysis(), componentImpl.userAnswerCache.get());
        }
    }

    /**
     * Collects per-solution inputs through chained setters. All setters except setUserAnswer
     * reject null at once, and build requires the question, solution, solution id and
     * LifecycleOwner to have been set.
     */
    public static final class SolutionSubcomponentBuilder implements SolutionComponent4.Builder {
        public final ExerciseComponentImpl componentImpl;
        public Question question;
        public Solution solution;
        public Long solutionId;
        public UserAnswer userAnswer;
        public LifecycleOwner pageInfo;
        /**
         * Optional: build substitutes a new SolutionViewModule when none was set.
         */
        public SolutionViewModule manualAnswer;

        public SolutionSubcomponentBuilder(ExerciseComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public SolutionComponent4 build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when a
            // required value was never set.
            Preconditions.checkBuilderRequirement(question, Question.class);
            Preconditions.checkBuilderRequirement(solution, Solution.class);
            Preconditions.checkBuilderRequirement(solutionId, Long.class);
            Preconditions.checkBuilderRequirement(pageInfo, LifecycleOwner.class);
            // The default is stored back into the field, so a second build on the same builder
            // reuses that same SolutionViewModule.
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
            this.pageInfo = Preconditions.checkNotNull(pageInfo);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setQuestion(Question question) {
            this.question = Preconditions.checkNotNull(question);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionId(long solutionId) {
            // The primitive is autoboxed before the check, so this check cannot fail and the field
            // is non-null afterwards.
            this.solutionId = Preconditions.checkNotNull(solutionId);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setCourse(SolutionViewModule manualAnswer) {
            this.manualAnswer = Preconditions.checkNotNull(manualAnswer);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolution(Solution solution) {
            this.solution = Preconditions.checkNotNull(solution);
            return this;
        }
    }


    /**
     * Root component. It keeps the raw inputs as final fields for the subcomponents and holds one
     * Provider field per binding, each assigned in initialize.
     */
    public static final class ExerciseComponentImpl implements SolutionModuleFactory {
        public Provider<QuickAskQuestion> quickAskQuestion;
        public Provider<SolutionLiveDataSource> solutionSource;
        public Provider<SolutionPagerAdapter> solutionProvider;
        public Provider<SolutionPages> solutionCardProvider;
        public Provider<ClickTrackingWrapper> solutionRenderProvider;
        public Provider<ScratchController> solutionCacheProvider;
        public Provider<BaseActivity> activityProvider;
        public Provider<NoticeUI> noticeProvider;
        public Provider<ExerciseViewModel> learnTimeSource;
        public Provider<DownloadHelper> learnTimeProvider;
        public Provider<DownloadHelper> learnTimeCollector;
        public Provider<ExerciseSolution> solutionParamsProvider;
        public Provider<SolutionOption> solutionOptionProvider;
        public Provider<SolutionParams> paramsProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardProvider;
        public Provider<Provider4<Integer>> scoreProvider;
        public Provider<QuickAskUI> quickAskProvider;
        public Provider<MemberShipState> memberShipProvider;
        public Provider<QuestionNotes> questionNoteProvider;
        public Provider<LearnTimeCollecter> collecterProvider;
        public Provider<SolutionController> componentProvider;
        public Provider<androidx.arch.core.util.Function<Question, Question>> questionPairProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeProvider;
        public Provider<SolutionSourceLoader> sourceLoaderProvider;
        public Provider<ExtraSection> extraSectionSource;
        public Provider<ExtraSection> extraSectionProvider;
        public Provider<CourseContextEnv> sharedState;
        public Provider<Exercise> exercise;
        public Provider<List<Solution>> solutionList;
        public Provider<List<Question>> questionList;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<Sheet> sheet;
        public Provider<List<Material>> materials;
        public Provider<String> exerciseKey2;
        public Provider<UbbView.ImageProcessor2> ubbFormatter;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<DataService> exerciseStore;
        public Provider<DataService> noteStore;
        public Provider<ViewModelStoreOwner> timerState;
        public Provider<RequestParams> smartPenState;
        public Provider<DataMap<Long, Note>> notes;
        public Provider<ResultLauncher> pageAreaState;
        public Provider<NoteMarkFactory> userAnswerCache;
        public Provider<ExerciseData> answerState;
        public Provider<SolutionComponent4.Builder> solutionBuilderProvider;
        /**
         * Captured by the anonymous builder provider, so each SolutionSubcomponentBuilder points
         * back at this component.
         */
        public final ExerciseComponentImpl self = this;
        public final SolutionParams solutionParams;
        public final String exerciseKey;
        public final Exercise exerciseData;
        public final List<PageAreaInfo> pageAreaInfos;
        public final ActivityContext coursePeer;

        public ExerciseComponentImpl(ActivityContext coursePeer, ExerciseModule exerciseModule, SolutionListResolver solutionListResolver, ExerciseFeaturesModule dataModule,
                                     ExtraSectionModule extraSectionModule, String exerciseKey, Exercise exerciseData, QuickAskQuestion quickAskQuestion,
                                     SolutionParams solutionParams, List<PageAreaInfo> pageAreaInfos) {
            // SolutionSubcomponentImpl reads these plain fields directly, bypassing the provider
            // wrappers built in initialize.
            this.solutionParams = solutionParams;
            this.exerciseKey = exerciseKey;
            this.exerciseData = exerciseData;
            this.pageAreaInfos = pageAreaInfos;
            this.coursePeer = coursePeer;
            initialize(coursePeer, exerciseModule, solutionListResolver, dataModule, extraSectionModule, exerciseKey, exerciseData, quickAskQuestion,
                    solutionParams, pageAreaInfos);
        }

        /**
         * Order matters throughout: each factory receives the current value of the Provider fields
         * it depends on, so passing a field before it is assigned would hand that factory null.
         * For example, solutionCardProvider needs solutionList, solutionBuilderProvider and
         * solutionProvider assigned first.
         */
        public final void initialize(final ActivityContext coursePeer, final ExerciseModule exerciseModule,
                                     SolutionListResolver solutionListResolver, final ExerciseFeaturesModule dataModule,
                                     final ExtraSectionModule extraSectionModule, final String exerciseKey, final Exercise exerciseData, final QuickAskQuestion quickAskQuestion, final SolutionParams solutionParams, final List<PageAreaInfo> pageAreaInfos) {
            // Depends on none of the inputs, so it can come first.
            this.sharedState = DoubleCheck.provider(CourseContextEnvFactory.create());
            // InstanceFactory returns the very object it was given, so exercise, exerciseKey2,
            // quickAskQuestion and paramsProvider always yield the constructor's arguments.
            this.exercise = InstanceFactory.create(exerciseData);
            this.solutionList = DoubleCheck.provider(SolutionListFactory.create(solutionListResolver));
            // The question list is derived from the resolver plus the solution list, which is why
            // solutionList is assigned just before.
            this.questionList = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, solutionList));
            // Adapts the question list into Optional form for QuestionIdsFactory. get on the
            // result calls questionList.get and throws NullPointerException if that returns null.
            this.optionalQuestions = OptionalProvider.createOptional(questionList);
            this.questionIds = DoubleCheck.provider(QuestionIdsFactory.create(exercise, optionalQuestions));
            this.sheet = DoubleCheck.provider(SheetProvider.of(exercise));
            this.materials = DoubleCheck.provider(MaterialListProvider.create(solutionListResolver));

            this.exerciseKey2 = InstanceFactory.create(exerciseKey);
            this.ubbFormatter = DoubleCheck.provider(UbbViewProvider.create(exerciseKey2));

            this.fragmentActivity = DoubleCheck.provider(FragmentActivityFactory.create(coursePeer));
            this.exerciseStore = DoubleCheck.provider(CourseContextFactory.create(dataModule, exerciseKey2, exercise));
            // noteStore is built on top of exerciseStore; both are DataService, so they are
            // distinct bindings of the same type.
            this.noteStore = DoubleCheck.provider(ProvidesFactory.create(dataModule, exerciseStore));
            this.timerState = DoubleCheck.provider(HostActivityFactory.create(coursePeer, fragmentActivity));
            // The RequestParams built here from the key, question ids and timerState feed both
            // notes and, later, episodeProvider.
            this.smartPenState = DoubleCheck.provider(RequestParamsFactory.create(exerciseKey2, questionIds, timerState));
            this.notes = DoubleCheck.provider(NoteStoreFactory.create(smartPenState));
            this.pageAreaState = DoubleCheck.provider(ResultLauncherFactory.create(coursePeer));
            // The NoteMarkFactory depends on five earlier bindings, so it must stay after them. It
            // is also passed into several subcomponent builders.
            this.userAnswerCache = DoubleCheck.provider(NoteMarkFactoryProvider.create(exerciseKey2, fragmentActivity, noteStore, notes, pageAreaState));
            this.answerState = DoubleCheck.provider(ExerciseDataFactory2.create(exercise, sheet, materials, ubbFormatter, userAnswerCache));
            // Not wrapped in DoubleCheck: get builds a new SolutionSubcomponentBuilder every time,
            // so no builder state is shared between solution pages.
            this.solutionBuilderProvider = new Provider<SolutionComponent4.Builder>() {
                @Override
                public SolutionComponent4.Builder get() {
                    return new SolutionSubcomponentBuilder(self);
                }
            };
            this.quickAskQuestion = InstanceFactory.create(quickAskQuestion);
            this.solutionSource = DoubleCheck.provider(SolutionLiveDataSourceFactory.create(solutionList));
            // The parameter quickAskQuestion shadows the field, so this. is needed to pass the
            // Provider assigned just above rather than the raw object.
            this.solutionProvider = DoubleCheck.provider(SolutionPagerAdapterFactory.create(this.quickAskQuestion, solutionSource));
            this.solutionCardProvider = DoubleCheck.provider(SolutionPagesFactory.create(solutionList, solutionBuilderProvider, solutionProvider));
            this.solutionRenderProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.solutionCacheProvider = DoubleCheck.provider(ScratchControllerFactory.create(exercise, noteStore, solutionRenderProvider));
            // activityProvider and learnTimeSource are used as their factories return them,
            // without the DoubleCheck.provider wrapper that most other bindings get.
            this.activityProvider = BaseActivityFactory.create(coursePeer);
            this.noticeProvider = DoubleCheck.provider(NoticeUIFactory.create(exerciseKey2, activityProvider));
            this.learnTimeSource = ExerciseViewModelFactory.create(exerciseKey2, exercise, solutionProvider, activityProvider);
            // learnTimeProvider is a DownloadHelper from the exercise module, and
            // learnTimeCollector decorates it. Only the decorated one reaches
            // solutionParamsProvider.
            this.learnTimeProvider = DoubleCheck.provider(DownloadHelperFactory.create(exerciseModule, learnTimeSource));
            this.learnTimeCollector = DoubleCheck.provider(DownloadHelperDecoratorFactory.create(exerciseModule, learnTimeProvider));
            this.solutionParamsProvider = DoubleCheck.provider(ExerciseSolutionFactory5.create(exerciseKey2, exercise, materials, solutionCacheProvider
                    , noticeProvider, learnTimeCollector, activityProvider, questionIds));
            this.solutionOptionProvider = DoubleCheck.provider(SolutionOptionFactory.create(noteStore));
            this.paramsProvider = InstanceFactory.create(solutionParams);
            this.questionCardProvider = DoubleCheck.provider(QuestionCardMapFactory.create(exerciseKey2, paramsProvider, exercise, questionIds,
                    solutionSource, solutionProvider, timerState)
            );

            // IntegerSourceFactory.getInstance takes no inputs, and its result feeds only
            // quickAskProvider.
            this.scoreProvider = DoubleCheck.provider(IntegerSourceFactory.getInstance());
            this.quickAskProvider = DoubleCheck.provider(QuickAskUIFactory.create(exerciseKey2, exercise, questionCardProvider, noteStore,
                    scoreProvider, activityProvider));

            this.memberShipProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivity));
            this.questionNoteProvider = DoubleCheck.provider(QuestionNotesFactory.create(exerciseKey2, exercise, solutionSource, memberShipProvider,
                    activityProvider));
            this.collecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseKey2, activityProvider));
            // The SolutionController returned by create depends on ten bindings, so it is assigned
            // after all of them.
            this.componentProvider = DoubleCheck.provider(SolutionControllerFactory.create(exercise, questionIds, answerState, solutionCardProvider
                    , solutionParamsProvider, solutionOptionProvider,
                    quickAskProvider, questionNoteProvider, activityProvider, collecterProvider));
            // questionPairProvider, episodeProvider and sourceLoaderProvider are read only by
            // SolutionSubcomponentImpl, not by other factories here.
            this.questionPairProvider = DoubleCheck.provider(QuestionTransformerFactory.create(solutionListResolver));
            this.episodeProvider = DoubleCheck.provider(EpisodeMapProvider.create(smartPenState));
            this.sourceLoaderProvider = DoubleCheck.provider(SolutionSourceLoaderFactory.create(exerciseKey2, questionIds, timerState));
            this.extraSectionSource = DoubleCheck.provider(ExtraSectionSourceFactory.create(extraSectionModule));
            // extraSectionProvider wraps extraSectionSource; both come from the per-component
            // ExtraSectionModule created in newComponent.
            this.extraSectionProvider = DoubleCheck.provider(ExtraSectionFactory.create(extraSectionModule, extraSectionSource));
        }

        @Override
        public CourseContextEnv getSharedState() {
            // Exposes the CourseContextEnv binding, which was built without any of this
            // component's inputs.
            return sharedState.get();
        }

        @Override
        public ViewListener2 create() {
            // Returns the SolutionController binding as the ViewListener2 the caller works with.
            return componentProvider.get();
        }
    }

    /**
     * Adapts a Provider<T> into a Provider<Optional<T>> and calls the delegate on every get.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            // A null delegate fails here, at construction, rather than on the first get.
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * A raw-typed entry point that lets the result be assigned to a typed Provider field
         * without a cast; it only forwards to of.
         */
        public static Provider createOptional(Provider delegate) {
            return of(delegate);
        }

        public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException when the delegate returns null, so an absent
            // value is never represented as Optional.absent.
            return Optional.of(delegate.get());
        }
    }

}
