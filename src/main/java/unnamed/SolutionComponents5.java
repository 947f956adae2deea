/*
 * Builds the object graph for a solution screen by hand. SolutionComponentFactory null-checks the
 * screen-level inputs and constructs SolutionComponent, whose initialize wires one provider per
 * binding, each created from providers assigned on earlier statements. The component hands out a
 * SolutionExerciseView through create(), and its two page-factory providers return factories that
 * build a SolutionPageComponent or a PadSolutionPageComponent for a single Solution. Page
 * components keep their own per-page providers and reach shared bindings through the parent's
 * static accessor methods, so every page built from one parent receives the same parent provider
 * objects. OptionalProvider adapts a provider into one that yields Guava Optionals.
 */
package unnamed;

import androidx.arch.core.util.Function;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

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
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSingleSolutionPageCreator;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;
import com.vallenix.android.exercise.objective.solution.DirectoryUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.SolutionsAdapter;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionComponents5 {
    /**
     * Returns a new factory on each call. The factory holds no state, so any instance builds
     * equivalent components.
     */
    public static SolutionComponentBuilder.SolutionComponentFactoryContract factory() {
        return new SolutionComponentFactory();
    }

    /**
     * Screen-level graph. initialize assigns each provider field once during construction. They
     * are read afterwards by solutionDependencies and solutionExerciseView, and by the page
     * components through the static accessors.
     */
    public static final class SolutionComponent implements SolutionComponentBuilder {
        public Provider<SolutionMenuController> exerciseUIGroupProvider;
        public Provider<QuestionViewProvider.Creator> solutionPageFactoryProvider;
        public Provider<UserExerciseState> userExerciseStateProvider;
        public Provider<SolutionViewCreator> solutionPageSourceProvider;
        /**
         * Supplies null when the screen passed no answer state mapper. The adapter is the one
         * binding that takes it.
         */
        public Provider<Function<ViewGroup, View>> answerStateMapperProvider;
        public Provider<SolutionParams> solutionParamsProvider;
        public Provider<DataMap<Long, QuestionCard>> questionCardMapProvider;
        public Provider<Provider4<Integer>> indexStateProvider;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiSolutionEntryInfoProvider;
        public Provider<AiTeacherEntryUI> aiTeacherEntryUIProvider;
        public Provider<QuickAskUI> quickAskUIProvider;
        /**
         * Holds the SolutionDataStore built by DependencyProvider from the token, the question ids
         * and the ViewModelStoreOwner binding; the note map is also built from it.
         */
        public Provider<SolutionDataStore> questionDataRepositoryProvider;
        public Provider<DataMap<Long, Note>> noteMapProvider;
        public Provider<ResultLauncher> activityStoreProvider;
        public Provider<BooleanFlag> exerciseSessionProvider;
        public Provider<UbbMarkProcessorFactory> solutionPageContextProvider;
        public Provider<ExerciseMaterialViewFactory> solutionActionHandlerProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<PopSolutionsGroupUI> popSolutionsGroupUIProvider;
        public Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> padSolutionPageFactoryProvider;
        public Provider<SolutionViewCreator> padSolutionPageSourceProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<SolutionsAdapter> solutionsAdapterProvider;
        public Provider<MemberShipState> memberShipStateProvider;
        public Provider<SolutionPagerController> solutionExtraUIProvider;
        public Provider<ExerciseUIGroup> pageStateStoreProvider;
        public Provider<DataMap<Long, QuestionMeta>> questionMetaMapProvider;
        public Provider<SolutionItem.ViewCreator> answerItemConfigProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<DataMap<Long, List<IdName>>> idNamesMapProvider;
        public Provider<UserRepository> sharedViewCacheProvider;
        public Provider<ChapterQuestionSuite2> sheetInfoProvider;
        /**
         * Both solutionsProvider and questionsProvider originate in the QuestionSolutionMapper
         * passed to the constructor. The mapper itself is not stored in a field, so these
         * providers are the only route back to its data.
         */
        public Provider<List<Solution>> solutionsProvider;
        public Provider<SolutionDataSource2> solutionsHolderProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        /**
         * Derived from the exercise and the optional question list. The favorite state, question
         * card, repository and question meta bindings all take it.
         */
        public Provider<List<Long>> questionIdsProvider;
        public Provider<DataService> exerciseFeaturesProvider;
        public Provider<ClickTrackingWrapper> clickFilterProvider;
        public Provider<ScratchBarHelper> scratchBarHelperProvider;
        public Provider<String> tokenProvider;
        public Provider<BaseActivity> activityProvider;
        public Provider<ActivityHelper3> activityHelperProvider;
        public Provider<ExerciseBarController> exerciseBarControllerProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> exerciseContextProvider;
        public Provider<FavoriteStateController> favoriteStateControllerProvider;
        public Provider<PracticeEvents> practiceEventsProvider;
        public Provider<FavoriteUI> favoriteUIProvider;
        public Provider<DirectoryUI> directoryUIProvider;
        /**
         * Points to this same instance. The anonymous page-factory providers pass it to the page
         * factories through the static solutionComponent accessor.
         */
        public final SolutionComponent solutionComponent = this;
        /**
         * Kept as plain fields alongside their providers because solutionDependencies and
         * solutionExerciseView pass the raw values straight into the objects they build.
         */
        public final Exercise exercise;
        public final UserExerciseState userExerciseState;
        public final IndexManager indexManager;
        public final String token;
        public final DataService exerciseFeatures;
        public final ActivityContext activityContext;

        public SolutionComponent(
                ActivityContext activityContext,
                QuestionSolutionMapper dataModule,
                String token,
                Exercise exercise,
                IndexManager indexManager,
                DataService exerciseFeatures,
                SolutionParams solutionParams,
                UserExerciseState userExerciseState,
                Function<ViewGroup, View> answerStateMapper,
                AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            this.exercise = exercise;
            this.userExerciseState = userExerciseState;
            this.indexManager = indexManager;
            this.token = token;
            this.exerciseFeatures = exerciseFeatures;
            this.activityContext = activityContext;
            // The final fields are set first and initialize runs last, so every provider field has
            // been assigned by the time construction ends.
            initialize(activityContext, dataModule, token, exercise, indexManager, exerciseFeatures, solutionParams,
                    userExerciseState, answerStateMapper, aiSolutionEntryInfo);
        }

        public final void initialize(
                ActivityContext activityContext,
                QuestionSolutionMapper dataModule,
                String token,
                Exercise exercise,
                IndexManager indexManager,
                DataService exerciseFeatures,
                SolutionParams solutionParams,
                UserExerciseState userExerciseState,
                Function<ViewGroup, View> answerStateMapper,
                AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // solutionsProvider is assigned inside this expression and also kept as a field. The
            // data source provider is built on top of it, and both draw on the
            // QuestionSolutionMapper passed in.
            this.solutionsHolderProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(
                    this.solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(dataModule))));
            // InstanceFactory.create rejects a null instance, matching the factory's checkNotNull
            // on exercise; the provider then always returns this same object.
            this.exerciseProvider = InstanceFactory.create(exercise);
            // questionsProvider is built from the mapper and the solutions provider, then wrapped
            // so that OptionalProvider yields Optional.of its list. questionIdsProvider on the
            // next statement takes the wrapped form together with the exercise.
            this.optionalQuestionsProvider = OptionalProvider.wrapProvider(
                    this.questionsProvider = DoubleCheck.provider(QuestionListFactory.create(dataModule, solutionsProvider)));
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            this.exerciseFeaturesProvider = InstanceFactory.create(exerciseFeatures);
            // Created with no inputs; the click filter is then handed to the scratch bar helper,
            // which also reads the exercise and its features.
            this.clickFilterProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(
                    exerciseProvider, exerciseFeaturesProvider, clickFilterProvider));
            this.tokenProvider = InstanceFactory.create(token);
            // activityProvider is assigned inline here and, unlike the helper built from it, is
            // not passed through DoubleCheck.provider. exerciseBarControllerProvider on the next
            // statement needs it to be set already.
            this.activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(
                    activityContext, this.activityProvider = BaseActivityFactory.create(activityContext)));
            // Takes the token, activity and activity helper. Both solutionDependencies and the
            // adapter read this binding.
            this.exerciseBarControllerProvider = DoubleCheck.provider(ExerciseBarControllerFactory.create(
                    tokenProvider, activityProvider, activityHelperProvider));
            // fragmentActivityProvider is also assigned inline. It feeds the ViewModelStoreOwner
            // binding, which the favorite state, question card, repository and question meta
            // bindings use below.
            this.exerciseContextProvider = DoubleCheck.provider(ViewModelProviderFactory.create(
                    activityContext, this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext))));
            // Feeds favoriteUIProvider below, and the pad page creator through its accessor.
            this.favoriteStateControllerProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(
                    tokenProvider, questionIdsProvider, exerciseContextProvider));
            // The raw (Provider) cast drops the type argument of solutionsHolderProvider, so the
            // compiler does not check it against the parameter of ExerciseStateFactory.create. The
            // same cast recurs for the question cards, the adapter and the extra UI.
            this.practiceEventsProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, (Provider) solutionsHolderProvider));
            // favoriteUIProvider, directoryUIProvider and exerciseUIGroupProvider are all read in
            // solutionDependencies. favoriteUIProvider is also an adapter input.
            this.favoriteUIProvider = DoubleCheck.provider(FavoriteUIProvider.create(
                    exerciseFeaturesProvider, favoriteStateControllerProvider, activityProvider, practiceEventsProvider));
            this.directoryUIProvider = DoubleCheck.provider(DirectoryUIFactory.create(tokenProvider, exerciseProvider, activityProvider));
            this.exerciseUIGroupProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(
                    activityProvider, exerciseFeaturesProvider, practiceEventsProvider));
            // Not wrapped in DoubleCheck.provider: each get() builds a new
            // SolutionPageComponentFactory, and every one is bound to this same component through
            // the solutionComponent field.
            this.solutionPageFactoryProvider = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    return new SolutionPageComponentFactory(solutionComponent(SolutionComponent.this));
                }
            };
            this.userExerciseStateProvider = InstanceFactory.create(userExerciseState);
            // Receives the page factory provider rather than a single factory, together with the
            // user exercise state. The adapter takes the result as its standard page source.
            this.solutionPageSourceProvider = DoubleCheck.provider(SolutionStateFactory.create(
                    solutionPageFactoryProvider, userExerciseStateProvider));
            // createNullable is used because the component factory does not null-check
            // answerStateMapper.
            this.answerStateMapperProvider = InstanceFactory.createNullable(answerStateMapper);
            this.solutionParamsProvider = InstanceFactory.create(solutionParams);
            // Takes seven inputs, including questionIdsProvider and the raw-cast data source, so
            // all of them must already be set. The quick ask UI, each page's card item and the pad
            // page creator read the result.
            this.questionCardMapProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create(
                    tokenProvider, solutionParamsProvider, exerciseProvider, questionIdsProvider, (Provider) solutionsHolderProvider,
                    userExerciseStateProvider, exerciseContextProvider));
            // Built with no inputs. The AI teacher entry, the quick ask UI and, through its
            // accessor, the pad page creator all share it.
            this.indexStateProvider = DoubleCheck.provider(IntegerProvider.create());
            this.aiSolutionEntryInfoProvider = InstanceFactory.create(aiSolutionEntryInfo);
            this.aiTeacherEntryUIProvider = DoubleCheck.provider(AiTeacherEntryUIFactory.create(
                    tokenProvider, exerciseProvider, activityProvider, indexStateProvider, aiSolutionEntryInfoProvider));
            // Takes aiTeacherEntryUIProvider as its last input, so the AI entry binding must be
            // assigned first.
            this.quickAskUIProvider = DoubleCheck.provider(QuickAskUIFactory.create(
                    tokenProvider, exerciseProvider, questionCardMapProvider, exerciseFeaturesProvider,
                    indexStateProvider, activityProvider, aiTeacherEntryUIProvider));
            // questionDataRepositoryProvider is assigned inline. Below, the episode
            // and id-name maps all read from this same repository provider.
            this.noteMapProvider = DoubleCheck.provider(NoteMapFactory.create(
                    this.questionDataRepositoryProvider = DoubleCheck.provider(DependencyProvider.create(
                            tokenProvider, questionIdsProvider, exerciseContextProvider))));
            // Built straight from activityContext. It reaches the note editor provider below and,
            // through its accessor, the related exercise and note items of each page.
            this.activityStoreProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            // Shared by the note editor provider and the pop solutions group UI.
            this.exerciseSessionProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // Feeds solutionActionHandlerProvider on the next statement. Through its accessor it
            // also feeds nine bindings in each page, among them the question renderer and the
            // section list.
            this.solutionPageContextProvider = DoubleCheck.provider(NoteEditorProvider.create(
                    tokenProvider, fragmentActivityProvider, exerciseFeaturesProvider, noteMapProvider,
                    activityStoreProvider, exerciseSessionProvider));
            // Combines the exercise, user state, page context and activity. Both the pop solutions
            // group UI and the adapter take it.
            this.solutionActionHandlerProvider = DoubleCheck.provider(ExerciseSolutionFactory8.create(
                    exerciseProvider, userExerciseStateProvider, solutionPageContextProvider, activityProvider));
            // Built from activityContext alone and reused by the pop solutions group UI, each
            // page's episode section and the pad page creator.
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            this.popSolutionsGroupUIProvider = DoubleCheck.provider(PopSolutionsGroupUiFactory.create(
                    exerciseFeaturesProvider, solutionActionHandlerProvider, activityProvider, dialogManagerProvider,
                    exerciseSessionProvider, practiceEventsProvider));
            // Same pattern as solutionPageFactoryProvider: every get() creates a new
            // PadSolutionPageComponentFactory for this component, and the pad page source below
            // receives the provider itself.
            this.padSolutionPageFactoryProvider = new Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract>() {
                @Override
                public PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract get() {
                    return new PadSolutionPageComponentFactory(solutionComponent(SolutionComponent.this));
                }
            };
            // Pad counterpart of solutionPageSourceProvider. The adapter receives both sources, so
            // both must be set before it.
            this.padSolutionPageSourceProvider = DoubleCheck.provider(ExerciseStateFactory3.create(
                    userExerciseStateProvider, padSolutionPageFactoryProvider));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(tokenProvider, activityProvider));
            // The adapter takes twelve inputs, including both page sources and the learn time
            // collector. Each of them has to be assigned on an earlier statement, because a field
            // still null here would be passed as null.
            this.solutionsAdapterProvider = DoubleCheck.provider(SolutionsAdapterFactory.create(
                    exerciseFeaturesProvider, (Provider) solutionsHolderProvider, solutionPageSourceProvider, answerStateMapperProvider,
                    exerciseBarControllerProvider, favoriteUIProvider, quickAskUIProvider, solutionActionHandlerProvider,
                    popSolutionsGroupUIProvider, padSolutionPageSourceProvider, learnTimeCollecterProvider,
                    practiceEventsProvider));
            // Consumed by the extra UI on the next statement and, through its accessor, by each
            // page's tag and DTYS label items.
            this.memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
            // Read by solutionExerciseView and by each page's tag item. It combines the token,
            // exercise, raw-cast data source, membership state and activity.
            this.solutionExtraUIProvider = DoubleCheck.provider(ExerciseViewProvider.create(
                    tokenProvider, exerciseProvider, (Provider) solutionsHolderProvider, memberShipStateProvider, activityProvider));
            // Built with no inputs; solutionExerciseView takes it as the page state store.
            this.pageStateStoreProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // From here on the bindings serve the page components, which read them through the
            // static accessors. Only sheetProvider is also used inside initialize, by
            // sheetInfoProvider.
            this.questionMetaMapProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(tokenProvider, questionIdsProvider, exerciseProvider, exerciseContextProvider));
            this.answerItemConfigProvider = DoubleCheck.provider(SolutionItemViewCreatorFactory.create(userExerciseStateProvider));
            this.episodeMapProvider = DoubleCheck.provider(EpisodeMapFactory.create(questionDataRepositoryProvider));
            this.sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
            this.idNamesMapProvider = DoubleCheck.provider(IdNameMapProvider.create(questionDataRepositoryProvider));
            this.sharedViewCacheProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
            // Depends on sheetProvider, so the two statements must stay in this order. It feeds
            // the pad page creator.
            this.sheetInfoProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider));
        }

        /**
         * The static accessors return raw Provider types, which lets the page components hand
         * parent bindings to factory create methods without generic checks. Each simply reads the
         * field, so it would return null if called before initialize had set that field.
         */
        public static Provider solutionPageContextProvider(SolutionComponent component) {
            return component.solutionPageContextProvider;
        }

        public static Provider userExerciseStateProvider(SolutionComponent component) {
            return component.userExerciseStateProvider;
        }

        public static Provider episodeMapProvider(SolutionComponent component) {
            return component.episodeMapProvider;
        }

        public static Provider exerciseContextProvider(SolutionComponent component) {
            return component.exerciseContextProvider;
        }

        public static Provider sharedViewCacheProvider(SolutionComponent component) {
            return component.sharedViewCacheProvider;
        }

        public static Provider aiSolutionEntryInfoProvider(SolutionComponent component) {
            return component.aiSolutionEntryInfoProvider;
        }

        public static Provider sheetInfoProvider(SolutionComponent component) {
            return component.sheetInfoProvider;
        }

        public static Provider favoriteStateControllerProvider(SolutionComponent component) {
            return component.favoriteStateControllerProvider;
        }

        public static Provider exerciseFeaturesProvider(SolutionComponent component) {
            return component.exerciseFeaturesProvider;
        }

        public static Provider exerciseProvider(SolutionComponent component) {
            return component.exerciseProvider;
        }

        public static Provider fragmentActivityProvider(SolutionComponent component) {
            return component.fragmentActivityProvider;
        }

        public static Provider idNamesMapProvider(SolutionComponent component) {
            return component.idNamesMapProvider;
        }

        public static Provider memberShipStateProvider(SolutionComponent component) {
            return component.memberShipStateProvider;
        }

        public static Provider noteMapProvider(SolutionComponent component) {
            return component.noteMapProvider;
        }

        /**
         * Returns the component's self field, which is the component itself.
         */
        public static SolutionComponent solutionComponent(SolutionComponent component) {
            return component.solutionComponent;
        }

        public static Provider solutionParamsProvider(SolutionComponent component) {
            return component.solutionParamsProvider;
        }

        public static Provider practiceEventsProvider(SolutionComponent component) {
            return component.practiceEventsProvider;
        }

        public static Provider activityProvider(SolutionComponent component) {
            return component.activityProvider;
        }

        public static Provider activityHelperProvider(SolutionComponent component) {
            return component.activityHelperProvider;
        }

        public static Provider dialogManagerProvider(SolutionComponent component) {
            return component.dialogManagerProvider;
        }

        public static Provider questionCardMapProvider(SolutionComponent component) {
            return component.questionCardMapProvider;
        }

        public static Provider indexStateProvider(SolutionComponent component) {
            return component.indexStateProvider;
        }

        public static Provider activityStoreProvider(SolutionComponent component) {
            return component.activityStoreProvider;
        }

        public static Provider scratchBarHelperProvider(SolutionComponent component) {
            return component.scratchBarHelperProvider;
        }

        public static Provider sheetProvider(SolutionComponent component) {
            return component.sheetProvider;
        }

        public static Provider solutionExtraUIProvider(SolutionComponent component) {
            return component.solutionExtraUIProvider;
        }

        public static Provider answerItemConfigProvider(SolutionComponent component) {
            return component.answerItemConfigProvider;
        }

        public static Provider questionMetaMapProvider(SolutionComponent component) {
            return component.questionMetaMapProvider;
        }

        public static Provider tokenProvider(SolutionComponent component) {
            return component.tokenProvider;
        }

        /**
         * Builds a new ExerciseDataHolder on each call from the current value of each provider at
         * that moment. The activity comes from BaseActivityFactory.provideBaseActivity directly
         * rather than from activityProvider.
         */
        public final ExerciseDataHolder solutionDependencies() {
            return new ExerciseDataHolder(
                    token,
                    exercise,
                    questionIdsProvider.get(),
                    scratchBarHelperProvider.get(),
                    exerciseBarControllerProvider.get(),
                    favoriteUIProvider.get(),
                    directoryUIProvider.get(),
                    exerciseFeatures,
                    exerciseUIGroupProvider.get(),
                    BaseActivityFactory.provideBaseActivity(activityContext)
            );
        }

        /**
         * create() lands here, so each create() yields a new view over the same shared holder,
         * adapter, extra UI, quick ask, page state and time collector. Each call also builds a
         * fresh ExerciseDataHolder.
         */
        public final SolutionExerciseView solutionExerciseView() {
            // initialize never calls get(), so the values passed here are obtained only when a
            // view is built. The activity is fetched from activityContext twice per call, once
            // here and once inside solutionDependencies.
            return new SolutionExerciseView(
                    exercise,
                    solutionsHolderProvider.get(),
                    userExerciseState,
                    indexManager,
                    solutionDependencies(),
                    solutionsAdapterProvider.get(),
                    solutionExtraUIProvider.get(),
                    quickAskUIProvider.get(),
                    pageStateStoreProvider.get(),
                    BaseActivityFactory.provideBaseActivity(activityContext),
                    learnTimeCollecterProvider.get()
            );
        }

        /**
         * Returns a new AllowAllChecker on every call, so this component adds no access
         * restriction of its own.
         */
        @Override
        public ExerciseAccessChecker accessChecker() {
            return new ExerciseAccessChecker.AllowAllChecker();
        }

        @Override
        public ExerciseRenderer create() {
            return solutionExerciseView();
        }
    }

    /**
     * Per-page graph for the pad layout, built by PadSolutionPageComponentFactory for one
     * Solution. Its initialize repeats SolutionPageComponent's wiring and differs in the final
     * step, which produces a PadSingleSolutionPageCreator fed with many screen-level bindings.
     */
    public static final class PadSolutionPageComponent implements PadSolutionPageComponentBuilder {
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointSection> episodeSectionProvider;
        public Provider<LabelSectionItem> solutionLinkProvider;
        public Provider<SolutionFlagsItem> solutionFlagsProvider;
        public Provider<DTYSLabelItem> dtysLabelProvider;
        public Provider<FooterSectionItem> noteProvider;
        public Provider<List<SectionItem>> solutionItemsProvider;
        public Provider<ItemVisibilityList> templateProvider;
        public Provider<PadSingleSolutionPageCreator> pageCreatorProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> europeanExerciseIdProvider;
        public Provider<QuestionAnalysis> fullRawProvider;
        public Provider<PrimeManualUserAnswer> primeManualAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<View> viewProvider;
        public Provider<FillingBlanksHelper> fillingBlanksHelperProvider;
        public Provider<NumberRelationshipSolutionItem2> numberRelationshipItemProvider;
        public Provider<QuestionRenderer2> questionRenderer2Provider;
        public Provider<LifecycleOwner> pageOwnerProvider;
        public Provider<SolutionItem> answerItemProvider;
        public Provider<TranslationSectionItem> bodyProvider;
        public Provider<EpisodePlayViewModel> episodePlayViewModelProvider;
        public Provider<SolutionViewState> solutionViewStateProvider;
        public Provider<MnmsEpisodeSection> progressProvider;
        public Provider<HintSectionItem> exerciseAnswerHolderProvider;
        public Provider<TagSectionItem> overlapsProvider;
        public Provider<CommentSectionItem> overlapStatesProvider;
        public Provider<SolutionSectionItem> overlapGroupProvider;
        public Provider<ReferenceAnswerSection> overlapListProvider;
        public Provider<List<SectionItem>> analysisItemsProvider;
        public Provider<One2OneCardItem> overlapItemProvider;
        public Provider<List<SectionItem>> labelItemsProvider;
        public final PadSolutionPageComponent component = this;
        /**
         * Screen-level component whose static accessors supply every shared binding this page
         * uses.
         */
        public final SolutionComponent parent;

        /**
         * The parameter order here (page, solution, owner, id, view) differs from
         * SolutionPageComponent's (page, solution, owner, view, id). Callers pass them by
         * position, so keep the two orders distinct when editing.
         */
        public PadSolutionPageComponent(
                SolutionComponent parent,
                ReportIndex page,
                Solution solution,
                LifecycleOwner owner,
                Long europeanExerciseId,
                View view) {
            this.parent = parent;
            initialize(page, solution, owner, europeanExerciseId, view);
        }

        public final void initialize(
                ReportIndex page,
                Solution solution,
                LifecycleOwner owner,
                Long europeanExerciseId,
                View view) {
            // The Solution, like the id and owner below, is bound as a fixed instance, so every
            // binding built from it sees only this page's value.
            this.solutionProvider = InstanceFactory.create(solution);
            // Pairs the parent's UserExerciseState with this page's Solution.
            this.userAnswerProvider = UserAnswerFactory.create(SolutionComponent.userExerciseStateProvider(parent), solutionProvider);
            // europeanExerciseIdProvider is assigned inside this statement. The prime manual,
            // writing analysis, episode, progress, tag, comment, card, related exercise and note
            // bindings use it afterwards, so it must stay at or before this point.
            this.fullRawProvider = QuestionAnalysisFactory2.create(page, this.europeanExerciseIdProvider = InstanceFactory.create(europeanExerciseId));
            // Like fullRawProvider, these two take the ReportIndex page and the same id provider.
            // The page object itself is not stored in a field.
            this.primeManualAnswerProvider = PrimeManualUserAnswerFactory.create(page, europeanExerciseIdProvider);
            this.writingAnalysisProvider = WritingAnalysisFactory.create(page, europeanExerciseIdProvider);
            // createNullable is used because the page factories do not null-check view, so this
            // binding may supply null to the question renderer.
            this.viewProvider = InstanceFactory.createNullable(view);
            // fillingBlanksHelperProvider must come before numberRelationshipItemProvider, which
            // takes it alongside the solution, user answer and activity. The renderer then takes
            // numberRelationshipItemProvider as its last input.
            this.fillingBlanksHelperProvider = SolutionPresenterFactory5.create(solutionProvider, SolutionComponent.activityProvider(parent));
            this.numberRelationshipItemProvider = SolutionViewModelFactory.create(solutionProvider, userAnswerProvider, fillingBlanksHelperProvider, SolutionComponent.activityProvider(parent));
            // Gathers this page's answer, both analyses, prime manual answer and view with the
            // parent's token, exercise, user state, page context and fragment activity. The result
            // feeds templateProvider at the end.
            this.questionRenderer2Provider = ExerciseDetailFactory.create(SolutionComponent.tokenProvider(parent), SolutionComponent.exerciseProvider(parent), solutionProvider, userAnswerProvider, SolutionComponent.userExerciseStateProvider(parent), fullRawProvider, primeManualAnswerProvider, writingAnalysisProvider, viewProvider, SolutionComponent.solutionPageContextProvider(parent), SolutionComponent.fragmentActivityProvider(parent), numberRelationshipItemProvider);
            // Assigned before answerItemProvider and the section items that take it.
            this.pageOwnerProvider = InstanceFactory.create(owner);
            // One of the three inputs of templateProvider, next to the renderer and the section
            // list.
            this.answerItemProvider = SolutionItem_Factory.create(SolutionComponent.tokenProvider(parent), solutionProvider, userAnswerProvider, SolutionComponent.questionMetaMapProvider(parent), SolutionComponent.answerItemConfigProvider(parent), pageOwnerProvider);
            this.bodyProvider = TranslationSectionItemFactory.create(solutionProvider, SolutionComponent.solutionPageContextProvider(parent));
            // episodePlayViewModelProvider and progressProvider both take the parent's episode map
            // together with this page's id and owner.
            this.episodePlayViewModelProvider = EpisodePlayViewModelFactory.create(europeanExerciseIdProvider, SolutionComponent.episodeMapProvider(parent), pageOwnerProvider, SolutionComponent.fragmentActivityProvider(parent));
            this.solutionViewStateProvider = SolutionPresenterFactory3.create(solutionProvider, SolutionComponent.solutionPageContextProvider(parent));
            this.progressProvider = PresenterFactory2.create(SolutionComponent.tokenProvider(parent), europeanExerciseIdProvider, SolutionComponent.exerciseFeaturesProvider(parent), SolutionComponent.episodeMapProvider(parent), pageOwnerProvider, SolutionComponent.activityProvider(parent));
            // The hint, tag and comment items each take the parent's note map and episode map in
            // addition to this page's solution.
            this.exerciseAnswerHolderProvider = HintSectionItemFactory.create(SolutionComponent.tokenProvider(parent), solutionProvider, SolutionComponent.solutionParamsProvider(parent), SolutionComponent.solutionPageContextProvider(parent), SolutionComponent.fragmentActivityProvider(parent), pageOwnerProvider, SolutionComponent.noteMapProvider(parent), SolutionComponent.episodeMapProvider(parent));
            this.overlapsProvider = TagSectionItemFactory.create(SolutionComponent.tokenProvider(parent), europeanExerciseIdProvider, solutionProvider, SolutionComponent.fragmentActivityProvider(parent), pageOwnerProvider, SolutionComponent.memberShipStateProvider(parent), SolutionComponent.noteMapProvider(parent), SolutionComponent.episodeMapProvider(parent), SolutionComponent.solutionExtraUIProvider(parent));
            this.overlapStatesProvider = CommentSectionItemFactory.create(SolutionComponent.fragmentActivityProvider(parent), pageOwnerProvider, europeanExerciseIdProvider, solutionProvider, SolutionComponent.tokenProvider(parent), SolutionComponent.noteMapProvider(parent), SolutionComponent.episodeMapProvider(parent));
            this.overlapGroupProvider = SolutionProviderFactory.create(solutionProvider, SolutionComponent.solutionPageContextProvider(parent));
            // overlapListProvider is not passed to the section list directly. It feeds
            // analysisItemsProvider on the next statement, which therefore must come after it.
            this.overlapListProvider = PrimeManualResultProviderFactory.create(primeManualAnswerProvider, fullRawProvider, SolutionComponent.solutionPageContextProvider(parent));
            this.analysisItemsProvider = PrimeManualItemsFactory.create(primeManualAnswerProvider, overlapListProvider, SolutionComponent.solutionPageContextProvider(parent));
            // Builds the One2OneCardItem from the parent's question card map with this page's id
            // and owner.
            this.overlapItemProvider = One2OneCardItemFactory.create(SolutionComponent.tokenProvider(parent), europeanExerciseIdProvider, SolutionComponent.questionCardMapProvider(parent), pageOwnerProvider);
            this.labelItemsProvider = AnalysisItemsFactory.create(fullRawProvider);
            // Among the section items, this is the only one that uses the parent's sheet provider,
            // and noteProvider below is the only one that uses practice events.
            this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create(SolutionComponent.tokenProvider(parent), SolutionComponent.sheetProvider(parent), europeanExerciseIdProvider, SolutionComponent.userExerciseStateProvider(parent), SolutionComponent.activityStoreProvider(parent), SolutionComponent.exerciseContextProvider(parent), pageOwnerProvider, SolutionComponent.exerciseFeaturesProvider(parent));
            this.episodeSectionProvider = ModelFactory.create(SolutionComponent.tokenProvider(parent), solutionProvider, SolutionComponent.exerciseFeaturesProvider(parent), SolutionComponent.idNamesMapProvider(parent), pageOwnerProvider, SolutionComponent.fragmentActivityProvider(parent), SolutionComponent.dialogManagerProvider(parent));
            this.solutionLinkProvider = LabelSectionItemFactory.create(SolutionComponent.tokenProvider(parent), solutionProvider, SolutionComponent.fragmentActivityProvider(parent));
            this.solutionFlagsProvider = SolutionFlagsItemFactory.create(solutionProvider);
            this.dtysLabelProvider = DTYSLabelItemFactory.create(SolutionComponent.tokenProvider(parent), SolutionComponent.exerciseProvider(parent), solutionProvider, pageOwnerProvider, SolutionComponent.memberShipStateProvider(parent), SolutionComponent.solutionPageContextProvider(parent));
            this.noteProvider = NoteViewModelFactory.create(SolutionComponent.tokenProvider(parent), europeanExerciseIdProvider, SolutionComponent.exerciseFeaturesProvider(parent), SolutionComponent.noteMapProvider(parent), pageOwnerProvider, SolutionComponent.activityStoreProvider(parent), SolutionComponent.practiceEventsProvider(parent));
            // Collects seventeen section providers in a fixed argument order, together with the
            // parent's page context, this Solution and the solution params. Any new section
            // provider must be created above this statement and added to its argument list.
            this.solutionItemsProvider = SectionItemsFactory.create(SolutionComponent.solutionPageContextProvider(parent), solutionProvider, SolutionComponent.solutionParamsProvider(parent), bodyProvider, episodePlayViewModelProvider, solutionViewStateProvider, progressProvider, exerciseAnswerHolderProvider, overlapsProvider, overlapStatesProvider, overlapGroupProvider, analysisItemsProvider, overlapItemProvider, labelItemsProvider, relatedExerciseItemProvider, episodeSectionProvider, solutionLinkProvider, solutionFlagsProvider, dtysLabelProvider, noteProvider);
            // Only templateProvider and pageCreatorProvider go through DoubleCheck.provider. Every
            // other page-level binding is a bare factory or an InstanceFactory.
            this.templateProvider = DoubleCheck.provider(ModuleProviderFactory2.create(questionRenderer2Provider, answerItemProvider, solutionItemsProvider));
            // The creator combines this page's Solution and template with fifteen screen-level
            // bindings reached through the parent accessors, including the favorite state, scratch
            // bar, index state and AI entry info.
            this.pageCreatorProvider = DoubleCheck.provider(PadSingleSolutionPageCreatorProvider.create(SolutionComponent.tokenProvider(parent), SolutionComponent.exerciseProvider(parent), solutionProvider, SolutionComponent.sheetInfoProvider(parent), SolutionComponent.exerciseFeaturesProvider(parent), SolutionComponent.favoriteStateControllerProvider(parent), SolutionComponent.userExerciseStateProvider(parent), SolutionComponent.scratchBarHelperProvider(parent), templateProvider, SolutionComponent.sharedViewCacheProvider(parent), SolutionComponent.activityProvider(parent), SolutionComponent.questionCardMapProvider(parent), SolutionComponent.dialogManagerProvider(parent), SolutionComponent.indexStateProvider(parent), SolutionComponent.aiSolutionEntryInfoProvider(parent), SolutionComponent.practiceEventsProvider(parent), SolutionComponent.activityHelperProvider(parent)));
        }

        @Override
        public PadSingleSolutionPageCreator createPageCreator() {
            // Returns the creator from pageCreatorProvider; the Solution, owner and view it works
            // with are those fixed when this component was constructed.
            return pageCreatorProvider.get();
        }
    }

    /**
     * Per-page graph for the standard layout, built by SolutionPageComponentFactory. It is the
     * QuestionViewProvider a caller receives, and getQuestionView yields the page builder
     * assembled from the template.
     */
    public static final class SolutionPageComponent implements QuestionViewProvider {
        public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
        public Provider<KeypointSection> episodeSectionProvider;
        public Provider<LabelSectionItem> solutionLinkProvider;
        public Provider<SolutionFlagsItem> solutionFlagsProvider;
        public Provider<DTYSLabelItem> dtysLabelProvider;
        public Provider<FooterSectionItem> noteProvider;
        public Provider<List<SectionItem>> solutionItemsProvider;
        public Provider<ItemVisibilityList> templateProvider;
        public Provider<SolutionPageBuilder> pageBuilderProvider;
        public Provider<Solution> solutionProvider;
        public Provider<UserAnswer> userAnswerProvider;
        public Provider<Long> europeanExerciseIdProvider;
        public Provider<QuestionAnalysis> fullRawProvider;
        public Provider<PrimeManualUserAnswer> primeManualAnswerProvider;
        public Provider<WritingAnalysis> writingAnalysisProvider;
        public Provider<View> viewProvider;
        public Provider<FillingBlanksHelper> fillingBlanksHelperProvider;
        public Provider<NumberRelationshipSolutionItem2> numberRelationshipItemProvider;
        public Provider<QuestionRenderer2> questionRenderer2Provider;
        public Provider<LifecycleOwner> pageOwnerProvider;
        public Provider<SolutionItem> answerItemProvider;
        public Provider<TranslationSectionItem> bodyProvider;
        public Provider<EpisodePlayViewModel> episodePlayViewModelProvider;
        public Provider<SolutionViewState> solutionViewStateProvider;
        public Provider<MnmsEpisodeSection> progressProvider;
        public Provider<HintSectionItem> exerciseAnswerHolderProvider;
        public Provider<TagSectionItem> overlapsProvider;
        public Provider<CommentSectionItem> overlapStatesProvider;
        public Provider<SolutionSectionItem> overlapGroupProvider;
        public Provider<ReferenceAnswerSection> overlapListProvider;
        public Provider<List<SectionItem>> analysisItemsProvider;
        public Provider<One2OneCardItem> overlapItemProvider;
        public Provider<List<SectionItem>> labelItemsProvider;
        public final SolutionPageComponent component = this;
        public final SolutionComponent parent;

        public SolutionPageComponent(
                SolutionComponent parent,
                ReportIndex page,
                Solution solution,
                LifecycleOwner owner,
                View view,
                Long europeanExerciseId) {
            this.parent = parent;
            initialize(page, solution, owner, view, europeanExerciseId);
        }

        public final void initialize(
                ReportIndex page,
                Solution solution,
                LifecycleOwner owner,
                View view,
                Long europeanExerciseId) {
            // The statements from here to the section list match
            // PadSolutionPageComponent.initialize one for one, so any wiring change meant for both
            // layouts has to be made in both classes.
            this.solutionProvider = InstanceFactory.create(solution);
            this.userAnswerProvider = UserAnswerFactory.create(SolutionComponent.userExerciseStateProvider(parent), solutionProvider);
            this.fullRawProvider = QuestionAnalysisFactory2.create(page, this.europeanExerciseIdProvider = InstanceFactory.create(europeanExerciseId));
            this.primeManualAnswerProvider = PrimeManualUserAnswerFactory.create(page, europeanExerciseIdProvider);
            this.writingAnalysisProvider = WritingAnalysisFactory.create(page, europeanExerciseIdProvider);
            this.viewProvider = InstanceFactory.createNullable(view);
            this.fillingBlanksHelperProvider = SolutionPresenterFactory5.create(solutionProvider, SolutionComponent.activityProvider(parent));
            this.numberRelationshipItemProvider = SolutionViewModelFactory.create(solutionProvider, userAnswerProvider, fillingBlanksHelperProvider, SolutionComponent.activityProvider(parent));
            this.questionRenderer2Provider = ExerciseDetailFactory.create(SolutionComponent.tokenProvider(parent), SolutionComponent.exerciseProvider(parent), solutionProvider, userAnswerProvider, SolutionComponent.userExerciseStateProvider(parent), fullRawProvider, primeManualAnswerProvider, writingAnalysisProvider, viewProvider, SolutionComponent.solutionPageContextProvider(parent), SolutionComponent.fragmentActivityProvider(parent), numberRelationshipItemProvider);
            // The owner passed to the factory for this page. The answer item, episode play,
            // progress, hint, tag, comment, card, related exercise, episode section, DTYS label
            // and note bindings all take it.
            this.pageOwnerProvider = InstanceFactory.create(owner);
            this.answerItemProvider = SolutionItem_Factory.create(SolutionComponent.tokenProvider(parent), solutionProvider, userAnswerProvider, SolutionComponent.questionMetaMapProvider(parent), SolutionComponent.answerItemConfigProvider(parent), pageOwnerProvider);
            this.bodyProvider = TranslationSectionItemFactory.create(solutionProvider, SolutionComponent.solutionPageContextProvider(parent));
            this.episodePlayViewModelProvider = EpisodePlayViewModelFactory.create(europeanExerciseIdProvider, SolutionComponent.episodeMapProvider(parent), pageOwnerProvider, SolutionComponent.fragmentActivityProvider(parent));
            this.solutionViewStateProvider = SolutionPresenterFactory3.create(solutionProvider, SolutionComponent.solutionPageContextProvider(parent));
            this.progressProvider = PresenterFactory2.create(SolutionComponent.tokenProvider(parent), europeanExerciseIdProvider, SolutionComponent.exerciseFeaturesProvider(parent), SolutionComponent.episodeMapProvider(parent), pageOwnerProvider, SolutionComponent.activityProvider(parent));
            this.exerciseAnswerHolderProvider = HintSectionItemFactory.create(SolutionComponent.tokenProvider(parent), solutionProvider, SolutionComponent.solutionParamsProvider(parent), SolutionComponent.solutionPageContextProvider(parent), SolutionComponent.fragmentActivityProvider(parent), pageOwnerProvider, SolutionComponent.noteMapProvider(parent), SolutionComponent.episodeMapProvider(parent));
            this.overlapsProvider = TagSectionItemFactory.create(SolutionComponent.tokenProvider(parent), europeanExerciseIdProvider, solutionProvider, SolutionComponent.fragmentActivityProvider(parent), pageOwnerProvider, SolutionComponent.memberShipStateProvider(parent), SolutionComponent.noteMapProvider(parent), SolutionComponent.episodeMapProvider(parent), SolutionComponent.solutionExtraUIProvider(parent));
            this.overlapStatesProvider = CommentSectionItemFactory.create(SolutionComponent.fragmentActivityProvider(parent), pageOwnerProvider, europeanExerciseIdProvider, solutionProvider, SolutionComponent.tokenProvider(parent), SolutionComponent.noteMapProvider(parent), SolutionComponent.episodeMapProvider(parent));
            this.overlapGroupProvider = SolutionProviderFactory.create(solutionProvider, SolutionComponent.solutionPageContextProvider(parent));
            this.overlapListProvider = PrimeManualResultProviderFactory.create(primeManualAnswerProvider, fullRawProvider, SolutionComponent.solutionPageContextProvider(parent));
            this.analysisItemsProvider = PrimeManualItemsFactory.create(primeManualAnswerProvider, overlapListProvider, SolutionComponent.solutionPageContextProvider(parent));
            this.overlapItemProvider = One2OneCardItemFactory.create(SolutionComponent.tokenProvider(parent), europeanExerciseIdProvider, SolutionComponent.questionCardMapProvider(parent), pageOwnerProvider);
            this.labelItemsProvider = AnalysisItemsFactory.create(fullRawProvider);
            this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create(SolutionComponent.tokenProvider(parent), SolutionComponent.sheetProvider(parent), europeanExerciseIdProvider, SolutionComponent.userExerciseStateProvider(parent), SolutionComponent.activityStoreProvider(parent), SolutionComponent.exerciseContextProvider(parent), pageOwnerProvider, SolutionComponent.exerciseFeaturesProvider(parent));
            this.episodeSectionProvider = ModelFactory.create(SolutionComponent.tokenProvider(parent), solutionProvider, SolutionComponent.exerciseFeaturesProvider(parent), SolutionComponent.idNamesMapProvider(parent), pageOwnerProvider, SolutionComponent.fragmentActivityProvider(parent), SolutionComponent.dialogManagerProvider(parent));
            this.solutionLinkProvider = LabelSectionItemFactory.create(SolutionComponent.tokenProvider(parent), solutionProvider, SolutionComponent.fragmentActivityProvider(parent));
            this.solutionFlagsProvider = SolutionFlagsItemFactory.create(solutionProvider);
            this.dtysLabelProvider = DTYSLabelItemFactory.create(SolutionComponent.tokenProvider(parent), SolutionComponent.exerciseProvider(parent), solutionProvider, pageOwnerProvider, SolutionComponent.memberShipStateProvider(parent), SolutionComponent.solutionPageContextProvider(parent));
            this.noteProvider = NoteViewModelFactory.create(SolutionComponent.tokenProvider(parent), europeanExerciseIdProvider, SolutionComponent.exerciseFeaturesProvider(parent), SolutionComponent.noteMapProvider(parent), pageOwnerProvider, SolutionComponent.activityStoreProvider(parent), SolutionComponent.practiceEventsProvider(parent));
            this.solutionItemsProvider = SectionItemsFactory.create(SolutionComponent.solutionPageContextProvider(parent), solutionProvider, SolutionComponent.solutionParamsProvider(parent), bodyProvider, episodePlayViewModelProvider, solutionViewStateProvider, progressProvider, exerciseAnswerHolderProvider, overlapsProvider, overlapStatesProvider, overlapGroupProvider, analysisItemsProvider, overlapItemProvider, labelItemsProvider, relatedExerciseItemProvider, episodeSectionProvider, solutionLinkProvider, solutionFlagsProvider, dtysLabelProvider, noteProvider);
            // templateProvider is assigned inline inside the page builder statement. Unlike the
            // pad creator, the builder takes only the template plus the parent's shared view cache
            // and fragment activity.
            this.pageBuilderProvider = DoubleCheck.provider(SolutionPageBuilderFactory.create(this.templateProvider = DoubleCheck.provider(ModuleProviderFactory2.create(questionRenderer2Provider, answerItemProvider, solutionItemsProvider)), SolutionComponent.sharedViewCacheProvider(parent), SolutionComponent.fragmentActivityProvider(parent)));
        }

        @Override
        public SolutionPageBuilder getQuestionView() {
            // Returns the page builder from pageBuilderProvider rather than constructing one here.
            return pageBuilderProvider.get();
        }
    }

    /**
     * Creates one PadSolutionPageComponent per call, each with its own page-level providers but
     * the same parent.
     */
    public static final class PadSolutionPageComponentFactory implements PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract {
        public final SolutionComponent parent;

        public PadSolutionPageComponentFactory(SolutionComponent parent) {
            this.parent = parent;
        }

        @Override
        public PadSolutionPageComponentBuilder create(
                ReportIndex page,
                Solution solution,
                LifecycleOwner owner,
                long europeanExerciseId,
                View view) {
            // page, solution and owner are checked, and checkNotNull throws NullPointerException
            // before any provider is wired. view is not checked and may be null.
            Preconditions.checkNotNull(page);
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(owner);
            Preconditions.checkNotNull(europeanExerciseId);
            return new PadSolutionPageComponent(parent, page, solution, owner, Long.valueOf(europeanExerciseId), view);
        }
    }

    /**
     * Creates one SolutionPageComponent per call. Its create takes solution, owner, page, view,
     * id, an order that differs from the pad factory's.
     */
    public static final class SolutionPageComponentFactory implements QuestionViewProvider.Creator {
        public final SolutionComponent parent;

        public SolutionPageComponentFactory(SolutionComponent parent) {
            this.parent = parent;
        }

        @Override
        public QuestionViewProvider create(
                Solution solution,
                LifecycleOwner owner,
                ReportIndex page,
                View view,
                long europeanExerciseId) {
            // As in the pad factory, view is the one object argument left unchecked.
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(owner);
            Preconditions.checkNotNull(page);
            Preconditions.checkNotNull(europeanExerciseId);
            // Reorders the arguments into the constructor's page, solution, owner, view, id
            // sequence and boxes the id with Long.valueOf.
            return new SolutionPageComponent(parent, page, solution, owner, view, Long.valueOf(europeanExerciseId));
        }
    }

    /**
     * Entry point returned by factory(); it checks the screen-level inputs and builds a
     * SolutionComponent.
     */
    public static final class SolutionComponentFactory implements SolutionComponentBuilder.SolutionComponentFactoryContract {
        @Override
        public SolutionComponentBuilder create(
                ActivityContext activityContext,
                QuestionSolutionMapper dataModule,
                String token,
                Exercise exercise,
                IndexManager indexManager,
                DataService exerciseFeatures,
                SolutionParams solutionParams,
                UserExerciseState userExerciseState,
                Function<ViewGroup, View> answerStateMapper,
                AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // Nine of the ten arguments are checked before construction, so a null among them
            // throws NullPointerException before any provider exists. answerStateMapper is the
            // exception and is bound with createNullable.
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(dataModule);
            Preconditions.checkNotNull(token);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(exerciseFeatures);
            Preconditions.checkNotNull(solutionParams);
            Preconditions.checkNotNull(userExerciseState);
            Preconditions.checkNotNull(aiSolutionEntryInfo);
            return new SolutionComponent(
                    activityContext, dataModule, token, exercise, indexManager, exerciseFeatures, solutionParams,
                    userExerciseState, answerStateMapper, aiSolutionEntryInfo
            );
        }
    }

    /**
     * Wraps a provider so that it supplies present Guava {@code Optional}s of its values.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {

        /**
         * Cannot be null: the constructor rejects a null delegate through checkNotNull.
         */
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * Raw-typed bridge used by initialize, where questionsProvider is wrapped without naming
         * its element type.
         */
        public static Provider wrapProvider(Provider delegate) {
            return newOptionalProvider(delegate);
        }

        public static <T> Provider<Optional<T>> newOptionalProvider(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override public Optional<T> get() {
            // Calls the delegate on every get() and wraps the result with Optional.of, which
            // throws NullPointerException if the delegate yields null. This provider therefore
            // never supplies an absent Optional.
            return Optional.of(delegate.get());
        }
    }
}
