/*
 * Wires the objects for a solution-review screen and for each of its question pages. factory()
 * returns a ComponentBuilder; its create null-checks the screen inputs and builds a
 * SolutionComponentImpl, whose initialize turns each input and factory into a Provider field,
 * chaining later providers onto earlier ones. The component's create returns the value of
 * solutionView, whose factory is handed most of the screen-level providers. Two creator providers
 * give out SubComponentBuilder or PadSubComponentBuilder objects. Each page those builders make
 * reads the parent's Provider fields directly and adds its own solution, question id, lifecycle
 * owner and view. OptionalProvider adapts the question list provider to the Optional type that the
 * question id factory takes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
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
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionComponents4
{
    /**
     * Returns a new ComponentBuilder on each call. The builder holds no state, and every input
     * check happens in its create, not here.
     */
    public static ExerciseSolutionFactory6.Creator factory() {
        return new ComponentBuilder();
    }
    
    /**
     * Screen-wide component. initialize assigns each Provider field once. The page subcomponents read
     * these fields directly, so a page sees the same provider instances as the screen-level
     * objects built here.
     */
    public static final class SolutionComponentImpl implements ExerciseSolutionFactory6
    {
        /**
         * Each field holds the Provider for one screen-level dependency. Several names do not
         * match their types; for example, exerciseCache holds a ClickTrackingWrapper provider and
         * toolbarMenu an ExerciseBarController provider. Look a field up by its type when wiring a
         * new consumer. The page subcomponents read these public fields directly.
         */
        public Provider<Exercise> exercise;
        public Provider<List<Solution>> solutions;
        public Provider<SolutionDataSource2> solutionStore;
        public Provider<UserExerciseState> userExerciseState;
        public Provider<List<Question>> questions;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<List<Long>> idList;
        public Provider<IndexManager> indexManager;
        /**
         * Holds the key string given to create. Most screen-level factories and most page section
         * factories take this same provider.
         */
        public Provider<String> key;
        public Provider<SolutionParams> solutionParams;
        public Provider<BaseActivity> baseActivity;
        public Provider<DataService> solutionHost;
        public Provider<ClickTrackingWrapper> exerciseCache;
        public Provider<ScratchBarHelper> exerciseDataLoader;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ViewModelStoreOwner> viewModel;
        public Provider<FavoriteStateController> favoriteManager;
        public Provider<FavoriteStatePresenter> answerCardLoader;
        public Provider<DialogManager> dialogManager;
        public Provider<AnswerCardUI> answerCardUI;
        public Provider<ActivityHelper3> activityHelper;
        public Provider<ExerciseBarController> toolbarMenu;
        public Provider<List<String>> stringList;
        public Provider<PracticeEvents> solutionNavigator;
        public Provider<SolutionMenuController> navigationBar;
        public Provider<SolutionTitleBar> titleBar;
        public Provider<QuestionViewProvider.Creator> solutionPageComponentCreator;
        public Provider<SolutionViewCreator> solutionPageCreator;
        public Provider<Function<ViewGroup, View>> viewCreator;
        public Provider<FavoriteUI> favoriteUI;
        public Provider<DataMap<Long, QuestionCard>> questionCardLoader;
        /**
         * One Provider4 of Integer shared by aiTeacherEntryUI, quickAskUI and the pad page
         * creator, so all three draw from the same provider object.
         */
        public Provider<Provider4<Integer>> integerState;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherConfig;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUI;
        public Provider<QuickAskUI> quickAskUI;
        public Provider<SolutionDataStore> questionInfoLoader;
        public Provider<DataMap<Long, Note>> noteLoader;
        public Provider<ResultLauncher> pageRouter;
        /**
         * Shared by solutionItemContext and popSolutionsGroupUI, which both receive this one
         * provider.
         */
        public Provider<BooleanFlag> solutionEventBus;
        public Provider<UbbMarkProcessorFactory> solutionItemContext;
        public Provider<ExerciseMaterialViewFactory> solutionRenderer;
        public Provider<PopSolutionsGroupUI> popSolutionsGroupUI;
        public Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> padSolutionPageComponentCreator;
        public Provider<SolutionViewCreator> padSolutionPageCreator;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public Provider<SolutionsAdapter> solutionsAdapter;
        public Provider<MemberShipState> memberShipState;
        public Provider<SolutionPagerController> membershipUI;
        public Provider<ExerciseUIGroup> scrollState;
        public Provider<SolutionViewImpl> solutionView;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaLoader;
        public Provider<SolutionItem.ViewCreator> questionMetaOptions;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeLoader;
        public Provider<Sheet> sheet;
        public Provider<DataMap<Long, List<IdName>>> idNameLoader;
        public Provider<UserRepository> pageTracker;
        public Provider<ChapterQuestionSuite2> sheetInfo;
        /**
         * Assigned by its field initializer, which runs before the constructor body calls
         * initialize. The anonymous creator providers pass it to every builder they make, so each
         * page links back to this component.
         */
        public final SolutionComponentImpl self = this;
        
        /**
         * Only forwards to initialize. ComponentBuilder.create has already null-checked every
         * argument except viewCreator and exerciseUIGroup.
         */
        public SolutionComponentImpl(final ActivityContext activityModule, final QuestionSolutionMapper solutionModule, final SolutionParams solutionParams, final String key, final Exercise exercise, final List<String> stringList, final IndexManager indexManager, final UserExerciseState userExerciseState, final List<Long> idList, final DataService solutionHost, final TimerParam timerParam, final Function<ViewGroup, View> viewCreator, final ExerciseUIGroup exerciseUIGroup) {
            this.initialize(activityModule, solutionModule, solutionParams, key, exercise, stringList, indexManager, userExerciseState, idList, solutionHost, timerParam, viewCreator, exerciseUIGroup);
        }
        
        /**
         * Order matters. Each factory's create receives the current value of the fields passed to
         * it, so a field must be assigned on an earlier line, or inline as with solutions,
         * questions, fragmentActivity and questionInfoLoader, before it is passed on. Moving a
         * line above an assignment it depends on would hand that factory a null provider.
         */
        public final void initialize(final ActivityContext activityModule, final QuestionSolutionMapper solutionModule, final SolutionParams solutionParams, final String key, final Exercise exercise, final List<String> stringList, final IndexManager indexManager, final UserExerciseState userExerciseState, final List<Long> idList, final DataService solutionHost, final TimerParam timerParam, final Function<ViewGroup, View> viewCreator, final ExerciseUIGroup exerciseUIGroup) {
            // Plain inputs are wrapped with InstanceFactory.create, which rejects null and returns
            // the same instance from every get.
            this.exercise = InstanceFactory.create(exercise);
            // solutions is assigned inside the argument list, so the same provider fills the field
            // and feeds SolutionDataSourceFactory. QuestionListFactory reads this field next, so
            // this line must stay ahead of the questions line.
            this.solutionStore = DoubleCheck.provider(SolutionDataSourceFactory.create(this.solutions = DoubleCheck.provider(QuestionSolutionsFactory.create(solutionModule))));
            this.userExerciseState = InstanceFactory.create(userExerciseState);
            // questions both fills its field and is wrapped by OptionalProvider. Optional.of is
            // applied to every value, so a null question list makes optionalQuestions.get throw
            // NullPointerException instead of yielding an absent Optional.
            this.optionalQuestions = OptionalProvider.of(this.questions = DoubleCheck.provider(QuestionListFactory.create(solutionModule, this.solutions)));
            // Ids are derived from the exercise together with the optional question list. This
            // single provider is shared by favoriteManager, answerCardLoader, questionCardLoader,
            // questionInfoLoader, questionMetaLoader and solutionView.
            this.questionIds = DoubleCheck.provider(QuestionIdsFactory.create(this.exercise, this.optionalQuestions));
            // Unlike the derived questionIds, idList is the list given to create, unchanged.
            // answerCardUI, titleBar and solutionView take both kinds of id provider.
            this.idList = InstanceFactory.create(idList);
            this.indexManager = InstanceFactory.create(indexManager);
            this.key = InstanceFactory.create(key);
            this.solutionParams = InstanceFactory.create(solutionParams);
            // baseActivity comes straight from BaseActivityFactory, without the
            // DoubleCheck.provider wrapper used for most fields here. It is passed to most screen
            // and page factories.
            this.baseActivity = BaseActivityFactory.create(activityModule);
            this.solutionHost = InstanceFactory.create(solutionHost);
            this.exerciseCache = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // exerciseCache must be assigned first, because this factory takes it together with
            // exercise and solutionHost.
            this.exerciseDataLoader = DoubleCheck.provider(ScratchBarHelperFactory.create(this.exercise, this.solutionHost, this.exerciseCache));
            // fragmentActivity is assigned inline because ViewModelProviderFactory needs it.
            // viewModel then feeds favoriteManager, answerCardLoader, questionCardLoader,
            // questionInfoLoader, questionMetaLoader and each page's relatedExerciseItem.
            this.viewModel = DoubleCheck.provider(ViewModelProviderFactory.create(activityModule, this.fragmentActivity = DoubleCheck.provider(FragmentActivityProvider.create(activityModule))));
            this.favoriteManager = DoubleCheck.provider(FavoriteStateControllerFactory.create(this.key, this.questionIds, this.viewModel));
            this.answerCardLoader = DoubleCheck.provider(FavoriteStatePresenterFactory.create(this.key, this.exercise, this.solutionHost, this.questionIds, this.viewModel));
            this.dialogManager = DoubleCheck.provider(DialogManagerFactory2.create(activityModule));
            // answerCardUI, like titleBar, is stored as the bare factory without
            // DoubleCheck.provider. The raw (Provider) cast, repeated wherever solutionStore is
            // passed, lets this one solutionStore provider fill parameters declared with a
            // different type argument.
            this.answerCardUI = AnswerCardUiFactory.create(this.exercise, this.solutionParams, (Provider) this.solutionStore, this.userExerciseState, this.favoriteManager, this.answerCardLoader, this.idList, this.baseActivity, this.dialogManager);
            this.activityHelper = DoubleCheck.provider(ActivityScopedFactory.create(activityModule, this.baseActivity));
            this.toolbarMenu = DoubleCheck.provider(ExerciseBarControllerFactory.create(this.key, this.baseActivity, this.activityHelper));
            this.stringList = InstanceFactory.create(stringList);
            // Built from exercise and solutionStore. It is reused by navigationBar, titleBar,
            // favoriteUI, popSolutionsGroupUI, solutionsAdapter, each page's noteEntryItem and the
            // pad page creator.
            this.solutionNavigator = DoubleCheck.provider(ExerciseStateFactory.create(this.exercise, (Provider) this.solutionStore));
            this.navigationBar = DoubleCheck.provider(SolutionMenuControllerFactory.create(this.baseActivity, this.solutionHost, this.solutionNavigator));
            // Takes eleven providers, including answerCardUI, toolbarMenu, navigationBar and
            // solutionNavigator. That is why this line comes after all of them.
            this.titleBar = SolutionTitleBarFactory.create(this.key, this.exercise, this.solutionParams, this.idList, this.baseActivity, this.exerciseDataLoader, this.answerCardUI, this.toolbarMenu, this.stringList, this.navigationBar, this.solutionNavigator);
            // Returns a new SubComponentBuilder on every get, each bound to this component through
            // self. A page built from it copies this component's field values when the page is
            // constructed.
            this.solutionPageComponentCreator = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    return new SubComponentBuilder(self);
                }
            };
            // Receives the creator provider itself, not a builder, together with
            // userExerciseState.
            this.solutionPageCreator = DoubleCheck.provider(SolutionStateFactory.create(this.solutionPageComponentCreator, this.userExerciseState));
            // createNullable accepts viewCreator, which was not null-checked. A null argument
            // gives a provider that returns null instead of throwing.
            this.viewCreator = InstanceFactory.createNullable(viewCreator);
            this.favoriteUI = DoubleCheck.provider(FavoriteUIProvider.create(this.solutionHost, this.favoriteManager, this.baseActivity, this.solutionNavigator));
            this.questionCardLoader = DoubleCheck.provider(SolutionQuestionCardsFactory.create(this.key, this.solutionParams, this.exercise, this.questionIds, (Provider) this.solutionStore, this.userExerciseState, this.viewModel));
            this.integerState = DoubleCheck.provider(IntegerProvider.create());
            this.aiTeacherConfig = DoubleCheck.provider(AiTeacherEntryUiFactory.create());
            this.aiTeacherEntryUI = DoubleCheck.provider(com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory.create(this.key, this.exercise, this.baseActivity, this.integerState, this.aiTeacherConfig));
            this.quickAskUI = DoubleCheck.provider(QuickAskUIFactory.create(this.key, this.exercise, this.questionCardLoader, this.solutionHost, this.integerState, this.baseActivity, this.aiTeacherEntryUI));
            // questionInfoLoader is assigned inline because NoteMapFactory reads it. episodeLoader
            // and idNameLoader read the same field further down, so this line must stay above
            // them.
            this.noteLoader = DoubleCheck.provider(NoteMapFactory.create(this.questionInfoLoader = DoubleCheck.provider(DependencyProvider.create(this.key, this.questionIds, this.viewModel))));
            this.pageRouter = DoubleCheck.provider(ResultLauncherFactory.create(activityModule));
            // BooleanFlagFactory.getInstance and UserRepositoryFactory.getInstance take no
            // providers, so these two fields depend on nothing else in this method.
            this.solutionEventBus = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // This one solutionItemContext provider reaches solutionRenderer here and, on every
            // page, questionItem and many of the section items.
            this.solutionItemContext = DoubleCheck.provider(NoteEditorProvider.create(this.key, this.fragmentActivity, this.solutionHost, this.noteLoader, this.pageRouter, this.solutionEventBus));
            this.solutionRenderer = DoubleCheck.provider(ExerciseSolutionFactory8.create(this.exercise, this.userExerciseState, this.solutionItemContext, this.baseActivity));
            this.popSolutionsGroupUI = DoubleCheck.provider(PopSolutionsGroupUiFactory.create(this.solutionHost, this.solutionRenderer, this.baseActivity, this.dialogManager, this.solutionEventBus, this.solutionNavigator));
            // Mirrors the creator above but returns a PadSubComponentBuilder. Both builder kinds
            // hold this same component, so pad and normal pages see identical screen-level
            // providers.
            this.padSolutionPageComponentCreator = new Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract>() {
                @Override
                public PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract get() {
                    return new PadSubComponentBuilder(self);
                }
            };
            this.padSolutionPageCreator = DoubleCheck.provider(ExerciseStateFactory3.create(this.userExerciseState, this.padSolutionPageComponentCreator));
            this.learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.key, this.baseActivity));
            // Takes both page creators, solutionPageCreator and padSolutionPageCreator, among
            // twelve providers in all. Every one of them must be assigned above this line.
            this.solutionsAdapter = DoubleCheck.provider(SolutionsAdapterFactory.create(this.solutionHost, (Provider) this.solutionStore, this.solutionPageCreator, this.viewCreator, this.toolbarMenu, this.favoriteUI, this.quickAskUI, this.solutionRenderer, this.popSolutionsGroupUI, this.padSolutionPageCreator, this.learnTimeCollecter, this.solutionNavigator));
            this.memberShipState = DoubleCheck.provider(MemberShipStateFactory.create(this.fragmentActivity));
            // membershipUI is also passed to each page's memberItem, so pages share the screen's
            // provider.
            this.membershipUI = DoubleCheck.provider(ExerciseViewProvider.create(this.key, this.exercise, (Provider) this.solutionStore, this.memberShipState, this.baseActivity));
            // exerciseUIGroup was not checked by ComponentBuilder.create, but
            // InstanceFactory.create rejects null. A null value therefore fails here, while the
            // component is being constructed.
            this.scrollState = InstanceFactory.create(exerciseUIGroup);
            // Holds the value that create returns. It takes thirteen providers, including
            // titleBar, solutionsAdapter, quickAskUI and membershipUI, so it has to follow them.
            this.solutionView = DoubleCheck.provider(SolutionViewImplFactory.create(this.exercise, (Provider) this.solutionStore, this.userExerciseState, this.questionIds, this.idList, this.indexManager, this.titleBar, this.solutionsAdapter, this.quickAskUI, this.membershipUI, this.scrollState, this.baseActivity, this.learnTimeCollecter));
            // Apart from sheetInfo reading sheet, only the page subcomponents read the last seven
            // fields assigned here. They must therefore be set before any page builder is used.
            this.questionMetaLoader = DoubleCheck.provider(QuestionMetaMapFactory.create(this.key, this.questionIds, this.exercise, this.viewModel));
            this.questionMetaOptions = DoubleCheck.provider(SolutionItemViewCreatorFactory.create(this.userExerciseState));
            // episodeLoader and idNameLoader are both derived from questionInfoLoader, the same
            // provider that backs noteLoader.
            this.episodeLoader = DoubleCheck.provider(EpisodeMapFactory.create(this.questionInfoLoader));
            this.sheet = DoubleCheck.provider(SheetFactory.create(this.exercise));
            this.idNameLoader = DoubleCheck.provider(IdNameMapProvider.create(this.questionInfoLoader));
            this.pageTracker = DoubleCheck.provider(UserRepositoryFactory.getInstance());
            // Read only by the pad page creator, which receives it alongside its other
            // screen-level providers.
            this.sheetInfo = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(this.sheet));
        }
        
        @Override
        public ExerciseRenderer create() {
            // Returns solutionView.get() on each call. Whether repeated calls give the same
            // renderer depends on the DoubleCheck.provider wrapper around solutionView.
            return this.solutionView.get();
        }
        
        /**
         * Returns a new AllowAllChecker on every call.
         */
        @Override
        public ExerciseAccessChecker accessChecker() {
            return new ExerciseAccessChecker.AllowAllChecker();
        }
    }
    
    /**
     * Per-page graph for the pad layout. It builds the same section providers as
     * SolutionSubComponent from this page's solution, question id, lifecycle owner and possibly
     * null view, and ends in a PadSingleSolutionPageCreator that also draws on many screen-level
     * providers.
     */
    public static final class PadSolutionSubComponent implements PadSolutionPageComponentBuilder
    {
        public Provider<Solution> solution;
        public Provider<UserAnswer> userAnswer;
        public Provider<Long> questionId;
        public Provider<QuestionAnalysis> questionAnalysis;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswer;
        public Provider<WritingAnalysis> writingAnalysis;
        public Provider<View> view;
        public Provider<FillingBlanksHelper> answerRenderer;
        public Provider<NumberRelationshipSolutionItem2> answerPanel;
        public Provider<QuestionRenderer2> questionItem;
        public Provider<LifecycleOwner> pageContext;
        public Provider<SolutionItem> questionMetaItem;
        public Provider<TranslationSectionItem> answerItem;
        public Provider<EpisodePlayViewModel> episodeItem;
        public Provider<SolutionViewState> sourceItem;
        public Provider<MnmsEpisodeSection> videoItem;
        public Provider<HintSectionItem> noteItem;
        public Provider<TagSectionItem> memberItem;
        public Provider<CommentSectionItem> explanationItem;
        public Provider<SolutionSectionItem> summaryItem;
        public Provider<ReferenceAnswerSection> primeManualAnalysisItem;
        public Provider<List<SectionItem>> primeManualItems;
        public Provider<One2OneCardItem> questionCardItem;
        public Provider<List<SectionItem>> analysisItems;
        public Provider<RelatedExerciseItem> relatedExerciseItem;
        public Provider<KeypointSection> keypointItem;
        public Provider<LabelSectionItem> referenceItem;
        public Provider<SolutionFlagsItem> solutionTextItem;
        public Provider<DTYSLabelItem> dtysLabelItem;
        public Provider<FooterSectionItem> noteEntryItem;
        public Provider<List<SectionItem>> templateItems;
        public Provider<ItemVisibilityList> solutionTemplate;
        public Provider<PadSingleSolutionPageCreator> pageCreator;
        public final PadSolutionSubComponent self = this;
        /**
         * Parent component whose Provider fields are read directly. initialize copies their
         * current values into the new factories, so the parent must be fully initialized before
         * this object is built.
         */
        public final SolutionComponentImpl component;
        
        /**
         * component is stored before initialize runs, because initialize reads this.component on
         * most lines.
         */
        public PadSolutionSubComponent(final SolutionComponentImpl component, final ReportIndex questionPageModule, final Solution solution, final LifecycleOwner pageContext, final Long questionId, final View view) {
            this.component = component;
            this.initialize(questionPageModule, solution, pageContext, questionId, view);
        }
        
        /**
         * Order matters here as it does in the parent. solution and userAnswer come first because
         * most items take them. questionId is assigned inline on the questionAnalysis line and
         * used right after. pageContext is set before questionMetaItem, the first item that needs
         * it.
         */
        public final void initialize(final ReportIndex questionPageModule, final Solution solution, final LifecycleOwner pageContext, final Long questionId, final View view) {
            this.solution = InstanceFactory.create(solution);
            // Combines the screen-wide userExerciseState with this page's solution.
            this.userAnswer = UserAnswerFactory.create(this.component.userExerciseState, this.solution);
            this.questionAnalysis = QuestionAnalysisFactory2.create(questionPageModule, this.questionId = InstanceFactory.create(questionId));
            this.primeManualUserAnswer = PrimeManualUserAnswerFactory.create(questionPageModule, this.questionId);
            this.writingAnalysis = WritingAnalysisFactory.create(questionPageModule, this.questionId);
            // view may be null: the builder does not check it, and createNullable allows it.
            this.view = InstanceFactory.createNullable(view);
            this.answerRenderer = SolutionPresenterFactory5.create(this.solution, this.component.baseActivity);
            // answerRenderer feeds answerPanel, which questionItem in turn takes as the last of
            // its twelve providers.
            this.answerPanel = SolutionViewModelFactory.create(this.solution, this.userAnswer, this.answerRenderer, this.component.baseActivity);
            this.questionItem = ExerciseDetailFactory.create(this.component.key, this.component.exercise, this.solution, this.userAnswer, this.component.userExerciseState, this.questionAnalysis, this.primeManualUserAnswer, this.writingAnalysis, this.view, this.component.solutionItemContext, this.component.fragmentActivity, this.answerPanel);
            this.pageContext = InstanceFactory.create(pageContext);
            this.questionMetaItem = SolutionItem_Factory.create(this.component.key, this.solution, this.userAnswer, this.component.questionMetaLoader, this.component.questionMetaOptions, this.pageContext);
            this.answerItem = TranslationSectionItemFactory.create(this.solution, this.component.solutionItemContext);
            this.episodeItem = EpisodePlayViewModelFactory.create(this.questionId, this.component.episodeLoader, this.pageContext, this.component.fragmentActivity);
            this.sourceItem = SolutionPresenterFactory3.create(this.solution, this.component.solutionItemContext);
            this.videoItem = PresenterFactory2.create(this.component.key, this.questionId, this.component.solutionHost, this.component.episodeLoader, this.pageContext, this.component.baseActivity);
            this.noteItem = HintSectionItemFactory.create(this.component.key, this.solution, this.component.solutionParams, this.component.solutionItemContext, this.component.fragmentActivity, this.pageContext, this.component.noteLoader, this.component.episodeLoader);
            this.memberItem = TagSectionItemFactory.create(this.component.key, this.questionId, this.solution, this.component.fragmentActivity, this.pageContext, this.component.memberShipState, this.component.noteLoader, this.component.episodeLoader, this.component.membershipUI);
            this.explanationItem = CommentSectionItemFactory.create(this.component.fragmentActivity, this.pageContext, this.questionId, this.solution, this.component.key, this.component.noteLoader, this.component.episodeLoader);
            this.summaryItem = SolutionProviderFactory.create(this.solution, this.component.solutionItemContext);
            // primeManualAnalysisItem feeds primeManualItems. That list, like analysisItems, is
            // passed as a whole to SectionItemsFactory.
            this.primeManualAnalysisItem = PrimeManualResultProviderFactory.create(this.primeManualUserAnswer, this.questionAnalysis, this.component.solutionItemContext);
            this.primeManualItems = PrimeManualItemsFactory.create(this.primeManualUserAnswer, this.primeManualAnalysisItem, this.component.solutionItemContext);
            this.questionCardItem = One2OneCardItemFactory.create(this.component.key, this.questionId, this.component.questionCardLoader, this.pageContext);
            this.analysisItems = AnalysisItemsFactory.create(this.questionAnalysis);
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(this.component.key, this.component.sheet, this.questionId, this.component.userExerciseState, this.component.pageRouter, this.component.viewModel, this.pageContext, this.component.solutionHost);
            this.keypointItem = ModelFactory.create(this.component.key, this.solution, this.component.solutionHost, this.component.idNameLoader, this.pageContext, this.component.fragmentActivity, this.component.dialogManager);
            this.referenceItem = LabelSectionItemFactory.create(this.component.key, this.solution, this.component.fragmentActivity);
            this.solutionTextItem = SolutionFlagsItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(this.component.key, this.component.exercise, this.solution, this.pageContext, this.component.memberShipState, this.component.solutionItemContext);
            this.noteEntryItem = NoteViewModelFactory.create(this.component.key, this.questionId, this.component.solutionHost, this.component.noteLoader, this.pageContext, this.component.pageRouter, this.component.solutionNavigator);
            // Takes solutionItemContext, solution and solutionParams plus seventeen section
            // providers, two of which already yield lists. Every one of them must be assigned
            // above this line.
            this.templateItems = SectionItemsFactory.create(this.component.solutionItemContext, this.solution, this.component.solutionParams, this.answerItem, this.episodeItem, this.sourceItem, this.videoItem, this.noteItem, this.memberItem, this.explanationItem, this.summaryItem, this.primeManualItems, this.questionCardItem, this.analysisItems, this.relatedExerciseItem, this.keypointItem, this.referenceItem, this.solutionTextItem, this.dtysLabelItem, this.noteEntryItem);
            // Joins questionItem, questionMetaItem and templateItems into the template that the
            // page creator uses.
            this.solutionTemplate = DoubleCheck.provider(ModuleProviderFactory2.create(this.questionItem, this.questionMetaItem, this.templateItems));
            // The normal page needs only solutionTemplate, pageTracker and fragmentActivity. The
            // pad creator takes seventeen providers: two per-page ones, solution and
            // solutionTemplate, and fifteen from the parent component.
            this.pageCreator = DoubleCheck.provider(PadSingleSolutionPageCreatorProvider.create(this.component.key, this.component.exercise, this.solution, this.component.sheetInfo, this.component.solutionHost, this.component.favoriteManager, this.component.userExerciseState, this.component.exerciseDataLoader, this.solutionTemplate, this.component.pageTracker, this.component.baseActivity, this.component.questionCardLoader, this.component.dialogManager, this.component.integerState, this.component.aiTeacherConfig, this.component.solutionNavigator, this.component.activityHelper));
        }
        
        @Override
        public PadSingleSolutionPageCreator createPageCreator() {
            // Returns pageCreator.get(), so callers receive whatever instance the
            // DoubleCheck.provider wrapper hands back.
            return this.pageCreator.get();
        }
    }
    
    /**
     * Non-pad counterpart. Its initialize repeats the pad version's item wiring line for line and
     * differs only in the final page builder and in the constructor's argument order, so a change
     * to a section's inputs has to be made in both classes.
     */
    public static final class SolutionSubComponent implements QuestionViewProvider
    {
        public Provider<Solution> solution;
        public Provider<UserAnswer> userAnswer;
        public Provider<Long> questionId;
        public Provider<QuestionAnalysis> questionAnalysis;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswer;
        public Provider<WritingAnalysis> writingAnalysis;
        public Provider<View> view;
        public Provider<FillingBlanksHelper> answerRenderer;
        public Provider<NumberRelationshipSolutionItem2> answerPanel;
        public Provider<QuestionRenderer2> questionItem;
        public Provider<LifecycleOwner> pageContext;
        public Provider<SolutionItem> questionMetaItem;
        public Provider<TranslationSectionItem> answerItem;
        public Provider<EpisodePlayViewModel> episodeItem;
        public Provider<SolutionViewState> sourceItem;
        public Provider<MnmsEpisodeSection> videoItem;
        public Provider<HintSectionItem> noteItem;
        public Provider<TagSectionItem> memberItem;
        public Provider<CommentSectionItem> explanationItem;
        public Provider<SolutionSectionItem> summaryItem;
        public Provider<ReferenceAnswerSection> primeManualAnalysisItem;
        public Provider<List<SectionItem>> primeManualItems;
        public Provider<One2OneCardItem> questionCardItem;
        public Provider<List<SectionItem>> analysisItems;
        public Provider<RelatedExerciseItem> relatedExerciseItem;
        public Provider<KeypointSection> keypointItem;
        public Provider<LabelSectionItem> referenceItem;
        public Provider<SolutionFlagsItem> solutionTextItem;
        public Provider<DTYSLabelItem> dtysLabelItem;
        public Provider<FooterSectionItem> noteEntryItem;
        public Provider<List<SectionItem>> templateItems;
        public Provider<ItemVisibilityList> solutionTemplate;
        public Provider<SolutionPageBuilder> pageCreator;
        public final SolutionSubComponent self = this;
        public final SolutionComponentImpl component;
        
        /**
         * view comes before questionId here, the reverse of PadSolutionSubComponent. View and Long
         * are unrelated types, so the compiler rejects a swapped call.
         */
        public SolutionSubComponent(final SolutionComponentImpl component, final ReportIndex questionPageModule, final Solution solution, final LifecycleOwner pageContext, final View view, final Long questionId) {
            this.component = component;
            this.initialize(questionPageModule, solution, pageContext, view, questionId);
        }
        
        /**
         * Has the same ordering constraints as the pad initialize: solution, userAnswer,
         * questionId and pageContext must be assigned before the items that read them.
         */
        public final void initialize(final ReportIndex questionPageModule, final Solution solution, final LifecycleOwner pageContext, final View view, final Long questionId) {
            this.solution = InstanceFactory.create(solution);
            this.userAnswer = UserAnswerFactory.create(this.component.userExerciseState, this.solution);
            this.questionAnalysis = QuestionAnalysisFactory2.create(questionPageModule, this.questionId = InstanceFactory.create(questionId));
            this.primeManualUserAnswer = PrimeManualUserAnswerFactory.create(questionPageModule, this.questionId);
            this.writingAnalysis = WritingAnalysisFactory.create(questionPageModule, this.questionId);
            this.view = InstanceFactory.createNullable(view);
            this.answerRenderer = SolutionPresenterFactory5.create(this.solution, this.component.baseActivity);
            this.answerPanel = SolutionViewModelFactory.create(this.solution, this.userAnswer, this.answerRenderer, this.component.baseActivity);
            this.questionItem = ExerciseDetailFactory.create(this.component.key, this.component.exercise, this.solution, this.userAnswer, this.component.userExerciseState, this.questionAnalysis, this.primeManualUserAnswer, this.writingAnalysis, this.view, this.component.solutionItemContext, this.component.fragmentActivity, this.answerPanel);
            this.pageContext = InstanceFactory.create(pageContext);
            this.questionMetaItem = SolutionItem_Factory.create(this.component.key, this.solution, this.userAnswer, this.component.questionMetaLoader, this.component.questionMetaOptions, this.pageContext);
            this.answerItem = TranslationSectionItemFactory.create(this.solution, this.component.solutionItemContext);
            this.episodeItem = EpisodePlayViewModelFactory.create(this.questionId, this.component.episodeLoader, this.pageContext, this.component.fragmentActivity);
            this.sourceItem = SolutionPresenterFactory3.create(this.solution, this.component.solutionItemContext);
            this.videoItem = PresenterFactory2.create(this.component.key, this.questionId, this.component.solutionHost, this.component.episodeLoader, this.pageContext, this.component.baseActivity);
            this.noteItem = HintSectionItemFactory.create(this.component.key, this.solution, this.component.solutionParams, this.component.solutionItemContext, this.component.fragmentActivity, this.pageContext, this.component.noteLoader, this.component.episodeLoader);
            this.memberItem = TagSectionItemFactory.create(this.component.key, this.questionId, this.solution, this.component.fragmentActivity, this.pageContext, this.component.memberShipState, this.component.noteLoader, this.component.episodeLoader, this.component.membershipUI);
            this.explanationItem = CommentSectionItemFactory.create(this.component.fragmentActivity, this.pageContext, this.questionId, this.solution, this.component.key, this.component.noteLoader, this.component.episodeLoader);
            this.summaryItem = SolutionProviderFactory.create(this.solution, this.component.solutionItemContext);
            this.primeManualAnalysisItem = PrimeManualResultProviderFactory.create(this.primeManualUserAnswer, this.questionAnalysis, this.component.solutionItemContext);
            this.primeManualItems = PrimeManualItemsFactory.create(this.primeManualUserAnswer, this.primeManualAnalysisItem, this.component.solutionItemContext);
            this.questionCardItem = One2OneCardItemFactory.create(this.component.key, this.questionId, this.component.questionCardLoader, this.pageContext);
            this.analysisItems = AnalysisItemsFactory.create(this.questionAnalysis);
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(this.component.key, this.component.sheet, this.questionId, this.component.userExerciseState, this.component.pageRouter, this.component.viewModel, this.pageContext, this.component.solutionHost);
            this.keypointItem = ModelFactory.create(this.component.key, this.solution, this.component.solutionHost, this.component.idNameLoader, this.pageContext, this.component.fragmentActivity, this.component.dialogManager);
            this.referenceItem = LabelSectionItemFactory.create(this.component.key, this.solution, this.component.fragmentActivity);
            this.solutionTextItem = SolutionFlagsItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(this.component.key, this.component.exercise, this.solution, this.pageContext, this.component.memberShipState, this.component.solutionItemContext);
            this.noteEntryItem = NoteViewModelFactory.create(this.component.key, this.questionId, this.component.solutionHost, this.component.noteLoader, this.pageContext, this.component.pageRouter, this.component.solutionNavigator);
            this.templateItems = SectionItemsFactory.create(this.component.solutionItemContext, this.solution, this.component.solutionParams, this.answerItem, this.episodeItem, this.sourceItem, this.videoItem, this.noteItem, this.memberItem, this.explanationItem, this.summaryItem, this.primeManualItems, this.questionCardItem, this.analysisItems, this.relatedExerciseItem, this.keypointItem, this.referenceItem, this.solutionTextItem, this.dtysLabelItem, this.noteEntryItem);
            // solutionTemplate is assigned inline as the first argument. This page builder then
            // needs only that template, pageTracker and fragmentActivity.
            this.pageCreator = DoubleCheck.provider(SolutionPageBuilderFactory.create(this.solutionTemplate = DoubleCheck.provider(ModuleProviderFactory2.create(this.questionItem, this.questionMetaItem, this.templateItems)), this.component.pageTracker, this.component.fragmentActivity));
        }
        
        @Override
        public SolutionPageBuilder getQuestionView() {
            // Returns pageCreator.get(), the SolutionPageBuilder for this one question page.
            return this.pageCreator.get();
        }
    }
    
    /**
     * Holds only the parent component. A new one is made on each get of
     * padSolutionPageComponentCreator, and each create call builds a separate page graph.
     */
    public static final class PadSubComponentBuilder implements PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract
    {
        public final SolutionComponentImpl component;
        
        public PadSubComponentBuilder(final SolutionComponentImpl component) {
            this.component = component;
        }
        
        @Override
        public PadSolutionPageComponentBuilder create(final ReportIndex questionPageModule, final Solution solution, final LifecycleOwner pageContext, final long id, final View view) {
            Preconditions.checkNotNull(questionPageModule);
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(pageContext);
            Preconditions.checkNotNull(id);
            return new PadSolutionSubComponent(this.component, questionPageModule, solution, pageContext, Long.valueOf(id), view);
        }
    }
    
    public static final class SubComponentBuilder implements QuestionViewProvider.Creator
    {
        public final SolutionComponentImpl component;
        
        public SubComponentBuilder(final SolutionComponentImpl component) {
            this.component = component;
        }
        
        @Override
        public QuestionViewProvider create(final Solution solution, final LifecycleOwner pageContext, final ReportIndex questionPageModule, final View view, final long id) {
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(pageContext);
            Preconditions.checkNotNull(questionPageModule);
            Preconditions.checkNotNull(id);
            return new SolutionSubComponent(this.component, questionPageModule, solution, pageContext, view, Long.valueOf(id));
        }
    }
    
    public static final class ComponentBuilder implements ExerciseSolutionFactory6.Creator
    {
        @Override
        public ExerciseSolutionFactory6 create(final ActivityContext activityModule, final QuestionSolutionMapper solutionModule, final SolutionParams solutionParams, final String key, final Exercise exercise, final List<String> stringList, final IndexManager indexManager, final UserExerciseState userExerciseState, final List<Long> idList, final DataService solutionHost, final TimerParam timerParam, final Function<ViewGroup, View> viewCreator, final ExerciseUIGroup exerciseUIGroup) {
            Preconditions.checkNotNull(activityModule);
            Preconditions.checkNotNull(solutionModule);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(key);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(stringList);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(userExerciseState);
            Preconditions.checkNotNull(idList);
            Preconditions.checkNotNull(solutionHost);
            Preconditions.checkNotNull(timerParam);
            return new SolutionComponentImpl(activityModule, solutionModule, solutionParams, key, exercise, stringList, indexManager, userExerciseState, idList, solutionHost, timerParam, viewCreator, exerciseUIGroup);
        }
    }
    
    // Supplies the delegate's value wrapped in a present Optional.
    public static final class OptionalProvider<T> implements Provider<Optional<T>>
    {
        /**
         * Checked for null once, at construction. After that, get fails only if the delegate
         * throws or returns null, since Optional.of rejects null.
         */
        public final Provider<T> delegate;
        
        public OptionalProvider(final Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }
        
        /**
         * Static creator that initialize uses to adapt the questions provider for
         * QuestionIdsFactory.
         */
        public static <T> Provider<Optional<T>> of(final Provider<T> provider) {
            return new OptionalProvider<T>(provider);
        }
        
        @Override
        public Optional<T> get() {
            // Calls the delegate and wraps its result on every get. Example: if the delegate
            // returns a list of three questions, get yields a present Optional holding that same
            // list; an absent Optional is never returned.
            return Optional.of(this.delegate.get());
        }
    }
}
