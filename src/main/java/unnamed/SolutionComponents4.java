package unnamed;

import android.view.View;
import android.view.ViewGroup;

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
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSingleSolutionPageCreator;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;
import com.vallenix.android.exercise.objective.solution.AnswerCardUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

/**
 * Wiring for a solution screen. One SolutionComponentImpl holds the screen-wide providers. Each
 * question page gets its own SolutionSubComponent or PadSolutionSubComponent, which reads the
 * shared providers through its component field.
 */
public final class SolutionComponents4
{
    /**
     * Each call returns a new ComponentBuilder. The builder holds no state, so every create on it
     * makes an independent component.
     */
    public static ExerciseSolutionFactory6.Creator factory() {
        return new ComponentBuilder();
    }
    
    /**
     * Screen-wide component. initialize assigns each ecd field once. The page subcomponents read
     * these fields directly, so a page sees the same provider instances as the screen-level
     * objects built here.
     */
    public static final class SolutionComponentImpl implements ExerciseSolutionFactory6
    {
        public ecd<Exercise> exercise;
        public ecd<List<Solution>> solutions;
        public ecd<SolutionStore> solutionStore;
        public ecd<UserExerciseState> userExerciseState;
        public ecd<List<Question>> questions;
        public ecd<Optional<List<Question>>> optionalQuestions;
        public ecd<List<Long>> questionIds;
        public ecd<List<Long>> idList;
        public ecd<IndexManager> indexManager;
        public ecd<String> key;
        public ecd<SolutionParams> solutionParams;
        public ecd<BaseActivity> baseActivity;
        public ecd<SolutionHost> solutionHost;
        public ecd<ExerciseCache> exerciseCache;
        public ecd<ExerciseDataLoader> exerciseDataLoader;
        public ecd<FragmentActivity> fragmentActivity;
        public ecd<SolutionViewModel> viewModel;
        public ecd<FavoriteManager> favoriteManager;
        public ecd<AnswerCardLoader> answerCardLoader;
        public ecd<DialogManager> dialogManager;
        public ecd<AnswerCardUI> answerCardUI;
        public ecd<ActivityHelper> activityHelper;
        public ecd<ToolbarMenu> toolbarMenu;
        public ecd<List<String>> stringList;
        public ecd<SolutionNavigator> solutionNavigator;
        public ecd<NavigationBar> navigationBar;
        public ecd<SolutionTitleBar> titleBar;
        public ecd<SolutionPageComponentBuilder.Creator> solutionPageComponentCreator;
        public ecd<SolutionPageCreator> solutionPageCreator;
        public ecd<Transformer<ViewGroup, View>> viewCreator;
        public ecd<FavoriteUI> favoriteUI;
        public ecd<KeyedLoader<Long, QuestionCard>> questionCardLoader;
        public ecd<StateValue<Integer>> integerState;
        public ecd<AiTeacherEntryUI.Config> aiTeacherConfig;
        public ecd<AiTeacherEntryUI> aiTeacherEntryUI;
        public ecd<QuickAskUI> quickAskUI;
        public ecd<QuestionInfoLoader> questionInfoLoader;
        public ecd<KeyedLoader<Long, Note>> noteLoader;
        public ecd<PageRouter> pageRouter;
        public ecd<SolutionEventBus> solutionEventBus;
        public ecd<SolutionItemContext> solutionItemContext;
        public ecd<SolutionRenderer> solutionRenderer;
        public ecd<PopSolutionsGroupUI> popSolutionsGroupUI;
        public ecd<PadSolutionPageComponentBuilder.Creator> padSolutionPageComponentCreator;
        public ecd<SolutionPageCreator> padSolutionPageCreator;
        public ecd<LearnTimeCollecter> learnTimeCollecter;
        public ecd<SolutionsAdapter> solutionsAdapter;
        public ecd<MemberShipState> memberShipState;
        public ecd<MembershipUI> membershipUI;
        public ecd<ScrollState> scrollState;
        public ecd<SolutionViewImpl> solutionView;
        public ecd<KeyedLoader<Long, QuestionMeta>> questionMetaLoader;
        public ecd<QuestionMetaItem.Options> questionMetaOptions;
        public ecd<KeyedLoader<Long, Map<Integer, Episode>>> episodeLoader;
        public ecd<Sheet> sheet;
        public ecd<KeyedLoader<Long, List<IdName>>> idNameLoader;
        public ecd<PageTracker> pageTracker;
        public ecd<SheetInfo> sheetInfo;
        /**
         * Set by the field initializer, which runs before the constructor body, so it is already
         * non-null when initialize builds the anonymous providers. Inside those anonymous classes
         * "this" means the provider itself, so they reach the component through self.
         */
        public final SolutionComponentImpl self = this;
        
