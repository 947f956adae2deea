/*
 * Wires the object graph for a solution-review screen in Dagger's style. SolutionComponentBuilder
 * collects the inputs, and build() checks them and constructs SolutionComponentImpl. Its
 * initialize creates one Provider per dependency: plain inputs go through InstanceFactory, which
 * hands back the given instance, and most derived objects are wrapped in DoubleCheck.provider.
 * create() returns the SolutionUI at the root of that graph. After every provider exists,
 * fillPageParent copies a subset into pageParent, which each per-page subcomponent builder
 * receives, so pages draw on the component's providers. OptionalProvider adapts a provider so each
 * value comes wrapped in Guava's Optional.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;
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
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionComponentFactory2 {
    /**
     * Passes a null marker to the builder's one-argument constructor, which ignores it; each call
     * returns a fresh, empty builder.
     */
    public static ExerciseBuilderSpec.Builder newComponentBuilder() {
        return new SolutionComponentBuilder(null);
    }

    /**
     * Holds every provider as a field so later factories and fillPageParent can reference them;
     * all of them are set once, during construction.
     */
    public static final class SolutionComponentImpl implements ExerciseBuilderSpec {
        /**
         * Unlike most fields, this provider is not wrapped in DoubleCheck; each get() builds a new
         * page subcomponent builder.
         */
        public Provider<SolutionComponent3.Builder> solutionViewBuilderProvider;
        public Provider<QuestionPagerAdapter2.DefaultSolutionViewFactory> pagerAdapterBuilderProvider;
        public Provider<Function<ViewGroup, View>> viewCreatorProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardLoaderProvider;
        public Provider<Provider4<Integer>> quickAskCountProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<QuestionPagerAdapter2> pagerAdapterProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<PageBinder> membershipCheckerProvider;
        public Provider<ExerciseUIGroup> solutionUiStateProvider;
        public Provider<SolutionUI> solutionUIProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<SolutionDataStore2> questionExtraRepositoryProvider;
        public Provider<DataMap<Long, Note>> noteLoaderProvider;
        public Provider<ResultLauncher> activityHelperProvider;
        public Provider<NoteMarkFactory> solutionViewContextProvider;
        public Provider<Activity> activityProvider;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaLoaderProvider;
        public Provider<SolutionAccuracyItem.AccuracyViewFactory> questionMetaBarBuilderProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeLoaderProvider;
        public Provider<DataMap<Long, List<IdName>>> idNamesLoaderProvider;
        public Provider<UserRepository> adapterConfigProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<SolutionDataSource3> solutionStoreProvider;
        public Provider<SolutionSource> solutionSourceProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<IndexManager> indexManagerProvider;
        public Provider<String> tagProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<Long> elapsedTimeProvider;
        public Provider<RunningStatus> runningStatusProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<DataService> courseContextProvider;
        public Provider<ClickTrackingWrapper> sessionClockProvider;
        public Provider<ScratchController> exerciseSessionProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> dataScopeProvider;
        public Provider<CollectViewModel> favoriteStoreProvider;
        public Provider<PlaybackGate> baseMenuProvider;
        public Provider<PlaybackGate> menuProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<SolutionAnswerCardPresenter> moreActionsHandlerProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<SolutionBarBinder> solutionBarControllerProvider;
        /**
         * Created with the component and filled only at the end of initialize; the page builders
         * receive this same object rather than a copy of its fields.
         */
        public final SolutionComponents.SolutionPageParent pageParent = new SolutionComponents.SolutionPageParent();

        public SolutionComponentImpl(ActivityContext activityModule, SolutionListResolver dataModule,
                SolutionHandlerFactory menuModule, SolutionParams params, Exercise exercise, TimerParam param, String tag,
                DataService courseContext, IndexManager manager, Function<ViewGroup, View> viewCreator,
                Long elapsedTime, RunningStatus status, SolutionSource solutionSource) {
            // All wiring happens in initialize, so the component is fully built once the
            // constructor returns.
            initialize(activityModule, dataModule, menuModule, params, exercise, param, tag, courseContext, manager,
                    viewCreator, elapsedTime, status, solutionSource);
        }

        /**
         * Order matters: factories receive a field's current Provider value, so each field must be
         * assigned before a later factory uses it. A field passed while still null would leave
         * that factory holding null. Nested assignments such as solutionsProvider inside the store
         * expression set a field at the moment it is first needed.
         */
        public final void initialize(ActivityContext activityModule, SolutionListResolver dataModule,
                SolutionHandlerFactory menuModule, SolutionParams params, Exercise exercise, TimerParam param, String tag,
                DataService courseContext, IndexManager manager, Function<ViewGroup, View> viewCreator,
                Long elapsedTime, RunningStatus status, SolutionSource solutionSource) {
            // InstanceFactory.create rejects null with a NullPointerException, so every input
            // passed this way must be non-null; build() checks all of them first.
            exerciseProvider = InstanceFactory.create(exercise);
            // solutionsProvider is assigned inline here and reused below for the question list.
            solutionStoreProvider = DoubleCheck.provider(SolutionLiveDataSourceFactory.create(
                    solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(dataModule))));
            solutionSourceProvider = InstanceFactory.create(solutionSource);
            // The local is raw so it can be passed on without a generic check. Questions come from
            // dataModule plus the solution list, and the wrapper hands questionIdsProvider an
            // Optional of them.
            Provider optionalQuestions = optionalQuestionsProvider = OptionalProvider.of(
                    questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(dataModule, solutionsProvider)));
            // Question ids are derived from the exercise and the optional question list.
            questionIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(exerciseProvider, optionalQuestions));
            indexManagerProvider = InstanceFactory.create(manager);
            tagProvider = InstanceFactory.create(tag);
            solutionParamsProvider = InstanceFactory.create(params);
            elapsedTimeProvider = InstanceFactory.create(elapsedTime);
            runningStatusProvider = InstanceFactory.create(status);
            // Left unwrapped, like moreActionsHandlerProvider and solutionBarControllerProvider,
            // so every get() goes straight to the factory's provider.
            baseActivityProvider = BaseActivityFactory.create(activityModule);
            courseContextProvider = InstanceFactory.create(courseContext);
            Provider clock = sessionClockProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            exerciseSessionProvider = DoubleCheck.provider(ScratchControllerFactory.create(exerciseProvider, courseContextProvider, clock));
            // fragmentActivityProvider is assigned inline; the favourite store, membership state
            // and note-mark factory use it later.
            Provider dataScope = dataScopeProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityModule,
                    fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityModule))));
            favoriteStoreProvider = DoubleCheck.provider(FavoriteManagerFactory.create(tagProvider, questionIdsProvider, dataScope));
            // Two layers: baseMenuProvider comes from the menu module, params, source and
            // activity, and menuProvider wraps it through the decorator factory with the same
            // module. The decorated one is what the presenter and SolutionUI receive.
            menuProvider = DoubleCheck.provider(PlaybackGateDecoratorFactory.create(menuModule,
                    baseMenuProvider = DoubleCheck.provider(PlaybackGateFactory.create(menuModule, solutionParamsProvider,
                            solutionSourceProvider, baseActivityProvider))));
            Provider dialogManager = dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider.create(activityModule));
            // The store provider is passed as a raw Provider, so the compiler does not check its
            // element type at this call; the same cast recurs below.
            moreActionsHandlerProvider = SolutionPresenterFactory2.create(exerciseProvider, solutionParamsProvider,
                    (Provider) solutionStoreProvider, solutionSourceProvider, favoriteStoreProvider, menuProvider,
                    baseActivityProvider, dialogManager);
            Provider noticeUI = noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(tagProvider, baseActivityProvider));
            // Depends on moreActionsHandlerProvider and noticeUI, so both are assigned above this
            // line.
            solutionBarControllerProvider = SolutionBarControllerFactory.create(tagProvider, exerciseProvider,
                    solutionParamsProvider, elapsedTimeProvider, runningStatusProvider, baseActivityProvider,
                    exerciseSessionProvider, moreActionsHandlerProvider, noticeUI);
            // solutionViewBuilderProvider is assigned inline. Every get() returns a new
            // SolutionComponents.SolutionSubcomponentBuilder over this component's pageParent, so
            // no builder state is shared between pages.
            pagerAdapterBuilderProvider = DoubleCheck.provider(DefaultSolutionViewFactoryProvider.create(
                    solutionViewBuilderProvider = new Provider<SolutionComponent3.Builder>() {
                        @Override
                        public SolutionComponent3.Builder get() {
                            return new SolutionComponents.SolutionSubcomponentBuilder(pageParent);
                        }
                    }, solutionSourceProvider));
            // viewCreator is the one input build() does not check, so the nullable factory is used
            // and a null creator is allowed.
            viewCreatorProvider = InstanceFactory.createNullable(viewCreator);
            favoriteUIProvider = DoubleCheck.provider(FavoriteUIProviderFactory.create(courseContextProvider, favoriteStoreProvider,
                    baseActivityProvider));
            questionCardLoaderProvider = DoubleCheck.provider(QuestionCardCacheFactory.create(tagProvider, solutionParamsProvider,
                    exerciseProvider, questionIdsProvider, (Provider) solutionStoreProvider, solutionSourceProvider,
                    dataScopeProvider));
            // Quick-ask count comes from the shared NullableIntegerProvider instance and feeds
            // only QuickAskUI.
            Provider quickAskCount = quickAskCountProvider = DoubleCheck.provider(NullableIntegerProvider.getInstance());
            quickAskUIProvider = DoubleCheck.provider(QuickAskUI_Factory.create(tagProvider, exerciseProvider,
                    questionCardLoaderProvider, courseContextProvider, quickAskCount, baseActivityProvider));
            Provider learnTimeCollecter = learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(tagProvider,
                    baseActivityProvider));
            // The pager adapter draws on the per-page builder factory, the solution store, the
            // optional view creator and the notice, favourite, quick-ask and learn-time parts.
            pagerAdapterProvider = DoubleCheck.provider(QuestionPagerAdapterFactory.create(pagerAdapterBuilderProvider,
                    (Provider) solutionStoreProvider, viewCreatorProvider, noticeUIProvider, favoriteUIProvider,
                    quickAskUIProvider, learnTimeCollecter));
            Provider memberShipState = memberShipStateProvider = DoubleCheck.provider(MembershipStateFactory.create(fragmentActivityProvider));
            membershipCheckerProvider = DoubleCheck.provider(PageBinderFactory.create(tagProvider, exerciseProvider,
                    (Provider) solutionStoreProvider, memberShipState, baseActivityProvider));
            Provider uiState = solutionUiStateProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // SolutionUI is the root object returned by create(); it takes most of the providers
            // built above, including the unwrapped bar controller.
            solutionUIProvider = DoubleCheck.provider(SolutionUIFactory.create(exerciseProvider, (Provider) solutionStoreProvider,
                    solutionSourceProvider, questionIdsProvider, indexManagerProvider,
                    (Provider) solutionBarControllerProvider, pagerAdapterProvider, quickAskUIProvider,
                    membershipCheckerProvider, menuProvider, uiState, baseActivityProvider,
                    learnTimeCollecterProvider));
            sheetProvider = DoubleCheck.provider(SheetProvider.of(exerciseProvider));
            // questionExtraRepositoryProvider is assigned inline; besides notes it feeds the
            // question-meta, episode and id-name caches a few lines below.
            noteLoaderProvider = DoubleCheck.provider(NoteStoreFactory.create(
                    questionExtraRepositoryProvider = DoubleCheck.provider(RequestParamsFactory.create(tagProvider,
                            questionIdsProvider, dataScopeProvider))));
            Provider activityHelper = activityHelperProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityModule));
            solutionViewContextProvider = DoubleCheck.provider(NoteMarkFactoryProvider.create(tagProvider, fragmentActivityProvider,
                    courseContextProvider, noteLoaderProvider, activityHelper));
            activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModule));
            questionMetaLoaderProvider = DoubleCheck.provider(QuestionMetaCacheFactory.create(questionExtraRepositoryProvider));
            questionMetaBarBuilderProvider = DoubleCheck.provider(AccuracyViewFactoryProvider.getInstance());
            episodeLoaderProvider = DoubleCheck.provider(EpisodeMapProvider.create(questionExtraRepositoryProvider));
            idNamesLoaderProvider = DoubleCheck.provider(ProblemIdNamesProvider.create(questionExtraRepositoryProvider));
            adapterConfigProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
            // Must stay last: fillPageParent copies provider fields, and calling it earlier would
            // copy nulls into pageParent.
            fillPageParent();
        }

        /**
         * The parent providers of the solution pages (SolutionComponents' per-page graph).
         */
        public final void fillPageParent() {
            // Only Provider references are copied, under different names; for example stringKey
            // gets the tag provider, feedbackProvider the PageBinder provider,
            // requestHelperProvider the view-model scope provider and navigatorProvider the
            // UserRepository provider.
            pageParent.solutionSourceProvider = solutionSourceProvider;
            pageParent.stringKey = tagProvider;
            pageParent.exercise = exerciseProvider;
            pageParent.sheetProvider = sheetProvider;
            pageParent.noteMarkFactoryProvider = solutionViewContextProvider;
            pageParent.courseContextProvider = courseContextProvider;
            pageParent.activityProvider = activityProvider;
            pageParent.baseActivity = baseActivityProvider;
            pageParent.fragmentActivity = fragmentActivityProvider;
            pageParent.questionMetaCache = questionMetaLoaderProvider;
            pageParent.accuracyViewFactoryProvider = questionMetaBarBuilderProvider;
            pageParent.episodeMapCache = episodeLoaderProvider;
            pageParent.solutionParams = solutionParamsProvider;
            pageParent.membershipStateProvider = memberShipStateProvider;
            pageParent.feedbackProvider = membershipCheckerProvider;
            pageParent.questionCardCache = questionCardLoaderProvider;
            pageParent.resultLauncherProvider = activityHelperProvider;
            pageParent.requestHelperProvider = dataScopeProvider;
            pageParent.idNameListCache = idNamesLoaderProvider;
            pageParent.noteCache = noteLoaderProvider;
            pageParent.navigatorProvider = adapterConfigProvider;
        }

        /**
         * Overload reached from build() with a null marker; the marker is ignored and viewCreator
         * is a raw Function.
         */
        public SolutionComponentImpl(ActivityContext activityModule, SolutionListResolver dataModule,
                SolutionHandlerFactory menuModule, SolutionParams params, Exercise exercise, TimerParam param, String tag,
                DataService courseContext, IndexManager manager, Function viewCreator, Long elapsedTime,
                RunningStatus status, SolutionSource solutionSource, Object marker) {
            this(activityModule, dataModule, menuModule, params, exercise, param, tag, courseContext, manager,
                    viewCreator, elapsedTime, status, solutionSource);
        }

        @Override
        public ViewListener2 create() {
            // Each call goes through solutionUIProvider, so the screen's root comes from the graph
            // built in initialize.
            return solutionUIProvider.get();
        }
    }

    /**
     * Setters reject null at once, and build() rejects anything still unset except menuModule,
     * which gets a default, and viewCreator, which has no setter here and stays null.
     */
    public static final class SolutionComponentBuilder implements ExerciseBuilderSpec.Builder {
        public SolutionParams solutionParams;
        public ActivityContext activityModule;
        public SolutionListResolver dataModule;
        public SolutionHandlerFactory menuModule;
        public Exercise exercise;
        public TimerParam timerParam;
        public String tag;
        public DataService courseContext;
        public IndexManager indexManager;
        public Function<ViewGroup, View> viewCreator;
        public Long elapsedTime;
        public RunningStatus runningStatus;
        public SolutionSource solutionSource;

        @Override
        public ExerciseBuilderSpec build() {
            // Checks run in this order, so the first missing input in the list is the one
            // reported, via IllegalStateException.
            Preconditions.checkBuilderRequirement(solutionParams, SolutionParams.class);
            Preconditions.checkBuilderRequirement(activityModule, ActivityContext.class);
            Preconditions.checkBuilderRequirement(dataModule, SolutionListResolver.class);
            // menuModule is the only defaulted input; no setter here assigns it, so it is always a
            // new SolutionHandlerFactory.
            if (menuModule == null) {
                menuModule = new SolutionHandlerFactory();
            }
            Preconditions.checkBuilderRequirement(exercise, Exercise.class);
            // timerParam is required here even though initialize does not read it.
            Preconditions.checkBuilderRequirement(timerParam, TimerParam.class);
            Preconditions.checkBuilderRequirement(tag, String.class);
            Preconditions.checkBuilderRequirement(courseContext, DataService.class);
            Preconditions.checkBuilderRequirement(indexManager, IndexManager.class);
            Preconditions.checkBuilderRequirement(elapsedTime, Long.class);
            Preconditions.checkBuilderRequirement(runningStatus, RunningStatus.class);
            Preconditions.checkBuilderRequirement(solutionSource, SolutionSource.class);
            // The trailing null selects the marker constructor, which forwards to the main one.
            return new SolutionComponentImpl(activityModule, dataModule, menuModule, solutionParams, exercise,
                    timerParam, tag, courseContext, indexManager, viewCreator, elapsedTime, runningStatus,
                    solutionSource, null);
        }

        public SolutionComponentBuilder() {}

        /**
         * The marker is ignored; it only gives newComponentBuilder a distinct constructor to call.
         */
        public SolutionComponentBuilder(Object marker) {
            this();
        }

        @Override
        public SolutionComponentBuilder setRunningStatus(RunningStatus status) {
            runningStatus = Preconditions.checkNotNull(status);
            return this;
        }

        @Override
        public SolutionComponentBuilder setExercise(Exercise exercise) {
            this.exercise = Preconditions.checkNotNull(exercise);
            return this;
        }

        @Override
        public SolutionComponentBuilder setFormatter(DataService context) {
            // Setter names don't match fields: setFormatter fills courseContext, setSource
            // activityModule, setListener dataModule and setCallback solutionSource.
            courseContext = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSource(ActivityContext module) {
            activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SolutionComponentBuilder setIndexManager(IndexManager manager) {
            indexManager = Preconditions.checkNotNull(manager);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionParams(SolutionParams params) {
            solutionParams = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public SolutionComponentBuilder setElapsedTime(long time) {
            // The primitive long is autoboxed to a non-null Long, so this check cannot fail.
            elapsedTime = Preconditions.checkNotNull(time);
            return this;
        }

        @Override
        public SolutionComponentBuilder setTag(String tag) {
            this.tag = Preconditions.checkNotNull(tag);
            return this;
        }

        @Override
        public SolutionComponentBuilder setTimerParam(TimerParam param) {
            timerParam = Preconditions.checkNotNull(param);
            return this;
        }

        @Override
        public SolutionComponentBuilder setListener(SolutionListResolver module) {
            dataModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SolutionComponentBuilder setCallback(SolutionSource source) {
            solutionSource = Preconditions.checkNotNull(source);
            return this;
        }
    }

    /**
     * Adapts a Provider<T> into a Provider<Optional<T>>, asking the delegate on every get().
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider) {
            // A null delegate is rejected here, at construction, rather than on first get().
            delegate = Preconditions.checkNotNull(provider);
        }

        /**
         * Untyped overload so raw Provider callers, such as the questions step in initialize, can use
         * create.
         */
        public static Provider of(Provider provider) {
            // Callers that hold a raw Provider, such as the question step in initialize, use this
            // overload.
            return create(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException on null, so this never returns an absent
            // Optional; if the questions provider yielded null, the failure would surface here.
            return Optional.of(delegate.get());
        }
    }
}
