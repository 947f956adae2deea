/*
 * Wires by hand the object graph for an exercise solution screen, using Dagger's InstanceFactory
 * and Preconditions together with the package's own provider factories. ExerciseComponentBuilder
 * null-checks the per-screen inputs and constructs an ExerciseComponent, whose initialize method
 * assigns a chain of providers in dependency order; createPresenter then pulls the screen view and
 * its collaborators from those providers. For each solution page, a SolutionPageComponentBuilder
 * or PadSolutionPageComponentFactory, handed out by providers on the parent, builds a child
 * component. That child reuses the parent's provider fields and adds per-page providers for the
 * solution, question id, view and page lifecycle. Child components read the parent's fields only
 * after the parent constructor has run initialize, so all of those fields are already set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSingleSolutionPageCreator;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;
import com.vallenix.android.exercise.objective.solution.DirectoryUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseSolutionComponent2 {
    // Shared provider that always yields an absent Optional.
    public static final Provider absentOptionalProvider = InstanceFactory.create(Optional.absent());

    /**
     * Hands out the one shared absent-Optional provider under any element type. The raw static
     * field makes this an unchecked conversion, which holds because an absent Optional carries no
     * value of T.
     */
    public static <T> Provider<Optional<T>> emptyOptionalProvider() {
        return absentOptionalProvider;
    }

    /**
     * Returns a fresh builder on every call; the builder keeps no state, so one builder can create
     * any number of independent ExerciseComponents.
     */
    public static SolutionEntryFactory2.SolutionEntryCreator builder() {
        return new ExerciseComponentBuilder();
    }

    /**
     * Parent component for one exercise screen. Provider fields are public and non-final because
     * initialize fills them after construction and the child page components read them directly.
     * The final fields keep raw inputs that exerciseDataHolder and createPresenter use without
     * going through providers.
     */
    public static final class ExerciseComponent implements SolutionEntryFactory2 {
        public Provider<DirectoryUI> directoryUIProvider;
        public Provider<SolutionMenuController> solutionMenuControllerProvider;
        public Provider<QuestionViewProvider.Creator> questionViewCreatorProvider;
        public Provider<UserExerciseState> userExerciseStateProvider;
        public Provider<SolutionViewCreator> solutionViewCreatorProvider;
        public Provider<Function<ViewGroup, View>> parentHandlerProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        /**
         * Cache of question cards keyed by question id; the same provider feeds QuickAskUI and
         * each page's One2OneCardItem.
         */
        public Provider<DataMap<Long, QuestionCard>> questionCardCacheProvider;
        public Provider<Provider4<Integer>> intValueProvider;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiSolutionEntryInfoProvider;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        /**
         * Holds the SolutionDataStore that the note, episode and IdName caches are built from.
         */
        public Provider<SolutionDataStore> questionDataRepositoryProvider;
        public Provider<DataMap<Long, Note>> noteCacheProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<BooleanFlag> booleanFlagProvider;
        public Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;
        public Provider<ExerciseMaterialViewFactory> materialViewFactoryProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<PopSolutionsGroupUI> popSolutionsGroupUIProvider;
        public Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> padSolutionPageFactoryProvider;
        /**
         * Second SolutionViewCreator, built from the pad page factory instead of the page
         * component builder; SolutionsAdapterFactory receives both this and
         * solutionViewCreatorProvider.
         */
        public Provider<SolutionViewCreator> padSolutionViewCreatorProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<SolutionsAdapter> solutionsAdapterProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        /**
         * Holds a SolutionPagerController; besides createPresenter, the child page components pass
         * it to their tag section items.
         */
        public Provider<SolutionPagerController> solutionMemberUIProvider;
        public Provider<ExerciseUIGroup> exerciseUIGroupProvider;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaCacheProvider;
        public Provider<SolutionItem.ViewCreator> solutionItemOptionsProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeCacheProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<DataMap<Long, List<IdName>>> idNameCacheProvider;
        public Provider<UserRepository> userRepositoryProvider;
        /**
         * Caller-supplied repository, which may wrap null; the rest of the graph uses
         * solutionRepositoryProvider, which is resolved from this one.
         */
        public Provider<SolutionRepository> sessionRepositoryProvider;
        public Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
        public Provider<String> prefixProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<Optional<List<Question>>> questionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> exerciseContextProvider;
        public Provider<QuestionAuth> questionAuthProvider;
        public Provider<SolutionDataSource> solutionDataSourceProvider;
        public Provider<SolutionRepository> solutionRepositoryProvider;
        public Provider<DataService> dataServiceProvider;
        public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;
        public Provider<ScratchBarHelper> scratchBarHelperProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<ActivityHelper3> activityHelperProvider;
        public Provider<ExerciseBarController> exerciseBarControllerProvider;
        public Provider<FavoriteStateController> favoriteStateControllerProvider;
        public Provider<PracticeEvents> practiceEventsProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        /**
         * Self reference captured by the anonymous providers in initialize, so every child builder
         * they create is bound to this component.
         */
        public final ExerciseComponent exerciseComponent = this;
        /**
         * Raw inputs kept alongside their providers; exerciseDataHolder and createPresenter read
         * these fields directly.
         */
        public final Exercise exercise;
        public final UserExerciseState userExerciseState;
        public final IndexManager indexManager;
        public final String prefix;
        public final DataService dataService;
        /**
         * Module passed to the constructor, kept so the activity can be read from it outside the
         * provider graph.
         */
        public final ActivityContext activityContext;

        /**
         * The field assignments here only serve exerciseDataHolder and createPresenter; initialize
         * receives the same values as parameters and reads none of these fields.
         */
        public ExerciseComponent(final ActivityContext module, final String prefix, final Exercise exercise, final IndexManager indexManager, final UserExerciseState userState, final SolutionParams solutionParams, final DataService dataService, final Function<ViewGroup, View> parentHandler, final QuestionAuth auth, final SolutionRepository sessionInfo, final AiTeacherEntryUI.AiSolutionEntryInfo aiInfo) {
            this.exercise = exercise;
            this.userExerciseState = userState;
            this.indexManager = indexManager;
            this.prefix = prefix;
            this.dataService = dataService;
            this.activityContext = module;
            this.initialize(module, prefix, exercise, indexManager, userState, solutionParams, dataService, parentHandler, auth, sessionInfo, aiInfo);
        }

        /**
         * Assigns every provider field in dependency order. Each factory receives the provider
         * objects held in fields at the moment it is called, so a field passed before its own
         * assignment line would reach that factory as null. Reordering must keep each producer
         * above its consumers; baseActivityProvider and questionDataRepositoryProvider are
         * assigned inside the call that first needs them.
         */
        public final void initialize(final ActivityContext module, final String prefix, final Exercise exercise, final IndexManager indexManager, final UserExerciseState userState, final SolutionParams solutionParams, final DataService dataService, final Function<ViewGroup, View> parentHandler, final QuestionAuth auth, final SolutionRepository sessionInfo, final AiTeacherEntryUI.AiSolutionEntryInfo aiInfo) {
            // createNullable because the builder does not null-check sessionInfo;
            // InstanceFactory.create would throw on a null value.
            this.sessionRepositoryProvider = InstanceFactory.createNullable(sessionInfo);
            this.prefixProvider = InstanceFactory.create(prefix);
            this.exerciseProvider = InstanceFactory.create(exercise);
            // Questions are always absent in this component, so QuestionIdsFactory receives an
            // absent list alongside the exercise.
            this.questionsProvider = ExerciseSolutionComponent2.<List<Question>>emptyOptionalProvider();
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exerciseProvider, this.questionsProvider));
            // The activity is taken from the module; the view-model owner, note editor, membership
            // state and most page section items build on it.
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(module));
            // The ViewModel store owner is derived from both the module and the activity provider,
            // so fragmentActivityProvider must already be assigned.
            this.exerciseContextProvider = DoubleCheck.provider(ViewModelProviderFactory.create(module, this.fragmentActivityProvider));
            this.questionAuthProvider = InstanceFactory.create(auth);
            // The data source combines prefix, question ids, exercise, store owner and auth;
            // nothing but the lambda on the next line references it.
            this.solutionDataSourceProvider = DoubleCheck.provider(ExerciseDataFactory4.create(this.prefixProvider, this.questionIdsProvider, this.exerciseProvider, this.exerciseContextProvider, this.questionAuthProvider));
            // The lambda reads sessionRepositoryProvider only when the outer provider first asks
            // for a value, not during initialize. It passes the data source as a provider rather
            // than a value, so resolveCustomState decides whether the data source is ever
            // obtained.
            this.solutionRepositoryProvider = DoubleCheck.provider(() -> SolutionEntryFactory2.SolutionEntryDefaults.SolutionStateFactory.resolveCustomState(this.sessionRepositoryProvider.get(), this.solutionDataSourceProvider));
            this.dataServiceProvider = InstanceFactory.create(dataService);
            this.clickFilterWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // Scratch bar helper depends on the click tracking wrapper created just above, plus
            // the exercise and the data service; it reaches both exerciseDataHolder and the pad
            // page creator.
            this.scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(this.exerciseProvider, this.dataServiceProvider, this.clickFilterWrapperProvider));
            // baseActivityProvider is assigned inside this call so it exists before
            // ActivityScopedFactory and every later factory receive it. Unlike the activity helper
            // built from it, it is not wrapped in DoubleCheck.
            this.activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(module, this.baseActivityProvider = BaseActivityFactory.create(module)));
            // The exercise bar controller needs both the base activity and the activity helper, so
            // it must follow the line that creates them.
            this.exerciseBarControllerProvider = DoubleCheck.provider(ExerciseBarControllerFactory.create(this.prefixProvider, this.baseActivityProvider, this.activityHelperProvider));
            // Favorite state uses question ids and the view-model owner; the favorite UI and the
            // pad page creator consume it.
            this.favoriteStateControllerProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(this.prefixProvider, this.questionIdsProvider, this.exerciseContextProvider));
            // practiceEventsProvider goes to the favorite UI, menu controller, popup groups,
            // adapter, pad page creator and each page's footer item, all through this one
            // provider.
            this.practiceEventsProvider = DoubleCheck.provider(ExerciseStateFactory.create(this.exerciseProvider, this.solutionRepositoryProvider));
            this.favoriteUIProvider = DoubleCheck.provider(FavoriteUIProvider.create(this.dataServiceProvider, this.favoriteStateControllerProvider, this.baseActivityProvider, this.practiceEventsProvider));
            // The directory UI and the solution menu controller are used only by
            // exerciseDataHolder.
            this.directoryUIProvider = DoubleCheck.provider(DirectoryUIFactory.create(this.prefixProvider, this.exerciseProvider, this.baseActivityProvider));
            this.solutionMenuControllerProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(this.baseActivityProvider, this.dataServiceProvider, this.practiceEventsProvider));
            // Not wrapped in DoubleCheck: each get() returns a new SolutionPageComponentBuilder,
            // though every one points back at this component.
            this.questionViewCreatorProvider = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    return new SolutionPageComponentBuilder(ExerciseComponent.this.exerciseComponent);
                }
            };
            this.userExerciseStateProvider = InstanceFactory.create(userState);
            // SolutionStateFactory receives the builder provider itself rather than a builder
            // instance.
            this.solutionViewCreatorProvider = DoubleCheck.provider(SolutionStateFactory.create(this.questionViewCreatorProvider, this.userExerciseStateProvider));
            // parentHandler is optional: the builder skips its null check, so createNullable is
            // required here.
            this.parentHandlerProvider = InstanceFactory.createNullable(parentHandler);
            this.solutionParamsProvider = InstanceFactory.create(solutionParams);
            // The question card cache depends on the resolved repository and the user state, so it
            // has to come after both.
            this.questionCardCacheProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create(this.prefixProvider, this.solutionParamsProvider, this.exerciseProvider, this.questionIdsProvider, this.solutionRepositoryProvider, this.userExerciseStateProvider, this.exerciseContextProvider));
            // One Provider4<Integer> serves the AI teacher entry, QuickAskUI and the pad page
            // creator.
            this.intValueProvider = DoubleCheck.provider(IntegerProvider.create());
            this.aiSolutionEntryInfoProvider = InstanceFactory.create(aiInfo);
            this.aiTeacherEntryUIProvider = DoubleCheck.provider(com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory.create(this.prefixProvider, this.exerciseProvider, this.baseActivityProvider, this.intValueProvider, this.aiSolutionEntryInfoProvider));
            // QuickAskUI takes the AI teacher entry provider and the question card cache, so both
            // must be assigned above.
            this.quickAskUIProvider = DoubleCheck.provider(QuickAskUIFactory.create(this.prefixProvider, this.exerciseProvider, this.questionCardCacheProvider, this.dataServiceProvider, this.intValueProvider, this.baseActivityProvider, this.aiTeacherEntryUIProvider));
            // questionDataRepositoryProvider is assigned inside this expression. The episode and
            // IdName caches below reuse it, so moving those lines above this one would hand them
            // null.
            this.noteCacheProvider = DoubleCheck.provider(NoteMapFactory.create(this.questionDataRepositoryProvider = DoubleCheck.provider(DependencyProvider.create(this.prefixProvider, this.questionIdsProvider, this.exerciseContextProvider))));
            // The result launcher comes straight from the module and is shared by the note editor,
            // related exercise items and footer items.
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(module));
            // Uses the factory's getInstance instead of create; the flag reaches the note editor
            // and the popup groups.
            this.booleanFlagProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // NoteEditorProvider builds the UbbMarkProcessorFactory that the material views and
            // most page section items use; it needs the note cache and result launcher, so it
            // follows both.
            this.ubbMarkProcessorFactoryProvider = DoubleCheck.provider(NoteEditorProvider.create(this.prefixProvider, this.fragmentActivityProvider, this.dataServiceProvider, this.noteCacheProvider, this.resultLauncherProvider, this.booleanFlagProvider));
            this.materialViewFactoryProvider = DoubleCheck.provider(ExerciseSolutionFactory8.create(this.exerciseProvider, this.userExerciseStateProvider, this.ubbMarkProcessorFactoryProvider, this.baseActivityProvider));
            // The dialog manager comes from the module and is shared by popup groups, keypoint
            // sections and the pad page creator.
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(module));
            this.popSolutionsGroupUIProvider = DoubleCheck.provider(PopSolutionsGroupUiFactory.create(this.dataServiceProvider, this.materialViewFactoryProvider, this.baseActivityProvider, this.dialogManagerProvider, this.booleanFlagProvider, this.practiceEventsProvider));
            // Like questionViewCreatorProvider, this builds a fresh pad page factory on each
            // get(), bound to this component.
            this.padSolutionPageFactoryProvider = new Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract>() {
                @Override
                public PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract get() {
                    return new PadSolutionPageComponentFactory(ExerciseComponent.this.exerciseComponent);
                }
            };
            this.padSolutionViewCreatorProvider = DoubleCheck.provider(ExerciseStateFactory3.create(this.userExerciseStateProvider, this.padSolutionPageFactoryProvider));
            // The learn-time collecter goes to both the adapter and, through createPresenter, the
            // screen view.
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.prefixProvider, this.baseActivityProvider));
            // The adapter gathers twelve providers, all of which must be assigned above this line.
            this.solutionsAdapterProvider = DoubleCheck.provider(SolutionsAdapterFactory.create(this.dataServiceProvider, this.solutionRepositoryProvider, this.solutionViewCreatorProvider, this.parentHandlerProvider, this.exerciseBarControllerProvider, this.favoriteUIProvider, this.quickAskUIProvider, this.materialViewFactoryProvider, this.popSolutionsGroupUIProvider, this.padSolutionViewCreatorProvider, this.learnTimeCollecterProvider, this.practiceEventsProvider));
            // Membership state depends only on the activity; the member UI, tag sections and DTYS
            // labels use it.
            this.memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(this.fragmentActivityProvider));
            this.solutionMemberUIProvider = DoubleCheck.provider(ExerciseViewProvider.create(this.prefixProvider, this.exerciseProvider, this.solutionRepositoryProvider, this.memberShipStateProvider, this.baseActivityProvider));
            // The UI group takes no inputs and is used only by createPresenter.
            this.exerciseUIGroupProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // Providers from here to the end feed only the child page components, directly or
            // through chapterQuestionSuiteProvider; the parent's own methods never call them.
            this.questionMetaCacheProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(this.prefixProvider, this.questionIdsProvider, this.exerciseProvider, this.exerciseContextProvider));
            // Solution item options come from the user exercise state alone.
            this.solutionItemOptionsProvider = DoubleCheck.provider(SolutionItemViewCreatorFactory.create(this.userExerciseStateProvider));
            this.episodeCacheProvider = DoubleCheck.provider(EpisodeMapFactory.create(this.questionDataRepositoryProvider));
            this.sheetProvider = DoubleCheck.provider(SheetFactory.create(this.exerciseProvider));
            this.idNameCacheProvider = DoubleCheck.provider(IdNameMapProvider.create(this.questionDataRepositoryProvider));
            // The user repository comes from the factory's getInstance; the pad page creator and
            // the page builder use it.
            this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
            // The chapter suite is built from the sheet, which is built from the exercise, so the
            // sheet line must stay above this one.
            this.chapterQuestionSuiteProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(this.sheetProvider));
        }

        /**
         * Builds a new holder on every call. The provider-backed parts are memoized and shared
         * between calls, while the activity is read from the module again each time.
         */
        public final ExerciseDataHolder exerciseDataHolder() {
            // The prefix, exercise and dataService fields are passed directly rather than through
            // their providers, which wrap the same instances.
            return new ExerciseDataHolder(this.prefix, this.exercise, this.questionIdsProvider.get(), this.scratchBarHelperProvider.get(), this.exerciseBarControllerProvider.get(), this.favoriteUIProvider.get(), this.directoryUIProvider.get(), this.dataService, this.solutionMenuControllerProvider.get(), BaseActivityFactory.provideBaseActivity(this.activityContext));
        }

        /**
         * Builds the screen's view object. Because it calls exerciseDataHolder, each presenter
         * also gets a newly built holder; like that method, it takes the activity from the module
         * instead of baseActivityProvider.
         */
        public final SolutionExerciseView createPresenter() {
            return new SolutionExerciseView(this.exercise, this.solutionRepositoryProvider.get(), this.userExerciseState, this.indexManager, this.exerciseDataHolder(), this.solutionsAdapterProvider.get(), this.solutionMemberUIProvider.get(), this.quickAskUIProvider.get(), this.exerciseUIGroupProvider.get(), BaseActivityFactory.provideBaseActivity(this.activityContext), this.learnTimeCollecterProvider.get());
        }

        /**
         * Returns a new allow-all checker on every call; nothing in this component restricts
         * access to an exercise.
         */
        @Override
        public ExerciseAccessChecker accessChecker() {
            return new ExerciseAccessChecker.AllowAllChecker();
        }

        /**
         * Entry point required by SolutionEntryFactory2; each call produces a separate
         * SolutionExerciseView over the same component.
         */
        @Override
        public ExerciseRenderer create() {
            return this.createPresenter();
        }
    }

    /**
     * Child component for one pad solution page. It takes the per-page inputs and builds section
     * providers on top of the parent's. Only itemVisibilityListProvider and
     * padSingleSolutionPageCreatorProvider are wrapped in DoubleCheck; the other section providers
     * are left unwrapped.
     */
    public static final class PadSolutionPageComponent implements PadSolutionPageComponentBuilder {
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointSection> keypointSectionProvider;
        public Provider<LabelSectionItem> tipItemProvider;
        public Provider<SolutionFlagsItem> solutionFlagsItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<FooterSectionItem> footerItemProvider;
        public Provider<List<SectionItem>> sectionItemsProvider;
        public Provider<ItemVisibilityList> itemVisibilityListProvider;
        public Provider<PadSingleSolutionPageCreator> padSingleSolutionPageCreatorProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> questionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<View> viewProvider;
        public Provider<FillingBlanksHelper> fillingBlanksHelperProvider;
        public Provider<NumberRelationshipSolutionItem2> numberRelationshipSolutionItemProvider;
        public Provider<QuestionRenderer2> questionRendererProvider;
        public Provider<LifecycleOwner> pageLifecycleProvider;
        public Provider<SolutionItem> solutionItemProvider;
        public Provider<TranslationSectionItem> translationSectionItemProvider;
        public Provider<EpisodePlayViewModel> episodePlayViewModelProvider;
        public Provider<SolutionViewState> solutionViewStateProvider;
        public Provider<MnmsEpisodeSection> mnmsEpisodeSectionProvider;
        public Provider<HintSectionItem> pageRendererProvider;
        public Provider<TagSectionItem> memberSectionProvider;
        public Provider<CommentSectionItem> sheetItemProvider;
        public Provider<SolutionSectionItem> solutionSectionItemProvider;
        public Provider<ReferenceAnswerSection> referenceAnswerSectionProvider;
        public Provider<List<SectionItem>> primeManualItemsProvider;
        public Provider<One2OneCardItem> one2OneCardItemProvider;
        public Provider<List<SectionItem>> extraItemsProvider;
        public final PadSolutionPageComponent padSolutionPageComponent = this;
        /**
         * Parent whose provider fields are read during initialize; reassigning a parent field
         * afterwards would not reach providers already built here.
         */
        public final ExerciseComponent exerciseComponent;

        /**
         * Argument order differs from SolutionPageComponent's constructor: questionId comes before
         * view here.
         */
        public PadSolutionPageComponent(final ExerciseComponent exerciseComponent, final ReportIndex reportIndex, final Solution solution, final LifecycleOwner pageInfo, final Long questionId, final View view) {
            this.exerciseComponent = exerciseComponent;
            this.initialize(reportIndex, solution, pageInfo, questionId, view);
        }

        /**
         * Order mirrors the parent's initialize: solution and question id providers first, then
         * the items depending on them, then the section list, the visibility list and the page
         * creator, each built from providers already assigned.
         */
        public final void initialize(final ReportIndex reportIndex, final Solution solution, final LifecycleOwner pageInfo, final Long questionId, final View view) {
            this.solutionProvider = InstanceFactory.create(solution);
            // The user answer is built from the parent's user exercise state together with this
            // page's solution.
            this.userAnswerProvider = UserAnswerFactory.create(this.exerciseComponent.userExerciseStateProvider, this.solutionProvider);
            // questionIdProvider is assigned inside this call and reused by every per-question
            // provider below; the same reportIndex value also goes to the prime-manual answer and
            // writing analysis factories.
            this.questionAnalysisProvider = QuestionAnalysisFactory2.create(reportIndex, this.questionIdProvider = InstanceFactory.create(questionId));
            this.primeManualUserAnswerProvider = PrimeManualUserAnswerFactory.create(reportIndex, this.questionIdProvider);
            this.writingAnalysisProvider = WritingAnalysisFactory.create(reportIndex, this.questionIdProvider);
            // view may be null: neither the pad factory nor this constructor checks it, hence
            // createNullable.
            this.viewProvider = InstanceFactory.createNullable(view);
            // The filling-blanks helper and the number relationship item feed only the question
            // renderer.
            this.fillingBlanksHelperProvider = SolutionPresenterFactory5.create(this.solutionProvider, this.exerciseComponent.baseActivityProvider);
            this.numberRelationshipSolutionItemProvider = SolutionViewModelFactory.create(this.solutionProvider, this.userAnswerProvider, this.fillingBlanksHelperProvider, this.exerciseComponent.baseActivityProvider);
            // The question renderer combines twelve inputs from this page and the parent.
            this.questionRendererProvider = ExerciseDetailFactory.create(this.exerciseComponent.prefixProvider, this.exerciseComponent.exerciseProvider, this.solutionProvider, this.userAnswerProvider, this.exerciseComponent.userExerciseStateProvider, this.questionAnalysisProvider, this.primeManualUserAnswerProvider, this.writingAnalysisProvider, this.viewProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider, this.exerciseComponent.fragmentActivityProvider, this.numberRelationshipSolutionItemProvider);
            // The page's LifecycleOwner is needed by most section items below, so it is assigned
            // before them; the renderer above does not take it.
            this.pageLifecycleProvider = InstanceFactory.create(pageInfo);
            // The solution item uses the parent's question meta cache and item options, tied to
            // this page's solution and lifecycle.
            this.solutionItemProvider = SolutionItem_Factory.create(this.exerciseComponent.prefixProvider, this.solutionProvider, this.userAnswerProvider, this.exerciseComponent.questionMetaCacheProvider, this.exerciseComponent.solutionItemOptionsProvider, this.pageLifecycleProvider);
            this.translationSectionItemProvider = TranslationSectionItemFactory.create(this.solutionProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            // Episode-related items on this and the next few lines all take the parent's
            // episodeCacheProvider, so every page of one screen draws on the same cache provider.
            this.episodePlayViewModelProvider = EpisodePlayViewModelFactory.create(this.questionIdProvider, this.exerciseComponent.episodeCacheProvider, this.pageLifecycleProvider, this.exerciseComponent.fragmentActivityProvider);
            this.solutionViewStateProvider = SolutionPresenterFactory3.create(this.solutionProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            this.mnmsEpisodeSectionProvider = PresenterFactory2.create(this.exerciseComponent.prefixProvider, this.questionIdProvider, this.exerciseComponent.dataServiceProvider, this.exerciseComponent.episodeCacheProvider, this.pageLifecycleProvider, this.exerciseComponent.baseActivityProvider);
            this.pageRendererProvider = HintSectionItemFactory.create(this.exerciseComponent.prefixProvider, this.solutionProvider, this.exerciseComponent.solutionParamsProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider, this.exerciseComponent.fragmentActivityProvider, this.pageLifecycleProvider, this.exerciseComponent.noteCacheProvider, this.exerciseComponent.episodeCacheProvider);
            this.memberSectionProvider = TagSectionItemFactory.create(this.exerciseComponent.prefixProvider, this.questionIdProvider, this.solutionProvider, this.exerciseComponent.fragmentActivityProvider, this.pageLifecycleProvider, this.exerciseComponent.memberShipStateProvider, this.exerciseComponent.noteCacheProvider, this.exerciseComponent.episodeCacheProvider, this.exerciseComponent.solutionMemberUIProvider);
            this.sheetItemProvider = CommentSectionItemFactory.create(this.exerciseComponent.fragmentActivityProvider, this.pageLifecycleProvider, this.questionIdProvider, this.solutionProvider, this.exerciseComponent.prefixProvider, this.exerciseComponent.noteCacheProvider, this.exerciseComponent.episodeCacheProvider);
            this.solutionSectionItemProvider = SolutionProviderFactory.create(this.solutionProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            this.referenceAnswerSectionProvider = PrimeManualResultProviderFactory.create(this.primeManualUserAnswerProvider, this.questionAnalysisProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            // Depends on referenceAnswerSectionProvider from the line above; both also use the
            // prime-manual answer.
            this.primeManualItemsProvider = PrimeManualItemsFactory.create(this.primeManualUserAnswerProvider, this.referenceAnswerSectionProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            // The one-to-one card item reads the parent's question card cache, the same provider
            // QuickAskUI uses.
            this.one2OneCardItemProvider = One2OneCardItemFactory.create(this.exerciseComponent.prefixProvider, this.questionIdProvider, this.exerciseComponent.questionCardCacheProvider, this.pageLifecycleProvider);
            this.extraItemsProvider = AnalysisItemsFactory.create(this.questionAnalysisProvider);
            // Related exercise items use the parent's sheet and result launcher, tying this page
            // to exercise-level data as well as the question id.
            this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create(this.exerciseComponent.prefixProvider, this.exerciseComponent.sheetProvider, this.questionIdProvider, this.exerciseComponent.userExerciseStateProvider, this.exerciseComponent.resultLauncherProvider, this.exerciseComponent.exerciseContextProvider, this.pageLifecycleProvider, this.exerciseComponent.dataServiceProvider);
            this.keypointSectionProvider = ModelFactory.create(this.exerciseComponent.prefixProvider, this.solutionProvider, this.exerciseComponent.dataServiceProvider, this.exerciseComponent.idNameCacheProvider, this.pageLifecycleProvider, this.exerciseComponent.fragmentActivityProvider, this.exerciseComponent.dialogManagerProvider);
            this.tipItemProvider = LabelSectionItemFactory.create(this.exerciseComponent.prefixProvider, this.solutionProvider, this.exerciseComponent.fragmentActivityProvider);
            this.solutionFlagsItemProvider = SolutionFlagsItemFactory.create(this.solutionProvider);
            this.dtysLabelItemProvider = DTYSLabelItemFactory.create(this.exerciseComponent.prefixProvider, this.exerciseComponent.exerciseProvider, this.solutionProvider, this.pageLifecycleProvider, this.exerciseComponent.memberShipStateProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            // The footer item uses the parent's note cache, result launcher and practice events.
            this.footerItemProvider = NoteViewModelFactory.create(this.exerciseComponent.prefixProvider, this.questionIdProvider, this.exerciseComponent.dataServiceProvider, this.exerciseComponent.noteCacheProvider, this.pageLifecycleProvider, this.exerciseComponent.resultLauncherProvider, this.exerciseComponent.practiceEventsProvider);
            // Gathers twenty providers, two of them from the parent, into one list provider; every
            // provider it names must already be set, so new section items go above this line.
            this.sectionItemsProvider = SectionItemsFactory.create(this.exerciseComponent.ubbMarkProcessorFactoryProvider, this.solutionProvider, this.exerciseComponent.solutionParamsProvider, this.translationSectionItemProvider, this.episodePlayViewModelProvider, this.solutionViewStateProvider, this.mnmsEpisodeSectionProvider, this.pageRendererProvider, this.memberSectionProvider, this.sheetItemProvider, this.solutionSectionItemProvider, this.primeManualItemsProvider, this.one2OneCardItemProvider, this.extraItemsProvider, this.relatedExerciseItemProvider, this.keypointSectionProvider, this.tipItemProvider, this.solutionFlagsItemProvider, this.dtysLabelItemProvider, this.footerItemProvider);
            // The visibility list combines the question renderer, the solution item and the
            // section list.
            this.itemVisibilityListProvider = DoubleCheck.provider(ModuleProviderFactory2.create(this.questionRendererProvider, this.solutionItemProvider, this.sectionItemsProvider));
            // The page creator mixes this page's solution and visibility list with fifteen parent
            // providers.
            this.padSingleSolutionPageCreatorProvider = DoubleCheck.provider(PadSingleSolutionPageCreatorProvider.create(this.exerciseComponent.prefixProvider, this.exerciseComponent.exerciseProvider, this.solutionProvider, this.exerciseComponent.chapterQuestionSuiteProvider, this.exerciseComponent.dataServiceProvider, this.exerciseComponent.favoriteStateControllerProvider, this.exerciseComponent.userExerciseStateProvider, this.exerciseComponent.scratchBarHelperProvider, this.itemVisibilityListProvider, this.exerciseComponent.userRepositoryProvider, this.exerciseComponent.baseActivityProvider, this.exerciseComponent.questionCardCacheProvider, this.exerciseComponent.dialogManagerProvider, this.exerciseComponent.intValueProvider, this.exerciseComponent.aiSolutionEntryInfoProvider, this.exerciseComponent.practiceEventsProvider, this.exerciseComponent.activityHelperProvider));
        }

        /**
         * Repeated calls go through the same DoubleCheck-wrapped provider that the parent uses for
         * its shared objects.
         */
        @Override
        public PadSingleSolutionPageCreator createPageCreator() {
            return this.padSingleSolutionPageCreatorProvider.get();
        }
    }

    /**
     * Counterpart of PadSolutionPageComponent: the same per-page section providers, built the same
     * way, ending in a SolutionPageBuilder instead of a pad page creator.
     */
    public static final class SolutionPageComponent implements QuestionViewProvider {
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointSection> keypointSectionProvider;
        public Provider<LabelSectionItem> tipItemProvider;
        public Provider<SolutionFlagsItem> solutionFlagsItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<FooterSectionItem> footerItemProvider;
        public Provider<List<SectionItem>> sectionItemsProvider;
        public Provider<ItemVisibilityList> itemVisibilityListProvider;
        public Provider<SolutionPageBuilder> solutionPageBuilderProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> questionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<View> viewProvider;
        public Provider<FillingBlanksHelper> fillingBlanksHelperProvider;
        public Provider<NumberRelationshipSolutionItem2> numberRelationshipSolutionItemProvider;
        public Provider<QuestionRenderer2> questionRendererProvider;
        public Provider<LifecycleOwner> pageLifecycleProvider;
        public Provider<SolutionItem> solutionItemProvider;
        public Provider<TranslationSectionItem> translationSectionItemProvider;
        public Provider<EpisodePlayViewModel> episodePlayViewModelProvider;
        public Provider<SolutionViewState> solutionViewStateProvider;
        public Provider<MnmsEpisodeSection> mnmsEpisodeSectionProvider;
        public Provider<HintSectionItem> pageRendererProvider;
        public Provider<TagSectionItem> memberSectionProvider;
        public Provider<CommentSectionItem> sheetItemProvider;
        public Provider<SolutionSectionItem> solutionSectionItemProvider;
        public Provider<ReferenceAnswerSection> referenceAnswerSectionProvider;
        public Provider<List<SectionItem>> primeManualItemsProvider;
        public Provider<One2OneCardItem> one2OneCardItemProvider;
        public Provider<List<SectionItem>> extraItemsProvider;
        public final SolutionPageComponent solutionPageComponent = this;
        public final ExerciseComponent exerciseComponent;

        /**
         * Takes view before questionId, the reverse of PadSolutionPageComponent; each builder must
         * pass arguments in the order of its own component.
         */
        public SolutionPageComponent(final ExerciseComponent exerciseComponent, final ReportIndex reportIndex, final Solution solution, final LifecycleOwner pageInfo, final View view, final Long questionId) {
            this.exerciseComponent = exerciseComponent;
            this.initialize(reportIndex, solution, pageInfo, view, questionId);
        }

        /**
         * Keep this sequence in step with PadSolutionPageComponent.initialize; a section added for
         * one page kind appears in the other only if both SectionItemsFactory calls change.
         */
        public final void initialize(final ReportIndex reportIndex, final Solution solution, final LifecycleOwner pageInfo, final View view, final Long questionId) {
            this.solutionProvider = InstanceFactory.create(solution);
            this.userAnswerProvider = UserAnswerFactory.create(this.exerciseComponent.userExerciseStateProvider, this.solutionProvider);
            this.questionAnalysisProvider = QuestionAnalysisFactory2.create(reportIndex, this.questionIdProvider = InstanceFactory.create(questionId));
            this.primeManualUserAnswerProvider = PrimeManualUserAnswerFactory.create(reportIndex, this.questionIdProvider);
            this.writingAnalysisProvider = WritingAnalysisFactory.create(reportIndex, this.questionIdProvider);
            // view may be null here too; SolutionPageComponentBuilder does not check it.
            this.viewProvider = InstanceFactory.createNullable(view);
            this.fillingBlanksHelperProvider = SolutionPresenterFactory5.create(this.solutionProvider, this.exerciseComponent.baseActivityProvider);
            this.numberRelationshipSolutionItemProvider = SolutionViewModelFactory.create(this.solutionProvider, this.userAnswerProvider, this.fillingBlanksHelperProvider, this.exerciseComponent.baseActivityProvider);
            this.questionRendererProvider = ExerciseDetailFactory.create(this.exerciseComponent.prefixProvider, this.exerciseComponent.exerciseProvider, this.solutionProvider, this.userAnswerProvider, this.exerciseComponent.userExerciseStateProvider, this.questionAnalysisProvider, this.primeManualUserAnswerProvider, this.writingAnalysisProvider, this.viewProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider, this.exerciseComponent.fragmentActivityProvider, this.numberRelationshipSolutionItemProvider);
            this.pageLifecycleProvider = InstanceFactory.create(pageInfo);
            this.solutionItemProvider = SolutionItem_Factory.create(this.exerciseComponent.prefixProvider, this.solutionProvider, this.userAnswerProvider, this.exerciseComponent.questionMetaCacheProvider, this.exerciseComponent.solutionItemOptionsProvider, this.pageLifecycleProvider);
            this.translationSectionItemProvider = TranslationSectionItemFactory.create(this.solutionProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            this.episodePlayViewModelProvider = EpisodePlayViewModelFactory.create(this.questionIdProvider, this.exerciseComponent.episodeCacheProvider, this.pageLifecycleProvider, this.exerciseComponent.fragmentActivityProvider);
            this.solutionViewStateProvider = SolutionPresenterFactory3.create(this.solutionProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            this.mnmsEpisodeSectionProvider = PresenterFactory2.create(this.exerciseComponent.prefixProvider, this.questionIdProvider, this.exerciseComponent.dataServiceProvider, this.exerciseComponent.episodeCacheProvider, this.pageLifecycleProvider, this.exerciseComponent.baseActivityProvider);
            this.pageRendererProvider = HintSectionItemFactory.create(this.exerciseComponent.prefixProvider, this.solutionProvider, this.exerciseComponent.solutionParamsProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider, this.exerciseComponent.fragmentActivityProvider, this.pageLifecycleProvider, this.exerciseComponent.noteCacheProvider, this.exerciseComponent.episodeCacheProvider);
            this.memberSectionProvider = TagSectionItemFactory.create(this.exerciseComponent.prefixProvider, this.questionIdProvider, this.solutionProvider, this.exerciseComponent.fragmentActivityProvider, this.pageLifecycleProvider, this.exerciseComponent.memberShipStateProvider, this.exerciseComponent.noteCacheProvider, this.exerciseComponent.episodeCacheProvider, this.exerciseComponent.solutionMemberUIProvider);
            this.sheetItemProvider = CommentSectionItemFactory.create(this.exerciseComponent.fragmentActivityProvider, this.pageLifecycleProvider, this.questionIdProvider, this.solutionProvider, this.exerciseComponent.prefixProvider, this.exerciseComponent.noteCacheProvider, this.exerciseComponent.episodeCacheProvider);
            this.solutionSectionItemProvider = SolutionProviderFactory.create(this.solutionProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            this.referenceAnswerSectionProvider = PrimeManualResultProviderFactory.create(this.primeManualUserAnswerProvider, this.questionAnalysisProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            this.primeManualItemsProvider = PrimeManualItemsFactory.create(this.primeManualUserAnswerProvider, this.referenceAnswerSectionProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            this.one2OneCardItemProvider = One2OneCardItemFactory.create(this.exerciseComponent.prefixProvider, this.questionIdProvider, this.exerciseComponent.questionCardCacheProvider, this.pageLifecycleProvider);
            this.extraItemsProvider = AnalysisItemsFactory.create(this.questionAnalysisProvider);
            this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create(this.exerciseComponent.prefixProvider, this.exerciseComponent.sheetProvider, this.questionIdProvider, this.exerciseComponent.userExerciseStateProvider, this.exerciseComponent.resultLauncherProvider, this.exerciseComponent.exerciseContextProvider, this.pageLifecycleProvider, this.exerciseComponent.dataServiceProvider);
            this.keypointSectionProvider = ModelFactory.create(this.exerciseComponent.prefixProvider, this.solutionProvider, this.exerciseComponent.dataServiceProvider, this.exerciseComponent.idNameCacheProvider, this.pageLifecycleProvider, this.exerciseComponent.fragmentActivityProvider, this.exerciseComponent.dialogManagerProvider);
            this.tipItemProvider = LabelSectionItemFactory.create(this.exerciseComponent.prefixProvider, this.solutionProvider, this.exerciseComponent.fragmentActivityProvider);
            this.solutionFlagsItemProvider = SolutionFlagsItemFactory.create(this.solutionProvider);
            this.dtysLabelItemProvider = DTYSLabelItemFactory.create(this.exerciseComponent.prefixProvider, this.exerciseComponent.exerciseProvider, this.solutionProvider, this.pageLifecycleProvider, this.exerciseComponent.memberShipStateProvider, this.exerciseComponent.ubbMarkProcessorFactoryProvider);
            this.footerItemProvider = NoteViewModelFactory.create(this.exerciseComponent.prefixProvider, this.questionIdProvider, this.exerciseComponent.dataServiceProvider, this.exerciseComponent.noteCacheProvider, this.pageLifecycleProvider, this.exerciseComponent.resultLauncherProvider, this.exerciseComponent.practiceEventsProvider);
            // Same twenty-provider section list as the pad page, so both page kinds show the same
            // section kinds.
            this.sectionItemsProvider = SectionItemsFactory.create(this.exerciseComponent.ubbMarkProcessorFactoryProvider, this.solutionProvider, this.exerciseComponent.solutionParamsProvider, this.translationSectionItemProvider, this.episodePlayViewModelProvider, this.solutionViewStateProvider, this.mnmsEpisodeSectionProvider, this.pageRendererProvider, this.memberSectionProvider, this.sheetItemProvider, this.solutionSectionItemProvider, this.primeManualItemsProvider, this.one2OneCardItemProvider, this.extraItemsProvider, this.relatedExerciseItemProvider, this.keypointSectionProvider, this.tipItemProvider, this.solutionFlagsItemProvider, this.dtysLabelItemProvider, this.footerItemProvider);
            // itemVisibilityListProvider is assigned inside the argument list so the page builder
            // receives it; besides it, the builder takes only the parent's user repository and
            // activity.
            this.solutionPageBuilderProvider = DoubleCheck.provider(SolutionPageBuilderFactory.create(this.itemVisibilityListProvider = DoubleCheck.provider(ModuleProviderFactory2.create(this.questionRendererProvider, this.solutionItemProvider, this.sectionItemsProvider)), this.exerciseComponent.userRepositoryProvider, this.exerciseComponent.fragmentActivityProvider));
        }

        /**
         * Each call returns the value of this page's DoubleCheck-wrapped page builder provider.
         */
        @Override
        public SolutionPageBuilder getQuestionView() {
            return this.solutionPageBuilderProvider.get();
        }
    }

    /**
     * Creates pad page components; a new factory comes from each get() on the parent's
     * padSolutionPageFactoryProvider.
     */
    public static final class PadSolutionPageComponentFactory implements PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract {
        public final ExerciseComponent exerciseComponent;

        public PadSolutionPageComponentFactory(final ExerciseComponent exerciseComponent) {
            this.exerciseComponent = exerciseComponent;
        }

        @Override
        public PadSolutionPageComponentBuilder create(final ReportIndex reportIndex, final Solution solution, final LifecycleOwner pageInfo, final long questionId, final View view) {
            Preconditions.checkNotNull(reportIndex);
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(pageInfo);
            Preconditions.checkNotNull(questionId);
            return new PadSolutionPageComponent(this.exerciseComponent, reportIndex, solution, pageInfo, questionId, view);
        }
    }

    /**
     * Creates SolutionPageComponents bound to the parent given at construction.
     */
    public static final class SolutionPageComponentBuilder implements QuestionViewProvider.Creator {
        public final ExerciseComponent exerciseComponent;

        public SolutionPageComponentBuilder(final ExerciseComponent exerciseComponent) {
            this.exerciseComponent = exerciseComponent;
        }

        @Override
        public QuestionViewProvider create(final Solution solution, final LifecycleOwner pageInfo, final ReportIndex reportIndex, final View view, final long questionId) {
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(pageInfo);
            Preconditions.checkNotNull(reportIndex);
            Preconditions.checkNotNull(questionId);
            return new SolutionPageComponent(this.exerciseComponent, reportIndex, solution, pageInfo, view, questionId);
        }
    }

    /**
     * Stateless builder returned by ExerciseSolutionComponent2.builder.
     */
    public static final class ExerciseComponentBuilder implements SolutionEntryFactory2.SolutionEntryCreator {
        @Override
        public SolutionEntryFactory2 create(final ActivityContext module, final String prefix, final Exercise exercise, final IndexManager indexManager, final UserExerciseState userState, final SolutionParams solutionParams, final DataService dataService, final Function<ViewGroup, View> parentHandler, final QuestionAuth auth, final SolutionRepository sessionInfo, final AiTeacherEntryUI.AiSolutionEntryInfo aiInfo) {
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(prefix);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(userState);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(dataService);
            Preconditions.checkNotNull(auth);
            Preconditions.checkNotNull(aiInfo);
            // Construction runs initialize, so the returned component already has every provider
            // assigned.
            return new ExerciseComponent(module, prefix, exercise, indexManager, userState, solutionParams, dataService, parentHandler, auth, sessionInfo, aiInfo);
        }
    }
}
