/*
 * Builds, by hand, the object graph behind a subjective solution screen from an exercise, its
 * course, solution parameters, user state and activity and report modules. FactoryImpl and
 * EntryFactoryImpl null-check their arguments and construct ComponentImpl, whose initialize
 * assigns every Provider field in dependency order, each later provider taking earlier ones as
 * inputs. Most computed providers are wrapped with DoubleCheck.provider, while constructor
 * arguments enter through InstanceFactory. create() returns the SubjectiveSolutionUI at the top of
 * the graph; caller-given features, template item filter and UI group replace the built-in
 * defaults when they are not null.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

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
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.sujective.SubjectiveSolutionUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExerciseSolutionComponent {

    /**
     * Returns a new FactoryImpl on each call; components from it are built without features,
     * filter or UI group, so initialize falls back to its own defaults for all three.
     */
    public static SolutionUIComponent.Factory factory() {
        return new FactoryImpl();
    }

    /**
     * The same screen through SolutionEntry's factory, whose callers also hand in the features,
     * the template item filter and the UI group run after the screen's view is made.
     */
    public static SolutionEntry.SolutionEntryFactory entryFactory() {
        // A new EntryFactoryImpl on each call; unlike FactoryImpl, it refuses null for those three
        // extra values.
        return new EntryFactoryImpl();
    }

    /**
     * Serves both factory-facing interfaces from one graph. The Provider fields are public and
     * non-final, and each stays null until initialize has run inside the constructor.
     */
    public static final class ComponentImpl implements SolutionUIComponent, SolutionEntry {
        public Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;
        public Provider<List<PageAreaInfo>> pageAreaInfosProvider;
        public Provider<AcceptAllFilter> pageTrackerProvider;
        public Provider<SolutionPageFactory> solutionContentUIProvider;
        public Provider<SolutionPagerAdapter2> solutionAdapterProvider;
        public Provider<ClickTrackingWrapper> sharedUIStateProvider;
        public Provider<ScratchBarHelper> exerciseSummaryUIProvider;
        public Provider<ActivityHelper3> dialogHelperProvider;
        public Provider<ExerciseBarController> moreMenuUIProvider;
        public Provider<ExercisePdfAction> reportSourceProvider;
        public Provider<DownloadController> reportSectionProvider;
        public Provider<DownloadController> decoratedReportSectionProvider;
        public Provider<PracticeEvents> progressCalculatorProvider;
        public Provider<SolutionMenuController> progressBarUIProvider;
        public Provider<ExerciseBarBinder> solutionHeaderUIProvider;
        public Provider<SubjectiveSolutionRenderer> collectUIProvider;
        public Provider<Provider4<Integer>> indexHolderProvider;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherConfigProvider;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<ExerciseUIGroup> overlayStateProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<SubjectiveSolutionUI> subjectiveSolutionUIProvider;
        public Provider<BooleanFlag> sessionProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<List<Material>> materialsProvider;
        public Provider<String> tiCourseProvider;
        public Provider<UbbView.ImageProcessor2> ubbProcessorProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<DataService> exerciseStoreProvider;
        public Provider<ViewModelStoreOwner> activityStoreProvider;
        public Provider<SolutionDataStore> questionDataStoreProvider;
        public Provider<DataMap<Long, Note>> notesProvider;
        public Provider<ResultLauncher> activityHelperProvider;
        public Provider<BooleanFlag> answerStateProvider;
        public Provider<UbbMarkProcessorFactory> noteControllerProvider;
        public Provider<MaterialPagerAdapter2> materialUIProvider;
        public Provider<androidx.arch.core.util.Function<Question, Question>> questionMapperProvider;
        public Provider<UserExerciseState> userExerciseStateProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<SolutionDataSource2> solutionCacheProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<SolutionPagerController> solutionPagerControllerProvider;
        public final ComponentImpl componentImpl = this;

        /**
         * Passes null for features, templateItemFilter and postExerciseUI, so this path always
         * uses the defaults chosen in initialize.
         */
        public ComponentImpl(ActivityContext activityModule, AppComponent2 reportModule,
                QuestionSolutionMapper solutionDataModule, String tiCourse, Exercise exercise, SolutionParams params,
                UserExerciseState state, List<PageAreaInfo> pageAreaInfos) {
            this(activityModule, reportModule, solutionDataModule, tiCourse, exercise, params, state,
                    pageAreaInfos, null, null, null);
        }

        /**
         * features, templateItemFilter and postExerciseUI may be null: the component then makes its
         * own (a DataService of the course and exercise, an accept-all filter, an empty UI group).
         */
        public ComponentImpl(ActivityContext activityModule, AppComponent2 reportModule,
                QuestionSolutionMapper solutionDataModule, String tiCourse, Exercise exercise, SolutionParams params,
                UserExerciseState state, List<PageAreaInfo> pageAreaInfos, DataService features,
                AcceptAllFilter templateItemFilter, ExerciseUIGroup postExerciseUI) {
            // These three are stored before initialize is called because initialize reads them to
            // pick between InstanceFactory and a default factory; assigning them afterwards would
            // leave them null there and every component would get the defaults.
            this.features = features;
            this.templateItemFilter = templateItemFilter;
            this.postExerciseUI = postExerciseUI;
            initialize(activityModule, reportModule, solutionDataModule, tiCourse, exercise, params, state,
                    pageAreaInfos);
        }

        private final DataService features;
        private final AcceptAllFilter templateItemFilter;
        private final ExerciseUIGroup postExerciseUI;

        /**
         * Each assignment hands a factory the provider fields assigned above it, so the order is a
         * dependency order: moving a line above one of its inputs would pass that input as null.
         * The optional values are read from fields, not parameters.
         */
        public final void initialize(ActivityContext activityModule, AppComponent2 reportModule,
                QuestionSolutionMapper solutionDataModule, String tiCourse, Exercise exercise, SolutionParams params,
                UserExerciseState state, List<PageAreaInfo> pageAreaInfos) {
            // getExerciseSession is the only reader of sessionProvider; answerStateProvider, built
            // from the same factory method further down, goes to the note editor instead.
            sessionProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // Constructor arguments enter the graph through InstanceFactory, unlike the computed
            // values, which use ScopedProvider.wrap.
            exerciseProvider = InstanceFactory.of(exercise);
            solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(solutionDataModule));
            questionsProvider = DoubleCheck.provider(QuestionListFactory.create(solutionDataModule, solutionsProvider));
            // PresentOptionalProvider always yields a present Optional, so QuestionIdsFactory
            // receives the question list on every get; Guava's Optional.of throws
            // NullPointerException if that list is null.
            optionalQuestionsProvider = PresentOptionalProvider.of(questionsProvider);
            questionIdsProvider = DoubleCheck.provider(
                    QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            materialsProvider = DoubleCheck.provider(MaterialListFactory.create(solutionDataModule));
            tiCourseProvider = InstanceFactory.of(tiCourse);
            ubbProcessorProvider = DoubleCheck.provider(UbbViewProvider2.create(tiCourseProvider));
            fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityModule));
            // A caller-supplied DataService is used as given; otherwise one is built from the
            // course and exercise. This provider feeds the note editor, scratch bar helper,
            // solution menu controller, collect renderer and quick-ask UI.
            exerciseStoreProvider = features != null ? InstanceFactory.of(features) : DoubleCheck.provider(
                    ExerciseStateFactory4.create(tiCourseProvider, exerciseProvider));
            activityStoreProvider = DoubleCheck.provider(
                    ViewModelProviderFactory.create(activityModule, fragmentActivityProvider));
            // The question data store depends on the course, the question ids and the view model
            // store owner; notes and episodes are both derived from it.
            questionDataStoreProvider = DoubleCheck.provider(
                    DependencyProvider.create(tiCourseProvider, questionIdsProvider, activityStoreProvider));
            notesProvider = DoubleCheck.provider(NoteMapFactory.create(questionDataStoreProvider));
            activityHelperProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityModule));
            answerStateProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            noteControllerProvider = DoubleCheck.provider(NoteEditorProvider.create(tiCourseProvider,
                    fragmentActivityProvider, exerciseStoreProvider, notesProvider, activityHelperProvider,
                    answerStateProvider));
            // materialsProvider is read here and by the exercise bar binder; this adapter also
            // receives the note editor built just above.
            materialUIProvider = DoubleCheck.provider(MaterialPagerAdapterFactory.create(exerciseProvider, materialsProvider,
                    ubbProcessorProvider, noteControllerProvider));
            questionMapperProvider = DoubleCheck.provider(QuestionTransformerFactory2.create(solutionDataModule));
            userExerciseStateProvider = InstanceFactory.of(state);
            solutionParamsProvider = InstanceFactory.of(params);
            // Built from the solution list alone; the pager controller, question cards and
            // practice events read it through raw casts.
            solutionCacheProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(solutionsProvider));
            memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
            // Left unwrapped, unlike its neighbours: the next assignment casts this field to
            // BaseActivityFactory, which holds only while it is the object
            // BaseActivityFactory.create returned; wrapping it would raise ClassCastException
            // there.
            baseActivityProvider = BaseActivityFactory.create(activityModule);
            // The raw Provider casts on solutionCacheProvider bypass generic checks. A change
            // to what SolutionDataSourceFactory produces is not caught by the compiler at these call
            // sites.
            solutionPagerControllerProvider = DoubleCheck.provider(ExerciseViewProvider.create(
                    tiCourseProvider, exerciseProvider, (Provider) solutionCacheProvider,
                    memberShipStateProvider, (BaseActivityFactory) baseActivityProvider));
            // Question cards come from course, params, exercise, question ids, solution cache,
            // user state and view model store owner, and are shared by the solution pages and the
            // quick-ask UI.
            questionCardsProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create(tiCourseProvider,
                    solutionParamsProvider, exerciseProvider, questionIdsProvider,
                    (Provider) solutionCacheProvider, userExerciseStateProvider, activityStoreProvider));
            episodesProvider = DoubleCheck.provider(EpisodeMapFactory.create(questionDataStoreProvider));
            // The only constructor argument wrapped with ofNullable; neither factory checks
            // pageAreaInfos for null.
            pageAreaInfosProvider = InstanceFactory.ofNullable(pageAreaInfos);
            // A given filter is used as is; otherwise AcceptAllFilterFactory makes one.
            pageTrackerProvider = templateItemFilter != null ? InstanceFactory.of(templateItemFilter)
                    : DoubleCheck.provider(AcceptAllFilterFactory.create());
            // Solution pages combine most earlier providers, including the pager controller,
            // question cards, episodes, page-area infos and the filter; the pager adapter below
            // joins them with the solution list and user state.
            solutionContentUIProvider = DoubleCheck.provider(SolutionPageFactoryProvider.create(tiCourseProvider,
                    exerciseProvider, questionIdsProvider, questionMapperProvider, userExerciseStateProvider,
                    solutionParamsProvider, ubbProcessorProvider, solutionPagerControllerProvider,
                    questionCardsProvider, episodesProvider, baseActivityProvider, pageAreaInfosProvider,
                    pageTrackerProvider));
            solutionAdapterProvider = DoubleCheck.provider(SolutionPagerAdapterFactory.create(solutionsProvider,
                    solutionContentUIProvider, userExerciseStateProvider));
            // Built with no inputs and passed only to the scratch bar helper.
            sharedUIStateProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            exerciseSummaryUIProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider,
                    exerciseStoreProvider, sharedUIStateProvider));
            dialogHelperProvider = DoubleCheck.provider(
                    ActivityScopedFactory.create(activityModule, baseActivityProvider));
            moreMenuUIProvider = DoubleCheck.provider(
                    ExerciseBarControllerFactory.create(tiCourseProvider, baseActivityProvider, dialogHelperProvider));
            // Not wrapped, unlike its neighbours. Its output feeds ServiceFactory2 together with
            // the report module, and that result is wrapped again by ModuleProviderFactory with
            // the same module; only the decorated section reaches the exercise bar binder.
            reportSourceProvider = ExerciseParamsFactory2.create(tiCourseProvider, exerciseProvider,
                    userExerciseStateProvider, baseActivityProvider);
            reportSectionProvider = DoubleCheck.provider(
                    ServiceFactory2.create(reportModule, reportSourceProvider));
            decoratedReportSectionProvider = DoubleCheck.provider(
                    ModuleProviderFactory.create(reportModule, reportSectionProvider));
            // Made from the exercise and the solution cache, and used only by the solution menu
            // controller.
            progressCalculatorProvider = DoubleCheck.provider(
                    ExerciseStateFactory.create(exerciseProvider, (Provider) solutionCacheProvider));
            progressBarUIProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(baseActivityProvider,
                    exerciseStoreProvider, progressCalculatorProvider));
            // The exercise bar binder gathers the scratch bar helper, bar controller, decorated
            // report section and solution menu, plus materials and question ids.
            solutionHeaderUIProvider = DoubleCheck.provider(ExerciseDataFactory3.create(tiCourseProvider,
                    exerciseProvider, materialsProvider, exerciseSummaryUIProvider, moreMenuUIProvider,
                    decoratedReportSectionProvider, progressBarUIProvider, baseActivityProvider,
                    questionIdsProvider));
            collectUIProvider = DoubleCheck.provider(ServiceFactory6.create(exerciseStoreProvider));
            // One index holder provider is shared by the AI teacher entry and the quick-ask UI,
            // and the quick-ask UI also receives that entry UI.
            indexHolderProvider = DoubleCheck.provider(IntegerProvider.create());
            aiTeacherConfigProvider = DoubleCheck.provider(AiTeacherEntryUiFactory.create());
            aiTeacherEntryUIProvider = DoubleCheck.provider(AiTeacherEntryUIFactory.create(tiCourseProvider,
                    exerciseProvider, baseActivityProvider, indexHolderProvider, aiTeacherConfigProvider));
            quickAskUIProvider = DoubleCheck.provider(QuickAskUIFactory.create(tiCourseProvider, exerciseProvider,
                    questionCardsProvider, exerciseStoreProvider, indexHolderProvider, baseActivityProvider,
                    aiTeacherEntryUIProvider));
            // A given UI group is used as is; otherwise ExerciseUIGroupFactory makes one.
            overlayStateProvider = postExerciseUI != null ? InstanceFactory.of(postExerciseUI)
                    : DoubleCheck.provider(ExerciseUIGroupFactory.create());
            learnTimeCollecterProvider = DoubleCheck.provider(
                    LearnTimeCollecterFactory.create(tiCourseProvider, baseActivityProvider));
            // The top of the graph: it receives the material and solution adapters, header binder,
            // collect renderer, quick-ask UI, pager controller, overlay group, activity and
            // learn-time collector.
            subjectiveSolutionUIProvider = DoubleCheck.provider(SubjectiveSolutionUIFactory.create(exerciseProvider,
                    questionIdsProvider, materialUIProvider, solutionAdapterProvider, solutionHeaderUIProvider,
                    (Provider) collectUIProvider, quickAskUIProvider, solutionPagerControllerProvider,
                    overlayStateProvider, baseActivityProvider, learnTimeCollecterProvider));
        }

        public BooleanFlag getExerciseSession() {
            return sessionProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            return subjectiveSolutionUIProvider.get();
        }

        @Override
        public ExerciseAccessChecker accessChecker() {
            return new ExerciseAccessChecker.AllowAllChecker();
        }
    }

    /**
     * Requires every argument except pageAreaInfos to be non-null, features, filter and UI group
     * included, so components made here never use the defaults in initialize.
     */
    public static final class EntryFactoryImpl implements SolutionEntry.SolutionEntryFactory {
        @Override
        public SolutionEntry create(Exercise exercise, SolutionParams params, QuestionSolutionMapper solutionDataModule,
                ActivityContext activityModule, AppComponent2 reportModule, String tiCourse, UserExerciseState state,
                DataService features, AcceptAllFilter templateItemFilter, List<? extends PageAreaInfo> pageAreaInfos,
                ExerciseUIGroup postExerciseUI) {
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(params);
            Preconditions.checkNotNull(solutionDataModule);
            Preconditions.checkNotNull(activityModule);
            Preconditions.checkNotNull(reportModule);
            Preconditions.checkNotNull(tiCourse);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(features);
            Preconditions.checkNotNull(templateItemFilter);
            Preconditions.checkNotNull(postExerciseUI);
            // The cast from List<? extends PageAreaInfo> is unchecked and passes the same list
            // object through; a cast never copies.
            return new ComponentImpl(activityModule, reportModule, solutionDataModule, tiCourse, exercise, params,
                    state, (List<PageAreaInfo>) pageAreaInfos, features, templateItemFilter, postExerciseUI);
        }
    }

    /**
     * Checks the seven required arguments; pageAreaInfos may be null, and the three optional
     * values are not taken, so the defaults apply.
     */
    public static final class FactoryImpl implements SolutionUIComponent.Factory {
        @Override
        public SolutionUIComponent create(ActivityContext activityModule, QuestionSolutionMapper solutionDataModule,
                String tiCourse, Exercise exercise, SolutionParams params, UserExerciseState state,
                AppComponent2 reportModule, List<? extends PageAreaInfo> pageAreaInfos) {
            Preconditions.checkNotNull(activityModule);
            Preconditions.checkNotNull(solutionDataModule);
            Preconditions.checkNotNull(tiCourse);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(params);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(reportModule);
            return new ComponentImpl(activityModule, reportModule, solutionDataModule, tiCourse, exercise, params,
                    state, (List<PageAreaInfo>) pageAreaInfos);
        }
    }

    // Provides the delegate's value wrapped in a present Optional.
    public static final class PresentOptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public PresentOptionalProvider(Provider<T> delegate) {
            // A null delegate fails here at construction rather than later at get.
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * Raw-typed alias of create, letting initialize assign the result to a typed field without
         * an explicit cast.
         */
        public static Provider of(Provider provider) {
            return create(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return new PresentOptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Calls the delegate on each get and wraps its value in a new Optional; Optional.of
            // throws NullPointerException on a null value.
            return Optional.of(delegate.get());
        }
    }
}