        /**
         * The arguments arrive from ComponentBuilder.create, which has passed all of them except
         * viewCreator through uzc.b.
         */
        public SolutionComponentImpl(final ActivityModule activityModule, final SolutionModule solutionModule, final SolutionParams solutionParams, final String key, final Exercise exercise, final List<String> stringList, final IndexManager indexManager, final UserExerciseState userExerciseState, final List<Long> idList, final SolutionHost solutionHost, final TimerParam timerParam, final Transformer<ViewGroup, View> viewCreator) {
            this.initialize(activityModule, solutionModule, solutionParams, key, exercise, stringList, indexManager, userExerciseState, idList, solutionHost, timerParam, viewCreator);
        }
        
        /**
         * Order matters throughout. Each factory receives the value a field holds at the moment of
         * the call, so a field not yet assigned would be handed over as null. Several fields
         * (solutions, questions, fragmentActivity, questionInfoLoader) are assigned inside an
         * argument expression so they exist before the first line that reads them.
         */
        public final void initialize(final ActivityModule activityModule, final SolutionModule solutionModule, final SolutionParams solutionParams, final String key, final Exercise exercise, final List<String> stringList, final IndexManager indexManager, final UserExerciseState userExerciseState, final List<Long> idList, final SolutionHost solutionHost, final TimerParam timerParam, final Transformer<ViewGroup, View> viewCreator) {
            // Caller-supplied values are wrapped with mp7.a. Only viewCreator, the one constructor
            // argument not passed through uzc.b, uses mp7.b.
            this.exercise = mp7.a(exercise);
            // solutions is assigned inside this expression because the questions factory below
            // needs it.
            this.solutionStore = l34.b(SolutionStoreFactory.create(this.solutions = l34.b(SolutionModuleSolutionsFactory.create(solutionModule))));
            this.userExerciseState = mp7.a(userExerciseState);
            // questions goes through OptionalProvider, so optionalQuestions never yields an absent
            // Optional. If questions yields null, its get throws instead.
            this.optionalQuestions = OptionalProvider.of(this.questions = l34.b(SolutionModuleQuestionsFactory.create(solutionModule, this.solutions)));
            // Needs both exercise and optionalQuestions, so it must stay after them.
            // favoriteManager, answerCardLoader, questionCardLoader, questionInfoLoader and
            // questionMetaLoader all take questionIds.
            this.questionIds = l34.b(QuestionIdsFactory.create(this.exercise, this.optionalQuestions));
            this.idList = mp7.a(idList);
            this.indexManager = mp7.a(indexManager);
            this.key = mp7.a(key);
            this.solutionParams = mp7.a(solutionParams);
            // Unlike most providers here, baseActivity is not wrapped in l34.b.
            this.baseActivity = ActivityModuleBaseActivityFactory.create(activityModule);
            this.solutionHost = mp7.a(solutionHost);
            this.exerciseCache = l34.b(ExerciseCacheFactory.create());
            this.exerciseDataLoader = l34.b(ExerciseDataLoaderFactory.create(this.exercise, this.solutionHost, this.exerciseCache));
            // fragmentActivity is assigned inside the viewModel call. It is reused by
            // solutionItemContext, memberShipState and every page subcomponent.
            this.viewModel = l34.b(ActivityModuleViewModelFactory.create(activityModule, this.fragmentActivity = l34.b(ActivityModuleFragmentActivityFactory.create(activityModule))));
            this.favoriteManager = l34.b(FavoriteManagerFactory.create(this.key, this.questionIds, this.viewModel));
            this.answerCardLoader = l34.b(AnswerCardLoaderFactory.create(this.key, this.exercise, this.solutionHost, this.questionIds, this.viewModel));
            this.dialogManager = l34.b(ActivityModuleDialogManagerFactory.create(activityModule));
            // Not wrapped in l34.b, like titleBar below. It needs favoriteManager,
            // answerCardLoader and dialogManager, all assigned just above.
            this.answerCardUI = AnswerCardUIFactory.create(this.exercise, this.solutionParams, this.solutionStore, this.userExerciseState, this.favoriteManager, this.answerCardLoader, this.idList, this.baseActivity, this.dialogManager);
            this.activityHelper = l34.b(ActivityModuleActivityHelperFactory.create(activityModule, this.baseActivity));
            this.toolbarMenu = l34.b(ToolbarMenuFactory.create(this.key, this.baseActivity, this.activityHelper));
            this.stringList = mp7.a(stringList);
            this.solutionNavigator = l34.b(SolutionNavigatorFactory.create(this.exercise, this.solutionStore));
            this.navigationBar = l34.b(NavigationBarFactory.create(this.baseActivity, this.solutionHost, this.solutionNavigator));
            // Depends on answerCardUI, toolbarMenu, navigationBar and solutionNavigator, so those
            // must be assigned first.
            this.titleBar = SolutionTitleBarFactory.create(this.key, this.exercise, this.solutionParams, this.idList, this.baseActivity, this.exerciseDataLoader, this.answerCardUI, this.toolbarMenu, this.stringList, this.navigationBar, this.solutionNavigator);
            // Each get builds a new SubComponentBuilder bound to this component. The builder keeps
            // only that reference, so every page it creates shares this component's providers.
            this.solutionPageComponentCreator = new ecd<SolutionPageComponentBuilder.Creator>() {
                @Override
                public SolutionPageComponentBuilder.Creator get() {
                    return new SubComponentBuilder(self);
                }
            };
            // Receives the provider rather than a builder, so a builder is obtained only when the
            // page creator calls get.
            this.solutionPageCreator = l34.b(SolutionPageCreatorFactory.create(this.solutionPageComponentCreator, this.userExerciseState));
            this.viewCreator = mp7.b(viewCreator);
            this.favoriteUI = l34.b(ActivityModuleFavoriteUIFactory.create(this.solutionHost, this.favoriteManager, this.baseActivity, this.solutionNavigator));
            this.questionCardLoader = l34.b(SolutionModuleQuestionCardLoaderFactory.create(this.key, this.solutionParams, this.exercise, this.questionIds, this.solutionStore, this.userExerciseState, this.viewModel));
            this.integerState = l34.b(SolutionModuleIndexStateFactory.create());
            this.aiTeacherConfig = l34.b(SolutionModuleAiTeacherConfigFactory.create());
            this.aiTeacherEntryUI = l34.b(com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory.create(this.key, this.exercise, this.baseActivity, this.integerState, this.aiTeacherConfig));
            this.quickAskUI = l34.b(QuickAskUIFactory.create(this.key, this.exercise, this.questionCardLoader, this.solutionHost, this.integerState, this.baseActivity, this.aiTeacherEntryUI));
            // questionInfoLoader is assigned inline because noteLoader is built from it here.
            // episodeLoader and idNameLoader further down also read it.
            this.noteLoader = l34.b(NoteLoaderFactory.create(this.questionInfoLoader = l34.b(QuestionInfoLoaderFactory.create(this.key, this.questionIds, this.viewModel))));
            this.pageRouter = l34.b(ActivityModulePageRouterFactory.create(activityModule));
            this.solutionEventBus = l34.b(SolutionEventBusFactory.create());
            // Needs noteLoader, pageRouter and solutionEventBus from the lines above.
            // solutionRenderer and most page items take this context.
            this.solutionItemContext = l34.b(SolutionItemContextFactory.create(this.key, this.fragmentActivity, this.solutionHost, this.noteLoader, this.pageRouter, this.solutionEventBus));
            this.solutionRenderer = l34.b(SolutionRendererFactory.create(this.exercise, this.userExerciseState, this.solutionItemContext, this.baseActivity));
            this.popSolutionsGroupUI = l34.b(PopSolutionsGroupUIFactory.create(this.solutionHost, this.solutionRenderer, this.baseActivity, this.dialogManager, this.solutionEventBus, this.solutionNavigator));
            // Same pattern as solutionPageComponentCreator, but for pad pages. Both creators are
            // handed to solutionsAdapter.
            this.padSolutionPageComponentCreator = new ecd<PadSolutionPageComponentBuilder.Creator>() {
                @Override
                public PadSolutionPageComponentBuilder.Creator get() {
                    return new PadSubComponentBuilder(self);
                }
            };
            this.padSolutionPageCreator = l34.b(PadSolutionPageCreatorFactory.create(this.userExerciseState, this.padSolutionPageComponentCreator));
            this.learnTimeCollecter = l34.b(LearnTimeCollecterFactory.create(this.key, this.baseActivity));
            // Takes both page creators and most of the UI pieces built so far, so it must come
            // after padSolutionPageCreator and learnTimeCollecter.
            this.solutionsAdapter = l34.b(SolutionsAdapterFactory.create(this.solutionHost, this.solutionStore, this.solutionPageCreator, this.viewCreator, this.toolbarMenu, this.favoriteUI, this.quickAskUI, this.solutionRenderer, this.popSolutionsGroupUI, this.padSolutionPageCreator, this.learnTimeCollecter, this.solutionNavigator));
            this.memberShipState = l34.b(MemberShipStateFactory.create(this.fragmentActivity));
            this.membershipUI = l34.b(MembershipUIFactory.create(this.key, this.exercise, this.solutionStore, this.memberShipState, this.baseActivity));
            this.scrollState = l34.b(ScrollStateFactory.create());
            // This is the object create returns. It depends on titleBar, solutionsAdapter,
            // membershipUI and scrollState, so it is built late.
            this.solutionView = l34.b(SolutionViewImplFactory.create(this.exercise, this.solutionStore, this.userExerciseState, this.questionIds, this.idList, this.indexManager, this.titleBar, this.solutionsAdapter, this.quickAskUI, this.membershipUI, this.scrollState, this.baseActivity, this.learnTimeCollecter));
            // No screen-level factory takes the fields from here down, except sheet, which feeds
            // sheetInfo. The page subcomponents read them when they are constructed, so these must
            // be set before any page is built.
            this.questionMetaLoader = l34.b(SolutionModuleQuestionMetaLoaderFactory.create(this.key, this.questionIds, this.exercise, this.viewModel));
            this.questionMetaOptions = l34.b(SolutionModuleQuestionMetaOptionsFactory.create(this.userExerciseState));
            this.episodeLoader = l34.b(EpisodeLoaderFactory.create(this.questionInfoLoader));
            this.sheet = l34.b(SheetFactory.create(this.exercise));
            this.idNameLoader = l34.b(IdNameLoaderFactory.create(this.questionInfoLoader));
            this.pageTracker = l34.b(PageTrackerFactory.create());
            // Must follow sheet, which it is built from.
            this.sheetInfo = l34.b(SheetInfoFactory.create(this.sheet));
        }
        
