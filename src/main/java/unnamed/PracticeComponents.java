package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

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
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeExtraPageProvider;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeQuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeTimer;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeUserAnswerState;
import com.vallenix.android.exercise.objective.exercise.practice.favorite.FavoriteActionBarUI;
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
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

public final class PracticeComponents {

    /**
     * One shared absent Optional behind a raw provider. Every field that needs "no value" points
     * at this same instance, so it is created once per process, not once per component.
     */
    public static final ValueProvider absentOptional = InstanceValueFactory.of(Optional.absent());

    /**
     * Returns the shared absent provider untyped, so callers can assign it to any Optional-typed
     * provider field without a cast.
     */
    public static ValueProvider absentProvider() {
        return absentOptionalProvider();
    }

    /**
     * The unchecked conversion to any T works because an absent Optional never holds a value of T.
     * Every call returns the same object, so nothing can tell two uses apart.
     */
    public static <T> ValueProvider<Optional<T>> absentOptionalProvider() {
        return absentOptional;
    }

    /**
     * Returns a new factory of {@link ExerciseFeaturesFactory.Factory}.
     */
    public static ExerciseFeaturesFactory.Factory practiceComponentFactory() {
        // The factory keeps no state. A fresh one per call and a shared one behave alike.
        return new PracticeComponentFactoryImpl();
    }

    /**
     * Builds one practice component per exercise session from nine caller-supplied values. All
     * nine go through Preconditions2.checkNotNull before any provider is wired.
     */
    public static final class PracticeComponentFactoryImpl implements ExerciseFeaturesFactory.Factory {
        @Override
        public ExerciseFeaturesFactory create(
            ActivityContext activityContextParam,
            ExerciseFeaturesModule exerciseFeaturesModuleParam,
            String exerciseSessionId,
            Exercise exercise,
            PracticeIndexManager practiceIndexManager,
            SolutionParams solutionParams,
            AnswerUpdateListener answerUpdateListener,
            QuestionAuth questionAuth,
            AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // Each argument passes through Preconditions2.checkNotNull here, before
            // PracticeComponentImpl stores it in an InstanceValueFactory.
            Preconditions2.checkNotNull(activityContextParam);
            Preconditions2.checkNotNull(exerciseFeaturesModuleParam);
            Preconditions2.checkNotNull(exerciseSessionId);
            Preconditions2.checkNotNull(exercise);
            Preconditions2.checkNotNull(practiceIndexManager);
            Preconditions2.checkNotNull(solutionParams);
            Preconditions2.checkNotNull(answerUpdateListener);
            Preconditions2.checkNotNull(questionAuth);
            Preconditions2.checkNotNull(aiSolutionEntryInfo);
            return new PracticeComponentImpl(
                activityContextParam,
                exerciseFeaturesModuleParam,
                exerciseSessionId,
                exercise,
                practiceIndexManager,
                solutionParams,
                answerUpdateListener,
                questionAuth,
                aiSolutionEntryInfo);
        }

        public PracticeComponentFactoryImpl() {}
    }

