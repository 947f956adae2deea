/*
 * Wires the objects behind a question-solution screen and builds one object graph per solution
 * page. A builder collects the screen's inputs, checks the required ones and hands them to
 * SolutionComponentImpl, whose initialize assigns every provider in dependency order, so each
 * factory receives providers that are already set. SolutionComponentImpl also fills the shared
 * SolutionPageParent fields. For each page, a SolutionSubcomponentBuilder takes the page's
 * solution, question id and lifecycle owner. SolutionSubcomponentImpl then combines them with the
 * parent's providers into the page's section items and content. The screen's entry point is
 * create, which returns the SolutionUI, and a page's entry point is getComponent.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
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
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.objective.solution.SolutionUI;
import com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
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
 * Holds no state of its own: it only groups the builder, the screen graph, the page graph and the
 * Optional adapter they use.
 */
public final class SolutionComponents {

    /**
     * Each call returns a new, empty builder, so separate screens never share inputs through it.
     */
    public static SolutionComponentBuilder builder() {
        return new SolutionComponentBuilder();
    }

    /**
     * Collects the screen's inputs. Each setter returns the same builder for chaining. Setters
     * that use Preconditions.checkNotNull throw NullPointerException at the call on a null
     * argument. containerView and timerParam accept null, and handlerFactory has no setter at all.
     */
    public static final class SolutionComponentBuilder {
        /**
         * Source of the activity-level objects: BaseActivity, FragmentActivity, the ViewModel
         * store owner, DialogManager, the result launcher and Activity are all derived from it in
         * initialize.
         */
        public ActivityContext appModule;

        public Exercise exercise;

        public SolutionParams solutionParams;

        /**
         * Optional. It may stay null because initialize wraps it with
         * InstanceFactory.createNullable rather than create.
         */
        public Function<ViewGroup, View> containerView;

        public String stringKey;

        public IndexManager indexManager;

        public SolutionListResolver solutionListResolver;

        public SolutionSource solutionSource;

        /**
         * Optional. It is passed to the component as is, null included.
         */
        public TimerParam timerParam;

