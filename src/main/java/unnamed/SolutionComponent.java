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
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSingleSolutionPageCreator;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;
import com.vallenix.android.exercise.objective.solution.DirectoryUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

/**
 * ExerciseComponentImpl holds the providers shared by a whole exercise. SolutionPageComponent and
 * AltSolutionPageComponent are built once per solution page, and they reach those shared providers
 * through the static getters of ExerciseComponentImpl.
 */
public final class SolutionComponent {
    // Shared provider of an absent Optional
    public static final ecd absentOptional = mp7.a(Optional.absent());

    /**
     * This is the raw-typed form of typedAbsentProvider. It returns the same shared absentOptional
     * instance.
     */
    public static ecd absentProvider() {
        return typedAbsentProvider();
    }

    /**
     * The unchecked cast holds because an absent Optional carries no value. One shared provider
     * can therefore stand in for Optional<T> of any T.
     */
    @SuppressWarnings("unchecked")
    public static <T> ecd<Optional<T>> typedAbsentProvider() {
        return absentOptional;
    }

    /**
     * Returns a new factory on every call. The factory keeps no state of its own.
     */
    public static SolutionEntryFactory.Creator createFactory() {
        return new ExerciseComponentFactory();
    }

    /**
     * Checks its arguments and builds one new ExerciseComponentImpl for each create call.
     */
    public static final class ExerciseComponentFactory implements SolutionEntryFactory.Creator {

        @Override
        public SolutionEntryFactory create(
                String key,
                Exercise exercise,
                QuickAskQuestion quickAskQuestion,
                ActivityContext activityContext,
                QuestionAuth auth,
                SolutionParams params,
                IndexManager indexManager,
                DataService dataService,
                androidx.arch.core.util.Function<ViewGroup, View> viewFactory,
                AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo
        ) {
            // Every argument except viewFactory goes through uzc.b before construction.
            // viewFactory is later wrapped with mp7.b instead of mp7.a, which is the same split
            // used for the page view in the page factories.
            uzc.b(key);
            uzc.b(exercise);
            uzc.b(quickAskQuestion);
            uzc.b(activityContext);
            uzc.b(auth);
            uzc.b(params);
            uzc.b(indexManager);
            uzc.b(dataService);
            uzc.b(aiSolutionEntryInfo);
            // The constructor takes activityContext first, so its argument order differs from this
            // method's.
            return new ExerciseComponentImpl(activityContext, key, exercise, quickAskQuestion, auth, params, indexManager, dataService, viewFactory, aiSolutionEntryInfo);
        }
    }

    /**
     * Exercise-wide graph. The plain fields are set in the constructor, then initialize builds the
     * providers in dependency order.
     */
    public static final class ExerciseComponentImpl implements SolutionEntryFactory {
        /**
         * The anonymous page-factory providers and getComponentSelf use this field to hand out
         * this instance.
         */
        public final ExerciseComponentImpl componentSelf = this;
        public final String sessionId;
        public final ActivityContext contextHolder;
        public final Exercise exercise;
        public final IndexManager indexManager;
        /**
         * This is the same DataService that userProvider wraps. It is kept unwrapped because
         * createSessionState passes it in directly.
         */
        public final DataService userProvider2;

        /**
         * The plain fields are assigned before initialize runs. initialize reads its parameters,
         * not these fields, so their order relative to that call does not matter.
         */
        public ExerciseComponentImpl(ActivityContext activityContext,
                                     String key,
                                     Exercise exercise,
                                     QuickAskQuestion quickAskQuestion,
                                     QuestionAuth auth,
                                     SolutionParams params,
                                     IndexManager indexManager,
                                     DataService dataService,
                                     androidx.arch.core.util.Function<ViewGroup, View> viewFactory,
                                     AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            this.exercise = exercise;
            this.indexManager = indexManager;
            this.sessionId = key;
            this.userProvider2 = dataService;
            this.contextHolder = activityContext;

            initialize(activityContext, key, exercise, quickAskQuestion, auth, params, indexManager, dataService, viewFactory, aiSolutionEntryInfo);
        }

