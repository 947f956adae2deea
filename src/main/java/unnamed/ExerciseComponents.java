package unnamed;

import android.app.Activity;
import android.view.View;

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
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.MaterialQuestionGroupsConnector;
import com.vallenix.android.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MatchQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.WritingInputUI;
import com.vallenix.android.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.exercise.objective.exercise.recite.QuestionToSolutionUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.module.jingpinban.yard.question.YardActionBarUI;
import com.vallenix.android.module.jingpinban.yard.question.YardAnswerSyncer;
import com.vallenix.android.module.jingpinban.yard.question.YardQuestionIndexUI;
import com.vallenix.android.module.jingpinban.yard.question.YardQuestionsAdapter;
import com.vallenix.android.module.jingpinban.yard.question.YardUserAnswerState;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * This class wires the exercise page object graph at two levels. ExerciseComponent holds the
 * bindings for one exercise, and SolutionComponentImpl holds the bindings for one shown solution,
 * reading its parent's providers.
 */
public final class ExerciseComponents {
    /**
     * One raw provider serves every Optional<T>. An absent Optional holds no element, so handing
     * it out as Optional<T> for any T never yields a value of the wrong type.
     */
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

    /**
     * This is a raw-typed entry point over the same shared absent provider. Both questionsProvider
     * and exerciseFeatureProvider are assigned from it.
     */
    public static Provider provideAbsentOptional() {
        return absentOptionalProvider();
    }

    /**
     * This is an unchecked conversion from the raw field. It returns the same provider instance on
     * every call, whatever T is.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * This returns a new factory on every call. The factory holds no state, so any instance builds
     * equivalent components.
     */
    public static ExerciseViewFactory.Factory factory() {
        return new ExerciseComponentFactory();
    }

    /**
     * ExerciseComponent holds one provider per binding for a single exercise. create() returns the
     * yard exercise page, and exitHandler() returns the exit handler. All fields are set during
     * construction, and the solution child reads them through the static access methods.
     */
    public static final class ExerciseComponent implements ExerciseViewFactory {
        public Provider<TimerListener> timerListenerProvider;
        public Provider<QuestionCreatorRegistry> questionCreatorRegistryProvider;
        public Provider<DialogManager> secondaryDialogManagerProvider;
        public Provider<MaterialQuestionGroupsConnector> materialQuestionGroupsConnectorProvider;
        public Provider<ExerciseTimer> exerciseTimerProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<ExerciseDataSource> rawExerciseDataSourceProvider;
        public Provider<MaterialQuestionRenderer> materialQuestionRendererProvider;
        public Provider<ExerciseDataSource> exerciseDataSourceProvider;
        public Provider<SolutionComponent.Factory> solutionComponentFactoryProvider;
        public Provider<FavoriteRepository> favoriteRepositoryProvider;
        public Provider<SolutionRenderer> solutionRendererProvider;
        public Provider<QuestionAuth> questionAuthProvider;
        public Provider<SolutionPageHelper> solutionPageHelperProvider;
        public Provider<QuestionLoader> questionLoaderProvider;
        public Provider<QuestionToSolutionUI> questionToSolutionUIProvider;
        public Provider<QuestionLocator> questionLocatorProvider;
        public Provider<YardSelectionState> yardSelectionStateProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<AskContextLoader> askContextLoaderProvider;
        public Provider<MenuActionHelper> menuActionHelperProvider;
        public Provider<ValueSource<Integer>> valueSourceProvider;
        public Provider<MoreMenuUI> moreMenuUIProvider;
        public Provider<AiTeacherEntryUI.Params> aiTeacherParamsProvider;
        public Provider<YardActionBarUI> yardActionBarUIProvider;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider;
        public Provider<YardAnswerSource> yardAnswerSourceProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        public Provider<OptionExcludeCache> optionExcludeCacheProvider;
        public Provider<YardQuestionsAdapter> yardQuestionsAdapterProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<QuestionExtrasRepository> questionExtrasRepositoryProvider;
        public Provider<YardExercisePage> yardExercisePageProvider;
        public Provider<KeyedLoader<Long, Note>> noteLoaderProvider;
        public Provider<KeyedLoader<Long, QuestionMeta>> questionMetaLoaderProvider;
        public Provider<NavigationHelper> navigationHelperProvider;
        public Provider<AnswerViewUI.Helper> answerViewHelperProvider;
        public Provider<QuestionUIConfig> questionUIConfigProvider;
        public Provider<KeyedLoader<Long, Map<Integer, Episode>>> episodeLoaderProvider;
        public Provider<QuestionUIContext> questionUIContextProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<AnswerCardHelper> answerCardHelperProvider;
        public Provider<MemberPromotionHelper> memberPromotionHelperProvider;
        public Provider<QuestionContentRenderer> questionContentRendererProvider;
        public Provider<KeyedLoader<Long, List<IdName>>> idNameListLoaderProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<SolutionExtras> solutionExtrasProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<WritingDraftCache> writingDraftCacheProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<Activity> activityProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<PhotoAnswerHelper> photoAnswerHelperProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<ExerciseSaver> exerciseSaverProvider;
        public Provider<SubjectiveAnswerHelper> subjectiveAnswerHelperProvider;
        public Provider<String> courseProvider;
        public Provider<WritingInputUI> writingInputUIProvider;
        public Provider<ExerciseSubmitter> exerciseSubmitterProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<DefaultExerciseExitHandler> exitHandlerProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<PageIndexState> pageIndexStateProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        public Provider<QuestionNavigator> navigatorProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<AnswerStateBinder> answerStateBinderProvider;
        public Provider<YardQuestionIndexUI> yardQuestionIndexUIProvider;
        public Provider<OptionQuestionCreator> optionQuestionCreatorProvider;
        public Provider<Long> firstIdProvider;
        public Provider<SortQuestionCreator> sortQuestionCreatorProvider;
        public Provider<Long> secondIdProvider;
        public Provider<TrueFalseQuestionCreator> trueFalseQuestionCreatorProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<ReadingQuestionCreator> readingQuestionCreatorProvider;
        public Provider<SheetInfo> sheetInfoProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<ActionBarHandler> actionBarHandlerProvider;
        public Provider<ClozeQuestionCreator> clozeQuestionCreatorProvider;
        public Provider<ExerciseSession> sessionProvider;
        public Provider<TranslationQuestionCreator> translationQuestionCreatorProvider;
        public Provider<Optional<List<Question>>> questionsProvider;
        public Provider<ListeningQuestionCreator> listeningQuestionCreatorProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<ViewModelStoreHolder> viewModelStoreHolderProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<YardAnswerSyncer> yardAnswerSyncerProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<AnswerSyncer> answerSyncerProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<YardUserAnswerState> yardUserAnswerStateProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<FallbackQuestionCreator> fallbackQuestionCreatorProvider;
        /**
         * self always refers to this instance. accessSelf returns it when the solution factory
         * provider builds a SolutionComponentFactory.
         */
        public final ExerciseComponent self = this;

