/*
 * Builds, by hand, the object graph behind a practice page of questions. A factory fixes whether
 * the practice is wrong-question or favourite, and each of its create() calls checks six inputs
 * for null and constructs a component. That component's initialize method assigns one provider per
 * collaborator, and most of these are lambdas that construct their object from other providers
 * only when first asked. The component's create() asks for the PracticeExerciseLayout at the root,
 * which pulls in the question index, the per-type question creators, the solution-page factory and
 * the bottom bar. A shared SolutionPageParent receives the providers that solution sub-components
 * read, copied into it as initialize's last step.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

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
import com.vallenix.android.split.exercise.objective.exercise.practice.wrong.RemoveUI;
import com.vallenix.android.split.exercise.objective.exercise.practice.wrong.WrongQuestionDoneCallback;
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
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The split practice page's graph, hand-wired on the real classes: wrong-question practice (the
 * wrong-question bar with removal, answers synced to the wrong-question set) and favourite practice
 * (the favourite bar, answers kept on the page only). Each question shows its answer page first
 * where it can be answered, then its solution page (the per-page solution graph below).
 */
public final class PracticeComponent {
    /**
     * Holds Guava's absent Optional, which carries no element. InstanceFactory.create wraps that
     * one instance and returns it from every get(). The field is raw so it can be handed out as a
     * provider of Optional of any element type.
     */
    public static final Provider ABSENT_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed entry point that initialize uses for optionalQuestions and exerciseFeature. It
     * delegates to inferredAbsent, so both fields hold the same provider object, and that provider
     * returns the same absent Optional.
     */
    public static Provider absentProvider() {
        return inferredAbsent();
    }

    /**
     * The unchecked cast holds only because the wrapped value is absent. An absent Optional
     * carries no element, so it can stand for Optional<T> of any T.
     */
    @SuppressWarnings("unchecked")
    public static <T> Provider<Optional<T>> inferredAbsent() {
        return ABSENT_OPTIONAL_PROVIDER;
    }

    /**
     * The wrong-question practice graph. Each call returns a new factory.
     */
    public static ExerciseFragmentFactory2.Factory factory() {
        // The false flag makes initialize choose WrongQuestionDoneCallback as the done callback
        // and WrongQuestionBar as the bottom panel.
        return new PracticeComponentFactory(false);
    }

    /**
     * The favourite practice graph (the copy the first commit named DaggerPracticeExerciseComponent):
     * the favourite bar in place of the wrong-question bar, no answer sync.
     */
    public static ExerciseFragmentFactory2.Factory favoriteFactory() {
        return new PracticeComponentFactory(true);
    }