        /**
         * Every provider field stays null until initialize assigns it. The static getters below
         * return whatever value is set at the moment they are called.
         */
        public ecd<String> keyProvider;
        public ecd<Exercise> exerciseProvider;
        public ecd<Optional<List<Question>>> questionsProvider;
        public ecd<List<Long>> idsProvider;
        public ecd<FragmentActivity> fragmentActivityProvider;
        public ecd<PageRouter> routerProvider;
        public ecd<QuestionAuth> authProvider;
        public ecd<SolutionDataSource> contextProvider;
        public ecd<QuickAskQuestion> quickAskQuestionProvider;
        public ecd<QuickAskReportConverter> exerciseRouteProvider;
        public ecd<DataService> userProvider;
        public ecd<ClickFilter> sessionProvider;
        public ecd<ScratchBarHelper> timerProvider;
        public ecd<BaseActivity> baseActivityProvider;
        public ecd<ActivityHelper> shareProvider;
        public ecd<ExerciseBarController> loggerProvider;
        public ecd<MemberState> memberProvider;
        public ecd<ExerciseState> routeProvider;
        public ecd<FavoriteUI> favoriteProvider;
        public ecd<DirectoryUI> directoryProvider;
        public ecd<RemoteReporter2> recordProvider;
        public ecd<SolutionPageCreator> pagerProvider;
        public ecd<SolutionPageComponentBuilder.SolutionPageFactoryContract> solutionFactoryProvider;
        public ecd<androidx.arch.core.util.Function<ViewGroup, View>> viewFactoryProvider;
        public ecd<SolutionParams> paramsProvider;
        public ecd<DataCache<Long, QuestionCard>> cardCacheProvider;
        public ecd<ValueSource<Integer>> integerSourceProvider;
        public ecd<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherFactoryProvider;
        public ecd<AiTeacherEntryUI> aiTeacherEntryProvider;
        public ecd<QuickAskUI> quickAskProvider;
        public ecd<QuestionDataRepository> noteSourceProvider;
        public ecd<DataCache<Long, Note>> noteCacheProvider;
        public ecd<PrimeSource> primeSourceProvider;
        public ecd<AnswerSource> answerSourceProvider;
        public ecd<AnalysisSource> analysisSourceProvider;
        public ecd<SolutionViewBinder> solutionProvider;
        public ecd<DialogManager> dialogManagerProvider;
        public ecd<PopSolutionsGroupUI> popSolutionsGroupUiProvider;
        public ecd<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> solutionPageFactoryProvider;
        public ecd<SolutionPageCreator> navigatorProvider;
        public ecd<LearnTimeCollecter> learnTimeProvider;
        public ecd<SolutionsAdapter> adapterProvider;
        public ecd<MemberShipState> memberShipProvider;
        public ecd<SolutionPagerController> exerciseCardProvider;
        public ecd<ExerciseUIGroup> feedbackProvider;
        public ecd<DataCache<Long, QuestionMeta>> metaCacheProvider;
        public ecd<SolutionItem.Delegate> solutionMetaProvider;
        public ecd<DataCache<Long, Map<Integer, Episode>>> episodeMapCacheProvider;
        public ecd<Sheet> sheetProvider;
        public ecd<DataCache<Long, List<IdName>>> idNameCacheProvider;
        public ecd<PageTheme> themeProvider;
        public ecd<SheetHelper> exerciseSheetProvider;

