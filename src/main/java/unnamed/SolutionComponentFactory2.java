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

/**
 * Entry point and implementations for the solution screen's dependency graph. A
 * SolutionComponentImpl is built once per builder, and one SolutionViewComponentImpl is built per
 * solution view.
 */
public final class SolutionComponentFactory2 {
    /**
     * The null fills the unused BuilderAccessMarker parameter. All required inputs are supplied
     * through the setters before build().
     */
    public static SolutionComponent.Builder newComponentBuilder() {
        return new SolutionComponentBuilder(null);
    }

    /**
     * Holds every provider for the solution screen. Fields are assigned in dependency order inside
     * initialize. A provider read by a factory call before its own assignment would be passed in
     * as null, so reorder steps only together with their readers.
     */
    public static final class SolutionComponentImpl implements SolutionComponent {
        public Provider<SolutionViewComponent.Builder> solutionViewBuilderProvider;
        public Provider<QuestionPagerAdapter.Builder> pagerAdapterBuilderProvider;
        public Provider<Mapper<ViewGroup, View>> viewCreatorProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<KeyedLoader<Long, QuestionCard>> questionCardLoaderProvider;
        public Provider<ValueHolder<Integer>> quickAskCountProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<QuestionPagerAdapter> pagerAdapterProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<MembershipChecker> membershipCheckerProvider;
        public Provider<SolutionUiState> solutionUiStateProvider;
        public Provider<SolutionUI> solutionUIProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<QuestionExtraRepository> questionExtraRepositoryProvider;
        public Provider<KeyedLoader<Long, Note>> noteLoaderProvider;
        public Provider<ActivityHelper> activityHelperProvider;
        public Provider<SolutionViewContext> solutionViewContextProvider;
        public Provider<Activity> activityProvider;
        public Provider<KeyedLoader<Long, QuestionMeta>> questionMetaLoaderProvider;
        public Provider<QuestionMetaBar.Builder> questionMetaBarBuilderProvider;
        public Provider<KeyedLoader<Long, Map<Integer, Episode>>> episodeLoaderProvider;
        public Provider<KeyedLoader<Long, List<IdName>>> idNamesLoaderProvider;
        public Provider<SolutionAdapterConfig> adapterConfigProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<SolutionStore> solutionStoreProvider;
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
        public Provider<SessionClock> sessionClockProvider;
        public Provider<ExerciseSession> exerciseSessionProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<DataScope> dataScopeProvider;
        public Provider<FavoriteStore> favoriteStoreProvider;
        public Provider<SolutionMenu> baseMenuProvider;
        public Provider<SolutionMenu> menuProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<MoreActionsHandler> moreActionsHandlerProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<SolutionBarController> solutionBarControllerProvider;
        /**
         * The anonymous builder provider and the view components reach this component through
         * getSelf rather than capturing the field directly.
         */
        public final SolutionComponentImpl self = this;

        /**
         * timerParam is accepted here and forwarded to initialize like every other input.
         */
        public SolutionComponentImpl(ActivityModule activityModule, SolutionDataModule dataModule,
                SolutionMenuModule menuModule, SolutionParams params, Exercise exercise, TimerParam param, String tag,
                DataService courseContext, IndexManager manager, Mapper<ViewGroup, View> viewCreator,
                Long elapsedTime, RunningStatus status, SolutionSource solutionSource) {
            initialize(activityModule, dataModule, menuModule, params, exercise, param, tag, courseContext, manager,
                    viewCreator, elapsedTime, status, solutionSource);
        }