        /**
         * The constructor has already run initialize, so solutionView is set by the time this is
         * called.
         */
        @Override
        public SolutionView create() {
            return this.solutionView.get();
        }
        
        /**
         * Returns a new ComponentOptions.Default on every call.
         */
        @Override
        public ComponentOptions options() {
            return new ComponentOptions.Default();
        }
    }
    
    /**
     * Per-page component for pad layouts. It owns only the page-level values passed to its
     * constructor and reads everything else from component, so all pages of one screen share those
     * providers.
     */
    public static final class PadSolutionSubComponent implements PadSolutionPageComponentBuilder
    {
        public ecd<Solution> solution;
        public ecd<UserAnswer> userAnswer;
        public ecd<Long> questionId;
        public ecd<QuestionAnalysis> questionAnalysis;
        public ecd<PrimeManualUserAnswer> primeManualUserAnswer;
        public ecd<WritingAnalysis> writingAnalysis;
        public ecd<View> view;
        public ecd<AnswerRenderer> answerRenderer;
        public ecd<AnswerPanel> answerPanel;
        public ecd<QuestionItem> questionItem;
        public ecd<PageContext> pageContext;
        public ecd<QuestionMetaItem> questionMetaItem;
        public ecd<AnswerItem> answerItem;
        public ecd<EpisodeItem> episodeItem;
        public ecd<SourceItem> sourceItem;
        public ecd<VideoItem> videoItem;
        public ecd<NoteItem> noteItem;
        public ecd<MemberItem> memberItem;
        public ecd<ExplanationItem> explanationItem;
        public ecd<SummaryItem> summaryItem;
        public ecd<PrimeManualAnalysisItem> primeManualAnalysisItem;
        public ecd<List<TemplateItem>> primeManualItems;
        public ecd<QuestionCardItem> questionCardItem;
        public ecd<List<TemplateItem>> analysisItems;
        public ecd<RelatedExerciseItem> relatedExerciseItem;
        public ecd<KeypointItem> keypointItem;
        public ecd<ReferenceItem> referenceItem;
        public ecd<SolutionTextItem> solutionTextItem;
        public ecd<DTYSLabelItem> dtysLabelItem;
        public ecd<NoteEntryItem> noteEntryItem;
        public ecd<List<TemplateItem>> templateItems;
        public ecd<SolutionTemplate> solutionTemplate;
        public ecd<PadSingleSolutionPageCreator> pageCreator;
        public final PadSolutionSubComponent self = this;
        public final SolutionComponentImpl component;
        
