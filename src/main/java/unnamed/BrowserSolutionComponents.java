/*
 * Builds the object graph behind a solution-browsing screen by chaining providers.
 * ComponentFactory.create validates its inputs and constructs BrowserSolutionComponentImpl. Its
 * setup links providers in a chain: the solution list resolver leads to questions, question ids
 * and request parameters, then to caches, UI helpers and the pager adapter that
 * createBrowserSolutionUI gives to BrowserSolutionUI. For each solution, builderProvider yields a
 * SolutionViewComponentBuilder whose build creates a SolutionViewComponentImpl, which joins that
 * solution's inputs with the outer providers into section items. Providers are fields assigned in
 * dependency order, so a factory call must come after every field it receives.
 * QuickAskSolutionFactory reuses the same graph with a QuickAskReportBuilder as solution source.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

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
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserSolutionUI;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskQuestion;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wiring for the solution browser. The outer component is built once per exercise. Its
 * builderProvider creates inner components, each bound to one Solution, exerciseId and
 * LifecycleOwner. Inner components read the outer component's provider fields.
 */
public final class BrowserSolutionComponents {

    /**
     * Entry point returned by builder(); its only job is to check the inputs and construct the
     * outer component.
     */
    public static final class ComponentFactory {

        /**
         * Private, so instances come only from builder().
         */
        private ComponentFactory() {
        }

        /**
         * Every argument except typeMapper must be non-null, and a null one throws
         * NullPointerException before any provider is wired. typeMapper may be null because setup
         * wraps it with InstanceFactory.createNullable. str becomes the component's prefix, and
         * the whole outer provider chain is wired inside the new component's constructor.
         */
        public ExerciseComponentBase create(ActivityContext activityModule, SolutionListResolver solutionListResolver, String str, Exercise exercise, IndexManager indexManager, DataService courseContext, SolutionParams solutionParams, SolutionSource solutionSource, androidx.arch.core.util.Function<ViewGroup, View> typeMapper) {
            Preconditions.checkNotNull(activityModule);
            Preconditions.checkNotNull(solutionListResolver);
            Preconditions.checkNotNull(str);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(courseContext);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(solutionSource);
            return new BrowserSolutionComponentImpl(activityModule, solutionListResolver, str, exercise, indexManager, courseContext, solutionParams, solutionSource, typeMapper);
        }
    }

    /**
     * Collects the per-solution inputs for one inner component. A fresh builder comes from each
     * builderProvider.get(), already holding the outer component as parent. Setters check for null
     * and return this, so they can be chained in any order before build().
     */
    public static final class SolutionViewComponentBuilder implements SolutionComponent3.Builder {

        private Solution solution;
        private Long exerciseId;
        private LifecycleOwner solutionMeta;
        private SolutionViewModule solutionSource;
        /**
         * The outer component whose provider fields the built inner component reads during its
         * initialize.
         */
        private final BrowserSolutionComponentImpl parentComponent;

        private SolutionViewComponentBuilder(BrowserSolutionComponentImpl browserSolutionComponentImpl) {
            this.parentComponent = browserSolutionComponentImpl;
        }

        @Override
        public SolutionViewComponentBuilder setSolution(Solution solution) {
            this.solution = Preconditions.checkNotNull(solution);
            return this;
        }

        @Override
        public SolutionViewComponentBuilder setExerciseId(long exerciseId) {
            // Boxed so that build() can tell an id that was never set (null) from one that was
            // set, including 0.
            this.exerciseId = Preconditions.checkNotNull(Long.valueOf(exerciseId));
            return this;
        }

        @Override
        public SolutionViewComponentBuilder setSolutionMeta(LifecycleOwner solutionMeta) {
            this.solutionMeta = Preconditions.checkNotNull(solutionMeta);
            return this;
        }

        /**
         * Optional input; if it is never called, build() supplies a default SolutionViewModule.
         */
        @Override
        public SolutionViewComponentBuilder setSolutionSource(SolutionViewModule solutionViewModule) {
            this.solutionSource = Preconditions.checkNotNull(solutionViewModule);
            return this;
        }

