/*
 * Wires the object graph behind a subjective solution screen in the style of Dagger components.
 * ComponentFactory null-checks its nine inputs and constructs a SolutionComponent, whose
 * initialize links every provider to the providers it depends on. Most providers are wrapped in
 * DoubleCheck, so each builds its object on the first get and reuses it within that component.
 * accessChecker and create are the two entry points, and create pulls the whole chain from the
 * subjective solution UI down.
 */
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
     * Returns a fresh, stateless factory on every call.
     */
    public static QuickAskSolutionFactory.Creator newFactory() {
        return new ComponentFactory();
    }

    public static final class ComponentFactory implements QuickAskSolutionFactory.Creator {
        @Override
        public QuickAskSolutionFactory create(String exerciseId, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, QuestionSolutionMapper questionSolutionMapper, ActivityContext context, List<? extends PageAreaInfo> pageAreaInfos, ExerciseFeaturesModule featuresModule, AppComponent2 appComponent2) {
            // Each check throws NullPointerException for a null argument, so no partly filled
            // component is built. The page area list is then cast from its wildcard type, which
            // changes only the static type.
            Preconditions.checkNotNull(exerciseId);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(quickAskQuestion);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(questionSolutionMapper);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(pageAreaInfos);
            Preconditions.checkNotNull(featuresModule);
            Preconditions.checkNotNull(appComponent2);
            // Each call builds a separate component. Memoized objects
            // are therefore per component, not shared across components.
            return new SolutionComponent(context, appComponent2, questionSolutionMapper, featuresModule, exerciseId, exercise, quickAskQuestion, solutionParams, (List<PageAreaInfo>) pageAreaInfos);
        }
    }

    public static final class SolutionComponent implements QuickAskSolutionFactory {
        public final SolutionComponent self = this;
        /**
         * Each field is the provider of one object in the graph, identified by its type parameter.
         * initialize assigns all of them except self.
         */
        public Provider<SolutionPagerController> solutionPresenterProvider;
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
        public Provider<Provider4<Integer>> integerProvider;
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
        public Provider<SolutionDataStore> providesNoteSyncProvider;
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
        public Provider<PracticeEvents> exerciseRecorderProvider;

        /**
         * All wiring happens in the constructor, so a component is ready to use as soon as the
         * factory returns it.
         */
        public SolutionComponent(ActivityContext context, AppComponent2 appComponent2, QuestionSolutionMapper questionSolutionMapper, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, List<PageAreaInfo> pageAreaInfos) {
            initialize(context, appComponent2, questionSolutionMapper, featuresModule, exerciseId, exercise, quickAskQuestion, solutionParams, pageAreaInfos);
        }

        /**
         * Order matters here. Each factory receives the provider fields as they are at that
         * moment, so a provider must be assigned above any line that passes it on. Factories
         * already created do not see a later assignment.
         */
        public final void initialize(ActivityContext context, AppComponent2 appComponent2, QuestionSolutionMapper questionSolutionMapper, ExerciseFeaturesModule featuresModule, String exerciseId, Exercise exercise, QuickAskQuestion quickAskQuestion, SolutionParams solutionParams, List<PageAreaInfo> pageAreaInfos) {
            // The access checker is a memoized AllowAllChecker built through its no-argument
            // constructor, and accessChecker() hands out this one instance.
            this.dialogPresenterProvider = DoubleCheck.provider(ExerciseAccessChecker.AllowAllChecker::new);
            // InstanceFactory wraps a caller-supplied value, so get always returns that same
            // object without building anything.
            this.exerciseProvider = InstanceFactory.of(exercise);
            // Solutions, then questions, then question ids form a chain rooted in the mapper. The
            // question list needs the solutions provider, and the ids combine the exercise with
            // the question list.
            this.solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(questionSolutionMapper));
            this.list_com_vallenix_android_business_question_data_QuestionProvider = DoubleCheck.provider(QuestionListFactory.create(questionSolutionMapper, solutionsProvider));
            // The question list is offered as an Optional that is always present, since
            // OptionalProvider uses Optional.of.
            this.optional_value_list_com_vallenix_android_business_question_data_QuestionProvider = OptionalProvider.create(list_com_vallenix_android_business_question_data_QuestionProvider);
            this.listProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optional_value_list_com_vallenix_android_business_question_data_QuestionProvider));
            this.listProvider2 = DoubleCheck.provider(MaterialListFactory.create(questionSolutionMapper));
            this.exerciseIdProvider = InstanceFactory.of(exerciseId);
            // The UBB image processor depends only on the exercise id.
            this.ubbViewProvider = DoubleCheck.provider(UbbViewProvider2.create(exerciseIdProvider));
            // The FragmentActivity is derived from the activity context once and reused by the
            // view model owner, the membership state and the note editor.
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(context));
            // providePrefetchFlagProvider is assigned inside this argument. That way the
            // exercise-state provider exists and is stored before provideCacheableMemberProvider
            // wraps it together with featuresModule.
            this.provideCacheableMemberProvider = DoubleCheck.provider(ProvidesFactory.create(featuresModule, providePrefetchFlagProvider = DoubleCheck.provider(ExerciseStateFactory4.create(exerciseIdProvider, exerciseProvider))));
            this.fragmentResourcesProvider = DoubleCheck.provider(ViewModelProviderFactory.create(context, fragmentActivityProvider));
            // One memoized SolutionDataStore feeds both the note cache here and the episode map
            // below, so both read from the same instance within a component.
            this.providesNoteSyncProvider = DoubleCheck.provider(DependencyProvider.create(exerciseIdProvider, listProvider, fragmentResourcesProvider));
            this.providesNoteCacheProvider = DoubleCheck.provider(NoteMapFactory.create(providesNoteSyncProvider));
            this.exerciseSettingsProvider = DoubleCheck.provider(ResultLauncherFactory.create(context));
            // BooleanFlagFactory.getInstance() is passed as the factory itself, and DoubleCheck
            // still memoizes what its get returns.
            this.dataProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            this.learnTimeSessionProvider = DoubleCheck.provider(NoteEditorProvider.create(exerciseIdProvider, fragmentActivityProvider, provideCacheableMemberProvider, providesNoteCacheProvider, exerciseSettingsProvider, dataProvider));
            this.solutionLoggerProvider = DoubleCheck.provider(MaterialPagerAdapterFactory.create(exerciseProvider, listProvider2, ubbViewProvider, learnTimeSessionProvider));
            this.questionPairsProvider = DoubleCheck.provider(QuestionTransformerFactory2.create(questionSolutionMapper));
            this.quickAskQuestionProvider = InstanceFactory.of(quickAskQuestion);
            // The solution cache is built from the same memoized solutions list as the questions.
            // Raw Provider casts here and below let it reach factories whose parameters declare
            // another generic type.
            this.solutionCacheProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(solutionsProvider));
            this.providesQuickAskQuestionMapperProvider = DoubleCheck.provider(QuickAskFactory.create(quickAskQuestionProvider, (Provider) solutionCacheProvider));
            this.solutionParamsProvider2 = InstanceFactory.of(solutionParams);
            this.memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
            // The activity provider is not wrapped in DoubleCheck, so any reuse across get calls
            // depends on BaseActivityFactory itself.
            this.provideActivityProvider = BaseActivityFactory.create(context);
            // The presenter reads the solution cache built above. The question cards also need the
            // quick-ask mapper and the view model owner.
            this.solutionPresenterProvider = DoubleCheck.provider(ExerciseViewProvider.create(exerciseIdProvider, exerciseProvider, (Provider) solutionCacheProvider, memberShipStateProvider, provideActivityProvider));
            this.providesQuestionCardsProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create(exerciseIdProvider, solutionParamsProvider2, exerciseProvider, listProvider, (Provider) solutionCacheProvider, (Provider) providesQuickAskQuestionMapperProvider, fragmentResourcesProvider));
            this.episodesProvider = DoubleCheck.provider(EpisodeMapFactory.create(providesNoteSyncProvider));
            this.pageAreaInfoProvider = InstanceFactory.of(pageAreaInfos);
            // Both filters come from the same factory, but each has its own DoubleCheck, so they
            // are memoized independently.
            this.boreasProvider = DoubleCheck.provider(AcceptAllFilterFactory.create());
            this.solutionHelperProvider = DoubleCheck.provider(AcceptAllFilterFactory.create());
            // The solution page factory gathers thirteen providers, all of which are assigned
            // above.
            this.solutionPageViewModelProvider = DoubleCheck.provider(SolutionPageFactoryProvider.create(exerciseIdProvider, exerciseProvider, listProvider, questionPairsProvider, (Provider) providesQuickAskQuestionMapperProvider, solutionParamsProvider2, ubbViewProvider, solutionPresenterProvider, providesQuestionCardsProvider, episodesProvider, provideActivityProvider, pageAreaInfoProvider, solutionHelperProvider));
            // The pager adapter reuses the memoized page factory, so every page built through it
            // shares one factory instance.
            this.solutionPluginsProvider = DoubleCheck.provider(SolutionPagerAdapterFactory.create(solutionsProvider, solutionPageViewModelProvider, (Provider) providesQuickAskQuestionMapperProvider));
            this.filterBridgeProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.quickAskPresenterProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider, provideCacheableMemberProvider, filterBridgeProvider));
            this.writeTemplateProvider = DoubleCheck.provider(ActivityScopedFactory.create(context, provideActivityProvider));
            this.templateLauncherProvider = DoubleCheck.provider(ExerciseBarControllerFactory.create(exerciseIdProvider, provideActivityProvider, writeTemplateProvider));
            // solutionParamsProvider is assigned inline and, without DoubleCheck, is handed
            // straight to ServiceFactory2. edisonProvider then feeds solutionListProvider on the
            // next line.
            this.edisonProvider = DoubleCheck.provider(ServiceFactory2.create(appComponent2, solutionParamsProvider = ExerciseParamsFactory2.create(exerciseIdProvider, exerciseProvider, (Provider) providesQuickAskQuestionMapperProvider, provideActivityProvider)));
            this.solutionListProvider = DoubleCheck.provider(ModuleProviderFactory.create(appComponent2, edisonProvider));
            // The exercise recorder is set up before the menu controller because that controller
            // receives it.
            this.exerciseRecorderProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, (Provider) solutionCacheProvider));
            this.dataExtractorProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(provideActivityProvider, provideCacheableMemberProvider, exerciseRecorderProvider));
            // The exercise bar binder draws on materials, the scratch bar, the bar controller, the
            // download chain and the menu controller, all assigned above.
            this.solutionViewModelProvider = DoubleCheck.provider(ExerciseDataFactory3.create(exerciseIdProvider, exerciseProvider, listProvider2, quickAskPresenterProvider, templateLauncherProvider, solutionListProvider, dataExtractorProvider, provideActivityProvider, listProvider));
            this.iBusinessProvider = DoubleCheck.provider(ServiceFactory6.create(provideCacheableMemberProvider));
            // Memoizing IntegerProvider means countSupplier is asked once per component. The quick
            // ask UI and the AI teacher entry share that one Provider4.
            this.integerProvider = DoubleCheck.provider(IntegerProvider.create());
            this.aiSolutionEntryInfoProvider = DoubleCheck.provider(AiTeacherEntryUiFactory.create());
            this.aiTeacherEntryUIProvider = DoubleCheck.provider(AiTeacherEntryUIFactory.create(exerciseIdProvider, exerciseProvider, provideActivityProvider, integerProvider, aiSolutionEntryInfoProvider));
            // The quick ask UI also takes the AI teacher entry UI, so that provider must be
            // assigned first.
            this.quickAskUIProvider = DoubleCheck.provider(QuickAskUIFactory.create(exerciseIdProvider, exerciseProvider, providesQuestionCardsProvider, provideCacheableMemberProvider, integerProvider, provideActivityProvider, aiTeacherEntryUIProvider));
            this.exerciseUIGroupProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseIdProvider, provideActivityProvider));
            // The subjective solution UI is the root of the graph. It is assigned last because it
            // takes eleven providers built above, and create() returns it.
            this.subjectiveSolutionUIProvider = DoubleCheck.provider(SubjectiveSolutionUIFactory.create(exerciseProvider, listProvider, solutionLoggerProvider, solutionPluginsProvider, solutionViewModelProvider, iBusinessProvider, quickAskUIProvider, solutionPresenterProvider, exerciseUIGroupProvider, provideActivityProvider, learnTimeCollecterProvider));
        }

        @Override
        public ExerciseAccessChecker accessChecker() {
            return dialogPresenterProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            // Repeated calls return the same memoized UI instance for this component.
            return subjectiveSolutionUIProvider.get();
        }
    }

    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            // A null delegate is rejected at construction rather than at the first get.
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            // Both static helpers create a new wrapper per call, and nothing is cached here.
            return OptionalProvider.createOptional(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException if the delegate yields null, so this
            // provider never returns an absent Optional.
            return Optional.of(delegate.get());
        }

        public static <T> Provider<Optional<T>> createOptional(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }
    }
}