        /**
         * The argument order differs from SolutionSubComponent: here questionId comes before view.
         */
        public PadSolutionSubComponent(final SolutionComponentImpl component, final QuestionPageModule questionPageModule, final Solution solution, final PageContext pageContext, final Long questionId, final View view) {
            this.component = component;
            this.initialize(questionPageModule, solution, pageContext, questionId, view);
        }
        
        /**
         * questionId is assigned inside the analysis call because the next two factories need it.
         * view is set before questionItem, and pageContext before questionMetaItem, the first
         * items that read them.
         */
        public final void initialize(final QuestionPageModule questionPageModule, final Solution solution, final PageContext pageContext, final Long questionId, final View view) {
            this.solution = mp7.a(solution);
            // Derived from the screen-wide userExerciseState combined with this page's solution.
            this.userAnswer = UserAnswerFactory.create(this.component.userExerciseState, this.solution);
            this.questionAnalysis = QuestionPageModuleAnalysisFactory.create(questionPageModule, this.questionId = mp7.a(questionId));
            this.primeManualUserAnswer = QuestionPageModulePrimeManualAnswerFactory.create(questionPageModule, this.questionId);
            this.writingAnalysis = QuestionPageModuleWritingAnalysisFactory.create(questionPageModule, this.questionId);
            this.view = mp7.b(view);
            this.answerRenderer = AnswerRendererFactory.create(this.solution, this.component.baseActivity);
            this.answerPanel = AnswerPanelFactory.create(this.solution, this.userAnswer, this.answerRenderer, this.component.baseActivity);
            this.questionItem = QuestionItemFactory.create(this.component.key, this.component.exercise, this.solution, this.userAnswer, this.component.userExerciseState, this.questionAnalysis, this.primeManualUserAnswer, this.writingAnalysis, this.view, this.component.solutionItemContext, this.component.fragmentActivity, this.answerPanel);
            this.pageContext = mp7.a(pageContext);
            this.questionMetaItem = QuestionMetaItemFactory.create(this.component.key, this.solution, this.userAnswer, this.component.questionMetaLoader, this.component.questionMetaOptions, this.pageContext);
            this.answerItem = AnswerItemFactory.create(this.solution, this.component.solutionItemContext);
            this.episodeItem = EpisodeItemFactory.create(this.questionId, this.component.episodeLoader, this.pageContext, this.component.fragmentActivity);
            this.sourceItem = SourceItemFactory.create(this.solution, this.component.solutionItemContext);
            this.videoItem = VideoItemFactory.create(this.component.key, this.questionId, this.component.solutionHost, this.component.episodeLoader, this.pageContext, this.component.baseActivity);
            this.noteItem = NoteItemFactory.create(this.component.key, this.solution, this.component.solutionParams, this.component.solutionItemContext, this.component.fragmentActivity, this.pageContext, this.component.noteLoader, this.component.episodeLoader);
            this.memberItem = MemberItemFactory.create(this.component.key, this.questionId, this.solution, this.component.fragmentActivity, this.pageContext, this.component.memberShipState, this.component.noteLoader, this.component.episodeLoader, this.component.membershipUI);
            this.explanationItem = ExplanationItemFactory.create(this.component.fragmentActivity, this.pageContext, this.questionId, this.solution, this.component.key, this.component.noteLoader, this.component.episodeLoader);
            this.summaryItem = SummaryItemFactory.create(this.solution, this.component.solutionItemContext);
            this.primeManualAnalysisItem = PrimeManualAnalysisItemFactory.create(this.primeManualUserAnswer, this.questionAnalysis, this.component.solutionItemContext);
            this.primeManualItems = PrimeManualItemsFactory.create(this.primeManualUserAnswer, this.primeManualAnalysisItem, this.component.solutionItemContext);
            this.questionCardItem = QuestionCardItemFactory.create(this.component.key, this.questionId, this.component.questionCardLoader, this.pageContext);
            this.analysisItems = AnalysisItemsFactory.create(this.questionAnalysis);
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(this.component.key, this.component.sheet, this.questionId, this.component.userExerciseState, this.component.pageRouter, this.component.viewModel, this.pageContext, this.component.solutionHost);
            this.keypointItem = KeypointItemFactory.create(this.component.key, this.solution, this.component.solutionHost, this.component.idNameLoader, this.pageContext, this.component.fragmentActivity, this.component.dialogManager);
            this.referenceItem = ReferenceItemFactory.create(this.component.key, this.solution, this.component.fragmentActivity);
            this.solutionTextItem = SolutionTextItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(this.component.key, this.component.exercise, this.solution, this.pageContext, this.component.memberShipState, this.component.solutionItemContext);
            this.noteEntryItem = NoteEntryItemFactory.create(this.component.key, this.questionId, this.component.solutionHost, this.component.noteLoader, this.pageContext, this.component.pageRouter, this.component.solutionNavigator);
            // Gathers the per-page items built above together with solutionParams. Every item it
            // takes must be assigned before this call.
            this.templateItems = TemplateItemsFactory.create(this.component.solutionItemContext, this.solution, this.component.solutionParams, this.answerItem, this.episodeItem, this.sourceItem, this.videoItem, this.noteItem, this.memberItem, this.explanationItem, this.summaryItem, this.primeManualItems, this.questionCardItem, this.analysisItems, this.relatedExerciseItem, this.keypointItem, this.referenceItem, this.solutionTextItem, this.dtysLabelItem, this.noteEntryItem);
            // In this subcomponent only solutionTemplate and pageCreator are wrapped in l34.b. The
            // item providers above are used as their factories return them.
            this.solutionTemplate = l34.b(SolutionTemplateFactory.create(this.questionItem, this.questionMetaItem, this.templateItems));
            // Unlike the regular page creator, this one takes many screen-wide providers directly,
            // including favoriteManager, exerciseDataLoader, questionCardLoader, dialogManager and
            // solutionNavigator.
            this.pageCreator = l34.b(PadSingleSolutionPageCreatorFactory.create(this.component.key, this.component.exercise, this.solution, this.component.sheetInfo, this.component.solutionHost, this.component.favoriteManager, this.component.userExerciseState, this.component.exerciseDataLoader, this.solutionTemplate, this.component.pageTracker, this.component.baseActivity, this.component.questionCardLoader, this.component.dialogManager, this.component.integerState, this.component.aiTeacherConfig, this.component.solutionNavigator, this.component.activityHelper));
        }
        
