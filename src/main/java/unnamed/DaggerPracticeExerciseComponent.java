/*
 * Builds the object graph for a practice exercise page. Factory checks seven caller inputs and
 * constructs PracticeComponentImpl, whose initialize fills every provider field from those inputs;
 * create() then returns the page layout. Each solution page gets its own nested graph: the parent
 * exposes a provider of SolutionComponentBuilder objects, each builder collects a Solution, an id,
 * a LifecycleOwner and an optional SolutionViewModule, and build() yields a SolutionComponentImpl
 * that reads shared parent providers through its component field. Dependencies are passed as
 * Provider references into factory create calls, so the order of assignments inside each
 * initialize matters.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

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
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.MemberShipState;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeExtraPageProvider;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeQuestionsAdapter;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeTimer;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeUserAnswerState;
import com.vallenix.android.split.exercise.objective.exercise.practice.favorite.FavoriteActionBarUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.AnalysisArgumentQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.BlankFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.ChoiceQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.InterviewExamineQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.KaoyanBlankQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.KeywordWritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.LegacyQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.ManualSubmitQuestionUIComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.MatchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.MaterialQuestionComposer;
import com.vallenix.android.split.exercise.objective.exercise.questions.MultiStepNestQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.SKetchQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.StepFillingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.WritingQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.KeyboardUI;
import com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.NumberRelationshipQuestionCreator;
import com.vallenix.android.split.exercise.objective.exercise.recite.QuestionToSolutionUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.split.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.question.common.ExerciseFeature;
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
 * Generated dependency graph for the practice exercise page and its solution sub-graph.
 */
public final class DaggerPracticeExerciseComponent {
    /**
     * One static provider shared by every component instance. It always yields the same
     * Optional.absent() value, so bindings that this graph never supplies (the question list and
     * the exercise feature) resolve to an absent Optional rather than to null.
     */
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed entry used by initialize when assigning to Optional-typed fields; it only defers
     * to absentOptionalProvider, so both return the same provider object.
     */
    public static Provider absentProvider() {
        return absentOptionalProvider();
    }

    /**
     * The unchecked cast from the raw static field holds for any T because the held value is
     * absent and contains no element; every caller, whatever T, receives the identical provider.
     */
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * Public entry point. Each call returns a new Factory, which holds no state, so the returned
     * builder can create any number of independent practice components.
     */
    public static PracticeExerciseComponent.PracticeComponentBuilder factory() {
        return new Factory();
    }

