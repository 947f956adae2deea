/*
 * Wires the objects behind a solution page for one Exercise. ExerciseComponentFactory checks eight
 * caller inputs and builds ExerciseComponentImpl, which turns them into a network of providers for
 * the sheet, answers, notes, favorites, timers, per-type question creators and page controllers.
 * Its create() returns the PracticeExerciseController at the top of that network. Each solution
 * page gets its own SolutionViewComponent, made through SolutionViewComponentFactory; it reads the
 * outer component's public provider fields directly and adds providers for one Solution, lifecycle
 * owner, view and question id. Objects built inside the lambda providers here come into being only
 * when get() runs, so the first create() or getQuestionView() call pulls in its whole dependency
 * chain.
 */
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
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory;
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeExtraPageProvider;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeQuestionsAdapter;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeTimer;
import com.vallenix.android.exercise.objective.exercise.practice.PracticeUserAnswerState;
import com.vallenix.android.exercise.objective.exercise.practice.wrong.RemoveUI;
import com.vallenix.android.exercise.objective.exercise.practice.wrong.WrongQuestionDoneCallback;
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
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds no instance state; callers reach everything through builder(), the absent-Optional helpers
 * and the three nested types.
 */
public final class ExerciseComponent9 {
    // Shared provider for bindings that are declared optional but never bound.
    public static final Provider ABSENT = InstanceFactory.create(Optional.absent());

    /**
     * Returns a new ExerciseComponentFactory. The factory has no fields, so a caller may keep one
     * and call create repeatedly; each call yields an independent component with its own
     * providers.
     */
    public static SolutionPage.Factory builder() {
        return new ExerciseComponentFactory();
    }

    /**
     * Raw-typed front for typedAbsentProvider. initialize uses it for fields of different generic
     * types (Optional<List<Question>> and Optional<ExerciseFeature>) and casts the result to each
     * field.
     */
    public static Provider absentProvider() {
        return typedAbsentProvider();
    }

    /**
     * Entry point for building an ExerciseComponentImpl; it checks the inputs and otherwise only
     * forwards them.
     */
    public static final class ExerciseComponentFactory implements SolutionPage.Factory {
        public ExerciseComponentFactory() {
        }

        @Override
        public SolutionPage create(
                ActivityContext context,
                ExerciseFeaturesModule module,
                String token,
                Exercise exercise,
                PracticeIndexManager indexManager,
                SolutionParams params,
                QuestionAuth auth,
                AiTeacherEntryUI.AiSolutionEntryInfo entryInfo) {
            // Each of the eight arguments is checked up front, and Preconditions.checkNotNull
            // throws NullPointerException on null. A missing input therefore fails here, at
            // construction, rather than later inside some get() call deep in the provider network
            // where the cause would be harder to trace.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(module);
            Preconditions.checkNotNull(token);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(params);
            Preconditions.checkNotNull(auth);
            Preconditions.checkNotNull(entryInfo);
            // The constructor runs initialize at once, so the returned component already has every
            // provider field assigned; objects made inside the lambda providers still wait for
            // their first get().
            return new ExerciseComponentImpl(
                    context,
                    module,
                    token,
                    exercise,
                    indexManager,
                    params,
                    auth,
                    entryInfo);
        }
    }

    /**
     * The outer component for one exercise page. Its public provider fields are read both by its
     * own create() and by every SolutionViewComponent made from it, so renaming or retyping a
     * field affects both.
     */
    public static final class ExerciseComponentImpl implements SolutionPage {
        /**
         * Lets the anonymous Provider in initialize pass this component on; inside that anonymous
         * class a plain this would mean the Provider itself.
         */
        public final ExerciseComponentImpl self = this;

