/*
 * Builds the section list of one solution page from the values handed to its Factory. The factory
 * checks its required arguments, then SolutionModuleProviderImpl wraps each value in a Provider
 * and layers further providers on top in dependency order. These are memoized (DoubleCheck)
 * providers for shared state such as the answer state, the note map and the member state, unscoped
 * providers for the section items, and a memoized ItemVisibilityList root built from the question
 * item, the meta item and the filtered section items. The whole graph is wired in the constructor,
 * so getSolutionView only pulls from it.
 */
package unnamed;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.split.question.data.WritingAnalysis;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The component of one subjective solution page (SolutionPageFactory builds one per question):
 * the question's section list, from the same item factories as SolutionComponents4's page
 * component, over the screen's data that SolutionModuleProvider.Factory hands in. The page's answer
 * state is the report's (ReportExerciseState over the report index's report); the screen gives no
 * note map, so notes come from the question-info store as on the other solution screens; the
 * template filter decides which section items stay.
 */
public final class DaggerSolutionModuleProvider {

    /**
     * Each call returns a new Factory, which keeps no state of its own.
     */
    public static SolutionModuleProvider.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SolutionModuleProvider.Factory {
        /**
         * Checks the arguments the page needs, then returns a fresh impl whose constructor wires
         * the whole provider graph before returning.
         */
        @Override
        public SolutionModuleProvider create(String tiCourse, Exercise exercise, List<Long> questionIds,
                Solution solution, UserAnswer userAnswer, Function<Question, Question> questionParentMapper,
                ReportIndex reportDataModule, SolutionParams solutionParams, UbbView.ImageProcessor2 imageProcessor,
                SolutionPagerController solutionEvents, DataMap<Long, QuestionCard> questionCardDataMap,
                DataMap<Long, Map<Integer, Episode>> episodeDataMap, DataMap<Long, Note> noteDataMap,
                LifecycleOwner lifecycleOwner, BaseActivity baseActivity, FragmentActivity fragmentActivity,
                ResultLauncher resultLauncher, ViewModelStoreOwner viewModelStoreOwner, Question question,
                long questionId, Sheet sheet, List<? extends PageAreaInfo> pageAreaInfos,
                AcceptAllFilter templateItemFilter) {
            // userAnswer, noteDataMap and pageAreaInfos may be null; the rest must be given.
            Preconditions.checkNotNull(tiCourse);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(questionIds);
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(questionParentMapper);
            Preconditions.checkNotNull(reportDataModule);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(imageProcessor);
            Preconditions.checkNotNull(solutionEvents);
            Preconditions.checkNotNull(questionCardDataMap);
            Preconditions.checkNotNull(episodeDataMap);
            Preconditions.checkNotNull(lifecycleOwner);
            Preconditions.checkNotNull(baseActivity);
            Preconditions.checkNotNull(fragmentActivity);
            Preconditions.checkNotNull(resultLauncher);
            Preconditions.checkNotNull(viewModelStoreOwner);
            Preconditions.checkNotNull(question);
            Preconditions.checkNotNull(questionId);
            Preconditions.checkNotNull(sheet);
            Preconditions.checkNotNull(templateItemFilter);
            return new SolutionModuleProviderImpl(tiCourse, exercise, questionIds, solution, userAnswer,
                    reportDataModule, solutionParams, solutionEvents, questionCardDataMap, episodeDataMap,
                    noteDataMap, lifecycleOwner, baseActivity, fragmentActivity, resultLauncher,
                    viewModelStoreOwner, questionId, sheet, templateItemFilter);
        }
    }

