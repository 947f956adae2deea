/*
 * Builds and wires the object graph for exercise solutions from ten caller-supplied inputs.
 * newFactory hands out ComponentFactory, whose create null-checks every input and constructs
 * ExerciseComponentImpl; its initialize wraps the inputs as providers and chains them into factory
 * providers for presenters, adapters and UI pieces. Each solution page gets its own
 * SolutionComponentImpl, made through SolutionComponentFactory, which adds page inputs such as the
 * Solution, lifecycle owner and id and reuses the parent component's providers. create() returns
 * the PadSolutionPresenter from controllerProvider, and createPageCreator returns the per-page
 * PadSingleSolutionPageCreator.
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
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseSolutionComponent3 {
  /**
   * Returns a new ComponentFactory on each call; the factory holds no state, so every create call
   * on it yields an independent component.
   */
  public static ExerciseSolutionFactory9.Creator newFactory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements ExerciseSolutionFactory9.Creator {
    @Override
    public ExerciseSolutionFactory9 create(
        ActivityContext context,
        String eid,
        Exercise model,
        List<String> source,
        UserExerciseState sessionData,
        SolutionGroupList factory,
        SolutionParams api,
        List<Long> showError,
        SolutionRepository dataFetcher,
        DataService localData) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null argument, so
      // any missing input fails here at creation instead of surfacing when a provider is later
      // asked for it.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(eid);
      Preconditions.checkNotNull(model);
      Preconditions.checkNotNull(source);
      Preconditions.checkNotNull(sessionData);
      Preconditions.checkNotNull(factory);
      Preconditions.checkNotNull(api);
      Preconditions.checkNotNull(showError);
      Preconditions.checkNotNull(dataFetcher);
      Preconditions.checkNotNull(localData);
      // Arguments are passed through in parameter order; ExerciseComponentImpl sees them as arg0
      // to arg9 in this same sequence.
      return new ExerciseComponentImpl(
              context,
              eid,
              model,
              source,
              sessionData,
              factory,
              api,
              showError,
              dataFetcher,
              localData);
    }
  }

  /**
   * Holds one provider per object in the graph; the fields are filled once by initialize and then
   * only read, both by this component and by every page-level SolutionComponentImpl created from
   * it.
   */
  public static final class ExerciseComponentImpl implements ExerciseSolutionFactory9 {
    /**
     * Points to this component; the anonymous Provider in initialize needs it because inside that
     * class "this" would mean the Provider itself.
     */
    public final ExerciseComponentImpl self = this;

    public Provider<Exercise> exerciseProvider;

    public Provider<SolutionParams> solutionParamsProvider;

    public Provider<SolutionGroupList> exerciseContextProvider;

    public Provider<String> exerciseIdProvider;

    public Provider<List<String>> tagListProvider;

    public Provider<BaseActivity> activityProvider;

    /**
     * Holds a PagePositionController provider despite its name; the answer-card presenter, the pad
     * adapter and the pad presenter all receive this same provider object.
     */
    public Provider<PagePositionController> httpClientProvider;

    public Provider<SolutionRepository> sessionProvider;

    public Provider<UserExerciseState> userExerciseStateProvider;

    public Provider<Optional<List<Question>>> questionListProvider;

    public Provider<List<Long>> questionIdsProvider;

    public Provider<FragmentActivity> fragmentActivityProvider;

    public Provider<ViewModelStoreOwner> contextProvider;

    public Provider<FavoriteStateController> dataProvider;

    public Provider<DataService> localProvider;

    public Provider<FavoriteStatePresenter> repositoryProvider;

    public Provider<List<Long>> answerIdsProvider;

    public Provider<DialogManager> dialogManagerProvider;

    public Provider<AnswerCardUI> answerCardUiProvider;

    public Provider<PracticeEvents> dataFetcherProvider;

    public Provider<SolutionMenuController> eventBusProvider;

    public Provider<ExercisePadSolutionBarBinder> presenterProvider;

    public Provider<SolutionDataStore> solutionProvider;

    public Provider<DataMap<Long, Note>> noteMapProvider;

    public Provider<ResultLauncher> apiProvider;

    public Provider<BooleanFlag> feedbackProvider;

    public Provider<UbbMarkProcessorFactory> reportProvider;

    public Provider<ExerciseMaterialViewFactory> questionStateProvider;

    public Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> solutionFactoryProvider;

    public Provider<SolutionViewCreator> solutionPageProvider;

    public Provider<PopSolutionsGroupUI> popSolutionsProvider;

    public Provider<PadSolutionsAdapter> padSolutionsAdapterProvider;

    public Provider<ExerciseUIGroup> answerCardProvider;

    public Provider<LearnTimeCollecter> learnTimeProvider;

    public Provider<PadSolutionPresenter> controllerProvider;

    public Provider<Sheet> sheetProvider;

    public Provider<ChapterQuestionSuite2> questionCountProvider;

    public Provider<ClickTrackingWrapper> timerProvider;

    public Provider<ScratchBarHelper> learningProgressProvider;

    public Provider<DataMap<Long, QuestionMeta>> questionMetaProvider;

    public Provider<SolutionItem.ViewCreator> noteFactoryProvider;

    public Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;

    public Provider<MemberShipState> memberShipStateProvider;

    public Provider<SolutionPagerController> exerciseEditorProvider;

    public Provider<DataMap<Long, QuestionCard>> questionCardProvider;

    public Provider<DataMap<Long, List<IdName>>> idNameListProvider;

    public Provider<UserRepository> prefetchProvider;

    public Provider<Provider4<Integer>> integerSignalProvider;

    public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherEntryProvider;

    public Provider<ActivityHelper3> exerciseCardProvider;

    /**
     * The argN positions match create's parameters: arg0 context, arg1 eid, arg2 model (the
     * Exercise), arg3 source, arg4 sessionData, arg5 factory, arg6 api, arg7 showError, arg8
     * dataFetcher, arg9 localData.
     */
    public ExerciseComponentImpl(
        ActivityContext arg0,
        String arg1,
        Exercise arg2,
        List<String> arg3,
        UserExerciseState arg4,
        SolutionGroupList arg5,
        SolutionParams arg6,
        List<Long> arg7,
        SolutionRepository arg8,
        DataService arg9) {

      initialize(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    /**
     * Each factory call below receives provider fields by value at the moment it runs, so every
     * provider must be assigned before any line that passes it on; moving a line above its
     * dependencies would hand that factory a null field.
     */
    public final void initialize(
        final ActivityContext arg0,
        final String arg1,
        final Exercise arg2,
        final List<String> arg3,
        final UserExerciseState arg4,
        final SolutionGroupList arg5,
        final SolutionParams arg6,
        final List<Long> arg7,
        final SolutionRepository arg8,
        final DataService arg9) {
      // Caller-supplied objects are wrapped as fixed-value providers so factories can take them in
      // the same form as built ones; for example arg2, the Exercise, becomes exerciseProvider and
      // arg5 becomes exerciseContextProvider.
      this.exerciseProvider = InstanceFactory.of(arg2);
      this.solutionParamsProvider = InstanceFactory.of(arg6);
      this.exerciseContextProvider = InstanceFactory.of(arg5);
      this.exerciseIdProvider = InstanceFactory.of(arg1);
      this.tagListProvider = InstanceFactory.of(arg3);
      // Unlike most providers here, this one, like answerCardUiProvider further down, is not
      // wrapped in DoubleCheck.provider.
      this.activityProvider = BaseActivityFactory.create(arg0);
      this.httpClientProvider =
          DoubleCheck.provider(PagePositionControllerFactory.getInstance());
      this.sessionProvider = InstanceFactory.of(arg8);
      this.userExerciseStateProvider = InstanceFactory.of(arg4);
      // Always the shared absent Optional, so QuestionIdsFactory is given no explicit question
      // list and has only the Exercise as its other input.
      this.questionListProvider = ExerciseSolutionComponent3.absentOptional();
      this.questionIdsProvider =
          DoubleCheck.provider(
              QuestionIdsFactory.create(
                  exerciseProvider, questionListProvider));
      this.fragmentActivityProvider =
          DoubleCheck.provider(FragmentActivityProvider.create(arg0));
      // The ViewModelStoreOwner built from the context and the fragment activity is passed to the
      // favorite-state, solution-data, question-meta, question-card and related-exercise
      // factories, so all of them receive the same owner provider.
      this.contextProvider =
          DoubleCheck.provider(
              ViewModelProviderFactory.create(arg0, fragmentActivityProvider));
      this.dataProvider =
          DoubleCheck.provider(
              FavoriteStateControllerFactory.create(
                  exerciseIdProvider, questionIdsProvider, contextProvider));
      this.localProvider = InstanceFactory.of(arg9);
      this.repositoryProvider =
          DoubleCheck.provider(
              FavoriteStatePresenterFactory.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  localProvider,
                  questionIdsProvider,
                  contextProvider));
      // arg7, which create receives as showError, becomes the answer-id list handed to
      // AnswerCardUiFactory.
      this.answerIdsProvider = InstanceFactory.of(arg7);
      this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(arg0));
      // Takes nine providers, including the two favorite-state providers built just above and the
      // dialog manager, which is why it has to come after them.
      this.answerCardUiProvider =
          AnswerCardUiFactory.create(
              exerciseProvider,
              solutionParamsProvider,
              sessionProvider,
              userExerciseStateProvider,
              dataProvider,
              repositoryProvider,
              answerIdsProvider,
              activityProvider,
              dialogManagerProvider);
      this.dataFetcherProvider =
          DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, sessionProvider));
      this.eventBusProvider =
          DoubleCheck.provider(
              SolutionMenuControllerFactory.create(activityProvider, localProvider, dataFetcherProvider));
      this.presenterProvider =
          DoubleCheck.provider(
              AnswerCardPresenterFactory2.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  tagListProvider,
                  activityProvider,
                  httpClientProvider,
                  exerciseContextProvider,
                  answerCardUiProvider,
                  eventBusProvider));
      this.solutionProvider =
          DoubleCheck.provider(
              DependencyProvider.create(
                  exerciseIdProvider, questionIdsProvider, contextProvider));
      // The note, episode and id-name maps are all derived from solutionProvider, so they all
      // build on the same exercise id, question ids and store owner given to DependencyProvider.
      this.noteMapProvider = DoubleCheck.provider(NoteMapFactory.create(solutionProvider));
      this.apiProvider = DoubleCheck.provider(ResultLauncherFactory.create(arg0));
      this.feedbackProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
      // Holds the UbbMarkProcessorFactory made by NoteEditorProvider; despite its name, many
      // page-level section items later read it, including the translation, hint, solution,
      // prime-manual and label items.
      this.reportProvider =
          DoubleCheck.provider(
              NoteEditorProvider.create(
                  exerciseIdProvider,
                  fragmentActivityProvider,
                  localProvider,
                  noteMapProvider,
                  apiProvider,
                  feedbackProvider));
      this.questionStateProvider =
          DoubleCheck.provider(
              ExerciseSolutionFactory8.create(
                  exerciseProvider, userExerciseStateProvider, reportProvider, activityProvider));
      // Each get() builds a new SolutionComponentFactory bound to this component; that factory
      // makes a fresh SolutionComponentImpl on every create call, so page graphs are never shared
      // while all of them read this component's providers.
      this.solutionFactoryProvider =
          new Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract>() {
            @Override
            public PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract get() {
              return new SolutionComponentFactory(self);
            }
          };
      // The solution-page view creator gets the page-component factory provider, giving it a way
      // to build per-page graphs on demand.
      this.solutionPageProvider =
          DoubleCheck.provider(
              ExerciseStateFactory3.create(userExerciseStateProvider, solutionFactoryProvider));
      this.popSolutionsProvider =
          DoubleCheck.provider(
              PopSolutionsGroupUiFactory.create(
                  localProvider,
                  questionStateProvider,
                  activityProvider,
                  dialogManagerProvider,
                  feedbackProvider,
                  dataFetcherProvider));
      // Combines the page view creator and the pop-up solutions UI from above with the shared
      // exercise context and page-position controller.
      this.padSolutionsAdapterProvider =
          DoubleCheck.provider(
              PadSolutionsAdapterFactory.create(
                  localProvider,
                  exerciseContextProvider,
                  questionStateProvider,
                  activityProvider,
                  httpClientProvider,
                  solutionPageProvider,
                  popSolutionsProvider,
                  dataFetcherProvider));
      this.answerCardProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
      this.learnTimeProvider =
          DoubleCheck.provider(LearnTimeCollecterFactory.create(exerciseIdProvider, activityProvider));
      // Top of the exercise-level chain: it pulls in the answer-card presenter, the pad adapter,
      // the UI group and the learn-time collector, and is what create() returns.
      this.controllerProvider =
          DoubleCheck.provider(
              PadSolutionPresenterFactory.create(
                  exerciseProvider,
                  solutionParamsProvider,
                  exerciseContextProvider,
                  presenterProvider,
                  httpClientProvider,
                  padSolutionsAdapterProvider,
                  answerCardProvider,
                  activityProvider,
                  learnTimeProvider));
      // The sheet comes from the Exercise, and the chapter question suite is derived from the
      // sheet; both are later read by page-level items and the page creator.
      this.sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
      this.questionCountProvider =
          DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider));
      this.timerProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
      this.learningProgressProvider =
          DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider, localProvider, timerProvider));
      this.questionMetaProvider =
          DoubleCheck.provider(
              QuestionMetaMapFactory.create(
                  exerciseIdProvider, questionIdsProvider, exerciseProvider, contextProvider));
      this.noteFactoryProvider =
          DoubleCheck.provider(SolutionItemViewCreatorFactory.create(userExerciseStateProvider));
      this.episodeMapProvider = DoubleCheck.provider(EpisodeMapFactory.create(solutionProvider));
      this.memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
      this.exerciseEditorProvider =
          DoubleCheck.provider(
              ExerciseViewProvider.create(
                  exerciseIdProvider,
                  exerciseProvider,
                  sessionProvider,
                  memberShipStateProvider,
                  activityProvider));
      this.questionCardProvider =
          DoubleCheck.provider(
              SolutionQuestionCardsFactory.create(
                  exerciseIdProvider,
                  solutionParamsProvider,
                  exerciseProvider,
                  questionIdsProvider,
                  sessionProvider,
                  userExerciseStateProvider,
                  contextProvider));
      this.idNameListProvider = DoubleCheck.provider(IdNameMapProvider.create(solutionProvider));
      this.prefetchProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
      this.integerSignalProvider = DoubleCheck.provider(IntegerProvider.create());
      this.aiTeacherEntryProvider = DoubleCheck.provider(AiTeacherEntryUiFactory.create());
      this.exerciseCardProvider =
          DoubleCheck.provider(ActivityScopedFactory.create(arg0, activityProvider));
    }

      /**
       * Returns controllerProvider's PadSolutionPresenter as the ExerciseRenderer.
       */
      @Override
      public ExerciseRenderer create() {
          return controllerProvider.get();
      }

      @Override
      public ExerciseAccessChecker accessChecker() {
          // A new checker is made on every call and reads nothing from this component.
          return new ExerciseAccessChecker.AllowAllChecker();
      }
  }

  /**
   * Per-page graph: page inputs are wrapped as providers and mixed with the parent component's
   * providers to build the section items and the page creator for one Solution.
   */
  public static final class SolutionComponentImpl implements PadSolutionPageComponentBuilder {
    /**
     * Parent component whose providers supply everything not tied to a single solution page.
     */
    public final ExerciseComponentImpl component;

    public final SolutionComponentImpl self = this;

    public Provider<QuestionAnalysis> analysisProvider;

    public Provider<QuestionRenderer2> answerStateProvider;

    public Provider<FooterSectionItem> cardProvider;

    public Provider<List<SectionItem>> cardListProvider;

    public Provider<List<SectionItem>> columnsProvider;

    public Provider<CommentSectionItem> commentProvider;

    public Provider<FillingBlanksHelper> dataSourceProvider;

    public Provider<DTYSLabelItem> dtysLabelProvider;

    public Provider<MnmsEpisodeSection> explanationProvider;

    public Provider<HintSectionItem> hintProvider;

    public Provider<TranslationSectionItem> itemCreatorProvider;

    public Provider<LabelSectionItem> labelProvider;

    public Provider<One2OneCardItem> listCreatorProvider;

    public Provider<Long> longProvider;

    public Provider<NumberRelationshipSolutionItem2> navigationProvider;

    public Provider<PadSingleSolutionPageCreator> padPageCreatorProvider;

    public Provider<SolutionItem> parseProvider;

    public Provider<WritingAnalysis> propertyProvider;

    public Provider<SolutionFlagsItem> rewardProvider;

    public Provider<ReferenceAnswerSection> sessionHostProvider;

    public Provider<SolutionViewState> sessionSupplierProvider;

    public Provider<SolutionSectionItem> shareProvider;

    public Provider<KeypointSection> shareItemProvider;

    public Provider<Solution> solutionProvider;

    public Provider<TagSectionItem> tagProvider;

    public Provider<PrimeManualUserAnswer> userAnswerProvider;

    public Provider<UserAnswer> userAnswerProvider2;

    public Provider<ItemVisibilityList> visibleListProvider;

    public Provider<View> viewProvider;

    public Provider<EpisodePlayViewModel> viewModelProvider;

    public Provider<LifecycleOwner> wrapperProvider;

    public Provider<List<SectionItem>> primeManualItemsProvider;


      public Provider<RelatedExerciseItem> relatedItemProvider;

      /**
       * Takes the parent first, then the page inputs; initialize renumbers those page inputs from
       * arg0, so inside it arg0 is the ReportIndex, arg1 the Solution, arg2 the LifecycleOwner,
       * arg3 the id and arg4 the View.
       */
      public SolutionComponentImpl(
      ExerciseComponentImpl arg0,
      ReportIndex arg1,
      Solution arg2,
      LifecycleOwner arg3,
      Long arg4,
      View arg5) {

      this.component = arg0;
      initialize(arg1, arg2, arg3, arg4, arg5);
    }

    public final void initialize(
        final ReportIndex arg0,
        final Solution arg1,
        final LifecycleOwner arg2,
        final Long arg3,
        final View arg4) {
        // Set first because the user-answer provider on the next line and most section items read
        // it.
        this.solutionProvider = InstanceFactory.of(arg1);
      this.userAnswerProvider2 = UserAnswerFactory.create(component.userExerciseStateProvider, solutionProvider);
        this.longProvider = InstanceFactory.of(arg3);
      // The ReportIndex goes to these three factories directly rather than as a provider, each
      // paired with the id from longProvider.
      this.analysisProvider = QuestionAnalysisFactory2.create(arg0, this.longProvider);
      this.userAnswerProvider = PrimeManualUserAnswerFactory.create(arg0, this.longProvider);
      this.propertyProvider = WritingAnalysisFactory.create(arg0, this.longProvider);
      // The page View may be null: it is wrapped with ofNullable and the page factory does not
      // check it.
      this.viewProvider = InstanceFactory.ofNullable(arg4);
      this.dataSourceProvider =
          SolutionPresenterFactory5.create(solutionProvider, component.activityProvider);
      this.navigationProvider =
          SolutionViewModelFactory.create(solutionProvider, userAnswerProvider2, dataSourceProvider, component.activityProvider);
      this.answerStateProvider =
          ExerciseDetailFactory.create(
              component.exerciseIdProvider,
              component.exerciseProvider,
              solutionProvider,
              userAnswerProvider2,
              component.userExerciseStateProvider,
              analysisProvider,
              userAnswerProvider,
              propertyProvider,
              viewProvider,
              component.reportProvider,
              component.fragmentActivityProvider,
              navigationProvider);
      // This lifecycle owner provider is passed to most of the section items created below.
      this.wrapperProvider = InstanceFactory.of(arg2);
      this.parseProvider =
          SolutionItem_Factory.create(
              component.exerciseIdProvider,
              solutionProvider,
              userAnswerProvider2,
              component.questionMetaProvider,
              component.noteFactoryProvider,
              wrapperProvider);
      this.itemCreatorProvider =
          TranslationSectionItemFactory.create(solutionProvider, component.reportProvider);
      this.viewModelProvider =
          EpisodePlayViewModelFactory.create(
              longProvider,
              component.episodeMapProvider,
              wrapperProvider,
              component.fragmentActivityProvider);
      this.sessionSupplierProvider =
          SolutionPresenterFactory3.create(solutionProvider, component.reportProvider);
      this.explanationProvider =
          PresenterFactory2.create(
              component.exerciseIdProvider,
              longProvider,
              component.localProvider,
              component.episodeMapProvider,
              wrapperProvider,
              component.activityProvider);
      this.hintProvider =
          HintSectionItemFactory.create(
              component.exerciseIdProvider,
              solutionProvider,
              component.solutionParamsProvider,
              component.reportProvider,
              component.fragmentActivityProvider,
              wrapperProvider,
              component.noteMapProvider,
              component.episodeMapProvider);
      this.tagProvider =
          TagSectionItemFactory.create(
              component.exerciseIdProvider,
              longProvider,
              solutionProvider,
              component.fragmentActivityProvider,
              wrapperProvider,
              component.memberShipStateProvider,
              component.noteMapProvider,
              component.episodeMapProvider,
              component.exerciseEditorProvider);
      this.commentProvider =
          CommentSectionItemFactory.create(
              component.fragmentActivityProvider,
              wrapperProvider,
              longProvider,
              solutionProvider,
              component.exerciseIdProvider,
              component.noteMapProvider,
              component.episodeMapProvider);
      this.shareProvider =
          SolutionProviderFactory.create(solutionProvider, component.reportProvider);
      this.sessionHostProvider =
          PrimeManualResultProviderFactory.create(userAnswerProvider, analysisProvider, component.reportProvider);
      this.primeManualItemsProvider =
          PrimeManualItemsFactory.create(userAnswerProvider, sessionHostProvider, component.reportProvider);
      this.listCreatorProvider =
          One2OneCardItemFactory.create(component.exerciseIdProvider, longProvider, component.questionCardProvider, wrapperProvider);
      this.columnsProvider = AnalysisItemsFactory.create(analysisProvider);
      this.relatedItemProvider =
          RelatedExerciseItemFactory.create(
              component.exerciseIdProvider,
              component.sheetProvider,
              longProvider,
              component.userExerciseStateProvider,
              component.apiProvider,
              component.contextProvider,
              wrapperProvider,
              component.localProvider);
      this.shareItemProvider =
          ModelFactory.create(
              component.exerciseIdProvider,
              solutionProvider,
              component.localProvider,
              component.idNameListProvider,
              wrapperProvider,
              component.fragmentActivityProvider,
              component.dialogManagerProvider);
      this.labelProvider =
          LabelSectionItemFactory.create(
              component.exerciseIdProvider,
              solutionProvider,
              component.fragmentActivityProvider);
      this.rewardProvider = SolutionFlagsItemFactory.create(solutionProvider);
      this.dtysLabelProvider =
          DTYSLabelItemFactory.create(
              component.exerciseIdProvider,
              component.exerciseProvider,
              solutionProvider,
              wrapperProvider,
              component.memberShipStateProvider,
              component.reportProvider);
      this.cardProvider =
          NoteViewModelFactory.create(
              component.exerciseIdProvider,
              longProvider,
              component.localProvider,
              component.noteMapProvider,
              wrapperProvider,
              component.apiProvider,
              component.dataFetcherProvider);
        // Gathers the translation, episode, hint, tag, comment, one-to-one card, related-exercise,
        // label, flag and note-card providers built above into one list provider; each of them
        // must already be assigned at this point.
        this.cardListProvider = SectionItemsFactory.create(component.reportProvider, solutionProvider, component.solutionParamsProvider, itemCreatorProvider, viewModelProvider, sessionSupplierProvider, explanationProvider, hintProvider, tagProvider, commentProvider, shareProvider, primeManualItemsProvider, listCreatorProvider, columnsProvider, relatedItemProvider, shareItemProvider, labelProvider, rewardProvider, dtysLabelProvider, cardProvider);
        // Combines the answer state, the parsed solution item and the section list into the page's
        // visible-item list.
        this.visibleListProvider =
                DoubleCheck.provider(
                        ModuleProviderFactory2.create(
                                answerStateProvider,
                                parseProvider,
                                cardListProvider));
      // The page creator mixes this page's solution and visible-item list with many of the
      // parent's providers, such as the question suite, learning progress helper, dialog manager
      // and question cards.
      this.padPageCreatorProvider =
          DoubleCheck.provider(
              PadSingleSolutionPageCreatorProvider.create(
                  component.exerciseIdProvider,
                  component.exerciseProvider,
                  solutionProvider,
                  component.questionCountProvider,
                  component.localProvider,
                  component.dataProvider,
                  component.userExerciseStateProvider,
                  component.learningProgressProvider,
                  visibleListProvider,
                  component.prefetchProvider,
                  component.activityProvider,
                  component.questionCardProvider,
                  component.dialogManagerProvider,
                  component.integerSignalProvider,
                  component.aiTeacherEntryProvider,
                  component.dataFetcherProvider,
                  component.exerciseCardProvider));
    }

    @Override
    public PadSingleSolutionPageCreator createPageCreator() {
      // Returns the page creator built from padPageCreatorProvider.
      return padPageCreatorProvider.get();
    }
  }

  /**
   * Bridges from the exercise component to per-page graphs, so that page inputs can be supplied
   * later than the exercise-level ones.
   */
  public static final class SolutionComponentFactory implements PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract {
    public final ExerciseComponentImpl component;

    public SolutionComponentFactory(ExerciseComponentImpl exerciseComponentImpl) {
      this.component = exerciseComponentImpl;
    }

    @Override
    public PadSolutionPageComponentBuilder create(
        ReportIndex arg0, Solution arg1, LifecycleOwner arg2, long arg3, View arg4) {

      Preconditions.checkNotNull(arg0);
      Preconditions.checkNotNull(arg1);
      Preconditions.checkNotNull(arg2);
      // arg3 is a primitive long, so after boxing this check cannot fail; arg4, the View, is left
      // unchecked and may be null.
      Preconditions.checkNotNull(arg3);
      return new SolutionComponentImpl(
              component, arg0, arg1, arg2, arg3, arg4);
    }
  }


  /**
   * A single provider shared by every absentOptional call, whatever type argument the caller uses.
   */
  public static final Provider absentProvider;

  static {
    absentProvider = InstanceFactory.of(Optional.absent());
  }

  public static Provider absentOptionalProvider() {
    return absentOptional();
  }

  public static <T> Provider<Optional<T>> absentOptional() {
    // The unchecked cast works for any T because the absent Optional holds no value of T.
    return (Provider<Optional<T>>) absentProvider;
  }
}