        @Override
        public PadSingleSolutionPageCreator pageCreator() {
            return this.pageCreator.get();
        }
    }
    
    /**
     * Per-page component for the regular layout. Its item wiring matches PadSolutionSubComponent
     * line for line. Only the page creator at the end differs.
     */
    public static final class SolutionSubComponent implements SolutionPageComponentBuilder
    {
        public ecd<Solution> solution;
        public ecd<UserAnswer> userAnswer;
        public ecd<Long> questionId;
        public ecd<QuestionAnalysis> questionAnalysis;
        public ecd<PrimeManualUserAnswer> primeManualUserAnswer;
        public ecd<WritingAnalysis> writingAnalysis;
        public ecd<View> view;
        public ecd<AnswerRenderer> answerRenderer;
        public ecd<AnswerPanel> answerPanel;
        public ecd<QuestionItem> questionItem;
        public ecd<PageContext> pageContext;
        public ecd<QuestionMetaItem> questionMetaItem;
        public ecd<AnswerItem> answerItem;
        public ecd<EpisodeItem> episodeItem;
        public ecd<SourceItem> sourceItem;
        public ecd<VideoItem> videoItem;
        public ecd<NoteItem> noteItem;
        public ecd<MemberItem> memberItem;
        public ecd<ExplanationItem> explanationItem;
        public ecd<SummaryItem> summaryItem;
        public ecd<PrimeManualAnalysisItem> primeManualAnalysisItem;
        public ecd<List<TemplateItem>> primeManualItems;
        public ecd<QuestionCardItem> questionCardItem;
        public ecd<List<TemplateItem>> analysisItems;
        public ecd<RelatedExerciseItem> relatedExerciseItem;
        public ecd<KeypointItem> keypointItem;
        public ecd<ReferenceItem> referenceItem;
        public ecd<SolutionTextItem> solutionTextItem;
        public ecd<DTYSLabelItem> dtysLabelItem;
        public ecd<NoteEntryItem> noteEntryItem;
        public ecd<List<TemplateItem>> templateItems;
        public ecd<SolutionTemplate> solutionTemplate;
        public ecd<SingleSolutionPageCreator> pageCreator;
        public final SolutionSubComponent self = this;
        public final SolutionComponentImpl component;
        
