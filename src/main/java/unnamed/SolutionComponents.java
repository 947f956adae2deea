package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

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
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.objective.solution.SolutionUI;
import com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

/**
 * Wires the solution screen. SolutionComponentImpl holds the screen-wide providers, and
 * SolutionSubcomponentBuilder builds one SolutionSubcomponentImpl per Solution and question id it
 * is given.
 */
public final class SolutionComponents {

    public static SolutionComponent.Builder builder() {
        return new SolutionComponentBuilder();
    }

    public static final class SolutionComponentBuilder implements SolutionComponent.Builder {
        public ActivityContext appModule;

        public Exercise exercise;

        public SolutionParams solutionParams;

        public ViewFunction<ViewGroup, View> containerView;

        public String stringKey;

        public IndexManager indexManager;

        public SolutionListResolver solutionListResolver;

        public SolutionSource solutionSource;

        public TimerParam timerParam;

        public SolutionHandlerFactory handlerFactory;
        @Override
        public SolutionComponentBuilder setAppModule(ActivityContext appModule) {
            this.appModule = uzc.b(appModule);
            return this;
        }

        @Override
        public SolutionComponentBuilder setExercise(Exercise exercise) {
            this.exercise = uzc.b(exercise);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionParams(SolutionParams solutionParams) {
            this.solutionParams = uzc.b(solutionParams);
            return this;
        }

        @Override
        public SolutionComponentBuilder setContainerView(ViewFunction<ViewGroup, View> containerView) {
            // Unlike most setters, this stores the value as given without passing it through
            // uzc.b.
            this.containerView = containerView;
            return this;
        }

        @Override
        public SolutionComponentBuilder setStringKey(String stringKey) {
            this.stringKey = uzc.b(stringKey);
            return this;
        }

        @Override
        public SolutionComponentBuilder setIndexManager(IndexManager indexManager) {
            this.indexManager = uzc.b(indexManager);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionListResolver(SolutionListResolver solutionListResolver) {
            this.solutionListResolver = uzc.b(solutionListResolver);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionSource(SolutionSource solutionSource) {
            this.solutionSource = uzc.b(solutionSource);
            return this;
        }

        @Override
        public SolutionComponentBuilder setTimerParam(TimerParam timerParam) {
            // Stored as given without uzc.b, and build does not pass it to uzc.a.
            this.timerParam = timerParam;
            return this;
        }

        @Override
        public SolutionComponent build() {
            // The required inputs go through uzc.a before construction. containerView and
            // timerParam do not, so either may still be null when handed to SolutionComponentImpl.
            uzc.a(this.solutionParams, SolutionParams.class);
            uzc.a(this.appModule, ActivityContext.class);
            uzc.a(this.solutionListResolver, SolutionListResolver.class);
            // This builder declares no setter for handlerFactory. Unless the public field was
            // assigned directly, each build gets a new SolutionHandlerFactory.
            if (this.handlerFactory == null) {
                this.handlerFactory = new SolutionHandlerFactory();
            }
            uzc.a(this.exercise, Exercise.class);
            uzc.a(this.stringKey, String.class);
            uzc.a(this.indexManager, IndexManager.class);
            uzc.a(this.solutionSource, SolutionSource.class);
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
     * Wraps another ecd so that its value is seen as a Guava Optional. The question list uses this
     * before questionIds is derived.
     */
    public static final class OptionalProvider<T> implements ecd<Optional<T>> {
        public final ecd<T> delegate;

        public OptionalProvider(ecd<T> delegate) {
            this.delegate = uzc.b(delegate);
        }

        /**
         * This is the raw-typed entry point, which forwards to create3 where the type parameter is
         * kept.
         */
        public static ecd create(ecd delegate) {
            return create3(delegate);
        }

        public static <T> ecd<Optional<T>> create3(ecd<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Guava's Optional.of rejects null, so the delegate must never yield null. The
            // delegate is asked again on every call, and a new Optional is returned each time.
            return Optional.of(delegate.get());
        }
    }

    public static final class SolutionComponentImpl implements SolutionComponent {
        public final SolutionComponentImpl solutionComponentImpl = this;

        public ecd<Exercise> exercise;

        public ecd<List<Solution>> solutions;

        public ecd<SolutionLiveDataSource> liveDataSourceProvider;

        public ecd<SolutionSource> solutionSourceProvider;

        public ecd<List<Question>> questions;

        public ecd<Optional<List<Question>>> optionalQuestions;

        public ecd<List<Long>> questionIds;

        public ecd<IndexManager> indexManager;

        public ecd<SolutionParams> solutionParams;

        public ecd<String> stringKey;

        public ecd<Activity> activityProvider;

        public ecd<CourseContext> courseContextProvider;

        public ecd<ClickTrackingWrapper> clickTrackingProvider;

        public ecd<ScratchController> scratchControllerProvider;

        public ecd<BaseActivity> baseActivity;

        public ecd<FragmentActivity> fragmentActivity;

        public ecd<RequestHelper> requestHelperProvider;

        public ecd<FavoriteManager> favoriteManagerProvider;

        public ecd<MemberShipState> membershipStateProvider;

        public ecd<FavoriteUI> favoriteUI;

        public ecd<PlaybackGate> playbackGateProvider;

        public ecd<PlaybackGate> wrappedPlaybackGateProvider;

        public ecd<DialogManager> dialogManager;

        public ecd<SolutionAnswerCardPresenter> answerCardPresenterProvider;

        public ecd<ExerciseBarHelper> exerciseBarHelperProvider;

        public ecd<NoticeUI> noticeUI;

        public ecd<ExerciseBarController2> exerciseBarControllerProvider;

        public ecd<SolutionComponent3.Builder> subcomponentBuilderProvider;

        public ecd<QuestionPagerAdapter2.DefaultSolutionViewFactory> viewFactoryProvider;

        public ecd<ViewFunction<ViewGroup, View>> containerViewProvider;

        public ecd<IdNameMap<Long, QuestionCard>> questionCardCache;

        public ecd<Provider4<Integer>> intProvider;

        public ecd<QuickAskUI> quickAskUIProvider;

        public ecd<LearnTimeCollecter> learnTimeCollecterProvider;

        public ecd<QuestionPagerAdapter2> pagerAdapterProvider;

        public ecd<SolutionFeedback> feedbackProvider;

        public ecd<CompositeListener> compositeListenerProvider;

        public ecd<SolutionUI> solutionUIProvider;

        public ecd<Sheet> sheetProvider;

        public ecd<RequestParams> requestParamsProvider;

        public ecd<IdNameMap<Long, Note>> noteCache;

        public ecd<ResultLauncher> resultLauncherProvider;

        public ecd<NoteMarkFactory> noteMarkFactoryProvider;

        public ecd<IdNameMap<Long, QuestionMeta>> questionMetaCache;

        public ecd<SolutionAccuracyItem.AccuracyViewFactory> accuracyViewFactoryProvider;

        public ecd<IdNameMap<Long, Map<Integer, Episode>>> episodeMapCache;

        public ecd<IdNameMap<Long, List<IdName>>> idNameListCache;

        public ecd<SolutionNavigator> navigatorProvider;

        public SolutionComponentImpl(
            ActivityContext appModuleParam,
            SolutionListResolver solutionListResolverParam,
            SolutionHandlerFactory handlerFactoryParam,
            SolutionParams solutionParamsParam,
            Exercise exerciseParam,
            TimerParam timerParamParam,
            String stringKeyParam,
            IndexManager indexManagerParam,
            ViewFunction<ViewGroup, View> containerViewParam,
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
            final ViewFunction<ViewGroup, View> containerViewParam,
            final SolutionSource solutionSourceParam) {
            // Each field is read at the moment its factory call runs. Every provider must
            // therefore be assigned before any line that passes it on. Moving a line above the
            // assignment of one of its inputs hands that factory a null field.
            this.exercise = mp7.a(exerciseParam);

            this.solutions = l34.b(SolutionsProviderFactory.create(solutionListResolverParam));
            this.liveDataSourceProvider = l34.b(SolutionLiveDataSourceFactory.create(solutions));
            this.solutionSourceProvider = mp7.a(solutionSourceParam);

            this.questions = l34.b(QuestionsFromSolutionsFactory.create(solutionListResolverParam, solutions));
            // create takes and returns the raw ecd type, so this assignment is unchecked, which
            // the @SuppressWarnings on initialize covers. questionIds sees the question list only
            // through this Optional view, so a null question list fails inside get.
            this.optionalQuestions = OptionalProvider.create(questions);
            // These ids feed the favorite manager, the question card cache, request params and
            // SolutionUI. Any change in how they are derived reaches all of them.
            this.questionIds = l34.b(QuestionIdsFactory.create(exercise, optionalQuestions));

            this.indexManager = mp7.a(indexManagerParam);
            this.solutionParams = mp7.a(solutionParamsParam);
            this.stringKey = mp7.a(stringKeyParam);

            this.courseContextProvider = l34.b(CourseContextFactory.create(stringKey, exercise));
            this.clickTrackingProvider = l34.b(ClickTrackingWrapperFactory.create());
            this.scratchControllerProvider = l34.b(ScratchControllerFactory.create(exercise, courseContextProvider, clickTrackingProvider));
            this.baseActivity = BaseActivityFactory.create(appModuleParam);
            this.fragmentActivity = l34.b(FragmentActivityFactory.create(appModuleParam));
            this.requestHelperProvider = l34.b(RequestHelperFactory.create(appModuleParam, fragmentActivity));
            this.favoriteManagerProvider = l34.b(FavoriteManagerFactory.create(stringKey, questionIds, requestHelperProvider));
            this.favoriteUI = l34.b(FavoriteUIProviderFactory.create(courseContextProvider, favoriteManagerProvider, baseActivity));
            this.playbackGateProvider = l34.b(PlaybackGateFactory.create(handlerFactoryParam, solutionParams, solutionSourceProvider, baseActivity));
            // Only the decorated gate is passed on to the answer card presenter and SolutionUI.
            // The undecorated playbackGateProvider goes to the decorator alone.
            this.wrappedPlaybackGateProvider = l34.b(PlaybackGateDecoratorFactory.create(handlerFactoryParam, playbackGateProvider));
            this.dialogManager = l34.b(DialogManagerProvider.create(appModuleParam));
            this.answerCardPresenterProvider = SolutionPresenterFactory2.create(exercise, solutionParams, liveDataSourceProvider, solutionSourceProvider, favoriteManagerProvider, wrappedPlaybackGateProvider, baseActivity, dialogManager);
            this.exerciseBarHelperProvider = ExerciseBarHelperFactory.create(stringKey, exercise);
            this.noticeUI = l34.b(NoticeUIFactory.create(stringKey, baseActivity));
            this.exerciseBarControllerProvider = ExerciseSolutionFactory7.create(exercise, solutionParams, scratchControllerProvider, baseActivity, favoriteUI, answerCardPresenterProvider, exerciseBarHelperProvider, noticeUI);
            // Each request builds a new subcomponent builder bound to this component
            this.subcomponentBuilderProvider = new ecd<SolutionComponent3.Builder>() {
                @Override
                public SolutionComponent3.Builder get() {
                    // The outer instance comes from the solutionComponentImpl field. Every
                    // subcomponent built here therefore reads the same parent providers and shares
                    // whatever they hold.
                    return new SolutionSubcomponentBuilder(solutionComponentImpl);
                }
            };
            // subcomponentBuilderProvider is handed out here, but a subcomponent's initialize
            // reads parent fields that are assigned further down, such as sheetProvider,
            // noteMarkFactoryProvider, activityProvider, questionMetaCache and episodeMapCache. A
            // subcomponent built before this method returns would see them as null.
            this.viewFactoryProvider = l34.b(DefaultSolutionViewFactoryProvider.create(subcomponentBuilderProvider, solutionSourceProvider));
            this.containerViewProvider = mp7.b(containerViewParam);
            this.questionCardCache = l34.b(QuestionCardCacheFactory.create(stringKey, solutionParams, exercise, questionIds, liveDataSourceProvider, solutionSourceProvider, requestHelperProvider));
            this.intProvider = l34.b(NullableIntegerProvider.getInstance());
            this.quickAskUIProvider = l34.b(QuickAskUIFactory.create(
                stringKey,
                exercise,
                questionCardCache,
                courseContextProvider,
                intProvider,
                baseActivity));
            this.learnTimeCollecterProvider = l34.b(LearnTimeCollecterFactory.create(stringKey, baseActivity));
            this.pagerAdapterProvider = l34.b(QuestionPagerAdapterFactory.create(viewFactoryProvider, liveDataSourceProvider, containerViewProvider, noticeUI, favoriteUI, quickAskUIProvider, learnTimeCollecterProvider));
            this.membershipStateProvider = l34.b(MembershipStateFactory.create(fragmentActivity));
            this.feedbackProvider = l34.b(SolutionFeedbackFactory.create(stringKey, exercise, liveDataSourceProvider, membershipStateProvider, baseActivity));
            this.compositeListenerProvider = l34.b(CompositeListenerFactory.getInstance());
            this.solutionUIProvider = l34.b(SolutionUIFactory.create(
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
            this.sheetProvider = l34.b(SheetProvider.of(exercise));
            // The note, question meta, episode map and id-name caches all draw on this one
            // RequestParams provider. They share its stringKey and question ids.
            this.requestParamsProvider = l34.b(RequestParamsFactory.create(stringKey, questionIds, requestHelperProvider));
            this.noteCache = l34.b(NoteStoreFactory.create(requestParamsProvider));
            this.resultLauncherProvider = l34.b(ResultLauncherFactory.create(appModuleParam));
            this.noteMarkFactoryProvider = l34.b(NoteMarkProviderFactory.create(stringKey, fragmentActivity, courseContextProvider, noteCache, resultLauncherProvider));
            this.activityProvider = l34.b(ActivityFactory.provideActivity(appModuleParam));
            this.questionMetaCache = l34.b(QuestionMetaCacheFactory.create(requestParamsProvider));
            this.accuracyViewFactoryProvider = l34.b(AccuracyViewFactoryProvider.getInstance());
            this.episodeMapCache = l34.b(EpisodeMapProvider.create(requestParamsProvider));
            this.idNameListCache = l34.b(ProblemIdNamesProvider.create(requestParamsProvider));
            this.navigatorProvider = l34.b(SolutionNavigatorFactory.create());
        }

        @Override
        public ComponentModule moduleBuilder() {
            // A new ComponentModule.Builder is returned on every call.
            return new ComponentModule.Builder();
        }

        @Override
        public ContainerAttachable create() {
            // The screen's ContainerAttachable is the SolutionUI from solutionUIProvider. The
            // pager, exercise bar, feedback and gate it needs are wired in initialize.
            return solutionUIProvider.get();
        }
    }

    /**
     * Each instance is tied to one parent component, and all parent-level dependencies come from
     * that component.
     */
    public static final class SolutionSubcomponentBuilder implements SolutionComponent3.Builder {
        public final SolutionComponentImpl component;

        public Solution solution;

        public SolutionViewModule module;

        public SolutionViewHost subject;

        public Long questionId;

        public SolutionSubcomponentBuilder(SolutionComponentImpl component) {
            this.component = component;
        }

        @Override
        public SolutionSubcomponentBuilder setSolution(Solution solution) {
            this.solution = uzc.b(solution);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionSource(SolutionViewModule module) {
            // Despite the method name, this sets the SolutionViewModule. When it is left unset,
            // build supplies a new one.
            this.module = uzc.b(module);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setSolutionMeta(SolutionViewHost subject) {
            // Stored as subject, and the subcomponent exposes it as viewHostProvider to the
            // section providers.
            this.subject = uzc.b(subject);
            return this;
        }

        @Override
        public SolutionSubcomponentBuilder setExerciseId(long questionId) {
            // The long is boxed into questionId. Whatever the method name says, this value becomes
            // questionIdProvider in the subcomponent, and the analysis, member, related and card
            // providers key on it.
            this.questionId = uzc.b(questionId);
            return this;
        }

        @Override
        public SolutionComponent3 build() {
            // solution, questionId and subject go through uzc.a. module is the only input with a
            // fallback.
            uzc.a(this.solution, Solution.class);
            uzc.a(this.questionId, Long.class);
            uzc.a(this.subject, SolutionViewHost.class);
            if (this.module == null) {
                this.module = new SolutionViewModule();
            }
            return new SolutionSubcomponentImpl(component, module, solution, questionId, subject);
        }
    }

    public static final class SolutionSubcomponentImpl implements SolutionComponent3 {
        public final SolutionSubcomponentImpl solutionSubcomponentImpl = this;

        public final SolutionComponentImpl component;

        public ecd<Solution> solutionProvider;

        public ecd<UserAnswer> userAnswerProvider;

        public ecd<Long> questionIdProvider;

        public ecd<QuestionAnalysis> analysisProvider;

        public ecd<PrimeManualUserAnswer> primeManualProvider;

        public ecd<WritingAnalysis> writingProvider;

        public ecd<Answer> answerProvider;

        public ecd<View> viewProvider;

        public ecd<BlanksViewBuilder> blanksViewBuilderProvider;

        public ecd<NumberRelationshipSolutionItem> numberRelationshipItemProvider;

        public ecd<SolutionItemFactory> itemFactoryProvider;

        public ecd<SolutionViewHost> viewHostProvider;

        public ecd<SolutionAccuracyItem> accuracyItemProvider;

        public ecd<SolutionTranslationItem> translationItemProvider;

        public ecd<SolutionMemberHelper> memberHelperProvider;

        public ecd<SolutionStzdSection> stzdSectionProvider;

        public ecd<SolutionRelatedHelper> relatedHelperProvider;

        public ecd<SolutionNotesHelper> notesHelperProvider;

        public ecd<EpisodeMemberSection> episodeMemberSectionProvider;

        public ecd<SolutionLinkHelper> linkHelperProvider;

        public ecd<SolutionTagHelper> tagHelperProvider;

        public ecd<ManualAnalysisItem> manualAnalysisProvider;

        public ecd<List<ItemEntry>> optionItemsProvider;

        public ecd<SpuInfo> spuInfoProvider;

        public ecd<List<ItemEntry>> analysisItemsProvider;

        public ecd<RelatedExerciseItem> relatedExerciseItemProvider;

        public ecd<KeypointSectionRender> keypointSectionProvider;

        public ecd<LawSectionDelegate> lawSectionProvider;

        public ecd<NoteSectionItem> noteSectionProvider;

        public ecd<DTYSLabelItem> dtysLabelItemProvider;

        public ecd<SolutionCardItem> cardItemProvider;

        public ecd<List<ItemEntry>> sectionItemsProvider;

        public ecd<ItemSelectionTracker> presenterProvider;

        public SolutionSubcomponentImpl(
            SolutionComponentImpl component,
            SolutionViewModule moduleParam,
            Solution solutionParam,
            Long questionIdParam,
            SolutionViewHost subjectParam) {
            this.component = component;

            initialize(
                moduleParam,
                solutionParam,
                questionIdParam,
                subjectParam);

        }

        @SuppressWarnings("unchecked")
        public final void initialize(
            final SolutionViewModule moduleParam,
            final Solution solutionParam,
            final Long questionIdParam,
            final SolutionViewHost subjectParam) {
            // The same ordering rule applies here: each provider is assigned above the first line
            // that passes it on. Parent fields are read from component right now, so the parent's
            // initialize must already have completed.
            this.solutionProvider = mp7.a(solutionParam);
            // This combines the parent's shared solutionSource with this subcomponent's own
            // solution. The answer therefore differs per page while the source stays common.
            this.userAnswerProvider = UserAnswerProvider.create(component.solutionSourceProvider, solutionProvider);
            this.questionIdProvider = mp7.a(questionIdParam);
            // The analysis, prime manual and writing providers all take moduleParam together with
            // the question id. Replacing the module changes where all three read from.
            this.analysisProvider = QuestionAnalysisFactory.create(moduleParam, questionIdProvider);
            this.primeManualProvider = PrimeManualAnswerProvider.create(moduleParam, questionIdProvider);
            this.writingProvider = WritingAnalysisProvider.create(moduleParam, questionIdProvider);
            this.answerProvider = AnswerFactory.of(userAnswerProvider);
            this.viewProvider = l34.b(ProvidedViewFactory.create(component.stringKey, component.exercise, solutionProvider, answerProvider, component.sheetProvider, component.noteMarkFactoryProvider, component.courseContextProvider, component.activityProvider));
            this.blanksViewBuilderProvider = SolutionFactory2.create(solutionProvider, component.baseActivity);
            this.numberRelationshipItemProvider = SolutionPresenterFactory4.create(solutionProvider, userAnswerProvider, blanksViewBuilderProvider, component.baseActivity);
            this.itemFactoryProvider = AnalysisPresenterFactory.create(solutionProvider, userAnswerProvider, analysisProvider, primeManualProvider, writingProvider, viewProvider, component.noteMarkFactoryProvider, component.fragmentActivity, numberRelationshipItemProvider);
            this.viewHostProvider = mp7.a(subjectParam);
            this.accuracyItemProvider = SolutionDataFactory2.create(component.stringKey, solutionProvider, userAnswerProvider, component.questionMetaCache, component.accuracyViewFactoryProvider, viewHostProvider);
            this.translationItemProvider = SolutionDetailFactory.create(solutionProvider, component.noteMarkFactoryProvider);
            this.memberHelperProvider = SolutionMemberHelperFactory.create(questionIdProvider, component.episodeMapCache, viewHostProvider, component.fragmentActivity);
            this.stzdSectionProvider = StzdSectionFactory.create(solutionProvider, component.noteMarkFactoryProvider);
            this.relatedHelperProvider = SolutionRelatedHelperFactory.create(component.stringKey, questionIdProvider, component.courseContextProvider, component.episodeMapCache, viewHostProvider, component.baseActivity);
            this.notesHelperProvider = SolutionNotesHelperFactory.create(component.stringKey, solutionProvider, component.solutionParams, component.fragmentActivity, viewHostProvider, component.episodeMapCache);
            this.episodeMemberSectionProvider = EpisodeMemberSectionFactory.create(component.stringKey, questionIdProvider, component.fragmentActivity, viewHostProvider, component.membershipStateProvider, component.episodeMapCache, component.feedbackProvider);
            this.linkHelperProvider = SolutionLinkHelperFactory.create(component.fragmentActivity, viewHostProvider, questionIdProvider, component.episodeMapCache);
            this.tagHelperProvider = SolutionFactory.create(solutionProvider, component.noteMarkFactoryProvider);
            this.manualAnalysisProvider = ManualAnalysisFactory.create(primeManualProvider, analysisProvider, component.noteMarkFactoryProvider);
            this.optionItemsProvider = SolutionOptionsFactory.create(primeManualProvider, manualAnalysisProvider, component.noteMarkFactoryProvider);
            this.spuInfoProvider = SpuInfoFactory.create(component.stringKey, questionIdProvider, component.questionCardCache, viewHostProvider);
            this.analysisItemsProvider = ItemListFactory.create(analysisProvider);
            this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create(component.stringKey, component.sheetProvider, questionIdProvider, component.solutionSourceProvider, component.resultLauncherProvider, component.requestHelperProvider, viewHostProvider);
            this.keypointSectionProvider = KeypointSectionRenderFactory.create(component.stringKey, solutionProvider, component.idNameListCache, viewHostProvider, component.fragmentActivity);
            this.lawSectionProvider = LawSectionDelegateFactory.create(component.stringKey, solutionProvider, component.fragmentActivity);
            this.noteSectionProvider = NoteSectionItemFactory.create(solutionProvider);
            this.dtysLabelItemProvider = DTYSLabelItemFactory.create(component.stringKey, solutionProvider, viewHostProvider, component.membershipStateProvider, component.noteMarkFactoryProvider);
            this.cardItemProvider = SolutionCardItemFactory.create(component.stringKey, questionIdProvider, component.courseContextProvider, component.noteCache, viewHostProvider, component.resultLauncherProvider);
            // This collects every per-section provider, so it must stay below all of them. A new
            // section needs its provider assigned above this line and passed in here.
            this.sectionItemsProvider = SolutionItemList.create(component.noteMarkFactoryProvider, solutionProvider, component.solutionParams, translationItemProvider, memberHelperProvider, stzdSectionProvider, relatedHelperProvider, notesHelperProvider, episodeMemberSectionProvider, linkHelperProvider, tagHelperProvider, optionItemsProvider, spuInfoProvider, analysisItemsProvider, relatedExerciseItemProvider, keypointSectionProvider, lawSectionProvider, noteSectionProvider, dtysLabelItemProvider, cardItemProvider);
            // This is assigned last because it depends on the item factory, the accuracy item and
            // the complete section list.
            this.presenterProvider = l34.b(PresenterFactory.newPresenter(itemFactoryProvider, accuracyItemProvider, sectionItemsProvider));
        }

        @Override
        public SolutionPresenter getComponent() {
            // Each call builds a new SolutionPresenter. Its parts are requested from providers,
            // the tracker from this subcomponent and the navigator and activity from the parent.
            return new SolutionPresenter(
                presenterProvider.get(),
                component.navigatorProvider.get(),
                l34.a(viewProvider),
                component.fragmentActivity.get());
        }
    }
}