    /**
     * Holds one provider per dependency of the practice screen. The fields are public because
     * SolutionComponentImpl reads them directly when wiring each solution page. Providers built
     * with SingletonProvider.wrap are shared by everything that depends on them. baseActivity,
     * answerStateStore, exerciseFeature and the InstanceValueFactory values are stored without
     * that wrapper.
     */
    public static final class PracticeComponentImpl implements ExerciseFeaturesFactory {
        public ValueProvider<ExerciseAccessChecker> sharedContext;
        public ValueProvider<String> exerciseSessionId;
        public ValueProvider<Exercise> exercise;
        public ValueProvider<DataService> questionDataProvider;
        public ValueProvider<DataService> questionDataProvider2;
        public ValueProvider<PagePositionController> pagePositionController;
        public ValueProvider<Sheet> sheet;
        public ValueProvider<ChapterQuestionSuite2> questionCommentStore;
        public ValueProvider<BaseActivity> baseActivity;
        public ValueProvider<QuestionIndexUI> questionIndexUi;
        public ValueProvider<Optional<List<Question>>> optionalQuestions;
        public ValueProvider<List<Long>> questionIds;
        public ValueProvider<FragmentActivity> fragmentActivity;
        public ValueProvider<ViewModelStoreOwner> sessionRepository;
        public ValueProvider<QuestionAuth> questionAuth;
        public ValueProvider<ExerciseData> questionDataSource;
        public ValueProvider<PracticeTimer> practiceTimer;
        public ValueProvider<PracticeUserAnswerState> practiceUserAnswerState;
        public ValueProvider<PracticeEventSource> practiceEventSource;
        public ValueProvider<OptionExcludeStorage> optionExcludeStorage;
        public ValueProvider<NoteSource> noteSource;
        public ValueProvider<DataMap<Long, Note>> questionNoteCache;
        public ValueProvider<ResultLauncher> practiceAnswerStore;
        public ValueProvider<BooleanFlag> questionFeatureSource;
        public ValueProvider<UbbMarkProcessorFactory> questionStateStore;
        public ValueProvider<ImagePreviewPresenter> answerStore;
        public ValueProvider<MaterialViewProvider> questionRepository;
        public ValueProvider<ChoiceQuestionCreator> choiceQuestionCreator;
        public ValueProvider<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public ValueProvider<ClickFilterWrapper> questionStore;
        public ValueProvider<Optional<ExerciseFeature>> exerciseFeature;
        public ValueProvider<Activity> activity;
        public ValueProvider<OcrCameraLauncher> answerStateStore;
        public ValueProvider<SubjectExerciseEvents> subjectExerciseEvents;
        public ValueProvider<WritingAnswerHandler> answerSubmitter;
        public ValueProvider<WritingInputUI> writingInputUI;
        public ValueProvider<WritingQuestionCreator> writingQuestionCreator;
        public ValueProvider<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;
        public ValueProvider<KeyboardUI> keyboardUI;
        public ValueProvider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;
        public ValueProvider<QuestionAnswerSaver> questionCreatorRegistry;
        public ValueProvider<PickArgumentQuestionRenderer> questionAnalysisStore;
        public ValueProvider<ChoiceStemQuestionCreator> choiceStemQuestionCreator;
        public ValueProvider<YanyuQuestionViewFactory2> questionFilter;
        public ValueProvider<MaterialChoiceQuestionCreator> resultSubmitter;
        public ValueProvider<StepFillingQuestionCreator> stepFillingQuestionCreator;
        public ValueProvider<QuestionViewCreator> materialQuestionStore;
        public ValueProvider<LinkUpQuestionViewFactory> sheetLoader;
        public ValueProvider<MultiStageQuestionViewFactory> sketchLoader;
        public ValueProvider<SKetchQuestionCreator> sKetchQuestionCreator;
        public ValueProvider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public ValueProvider<MatchQuestionCreator> matchQuestionCreator;
        public ValueProvider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public ValueProvider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public ValueProvider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public ValueProvider<QuestionViewCreatorImpl> questionViewCreator;
        public ValueProvider<QuestionCreators> questionListProvider;
        public ValueProvider<PracticeEvents> questionGroupSolver;
        public ValueProvider<MaterialQuestionGroupsConnector> materialGroupsConnector;
        public ValueProvider<MaterialQuestionComposer> materialQuestionComposer;
        public ValueProvider<ReciteQuestionComposer> questionStatePresenter;
        public ValueProvider<QuestionViewProvider.Creator> solutionComponentFactory;
        public ValueProvider<QuestionEditSource> questionEditSource;
        public ValueProvider<SolutionViewCreator> solutionPresenter;
        public ValueProvider<MaterialViewFactory> questionAnnotationStore;
        public ValueProvider<QuestionToSolutionUI> questionToSolutionUI;
        public ValueProvider<FavoriteStateController> questionCardStore;
        public ValueProvider<FavoriteUI> favoriteUi;
        public ValueProvider<ActivityHelper3> practiceTimerSource;
        public ValueProvider<ExerciseBarController> practiceStateStore;
        public ValueProvider<SolutionParams> solutionParams;
        public ValueProvider<DataMap<Long, QuestionCard>> questionCardCache;
        public ValueProvider<StateSupplier<Integer>> pagerPosition;
        public ValueProvider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryFactory;
        public ValueProvider<AiTeacherEntryUI> aiTeacherEntryUi;
        public ValueProvider<QuickAskUI> quickAskUi;
        public ValueProvider<AnswerUpdateListener> practiceConfig;
        public ValueProvider<LearnTimeCollecter> learnTimeCollecter;
        public ValueProvider<PracticeQuestionsAdapter> practiceQuestionsAdapter;
        public ValueProvider<DialogManager> dialogManager;
        public ValueProvider<ScratchBarHelper> reviewStore;
        public ValueProvider<SolutionMenuController> solutionCache;
        public ValueProvider<FavoriteActionBarUI> favoriteActionBarUI;
        public ValueProvider<PracticeIndexManager> practiceIndexManager;
        public ValueProvider<PracticeExtraPageProvider> practiceExtraPageProvider;
        public ValueProvider<PracticeExerciseController> exerciseNavigator;
        public ValueProvider<DataMap<Long, QuestionMeta>> questionMetaCache;
        public ValueProvider<SolutionItem.ViewCreator> solutionFactory;
        public ValueProvider<DataMap<Long, Map<Integer, Episode>>> episodesCache;
        public ValueProvider<MemberShipState> memberShipState;
        public ValueProvider<NumberRelationshipEvents> numberRelationshipEvents;
        public ValueProvider<DataMap<Long, List<IdName>>> idNamesCache;
        public ValueProvider<DialogManager> promptDialogManager;
        public ValueProvider<UserRepository> dataCache;
        /**
         * Kept so the anonymous provider in initialize can pass this component to
         * SolutionComponentFactoryImpl. Inside that anonymous class, "this" would mean the
         * provider.
         */
        public final PracticeComponentImpl selfBuilder = this;

        public PracticeComponentImpl(ActivityContext activityContextParam, ExerciseFeaturesModule exerciseFeaturesModuleParam, String exerciseSessionIdParam, Exercise exerciseParam, PracticeIndexManager practiceIndexManagerParam, SolutionParams solutionParamsParam, AnswerUpdateListener answerUpdateListenerParam, QuestionAuth questionAuthParam, AiTeacherEntryUI.AiSolutionEntryInfo aiTeacherEntryFactoryParam) {
            initialize(activityContextParam, exerciseFeaturesModuleParam, exerciseSessionIdParam, exerciseParam, practiceIndexManagerParam, solutionParamsParam, answerUpdateListenerParam, questionAuthParam, aiTeacherEntryFactoryParam);
        }