        /**
         * Here view comes before questionId. SubComponentBuilder passes the arguments in this
         * order.
         */
        public SolutionSubComponent(final SolutionComponentImpl component, final QuestionPageModule questionPageModule, final Solution solution, final PageContext pageContext, final View view, final Long questionId) {
            this.component = component;
            this.initialize(questionPageModule, solution, pageContext, view, questionId);
        }
        
        public final void initialize(final QuestionPageModule questionPageModule, final Solution solution, final PageContext pageContext, final View view, final Long questionId) {
            this.solution = mp7.a(solution);
            this.userAnswer = UserAnswerFactory.create(this.component.userExerciseState, this.solution);
            this.questionAnalysis = QuestionPageModuleAnalysisFactory.create(questionPageModule, this.questionId = mp7.a(questionId));
            this.primeManualUserAnswer = QuestionPageModulePrimeManualAnswerFactory.create(questionPageModule, this.questionId);
            this.writingAnalysis = QuestionPageModuleWritingAnalysisFactory.create(questionPageModule, this.questionId);
            this.view = mp7.b(view);
            this.answerRenderer = AnswerRendererFactory.create(this.solution, this.component.baseActivity);
            this.answerPanel = AnswerPanelFactory.create(this.solution, this.userAnswer, this.answerRenderer, this.component.baseActivity);
            this.questionItem = QuestionItemFactory.create(this.component.key, this.component.exercise, this.solution, this.userAnswer, this.component.userExerciseState, this.questionAnalysis, this.primeManualUserAnswer, this.writingAnalysis, this.view, this.component.solutionItemContext, this.component.fragmentActivity, this.answerPanel);
            this.pageContext = mp7.a(pageContext);
            this.questionMetaItem = QuestionMetaItemFactory.create(this.component.key, this.solution, this.userAnswer, this.component.questionMetaLoader, this.component.questionMetaOptions, this.pageContext);
            this.answerItem = AnswerItemFactory.create(this.solution, this.component.solutionItemContext);
            this.episodeItem = EpisodeItemFactory.create(this.questionId, this.component.episodeLoader, this.pageContext, this.component.fragmentActivity);
            this.sourceItem = SourceItemFactory.create(this.solution, this.component.solutionItemContext);
            this.videoItem = VideoItemFactory.create(this.component.key, this.questionId, this.component.solutionHost, this.component.episodeLoader, this.pageContext, this.component.baseActivity);
            this.noteItem = NoteItemFactory.create(this.component.key, this.solution, this.component.solutionParams, this.component.solutionItemContext, this.component.fragmentActivity, this.pageContext, this.component.noteLoader, this.component.episodeLoader);
            this.memberItem = MemberItemFactory.create(this.component.key, this.questionId, this.solution, this.component.fragmentActivity, this.pageContext, this.component.memberShipState, this.component.noteLoader, this.component.episodeLoader, this.component.membershipUI);
            this.explanationItem = ExplanationItemFactory.create(this.component.fragmentActivity, this.pageContext, this.questionId, this.solution, this.component.key, this.component.noteLoader, this.component.episodeLoader);
            this.summaryItem = SummaryItemFactory.create(this.solution, this.component.solutionItemContext);
            this.primeManualAnalysisItem = PrimeManualAnalysisItemFactory.create(this.primeManualUserAnswer, this.questionAnalysis, this.component.solutionItemContext);
            this.primeManualItems = PrimeManualItemsFactory.create(this.primeManualUserAnswer, this.primeManualAnalysisItem, this.component.solutionItemContext);
            this.questionCardItem = QuestionCardItemFactory.create(this.component.key, this.questionId, this.component.questionCardLoader, this.pageContext);
            this.analysisItems = AnalysisItemsFactory.create(this.questionAnalysis);
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(this.component.key, this.component.sheet, this.questionId, this.component.userExerciseState, this.component.pageRouter, this.component.viewModel, this.pageContext, this.component.solutionHost);
            this.keypointItem = KeypointItemFactory.create(this.component.key, this.solution, this.component.solutionHost, this.component.idNameLoader, this.pageContext, this.component.fragmentActivity, this.component.dialogManager);
            this.referenceItem = ReferenceItemFactory.create(this.component.key, this.solution, this.component.fragmentActivity);
            this.solutionTextItem = SolutionTextItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(this.component.key, this.component.exercise, this.solution, this.pageContext, this.component.memberShipState, this.component.solutionItemContext);
            this.noteEntryItem = NoteEntryItemFactory.create(this.component.key, this.questionId, this.component.solutionHost, this.component.noteLoader, this.pageContext, this.component.pageRouter, this.component.solutionNavigator);
            this.templateItems = TemplateItemsFactory.create(this.component.solutionItemContext, this.solution, this.component.solutionParams, this.answerItem, this.episodeItem, this.sourceItem, this.videoItem, this.noteItem, this.memberItem, this.explanationItem, this.summaryItem, this.primeManualItems, this.questionCardItem, this.analysisItems, this.relatedExerciseItem, this.keypointItem, this.referenceItem, this.solutionTextItem, this.dtysLabelItem, this.noteEntryItem);
            // solutionTemplate is assigned inside the call. This page creator takes only the
            // template, pageTracker and fragmentActivity.
            this.pageCreator = l34.b(SingleSolutionPageCreatorFactory.create(this.solutionTemplate = l34.b(SolutionTemplateFactory.create(this.questionItem, this.questionMetaItem, this.templateItems)), this.component.pageTracker, this.component.fragmentActivity));
        }
        
