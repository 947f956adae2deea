/*
 * Wires the object graph for a pad solution screen. SolutionComponentBuilder null-checks eleven
 * inputs and creates SolutionComponentImpl, whose initialize wraps each input in a provider and
 * chains factories into screen-wide providers ending at the presenter that create() returns. An
 * inline provider hands out SolutionPageComponentBuilder instances, and each of these builds a
 * SolutionPageComponentImpl for one page. That page graph reads the screen's providers through its
 * component field and adds page-level ones ending at the page creator. Every provider field must
 * be assigned before the factory that takes it, so the order of the initialize steps matters.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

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
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSingleSolutionPageCreator;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSolutionsAdapter;
import com.vallenix.android.exercise.objective.exercise.questiongroup.PopSolutionsGroupUI;
import com.vallenix.android.exercise.objective.solution.AnswerCardUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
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
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency wiring for the pad solution screen; {@link SolutionPageComponentImpl} wires a single page.
 */
public final class SolutionDaggerComponent {
  /**
   * One provider of Guava's Optional.absent(), shared by every caller of getAbsentProvider.
   * InstanceFactory returns the same object on each get(), and the raw Provider type lets it stand
   * in for any Optional element type.
   */
  public static final Provider absentProvider = (Provider) InstanceFactory.create(Optional.absent());

  /**
   * Entry point: returns a new SolutionComponentBuilder, which checks the screen inputs and builds
   * a SolutionComponentImpl from them.
   */
  public static SolutionsFragmentFactory.Creator factory() {
    return new SolutionComponentBuilder();
  }

  /**
   * Returns the same shared instance for every T through an unchecked conversion of the raw field.
   * This holds up because an absent Optional carries no value of any type.
   */
  public static <T> Provider<Optional<T>> getAbsentProvider() {
      return absentProvider;
  }

  /**
   * Screen-scoped graph. Its provider fields are filled once by initialize and are then read
   * directly by each SolutionPageComponentImpl through its component reference.
   */
  public static final class SolutionComponentImpl implements SolutionsFragmentFactory {
      /**
       * Lets the inline page-factory provider built in initialize hand this screen graph to each
       * SolutionPageComponentBuilder it creates.
       */
      public final SolutionComponentImpl self;
      public Provider<BooleanFlag> booleanFlagProvider;
      public Provider<UbbMarkProcessorFactory> ubbMarkProcessorFactoryProvider;
      public Provider<ExerciseMaterialViewFactory> materialViewFactoryProvider;
      public Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> padSolutionPageFactoryProvider;
      public Provider<SolutionViewCreator> solutionViewCreatorProvider;
      public Provider<PopSolutionsGroupUI> popSolutionsGroupUiProvider;
      public Provider<PadSolutionsAdapter> padSolutionsAdapterProvider;
      public Provider<ExerciseUIGroup> exerciseUIGroupProvider;
      public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
      public Provider<PadSolutionPresenter> padSolutionPresenterProvider;
      public Provider<Sheet> sheetProvider;
      public Provider<ChapterQuestionSuite2> chapterQuestionSuiteProvider;
      public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;
      public Provider<ScratchBarHelper> scratchBarHelperProvider;
      public Provider<DataMap<Long, QuestionMeta>> questionMetaMapProvider;
      public Provider<SolutionItem.ViewCreator> solutionItemViewCreatorProvider;
      public Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;
      public Provider<MemberShipState> memberShipStateProvider;
      public Provider<SolutionPagerController> solutionPagerControllerProvider;
      public Provider<DataMap<Long, QuestionCard>> questionCardMapProvider;
      public Provider<DataMap<Long, List<IdName>>> idNameMapProvider;
      public Provider<UserRepository> userRepositoryProvider;
      public Provider<Provider4<Integer>> provider3Provider;
      public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryFactoryProvider;
      public Provider<ActivityHelper3> activityHelperProvider;
      public Provider<Exercise> exerciseProvider;
      public Provider<SolutionParams> solutionParamsProvider;
      public Provider<SolutionGroupList> solutionGroupListProvider;
      /**
       * Holds the androidVersion constructor argument, which many screen-level and page-level
       * factories take as their first input.
       */
      public Provider<String> stringProvider;
      public Provider<DataService> dataServiceProvider;
      public Provider<PagePositionController> pagePositionControllerProvider;
      public Provider<SolutionRepository> solutionRepositoryProvider;
      public Provider<UserExerciseState> userExerciseStateProvider;
      /**
       * Always supplies Optional.absent(), because initialize assigns it from the shared absent
       * provider.
       */
      public Provider<Optional<List<Question>>> questionListProvider;
      /**
       * Built from the exercise and the absent question list. It is separate from
       * longListProvider, which returns the caller's idList object itself.
       */
      public Provider<List<Long>> idListProvider;
      public Provider<FragmentActivity> fragmentActivityProvider;
      public Provider<ViewModelStoreOwner> hostActivityProvider;
      public Provider<FavoriteStateController> favoriteStateControllerProvider;
      public Provider<FavoriteStatePresenter> favoriteStatePresenterProvider;
      public Provider<List<Long>> longListProvider;
      public Provider<BaseActivity> baseActivityProvider;
      public Provider<DialogManager> dialogManagerProvider;
      public Provider<AnswerCardUI> answerCardUiProvider;
      public Provider<ExerciseTimer> exerciseTimerProvider;
      public Provider<PracticeEvents> practiceEventsProvider;
      public Provider<SolutionMenuController> solutionMenuControllerProvider;
      public Provider<SolutionBarPresenter2> solutionBarPresenterProvider;
      public Provider<SolutionDataStore> idNameSourceProvider;
      public Provider<DataMap<Long, Note>> noteMapProvider;
      public Provider<ResultLauncher> resultLauncherProvider;