    /**
     * Holds one Provider per handed-in value and per built object, all assigned in initialize. A
     * DoubleCheck provider hands out one instance for this component. A provider without it builds
     * anew on each get(), unless its factory caches.
     */
    public static final class SolutionModuleProviderImpl implements SolutionModuleProvider {
        /**
         * The course prefix (tiCourse), which many factories below take.
         */
        public Provider<String> key;
        public Provider<Exercise> exercise;
        public Provider<List<Long>> questionIds;
        public Provider<Solution> solution;
        public Provider<UserAnswer> userAnswer;
        /**
         * Holds the ReportIndex; the answer state reads its report field at first use.
         */
        public Provider<ReportIndex> questionPageModule;
        public Provider<SolutionParams> solutionParams;
        /**
         * Holds the SolutionPagerController passed in as solutionEvents; only the member item
         * reads it.
         */
        public Provider<SolutionPagerController> membershipUI;
        public Provider<DataMap<Long, QuestionCard>> questionCardLoader;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeLoader;
        public Provider<LifecycleOwner> pageContext;
        public Provider<BaseActivity> baseActivity;
        public Provider<FragmentActivity> fragmentActivity;
        public Provider<ResultLauncher> pageRouter;
        public Provider<ViewModelStoreOwner> viewModel;
        public Provider<Long> questionId;
        public Provider<Sheet> sheet;
        public Provider<AcceptAllFilter> templateItemFilter;
        public Provider<UserExerciseState> userExerciseState;
        public Provider<DataService> solutionHost;
        public Provider<SolutionDataStore> questionInfoLoader;
        /**
         * Either the caller's note map or one derived from questionInfoLoader, fixed once in
         * initialize.
         */
        public Provider<DataMap<Long, Note>> noteLoader;
        public Provider<BooleanFlag> solutionEventBus;
        public Provider<UbbMarkProcessorFactory> solutionItemContext;
        public Provider<MemberShipState> memberShipState;
        public Provider<SolutionDataSource2> solutionStore;
        public Provider<PracticeEvents> solutionNavigator;
        public Provider<DialogManager> dialogManager;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaLoader;
        public Provider<SolutionItem.ViewCreator> questionMetaOptions;
        public Provider<DataMap<Long, List<IdName>>> idNameLoader;
        public Provider<QuestionAnalysis> questionAnalysis;
        public Provider<PrimeManualUserAnswer> primeManualUserAnswer;
        public Provider<WritingAnalysis> writingAnalysis;
        public Provider<View> view;
        public Provider<FillingBlanksHelper> answerRenderer;
        public Provider<NumberRelationshipSolutionItem2> answerPanel;
        public Provider<QuestionRenderer2> questionItem;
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
        /**
         * Not memoized: each get() filters the template items again.
         */
        public Provider<List<SectionItem>> filteredTemplateItems;
        /**
         * The memoized root of the graph; getSolutionView reads only this provider.
         */
        public Provider<ItemVisibilityList> solutionTemplate;

        public SolutionModuleProviderImpl(String tiCourse, Exercise exercise, List<Long> questionIds,
                Solution solution, UserAnswer userAnswer, ReportIndex reportDataModule,
                SolutionParams solutionParams, SolutionPagerController solutionEvents,
                DataMap<Long, QuestionCard> questionCardDataMap, DataMap<Long, Map<Integer, Episode>> episodeDataMap,
                DataMap<Long, Note> noteDataMap, LifecycleOwner lifecycleOwner, BaseActivity baseActivity,
                FragmentActivity fragmentActivity, ResultLauncher resultLauncher,
                ViewModelStoreOwner viewModelStoreOwner, long questionId, Sheet sheet,
                AcceptAllFilter templateItemFilter) {
            // Delegates to initialize, so the graph is complete before the constructor returns.
            initialize(tiCourse, exercise, questionIds, solution, userAnswer, reportDataModule, solutionParams,
                    solutionEvents, questionCardDataMap, episodeDataMap, noteDataMap, lifecycleOwner, baseActivity,
                    fragmentActivity, resultLauncher, viewModelStoreOwner, questionId, sheet, templateItemFilter);
        }