        /**
         * The order of lines here matters. Each line reads provider fields assigned on earlier
         * lines, and a field read before its assignment is still null. Moving a line above its
         * inputs would pass null into the factory.
         */
        public final void initialize(final ActivityContext activityContext,
                                     final String key,
                                     final Exercise exercise,
                                     final QuickAskQuestion quickAskQuestion,
                                     final QuestionAuth auth,
                                     final SolutionParams params,
                                     final IndexManager indexManager,
                                     final DataService dataService,
                                     final androidx.arch.core.util.Function<ViewGroup, View> viewFactory,
                                     final AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            this.keyProvider = mp7.a(key);
            this.exerciseProvider = mp7.a(exercise);
            // This component never supplies a question list. questionsProvider is always the
            // shared absent provider, and idsProvider is built from it together with
            // exerciseProvider.
            this.questionsProvider = absentProvider();
            this.idsProvider = l34.b(QuestionIdsFactory.create(exerciseProvider, questionsProvider));
            this.fragmentActivityProvider = l34.b(FragmentActivityProvider.create(activityContext));
            this.routerProvider = l34.b(ViewModelProviderFactory.create(activityContext, fragmentActivityProvider));
            this.authProvider = mp7.a(auth);
            // Later lines pass contextProvider through raw ecd casts, so its element type is not
            // checked against those parameters at compile time. These lines are
            // exerciseRouteProvider, routeProvider, cardCacheProvider, adapterProvider and
            // exerciseCardProvider.
            this.contextProvider = l34.b(ExerciseDataFactory4.create(keyProvider, idsProvider, exerciseProvider, routerProvider, (zl5) authProvider));
            this.quickAskQuestionProvider = mp7.a(quickAskQuestion);
            // exerciseRouteProvider feeds pagerProvider, solutionProvider, navigatorProvider and
            // solutionMetaProvider, and each page component's userAnswer. It reaches most of these
            // through raw casts.
            this.exerciseRouteProvider = l34.b(QuickAskReportConverterFactory.create(quickAskQuestionProvider, (ecd) contextProvider));
            this.userProvider = mp7.a(dataService);
            this.sessionProvider = l34.b(ClickFilterFactory.create());
            this.timerProvider = l34.b(ScratchBarHelperFactory.create(exerciseProvider, userProvider, sessionProvider));
            this.baseActivityProvider = ApplicationModule.provideBaseActivity(activityContext);
            this.shareProvider = l34.b(ActivityHelperModule.create(activityContext, baseActivityProvider));
            this.loggerProvider = l34.b(ActivityPresenterFactory.create(keyProvider, baseActivityProvider, shareProvider));
            this.memberProvider = l34.b(MemberStateFactory.create(keyProvider, idsProvider, routerProvider));
            this.routeProvider = l34.b(ExerciseStateFactory.create(exerciseProvider, (ecd) contextProvider));
            this.favoriteProvider = l34.b(FavoriteUIProvider.newInstance(userProvider, memberProvider, baseActivityProvider, routeProvider));
            this.directoryProvider = l34.b(DirectoryUIFactory.create(keyProvider, exerciseProvider, baseActivityProvider));
            this.recordProvider = l34.b(RecordProviderFactory.create(baseActivityProvider, userProvider, routeProvider));

            // Each get() builds a new AltSolutionPageFactory over this component. Page components
            // created through it read this component's provider fields when they are constructed.
            // None may therefore be created before initialize has finished, or they would capture
            // null providers.
            this.solutionFactoryProvider = new ecd<SolutionPageComponentBuilder.SolutionPageFactoryContract>() {
                @Override
                public SolutionPageComponentBuilder.SolutionPageFactoryContract get() {
                    return new AltSolutionPageFactory(ExerciseComponentImpl.getComponentSelf(ExerciseComponentImpl.this));
                }
            };
            // pagerProvider reads solutionFactoryProvider, so the anonymous provider above has to
            // be assigned first.
            this.pagerProvider = l34.b(SolutionStateFactory.create(solutionFactoryProvider, (ecd) exerciseRouteProvider));

            this.viewFactoryProvider = mp7.b(viewFactory);
            this.paramsProvider = mp7.a(params);
            this.cardCacheProvider = l34.b(QuestionCardListProvider.create(keyProvider, (zl5) paramsProvider, exerciseProvider, idsProvider, (ecd) contextProvider, (ecd) exerciseRouteProvider, routerProvider));
            // One integer source is shared by aiTeacherEntryProvider, quickAskProvider and every
            // pad page's padPageCreator.
            this.integerSourceProvider = l34.b(IntegerSourceFactory.create());
            this.aiTeacherFactoryProvider = mp7.a(aiSolutionEntryInfo);
            this.aiTeacherEntryProvider = l34.b(AiTeacherEntryUIFactory.create(keyProvider, exerciseProvider, baseActivityProvider, integerSourceProvider, (zl5) aiTeacherFactoryProvider));
            // quickAskProvider reads cardCacheProvider and aiTeacherEntryProvider, so both must be
            // built before this line.
            this.quickAskProvider = l34.b(QuickAskUIFactory.create(keyProvider, exerciseProvider, cardCacheProvider, userProvider, integerSourceProvider, baseActivityProvider, aiTeacherEntryProvider));

            // The noteCache, metaCache, episodeMapCache and idNameCache providers are all built
            // from this one provider.
            this.noteSourceProvider = l34.b(DependencyProvider.create(keyProvider, idsProvider, routerProvider));
            this.noteCacheProvider = l34.b(NoteCacheFactory.create(noteSourceProvider));
            this.primeSourceProvider = l34.b(PrimeSourceFactory.create(activityContext));
            this.answerSourceProvider = l34.b(AnswerSourceFactory.getInstance());
            this.analysisSourceProvider = l34.b(NoteEditorProvider.create(keyProvider, fragmentActivityProvider, userProvider, noteCacheProvider, primeSourceProvider, answerSourceProvider));
            this.solutionProvider = l34.b(ExerciseSolutionFactory8.create(exerciseProvider, (ecd) exerciseRouteProvider, analysisSourceProvider, baseActivityProvider));
            this.dialogManagerProvider = l34.b(DialogManagerFactory.create(activityContext));
            this.popSolutionsGroupUiProvider = l34.b(PopSolutionsGroupUiFactory.create(userProvider, solutionProvider, baseActivityProvider, dialogManagerProvider, answerSourceProvider, routeProvider));

            // This is the pad-layout counterpart of solutionFactoryProvider, and each get()
            // returns a new SolutionPageFactory. The same rule applies: no page may be built
            // before initialize finishes.
            this.solutionPageFactoryProvider = new ecd<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract>() {
                @Override
                public PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract get() {
                    return new SolutionPageFactory(ExerciseComponentImpl.getComponentSelf(ExerciseComponentImpl.this));
                }
            };
            this.navigatorProvider = l34.b(ExerciseStateFactory3.create((ecd) exerciseRouteProvider, solutionPageFactoryProvider));
            this.learnTimeProvider = l34.b(LearnTimeCollecterFactory.create(keyProvider, baseActivityProvider));
            // adapterProvider reads twelve providers, including pagerProvider, navigatorProvider
            // and learnTimeProvider. It has to stay below both page-factory wirings.
            this.adapterProvider = l34.b(SolutionsAdapterFactory.create(userProvider, (ecd) contextProvider, pagerProvider, viewFactoryProvider, loggerProvider, favoriteProvider, quickAskProvider, solutionProvider, popSolutionsGroupUiProvider, navigatorProvider, learnTimeProvider, routeProvider));
            this.memberShipProvider = l34.b(MemberShipStateProvider.create(fragmentActivityProvider));
            this.exerciseCardProvider = l34.b(ExerciseViewProvider.create(keyProvider, exerciseProvider, (ecd) contextProvider, memberShipProvider, baseActivityProvider));
            this.feedbackProvider = l34.b(FeedbackProviderFactory.create());
            this.metaCacheProvider = l34.b(QuestionMetaCacheFactory.create(noteSourceProvider));
            this.solutionMetaProvider = l34.b(UserExerciseStateFactory.create((ecd) exerciseRouteProvider));
            this.episodeMapCacheProvider = l34.b(EpisodeMapCacheFactory.create(noteSourceProvider));
            // exerciseSheetProvider is built from sheetProvider, so sheetProvider must be assigned
            // first.
            this.sheetProvider = l34.b(ExerciseSheetFactory.create(exerciseProvider));
            this.idNameCacheProvider = l34.b(IdNameMapProvider.create(noteSourceProvider));
            this.themeProvider = l34.b(PageThemeFactory.getInstance());
            this.exerciseSheetProvider = l34.b(ExerciseSheetHelperFactory.create(sheetProvider));
        }