    /**
     * One instance exists per factory create() call. Its public, non-final provider fields are
     * null until initialize assigns them, which is why the constructor calls initialize before
     * doing anything else. create() returns the layout that sits at the root of the graph.
     */
    public static final class PracticeComponentImpl implements ExerciseFragmentFactory2 {
        /**
         * Built from ViewPagerSync's no-argument constructor and depends on nothing else in the
         * graph. The timer, the index UI, both bottom bars, the remove UI, the extra-page provider
         * and the layout all read this one provider.
         */
        public Provider<ViewPagerSync> storage;
        public Provider<Exercise> exercise;
        public Provider<Sheet> sheet;
        public Provider<ChapterQuestionSuite> questionIndex;
        public Provider<BaseActivity> baseActivity;
        public Provider<QuestionIndexUI> questionIndexUI;
        public Provider<String> sessionKey;
        public Provider<Optional<List<Question>>> optionalQuestions;
        public Provider<List<Long>> questionIds;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ViewModelStoreOwner> hostActivity;
        public Provider<PageSolutionsRepository> sheetState;
        public Provider<PracticeTimer> practiceTimer;
        public Provider<PracticeUserAnswerState> practiceUserAnswerState;
        public Provider<OptionExcludeStorage> optionExcludeStorage;
        public Provider<DataService> exerciseRecordManager;
        /**
         * The ResultLauncher taken from the Android module. It is shared by note marking, image
         * preview, the OCR launcher and the scratch-free question cards, and it is handed to
         * solution pages as resultLauncherProvider.
         */
        public Provider<ResultLauncher> sheetCache;
        public Provider<SolutionDataStore2> dataRepository;
        public Provider<DataMap<Long, Note>> noteById;
        public Provider<NoteMarkFactory> questionSource;
        /**
         * Despite the field name, it holds the ImagePreviewPresenter built from the session key,
         * the timer, the result launcher and the activity.
         */
        public Provider<ImagePreviewPresenter> answerRecorder;
        /**
         * Holds the AnalyticsHolder built from the exercise, the activity, the note-mark factory
         * and the image preview presenter. Most question creators and composers receive it.
         */
        public Provider<AnalyticsHolder> questionRenderer;
        public Provider<ChoiceQuestionCreator> choiceQuestionCreator;
        public Provider<BlankFillingQuestionCreator> blankFillingQuestionCreator;
        public Provider<SubjectExerciseEvents> subjectExerciseEvents;
        public Provider<Optional<ExerciseFeature>> exerciseFeature;
        public Provider<Activity> activity;
        public Provider<QuestionOcrLauncher> ocrLauncher;
        public Provider<WritingInputHelper> writingFeedback;
        public Provider<ClickTrackingWrapper> exerciseCache;
        public Provider<WritingQuestionCreator> writingQuestionCreator;
        public Provider<MultiStepNestQuestionCreator> multiStepNestQuestionCreator;
        public Provider<KeyboardUI> keyboardUI;
        public Provider<NumberRelationshipQuestionCreator> numberRelationshipQuestionCreator;
        /**
         * Holds a QuestionAnswerUpdater over the question index and the page's answer state. The
         * option-based creators that receive it share one provider.
         */
        public Provider<QuestionAnswerUpdater> optionComposer;
        public Provider<PickArgumentQuestionComposer> pickArgumentQuestionComposer;
        public Provider<StemChoiceQuestionComposer> stemChoiceQuestionComposer;
        public Provider<YanyuQuestionViewFactory> yanyuQuestionViewFactory;
        public Provider<MaterialChoiceFillingRenderer> materialChoiceFillingRenderer;
        public Provider<StepFillingQuestionCreator> stepFillingQuestionCreator;
        /**
         * Holds the GraphicsReasoningQuestionDelegate, which is one of the router's creators.
         * Question metas come from questionMetaById, not from this field.
         */
        public Provider<GraphicsReasoningQuestionDelegate> questionMetaResolver;
        public Provider<LinkUpQuestionComposer> linkUpQuestionComposer;
        /**
         * Holds the MultiStageOptionComposer, which is passed to the router like the other
         * option-based creators.
         */
        public Provider<MultiStageOptionComposer> answerValidator;
        public Provider<SKetchQuestionCreator> sketchQuestionCreator;
        public Provider<InterviewExamineQuestionCreator> interviewExamineQuestionCreator;
        public Provider<MatchQuestionCreator> matchQuestionCreator;
        public Provider<KaoyanBlankQuestionCreator> kaoyanBlankQuestionCreator;
        public Provider<AnalysisArgumentQuestionCreator> analysisArgumentQuestionCreator;
        public Provider<KeywordWritingQuestionCreator> keywordWritingQuestionCreator;
        public Provider<LegacyQuestionCreator> legacyQuestionCreator;
        /**
         * Holds the UnsupportedQuestionViewCreator, the router's last constructor argument.
         */
        public Provider<UnsupportedQuestionViewCreator> solutionLoader;
        public Provider<QuestionCreatorRouter> questionCreatorMap;
        public Provider<MaterialQuestionComposer> materialQuestionComposer;
        public Provider<ManualSubmitQuestionUIComposer> manualSubmitQuestionUIComposer;
        public Provider<SolutionComponent3.Builder> solutionBuilderProvider;
        /**
         * Holds the ExerciseAnswerState that combines the page's user answers with the loaded
         * solutions. It is read by the solution page factory, the question-card cache, the layout
         * and the solution pages.
         */
        public Provider<ExerciseAnswerState> solutionDataSource;
        public Provider<QuestionPagerAdapter2.DefaultSolutionViewFactory> solutionPageFactory;
        public Provider<QuestionToSolutionUI> questionToSolutionUI;
        public Provider<CollectViewModel> favoriteRepository;
        public Provider<FavoriteUI> favoriteUI;
        public Provider<NoticeUI> noticeUI;
        public Provider<SolutionParams> solutionParams;
        public Provider<DataMap<Long, QuestionCard>> questionCardById;
        public Provider<Provider4<Integer>> integerSource;
        public Provider<QuickAskUI> quickAskUI;
        public Provider<ScratchController> scratchController;
        public Provider<UserQuestionDoneCallback> questionDoneCallback;
        public Provider<LearnTimeCollecter> learnTimeCollecter;
        public Provider<PracticeQuestionsAdapter> practiceQuestionsAdapter;
        public Provider<DialogManager> dialogManager;
        public Provider<RemoveUI> removeUI;
        public Provider<ExerciseBarPagerBinder> bottomPanel;
        public Provider<PracticeIndexManager> practiceIndexManager;
        public Provider<PracticeExtraPageProvider> extraPageProvider;
        public Provider<PracticeExerciseLayout> practiceSession;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaById;
        public Provider<SolutionAccuracyItem.AccuracyViewFactory> solutionInfoFactory;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodesById;
        public Provider<MemberShipState> memberShipState;
        /**
         * Holds the PageBinder built from the membership state; solution pages receive it as
         * feedbackProvider.
         */
        public Provider<PageBinder> memberChecker;
        public Provider<DataMap<Long, List<IdName>>> idNamesById;
        /**
         * Holds the UserRepository; solution pages receive it as navigatorProvider.
         */
        public Provider<UserRepository> ratingSource;
        /**
         * Created with the object, before the constructor body runs, so every builder made by
         * solutionBuilderProvider captures this same instance. Its provider fields stay unset
         * until fillPageParent runs at the end of initialize.
         */
        public final SolutionComponents.SolutionPageParent pageParent = new SolutionComponents.SolutionPageParent();

