package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.sujective.SubjectiveSolutionUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

/**
 * Wires every binding for a solution screen. create() returns the subjective solution UI built
 * from them.
 */
public final class DaggerSolutionEntry {
    public static SolutionEntry.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SolutionEntry.Factory {
        public Factory() {
        }

        /**
         * Every argument goes through uzc.b except smartPenAreas. That one is later wrapped with
         * mp7.b rather than mp7.a.
         */
        @Override
        public SolutionEntry newComponent(Exercise exercise, SolutionParams solutionParams, QuestionSolutionMapper questionSolutionMapper, ActivityContext activityContext, AppComponent appComponent, String key, UserExerciseState state, ExerciseFeatures features, AcceptAllFilter binder, List<PageAreaInfo> smartPenAreas, ExerciseUIGroup uiGroup) {
            uzc.b(exercise);
            uzc.b(solutionParams);
            uzc.b(questionSolutionMapper);
            uzc.b(activityContext);
            uzc.b(appComponent);
            uzc.b(key);
            uzc.b(state);
            uzc.b(features);
            uzc.b(binder);
            uzc.b(uiGroup);
            // The arguments are reordered here to match the ComponentImpl constructor, which takes
            // activityContext first.
            return new ComponentImpl(activityContext, appComponent, questionSolutionMapper, exercise, solutionParams, key, state, features, binder, smartPenAreas, uiGroup);
        }
    }

    public static final class ComponentImpl implements SolutionEntry {
        public final ComponentImpl self = this;
        public ecd<DataMap<Long, QuestionCard>> questionCardProvider;
        public ecd<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;
        public ecd<List<PageAreaInfo>> pageAreasProvider;
        public ecd<AcceptAllFilter> filterProvider;
        public ecd<SolutionPageFactory> solutionPageFactoryProvider;
        public ecd<SolutionPagerAdapter> pagerAdapterProvider;
        public ecd<ExerciseCache> cacheProvider;
        public ecd<ExerciseCacheManager> cacheManagerProvider;
        public ecd<DialogManager> dialogManagerProvider;
        public ecd<MenuHelper> menuHelperProvider;
        public ecd<SolutionSettings> settingsProvider;
        public ecd<ExerciseAction> actionProvider;
        public ecd<ExerciseAction> wrappedActionProvider;
        public ecd<ExerciseStateHolder> stateHolderProvider;
        public ecd<SolutionMenu> solutionMenuProvider;
        public ecd<SolutionContentUI> contentUiProvider;
        public ecd<ScratchBar> scratchBarProvider;
        public ecd<ValueHolder<Integer>> integerHolderProvider;
        public ecd<AiTeacherEntryUI.EntryFactory> aiEntryFactoryProvider;
        public ecd<AiTeacherEntryUI> aiEntryProvider;
        public ecd<QuickAskUI> quickAskProvider;
        public ecd<ExerciseUIGroup> uiGroupProvider;
        public ecd<LearnTimeCollecter> learnTimeProvider;
        public ecd<SubjectiveSolutionUI> subjectiveUiProvider;
        public ecd<ExerciseAccessChecker> pageStateProvider;
        public ecd<Exercise> exerciseProvider;
        public ecd<List<Solution>> solutionsProvider;
        public ecd<List<Question>> questionsProvider;
        public ecd<Optional<List<Question>>> optionalQuestionsProvider;
        public ecd<List<Long>> questionIdsProvider;
        public ecd<List<Material>> materialsProvider;
        public ecd<String> keyProvider;
        public ecd<UbbView.ImageProcessor> ubbConfigProvider;
        public ecd<FragmentActivity> activityProvider;
        public ecd<ExerciseFeatures> featuresProvider;
        public ecd<h1j> viewModelProvider;
        public ecd<ExerciseDataRepository> repositoryProvider;
        public ecd<DataMap<Long, Note>> noteMapProvider;
        public ecd<NetworkModule> networkProvider;
        public ecd<BooleanFlag> flagProvider;
        public ecd<NoteEditorProvider> noteEditorProvider;
        public ecd<MaterialPagerAdapter> materialPagerAdapterProvider;
        public ecd<Transformer<Question, Question>> questionTransformerProvider;
        public ecd<UserExerciseState> userStateProvider;
        public ecd<SolutionParams> solutionParamsProvider;
        public ecd<SolutionDataSource> dataSourceProvider;
        public ecd<MemberShipState> memberShipProvider;
        public ecd<BaseActivity> baseActivityProvider;
        public ecd<ExerciseViewProvider> tipsProvider;