        /**
         * Returns keyProvider, the provider built from the session key. Every page-component call
         * that uses this getter therefore receives the key provider. recordProvider has no getter
         * here.
         */
        public static ecd getRecordProvider(ExerciseComponentImpl component) {
            return component.keyProvider;
        }

        /**
         * The page components use these accessors to reach shared providers. Calling one before
         * initialize has assigned the field yields null.
         */
        public static ecd getAnalysisSourceProvider(ExerciseComponentImpl component) {
            return component.analysisSourceProvider;
        }

        public static ecd getEpisodeMapCacheProvider(ExerciseComponentImpl component) {
            return component.episodeMapCacheProvider;
        }

        public static ecd getRouterProvider(ExerciseComponentImpl component) {
            return component.routerProvider;
        }

        public static ecd getThemeProvider(ExerciseComponentImpl component) {
            return component.themeProvider;
        }

        public static ecd getAiTeacherFactoryProvider(ExerciseComponentImpl component) {
            return component.aiTeacherFactoryProvider;
        }

        public static ecd getExerciseSheetProvider(ExerciseComponentImpl component) {
            return component.exerciseSheetProvider;
        }

        public static ecd getMemberProvider(ExerciseComponentImpl component) {
            return component.memberProvider;
        }

        public static ecd getUserProvider(ExerciseComponentImpl component) {
            return component.userProvider;
        }

        public static ecd getExerciseProvider(ExerciseComponentImpl component) {
            return component.exerciseProvider;
        }

        public static ecd getFragmentActivityProvider(ExerciseComponentImpl component) {
            return component.fragmentActivityProvider;
        }

        public static ecd getIdNameCacheProvider(ExerciseComponentImpl component) {
            return component.idNameCacheProvider;
        }

        public static ecd getMemberShipProvider(ExerciseComponentImpl component) {
            return component.memberShipProvider;
        }

        public static ecd getNoteCacheProvider(ExerciseComponentImpl component) {
            return component.noteCacheProvider;
        }

        /**
         * Returns the instance itself, read through its componentSelf field.
         */
        public static ExerciseComponentImpl getComponentSelf(ExerciseComponentImpl component) {
            return component.componentSelf;
        }

        public static ecd getParamsProvider(ExerciseComponentImpl component) {
            return component.paramsProvider;
        }

        public static ecd getRouteProvider(ExerciseComponentImpl component) {
            return component.routeProvider;
        }

        public static ecd getBaseActivityProvider(ExerciseComponentImpl component) {
            return component.baseActivityProvider;
        }

        public static ecd getShareProvider(ExerciseComponentImpl component) {
            return component.shareProvider;
        }

        public static ecd getDialogManagerProvider(ExerciseComponentImpl component) {
            return component.dialogManagerProvider;
        }

        public static ecd getCardCacheProvider(ExerciseComponentImpl component) {
            return component.cardCacheProvider;
        }

        public static ecd getIntegerSourceProvider(ExerciseComponentImpl component) {
            return component.integerSourceProvider;
        }

        public static ecd getExerciseRouteProvider(ExerciseComponentImpl component) {
            return component.exerciseRouteProvider;
        }

        public static ecd getPrimeSourceProvider(ExerciseComponentImpl component) {
            return component.primeSourceProvider;
        }

        public static ecd getTimerProvider(ExerciseComponentImpl component) {
            return component.timerProvider;
        }

        public static ecd getSheetProvider(ExerciseComponentImpl component) {
            return component.sheetProvider;
        }

        public static ecd getExerciseCardProvider(ExerciseComponentImpl component) {
            return component.exerciseCardProvider;
        }

        public static ecd getSolutionMetaProvider(ExerciseComponentImpl component) {
            return component.solutionMetaProvider;
        }

        public static ecd getMetaCacheProvider(ExerciseComponentImpl component) {
            return component.metaCacheProvider;
        }

        /**
         * Builds a new LearnTimeSession on every call. The provider values are read with get() at
         * call time. sessionId, exercise and userProvider2 are the values given to the
         * constructor.
         */
        public final LearnTimeSession createSessionState() {
            return new LearnTimeSession(sessionId, exercise, idsProvider.get(),
                    timerProvider.get(),
                    loggerProvider.get(),
                    favoriteProvider.get(),
                    directoryProvider.get(), userProvider2,
                    recordProvider.get(),
                    ApplicationModule.provideContextHelper(contextHolder));
        }