        /**
         * Throws IllegalStateException when the solution, the exercise id or the LifecycleOwner
         * was never set; the module is the only input with a default.
         */
        @Override
        public SolutionComponent3 build() {
            Preconditions.checkBuilderRequirement(this.solution, Solution.class);
            Preconditions.checkBuilderRequirement(this.exerciseId, Long.class);
            Preconditions.checkBuilderRequirement(this.solutionMeta, LifecycleOwner.class);
            // The default is stored in the field, so a second build() on the same builder shares
            // this module with the first component.
            if (this.solutionSource == null) {
                this.solutionSource = new SolutionViewModule();
            }
            return new SolutionViewComponentImpl(this.parentComponent, this.solutionSource, this.solution, this.exerciseId, this.solutionMeta);
        }
    }

    /**
     * Per-solution graph. The constructor only wires providers; getComponent() is where values are
     * requested from them.
     */
    public static final class SolutionViewComponentImpl implements SolutionComponent3 {
        private Provider<ItemVisibilityList> itemTrackerProvider;
        private Provider<SolutionCardItem> noteSectionProvider;
        private Provider<Long> exerciseIdProvider;
        private Provider<NoteSectionItem> accuracyItemProvider;
        private Provider<LawSectionDelegate> lawSectionProvider;
        private Provider<SolutionItemFactory> solutionItemFactoryProvider;
        private Provider<List<SectionItem>> relatedItemsProvider;
        private Provider<WritingAnalysis> writingAnalysisProvider;
        private Provider<KeypointSectionRender> keypointSectionProvider;
        private Provider<Answer> answerProvider;
        private Provider<PrimeManualUserAnswer> primeAnswerProvider;
        private Provider<NumberRelationshipSolutionItem> numberRelationshipProvider;
        private Provider<SolutionTranslationItem> translationItemProvider;

        private Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        private Provider<DTYSLabelItem> dtysLabelItemProvider;
        private Provider<EpisodePlayViewModel> tipItemProvider;
        private Provider<UserAnswer> userAnswerProvider;
        private Provider<EpisodeMemberSection> memberSectionProvider;
        private Provider<SolutionAccuracyItem> resultCardProvider;
        private Provider<QuestionAnalysis> questionAnalysisProvider;
        private Provider<BlanksViewBuilder> blanksViewBuilderProvider;
        private Provider<LifecycleOwner> solutionMetaProvider;
        private Provider<View> viewProvider;
        private Provider<MnmsEpisodeSection> solutionSectionProvider;
        private Provider<SolutionNotesHelper> reportSectionProvider;
        private Provider<List<SectionItem>> itemsProvider;
        private Provider<SolutionLinkHelper> episodeSectionProvider;
        private Provider<SolutionTagHelper> solutionTextItemProvider;
        private Provider<ManualAnalysisItem> primeManualItemProvider;
        private Provider<List<SectionItem>> primeManualItemsProvider;
        private Provider<SpuInfo> questionCardItemProvider;
        private Provider<Solution> solutionProvider;
        /**
         * Always this same instance; assigned first in the constructor.
         */
        private final SolutionViewComponentImpl selfReference;
        private Provider<SolutionStzdSection> stzdSectionProvider;

        private final BrowserSolutionComponentImpl parentComponent;

        /**
         * Only the builder calls this, so the module and the three bound values arrive already
         * null-checked by its setters and build().
         */
        private SolutionViewComponentImpl(
                BrowserSolutionComponentImpl browserSolutionComponentImpl,
                SolutionViewModule solutionViewModule,
                Solution solution,
                Long exerciseId,
                LifecycleOwner solutionMeta) {
            this.selfReference = this;
            this.parentComponent = browserSolutionComponentImpl;
            // Must run after parentComponent is set, because initialize reads the parent's
            // provider fields through it; swapping these two lines would dereference null.
            initialize(solutionViewModule, solution, exerciseId, solutionMeta);
        }

