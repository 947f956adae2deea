/*
 * Wires the objects of an exercise solution screen as a graph of providers.
 * SolutionComponentBuilder gathers the exercise, params, solution list resolver, activity context,
 * source id and source, and hands them to SolutionComponentImpl. Its initialize() creates the
 * providers in dependency order and then copies those the per-page graphs need into pageParent.
 * create() returns the view listener, and pages are built through SolutionComponent3 builders over
 * that shared parent. factory() offers a variant that plugs in a quick-ask question and its
 * solutions as the source.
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
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionComponent2 {

    /**
     * Returns an empty builder; the caller must set the inputs that build() requires.
     */
    public static SolutionComponent.Builder builder() {
        return new SolutionComponentBuilder();
    }

    /**
     * The quick-ask solution of a shenlun question (QuickAskSolutionRouter): this graph with the
     * quick-ask answer and its analysis as the solution source, as main SolutionComponents2's
     * factory makes it.
     */
    public static SolutionModuleFactory.CreateFactory factory() {
        return new QuickAskComponentFactory();
    }

    public static final class QuickAskComponentFactory implements SolutionModuleFactory.CreateFactory {
        @SuppressWarnings("unchecked")
        @Override
        public ExerciseComponentBase create(String tiCourse, Exercise exercise, QuickAskQuestion quickAskQuestion,
                SolutionParams params, SolutionListResolver uniSolutionsDataModule, ActivityContext module,
                List<? extends PageAreaInfo> smartpenPageList, ExerciseFeaturesModule exerciseFeaturesModule,
                AppComponent2 subjectExerciseDownloadModule) {
            // A null question fails here with NullPointerException before anything is built. The
            // other null rules come from the setters: exerciseFeaturesModule and
            // subjectExerciseDownloadModule are rejected when null, while smartpenPageList may be
            // null. No item filter is set, so itemFilter stays null.
            Preconditions.checkNotNull(quickAskQuestion);
            // Builds a solutions data source right away, through get(), from the resolver. It is
            // handed to the quick-ask source and is a different object from the component's own
            // solutionLiveDataSourceProvider.
            SolutionDataSource3 solutions = SolutionLiveDataSourceFactory.create(SolutionListProvider.create(uniSolutionsDataModule)).get();
            // The cast on smartpenPageList only changes the static type; the same list object
            // reaches the builder.
            return new SolutionComponentBuilder()
                    .setFbAndroidModule(module)
                    .setAppModule(subjectExerciseDownloadModule)
                    .setExercise(exercise)
                    .setParams(params)
                    .setSourceId(tiCourse)
                    .setSolutionListResolver(uniSolutionsDataModule)
                    .setSource(new QuickAskReportBuilder(quickAskQuestion, solutions))
                    .setCourseFeatures(exerciseFeaturesModule)
                    .setPageAreaInfos((List<PageAreaInfo>) smartpenPageList)
                    .build();
        }
    }

    /**
     * The screen's component: the ViewListener2 it creates, and the screen's shared flag (as the
     * main ExerciseSolutionComponent's getExerciseSession).
     */
    public interface SolutionComponent extends ExerciseComponentBase {
        BooleanFlag getUserProfile();

        interface Builder {
            Builder setSolutionListResolver(SolutionListResolver solutionListResolver);

            Builder setFbAndroidModule(ActivityContext fbAndroidModule);

            Builder setSourceId(String sourceId);

            Builder setExercise(Exercise exercise);

            Builder setSource(SolutionSource source);

            Builder setParams(SolutionParams params);

            Builder setAppModule(AppComponent2 appModule);

            /** The screen's own feature switches, in place of the course's defaults. */
            Builder setCourseFeatures(ExerciseFeaturesModule courseFeatures);

            /** The smart-pen page areas of the exercise; may be null. */
            Builder setPageAreaInfos(List<PageAreaInfo> pageAreaInfos);

            /** Which section items the solution pages show; all when unset. */
            Builder setItemFilter(AcceptAllFilter itemFilter);

            SolutionComponent build();
        }
    }

    /**
     * Collects the inputs for SolutionComponentImpl. build() requires exercise, params,
     * solutionListResolver, fbAndroidModule, sourceId and source, and it creates appModule when
     * none was set. pageAreas, courseFeatures and itemFilter may stay null.
     */
    public static final class SolutionComponentBuilder implements SolutionComponent.Builder {
        /**
         * Each input stays null until its setter runs; build() checks the required ones.
         */
        public ActivityContext fbAndroidModule;
        public AppComponent2 appModule;
        public Exercise exercise;
        public SolutionParams params;
        public String sourceId;
        public SolutionSource source;
        public List<PageAreaInfo> pageAreas;
        public SolutionListResolver solutionListResolver;
        public ExerciseFeaturesModule courseFeatures;
        public AcceptAllFilter itemFilter;

        public SolutionComponentBuilder() {
        }

        @Override
        public SolutionComponentBuilder setSolutionListResolver(SolutionListResolver solutionListResolver) {
            // Every setter of this builder passes its argument through Preconditions.checkNotNull
            // before storing it.
            this.solutionListResolver = Preconditions.checkNotNull(solutionListResolver);
            return this;
        }

        @Override
        public SolutionComponentBuilder setFbAndroidModule(ActivityContext fbAndroidModule) {
            this.fbAndroidModule = Preconditions.checkNotNull(fbAndroidModule);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSourceId(String sourceId) {
            this.sourceId = Preconditions.checkNotNull(sourceId);
            return this;
        }

        @Override
        public SolutionComponentBuilder setExercise(Exercise exercise) {
            this.exercise = Preconditions.checkNotNull(exercise);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSource(SolutionSource source) {
            this.source = Preconditions.checkNotNull(source);
            return this;
        }

        @Override
        public SolutionComponentBuilder setParams(SolutionParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public SolutionComponentBuilder setAppModule(AppComponent2 appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public SolutionComponentBuilder setCourseFeatures(ExerciseFeaturesModule courseFeatures) {
            this.courseFeatures = Preconditions.checkNotNull(courseFeatures);
            return this;
        }

        @Override
        public SolutionComponentBuilder setPageAreaInfos(List<PageAreaInfo> pageAreaInfos) {
            // Unlike the other setters, this one stores null as given.
            this.pageAreas = pageAreaInfos;
            return this;
        }

        @Override
        public SolutionComponentBuilder setItemFilter(AcceptAllFilter itemFilter) {
            this.itemFilter = Preconditions.checkNotNull(itemFilter);
            return this;
        }

        @Override
        public SolutionComponent build() {
            // Each checkBuilderRequirement throws IllegalStateException naming the missing type.
            // The checks run in this order, so the first missing input in the list is the one
            // reported.
            Preconditions.checkBuilderRequirement(exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(params, SolutionParams.class);
            Preconditions.checkBuilderRequirement(solutionListResolver, SolutionListResolver.class);
            Preconditions.checkBuilderRequirement(fbAndroidModule, ActivityContext.class);
            // A missing appModule is replaced by a new AppComponent2 instead of failing the build.
            if (appModule == null) {
                appModule = new AppComponent2();
            }
            Preconditions.checkBuilderRequirement(sourceId, String.class);
            Preconditions.checkBuilderRequirement(source, SolutionSource.class);
            // courseFeatures and itemFilter pass through the ten-argument constructor, and null is
            // a valid value for either.
            return new SolutionComponentImpl(fbAndroidModule, appModule, solutionListResolver, exercise, params, sourceId, source, pageAreas, courseFeatures, itemFilter);
        }
    }

    /**
     * Holds the inputs and the provider fields of the screen graph. The provider fields are
     * assigned during construction by initialize() and fillPageParent().
     */
    public static final class SolutionComponentImpl implements SolutionComponent {
        public final Exercise exercise;
        public final ActivityContext fbAndroidModule;
        public final List<PageAreaInfo> pageAreas;
        public final String sourceId;
        public final SolutionParams params;
        /** The screen's own features, or null for the course's defaults. */
        public final ExerciseFeaturesModule courseFeatures;
        /** The pages' section item filter, or null to show every item. */
        public final AcceptAllFilter itemFilter;
        public Provider<androidx.arch.core.util.Function<Question, Question>> answerStateMapperProvider;
        public Provider<ClickTrackingWrapper> clickTrackingProvider;
        public Provider<DataService> courseContextProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<QuestionBarController> exerciseSolutionProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;
        public Provider<DownloadController> baseDownloadHelperProvider;
        public Provider<DownloadController> downloadHelperProvider;
        public Provider<MaterialPresenter> exerciseDataProvider;
        public Provider<PageBinder> exerciseTrackerProvider;
        public Provider<ExerciseViewModel> exerciseViewModelProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> hostActivityProvider;
        public Provider<UbbView.ImageProcessor2> imageProcessorProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<DataMap<Long, Note>> noteStoreProvider;
        public Provider<ScratchController> scratchControllerProvider;
        public Provider<NoticeUI> noticeUiProvider;
        public Provider<NoteMarkFactory> noteMarkFactoryProvider;
        public Provider<BaseActivity> activityProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardMapProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> questionsOptionalProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<SolutionDataStore2> requestParamsProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<SolutionSource> sourceProvider;
        public Provider<String> sourceIdProvider;
        public Provider<List<Material>> materialsProvider;
        public Provider<SubjectiveSolutionRenderer> solutionBarHelperProvider;
        public Provider<SolutionDataSource3> solutionLiveDataSourceProvider;
        public Provider<SolutionPagerAdapter> pagerAdapterProvider;
        public Provider<SolutionParams> paramsProvider;
        public Provider<Provider4<Integer>> stateSupplierProvider;
        public Provider<SolutionComponent3.Builder> subcomponentBuilderProvider;
        public Provider<BooleanFlag> userProfileProvider;
        public Provider<ViewListenerImpl> viewListenerProvider;
        /**
         * The parent providers the shared per-page solution graph reads; filled at the end of
         * initialize().
         */
        public final SolutionComponents.SolutionPageParent pageParent = new SolutionComponents.SolutionPageParent();

        /**
         * For screens without their own features or item filter; both are passed on as null.
         */
        public SolutionComponentImpl(ActivityContext fbAndroidModule, AppComponent2 appModule, SolutionListResolver solutionListResolver, Exercise exercise, SolutionParams params, String sourceId, SolutionSource source, List<PageAreaInfo> pageAreas) {
            this(fbAndroidModule, appModule, solutionListResolver, exercise, params, sourceId, source, pageAreas, null, null);
        }

        public SolutionComponentImpl(ActivityContext fbAndroidModule, AppComponent2 appModule, SolutionListResolver solutionListResolver, Exercise exercise, SolutionParams params, String sourceId, SolutionSource source, List<PageAreaInfo> pageAreas, ExerciseFeaturesModule courseFeatures, AcceptAllFilter itemFilter) {
            // The fields are set first because initialize() reads courseFeatures, and
            // fillPageParent() reads itemFilter, from the fields rather than from parameters.
            this.params = params;
            this.courseFeatures = courseFeatures;
            this.itemFilter = itemFilter;
            this.sourceId = sourceId;
            this.exercise = exercise;
            this.pageAreas = pageAreas;
            this.fbAndroidModule = fbAndroidModule;

            initialize(fbAndroidModule, appModule, solutionListResolver, exercise, params, sourceId, source, pageAreas);
        }

        public final void initialize(final ActivityContext fbAndroidModule, final AppComponent2 appModule, SolutionListResolver solutionListResolver, Exercise exercise, SolutionParams params, String sourceId, SolutionSource source, List<PageAreaInfo> pageAreas) {
            // Providers are created in dependency order. Each factory receives the provider fields
            // already assigned at that moment, so a provider must be set before any line that
            // passes it on, or that line would pass null.
            this.userProfileProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            this.exerciseProvider = InstanceFactory.of(exercise);

            // Questions come from the solutions. Question ids come from the exercise plus those
            // questions wrapped in Optional.
            this.solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(solutionListResolver));
            this.questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, solutionsProvider));
            // Not wrapped by DoubleCheck; each get() wraps whatever the questions provider returns
            // at that time.
            this.questionsOptionalProvider = OptionalProvider.create(questionsProvider);
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(exerciseProvider, questionsOptionalProvider));
            this.sheetProvider = DoubleCheck.provider(SheetProvider.of(exerciseProvider));

            this.materialsProvider = DoubleCheck.provider(MaterialListProvider.create(solutionListResolver));
            this.sourceIdProvider = InstanceFactory.of(sourceId);
            this.imageProcessorProvider = DoubleCheck.provider(UbbViewProvider.create(sourceIdProvider));
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(fbAndroidModule));
            this.courseContextProvider = DoubleCheck.provider(CourseContextFactory.create(sourceIdProvider, exerciseProvider));
            if (courseFeatures != null) {
                // The screen's own features stand in for the course's defaults.
                final Provider<DataService> defaultCourseContext = this.courseContextProvider;
                this.courseContextProvider = DoubleCheck.provider(() -> courseFeatures.provideCourseContext(defaultCourseContext::get));
            }
            this.hostActivityProvider = DoubleCheck.provider(ViewModelProviderFactory.create(fbAndroidModule, fragmentActivityProvider));
            // Combines the source id, question ids and host owner. The note store, episode map,
            // question meta cache and id-name cache are all built on it.
            this.requestParamsProvider = DoubleCheck.provider(RequestParamsFactory.create(sourceIdProvider, questionIdsProvider, hostActivityProvider));
            this.noteStoreProvider = DoubleCheck.provider(NoteStoreFactory.create(requestParamsProvider));
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModule));
            this.noteMarkFactoryProvider = DoubleCheck.provider(NoteMarkFactoryProvider.create(sourceIdProvider, fragmentActivityProvider, courseContextProvider, noteStoreProvider, resultLauncherProvider));
            // Builds the material presenter from the exercise, sheet, materials, image processor
            // and note marks; it feeds the view listener.
            this.exerciseDataProvider = DoubleCheck.provider(ExerciseDataFactory2.create(exerciseProvider, sheetProvider, materialsProvider, imageProcessorProvider, noteMarkFactoryProvider));
            // Each get() returns a new per-page builder over this component's page parent, so every
            // page gets its own item graph (the shared split solution page, as the main screen's
            // SolutionPageFactory builds the shared solution page).
            this.subcomponentBuilderProvider = new Provider<SolutionComponent3.Builder>() {
                @Override
                public SolutionComponent3.Builder get() {
                    return new SolutionComponents.SolutionSubcomponentBuilder(pageParent);
                }
            };

            this.sourceProvider = InstanceFactory.of(source);
            // The pager adapter's page factory takes one per-page builder from the provider and
            // builds a new page graph through it for every page it creates.
            this.pagerAdapterProvider = DoubleCheck.provider(() -> new SolutionPagerAdapter(solutionsProvider.get(), DefaultSolutionViewFactoryProvider.create(subcomponentBuilderProvider, sourceProvider).get()));
            this.clickTrackingProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.scratchControllerProvider = DoubleCheck.provider(ScratchControllerFactory.create(exerciseProvider, courseContextProvider, clickTrackingProvider));
            // Not wrapped in DoubleCheck, so each get() reaches BaseActivityFactory's provider
            // directly. Many providers below, and pageParent.baseActivity, share this one.
            this.activityProvider = BaseActivityFactory.create(fbAndroidModule);
            this.noticeUiProvider = DoubleCheck.provider(NoticeUIFactory.create(sourceIdProvider, activityProvider));
            // Also unwrapped. The next line reaches it through a lambda, which compiles only
            // because ExerciseViewModel is a DownloadController.
            this.exerciseViewModelProvider = ExerciseViewModelFactory.create(sourceIdProvider, exerciseProvider, sourceProvider, activityProvider);
            this.baseDownloadHelperProvider = DoubleCheck.provider(() -> exerciseViewModelProvider.get());
            // The download helper is made from appModule and that base helper, and the question
            // bar controller then receives it.
            this.downloadHelperProvider = DoubleCheck.provider(ModuleProviderFactory.create(appModule, baseDownloadHelperProvider));
            this.exerciseSolutionProvider = DoubleCheck.provider(ExerciseSolutionFactory5.create(sourceIdProvider, exerciseProvider, materialsProvider, scratchControllerProvider, noticeUiProvider, downloadHelperProvider, activityProvider, questionIdsProvider));
            this.solutionBarHelperProvider = DoubleCheck.provider(ServiceFactory6.create(courseContextProvider));
            this.paramsProvider = InstanceFactory.of(params);
            // A data source over the same solutions provider as the pager adapter. It is read by
            // the question card cache and the page binder.
            this.solutionLiveDataSourceProvider = DoubleCheck.provider(SolutionLiveDataSourceFactory.create(solutionsProvider));
            // The question card cache feeds the quick-ask UI and pageParent.questionCardCache.
            this.questionCardMapProvider = DoubleCheck.provider(QuestionCardCacheFactory.create(sourceIdProvider, paramsProvider, exerciseProvider, questionIdsProvider, solutionLiveDataSourceProvider, sourceProvider, hostActivityProvider));

            // The state supplier is the shared NullableIntegerProvider instance.
            this.stateSupplierProvider = DoubleCheck.provider(NullableIntegerProvider.getInstance());
            this.quickAskUIProvider = DoubleCheck.provider(QuickAskUI_Factory.create(sourceIdProvider, exerciseProvider, questionCardMapProvider, courseContextProvider, stateSupplierProvider, activityProvider));
            this.memberShipStateProvider = DoubleCheck.provider(MembershipStateFactory.create(fragmentActivityProvider));
            // The page binder goes to the view listener and also to pageParent.feedbackProvider.
            this.exerciseTrackerProvider = DoubleCheck.provider(PageBinderFactory.create(sourceIdProvider, exerciseProvider, solutionLiveDataSourceProvider, memberShipStateProvider, activityProvider));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(sourceIdProvider, activityProvider));
            // The view listener that create() returns. It receives the pager adapter, question
            // bar, solution bar, quick-ask UI, page binder and learn-time collector.
            this.viewListenerProvider = DoubleCheck.provider(ViewListenerFactory.create(exerciseProvider, questionIdsProvider, exerciseDataProvider, pagerAdapterProvider, exerciseSolutionProvider, solutionBarHelperProvider, quickAskUIProvider, exerciseTrackerProvider, activityProvider, learnTimeCollecterProvider));

            this.answerStateMapperProvider = DoubleCheck.provider(QuestionTransformerFactory.create(solutionListResolver));
            // Passed on only as pageParent.episodeMapCache.
            this.episodeMapProvider = DoubleCheck.provider(EpisodeMapProvider.create(requestParamsProvider));

            // Runs last so the page parent copies the final provider references, including the
            // replaced course context. A field reassigned after this call would not reach the
            // pages.
            fillPageParent(fbAndroidModule);
        }

        /**
         * Copies the screen's providers into the shared page parent. It also adds five providers
         * made only for pages: activity, question meta cache, accuracy view factory, id-name list
         * and navigator.
         */
        public final void fillPageParent(ActivityContext fbAndroidModule) {
            pageParent.solutionSourceProvider = sourceProvider;
            pageParent.stringKey = sourceIdProvider;
            pageParent.exercise = exerciseProvider;
            pageParent.sheetProvider = sheetProvider;
            pageParent.noteMarkFactoryProvider = noteMarkFactoryProvider;
            pageParent.courseContextProvider = courseContextProvider;
            // A separate provider from ActivityFactory; baseActivity below is the screen's own
            // BaseActivityFactory provider.
            pageParent.activityProvider = DoubleCheck.provider(ActivityFactory.create(fbAndroidModule));
            pageParent.baseActivity = activityProvider;
            pageParent.fragmentActivity = fragmentActivityProvider;
            pageParent.questionMetaCache = DoubleCheck.provider(QuestionMetaCacheFactory.create(requestParamsProvider));
            pageParent.accuracyViewFactoryProvider = DoubleCheck.provider(AccuracyViewFactoryProvider.getInstance());
            pageParent.episodeMapCache = episodeMapProvider;
            pageParent.solutionParams = paramsProvider;
            pageParent.membershipStateProvider = memberShipStateProvider;
            pageParent.feedbackProvider = exerciseTrackerProvider;
            pageParent.questionCardCache = questionCardMapProvider;
            pageParent.resultLauncherProvider = resultLauncherProvider;
            // The page's request helper is the host ViewModelStoreOwner provider.
            pageParent.requestHelperProvider = hostActivityProvider;
            pageParent.idNameListCache = DoubleCheck.provider(ProblemIdNamesProvider.create(requestParamsProvider));
            pageParent.noteCache = noteStoreProvider;
            pageParent.navigatorProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
            pageParent.itemFilter = itemFilter;
        }

        @Override
        public BooleanFlag getUserProfile() {
            // Goes through the BooleanFlagFactory provider created first in initialize().
            return userProfileProvider.get();
        }

        @Override
        public ViewListener2 create() {
            // The ViewListener2 that the screen uses is the ViewListenerImpl from
            // viewListenerProvider.
            return viewListenerProvider.get();
        }
    }

    /**
     * Adapts a provider of T into a provider of Guava Optional<T>. Optional.of throws
     * NullPointerException when the wrapped provider returns null, so the questions provider must
     * not yield null.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;

        public OptionalProvider(Provider<T> provider) {
            this.provider = Preconditions.checkNotNull(provider);
        }

        /**
         * Raw-typed entry point, so callers can pass untyped providers; it forwards to
         * createProvider.
         */
        public static Provider create(Provider provider) {
            return createProvider(provider);
        }

        public static <T> Provider<Optional<T>> createProvider(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }


        @Override
        public Optional<T> get() {
            // A new Optional is made on each call, and nothing is cached here.
            return Optional.of(provider.get());
        }
    }


}