        /**
         * Each call builds a new SolutionExerciseView and, through createSessionState, a new
         * session. ApplicationModule.provideContextHelper is called separately for the session and
         * for the view.
         */
        public final SolutionExerciseView createExerciseController() {
            return new SolutionExerciseView(exercise,
                    contextProvider.get(),
                    exerciseRouteProvider.get(),
                    indexManager,
                    createSessionState(),
                    adapterProvider.get(),
                    exerciseCardProvider.get(),
                    quickAskProvider.get(),
                    feedbackProvider.get(),
                    ApplicationModule.provideContextHelper(contextHolder),
                    learnTimeProvider.get());
        }

        /**
         * Every call returns a new controller, because nothing is cached here.
         */
        @Override
        public ExerciseRenderer create() {
            return createExerciseController();
        }

        /**
         * Always returns an AllowAllChecker. No other checker is ever returned from this
         * component.
         */
        @Override
        public ExerciseAccessChecker newOptions() {
            return new ExerciseAccessChecker.AllowAllChecker();
        }
    }

    /**
     * Per-page graph for the pad layout. Providers specific to the page are built from this page's
     * solution, id, report index, lifecycle and view. Shared providers come from the owning
     * ExerciseComponentImpl. Up to pageContentProvider, initialize must stay in step with the one
     * in AltSolutionPageComponent.
     */
    public static final class SolutionPageComponent implements PadSolutionPageComponentBuilder {
        public final ExerciseComponentImpl component;

        public final SolutionPageComponent self = this;
        public ecd<UserAnswer> userAnswer;
        public ecd<Solution> solution;
        public ecd<Long> solutionId;
        public ecd<QuestionAnalysis> analysis;
        public ecd<PrimeManualUserAnswer> primeAnswer;
        public ecd<WritingAnalysis> writingAnalysis;
        public ecd<View> view;
        public ecd<SolutionPresenter> presenterProvider;
        public ecd<SolutionViewModel> viewModelProvider;
        public ecd<ExerciseDetail> detailProvider;
        public ecd<LifecycleOwner> lifecycleProvider;
        public ecd<SolutionItem> solutionItemProvider;
        public ecd<TranslationSectionItem> translationItemProvider;
        public ecd<EpisodeSectionItem> episodeItemProvider;
        public ecd<SolutionDetailItem> detailItemProvider;
        public ecd<EpisodeListItem> episodeListItemProvider;
        public ecd<ResultSectionItem> resultItemProvider;
        public ecd<MaterialSectionItem> materialItemProvider;
        public ecd<ExerciseSectionItem> exerciseItemProvider;
        public ecd<SolutionContentItem> contentItemProvider;
        public ecd<PrimeManualResultItem> primeManualResultProvider;
        public ecd<List<SectionItem>> primeManualSectionsProvider;
        public ecd<One2OneCardItem> one2OneCardProvider;
        public ecd<List<SectionItem>> extraSectionsProvider;
        public ecd<RelatedExerciseItem> relatedExerciseItem;
        public ecd<KeypointSectionItem> keypointItemProvider;
        public ecd<TipSectionItem> tipItemProvider;
        public ecd<SolutionFlagsItem> flagsItemProvider;
        public ecd<DTYSLabelItem> dtysLabelItem;
        public ecd<NoteSectionItem> noteItemProvider;
        public ecd<List<SectionItem>> sectionsProvider;
        public ecd<SolutionPageContent> pageContentProvider;
        public ecd<PadSingleSolutionPageCreator> padPageCreator;

        /**
         * The parameters run reportIndex, solution, lifecycle, solutionId, v.
         * AltSolutionPageComponent takes v before solutionId.
         */
        public SolutionPageComponent(ExerciseComponentImpl component,
                                     ReportIndex reportIndex,
                                     Solution solution,
                                     LifecycleOwner lifecycle,
                                     Long solutionId,
                                     View v) {
            // component must be set before initialize runs, because every shared provider is read
            // through it.
            this.component = component;
            initialize(reportIndex, solution, lifecycle, solutionId, v);
        }

        public final void initialize(final ReportIndex reportIndex,
                                     final Solution solution,
                                     final LifecycleOwner lifecycle,
                                     final Long solutionId,
                                     final View v) {
            // solution and solutionId are wrapped before the lines that read this.solution and
            // this.solutionId. userAnswer, analysis, primeAnswer and writingAnalysis all depend on
            // them.
            this.solution = mp7.a(solution);
            this.userAnswer = UserAnswerProviderFactory.create(ExerciseComponentImpl.getExerciseRouteProvider(component), this.solution);
            this.solutionId = mp7.a(solutionId);
            this.analysis = QuestionAnalysisFactory2.create(reportIndex, this.solutionId);

            this.primeAnswer = PrimeManualUserAnswerFactory.create(reportIndex, this.solutionId);
            this.writingAnalysis = WritingAnalysisFactory.create(reportIndex, this.solutionId);
            this.view = mp7.b(v);
            this.presenterProvider = SolutionPresenterFactory5.create(this.solution, ExerciseComponentImpl.getBaseActivityProvider(component));
            // The cast holds only while SolutionPresenterFactory5.create returns that concrete
            // type. Otherwise it throws ClassCastException at runtime.
            this.viewModelProvider = SolutionViewModelFactory.create(this.solution, this.userAnswer, (SolutionPresenterFactory5) presenterProvider, ExerciseComponentImpl.getBaseActivityProvider(component));
            this.detailProvider = ExerciseDetailFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution, this.userAnswer,
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    this.analysis, this.primeAnswer, this.writingAnalysis,
                    this.view, ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    viewModelProvider);
            // solutionItemProvider below is the first line to read lifecycleProvider, so it only
            // has to precede that line.
            this.lifecycleProvider = mp7.a(lifecycle);
            this.solutionItemProvider = SolutionItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution, this.userAnswer,
                    ExerciseComponentImpl.getMetaCacheProvider(component),
                    ExerciseComponentImpl.getSolutionMetaProvider(component), lifecycleProvider);