        /**
         * Order is forced by data flow: each provider is assigned before any later factory
         * receives it, because create(...) is handed the field's current value and a field not yet
         * assigned would be passed as null. Parent providers are read here, when the inner
         * component is built, so the parent's setup must already have assigned them.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final SolutionViewModule solutionViewModule, Solution solution, Long exerciseId,
                                     LifecycleOwner solutionMeta) {
            // Constant providers for the bound inputs (also exerciseIdProvider and
            // solutionMetaProvider below); InstanceFactory.create rejects null, which the builder
            // already ruled out.
            this.solutionProvider = InstanceFactory.create(solution);
            // Pairs the exercise-wide solution source from the parent with this component's own
            // solution to produce the user answer.
            this.userAnswerProvider = UserAnswerProvider.create(parentComponent.solutionSourceProvider, solutionProvider);
            this.exerciseIdProvider = InstanceFactory.create(exerciseId);
            // Question analysis, prime-manual answer and writing analysis all take just the module
            // and the exercise id, not the solution.
            this.questionAnalysisProvider = QuestionAnalysisFactory.create(solutionViewModule, exerciseIdProvider);
            this.primeAnswerProvider = PrimeManualAnswerProvider.create(solutionViewModule, exerciseIdProvider);
            this.writingAnalysisProvider = WritingAnalysisProvider.create(solutionViewModule, exerciseIdProvider);
            // Derived from the user answer, so it has to follow userAnswerProvider.
            this.answerProvider = AnswerMapper.provide(userAnswerProvider);
            // The question view combines exercise-wide inputs from the parent (prefix, exercise,
            // sheet, note marks, features, activity) with this solution and its answer. It is one
            // of only two providers in this method wrapped in DoubleCheck.provider, the other
            // being itemTrackerProvider.
            this.viewProvider =
                    DoubleCheck.provider(
                            ProvidedViewFactory.create(
                                    parentComponent.prefixProvider,
                                    parentComponent.exerciseProvider,
                                    solutionProvider,
                                    answerProvider,
                                    parentComponent.sheetProvider,
                                    parentComponent.noteMarkProvider,
                                    parentComponent.exerciseFeaturesProvider,
                                    parentComponent.activityProvider));
            // Both presenters use baseActivityProvider; the number-relationship one also takes the
            // blanks builder, so that builder is wired first.
            this.blanksViewBuilderProvider = SolutionFactory2.create(solutionProvider, parentComponent.baseActivityProvider);
            this.numberRelationshipProvider = SolutionPresenterFactory4.create(solutionProvider, userAnswerProvider, blanksViewBuilderProvider, parentComponent.baseActivityProvider);
            // The item factory receives the view, the three exercise-id lookups and the
            // number-relationship presenter. It goes to itemTrackerProvider beside the section
            // list, not into itemsProvider.
            this.solutionItemFactoryProvider =
                    AnalysisPresenterFactory.create(
                            solutionProvider,
                            userAnswerProvider,
                            questionAnalysisProvider,
                            primeAnswerProvider,
                            writingAnalysisProvider,
                            viewProvider,
                            parentComponent.noteMarkProvider,
                            parentComponent.fragmentActivityProvider,
                            numberRelationshipProvider);
            this.solutionMetaProvider = InstanceFactory.create(solutionMeta);
            // The result card uses the parent's question-meta cache and accuracy-view factory
            // together with this solution's user answer and LifecycleOwner.
            this.resultCardProvider =
                    SolutionDataFactory2.create(
                            parentComponent.prefixProvider,
                            solutionProvider,
                            userAnswerProvider,
                            parentComponent.questionMetaProvider,
                            parentComponent.resultCardCreatorProvider,
                            solutionMetaProvider);
            this.translationItemProvider = SolutionDetailFactory.create(solutionProvider, parentComponent.noteMarkProvider);
            // The tip, solution section, report, member and episode-link providers all draw on the
            // parent's episodeMapProvider, whose values are maps from Integer to Episode.
            this.tipItemProvider =
                    EpisodePlayViewModelFactory.create(
                            exerciseIdProvider,
                            parentComponent.episodeMapProvider,
                            solutionMetaProvider,
                            parentComponent.fragmentActivityProvider);
            this.stzdSectionProvider = StzdSectionFactory.create(solutionProvider, parentComponent.noteMarkProvider);
            this.solutionSectionProvider =
                    PresenterFactory2.create(
                            parentComponent.prefixProvider,
                            exerciseIdProvider,
                            parentComponent.exerciseFeaturesProvider,
                            parentComponent.episodeMapProvider,
                            solutionMetaProvider,
                            parentComponent.baseActivityProvider);
            this.reportSectionProvider =
                    SolutionNotesHelperFactory.create(
                            parentComponent.prefixProvider,
                            solutionProvider,
                            parentComponent.solutionParamsProvider,
                            parentComponent.fragmentActivityProvider,
                            solutionMetaProvider,
                            parentComponent.episodeMapProvider);
            // Besides the episode map, this section reads the parent's membership state and page
            // binder (favoriteStateProvider).
            this.memberSectionProvider =
                    EpisodeMemberSectionFactory.create(
                            parentComponent.prefixProvider,
                            exerciseIdProvider,
                            parentComponent.fragmentActivityProvider,
                            solutionMetaProvider,
                            parentComponent.memberStateProvider,
                            parentComponent.episodeMapProvider,
                            parentComponent.favoriteStateProvider);
            this.episodeSectionProvider =
                    SolutionLinkHelperFactory.create(
                            parentComponent.fragmentActivityProvider,
                            solutionMetaProvider,
                            exerciseIdProvider,
                            parentComponent.episodeMapProvider);
            this.solutionTextItemProvider = SolutionFactory.create(solutionProvider, parentComponent.noteMarkProvider);
            // primeManualItemProvider is not given to itemsProvider directly.
            // SolutionOptionsFactory combines it with the prime answer into a list provider, and
            // that list provider is what the section list receives.
            this.primeManualItemProvider = ManualAnalysisFactory.create(primeAnswerProvider, questionAnalysisProvider, parentComponent.noteMarkProvider);
            this.primeManualItemsProvider = SolutionOptionsFactory.create(primeAnswerProvider, primeManualItemProvider, parentComponent.noteMarkProvider);
            this.questionCardItemProvider =
                    SpuInfoFactory.create(
                            parentComponent.prefixProvider,
                            exerciseIdProvider,
                            parentComponent.questionCardsProvider,
                            solutionMetaProvider);
            // Related items depend only on the question analysis.
            this.relatedItemsProvider = ItemListFactory.create(questionAnalysisProvider);
            // Needs the parent's result launcher and ViewModelStoreOwner, alongside the sheet and
            // the solution source.
            this.relatedExerciseItemProvider =
                    RelatedExerciseItemFactory.create(
                            parentComponent.prefixProvider,
                            parentComponent.sheetProvider,
                            exerciseIdProvider,
                            parentComponent.solutionSourceProvider,
                            parentComponent.resultLauncherProvider,
                            parentComponent.exerciseContextProvider,
                            solutionMetaProvider);
            this.keypointSectionProvider =
                    KeypointSectionRenderFactory.create(
                            parentComponent.prefixProvider,
                            solutionProvider,
                            parentComponent.idNamesProvider,
                            solutionMetaProvider,
                            parentComponent.fragmentActivityProvider);
            this.lawSectionProvider =
                    LawSectionDelegateFactory.create(
                            parentComponent.prefixProvider,
                            solutionProvider,
                            parentComponent.fragmentActivityProvider);
            this.accuracyItemProvider = NoteSectionItemFactory.create(solutionProvider);
            this.dtysLabelItemProvider =
                    DTYSLabelItemFactory.create(
                            parentComponent.prefixProvider,
                            solutionProvider,
                            solutionMetaProvider,
                            parentComponent.memberStateProvider,
                            parentComponent.noteMarkProvider);
            this.noteSectionProvider =
                    SolutionCardItemFactory.create(
                            parentComponent.prefixProvider,
                            exerciseIdProvider,
                            parentComponent.exerciseFeaturesProvider,
                            parentComponent.noteStoreProvider,
                            solutionMetaProvider,
                            parentComponent.resultLauncherProvider);
            // Gathers the per-section providers, plus note marks, the solution and the solution
            // params, into one List<SectionItem> provider. A new section needs its provider wired
            // above and passed in the position SolutionItemList.create expects.
            this.itemsProvider =
                    SolutionItemList.create(
                            parentComponent.noteMarkProvider,
                            solutionProvider,
                            parentComponent.solutionParamsProvider,
                            translationItemProvider,
                            tipItemProvider,
                            stzdSectionProvider,
                            solutionSectionProvider,
                            reportSectionProvider,
                            memberSectionProvider,
                            episodeSectionProvider,
                            solutionTextItemProvider,
                            primeManualItemsProvider,
                            questionCardItemProvider,
                            relatedItemsProvider,
                            relatedExerciseItemProvider,
                            keypointSectionProvider,
                            lawSectionProvider,
                            accuracyItemProvider,
                            dtysLabelItemProvider,
                            noteSectionProvider);
            // Top of the inner graph: combines the item factory, the result card and the section
            // list, and getComponent() asks this provider for its value.
            this.itemTrackerProvider =
                    DoubleCheck.provider(SolutionPanelItemsFactory.create(solutionItemFactoryProvider, resultCardProvider, itemsProvider));
        }

        /**
         * Builds a new SolutionContent on every call from the current provider values.
         */
        @Override
        public SolutionContent getComponent() {
            // The view is passed as a dagger Lazy over viewProvider. It is requested only when
            // SolutionContent first calls get() on it, and later get() calls on that same Lazy
            // return the same object. Each getComponent() call makes a new Lazy.
            return new SolutionContent(
                    itemTrackerProvider.get(),
                    parentComponent.configAccessorProvider.get(),
                    dagger.internal.DoubleCheck.lazy(viewProvider),
                    parentComponent.fragmentActivityProvider.get());
        }
    }