      /**
       * Assigns self first, then wires every provider in initialize. The page-factory provider
       * created there reads self whenever its get() is called.
       */
      public SolutionComponentImpl(
              ActivityContext activityContextParam, String androidVersion, Exercise exercise, UserExerciseState userExerciseState, SolutionGroupList solutionData, SolutionParams solutionParams, List<Long> idListParam, SolutionRepository solutionRepository, DataService exerciseApi, ExerciseUIGroup uiGroup, AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
          self = this;
          initialize(activityContextParam, androidVersion, exercise, userExerciseState, solutionData, solutionParams, idListParam, solutionRepository, exerciseApi, uiGroup, aiSolutionEntryInfo);
      }

      /**
       * Returns a new AllowAllChecker on every call, without using any provider or constructor
       * input.
       */
      @Override
      public ExerciseAccessChecker accessChecker() {
          return new ExerciseAccessChecker.AllowAllChecker();
      }

      /**
       * Runs once, from the constructor. Factories receive provider fields rather than values, so
       * a field passed before its own assignment would be passed as null. For example, the id list
       * provider needs exerciseProvider and questionListProvider set before it.
       */
      public final void initialize(
              final ActivityContext activityContextParam,
              final String androidVersion,
              final Exercise exercise,
              final UserExerciseState userExerciseState,
              final SolutionGroupList solutionData,
              final SolutionParams solutionParams,
              final List<Long> idListParam,
              final SolutionRepository solutionRepository,
              final DataService exerciseApi,
              final ExerciseUIGroup uiGroup,
              final AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
          // InstanceFactory.create wraps each constructor argument so that every get() returns
          // that same object. It rejects null, and the builder has already checked each of these
          // arguments.
          this.exerciseProvider = InstanceFactory.create(exercise);
          this.solutionParamsProvider = InstanceFactory.create(solutionParams);
          this.solutionGroupListProvider = InstanceFactory.create(solutionData);
          this.stringProvider = InstanceFactory.create(androidVersion);
          this.dataServiceProvider = InstanceFactory.create(exerciseApi);
          // Takes no inputs. The bar presenter, the adapter and the presenter later receive this
          // same provider field, so they share whatever it supplies.
          this.pagePositionControllerProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
          this.solutionRepositoryProvider = InstanceFactory.create(solutionRepository);
          this.userExerciseStateProvider = InstanceFactory.create(userExerciseState);
          // The question list input is always absent for this screen, so QuestionIdsFactory
          // receives an absent Optional alongside the exercise.
          this.questionListProvider = SolutionDaggerComponent.getAbsentProvider();
          this.idListProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, questionListProvider));
          // The activity context feeds the FragmentActivity provider, which in turn feeds the
          // ViewModelStoreOwner provider, so the second has to be assigned after the first.
          this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContextParam));
          this.hostActivityProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContextParam, fragmentActivityProvider));
          // Both favourite providers take stringProvider, idListProvider and hostActivityProvider,
          // so they can only be wired after those three are assigned.
          this.favoriteStateControllerProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(stringProvider, idListProvider, hostActivityProvider));
          this.favoriteStatePresenterProvider = DoubleCheck.provider(FavoriteStatePresenterFactory.create(stringProvider, exerciseProvider, dataServiceProvider, idListProvider, hostActivityProvider));
          // Wraps the caller's idList as given. Among the shown factories only the answer card UI
          // reads it; the favourite, note, meta and card providers take idListProvider instead.
          this.longListProvider = (Provider) InstanceFactory.create(idListParam);
          // Stored without a DoubleCheck.provider wrapper, like the answer card UI and exercise
          // timer providers. Most other derived providers in this method do get that wrapper.
          this.baseActivityProvider = BaseActivityFactory.create(activityContextParam);
          this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContextParam));
          // Gathers nine providers, including the caller's id list, both favourite providers and
          // the dialog manager, so it is assigned after all of them.
          this.answerCardUiProvider = AnswerCardUiFactory.create(exerciseProvider, solutionParamsProvider, solutionRepositoryProvider, userExerciseStateProvider, favoriteStateControllerProvider, favoriteStatePresenterProvider, longListProvider, baseActivityProvider, dialogManagerProvider);
          this.exerciseTimerProvider = ExerciseTimerFactory.create(stringProvider, exerciseProvider);
          // practiceEventsProvider is later passed to the menu controller, the popup group UI, the
          // adapter, the page note view model and the page creator, so it is wired before the menu
          // controller.
          this.practiceEventsProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, solutionRepositoryProvider));
          this.solutionMenuControllerProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(baseActivityProvider, dataServiceProvider, practiceEventsProvider));
          // The bar presenter takes the answer card UI, the timer and the menu controller built
          // just above, plus the page position controller and the solution group list.
          this.solutionBarPresenterProvider = DoubleCheck.provider(AnswerCardPresenterFactory.create(stringProvider, dataServiceProvider, pagePositionControllerProvider, solutionGroupListProvider, answerCardUiProvider, exerciseTimerProvider, solutionMenuControllerProvider));
          // idNameSourceProvider feeds the note map, episode map and IdName map providers, and
          // each of those three is built from it alone.
          this.idNameSourceProvider = DoubleCheck.provider(DependencyProvider.create(stringProvider, idListProvider, hostActivityProvider));
          this.noteMapProvider = DoubleCheck.provider(NoteMapFactory.create(idNameSourceProvider));
          this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContextParam));
          this.booleanFlagProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
          // The UBB mark processor factory needs the note map, result launcher and boolean flag
          // providers assigned just above. It is then shared by the material view factory and by
          // many page-level section items.
          this.ubbMarkProcessorFactoryProvider = DoubleCheck.provider(NoteEditorProvider.create(stringProvider, fragmentActivityProvider, dataServiceProvider, noteMapProvider, resultLauncherProvider, booleanFlagProvider));
          this.materialViewFactoryProvider = DoubleCheck.provider(ExerciseSolutionFactory8.create(exerciseProvider, userExerciseStateProvider, ubbMarkProcessorFactoryProvider, baseActivityProvider));
          // Inline provider: each get() builds a new SolutionPageComponentBuilder around self.
          // Every page graph therefore reads this screen's own provider fields through that
          // reference.
          this.padSolutionPageFactoryProvider = new Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract>() {
              @Override
              public PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract get() {
                  return new SolutionPageComponentBuilder(self);
              }
          };
          // The solution view creator is the only consumer of the page-factory provider in this
          // method, and it must come after that provider is assigned.
          this.solutionViewCreatorProvider = DoubleCheck.provider(ExerciseStateFactory3.create(userExerciseStateProvider, padSolutionPageFactoryProvider));
          this.popSolutionsGroupUiProvider = DoubleCheck.provider(PopSolutionsGroupUiFactory.create(dataServiceProvider, materialViewFactoryProvider, baseActivityProvider, dialogManagerProvider, booleanFlagProvider, practiceEventsProvider));
          // The adapter takes eight providers, including the solution view creator and the popup
          // group UI, so both are assigned first.
          this.padSolutionsAdapterProvider = DoubleCheck.provider(PadSolutionsAdapterFactory.create(dataServiceProvider, solutionGroupListProvider, materialViewFactoryProvider, baseActivityProvider, pagePositionControllerProvider, solutionViewCreatorProvider, popSolutionsGroupUiProvider, practiceEventsProvider));
          this.exerciseUIGroupProvider = InstanceFactory.create(uiGroup);
          this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(stringProvider, baseActivityProvider));
          // The presenter returned by create() is wired after all of its inputs: the bar
          // presenter, the adapter, the UI group, the learn-time collector and the shared screen
          // inputs.
          this.padSolutionPresenterProvider = DoubleCheck.provider(PadSolutionPresenterFactory.create(exerciseProvider, solutionParamsProvider, solutionGroupListProvider, solutionBarPresenterProvider, pagePositionControllerProvider, padSolutionsAdapterProvider, exerciseUIGroupProvider, baseActivityProvider, learnTimeCollecterProvider));
          // From here to the end of initialize, each provider is read only by page graphs through
          // their component reference, not on the path to create(). The sheet comes from the
          // exercise alone and feeds the chapter question suite and each page's related exercise
          // item.
          this.sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
          this.chapterQuestionSuiteProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider));
          this.clickFilterWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
          // The scratch bar helper takes the click tracking wrapper, so that wrapper is assigned
          // on the line above.
          this.scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider, dataServiceProvider, clickFilterWrapperProvider));
          this.questionMetaMapProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(stringProvider, idListProvider, exerciseProvider, hostActivityProvider));
          this.solutionItemViewCreatorProvider = DoubleCheck.provider(SolutionItemViewCreatorFactory.create(userExerciseStateProvider));
          this.episodeMapProvider = DoubleCheck.provider(EpisodeMapFactory.create(idNameSourceProvider));
          this.memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
          this.solutionPagerControllerProvider = DoubleCheck.provider(ExerciseViewProvider.create(stringProvider, exerciseProvider, solutionRepositoryProvider, memberShipStateProvider, baseActivityProvider));
          this.questionCardMapProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create(stringProvider, solutionParamsProvider, exerciseProvider, idListProvider, solutionRepositoryProvider, userExerciseStateProvider, hostActivityProvider));
          this.idNameMapProvider = DoubleCheck.provider(IdNameMapProvider.create(idNameSourceProvider));
          this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
          // Supplies a Provider4<Integer>, and among the shown code it is read only by each page
          // creator.
          this.provider3Provider = DoubleCheck.provider(IntegerProvider.create());
          this.aiTeacherEntryFactoryProvider = InstanceFactory.create(aiSolutionEntryInfo);
          this.activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityContextParam, baseActivityProvider));
      }

      /**
       * Hands out the presenter from padSolutionPresenterProvider. initialize has already run by
       * this point, because the constructor calls it.
       */
      @Override
      public ExerciseRenderer create() {
          return padSolutionPresenterProvider.get();
      }
  }

  /**
   * Creator returned by factory(). It holds no fields, so one instance can build any number of
   * independent screen graphs.
   */
  public static final class SolutionComponentBuilder implements SolutionsFragmentFactory.Creator {
      public SolutionComponentBuilder() {
      }

      @Override
      public SolutionsFragmentFactory create(ActivityContext activityContext,
                                               String androidVersion, Exercise exercise,
                                               UserExerciseState userExerciseState,
                                               SolutionGroupList solutionData,
                                               SolutionParams solutionParams,
                                               List<Long> idList, SolutionRepository solutionRepository,
                                               DataService exerciseApi,
                                               ExerciseUIGroup uiGroup,
                                               AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
          // Throws NullPointerException on the first null argument, in parameter order, before any
          // provider is wired.
          Preconditions.checkNotNull(activityContext);
          Preconditions.checkNotNull(androidVersion);
          Preconditions.checkNotNull(exercise);
          Preconditions.checkNotNull(userExerciseState);
          Preconditions.checkNotNull(solutionData);
          Preconditions.checkNotNull(solutionParams);
          Preconditions.checkNotNull(idList);
          Preconditions.checkNotNull(solutionRepository);
          Preconditions.checkNotNull(exerciseApi);
          Preconditions.checkNotNull(uiGroup);
          Preconditions.checkNotNull(aiSolutionEntryInfo);
          // Passes the eleven checked arguments to the constructor in the same order, which
          // initialize then wraps into providers.
          return new SolutionComponentImpl(activityContext, androidVersion, exercise, userExerciseState, solutionData, solutionParams, idList, solutionRepository, exerciseApi, uiGroup, aiSolutionEntryInfo);
      }
  }

  /**
   * Per-page graph. It keeps the screen graph in component and reads that graph's provider fields
   * directly, so the screen graph must be fully initialized before any page is built.
   */
  public static final class SolutionPageComponentImpl implements PadSolutionPageComponentBuilder {
      public final SolutionPageComponentImpl self;
      public final SolutionComponentImpl component;
      public Provider<PadSingleSolutionPageCreator> padSingleSolutionPageCreatorProvider;
      public Provider<Solution> solution;
      public Provider<Long> pageId;
      public Provider<UserAnswer> userAnswer;
      public Provider<QuestionAnalysis> questionAnalysis;
      public Provider<PrimeManualUserAnswer> manualUserAnswer;
      public Provider<WritingAnalysis> writingAnalysis;
      public Provider<View> pageView;
      public Provider<FillingBlanksHelper> fillingBlanksHelperProvider;
      public Provider<NumberRelationshipSolutionItem2> numberRelationshipSolutionItemProvider;
      public Provider<QuestionRenderer2> questionRendererProvider;
      public Provider<LifecycleOwner> lifecycleProviderProvider;
      public Provider<SolutionItem> solutionItemProvider;
      public Provider<TranslationSectionItem> translationSectionItemProvider;
      public Provider<EpisodePlayViewModel> episodePlayViewModelProvider;
      public Provider<SolutionViewState> solutionViewStateProvider;
      public Provider<MnmsEpisodeSection> mnmsEpisodeSectionProvider;
      public Provider<HintSectionItem> solutionLabelItemProvider;
      public Provider<TagSectionItem> solutionExtraItemProvider;
      public Provider<CommentSectionItem> solutionMaterialItemProvider;
      public Provider<SolutionSectionItem> solutionSectionItemProvider;
      public Provider<ReferenceAnswerSection> referenceAnswerSectionProvider;
      public Provider<List<SectionItem>> sectionItemListProvider;
      public Provider<One2OneCardItem> one2OneCardItemProvider;
      public Provider<List<SectionItem>> sectionItemListProvider2;
      public Provider<RelatedExerciseItem> relatedExerciseItemProvider;
      public Provider<KeypointSection> keypointSectionProvider;
      public Provider<LabelSectionItem> solutionGtItemProvider;
      public Provider<SolutionFlagsItem> solutionFlagsItemProvider;
      public Provider<DTYSLabelItem> dtysLabelItemProvider;
      public Provider<FooterSectionItem> noteViewModelProvider;
      public Provider<List<SectionItem>> sectionItemListProvider3;
      public Provider<ItemVisibilityList> itemVisibilityListProvider;

      /**
       * Stores the screen graph before calling initialize, because almost every factory call there
       * reads one of component's provider fields.
       */
      public SolutionPageComponentImpl(SolutionComponentImpl component,
                                        ReportIndex reportIndexParam, Solution solutionParam,
                                        LifecycleOwner lifecycleProviderParam, Long pageIdParam,
                                        View pageViewParam) {
          this.self = this;
          this.component = component;
          initialize(reportIndexParam, solutionParam, lifecycleProviderParam, pageIdParam, pageViewParam);
      }

      /**
       * Returns the page creator from the provider that is assigned last in initialize.
       */
      @Override
      public PadSingleSolutionPageCreator createPageCreator() {
          return padSingleSolutionPageCreatorProvider.get();
      }

      /**
       * The same ordering rule applies as in the screen graph: each page-level provider has to be
       * assigned before any factory that receives it. Screen-level providers are already set by
       * the time this runs.
       */
      public final void initialize(final ReportIndex reportIndexParam, final Solution solutionParam,
                              final LifecycleOwner lifecycleProviderParam, final Long pageIdParam,
                              final View pageViewParam) {
          // The solution and pageId are wrapped as fixed instances, and most page-level factories
          // below take one or both of them.
          this.solution = InstanceFactory.create(solutionParam);
          // The user answer combines the screen's exercise state with this page's solution.
          this.userAnswer = UserAnswerFactory.create(component.userExerciseStateProvider, solution);
          this.pageId = InstanceFactory.create(pageIdParam);
          // reportIndexParam is handed to these three factories as a plain object rather than a
          // provider, and each of them pairs it with pageId.
          this.questionAnalysis = QuestionAnalysisFactory2.create(reportIndexParam, pageId);
          this.manualUserAnswer = PrimeManualUserAnswerFactory.create(reportIndexParam, pageId);
          this.writingAnalysis = WritingAnalysisFactory.create(reportIndexParam, pageId);
          // createNullable accepts a null page view, which the page builder does not check,
          // whereas InstanceFactory.create would reject null.
          this.pageView = InstanceFactory.createNullable(pageViewParam);
          this.fillingBlanksHelperProvider = SolutionPresenterFactory5.create(solution, component.baseActivityProvider);
          this.numberRelationshipSolutionItemProvider = SolutionViewModelFactory.create(solution, userAnswer, fillingBlanksHelperProvider, component.baseActivityProvider);
          // The question renderer needs the user answer, the three report-derived providers, the
          // page view and the number relationship item, so it comes after all of them.
          this.questionRendererProvider = ExerciseDetailFactory.create(component.stringProvider, component.exerciseProvider, solution, userAnswer, component.userExerciseStateProvider, questionAnalysis, manualUserAnswer, writingAnalysis, pageView, component.ubbMarkProcessorFactoryProvider, component.fragmentActivityProvider, numberRelationshipSolutionItemProvider);
          // Wraps the page's LifecycleOwner, which many section items below take as an input.
          this.lifecycleProviderProvider = InstanceFactory.create(lifecycleProviderParam);
          this.solutionItemProvider = SolutionItem_Factory.create(component.stringProvider, solution, userAnswer, component.questionMetaMapProvider, component.solutionItemViewCreatorProvider, lifecycleProviderProvider);
          this.translationSectionItemProvider = TranslationSectionItemFactory.create(solution, component.ubbMarkProcessorFactoryProvider);
          this.episodePlayViewModelProvider = EpisodePlayViewModelFactory.create(pageId, component.episodeMapProvider, lifecycleProviderProvider, component.fragmentActivityProvider);
          this.solutionViewStateProvider = SolutionPresenterFactory3.create(solution, component.ubbMarkProcessorFactoryProvider);
          this.mnmsEpisodeSectionProvider = PresenterFactory2.create(component.stringProvider, pageId, component.dataServiceProvider, component.episodeMapProvider, lifecycleProviderProvider, component.baseActivityProvider);
          this.solutionLabelItemProvider = HintSectionItemFactory.create(component.stringProvider, solution, component.solutionParamsProvider, component.ubbMarkProcessorFactoryProvider, component.fragmentActivityProvider, lifecycleProviderProvider, component.noteMapProvider, component.episodeMapProvider);
          this.solutionExtraItemProvider = TagSectionItemFactory.create(component.stringProvider, pageId, solution, component.fragmentActivityProvider, lifecycleProviderProvider, component.memberShipStateProvider, component.noteMapProvider, component.episodeMapProvider, component.solutionPagerControllerProvider);
          this.solutionMaterialItemProvider = CommentSectionItemFactory.create(component.fragmentActivityProvider, lifecycleProviderProvider, pageId, solution, component.stringProvider, component.noteMapProvider, component.episodeMapProvider);
          this.solutionSectionItemProvider = SolutionProviderFactory.create(solution, component.ubbMarkProcessorFactoryProvider);
          // referenceAnswerSectionProvider feeds sectionItemListProvider on the next line, and
          // both start from the manual user answer.
          this.referenceAnswerSectionProvider = PrimeManualResultProviderFactory.create(manualUserAnswer, questionAnalysis, component.ubbMarkProcessorFactoryProvider);
          this.sectionItemListProvider = PrimeManualItemsFactory.create(manualUserAnswer, referenceAnswerSectionProvider, component.ubbMarkProcessorFactoryProvider);
          this.one2OneCardItemProvider = One2OneCardItemFactory.create(component.stringProvider, pageId, component.questionCardMapProvider, lifecycleProviderProvider);
          // sectionItemListProvider2 is built from the question analysis alone.
          this.sectionItemListProvider2 = AnalysisItemsFactory.create(questionAnalysis);
          this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create(component.stringProvider, component.sheetProvider, pageId, component.userExerciseStateProvider, component.resultLauncherProvider, component.hostActivityProvider, lifecycleProviderProvider, component.dataServiceProvider);
          this.keypointSectionProvider = ModelFactory.create(component.stringProvider, solution, component.dataServiceProvider, component.idNameMapProvider, lifecycleProviderProvider, component.fragmentActivityProvider, component.dialogManagerProvider);
          this.solutionGtItemProvider = LabelSectionItemFactory.create(component.stringProvider, solution, component.fragmentActivityProvider);
          this.solutionFlagsItemProvider = SolutionFlagsItemFactory.create(solution);
          this.dtysLabelItemProvider = DTYSLabelItemFactory.create(component.stringProvider, component.exerciseProvider, solution, lifecycleProviderProvider, component.memberShipStateProvider, component.ubbMarkProcessorFactoryProvider);
          this.noteViewModelProvider = NoteViewModelFactory.create(component.stringProvider, pageId, component.dataServiceProvider, component.noteMapProvider, lifecycleProviderProvider, component.resultLauncherProvider, component.practiceEventsProvider);
          // Combines the seventeen page-level section providers with the UBB factory, the solution
          // and the solution params into sectionItemListProvider3. Every one of those section
          // providers therefore has to be assigned above.
          this.sectionItemListProvider3 = SectionItemsFactory.create(component.ubbMarkProcessorFactoryProvider, solution, component.solutionParamsProvider, translationSectionItemProvider, episodePlayViewModelProvider, solutionViewStateProvider, mnmsEpisodeSectionProvider, solutionLabelItemProvider, solutionExtraItemProvider, solutionMaterialItemProvider, solutionSectionItemProvider, sectionItemListProvider, one2OneCardItemProvider, sectionItemListProvider2, relatedExerciseItemProvider, keypointSectionProvider, solutionGtItemProvider, solutionFlagsItemProvider, dtysLabelItemProvider, noteViewModelProvider);
          // Combines the question renderer, the solution item and the section list. It and the
          // page creator are the only page-level providers wrapped in DoubleCheck.provider.
          this.itemVisibilityListProvider = DoubleCheck.provider(ModuleProviderFactory2.create(questionRendererProvider, solutionItemProvider, sectionItemListProvider3));
          // Assigned last because it reads itemVisibilityListProvider and the page's solution,
          // plus fifteen screen-level providers through component.
          this.padSingleSolutionPageCreatorProvider = DoubleCheck.provider(PadSingleSolutionPageCreatorProvider.create(component.stringProvider, component.exerciseProvider, solution, component.chapterQuestionSuiteProvider, component.dataServiceProvider, component.favoriteStateControllerProvider, component.userExerciseStateProvider, component.scratchBarHelperProvider, itemVisibilityListProvider, component.userRepositoryProvider, component.baseActivityProvider, component.questionCardMapProvider, component.dialogManagerProvider, component.provider3Provider, component.aiTeacherEntryFactoryProvider, component.practiceEventsProvider, component.activityHelperProvider));
      }
  }

  /**
   * Bound to one screen graph. Each create call yields a new page graph that shares that same
   * screen graph.
   */
  public static final class SolutionPageComponentBuilder implements PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract {
      public final SolutionComponentImpl component;

      public SolutionPageComponentBuilder(SolutionComponentImpl component) {
          this.component = component;
      }

      @Override
      public PadSolutionPageComponentBuilder create(ReportIndex reportIndex, Solution solution, LifecycleOwner lifecycleProvider, long pageId, View pageView) {
          // reportIndex, solution and lifecycleProvider must be non-null. pageId is a primitive
          // long, and pageView is not checked, so a null view reaches the page graph and is
          // wrapped there with createNullable.
          Preconditions.checkNotNull(reportIndex);
          Preconditions.checkNotNull(solution);
          Preconditions.checkNotNull(lifecycleProvider);
          Preconditions.checkNotNull(pageId);
          // pageId is boxed to Long for the constructor.
          return new SolutionPageComponentImpl(component, reportIndex, solution, lifecycleProvider, pageId, pageView);
      }
  }
}
