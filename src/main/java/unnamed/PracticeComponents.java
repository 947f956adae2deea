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
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class PracticeComponents {

    /**
     * One shared absent Optional behind a raw provider. Every field that needs "no value" points
     * at this same instance, so it is created once per process, not once per component.
     */
    public static final Provider absentOptional = InstanceFactory.create(Optional.absent());

    /**
     * Returns the shared absent provider untyped, so callers can assign it to any Optional-typed
     * provider field without a cast.
     */
    public static Provider absentProvider() {
        return absentOptionalProvider();
    }

    /**
     * The unchecked conversion to any T works because an absent Optional never holds a value of T.
     * Every call returns the same object, so nothing can tell two uses apart.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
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
     * nine go through Preconditions.checkNotNull before any provider is wired.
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
            // Each argument passes through Preconditions.checkNotNull here, before
            // PracticeComponentImpl stores it in an InstanceValueFactory.
            Preconditions.checkNotNull(activityContextParam);
            Preconditions.checkNotNull(exerciseFeaturesModuleParam);
            Preconditions.checkNotNull(exerciseSessionId);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(practiceIndexManager);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(answerUpdateListener);
            Preconditions.checkNotNull(questionAuth);
            Preconditions.checkNotNull(aiSolutionEntryInfo);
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
        public Provider<ExerciseAccessChecker> sharedContext;
        public Provider<String> exerciseSessionId;
        public Provider<Exercise> exercise;
        public Provider<DataService> questionDataProvider;
        public Provider<DataService> questionDataProvider2;
        public Provider<PagePositionController> pagePositionController;
        public Provider<Sheet> sheet;
        public Provider<ChapterQuestionSuite2> questionCommentStore;
        public Provider<BaseActivity> baseActivity;
        public Provider<QuestionIndexUI> questionIndexUi;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ViewModelStoreOwner> sessionRepository;
        public Provider<QuestionAuth> questionAuth;
        public Provider<ExerciseData> questionDataSource;
        public Provider<PracticeTimer> practiceTimer;
        public Provider<PracticeUserAnswerState> practiceUserAnswerState;
        public Provider<PracticeEventSource> practiceEventSource;
        public Provider<OptionExcludeStorage> optionExcludeStorage;
        public Provider<NoteSource> noteSource;
        public Provider<DataMap<Long, Note>> questionNoteCache;
        public Provider<ResultLauncher> practiceAnswerStore;
        public Provider<BooleanFlag> questionFeatureSource;
        public Provider<UbbMarkProcessorFactory> questionStateStore;
        public Provider<ImagePreviewPresenter> answerStore;
        public Provider<MaterialViewProvider> questionRepository;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreator;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public Provider<ClickTrackingWrapper> questionStore;
        public Provider<Optional<ExerciseFeature>> exerciseFeature;
        public Provider<Activity> activity;
        public Provider<OcrCameraLauncher> answerStateStore;
        public Provider<SubjectExerciseEvents> subjectExerciseEvents;
        public Provider<WritingAnswerHandler> answerSubmitter;
        public Provider<WritingInputUI> writingInputUI;
        public Provider<WritingQuestionCreator> writingQuestionCreator;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;
        public Provider<KeyboardUI> keyboardUI;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;
        public Provider<QuestionAnswerSaver> questionCreatorRegistry;
        public Provider<PickArgumentQuestionRenderer> questionAnalysisStore;
        public Provider<ChoiceStemQuestionCreator> choiceStemQuestionCreator;
        public Provider<YanyuQuestionViewFactory2> questionFilter;
        public Provider<MaterialChoiceQuestionCreator> resultSubmitter;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreator;
        public Provider<QuestionViewCreator> materialQuestionStore;
        public Provider<LinkUpQuestionViewFactory> sheetLoader;
        public Provider<MultiStageQuestionViewFactory> sketchLoader;
        public Provider<SKetchQuestionCreator> sKetchQuestionCreator;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public Provider<MatchQuestionCreator> matchQuestionCreator;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public Provider<QuestionViewCreatorImpl> questionViewCreator;
        public Provider<QuestionCreators> questionListProvider;
        public Provider<PracticeEvents> questionGroupSolver;
        public Provider<MaterialQuestionGroupsConnector> materialGroupsConnector;
        public Provider<MaterialQuestionComposer> materialQuestionComposer;
        public Provider<ReciteQuestionComposer> questionStatePresenter;
        public Provider<QuestionViewProvider.Creator> solutionComponentFactory;
        public Provider<QuestionEditSource> questionEditSource;
        public Provider<SolutionViewCreator> solutionPresenter;
        public Provider<MaterialViewFactory> questionAnnotationStore;
        public Provider<QuestionToSolutionUI> questionToSolutionUI;
        public Provider<FavoriteStateController> questionCardStore;
        public Provider<FavoriteUI> favoriteUi;
        public Provider<ActivityHelper3> practiceTimerSource;
        public Provider<ExerciseBarController> practiceStateStore;
        public Provider<SolutionParams> solutionParams;
        public Provider<DataMap<Long, QuestionCard>> questionCardCache;
        public Provider<StateSupplier<Integer>> pagerPosition;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryFactory;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUi;
        public Provider<QuickAskUI> quickAskUi;
        public Provider<AnswerUpdateListener> practiceConfig;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public Provider<PracticeQuestionsAdapter> practiceQuestionsAdapter;
        public Provider<DialogManager> dialogManager;
        public Provider<ScratchBarHelper> reviewStore;
        public Provider<SolutionMenuController> solutionCache;
        public Provider<FavoriteActionBarUI> favoriteActionBarUI;
        public Provider<PracticeIndexManager> practiceIndexManager;
        public Provider<PracticeExtraPageProvider> practiceExtraPageProvider;
        public Provider<PracticeExerciseController> exerciseNavigator;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaCache;
        public Provider<SolutionItem.ViewCreator> solutionFactory;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesCache;
        public Provider<MemberShipState> memberShipState;
        public Provider<NumberRelationshipEvents> numberRelationshipEvents;
        public Provider<DataMap<Long, List<IdName>>> idNamesCache;
        public Provider<DialogManager> promptDialogManager;
        public Provider<UserRepository> dataCache;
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
            sharedContext = DoubleCheck.provider(ExerciseAccessChecker_Factory.create());
            exerciseSessionId = InstanceFactory.create(exerciseSessionIdParam);
            // The cast keeps a ValueFactory-typed local alongside the typed field. Both refer to
            // the same provider.
            ValueFactory exerciseFactory = (ValueFactory) (exercise = InstanceFactory.create(exerciseParam));
            // The inner assignment fills questionDataProvider first. questionDataProvider2 is then
            // built on top of it, and most later consumers take questionDataProvider2.
            questionDataProvider2 = DoubleCheck.provider(ExerciseFeaturesModule_ProvideWrappedDataServiceFactory.create(exerciseFeaturesModuleParam, questionDataProvider = DoubleCheck.provider(ExerciseFeaturesModule_ProvideDataServiceFactory.create(exerciseFeaturesModuleParam, exerciseSessionId, exerciseFactory))));
            pagePositionController = DoubleCheck.provider(PagePositionController_Factory.create());
            // sheet is assigned inline here, built from exercise. questionIndexUi and
            // materialQuestionComposer read it later.
            questionCommentStore = DoubleCheck.provider(ChapterQuestionSuite2_Factory.create(sheet = DoubleCheck.provider(Sheet_Factory.create(exercise))));
            // baseActivity is the bare ApplicationModule factory with no SingletonProvider around
            // it, unlike fragmentActivity and activity below. The local keeps its concrete type
            // for QuestionIndexUI_Factory.
            ApplicationModule_ProvideActivityFactory baseActivityFactory = (ApplicationModule_ProvideActivityFactory) (baseActivity = ApplicationModule_ProvideActivityFactory.create(activityContextParam));
            questionIndexUi = DoubleCheck.provider(QuestionIndexUI_Factory.create(sheet, questionCommentStore, pagePositionController, baseActivityFactory));
            // The practice component supplies no preloaded question list. optionalQuestions is
            // always the shared absent provider here, so questionIds is built from exercise and
            // that absent value.
            Provider optionalQuestionsProvider = this.optionalQuestions = PracticeComponents.absentProvider();
            questionIds = DoubleCheck.provider(QuestionIds_Factory.create(exercise, optionalQuestionsProvider));
            // fragmentActivity is assigned inside the argument list. It must exist before
            // sessionRepository, and later before questionStateStore and the solution sections.
            sessionRepository = DoubleCheck.provider(ApplicationModule_ProvideHostActivityFactory.create(activityContextParam, fragmentActivity = DoubleCheck.provider(ApplicationModule_ProvideFragmentActivityFactory.create(activityContextParam))));
            ValueFactory questionAuthFactory = (ValueFactory) (questionAuth = InstanceFactory.create(questionAuthParam));
            questionDataSource = DoubleCheck.provider(ExerciseData_Factory.create(exerciseSessionId, questionIds, exercise, sessionRepository, questionAuthFactory));
            // practiceTimer is created inline because PracticeUserAnswerState_Factory takes it.
            // ImagePreviewPresenter at the next step and exerciseNavigator read the same field.
            this.practiceUserAnswerState = DoubleCheck.provider(PracticeUserAnswerState_Factory.create(practiceTimer = DoubleCheck.provider(PracticeTimer_Factory.create(pagePositionController, baseActivity)), sessionRepository));
            Provider eventSourceProvider = practiceEventSource = DoubleCheck.provider(PracticeEventSource_Factory.create());
            optionExcludeStorage = DoubleCheck.provider(OptionExcludeStorage_Factory.create(exercise, eventSourceProvider, baseActivity));
            questionNoteCache = DoubleCheck.provider(QuestionNoteCache_Factory.create(noteSource = DoubleCheck.provider(NoteSource_Factory.create(exerciseSessionId, questionIds, sessionRepository))));
            practiceAnswerStore = DoubleCheck.provider(ApplicationModule_ProvideResultLauncherFactory.create(activityContextParam));
            Provider featureSourceProvider = questionFeatureSource = DoubleCheck.provider(BooleanFlag_Factory.create());
            // questionStateStore pulls in the wrapped data service, notes, the result launcher and
            // the flag. Every question creator and most solution sections take it, so it must stay
            // above all of them.
            questionStateStore = DoubleCheck.provider(UbbMarkProcessorFactory_Factory.create(exerciseSessionId, fragmentActivity, questionDataProvider2, questionNoteCache, practiceAnswerStore, featureSourceProvider));
            Provider answerStoreProvider = answerStore = DoubleCheck.provider(ImagePreviewPresenter_Factory.create(exerciseSessionId, (Provider) practiceTimer, practiceAnswerStore, baseActivity));
            Provider questionRepositoryProvider = questionRepository = DoubleCheck.provider(MaterialViewProvider_Factory.create(exercise, baseActivity, questionStateStore, answerStoreProvider));
            choiceQuestionCreator = DoubleCheck.provider(ChoiceQuestionCreator_Factory.create(exerciseSessionId, questionCommentStore, (Provider) this.practiceUserAnswerState, optionExcludeStorage, baseActivity, questionRepositoryProvider, questionStateStore, answerStore));
            blankFillingQuestionCreator = DoubleCheck.provider(BlankFillingQuestionCreator_Factory.create(exerciseSessionId, questionCommentStore, (Provider) this.practiceUserAnswerState, baseActivity, questionRepository, questionStateStore));
            questionStore = DoubleCheck.provider(ClickFilterWrapper_Factory.create());
            // Always absent in this component, so the OCR launcher below is wired with no
            // ExerciseFeature.
            exerciseFeature = PracticeComponents.absentProvider();
            Provider activityProvider = activity = DoubleCheck.provider(ApplicationModule_ProvideAndroidActivityFactory.create(activityContextParam));
            // Not wrapped in SingletonProvider. The writing answer handler and the writing input
            // UI each receive this bare factory.
            answerStateStore = ExerciseArgsModule_ProvideOcrLauncherFactory.create(exerciseSessionId, exercise, exerciseFeature, practiceAnswerStore, activityProvider);
            Provider subjectEventsProvider = subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEvents_Factory.create(exercise, questionIds, (Provider) this.practiceUserAnswerState, baseActivity));
            // Writing answers need subjectExerciseEvents, questionDataSource, the user answer
            // state and the OCR launcher. All four must already be assigned here.
            Provider answerSubmitterProvider = answerSubmitter = DoubleCheck.provider(WritingAnswerHandler_Factory.create(exerciseSessionId, exercise, baseActivity, subjectEventsProvider, (Provider) questionDataSource, (Provider) this.practiceUserAnswerState, answerStateStore));
            Provider writingInputProvider = writingInputUI = DoubleCheck.provider(WritingInputUI_Factory.create(exerciseSessionId, exercise, baseActivity, (Provider) this.practiceUserAnswerState, questionStore, answerStateStore, answerSubmitterProvider));
            writingQuestionCreator = DoubleCheck.provider(WritingQuestionCreator_Factory.create(exerciseSessionId, questionCommentStore, (Provider) this.practiceUserAnswerState, baseActivity, writingInputProvider, questionRepository, questionStateStore));
            multiStepNestQuestionCreator = DoubleCheck.provider(MultiStepNestQuestionCreator_Factory.create(exerciseSessionId, questionCommentStore, baseActivity, questionRepository, (Provider) this.practiceUserAnswerState));
            Provider keyboardProvider = keyboardUI = DoubleCheck.provider(KeyboardUI_Factory.create(baseActivity));
            numberRelationshipQuestionCreator = DoubleCheck.provider(NumberRelationshipQuestionCreator_Factory.create(questionCommentStore, (Provider) this.practiceUserAnswerState, (Provider) questionDataSource, baseActivity, questionRepository, keyboardProvider));
            // questionCreatorRegistry is filled here. The creators from here to
            // keywordWritingQuestionCreator all take it, so it must stay above them.
            Provider answerSaverProvider = questionCreatorRegistry = DoubleCheck.provider(QuestionAnswerSaver_Factory.create(questionCommentStore, (Provider) this.practiceUserAnswerState));
            questionAnalysisStore = DoubleCheck.provider(PickArgumentQuestionRenderer_Factory.create(exercise, (Provider) this.practiceUserAnswerState, answerSaverProvider, questionStateStore, baseActivity));
            choiceStemQuestionCreator = DoubleCheck.provider(ChoiceStemQuestionCreator_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            questionFilter = DoubleCheck.provider(YanyuQuestionViewFactory2_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            resultSubmitter = DoubleCheck.provider(MaterialChoiceQuestionCreator_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, baseActivity, questionRepository, questionStateStore));
            stepFillingQuestionCreator = DoubleCheck.provider(StepFillingQuestionCreator_Factory.create(exercise, (Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            materialQuestionStore = DoubleCheck.provider(QuestionViewCreator_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sheetLoader = DoubleCheck.provider(LinkUpQuestionViewFactory_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sketchLoader = DoubleCheck.provider(MultiStageQuestionViewFactory_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity, questionStateStore));
            sKetchQuestionCreator = DoubleCheck.provider(SKetchQuestionCreator_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            interviewExamineQuestionCreator = DoubleCheck.provider(InterviewExamineQuestionCreator_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            matchQuestionCreator = DoubleCheck.provider(MatchQuestionCreator_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            kaoyanBlankQuestionCreator = DoubleCheck.provider(KaoyanBlankQuestionCreator_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionStateStore, baseActivity));
            analysisArgumentQuestionCreator = DoubleCheck.provider(AnalysisArgumentQuestionCreator_Factory.create((Provider) this.practiceUserAnswerState, questionCreatorRegistry, questionRepository, baseActivity));
            keywordWritingQuestionCreator = DoubleCheck.provider(KeywordWritingQuestionCreator_Factory.create(questionCommentStore, (Provider) this.practiceUserAnswerState, baseActivity, answerSubmitter, questionStore, questionRepository, questionStateStore));
            Provider questionViewCreatorProvider;
            questionViewCreator = questionViewCreatorProvider = DoubleCheck.provider(QuestionViewCreatorImpl_Factory.create(baseActivity, questionRepository, questionStateStore));
            // Arguments are positional and match QuestionCreators_Factory.create. Several share a
            // provider type, so swapping two of them would still compile and silently route a
            // question type to the wrong creator.
            questionListProvider = DoubleCheck.provider(QuestionCreators_Factory.create(exercise, choiceQuestionCreator, blankFillingQuestionCreator, writingQuestionCreator, multiStepNestQuestionCreator, numberRelationshipQuestionCreator, questionAnalysisStore, choiceStemQuestionCreator, questionFilter, resultSubmitter, stepFillingQuestionCreator, materialQuestionStore, sheetLoader, sketchLoader, sKetchQuestionCreator, interviewExamineQuestionCreator, matchQuestionCreator, kaoyanBlankQuestionCreator, analysisArgumentQuestionCreator, keywordWritingQuestionCreator, questionViewCreatorProvider));
            // questionGroupSolver feeds the group connector, favorites, the solution menu, the
            // favorite action bar and the recommend section of every solution page.
            Provider groupSolverProvider = questionGroupSolver = DoubleCheck.provider(PracticeEvents_Factory.create(exercise, (Provider) questionDataSource));
            Provider groupsConnectorProvider = materialGroupsConnector = DoubleCheck.provider(MaterialQuestionGroupsConnector_Factory.create(questionDataProvider2, (Provider) questionDataSource, questionCommentStore, groupSolverProvider));
            questionStatePresenter = DoubleCheck.provider(ReciteQuestionComposer_Factory.create(materialQuestionComposer = DoubleCheck.provider(MaterialQuestionComposer_Factory.create(exerciseSessionId, sheet, (Provider) questionDataSource, groupsConnectorProvider, baseActivity)), baseActivity));
            // Not wrapped. Each get() returns a new SolutionComponentFactoryImpl, and all of them
            // share this component's providers. It must be assigned before solutionPresenter,
            // which receives it.
            solutionComponentFactory = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    return new SolutionComponentFactoryImpl(selfBuilder);
                }
            };
            // questionEditSource combines answer state with questionDataSource. Solution pages
            // read it for the user answer, so it must exist before any solution page is built.
            Provider editSourceProvider = questionEditSource = DoubleCheck.provider(QuestionEditSource_Factory.create((Provider) this.practiceUserAnswerState, (Provider) questionDataSource));
            solutionPresenter = DoubleCheck.provider(SolutionViewCreator_Factory.create(solutionComponentFactory, editSourceProvider));
            Provider materialViewFactoryProvider = questionAnnotationStore = DoubleCheck.provider(MaterialViewFactory_Factory.create(exercise, (Provider) questionEditSource, questionStateStore, baseActivity));
            questionToSolutionUI = DoubleCheck.provider(QuestionToSolutionUI_Factory.create(questionDataProvider2, (Provider) this.practiceUserAnswerState, questionListProvider, (Provider) questionStatePresenter, solutionPresenter, materialViewFactoryProvider));
            Provider favoriteStateProvider = questionCardStore = DoubleCheck.provider(FavoriteStateController_Factory.create(exerciseSessionId, questionIds, sessionRepository));
            favoriteUi = DoubleCheck.provider(FavoriteUI_Factory.create(questionDataProvider2, favoriteStateProvider, baseActivity, questionGroupSolver));
            Provider activityHelperProvider = practiceTimerSource = DoubleCheck.provider(ApplicationModule_ProvideActivityHelper3Factory.create(activityContextParam, baseActivity));
            practiceStateStore = DoubleCheck.provider(ExerciseBarController_Factory.create(exerciseSessionId, baseActivity, activityHelperProvider));
            ValueFactory solutionParamsFactory = (ValueFactory) (solutionParams = InstanceFactory.create(solutionParamsParam));
            // The card cache depends on the caller's solutionParams, assigned just above. A
            // solution page's question card section reads this cache.
            questionCardCache = DoubleCheck.provider(QuestionCardCache_Factory.create(exerciseSessionId, solutionParamsFactory, exercise, questionIds, (Provider) questionDataSource, (Provider) questionEditSource, sessionRepository));
            pagerPosition = DoubleCheck.provider(PagerPosition_Factory.create());
            // The caller's entry info is stored as given and read only by aiTeacherEntryUi.
            ValueFactory entryInfoFactory = (ValueFactory) (aiTeacherEntryFactory = InstanceFactory.create(aiTeacherEntryFactoryParam));
            Provider aiTeacherEntryProvider = aiTeacherEntryUi = DoubleCheck.provider(com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI_Factory.create(exerciseSessionId, exercise, baseActivity, pagerPosition, entryInfoFactory));
            quickAskUi = DoubleCheck.provider(QuickAskUI_Factory.create(exerciseSessionId, exercise, questionCardCache, questionDataProvider2, pagerPosition, baseActivity, aiTeacherEntryProvider));
            // The caller's AnswerUpdateListener, stored as given and handed to the questions
            // adapter.
            practiceConfig = InstanceFactory.create(answerUpdateListenerParam);
            Provider learnTimeProvider = learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecter_Factory.create(exerciseSessionId, baseActivity));
            // The adapter needs the question-to-solution UI, favorites, the exercise bar, quick
            // ask, the listener and the learn-time collector. All of them are assigned above.
            practiceQuestionsAdapter = DoubleCheck.provider(PracticeQuestionsAdapter_Factory.create(questionCommentStore, (Provider) questionDataSource, questionToSolutionUI, favoriteUi, practiceStateStore, quickAskUi, practiceConfig, learnTimeProvider));
            dialogManager = DoubleCheck.provider(ApplicationModule_ProvideDialogManagerFactory.create(activityContextParam));
            reviewStore = DoubleCheck.provider(ScratchBarHelper_Factory.create(exercise, questionDataProvider2, questionStore));
            Provider solutionMenuProvider = solutionCache = DoubleCheck.provider(SolutionMenuController_Factory.create(baseActivity, questionDataProvider2, questionGroupSolver));
            favoriteActionBarUI = DoubleCheck.provider(FavoriteActionBarUI_Factory.create(exerciseSessionId, exercise, pagePositionController, questionCommentStore, reviewStore, favoriteUi, baseActivity, questionGroupSolver, solutionMenuProvider));
            // Assigned late because exerciseNavigator, two lines down, is its only reader.
            practiceIndexManager = InstanceFactory.create(practiceIndexManagerParam);
            Provider extraPageProvider = practiceExtraPageProvider = DoubleCheck.provider(PracticeExtraPageProvider_Factory.create(pagePositionController, this.practiceUserAnswerState, practiceQuestionsAdapter, baseActivity));
            // Depends on most of the graph, so it is built near the end. create() hands it out,
            // and reading it is what first builds most other singletons.
            exerciseNavigator = DoubleCheck.provider(PracticeExerciseController_Factory.create(questionDataProvider2, pagePositionController, questionCommentStore, questionIndexUi, practiceQuestionsAdapter, dialogManager, baseActivity, (Provider) favoriteActionBarUI, quickAskUi, practiceIndexManager, extraPageProvider, practiceTimer, (Provider) questionEditSource, learnTimeCollecter));
            // From here to the end, the providers are read only by SolutionComponentImpl. They are
            // ready before any solution page exists, because such pages are built only through
            // solutionComponentFactory after the constructor returns.
            questionMetaCache = DoubleCheck.provider(QuestionMetaCache_Factory.create(noteSource));
            solutionFactory = DoubleCheck.provider(SolutionItemViewCreator_Factory.create((Provider) questionEditSource));
            episodesCache = DoubleCheck.provider(EpisodesCache_Factory.create(noteSource));
            Provider memberShipProvider = memberShipState = DoubleCheck.provider(MemberShipState_Factory.create(fragmentActivity));
            numberRelationshipEvents = DoubleCheck.provider(NumberRelationshipEvents_Factory.create(exerciseSessionId, exercise, (Provider) questionDataSource, memberShipProvider, baseActivity));
            idNamesCache = DoubleCheck.provider(IdNamesCache_Factory.create(noteSource));
            promptDialogManager = DoubleCheck.provider(ApplicationModule_ProvidePromptDialogManagerFactory.create(activityContextParam));
            dataCache = DoubleCheck.provider(UserRepository_Factory.create());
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
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(lifecycleProvider);
            Preconditions.checkNotNull(reportIndex);
            Preconditions.checkNotNull(questionId);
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
        public Provider<RelatedExerciseItem> relatedExerciseItem;
        public Provider<KnowledgeTagSection> knowledgeTagSection;
        public Provider<SolutionLinkSection> solutionLinkSection;
        public Provider<SolutionFooterSection> solutionFooterSection;
        public Provider<DTYSLabelItem> dtysLabelItem;
        public Provider<ExerciseRecommendSection> exerciseRecommendSection;
        public Provider<List<SolutionSection>> solutionSections;
        public Provider<SolutionSectionsAdapter> sectionsAdapter;
        public Provider<SolutionPageBuilder> solutionComponent;
        public Provider<Solution> solution;
        public Provider<UserAnswer> userAnswer;
        public Provider<Long> questionId;
        public Provider<QuestionAnalysis> questionAnalysis;
        public Provider<PrimeManualUserAnswer> primeManualAnswer;
        public Provider<WritingAnalysis> writingAnalysis;
        public Provider<View> anchorFix;
        public Provider<AnswerCardState> answerCardState;
        public Provider<AnswerCardSection> answerCardSection;
        public Provider<SolutionHeaderSection> solutionHeaderSection;
        public Provider<LifecycleOwner> lifecycleProvider;
        public Provider<SolutionItem> solutionItem;
        public Provider<SolutionContentSection> solutionContentSection;
        public Provider<EpisodeVideoSection> episodeVideoSection;
        public Provider<SolutionSourceSection> solutionSourceSection;
        public Provider<LectureEpisodeSection> lectureEpisodeSection;
        public Provider<KeyPointSection> keyPointSection;
        public Provider<MemberKeyPointSection> memberKeyPointSection;
        public Provider<NoteSection> noteSection;
        public Provider<SolutionAnalysisSection> solutionAnalysisSection;
        public Provider<PrimeManualAnalysisHelper> primeManualAnalysisHelper;
        public Provider<List<SolutionSection>> primeManualSections;
        public Provider<QuestionCardSection> questionCardSection;
        public Provider<List<SolutionSection>> questionAnalysisSections;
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
            solution = InstanceFactory.create(solutionParam);
            userAnswer = UserAnswer_Factory.create(practiceComponent.questionEditSource, solution);
            // questionId is assigned inline at its first use. The next two lines and several
            // sections read it afterwards.
            questionAnalysis = ReportIndex_ProvideQuestionAnalysisFactory.create(reportIndex, questionId = InstanceFactory.create(questionIdParam));
            primeManualAnswer = ReportIndex_ProvidePrimeManualUserAnswerFactory.create(reportIndex, questionId);
            writingAnalysis = ReportIndex_ProvideWritingAnalysisFactory.create(reportIndex, questionId);
            // ofNullable because the creator does not require an anchor view.
            anchorFix = InstanceFactory.createNullable(anchor);
            // The cast keeps the concrete factory type, which AnswerCardSection_Factory takes.
            AnswerCardState_Factory answerCardStateFactory = (AnswerCardState_Factory) (answerCardState = AnswerCardState_Factory.create(solution, practiceComponent.baseActivity));
            answerCardSection = AnswerCardSection_Factory.create(solution, userAnswer, answerCardStateFactory, practiceComponent.baseActivity);
            // The header takes answerCardSection, built just above, plus the three
            // ReportIndex-derived answers and analyses.
            this.solutionHeaderSection = SolutionHeaderSection_Factory.create(practiceComponent.exerciseSessionId, practiceComponent.exercise, solution, userAnswer, practiceComponent.questionEditSource, questionAnalysis, primeManualAnswer, writingAnalysis, anchorFix, practiceComponent.questionStateStore, practiceComponent.fragmentActivity, answerCardSection);
            lifecycleProvider = InstanceFactory.create(lifecycleProviderParam);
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
            solutionComponent = DoubleCheck.provider(SolutionPageBuilder_Factory.create(sectionsAdapter = DoubleCheck.provider(SolutionSectionsAdapter_Factory.create(this.solutionHeaderSection, solutionItem, sectionsFactory)), practiceComponent.dataCache, practiceComponent.fragmentActivity));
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