    /**
     * Exercise-wide graph. The constructor keeps five inputs as plain fields for createHelper and
     * createBrowserSolutionUI, and setup turns the inputs into provider fields that inner
     * components read directly through their parent reference.
     */
    public static final class BrowserSolutionComponentImpl implements ExerciseComponentBase {
        private final ActivityContext module;
        private final Exercise exercise;
        private final IndexManager indexManager;
        private final SolutionSource solutionSource;
        private Provider<SolutionParams> solutionParamsProvider;
        private Provider<SolutionSource> solutionSourceProvider;
        private Provider<DataMap<Long, Note>> noteStoreProvider;
        private Provider<Activity> activityProvider;
        private Provider<DataMap<Long, QuestionMeta>> questionMetaProvider;
        private Provider<SolutionAccuracyItem.AccuracyViewFactory> resultCardCreatorProvider;
        private Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;
        private Provider<Exercise> exerciseProvider;
        private Provider<ExerciseUIGroup> compositeListenerProvider;
        private Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        private final String prefix;

        private Provider<SolutionDataSource3> solutionDataSourceProvider;
        private Provider<List<Solution>> solutionsProvider;
        private Provider<SolutionDataStore2> requestParamsProvider;
        private Provider<UserRepository> configAccessorProvider;
        private Provider<List<Question>> questionsProvider;
        private Provider<Optional<List<Question>>> optionalQuestionsProvider;
        private Provider<NoteMarkFactory> noteMarkProvider;