        public ExerciseComponent(ActivityModule activityModule, ExerciseDataSourceModule dataSourceModule, String course,
                Exercise exercise, Long firstId, Long secondId, QuestionNavigator navigator, ExerciseSession session,
                TimerParam timerParam, SolutionParams solutionParams, ActionBarHandler actionBarHandler,
                TimerListener timerListener, ValueSource<Integer> valueSource, QuestionAuth auth,
                AiTeacherEntryUI.Params aiTeacherParams) {
            initialize(activityModule, dataSourceModule, course, exercise, firstId, secondId, navigator, session,
                    timerParam, solutionParams, actionBarHandler, timerListener, valueSource, auth, aiTeacherParams);
            // initialize2 must run after initialize. It assigns solutionExtrasProvider, which only
            // SolutionComponentImpl reads, through accessSolutionExtrasProvider. Children are
            // built only through solutionComponentFactoryProvider.get(), and initialize never
            // calls it, so the field is set before any child reads it.
            initialize2(activityModule, dataSourceModule, course, exercise, firstId, secondId, navigator, session,
                    timerParam, solutionParams, actionBarHandler, timerListener, valueSource, auth, aiTeacherParams);
        }

        /**
         * Every factory call receives each field's value at the moment of the call, and a field
         * read before its assignment is passed as null. The statements below therefore form a
         * dependency order, and each provider must be built only after every provider it takes.
         * Several fields, such as exerciseProvider and courseProvider, are assigned inside the
         * first call that needs them and are read by almost every line after it.
         */
        public final void initialize(ActivityModule activityModule, ExerciseDataSourceModule dataSourceModule,
                String course, Exercise exercise, Long firstId, Long secondId, QuestionNavigator navigator,
                ExerciseSession session, TimerParam timerParam, SolutionParams solutionParams,
                ActionBarHandler actionBarHandler, TimerListener timerListener, ValueSource<Integer> valueSource,
                QuestionAuth auth, AiTeacherEntryUI.Params aiTeacherParams) {
            baseActivityProvider = ActivityModuleBaseActivityFactory.create(activityModule);
            dialogManagerProvider = DoubleCheck.provider(ActivityModuleDialogManagerFactory.create(activityModule));
            exerciseSaverProvider = DoubleCheck.provider(
                    ExerciseSaverFactory.create(exerciseProvider = InstanceFactory.create(exercise), baseActivityProvider));
            Provider exerciseSubmitter = exerciseSubmitterProvider = DoubleCheck.provider(ExerciseSubmitterFactory.create(
                    courseProvider = InstanceFactory.create(course), exerciseProvider, baseActivityProvider));
            exitHandlerProvider = DoubleCheck.provider(DefaultExerciseExitHandlerFactory.create(baseActivityProvider,
                    dialogManagerProvider, (Provider) exerciseSaverProvider, exerciseSubmitter));
            pageIndexStateProvider = DoubleCheck.provider(PageIndexStateFactory.create());
            navigatorProvider = InstanceFactory.create(navigator);
            // This cast relies on InstanceFactory.create returning a ProviderFactory. The same
            // reliance holds for the auth and AI-teacher parameter casts below.
            ProviderFactory solutionParamsFactory = (ProviderFactory) (solutionParamsProvider = InstanceFactory.create(solutionParams));
            this.yardQuestionIndexUIProvider = DoubleCheck.provider(YardQuestionIndexUIFactory.create(exerciseProvider,
                    pageIndexStateProvider, navigatorProvider, baseActivityProvider, solutionParamsFactory));
            firstIdProvider = InstanceFactory.create(firstId);
            secondIdProvider = InstanceFactory.create(secondId);
            // sheetProvider is assigned inside this call. The sheet info wraps it, and the
            // material question composer reads the same field later.
            sheetInfoProvider = DoubleCheck.provider(
                    SheetInfoFactory.create(sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider))));
            actionBarHandlerProvider = InstanceFactory.create(actionBarHandler);
            sessionProvider = InstanceFactory.create(session);
            // questionsProvider is always the shared absent Optional in this component.
            // QuestionIdsFactory therefore never receives a preloaded question list here.
            Provider questions = this.questionsProvider = ExerciseComponents.provideAbsentOptional();
            questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, questions));
            // fragmentActivityProvider is assigned inside this expression. The UI context and
            // membership state further down read the field. If this line moved below them, they
            // would receive null.
            Provider viewModelStoreHolder = viewModelStoreHolderProvider = DoubleCheck.provider(
                    ActivityModuleViewModelStoreHolderFactory.create(activityModule, fragmentActivityProvider =
                            DoubleCheck.provider(ActivityModuleFragmentActivityFactory.create(activityModule))));
            // answerSyncerProvider is built over yardAnswerSyncerProvider. Code that asks for an
            // AnswerSyncer and code that asks for a YardAnswerSyncer both resolve through the one
            // DoubleCheck-wrapped syncer provider. The syncer takes the course, both ids, the
            // navigator and the view-model holder, all of which are assigned above.
            yardUserAnswerStateProvider = DoubleCheck.provider(YardUserAnswerStateFactory.create(
                    answerSyncerProvider = AnswerSyncerBinding.create(yardAnswerSyncerProvider = DoubleCheck.provider(
                            YardAnswerSyncerFactory.create(courseProvider, firstIdProvider, secondIdProvider,
                                    navigatorProvider, viewModelStoreHolder))),
                    sessionProvider, baseActivityProvider));
            timerParamProvider = InstanceFactory.create(timerParam);
            timerListenerProvider = InstanceFactory.create(timerListener);
            Provider secondaryDialogManager = secondaryDialogManagerProvider = DoubleCheck.provider(
                    ActivityModuleSecondaryDialogManagerFactory.create(activityModule));
            // The raw (Provider) casts turn off compile-time checking of the provided type. The
            // factory must accept whatever YardUserAnswerStateFactory produces, and a mismatch
            // would only surface as a ClassCastException when the value is used.
            exerciseTimerProvider = DoubleCheck.provider(ExerciseTimerFactory.create(exerciseProvider, questionIdsProvider,
                    (Provider) yardUserAnswerStateProvider, sessionProvider, timerParamProvider, timerListenerProvider,
                    secondaryDialogManager, baseActivityProvider));
            exerciseDataSourceProvider = DoubleCheck.provider(DataSourceModuleExerciseDataSourceFactory.create(
                    dataSourceModule, rawExerciseDataSourceProvider = DoubleCheck.provider(
                            DataSourceModuleRawExerciseDataSourceFactory.create(dataSourceModule, courseProvider,
                                    exerciseProvider))));
            favoriteRepositoryProvider = DoubleCheck.provider(
                    FavoriteRepositoryFactory.create(courseProvider, questionIdsProvider, viewModelStoreHolderProvider));
            ProviderFactory questionAuthFactory = (ProviderFactory) (questionAuthProvider = InstanceFactory.create(auth));
            // The loader receives the question auth passed to the constructor, through
            // questionAuthFactory.
            Provider questionLoader = questionLoaderProvider = DoubleCheck.provider(QuestionLoaderFactory.create(
                    courseProvider, questionIdsProvider, exerciseProvider, viewModelStoreHolderProvider,
                    questionAuthFactory));
            Provider questionLocator = questionLocatorProvider = DoubleCheck.provider(
                    QuestionLocatorFactory.create(exerciseProvider, questionLoader));
            favoriteUIProvider = DoubleCheck.provider(FavoriteUIFactory.create(exerciseDataSourceProvider,
                    favoriteRepositoryProvider, baseActivityProvider, questionLocator));
            Provider menuActionHelper = menuActionHelperProvider = DoubleCheck.provider(
                    ActivityModuleMenuActionHelperFactory.create(activityModule, baseActivityProvider));
            Provider moreMenuUI = moreMenuUIProvider = DoubleCheck.provider(MoreMenuUIFactory.create(courseProvider,
                    exerciseProvider, exerciseDataSourceProvider, baseActivityProvider, favoriteUIProvider,
                    menuActionHelper, questionLocatorProvider));
            yardActionBarUIProvider = DoubleCheck.provider(YardActionBarUIFactory.create(courseProvider, firstIdProvider,
                    secondIdProvider, exerciseProvider, sheetInfoProvider, actionBarHandlerProvider, sessionProvider,
                    exerciseTimerProvider, baseActivityProvider, moreMenuUI, pageIndexStateProvider));
            // The answer source reads the syncer field and the loader field, so it must stay below
            // both of their assignments.
            yardAnswerSourceProvider = DoubleCheck.provider(YardAnswerSourceFactory.create(
                    (Provider) yardAnswerSyncerProvider, (Provider) questionLoaderProvider, navigatorProvider));
            Provider optionExcludeCache = optionExcludeCacheProvider = DoubleCheck.provider(OptionExcludeCacheFactory.create());
            optionExcludeStorageProvider = DoubleCheck.provider(
                    OptionExcludeStorageFactory.create(exerciseProvider, optionExcludeCache, baseActivityProvider));
            // questionExtrasRepositoryProvider is created here only as a nested argument. The
            // question-meta, episode and id-name loaders near the end of initialize read the
            // field, so they depend on this line running first.
            noteLoaderProvider = DoubleCheck.provider(NoteLoaderFactory.create(questionExtrasRepositoryProvider =
                    DoubleCheck.provider(QuestionExtrasRepositoryFactory.create(courseProvider, questionIdsProvider,
                            viewModelStoreHolderProvider))));
            navigationHelperProvider = DoubleCheck.provider(ActivityModuleNavigationHelperFactory.create(activityModule));
            Provider questionUIConfig = questionUIConfigProvider = DoubleCheck.provider(QuestionUIConfigFactory.create());
            questionUIContextProvider = DoubleCheck.provider(QuestionUIContextFactory.create(courseProvider,
                    fragmentActivityProvider, exerciseDataSourceProvider, noteLoaderProvider, navigationHelperProvider,
                    questionUIConfig));
            Provider answerCardHelper = answerCardHelperProvider = DoubleCheck.provider(AnswerCardHelperFactory.create(
                    courseProvider, sessionProvider, navigationHelperProvider, baseActivityProvider));
            Provider questionContentRenderer = questionContentRendererProvider = DoubleCheck.provider(
                    QuestionContentRendererFactory.create(exerciseProvider, baseActivityProvider,
                            questionUIContextProvider, answerCardHelper));
            choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create(courseProvider,
                    sheetInfoProvider, (Provider) yardUserAnswerStateProvider, optionExcludeStorageProvider,
                    baseActivityProvider, questionContentRenderer, questionUIContextProvider, answerCardHelperProvider));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create(
                    courseProvider, sheetInfoProvider, (Provider) yardUserAnswerStateProvider, baseActivityProvider,
                    questionContentRendererProvider, questionUIContextProvider));
            writingDraftCacheProvider = DoubleCheck.provider(WritingDraftCacheFactory.create());
            // exerciseFeatureProvider is likewise always the shared absent Optional.
            // PhotoAnswerHelper therefore never sees an ExerciseFeature from this component.
            exerciseFeatureProvider = ExerciseComponents.provideAbsentOptional();
            Provider activity = activityProvider = DoubleCheck.provider(ActivityModuleActivityFactory.create(activityModule));
            photoAnswerHelperProvider = PhotoAnswerHelperFactory.create(courseProvider, exerciseProvider,
                    exerciseFeatureProvider, navigationHelperProvider, activity);
            Provider subjectExerciseEvents = subjectExerciseEventsProvider = DoubleCheck.provider(
                    SubjectExerciseEventsFactory.create(exerciseProvider, questionIdsProvider,
                            (Provider) yardUserAnswerStateProvider, baseActivityProvider));
            Provider subjectiveAnswerHelper = subjectiveAnswerHelperProvider = DoubleCheck.provider(
                    SubjectiveAnswerHelperFactory.create(courseProvider, exerciseProvider, baseActivityProvider,
                            subjectExerciseEvents, (Provider) questionLoaderProvider,
                            (Provider) yardUserAnswerStateProvider, photoAnswerHelperProvider));
            Provider writingInputUI = writingInputUIProvider = DoubleCheck.provider(WritingInputUIFactory.create(
                    courseProvider, exerciseProvider, baseActivityProvider, (Provider) yardUserAnswerStateProvider,
                    writingDraftCacheProvider, photoAnswerHelperProvider, subjectiveAnswerHelper));
            writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreatorFactory.create(courseProvider,
                    sheetInfoProvider, (Provider) yardUserAnswerStateProvider, baseActivityProvider, writingInputUI,
                    questionContentRendererProvider, questionUIContextProvider));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create(
                    courseProvider, sheetInfoProvider, baseActivityProvider, questionContentRendererProvider,
                    (Provider) yardUserAnswerStateProvider));
            Provider keyboardUI = keyboardUIProvider = DoubleCheck.provider(KeyboardUIFactory.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipQuestionCreatorFactory.create(
                    sheetInfoProvider, (Provider) yardUserAnswerStateProvider, (Provider) questionLoaderProvider,
                    baseActivityProvider, questionContentRendererProvider, keyboardUI));
            Provider answerStateBinder = answerStateBinderProvider = DoubleCheck.provider(
                    AnswerStateBinderFactory.create(sheetInfoProvider, (Provider) yardUserAnswerStateProvider));
            optionQuestionCreatorProvider = DoubleCheck.provider(OptionQuestionCreatorFactory.create(exerciseProvider,
                    (Provider) yardUserAnswerStateProvider, answerStateBinder, questionUIContextProvider,
                    baseActivityProvider));
            sortQuestionCreatorProvider = DoubleCheck.provider(SortQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionContentRendererProvider,
                    baseActivityProvider, questionUIContextProvider));
            trueFalseQuestionCreatorProvider = DoubleCheck.provider(TrueFalseQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionContentRendererProvider,
                    baseActivityProvider, questionUIContextProvider));
            readingQuestionCreatorProvider = DoubleCheck.provider(ReadingQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, baseActivityProvider,
                    questionContentRendererProvider, questionUIContextProvider));
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreatorFactory.create(
                    exerciseProvider, (Provider) yardUserAnswerStateProvider, answerStateBinderProvider,
                    questionUIContextProvider, baseActivityProvider));
            clozeQuestionCreatorProvider = DoubleCheck.provider(ClozeQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionContentRendererProvider,
                    baseActivityProvider, questionUIContextProvider));
            translationQuestionCreatorProvider = DoubleCheck.provider(TranslationQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionContentRendererProvider,
                    baseActivityProvider, questionUIContextProvider));
            listeningQuestionCreatorProvider = DoubleCheck.provider(ListeningQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionContentRendererProvider,
                    baseActivityProvider, questionUIContextProvider));
            sketchQuestionCreatorProvider = DoubleCheck.provider(SketchQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionContentRendererProvider,
                    baseActivityProvider));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionContentRendererProvider,
                    baseActivityProvider));
            matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionUIContextProvider,
                    baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionUIContextProvider,
                    baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory.create(
                    (Provider) yardUserAnswerStateProvider, answerStateBinderProvider, questionContentRendererProvider,
                    baseActivityProvider));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory.create(
                    sheetInfoProvider, (Provider) yardUserAnswerStateProvider, baseActivityProvider,
                    subjectiveAnswerHelperProvider, writingDraftCacheProvider, questionContentRendererProvider,
                    questionUIContextProvider));
            Provider fallbackQuestionCreator;
            fallbackQuestionCreatorProvider = fallbackQuestionCreator = DoubleCheck.provider(
                    FallbackQuestionCreatorFactory.create(baseActivityProvider, questionContentRendererProvider,
                            questionUIContextProvider));
            // The creators are passed positionally, so this order must match the parameter list of
            // QuestionCreatorRegistryFactory.create. The fallback creator is the last argument,
            // and every creator above must be assigned before this call.
            questionCreatorRegistryProvider = DoubleCheck.provider(QuestionCreatorRegistryFactory.create(exerciseProvider,
                    choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider,
                    multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider,
                    optionQuestionCreatorProvider, sortQuestionCreatorProvider, trueFalseQuestionCreatorProvider,
                    readingQuestionCreatorProvider, stepFillingQuestionCreatorProvider, clozeQuestionCreatorProvider,
                    translationQuestionCreatorProvider, listeningQuestionCreatorProvider, sketchQuestionCreatorProvider,
                    interviewExamineQuestionCreatorProvider, matchQuestionCreatorProvider,
                    kaoyanBlankQuestionCreatorProvider, analysisArgumentQuestionCreatorProvider,
                    keywordWritingQuestionCreatorProvider, fallbackQuestionCreator));
            Provider groupsConnector = materialQuestionGroupsConnectorProvider = DoubleCheck.provider(
                    MaterialQuestionGroupsConnectorFactory.create(exerciseDataSourceProvider,
                            (Provider) questionLoaderProvider, sheetInfoProvider, questionLocatorProvider));
            // materialQuestionComposerProvider is assigned inline. It reads sheetProvider,
            // assigned with the sheet info, and the groups connector built just above.
            materialQuestionRendererProvider = DoubleCheck.provider(MaterialQuestionRendererFactory.create(
                    materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposerFactory.create(
                            courseProvider, sheetProvider, (Provider) questionLoaderProvider, groupsConnector,
                            baseActivityProvider)),
                    baseActivityProvider));
            // The renderer receives a provider of the solution factory rather than a factory. A
            // SolutionComponentFactory is made only when the renderer calls get().
            solutionRendererProvider = DoubleCheck.provider(SolutionRendererFactory.create(
                    solutionComponentFactoryProvider = new Provider<SolutionComponent.Factory>() {
                        @Override
                        public SolutionComponent.Factory get() {
                            return new SolutionComponentFactory(ExerciseComponent.accessSelf(ExerciseComponent.this));
                        }
                    }, (Provider) yardAnswerSourceProvider));
            Provider solutionPageHelper = solutionPageHelperProvider = DoubleCheck.provider(
                    SolutionPageHelperFactory.create(exerciseProvider, (Provider) yardAnswerSourceProvider,
                            questionUIContextProvider, baseActivityProvider));
            // This combines the creator registry, the material renderer, the solution renderer and
            // the page helper. All four must be built before this line.
            questionToSolutionUIProvider = DoubleCheck.provider(QuestionToSolutionUIFactory.create(
                    exerciseDataSourceProvider, (Provider) yardUserAnswerStateProvider, questionCreatorRegistryProvider,
                    materialQuestionRendererProvider, solutionRendererProvider, solutionPageHelper));
            yardSelectionStateProvider = DoubleCheck.provider(YardSelectionStateFactory.create());
            askContextLoaderProvider = DoubleCheck.provider(AskContextLoaderFactory.create(courseProvider,
                    solutionParamsProvider, exerciseProvider, questionIdsProvider, (Provider) questionLoaderProvider,
                    (Provider) yardAnswerSourceProvider, viewModelStoreHolderProvider));
            // valueSource is the one constructor argument that ExerciseComponentFactory does not
            // check, and createNullable accepts null. AiTeacherEntryUI and QuickAskUI may
            // therefore receive null from this provider.
            valueSourceProvider = InstanceFactory.createNullable(valueSource);
            ProviderFactory aiTeacherParamsFactory = (ProviderFactory) (aiTeacherParamsProvider = InstanceFactory.create(aiTeacherParams));
            Provider aiTeacherEntryUI = aiTeacherEntryUIProvider = DoubleCheck.provider(
                    com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory.create(courseProvider,
                            exerciseProvider, baseActivityProvider, valueSourceProvider, aiTeacherParamsFactory));
            Provider quickAskUI = quickAskUIProvider = DoubleCheck.provider(QuickAskUIFactory.create(courseProvider,
                    exerciseProvider, (Provider) askContextLoaderProvider, exerciseDataSourceProvider,
                    valueSourceProvider, baseActivityProvider, aiTeacherEntryUI));
            yardQuestionsAdapterProvider = DoubleCheck.provider(YardQuestionsAdapterFactory.create(exerciseProvider,
                    (Provider) questionLoaderProvider, yardAnswerSourceProvider, questionToSolutionUIProvider,
                    navigatorProvider, yardSelectionStateProvider, quickAskUI, yardAnswerSyncerProvider,
                    sessionProvider));
            Provider learnTimeCollecter = learnTimeCollecterProvider = DoubleCheck.provider(
                    LearnTimeCollecterFactory.create(courseProvider, baseActivityProvider));
            // This page is the object create() returns. It is assembled last because it takes the
            // index UI, action bar, adapter, selection state, quick-ask UI and learn-time
            // collector built above.
            yardExercisePageProvider = DoubleCheck.provider(YardExercisePageFactory.create(pageIndexStateProvider,
                    this.yardQuestionIndexUIProvider, yardActionBarUIProvider, yardQuestionsAdapterProvider,
                    yardSelectionStateProvider, quickAskUIProvider, baseActivityProvider,
                    secondaryDialogManagerProvider, learnTimeCollecter));
            // The question-meta, episode and id-name loaders all read the one question-extras
            // repository assigned with the note loader.
            questionMetaLoaderProvider = DoubleCheck.provider(QuestionMetaLoaderFactory.create(questionExtrasRepositoryProvider));
            answerViewHelperProvider = DoubleCheck.provider(AnswerViewHelperFactory.create((Provider) yardAnswerSourceProvider));
            episodeLoaderProvider = DoubleCheck.provider(EpisodeLoaderFactory.create(questionExtrasRepositoryProvider));
            Provider memberShipState = memberShipStateProvider = DoubleCheck.provider(
                    MemberShipStateFactory.create(fragmentActivityProvider));
            memberPromotionHelperProvider = DoubleCheck.provider(MemberPromotionHelperFactory.create(courseProvider,
                    exerciseProvider, (Provider) questionLoaderProvider, memberShipState, baseActivityProvider));
            idNameListLoaderProvider = DoubleCheck.provider(IdNameListLoaderFactory.create(questionExtrasRepositoryProvider));
        }

        /**
         * The static access methods below let the solution child read the parent's provider
         * fields. Each one returns whatever the field holds when it is called, so it is null if
         * called before initialize or initialize2 has assigned that field.
         */
        public static Provider accessSolutionExtrasProvider(ExerciseComponent component) {
            return component.solutionExtrasProvider;
        }

        public static Provider accessExerciseDataSourceProvider(ExerciseComponent component) {
            return component.exerciseDataSourceProvider;
        }

        public static Provider accessExerciseProvider(ExerciseComponent component) {
            return component.exerciseProvider;
        }

        public static Provider accessFragmentActivityProvider(ExerciseComponent component) {
            return component.fragmentActivityProvider;
        }

        public static Provider accessAskContextLoaderProvider(ExerciseComponent component) {
            return component.askContextLoaderProvider;
        }

        public static Provider accessIdNameListLoaderProvider(ExerciseComponent component) {
            return component.idNameListLoaderProvider;
        }

        public static Provider accessMemberShipStateProvider(ExerciseComponent component) {
            return component.memberShipStateProvider;
        }

        public static Provider accessNoteLoaderProvider(ExerciseComponent component) {
            return component.noteLoaderProvider;
        }

        public static Provider accessQuestionLocatorProvider(ExerciseComponent component) {
            return component.questionLocatorProvider;
        }

        public static Provider accessBaseActivityProvider(ExerciseComponent component) {
            return component.baseActivityProvider;
        }

        public static Provider accessDialogManagerProvider(ExerciseComponent component) {
            return component.dialogManagerProvider;
        }

        public static Provider accessNavigationHelperProvider(ExerciseComponent component) {
            return component.navigationHelperProvider;
        }

        public static Provider accessSheetProvider(ExerciseComponent component) {
            return component.sheetProvider;
        }

        public static Provider accessMemberPromotionHelperProvider(ExerciseComponent component) {
            return component.memberPromotionHelperProvider;
        }

        public static Provider accessSolutionParamsProvider(ExerciseComponent component) {
            return component.solutionParamsProvider;
        }

        public static Provider accessAnswerViewHelperProvider(ExerciseComponent component) {
            return component.answerViewHelperProvider;
        }

        public static Provider accessQuestionMetaLoaderProvider(ExerciseComponent component) {
            return component.questionMetaLoaderProvider;
        }

        public static Provider accessCourseProvider(ExerciseComponent component) {
            return component.courseProvider;
        }

        public static Provider accessQuestionUIContextProvider(ExerciseComponent component) {
            return component.questionUIContextProvider;
        }

        public static Provider accessEpisodeLoaderProvider(ExerciseComponent component) {
            return component.episodeLoaderProvider;
        }

        public static Provider accessViewModelStoreHolderProvider(ExerciseComponent component) {
            return component.viewModelStoreHolderProvider;
        }

        /**
         * This always returns the component passed in, because self is final and set to this.
         */
        public static ExerciseComponent accessSelf(ExerciseComponent component) {
            return component.self;
        }

        public static Provider accessYardAnswerSourceProvider(ExerciseComponent component) {
            return component.yardAnswerSourceProvider;
        }

        /**
         * This returns whatever the exit handler provider yields. The handler is built from the
         * activity, the dialog manager, the saver and the submitter.
         */
        @Override
        public ExerciseExitHandler exitHandler() {
            return exitHandlerProvider.get();
        }

        /**
         * This returns the page from the page provider, which is built last in initialize.
         */
        @Override
        public ExercisePage create() {
            return yardExercisePageProvider.get();
        }

        public final void initialize2(ActivityModule activityModule, ExerciseDataSourceModule dataSourceModule,
                String course, Exercise exercise, Long firstId, Long secondId, QuestionNavigator navigator,
                ExerciseSession session, TimerParam timerParam, SolutionParams solutionParams,
                ActionBarHandler actionBarHandler, TimerListener timerListener, ValueSource<Integer> valueSource,
                QuestionAuth auth, AiTeacherEntryUI.Params aiTeacherParams) {
            // This is the only binding set outside initialize. It is read only by solution
            // children, which are created after construction ends.
            solutionExtrasProvider = DoubleCheck.provider(SolutionExtrasFactory.create());
        }
    }

    /**
     * SolutionComponentImpl holds the per-solution bindings: the solution, the page context, the
     * view and the question id, combined with the parent's shared providers. solutionPage() is its
     * only output.
     */
    public static final class SolutionComponentImpl implements SolutionComponent {
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointItem> keypointItemProvider;
        public Provider<ReportItem> reportItemProvider;
        public Provider<SolutionSummaryItem> solutionSummaryItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<PersonalNoteItem> personalNoteItemProvider;
        public Provider<List<TemplateItem>> templateItemsProvider;
        public Provider<SolutionSections> solutionSectionsProvider;
        public Provider<SolutionPage> solutionPageProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> questionIdProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<View> viewProvider;
        public Provider<SolutionContentBuilder> solutionContentBuilderProvider;
        public Provider<SolutionAnswerBuilder> solutionAnswerBuilderProvider;
        public Provider<SolutionHeaderSection> solutionHeaderSectionProvider;
        public Provider<SolutionPageContext> pageContextProvider;
        public Provider<AnswerViewUI> answerViewUIProvider;
        public Provider<SolutionContentItem> solutionContentItemProvider;
        public Provider<VideoExplanationItem> videoExplanationItemProvider;
        public Provider<SolutionSourceItem> solutionSourceItemProvider;
        public Provider<EpisodeItem> episodeItemProvider;
        public Provider<NoteItem> noteItemProvider;
        public Provider<MemberSolutionItem> memberSolutionItemProvider;
        public Provider<ExtendedExplanationItem> extendedExplanationItemProvider;
        public Provider<AnswerStatisticsItem> answerStatisticsItemProvider;
        public Provider<ManualReviewHelper> manualReviewHelperProvider;
        public Provider<List<TemplateItem>> manualReviewItemsProvider;
        public Provider<AskItem> askItemProvider;
        public Provider<List<TemplateItem>> analysisItemsProvider;
        public final SolutionComponentImpl self = this;
        /**
         * This is the parent that supplies the course, exercise, loaders and UI context to every
         * item factory below.
         */
        public final ExerciseComponent component;

        public SolutionComponentImpl(ExerciseComponent component, SolutionDataModule dataModule, Solution solution,
                SolutionPageContext pageContext, View view, Long questionId) {
            this.component = component;
            initialize(dataModule, solution, pageContext, view, questionId);
        }

        public final void initialize(SolutionDataModule dataModule, Solution solution, SolutionPageContext pageContext,
                View view, Long questionId) {
            solutionProvider = InstanceFactory.create(solution);
            // The user answer for this solution is read through the parent's yard answer source,
            // not through anything owned by this child.
            userAnswerProvider = UserAnswerFactory.create(ExerciseComponent.accessYardAnswerSourceProvider(component),
                    solutionProvider);
            // questionIdProvider is assigned inline here. The prime-manual-answer and
            // writing-analysis providers on the next lines read the field, so they must stay below
            // this one.
            questionAnalysisProvider = SolutionDataModuleQuestionAnalysisFactory.create(dataModule,
                    questionIdProvider = InstanceFactory.create(questionId));
            primeManualUserAnswerProvider = SolutionDataModulePrimeManualUserAnswerFactory.create(dataModule,
                    questionIdProvider);
            writingAnalysisProvider = SolutionDataModuleWritingAnalysisFactory.create(dataModule, questionIdProvider);
            // The view may be null. SolutionComponentFactory does not check it, and createNullable
            // accepts null, so the header section may receive null from this provider.
            viewProvider = InstanceFactory.createNullable(view);
            // This cast relies on SolutionContentBuilderFactory.create returning its own type. The
            // answer builder on the next line takes the cast factory.
            SolutionContentBuilderFactory contentBuilderFactory = (SolutionContentBuilderFactory) (solutionContentBuilderProvider =
                    SolutionContentBuilderFactory.create(solutionProvider,
                            ExerciseComponent.accessBaseActivityProvider(component)));
            solutionAnswerBuilderProvider = SolutionAnswerBuilderFactory.create(solutionProvider, userAnswerProvider,
                    contentBuilderFactory, ExerciseComponent.accessBaseActivityProvider(component));
            // The header section takes the answer builder and the analysis providers, so it must
            // come after all of them.
            this.solutionHeaderSectionProvider = SolutionHeaderSectionFactory.create(
                    ExerciseComponent.accessCourseProvider(component),
                    ExerciseComponent.accessExerciseProvider(component), solutionProvider, userAnswerProvider,
                    ExerciseComponent.accessYardAnswerSourceProvider(component), questionAnalysisProvider,
                    primeManualUserAnswerProvider, writingAnalysisProvider, viewProvider,
                    ExerciseComponent.accessQuestionUIContextProvider(component),
                    ExerciseComponent.accessFragmentActivityProvider(component), solutionAnswerBuilderProvider);
            pageContextProvider = InstanceFactory.create(pageContext);
            answerViewUIProvider = AnswerViewUIFactory.create(ExerciseComponent.accessCourseProvider(component),
                    solutionProvider, userAnswerProvider, ExerciseComponent.accessQuestionMetaLoaderProvider(component),
                    ExerciseComponent.accessAnswerViewHelperProvider(component), pageContextProvider);
            solutionContentItemProvider = SolutionContentItemFactory.create(solutionProvider,
                    ExerciseComponent.accessQuestionUIContextProvider(component));
            videoExplanationItemProvider = VideoExplanationItemFactory.create(questionIdProvider,
                    ExerciseComponent.accessEpisodeLoaderProvider(component), pageContextProvider,
                    ExerciseComponent.accessFragmentActivityProvider(component));
            solutionSourceItemProvider = SolutionSourceItemFactory.create(solutionProvider,
                    ExerciseComponent.accessQuestionUIContextProvider(component));
            episodeItemProvider = EpisodeItemFactory.create(ExerciseComponent.accessCourseProvider(component),
                    questionIdProvider, ExerciseComponent.accessExerciseDataSourceProvider(component),
                    ExerciseComponent.accessEpisodeLoaderProvider(component), pageContextProvider,
                    ExerciseComponent.accessBaseActivityProvider(component));
            noteItemProvider = NoteItemFactory.create(ExerciseComponent.accessCourseProvider(component),
                    solutionProvider, ExerciseComponent.accessSolutionParamsProvider(component),
                    ExerciseComponent.accessQuestionUIContextProvider(component),
                    ExerciseComponent.accessFragmentActivityProvider(component), pageContextProvider,
                    ExerciseComponent.accessNoteLoaderProvider(component),
                    ExerciseComponent.accessEpisodeLoaderProvider(component));
            memberSolutionItemProvider = MemberSolutionItemFactory.create(ExerciseComponent.accessCourseProvider(component),
                    questionIdProvider, solutionProvider, ExerciseComponent.accessFragmentActivityProvider(component),
                    pageContextProvider, ExerciseComponent.accessMemberShipStateProvider(component),
                    ExerciseComponent.accessNoteLoaderProvider(component),
                    ExerciseComponent.accessEpisodeLoaderProvider(component),
                    ExerciseComponent.accessMemberPromotionHelperProvider(component));
            extendedExplanationItemProvider = ExtendedExplanationItemFactory.create(
                    ExerciseComponent.accessFragmentActivityProvider(component), pageContextProvider, questionIdProvider,
                    solutionProvider, ExerciseComponent.accessCourseProvider(component),
                    ExerciseComponent.accessNoteLoaderProvider(component),
                    ExerciseComponent.accessEpisodeLoaderProvider(component));
            answerStatisticsItemProvider = AnswerStatisticsItemFactory.create(solutionProvider,
                    ExerciseComponent.accessQuestionUIContextProvider(component));
            // This cast relies on ManualReviewHelperFactory.create returning its own type. The
            // manual review items take the cast factory.
            ManualReviewHelperFactory manualReviewHelperFactory = (ManualReviewHelperFactory) (this.manualReviewHelperProvider =
                    ManualReviewHelperFactory.create(primeManualUserAnswerProvider, questionAnalysisProvider,
                            ExerciseComponent.accessQuestionUIContextProvider(component)));
            manualReviewItemsProvider = ManualReviewItemsFactory.create(primeManualUserAnswerProvider,
                    manualReviewHelperFactory, ExerciseComponent.accessQuestionUIContextProvider(component));
            askItemProvider = AskItemFactory.create(ExerciseComponent.accessCourseProvider(component), questionIdProvider,
                    ExerciseComponent.accessAskContextLoaderProvider(component), pageContextProvider);
            analysisItemsProvider = AnalysisItemsFactory.create(questionAnalysisProvider);
            relatedExerciseItemProvider = RelatedExerciseItemFactory.create(ExerciseComponent.accessCourseProvider(component),
                    ExerciseComponent.accessSheetProvider(component), questionIdProvider,
                    ExerciseComponent.accessYardAnswerSourceProvider(component),
                    ExerciseComponent.accessNavigationHelperProvider(component),
                    ExerciseComponent.accessViewModelStoreHolderProvider(component), pageContextProvider,
                    ExerciseComponent.accessExerciseDataSourceProvider(component));
            keypointItemProvider = KeypointItemFactory.create(ExerciseComponent.accessCourseProvider(component),
                    solutionProvider, ExerciseComponent.accessExerciseDataSourceProvider(component),
                    ExerciseComponent.accessIdNameListLoaderProvider(component), pageContextProvider,
                    ExerciseComponent.accessFragmentActivityProvider(component),
                    ExerciseComponent.accessDialogManagerProvider(component));
            reportItemProvider = ReportItemFactory.create(ExerciseComponent.accessCourseProvider(component),
                    solutionProvider, ExerciseComponent.accessFragmentActivityProvider(component));
            solutionSummaryItemProvider = SolutionSummaryItemFactory.create(solutionProvider);
            dtysLabelItemProvider = DTYSLabelItemFactory.create(ExerciseComponent.accessCourseProvider(component),
                    ExerciseComponent.accessExerciseProvider(component), solutionProvider, pageContextProvider,
                    ExerciseComponent.accessMemberShipStateProvider(component),
                    ExerciseComponent.accessQuestionUIContextProvider(component));
            personalNoteItemProvider = PersonalNoteItemFactory.create(ExerciseComponent.accessCourseProvider(component),
                    questionIdProvider, ExerciseComponent.accessExerciseDataSourceProvider(component),
                    ExerciseComponent.accessNoteLoaderProvider(component), pageContextProvider,
                    ExerciseComponent.accessNavigationHelperProvider(component),
                    ExerciseComponent.accessQuestionLocatorProvider(component));
            // The item providers are passed positionally, so this order must match the parameter
            // list of SolutionTemplateItemsFactory.create. Every item provider above must be
            // assigned before this call.
            SolutionTemplateItemsFactory templateItemsFactory = (SolutionTemplateItemsFactory) (templateItemsProvider =
                    SolutionTemplateItemsFactory.create(ExerciseComponent.accessQuestionUIContextProvider(component),
                            solutionProvider, ExerciseComponent.accessSolutionParamsProvider(component),
                            solutionContentItemProvider, videoExplanationItemProvider, solutionSourceItemProvider,
                            episodeItemProvider, noteItemProvider, memberSolutionItemProvider,
                            extendedExplanationItemProvider, answerStatisticsItemProvider, manualReviewItemsProvider,
                            askItemProvider, analysisItemsProvider, relatedExerciseItemProvider, keypointItemProvider,
                            reportItemProvider, solutionSummaryItemProvider, dtysLabelItemProvider,
                            personalNoteItemProvider));
            // Within this child, only the sections and the page are wrapped in DoubleCheck; the
            // item providers above are plain factories. The solution extras come from the parent,
            // so initialize2 must have run before this line.
            solutionPageProvider = DoubleCheck.provider(SolutionPageFactory.create(
                    solutionSectionsProvider = DoubleCheck.provider(SolutionSectionsFactory.create(
                            this.solutionHeaderSectionProvider, answerViewUIProvider, templateItemsFactory)),
                    ExerciseComponent.accessSolutionExtrasProvider(component),
                    ExerciseComponent.accessFragmentActivityProvider(component)));
        }

        /**
         * This returns the page from the page provider, built over the sections and the parent's
         * solution extras.
         */
        @Override
        public SolutionPage solutionPage() {
            return solutionPageProvider.get();
        }
    }

    /**
     * SolutionComponentFactory holds only the parent component. Each create call builds an
     * independent child for one solution.
     */
    public static final class SolutionComponentFactory implements SolutionComponent.Factory {
        public final ExerciseComponent component;

        public SolutionComponentFactory(ExerciseComponent component) {
            this.component = component;
        }

        @Override
        public SolutionComponent create(Solution solution, SolutionPageContext pageContext,
                SolutionDataModule dataModule, View view, long questionId) {
            // view is not checked because it may be null. questionId is a primitive and is boxed
            // below for questionIdProvider.
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(pageContext);
            Preconditions.checkNotNull(dataModule);
            Preconditions.checkNotNull(questionId);
            // Each call builds a new child over the same parent component, scoped to one solution,
            // page context and question id.
            return new SolutionComponentImpl(component, dataModule, solution, pageContext, view,
                    Long.valueOf(questionId));
        }
    }

    /**
     * ExerciseComponentFactory checks its arguments and builds one ExerciseComponent per call.
     * valueSource is the only argument it lets through as null.
     */
    public static final class ExerciseComponentFactory implements ExerciseViewFactory.Factory {
        @Override
        public ExerciseViewFactory create(ActivityModule activityModule, ExerciseDataSourceModule dataSourceModule,
                String course, Exercise exercise, long firstId, long secondId, QuestionNavigator navigator,
                ExerciseSession session, TimerParam timerParam, SolutionParams solutionParams,
                ActionBarHandler actionBarHandler, TimerListener timerListener, ValueSource<Integer> valueSource,
                QuestionAuth auth, AiTeacherEntryUI.Params aiTeacherParams) {
            // valueSource is not checked because it may be null; it is passed on to
            // createNullable. Every other reference argument must be non-null.
            Preconditions.checkNotNull(activityModule);
            Preconditions.checkNotNull(dataSourceModule);
            Preconditions.checkNotNull(course);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(firstId);
            Preconditions.checkNotNull(secondId);
            Preconditions.checkNotNull(navigator);
            Preconditions.checkNotNull(session);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(actionBarHandler);
            Preconditions.checkNotNull(timerListener);
            Preconditions.checkNotNull(auth);
            Preconditions.checkNotNull(aiTeacherParams);
            // The ids arrive as primitives and are boxed here, because the component stores them
            // as Provider<Long>.
            return new ExerciseComponent(activityModule, dataSourceModule, course, exercise, Long.valueOf(firstId),
                    Long.valueOf(secondId), navigator, session, timerParam, solutionParams, actionBarHandler,
                    timerListener, valueSource, auth, aiTeacherParams);
        }

        /**
         * The constructor takes no arguments because the factory holds no state.
         */
        public ExerciseComponentFactory() {}
    }
}