            this.translationItemProvider = TranslationSectionItemFactory.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));

            this.episodeItemProvider = EpisodeSectionItemFactory.create(this.solutionId,
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getFragmentActivityProvider(component));

            this.detailItemProvider = SolutionPresenterFactory3.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.episodeListItemProvider = PresenterFactory2.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId,
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getBaseActivityProvider(component));
            this.resultItemProvider = ResultSectionFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution, ExerciseComponentImpl.getParamsProvider(component),
                    ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    ExerciseComponentImpl.getFragmentActivityProvider(component), lifecycleProvider, ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component));
            this.materialItemProvider = MaterialSectionFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId, this.solution,
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getMemberShipProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    ExerciseComponentImpl.getExerciseCardProvider(component));
            this.exerciseItemProvider = ExerciseSectionFactory.create(ExerciseComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, this.solutionId, this.solution,
                    ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component));
            this.contentItemProvider = SolutionProviderFactory.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.primeManualResultProvider = PrimeManualResultProviderFactory.create(this.primeAnswer, this.analysis, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            // primeManualResultProvider reaches the section list only through this provider and is
            // not passed to SolutionSectionListFactory itself. The cast requires
            // PrimeManualResultProviderFactory.create to return that type.
            this.primeManualSectionsProvider = SectionListFactory.create(this.primeAnswer, (PrimeManualResultProviderFactory) this.primeManualResultProvider, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.one2OneCardProvider = One2OneCardItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), this.solutionId, ExerciseComponentImpl.getCardCacheProvider(component), lifecycleProvider);
            this.extraSectionsProvider = ExtraSectionFactory.create(this.analysis);
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), ExerciseComponentImpl.getSheetProvider(component),
                    this.solutionId,
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    ExerciseComponentImpl.getPrimeSourceProvider(component),
                    ExerciseComponentImpl.getRouterProvider(component), lifecycleProvider, ExerciseComponentImpl.getUserProvider(component));

            this.keypointItemProvider = KeypointSectionFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getIdNameCacheProvider(component),
                    lifecycleProvider,
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    ExerciseComponentImpl.getDialogManagerProvider(component));
            this.tipItemProvider = TipSectionFactory.create(ExerciseComponentImpl.getRecordProvider(component), this.solution, ExerciseComponentImpl.getFragmentActivityProvider(component));
            this.flagsItemProvider = SolutionFlagsItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution, lifecycleProvider, ExerciseComponentImpl.getMemberShipProvider(component), ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.noteItemProvider = NoteViewModelFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId, ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getPrimeSourceProvider(component),
                    ExerciseComponentImpl.getRouteProvider(component));
            // The arguments are positional, and every section provider above must already be
            // assigned when this line runs.
            this.sectionsProvider = SolutionSectionListFactory.create(ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getParamsProvider(component),
                    this.translationItemProvider, this.episodeItemProvider,
                    this.detailItemProvider, this.episodeListItemProvider,
                    this.resultItemProvider, this.materialItemProvider,
                    this.exerciseItemProvider, this.contentItemProvider,
                    this.primeManualSectionsProvider, this.one2OneCardProvider,
                    this.extraSectionsProvider, this.relatedExerciseItem,
                    this.keypointItemProvider, this.tipItemProvider,
                    this.flagsItemProvider, this.dtysLabelItem,
                    this.noteItemProvider);

            // Only pageContentProvider and padPageCreator go through l34.b. The other page-level
            // providers are passed on exactly as their factories return them. The cast requires
            // sectionsProvider to be the instance SolutionSectionListFactory.create produced
            // above.
            this.pageContentProvider = l34.b(ModuleProviderFactory2.create(this.detailProvider, this.solutionItemProvider, (SolutionSectionListFactory) sectionsProvider));
            this.padPageCreator = l34.b(PadSingleSolutionPageCreatorProvider.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getExerciseSheetProvider(component),
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getMemberProvider(component),
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    ExerciseComponentImpl.getTimerProvider(component),
                    this.pageContentProvider,
                    ExerciseComponentImpl.getThemeProvider(component),
                    ExerciseComponentImpl.getBaseActivityProvider(component),
                    ExerciseComponentImpl.getCardCacheProvider(component),
                    ExerciseComponentImpl.getDialogManagerProvider(component),
                    ExerciseComponentImpl.getIntegerSourceProvider(component),
                    ExerciseComponentImpl.getAiTeacherFactoryProvider(component),
                    ExerciseComponentImpl.getRouteProvider(component),
                    ExerciseComponentImpl.getShareProvider(component)));
        }

        @Override
        public PadSingleSolutionPageCreator createPadPageCreator() {
            return padPageCreator.get();
        }
    }

    /**
     * Builds one SolutionPageComponent per call, tied to the component given at construction.
     */
    public static final class SolutionPageFactory implements PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract {
        public final ExerciseComponentImpl component;

        public SolutionPageFactory(ExerciseComponentImpl component) {
            this.component = component;
        }

        @Override
        public PadSolutionPageComponentBuilder createSolutionPage(ReportIndex reportIndex,
                                                                  Solution solution,
                                                                  LifecycleOwner lifecycle,
                                                                  long solutionId,
                                                                  View view) {
            // view is not passed to uzc.b. The page component wraps it with mp7.b.
            uzc.b(reportIndex);
            uzc.b(solution);
            uzc.b(lifecycle);
            // solutionId is a primitive long that is boxed here, so the value passed can never be
            // null.
            uzc.b(solutionId);
            return new SolutionPageComponent(component, reportIndex, solution, lifecycle, Long.valueOf(solutionId), view);
        }
    }

    /**
     * Builds the same per-page graph as SolutionPageComponent. It ends in a SolutionPageBuilder
     * instead of a pad page creator.
     */
    public static final class AltSolutionPageComponent implements SolutionPageComponentBuilder {
        public final ExerciseComponentImpl component;

        public final AltSolutionPageComponent self = this;
        public ecd<UserAnswer> userAnswer;
        public ecd<Solution> solution;
        public ecd<Long> solutionId;
        public ecd<QuestionAnalysis> analysis;
        public ecd<PrimeManualUserAnswer> primeAnswer;
        public ecd<WritingAnalysis> writingAnalysis;
        public ecd<View> view;
        public ecd<SolutionPresenter> presenterProvider;
        public ecd<SolutionViewModel> viewModelProvider;
        public ecd<ExerciseDetail> detailProvider;
        public ecd<LifecycleOwner> lifecycleProvider;
        public ecd<SolutionItem> solutionItemProvider;
        public ecd<TranslationSectionItem> translationItemProvider;
        public ecd<EpisodeSectionItem> episodeItemProvider;
        public ecd<SolutionDetailItem> detailItemProvider;
        public ecd<EpisodeListItem> episodeListItemProvider;
        public ecd<ResultSectionItem> resultItemProvider;
        public ecd<MaterialSectionItem> materialItemProvider;
        public ecd<ExerciseSectionItem> exerciseItemProvider;
        public ecd<SolutionContentItem> contentItemProvider;
        public ecd<PrimeManualResultItem> primeManualResultProvider;
        public ecd<List<SectionItem>> primeManualSectionsProvider;
        public ecd<One2OneCardItem> one2OneCardProvider;
        public ecd<List<SectionItem>> extraSectionsProvider;
        public ecd<RelatedExerciseItem> relatedExerciseItem;
        public ecd<KeypointSectionItem> keypointItemProvider;
        public ecd<TipSectionItem> tipItemProvider;
        public ecd<SolutionFlagsItem> flagsItemProvider;
        public ecd<DTYSLabelItem> dtysLabelItem;
        public ecd<NoteSectionItem> noteItemProvider;
        public ecd<List<SectionItem>> sectionsProvider;
        public ecd<SolutionPageContent> pageContentProvider;
        public ecd<SolutionPageBuilder> pageBuilderProvider;

        /**
         * The parameters run reportIndex, solution, lifecycle, v, solutionId.
         * SolutionPageComponent takes solutionId before v.
         */
        public AltSolutionPageComponent(ExerciseComponentImpl component,
                                        ReportIndex reportIndex,
                                        Solution solution,
                                        LifecycleOwner lifecycle,
                                        View v,
                                        Long solutionId) {
            this.component = component;
            initialize(reportIndex, solution, lifecycle, v, solutionId);
        }

        public final void initialize(final ReportIndex reportIndex,
                                     final Solution solution,
                                     final LifecycleOwner lifecycle,
                                     final View v,
                                     final Long solutionId) {
            this.solution = mp7.a(solution);
            this.userAnswer = UserAnswerProviderFactory.create(ExerciseComponentImpl.getExerciseRouteProvider(component), this.solution);
            this.solutionId = mp7.a(solutionId);
            this.analysis = QuestionAnalysisFactory2.create(reportIndex, this.solutionId);

            this.primeAnswer = PrimeManualUserAnswerFactory.create(reportIndex, this.solutionId);
            this.writingAnalysis = WritingAnalysisFactory.create(reportIndex, this.solutionId);
            this.view = mp7.b(v);
            this.presenterProvider = SolutionPresenterFactory5.create(this.solution, ExerciseComponentImpl.getBaseActivityProvider(component));
            this.viewModelProvider = SolutionViewModelFactory.create(this.solution, this.userAnswer, (SolutionPresenterFactory5) presenterProvider, ExerciseComponentImpl.getBaseActivityProvider(component));
            this.detailProvider = ExerciseDetailFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution, this.userAnswer,
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    this.analysis, this.primeAnswer, this.writingAnalysis,
                    this.view, ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    viewModelProvider);
            this.lifecycleProvider = mp7.a(lifecycle);
            this.solutionItemProvider = SolutionItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution, this.userAnswer,
                    ExerciseComponentImpl.getMetaCacheProvider(component),
                    ExerciseComponentImpl.getSolutionMetaProvider(component), lifecycleProvider);

            this.translationItemProvider = TranslationSectionItemFactory.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));

            this.episodeItemProvider = EpisodeSectionItemFactory.create(this.solutionId,
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getFragmentActivityProvider(component));

            this.detailItemProvider = SolutionPresenterFactory3.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.episodeListItemProvider = PresenterFactory2.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId,
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getBaseActivityProvider(component));
            this.resultItemProvider = ResultSectionFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution, ExerciseComponentImpl.getParamsProvider(component),
                    ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    ExerciseComponentImpl.getFragmentActivityProvider(component), lifecycleProvider, ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component));
            this.materialItemProvider = MaterialSectionFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId, this.solution,
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getMemberShipProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    ExerciseComponentImpl.getExerciseCardProvider(component));
            this.exerciseItemProvider = ExerciseSectionFactory.create(ExerciseComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, this.solutionId, this.solution,
                    ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component));
            this.contentItemProvider = SolutionProviderFactory.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.primeManualResultProvider = PrimeManualResultProviderFactory.create(this.primeAnswer, this.analysis, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.primeManualSectionsProvider = SectionListFactory.create(this.primeAnswer, (PrimeManualResultProviderFactory) this.primeManualResultProvider, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.one2OneCardProvider = One2OneCardItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), this.solutionId, ExerciseComponentImpl.getCardCacheProvider(component), lifecycleProvider);
            this.extraSectionsProvider = ExtraSectionFactory.create(this.analysis);
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), ExerciseComponentImpl.getSheetProvider(component),
                    this.solutionId,
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    ExerciseComponentImpl.getPrimeSourceProvider(component),
                    ExerciseComponentImpl.getRouterProvider(component), lifecycleProvider, ExerciseComponentImpl.getUserProvider(component));

            this.keypointItemProvider = KeypointSectionFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getIdNameCacheProvider(component),
                    lifecycleProvider,
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    ExerciseComponentImpl.getDialogManagerProvider(component));
            this.tipItemProvider = TipSectionFactory.create(ExerciseComponentImpl.getRecordProvider(component), this.solution, ExerciseComponentImpl.getFragmentActivityProvider(component));
            this.flagsItemProvider = SolutionFlagsItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution, lifecycleProvider, ExerciseComponentImpl.getMemberShipProvider(component), ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.noteItemProvider = NoteViewModelFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId, ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getPrimeSourceProvider(component),
                    ExerciseComponentImpl.getRouteProvider(component));
            this.sectionsProvider = SolutionSectionListFactory.create(ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getParamsProvider(component),
                    this.translationItemProvider, this.episodeItemProvider,
                    this.detailItemProvider, this.episodeListItemProvider,
                    this.resultItemProvider, this.materialItemProvider,
                    this.exerciseItemProvider, this.contentItemProvider,
                    this.primeManualSectionsProvider, this.one2OneCardProvider,
                    this.extraSectionsProvider, this.relatedExerciseItem,
                    this.keypointItemProvider, this.tipItemProvider,
                    this.flagsItemProvider, this.dtysLabelItem,
                    this.noteItemProvider);

            this.pageContentProvider = l34.b(ModuleProviderFactory2.create(this.detailProvider, this.solutionItemProvider, (SolutionSectionListFactory) sectionsProvider));
            // This builder reads only the page content, the shared theme and the fragment
            // activity, far fewer inputs than padPageCreator.
            this.pageBuilderProvider = l34.b(ActivityPresenterFactory2.create(this.pageContentProvider, ExerciseComponentImpl.getThemeProvider(component), ExerciseComponentImpl.getFragmentActivityProvider(component)));
        }

        @Override
        public SolutionPageBuilder getQuestionView() {
            return pageBuilderProvider.get();
        }
    }

    /**
     * The argument order differs from SolutionPageFactory.createSolutionPage: solution and
     * lifecycle come before reportIndex.
     */
    public static final class AltSolutionPageFactory implements SolutionPageComponentBuilder.SolutionPageFactoryContract {
        public final ExerciseComponentImpl component;

        public AltSolutionPageFactory(ExerciseComponentImpl component) {
            this.component = component;
        }

        @Override
        public SolutionPageComponentBuilder create(Solution solution,
                                                   LifecycleOwner lifecycle,
                                                   ReportIndex reportIndex,
                                                   View v,
                                                   long solutionId) {
            uzc.b(solution);
            uzc.b(lifecycle);
            uzc.b(reportIndex);
            // solutionId is a primitive long that is boxed here, so the value passed can never be
            // null.
            uzc.b(solutionId);
            return new AltSolutionPageComponent(component, reportIndex, solution, lifecycle, v, Long.valueOf(solutionId));
        }
    }
}