        private Provider<Sheet> sheetProvider;
        private Provider<List<Long>> questionIdsProvider;
        private Provider<NoticeUI> noticeUiProvider;
        private Provider<ResultLauncher> resultLauncherProvider;
        private Provider<BaseActivity> baseActivityProvider;
        private Provider<androidx.arch.core.util.Function<ViewGroup, View>> viewFactoryProvider;
        private Provider<QuestionPagerAdapter2.DefaultSolutionViewFactory> solutionViewFactoryProvider;
        private Provider<MemberShipState> memberStateProvider;
        private Provider<QuestionPagerAdapter2> questionPagerAdapterProvider;
        private Provider<QuickAskUI> quickAskUIProvider;
        private Provider<ScratchController> scratchUiProvider;
        private Provider<DataMap<Long, List<IdName>>> idNamesProvider;
        private Provider<PageBinder> favoriteStateProvider;
        private Provider<DataService> exerciseFeaturesProvider;
        private Provider<ClickTrackingWrapper> clickTrackingProvider;
        private Provider<String> prefixProvider;
        private Provider<Provider4<Integer>> currentIndexProvider;
        private Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
        private Provider<FragmentActivity> fragmentActivityProvider;
        private Provider<ViewModelStoreOwner> exerciseContextProvider;
        private Provider<CollectViewModel> collectViewModelProvider;
        private Provider<FavoriteUI> favoriteUiProvider;
        /**
         * Hands out a new SolutionViewComponentBuilder on every get(); passed to
         * DefaultSolutionViewFactoryProvider.
         */
        private Provider<SolutionComponent3.Builder> builderProvider;
        private final BrowserSolutionComponentImpl selfReference;

