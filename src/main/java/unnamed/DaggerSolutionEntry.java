/*
 * Wires the object graph for a solution screen. The factory null-checks its arguments and hands
 * them to ComponentImpl. ComponentImpl's initialize wraps the caller's values with InstanceFactory
 * and builds the derived objects through the various create factories, most of them wrapped in
 * DoubleCheck.provider. create() returns the SubjectiveSolutionUI at the top of the graph,
 * reaching everything else through the providers it was given. getPageState() returns an
 * ExerciseAccessChecker whose provider takes no inputs. The question list is also offered as a
 * Guava Optional through OptionalProvider.
 */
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
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSolutionEntry {
    /**
     * Each call returns a new Factory, and each Factory builds a new, independent ComponentImpl on
     * every newComponent call.
     */
    public static SolutionEntry.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SolutionEntry.Factory {
        public Factory() {
        }

        /**
         * Ten of the eleven arguments must be non-null; smartPenAreas alone may be null.
         */
        @Override
        public SolutionEntry newComponent(Exercise exercise, SolutionParams solutionParams, QuestionSolutionMapper questionSolutionMapper, ActivityContext activityContext, AppComponent appComponent, String key, UserExerciseState state, DataService features, AcceptAllFilter binder, List<PageAreaInfo> smartPenAreas, ExerciseUIGroup uiGroup) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException here, so a bad
            // argument fails at creation rather than later inside a provider.
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(questionSolutionMapper);
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(key);
            Preconditions.checkNotNull(state);
            Preconditions.checkNotNull(features);
            Preconditions.checkNotNull(binder);
            Preconditions.checkNotNull(uiGroup);
            // ComponentImpl takes the same values in a different order, with activityContext,
            // appComponent and the mapper first, so argument positions must be kept in step with
            // its constructor.
            return new ComponentImpl(activityContext, appComponent, questionSolutionMapper, exercise, solutionParams, key, state, features, binder, smartPenAreas, uiGroup);
        }
    }

    /**
     * Holds one provider per object in the graph; they are fields so that later providers can be
     * handed the ones assigned before them.
     */
    public static final class ComponentImpl implements SolutionEntry {
        public final ComponentImpl self = this;
        public Provider<DataMap<Long, QuestionCard>> questionCardProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;
        public Provider<List<PageAreaInfo>> pageAreasProvider;
        public Provider<AcceptAllFilter> filterProvider;
        public Provider<SolutionPageFactory> solutionPageFactoryProvider;
        public Provider<SolutionPagerAdapter> pagerAdapterProvider;
        public Provider<ExerciseCache> cacheProvider;
        public Provider<ExerciseCacheManager> cacheManagerProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<MenuHelper> menuHelperProvider;
        public Provider<SolutionSettings> settingsProvider;
        public Provider<ExerciseAction> actionProvider;
        public Provider<ExerciseAction> wrappedActionProvider;
        public Provider<ExerciseStateHolder> stateHolderProvider;
        public Provider<SolutionMenu> solutionMenuProvider;
        public Provider<SolutionContentUI> contentUiProvider;
        public Provider<ScratchBar> scratchBarProvider;
        public Provider<ValueHolder<Integer>> integerHolderProvider;
        public Provider<AiTeacherEntryUI.EntryFactory> aiEntryFactoryProvider;
        public Provider<AiTeacherEntryUI> aiEntryProvider;
        public Provider<QuickAskUI> quickAskProvider;
        public Provider<ExerciseUIGroup> uiGroupProvider;
        public Provider<LearnTimeCollecter> learnTimeProvider;
        public Provider<SubjectiveSolutionUI> subjectiveUiProvider;
        public Provider<ExerciseAccessChecker> pageStateProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<List<Material>> materialsProvider;
        public Provider<String> keyProvider;
        public Provider<UbbView.ImageProcessor> ubbConfigProvider;
        public Provider<FragmentActivity> activityProvider;
        public Provider<DataService> featuresProvider;
        /**
         * The h1j type is whatever ViewModelProviderFactory.create yields; it feeds the repository
         * and question-card providers.
         */
        public Provider<h1j> viewModelProvider;
        public Provider<ExerciseDataRepository> repositoryProvider;
        public Provider<DataMap<Long, Note>> noteMapProvider;
        public Provider<NetworkModule> networkProvider;
        public Provider<BooleanFlag> flagProvider;
        public Provider<NoteEditorProvider> noteEditorProvider;
        public Provider<MaterialPagerAdapter> materialPagerAdapterProvider;
        public Provider<Transformer<Question, Question>> questionTransformerProvider;
        public Provider<UserExerciseState> userStateProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<SolutionDataSource> dataSourceProvider;
        public Provider<MemberShipState> memberShipProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<ExerciseViewProvider> tipsProvider;

        public ComponentImpl(ActivityContext activityContextParam, AppComponent appComponentParam, QuestionSolutionMapper questionSolutionMapperParam, Exercise exerciseParam, SolutionParams solutionParamsParam, String keyParam, UserExerciseState userStateParam, DataService featuresParam, AcceptAllFilter filterParam, List<PageAreaInfo> areasParam, ExerciseUIGroup uiGroupParam) {
            initialize(activityContextParam, appComponentParam, questionSolutionMapperParam, exerciseParam, solutionParamsParam, keyParam, userStateParam, featuresParam, filterParam, areasParam, uiGroupParam);
        }

        /**
         * Order matters: each create call receives the current value of the provider fields it
         * names, so moving a line above the assignment of a provider it uses would pass null
         * instead.
         */
        public final void initialize(ActivityContext activityContextParam, AppComponent appComponentParam, QuestionSolutionMapper questionSolutionMapperParam, Exercise exerciseParam, SolutionParams solutionParamsParam, String keyParam, UserExerciseState userStateParam, DataService featuresParam, AcceptAllFilter filterParam, List<PageAreaInfo> areasParam, ExerciseUIGroup uiGroupParam) {
            // Has no inputs and is read only by getPageState(), so it is independent of the rest
            // of the graph.
            this.pageStateProvider = DoubleCheck.provider(ExerciseAccessProvider.create());
            // InstanceFactory.create rejects null, and newComponent has already checked these
            // caller values.
            this.exerciseProvider = InstanceFactory.create(exerciseParam);
            // Solutions come first because the question provider on the next line needs both the
            // mapper and this provider.
            this.solutionsProvider = DoubleCheck.provider(QuestionSolutionListProvider.create(questionSolutionMapperParam));
            this.questionsProvider = DoubleCheck.provider(QuestionSolutionProvider.create(questionSolutionMapperParam, this.solutionsProvider));
            // OptionalProvider calls Optional.of on the question list, so a null list from
            // questionsProvider throws when questionIdsProvider asks for it.
            this.optionalQuestionsProvider = OptionalProvider.wrap(this.questionsProvider);
            // Question ids are derived from the exercise plus the optional question list; many
            // later providers depend on them.
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            this.materialsProvider = DoubleCheck.provider(MaterialListFactory.create(questionSolutionMapperParam));
            this.keyProvider = InstanceFactory.create(keyParam);
            this.ubbConfigProvider = DoubleCheck.provider(UbbViewProvider.create(this.keyProvider));
            this.activityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContextParam));
            this.featuresProvider = InstanceFactory.create(featuresParam);
            // Uses both the raw activity context and the FragmentActivity provider built just
            // above.
            this.viewModelProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContextParam, this.activityProvider));
            // Needs key, question ids and the view model, all three of which must already be
            // assigned.
            this.repositoryProvider = DoubleCheck.provider(DependencyProvider.create(this.keyProvider, this.questionIdsProvider, this.viewModelProvider));
            this.noteMapProvider = DoubleCheck.provider(DataMapProvider.create(this.repositoryProvider));
            this.networkProvider = DoubleCheck.provider(NetworkModuleProvider.create(activityContextParam));
            this.flagProvider = DoubleCheck.provider(BooleanFlagFactory.create());
            // Collects six providers, including the note map built from the repository, so it must
            // follow them.
            this.noteEditorProvider = DoubleCheck.provider(NoteEditorProviderFactory.create(this.keyProvider, this.activityProvider, this.featuresProvider, this.noteMapProvider, this.networkProvider, this.flagProvider));
            this.materialPagerAdapterProvider = DoubleCheck.provider(MaterialPagerAdapterFactory.create(this.exerciseProvider, this.materialsProvider, this.ubbConfigProvider, this.noteEditorProvider));
            this.questionTransformerProvider = DoubleCheck.provider(QuestionTransformerProvider.create(questionSolutionMapperParam));
            this.userStateProvider = InstanceFactory.create(userStateParam);
            this.solutionParamsProvider = InstanceFactory.create(solutionParamsParam);
            this.dataSourceProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(this.solutionsProvider));
            this.memberShipProvider = DoubleCheck.provider(MemberShipProvider.create(this.activityProvider));
            // Unlike most neighbours, this provider is not wrapped in DoubleCheck.provider.
            this.baseActivityProvider = BaseActivityProvider.create(activityContextParam);
            this.tipsProvider = DoubleCheck.provider(ExerciseViewProviderFactory.create(this.keyProvider, this.exerciseProvider, this.dataSourceProvider, this.memberShipProvider, this.baseActivityProvider));
            // Reads seven providers, among them the data source and view model, and is shared by
            // the solution page factory and the quick-ask UI.
            this.questionCardProvider = DoubleCheck.provider(QuestionCardFactory.create(this.keyProvider, this.solutionParamsProvider, this.exerciseProvider, this.questionIdsProvider, this.dataSourceProvider, this.userStateProvider, this.viewModelProvider));
            this.episodeMapProvider = DoubleCheck.provider(EpisodeMapFactory.create(this.repositoryProvider));
            // createNullable is used because smartPenAreas is the one argument newComponent does
            // not null-check.
            this.pageAreasProvider = InstanceFactory.createNullable(areasParam);
            this.filterProvider = InstanceFactory.create(filterParam);
            // Takes 13 providers, so it must come after the tips, question card, episode map and
            // filter providers.
            this.solutionPageFactoryProvider = DoubleCheck.provider(SolutionPageFactoryProvider.create(this.keyProvider, this.exerciseProvider, this.questionIdsProvider, this.questionTransformerProvider, this.userStateProvider, this.solutionParamsProvider, this.ubbConfigProvider, this.tipsProvider, this.questionCardProvider, this.episodeMapProvider, this.baseActivityProvider, this.pageAreasProvider, this.filterProvider));
            this.pagerAdapterProvider = DoubleCheck.provider(SolutionPagerAdapterFactory.create(this.solutionsProvider, this.solutionPageFactoryProvider, this.userStateProvider));
            this.cacheProvider = DoubleCheck.provider(CacheFactory.create());
            this.cacheManagerProvider = DoubleCheck.provider(ExerciseCacheManagerFactory.create(this.exerciseProvider, this.featuresProvider, this.cacheProvider));
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider.create(activityContextParam, this.baseActivityProvider));
            this.menuHelperProvider = DoubleCheck.provider(MenuHelperFactory.create(this.keyProvider, this.baseActivityProvider, this.dialogManagerProvider));
            // Built without DoubleCheck.provider and passed only to the action provider below.
            this.settingsProvider = SolutionSettingsFactory.create(this.keyProvider, this.exerciseProvider, this.userStateProvider, this.baseActivityProvider);
            this.actionProvider = DoubleCheck.provider(ExerciseActionProvider.create(appComponentParam, this.settingsProvider));
            // The content UI receives this wrapped action, not the plain actionProvider.
            this.wrappedActionProvider = DoubleCheck.provider(WrappedExerciseActionProvider.create(appComponentParam, this.actionProvider));
            this.stateHolderProvider = DoubleCheck.provider(ExerciseStateHolderFactory.create(this.exerciseProvider, this.dataSourceProvider));
            this.solutionMenuProvider = DoubleCheck.provider(SolutionMenuFactory.create(this.baseActivityProvider, this.featuresProvider, this.stateHolderProvider));
            this.contentUiProvider = DoubleCheck.provider(SolutionContentUIFactory.create(this.keyProvider, this.exerciseProvider, this.materialsProvider, this.cacheManagerProvider, this.menuHelperProvider, this.wrappedActionProvider, this.solutionMenuProvider, this.baseActivityProvider, this.questionIdsProvider));
            this.scratchBarProvider = DoubleCheck.provider(ScratchBarFactory.create(this.featuresProvider));
            // The same holder provider is passed to both the AI teacher entry and the quick-ask
            // UI.
            this.integerHolderProvider = DoubleCheck.provider(IntegerHolderFactory.create());
            this.aiEntryFactoryProvider = DoubleCheck.provider(AiEntryFactoryProvider.create());
            this.aiEntryProvider = DoubleCheck.provider(AiTeacherEntryUIFactory.create(this.keyProvider, this.exerciseProvider, this.baseActivityProvider, this.integerHolderProvider, this.aiEntryFactoryProvider));
            this.quickAskProvider = DoubleCheck.provider(QuickAskUIFactory.create(this.keyProvider, this.exerciseProvider, this.questionCardProvider, this.featuresProvider, this.integerHolderProvider, this.baseActivityProvider, this.aiEntryProvider));
            this.uiGroupProvider = InstanceFactory.create(uiGroupParam);
            this.learnTimeProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.keyProvider, this.baseActivityProvider));
            // Assigned last because it consumes 11 providers set above, including both pager
            // adapters, the content UI and quick-ask.
            this.subjectiveUiProvider = DoubleCheck.provider(SubjectiveSolutionUIFactory.create(this.exerciseProvider, this.questionIdsProvider, this.materialPagerAdapterProvider, this.pagerAdapterProvider, this.contentUiProvider, this.scratchBarProvider, this.quickAskProvider, this.tipsProvider, this.uiGroupProvider, this.baseActivityProvider, this.learnTimeProvider));
        }

        @Override
        public ExerciseAccessChecker getPageState() {
            return pageStateProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            // Returns the subjective solution UI as the component's ExerciseRenderer.
            return subjectiveUiProvider.get();
        }
    }

    /**
     * Adapts a Provider<T> into a Provider<Optional<T>>; Guava's Optional.of throws on null, so
     * the delegate must never yield null.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * Raw-typed entry point that forwards to create, letting initialize assign the result to a
         * typed field.
         */
        public static Provider wrap(Provider delegate) {
            return create(delegate);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