        /**
         * No setter assigns this, so build fills it with a new SolutionHandlerFactory. The same
         * instance then feeds both playback-gate factories.
         */
        public SolutionHandlerFactory handlerFactory;
        public SolutionComponentBuilder setAppModule(ActivityContext appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public SolutionComponentBuilder setExercise(Exercise exercise) {
            this.exercise = Preconditions.checkNotNull(exercise);
            return this;
        }

        public SolutionComponentBuilder setSolutionParams(SolutionParams solutionParams) {
            this.solutionParams = Preconditions.checkNotNull(solutionParams);
            return this;
        }

        /**
         * Unlike most setters, this one performs no null check, matching the nullable wrapping the
         * component applies to this value.
         */
        public SolutionComponentBuilder setContainerView(Function<ViewGroup, View> containerView) {
            this.containerView = containerView;
            return this;
        }

        public SolutionComponentBuilder setStringKey(String stringKey) {
            this.stringKey = Preconditions.checkNotNull(stringKey);
            return this;
        }

        public SolutionComponentBuilder setIndexManager(IndexManager indexManager) {
            this.indexManager = Preconditions.checkNotNull(indexManager);
            return this;
        }

        public SolutionComponentBuilder setSolutionListResolver(SolutionListResolver solutionListResolver) {
            this.solutionListResolver = Preconditions.checkNotNull(solutionListResolver);
            return this;
        }

        public SolutionComponentBuilder setSolutionSource(SolutionSource solutionSource) {
            this.solutionSource = Preconditions.checkNotNull(solutionSource);
            return this;
        }

        public SolutionComponentBuilder setTimerParam(TimerParam timerParam) {
            this.timerParam = timerParam;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the first missing class in
         * this order. For example, with both solutionParams and exercise unset, the error names
         * SolutionParams. The builder is not cleared afterwards, so a second build call makes
         * another component from the same inputs and reuses the handlerFactory the first call
         * created.
         */
        public ExerciseComponentBase build() {
            Preconditions.checkBuilderRequirement(this.solutionParams, SolutionParams.class);
            Preconditions.checkBuilderRequirement(this.appModule, ActivityContext.class);
            Preconditions.checkBuilderRequirement(this.solutionListResolver, SolutionListResolver.class);
            if (this.handlerFactory == null) {
                this.handlerFactory = new SolutionHandlerFactory();
            }
            Preconditions.checkBuilderRequirement(this.exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(this.stringKey, String.class);
            Preconditions.checkBuilderRequirement(this.indexManager, IndexManager.class);
            Preconditions.checkBuilderRequirement(this.solutionSource, SolutionSource.class);
            return new SolutionComponentImpl(
                this.appModule,
                this.solutionListResolver,
                this.handlerFactory,
                this.solutionParams,
                this.exercise,
                this.timerParam,
                this.stringKey,
                this.indexManager,
                this.containerView,
                this.solutionSource);
        }
    }

    /**
     * Wraps another Provider so that its value is seen as a Guava Optional. The question list uses this
     * before questionIds is derived.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        /**
         * The wrapped provider. Each get call asks it again, so this class adds no caching of its
         * own.
         */
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * Raw-typed entry point. Callers that assign its result to a typed field get an unchecked
         * conversion.
         */
        public static Provider create(Provider delegate) {
            return create3(delegate);
        }

        public static <T> Provider<Optional<T>> create3(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Optional.of rejects null, so a delegate that yields null makes this call throw
            // NullPointerException instead of returning an absent Optional.
            return Optional.of(delegate.get());
        }
    }

    /**
     * The screen-wide providers a solution page's graph (SolutionSubcomponentImpl) reads. The
     * screen's component extends it; another screen's component (the exercise, practice or mkds
     * solution graphs) can fill one and hand it to new SolutionSubcomponentBuilder(parent) to
     * build the same solution pages. The page graph reads these fields when it is built.
     */
    public static class SolutionPageParent {
        /**
         * In SolutionComponentImpl, every field below except itemFilter is assigned in initialize.
         * A page graph reads the fields once, in its own initialize, so a field still unset at
         * that moment reaches the page factories as null.
         */
        public Provider<SolutionSource> solutionSourceProvider;
        public Provider<String> stringKey;
        public Provider<Exercise> exercise;
        public Provider<Sheet> sheetProvider;
        public Provider<NoteMarkFactory> noteMarkFactoryProvider;
        public Provider<DataService> courseContextProvider;
        public Provider<Activity> activityProvider;
        public Provider<BaseActivity> baseActivity;
        public Provider<FragmentActivity> fragmentActivity;
        /**
         * One of several DataMap caches (question meta, episode map, id-name list, note) that the
         * screen builds from the same request-params provider and that pages share through this
         * parent.
         */
        public Provider<DataMap<Long, QuestionMeta>> questionMetaCache;
        public Provider<SolutionAccuracyItem.AccuracyViewFactory> accuracyViewFactoryProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapCache;
        public Provider<SolutionParams> solutionParams;
        public Provider<MemberShipState> membershipStateProvider;
        public Provider<PageBinder> feedbackProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardCache;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<ViewModelStoreOwner> requestHelperProvider;
        public Provider<DataMap<Long, List<IdName>>> idNameListCache;
        public Provider<DataMap<Long, Note>> noteCache;
        public Provider<UserRepository> navigatorProvider;
        /**
         * Which of a page's section items are shown; null shows them all (the screen's template
         * item filter, as main DaggerSolutionModuleProvider's).
         */
        public AcceptAllFilter itemFilter;
    }

    /**
     * Builds the screen graph once in its constructor. It then serves both as the screen
     * component, through create, and as the parent every page graph reads.
     */
    public static final class SolutionComponentImpl extends SolutionPageParent implements ExerciseComponentBase {
        /**
         * Lets the anonymous provider in initialize pass this component to new page builders
         * without relying on an implicit outer reference.
         */
        public final SolutionComponentImpl solutionComponentImpl = this;

        public Provider<List<Solution>> solutions;

        public Provider<SolutionDataSource3> liveDataSourceProvider;

        public Provider<List<Question>> questions;

        /**
         * Optional view of the question list, built by OptionalProvider and consumed by the
         * question-id factory.
         */
        public Provider<Optional<List<Question>>> optionalQuestions;

        public Provider<List<Long>> questionIds;

        public Provider<IndexManager> indexManager;

        public Provider<ClickTrackingWrapper> clickTrackingProvider;

        public Provider<ScratchController> scratchControllerProvider;

        public Provider<CollectViewModel> favoriteManagerProvider;

        public Provider<FavoriteUI> favoriteUI;

        public Provider<PlaybackGate> playbackGateProvider;

        public Provider<PlaybackGate> wrappedPlaybackGateProvider;

        public Provider<DialogManager> dialogManager;

        public Provider<SolutionAnswerCardPresenter> answerCardPresenterProvider;

        public Provider<DownloadBarHelper> exerciseBarHelperProvider;

        public Provider<NoticeUI> noticeUI;

        public Provider<ExerciseBarController2> exerciseBarControllerProvider;

        /**
         * Each get call builds a fresh SolutionSubcomponentBuilder on this component, so every
         * page receives its own builder and its own set of page inputs.
         */
        public Provider<SolutionComponent3.Builder> subcomponentBuilderProvider;

        public Provider<QuestionPagerAdapter2.DefaultSolutionViewFactory> viewFactoryProvider;

        public Provider<Function<ViewGroup, View>> containerViewProvider;

        public Provider<Provider4<Integer>> intProvider;

        public Provider<QuickAskUI> quickAskUIProvider;

        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;

        public Provider<QuestionPagerAdapter2> pagerAdapterProvider;

        public Provider<ExerciseUIGroup> compositeListenerProvider;

        public Provider<SolutionUI> solutionUIProvider;

        public Provider<SolutionDataStore2> requestParamsProvider;

        /**
         * Performs no null checks itself. It relies on build having checked the required inputs;
         * even so, InstanceFactory.create on a null exercise, index manager, solution params, key
         * or solution source throws NullPointerException inside initialize.
         */
        public SolutionComponentImpl(
            ActivityContext appModuleParam,
            SolutionListResolver solutionListResolverParam,
            SolutionHandlerFactory handlerFactoryParam,
            SolutionParams solutionParamsParam,
            Exercise exerciseParam,
            TimerParam timerParamParam,
            String stringKeyParam,
            IndexManager indexManagerParam,
            Function<ViewGroup, View> containerViewParam,
            SolutionSource solutionSourceParam) {

            initialize(
                appModuleParam,
                solutionListResolverParam,
                handlerFactoryParam,
                solutionParamsParam,
                exerciseParam,
                timerParamParam,
                stringKeyParam,
                indexManagerParam,
                containerViewParam,
                solutionSourceParam);

        }

        /**
         * A factory receives the field value present at the moment of the call. So each provider
         * must be assigned before any line that passes it on: moving a line above the assignment
         * of one of its inputs would hand that factory null.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(
            final ActivityContext appModuleParam,
            final SolutionListResolver solutionListResolverParam,
            final SolutionHandlerFactory handlerFactoryParam,
            final SolutionParams solutionParamsParam,
            final Exercise exerciseParam,
            final TimerParam timerParamParam,
            final String stringKeyParam,
            final IndexManager indexManagerParam,
            final Function<ViewGroup, View> containerViewParam,
            final SolutionSource solutionSourceParam) {
            // Assigned first because the question ids, course context, scratch controller,
            // presenters, bars, caches and sheet all take it.
            this.exercise = InstanceFactory.create(exerciseParam);

            // The root of the data chain: the live data source below and the question list both
            // derive from this solution list.
            this.solutions = DoubleCheck.provider(SolutionListProvider.create(solutionListResolverParam));
            this.liveDataSourceProvider = DoubleCheck.provider(SolutionLiveDataSourceFactory.create(solutions));
            this.solutionSourceProvider = InstanceFactory.create(solutionSourceParam);

            // Uses the resolver together with the already-built solution list, so it must follow
            // solutions.
            this.questions = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolverParam, solutions));
            // create takes and returns the raw Provider type, so this assignment is unchecked, which
            // the @SuppressWarnings on initialize covers. questionIds sees the question list only
            // through this Optional view, so a null question list fails inside get.
            this.optionalQuestions = OptionalProvider.create(questions);
            // The question ids come from the exercise plus the Optional question view. Favorites,
            // question cards, request params and the SolutionUI all consume this provider.
            this.questionIds = DoubleCheck.provider(QuestionIdListFactory.create(exercise, optionalQuestions));

            this.indexManager = InstanceFactory.create(indexManagerParam);
            this.solutionParams = InstanceFactory.create(solutionParamsParam);
            this.stringKey = InstanceFactory.create(stringKeyParam);

            // Needs stringKey and exercise, which is why the three InstanceFactory lines above
            // come first.
            this.courseContextProvider = DoubleCheck.provider(CourseContextFactory.create(stringKey, exercise));
            this.clickTrackingProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.scratchControllerProvider = DoubleCheck.provider(ScratchControllerFactory.create(exercise, courseContextProvider, clickTrackingProvider));
            this.baseActivity = BaseActivityFactory.create(appModuleParam);
            // fragmentActivity must be set before the ViewModel-owner, membership, note-mark,
            // page-section and content lines that take it.
            this.fragmentActivity = DoubleCheck.provider(FragmentActivityProvider.create(appModuleParam));
            this.requestHelperProvider = DoubleCheck.provider(ViewModelProviderFactory.create(appModuleParam, fragmentActivity));
            this.favoriteManagerProvider = DoubleCheck.provider(FavoriteManagerFactory.create(stringKey, questionIds, requestHelperProvider));
            this.favoriteUI = DoubleCheck.provider(FavoriteUIProviderFactory.create(courseContextProvider, favoriteManagerProvider, baseActivity));
            // The raw gate. Only the decorator on the next line consumes it, and the presenter and
            // SolutionUI receive the decorated gate.
            this.playbackGateProvider = DoubleCheck.provider(PlaybackGateFactory.create(handlerFactoryParam, solutionParams, solutionSourceProvider, baseActivity));
            this.wrappedPlaybackGateProvider = DoubleCheck.provider(PlaybackGateDecoratorFactory.create(handlerFactoryParam, playbackGateProvider));
            this.dialogManager = DoubleCheck.provider(DialogManagerProvider.create(appModuleParam));
            // Ties the answer card to the live data, the favorite manager, the wrapped gate and
            // the dialog manager. It is consumed only by the exercise bar controller two lines
            // below.
            this.answerCardPresenterProvider = SolutionPresenterFactory2.create(exercise, solutionParams, liveDataSourceProvider, solutionSourceProvider, favoriteManagerProvider, wrappedPlaybackGateProvider, baseActivity, dialogManager);
            this.exerciseBarHelperProvider = DownloadBarHelperFactory.create(stringKey, exercise);
            this.noticeUI = DoubleCheck.provider(NoticeUIFactory.create(stringKey, baseActivity));
            // Gathers the scratch controller, favorite UI, answer card, download bar helper and
            // notice UI, so all of them must already be assigned.
            this.exerciseBarControllerProvider = ExerciseSolutionFactory7.create(exercise, solutionParams, scratchControllerProvider, baseActivity, favoriteUI, answerCardPresenterProvider, exerciseBarHelperProvider, noticeUI);
            // Each request builds a new subcomponent builder bound to this component
            this.subcomponentBuilderProvider = new Provider<SolutionComponent3.Builder>() {
                @Override
                public SolutionComponent3.Builder get() {
                    return new SolutionSubcomponentBuilder(solutionComponentImpl);
                }
            };
            this.viewFactoryProvider = DoubleCheck.provider(DefaultSolutionViewFactoryProvider.create(subcomponentBuilderProvider, solutionSourceProvider));
            // createNullable is used because containerView is optional; get then returns null when
            // none was set.
            this.containerViewProvider = InstanceFactory.createNullable(containerViewParam);
            // Question cards depend on both the question ids and the live data source. They feed
            // QuickAskUI here and each page's SPU info item.
            this.questionCardCache = DoubleCheck.provider(QuestionCardCacheFactory.create(stringKey, solutionParams, exercise, questionIds, liveDataSourceProvider, solutionSourceProvider, requestHelperProvider));
            this.intProvider = DoubleCheck.provider(NullableIntegerProvider.getInstance());
            this.quickAskUIProvider = DoubleCheck.provider(QuickAskUI_Factory.create(
                stringKey,
                exercise,
                questionCardCache,
                courseContextProvider,
                intProvider,
                baseActivity));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(stringKey, baseActivity));
            // The pager receives the page view factory, so pages are built on demand through
            // subcomponentBuilderProvider. It also shares the noticeUI, favoriteUI, QuickAskUI and
            // learn-time collector instances with the rest of the screen.
            this.pagerAdapterProvider = DoubleCheck.provider(QuestionPagerAdapterFactory.create(viewFactoryProvider, liveDataSourceProvider, containerViewProvider, noticeUI, favoriteUI, quickAskUIProvider, learnTimeCollecterProvider));
            this.membershipStateProvider = DoubleCheck.provider(MembershipStateFactory.create(fragmentActivity));
            this.feedbackProvider = DoubleCheck.provider(PageBinderFactory.create(stringKey, exercise, liveDataSourceProvider, membershipStateProvider, baseActivity));
            this.compositeListenerProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // The last screen-level node. It depends on nearly every provider above, so it must
            // stay below all of them.
            this.solutionUIProvider = DoubleCheck.provider(SolutionUIFactory.create(
                exercise,
                liveDataSourceProvider,
                solutionSourceProvider,
                questionIds,
                indexManager,
                exerciseBarControllerProvider,
                pagerAdapterProvider,
                quickAskUIProvider,
                feedbackProvider,
                wrappedPlaybackGateProvider,
                compositeListenerProvider,
                baseActivity,
                learnTimeCollecterProvider));
            // From here on, the fields exist mainly for page graphs: each is a SolutionPageParent
            // field that SolutionSubcomponentImpl reads, and none feeds the SolutionUI chain
            // above. They must all be set before the first page graph is built.
            this.sheetProvider = DoubleCheck.provider(SheetProvider.of(exercise));
            // One request-params provider backs the note, question-meta, episode-map and id-name
            // caches, so it has to precede all four lines.
            this.requestParamsProvider = DoubleCheck.provider(RequestParamsFactory.create(stringKey, questionIds, requestHelperProvider));
            this.noteCache = DoubleCheck.provider(NoteStoreFactory.create(requestParamsProvider));
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(appModuleParam));
            // Needs noteCache and resultLauncherProvider from the lines just above. Pages pass it
            // to most of their section factories.
            this.noteMarkFactoryProvider = DoubleCheck.provider(NoteMarkFactoryProvider.create(stringKey, fragmentActivity, courseContextProvider, noteCache, resultLauncherProvider));
            this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
            this.questionMetaCache = DoubleCheck.provider(QuestionMetaCacheFactory.create(requestParamsProvider));
            this.accuracyViewFactoryProvider = DoubleCheck.provider(AccuracyViewFactoryProvider.getInstance());
            this.episodeMapCache = DoubleCheck.provider(EpisodeMapProvider.create(requestParamsProvider));
            this.idNameListCache = DoubleCheck.provider(ProblemIdNamesProvider.create(requestParamsProvider));
            this.navigatorProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
        }

        /**
         * Each call asks solutionUIProvider again, and that provider is wrapped with
         * DoubleCheck.provider.
         */
        @Override
        public ViewListener2 create() {
            // The screen's ViewListener2 is the SolutionUI from solutionUIProvider. The
            // pager, exercise bar, feedback and gate it needs are wired in initialize.
            return solutionUIProvider.get();
        }
    }

    /**
     * Collects one page's inputs on top of a SolutionPageParent. The builder keeps the parent by
     * reference, so the page sees whatever the parent's fields hold when build runs.
     */
    public static final class SolutionSubcomponentBuilder implements SolutionComponent3.Builder {
        public final SolutionPageParent component;

        /**
         * Required. build fails with IllegalStateException if it is left null.
         */
        public Solution solution;

        /**
         * Optional. build supplies a new SolutionViewModule when none was set.
         */
        public SolutionViewModule module;

        /**
         * Required. It becomes viewHostProvider, the lifecycle owner that the page's section items
         * receive.
         */
        public LifecycleOwner subject;

        /**
         * Boxed so that build can detect the unset case as null.
         */
        public Long questionId;

        public SolutionSubcomponentBuilder(SolutionPageParent component) {
            this.component = component;
        }

        @Override
        public SolutionSubcomponentBuilder setSolution(Solution solution) {
            this.solution = Preconditions.checkNotNull(solution);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionSource(SolutionViewModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionMeta(LifecycleOwner subject) {
            this.subject = Preconditions.checkNotNull(subject);
            return this;
        }

        /**
         * The primitive long is boxed before the null check, so this check cannot fail. The
         * argument is stored as questionId despite the method's name.
         */
        @Override
        public SolutionSubcomponentBuilder setExerciseId(long questionId) {
            this.questionId = Preconditions.checkNotNull(questionId);
            return this;
        }

        /**
         * Checks run in the order solution, questionId, subject, so the first missing one is named
         * in the IllegalStateException. A missing module is never an error.
         */
        @Override
        public SolutionComponent3 build() {
            Preconditions.checkBuilderRequirement(this.solution, Solution.class);
            Preconditions.checkBuilderRequirement(this.questionId, Long.class);
            Preconditions.checkBuilderRequirement(this.subject, LifecycleOwner.class);
            if (this.module == null) {
                this.module = new SolutionViewModule();
            }
            return new SolutionSubcomponentImpl(component, module, solution, questionId, subject);
        }
    }

    /**
     * One page's graph. It reads the parent's providers once, builds the page's section items and
     * panel, and exposes them through getComponent.
     */
    public static final class SolutionSubcomponentImpl implements SolutionComponent3 {
        public final SolutionSubcomponentImpl solutionSubcomponentImpl = this;

        /**
         * Shared parent. The page keeps its providers by reference and does not copy their values.
         */
        public final SolutionPageParent component;

        public Provider<Solution> solutionProvider;

        public Provider<UserAnswer> userAnswerProvider;

        public Provider<Long> questionIdProvider;

        public Provider<QuestionAnalysis> analysisProvider;

        public Provider<PrimeManualUserAnswer> primeManualProvider;

        public Provider<WritingAnalysis> writingProvider;

        public Provider<Answer> answerProvider;

        public Provider<View> viewProvider;

        public Provider<BlanksViewBuilder> blanksViewBuilderProvider;

        public Provider<NumberRelationshipSolutionItem> numberRelationshipItemProvider;

        public Provider<SolutionItemFactory> itemFactoryProvider;

        public Provider<LifecycleOwner> viewHostProvider;

        public Provider<SolutionAccuracyItem> accuracyItemProvider;

        public Provider<SolutionTranslationItem> translationItemProvider;

        public Provider<EpisodePlayViewModel> memberHelperProvider;

        public Provider<SolutionStzdSection> stzdSectionProvider;

        public Provider<MnmsEpisodeSection> relatedHelperProvider;

        public Provider<SolutionNotesHelper> notesHelperProvider;

        public Provider<EpisodeMemberSection> episodeMemberSectionProvider;

        public Provider<SolutionLinkHelper> linkHelperProvider;

        public Provider<SolutionTagHelper> tagHelperProvider;

        public Provider<ManualAnalysisItem> manualAnalysisProvider;

        public Provider<List<SectionItem>> optionItemsProvider;

        public Provider<SpuInfo> spuInfoProvider;

        public Provider<List<SectionItem>> analysisItemsProvider;

        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;

        public Provider<KeypointSectionRender> keypointSectionProvider;

        public Provider<LawSectionDelegate> lawSectionProvider;

        public Provider<NoteSectionItem> noteSectionProvider;

        public Provider<DTYSLabelItem> dtysLabelItemProvider;

        public Provider<SolutionCardItem> cardItemProvider;

        public Provider<List<SectionItem>> sectionItemsProvider;

        public Provider<ItemVisibilityList> presenterProvider;

        /**
         * component is assigned before initialize because initialize reads its fields.
         */
        public SolutionSubcomponentImpl(
            SolutionPageParent component,
            SolutionViewModule moduleParam,
            Solution solutionParam,
            Long questionIdParam,
            LifecycleOwner subjectParam) {
            this.component = component;

            initialize(
                moduleParam,
                solutionParam,
                questionIdParam,
                subjectParam);

        }

        /**
         * As in the screen graph, each provider must be assigned before it is passed to a factory.
         * For instance, solutionProvider and questionIdProvider come first because almost every
         * later factory takes one of them.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(
            final SolutionViewModule moduleParam,
            final Solution solutionParam,
            final Long questionIdParam,
            final LifecycleOwner subjectParam) {
            this.solutionProvider = InstanceFactory.create(solutionParam);
            // Combines the screen's solution source with this page's solution, so it depends on
            // both graphs.
            this.userAnswerProvider = UserAnswerProvider.create(component.solutionSourceProvider, solutionProvider);
            this.questionIdProvider = InstanceFactory.create(questionIdParam);
            // The module and the question id drive all three analysis providers, including the
            // prime-manual and writing ones on the next two lines.
            this.analysisProvider = QuestionAnalysisFactory.create(moduleParam, questionIdProvider);
            this.primeManualProvider = PrimeManualAnswerProvider.create(moduleParam, questionIdProvider);
            this.writingProvider = WritingAnalysisProvider.create(moduleParam, questionIdProvider);
            this.answerProvider = AnswerMapper.provide(userAnswerProvider);
            // Wrapped with DoubleCheck.provider and read twice: by the item factory three lines
            // down, and lazily through getComponent.
            this.viewProvider = DoubleCheck.provider(ProvidedViewFactory.create(component.stringKey, component.exercise, solutionProvider, answerProvider, component.sheetProvider, component.noteMarkFactoryProvider, component.courseContextProvider, component.activityProvider));
            this.blanksViewBuilderProvider = SolutionFactory2.create(solutionProvider, component.baseActivity);
            this.numberRelationshipItemProvider = SolutionPresenterFactory4.create(solutionProvider, userAnswerProvider, blanksViewBuilderProvider, component.baseActivity);
            this.itemFactoryProvider = AnalysisPresenterFactory.create(solutionProvider, userAnswerProvider, analysisProvider, primeManualProvider, writingProvider, viewProvider, component.noteMarkFactoryProvider, component.fragmentActivity, numberRelationshipItemProvider);
            this.viewHostProvider = InstanceFactory.create(subjectParam);
            // The accuracy item mixes screen state (key, question-meta cache, accuracy view
            // factory) with page state (solution, user answer, lifecycle owner).
            this.accuracyItemProvider = SolutionDataFactory2.create(component.stringKey, solutionProvider, userAnswerProvider, component.questionMetaCache, component.accuracyViewFactoryProvider, viewHostProvider);
            this.translationItemProvider = SolutionDetailFactory.create(solutionProvider, component.noteMarkFactoryProvider);
            this.memberHelperProvider = EpisodePlayViewModelFactory.create(questionIdProvider, component.episodeMapCache, viewHostProvider, component.fragmentActivity);
            this.stzdSectionProvider = StzdSectionFactory.create(solutionProvider, component.noteMarkFactoryProvider);
            this.relatedHelperProvider = PresenterFactory2.create(component.stringKey, questionIdProvider, component.courseContextProvider, component.episodeMapCache, viewHostProvider, component.baseActivity);
            this.notesHelperProvider = SolutionNotesHelperFactory.create(component.stringKey, solutionProvider, component.solutionParams, component.fragmentActivity, viewHostProvider, component.episodeMapCache);
            this.episodeMemberSectionProvider = EpisodeMemberSectionFactory.create(component.stringKey, questionIdProvider, component.fragmentActivity, viewHostProvider, component.membershipStateProvider, component.episodeMapCache, component.feedbackProvider);
            this.linkHelperProvider = SolutionLinkHelperFactory.create(component.fragmentActivity, viewHostProvider, questionIdProvider, component.episodeMapCache);
            this.tagHelperProvider = SolutionFactory.create(solutionProvider, component.noteMarkFactoryProvider);
            this.manualAnalysisProvider = ManualAnalysisFactory.create(primeManualProvider, analysisProvider, component.noteMarkFactoryProvider);
            // Built from the prime-manual answer and the manual analysis item, so it must follow
            // manualAnalysisProvider.
            this.optionItemsProvider = SolutionOptionsFactory.create(primeManualProvider, manualAnalysisProvider, component.noteMarkFactoryProvider);
            this.spuInfoProvider = SpuInfoFactory.create(component.stringKey, questionIdProvider, component.questionCardCache, viewHostProvider);
            this.analysisItemsProvider = ItemListFactory.create(analysisProvider);
            this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create(component.stringKey, component.sheetProvider, questionIdProvider, component.solutionSourceProvider, component.resultLauncherProvider, component.requestHelperProvider, viewHostProvider);
            this.keypointSectionProvider = KeypointSectionRenderFactory.create(component.stringKey, solutionProvider, component.idNameListCache, viewHostProvider, component.fragmentActivity);
            this.lawSectionProvider = LawSectionDelegateFactory.create(component.stringKey, solutionProvider, component.fragmentActivity);
            this.noteSectionProvider = NoteSectionItemFactory.create(solutionProvider);
            this.dtysLabelItemProvider = DTYSLabelItemFactory.create(component.stringKey, solutionProvider, viewHostProvider, component.membershipStateProvider, component.noteMarkFactoryProvider);
            this.cardItemProvider = SolutionCardItemFactory.create(component.stringKey, questionIdProvider, component.courseContextProvider, component.noteCache, viewHostProvider, component.resultLauncherProvider);
            // Gathers the nineteen section-item providers built above into one list provider.
            // Every one of them must therefore already be assigned here.
            this.sectionItemsProvider = SolutionItemList.create(component.noteMarkFactoryProvider, solutionProvider, component.solutionParams, translationItemProvider, memberHelperProvider, stzdSectionProvider, relatedHelperProvider, notesHelperProvider, episodeMemberSectionProvider, linkHelperProvider, tagHelperProvider, optionItemsProvider, spuInfoProvider, analysisItemsProvider, relatedExerciseItemProvider, keypointSectionProvider, lawSectionProvider, noteSectionProvider, dtysLabelItemProvider, cardItemProvider);
            // A screen's item filter keeps only the section items it accepts.
            final AcceptAllFilter itemFilter = component.itemFilter;
            // With a filter, the list is narrowed in the original order. For example, items [A, B,
            // C] with a filter accepting A and C yield [A, C], and an empty source list yields an
            // empty list.
            if (itemFilter != null) {
                final Provider<List<SectionItem>> allItemsProvider = this.sectionItemsProvider;
                // The lambda captures the local itemFilter, so a later change to
                // component.itemFilter does not reach this page. Each get call rebuilds the full
                // list and filters it again, returning a new ArrayList.
                this.sectionItemsProvider = () -> {
                    List<SectionItem> items = new java.util.ArrayList<>();
                    for (SectionItem item : allItemsProvider.get()) {
                        if (itemFilter.accept(item)) {
                            items.add(item);
                        }
                    }
                    return items;
                };
            }
            // Must follow the filtering step: built earlier, the panel would receive the
            // unfiltered section provider.
            this.presenterProvider = DoubleCheck.provider(SolutionPanelItemsFactory.create(itemFactoryProvider, accuracyItemProvider, sectionItemsProvider));
        }

        /**
         * Each call creates a new SolutionContent. The page view is wrapped in
         * dagger.internal.DoubleCheck.lazy, so it is not requested until the Lazy is first read.
         */
        @Override
        public SolutionContent getComponent() {
            return new SolutionContent(
                presenterProvider.get(),
                component.navigatorProvider.get(),
                dagger.internal.DoubleCheck.lazy(viewProvider),
                component.fragmentActivity.get());
        }
    }
}