    /**
     * One provider per binding of the practice page. The fields are public so the nested
     * SolutionComponentImpl can read them directly through its component reference; all of them
     * are null until initialize has run, and nothing reassigns them afterwards.
     */
    public static final class PracticeComponentImpl implements PracticeExerciseComponent {
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public Provider<KeyedLoader<Long, QuestionMeta>> questionMetaLoaderProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<SolutionAccuracyItem.AccuracyViewFactory> accuracyViewFactoryProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<KeyedLoader<Long, Map<Integer, Episode>>> episodeLoaderProvider;
        public Provider<Activity> activityProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<ExerciseFeatureUI> exerciseFeatureUIProvider;
        public Provider<MemberGuideUI> memberGuideUIProvider;
        public Provider<WritingInputHelper> writingInputHelperProvider;
        public Provider<KeyedLoader<Long, List<IdName>>> keypointsLoaderProvider;
        public Provider<AnswerDraftCache> answerDraftCacheProvider;
        public Provider<SolutionViewPool> solutionViewPoolProvider;
        public Provider<WritingQuestionCreator> writingQuestionCreatorProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public Provider<KeyboardUI> keyboardUIProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public Provider<QuestionAnswerUpdater> questionAnswerUpdaterProvider;
        public Provider<SubjectiveQuestionCreator> subjectiveQuestionCreatorProvider;
        public Provider<ShortAnswerQuestionCreator> shortAnswerQuestionCreatorProvider;
        public Provider<ExpressionQuestionCreator> expressionQuestionCreatorProvider;
        public Provider<ListQuestionCreator> listQuestionCreatorProvider;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public Provider<DrawingQuestionCreator> drawingQuestionCreatorProvider;
        public Provider<JudgeQuestionCreator> judgeQuestionCreatorProvider;
        public Provider<MultiInputQuestionCreator> multiInputQuestionCreatorProvider;
        public Provider<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public Provider<MatchQuestionCreator> matchQuestionCreatorProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public Provider<LegacyQuestionCreator> legacyQuestionCreatorProvider;
        public Provider<ExerciseContext> exerciseContextProvider;
        public Provider<UnsupportedQuestionViewCreator> unsupportedQuestionViewCreatorProvider;
        public Provider<PracticePagerState> practicePagerStateProvider;
        public Provider<QuestionCreatorRouter> questionCreatorRouterProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<MaterialQuestionComposer> materialQuestionComposerProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<ManualSubmitQuestionUIComposer> manualSubmitQuestionUIComposerProvider;
        public Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider;
        public Provider<CompositeQuestionComposer> compositeQuestionComposerProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<SolutionComponent.Builder> solutionComponentBuilderProvider;
        public Provider<QuestionIndexUI> questionIndexUIProvider;
        public Provider<ExerciseAnswerState> exerciseAnswerStateProvider;
        /**
         * Backed by the course string given to the constructor; most factories in both graphs take
         * it as their first argument.
         */
        public Provider<String> courseProvider;
        public Provider<SolutionPageCreator.Factory> solutionPageCreatorFactoryProvider;
        /**
         * Always absent in this graph; questionIdsProvider receives it next to the exercise.
         */
        public Provider<Optional<List<Question>>> questionsProvider;
        public Provider<QuestionToSolutionUI> questionToSolutionUIProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<FavoriteStore> favoriteStoreProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        /**
         * Typed h1j as it stands. Filled from the activity context module and
         * fragmentActivityProvider, and handed to QuestionViewModel, PracticeUserAnswerState,
         * QuestionDataRepository, FavoriteStore, the question card loader and, in the solution
         * graph, RelatedExerciseItem.
         */
        public Provider<h1j> viewModelStoreOwnerProvider;
        public Provider<NoticeUI> noticeUIProvider;
        public Provider<QuestionViewModel> questionViewModelProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<PracticeTimer> practiceTimerProvider;
        public Provider<KeyedLoader<Long, QuestionCard>> questionCardLoaderProvider;
        public Provider<PracticeUserAnswerState> practiceUserAnswerStateProvider;
        public Provider<ValueHolder<Integer>> intValueHolderProvider;
        public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        /**
         * Built from the course module, course and exercise; its only consumer is
         * exerciseApiProvider, which every other part uses instead.
         */
        public Provider<ExerciseApi> baseExerciseApiProvider;
        public Provider<AnswerCallback> answerCallbackProvider;
        public Provider<ExerciseApi> exerciseApiProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<QuestionDataRepository> questionDataRepositoryProvider;
        public Provider<PracticeQuestionsAdapter> practiceQuestionsAdapterProvider;
        public Provider<KeyedLoader<Long, Note>> noteLoaderProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<ActivityNavigator> activityNavigatorProvider;
        public Provider<DraftSaver> draftSaverProvider;
        public Provider<NoteUI> noteUIProvider;
        public Provider<FavoriteActionBarUI> favoriteActionBarUIProvider;
        public Provider<PracticeActionUI> practiceActionUIProvider;
        public Provider<PracticeIndexManager> practiceIndexManagerProvider;
        public Provider<QuestionViewBinder> questionViewBinderProvider;
        public Provider<PracticeExtraPageProvider> practiceExtraPageProviderProvider;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public Provider<PracticeExerciseLayout> practiceExerciseLayoutProvider;
        /**
         * Field initializers run before the constructor body, so this reference is already set
         * when initialize creates the anonymous builder provider that captures it.
         */
        public final PracticeComponentImpl component = this;

        /**
         * All work is delegated to initialize. The arguments are not checked here; Factory.create
         * rejects nulls before calling this constructor.
         */
        public PracticeComponentImpl(ActivityContext fbAndroidModule, CourseModule courseModule, String course,
                Exercise exercise, PracticeIndexManager practiceIndexManager, SolutionParams solutionParams,
                AnswerCallback answerCallback) {
            initialize(fbAndroidModule, courseModule, course, exercise, practiceIndexManager, solutionParams,
                    answerCallback);
        }