        /**
         * Order matters throughout. Each factory receives the current value of the provider fields
         * passed to it, so a field must be assigned before the first line that hands it on. Moving
         * a line above the assignment of a field it uses passes null into that factory. Several
         * fields are assigned inside an argument list, at their first use, so moving those lines
         * needs the same care.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(ActivityContext activityContextParam, ExerciseFeaturesModule exerciseFeaturesModuleParam, String exerciseSessionIdParam, Exercise exerciseParam, PracticeIndexManager practiceIndexManagerParam, SolutionParams solutionParamsParam, AnswerUpdateListener answerUpdateListenerParam, QuestionAuth questionAuthParam, AiTeacherEntryUI.AiSolutionEntryInfo aiTeacherEntryFactoryParam) {
            sharedContext = SingletonProvider.wrap(ExerciseAccessChecker_Factory.create());
            exerciseSessionId = InstanceValueFactory.of(exerciseSessionIdParam);
            // The cast keeps a ValueFactory-typed local alongside the typed field. Both refer to
            // the same provider.
            ValueFactory exerciseFactory = (ValueFactory) (exercise = InstanceValueFactory.of(exerciseParam));
            // The inner assignment fills questionDataProvider first. questionDataProvider2 is then
            // built on top of it, and most later consumers take questionDataProvider2.
            questionDataProvider2 = SingletonProvider.wrap(ExerciseFeaturesModule_ProvideWrappedDataServiceFactory.create(exerciseFeaturesModuleParam, questionDataProvider = SingletonProvider.wrap(ExerciseFeaturesModule_ProvideDataServiceFactory.create(exerciseFeaturesModuleParam, exerciseSessionId, exerciseFactory))));
            pagePositionController = SingletonProvider.wrap(PagePositionController_Factory.create());
            // sheet is assigned inline here, built from exercise. questionIndexUi and
            // materialQuestionComposer read it later.
            questionCommentStore = SingletonProvider.wrap(ChapterQuestionSuite2_Factory.create(sheet = SingletonProvider.wrap(Sheet_Factory.create(exercise))));
            // baseActivity is the bare ApplicationModule factory with no SingletonProvider around
            // it, unlike fragmentActivity and activity below. The local keeps its concrete type
            // for QuestionIndexUI_Factory.
            ApplicationModule_ProvideActivityFactory baseActivityFactory = (ApplicationModule_ProvideActivityFactory) (baseActivity = ApplicationModule_ProvideActivityFactory.create(activityContextParam));
            questionIndexUi = SingletonProvider.wrap(QuestionIndexUI_Factory.create(sheet, questionCommentStore, pagePositionController, baseActivityFactory));
            // The practice component supplies no preloaded question list. optionalQuestions is
            // always the shared absent provider here, so questionIds is built from exercise and
            // that absent value.
            ValueProvider optionalQuestionsProvider = this.optionalQuestions = PracticeComponents.absentProvider();
            questionIds = SingletonProvider.wrap(QuestionIds_Factory.create(exercise, optionalQuestionsProvider));
            // fragmentActivity is assigned inside the argument list. It must exist before
            // sessionRepository, and later before questionStateStore and the solution sections.
            sessionRepository = SingletonProvider.wrap(ApplicationModule_ProvideHostActivityFactory.create(activityContextParam, fragmentActivity = SingletonProvider.wrap(ApplicationModule_ProvideFragmentActivityFactory.create(activityContextParam))));
            ValueFactory questionAuthFactory = (ValueFactory) (questionAuth = InstanceValueFactory.of(questionAuthParam));
            questionDataSource = SingletonProvider.wrap(ExerciseData_Factory.create(exerciseSessionId, questionIds, exercise, sessionRepository, questionAuthFactory));
            // practiceTimer is created inline because PracticeUserAnswerState_Factory takes it.
            // ImagePreviewPresenter at the next step and exerciseNavigator read the same field.
            this.practiceUserAnswerState = SingletonProvider.wrap(PracticeUserAnswerState_Factory.create(practiceTimer = SingletonProvider.wrap(PracticeTimer_Factory.create(pagePositionController, baseActivity)), sessionRepository));
            ValueProvider eventSourceProvider = practiceEventSource = SingletonProvider.wrap(PracticeEventSource_Factory.create());
            optionExcludeStorage = SingletonProvider.wrap(OptionExcludeStorage_Factory.create(exercise, eventSourceProvider, baseActivity));
            questionNoteCache = SingletonProvider.wrap(QuestionNoteCache_Factory.create(noteSource = SingletonProvider.wrap(NoteSource_Factory.create(exerciseSessionId, questionIds, sessionRepository))));
            practiceAnswerStore = SingletonProvider.wrap(ApplicationModule_ProvideResultLauncherFactory.create(activityContextParam));
            ValueProvider featureSourceProvider = questionFeatureSource = SingletonProvider.wrap(BooleanFlag_Factory.create());
            // questionStateStore pulls in the wrapped data service, notes, the result launcher and
            // the flag. Every question creator and most solution sections take it, so it must stay
            // above all of them.
            questionStateStore = SingletonProvider.wrap(UbbMarkProcessorFactory_Factory.create(exerciseSessionId, fragmentActivity, questionDataProvider2, questionNoteCache, practiceAnswerStore, featureSourceProvider));
            ValueProvider answerStoreProvider = answerStore = SingletonProvider.wrap(ImagePreviewPresenter_Factory.create(exerciseSessionId, (ValueProvider) practiceTimer, practiceAnswerStore, baseActivity));
            ValueProvider questionRepositoryProvider = questionRepository = SingletonProvider.wrap(MaterialViewProvider_Factory.create(exercise, baseActivity, questionStateStore, answerStoreProvider));
            choiceQuestionCreator = SingletonProvider.wrap(ChoiceQuestionCreator_Factory.create(exerciseSessionId, questionCommentStore, (ValueProvider) this.practiceUserAnswerState, optionExcludeStorage, baseActivity, questionRepositoryProvider, questionStateStore, answerStore));
            blankFillingQuestionCreator = SingletonProvider.wrap(BlankFillingQuestionCreator_Factory.create(exerciseSessionId, questionCommentStore, (ValueProvider) this.practiceUserAnswerState, baseActivity, questionRepository, questionStateStore));
            questionStore = SingletonProvider.wrap(ClickFilterWrapper_Factory.create());
            // Always absent in this component, so the OCR launcher below is wired with no
            // ExerciseFeature.
            exerciseFeature = PracticeComponents.absentProvider();
            ValueProvider activityProvider = activity = SingletonProvider.wrap(ApplicationModule_ProvideAndroidActivityFactory.create(activityContextParam));
            // Not wrapped in SingletonProvider. The writing answer handler and the writing input
            // UI each receive this bare factory.
            answerStateStore = ExerciseArgsModule_ProvideOcrLauncherFactory.create(exerciseSessionId, exercise, exerciseFeature, practiceAnswerStore, activityProvider);
            ValueProvider subjectEventsProvider = subjectExerciseEvents = SingletonProvider.wrap(SubjectExerciseEvents_Factory.create(exercise, questionIds, (ValueProvider) this.practiceUserAnswerState, baseActivity));
            // Writing answers need subjectExerciseEvents, questionDataSource, the user answer
            // state and the OCR launcher. All four must already be assigned here.
            ValueProvider answerSubmitterProvider = answerSubmitter = SingletonProvider.wrap(WritingAnswerHandler_Factory.create(exerciseSessionId, exercise, baseActivity, subjectEventsProvider, (ValueProvider) questionDataSource, (ValueProvider) this.practiceUserAnswerState, answerStateStore));
            ValueProvider writingInputProvider = writingInputUI = SingletonProvider.wrap(WritingInputUI_Factory.create(exerciseSessionId, exercise, baseActivity, (ValueProvider) this.practiceUserAnswerState, questionStore, answerStateStore, answerSubmitterProvider));
            writingQuestionCreator = SingletonProvider.wrap(WritingQuestionCreator_Factory.create(exerciseSessionId, questionCommentStore, (ValueProvider) this.practiceUserAnswerState, baseActivity, writingInputProvider, questionRepository, questionStateStore));
            multiStepNestQuestionCreator = SingletonProvider.wrap(MultiStepNestQuestionCreator_Factory.create(exerciseSessionId, questionCommentStore, baseActivity, questionRepository, (ValueProvider) this.practiceUserAnswerState));
            ValueProvider keyboardProvider = keyboardUI = SingletonProvider.wrap(KeyboardUI_Factory.create(baseActivity));
            numberRelationshipQuestionCreator = SingletonProvider.wrap(NumberRelationshipQuestionCreator_Factory.create(questionCommentStore, (ValueProvider) this.practiceUserAnswerState, (ValueProvider) questionDataSource, baseActivity, questionRepository, keyboardProvider));
            // questionCreatorRegistry is filled here. The creators from here to
            // keywordWritingQuestionCreator all take it, so it must stay above them.
            ValueProvider answerSaverProvider = questionCreatorRegistry = SingletonProvider.wrap(QuestionAnswerSaver_Factory.create(questionCommentStore, (ValueProvider) this.practiceUserAnswerState));
            questionAnalysisStore = SingletonProvider.wrap(PickArgumentQuestionRenderer_Factory.create(exercise, (ValueProvider) this.practiceUserAnswerState, answerSaverProvider, questionStateStore, baseActivity));
            choiceStemQuestionCreator = SingletonProvider.wrap(ChoiceStemQuestionCreator_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            questionFilter = SingletonProvider.wrap(YanyuQuestionViewFactory2_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            resultSubmitter = SingletonProvider.wrap(MaterialChoiceQuestionCreator_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, baseActivity, questionRepository, questionStateStore));
            stepFillingQuestionCreator = SingletonProvider.wrap(StepFillingQuestionCreator_Factory.create(exercise, (ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            materialQuestionStore = SingletonProvider.wrap(QuestionViewCreator_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sheetLoader = SingletonProvider.wrap(LinkUpQuestionViewFactory_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sketchLoader = SingletonProvider.wrap(MultiStageQuestionViewFactory_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sKetchQuestionCreator = SingletonProvider.wrap(SKetchQuestionCreator_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            interviewExamineQuestionCreator = SingletonProvider.wrap(InterviewExamineQuestionCreator_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            matchQuestionCreator = SingletonProvider.wrap(MatchQuestionCreator_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            kaoyanBlankQuestionCreator = SingletonProvider.wrap(KaoyanBlankQuestionCreator_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            analysisArgumentQuestionCreator = SingletonProvider.wrap(AnalysisArgumentQuestionCreator_Factory.create((ValueProvider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            keywordWritingQuestionCreator = SingletonProvider.wrap(KeywordWritingQuestionCreator_Factory.create(questionCommentStore, (ValueProvider) this.practiceUserAnswerState, baseActivity, answerSubmitter, questionStore, questionRepository, questionStateStore));
            ValueProvider questionViewCreatorProvider;
            questionViewCreator = questionViewCreatorProvider = SingletonProvider.wrap(QuestionViewCreatorImpl_Factory.create(baseActivity, questionRepository, questionStateStore));
            // Arguments are positional and match QuestionCreators_Factory.create. Several share a
            // provider type, so swapping two of them would still compile and silently route a
            // question type to the wrong creator.
            questionListProvider = SingletonProvider.wrap(QuestionCreators_Factory.create(exercise, choiceQuestionCreator, blankFillingQuestionCreator, writingQuestionCreator, multiStepNestQuestionCreator, numberRelationshipQuestionCreator, questionAnalysisStore, choiceStemQuestionCreator, questionFilter, resultSubmitter, stepFillingQuestionCreator, materialQuestionStore, sheetLoader, sketchLoader, sKetchQuestionCreator, interviewExamineQuestionCreator, matchQuestionCreator, kaoyanBlankQuestionCreator, analysisArgumentQuestionCreator, keywordWritingQuestionCreator, questionViewCreatorProvider));
            // questionGroupSolver feeds the group connector, favorites, the solution menu, the
            // favorite action bar and the recommend section of every solution page.
            ValueProvider groupSolverProvider = questionGroupSolver = SingletonProvider.wrap(PracticeEvents_Factory.create(exercise, (ValueProvider) questionDataSource));
            ValueProvider groupsConnectorProvider = materialGroupsConnector = SingletonProvider.wrap(MaterialQuestionGroupsConnector_Factory.create(questionDataProvider2, (ValueProvider) questionDataSource, questionCommentStore, groupSolverProvider));
            questionStatePresenter = SingletonProvider.wrap(ReciteQuestionComposer_Factory.create(materialQuestionComposer = SingletonProvider.wrap(MaterialQuestionComposer_Factory.create(exerciseSessionId, sheet, (ValueProvider) questionDataSource, groupsConnectorProvider, baseActivity)), baseActivity));
            // Not wrapped. Each get() returns a new SolutionComponentFactoryImpl, and all of them
            // share this component's providers. It must be assigned before solutionPresenter,
            // which receives it.
            solutionComponentFactory = new ValueProvider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    return new SolutionComponentFactoryImpl(selfBuilder);
                }
            };
            // questionEditSource combines answer state with questionDataSource. Solution pages
            // read it for the user answer, so it must exist before any solution page is built.
            ValueProvider editSourceProvider = questionEditSource = SingletonProvider.wrap(QuestionEditSource_Factory.create((ValueProvider) this.practiceUserAnswerState, (ValueProvider) questionDataSource));
            solutionPresenter = SingletonProvider.wrap(SolutionViewCreator_Factory.create(solutionComponentFactory, editSourceProvider));
            ValueProvider materialViewFactoryProvider = questionAnnotationStore = SingletonProvider.wrap(MaterialViewFactory_Factory.create(exercise, (ValueProvider) questionEditSource, questionStateStore, baseActivity));
            questionToSolutionUI = SingletonProvider.wrap(QuestionToSolutionUI_Factory.create(questionDataProvider2, (ValueProvider) this.practiceUserAnswerState, questionListProvider, (ValueProvider) questionStatePresenter, solutionPresenter, materialViewFactoryProvider));
            ValueProvider favoriteStateProvider = questionCardStore = SingletonProvider.wrap(FavoriteStateController_Factory.create(exerciseSessionId, questionIds, sessionRepository));
            favoriteUi = SingletonProvider.wrap(FavoriteUI_Factory.create(questionDataProvider2, favoriteStateProvider, baseActivity, questionGroupSolver));
            ValueProvider activityHelperProvider = practiceTimerSource = SingletonProvider.wrap(ApplicationModule_ProvideActivityHelper3Factory.create(activityContextParam, baseActivity));
            practiceStateStore = SingletonProvider.wrap(ExerciseBarController_Factory.create(exerciseSessionId, baseActivity, activityHelperProvider));
            ValueFactory solutionParamsFactory = (ValueFactory) (solutionParams = InstanceValueFactory.of(solutionParamsParam));
            // The card cache depends on the caller's solutionParams, assigned just above. A
            // solution page's question card section reads this cache.
            questionCardCache = SingletonProvider.wrap(QuestionCardCache_Factory.create(exerciseSessionId, solutionParamsFactory, exercise, questionIds, (ValueProvider) questionDataSource, (ValueProvider) questionEditSource, sessionRepository));
            pagerPosition = SingletonProvider.wrap(PagerPosition_Factory.create());
            // The caller's entry info is stored as given and read only by aiTeacherEntryUi.
            ValueFactory entryInfoFactory = (ValueFactory) (aiTeacherEntryFactory = InstanceValueFactory.of(aiTeacherEntryFactoryParam));
            ValueProvider aiTeacherEntryProvider = aiTeacherEntryUi = SingletonProvider.wrap(com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI_Factory.create(exerciseSessionId, exercise, baseActivity, pagerPosition, entryInfoFactory));
            quickAskUi = SingletonProvider.wrap(QuickAskUI_Factory.create(exerciseSessionId, exercise, questionCardCache, questionDataProvider2, pagerPosition, baseActivity, aiTeacherEntryProvider));
            // The caller's AnswerUpdateListener, stored as given and handed to the questions
            // adapter.
            practiceConfig = InstanceValueFactory.of(answerUpdateListenerParam);
            ValueProvider learnTimeProvider = learnTimeCollecter = SingletonProvider.wrap(LearnTimeCollecter_Factory.create(exerciseSessionId, baseActivity));
            // The adapter needs the question-to-solution UI, favorites, the exercise bar, quick
            // ask, the listener and the learn-time collector. All of them are assigned above.
            practiceQuestionsAdapter = SingletonProvider.wrap(PracticeQuestionsAdapter_Factory.create(questionCommentStore, (ValueProvider) questionDataSource, questionToSolutionUI, favoriteUi, practiceStateStore, quickAskUi, practiceConfig, learnTimeProvider));
            dialogManager = SingletonProvider.wrap(ApplicationModule_ProvideDialogManagerFactory.create(activityContextParam));
            reviewStore = SingletonProvider.wrap(ScratchBarHelper_Factory.create(exercise, questionDataProvider2, questionStore));
            ValueProvider solutionMenuProvider = solutionCache = SingletonProvider.wrap(SolutionMenuController_Factory.create(baseActivity, questionDataProvider2, questionGroupSolver));
            favoriteActionBarUI = SingletonProvider.wrap(FavoriteActionBarUI_Factory.create(exerciseSessionId, exercise, pagePositionController, questionCommentStore, reviewStore, favoriteUi, baseActivity, questionGroupSolver, solutionMenuProvider));
            // Assigned late because exerciseNavigator, two lines down, is its only reader.
            practiceIndexManager = InstanceValueFactory.of(practiceIndexManagerParam);
            ValueProvider extraPageProvider = practiceExtraPageProvider = SingletonProvider.wrap(PracticeExtraPageProvider_Factory.create(pagePositionController, this.practiceUserAnswerState, practiceQuestionsAdapter, baseActivity));
            // Depends on most of the graph, so it is built near the end. create() hands it out,
            // and reading it is what first builds most other singletons.
            exerciseNavigator = SingletonProvider.wrap(PracticeExerciseController_Factory.create(questionDataProvider2, pagePositionController, questionCommentStore, questionIndexUi, practiceQuestionsAdapter, dialogManager, baseActivity, (ValueProvider) favoriteActionBarUI, quickAskUi, practiceIndexManager, extraPageProvider, practiceTimer, (ValueProvider) questionEditSource, learnTimeCollecter));
            // From here to the end, the providers are read only by SolutionComponentImpl. They are
            // ready before any solution page exists, because such pages are built only through
            // solutionComponentFactory after the constructor returns.
            questionMetaCache = SingletonProvider.wrap(QuestionMetaCache_Factory.create(noteSource));
            solutionFactory = SingletonProvider.wrap(SolutionItemViewCreator_Factory.create((ValueProvider) questionEditSource));
            episodesCache = SingletonProvider.wrap(EpisodesCache_Factory.create(noteSource));
            ValueProvider memberShipProvider = memberShipState = SingletonProvider.wrap(MemberShipState_Factory.create(fragmentActivity));
            numberRelationshipEvents = SingletonProvider.wrap(NumberRelationshipEvents_Factory.create(exerciseSessionId, exercise, (ValueProvider) questionDataSource, memberShipProvider, baseActivity));
            idNamesCache = SingletonProvider.wrap(IdNamesCache_Factory.create(noteSource));
            promptDialogManager = SingletonProvider.wrap(ApplicationModule_ProvidePromptDialogManagerFactory.create(activityContextParam));
            dataCache = SingletonProvider.wrap(UserRepository_Factory.create());
        }

        /**
         * Builds the access checker on first use; SingletonProvider.wrap shares it within this
         * component.
         */
        @Override
        public ExerciseAccessChecker getSharedContext() {
            return sharedContext.get();
        }

