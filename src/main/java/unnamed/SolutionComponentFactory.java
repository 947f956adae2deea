/*
 * Builds the object graph for one solution page. The creator checks the caller's inputs, and
 * SolutionComponentImpl turns them into a web of Provider fields. Raw inputs are wrapped by
 * InstanceFactory, and derived objects come from generated factory classes, some of them wrapped
 * in DoubleCheck. Each factory receives the providers it depends on, so the graph narrows through
 * section items, solution items and finally the SolutionPageBuilder that getContent returns. A
 * single static absent-Optional provider stands in for the question list in every component built
 * here.
 */
package unnamed;

import android.view.View;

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
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SolutionComponentFactory {
  /**
   * One static provider holding Optional.absent(), shared by all components, so every
   * questionsProvider yields this same absent value.
   */
  public static final Provider ABSENT_PROVIDER = InstanceFactory.create(Optional.absent());

  /**
   * Returns a factory that creates {@link SolutionFragmentFactory} instances.
   */
  public static SolutionFragmentFactory.Creator create() {
    // SolutionComponentFactoryImpl has no fields, so each returned creator is independent and can
    // be reused for any number of components.
    return new SolutionComponentFactoryImpl();
  }

  public static Provider getAbsentProvider() {
    // Returns the same shared raw provider, going through provideAbsentOptional.
    return provideAbsentOptional();
  }

  public static <T> Provider<Optional<T>> provideAbsentOptional() {
    // The raw provider is returned through an unchecked conversion as Provider<Optional<T>> for
    // any T, and it always supplies Optional.absent().
    return ABSENT_PROVIDER;
  }

  /**
   * Checks the arguments, then builds a new SolutionComponentImpl, giving it a fresh ReportIndex.
   */
  public static final class SolutionComponentFactoryImpl implements SolutionFragmentFactory.Creator {
    @Override
    public SolutionFragmentFactory create(ModuleDependencies module, String querySolutionId,
        Exercise exercise, Solution solution, long exerciseId, View containerView,
        UserExerciseState userExerciseState, SolutionParams params, DataService dataService,
        SolutionRepository listener,
        AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
      // Each dagger Preconditions.checkNotNull throws NullPointerException on null. containerView
      // is not checked here, which matches the createNullable wrapping it gets in initialize.
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(querySolutionId);
      Preconditions.checkNotNull(exercise);
      Preconditions.checkNotNull(solution);
      Preconditions.checkNotNull(exerciseId);
      Preconditions.checkNotNull(userExerciseState);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(dataService);
      Preconditions.checkNotNull(listener);
      Preconditions.checkNotNull(aiSolutionEntryInfo);
      // The new ReportIndex is shared by the three report-derived providers of this component
      // only. exerciseId is boxed to Long because InstanceFactory wraps objects.
      return new SolutionComponentImpl(module, new ReportIndex(), querySolutionId, exercise, solution, Long.valueOf(exerciseId), containerView, userExerciseState, params, dataService, listener, aiSolutionEntryInfo);
    }
  }

  /**
   * Holds every provider of one solution page. All of them are assigned once, during construction,
   * and getContent reads the root provider.
   */
  public static final class SolutionComponentImpl implements SolutionFragmentFactory {
    public final SolutionComponentImpl solutionComponentImpl = this;

    public Provider<String> querySolutionIdProvider;

    public Provider<Exercise> exerciseProvider;

    public Provider<Solution> solutionProvider;

    public Provider<UserExerciseState> userExerciseStateProvider;

    public Provider<UserAnswer> userAnswerProvider;

    public Provider<Long> exerciseIdProvider;

    public Provider<QuestionAnalysis> questionAnalysisProvider;

    public Provider<PrimeManualUserAnswer> primeManualUserAnswerProvider;

    public Provider<WritingAnalysis> writingAnalysisProvider;

    public Provider<View> containerViewProvider;

    public Provider<FragmentActivity> activityProvider;

    public Provider<DataService> dataServiceProvider;

    /**
     * Always set to the shared absent-Optional provider, so no question list is ever supplied
     * through it.
     */
    public Provider<Optional<List<Question>>> questionsProvider;

    public Provider<List<Long>> questionIdsProvider;

    public Provider<ViewModelStoreOwner> pageContextProvider;

    /**
     * Built from the solution id, question ids and page context. The notes, episodes and keypoints
     * maps are all derived from it.
     */
    public Provider<SolutionDataStore> questionDataRepositoryProvider;

    public Provider<DataMap<Long, Note>> notesProvider;

    public Provider<ResultLauncher> solutionSettingsProvider;

    public Provider<BooleanFlag> renderOptionsProvider;

    /**
     * The renderer that many section items and the question item receive, so changing its inputs
     * affects most of the page.
     */
    public Provider<UbbMarkProcessorFactory> questionRendererProvider;

    public Provider<BaseActivity> baseActivityProvider;

    public Provider<FillingBlanksHelper> solutionViewFactoryProvider;

    public Provider<NumberRelationshipSolutionItem2> answerViewFactoryProvider;

    public Provider<QuestionRenderer2> questionItemProvider;

    public Provider<DataMap<Long, QuestionMeta>> questionMetasProvider;

    public Provider<SolutionItem.ViewCreator> summaryConfigProvider;

    public Provider<LifecycleOwner> sectionHostProvider;

    public Provider<SolutionItem> summaryItemProvider;

    public Provider<SolutionParams> solutionParamsProvider;

    public Provider<TranslationSectionItem> answerSectionProvider;

    public Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;

    public Provider<EpisodePlayViewModel> episodeSectionProvider;

    public Provider<SolutionViewState> analysisSectionProvider;

    public Provider<MnmsEpisodeSection> episodeListSectionProvider;

    public Provider<HintSectionItem> mnmsEpisodeSectionProvider;

    public Provider<MemberShipState> memberShipStateProvider;

    public Provider<SolutionRepository> solutionRepositoryProvider;

    public Provider<SolutionPagerController> memberShipGuideProvider;

    public Provider<TagSectionItem> volcanoEngineEpisodeSectionProvider;

    public Provider<CommentSectionItem> videoPlayerSectionProvider;

    public Provider<SolutionSectionItem> sourceSectionProvider;

    public Provider<ReferenceAnswerSection> primeManualResultDataAndViewProvider;

    public Provider<List<SectionItem>> primeManualSectionsProvider;

    public Provider<DataMap<Long, QuestionCard>> questionCardsProvider;

    public Provider<One2OneCardItem> one2OneCardItemProvider;

    public Provider<List<SectionItem>> reportSectionsProvider;

    public Provider<Sheet> sheetProvider;

    public Provider<RelatedExerciseItem> relatedExerciseItemProvider;

    public Provider<DataMap<Long, List<IdName>>> keypointsProvider;

    public Provider<DialogManager> dialogManagerProvider;

    public Provider<KeypointSection> keypointSectionProvider;

    public Provider<LabelSectionItem> solutionActionSectionProvider;

    public Provider<SolutionFlagsItem> solutionFlagsItemProvider;

    public Provider<DTYSLabelItem> dtysLabelItemProvider;

    public Provider<PracticeEvents> practiceEventsProvider;

    public Provider<FooterSectionItem> noteSectionProvider;

    /**
     * Aggregates the individual section providers into one List<SectionItem> for the solution
     * items.
     */
    public Provider<List<SectionItem>> sectionsProvider;

    public Provider<ItemVisibilityList> solutionItemsProvider;

    public Provider<UserRepository> solutionStateProvider;

    /**
     * Root of the graph, read by getContent.
     */
    public Provider<SolutionPageBuilder> solutionPresenterContextProvider;

    /**
     * The module and ReportIndex are not kept as fields; they reach the graph only through the
     * factories they are passed to in initialize.
     */
    public SolutionComponentImpl(ModuleDependencies moduleParam,
        ReportIndex reportIndexParam, String querySolutionIdParam, Exercise exerciseParam,
        Solution solutionParam, Long exerciseIdParam, View containerViewParam,
        UserExerciseState userExerciseStateParam, SolutionParams solutionParamsParam,
        DataService mCallbackParam, SolutionRepository solutionRepositoryParam,
        AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfoParam) {
      initialize(moduleParam, reportIndexParam, querySolutionIdParam, exerciseParam, solutionParam, exerciseIdParam, containerViewParam, userExerciseStateParam, solutionParamsParam, mCallbackParam, solutionRepositoryParam, aiSolutionEntryInfoParam);

    }

    /**
     * Order matters: each factory captures the current value of the provider fields passed to it,
     * so a provider must be assigned before any line that passes it on. Moving an assignment below
     * its first use would hand null to that factory.
     */
    public final void initialize(final ModuleDependencies moduleParam,
        final ReportIndex reportIndexParam, final String querySolutionIdParam,
        final Exercise exerciseParam, final Solution solutionParam, final Long exerciseIdParam,
        final View containerViewParam, final UserExerciseState userExerciseStateParam,
        final SolutionParams solutionParamsParam, final DataService mCallbackParam,
        final SolutionRepository solutionRepositoryParam,
        final AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfoParam) {
      // dagger's InstanceFactory.create rejects null, which also covers callers that use this
      // public constructor directly and skip the creator's checks.
      this.querySolutionIdProvider = InstanceFactory.create(querySolutionIdParam);
      this.exerciseProvider = InstanceFactory.create(exerciseParam);
      this.solutionProvider = InstanceFactory.create(solutionParam);
      this.userExerciseStateProvider = InstanceFactory.create(userExerciseStateParam);
      // Derived from the user exercise state and the solution. Unlike the page-level providers, it
      // is not wrapped in DoubleCheck.
      this.userAnswerProvider = UserAnswerFactory.create(userExerciseStateProvider, solutionProvider);
      this.exerciseIdProvider = InstanceFactory.create(exerciseIdParam);
      // These three providers share the same reportIndexParam and exercise id, so they all work on
      // the same index object.
      this.questionAnalysisProvider = QuestionAnalysisFactory2.create(reportIndexParam, exerciseIdProvider);
      this.primeManualUserAnswerProvider = PrimeManualUserAnswerFactory.create(reportIndexParam, exerciseIdProvider);
      this.writingAnalysisProvider = WritingAnalysisFactory.create(reportIndexParam, exerciseIdProvider);
      // createNullable allows a null container view, the one input not checked in the creator.
      this.containerViewProvider = InstanceFactory.createNullable(containerViewParam);
      this.activityProvider = DoubleCheck.provider(FragmentActivityProvider.create(moduleParam));
      this.dataServiceProvider = InstanceFactory.create(mCallbackParam);
      // QuestionIdsFactory therefore always receives the exercise together with an absent question
      // list.
      this.questionsProvider = getAbsentProvider();
      this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, questionsProvider));
      this.pageContextProvider = DoubleCheck.provider(ViewModelProviderFactory.create(moduleParam, activityProvider));
      // Depends on questionIdsProvider and pageContextProvider, so both must already be assigned
      // above this point.
      this.questionDataRepositoryProvider = DoubleCheck.provider(DependencyProvider.create(querySolutionIdProvider, questionIdsProvider, pageContextProvider));
      this.notesProvider = DoubleCheck.provider(NoteMapFactory.create(questionDataRepositoryProvider));
      this.solutionSettingsProvider = DoubleCheck.provider(ResultLauncherFactory.create(moduleParam));
      this.renderOptionsProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
      // Combines the solution id, activity, data service, notes, settings and render options.
      // Every input must be set above this point.
      this.questionRendererProvider = DoubleCheck.provider(NoteEditorProvider.create(querySolutionIdProvider, activityProvider, dataServiceProvider, notesProvider, solutionSettingsProvider, renderOptionsProvider));
      this.baseActivityProvider = BaseActivityFactory.create(moduleParam);
      this.solutionViewFactoryProvider = SolutionPresenterFactory5.create(solutionProvider, baseActivityProvider);
      this.answerViewFactoryProvider = SolutionViewModelFactory.create(solutionProvider, userAnswerProvider, solutionViewFactoryProvider, baseActivityProvider);
      // The question item at the head of the page draws on the answer, analysis, writing and
      // prime-manual providers built above.
      this.questionItemProvider = ExerciseDetailFactory.create(querySolutionIdProvider, exerciseProvider, solutionProvider, userAnswerProvider, userExerciseStateProvider, questionAnalysisProvider, primeManualUserAnswerProvider, writingAnalysisProvider, containerViewProvider, questionRendererProvider, activityProvider, answerViewFactoryProvider);
      this.questionMetasProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(querySolutionIdProvider, questionIdsProvider, exerciseProvider, pageContextProvider));
      this.summaryConfigProvider = DoubleCheck.provider(SolutionItemViewCreatorFactory.create(userExerciseStateProvider));
      this.sectionHostProvider = DoubleCheck.provider(ServiceProviderFactory.create(moduleParam));
      // Summary item, built from the solution, the user answer and the question metadata, with
      // layout from the view-creator configuration.
      this.summaryItemProvider = SolutionItem_Factory.create(querySolutionIdProvider, solutionProvider, userAnswerProvider, questionMetasProvider, summaryConfigProvider, sectionHostProvider);
      this.solutionParamsProvider = InstanceFactory.create(solutionParamsParam);
      this.answerSectionProvider = TranslationSectionItemFactory.create(solutionProvider, questionRendererProvider);
      this.episodesProvider = DoubleCheck.provider(EpisodeMapFactory.create(questionDataRepositoryProvider));
      this.episodeSectionProvider = EpisodePlayViewModelFactory.create(exerciseIdProvider, episodesProvider, sectionHostProvider, activityProvider);
      this.analysisSectionProvider = SolutionPresenterFactory3.create(solutionProvider, questionRendererProvider);
      this.episodeListSectionProvider = PresenterFactory2.create(querySolutionIdProvider, exerciseIdProvider, dataServiceProvider, episodesProvider, sectionHostProvider, baseActivityProvider);
      this.mnmsEpisodeSectionProvider = HintSectionItemFactory.create(querySolutionIdProvider, solutionProvider, solutionParamsProvider, questionRendererProvider, activityProvider, sectionHostProvider, notesProvider, episodesProvider);
      this.memberShipStateProvider = DoubleCheck.provider(MemberShipStateFactory.create(activityProvider));
      this.solutionRepositoryProvider = InstanceFactory.create(solutionRepositoryParam);
      // solutionRepositoryProvider is passed as a raw Provider, here and in the question-cards and
      // practice-events factories.
      this.memberShipGuideProvider = DoubleCheck.provider(ExerciseViewProvider.create(querySolutionIdProvider, exerciseProvider, (Provider) solutionRepositoryProvider, memberShipStateProvider, baseActivityProvider));
      this.volcanoEngineEpisodeSectionProvider = TagSectionItemFactory.create(querySolutionIdProvider, exerciseIdProvider, solutionProvider, activityProvider, sectionHostProvider, memberShipStateProvider, notesProvider, episodesProvider, memberShipGuideProvider);
      this.videoPlayerSectionProvider = CommentSectionItemFactory.create(activityProvider, sectionHostProvider, exerciseIdProvider, solutionProvider, querySolutionIdProvider, notesProvider, episodesProvider);
      this.sourceSectionProvider = SolutionProviderFactory.create(solutionProvider, questionRendererProvider);
      this.primeManualResultDataAndViewProvider = PrimeManualResultProviderFactory.create(primeManualUserAnswerProvider, questionAnalysisProvider, questionRendererProvider);
      this.primeManualSectionsProvider = PrimeManualItemsFactory.create(primeManualUserAnswerProvider, primeManualResultDataAndViewProvider, questionRendererProvider);
      // Question cards need the solution params and repository, so those providers are assigned
      // first; the one-to-one card item below reads them.
      this.questionCardsProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create(querySolutionIdProvider, solutionParamsProvider, exerciseProvider, questionIdsProvider, (Provider) solutionRepositoryProvider, userExerciseStateProvider, pageContextProvider));
      this.one2OneCardItemProvider = One2OneCardItemFactory.create(querySolutionIdProvider, exerciseIdProvider, questionCardsProvider, sectionHostProvider);
      this.reportSectionsProvider = AnalysisItemsFactory.create(questionAnalysisProvider);
      this.sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
      this.relatedExerciseItemProvider = RelatedExerciseItemFactory.create(querySolutionIdProvider, sheetProvider, exerciseIdProvider, userExerciseStateProvider, solutionSettingsProvider, pageContextProvider, sectionHostProvider, dataServiceProvider);
      this.keypointsProvider = DoubleCheck.provider(IdNameMapProvider.create(questionDataRepositoryProvider));
      this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory.create(moduleParam));
      this.keypointSectionProvider = ModelFactory.create(querySolutionIdProvider, solutionProvider, dataServiceProvider, keypointsProvider, sectionHostProvider, activityProvider, dialogManagerProvider);
      this.solutionActionSectionProvider = LabelSectionItemFactory.create(querySolutionIdProvider, solutionProvider, activityProvider);
      this.solutionFlagsItemProvider = SolutionFlagsItemFactory.create(solutionProvider);
      this.dtysLabelItemProvider = DTYSLabelItemFactory.create(querySolutionIdProvider, exerciseProvider, solutionProvider, sectionHostProvider, memberShipStateProvider, questionRendererProvider);
      this.practiceEventsProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, (Provider) solutionRepositoryProvider));
      this.noteSectionProvider = NoteViewModelFactory.create(querySolutionIdProvider, exerciseIdProvider, dataServiceProvider, notesProvider, sectionHostProvider, solutionSettingsProvider, practiceEventsProvider);
      // Every section provider must be built above this line and then listed here, or it never
      // reaches the page.
      this.sectionsProvider = SectionItemsFactory.create(questionRendererProvider, solutionProvider, solutionParamsProvider, answerSectionProvider, episodeSectionProvider, analysisSectionProvider, episodeListSectionProvider, mnmsEpisodeSectionProvider, volcanoEngineEpisodeSectionProvider, videoPlayerSectionProvider, sourceSectionProvider, primeManualSectionsProvider, one2OneCardItemProvider, reportSectionsProvider, relatedExerciseItemProvider, keypointSectionProvider, solutionActionSectionProvider, solutionFlagsItemProvider, dtysLabelItemProvider, noteSectionProvider);
      // Joins the question item, the summary item and the section list into the item list used by
      // the page builder.
      this.solutionItemsProvider = DoubleCheck.provider(ModuleProviderFactory2.create(questionItemProvider, summaryItemProvider, sectionsProvider));
      this.solutionStateProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
      // Built last because it depends on the solution items, which in turn depend on nearly
      // everything else above.
      this.solutionPresenterContextProvider = DoubleCheck.provider(SolutionPageBuilderFactory.create(solutionItemsProvider, solutionStateProvider, activityProvider));
    }

    @Override
    public SolutionPageBuilder getContent() {
      // No further construction happens here; each call only goes through the already-wired root
      // provider.
      return solutionPresenterContextProvider.get();
    }
  }
}