        /**
         * Inputs wrapped with mp7 come first so the factory calls below can read them. Order rule:
         * each statement may only read fields assigned on earlier lines or inline within itself.
         */
        public final void initialize(ActivityModule activityModule, SolutionDataModule dataModule,
                SolutionMenuModule menuModule, SolutionParams params, Exercise exercise, TimerParam param, String tag,
                DataService courseContext, IndexManager manager, Mapper<ViewGroup, View> viewCreator,
                Long elapsedTime, RunningStatus status, SolutionSource solutionSource) {
            // Read by nearly every later step, so it has to stay first.
            exerciseProvider = InstanceFactory.create(exercise);
            // solutionsProvider is assigned inline here. The questions step below reads it, so
            // this statement must stay ahead of it.
            solutionStoreProvider = DoubleCheck.provider(SolutionStoreFactory.create(
                    solutionsProvider = DoubleCheck.provider(SolutionDataModuleSolutionsFactory.create(dataModule))));
            solutionSourceProvider = InstanceFactory.create(solutionSource);
            // questionsProvider is assigned inline and then wrapped so that its get() yields
            // Optional.of(questions). The optionalQuestions local is what the question-id step
            // consumes.
            Provider optionalQuestions = optionalQuestionsProvider = OptionalProvider.of(
                    questionsProvider = DoubleCheck.provider(SolutionDataModuleQuestionsFactory.create(dataModule, solutionsProvider)));
            // Depends on both exerciseProvider and optionalQuestions. Favorites, question cards
            // and the extra repository all read these ids later.
            questionIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(exerciseProvider, optionalQuestions));
            indexManagerProvider = InstanceFactory.create(manager);
            tagProvider = InstanceFactory.create(tag);
            solutionParamsProvider = InstanceFactory.create(params);
            elapsedTimeProvider = InstanceFactory.create(elapsedTime);
            runningStatusProvider = InstanceFactory.create(status);
            baseActivityProvider = ActivityModuleBaseActivityFactory.create(activityModule);
            courseContextProvider = InstanceFactory.create(courseContext);
            // The same clock instance feeds the exercise session on the next line.
            Provider clock = sessionClockProvider = DoubleCheck.provider(SessionClockFactory.create());
            exerciseSessionProvider = DoubleCheck.provider(ExerciseSessionFactory.create(exerciseProvider, courseContextProvider, clock));
            // fragmentActivityProvider is assigned inline here. The membership state further down
            // and the view components read it.
            Provider dataScope = dataScopeProvider = DoubleCheck.provider(ActivityModuleDataScopeFactory.create(activityModule,
                    fragmentActivityProvider = DoubleCheck.provider(ActivityModuleFragmentActivityProvider.create(activityModule))));
            // Needs tagProvider, questionIdsProvider and dataScope, all assigned above.
            favoriteStoreProvider = DoubleCheck.provider(FavoriteStoreFactory.create(tagProvider, questionIdsProvider, dataScope));
            // baseMenuProvider is created inline and wrapped by menuProvider. It reads
            // solutionParams, solutionSource and baseActivity, which must already be set.
            menuProvider = DoubleCheck.provider(SolutionMenuModuleMenuFactory.create(menuModule,
                    baseMenuProvider = DoubleCheck.provider(SolutionMenuModuleBaseMenuFactory.create(menuModule, solutionParamsProvider,
                            solutionSourceProvider, baseActivityProvider))));
            Provider dialogManager = dialogManagerProvider = DoubleCheck.provider(ActivityModuleDialogManagerFactory.create(activityModule));
            // Reads the solution store, favorite store, menu and dialogManager. It must come after
            // all four and before the bar controller, which consumes it.
            moreActionsHandlerProvider = MoreActionsHandlerFactory.create(exerciseProvider, solutionParamsProvider,
                    (Provider) solutionStoreProvider, solutionSourceProvider, favoriteStoreProvider, menuProvider,
                    baseActivityProvider, dialogManager);
            Provider noticeUI = noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(tagProvider, baseActivityProvider));
            // Consumes moreActionsHandlerProvider and noticeUI, so this statement stays after
            // both.
            solutionBarControllerProvider = SolutionBarControllerFactory.create(tagProvider, exerciseProvider,
                    solutionParamsProvider, elapsedTimeProvider, runningStatusProvider, baseActivityProvider,
                    exerciseSessionProvider, moreActionsHandlerProvider, noticeUI);
            // solutionViewBuilderProvider is assigned inline. Every get() returns a new
            // SolutionViewBuilder bound to this component, so no builder state is shared between
            // pages.
            pagerAdapterBuilderProvider = DoubleCheck.provider(QuestionPagerAdapterBuilderFactory.create(
                    solutionViewBuilderProvider = new Provider<SolutionViewComponent.Builder>() {
                        @Override
                        public SolutionViewComponent.Builder get() {
                            return new SolutionViewBuilder(
                                    SolutionComponentImpl.getSelf(SolutionComponentImpl.this), null);
                        }
                    }, solutionSourceProvider));
            // This is the only provider built with mp7.b. The builder also never passes
            // viewCreator to uzc.a.
            viewCreatorProvider = InstanceFactory.createNullable(viewCreator);
            favoriteUIProvider = DoubleCheck.provider(FavoriteUIFactory.create(courseContextProvider, favoriteStoreProvider,
                    baseActivityProvider));
            questionCardLoaderProvider = DoubleCheck.provider(QuestionCardLoaderFactory.create(tagProvider, solutionParamsProvider,
                    exerciseProvider, questionIdsProvider, (Provider) solutionStoreProvider, solutionSourceProvider,
                    dataScopeProvider));
            // The same count instance is handed to the quick-ask UI below.
            Provider quickAskCount = quickAskCountProvider = DoubleCheck.provider(QuickAskCountFactory.create());
            quickAskUIProvider = DoubleCheck.provider(QuickAskUI_Factory.create(tagProvider, exerciseProvider,
                    questionCardLoaderProvider, courseContextProvider, quickAskCount, baseActivityProvider));
            Provider learnTimeCollecter = learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(tagProvider,
                    baseActivityProvider));
            // The adapter reads the builder provider, the view creator, the notice, favorite and
            // quick-ask UIs, and the learn-time collector. All of them must be assigned above this
            // line.
            pagerAdapterProvider = DoubleCheck.provider(QuestionPagerAdapterFactory.create(pagerAdapterBuilderProvider,
                    (Provider) solutionStoreProvider, viewCreatorProvider, noticeUIProvider, favoriteUIProvider,
                    quickAskUIProvider, learnTimeCollecter));
            // Reads fragmentActivityProvider, which is assigned inline in the data scope step. The
            // membership checker and the view components share this state.
            Provider memberShipState = memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
            membershipCheckerProvider = DoubleCheck.provider(MembershipCheckerFactory.create(tagProvider, exerciseProvider,
                    (Provider) solutionStoreProvider, memberShipState, baseActivityProvider));
            Provider uiState = solutionUiStateProvider = DoubleCheck.provider(SolutionUiStateFactory.create());
            // This is what create() returns. It depends on almost every provider above, so it
            // stays after the membership checker and the UI state.
            solutionUIProvider = DoubleCheck.provider(SolutionUIFactory.create(exerciseProvider, (Provider) solutionStoreProvider,
                    solutionSourceProvider, questionIdsProvider, indexManagerProvider,
                    (Provider) solutionBarControllerProvider, pagerAdapterProvider, quickAskUIProvider,
                    membershipCheckerProvider, menuProvider, uiState, baseActivityProvider,
                    learnTimeCollecterProvider));
            // Providers from here down are not read by solutionUIProvider. They are reached by
            // view components through the static getters.
            sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
            // questionExtraRepositoryProvider is assigned inline. The episode and id-name loaders
            // below reuse it, so this statement must precede them.
            noteLoaderProvider = DoubleCheck.provider(NoteLoaderFactory.create(
                    questionExtraRepositoryProvider = DoubleCheck.provider(QuestionExtraRepositoryFactory.create(tagProvider,
                            questionIdsProvider, dataScopeProvider))));
            Provider activityHelper = activityHelperProvider = DoubleCheck.provider(ActivityModuleActivityHelperFactory.create(activityModule));
            solutionViewContextProvider = DoubleCheck.provider(SolutionViewContextFactory.create(tagProvider, fragmentActivityProvider,
                    courseContextProvider, noteLoaderProvider, activityHelper));
            activityProvider = DoubleCheck.provider(ActivityModuleActivityFactory.create(activityModule));
            questionMetaLoaderProvider = DoubleCheck.provider(QuestionMetaLoaderFactory.create(tagProvider, questionIdsProvider,
                    exerciseProvider, dataScopeProvider));
            questionMetaBarBuilderProvider = DoubleCheck.provider(QuestionMetaBarBuilderFactory.create());
            episodeLoaderProvider = DoubleCheck.provider(EpisodeLoaderFactory.create(questionExtraRepositoryProvider));
            idNamesLoaderProvider = DoubleCheck.provider(IdNamesLoaderFactory.create(questionExtraRepositoryProvider));
            adapterConfigProvider = DoubleCheck.provider(SolutionAdapterConfigFactory.create());
        }

        /**
         * The marker is ignored. The component builder always passes null.
         */
        public SolutionComponentImpl(ActivityModule activityModule, SolutionDataModule dataModule,
                SolutionMenuModule menuModule, SolutionParams params, Exercise exercise, TimerParam param, String tag,
                DataService courseContext, IndexManager manager, Mapper viewCreator, Long elapsedTime,
                RunningStatus status, SolutionSource solutionSource, ComponentAccessMarker marker) {
            this(activityModule, dataModule, menuModule, params, exercise, param, tag, courseContext, manager,
                    viewCreator, elapsedTime, status, solutionSource);
        }

        /**
         * Static accessors through which SolutionViewComponentImpl reads this component's
         * providers. Each returns the raw field, which is null until initialize has assigned it.
         */
        public static Provider getActivityProvider(SolutionComponentImpl component) {
            return component.activityProvider;
        }

        public static Provider getAdapterConfigProvider(SolutionComponentImpl component) {
            return component.adapterConfigProvider;
        }

        public static Provider getFragmentActivityProvider(SolutionComponentImpl component) {
            return component.fragmentActivityProvider;
        }

        public static Provider getIdNamesLoaderProvider(SolutionComponentImpl component) {
            return component.idNamesLoaderProvider;
        }

        public static Provider getMemberShipStateProvider(SolutionComponentImpl component) {
            return component.memberShipStateProvider;
        }

        /**
         * Used by the anonymous builder provider to hand this instance to each
         * SolutionViewBuilder.
         */
        public static SolutionComponentImpl getSelf(SolutionComponentImpl component) {
            return component.self;
        }

        public static Provider getNoteLoaderProvider(SolutionComponentImpl component) {
            return component.noteLoaderProvider;
        }

        public static Provider getBaseActivityProvider(SolutionComponentImpl component) {
            return component.baseActivityProvider;
        }

        public static Provider getQuestionCardLoaderProvider(SolutionComponentImpl component) {
            return component.questionCardLoaderProvider;
        }

        public static Provider getActivityHelperProvider(SolutionComponentImpl component) {
            return component.activityHelperProvider;
        }

        public static Provider getCourseContextProvider(SolutionComponentImpl component) {
            return component.courseContextProvider;
        }

        public static Provider getExerciseProvider(SolutionComponentImpl component) {
            return component.exerciseProvider;
        }

        public static Provider getSolutionParamsProvider(SolutionComponentImpl component) {
            return component.solutionParamsProvider;
        }

        public static Provider getTagProvider(SolutionComponentImpl component) {
            return component.tagProvider;
        }

        public static Provider getSheetProvider(SolutionComponentImpl component) {
            return component.sheetProvider;
        }

        public static Provider getMembershipCheckerProvider(SolutionComponentImpl component) {
            return component.membershipCheckerProvider;
        }

        public static Provider getQuestionMetaBarBuilderProvider(SolutionComponentImpl component) {
            return component.questionMetaBarBuilderProvider;
        }

        public static Provider getQuestionMetaLoaderProvider(SolutionComponentImpl component) {
            return component.questionMetaLoaderProvider;
        }

        public static Provider getSolutionViewContextProvider(SolutionComponentImpl component) {
            return component.solutionViewContextProvider;
        }

        public static Provider getSolutionSourceProvider(SolutionComponentImpl component) {
            return component.solutionSourceProvider;
        }

        public static Provider getEpisodeLoaderProvider(SolutionComponentImpl component) {
            return component.episodeLoaderProvider;
        }

        public static Provider getDataScopeProvider(SolutionComponentImpl component) {
            return component.dataScopeProvider;
        }

        /**
         * A new ComponentExtras.Impl is returned on every call, and nothing is kept on the
         * component.
         */
        @Override
        public ComponentExtras extras() {
            return new ComponentExtras.Impl();
        }

        /**
         * solutionUIProvider.get() is called on every create().
         */
        @Override
        public ExerciseUI create() {
            return solutionUIProvider.get();
        }
    }

    /**
     * Per-view graph for one solution. It reads shared providers from the parent component and
     * adds providers built from this view's solution, question id and lifecycle.
     */
    public static final class SolutionViewComponentImpl implements SolutionViewComponent {
        public Provider<List<TemplateItem>> analysisItemsProvider;
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<IdNameLabelItem> idNameLabelItemProvider;
        public Provider<SolutionLinkItem> solutionLinkItemProvider;
        public Provider<SolutionMaterialItem> solutionMaterialItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<NoteItem> noteItemProvider;
        public Provider<List<TemplateItem>> templateItemsProvider;
        public Provider<SolutionContent> solutionContentProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> questionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<Answer> answerProvider;
        public Provider<View> viewProvider;
        public Provider<AnswerRenderer> answerRendererProvider;
        public Provider<AnswerPresenter> answerPresenterProvider;
        public Provider<SolutionHeader> solutionHeaderProvider;
        public Provider<LifecycleOwner> lifecycleProvider;
        public Provider<QuestionMetaBar> questionMetaBarProvider;
        public Provider<SolutionTextItem> solutionTextItemProvider;
        public Provider<EpisodeItem> episodeItemProvider;
        public Provider<SolutionSourceItem> solutionSourceItemProvider;
        public Provider<EpisodeVideoItem> episodeVideoItemProvider;
        public Provider<SolutionEpisodeItem> solutionEpisodeItemProvider;
        public Provider<MemberEpisodeItem> memberEpisodeItemProvider;
        public Provider<LectureEpisodeItem> lectureEpisodeItemProvider;
        public Provider<SolutionKeypointItem> solutionKeypointItemProvider;
        public Provider<ManualReviewItem> manualReviewItemProvider;
        public Provider<List<TemplateItem>> manualItemsProvider;
        public Provider<QuestionCardItem> questionCardItemProvider;
        public final SolutionViewComponentImpl self = this;
        /**
         * Must be assigned before initialize runs, since every SolutionComponentImpl getter call
         * there dereferences it.
         */
        public final SolutionComponentImpl component;

        /**
         * The assignment order below is required: initialize reads component.
         */
        public SolutionViewComponentImpl(SolutionComponentImpl component, SolutionViewModule viewModule,
                Solution solution, Long questionId, LifecycleOwner lifecycle) {
            this.component = component;
            initialize(viewModule, solution, questionId, lifecycle);
        }

        /**
         * Same order rule as the parent component: each statement reads only fields assigned
         * before it or inline within it.
         */
        public final void initialize(SolutionViewModule viewModule, Solution solution, Long questionId,
                LifecycleOwner lifecycle) {
            solutionProvider = InstanceFactory.create(solution);
            // Combines the parent's solution source with this view's solution.
            userAnswerProvider = UserAnswerFactory.create(
                    SolutionComponentImpl.getSolutionSourceProvider(component), solutionProvider);
            // questionIdProvider is assigned inline. The prime-manual, writing-analysis, episode,
            // note and related-exercise steps read it, so this statement stays first among them.
            questionAnalysisProvider = QuestionAnalysisFactory.create(viewModule,
                    questionIdProvider = InstanceFactory.create(questionId));
            primeManualUserAnswerProvider = PrimeManualUserAnswerFactory.create(viewModule, questionIdProvider);
            writingAnalysisProvider = WritingAnalysisFactory.create(viewModule, questionIdProvider);
            answerProvider = AnswerFactory.create(userAnswerProvider);
            // getComponent hands this provider through l34.a, and the solution header also
            // consumes it.
            viewProvider = DoubleCheck.provider(SolutionContentViewFactory.create(SolutionComponentImpl.getTagProvider(component),
                    SolutionComponentImpl.getExerciseProvider(component), solutionProvider, answerProvider,
                    SolutionComponentImpl.getSheetProvider(component),
                    SolutionComponentImpl.getSolutionViewContextProvider(component),
                    SolutionComponentImpl.getCourseContextProvider(component),
                    SolutionComponentImpl.getActivityProvider(component)));
            // One object is both stored in the field and used as the typed local passed to the
            // presenter. The cast holds only while create returns an AnswerRendererFactory.
            AnswerRendererFactory rendererFactory = (AnswerRendererFactory) (answerRendererProvider =
                    AnswerRendererFactory.create(solutionProvider,
                            SolutionComponentImpl.getBaseActivityProvider(component)));
            answerPresenterProvider = AnswerPresenterFactory.create(solutionProvider, userAnswerProvider,
                    rendererFactory, SolutionComponentImpl.getBaseActivityProvider(component));
            // Reads the answer presenter, view and analysis providers, so it must follow all of
            // them.
            solutionHeaderProvider = SolutionHeaderFactory.create(solutionProvider, userAnswerProvider,
                    questionAnalysisProvider, primeManualUserAnswerProvider, writingAnalysisProvider, viewProvider,
                    SolutionComponentImpl.getSolutionViewContextProvider(component),
                    SolutionComponentImpl.getFragmentActivityProvider(component), answerPresenterProvider);
            // Every item factory that takes lifecycleProvider comes after this line.
            lifecycleProvider = InstanceFactory.create(lifecycle);
            questionMetaBarProvider = QuestionMetaBarFactory.create(SolutionComponentImpl.getTagProvider(component),
                    solutionProvider, userAnswerProvider,
                    SolutionComponentImpl.getQuestionMetaLoaderProvider(component),
                    SolutionComponentImpl.getQuestionMetaBarBuilderProvider(component), lifecycleProvider);
            solutionTextItemProvider = SolutionTextItemFactory.create(solutionProvider,
                    SolutionComponentImpl.getSolutionViewContextProvider(component));
            episodeItemProvider = EpisodeItemFactory.create(questionIdProvider,
                    SolutionComponentImpl.getEpisodeLoaderProvider(component), lifecycleProvider,
                    SolutionComponentImpl.getFragmentActivityProvider(component));
            solutionSourceItemProvider = SolutionSourceItemFactory.create(solutionProvider,
                    SolutionComponentImpl.getSolutionViewContextProvider(component));
            episodeVideoItemProvider = EpisodeVideoItemFactory.create(SolutionComponentImpl.getTagProvider(component),
                    questionIdProvider, SolutionComponentImpl.getCourseContextProvider(component),
                    SolutionComponentImpl.getEpisodeLoaderProvider(component), lifecycleProvider,
                    SolutionComponentImpl.getBaseActivityProvider(component));
            solutionEpisodeItemProvider = SolutionEpisodeItemFactory.create(
                    SolutionComponentImpl.getTagProvider(component), solutionProvider,
                    SolutionComponentImpl.getSolutionParamsProvider(component),
                    SolutionComponentImpl.getFragmentActivityProvider(component), lifecycleProvider,
                    SolutionComponentImpl.getEpisodeLoaderProvider(component));
            memberEpisodeItemProvider = MemberEpisodeItemFactory.create(SolutionComponentImpl.getTagProvider(component),
                    questionIdProvider, SolutionComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, SolutionComponentImpl.getMemberShipStateProvider(component),
                    SolutionComponentImpl.getEpisodeLoaderProvider(component),
                    SolutionComponentImpl.getMembershipCheckerProvider(component));
            lectureEpisodeItemProvider = LectureEpisodeItemFactory.create(
                    SolutionComponentImpl.getFragmentActivityProvider(component), lifecycleProvider,
                    questionIdProvider, SolutionComponentImpl.getEpisodeLoaderProvider(component));
            solutionKeypointItemProvider = SolutionKeypointItemFactory.create(solutionProvider,
                    SolutionComponentImpl.getSolutionViewContextProvider(component));
            // The same instance goes to the field and to ManualItemsFactory. The cast relies on
            // create returning a ManualReviewItemFactory.
            ManualReviewItemFactory reviewItemFactory = (ManualReviewItemFactory) (manualReviewItemProvider =
                    ManualReviewItemFactory.create(primeManualUserAnswerProvider, questionAnalysisProvider,
                            SolutionComponentImpl.getSolutionViewContextProvider(component)));
            manualItemsProvider = ManualItemsFactory.create(primeManualUserAnswerProvider, reviewItemFactory,
                    SolutionComponentImpl.getSolutionViewContextProvider(component));
            questionCardItemProvider = QuestionCardItemFactory.create(SolutionComponentImpl.getTagProvider(component),
                    questionIdProvider, SolutionComponentImpl.getQuestionCardLoaderProvider(component),
                    lifecycleProvider);
            analysisItemsProvider = AnalysisItemsFactory.create(questionAnalysisProvider);
            relatedExerciseItemProvider = RelatedExerciseItemFactory.create(
                    SolutionComponentImpl.getTagProvider(component), SolutionComponentImpl.getSheetProvider(component),
                    questionIdProvider, SolutionComponentImpl.getSolutionSourceProvider(component),
                    SolutionComponentImpl.getActivityHelperProvider(component),
                    SolutionComponentImpl.getDataScopeProvider(component), lifecycleProvider);
            idNameLabelItemProvider = IdNameLabelItemFactory.create(SolutionComponentImpl.getTagProvider(component),
                    solutionProvider, SolutionComponentImpl.getIdNamesLoaderProvider(component), lifecycleProvider,
                    SolutionComponentImpl.getFragmentActivityProvider(component));
            solutionLinkItemProvider = SolutionLinkItemFactory.create(SolutionComponentImpl.getTagProvider(component),
                    solutionProvider, SolutionComponentImpl.getFragmentActivityProvider(component));
            solutionMaterialItemProvider = SolutionMaterialItemFactory.create(solutionProvider);
            dtysLabelItemProvider = DTYSLabelItemFactory.create(SolutionComponentImpl.getTagProvider(component),
                    solutionProvider, lifecycleProvider, SolutionComponentImpl.getMemberShipStateProvider(component),
                    SolutionComponentImpl.getSolutionViewContextProvider(component));
            noteItemProvider = NoteItemFactory.create(SolutionComponentImpl.getTagProvider(component),
                    questionIdProvider, SolutionComponentImpl.getCourseContextProvider(component),
                    SolutionComponentImpl.getNoteLoaderProvider(component), lifecycleProvider,
                    SolutionComponentImpl.getActivityHelperProvider(component));
            // Aggregates every item provider assigned above. A new item provider must be assigned
            // before this statement and added to the argument list. The cast has the same rule as
            // the other factory casts.
            TemplateItemsFactory itemsFactory = (TemplateItemsFactory) (templateItemsProvider =
                    TemplateItemsFactory.create(SolutionComponentImpl.getSolutionViewContextProvider(component),
                            solutionProvider, SolutionComponentImpl.getSolutionParamsProvider(component),
                            solutionTextItemProvider, episodeItemProvider, solutionSourceItemProvider,
                            episodeVideoItemProvider, solutionEpisodeItemProvider, memberEpisodeItemProvider,
                            lectureEpisodeItemProvider, solutionKeypointItemProvider, manualItemsProvider,
                            questionCardItemProvider, analysisItemsProvider, relatedExerciseItemProvider,
                            idNameLabelItemProvider, solutionLinkItemProvider, solutionMaterialItemProvider,
                            dtysLabelItemProvider, noteItemProvider));
            // Combines the header, the meta bar and the template item list into the content this
            // view hands out.
            solutionContentProvider = DoubleCheck.provider(SolutionContentFactory.create(solutionHeaderProvider,
                    questionMetaBarProvider, itemsFactory));
        }

        public SolutionViewComponentImpl(SolutionComponentImpl component, SolutionViewModule viewModule,
                Solution solution, Long questionId, LifecycleOwner lifecycle, ViewComponentAccessMarker marker) {
            this(component, viewModule, solution, questionId, lifecycle);
        }

        /**
         * A new holder is built on each call. Content, adapter config and fragment activity are
         * fetched through get() at that moment.
         */
        @Override
        public SolutionComponentHolder getComponent() {
            return new SolutionComponentHolder(solutionContentProvider.get(),
                    (SolutionAdapterConfig) SolutionComponentImpl.getAdapterConfigProvider(component).get(),
                    DoubleCheck.lazy(viewProvider),
                    (FragmentActivity) SolutionComponentImpl.getFragmentActivityProvider(component).get());
        }
    }

    /**
     * Collects the per-view inputs. Instances come from the parent's solutionViewBuilderProvider,
     * one per get().
     */
    public static final class SolutionViewBuilder implements SolutionViewComponent.Builder {
        public Solution solution;
        public Long questionId;
        public LifecycleOwner lifecycleProvider;
        public SolutionViewModule viewModule;
        public final SolutionComponentImpl component;

        public SolutionViewBuilder(SolutionComponentImpl component) {
            this.component = component;
        }

        /**
         * solution, questionId and lifecycleProvider are passed to uzc.a. Only viewModule falls
         * back to a default when unset.
         */
        @Override
        public SolutionViewComponent build() {
            Preconditions.checkBuilderRequirement(solution, Solution.class);
            Preconditions.checkBuilderRequirement(questionId, Long.class);
            Preconditions.checkBuilderRequirement(lifecycleProvider, LifecycleOwner.class);
            if (viewModule == null) {
                viewModule = new SolutionViewModule();
            }
            // The null fills the unused ViewComponentAccessMarker parameter.
            return new SolutionViewComponentImpl(component, viewModule, solution, questionId, lifecycleProvider, null);
        }

        /**
         * The marker is ignored. The builder provider passes null.
         */
        public SolutionViewBuilder(SolutionComponentImpl component, ViewBuilderAccessMarker marker) {
            this(component);
        }

        @Override
        public SolutionViewBuilder setLifecycleProvider(LifecycleOwner provider) {
            lifecycleProvider = Preconditions.checkNotNull(provider);
            return this;
        }

        /**
         * The primitive id is boxed into questionId, which stays null until this setter runs.
         */
        @Override
        public SolutionViewBuilder setQuestionId(long id) {
            questionId = Preconditions.checkNotNull(id);
            return this;
        }

        @Override
        public SolutionViewBuilder setViewModule(SolutionViewModule module) {
            viewModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SolutionViewBuilder setSolution(Solution solution) {
            this.solution = Preconditions.checkNotNull(solution);
            return this;
        }
    }

    /**
     * Collects the screen-level inputs. Each setter stores one field and returns this for
     * chaining.
     */
    public static final class SolutionComponentBuilder implements SolutionComponent.Builder {
        public SolutionParams solutionParams;
        public ActivityModule activityModule;
        public SolutionDataModule dataModule;
        public SolutionMenuModule menuModule;
        public Exercise exercise;
        public TimerParam timerParam;
        public String tag;
        public DataService courseContext;
        public IndexManager indexManager;
        public Mapper<ViewGroup, View> viewCreator;
        public Long elapsedTime;
        public RunningStatus runningStatus;
        public SolutionSource solutionSource;

        /**
         * Only menuModule gets a default. Every other field except viewCreator is passed to uzc.a
         * before construction.
         */
        @Override
        public SolutionComponent build() {
            Preconditions.checkBuilderRequirement(solutionParams, SolutionParams.class);
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(dataModule, SolutionDataModule.class);
            if (menuModule == null) {
                menuModule = new SolutionMenuModule();
            }
            Preconditions.checkBuilderRequirement(exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(timerParam, TimerParam.class);
            Preconditions.checkBuilderRequirement(tag, String.class);
            Preconditions.checkBuilderRequirement(courseContext, DataService.class);
            Preconditions.checkBuilderRequirement(indexManager, IndexManager.class);
            Preconditions.checkBuilderRequirement(elapsedTime, Long.class);
            Preconditions.checkBuilderRequirement(runningStatus, RunningStatus.class);
            Preconditions.checkBuilderRequirement(solutionSource, SolutionSource.class);
            // The null fills the unused ComponentAccessMarker parameter.
            return new SolutionComponentImpl(activityModule, dataModule, menuModule, solutionParams, exercise,
                    timerParam, tag, courseContext, indexManager, viewCreator, elapsedTime, runningStatus,
                    solutionSource, null);
        }

        public SolutionComponentBuilder() {}

        /**
         * The marker is ignored. newComponentBuilder passes null.
         */
        public SolutionComponentBuilder(BuilderAccessMarker marker) {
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
        public SolutionComponentBuilder setCourseContext(DataService context) {
            courseContext = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public SolutionComponentBuilder setActivityModule(ActivityModule module) {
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

        /**
         * The primitive time is boxed. elapsedTime stays null if this setter is never called.
         */
        @Override
        public SolutionComponentBuilder setElapsedTime(long time) {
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
        public SolutionComponentBuilder setDataModule(SolutionDataModule module) {
            dataModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionSource(SolutionSource source) {
            solutionSource = Preconditions.checkNotNull(source);
            return this;
        }
    }

    /**
     * Exposes another provider's value wrapped in a Guava Optional. The delegate is not read until
     * get().
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider) {
            delegate = Preconditions.checkNotNull(provider);
        }

        /**
         * Untyped overload so raw Provider callers, such as the questions step in initialize, can use
         * create.
         */
        public static Provider of(Provider provider) {
            return create(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        /**
         * Optional.of throws NullPointerException on a null value, so a null from the delegate
         * fails here instead of producing absent. delegate.get() is called anew on every get().
         */
        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
