/*
 * Hand-wired dependency graph for a CET English exercise screen, written in the Dagger component
 * style. builder() returns ExerciseComponentBuilder, whose create checks ten inputs for null and
 * passes them to CetExerciseComponentImpl. That constructor runs initialize once, and initialize
 * assigns all Provider fields in dependency order. Values supplied by the caller are exposed
 * through InstanceFactory.of, and most derived objects through DoubleCheck.provider. The two entry
 * points, getSource and create, each call get() on one provider: the question-set store or the
 * exercise page at the top of the graph.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.module.kaoyan.english.exercise.dagger.question.EnglishExerciseEvents;
import com.vallenix.android.module.yingyu.english.exercise.padmode.CetExercisePadMode;
import com.vallenix.android.module.yingyu.english.exercise.question.CetAnswerCardUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseActionBarUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseIndexLocator;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishExerciseSolutionDialogUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishQuestionIndexUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishQuestionsAdapter;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseSyncErrorHandler;
import com.vallenix.android.module.yingyu.english.exercise.question.CetExplainVideoUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetParagraphIndicatorUI;
import com.vallenix.android.module.yingyu.english.exercise.question.CetQuestionStateSyncer;
import com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui.CetSuiteQuestionActionBarUI;
import com.vallenix.android.split.exercise.objective.ObjectiveSubmitter;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CetExerciseComponent
{
  /**
   * The builder holds no state, so each create call builds a separate CetExerciseComponentImpl
   * with its own set of providers.
   */
  public static CetExerciseComponent2.Factory builder()
  {
    return new ExerciseComponentBuilder();
  }
  
  /**
   * Adapts a Provider<T> into a Provider<Optional<T>>; initialize uses it to hand the question
   * list to QuestionIdsFactory in Optional form.
   */
  public static final class OptionalProvider<T>
    implements Provider<Optional<T>>
  {
    public final Provider<T> delegate;
    
    public OptionalProvider(Provider<T> provider)
    {
      // Rejects a null delegate at construction instead of failing at the first get().
      delegate = Preconditions.checkNotNull(provider);
    }
    
    /**
     * Raw-typed alias of create, so initialize can pass providers without generic casts.
     */
    public static Provider forProvider(Provider provider)
    {
      return create(provider);
    }
    
    public static <T> Provider<Optional<T>> create(Provider<T> provider)
    {
      return new OptionalProvider<>(provider);
    }
    
    @Override
    public Optional<T> get()
    {
      // Guava's Optional.of throws NullPointerException on null. A delegate that returns null
      // therefore makes get() fail instead of yielding an absent Optional, and any Optional that
      // get() does return is present.
      return Optional.of(delegate.get());
    }
  }
  
  public static final class ExerciseComponentBuilder
    implements CetExerciseComponent2.Factory
  {
    @Override
    public CetExerciseComponent2 create(ActivityContext module, SolutionListResolver solutionModule, ExerciseDataProvider dataModule, String course, Exercise exercise, CetExerciseParams params, List<? extends QuestionSuite> questionSuites, ElapsedTimer exerciseStore, CompositeListener compositeListener, TimerParam timerParam)
    {
      // All ten arguments are required. A null argument throws here, before any provider is wired.
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(solutionModule);
      Preconditions.checkNotNull(dataModule);
      Preconditions.checkNotNull(course);
      Preconditions.checkNotNull(exercise);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(questionSuites);
      Preconditions.checkNotNull(exerciseStore);
      Preconditions.checkNotNull(compositeListener);
      Preconditions.checkNotNull(timerParam);
      return new CetExerciseComponent.CetExerciseComponentImpl(module, solutionModule, dataModule, course, exercise, params, questionSuites, exerciseStore, compositeListener, timerParam);
    }
  }
  
  /**
   * Each field holds the Provider that initialize wires for one dependency. Later providers
   * capture earlier ones when they are created, so reassigning a public field afterwards would not
   * reach the providers that already hold the old one.
   */
  public static final class CetExerciseComponentImpl
    implements CetExerciseComponent2
  {
    public Provider<List<Long>> questionIdsProvider;
    public Provider<CetSuiteViewRenderer> suiteViewRendererProvider;
    public Provider<CetExerciseSyncErrorHandler> syncErrorHandlerProvider;
    public Provider<CetSuitePagerController> suitePagerControllerProvider;
    public Provider<UserAnswerStateImpl> userAnswerStateProvider;
    public Provider<CetExercisePadMode> padModeProvider;
    public Provider<QuestionProgress> questionProgressProvider;
    public Provider<CetExercisePage> exercisePageProvider;
    public Provider<FavoriteState> favoriteStateProvider;
    public Provider<ExerciseTracker> exerciseTrackerProvider;
    public Provider<ExerciseReporter> exerciseReporterProvider;
    public Provider<OptionExcludeStorage> optionExcludeStorageProvider;
    public Provider<SubmitConfirmation> submitConfirmationProvider;
    public Provider<QuestionIndexMap> questionIndexMapProvider;
    public Provider<SolutionRepository> solutionRepositoryProvider;
    public Provider<EventDispatcher> eventDispatcherProvider;
    public Provider<ExerciseEvents> exerciseEventsProvider;
    public Provider<ObjectiveSubmitter> objectiveSubmitterProvider;
    public Provider<CetSubmitter> cetSubmitterProvider;
    public Provider<ScreenContext> screenContextProvider;
    public Provider<CetAnswerCardUI> answerCardUIProvider;
    public Provider<FavoriteUI> favoriteUIProvider;
    public Provider<NoticeUI> noticeUIProvider;
    public Provider<ExerciseSettings> exerciseSettingsProvider;
    public Provider<ActivityLauncher> activityLauncherProvider;
    public Provider<ExerciseSettingsUI> exerciseSettingsUIProvider;
    public Provider<AnswerValidator> answerValidatorProvider;
    public Provider<CetQuestionRenderer> questionRendererProvider;
    public Provider<CetAudioPlayer> audioPlayerProvider;
    public Provider<SuiteAnswerState> suiteAnswerStateProvider;
    public Provider<CetFavoriteUI> cetFavoriteUIProvider;
    public Provider<BaseActivity> baseActivityProvider;
    public Provider<CetEnglishPositionState> positionStateProvider;
    public Provider<DialogManager> dialogManagerProvider;
    public Provider<CetQuestionViewCache> questionViewCacheProvider;
    public Provider<Exercise> exerciseProvider;
    public Provider<CetParagraphState> paragraphStateProvider;
    public Provider<ExerciseResultCallback> exerciseResultCallbackProvider;
    public Provider<CetQuestionPageBinder> questionPageBinderProvider;
    public Provider<String> courseProvider;
    public Provider<CetMaterialBinder> materialBinderProvider;
    public Provider<CetExerciseParams> paramsProvider;
    public Provider<CetTranslationBinder> translationBinderProvider;
    public Provider<Sheet> sheetProvider;
    public Provider<CetSuiteHeaderBinder> suiteHeaderBinderProvider;
    public Provider<List<? extends QuestionSuite>> questionSuitesProvider;
    public Provider<CetSuitePageBinder> suitePageBinderProvider;
    public Provider<ChapterSuiteList> chapterSuiteListProvider;
    public Provider<CetQuestionStateSyncer> questionStateSyncerProvider;
    public Provider<ExerciseSession> exerciseSessionProvider;
    public Provider<CetEnglishQuestionsAdapter> questionsAdapterProvider;
    public Provider<QuestionSetStore> questionSetStoreProvider;
    public Provider<CetParagraphIndicatorUI> paragraphIndicatorUIProvider;
    public Provider<AnswerState> answerStateSourceProvider;
    public Provider<CetEnglishQuestionIndexUI> questionIndexUIProvider;
    public Provider<AnswerState> answerStateProvider;
    public Provider<TimerParam> timerParamProvider;
    public Provider<FragmentActivity> fragmentActivityProvider;
    public Provider<ExerciseTimer> exerciseTimerProvider;
    public Provider<ExerciseNavigator> exerciseNavigatorProvider;
    public Provider<CetMoreMenu> moreMenuProvider;
    public Provider<LocalAnswerStore> localAnswerStoreProvider;
    public Provider<CetEnglishExerciseActionBarUI> actionBarUIProvider;
    public Provider<RemoteAnswerStore> remoteAnswerStoreProvider;
    public Provider<CetEnglishExerciseIndexLocator> indexLocatorProvider;
    public Provider<AnswerRepository> answerRepositoryProvider;
    public Provider<CompositeListener> compositeListenerProvider;
    public Provider<AnswerSaver> answerSaverProvider;
    public Provider<CetExplainVideoUI> explainVideoUIProvider;
    public Provider<ElapsedTimer> exerciseStoreProvider;
    public Provider<EnglishEventHub> englishEventHubProvider;
    public Provider<DialogManager> secondaryDialogManagerProvider;
    public Provider<EnglishExerciseEvents> englishExerciseEventsProvider;
    public Provider<ConflictHandler> conflictHandlerProvider;
    public Provider<CetQuestionTimeRecorder> questionTimeRecorderProvider;
    public Provider<List<Solution>> solutionsProvider;
    public Provider<CetEnglishExerciseSolutionDialogUI> solutionDialogUIProvider;
    public Provider<List<Question>> questionsProvider;
    public Provider<CetSuiteQuestionActionBarUI> suiteActionBarUIProvider;
    public Provider<Optional<List<Question>>> optionalQuestionsProvider;
    public Provider<CetSuiteViewBinder> suiteViewBinderProvider;
    public final CetExerciseComponentImpl self;
    
    public CetExerciseComponentImpl(ActivityContext module, SolutionListResolver solutionModule, ExerciseDataProvider dataModule, String course, Exercise exercise, CetExerciseParams params, List<? extends QuestionSuite> questionSuites, ElapsedTimer exerciseStore, CompositeListener compositeListener, TimerParam timerParam)
    {
      self = this;
      // initialize is the only place the fields are set. getSource and create dereference fields
      // that would still be null without it.
      initialize(module, solutionModule, dataModule, course, exercise, params, questionSuites, exerciseStore, compositeListener, timerParam);
    }
    
    /**
     * The statements run in dependency order: each factory receives providers that earlier
     * statements assigned, and a field read before its assignment would be passed as null. For
     * that reason several fields, such as exerciseProvider, solutionsProvider and
     * answerRepositoryProvider, are assigned inside argument lists.
     */
    public final void initialize(ActivityContext module, SolutionListResolver solutionModule, ExerciseDataProvider dataModule, String course, Exercise exercise, CetExerciseParams params, List<? extends QuestionSuite> questionSuites, ElapsedTimer exerciseStore, CompositeListener compositeListener, TimerParam timerParam)
    {
      // The activity provider comes straight from ActivityProviderFactory without DoubleCheck
      // wrapping. The local and remote answer stores, the answer saver, the answer card UI and the
      // question renderer below are also left unwrapped.
      baseActivityProvider = ActivityProviderFactory.create(module);
      dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider.create(module));
      // exerciseProvider is assigned inside this argument list, so it exists before sheetProvider
      // and later statements read it. The result callback built here is shared by the question-set
      // store, conflict handler, sync error handler, submit confirmation and objective submitter.
      exerciseResultCallbackProvider = DoubleCheck.provider(ExerciseResultCallbackFactory.create(exerciseProvider = InstanceFactory.of(exercise), baseActivityProvider));
      courseProvider = InstanceFactory.of(course);
      paramsProvider = InstanceFactory.of(params);
      sheetProvider = DoubleCheck.provider(SheetProviderFactory.create(exerciseProvider));
      // The raw Factory cast lets the suites provider go to ChapterSuiteFactory together with the
      // sheet. The resulting chapter suite list is consumed by the session, position state, view
      // cache and many suite-level binders and UIs below.
      Factory questionSuitesFactory = (Factory) (questionSuitesProvider = InstanceFactory.of(questionSuites));
      Provider chapterSuites = chapterSuiteListProvider = DoubleCheck.provider(ChapterSuiteFactory.create(sheetProvider, questionSuitesFactory));
      // The session combines the course, exercise, params and chapter suite list. The question-set
      // store, sync error handler, objective submitter and action bar read it later.
      Provider session = exerciseSessionProvider = DoubleCheck.provider(ExerciseSessionFactory.create(courseProvider, exerciseProvider, paramsProvider, chapterSuites));
      // Backs getSource() and takes the primary dialog manager, as do the objective submitter and
      // question page binder. The conflict handler, submit confirmation, answer card and timer
      // instead take secondaryDialogManagerProvider, which is built from DialogManagerProvider2.
      questionSetStoreProvider = DoubleCheck.provider(QuestionSetStoreFactory.create(baseActivityProvider, dialogManagerProvider, (Provider) exerciseResultCallbackProvider, session));
      // There are two AnswerState providers. answerStateSourceProvider is built from the data
      // module, course and exercise and is used only here. answerStateProvider wraps it using the
      // data module again, and it is the one every later consumer receives.
      answerStateProvider = DoubleCheck.provider(ExerciseStateFactory.create(dataModule, answerStateSourceProvider = DoubleCheck.provider(ExerciseStateSourceFactory.create(dataModule, courseProvider, exerciseProvider))));
      // fragmentActivityProvider is assigned inline and used only by the navigator.
      exerciseNavigatorProvider = DoubleCheck.provider(ExerciseNavigatorFactory.create(module, fragmentActivityProvider = DoubleCheck.provider(ActivityHelperFactory.create(module))));
      localAnswerStoreProvider = LocalAnswerStoreFactory.create(courseProvider, exerciseProvider);
      RemoteAnswerStoreFactory remoteAnswerStoreFactory = (RemoteAnswerStoreFactory) (remoteAnswerStoreProvider = RemoteAnswerStoreFactory.create(courseProvider, exerciseProvider));
      // Answer persistence chain: the repository combines the exercise, navigator and local and
      // remote stores; the saver wraps the repository; and userAnswerStateProvider later joins the
      // saver with the elapsed-time store and the sync error handler. The repository also goes to
      // the sync error handler directly.
      answerSaverProvider = AnswerSaverFactory.create(this.answerRepositoryProvider = DoubleCheck.provider(AnswerRepositoryFactory.create(exerciseProvider, exerciseNavigatorProvider, localAnswerStoreProvider, remoteAnswerStoreFactory)));
      exerciseStoreProvider = InstanceFactory.of(exerciseStore);
      Provider secondaryDialogManager = secondaryDialogManagerProvider = DoubleCheck.provider(DialogManagerProvider2.create(module));
      conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(baseActivityProvider, secondaryDialogManager, (Provider) exerciseResultCallbackProvider));
      // Solutions are resolved from the solution module first, and questions are then resolved
      // from the module plus those solutions. Both providers are assigned inline so that later
      // statements can read them. Because OptionalProvider uses Optional.of, a null question list
      // fails when the question ids are built instead of being treated as absent.
      Provider optionalQuestions = optionalQuestionsProvider = OptionalProvider.forProvider(questionsProvider = DoubleCheck.provider(ProvideQuestionsFactory.create(solutionModule, solutionsProvider = DoubleCheck.provider(ProvideSolutionsFactory.create(solutionModule)))));
      // The question ids feed the sync error handler, question progress, both event objects and
      // the exercise timer.
      Provider questionIds = questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestions));
      Provider syncErrorHandler = syncErrorHandlerProvider = DoubleCheck.provider(CetExerciseSyncErrorHandlerFactory.create(courseProvider, exerciseProvider, this.answerRepositoryProvider, conflictHandlerProvider, questionIds, exerciseSessionProvider, (Provider) exerciseResultCallbackProvider, baseActivityProvider));
      // This provider comes after the saver, elapsed-time store and sync error handler because it
      // takes all three. It is then shared, usually through a raw Provider cast, with the events,
      // submitters, validator, renderer, binders and timer.
      userAnswerStateProvider = DoubleCheck.provider(UserAnswerStateImplFactory.create(answerSaverProvider, exerciseStoreProvider, syncErrorHandler));
      questionProgressProvider = DoubleCheck.provider(QuestionProgressFactory.create(courseProvider, questionIdsProvider, paramsProvider, exerciseNavigatorProvider));
      favoriteStateProvider = DoubleCheck.provider(FavoriteStateFactory.create(courseProvider, exerciseProvider));
      // The tracker has no inputs and is shared by the reporter, the answer card and pad mode.
      Provider tracker = exerciseTrackerProvider = DoubleCheck.provider(ExerciseTrackerFactory.create());
      exerciseReporterProvider = DoubleCheck.provider(ExerciseReporterFactory.create(exerciseProvider, favoriteStateProvider, tracker));
      optionExcludeStorageProvider = DoubleCheck.provider(OptionExcludeStorageFactory.create(exerciseProvider, baseActivityProvider));
      submitConfirmationProvider = DoubleCheck.provider(SubmitConfirmationFactory.create(baseActivityProvider, secondaryDialogManagerProvider, (Provider) exerciseResultCallbackProvider));
      questionIndexMapProvider = DoubleCheck.provider(QuestionIndexMapFactory.create(sheetProvider));
      solutionRepositoryProvider = DoubleCheck.provider(SolutionRepositoryFactory.create(solutionsProvider));
      Provider eventDispatcher = eventDispatcherProvider = DoubleCheck.provider(EventDispatcherFactory.create());
      // Two parallel event objects are built from the same exercise, index map, ids, solution
      // repository and answer state. This one uses EventDispatcher and feeds only the objective
      // submitter. The one built with EnglishEventHub feeds only the exercise page.
      Provider exerciseEvents = exerciseEventsProvider = DoubleCheck.provider(ExerciseEventsFactory.create(exerciseProvider, questionIndexMapProvider, questionIdsProvider, (Provider) solutionRepositoryProvider, (Provider) userAnswerStateProvider, eventDispatcher));
      // The generic ObjectiveSubmitter receives fifteen dependencies, including the result
      // callback, conflict and sync error handlers and submit confirmation. CetSubmitter wraps it,
      // and the answer card and exercise timer receive the CetSubmitter.
      cetSubmitterProvider = DoubleCheck.provider(CetSubmitterFactory.create(objectiveSubmitterProvider = DoubleCheck.provider(ObjectiveSubmitterFactory.create(courseProvider, sheetProvider, exerciseProvider, questionsProvider, (Provider) userAnswerStateProvider, baseActivityProvider, dialogManagerProvider, exerciseReporterProvider, optionExcludeStorageProvider, (Provider) exerciseSessionProvider, (Provider) exerciseResultCallbackProvider, conflictHandlerProvider, (Provider) syncErrorHandlerProvider, (Provider) submitConfirmationProvider,
          exerciseEvents))));
      Provider screenContext = screenContextProvider = DoubleCheck.provider(ScreenContextFactory.create(module));
      answerCardUIProvider = CetAnswerCardUIFactory.create(exerciseProvider, sheetProvider, answerStateProvider, (Provider) userAnswerStateProvider, questionProgressProvider, questionsProvider, questionSuitesProvider, (Provider) cetSubmitterProvider, baseActivityProvider, secondaryDialogManagerProvider, screenContext, exerciseTrackerProvider);
      favoriteUIProvider = DoubleCheck.provider(FavoriteUIFactory.create(favoriteStateProvider, questionProgressProvider, baseActivityProvider));
      noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(courseProvider, baseActivityProvider));
      exerciseSettingsProvider = DoubleCheck.provider(ExerciseSettingsFactory.create(exerciseProvider));
      Provider activityLauncher = activityLauncherProvider = DoubleCheck.provider(ActivityLauncherFactory.create(module, baseActivityProvider));
      exerciseSettingsUIProvider = DoubleCheck.provider(ExerciseSettingsUIFactory.create(exerciseSettingsProvider, activityLauncher));
      Provider answerValidator = answerValidatorProvider = DoubleCheck.provider(AnswerValidatorFactory.create(exerciseProvider, (Provider) userAnswerStateProvider));
      questionRendererProvider = CetQuestionRendererFactory.create(courseProvider, exerciseProvider, chapterSuiteListProvider, questionSuitesProvider, questionsProvider, (Provider) userAnswerStateProvider, answerValidator, optionExcludeStorageProvider);
      audioPlayerProvider = DoubleCheck.provider(CetAudioPlayerFactory.create(answerStateProvider));
      suiteAnswerStateProvider = DoubleCheck.provider(SuiteAnswerStateFactory.create(questionSuitesProvider, (Provider) userAnswerStateProvider));
      cetFavoriteUIProvider = DoubleCheck.provider(CetFavoriteUIFactory.create(answerStateProvider, baseActivityProvider, questionProgressProvider));
      positionStateProvider = DoubleCheck.provider(CetEnglishPositionStateFactory.create(chapterSuiteListProvider));
      questionViewCacheProvider = DoubleCheck.provider(CetQuestionViewCacheFactory.create(baseActivityProvider, chapterSuiteListProvider));
      // CetParagraphState takes no inputs. The same provider goes to the question page binder,
      // material binder, paragraph indicator, solution dialog and suite view binder.
      Provider paragraphState = paragraphStateProvider = DoubleCheck.provider(CetParagraphStateFactory.create());
      questionPageBinderProvider = DoubleCheck.provider(CetQuestionPageBinderFactory.create(baseActivityProvider, dialogManagerProvider, chapterSuiteListProvider, (Provider) userAnswerStateProvider, answerStateProvider, suiteAnswerStateProvider, optionExcludeStorageProvider, cetFavoriteUIProvider, exerciseSettingsUIProvider, exerciseSettingsProvider, questionProgressProvider, positionStateProvider, answerCardUIProvider, questionViewCacheProvider, paragraphState));
      materialBinderProvider = DoubleCheck.provider(CetMaterialBinderFactory.create(answerStateProvider, paragraphStateProvider));
      translationBinderProvider = DoubleCheck.provider(CetTranslationBinderFactory.create(answerStateProvider));
      Provider suiteHeaderBinder = suiteHeaderBinderProvider = DoubleCheck.provider(CetSuiteHeaderBinderFactory.create(answerStateProvider, paramsProvider, chapterSuiteListProvider));
      // The suite page binder composes the audio player, question page binder, and the material,
      // translation and header binders. Both the questions adapter and the suite view renderer
      // take it.
      suitePageBinderProvider = DoubleCheck.provider(CetSuitePageBinderFactory.create(answerStateProvider, audioPlayerProvider, questionPageBinderProvider, materialBinderProvider, translationBinderProvider, suiteHeaderBinder));
      Provider stateSyncer = questionStateSyncerProvider = DoubleCheck.provider(CetQuestionStateSyncerFactory.create());
      questionsAdapterProvider = DoubleCheck.provider(CetEnglishQuestionsAdapterFactory.create(courseProvider, exerciseProvider, questionSuitesProvider, answerCardUIProvider, favoriteUIProvider, noticeUIProvider, exerciseSettingsUIProvider, baseActivityProvider, questionRendererProvider, suitePageBinderProvider, answerStateProvider, questionViewCacheProvider, stateSyncer));
      paragraphIndicatorUIProvider = DoubleCheck.provider(CetParagraphIndicatorUIFactory.create(baseActivityProvider, chapterSuiteListProvider, positionStateProvider, suiteAnswerStateProvider, answerStateProvider, paragraphStateProvider));
      questionIndexUIProvider = DoubleCheck.provider(CetEnglishQuestionIndexUIFactory.create(sheetProvider, chapterSuiteListProvider, positionStateProvider, answerStateProvider, suiteAnswerStateProvider, baseActivityProvider));
      Factory timerParamFactory = (Factory) (timerParamProvider = InstanceFactory.of(timerParam));
      // The timer needs the submitter and the caller's TimerParam and elapsed-time store. The
      // action bar and suite pager controller receive it.
      exerciseTimerProvider = DoubleCheck.provider(ExerciseTimerFactory.create(exerciseProvider, questionIdsProvider, (Provider) userAnswerStateProvider, exerciseStoreProvider, timerParamFactory, (Provider) cetSubmitterProvider, secondaryDialogManagerProvider, baseActivityProvider));
      Provider moreMenu;
      moreMenuProvider = moreMenu = DoubleCheck.provider(CetMoreMenuFactory.create(courseProvider, exerciseProvider, favoriteStateProvider, baseActivityProvider));
      actionBarUIProvider = DoubleCheck.provider(CetEnglishExerciseActionBarUIFactory.create(courseProvider, exerciseProvider, chapterSuiteListProvider, positionStateProvider, exerciseTimerProvider, exerciseReporterProvider, moreMenu, answerCardUIProvider, baseActivityProvider, noticeUIProvider, exerciseSettingsUIProvider, questionRendererProvider, exerciseSessionProvider, paramsProvider, answerStateProvider, suiteAnswerStateProvider, questionViewCacheProvider, questionProgressProvider));
      indexLocatorProvider = DoubleCheck.provider(CetEnglishExerciseIndexLocatorFactory.create(positionStateProvider, questionIndexMapProvider, questionsProvider, (Provider) userAnswerStateProvider, baseActivityProvider));
      compositeListenerProvider = InstanceFactory.of(compositeListener);
      explainVideoUIProvider = DoubleCheck.provider(CetExplainVideoUIFactory.create(baseActivityProvider, paramsProvider, chapterSuiteListProvider, questionRendererProvider));
      Provider englishEventHub = englishEventHubProvider = DoubleCheck.provider(EnglishEventHubFactory.create());
      englishExerciseEventsProvider = DoubleCheck.provider(EnglishExerciseEventsFactory.create(exerciseProvider, questionIndexMapProvider, questionIdsProvider, (Provider) solutionRepositoryProvider, (Provider) userAnswerStateProvider, englishEventHub));
      questionTimeRecorderProvider = DoubleCheck.provider(CetQuestionTimeRecorderFactory.create(courseProvider, answerStateProvider));
      solutionDialogUIProvider = DoubleCheck.provider(CetEnglishExerciseSolutionDialogUIFactory.create(baseActivityProvider, courseProvider, paramsProvider, questionSuitesProvider, questionRendererProvider, paragraphStateProvider));
      Provider suiteActionBarUI = suiteActionBarUIProvider = DoubleCheck.provider(CetSuiteQuestionActionBarUIFactory.create(baseActivityProvider, chapterSuiteListProvider, exerciseSettingsProvider, cetFavoriteUIProvider, exerciseReporterProvider));
      Provider suiteViewBinder = suiteViewBinderProvider = DoubleCheck.provider(CetSuiteViewBinderFactory.create(baseActivityProvider, chapterSuiteListProvider, answerStateProvider, paragraphStateProvider, suiteActionBarUI, questionStateSyncerProvider));
      Provider suiteViewRenderer = suiteViewRendererProvider = DoubleCheck.provider(CetSuiteViewRendererFactory.create(answerStateProvider, questionPageBinderProvider, suiteViewBinder, suitePageBinderProvider));
      // Pad-mode chain: the suite action bar feeds the suite view binder, the binder feeds the
      // renderer, the renderer feeds this pager controller, and the controller feeds the pad mode
      // that the exercise page takes last.
      Provider suitePagerController = suitePagerControllerProvider = DoubleCheck.provider(CetSuitePagerControllerFactory.create(baseActivityProvider, courseProvider, chapterSuiteListProvider, suiteViewRenderer, exerciseStoreProvider, exerciseTimerProvider, paragraphIndicatorUIProvider, questionTimeRecorderProvider));
      Provider padMode;
      padModeProvider = padMode = DoubleCheck.provider(CetExercisePadModeFactory.create(baseActivityProvider, chapterSuiteListProvider, positionStateProvider, suitePagerController, exerciseTrackerProvider));
      // Top of the graph and built last, because it takes seventeen providers, among them the
      // pad-mode chain, English exercise events and the caller's CompositeListener.
      exercisePageProvider = DoubleCheck.provider(CetExercisePageFactory.create(baseActivityProvider, courseProvider, questionsAdapterProvider, chapterSuiteListProvider, paragraphIndicatorUIProvider, questionIndexUIProvider, actionBarUIProvider, indexLocatorProvider, positionStateProvider, compositeListenerProvider, explainVideoUIProvider, englishExerciseEventsProvider, answerStateProvider, questionRendererProvider, questionTimeRecorderProvider, solutionDialogUIProvider, padMode));
    }
    
    @Override
    public QuestionSetSource getSource()
    {
      // Exposes the store wired from the activity, primary dialog manager, result callback and
      // session.
      return questionSetStoreProvider.get();
    }
    
    @Override
    public ViewListener2 create()
    {
      // Returns the exercise page built at the end of initialize, typed as ViewListener2.
      return exercisePageProvider.get();
    }
  }
}