        @Override
        public SingleSolutionPageCreator pageCreator() {
            return this.pageCreator.get();
        }
    }
    
    /**
     * Holds only the component. Each create builds a new PadSolutionSubComponent.
     */
    public static final class PadSubComponentBuilder implements PadSolutionPageComponentBuilder.Creator
    {
        public final SolutionComponentImpl component;
        
        public PadSubComponentBuilder(final SolutionComponentImpl component) {
            this.component = component;
        }
        
        @Override
        public PadSolutionPageComponentBuilder create(final QuestionPageModule questionPageModule, final Solution solution, final PageContext pageContext, final long id, final View view) {
            uzc.b(questionPageModule);
            uzc.b(solution);
            uzc.b(pageContext);
            // id is a primitive long, so it is autoboxed for uzc.b and can never be null. view is
            // the one argument not passed to uzc.b.
            uzc.b(id);
            // Boxes id for the subcomponent's Long parameter.
            return new PadSolutionSubComponent(this.component, questionPageModule, solution, pageContext, Long.valueOf(id), view);
        }
    }
    
    public static final class SubComponentBuilder implements SolutionPageComponentBuilder.Creator
    {
        public final SolutionComponentImpl component;
        
        public SubComponentBuilder(final SolutionComponentImpl component) {
            this.component = component;
        }
        
