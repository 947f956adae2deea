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
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

/**
 * Generated dependency graph for the practice exercise page and its solution sub-graph.
 */
public final class DaggerPracticeExerciseComponent {
    /**
     * One absent-Optional provider is shared by every binding in this graph that has no value to
     * supply.
     */
    public static final ecd ABSENT_OPTIONAL_PROVIDER = mp7.a(Optional.absent());

    /**
     * Raw-typed alias for absentOptionalProvider(), so it can be assigned to a provider field of
     * any Optional type.
     */
    public static ecd absentProvider() {
        return absentOptionalProvider();
    }

    /**
     * Hands out the same raw instance for every element type T. The unchecked conversion holds
     * because an absent Optional never yields a T.
     */
    public static <T> ecd<Optional<T>> absentOptionalProvider() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * Each call returns a new Factory, and each Factory.create builds an independent practice
     * graph that shares no fields with any other.
     */
    public static PracticeExerciseComponent.PracticeComponentBuilder factory() {
        return new Factory();
    }

    /**
     * Graph for the practice page. initialize assigns every provider field. The fields are public
     * so that SolutionComponentImpl can wire its own bindings to them through its parent
     * reference.
     */
    public static final class PracticeComponentImpl implements PracticeExerciseComponent {
        public ecd<BlankFillingQuestionCreator> blankFillingQuestionCreatorProvider;
        public ecd<KeyedLoader<Long, QuestionMeta>> questionMetaLoaderProvider;
        public ecd<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public ecd<SolutionAccuracyItem.AccuracyViewFactory> accuracyViewFactoryProvider;
        public ecd<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public ecd<KeyedLoader<Long, Map<Integer, Episode>>> episodeLoaderProvider;
        public ecd<Activity> activityProvider;
        public ecd<MemberShipState> memberShipStateProvider;
        public ecd<ExerciseFeatureUI> exerciseFeatureUIProvider;
        public ecd<MemberGuideUI> memberGuideUIProvider;
        public ecd<WritingInputHelper> writingInputHelperProvider;
        public ecd<KeyedLoader<Long, List<IdName>>> keypointsLoaderProvider;
        public ecd<AnswerDraftCache> answerDraftCacheProvider;
        public ecd<SolutionViewPool> solutionViewPoolProvider;
        public ecd<WritingQuestionCreator> writingQuestionCreatorProvider;
        public ecd<MultiStepNestQuestionCreator> multiStepNestQuestionCreatorProvider;
        public ecd<KeyboardUI> keyboardUIProvider;
        public ecd<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreatorProvider;
        public ecd<QuestionAnswerUpdater> questionAnswerUpdaterProvider;
        public ecd<SubjectiveQuestionCreator> subjectiveQuestionCreatorProvider;
        public ecd<ShortAnswerQuestionCreator> shortAnswerQuestionCreatorProvider;
        public ecd<ExpressionQuestionCreator> expressionQuestionCreatorProvider;
        public ecd<ListQuestionCreator> listQuestionCreatorProvider;
        public ecd<StepFillingQuestionCreator> stepFillingQuestionCreatorProvider;
        public ecd<DrawingQuestionCreator> drawingQuestionCreatorProvider;
        public ecd<JudgeQuestionCreator> judgeQuestionCreatorProvider;
        public ecd<MultiInputQuestionCreator> multiInputQuestionCreatorProvider;
        public ecd<SKetchQuestionCreator> sketchQuestionCreatorProvider;
        public ecd<InterviewExamineQuestionCreator> interviewExamineQuestionCreatorProvider;
        public ecd<MatchQuestionCreator> matchQuestionCreatorProvider;
        public ecd<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreatorProvider;
        public ecd<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreatorProvider;
        public ecd<KeywordWritingQuestionCreator> keywordWritingQuestionCreatorProvider;
        public ecd<LegacyQuestionCreator> legacyQuestionCreatorProvider;
        public ecd<ExerciseContext> exerciseContextProvider;
        public ecd<UnsupportedQuestionViewCreator> unsupportedQuestionViewCreatorProvider;
        public ecd<PracticePagerState> practicePagerStateProvider;
        public ecd<QuestionCreatorRouter> questionCreatorRouterProvider;
        public ecd<Exercise> exerciseProvider;
        public ecd<MaterialQuestionComposer> materialQuestionComposerProvider;
        public ecd<Sheet> sheetProvider;
        public ecd<ManualSubmitQuestionUIComposer> manualSubmitQuestionUIComposerProvider;
        public ecd<ChapterQuestionSuite> chapterQuestionSuiteProvider;
        public ecd<CompositeQuestionComposer> compositeQuestionComposerProvider;
        public ecd<BaseActivity> baseActivityProvider;
        public ecd<SolutionComponent.Builder> solutionComponentBuilderProvider;
        public ecd<QuestionIndexUI> questionIndexUIProvider;
        public ecd<ExerciseAnswerState> exerciseAnswerStateProvider;
        public ecd<String> courseProvider;
        public ecd<SolutionPageCreator.Factory> solutionPageCreatorFactoryProvider;
        public ecd<Optional<List<Question>>> questionsProvider;
        public ecd<QuestionToSolutionUI> questionToSolutionUIProvider;
        public ecd<List<Long>> questionIdsProvider;
        public ecd<FavoriteStore> favoriteStoreProvider;
        public ecd<FragmentActivity> fragmentActivityProvider;
        public ecd<FavoriteUI> favoriteUIProvider;
        public ecd<h1j> viewModelStoreOwnerProvider;
        public ecd<NoticeUI> noticeUIProvider;
        public ecd<QuestionViewModel> questionViewModelProvider;
        public ecd<SolutionParams> solutionParamsProvider;
        public ecd<PracticeTimer> practiceTimerProvider;
        public ecd<KeyedLoader<Long, QuestionCard>> questionCardLoaderProvider;
        public ecd<PracticeUserAnswerState> practiceUserAnswerStateProvider;
        public ecd<ValueHolder<Integer>> intValueHolderProvider;
        public ecd<OptionExcludeStorage> optionExcludeStorageProvider;
        public ecd<QuickAskUI> quickAskUIProvider;
        public ecd<ExerciseApi> baseExerciseApiProvider;
        public ecd<AnswerCallback> answerCallbackProvider;
        public ecd<ExerciseApi> exerciseApiProvider;
        public ecd<LearnTimeCollecter> learnTimeCollecterProvider;
        public ecd<QuestionDataRepository> questionDataRepositoryProvider;
        public ecd<PracticeQuestionsAdapter> practiceQuestionsAdapterProvider;
        public ecd<KeyedLoader<Long, Note>> noteLoaderProvider;
        public ecd<DialogManager> dialogManagerProvider;
        public ecd<ActivityNavigator> activityNavigatorProvider;
        public ecd<DraftSaver> draftSaverProvider;
        public ecd<NoteUI> noteUIProvider;
        public ecd<FavoriteActionBarUI> favoriteActionBarUIProvider;
        public ecd<PracticeActionUI> practiceActionUIProvider;
        public ecd<PracticeIndexManager> practiceIndexManagerProvider;
        public ecd<QuestionViewBinder> questionViewBinderProvider;
        public ecd<PracticeExtraPageProvider> practiceExtraPageProviderProvider;
        public ecd<ChoiceQuestionCreator> choiceQuestionCreatorProvider;
        public ecd<PracticeExerciseLayout> practiceExerciseLayoutProvider;
        /**
         * The anonymous builder provider in initialize captures this, so each
         * SolutionComponentBuilder points back at this graph.
         */
        public final PracticeComponentImpl component = this;