        /**
         * Holds the token given to create; nearly every factory below takes it, and child
         * components read it as parentProvider.sessionTagProvider.
         */
        public Provider<String> sessionTagProvider;
        public Provider<DataService> jobProvider;
        /**
         * The DataService derived through the module from jobProvider; most UI pieces below take
         * this one, and jobProvider is used only to build it.
         */
        public Provider<DataService> pageStateProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<Sheet> sheetProvider;
        /**
         * Supplies the PagePositionController shared by QuestionIndexUI, PracticeTimer, RemoveUI,
         * WrongQuestionBarDelegate, PracticeExtraPageProvider and PracticeExerciseController.
         */
        public Provider<PagePositionController> threadPoolProvider;
        /**
         * Unlike most fields, this provider is not wrapped in DoubleCheck; it is built straight
         * from contextArg by BaseActivityFactory and is passed to almost every UI factory below.
         */
        public Provider<BaseActivity> contextProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> eventBusProvider;
        public Provider<QuestionAuth> authProvider;
        public Provider<SolutionDataSource> answerProvider;
        public Provider<QuestionIndexUI> indexUiProvider;
        public Provider<PracticeTimer> timerProvider;
        public Provider<PracticeUserAnswerState> userAnswerStateProvider;
        /**
         * Set to the shared ABSENT provider in initialize, so QuestionIdsFactory receives
         * Optional.absent() here.
         */
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<OptionExcludeSentry> exerciseStateProvider;
        /**
         * The ChapterQuestionSuite2 derived from the sheet; it is the input most widely shared
         * among the question creators.
         */
        public Provider<ChapterQuestionSuite2> sheetMapProvider;
        public Provider<OptionExcludeStorage> excludeStorageProvider;
        public Provider<SolutionDataStore> noteStoreProvider;
        public Provider<DataMap<Long, Note>> noteMapProvider;
        public Provider<ResultLauncher> prefsProvider;
        public Provider<BooleanFlag> clockProvider;
        public Provider<UbbMarkProcessorFactory> favoriteStateProvider;
        public Provider<ImagePreviewPresenter> practiceStateProvider;
        public Provider<MaterialViewProvider> questionStateProvider;
        public Provider<ChoiceQuestionCreator> choiceCreatorProvider;
        public Provider<BlankFillingQuestionCreator> blankFillingCreatorProvider;
        public Provider<ClickTrackingWrapper> checkModelProvider;
        /**
         * Also set to ABSENT, so the OcrCameraLauncher built from ExerciseArgsFactory receives an
         * absent ExerciseFeature.
         */
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<Activity> activityProvider;
        public Provider<OcrCameraLauncher> answerSheetProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<WritingAnswerHandler> timerStateProvider;
        public Provider<WritingInputUI> writingInputUiProvider;
        public Provider<WritingQuestionCreator> writingCreatorProvider;
        public Provider<MultiStepNestQuestionCreator> multiStepCreatorProvider;
        public Provider<KeyboardUI> keyboardUiProvider;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipCreatorProvider;
        public Provider<QuestionAnswerSaver> questionPresenterProvider;
        public Provider<PickArgumentQuestionRenderer> analysisCreatorProvider;
        public Provider<ChoiceStemQuestionCreator> stepCreatorProvider;
        public Provider<YanyuQuestionViewFactory2> yanyuViewProvider;
        public Provider<MaterialChoiceQuestionCreator> filingCreatorProvider;
        public Provider<StepFillingQuestionCreator> stepFillingCreatorProvider;
        public Provider<QuestionViewCreator> nestedCreatorProvider;
        public Provider<LinkUpQuestionViewFactory> analysisArgumentProvider;
        public Provider<MultiStageQuestionViewFactory> sketchStateProvider;
        public Provider<SKetchQuestionCreator> sketchCreatorProvider;
        public Provider<InterviewExamineQuestionCreator> interviewCreatorProvider;
        public Provider<MatchQuestionCreator> matchCreatorProvider;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankCreatorProvider;
        public Provider<AnalysisArgumentQuestionCreator> argumentCreatorProvider;
        public Provider<KeywordWritingQuestionCreator> keywordWritingCreatorProvider;
        public Provider<QuestionViewCreatorImpl> solutionItemProvider;
        public Provider<QuestionCreators> questionGroupProvider;
        public Provider<PracticeEvents> solutionViewProvider;
        public Provider<MaterialQuestionGroupsConnector> materialGroupsProvider;
        public Provider<MaterialQuestionComposer> materialComposerProvider;
        public Provider<ReciteQuestionComposer> questionPagerProvider;
        /**
         * Produces a factory for per-question child components; ruleProvider uses it to make
         * solution pages.
         */
        public Provider<QuestionViewProvider.Creator> solutionBuilderProvider;
        public Provider<UserAnswerLookup> questionListProvider;
        public Provider<SolutionViewCreator> ruleProvider;
        public Provider<ExerciseMaterialViewFactory> answerFormProvider;
        public Provider<QuestionToSolutionUI> questionToSolutionProvider;
        public Provider<FavoriteStateController> noteSaveProvider;
        public Provider<FavoriteUI> favoriteUiProvider;
        public Provider<ActivityHelper3> aiTeacherStateProvider;
        public Provider<ExerciseBarController> quickAskStateProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardMapProvider;
        /**
         * One Provider4<Integer> shared by the AI teacher entry UI and the quick-ask UI, so both
         * see the same index state.
         */
        public Provider<Provider4<Integer>> indexStateProvider;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryProvider;
        public Provider<AiTeacherEntryUI> aiTeacherUiProvider;
        public Provider<QuickAskUI> quickAskUiProvider;
        public Provider<WrongQuestionDoneCallback> wrongDoneCallbackProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<PracticeQuestionsAdapter> practiceAdapterProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<ScratchBarHelper> userAnswerStoreProvider;
        public Provider<RemoveUI> removeUiProvider;
        public Provider<SolutionMenuController> solutionMenuControllerProvider;
        public Provider<WrongQuestionBarDelegate> wrongQuestionProvider;
        public Provider<PracticeIndexManager> practiceIndexManagerProvider;
        public Provider<PracticeExtraPageProvider> extraPageProvider;
        public Provider<PracticeExerciseController> exerciseViewProvider;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaProvider;
        public Provider<SolutionItem.ViewCreator> exerciseCallbackProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;
        public Provider<MemberShipState> memberShipProvider;
        public Provider<SolutionPagerController> learnTimeProvider;
        public Provider<DataMap<Long, List<IdName>>> idNameListProvider;
        /**
         * Built from the same DialogManagerFactory2.create(contextArg) call as
         * dialogManagerProvider but wrapped on its own, so the two fields are separate providers;
         * only child components use this one.
         */
        public Provider<DialogManager> confirmDialogProvider;
        public Provider<UserRepository> dataSourceProvider;

        /**
         * Delegates all work to initialize; the component is fully wired once this returns.
         */
        public ExerciseComponentImpl(
                ActivityContext contextArg,
                ExerciseFeaturesModule module,
                String tokenArg,
                Exercise exerciseArg,
                PracticeIndexManager indexManagerArg,
                SolutionParams paramsArg,
                QuestionAuth authArg,
                AiTeacherEntryUI.AiSolutionEntryInfo entryInfoArg) {
            initialize(
                    contextArg,
                    module,
                    tokenArg,
                    exerciseArg,
                    indexManagerArg,
                    paramsArg,
                    authArg,
                    entryInfoArg);
        }