        @Override
        public SolutionPageComponentBuilder create(final Solution solution, final PageContext pageContext, final QuestionPageModule questionPageModule, final View view, final long id) {
            uzc.b(solution);
            uzc.b(pageContext);
            uzc.b(questionPageModule);
            uzc.b(id);
            return new SolutionSubComponent(this.component, questionPageModule, solution, pageContext, view, Long.valueOf(id));
        }
    }
    
    /**
     * Stateless builder for the screen-wide component.
     */
    public static final class ComponentBuilder implements ExerciseSolutionFactory6.Creator
    {
        @Override
        public ExerciseSolutionFactory6 create(final ActivityModule activityModule, final SolutionModule solutionModule, final SolutionParams solutionParams, final String key, final Exercise exercise, final List<String> stringList, final IndexManager indexManager, final UserExerciseState userExerciseState, final List<Long> idList, final SolutionHost solutionHost, final TimerParam timerParam, final Transformer<ViewGroup, View> viewCreator) {
            uzc.b(activityModule);
            uzc.b(solutionModule);
            uzc.b(solutionParams);
            uzc.b(key);
            uzc.b(exercise);
            uzc.b(stringList);
            uzc.b(indexManager);
            uzc.b(userExerciseState);
            uzc.b(idList);
            uzc.b(solutionHost);
            uzc.b(timerParam);
            return new SolutionComponentImpl(activityModule, solutionModule, solutionParams, key, exercise, stringList, indexManager, userExerciseState, idList, solutionHost, timerParam, viewCreator);
        }
    }
    
    // Supplies the delegate's value wrapped in a present Optional.
    public static final class OptionalProvider<T> implements ecd<Optional<T>>
    {
        public final ecd<T> delegate;
        
        /**
         * The delegate passes through uzc.b when the provider is created, not when get runs.
         */
        public OptionalProvider(final ecd<T> delegate) {
            this.delegate = uzc.b(delegate);
        }
        
        public static <T> ecd<Optional<T>> of(final ecd<T> provider) {
            return new OptionalProvider<T>(provider);
        }
        
        @Override
        public Optional<T> get() {
            // The delegate is queried on every call. Guava's Optional.of throws
            // NullPointerException if the delegate returns null.
            return Optional.of(this.delegate.get());
        }
    }
}