        /**
         * The exercise controller is the top-bar decorator handed to the screen.
         */
        @Override
        public TopBarDecorator create() {
            return exerciseNavigator.get();
        }
    }

    /**
     * Creates one solution page graph per call. Each page shares the parent practice component's
     * providers.
     */
    public static final class SolutionComponentFactoryImpl implements QuestionViewProvider.Creator {
        public final PracticeComponentImpl practiceComponent;

        public SolutionComponentFactoryImpl(PracticeComponentImpl practiceComponent) {
            this.practiceComponent = practiceComponent;
        }

        @Override
        public QuestionViewProvider create(
            Solution solution,
            LifecycleOwner lifecycleProvider,
            ReportIndex reportIndex,
            View anchor,
            long questionId) {
            // anchor is not checked and may be null. The solution component stores it with
            // ofNullable.
            Preconditions2.checkNotNull(solution);
            Preconditions2.checkNotNull(lifecycleProvider);
            Preconditions2.checkNotNull(reportIndex);
            Preconditions2.checkNotNull(questionId);
            // questionId is boxed because InstanceValueFactory.of takes an object.
            return new SolutionComponentImpl(practiceComponent, reportIndex, solution, lifecycleProvider, anchor, Long.valueOf(questionId));
        }
    }

    /**
     * Per-solution graph. Only sectionsAdapter and solutionComponent are wrapped in
     * SingletonProvider. The section providers are bare factories passed into the adapter. Shared
     * state comes from practiceComponent fields, which are all set before this constructor can
     * run.
     */
    public static final class SolutionComponentImpl implements QuestionViewProvider {
        public ValueProvider<RelatedExerciseItem> relatedExerciseItem;
        public ValueProvider<KnowledgeTagSection> knowledgeTagSection;
        public ValueProvider<SolutionLinkSection> solutionLinkSection;
        public ValueProvider<SolutionFooterSection> solutionFooterSection;
        public ValueProvider<DTYSLabelItem> dtysLabelItem;
        public ValueProvider<ExerciseRecommendSection> exerciseRecommendSection;
        public ValueProvider<List<SolutionSection>> solutionSections;
        public ValueProvider<SolutionSectionsAdapter> sectionsAdapter;
        public ValueProvider<SolutionPageBuilder> solutionComponent;
        public ValueProvider<Solution> solution;
        public ValueProvider<UserAnswer> userAnswer;
        public ValueProvider<Long> questionId;
        public ValueProvider<QuestionAnalysis> questionAnalysis;
        public ValueProvider<PrimeManualUserAnswer> primeManualAnswer;
        public ValueProvider<WritingAnalysis> writingAnalysis;
        public ValueProvider<View> anchorFix;
        public ValueProvider<AnswerCardState> answerCardState;
        public ValueProvider<AnswerCardSection> answerCardSection;
        public ValueProvider<SolutionHeaderSection> solutionHeaderSection;
        public ValueProvider<LifecycleOwner> lifecycleProvider;
        public ValueProvider<SolutionItem> solutionItem;
        public ValueProvider<SolutionContentSection> solutionContentSection;
        public ValueProvider<EpisodeVideoSection> episodeVideoSection;
        public ValueProvider<SolutionSourceSection> solutionSourceSection;
        public ValueProvider<LectureEpisodeSection> lectureEpisodeSection;
        public ValueProvider<KeyPointSection> keyPointSection;
        public ValueProvider<MemberKeyPointSection> memberKeyPointSection;
        public ValueProvider<NoteSection> noteSection;
        public ValueProvider<SolutionAnalysisSection> solutionAnalysisSection;
        public ValueProvider<PrimeManualAnalysisHelper> primeManualAnalysisHelper;
        public ValueProvider<List<SolutionSection>> primeManualSections;
        public ValueProvider<QuestionCardSection> questionCardSection;
        public ValueProvider<List<SolutionSection>> questionAnalysisSections;
        public final SolutionComponentImpl selfComponent = this;
        public final PracticeComponentImpl practiceComponent;