        /**
         * Assigns every provider field in dependency order. A factory's create receives the field
         * values as they stand at that moment, so any field passed as an argument must already be
         * assigned above, or the factory would hold null. Lambda providers differ: they read
         * fields through this only when get() runs, so their position matters only relative to the
         * first get(). Keep this order when adding a binding.
         */
        public final void initialize(
                final ActivityContext contextArg,
                final ExerciseFeaturesModule module,
                final String tokenArg,
                final Exercise exerciseArg,
                final PracticeIndexManager indexManagerArg,
                final SolutionParams paramsArg,
                final QuestionAuth authArg,
                final AiTeacherEntryUI.AiSolutionEntryInfo entryInfoArg) {
            // The caller's token and exercise become fixed providers first, because most of what
            // follows depends on them.
            this.sessionTagProvider = InstanceFactory.create(tokenArg);
            this.exerciseProvider = InstanceFactory.create(exerciseArg);
            // jobProvider is a DataService keyed by token and exercise; it exists only to feed the
            // module's provides method on the next line.
            this.jobProvider = DoubleCheck.provider(ExerciseStateFactory4.create(sessionTagProvider, exerciseProvider));
            this.pageStateProvider = DoubleCheck.provider(ProvidesFactory.create(module, jobProvider));
            // The Sheet comes from the exercise and ChapterQuestionSuite2 from the Sheet, so both
            // trace back to the one Exercise passed to create.
            this.sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
            this.threadPoolProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            this.sheetMapProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider));
            // Not cached with DoubleCheck, so each get() goes through BaseActivityFactory with the
            // same contextArg.
            this.contextProvider = BaseActivityFactory.create(contextArg);
            this.indexUiProvider = DoubleCheck.provider(QuestionIndexUIFactory2.create(sheetProvider, sheetMapProvider, threadPoolProvider, contextProvider));
            // The question list binding is absent, so the only other input QuestionIdsFactory
            // receives is the exercise.
            this.optionalQuestionsProvider = (Provider) ExerciseComponent9.absentProvider();
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            // The FragmentActivity and then a ViewModelStoreOwner are derived from contextArg; the
            // owner reaches the answer source, note store, favorite controller, question-meta map
            // and question-card map below.
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(contextArg));
            this.eventBusProvider = DoubleCheck.provider(ViewModelProviderFactory.create(contextArg, fragmentActivityProvider));
            this.authProvider = InstanceFactory.create(authArg);
            // The SolutionDataSource is built from token, question ids, exercise, view-model owner
            // and auth; the user-answer lookup, material groups, practice adapter and several
            // creators all read answers through it.
            this.answerProvider = DoubleCheck.provider(ExerciseDataFactory4.create(sessionTagProvider, questionIdsProvider, exerciseProvider, eventBusProvider, authProvider));
            // Lambda providers like this one call get() on their dependencies only when they first
            // run, and they read the fields at that time.
            this.timerProvider = DoubleCheck.provider(() -> new PracticeTimer(threadPoolProvider.get(), contextProvider.get()));
            // PracticeUserAnswerState takes the timer, so the first request for the answer state
            // also creates the PracticeTimer and, through it, the PagePositionController.
            this.userAnswerStateProvider = DoubleCheck.provider(() -> new PracticeUserAnswerState(timerProvider.get(), eventBusProvider.get()));
            // Exclusion storage pairs the exercise with a fresh OptionExcludeSentry; only the
            // choice creator and WrongQuestionDoneCallback read it.
            this.exerciseStateProvider = DoubleCheck.provider(OptionExcludeSentryFactory.create());
            this.excludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory2.create(exerciseProvider, exerciseStateProvider, contextProvider));
            // One SolutionDataStore backs three maps: notes on the next line, and episodes and
            // id-name lists near the end, so all three are derived from noteStoreProvider.
            this.noteStoreProvider = DoubleCheck.provider(DependencyProvider.create(sessionTagProvider, questionIdsProvider, eventBusProvider));
            this.noteMapProvider = DoubleCheck.provider(NoteMapFactory.create(noteStoreProvider));
            this.prefsProvider = DoubleCheck.provider(ResultLauncherFactory.create(contextArg));
            this.clockProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // This UbbMarkProcessorFactory, built from notes, prefs and the flag, is passed to
            // most question creators and to many child section items.
            this.favoriteStateProvider = DoubleCheck.provider(NoteEditorProvider.create(sessionTagProvider, fragmentActivityProvider, pageStateProvider, noteMapProvider, prefsProvider, clockProvider));
            // The raw (Provider) casts drop generic types so the arguments fit the factory's
            // parameters; a mismatched type compiles and only surfaces as a ClassCastException
            // when the value is used.
            this.practiceStateProvider = DoubleCheck.provider(ImagePreviewPresenterFactory.create((Provider) sessionTagProvider, (Provider) timerProvider, (Provider) prefsProvider, (Provider) contextProvider));
            this.questionStateProvider = DoubleCheck.provider(ExercisePresenterFactory.newInstance(exerciseProvider, contextProvider, favoriteStateProvider, practiceStateProvider));
            // Each question creator below takes the user-answer state plus some of
            // questionStateProvider, favoriteStateProvider and contextProvider; among creators,
            // only this choice creator also gets the option exclusion storage.
            this.choiceCreatorProvider = DoubleCheck.provider(ChoiceQuestionCreatorFactory.create((Provider) sessionTagProvider, (Provider) sheetMapProvider, (Provider) userAnswerStateProvider, (Provider) excludeStorageProvider, (Provider) contextProvider, (Provider) questionStateProvider, (Provider) favoriteStateProvider, (Provider) practiceStateProvider));
            this.blankFillingCreatorProvider = DoubleCheck.provider(BlankFillingQuestionCreatorFactory.create((Provider) sessionTagProvider, (Provider) sheetMapProvider, (Provider) userAnswerStateProvider, (Provider) contextProvider, (Provider) questionStateProvider, (Provider) favoriteStateProvider));
            this.checkModelProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.exerciseFeatureProvider = (Provider) ExerciseComponent9.absentProvider();
            this.activityProvider = DoubleCheck.provider(ActivityFactory.create(contextArg));
            // Not wrapped in DoubleCheck; its inputs include the absent ExerciseFeature, and only
            // timerStateProvider and writingInputUiProvider use it.
            this.answerSheetProvider = ExerciseArgsFactory.create(sessionTagProvider, exerciseProvider, exerciseFeatureProvider, prefsProvider, activityProvider);
            this.subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory2.create((Provider) exerciseProvider, (Provider) questionIdsProvider, (Provider) userAnswerStateProvider, (Provider) contextProvider));
            // The WritingAnswerHandler is shared by the writing input UI and the keyword writing
            // creator, so both work against the same handler.
            this.timerStateProvider = DoubleCheck.provider(ExerciseFragmentFactory.create((Provider) sessionTagProvider, (Provider) exerciseProvider, (Provider) contextProvider, (Provider) subjectExerciseEventsProvider, (Provider) answerProvider, (Provider) userAnswerStateProvider, (Provider) answerSheetProvider));
            this.writingInputUiProvider = DoubleCheck.provider(WritingInputUiProvider.create((Provider) sessionTagProvider, (Provider) exerciseProvider, (Provider) contextProvider, (Provider) userAnswerStateProvider, (Provider) checkModelProvider, (Provider) answerSheetProvider, (Provider) timerStateProvider));
            this.writingCreatorProvider = DoubleCheck.provider(WritingQuestionCreatorFactory.create((Provider) sessionTagProvider, (Provider) sheetMapProvider, (Provider) userAnswerStateProvider, (Provider) contextProvider, (Provider) writingInputUiProvider, (Provider) questionStateProvider, (Provider) favoriteStateProvider));
            this.multiStepCreatorProvider = DoubleCheck.provider(MultiStepNestQuestionCreatorFactory.create((Provider) sessionTagProvider, (Provider) sheetMapProvider, (Provider) contextProvider, (Provider) questionStateProvider, (Provider) userAnswerStateProvider));
            this.keyboardUiProvider = DoubleCheck.provider(KeyboardUIProvider.create(contextProvider));
            // The number relationship creator reads answers from answerProvider directly and gets
            // its own KeyboardUI.
            this.numberRelationshipCreatorProvider = DoubleCheck.provider(NumberRelationshipCreatorFactory.create((Provider) sheetMapProvider, (Provider) userAnswerStateProvider, (Provider) answerProvider, (Provider) contextProvider, (Provider) questionStateProvider, (Provider) keyboardUiProvider));
            // The QuestionAnswerSaver built from the sheet map and answer state is handed to the
            // creators on the following lines.
            this.questionPresenterProvider = DoubleCheck.provider(QuestionAnswerSaverFactory.create((Provider) sheetMapProvider, (Provider) userAnswerStateProvider));
            this.analysisCreatorProvider = DoubleCheck.provider(PickArgumentQuestionRendererFactory.create((Provider) exerciseProvider, (Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) favoriteStateProvider, (Provider) contextProvider));
            this.stepCreatorProvider = DoubleCheck.provider(ChoiceStemQuestionCreatorFactory.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) questionStateProvider, (Provider) contextProvider, (Provider) favoriteStateProvider));
            this.yanyuViewProvider = DoubleCheck.provider(YanyuQuestionViewFactory2Provider.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) questionStateProvider, (Provider) contextProvider, (Provider) favoriteStateProvider));
            this.filingCreatorProvider = DoubleCheck.provider(MaterialChoiceQuestionCreatorFactory.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) contextProvider, (Provider) questionStateProvider, (Provider) favoriteStateProvider));
            this.stepFillingCreatorProvider = DoubleCheck.provider(StepFillingQuestionCreatorFactory2.create((Provider) exerciseProvider, (Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) favoriteStateProvider, (Provider) contextProvider));
            this.nestedCreatorProvider = DoubleCheck.provider(QuestionViewCreatorFactory.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) questionStateProvider, (Provider) contextProvider, (Provider) favoriteStateProvider));
            this.analysisArgumentProvider = DoubleCheck.provider(LinkUpQuestionViewFactoryProvider.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) questionStateProvider, (Provider) contextProvider, (Provider) favoriteStateProvider));
            this.sketchStateProvider = DoubleCheck.provider(MultiStageQuestionViewFactoryProvider.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) questionStateProvider, (Provider) contextProvider, (Provider) favoriteStateProvider));
            this.sketchCreatorProvider = DoubleCheck.provider(SKetchQuestionCreatorFactory.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) questionStateProvider, (Provider) contextProvider));
            this.interviewCreatorProvider = DoubleCheck.provider(InterviewExamineQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) questionStateProvider, (Provider) contextProvider));
            this.matchCreatorProvider = DoubleCheck.provider(MatchQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) favoriteStateProvider, (Provider) contextProvider));
            this.kaoyanBlankCreatorProvider = DoubleCheck.provider(KaoyanBlankQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) favoriteStateProvider, (Provider) contextProvider));
            this.argumentCreatorProvider = DoubleCheck.provider(AnalysisArgumentQuestionCreatorFactory2.create((Provider) userAnswerStateProvider, (Provider) questionPresenterProvider, (Provider) questionStateProvider, (Provider) contextProvider));
            this.keywordWritingCreatorProvider = DoubleCheck.provider(KeywordWritingQuestionCreatorFactory2.create((Provider) sheetMapProvider, (Provider) userAnswerStateProvider, (Provider) contextProvider, (Provider) timerStateProvider, (Provider) checkModelProvider, (Provider) questionStateProvider, (Provider) favoriteStateProvider));
            this.solutionItemProvider = DoubleCheck.provider(ActivityPresenterFactory3.create(contextProvider, questionStateProvider, favoriteStateProvider));
            // Gathers the exercise and twenty view-creating providers into one QuestionCreators;
            // adding a question type means assigning its provider above this line and adding an
            // argument here in the order QuestionCreatorsFactory expects.
            this.questionGroupProvider = DoubleCheck.provider(QuestionCreatorsFactory.create(exerciseProvider, choiceCreatorProvider, blankFillingCreatorProvider, writingCreatorProvider, multiStepCreatorProvider, numberRelationshipCreatorProvider, analysisCreatorProvider, stepCreatorProvider, yanyuViewProvider, filingCreatorProvider, stepFillingCreatorProvider, nestedCreatorProvider, analysisArgumentProvider, sketchStateProvider, sketchCreatorProvider, interviewCreatorProvider, matchCreatorProvider, kaoyanBlankCreatorProvider, argumentCreatorProvider, keywordWritingCreatorProvider, solutionItemProvider));
            // PracticeEvents comes from the exercise and the answer source; material groups,
            // FavoriteUI, the menu controller, the wrong-question bar and the child note item all
            // take it.
            this.solutionViewProvider = DoubleCheck.provider(ExerciseStateFactory.create((Provider) exerciseProvider, (Provider) answerProvider));
            this.materialGroupsProvider = DoubleCheck.provider(MaterialQuestionGroupsConnectorFactory.create((Provider) pageStateProvider, (Provider) answerProvider, (Provider) sheetMapProvider, (Provider) solutionViewProvider));
            this.materialComposerProvider = DoubleCheck.provider(MaterialQuestionComposerFactory2.create((Provider) sessionTagProvider, (Provider) sheetProvider, (Provider) answerProvider, (Provider) materialGroupsProvider, (Provider) contextProvider));
            // The recite composer wraps the material composer, which in turn depends on the
            // material groups built just above.
            this.questionPagerProvider = DoubleCheck.provider(() -> new ReciteQuestionComposer(materialComposerProvider.get(), contextProvider.get()));
            // Builds a per-question subcomponent each time a solution page is requested.
            this.solutionBuilderProvider = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    // Passes self because this here is the anonymous Provider. The result is not
                    // cached, so each get() gives a new factory bound to this same component.
                    return new SolutionViewComponentFactory(self);
                }
            };
            // The UserAnswerLookup combines the in-page answer state with the answer source; the
            // solution view creator, card map, PracticeExerciseController and every child's
            // UserAnswer are built from it.
            this.questionListProvider = DoubleCheck.provider(SolutionAnswerModelFactory.create((Provider) userAnswerStateProvider, (Provider) answerProvider));
            // Pairs the child-component factory with the answer lookup; this is the path by which
            // solution pages, and so SolutionViewComponents, get created.
            this.ruleProvider = DoubleCheck.provider(SolutionStateFactory.create((Provider) solutionBuilderProvider, (Provider) questionListProvider));
            this.answerFormProvider = DoubleCheck.provider(ExerciseSolutionFactory8.create((Provider) exerciseProvider, (Provider) questionListProvider, (Provider) favoriteStateProvider, (Provider) contextProvider));
            // QuestionToSolutionUI gets both the question side (question creators, recite
            // composer) and the solution side (solution view creator, material view factory), so
            // it can switch a page from one to the other.
            this.questionToSolutionProvider = DoubleCheck.provider(QuestionToSolutionUiFactory.create((Provider) pageStateProvider, (Provider) userAnswerStateProvider, (Provider) questionGroupProvider, (Provider) questionPagerProvider, (Provider) ruleProvider, (Provider) answerFormProvider));
            this.noteSaveProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(sessionTagProvider, questionIdsProvider, eventBusProvider));
            // FavoriteUI depends on the FavoriteStateController from the line above, which must be
            // assigned before this lambda first runs.
            this.favoriteUiProvider = DoubleCheck.provider(() -> new FavoriteUI(pageStateProvider.get(), noteSaveProvider.get(), contextProvider.get(), solutionViewProvider.get()));
            this.aiTeacherStateProvider = DoubleCheck.provider(ActivityScopedFactory.create(contextArg, contextProvider));
            this.quickAskStateProvider = DoubleCheck.provider(ExerciseBarControllerFactory.create(sessionTagProvider, contextProvider, aiTeacherStateProvider));
            this.solutionParamsProvider = InstanceFactory.create(paramsArg);
            // The question-card map draws on solution params, question ids, answers and the answer
            // lookup; QuickAskUI and each child's one-to-one card item read it.
            this.questionCardMapProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create((Provider) sessionTagProvider, (Provider) solutionParamsProvider, (Provider) exerciseProvider, (Provider) questionIdsProvider, (Provider) answerProvider, (Provider) questionListProvider, (Provider) eventBusProvider));
            this.indexStateProvider = DoubleCheck.provider(IntegerProvider.create());
            this.aiTeacherEntryProvider = InstanceFactory.create(entryInfoArg);
            this.aiTeacherUiProvider = DoubleCheck.provider(com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory.create(sessionTagProvider, exerciseProvider, contextProvider, indexStateProvider, aiTeacherEntryProvider));
            // QuickAskUI takes the AI teacher UI and the same index state, so it must come after
            // both.
            this.quickAskUiProvider = DoubleCheck.provider(QuickAskUIFactory.create(sessionTagProvider, exerciseProvider, questionCardMapProvider, pageStateProvider, indexStateProvider, contextProvider, aiTeacherUiProvider));
            this.wrongDoneCallbackProvider = DoubleCheck.provider(() -> new WrongQuestionDoneCallback(sessionTagProvider.get(), answerProvider.get(), excludeStorageProvider.get()));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(sessionTagProvider, contextProvider));
            // The practice adapter brings together the question-to-solution UI, favorites, quick
            // ask, the wrong-question callback and the learn-time collector; its first get()
            // therefore builds most of the graph above.
            this.practiceAdapterProvider = DoubleCheck.provider(() -> new PracticeQuestionsAdapter(sheetMapProvider.get(), answerProvider.get(), questionToSolutionProvider.get(), favoriteUiProvider.get(), quickAskStateProvider.get(), quickAskUiProvider.get(), wrongDoneCallbackProvider.get(), learnTimeCollecterProvider.get()));
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(contextArg));
            this.userAnswerStoreProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider, pageStateProvider, checkModelProvider));
            // RemoveUI holds the practice adapter, so asking for it also builds the adapter if
            // that has not happened yet.
            this.removeUiProvider = DoubleCheck.provider(() -> new RemoveUI(sessionTagProvider.get(), sheetMapProvider.get(), threadPoolProvider.get(), practiceAdapterProvider.get(), dialogManagerProvider.get(), contextProvider.get()));
            this.solutionMenuControllerProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(contextProvider, pageStateProvider, solutionViewProvider));
            // The wrong-question bar takes ten dependencies, including FavoriteUI and RemoveUI,
            // and thus indirectly the practice adapter.
            this.wrongQuestionProvider = DoubleCheck.provider(() -> new WrongQuestionBarDelegate(sessionTagProvider.get(), exerciseProvider.get(), sheetMapProvider.get(), threadPoolProvider.get(), userAnswerStoreProvider.get(), favoriteUiProvider.get(), removeUiProvider.get(), contextProvider.get(), solutionMenuControllerProvider.get(), solutionViewProvider.get()));
            this.practiceIndexManagerProvider = InstanceFactory.create(indexManagerArg);
            this.extraPageProvider = DoubleCheck.provider(() -> new PracticeExtraPageProvider(threadPoolProvider.get(), userAnswerStateProvider.get(), practiceAdapterProvider.get(), contextProvider.get()));
            // Top of the graph, returned by create(). Running this lambda calls get() on fourteen
            // providers, including the practice adapter and the wrong-question bar, so the first
            // create() call triggers most of the object creation in this component.
            this.exerciseViewProvider = DoubleCheck.provider(() -> new PracticeExerciseController(pageStateProvider.get(), threadPoolProvider.get(), sheetMapProvider.get(), indexUiProvider.get(), practiceAdapterProvider.get(), dialogManagerProvider.get(), contextProvider.get(), wrongQuestionProvider.get(), quickAskUiProvider.get(), practiceIndexManagerProvider.get(), extraPageProvider.get(), timerProvider.get(), questionListProvider.get(), learnTimeCollecterProvider.get()));
            // The outer graph does not use the providers from here to the end;
            // SolutionViewComponent reads them through parentProvider, with memberShipProvider
            // also reached through learnTimeProvider.
            this.questionMetaProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(sessionTagProvider, questionIdsProvider, exerciseProvider, eventBusProvider));
            this.exerciseCallbackProvider = DoubleCheck.provider(SolutionItemViewCreatorFactory.create((Provider) questionListProvider));
            this.episodeMapProvider = DoubleCheck.provider(EpisodeMapFactory.create(noteStoreProvider));
            this.memberShipProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
            this.learnTimeProvider = DoubleCheck.provider(ExerciseViewProvider.create((Provider) sessionTagProvider, (Provider) exerciseProvider, (Provider) answerProvider, (Provider) memberShipProvider, (Provider) contextProvider));
            this.idNameListProvider = DoubleCheck.provider(IdNameMapProvider.create(noteStoreProvider));
            this.confirmDialogProvider = DoubleCheck.provider(DialogManagerFactory2.create(contextArg));
            // Taken from UserRepositoryFactory's shared instance rather than from any caller
            // input; child components hand it to SolutionPageBuilderFactory.
            this.dataSourceProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
        }

        /**
         * Returns a new ExerciseAccessChecker.AllowAllChecker on each call; no provider or input
         * of this component is consulted.
         */
        @Override
        public ExerciseAccessChecker accessChecker() {
            return new ExerciseAccessChecker.AllowAllChecker();
        }

        /**
         * Returns the PracticeExerciseController; see its provider in initialize for how much that
         * first call builds.
         */
        @Override
        public ExerciseRenderer create() {
            return exerciseViewProvider.get();
        }
    }

    /**
     * Per-question child component: it combines one Solution, lifecycle owner, optional view and
     * question id with the outer component's shared providers into a SolutionPageBuilder.
     */
    public static final class SolutionViewComponent implements QuestionViewProvider {
        public final SolutionViewComponent self = this;
        /**
         * The outer component whose public provider fields this child reads directly, so every
         * child shares the outer objects for session, exercise, notes, favorites and the like.
         */
        public final ExerciseComponentImpl parentProvider;

        public Provider<QuestionAnalysis> analysisProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<FillingBlanksHelper> bodyProvider;
        public Provider<NumberRelationshipSolutionItem2> footerProvider;
        public Provider<QuestionRenderer2> headerProvider;
        public Provider<View> viewProvider;
        public Provider<Long> questionIdProvider;
        public Provider<PrimeManualUserAnswer> primeAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<LifecycleOwner> itemProvider;
        public Provider<SolutionItem> solutionItemProvider;
        public Provider<TranslationSectionItem> contentProvider;
        public Provider<EpisodePlayViewModel> commentProvider;
        public Provider<SolutionViewState> sketchProvider;
        public Provider<MnmsEpisodeSection> lookupProvider;
        public Provider<HintSectionItem> resultProvider;
        public Provider<TagSectionItem> tipProvider;
        public Provider<CommentSectionItem> stateProvider;
        public Provider<SolutionSectionItem> solutionSectionItemProvider;
        public Provider<ReferenceAnswerSection> referenceAnswerProvider;
        public Provider<List<SectionItem>> listProvider;
        public Provider<One2OneCardItem> one2OneCardItemProvider;
        public Provider<List<SectionItem>> tagListProvider;
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointSection> exerciseListProvider;
        public Provider<LabelSectionItem> solutionAnswerProvider;
        public Provider<SolutionFlagsItem> labelProvider;
        public Provider<DTYSLabelItem> dtysLabelItemProvider;
        public Provider<FooterSectionItem> scoreProvider;
        public Provider<List<SectionItem>> itemListProvider;
        public Provider<ItemVisibilityList> adapterProvider;
        public Provider<SolutionPageBuilder> solutionViewModelProvider;

        /**
         * parentProvider is assigned before initialize because initialize reads parent fields
         * right away; swapping the two lines would throw NullPointerException.
         */
        public SolutionViewComponent(
                ExerciseComponentImpl parentProvider,
                ReportIndex indexArg,
                Solution solutionArg,
                LifecycleOwner lifecycleArg,
                View viewArg,
                Long qidArg) {
            this.parentProvider = parentProvider;
            initialize(indexArg, solutionArg, lifecycleArg, viewArg, qidArg);
        }

        /**
         * Assigns the per-question providers in dependency order, mixing local ones with
         * parentProvider fields. Only adapterProvider and solutionViewModelProvider are wrapped in
         * DoubleCheck; the rest are passed as their factories return them.
         */
        public final void initialize(
                final ReportIndex indexArg,
                final Solution solutionArg,
                final LifecycleOwner lifecycleArg,
                final View viewArg,
                final Long qidArg) {
            this.solutionProvider = InstanceFactory.create(solutionArg);
            // This question's UserAnswer is looked up through the parent's answer lookup with this
            // Solution.
            this.userAnswerProvider = UserAnswerFactory.create((Provider) parentProvider.questionListProvider, (Provider) solutionProvider);
            this.questionIdProvider = InstanceFactory.create(qidArg);
            // The ReportIndex is passed as a plain object, not a provider; the analysis, prime
            // manual answer and writing analysis are each derived from it and the question id.
            this.analysisProvider = QuestionAnalysisFactory2.create(indexArg, questionIdProvider);
            this.primeAnswerProvider = PrimeManualUserAnswerFactory.create(indexArg, questionIdProvider);
            this.writingAnalysisProvider = WritingAnalysisFactory.create(indexArg, questionIdProvider);
            // createNullable accepts null because the factory does not check viewArg, so a page
            // may have no view; code receiving viewProvider must allow for null.
            this.viewProvider = InstanceFactory.createNullable(viewArg);
            this.bodyProvider = SolutionPresenterFactory5.create(solutionProvider, parentProvider.contextProvider);
            this.footerProvider = SolutionViewModelFactory.create(solutionProvider, userAnswerProvider, bodyProvider, parentProvider.contextProvider);
            // The header draws on twelve inputs, local and parent, including the three
            // ReportIndex-derived values and the footer built just above.
            this.headerProvider = ExerciseDetailFactory.create((Provider) parentProvider.sessionTagProvider, (Provider) parentProvider.exerciseProvider, (Provider) solutionProvider, (Provider) userAnswerProvider, (Provider) parentProvider.questionListProvider, (Provider) analysisProvider, (Provider) primeAnswerProvider, (Provider) writingAnalysisProvider, (Provider) viewProvider, (Provider) parentProvider.favoriteStateProvider, (Provider) parentProvider.fragmentActivityProvider, (Provider) footerProvider);
            // The page's LifecycleOwner; most section items below receive it, as do the episode
            // view model and the solution item.
            this.itemProvider = InstanceFactory.create(lifecycleArg);
            // The SolutionItem uses the parent's question-meta map and view-creator callback,
            // which exist in the outer component for this purpose.
            this.solutionItemProvider = SolutionItem_Factory.create(parentProvider.sessionTagProvider, solutionProvider, userAnswerProvider, parentProvider.questionMetaProvider, parentProvider.exerciseCallbackProvider, itemProvider);
            this.contentProvider = TranslationSectionItemFactory.create(solutionProvider, parentProvider.favoriteStateProvider);
            this.commentProvider = EpisodePlayViewModelFactory.create(questionIdProvider, parentProvider.episodeMapProvider, itemProvider, parentProvider.fragmentActivityProvider);
            this.sketchProvider = SolutionPresenterFactory3.create(solutionProvider, parentProvider.favoriteStateProvider);
            this.lookupProvider = PresenterFactory2.create(parentProvider.sessionTagProvider, questionIdProvider, parentProvider.pageStateProvider, parentProvider.episodeMapProvider, itemProvider, parentProvider.contextProvider);
            this.resultProvider = HintSectionItemFactory.create(parentProvider.sessionTagProvider, solutionProvider, parentProvider.solutionParamsProvider, parentProvider.favoriteStateProvider, parentProvider.fragmentActivityProvider, itemProvider, parentProvider.noteMapProvider, parentProvider.episodeMapProvider);
            this.tipProvider = TagSectionItemFactory.create(parentProvider.sessionTagProvider, questionIdProvider, solutionProvider, parentProvider.fragmentActivityProvider, itemProvider, parentProvider.memberShipProvider, parentProvider.noteMapProvider, parentProvider.episodeMapProvider, parentProvider.learnTimeProvider);
            this.stateProvider = CommentSectionItemFactory.create(parentProvider.fragmentActivityProvider, itemProvider, questionIdProvider, solutionProvider, parentProvider.sessionTagProvider, parentProvider.noteMapProvider, parentProvider.episodeMapProvider);
            this.solutionSectionItemProvider = SolutionProviderFactory.create(solutionProvider, parentProvider.favoriteStateProvider);
            this.referenceAnswerProvider = PrimeManualResultProviderFactory.create(primeAnswerProvider, analysisProvider, parentProvider.favoriteStateProvider);
            // The prime manual items list is built from the prime answer and the reference answer
            // section made on the previous line.
            this.listProvider = PrimeManualItemsFactory.create(primeAnswerProvider, referenceAnswerProvider, parentProvider.favoriteStateProvider);
            this.one2OneCardItemProvider = One2OneCardItemFactory.create(parentProvider.sessionTagProvider, questionIdProvider, parentProvider.questionCardMapProvider, itemProvider);
            this.tagListProvider = AnalysisItemsFactory.create(analysisProvider);
            // The related-exercise item mixes parent providers (sheet, answer lookup, prefs,
            // view-model owner, page DataService) with this page's question id and lifecycle.
            this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create((Provider) parentProvider.sessionTagProvider, (Provider) parentProvider.sheetProvider, (Provider) questionIdProvider, (Provider) parentProvider.questionListProvider, (Provider) parentProvider.prefsProvider, (Provider) parentProvider.eventBusProvider, (Provider) itemProvider, (Provider) parentProvider.pageStateProvider);
            // Uses the parent's confirmDialogProvider, not dialogManagerProvider, along with the
            // id-name list map.
            this.exerciseListProvider = ModelFactory.create(parentProvider.sessionTagProvider, solutionProvider, parentProvider.pageStateProvider, parentProvider.idNameListProvider, itemProvider, parentProvider.fragmentActivityProvider, parentProvider.confirmDialogProvider);
            this.solutionAnswerProvider = LabelSectionItemFactory.create(parentProvider.sessionTagProvider, solutionProvider, parentProvider.fragmentActivityProvider);
            this.labelProvider = SolutionFlagsItemFactory.create(solutionProvider);
            this.dtysLabelItemProvider = DTYSLabelItemFactory.create(parentProvider.sessionTagProvider, parentProvider.exerciseProvider, solutionProvider, itemProvider, parentProvider.memberShipProvider, parentProvider.favoriteStateProvider);
            this.scoreProvider = NoteViewModelFactory.create(parentProvider.sessionTagProvider, questionIdProvider, parentProvider.pageStateProvider, parentProvider.noteMapProvider, itemProvider, parentProvider.prefsProvider, parentProvider.solutionViewProvider);
            // Gathers the section items into one List<SectionItem>; the arguments are positional,
            // so a new section needs its provider assigned above and an argument in the order
            // SectionItemsFactory expects.
            this.itemListProvider = SectionItemsFactory.create(parentProvider.favoriteStateProvider, solutionProvider, parentProvider.solutionParamsProvider, contentProvider, commentProvider, sketchProvider, lookupProvider, resultProvider, tipProvider, stateProvider, solutionSectionItemProvider, listProvider, (Provider) one2OneCardItemProvider, tagListProvider, relatedExerciseItemProvider, exerciseListProvider, solutionAnswerProvider, labelProvider, dtysLabelItemProvider, scoreProvider);
            // Combines the header, the solution item and the section list; this and the next
            // provider are the only cached ones in the child.
            this.adapterProvider = DoubleCheck.provider(ModuleProviderFactory2.create(headerProvider, solutionItemProvider, itemListProvider));
            // The SolutionPageBuilder that getQuestionView returns, built from the item list, the
            // parent's repository and the FragmentActivity.
            this.solutionViewModelProvider = DoubleCheck.provider(SolutionPageBuilderFactory.create(adapterProvider, parentProvider.dataSourceProvider, parentProvider.fragmentActivityProvider));
        }

        /**
         * Returns the page builder; the first call resolves the adapter and, through it, every
         * section item of this question.
         */
        @Override
        public SolutionPageBuilder getQuestionView() {
            return solutionViewModelProvider.get();
        }
    }

    /**
     * Creator handed out by the outer component's solutionBuilderProvider; it keeps only the outer
     * component and makes a new child on each create.
     */
    public static final class SolutionViewComponentFactory implements QuestionViewProvider.Creator {
        public final ExerciseComponentImpl parentComponent;

        public SolutionViewComponentFactory(ExerciseComponentImpl parentComponent) {
            this.parentComponent = parentComponent;
        }

        /**
         * The parameter order here (solution first) differs from the SolutionViewComponent
         * constructor (index first); the call below reorders them, so keep both in step when
         * adding a parameter.
         */
        @Override
        public QuestionViewProvider create(
                Solution solutionArg,
                LifecycleOwner lifecycleArg,
                ReportIndex indexArg,
                View viewArg,
                long qidArg) {
            // Solution, lifecycle and index are rejected on null; viewArg is left unchecked to
            // match the nullable view provider. qidArg is a primitive long, boxed both for the
            // check and for the constructor's Long parameter.
            Preconditions.checkNotNull(solutionArg);
            Preconditions.checkNotNull(lifecycleArg);
            Preconditions.checkNotNull(indexArg);
            Preconditions.checkNotNull(qidArg);
            return new SolutionViewComponent(parentComponent, indexArg, solutionArg, lifecycleArg, viewArg, qidArg);
        }
    }

    /**
     * The unchecked cast lets one shared provider serve any Optional<T>; an absent Optional holds
     * no value, so no element type can clash with T.
     */
    public static <T> Provider<Optional<T>> typedAbsentProvider() {
        return (Provider<Optional<T>>) ABSENT;
    }
}