        /**
         * Order matters: each factory takes the providers assigned above it.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final void initialize(String tiCourse, Exercise exercise, List<Long> questionIds,
                Solution solution, UserAnswer userAnswer, ReportIndex reportDataModule,
                SolutionParams solutionParams, SolutionPagerController solutionEvents,
                DataMap<Long, QuestionCard> questionCardDataMap, DataMap<Long, Map<Integer, Episode>> episodeDataMap,
                DataMap<Long, Note> noteDataMap, LifecycleOwner lifecycleOwner, BaseActivity baseActivity,
                FragmentActivity fragmentActivity, ResultLauncher resultLauncher,
                ViewModelStoreOwner viewModelStoreOwner, long questionId, Sheet sheet,
                AcceptAllFilter templateItemFilter) {
            // InstanceFactory.create wraps a value and rejects null, which is why userAnswer and
            // the view below use createNullable instead.
            this.key = InstanceFactory.create(tiCourse);
            this.exercise = InstanceFactory.create(exercise);
            this.questionIds = InstanceFactory.create(questionIds);
            this.solution = InstanceFactory.create(solution);
            this.userAnswer = InstanceFactory.createNullable(userAnswer);
            this.questionPageModule = InstanceFactory.create(reportDataModule);
            this.solutionParams = InstanceFactory.create(solutionParams);
            this.membershipUI = InstanceFactory.create(solutionEvents);
            this.questionCardLoader = InstanceFactory.create(questionCardDataMap);
            this.episodeLoader = InstanceFactory.create(episodeDataMap);
            this.pageContext = InstanceFactory.create(lifecycleOwner);
            this.baseActivity = InstanceFactory.create(baseActivity);
            this.fragmentActivity = InstanceFactory.create(fragmentActivity);
            this.pageRouter = InstanceFactory.create(resultLauncher);
            this.viewModel = InstanceFactory.create(viewModelStoreOwner);
            // questionId is a primitive long and is boxed here to back a Provider<Long>.
            this.questionId = InstanceFactory.create(questionId);
            this.sheet = InstanceFactory.create(sheet);
            this.templateItemFilter = InstanceFactory.create(templateItemFilter);
            // The report's answer state: statuses from the report, answers from the exercise.
            this.userExerciseState = DoubleCheck.provider(new Provider<UserExerciseState>() {
                @Override
                public UserExerciseState get() {
                    // The qualified SolutionModuleProviderImpl.this.exercise is needed because a
                    // bare exercise here would mean the method's Exercise parameter, not the
                    // Provider field; key has no such clash.
                    return new ReportExerciseState(key.get(), SolutionModuleProviderImpl.this.exercise.get(), questionPageModule.get().report);
                }
            });
            // Memoized from the course and the exercise. The note editor context and the video,
            // related-exercise, keypoint and note-entry items all read this one instance.
            this.solutionHost = DoubleCheck.provider(ExerciseStateFactory4.create(this.key, this.exercise));
            // Built from the course, the question id list and the view-model owner. idNameLoader
            // reads from it, and so does noteLoader when no note map is given.
            this.questionInfoLoader = DoubleCheck.provider(DependencyProvider.create(this.key, this.questionIds, this.viewModel));
            // The branch is chosen at wiring time on the raw argument. A non-null noteDataMap is
            // served as is; a null one falls back to NoteMapFactory over questionInfoLoader,
            // memoized so that every item shares one map.
            this.noteLoader = noteDataMap != null ? InstanceFactory.create(noteDataMap)
                    : DoubleCheck.provider(NoteMapFactory.create(this.questionInfoLoader));
            // One flag for the component; only the note editor context below takes it.
            this.solutionEventBus = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // The context that most items take. It needs solutionHost, noteLoader, pageRouter and
            // solutionEventBus, so it has to be wired after all of them.
            this.solutionItemContext = DoubleCheck.provider(NoteEditorProvider.create(this.key, this.fragmentActivity, this.solutionHost, this.noteLoader, this.pageRouter, this.solutionEventBus));
            this.memberShipState = DoubleCheck.provider(MemberShipStateFactory.create(this.fragmentActivity));
            // The page logs its events over its own solution.
            this.solutionStore = DoubleCheck.provider(SolutionDataSourceFactory.create(InstanceFactory.create(Collections.singletonList(solution))));
            // The raw (Provider) cast drops the generic type of solutionStore for this call; the
            // unchecked and rawtypes suppressions on initialize cover it.
            this.solutionNavigator = DoubleCheck.provider(ExerciseStateFactory.create(this.exercise, (Provider) this.solutionStore));
            // A new ActivityContext is made around the raw baseActivity argument rather than its
            // provider; DoubleCheck keeps one dialog manager per component.
            this.dialogManager = DoubleCheck.provider(DialogManagerFactory2.create(new ActivityContext(baseActivity)));
            // Memoized meta map for the page's question ids; only the question meta item reads it.
            this.questionMetaLoader = DoubleCheck.provider(QuestionMetaMapFactory.create(this.key, this.questionIds, this.exercise, this.viewModel));
            // Built over the shared answer state, so the meta item's view options follow the
            // report's statuses.
            this.questionMetaOptions = DoubleCheck.provider(SolutionItemViewCreatorFactory.create(this.userExerciseState));
            // Served from the same question-info store; only the keypoint item reads it.
            this.idNameLoader = DoubleCheck.provider(IdNameMapProvider.create(this.questionInfoLoader));
            // The page's items, wired as SolutionComponents4.SolutionSubComponent wires them.
            this.questionAnalysis = QuestionAnalysisFactory2.create(reportDataModule, this.questionId);
            this.primeManualUserAnswer = PrimeManualUserAnswerFactory.create(reportDataModule, this.questionId);
            this.writingAnalysis = WritingAnalysisFactory.create(reportDataModule, this.questionId);
            // No view is supplied, so this provider always yields null, which createNullable
            // allows where create would throw.
            this.view = InstanceFactory.createNullable(null);
            // The answer renderer feeds the answer panel, which feeds the question item, so these
            // three lines must stay in this order.
            this.answerRenderer = SolutionPresenterFactory5.create(this.solution, this.baseActivity);
            this.answerPanel = SolutionViewModelFactory.create(this.solution, this.userAnswer, this.answerRenderer, this.baseActivity);
            // The question item takes the shared answer state, the three report analyses and the
            // null view, so it must come after all of them.
            this.questionItem = ExerciseDetailFactory.create(this.key, this.exercise, this.solution, this.userAnswer, this.userExerciseState, this.questionAnalysis, this.primeManualUserAnswer, this.writingAnalysis, this.view, this.solutionItemContext, this.fragmentActivity, this.answerPanel);
            this.questionMetaItem = SolutionItem_Factory.create(this.key, this.solution, this.userAnswer, this.questionMetaLoader, this.questionMetaOptions, this.pageContext);
            this.answerItem = TranslationSectionItemFactory.create(this.solution, this.solutionItemContext);
            this.episodeItem = EpisodePlayViewModelFactory.create(this.questionId, this.episodeLoader, this.pageContext, this.fragmentActivity);
            this.sourceItem = SolutionPresenterFactory3.create(this.solution, this.solutionItemContext);
            this.videoItem = PresenterFactory2.create(this.key, this.questionId, this.solutionHost, this.episodeLoader, this.pageContext, this.baseActivity);
            // The note, member and explanation items each read both noteLoader and episodeLoader;
            // only the member item also gets membershipUI.
            this.noteItem = HintSectionItemFactory.create(this.key, this.solution, this.solutionParams, this.solutionItemContext, this.fragmentActivity, this.pageContext, this.noteLoader, this.episodeLoader);
            this.memberItem = TagSectionItemFactory.create(this.key, this.questionId, this.solution, this.fragmentActivity, this.pageContext, this.memberShipState, this.noteLoader, this.episodeLoader, this.membershipUI);
            this.explanationItem = CommentSectionItemFactory.create(this.fragmentActivity, this.pageContext, this.questionId, this.solution, this.key, this.noteLoader, this.episodeLoader);
            this.summaryItem = SolutionProviderFactory.create(this.solution, this.solutionItemContext);
            // Built over the prime manual answer and the question analysis, then fed into
            // primeManualItems on the next line.
            this.primeManualAnalysisItem = PrimeManualResultProviderFactory.create(this.primeManualUserAnswer, this.questionAnalysis, this.solutionItemContext);
            this.primeManualItems = PrimeManualItemsFactory.create(this.primeManualUserAnswer, this.primeManualAnalysisItem, this.solutionItemContext);
            this.questionCardItem = One2OneCardItemFactory.create(this.key, this.questionId, this.questionCardLoader, this.pageContext);
            this.analysisItems = AnalysisItemsFactory.create(this.questionAnalysis);
            // Reads the sheet and the shared answer state, which ties related exercises to this
            // report's statuses.
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(this.key, this.sheet, this.questionId, this.userExerciseState, this.pageRouter, this.viewModel, this.pageContext, this.solutionHost);
            this.keypointItem = ModelFactory.create(this.key, this.solution, this.solutionHost, this.idNameLoader, this.pageContext, this.fragmentActivity, this.dialogManager);
            this.referenceItem = LabelSectionItemFactory.create(this.key, this.solution, this.fragmentActivity);
            this.solutionTextItem = SolutionFlagsItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(this.key, this.exercise, this.solution, this.pageContext, this.memberShipState, this.solutionItemContext);
            // The only item that takes solutionNavigator, and through it the one-solution store.
            this.noteEntryItem = NoteViewModelFactory.create(this.key, this.questionId, this.solutionHost, this.noteLoader, this.pageContext, this.pageRouter, this.solutionNavigator);
            // Gathers every section item provider, not the items themselves. The list provider is
            // not wrapped in DoubleCheck.
            this.templateItems = SectionItemsFactory.create(this.solutionItemContext, this.solution, this.solutionParams, this.answerItem, this.episodeItem, this.sourceItem, this.videoItem, this.noteItem, this.memberItem, this.explanationItem, this.summaryItem, this.primeManualItems, this.questionCardItem, this.analysisItems, this.relatedExerciseItem, this.keypointItem, this.referenceItem, this.solutionTextItem, this.dtysLabelItem, this.noteEntryItem);
            // Keeps the template order and drops each item that the filter rejects. For example,
            // items [A, B, C] with a filter that accepts only B give [B]; an empty template list
            // gives an empty list.
            this.filteredTemplateItems = new Provider<List<SectionItem>>() {
                @Override
                public List<SectionItem> get() {
                    List<SectionItem> items = new ArrayList<>();
                    for (SectionItem item : templateItems.get()) {
                        // The qualified this is needed because a bare templateItemFilter would
                        // mean the method's AcceptAllFilter parameter, not the Provider field.
                        if (SolutionModuleProviderImpl.this.templateItemFilter.get().accept(item)) {
                            items.add(item);
                        }
                    }
                    return items;
                }
            };
            // Memoized root: the first get() pulls the question item, the meta item and the
            // filtered items once, and later calls reuse that result.
            this.solutionTemplate = DoubleCheck.provider(ModuleProviderFactory2.create(this.questionItem, this.questionMetaItem, this.filteredTemplateItems));
        }

        /**
         * Each call wraps the same memoized ItemVisibilityList in a new DelegateAdapter.
         */
        @Override
        public DelegateAdapter getSolutionView() {
            return new DelegateAdapter(this.solutionTemplate.get());
        }
    }
}