        public SolutionComponentImpl(PracticeComponentImpl practiceComponent, ReportIndex reportIndex, Solution solutionParam, LifecycleOwner lifecycleProviderParam, View anchor, Long questionIdParam) {
            this.practiceComponent = practiceComponent;
            initialize(reportIndex, solutionParam, lifecycleProviderParam, anchor, questionIdParam);
        }

        /**
         * Same ordering rule as the practice component: a provider field must be assigned before
         * any line that passes it on.
         */
        public final void initialize(ReportIndex reportIndex, Solution solutionParam, LifecycleOwner lifecycleProviderParam, View anchor, Long questionIdParam) {
            solution = InstanceValueFactory.of(solutionParam);
            userAnswer = UserAnswer_Factory.create(practiceComponent.questionEditSource, solution);
            // questionId is assigned inline at its first use. The next two lines and several
            // sections read it afterwards.
            questionAnalysis = ReportIndex_ProvideQuestionAnalysisFactory.create(reportIndex, questionId = InstanceValueFactory.of(questionIdParam));
            primeManualAnswer = ReportIndex_ProvidePrimeManualUserAnswerFactory.create(reportIndex, questionId);
            writingAnalysis = ReportIndex_ProvideWritingAnalysisFactory.create(reportIndex, questionId);
            // ofNullable because the creator does not require an anchor view.
            anchorFix = InstanceValueFactory.ofNullable(anchor);
            // The cast keeps the concrete factory type, which AnswerCardSection_Factory takes.
            AnswerCardState_Factory answerCardStateFactory = (AnswerCardState_Factory) (answerCardState = AnswerCardState_Factory.create(solution, practiceComponent.baseActivity));
            answerCardSection = AnswerCardSection_Factory.create(solution, userAnswer, answerCardStateFactory, practiceComponent.baseActivity);
            // The header takes answerCardSection, built just above, plus the three
            // ReportIndex-derived answers and analyses.
            this.solutionHeaderSection = SolutionHeaderSection_Factory.create(practiceComponent.exerciseSessionId, practiceComponent.exercise, solution, userAnswer, practiceComponent.questionEditSource, questionAnalysis, primeManualAnswer, writingAnalysis, anchorFix, practiceComponent.questionStateStore, practiceComponent.fragmentActivity, answerCardSection);
            lifecycleProvider = InstanceValueFactory.of(lifecycleProviderParam);
            solutionItem = SolutionItem_Factory.create(practiceComponent.exerciseSessionId, solution, userAnswer, practiceComponent.questionMetaCache, practiceComponent.solutionFactory, lifecycleProvider);
            solutionContentSection = SolutionContentSection_Factory.create(solution, practiceComponent.questionStateStore);
            episodeVideoSection = EpisodeVideoSection_Factory.create(questionId, practiceComponent.episodesCache, lifecycleProvider, practiceComponent.fragmentActivity);
            solutionSourceSection = SolutionSourceSection_Factory.create(solution, practiceComponent.questionStateStore);
            lectureEpisodeSection = LectureEpisodeSection_Factory.create(practiceComponent.exerciseSessionId, questionId, practiceComponent.questionDataProvider2, practiceComponent.episodesCache, lifecycleProvider, practiceComponent.baseActivity);
            keyPointSection = KeyPointSection_Factory.create(practiceComponent.exerciseSessionId, solution, practiceComponent.solutionParams, practiceComponent.questionStateStore, practiceComponent.fragmentActivity, lifecycleProvider, practiceComponent.questionNoteCache, practiceComponent.episodesCache);
            memberKeyPointSection = MemberKeyPointSection_Factory.create(practiceComponent.exerciseSessionId, questionId, solution, practiceComponent.fragmentActivity, lifecycleProvider, practiceComponent.memberShipState, practiceComponent.questionNoteCache, practiceComponent.episodesCache, practiceComponent.numberRelationshipEvents);
            noteSection = NoteSection_Factory.create(practiceComponent.fragmentActivity, lifecycleProvider, questionId, solution, practiceComponent.exerciseSessionId, practiceComponent.questionNoteCache, practiceComponent.episodesCache);
            solutionAnalysisSection = SolutionAnalysisSection_Factory.create(solution, practiceComponent.questionStateStore);
            // The helper must exist before primeManualSections, which takes it through the typed
            // local.
            PrimeManualAnalysisHelper_Factory analysisHelperFactory = (PrimeManualAnalysisHelper_Factory) (this.primeManualAnalysisHelper = PrimeManualAnalysisHelper_Factory.create(primeManualAnswer, questionAnalysis, practiceComponent.questionStateStore));
            primeManualSections = PrimeManualSections_Factory.create(primeManualAnswer, analysisHelperFactory, practiceComponent.questionStateStore);
            questionCardSection = QuestionCardSection_Factory.create(practiceComponent.exerciseSessionId, questionId, practiceComponent.questionCardCache, lifecycleProvider);
            questionAnalysisSections = QuestionAnalysisSections_Factory.create(questionAnalysis);
            relatedExerciseItem = RelatedExerciseItem_Factory.create(practiceComponent.exerciseSessionId, practiceComponent.sheet, questionId, practiceComponent.questionEditSource, practiceComponent.practiceAnswerStore, practiceComponent.sessionRepository, lifecycleProvider, practiceComponent.questionDataProvider2);
            knowledgeTagSection = KnowledgeTagSection_Factory.create(practiceComponent.exerciseSessionId, solution, practiceComponent.questionDataProvider2, practiceComponent.idNamesCache, lifecycleProvider, practiceComponent.fragmentActivity, practiceComponent.promptDialogManager);
            solutionLinkSection = SolutionLinkSection_Factory.create(practiceComponent.exerciseSessionId, solution, practiceComponent.fragmentActivity);
            solutionFooterSection = SolutionFooterSection_Factory.create(solution);
            dtysLabelItem = DTYSLabelItem_Factory.create(practiceComponent.exerciseSessionId, practiceComponent.exercise, solution, lifecycleProvider, practiceComponent.memberShipState, practiceComponent.questionStateStore);
            exerciseRecommendSection = ExerciseRecommendSection_Factory.create(practiceComponent.exerciseSessionId, questionId, practiceComponent.questionDataProvider2, practiceComponent.questionNoteCache, lifecycleProvider, practiceComponent.practiceAnswerStore, practiceComponent.questionGroupSolver);
            // Arguments are positional and match SolutionSections_Factory.create. The order of the
            // section providers here decides nothing by itself, but a swap between same-typed
            // sections would still compile.
            SolutionSections_Factory sectionsFactory = (SolutionSections_Factory) (solutionSections = SolutionSections_Factory.create(practiceComponent.questionStateStore, solution, practiceComponent.solutionParams, solutionContentSection, episodeVideoSection, solutionSourceSection, lectureEpisodeSection, keyPointSection, memberKeyPointSection, noteSection, solutionAnalysisSection, primeManualSections, questionCardSection, questionAnalysisSections, relatedExerciseItem, knowledgeTagSection, solutionLinkSection, solutionFooterSection, dtysLabelItem, exerciseRecommendSection));
            // sectionsAdapter is assigned inside the argument list. The header and solutionItem
            // are passed separately from the sections list.
            solutionComponent = SingletonProvider.wrap(SolutionPageBuilder_Factory.create(sectionsAdapter = SingletonProvider.wrap(SolutionSectionsAdapter_Factory.create(this.solutionHeaderSection, solutionItem, sectionsFactory)), practiceComponent.dataCache, practiceComponent.fragmentActivity));
        }

        /**
         * Builds the page on first call; SingletonProvider.wrap shares it for this solution
         * component.
         */
        @Override
        public SolutionPageBuilder getQuestionView() {
            return solutionComponent.get();
        }
    }
}