        /**
         * Each factory receives the current value of the provider fields it depends on, not a
         * later lookup, so a field must be assigned before any line that passes it; moving a line
         * above its inputs would hand a null Provider to that factory. Providers wrapped in
         * DoubleCheck.provider are scoped to this component and reuse one instance per get;
         * InstanceFactory providers return the argument they were given; the few unwrapped factory
         * providers run their factory on every get.
         */
        public final void initialize(ActivityContext fbAndroidModule, CourseModule courseModule, String course,
                Exercise exercise, PracticeIndexManager practiceIndexManager, SolutionParams solutionParams,
                AnswerCallback answerCallback) {
            // Neither has inputs. The pager state is shared by the question index UI, the timer,
            // the favorite action bar, the extra page provider and the layout, so all of them hold
            // the same instance.
            exerciseContextProvider = DoubleCheck.provider(ExerciseContext_Factory.create());
            practicePagerStateProvider = DoubleCheck.provider(PracticePagerState_Factory.create());
            // The exercise argument is the root binding: the Sheet is derived from it and the
            // ChapterQuestionSuite from the Sheet, which fixes the order of these three lines.
            exerciseProvider = InstanceFactory.create(exercise);
            sheetProvider = DoubleCheck.provider(ProvideSheetFactory.create(exerciseProvider));
            chapterQuestionSuiteProvider = DoubleCheck.provider(ProvideChapterQuestionSuiteFactory.create(sheetProvider));
            // Left unwrapped, so each get asks the module again; it is passed to nearly every
            // factory below.
            baseActivityProvider = ProvideBaseActivityFactory.create(fbAndroidModule);
            questionIndexUIProvider = DoubleCheck.provider(QuestionIndexUI_Factory.create(sheetProvider, chapterQuestionSuiteProvider,
                    practicePagerStateProvider, baseActivityProvider));
            courseProvider = InstanceFactory.create(course);
            // The question list is never bound here, so the question ids are built from the
            // exercise with an absent list.
            questionsProvider = absentProvider();
            questionIdsProvider = DoubleCheck.provider(ProvideQuestionIdsFactory.create(exerciseProvider, questionsProvider));
            fragmentActivityProvider = DoubleCheck.provider(ProvideFragmentActivityFactory.create(fbAndroidModule));
            // Needs fragmentActivityProvider, which therefore has to be assigned on the line
            // before.
            viewModelStoreOwnerProvider = DoubleCheck.provider(
                    ProvideViewModelStoreOwnerFactory.create(fbAndroidModule, fragmentActivityProvider));
            questionViewModelProvider = DoubleCheck.provider(QuestionViewModel_Factory.create(courseProvider, questionIdsProvider,
                    exerciseProvider, viewModelStoreOwnerProvider));
            // The timer must exist before PracticeUserAnswerState, which takes it as its first
            // input.
            practiceTimerProvider = DoubleCheck.provider(
                    PracticeTimer_Factory.create(practicePagerStateProvider, baseActivityProvider));
            practiceUserAnswerStateProvider = DoubleCheck.provider(
                    PracticeUserAnswerState_Factory.create(practiceTimerProvider, viewModelStoreOwnerProvider));
            optionExcludeStorageProvider = DoubleCheck.provider(
                    OptionExcludeStorage_Factory.create(exerciseProvider, baseActivityProvider));
            // The base API is built first because exerciseApiProvider wraps it through the same
            // course module.
            baseExerciseApiProvider = DoubleCheck.provider(
                    ProvideBaseExerciseApiFactory.create(courseModule, courseProvider, exerciseProvider));
            exerciseApiProvider = DoubleCheck.provider(ProvideExerciseApiFactory.create(courseModule, baseExerciseApiProvider));
            // One repository for the course and question ids over the view model store owner; the
            // note loader here and the question meta, episode and keypoint loaders at the end all
            // read from it.
            questionDataRepositoryProvider = DoubleCheck.provider(QuestionDataRepository_Factory.create(courseProvider,
                    questionIdsProvider, viewModelStoreOwnerProvider));
            noteLoaderProvider = DoubleCheck.provider(ProvideNoteLoaderFactory.create(questionDataRepositoryProvider));
            activityNavigatorProvider = DoubleCheck.provider(ProvideActivityNavigatorFactory.create(fbAndroidModule));
            // NoteUI and PracticeActionUI must exist before QuestionViewBinder, which takes both;
            // the binder is then shared by most question creators.
            noteUIProvider = DoubleCheck.provider(NoteUI_Factory.create(courseProvider, fragmentActivityProvider, exerciseApiProvider,
                    noteLoaderProvider, activityNavigatorProvider));
            practiceActionUIProvider = DoubleCheck.provider(PracticeActionUI_Factory.create(courseProvider, practiceTimerProvider,
                    activityNavigatorProvider, baseActivityProvider));
            questionViewBinderProvider = DoubleCheck.provider(QuestionViewBinder_Factory.create(exerciseProvider, baseActivityProvider,
                    noteUIProvider, practiceActionUIProvider));
            // Takes the most collaborators of all creators, including OptionExcludeStorage, which
            // no other binding receives.
            choiceQuestionCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreator_Factory.create(courseProvider,
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, optionExcludeStorageProvider,
                    baseActivityProvider, questionViewBinderProvider, noteUIProvider, practiceActionUIProvider));
            blankFillingQuestionCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreator_Factory.create(courseProvider,
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, baseActivityProvider,
                    questionViewBinderProvider));
            // Its only consumer is WritingInputHelper, assigned a few lines below.
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEvents_Factory.create(exerciseProvider,
                    questionIdsProvider, practiceUserAnswerStateProvider, baseActivityProvider));
            // Absent here as well, so ExerciseFeatureUI is built with an absent exercise feature.
            exerciseFeatureProvider = absentProvider();
            activityProvider = DoubleCheck.provider(ProvideActivityFactory.create(fbAndroidModule));
            // Unwrapped, so each get runs its factory; its only consumer in this graph is
            // writingInputHelperProvider.
            exerciseFeatureUIProvider = ExerciseFeatureUI_Factory.create(courseProvider, exerciseProvider,
                    exerciseFeatureProvider, activityNavigatorProvider, activityProvider);
            writingInputHelperProvider = DoubleCheck.provider(WritingInputHelper_Factory.create(courseProvider, exerciseProvider,
                    baseActivityProvider, subjectExerciseEventsProvider, questionIdsProvider, questionViewModelProvider,
                    practiceUserAnswerStateProvider, exerciseFeatureUIProvider));
            // Has no inputs. The writing creator, the keyword-writing creator and DraftSaver all
            // hold this one cache instance, so drafts stored through one are seen by the others.
            answerDraftCacheProvider = DoubleCheck.provider(AnswerDraftCache_Factory.create());
            writingQuestionCreatorProvider = DoubleCheck.provider(WritingQuestionCreator_Factory.create(exerciseProvider,
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, baseActivityProvider,
                    writingInputHelperProvider, answerDraftCacheProvider, questionViewBinderProvider));
            multiStepNestQuestionCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreator_Factory.create(courseProvider,
                    chapterQuestionSuiteProvider, baseActivityProvider, questionViewBinderProvider,
                    practiceUserAnswerStateProvider));
            // Only the number relationship creator receives this keyboard.
            keyboardUIProvider = DoubleCheck.provider(KeyboardUI_Factory.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = DoubleCheck.provider(NumberRelationshipQuestionCreator_Factory.create(
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, questionViewModelProvider,
                    baseActivityProvider, questionViewBinderProvider, keyboardUIProvider));
            // Joins the question suite and the user answer state; it is handed to the subjective,
            // short answer, expression, list, step filling, drawing, judge, multi input, sketch,
            // interview, match, kaoyan blank and analysis argument creators, so it must be
            // assigned before all of them.
            questionAnswerUpdaterProvider = DoubleCheck.provider(
                    QuestionAnswerUpdater_Factory.create(chapterQuestionSuiteProvider, practiceUserAnswerStateProvider));
            subjectiveQuestionCreatorProvider = DoubleCheck.provider(SubjectiveQuestionCreator_Factory.create(exerciseProvider,
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, noteUIProvider,
                    baseActivityProvider));
            shortAnswerQuestionCreatorProvider = DoubleCheck.provider(ShortAnswerQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            expressionQuestionCreatorProvider = DoubleCheck.provider(ExpressionQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            listQuestionCreatorProvider = DoubleCheck.provider(ListQuestionCreator_Factory.create(practiceUserAnswerStateProvider,
                    questionAnswerUpdaterProvider, baseActivityProvider, questionViewBinderProvider));
            stepFillingQuestionCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreator_Factory.create(exerciseProvider,
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, noteUIProvider,
                    baseActivityProvider));
            drawingQuestionCreatorProvider = DoubleCheck.provider(DrawingQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            judgeQuestionCreatorProvider = DoubleCheck.provider(JudgeQuestionCreator_Factory.create(practiceUserAnswerStateProvider,
                    questionAnswerUpdaterProvider, questionViewBinderProvider, baseActivityProvider));
            multiInputQuestionCreatorProvider = DoubleCheck.provider(MultiInputQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            sketchQuestionCreatorProvider = DoubleCheck.provider(SKetchQuestionCreator_Factory.create(practiceUserAnswerStateProvider,
                    questionAnswerUpdaterProvider, questionViewBinderProvider, baseActivityProvider));
            interviewExamineQuestionCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            matchQuestionCreatorProvider = DoubleCheck.provider(MatchQuestionCreator_Factory.create(practiceUserAnswerStateProvider,
                    questionAnswerUpdaterProvider, noteUIProvider, baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, noteUIProvider,
                    baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            keywordWritingQuestionCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreator_Factory.create(
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, baseActivityProvider,
                    writingInputHelperProvider, answerDraftCacheProvider, questionViewBinderProvider));
            // Needs only the exercise and the activity, unlike the other creators, which also take
            // the answer state.
            legacyQuestionCreatorProvider = DoubleCheck.provider(
                    LegacyQuestionCreator_Factory.create(exerciseProvider, baseActivityProvider));
            unsupportedQuestionViewCreatorProvider = DoubleCheck.provider(
                    UnsupportedQuestionViewCreator_Factory.create(baseActivityProvider, questionViewBinderProvider));
            // Receives the exercise plus a Provider for every creator assigned above, ending with
            // the legacy and unsupported fallbacks; holding providers rather than instances lets
            // it decide when each creator is obtained. Every creator line must therefore come
            // before this one.
            questionCreatorRouterProvider = DoubleCheck.provider(QuestionCreatorRouter_Factory.create(exerciseProvider,
                    choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider,
                    multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider,
                    subjectiveQuestionCreatorProvider, shortAnswerQuestionCreatorProvider,
                    expressionQuestionCreatorProvider, listQuestionCreatorProvider, stepFillingQuestionCreatorProvider,
                    drawingQuestionCreatorProvider, judgeQuestionCreatorProvider, multiInputQuestionCreatorProvider,
                    sketchQuestionCreatorProvider, interviewExamineQuestionCreatorProvider,
                    matchQuestionCreatorProvider, kaoyanBlankQuestionCreatorProvider,
                    analysisArgumentQuestionCreatorProvider, keywordWritingQuestionCreatorProvider,
                    legacyQuestionCreatorProvider, unsupportedQuestionViewCreatorProvider));
            // The same MaterialQuestionComposer instance goes both to
            // ManualSubmitQuestionUIComposer and, directly, to CompositeQuestionComposer.
            materialQuestionComposerProvider = DoubleCheck.provider(MaterialQuestionComposer_Factory.create(courseProvider,
                    sheetProvider, questionViewModelProvider, baseActivityProvider));
            manualSubmitQuestionUIComposerProvider = DoubleCheck.provider(ManualSubmitQuestionUIComposer_Factory.create(
                    materialQuestionComposerProvider, baseActivityProvider));
            compositeQuestionComposerProvider = DoubleCheck.provider(CompositeQuestionComposer_Factory.create(
                    materialQuestionComposerProvider, manualSubmitQuestionUIComposerProvider, baseActivityProvider));
            // Each get() hands out a fresh builder for a solution sub-graph bound to this component
            solutionComponentBuilderProvider = new Provider<SolutionComponent.Builder>() {
                // Each call returns a new builder because a builder keeps mutable per-solution
                // inputs; sharing one across pages would mix those inputs.
                @Override
                public SolutionComponent.Builder get() {
                    return new SolutionComponentBuilder(component);
                }
            };
            // Combines the user answer state with the question view model; the solution page
            // creator factory, the question card loader, the layout and the solution graph's
            // user-answer lookup all read it, so it precedes them.
            exerciseAnswerStateProvider = DoubleCheck.provider(ExerciseAnswerState_Factory.create(practiceUserAnswerStateProvider,
                    questionViewModelProvider));
            // Holds the builder provider, so it can start a separate solution graph for each page
            // it creates.
            solutionPageCreatorFactoryProvider = DoubleCheck.provider(SolutionPageCreatorFactory_Factory.create(
                    solutionComponentBuilderProvider, exerciseAnswerStateProvider));
            // The only consumer of both the question creator router and the composite composer,
            // bringing them together with the solution page creator factory.
            questionToSolutionUIProvider = DoubleCheck.provider(QuestionToSolutionUI_Factory.create(practiceUserAnswerStateProvider,
                    questionCreatorRouterProvider, compositeQuestionComposerProvider,
                    solutionPageCreatorFactoryProvider));
            favoriteStoreProvider = DoubleCheck.provider(FavoriteStore_Factory.create(courseProvider, questionIdsProvider,
                    viewModelStoreOwnerProvider));
            favoriteUIProvider = DoubleCheck.provider(
                    FavoriteUI_Factory.create(exerciseApiProvider, favoriteStoreProvider, baseActivityProvider));
            noticeUIProvider = DoubleCheck.provider(NoticeUI_Factory.create(courseProvider, baseActivityProvider));
            // The caller's SolutionParams; read by the question card loader here and by
            // EpisodeItem and the solution item list in each solution graph.
            solutionParamsProvider = InstanceFactory.create(solutionParams);
            questionCardLoaderProvider = DoubleCheck.provider(ProvideQuestionCardLoaderFactory.create(courseProvider,
                    solutionParamsProvider, exerciseProvider, questionIdsProvider, questionViewModelProvider,
                    exerciseAnswerStateProvider, viewModelStoreOwnerProvider));
            // Has no inputs; QuickAskUI is its only consumer.
            intValueHolderProvider = DoubleCheck.provider(ProvideIntValueHolderFactory.create());
            quickAskUIProvider = DoubleCheck.provider(QuickAskUI_Factory.create(courseProvider, exerciseProvider,
                    questionCardLoaderProvider, exerciseApiProvider, intValueHolderProvider, baseActivityProvider));
            // The caller's callback, passed only to PracticeQuestionsAdapter.
            answerCallbackProvider = InstanceFactory.create(answerCallback);
            learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecter_Factory.create(courseProvider, baseActivityProvider));
            // Assembled after the question-to-solution UI, favorite UI, notice UI, quick ask UI,
            // callback and learn-time collector, all of which it takes.
            practiceQuestionsAdapterProvider = DoubleCheck.provider(PracticeQuestionsAdapter_Factory.create(
                    chapterQuestionSuiteProvider, questionViewModelProvider, questionToSolutionUIProvider,
                    favoriteUIProvider, noticeUIProvider, quickAskUIProvider, answerCallbackProvider,
                    learnTimeCollecterProvider));
            dialogManagerProvider = DoubleCheck.provider(ProvideDialogManagerFactory.create(fbAndroidModule));
            // Joins the exercise, the API and the shared draft cache; FavoriteActionBarUI is its
            // only consumer.
            draftSaverProvider = DoubleCheck.provider(
                    DraftSaver_Factory.create(exerciseProvider, exerciseApiProvider, answerDraftCacheProvider));
            favoriteActionBarUIProvider = DoubleCheck.provider(FavoriteActionBarUI_Factory.create(courseProvider, exerciseProvider,
                    practicePagerStateProvider, chapterQuestionSuiteProvider, draftSaverProvider, favoriteUIProvider,
                    baseActivityProvider));
            // The caller's index manager, read only by the layout.
            practiceIndexManagerProvider = InstanceFactory.create(practiceIndexManager);
            practiceExtraPageProviderProvider = DoubleCheck.provider(PracticeExtraPageProvider_Factory.create(
                    practicePagerStateProvider, practiceUserAnswerStateProvider, practiceQuestionsAdapterProvider,
                    baseActivityProvider));
            // The root of the page, returned by create(); it depends on the providers above, so it
            // comes after all of them.
            practiceExerciseLayoutProvider = DoubleCheck.provider(PracticeExerciseLayout_Factory.create(practicePagerStateProvider,
                    chapterQuestionSuiteProvider, questionIndexUIProvider, practiceQuestionsAdapterProvider,
                    dialogManagerProvider, baseActivityProvider, favoriteActionBarUIProvider, quickAskUIProvider,
                    practiceIndexManagerProvider, practiceExtraPageProviderProvider, practiceTimerProvider,
                    exerciseAnswerStateProvider, learnTimeCollecterProvider));
            // From here on the providers feed no part of this graph; only SolutionComponentImpl
            // reads them. A solution graph must therefore be built only after initialize has
            // returned, or these fields would still be null.
            questionMetaLoaderProvider = DoubleCheck.provider(ProvideQuestionMetaLoaderFactory.create(questionDataRepositoryProvider));
            accuracyViewFactoryProvider = DoubleCheck.provider(AccuracyViewFactory_Factory.create());
            episodeLoaderProvider = DoubleCheck.provider(ProvideEpisodeLoaderFactory.create(questionDataRepositoryProvider));
            // Must precede MemberGuideUI, which takes it together with the question view model.
            memberShipStateProvider = DoubleCheck.provider(MemberShipState_Factory.create(fragmentActivityProvider));
            memberGuideUIProvider = DoubleCheck.provider(MemberGuideUI_Factory.create(courseProvider, exerciseProvider,
                    questionViewModelProvider, memberShipStateProvider, baseActivityProvider));
            keypointsLoaderProvider = DoubleCheck.provider(ProvideKeypointsLoaderFactory.create(questionDataRepositoryProvider));
            // One pool for this component; getComponent hands the same pool to every solution
            // graph built from it.
            solutionViewPoolProvider = DoubleCheck.provider(SolutionViewPool_Factory.create());
        }

        @Override
        public ExerciseContext exerciseContext() {
            // Returns the ExerciseContext scoped to this component, the same instance on each
            // call.
            return exerciseContextProvider.get();
        }

        @Override
        public ExercisePage create() {
            // The first call builds the layout and its whole dependency chain; later calls return
            // that same layout.
            return practiceExerciseLayoutProvider.get();
        }
    }

    /**
     * One graph per solution page. It holds its own inputs (solution, id, lifecycle owner, module)
     * and reaches parent bindings through component. Unlike the parent, most providers here are
     * left unwrapped and run their factory on each get; only viewProvider and
     * solutionAdapterProvider are wrapped.
     */
    public static final class SolutionComponentImpl implements SolutionComponent {
        /**
         * Built from the question analysis only; one of the inputs of solutionItemsProvider.
         */
        public Provider<List<BaseSolutionItem>> analysisItemsProvider;
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointSectionRender> keypointSectionRenderProvider;
        public Provider<LawSectionDelegate> lawSectionDelegateProvider;
        public Provider<SolutionTagItem> solutionTagItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<QuestionNoteItem> questionNoteItemProvider;
        /**
         * The aggregate list: it takes almost every item provider of this graph, including
         * analysisItemsProvider and manualAnalysisItemsProvider.
         */
        public Provider<List<BaseSolutionItem>> solutionItemsProvider;
        public Provider<SolutionAdapter> solutionAdapterProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> idProvider;
        public Provider<QuestionAnalysis> questionAnalysisProvider;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<Answer> answerProvider;
        public Provider<View> viewProvider;
        public Provider<SolutionOptionView> solutionOptionViewProvider;
        public Provider<NumberSolutionPresenter> numberSolutionPresenterProvider;
        public Provider<SolutionItemFactory> solutionItemFactoryProvider;
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<SolutionAccuracyItem> solutionAccuracyItemProvider;
        public Provider<SolutionDetail> solutionDetailProvider;
        public Provider<EpisodeVideoItem> episodeVideoItemProvider;
        public Provider<SolutionSourceItem> solutionSourceItemProvider;
        public Provider<LiveEpisodeItem> liveEpisodeItemProvider;
        public Provider<EpisodeItem> episodeItemProvider;
        public Provider<MemberEpisodeItem> memberEpisodeItemProvider;
        public Provider<EpisodeListItem> episodeListItemProvider;
        public Provider<SolutionSummaryItem> solutionSummaryItemProvider;
        public Provider<ManualAnalysisItem> manualAnalysisItemProvider;
        public Provider<List<BaseSolutionItem>> manualAnalysisItemsProvider;
        public Provider<SpuInfo> spuInfoProvider;
        public final SolutionComponentImpl solutionComponent = this;
        /**
         * The owning practice graph; set before initialize because initialize reads its provider
         * fields.
         */
        public final PracticeComponentImpl component;

        public SolutionComponentImpl(PracticeComponentImpl component, SolutionViewModule repository,
                Solution solution, Long id, LifecycleOwner lifecycleProvider) {
            // Assigned first because initialize, called next, dereferences this field throughout.
            this.component = component;
            initialize(repository, solution, id, lifecycleProvider);
        }

        public final void initialize(SolutionViewModule repository, Solution solution, Long id,
                LifecycleOwner lifecycleProvider) {
            // Solution and id become fixed instances; the user answer is looked up from the
            // parent's exercise answer state for this solution, and the answer is then derived
            // from that user answer.
            solutionProvider = InstanceFactory.create(solution);
            userAnswerProvider = ProvideUserAnswerFactory.create(component.exerciseAnswerStateProvider,
                    solutionProvider);
            idProvider = InstanceFactory.create(id);
            // These three are derived from the module and the id: question analysis, prime manual
            // user answer and writing analysis. The module is the one set on the builder or the
            // default that build() creates.
            questionAnalysisProvider = QuestionAnalysisFactory.create(repository, idProvider);
            primeManualUserAnswerProvider = PrimeManualAnswerProvider.create(repository, idProvider);
            writingAnalysisProvider = WritingAnalysisProvider.create(repository, idProvider);
            answerProvider = ProvideAnswerFactory.create(userAnswerProvider);
            // Wrapped, so the single view is shared by solutionItemFactoryProvider and by the Lazy
            // that getComponent hands out.
            viewProvider = DoubleCheck.provider(ProvidedViewFactory.create(component.courseProvider, component.exerciseProvider,
                    solutionProvider, answerProvider, component.sheetProvider, component.noteUIProvider,
                    component.exerciseApiProvider, component.activityProvider));
            // Option view, then number presenter, then item factory: each line takes the provider
            // of the one before.
            solutionOptionViewProvider = SolutionFactory2.create(solutionProvider, component.baseActivityProvider);
            numberSolutionPresenterProvider = SolutionPresenterFactory4.create(solutionProvider, userAnswerProvider,
                    solutionOptionViewProvider, component.baseActivityProvider);
            solutionItemFactoryProvider = AnalysisPresenterFactory.create(solutionProvider, userAnswerProvider,
                    questionAnalysisProvider, primeManualUserAnswerProvider, writingAnalysisProvider, viewProvider,
                    component.noteUIProvider, component.fragmentActivityProvider, numberSolutionPresenterProvider);
            // The caller's lifecycle owner, handed to the accuracy, episode, spu info, related
            // exercise, keypoint, label and note items.
            lifecycleOwnerProvider = InstanceFactory.create(lifecycleProvider);
            solutionAccuracyItemProvider = SolutionDataFactory2.create(component.courseProvider, solutionProvider,
                    userAnswerProvider, component.questionMetaLoaderProvider, component.accuracyViewFactoryProvider,
                    lifecycleOwnerProvider);
            solutionDetailProvider = SolutionDetailFactory.create(solutionProvider, component.noteUIProvider);
            // This and the three next episode items all read the parent's single episode loader.
            episodeVideoItemProvider = EpisodeVideoItem_Factory.create(idProvider, component.episodeLoaderProvider,
                    lifecycleOwnerProvider, component.fragmentActivityProvider);
            solutionSourceItemProvider = SolutionSourceItem_Factory.create(solutionProvider, component.noteUIProvider);
            liveEpisodeItemProvider = LiveEpisodeItem_Factory.create(component.courseProvider, idProvider,
                    component.exerciseApiProvider, component.episodeLoaderProvider, lifecycleOwnerProvider,
                    component.baseActivityProvider);
            episodeItemProvider = EpisodeItem_Factory.create(component.courseProvider, solutionProvider,
                    component.solutionParamsProvider, component.fragmentActivityProvider, lifecycleOwnerProvider,
                    component.episodeLoaderProvider);
            memberEpisodeItemProvider = MemberEpisodeItem_Factory.create(component.courseProvider, idProvider,
                    component.fragmentActivityProvider, lifecycleOwnerProvider, component.memberShipStateProvider,
                    component.episodeLoaderProvider, component.memberGuideUIProvider);
            episodeListItemProvider = EpisodeListItem_Factory.create(component.fragmentActivityProvider,
                    lifecycleOwnerProvider, idProvider, component.episodeLoaderProvider);
            solutionSummaryItemProvider = SolutionFactory.create(solutionProvider, component.noteUIProvider);
            // The single manual analysis item is built first, because the manual analysis item
            // list takes its provider.
            manualAnalysisItemProvider = ManualAnalysisFactory.create(primeManualUserAnswerProvider,
                    questionAnalysisProvider, component.noteUIProvider);
            manualAnalysisItemsProvider = ProvideManualAnalysisItemsFactory.create(primeManualUserAnswerProvider,
                    manualAnalysisItemProvider, component.noteUIProvider);
            spuInfoProvider = SpuInfoFactory.create(component.courseProvider, idProvider,
                    component.questionCardLoaderProvider, lifecycleOwnerProvider);
            analysisItemsProvider = ProvideAnalysisItemsFactory.create(questionAnalysisProvider);
            relatedExerciseItemProvider = RelatedExerciseItem_Factory.create(component.courseProvider,
                    component.sheetProvider, idProvider, component.exerciseAnswerStateProvider,
                    component.activityNavigatorProvider, component.viewModelStoreOwnerProvider,
                    lifecycleOwnerProvider);
            keypointSectionRenderProvider = KeypointSectionRender_Factory.create(component.courseProvider,
                    solutionProvider, component.keypointsLoaderProvider, lifecycleOwnerProvider,
                    component.fragmentActivityProvider);
            lawSectionDelegateProvider = LawSectionDelegate_Factory.create(component.courseProvider, solutionProvider,
                    component.fragmentActivityProvider);
            solutionTagItemProvider = SolutionTagItem_Factory.create(solutionProvider);
            dtysLabelItemProvider = DTYSLabelItem_Factory.create(component.courseProvider, solutionProvider,
                    lifecycleOwnerProvider, component.memberShipStateProvider, component.noteUIProvider);
            questionNoteItemProvider = QuestionNoteItem_Factory.create(component.courseProvider, idProvider,
                    component.exerciseApiProvider, component.noteLoaderProvider, lifecycleOwnerProvider,
                    component.activityNavigatorProvider);
            // Depends on nearly every item provider above, so it comes after them; being
            // unwrapped, each get runs its factory anew.
            solutionItemsProvider = ProvideSolutionItemsFactory.create(component.noteUIProvider, solutionProvider,
                    component.solutionParamsProvider, solutionDetailProvider, episodeVideoItemProvider,
                    solutionSourceItemProvider, liveEpisodeItemProvider, episodeItemProvider,
                    memberEpisodeItemProvider, episodeListItemProvider, solutionSummaryItemProvider,
                    manualAnalysisItemsProvider, spuInfoProvider, analysisItemsProvider, relatedExerciseItemProvider,
                    keypointSectionRenderProvider, lawSectionDelegateProvider, solutionTagItemProvider,
                    dtysLabelItemProvider, questionNoteItemProvider);
            // Wrapped: one adapter per solution graph, built from the item factory, the accuracy
            // item and the item list.
            solutionAdapterProvider = DoubleCheck.provider(SolutionAdapter_Factory.create(solutionItemFactoryProvider,
                    solutionAccuracyItemProvider, solutionItemsProvider));
        }

        @Override
        public SolutionContent getComponent() {
            // Each call creates a new SolutionContent, but with this graph's single adapter, the
            // parent's shared view pool, a Lazy over viewProvider that builds the view only when
            // first asked and then reuses it, and the fragment activity.
            return new SolutionContent(solutionAdapterProvider.get(), component.solutionViewPoolProvider.get(),
                    DoubleCheck.lazy(viewProvider), component.fragmentActivityProvider.get());
        }
    }

    /**
     * Collects inputs through setters, with the parent fixed at construction; solution, id and
     * lifecycle owner are required, the module is optional.
     */
    public static final class SolutionComponentBuilder implements SolutionComponent.Builder {
        public Solution solution;
        public Long id;
        public LifecycleOwner lifecycleProvider;
        public SolutionViewModule repository;
        public final PracticeComponentImpl component;

        /**
         * Each builder comes from the parent's builder provider and stays bound to that parent.
         */
        public SolutionComponentBuilder(PracticeComponentImpl component) {
            this.component = component;
        }

        @Override
        public SolutionComponent build() {
            // Each missing required input makes build throw IllegalStateException naming the
            // missing type; nothing is constructed in that case.
            Preconditions.checkBuilderRequirement(solution, Solution.class);
            Preconditions.checkBuilderRequirement(id, Long.class);
            Preconditions.checkBuilderRequirement(lifecycleProvider, LifecycleOwner.class);
            // The default module is stored in the field, so a second build from the same builder
            // reuses this module.
            if (repository == null) {
                repository = new SolutionViewModule();
            }
            // Each call creates a new solution graph; a builder can be built again after its
            // setters are called again.
            return new SolutionComponentImpl(component, repository, solution, id, lifecycleProvider);
        }

        @Override
        public SolutionComponentBuilder setSolutionMeta(LifecycleOwner w) {
            // Despite the method name, this stores the lifecycle owner; null is rejected at once
            // with NullPointerException.
            this.lifecycleProvider = Preconditions.checkNotNull(w);
            return this;
        }

        @Override
        public SolutionComponentBuilder setExerciseId(long id) {
            // The primitive argument is boxed, so this check never fails; the id stays required,
            // and build fails if this setter was never called.
            this.id = Preconditions.checkNotNull(id);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionSource(SolutionViewModule pke1) {
            // Optional; replaces the default module that build would otherwise create.
            this.repository = Preconditions.checkNotNull(pke1);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolution(Solution solution) {
            // Required; null is rejected here rather than at build time.
            this.solution = Preconditions.checkNotNull(solution);
            return this;
        }
    }

    /**
     * Stateless implementation of the practice builder; one instance can create many components.
     */
    public static final class Factory implements PracticeExerciseComponent.PracticeComponentBuilder {
        @Override
        public PracticeExerciseComponent create(ActivityContext fbAndroidModule, CourseModule courseModule,
                String str, Exercise exercise, PracticeIndexManager practiceIndexManager,
                SolutionParams solutionParams, AnswerCallback answerCallback) {
            // All seven inputs are checked before construction, so a null fails with
            // NullPointerException before any provider exists; str is the course string.
            Preconditions.checkNotNull(fbAndroidModule);
            Preconditions.checkNotNull(courseModule);
            Preconditions.checkNotNull(str);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(practiceIndexManager);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(answerCallback);
            return new PracticeComponentImpl(fbAndroidModule, courseModule, str, exercise, practiceIndexManager,
                    solutionParams, answerCallback);
        }

        public Factory() {}
    }
}
