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
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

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
        public ecd<SolutionViewComponent.Builder> solutionViewBuilderProvider;
        public ecd<QuestionPagerAdapter.Builder> pagerAdapterBuilderProvider;
        public ecd<Mapper<ViewGroup, View>> viewCreatorProvider;
        public ecd<FavoriteUI> favoriteUIProvider;
        public ecd<KeyedLoader<Long, QuestionCard>> questionCardLoaderProvider;
        public ecd<ValueHolder<Integer>> quickAskCountProvider;
        public ecd<QuickAskUI> quickAskUIProvider;
        public ecd<LearnTimeCollecter> learnTimeCollecterProvider;
        public ecd<QuestionPagerAdapter> pagerAdapterProvider;
        public ecd<MemberShipState> memberShipStateProvider;
        public ecd<MembershipChecker> membershipCheckerProvider;
        public ecd<SolutionUiState> solutionUiStateProvider;
        public ecd<SolutionUI> solutionUIProvider;
        public ecd<Sheet> sheetProvider;
        public ecd<QuestionExtraRepository> questionExtraRepositoryProvider;
        public ecd<KeyedLoader<Long, Note>> noteLoaderProvider;
        public ecd<ActivityHelper> activityHelperProvider;
        public ecd<SolutionViewContext> solutionViewContextProvider;
        public ecd<Activity> activityProvider;
        public ecd<KeyedLoader<Long, QuestionMeta>> questionMetaLoaderProvider;
        public ecd<QuestionMetaBar.Builder> questionMetaBarBuilderProvider;
        public ecd<KeyedLoader<Long, Map<Integer, Episode>>> episodeLoaderProvider;
        public ecd<KeyedLoader<Long, List<IdName>>> idNamesLoaderProvider;
        public ecd<SolutionAdapterConfig> adapterConfigProvider;
        public ecd<Exercise> exerciseProvider;
        public ecd<List<Solution>> solutionsProvider;
        public ecd<SolutionStore> solutionStoreProvider;
        public ecd<SolutionSource> solutionSourceProvider;
        public ecd<List<Question>> questionsProvider;
        public ecd<Optional<List<Question>>> optionalQuestionsProvider;
        public ecd<List<Long>> questionIdsProvider;
        public ecd<IndexManager> indexManagerProvider;
        public ecd<String> tagProvider;
        public ecd<SolutionParams> solutionParamsProvider;
        public ecd<Long> elapsedTimeProvider;
        public ecd<RunningStatus> runningStatusProvider;
        public ecd<BaseActivity> baseActivityProvider;
        public ecd<CourseContext> courseContextProvider;
        public ecd<SessionClock> sessionClockProvider;
        public ecd<ExerciseSession> exerciseSessionProvider;
        public ecd<FragmentActivity> fragmentActivityProvider;
        public ecd<DataScope> dataScopeProvider;
        public ecd<FavoriteStore> favoriteStoreProvider;
        public ecd<SolutionMenu> baseMenuProvider;
        public ecd<SolutionMenu> menuProvider;
        public ecd<DialogManager> dialogManagerProvider;
        public ecd<MoreActionsHandler> moreActionsHandlerProvider;
        public ecd<NoticeUI> noticeUIProvider;
        public ecd<SolutionBarController> solutionBarControllerProvider;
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
                CourseContext courseContext, IndexManager manager, Mapper<ViewGroup, View> viewCreator,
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
                CourseContext courseContext, IndexManager manager, Mapper<ViewGroup, View> viewCreator,
                Long elapsedTime, RunningStatus status, SolutionSource solutionSource) {
            // Read by nearly every later step, so it has to stay first.
            exerciseProvider = mp7.a(exercise);
            // solutionsProvider is assigned inline here. The questions step below reads it, so
            // this statement must stay ahead of it.
            solutionStoreProvider = l34.b(SolutionStoreFactory.create(
                    solutionsProvider = l34.b(SolutionDataModuleSolutionsFactory.create(dataModule))));
            solutionSourceProvider = mp7.a(solutionSource);
            // questionsProvider is assigned inline and then wrapped so that its get() yields
            // Optional.of(questions). The optionalQuestions local is what the question-id step
            // consumes.
            ecd optionalQuestions = optionalQuestionsProvider = OptionalProvider.of(
                    questionsProvider = l34.b(SolutionDataModuleQuestionsFactory.create(dataModule, solutionsProvider)));
            // Depends on both exerciseProvider and optionalQuestions. Favorites, question cards
            // and the extra repository all read these ids later.
            questionIdsProvider = l34.b(QuestionIdsFactory.create(exerciseProvider, optionalQuestions));
            indexManagerProvider = mp7.a(manager);
            tagProvider = mp7.a(tag);
            solutionParamsProvider = mp7.a(params);
            elapsedTimeProvider = mp7.a(elapsedTime);
            runningStatusProvider = mp7.a(status);
            baseActivityProvider = ActivityModuleBaseActivityFactory.create(activityModule);
            courseContextProvider = mp7.a(courseContext);
            // The same clock instance feeds the exercise session on the next line.
            ecd clock = sessionClockProvider = l34.b(SessionClockFactory.create());
            exerciseSessionProvider = l34.b(ExerciseSessionFactory.create(exerciseProvider, courseContextProvider, clock));
            // fragmentActivityProvider is assigned inline here. The membership state further down
            // and the view components read it.
            ecd dataScope = dataScopeProvider = l34.b(ActivityModuleDataScopeFactory.create(activityModule,
                    fragmentActivityProvider = l34.b(ActivityModuleFragmentActivityFactory.create(activityModule))));
            // Needs tagProvider, questionIdsProvider and dataScope, all assigned above.
            favoriteStoreProvider = l34.b(FavoriteStoreFactory.create(tagProvider, questionIdsProvider, dataScope));
            // baseMenuProvider is created inline and wrapped by menuProvider. It reads
            // solutionParams, solutionSource and baseActivity, which must already be set.
            menuProvider = l34.b(SolutionMenuModuleMenuFactory.create(menuModule,
                    baseMenuProvider = l34.b(SolutionMenuModuleBaseMenuFactory.create(menuModule, solutionParamsProvider,
                            solutionSourceProvider, baseActivityProvider))));
            ecd dialogManager = dialogManagerProvider = l34.b(ActivityModuleDialogManagerFactory.create(activityModule));
            // Reads the solution store, favorite store, menu and dialogManager. It must come after
            // all four and before the bar controller, which consumes it.
            moreActionsHandlerProvider = MoreActionsHandlerFactory.create(exerciseProvider, solutionParamsProvider,
                    (ecd) solutionStoreProvider, solutionSourceProvider, favoriteStoreProvider, menuProvider,
                    baseActivityProvider, dialogManager);
            ecd noticeUI = noticeUIProvider = l34.b(NoticeUIFactory.create(tagProvider, baseActivityProvider));
            // Consumes moreActionsHandlerProvider and noticeUI, so this statement stays after
            // both.
            solutionBarControllerProvider = SolutionBarControllerFactory.create(tagProvider, exerciseProvider,
                    solutionParamsProvider, elapsedTimeProvider, runningStatusProvider, baseActivityProvider,
                    exerciseSessionProvider, moreActionsHandlerProvider, noticeUI);
            // solutionViewBuilderProvider is assigned inline. Every get() returns a new
            // SolutionViewBuilder bound to this component, so no builder state is shared between
            // pages.
            pagerAdapterBuilderProvider = l34.b(QuestionPagerAdapterBuilderFactory.create(
                    solutionViewBuilderProvider = new ecd<SolutionViewComponent.Builder>() {
                        @Override
                        public SolutionViewComponent.Builder get() {
                            return new SolutionViewBuilder(
                                    SolutionComponentImpl.getSelf(SolutionComponentImpl.this), null);
                        }
                    }, solutionSourceProvider));
            // This is the only provider built with mp7.b. The builder also never passes
            // viewCreator to uzc.a.
            viewCreatorProvider = mp7.b(viewCreator);
            favoriteUIProvider = l34.b(FavoriteUIFactory.create(courseContextProvider, favoriteStoreProvider,
                    baseActivityProvider));
            questionCardLoaderProvider = l34.b(QuestionCardLoaderFactory.create(tagProvider, solutionParamsProvider,
                    exerciseProvider, questionIdsProvider, (ecd) solutionStoreProvider, solutionSourceProvider,
                    dataScopeProvider));
            // The same count instance is handed to the quick-ask UI below.
            ecd quickAskCount = quickAskCountProvider = l34.b(QuickAskCountFactory.create());
            quickAskUIProvider = l34.b(QuickAskUIFactory.create(tagProvider, exerciseProvider,
                    questionCardLoaderProvider, courseContextProvider, quickAskCount, baseActivityProvider));
            ecd learnTimeCollecter = learnTimeCollecterProvider = l34.b(LearnTimeCollecterFactory.create(tagProvider,
                    baseActivityProvider));
            // The adapter reads the builder provider, the view creator, the notice, favorite and
            // quick-ask UIs, and the learn-time collector. All of them must be assigned above this
            // line.
            pagerAdapterProvider = l34.b(QuestionPagerAdapterFactory.create(pagerAdapterBuilderProvider,
                    (ecd) solutionStoreProvider, viewCreatorProvider, noticeUIProvider, favoriteUIProvider,
                    quickAskUIProvider, learnTimeCollecter));
            // Reads fragmentActivityProvider, which is assigned inline in the data scope step. The
            // membership checker and the view components share this state.
            ecd memberShipState = memberShipStateProvider = l34.b(MemberShipStateFactory.create(fragmentActivityProvider));
            membershipCheckerProvider = l34.b(MembershipCheckerFactory.create(tagProvider, exerciseProvider,
                    (ecd) solutionStoreProvider, memberShipState, baseActivityProvider));
            ecd uiState = solutionUiStateProvider = l34.b(SolutionUiStateFactory.create());
            // This is what create() returns. It depends on almost every provider above, so it
            // stays after the membership checker and the UI state.
            solutionUIProvider = l34.b(SolutionUIFactory.create(exerciseProvider, (ecd) solutionStoreProvider,
                    solutionSourceProvider, questionIdsProvider, indexManagerProvider,
                    (ecd) solutionBarControllerProvider, pagerAdapterProvider, quickAskUIProvider,
                    membershipCheckerProvider, menuProvider, uiState, baseActivityProvider,
                    learnTimeCollecterProvider));
            // Providers from here down are not read by solutionUIProvider. They are reached by
            // view components through the static getters.
            sheetProvider = l34.b(SheetFactory.create(exerciseProvider));
            // questionExtraRepositoryProvider is assigned inline. The episode and id-name loaders
            // below reuse it, so this statement must precede them.
            noteLoaderProvider = l34.b(NoteLoaderFactory.create(
                    questionExtraRepositoryProvider = l34.b(QuestionExtraRepositoryFactory.create(tagProvider,
                            questionIdsProvider, dataScopeProvider))));
            ecd activityHelper = activityHelperProvider = l34.b(ActivityModuleActivityHelperFactory.create(activityModule));
            solutionViewContextProvider = l34.b(SolutionViewContextFactory.create(tagProvider, fragmentActivityProvider,
                    courseContextProvider, noteLoaderProvider, activityHelper));
            activityProvider = l34.b(ActivityModuleActivityFactory.create(activityModule));
            questionMetaLoaderProvider = l34.b(QuestionMetaLoaderFactory.create(tagProvider, questionIdsProvider,
                    exerciseProvider, dataScopeProvider));
            questionMetaBarBuilderProvider = l34.b(QuestionMetaBarBuilderFactory.create());
            episodeLoaderProvider = l34.b(EpisodeLoaderFactory.create(questionExtraRepositoryProvider));
            idNamesLoaderProvider = l34.b(IdNamesLoaderFactory.create(questionExtraRepositoryProvider));
            adapterConfigProvider = l34.b(SolutionAdapterConfigFactory.create());
        }

        /**
         * The marker is ignored. The component builder always passes null.
         */
        public SolutionComponentImpl(ActivityModule activityModule, SolutionDataModule dataModule,
                SolutionMenuModule menuModule, SolutionParams params, Exercise exercise, TimerParam param, String tag,
                CourseContext courseContext, IndexManager manager, Mapper viewCreator, Long elapsedTime,
                RunningStatus status, SolutionSource solutionSource, ComponentAccessMarker marker) {
            this(activityModule, dataModule, menuModule, params, exercise, param, tag, courseContext, manager,
                    viewCreator, elapsedTime, status, solutionSource);
        }

        /**
         * Static accessors through which SolutionViewComponentImpl reads this component's
         * providers. Each returns the raw field, which is null until initialize has assigned it.
         */
        public static ecd getActivityProvider(SolutionComponentImpl component) {
            return component.activityProvider;
        }

        public static ecd getAdapterConfigProvider(SolutionComponentImpl component) {
            return component.adapterConfigProvider;
        }

        public static ecd getFragmentActivityProvider(SolutionComponentImpl component) {
            return component.fragmentActivityProvider;
        }

        public static ecd getIdNamesLoaderProvider(SolutionComponentImpl component) {
            return component.idNamesLoaderProvider;
        }

        public static ecd getMemberShipStateProvider(SolutionComponentImpl component) {
            return component.memberShipStateProvider;
        }

        /**
         * Used by the anonymous builder provider to hand this instance to each
         * SolutionViewBuilder.
         */
        public static SolutionComponentImpl getSelf(SolutionComponentImpl component) {
            return component.self;
        }

        public static ecd getNoteLoaderProvider(SolutionComponentImpl component) {
            return component.noteLoaderProvider;
        }

        public static ecd getBaseActivityProvider(SolutionComponentImpl component) {
            return component.baseActivityProvider;
        }

        public static ecd getQuestionCardLoaderProvider(SolutionComponentImpl component) {
            return component.questionCardLoaderProvider;
        }

        public static ecd getActivityHelperProvider(SolutionComponentImpl component) {
            return component.activityHelperProvider;
        }

        public static ecd getCourseContextProvider(SolutionComponentImpl component) {
            return component.courseContextProvider;
        }

        public static ecd getExerciseProvider(SolutionComponentImpl component) {
            return component.exerciseProvider;
        }

        public static ecd getSolutionParamsProvider(SolutionComponentImpl component) {
            return component.solutionParamsProvider;
        }

        public static ecd getTagProvider(SolutionComponentImpl component) {
            return component.tagProvider;
        }

        public static ecd getSheetProvider(SolutionComponentImpl component) {
            return component.sheetProvider;
        }

        public static ecd getMembershipCheckerProvider(SolutionComponentImpl component) {
            return component.membershipCheckerProvider;
        }

        public static ecd getQuestionMetaBarBuilderProvider(SolutionComponentImpl component) {
            return component.questionMetaBarBuilderProvider;
        }

        public static ecd getQuestionMetaLoaderProvider(SolutionComponentImpl component) {
            return component.questionMetaLoaderProvider;
        }

        public static ecd getSolutionViewContextProvider(SolutionComponentImpl component) {
            return component.solutionViewContextProvider;
        }

        public static ecd getSolutionSourceProvider(SolutionComponentImpl component) {
            return component.solutionSourceProvider;
        }

        public static ecd getEpisodeLoaderProvider(SolutionComponentImpl component) {
            return component.episodeLoaderProvider;
        }

        public static ecd getDataScopeProvider(SolutionComponentImpl component) {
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
        public ecd<List<TemplateItem>> analysisItemsProvider;
        public ecd<RelatedExerciseItem> relatedExerciseItemProvider;
        public ecd<IdNameLabelItem> idNameLabelItemProvider;
        public ecd<SolutionLinkItem> solutionLinkItemProvider;
        public ecd<SolutionMaterialItem> solutionMaterialItemProvider;
        public ecd<DTYSLabelItem> dtysLabelItemProvider;
        public ecd<NoteItem> noteItemProvider;
        public ecd<List<TemplateItem>> templateItemsProvider;
        public ecd<SolutionContent> solutionContentProvider;
        public ecd<Solution> solutionProvider;
        public ecd<UserAnswer> userAnswerProvider;
        public ecd<Long> questionIdProvider;
        public ecd<QuestionAnalysis> questionAnalysisProvider;
        public ecd<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public ecd<WritingAnalysis> writingAnalysisProvider;
        public ecd<Answer> answerProvider;
        public ecd<View> viewProvider;
        public ecd<AnswerRenderer> answerRendererProvider;
        public ecd<AnswerPresenter> answerPresenterProvider;
        public ecd<SolutionHeader> solutionHeaderProvider;
        public ecd<LifecycleOwner> lifecycleProvider;
        public ecd<QuestionMetaBar> questionMetaBarProvider;
        public ecd<SolutionTextItem> solutionTextItemProvider;
        public ecd<EpisodeItem> episodeItemProvider;
        public ecd<SolutionSourceItem> solutionSourceItemProvider;
        public ecd<EpisodeVideoItem> episodeVideoItemProvider;
        public ecd<SolutionEpisodeItem> solutionEpisodeItemProvider;
        public ecd<MemberEpisodeItem> memberEpisodeItemProvider;
        public ecd<LectureEpisodeItem> lectureEpisodeItemProvider;
        public ecd<SolutionKeypointItem> solutionKeypointItemProvider;
        public ecd<ManualReviewItem> manualReviewItemProvider;
        public ecd<List<TemplateItem>> manualItemsProvider;
        public ecd<QuestionCardItem> questionCardItemProvider;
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
            solutionProvider = mp7.a(solution);
            // Combines the parent's solution source with this view's solution.
            userAnswerProvider = UserAnswerFactory.create(
                    SolutionComponentImpl.getSolutionSourceProvider(component), solutionProvider);
            // questionIdProvider is assigned inline. The prime-manual, writing-analysis, episode,
            // note and related-exercise steps read it, so this statement stays first among them.
            questionAnalysisProvider = QuestionAnalysisFactory.create(viewModule,
                    questionIdProvider = mp7.a(questionId));
            primeManualUserAnswerProvider = PrimeManualUserAnswerFactory.create(viewModule, questionIdProvider);
            writingAnalysisProvider = WritingAnalysisFactory.create(viewModule, questionIdProvider);
            answerProvider = AnswerFactory.create(userAnswerProvider);
            // getComponent hands this provider through l34.a, and the solution header also
            // consumes it.
            viewProvider = l34.b(SolutionContentViewFactory.create(SolutionComponentImpl.getTagProvider(component),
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
            lifecycleProvider = mp7.a(lifecycle);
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
            solutionContentProvider = l34.b(SolutionContentFactory.create(solutionHeaderProvider,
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
                    l34.a(viewProvider),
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
            uzc.a(solution, Solution.class);
            uzc.a(questionId, Long.class);
            uzc.a(lifecycleProvider, LifecycleOwner.class);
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
            lifecycleProvider = uzc.b(provider);
            return this;
        }

        /**
         * The primitive id is boxed into questionId, which stays null until this setter runs.
         */
        @Override
        public SolutionViewBuilder setQuestionId(long id) {
            questionId = uzc.b(id);
            return this;
        }

        @Override
        public SolutionViewBuilder setViewModule(SolutionViewModule module) {
            viewModule = uzc.b(module);
            return this;
        }

        @Override
        public SolutionViewBuilder setSolution(Solution solution) {
            this.solution = uzc.b(solution);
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
        public CourseContext courseContext;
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
            uzc.a(solutionParams, SolutionParams.class);
            uzc.a(activityModule, ActivityModule.class);
            uzc.a(dataModule, SolutionDataModule.class);
            if (menuModule == null) {
                menuModule = new SolutionMenuModule();
            }
            uzc.a(exercise, Exercise.class);
            uzc.a(timerParam, TimerParam.class);
            uzc.a(tag, String.class);
            uzc.a(courseContext, CourseContext.class);
            uzc.a(indexManager, IndexManager.class);
            uzc.a(elapsedTime, Long.class);
            uzc.a(runningStatus, RunningStatus.class);
            uzc.a(solutionSource, SolutionSource.class);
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
            runningStatus = uzc.b(status);
            return this;
        }

        @Override
        public SolutionComponentBuilder setExercise(Exercise exercise) {
            this.exercise = uzc.b(exercise);
            return this;
        }

        @Override
        public SolutionComponentBuilder setCourseContext(CourseContext context) {
            courseContext = uzc.b(context);
            return this;
        }

        @Override
        public SolutionComponentBuilder setActivityModule(ActivityModule module) {
            activityModule = uzc.b(module);
            return this;
        }

        @Override
        public SolutionComponentBuilder setIndexManager(IndexManager manager) {
            indexManager = uzc.b(manager);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionParams(SolutionParams params) {
            solutionParams = uzc.b(params);
            return this;
        }

        /**
         * The primitive time is boxed. elapsedTime stays null if this setter is never called.
         */
        @Override
        public SolutionComponentBuilder setElapsedTime(long time) {
            elapsedTime = uzc.b(time);
            return this;
        }

        @Override
        public SolutionComponentBuilder setTag(String tag) {
            this.tag = uzc.b(tag);
            return this;
        }

        @Override
        public SolutionComponentBuilder setTimerParam(TimerParam param) {
            timerParam = uzc.b(param);
            return this;
        }

        @Override
        public SolutionComponentBuilder setDataModule(SolutionDataModule module) {
            dataModule = uzc.b(module);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionSource(SolutionSource source) {
            solutionSource = uzc.b(source);
            return this;
        }
    }

    /**
     * Exposes another provider's value wrapped in a Guava Optional. The delegate is not read until
     * get().
     */
    public static final class OptionalProvider<T> implements ecd<Optional<T>> {
        public final ecd<T> delegate;

        public OptionalProvider(ecd<T> provider) {
            delegate = uzc.b(provider);
        }

        /**
         * Untyped overload so raw ecd callers, such as the questions step in initialize, can use
         * create.
         */
        public static ecd of(ecd provider) {
            return create(provider);
        }

        public static <T> ecd<Optional<T>> create(ecd<T> provider) {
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