        public ComponentImpl(ActivityContext activityContextParam, AppComponent appComponentParam, QuestionSolutionMapper questionSolutionMapperParam, Exercise exerciseParam, SolutionParams solutionParamsParam, String keyParam, UserExerciseState userStateParam, ExerciseFeatures featuresParam, AcceptAllFilter filterParam, List<PageAreaInfo> areasParam, ExerciseUIGroup uiGroupParam) {
            initialize(activityContextParam, appComponentParam, questionSolutionMapperParam, exerciseParam, solutionParamsParam, keyParam, userStateParam, featuresParam, filterParam, areasParam, uiGroupParam);
        }

        /**
         * Each provider is assigned only after every provider passed into its create. A field read
         * before its assignment is still null, so moving a line above one of its inputs hands that
         * factory a null provider.
         */
        public final void initialize(ActivityContext activityContextParam, AppComponent appComponentParam, QuestionSolutionMapper questionSolutionMapperParam, Exercise exerciseParam, SolutionParams solutionParamsParam, String keyParam, UserExerciseState userStateParam, ExerciseFeatures featuresParam, AcceptAllFilter filterParam, List<PageAreaInfo> areasParam, ExerciseUIGroup uiGroupParam) {
            // Plain arguments are wrapped with mp7.a. Factory-built bindings go through l34.b,
            // except baseActivityProvider, settingsProvider and optionalQuestionsProvider, which
            // are used unwrapped.
            this.pageStateProvider = l34.b(ExerciseAccessProvider.create());
            this.exerciseProvider = mp7.a(exerciseParam);
            this.solutionsProvider = l34.b(QuestionSolutionListProvider.create(questionSolutionMapperParam));
            this.questionsProvider = l34.b(QuestionSolutionProvider.create(questionSolutionMapperParam, this.solutionsProvider));
            // Each get yields Optional.of the questions. The result is therefore never absent, and
            // it throws if the questions provider yields null.
            this.optionalQuestionsProvider = OptionalProvider.wrap(this.questionsProvider);
            this.questionIdsProvider = l34.b(QuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            this.materialsProvider = l34.b(MaterialListFactory.create(questionSolutionMapperParam));
            this.keyProvider = mp7.a(keyParam);
            this.ubbConfigProvider = l34.b(UbbViewProvider.create(this.keyProvider));
            this.activityProvider = l34.b(FragmentActivityProvider.create(activityContextParam));
            this.featuresProvider = mp7.a(featuresParam);
            this.viewModelProvider = l34.b(ViewModelProviderFactory.create(activityContextParam, this.activityProvider));
            this.repositoryProvider = l34.b(DependencyProvider.create(this.keyProvider, this.questionIdsProvider, this.viewModelProvider));
            this.noteMapProvider = l34.b(DataMapProvider.create(this.repositoryProvider));
            this.networkProvider = l34.b(NetworkModuleProvider.create(activityContextParam));
            this.flagProvider = l34.b(BooleanFlagFactory.create());
            this.noteEditorProvider = l34.b(NoteEditorProviderFactory.create(this.keyProvider, this.activityProvider, this.featuresProvider, this.noteMapProvider, this.networkProvider, this.flagProvider));
            this.materialPagerAdapterProvider = l34.b(MaterialPagerAdapterFactory.create(this.exerciseProvider, this.materialsProvider, this.ubbConfigProvider, this.noteEditorProvider));
            this.questionTransformerProvider = l34.b(QuestionTransformerProvider.create(questionSolutionMapperParam));
            this.userStateProvider = mp7.a(userStateParam);
            this.solutionParamsProvider = mp7.a(solutionParamsParam);
            this.dataSourceProvider = l34.b(SolutionDataSourceFactory.create(this.solutionsProvider));
            this.memberShipProvider = l34.b(MemberShipProvider.create(this.activityProvider));
            // This and settingsProvider below are passed on as created, without l34.b.
            this.baseActivityProvider = BaseActivityProvider.create(activityContextParam);
            this.tipsProvider = l34.b(ExerciseViewProviderFactory.create(this.keyProvider, this.exerciseProvider, this.dataSourceProvider, this.memberShipProvider, this.baseActivityProvider));
            this.questionCardProvider = l34.b(QuestionCardFactory.create(this.keyProvider, this.solutionParamsProvider, this.exerciseProvider, this.questionIdsProvider, this.dataSourceProvider, this.userStateProvider, this.viewModelProvider));
            this.episodeMapProvider = l34.b(EpisodeMapFactory.create(this.repositoryProvider));
            // smartPenAreas is the only argument not checked by uzc.b, and the only one wrapped
            // with mp7.b.
            this.pageAreasProvider = mp7.b(areasParam);
            this.filterProvider = mp7.a(filterParam);
            this.solutionPageFactoryProvider = l34.b(SolutionPageFactoryProvider.create(this.keyProvider, this.exerciseProvider, this.questionIdsProvider, this.questionTransformerProvider, this.userStateProvider, this.solutionParamsProvider, this.ubbConfigProvider, this.tipsProvider, this.questionCardProvider, this.episodeMapProvider, this.baseActivityProvider, this.pageAreasProvider, this.filterProvider));
            this.pagerAdapterProvider = l34.b(SolutionPagerAdapterFactory.create(this.solutionsProvider, this.solutionPageFactoryProvider, this.userStateProvider));
            this.cacheProvider = l34.b(CacheFactory.create());
            this.cacheManagerProvider = l34.b(ExerciseCacheManagerFactory.create(this.exerciseProvider, this.featuresProvider, this.cacheProvider));
            this.dialogManagerProvider = l34.b(DialogManagerProvider.create(activityContextParam, this.baseActivityProvider));
            this.menuHelperProvider = l34.b(MenuHelperFactory.create(this.keyProvider, this.baseActivityProvider, this.dialogManagerProvider));
            // settingsProvider must exist before actionProvider, which is in turn wrapped by
            // wrappedActionProvider.
            this.settingsProvider = SolutionSettingsFactory.create(this.keyProvider, this.exerciseProvider, this.userStateProvider, this.baseActivityProvider);
            this.actionProvider = l34.b(ExerciseActionProvider.create(appComponentParam, this.settingsProvider));
            this.wrappedActionProvider = l34.b(WrappedExerciseActionProvider.create(appComponentParam, this.actionProvider));
            this.stateHolderProvider = l34.b(ExerciseStateHolderFactory.create(this.exerciseProvider, this.dataSourceProvider));
            this.solutionMenuProvider = l34.b(SolutionMenuFactory.create(this.baseActivityProvider, this.featuresProvider, this.stateHolderProvider));
            this.contentUiProvider = l34.b(SolutionContentUIFactory.create(this.keyProvider, this.exerciseProvider, this.materialsProvider, this.cacheManagerProvider, this.menuHelperProvider, this.wrappedActionProvider, this.solutionMenuProvider, this.baseActivityProvider, this.questionIdsProvider));
            this.scratchBarProvider = l34.b(ScratchBarFactory.create(this.featuresProvider));
            this.integerHolderProvider = l34.b(IntegerHolderFactory.create());
            this.aiEntryFactoryProvider = l34.b(AiEntryFactoryProvider.create());
            this.aiEntryProvider = l34.b(AiTeacherEntryUIFactory.create(this.keyProvider, this.exerciseProvider, this.baseActivityProvider, this.integerHolderProvider, this.aiEntryFactoryProvider));
            this.quickAskProvider = l34.b(QuickAskUIFactory.create(this.keyProvider, this.exerciseProvider, this.questionCardProvider, this.featuresProvider, this.integerHolderProvider, this.baseActivityProvider, this.aiEntryProvider));
            this.uiGroupProvider = mp7.a(uiGroupParam);
            this.learnTimeProvider = l34.b(LearnTimeCollecterFactory.create(this.keyProvider, this.baseActivityProvider));
            // The root binding. It directly needs the pager adapters, content UI, scratch bar,
            // quick-ask UI, tips, UI group and learn-time collector, so it is assigned last.
            this.subjectiveUiProvider = l34.b(SubjectiveSolutionUIFactory.create(this.exerciseProvider, this.questionIdsProvider, this.materialPagerAdapterProvider, this.pagerAdapterProvider, this.contentUiProvider, this.scratchBarProvider, this.quickAskProvider, this.tipsProvider, this.uiGroupProvider, this.baseActivityProvider, this.learnTimeProvider));
        }

        @Override
        public ExerciseAccessChecker getPageState() {
            return pageStateProvider.get();
        }

        /**
         * Every call goes through the same subjectiveUiProvider; no new provider graph is built.
         */
        @Override
        public ExerciseRenderer create() {
            return subjectiveUiProvider.get();
        }
    }

    /**
     * Adapts a provider of T into a provider of Optional<T>.
     */
    public static final class OptionalProvider<T> implements ecd<Optional<T>> {
        public final ecd<T> delegate;

        public OptionalProvider(ecd<T> delegate) {
            this.delegate = uzc.b(delegate);
        }

        /**
         * This is the raw-typed form of create. It lets the result be stored in a field with a
         * nested generic type without a cast.
         */
        public static ecd wrap(ecd delegate) {
            return create(delegate);
        }

        public static <T> ecd<Optional<T>> create(ecd<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        /**
         * Guava's Optional.of rejects null, so a null from the delegate throws here instead of
         * giving an absent value.
         */
        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
