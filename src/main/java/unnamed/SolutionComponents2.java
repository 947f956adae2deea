package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.sujective.SubjectiveSolutionUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionComponents2 {
    /**
     * Every call returns a new factory, so no state is shared between callers.
     */
    public static QuickAskSolutionFactory.Creator newFactory() {
        return new ComponentFactory();
    }

    public static final class ComponentFactory implements QuickAskSolutionFactory.Creator {
        @Override
        public QuickAskSolutionFactory create6(String exerciseId, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, QuestionSolutionMapper questionSolutionMapper, ActivityContext context, List<PageAreaInfo> pageAreaInfos, ExerciseFeaturesModule featuresModule, AppComponent2 appComponent2) {
            // Every argument must be non-null. Failing here surfaces the null at creation instead
            // of at the first get() deep in the graph.
            Preconditions.checkNotNull(exerciseId);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(quickAskQuestion);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(questionSolutionMapper);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(pageAreaInfos);
            Preconditions.checkNotNull(featuresModule);
            Preconditions.checkNotNull(appComponent2);
            // Each call builds a separate component with its own FilterModule. Memoized objects
            // are therefore per component, not shared across components.
            return new SolutionComponent(context, appComponent2, questionSolutionMapper, featuresModule, new FilterModule(), exerciseId, exercise, quickAskQuestion, solutionParams, pageAreaInfos);
        }
    }

    /**
     * Owns every provider for one solution screen. In initialize(), each provider must be assigned
     * before it is passed to a later factory. A field read before its assignment is still null
     * when captured.
     */
    public static final class SolutionComponent implements QuickAskSolutionFactory {
        public final SolutionComponent self = this;
        public Provider<SolutionPresenter> solutionPresenterProvider;
        public Provider<DataMap<Long, QuestionCard>> providesQuestionCardsProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;
        public Provider<List<PageAreaInfo>> pageAreaInfoProvider;
        public Provider<AcceptAllFilter> boreasProvider;
        public Provider<AcceptAllFilter> solutionHelperProvider;
        public Provider<SolutionPageFactory> solutionPageViewModelProvider;
        public Provider<SolutionPagerAdapter2> solutionPluginsProvider;
        public Provider<ClickTrackingWrapper> filterBridgeProvider;
        public Provider<ScratchBarHelper> quickAskPresenterProvider;
        public Provider<ActivityHelper3> writeTemplateProvider;
        public Provider<ExerciseBarController> templateLauncherProvider;
        public Provider<ExercisePdfAction> solutionParamsProvider;
        public Provider<DownloadController> edisonProvider;
        public Provider<DownloadController> solutionListProvider;
        public Provider<SolutionMenuController> dataExtractorProvider;
        public Provider<ExerciseBarBinder> solutionViewModelProvider;
        public Provider<SubjectiveSolutionRenderer> iBusinessProvider;
        public Provider<StateSupplier<Integer>> integerProvider;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiSolutionEntryInfoProvider;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<ExerciseUIGroup> exerciseUIGroupProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<SubjectiveSolutionUI> subjectiveSolutionUIProvider;
        public Provider<ExerciseAccessChecker> dialogPresenterProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Question>> list_com_vallenix_android_business_question_data_QuestionProvider;
        public Provider<Optional<List<Question>>> optional_value_list_com_vallenix_android_business_question_data_QuestionProvider;
        public Provider<List<Long>> listProvider;
        public Provider<List<Material>> listProvider2;
        public Provider<String> exerciseIdProvider;
        public Provider<UbbView.ImageProcessor2> ubbViewProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<DataService> provideCacheableMemberProvider;
        public Provider<DataService> providePrefetchFlagProvider;
        public Provider<ViewModelStoreOwner> fragmentResourcesProvider;
        public Provider<NoteSync> providesNoteSyncProvider;
        public Provider<DataMap<Long, Note>> providesNoteCacheProvider;
        public Provider<ResultLauncher> exerciseSettingsProvider;
        public Provider<BooleanFlag> dataProvider;
        public Provider<UbbMarkProcessorFactory> learnTimeSessionProvider;
        public Provider<MaterialPagerAdapter2> solutionLoggerProvider;
        public Provider<androidx.arch.core.util.Function<Question, Question>> questionPairsProvider;
        public Provider<QuickAskQuestion> quickAskQuestionProvider;
        public Provider<SolutionDataSource2> solutionCacheProvider;
        public Provider<ShenlunReportAdapter> providesQuickAskQuestionMapperProvider;
        public Provider<SolutionParams> solutionParamsProvider2;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<BaseActivity> provideActivityProvider;
        public Provider<ExerciseState> exerciseRecorderProvider;

        public SolutionComponent(ActivityContext context, AppComponent2 appComponent2, QuestionSolutionMapper questionSolutionMapper, ExerciseFeaturesModule featuresModule, FilterModule filterModule, String exerciseId, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, List<PageAreaInfo> pageAreaInfos) {
            initialize(context, appComponent2, questionSolutionMapper, featuresModule, filterModule, exerciseId, exercise, quickAskQuestion, solutionParams, pageAreaInfos);
        }

        public final void initialize(ActivityContext context, AppComponent2 appComponent2, QuestionSolutionMapper questionSolutionMapper, ExerciseFeaturesModule featuresModule, FilterModule filterModule, String exerciseId, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, List<PageAreaInfo> pageAreaInfos) {
            // DoubleCheck.provider memoizes, so get() returns the same instance for the lifetime
            // of this component.
            this.dialogPresenterProvider = DoubleCheck.provider(ExerciseAccessCheckerFactory.create());
            // InstanceFactory hands back the passed object as-is on every get().
            this.exerciseProvider = InstanceFactory.of(exercise);
            this.solutionsProvider = DoubleCheck.provider(QuestionSolutionIdsLinker_Factory.create(questionSolutionMapper));
            this.list_com_vallenix_android_business_question_data_QuestionProvider = DoubleCheck.provider(QuestionSolutionIdsLinker_SolutionFactory.create(questionSolutionMapper, solutionsProvider));
            // OptionalProvider uses Optional.of, so the question list provider must never yield
            // null or get() throws.
            this.optional_value_list_com_vallenix_android_business_question_data_QuestionProvider = OptionalProvider.create(list_com_vallenix_android_business_question_data_QuestionProvider);
            this.listProvider = DoubleCheck.provider(QuestionSolutionLinker_SolutionIdsFactory.create(exerciseProvider, optional_value_list_com_vallenix_android_business_question_data_QuestionProvider));
            this.listProvider2 = DoubleCheck.provider(MaterialListFactory.create(questionSolutionMapper));
            this.exerciseIdProvider = InstanceFactory.of(exerciseId);
            this.ubbViewProvider = DoubleCheck.provider(UbbViewProvider2.create(exerciseIdProvider));
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(context));
            // providePrefetchFlagProvider is assigned inside the argument so it exists before the
            // member provider captures it. Its inputs, exerciseIdProvider and exerciseProvider,
            // are already set above.
            this.provideCacheableMemberProvider = DoubleCheck.provider(ExerciseFeaturesModule_ProvideCacheableMemberFactory.create(featuresModule, providePrefetchFlagProvider = DoubleCheck.provider(ExerciseFeaturesModule_ProvideCacheableAccountFactory.create(featuresModule, exerciseIdProvider, exerciseProvider))));
            this.fragmentResourcesProvider = DoubleCheck.provider(ViewModelProviderFactory.create(context, fragmentActivityProvider));
            this.providesNoteSyncProvider = DoubleCheck.provider(DependencyProvider_ProvidesNoteSyncFactory.create(exerciseIdProvider, listProvider, fragmentResourcesProvider));
            this.providesNoteCacheProvider = DoubleCheck.provider(NoteCacheFactory.create(providesNoteSyncProvider));
            this.exerciseSettingsProvider = DoubleCheck.provider(ResultLauncherFactory.create(context));
            this.dataProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            this.learnTimeSessionProvider = DoubleCheck.provider(NoteEditorProvider.create(exerciseIdProvider, fragmentActivityProvider, provideCacheableMemberProvider, providesNoteCacheProvider, exerciseSettingsProvider, dataProvider));
            this.solutionLoggerProvider = DoubleCheck.provider(MaterialPagerAdapter2Factory.create(exerciseProvider, listProvider2, ubbViewProvider, learnTimeSessionProvider));
            this.questionPairsProvider = DoubleCheck.provider(QuestionTransformerFactory2.create(questionSolutionMapper));
            this.quickAskQuestionProvider = InstanceFactory.of(quickAskQuestion);
            this.solutionCacheProvider = DoubleCheck.provider(SolutionDataSource2Factory.create(solutionsProvider));
            this.providesQuickAskQuestionMapperProvider = DoubleCheck.provider(QuickAskFactory.create(quickAskQuestionProvider, solutionCacheProvider));
            this.solutionParamsProvider2 = InstanceFactory.of(solutionParams);
            this.memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
            // This provider is not wrapped in DoubleCheck, so each get() goes back to the factory.
            this.provideActivityProvider = ApplicationModule_ProvideActivityFactory.create(context);
            // Relies on solutionCacheProvider and memberShipStateProvider, which are assigned
            // above; moving this line earlier would capture null.
            this.solutionPresenterProvider = DoubleCheck.provider(ExerciseViewProvider.create(exerciseIdProvider, exerciseProvider, solutionCacheProvider, memberShipStateProvider, provideActivityProvider));
            this.providesQuestionCardsProvider = DoubleCheck.provider(QuestionCardFactory.create(exerciseIdProvider, solutionParamsProvider2, exerciseProvider, listProvider, solutionCacheProvider, providesQuickAskQuestionMapperProvider, fragmentResourcesProvider));
            this.episodesProvider = DoubleCheck.provider(EpisodeCacheFactory.create(providesNoteSyncProvider));
            this.pageAreaInfoProvider = InstanceFactory.of(pageAreaInfos);
            this.boreasProvider = DoubleCheck.provider(FilterFactory.create(filterModule));
            this.solutionHelperProvider = DoubleCheck.provider(DecoratedFilterFactory.create(filterModule, boreasProvider));
            // All thirteen inputs must already be assigned, which is why this comes after the
            // card, episode, page-area and filter providers.
            this.solutionPageViewModelProvider = DoubleCheck.provider(SolutionPageFactory_Factory.create(exerciseIdProvider, exerciseProvider, listProvider, questionPairsProvider, providesQuickAskQuestionMapperProvider, solutionParamsProvider2, ubbViewProvider, solutionPresenterProvider, providesQuestionCardsProvider, episodesProvider, provideActivityProvider, pageAreaInfoProvider, solutionHelperProvider));
            this.solutionPluginsProvider = DoubleCheck.provider(SolutionPagerAdapter2Factory.create(solutionsProvider, solutionPageViewModelProvider, providesQuickAskQuestionMapperProvider));
            this.filterBridgeProvider = DoubleCheck.provider(ClickFilterWrapperFactory.create());
            this.quickAskPresenterProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider, provideCacheableMemberProvider, filterBridgeProvider));
            this.writeTemplateProvider = DoubleCheck.provider(ActivityHelper3Factory.create(context, provideActivityProvider));
            this.templateLauncherProvider = DoubleCheck.provider(ActivityPresenterFactory.create(exerciseIdProvider, provideActivityProvider, writeTemplateProvider));
            // solutionParamsProvider is assigned inline without DoubleCheck, so only
            // edisonProvider's result is memoized, not the ExercisePdfAction itself.
            this.edisonProvider = DoubleCheck.provider(ServiceFactory2.create(appComponent2, solutionParamsProvider = ExerciseParamsFactory2.create(exerciseIdProvider, exerciseProvider, providesQuickAskQuestionMapperProvider, provideActivityProvider)));
            this.solutionListProvider = DoubleCheck.provider(ModuleProviderFactory.create(appComponent2, edisonProvider));
            this.exerciseRecorderProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, solutionCacheProvider));
            this.dataExtractorProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(provideActivityProvider, provideCacheableMemberProvider, exerciseRecorderProvider));
            this.solutionViewModelProvider = DoubleCheck.provider(ExerciseDataFactory3.create(exerciseIdProvider, exerciseProvider, listProvider2, quickAskPresenterProvider, templateLauncherProvider, solutionListProvider, dataExtractorProvider, provideActivityProvider, listProvider));
            this.iBusinessProvider = DoubleCheck.provider(ServiceFactory6.create(provideCacheableMemberProvider));
            // One memoized integer supplier is shared by the AI-teacher entry and the quick-ask
            // UI, so both see the same state.
            this.integerProvider = DoubleCheck.provider(IntegerSupplierProvider.getInstance());
            this.aiSolutionEntryInfoProvider = DoubleCheck.provider(AiSolutionEntryInfoFactory.create());
            this.aiTeacherEntryUIProvider = DoubleCheck.provider(AiTeacherEntryUIFactory.create(exerciseIdProvider, exerciseProvider, provideActivityProvider, integerProvider, aiSolutionEntryInfoProvider));
            this.quickAskUIProvider = DoubleCheck.provider(QuickAskUIFactory.create(exerciseIdProvider, exerciseProvider, providesQuestionCardsProvider, provideCacheableMemberProvider, integerProvider, provideActivityProvider, aiTeacherEntryUIProvider));
            this.exerciseUIGroupProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseIdProvider, provideActivityProvider));
            // Root of the graph; it must stay last because it depends on most providers above.
            this.subjectiveSolutionUIProvider = DoubleCheck.provider(SubjectiveSolutionUIFactory.create(exerciseProvider, listProvider, solutionLoggerProvider, solutionPluginsProvider, solutionViewModelProvider, iBusinessProvider, quickAskUIProvider, solutionPresenterProvider, exerciseUIGroupProvider, provideActivityProvider, learnTimeCollecterProvider));
        }

        @Override
        public ExerciseAccessChecker getDialogPresenter() {
            // Returns the same memoized checker on every call.
            return dialogPresenterProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            // Repeated calls return the same SubjectiveSolutionUI instance, not a new renderer.
            return subjectiveSolutionUIProvider.get();
        }
    }

    /**
     * Never yields an absent Optional. Optional.of throws NullPointerException if the delegate
     * returns null.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            // A null delegate is rejected at construction rather than at get().
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * Same as createOptional; both build a new wrapper.
         */
        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return OptionalProvider.createOptional(provider);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }

        public static <T> Provider<Optional<T>> createOptional(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }
    }
}