        /**
         * Arguments arrive here after PracticeComponentFactory's null checks. The favourite flag
         * is read only inside initialize and is not kept in a field.
         */
        public PracticeComponentImpl(
                ActivityContext androidModule,
                ExerciseFeaturesModule exerciseModule,
                String sessionKey,
                Exercise exercise,
                PracticeIndexManager indexManager,
                SolutionParams solutionParams,
                boolean favorite) {
            initialize(androidModule, exerciseModule, sessionKey, exercise, indexManager, solutionParams, favorite);
        }

        /**
         * Each lambda reads the provider fields it names when first asked, so every field it names
         * must be assigned by then; solution pages read the parent's fields through their builder,
         * and none is built before the constructor has returned.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final void initialize(
                ActivityContext androidModule,
                ExerciseFeaturesModule exerciseModule,
                String sessionKey,
                Exercise exercise,
                PracticeIndexManager indexManager,
                SolutionParams solutionParams,
                boolean favorite) {
            // Calls such as SheetProvider.of(this.exercise) receive a provider reference at the
            // moment of the call, so every field passed that way must already be assigned. Lambdas
            // read fields only later, when invoked. For example, if the exercise and sheet
            // assignments were swapped, SheetProvider.of would receive null.
            this.storage = DoubleCheck.provider(ViewPagerSync::new);
            this.exercise = InstanceFactory.create(exercise);
            this.sheet = DoubleCheck.provider(SheetProvider.of(this.exercise));
            // Chapters and question ids both come from the Sheet returned by sheet, which is
            // itself derived from the exercise.
            this.questionIndex = DoubleCheck.provider(() -> new ChapterQuestionSuite(sheet.get().chapters, sheet.get().questionIds));
            this.baseActivity = BaseActivityFactory.create(androidModule);
            // The index UI combines the sheet, the chapter index, the pager sync and the activity;
            // only the layout reads it.
            this.questionIndexUI = DoubleCheck.provider(() -> new QuestionIndexUI(sheet.get(), questionIndex.get(), storage.get(), baseActivity.get()));
            this.sessionKey = InstanceFactory.create(sessionKey);
            // No question list is supplied to this component, so the ids come from the exercise.
            this.optionalQuestions = PracticeComponent.absentProvider();
            // The factory receives optionalQuestions by reference, so that field must be assigned
            // first. Because it is absent, the id list is taken from the exercise.
            this.questionIds = DoubleCheck.provider(QuestionIdListFactory.create(this.exercise, optionalQuestions));
            this.fragmentActivity = DoubleCheck.provider(FragmentActivityProvider.create(androidModule));
            // This view-model store owner keeps the page solutions, the user answers, the request
            // data store, the question cards and the favourite state. It is derived from the
            // Android module and the fragment activity.
            this.hostActivity = DoubleCheck.provider(ViewModelProviderFactory.create(androidModule, fragmentActivity));
            // The solutions of the practice's question ids, loaded by pages as they show.
            this.sheetState = DoubleCheck.provider(() -> new PageSolutionsRepository(this.sessionKey.get(), questionIds.get(), this.exercise.get(), hostActivity.get()));
            // The timer depends only on the pager sync and the activity. The answer state, the
            // image preview, the layout and the extra-page provider all read it.
            this.practiceTimer = DoubleCheck.provider(() -> new PracticeTimer(storage.get(), baseActivity.get()));
            // The answers given on this page, kept in the host's view-model store.
            this.practiceUserAnswerState = DoubleCheck.provider(() -> new PracticeUserAnswerState(practiceTimer.get(), hostActivity.get()));
            // Excluded options are scoped by the exercise; only the choice creator reads this
            // storage.
            this.optionExcludeStorage = DoubleCheck.provider(() -> new OptionExcludeStorage(this.exercise.get(), baseActivity.get()));
            // The DataService built from the features module, the session key and the exercise.
            // Note marks, the favourite UI, quick ask and the scratch controller read it, and
            // solution pages receive it as courseContextProvider.
            this.exerciseRecordManager = DoubleCheck.provider(CourseContextFactory.create(exerciseModule, this.sessionKey, this.exercise));
            this.sheetCache = DoubleCheck.provider(ResultLauncherFactory.create(androidModule));
            // Notes, question metas, episodes and id-names all come from this one request store.
            this.dataRepository = DoubleCheck.provider(RequestParamsFactory.create(this.sessionKey, questionIds, hostActivity));
            // Notes are derived from the shared request store, and solution pages receive the same
            // provider as noteCache.
            this.noteById = DoubleCheck.provider(NoteStoreFactory.create(dataRepository));
            // The note-mark factory is built from the note cache, the course context and the
            // result launcher. It feeds question composers, and solution pages receive it as
            // noteMarkFactoryProvider.
            this.questionSource = DoubleCheck.provider(NoteMarkFactoryProvider.create(this.sessionKey, fragmentActivity, exerciseRecordManager, noteById, sheetCache));
            this.answerRecorder = DoubleCheck.provider(() -> new ImagePreviewPresenter(this.sessionKey.get(), practiceTimer.get(), sheetCache.get(), baseActivity.get()));
            this.questionRenderer = DoubleCheck.provider(() -> new AnalyticsHolder(this.exercise.get(), baseActivity.get(), questionSource.get(), answerRecorder.get()));
            // Of all the creators, this is the only one that receives optionExcludeStorage.
            this.choiceQuestionCreator = DoubleCheck.provider(() -> new ChoiceQuestionCreator(this.sessionKey.get(), questionIndex.get(), practiceUserAnswerState.get(), optionExcludeStorage.get(), baseActivity.get(), questionRenderer.get(), questionSource.get(), answerRecorder.get()));
            this.blankFillingQuestionCreator = DoubleCheck.provider(() -> new BlankFillingQuestionCreator(this.sessionKey.get(), questionIndex.get(), practiceUserAnswerState.get(), baseActivity.get(), questionRenderer.get()));
            // The raw cast lets the answer-state provider pass to a factory whose declared
            // parameter type differs from the field's.
            this.subjectExerciseEvents = DoubleCheck.provider(SubjectExerciseEventsFactory.create(this.exercise, questionIds, (Provider) practiceUserAnswerState, baseActivity));
            // exerciseFeature is always absent here, and ocrLauncher receives it in that state.
            this.exerciseFeature = PracticeComponent.absentProvider();
            this.activity = DoubleCheck.provider(ActivityFactory.create(androidModule));
            // Not wrapped in DoubleCheck, so every get() constructs a new QuestionOcrLauncher.
            // writingFeedback asks for one when it builds its WritingInputHelper.
            this.ocrLauncher = () -> new QuestionOcrLauncher(this.sessionKey.get(), this.exercise.get(), exerciseFeature.get(), sheetCache.get(), activity.get());
            // The writing helper combines events, solutions, answers and an OCR launcher. The
            // writing creator and the keyword-writing creator both read this one provider.
            this.writingFeedback = DoubleCheck.provider(() -> new WritingInputHelper(this.sessionKey.get(), this.exercise.get(), baseActivity.get(), subjectExerciseEvents.get(), questionIds.get(), sheetState.get(), practiceUserAnswerState.get(), ocrLauncher.get()));
            // The click-tracking wrapper takes no inputs; the two writing creators and the scratch
            // controller share it.
            this.exerciseCache = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.writingQuestionCreator = DoubleCheck.provider(() -> new WritingQuestionCreator(this.exercise.get(), questionIndex.get(), practiceUserAnswerState.get(), baseActivity.get(), writingFeedback.get(), exerciseCache.get(), questionRenderer.get()));
            this.multiStepNestQuestionCreator = DoubleCheck.provider(() -> new MultiStepNestQuestionCreator(this.sessionKey.get(), questionIndex.get(), baseActivity.get(), questionRenderer.get(), practiceUserAnswerState.get()));
            this.keyboardUI = DoubleCheck.provider(() -> new KeyboardUI(baseActivity.get()));
            // This is the only creator that gets the page solutions and the number keyboard, and
            // nothing else reads keyboardUI.
            this.numberRelationshipQuestionCreator = DoubleCheck.provider(() -> new NumberRelationshipQuestionCreator(questionIndex.get(), practiceUserAnswerState.get(), sheetState.get(), baseActivity.get(), questionRenderer.get(), keyboardUI.get()));
            // optionComposer is shared by every option-based creator from here through
            // analysisArgumentQuestionCreator.
            this.optionComposer = DoubleCheck.provider(() -> new QuestionAnswerUpdater(questionIndex.get(), practiceUserAnswerState.get()));
            this.pickArgumentQuestionComposer = DoubleCheck.provider(() -> new PickArgumentQuestionComposer(this.exercise.get(), practiceUserAnswerState.get(), optionComposer.get(), questionSource.get(), baseActivity.get()));
            this.stemChoiceQuestionComposer = DoubleCheck.provider(() -> new StemChoiceQuestionComposer(practiceUserAnswerState.get(), optionComposer.get(), questionRenderer.get(), baseActivity.get()));
            this.yanyuQuestionViewFactory = DoubleCheck.provider(() -> new YanyuQuestionViewFactory(practiceUserAnswerState.get(), optionComposer.get(), questionRenderer.get(), baseActivity.get()));
            this.materialChoiceFillingRenderer = DoubleCheck.provider(() -> new MaterialChoiceFillingRenderer(practiceUserAnswerState.get(), optionComposer.get(), baseActivity.get(), questionRenderer.get()));
            this.stepFillingQuestionCreator = DoubleCheck.provider(() -> new StepFillingQuestionCreator(this.exercise.get(), practiceUserAnswerState.get(), optionComposer.get(), questionSource.get(), baseActivity.get()));
            this.questionMetaResolver = DoubleCheck.provider(() -> new GraphicsReasoningQuestionDelegate(practiceUserAnswerState.get(), optionComposer.get(), questionRenderer.get(), baseActivity.get()));
            this.linkUpQuestionComposer = DoubleCheck.provider(() -> new LinkUpQuestionComposer(practiceUserAnswerState.get(), optionComposer.get(), questionRenderer.get(), baseActivity.get()));
            this.answerValidator = DoubleCheck.provider(() -> new MultiStageOptionComposer(practiceUserAnswerState.get(), optionComposer.get(), questionRenderer.get(), baseActivity.get()));
            this.sketchQuestionCreator = DoubleCheck.provider(() -> new SKetchQuestionCreator(practiceUserAnswerState.get(), optionComposer.get(), questionRenderer.get(), baseActivity.get()));
            this.interviewExamineQuestionCreator = DoubleCheck.provider(() -> new InterviewExamineQuestionCreator(practiceUserAnswerState.get(), optionComposer.get(), questionRenderer.get(), baseActivity.get()));
            this.matchQuestionCreator = DoubleCheck.provider(() -> new MatchQuestionCreator(practiceUserAnswerState.get(), optionComposer.get(), questionSource.get(), baseActivity.get()));
            this.kaoyanBlankQuestionCreator = DoubleCheck.provider(() -> new KaoyanBlankQuestionCreator(practiceUserAnswerState.get(), optionComposer.get(), questionSource.get(), baseActivity.get()));
            this.analysisArgumentQuestionCreator = DoubleCheck.provider(() -> new AnalysisArgumentQuestionCreator(practiceUserAnswerState.get(), optionComposer.get(), questionRenderer.get(), baseActivity.get()));
            // Unlike the option-based creators above it, keyword writing takes the writing helper
            // and the click wrapper instead of optionComposer.
            this.keywordWritingQuestionCreator = DoubleCheck.provider(() -> new KeywordWritingQuestionCreator(questionIndex.get(), practiceUserAnswerState.get(), baseActivity.get(), writingFeedback.get(), exerciseCache.get(), questionRenderer.get()));
            // The legacy creator needs only the exercise and the activity.
            this.legacyQuestionCreator = DoubleCheck.provider(() -> new LegacyQuestionCreator(this.exercise.get(), baseActivity.get()));
            this.solutionLoader = DoubleCheck.provider(() -> new UnsupportedQuestionViewCreator(baseActivity.get(), questionRenderer.get()));
            // Positional, in QuestionCreatorRouter's constructor order; the default creator last.
            this.questionCreatorMap = DoubleCheck.provider(() -> new QuestionCreatorRouter(this.exercise.get(), choiceQuestionCreator.get(), blankFillingQuestionCreator.get(), writingQuestionCreator.get(), multiStepNestQuestionCreator.get(), numberRelationshipQuestionCreator.get(), pickArgumentQuestionComposer.get(), stemChoiceQuestionComposer.get(), yanyuQuestionViewFactory.get(), materialChoiceFillingRenderer.get(), stepFillingQuestionCreator.get(), questionMetaResolver.get(), linkUpQuestionComposer.get(), answerValidator.get(), sketchQuestionCreator.get(), interviewExamineQuestionCreator.get(), matchQuestionCreator.get(), kaoyanBlankQuestionCreator.get(), analysisArgumentQuestionCreator.get(), keywordWritingQuestionCreator.get(), legacyQuestionCreator.get(), solutionLoader.get()));
            // The material composer reads the sheet and the page solutions. The manual-submit
            // composer wraps it.
            this.materialQuestionComposer = DoubleCheck.provider(() -> new MaterialQuestionComposer(this.sessionKey.get(), sheet.get(), sheetState.get(), baseActivity.get()));
            // The answer page of a practised question confirms through a submit button.
            this.manualSubmitQuestionUIComposer = DoubleCheck.provider(() -> new ManualSubmitQuestionUIComposer(materialQuestionComposer.get(), baseActivity.get()));
            // Each request opens a new solution sub-component builder over this component.
            this.solutionBuilderProvider = new Provider<SolutionComponent3.Builder>() {
                @Override
                public SolutionComponent3.Builder get() {
                    // pageParent is passed by reference, so a builder sees the values that
                    // fillPageParent later writes into it.
                    return new SolutionComponents.SolutionSubcomponentBuilder(pageParent);
                }
            };
            // Answers and solutions are combined here so that solution pages, cards and the layout
            // read one source.
            this.solutionDataSource = DoubleCheck.provider(() -> new ExerciseAnswerState(practiceUserAnswerState.get(), sheetState.get()));
            // Each solution page that the factory opens can take a new builder from
            // solutionBuilderProvider, and the raw cast passes the answer-state provider to the
            // factory's parameter.
            this.solutionPageFactory = DoubleCheck.provider(DefaultSolutionViewFactoryProvider.create(solutionBuilderProvider, (Provider) solutionDataSource));
            // Here the solution page path joins the question path.
            this.questionToSolutionUI = DoubleCheck.provider(() -> new QuestionToSolutionUI(practiceUserAnswerState.get(), questionCreatorMap.get(), manualSubmitQuestionUIComposer.get(), solutionPageFactory.get()));
            // Favourite state for this course's questions, kept by the host's view-model store.
            this.favoriteRepository = DoubleCheck.provider(() -> new ViewModelProvider(hostActivity.get(), new PagedViewModel.SourceViewModelFactory(this.sessionKey.get(), questionIds.get())).get(CollectViewModel.class));
            // The favourite UI reads the course context and the favourite view model. The adapter
            // and both bottom bars receive it.
            this.favoriteUI = DoubleCheck.provider(() -> new FavoriteUI(exerciseRecordManager.get(), favoriteRepository.get(), baseActivity.get()));
            this.noticeUI = DoubleCheck.provider(() -> new NoticeUI(this.sessionKey.get(), baseActivity.get()));
            this.solutionParams = InstanceFactory.create(solutionParams);
            // The factory receives solutionParams by reference, so that provider is assigned just
            // before this line.
            this.questionCardById = DoubleCheck.provider(QuestionCardCacheFactory.create(this.sessionKey, this.solutionParams, this.exercise, questionIds, sheetState, (Provider) solutionDataSource, hostActivity));
            this.integerSource = DoubleCheck.provider(NullableIntegerProvider.getInstance());
            // Quick ask reads question cards, the course context and the integer source. The
            // adapter and the layout both receive it.
            this.quickAskUI = DoubleCheck.provider(QuickAskUI_Factory.create(this.sessionKey, this.exercise, questionCardById, exerciseRecordManager, integerSource, baseActivity));
            // The scratch controller reads the exercise, the course context and the click wrapper.
            // Only the bottom bars receive it.
            this.scratchController = DoubleCheck.provider(() -> new ScratchController(this.exercise.get(), exerciseRecordManager.get(), exerciseCache.get()));
            // Wrong-question answers are synced with the wrong-question set; favourite ones are not.
            this.questionDoneCallback = favorite
                    ? InstanceFactory.create((UserQuestionDoneCallback) (solution, userAnswer) -> { })
                    : DoubleCheck.provider(() -> new WrongQuestionDoneCallback(this.sessionKey.get()));
            this.learnTimeCollecter = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.sessionKey, baseActivity));
            // The adapter is where the flag takes effect for answers: it receives the done
            // callback chosen above. For example, with favorite false it gets a
            // WrongQuestionDoneCallback; with true it gets the no-op callback.
            this.practiceQuestionsAdapter = DoubleCheck.provider(() -> new PracticeQuestionsAdapter(questionIndex.get(), sheetState.get(), questionToSolutionUI.get(), favoriteUI.get(), noticeUI.get(), quickAskUI.get(), questionDoneCallback.get(), learnTimeCollecter.get()));
            this.dialogManager = DoubleCheck.provider(DialogManagerProvider2.create(androidModule));
            // The remove UI reads the adapter and the dialog manager, and only the wrong-question
            // bar's lambda reads removeUI.
            this.removeUI = DoubleCheck.provider(() -> new RemoveUI(this.sessionKey.get(), questionIndex.get(), storage.get(), practiceQuestionsAdapter.get(), dialogManager.get(), baseActivity.get()));
            // Both bars are stored as an ExerciseBarPagerBinder. For example, favorite true yields
            // FavoriteActionBarUI, which has no remove UI; false yields WrongQuestionBar, which
            // also takes removeUI.
            this.bottomPanel = favorite
                    ? DoubleCheck.provider(() -> new FavoriteActionBarUI(this.sessionKey.get(), this.exercise.get(), storage.get(), questionIndex.get(), scratchController.get(), favoriteUI.get(), baseActivity.get()))
                    : DoubleCheck.provider(() -> new WrongQuestionBar(this.sessionKey.get(), this.exercise.get(), questionIndex.get(), storage.get(), scratchController.get(), favoriteUI.get(), removeUI.get(), baseActivity.get()));
            // The caller's index manager is wrapped as-is and read only by the layout.
            this.practiceIndexManager = InstanceFactory.create(indexManager);
            // The extra-page provider works over the pager sync, the answers and the adapter.
            this.extraPageProvider = DoubleCheck.provider(() -> new PracticeExtraPageProvider(storage.get(), practiceUserAnswerState.get(), practiceQuestionsAdapter.get(), baseActivity.get()));
            // This is the root of the graph. Its first get() constructs, through the lambdas it
            // calls, everything it names and everything those name in turn.
            this.practiceSession = DoubleCheck.provider(() -> new PracticeExerciseLayout(storage.get(), questionIndex.get(), questionIndexUI.get(), practiceQuestionsAdapter.get(), dialogManager.get(), baseActivity.get(), bottomPanel.get(), quickAskUI.get(), practiceIndexManager.get(), extraPageProvider.get(), practiceTimer.get(), solutionDataSource.get(), learnTimeCollecter.get()));
            // What the solution pages read from this component: question metas, episodes,
            // membership state, the member-episode binder, id-names and the accuracy view.
            this.questionMetaById = DoubleCheck.provider(QuestionMetaCacheFactory.create(dataRepository));
            this.solutionInfoFactory = DoubleCheck.provider(AccuracyViewFactoryProvider.getInstance());
            this.episodesById = DoubleCheck.provider(EpisodeMapProvider.create(dataRepository));
            this.memberShipState = DoubleCheck.provider(MembershipStateFactory.create(fragmentActivity));
            this.memberChecker = DoubleCheck.provider(PageBinderFactory.create(this.sessionKey, this.exercise, sheetState, memberShipState, baseActivity));
            this.idNamesById = DoubleCheck.provider(ProblemIdNamesProvider.create(dataRepository));
            this.ratingSource = DoubleCheck.provider(UserRepositoryFactory.getInstance());
            // Must stay last: fillPageParent copies provider references, and any field assigned
            // after this call would reach the solution pages as null.
            fillPageParent();
        }

        /**
         * The parent providers of the solution pages (SolutionComponents' per-page graph).
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final void fillPageParent() {
            // The raw cast stores the answer-state provider in the parent's differently typed
            // slot.
            pageParent.solutionSourceProvider = (Provider) solutionDataSource;
            pageParent.stringKey = sessionKey;
            pageParent.exercise = exercise;
            pageParent.sheetProvider = sheet;
            pageParent.noteMarkFactoryProvider = questionSource;
            pageParent.courseContextProvider = exerciseRecordManager;
            pageParent.activityProvider = activity;
            pageParent.baseActivity = baseActivity;
            pageParent.fragmentActivity = fragmentActivity;
            pageParent.questionMetaCache = questionMetaById;
            pageParent.accuracyViewFactoryProvider = solutionInfoFactory;
            pageParent.episodeMapCache = episodesById;
            pageParent.solutionParams = solutionParams;
            pageParent.membershipStateProvider = memberShipState;
            // The parent's field names differ from this component's, so the pairing must be kept
            // when either side is renamed. For example, feedbackProvider receives the PageBinder,
            // navigatorProvider the UserRepository, requestHelperProvider the view-model store
            // owner and stringKey the session key.
            pageParent.feedbackProvider = memberChecker;
            pageParent.questionCardCache = questionCardById;
            pageParent.resultLauncherProvider = sheetCache;
            pageParent.requestHelperProvider = hostActivity;
            pageParent.idNameListCache = idNamesById;
            pageParent.noteCache = noteById;
            pageParent.navigatorProvider = ratingSource;
        }

        @Override
        public ViewListener2 create() {
            // Asking the root provider is what triggers construction of the page graph through the
            // lambdas.
            return practiceSession.get();
        }
    }

    /**
     * The factory holds only which practice it builds. Each create() call builds a new
     * PracticeComponentImpl with its own set of providers.
     */
    public static final class PracticeComponentFactory implements ExerciseFragmentFactory2.Factory {
        /**
         * The flag is the factory's only state; every create() call passes it on to a new
         * component.
         */
        public final boolean favorite;

        public PracticeComponentFactory(boolean favorite) {
            this.favorite = favorite;
        }

        @Override
        public ExerciseFragmentFactory2 create(
                ActivityContext androidModule,
                ExerciseFeaturesModule exerciseModule,
                String sessionKey,
                Exercise exercise,
                PracticeIndexManager indexManager,
                SolutionParams solutionParams
        ) {
            // Preconditions.checkNotNull throws NullPointerException on a null argument, so a
            // missing input is reported here rather than later, inside a lambda, when a page first
            // asks for it.
            Preconditions.checkNotNull(androidModule);
            Preconditions.checkNotNull(exerciseModule);
            Preconditions.checkNotNull(sessionKey);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(solutionParams);
            // The stored flag goes to the new component, which uses it to choose the done callback
            // and the bottom panel.
            return new PracticeComponentImpl(androidModule, exerciseModule, sessionKey, exercise, indexManager, solutionParams, favorite);
        }
    }
}