        /**
         * All wiring happens in initialize, so every provider field is set by the time the
         * constructor returns.
         */
        public PracticeComponentImpl(ActivityContext fbAndroidModule, CourseModule courseModule, String course,
                Exercise exercise, PracticeIndexManager practiceIndexManager, SolutionParams solutionParams,
                AnswerCallback answerCallback) {
            initialize(fbAndroidModule, courseModule, course, exercise, practiceIndexManager, solutionParams,
                    answerCallback);
        }

        /**
         * Order matters. Each factory receives the current value of the fields passed to it, so a
         * provider must be assigned before any line that passes it on. Moving a line above its
         * inputs would hand null to that factory.
         */
        public final void initialize(ActivityContext fbAndroidModule, CourseModule courseModule, String course,
                Exercise exercise, PracticeIndexManager practiceIndexManager, SolutionParams solutionParams,
                AnswerCallback answerCallback) {
            // Most bindings go through l34.b. baseActivityProvider and exerciseFeatureUIProvider
            // do not, so get() on those two goes straight to their factory. Keep the wrapping as
            // it is when moving a binding.
            exerciseContextProvider = l34.b(ExerciseContext_Factory.create());
            practicePagerStateProvider = l34.b(PracticePagerState_Factory.create());
            // Arguments of create() enter the graph through mp7.a. This applies to exercise,
            // course, solutionParams, answerCallback and practiceIndexManager.
            exerciseProvider = mp7.a(exercise);
            // The sheet is derived from the exercise, and the chapter suite from the sheet. Many
            // question creators below read the suite, so both come first.
            sheetProvider = l34.b(ProvideSheetFactory.create(exerciseProvider));
            chapterQuestionSuiteProvider = l34.b(ProvideChapterQuestionSuiteFactory.create(sheetProvider));
            baseActivityProvider = ProvideBaseActivityFactory.create(fbAndroidModule);
            questionIndexUIProvider = l34.b(QuestionIndexUI_Factory.create(sheetProvider, chapterQuestionSuiteProvider,
                    practicePagerStateProvider, baseActivityProvider));
            courseProvider = mp7.a(course);
            // This graph never has a preloaded question list. The id list factory always receives
            // Optional.absent(), and its only other input is exerciseProvider.
            questionsProvider = absentProvider();
            questionIdsProvider = l34.b(ProvideQuestionIdsFactory.create(exerciseProvider, questionsProvider));
            fragmentActivityProvider = l34.b(ProvideFragmentActivityFactory.create(fbAndroidModule));
            // Needs fragmentActivityProvider assigned first. The question view model, answer
            // state, repository and favorite store all take this same owner provider.
            viewModelStoreOwnerProvider = l34.b(
                    ProvideViewModelStoreOwnerFactory.create(fbAndroidModule, fragmentActivityProvider));
            questionViewModelProvider = l34.b(QuestionViewModel_Factory.create(courseProvider, questionIdsProvider,
                    exerciseProvider, viewModelStoreOwnerProvider));
            // The timer must come before the user answer state, which takes it as input.
            practiceTimerProvider = l34.b(
                    PracticeTimer_Factory.create(practicePagerStateProvider, baseActivityProvider));
            practiceUserAnswerStateProvider = l34.b(
                    PracticeUserAnswerState_Factory.create(practiceTimerProvider, viewModelStoreOwnerProvider));
            optionExcludeStorageProvider = l34.b(
                    OptionExcludeStorage_Factory.create(exerciseProvider, baseActivityProvider));
            // Only exerciseApiProvider consumes this base API. Later bindings use
            // exerciseApiProvider instead.
            baseExerciseApiProvider = l34.b(
                    ProvideBaseExerciseApiFactory.create(courseModule, courseProvider, exerciseProvider));
            exerciseApiProvider = l34.b(ProvideExerciseApiFactory.create(courseModule, baseExerciseApiProvider));
            questionDataRepositoryProvider = l34.b(QuestionDataRepository_Factory.create(courseProvider,
                    questionIdsProvider, viewModelStoreOwnerProvider));
            noteLoaderProvider = l34.b(ProvideNoteLoaderFactory.create(questionDataRepositoryProvider));
            activityNavigatorProvider = l34.b(ProvideActivityNavigatorFactory.create(fbAndroidModule));
            // NoteUI feeds the view binder, several creators and many solution items, so it is
            // bound early.
            noteUIProvider = l34.b(NoteUI_Factory.create(courseProvider, fragmentActivityProvider, exerciseApiProvider,
                    noteLoaderProvider, activityNavigatorProvider));
            practiceActionUIProvider = l34.b(PracticeActionUI_Factory.create(courseProvider, practiceTimerProvider,
                    activityNavigatorProvider, baseActivityProvider));
            // The question creators below take this binder. The note and action UIs must therefore
            // exist before it.
            questionViewBinderProvider = l34.b(QuestionViewBinder_Factory.create(exerciseProvider, baseActivityProvider,
                    noteUIProvider, practiceActionUIProvider));
            choiceQuestionCreatorProvider = l34.b(ChoiceQuestionCreator_Factory.create(courseProvider,
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, optionExcludeStorageProvider,
                    baseActivityProvider, questionViewBinderProvider, noteUIProvider, practiceActionUIProvider));
            blankFillingQuestionCreatorProvider = l34.b(BlankFillingQuestionCreator_Factory.create(courseProvider,
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, baseActivityProvider,
                    questionViewBinderProvider));
            subjectExerciseEventsProvider = l34.b(SubjectExerciseEvents_Factory.create(exerciseProvider,
                    questionIdsProvider, practiceUserAnswerStateProvider, baseActivityProvider));
            // No ExerciseFeature is bound for practice, so ExerciseFeatureUI always receives an
            // absent Optional.
            exerciseFeatureProvider = absentProvider();
            activityProvider = l34.b(ProvideActivityFactory.create(fbAndroidModule));
            exerciseFeatureUIProvider = ExerciseFeatureUI_Factory.create(courseProvider, exerciseProvider,
                    exerciseFeatureProvider, activityNavigatorProvider, activityProvider);
            writingInputHelperProvider = l34.b(WritingInputHelper_Factory.create(courseProvider, exerciseProvider,
                    baseActivityProvider, subjectExerciseEventsProvider, questionIdsProvider, questionViewModelProvider,
                    practiceUserAnswerStateProvider, exerciseFeatureUIProvider));
            // The same draft cache provider feeds the writing creator, the keyword-writing creator
            // and DraftSaver.
            answerDraftCacheProvider = l34.b(AnswerDraftCache_Factory.create());
            writingQuestionCreatorProvider = l34.b(WritingQuestionCreator_Factory.create(exerciseProvider,
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, baseActivityProvider,
                    writingInputHelperProvider, answerDraftCacheProvider, questionViewBinderProvider));
            multiStepNestQuestionCreatorProvider = l34.b(MultiStepNestQuestionCreator_Factory.create(courseProvider,
                    chapterQuestionSuiteProvider, baseActivityProvider, questionViewBinderProvider,
                    practiceUserAnswerStateProvider));
            // Only the number-relationship creator uses this keyboard UI.
            keyboardUIProvider = l34.b(KeyboardUI_Factory.create(baseActivityProvider));
            numberRelationshipQuestionCreatorProvider = l34.b(NumberRelationshipQuestionCreator_Factory.create(
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, questionViewModelProvider,
                    baseActivityProvider, questionViewBinderProvider, keyboardUIProvider));
            // The subjective creators that follow take this updater, so it must precede them.
            questionAnswerUpdaterProvider = l34.b(
                    QuestionAnswerUpdater_Factory.create(chapterQuestionSuiteProvider, practiceUserAnswerStateProvider));
            subjectiveQuestionCreatorProvider = l34.b(SubjectiveQuestionCreator_Factory.create(exerciseProvider,
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, noteUIProvider,
                    baseActivityProvider));
            shortAnswerQuestionCreatorProvider = l34.b(ShortAnswerQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            expressionQuestionCreatorProvider = l34.b(ExpressionQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            listQuestionCreatorProvider = l34.b(ListQuestionCreator_Factory.create(practiceUserAnswerStateProvider,
                    questionAnswerUpdaterProvider, baseActivityProvider, questionViewBinderProvider));
            stepFillingQuestionCreatorProvider = l34.b(StepFillingQuestionCreator_Factory.create(exerciseProvider,
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, noteUIProvider,
                    baseActivityProvider));
            drawingQuestionCreatorProvider = l34.b(DrawingQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            judgeQuestionCreatorProvider = l34.b(JudgeQuestionCreator_Factory.create(practiceUserAnswerStateProvider,
                    questionAnswerUpdaterProvider, questionViewBinderProvider, baseActivityProvider));
            multiInputQuestionCreatorProvider = l34.b(MultiInputQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            sketchQuestionCreatorProvider = l34.b(SKetchQuestionCreator_Factory.create(practiceUserAnswerStateProvider,
                    questionAnswerUpdaterProvider, questionViewBinderProvider, baseActivityProvider));
            interviewExamineQuestionCreatorProvider = l34.b(InterviewExamineQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            matchQuestionCreatorProvider = l34.b(MatchQuestionCreator_Factory.create(practiceUserAnswerStateProvider,
                    questionAnswerUpdaterProvider, noteUIProvider, baseActivityProvider));
            kaoyanBlankQuestionCreatorProvider = l34.b(KaoyanBlankQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, noteUIProvider,
                    baseActivityProvider));
            analysisArgumentQuestionCreatorProvider = l34.b(AnalysisArgumentQuestionCreator_Factory.create(
                    practiceUserAnswerStateProvider, questionAnswerUpdaterProvider, questionViewBinderProvider,
                    baseActivityProvider));
            keywordWritingQuestionCreatorProvider = l34.b(KeywordWritingQuestionCreator_Factory.create(
                    chapterQuestionSuiteProvider, practiceUserAnswerStateProvider, baseActivityProvider,
                    writingInputHelperProvider, answerDraftCacheProvider, questionViewBinderProvider));
            legacyQuestionCreatorProvider = l34.b(
                    LegacyQuestionCreator_Factory.create(exerciseProvider, baseActivityProvider));
            unsupportedQuestionViewCreatorProvider = l34.b(
                    UnsupportedQuestionViewCreator_Factory.create(baseActivityProvider, questionViewBinderProvider));
            // The router takes every creator, ending with the legacy and unsupported ones. Each of
            // them must be assigned above this line.
            questionCreatorRouterProvider = l34.b(QuestionCreatorRouter_Factory.create(exerciseProvider,
                    choiceQuestionCreatorProvider, blankFillingQuestionCreatorProvider, writingQuestionCreatorProvider,
                    multiStepNestQuestionCreatorProvider, numberRelationshipQuestionCreatorProvider,
                    subjectiveQuestionCreatorProvider, shortAnswerQuestionCreatorProvider,
                    expressionQuestionCreatorProvider, listQuestionCreatorProvider, stepFillingQuestionCreatorProvider,
                    drawingQuestionCreatorProvider, judgeQuestionCreatorProvider, multiInputQuestionCreatorProvider,
                    sketchQuestionCreatorProvider, interviewExamineQuestionCreatorProvider,
                    matchQuestionCreatorProvider, kaoyanBlankQuestionCreatorProvider,
                    analysisArgumentQuestionCreatorProvider, keywordWritingQuestionCreatorProvider,
                    legacyQuestionCreatorProvider, unsupportedQuestionViewCreatorProvider));
            materialQuestionComposerProvider = l34.b(MaterialQuestionComposer_Factory.create(courseProvider,
                    sheetProvider, questionViewModelProvider, baseActivityProvider));
            manualSubmitQuestionUIComposerProvider = l34.b(ManualSubmitQuestionUIComposer_Factory.create(
                    materialQuestionComposerProvider, baseActivityProvider));
            compositeQuestionComposerProvider = l34.b(CompositeQuestionComposer_Factory.create(
                    materialQuestionComposerProvider, manualSubmitQuestionUIComposerProvider, baseActivityProvider));
            // Each get() hands out a fresh builder for a solution sub-graph bound to this component
            solutionComponentBuilderProvider = new ecd<SolutionComponent.Builder>() {
                @Override
                public SolutionComponent.Builder get() {
                    return new SolutionComponentBuilder(component);
                }
            };
            // SolutionComponentImpl also reads this answer state through its parent reference.
            exerciseAnswerStateProvider = l34.b(ExerciseAnswerState_Factory.create(practiceUserAnswerStateProvider,
                    questionViewModelProvider));
            // Pairs the solution builder provider with the answer state. Solution sub-graphs are
            // built later through this factory, not in initialize.
            solutionPageCreatorFactoryProvider = l34.b(SolutionPageCreatorFactory_Factory.create(
                    solutionComponentBuilderProvider, exerciseAnswerStateProvider));
            questionToSolutionUIProvider = l34.b(QuestionToSolutionUI_Factory.create(practiceUserAnswerStateProvider,
                    questionCreatorRouterProvider, compositeQuestionComposerProvider,
                    solutionPageCreatorFactoryProvider));
            favoriteStoreProvider = l34.b(FavoriteStore_Factory.create(courseProvider, questionIdsProvider,
                    viewModelStoreOwnerProvider));
            favoriteUIProvider = l34.b(
                    FavoriteUI_Factory.create(exerciseApiProvider, favoriteStoreProvider, baseActivityProvider));
            noticeUIProvider = l34.b(NoticeUI_Factory.create(courseProvider, baseActivityProvider));
            // Bound here because questionCardLoaderProvider, built next, takes it.
            solutionParamsProvider = mp7.a(solutionParams);
            questionCardLoaderProvider = l34.b(ProvideQuestionCardLoaderFactory.create(courseProvider,
                    solutionParamsProvider, exerciseProvider, questionIdsProvider, questionViewModelProvider,
                    exerciseAnswerStateProvider, viewModelStoreOwnerProvider));
            // Only QuickAskUI uses this int holder.
            intValueHolderProvider = l34.b(ProvideIntValueHolderFactory.create());
            quickAskUIProvider = l34.b(QuickAskUI_Factory.create(courseProvider, exerciseProvider,
                    questionCardLoaderProvider, exerciseApiProvider, intValueHolderProvider, baseActivityProvider));
            answerCallbackProvider = mp7.a(answerCallback);
            learnTimeCollecterProvider = l34.b(LearnTimeCollecter_Factory.create(courseProvider, baseActivityProvider));
            // The adapter gathers the per-question UIs, and every one of its inputs must be
            // assigned above.
            practiceQuestionsAdapterProvider = l34.b(PracticeQuestionsAdapter_Factory.create(
                    chapterQuestionSuiteProvider, questionViewModelProvider, questionToSolutionUIProvider,
                    favoriteUIProvider, noticeUIProvider, quickAskUIProvider, answerCallbackProvider,
                    learnTimeCollecterProvider));
            dialogManagerProvider = l34.b(ProvideDialogManagerFactory.create(fbAndroidModule));
            draftSaverProvider = l34.b(
                    DraftSaver_Factory.create(exerciseProvider, exerciseApiProvider, answerDraftCacheProvider));
            favoriteActionBarUIProvider = l34.b(FavoriteActionBarUI_Factory.create(courseProvider, exerciseProvider,
                    practicePagerStateProvider, chapterQuestionSuiteProvider, draftSaverProvider, favoriteUIProvider,
                    baseActivityProvider));
            // Bound late, just before the only binding that takes it.
            practiceIndexManagerProvider = mp7.a(practiceIndexManager);
            practiceExtraPageProviderProvider = l34.b(PracticeExtraPageProvider_Factory.create(
                    practicePagerStateProvider, practiceUserAnswerStateProvider, practiceQuestionsAdapterProvider,
                    baseActivityProvider));
            // Root of the page. create() returns what this provider gives, so it comes after
            // everything it depends on.
            practiceExerciseLayoutProvider = l34.b(PracticeExerciseLayout_Factory.create(practicePagerStateProvider,
                    chapterQuestionSuiteProvider, questionIndexUIProvider, practiceQuestionsAdapterProvider,
                    dialogManagerProvider, baseActivityProvider, favoriteActionBarUIProvider, quickAskUIProvider,
                    practiceIndexManagerProvider, practiceExtraPageProviderProvider, practiceTimerProvider,
                    exerciseAnswerStateProvider, learnTimeCollecterProvider));
            // The practice page does not use the bindings from here to the end of initialize.
            // SolutionComponentImpl reads them through its parent reference, and getComponent
            // reads the view pool.
            questionMetaLoaderProvider = l34.b(ProvideQuestionMetaLoaderFactory.create(questionDataRepositoryProvider));
            accuracyViewFactoryProvider = l34.b(AccuracyViewFactory_Factory.create());
            episodeLoaderProvider = l34.b(ProvideEpisodeLoaderFactory.create(questionDataRepositoryProvider));
            memberShipStateProvider = l34.b(MemberShipState_Factory.create(fragmentActivityProvider));
            memberGuideUIProvider = l34.b(MemberGuideUI_Factory.create(courseProvider, exerciseProvider,
                    questionViewModelProvider, memberShipStateProvider, baseActivityProvider));
            keypointsLoaderProvider = l34.b(ProvideKeypointsLoaderFactory.create(questionDataRepositoryProvider));
            solutionViewPoolProvider = l34.b(SolutionViewPool_Factory.create());
        }

        /**
         * Each call asks exerciseContextProvider again; this method holds no instance itself.
         */
        @Override
        public ExerciseContext exerciseContext() {
            return exerciseContextProvider.get();
        }

        /**
         * The page returned is whatever practiceExerciseLayoutProvider gives, the top of this
         * graph.
         */
        @Override
        public ExercisePage create() {
            return practiceExerciseLayoutProvider.get();
        }
    }

    /**
     * Sub-graph for one solution. Its own bindings are rebuilt for each instance. Anything reached
     * through component comes from the parent practice graph.
     */
    public static final class SolutionComponentImpl implements SolutionComponent {
        public ecd<List<BaseSolutionItem>> analysisItemsProvider;
        public ecd<RelatedExerciseItem> relatedExerciseItemProvider;
        public ecd<KeypointSectionRender> keypointSectionRenderProvider;
        public ecd<LawSectionDelegate> lawSectionDelegateProvider;
        public ecd<SolutionTagItem> solutionTagItemProvider;
        public ecd<DTYSLabelItem> dtysLabelItemProvider;
        public ecd<QuestionNoteItem> questionNoteItemProvider;
        public ecd<List<BaseSolutionItem>> solutionItemsProvider;
        public ecd<SolutionAdapter> solutionAdapterProvider;
        public ecd<Solution> solutionProvider;
        public ecd<UserAnswer> userAnswerProvider;
        public ecd<Long> idProvider;
        public ecd<QuestionAnalysis> questionAnalysisProvider;
        public ecd<PrimeManualUserAnswer> primeManualUserAnswerProvider;
        public ecd<WritingAnalysis> writingAnalysisProvider;
        public ecd<Answer> answerProvider;
        public ecd<View> viewProvider;
        public ecd<SolutionOptionView> solutionOptionViewProvider;
        public ecd<NumberSolutionPresenter> numberSolutionPresenterProvider;
        public ecd<SolutionItemFactory> solutionItemFactoryProvider;
        public ecd<LifecycleOwner> lifecycleOwnerProvider;
        public ecd<SolutionAccuracyItem> solutionAccuracyItemProvider;
        public ecd<SolutionDetail> solutionDetailProvider;
        public ecd<EpisodeVideoItem> episodeVideoItemProvider;
        public ecd<SolutionSourceItem> solutionSourceItemProvider;
        public ecd<LiveEpisodeItem> liveEpisodeItemProvider;
        public ecd<EpisodeItem> episodeItemProvider;
        public ecd<MemberEpisodeItem> memberEpisodeItemProvider;
        public ecd<EpisodeListItem> episodeListItemProvider;
        public ecd<SolutionSummaryItem> solutionSummaryItemProvider;
        public ecd<ManualAnalysisItem> manualAnalysisItemProvider;
        public ecd<List<BaseSolutionItem>> manualAnalysisItemsProvider;
        public ecd<SpuInfo> spuInfoProvider;
        public final SolutionComponentImpl solutionComponent = this;
        public final PracticeComponentImpl component;

        /**
         * component must be non-null. initialize dereferences it on the first binding that uses a
         * parent provider.
         */
        public SolutionComponentImpl(PracticeComponentImpl component, SolutionViewModule repository,
                Solution solution, Long id, LifecycleOwner lifecycleProvider) {
            this.component = component;
            initialize(repository, solution, id, lifecycleProvider);
        }

        /**
         * repository feeds the analysis, manual-answer and writing-analysis lookups, each keyed by
         * id.
         */
        public final void initialize(SolutionViewModule repository, Solution solution, Long id,
                LifecycleOwner lifecycleProvider) {
            solutionProvider = mp7.a(solution);
            // The user answer comes from the parent's answer state combined with this solution.
            userAnswerProvider = ProvideUserAnswerFactory.create(component.exerciseAnswerStateProvider,
                    solutionProvider);
            idProvider = mp7.a(id);
            // These three lookups depend only on repository and id, not on the solution.
            questionAnalysisProvider = QuestionAnalysisFactory.create(repository, idProvider);
            primeManualUserAnswerProvider = PrimeManualAnswerProvider.create(repository, idProvider);
            writingAnalysisProvider = WritingAnalysisProvider.create(repository, idProvider);
            answerProvider = ProvideAnswerFactory.create(userAnswerProvider);
            // Besides solutionAdapterProvider, this is the only binding in the sub-graph that goes
            // through l34.b.
            viewProvider = l34.b(ProvidedViewFactory.create(component.courseProvider, component.exerciseProvider,
                    solutionProvider, answerProvider, component.sheetProvider, component.noteUIProvider,
                    component.exerciseApiProvider, component.activityProvider));
            solutionOptionViewProvider = SolutionFactory2.create(solutionProvider, component.baseActivityProvider);
            numberSolutionPresenterProvider = SolutionPresenterFactory4.create(solutionProvider, userAnswerProvider,
                    solutionOptionViewProvider, component.baseActivityProvider);
            solutionItemFactoryProvider = AnalysisPresenterFactory.create(solutionProvider, userAnswerProvider,
                    questionAnalysisProvider, primeManualUserAnswerProvider, writingAnalysisProvider, viewProvider,
                    component.noteUIProvider, component.fragmentActivityProvider, numberSolutionPresenterProvider);
            // The item bindings after this point take the lifecycle owner, so it is bound before
            // them.
            lifecycleOwnerProvider = mp7.a(lifecycleProvider);
            solutionAccuracyItemProvider = SolutionDataFactory2.create(component.courseProvider, solutionProvider,
                    userAnswerProvider, component.questionMetaLoaderProvider, component.accuracyViewFactoryProvider,
                    lifecycleOwnerProvider);
            solutionDetailProvider = SolutionDetailFactory.create(solutionProvider, component.noteUIProvider);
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
            // Collects every item provider built above, so each must be assigned before this call.
            solutionItemsProvider = ProvideSolutionItemsFactory.create(component.noteUIProvider, solutionProvider,
                    component.solutionParamsProvider, solutionDetailProvider, episodeVideoItemProvider,
                    solutionSourceItemProvider, liveEpisodeItemProvider, episodeItemProvider,
                    memberEpisodeItemProvider, episodeListItemProvider, solutionSummaryItemProvider,
                    manualAnalysisItemsProvider, spuInfoProvider, analysisItemsProvider, relatedExerciseItemProvider,
                    keypointSectionRenderProvider, lawSectionDelegateProvider, solutionTagItemProvider,
                    dtysLabelItemProvider, questionNoteItemProvider);
            // Top binding of the sub-graph, read by getComponent.
            solutionAdapterProvider = l34.b(SolutionAdapter_Factory.create(solutionItemFactoryProvider,
                    solutionAccuracyItemProvider, solutionItemsProvider));
        }

        /**
         * Every call builds a new SolutionContent. The view pool and activity are read from the
         * parent graph's providers. viewProvider is passed through l34.a instead of get().
         */
        @Override
        public SolutionContent getComponent() {
            return new SolutionContent(solutionAdapterProvider.get(), component.solutionViewPoolProvider.get(),
                    l34.a(viewProvider), component.fragmentActivityProvider.get());
        }
    }

    /**
     * Collects the inputs for one SolutionComponentImpl. Each get() on
     * solutionComponentBuilderProvider yields a new builder.
     */
    public static final class SolutionComponentBuilder implements SolutionComponent.Builder {
        public Solution solution;
        public Long id;
        public LifecycleOwner lifecycleProvider;
        public SolutionViewModule repository;
        public final PracticeComponentImpl component;

        public SolutionComponentBuilder(PracticeComponentImpl component) {
            this.component = component;
        }

        @Override
        public SolutionComponent build() {
            // solution, id and lifecycleProvider are required, and each is checked with uzc.a.
            // Only repository has a default.
            uzc.a(solution, Solution.class);
            uzc.a(id, Long.class);
            uzc.a(lifecycleProvider, LifecycleOwner.class);
            // When repository was never set, a new SolutionViewModule is created for this
            // sub-graph alone.
            if (repository == null) {
                repository = new SolutionViewModule();
            }
            return new SolutionComponentImpl(component, repository, solution, id, lifecycleProvider);
        }

        @Override
        public SolutionComponentBuilder setSolutionMeta(LifecycleOwner w) {
            this.lifecycleProvider = uzc.b(w);
            return this;
        }

        @Override
        public SolutionComponentBuilder setExerciseId(long id) {
            this.id = uzc.b(id);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolutionSource(SolutionViewModule pke1) {
            this.repository = uzc.b(pke1);
            return this;
        }

        @Override
        public SolutionComponentBuilder setSolution(Solution solution) {
            this.solution = uzc.b(solution);
            return this;
        }
    }

    /**
     * Builds a practice graph. Every argument goes through uzc.b before any wiring starts.
     */
    public static final class Factory implements PracticeExerciseComponent.PracticeComponentBuilder {
        @Override
        public PracticeExerciseComponent create(ActivityContext fbAndroidModule, CourseModule courseModule,
                String str, Exercise exercise, PracticeIndexManager practiceIndexManager,
                SolutionParams solutionParams, AnswerCallback answerCallback) {
            uzc.b(fbAndroidModule);
            uzc.b(courseModule);
            uzc.b(str);
            uzc.b(exercise);
            uzc.b(practiceIndexManager);
            uzc.b(solutionParams);
            uzc.b(answerCallback);
            // str becomes the course string that the graph binds as courseProvider.
            return new PracticeComponentImpl(fbAndroidModule, courseModule, str, exercise, practiceIndexManager,
                    solutionParams, answerCallback);
        }

        public Factory() {}
    }
}