        private BrowserSolutionComponentImpl(
                ActivityContext activityModule,
                SolutionListResolver solutionListResolver,
                String prefix,
                Exercise exercise,
                IndexManager indexManager,
                DataService courseContext,
                SolutionParams solutionParams,
                SolutionSource solutionSource,
                androidx.arch.core.util.Function<ViewGroup, View> typeMapper) {
            // builderProvider passes selfReference, which is this object, as the parent of every
            // inner builder.
            this.selfReference = this;
            this.exercise = exercise;
            this.solutionSource = solutionSource;
            this.indexManager = indexManager;
            this.prefix = prefix;
            this.module = activityModule;
            // The plain fields are set before setup, ready for createHelper; setup reads only its
            // parameters and the provider fields it has already assigned.
            setup(activityModule,
                    solutionListResolver,
                    prefix,
                    exercise,
                    indexManager,
                    courseContext,
                    solutionParams,
                    solutionSource,
                    typeMapper);
        }

        /**
         * Assignment order follows dependencies. For example, questionIdsProvider needs
         * exerciseProvider and optionalQuestionsProvider, and then feeds the favorite manager, the
         * question cards and the request parameters. builderProvider comes before
         * solutionSourceProvider, because creating a builder does not read it; only an inner
         * component's initialize does.
         */
        @SuppressWarnings("unchecked")
        public final void setup(ActivityContext activityModule, SolutionListResolver solutionListResolver, String prefix,
                                Exercise exercise, IndexManager indexManager, DataService courseContext, SolutionParams solutionParams,
                                SolutionSource solutionSource, androidx.arch.core.util.Function<ViewGroup, View> typeMapper) {
            // The solution list is resolved through solutionListResolver and then wrapped into the
            // data source handed to the question cards, the pager, the page binder and
            // BrowserSolutionUI.
            this.solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(solutionListResolver));
            this.solutionDataSourceProvider =
                    DoubleCheck.provider(SolutionLiveDataSourceFactory.create(solutionsProvider));
            this.exerciseProvider = InstanceFactory.create(exercise);
            // Questions are derived from the resolver together with the resolved solutions, then
            // wrapped as an Optional for QuestionIdListFactory.
            this.questionsProvider =
                    DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, solutionsProvider));
            // The raw-typed OptionalProvider.of wraps with Guava Optional.of on every get(), so a
            // null question list throws NullPointerException instead of becoming absent.
            this.optionalQuestionsProvider = OptionalProvider.of(questionsProvider);
            this.questionIdsProvider =
                    DoubleCheck.provider(
                            QuestionIdListFactory.create(exerciseProvider, optionalQuestionsProvider));
            this.exerciseFeaturesProvider = InstanceFactory.create(courseContext);
            this.clickTrackingProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.scratchUiProvider =
                    DoubleCheck.provider(ScratchControllerFactory.create(exerciseProvider, exerciseFeaturesProvider, clickTrackingProvider));
            this.prefixProvider = InstanceFactory.create(prefix);
            // Unlike most outer providers, this one is not wrapped in DoubleCheck.provider.
            // createHelper and createBrowserSolutionUI bypass it and call
            // BaseActivityFactory.provideBaseActivity(module) directly.
            this.baseActivityProvider = BaseActivityFactory.create(activityModule);
            this.noticeUiProvider = DoubleCheck.provider(NoticeUIFactory.create(prefixProvider, baseActivityProvider));
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityModule));
            this.exerciseContextProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityModule, fragmentActivityProvider));
            this.collectViewModelProvider =
                    DoubleCheck.provider(FavoriteManagerFactory.create(prefixProvider, questionIdsProvider, exerciseContextProvider));
            this.favoriteUiProvider =
                    DoubleCheck.provider(FavoriteUIProviderFactory.create(exerciseFeaturesProvider, collectViewModelProvider, baseActivityProvider));
            // Each get() returns a new builder, so every build starts from empty per-solution
            // inputs and shares only this outer component.
            this.builderProvider =
                    new Provider<SolutionComponent3.Builder>() {
                        @Override
                        public SolutionComponent3.Builder get() {
                            return new SolutionViewComponentBuilder(BrowserSolutionComponentImpl.this.selfReference);
                        }
                    };
            this.solutionSourceProvider = InstanceFactory.create(solutionSource);
            this.solutionViewFactoryProvider =
                    DoubleCheck.provider(DefaultSolutionViewFactoryProvider.create(builderProvider, solutionSourceProvider));
            // createNullable because typeMapper is the one factory input allowed to be null; the
            // pager adapter receives this provider and may get null from it.
            this.viewFactoryProvider = InstanceFactory.createNullable(typeMapper);
            this.solutionParamsProvider = InstanceFactory.create(solutionParams);
            // The question-card cache needs the ids, the solution data source, the solution source
            // and the ViewModelStoreOwner, so all of them are assigned above it. The quick-ask UI
            // and the inner SpuInfo items read it.
            this.questionCardsProvider = DoubleCheck.provider(QuestionCardCacheFactory.create(prefixProvider, solutionParamsProvider, exerciseProvider, questionIdsProvider, solutionDataSourceProvider, solutionSourceProvider, exerciseContextProvider));
            // Given only to the quick-ask UI.
            this.currentIndexProvider = DoubleCheck.provider(NullableIntegerProvider.getInstance());
            this.quickAskUIProvider =
                    DoubleCheck.provider(QuickAskUI_Factory.create(prefixProvider, exerciseProvider, questionCardsProvider, exerciseFeaturesProvider, currentIndexProvider, baseActivityProvider));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(prefixProvider, baseActivityProvider));
            // The per-solution builder reaches the UI here, through solutionViewFactoryProvider,
            // together with the nullable extra view factory and the notice, favorite, quick-ask
            // and learn-time providers.
            this.questionPagerAdapterProvider =
                    DoubleCheck.provider(QuestionPagerAdapterFactory.create(solutionViewFactoryProvider, solutionDataSourceProvider, viewFactoryProvider, noticeUiProvider, favoriteUiProvider, quickAskUIProvider, learnTimeCollecterProvider));
            this.memberStateProvider = DoubleCheck.provider(MembershipStateFactory.create(fragmentActivityProvider));
            this.favoriteStateProvider =
                    DoubleCheck.provider(PageBinderFactory.create(prefixProvider, exerciseProvider, solutionDataSourceProvider, memberStateProvider, baseActivityProvider));
            this.compositeListenerProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            this.sheetProvider = DoubleCheck.provider(SheetProvider.of(exerciseProvider));
            // Request parameters built from the prefix, the question ids and the
            // ViewModelStoreOwner feed the note store, the question-meta cache, the episode map
            // and the id-name cache below, so they must come before all four.
            this.requestParamsProvider = DoubleCheck.provider(RequestParamsFactory.create(prefixProvider, questionIdsProvider, exerciseContextProvider));
            this.noteStoreProvider = DoubleCheck.provider(NoteStoreFactory.create(requestParamsProvider));
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityModule));
            // Needs noteStoreProvider and resultLauncherProvider, hence its place after both.
            this.noteMarkProvider =
                    DoubleCheck.provider(NoteMarkFactoryProvider.create(prefixProvider, fragmentActivityProvider, exerciseFeaturesProvider, noteStoreProvider, resultLauncherProvider));
            this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModule));
            this.questionMetaProvider = DoubleCheck.provider(QuestionMetaCacheFactory.create(requestParamsProvider));
            this.resultCardCreatorProvider = DoubleCheck.provider(AccuracyViewFactoryProvider.getInstance());
            this.episodeMapProvider = DoubleCheck.provider(EpisodeMapProvider.create(requestParamsProvider));
            this.idNamesProvider = DoubleCheck.provider(ProblemIdNamesProvider.create(requestParamsProvider));
            this.configAccessorProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
        }

        /**
         * Each call builds a new BrowserSolutionUI through createBrowserSolutionUI.
         */
        @Override
        public ViewListener2 create() {
            return createBrowserSolutionUI();
        }

        /**
         * Takes the current values of the id list, scratch, notice and favorite providers. It is
         * called once per createBrowserSolutionUI, so each UI gets its own SolutionHelper.
         */
        public final SolutionHelper createHelper() {
            return new SolutionHelper(prefix, exercise, questionIdsProvider.get(), scratchUiProvider.get(), noticeUiProvider.get(), favoriteUiProvider.get(), BaseActivityFactory.provideBaseActivity(module));
        }

        /**
         * Mixes plain fields kept by the constructor (exercise, solutionSource, indexManager) with
         * provider values; this solutionSource is the same object bound into
         * solutionSourceProvider.
         */
        public final BrowserSolutionUI createBrowserSolutionUI() {
            return new BrowserSolutionUI(exercise, solutionDataSourceProvider.get(), solutionSource, indexManager, createHelper(), questionPagerAdapterProvider.get(), favoriteStateProvider.get(), quickAskUIProvider.get(), compositeListenerProvider.get(), BaseActivityFactory.provideBaseActivity(module), learnTimeCollecterProvider.get());
        }
    }

    /**
     * Returns a new, stateless ComponentFactory on each call.
     */
    public static ComponentFactory builder() {
        return new ComponentFactory();
    }

    /**
     * The quick-ask solution of an objective question (QuickAskSolutionRouter): this browse graph
     * over the question's solutions, with the quick-ask answer as the solution source.
     */
    public static QuickAskExerciseComponent.SolutionFactory quickAskFactory(SolutionListResolver solutionListResolver) {
        // Only stores the resolver; no graph is wired until create() is called.
        return new QuickAskSolutionFactory(solutionListResolver);
    }

    /**
     * Keeps the resolver between calls; each create() wires a complete new outer component.
     */
    public static final class QuickAskSolutionFactory implements QuickAskExerciseComponent.SolutionFactory {
        private final SolutionListResolver solutionListResolver;

        private QuickAskSolutionFactory(SolutionListResolver solutionListResolver) {
            // A null resolver fails here, at construction, rather than on the first create().
            this.solutionListResolver = Preconditions.checkNotNull(solutionListResolver);
        }

        /**
         * Arguments map into ComponentFactory.create as follows: tiCourse becomes the prefix,
         * exerciseFeatures the DataService, params the SolutionParams and extraViewProvider the
         * nullable typeMapper. Every other value passed on is null-checked there.
         */
        @Override
        public ExerciseComponentBase create(String tiCourse, Exercise exercise, QuickAskQuestion quickAskQuestion,
                ActivityContext module, SolutionParams params, IndexManager indexManager, DataService exerciseFeatures,
                androidx.arch.core.util.Function<ViewGroup, View> extraViewProvider) {
            // Checked here because quickAskQuestion never reaches ComponentFactory.create itself;
            // it goes only into QuickAskReportBuilder.
            Preconditions.checkNotNull(quickAskQuestion);
            // Resolves the solutions into a data source at once for the report builder, through
            // its own provider chain rather than the component's solutionDataSourceProvider.
            SolutionDataSource3 solutions = SolutionLiveDataSourceFactory.create(SolutionListProvider.create(solutionListResolver)).get();
            return builder().create(module, solutionListResolver, tiCourse, exercise, indexManager, exerciseFeatures, params,
                    new QuickAskReportBuilder(quickAskQuestion, solutions), extraViewProvider);
        }
    }

    /**
     * Adapts a Provider<T> into a Provider<Optional<T>>; each get() asks the wrapped provider
     * again.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {

        private final Provider<T> provider;

        private OptionalProvider(Provider<T> provider) {
            this.provider = Preconditions.checkNotNull(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Guava Optional.of throws NullPointerException on null, so this provider never yields
            // an absent Optional.
            return Optional.of(this.provider.get());
        }

        /**
         * Raw-typed alias for create, used by setup with questionsProvider.
         */
        public static Provider of(Provider provider) {
            return create(provider);
        }
    }
}
