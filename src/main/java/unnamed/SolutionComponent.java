/*
 * Wires the object graph for the exercise solution screen by hand, using Dagger's Provider,
 * InstanceFactory and Preconditions helpers. ExerciseComponentFactory checks its inputs and builds
 * an ExerciseComponentImpl. Its initialize method turns those inputs into a chain of providers,
 * assigned in an order where each provider's inputs already exist. create() then assembles a
 * SolutionExerciseView from those providers. Per-solution pages come from SolutionPageFactory and
 * AltSolutionPageFactory, which build a SolutionPageComponent or AltSolutionPageComponent; these
 * add providers for one solution and reach the parent's shared providers through its static
 * getters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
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
import com.vallenix.android.exercise.objective.solution.templateitems.DTYSLabelItem;
import com.vallenix.android.exercise.objective.solution.templateitems.RelatedExerciseItem;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskQuestion;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionComponent {
    // Shared provider of an absent Optional
    public static final Provider absentOptional = InstanceFactory.create(Optional.absent());

    /**
     * Raw view of the shared absent provider. initialize uses it to give questionsProvider an
     * absent question list.
     */
    public static Provider absentProvider() {
        return typedAbsentProvider();
    }

    /**
     * The unchecked cast holds because Optional.absent() carries no element, so one instance can
     * serve as Optional<T> for every T. No new provider is made per call.
     */
    @SuppressWarnings("unchecked")
    public static <T> Provider<Optional<T>> typedAbsentProvider() {
        return absentOptional;
    }

    /**
     * Returns a new ExerciseComponentFactory on each call. The factory has no fields, so all state
     * lives in the components it creates.
     */
    public static SolutionEntryFactory.Creator createFactory() {
        return new ExerciseComponentFactory();
    }

    /**
     * Entry point that turns the screen's inputs into one ExerciseComponentImpl per call.
     */
    public static final class ExerciseComponentFactory implements SolutionEntryFactory.Creator {

        /**
         * Every argument except viewFactory goes through Preconditions.checkNotNull, which throws
         * NullPointerException on null before any provider is built. viewFactory may be null; it
         * is later wrapped with InstanceFactory.createNullable.
         */
        @Override
        public SolutionEntryFactory create(
                String key,
                Exercise exercise,
                QuickAskQuestion quickAskQuestion,
                ActivityContext activityContext,
                QuestionAuth auth,
                SolutionParams params,
                IndexManager indexManager,
                DataService dataService,
                androidx.arch.core.util.Function<ViewGroup, View> viewFactory,
                AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo
        ) {
            Preconditions.checkNotNull(key);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(quickAskQuestion);
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(auth);
            Preconditions.checkNotNull(params);
            Preconditions.checkNotNull(indexManager);
            Preconditions.checkNotNull(dataService);
            Preconditions.checkNotNull(aiSolutionEntryInfo);
            // The constructor takes activityContext first, so the arguments are reordered here.
            // Each call yields a fresh component, so two screens built through the same factory
            // share no providers.
            return new ExerciseComponentImpl(activityContext, key, exercise, quickAskQuestion, auth, params, indexManager, dataService, viewFactory, aiSolutionEntryInfo);
        }
    }

    /**
     * Holds the screen-wide provider graph. Each page component keeps a reference to one instance
     * and reads its providers through the static getters, so all pages built from it see the same
     * shared provider objects.
     */
    public static final class ExerciseComponentImpl implements SolutionEntryFactory {
        /**
         * Set by a field initializer, which runs before the constructor body. It therefore already
         * equals this when the anonymous providers in initialize read it through getComponentSelf.
         */
        public final ExerciseComponentImpl componentSelf = this;
        /**
         * These five fields keep raw constructor arguments for createSessionState and
         * createExerciseController, which pass them directly rather than through a provider.
         * sessionId holds the key, and userProvider2 holds the same dataService that userProvider
         * wraps.
         */
        public final String sessionId;
        /**
         * The ActivityContext, passed straight to BaseActivityFactory.provideBaseActivity in both
         * build methods and given to initialize for the activity-bound factories.
         */
        public final ActivityContext contextHolder;
        public final Exercise exercise;
        public final IndexManager indexManager;
        public final DataService userProvider2;

        public ExerciseComponentImpl(ActivityContext activityContext,
                                     String key,
                                     Exercise exercise,
                                     QuickAskQuestion quickAskQuestion,
                                     QuestionAuth auth,
                                     SolutionParams params,
                                     IndexManager indexManager,
                                     DataService dataService,
                                     androidx.arch.core.util.Function<ViewGroup, View> viewFactory,
                                     AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // The plain fields are read only by the build methods. initialize works from its own
            // parameters, not from these fields.
            this.exercise = exercise;
            this.indexManager = indexManager;
            this.sessionId = key;
            this.userProvider2 = dataService;
            this.contextHolder = activityContext;

            // Builds every provider field. Until this returns, all of them are null.
            initialize(activityContext, key, exercise, quickAskQuestion, auth, params, indexManager, dataService, viewFactory, aiSolutionEntryInfo);
        }

        /**
         * The provider fields are public and non-final and are assigned only in initialize. Each
         * one is assigned after the providers it is built from; a factory handed a field that was
         * still unassigned would receive null.
         */
        public Provider<String> keyProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<Optional<List<Question>>> questionsProvider;
        public Provider<List<Long>> idsProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> routerProvider;
        public Provider<QuestionAuth> authProvider;
        public Provider<SolutionDataSource> contextProvider;
        public Provider<QuickAskQuestion> quickAskQuestionProvider;
        public Provider<QuickAskReportConverter> exerciseRouteProvider;
        public Provider<DataService> userProvider;
        public Provider<ClickTrackingWrapper> sessionProvider;
        public Provider<ScratchBarHelper> timerProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public Provider<ActivityHelper3> shareProvider;
        public Provider<ExerciseBarController> loggerProvider;
        public Provider<FavoriteStateController> memberProvider;
        public Provider<PracticeEvents> routeProvider;
        public Provider<FavoriteUI> favoriteProvider;
        public Provider<DirectoryUI> directoryProvider;
        public Provider<SolutionMenuController> recordProvider;
        public Provider<SolutionViewCreator> pagerProvider;
        public Provider<QuestionViewProvider.Creator> solutionFactoryProvider;
        public Provider<androidx.arch.core.util.Function<ViewGroup, View>> viewFactoryProvider;
        public Provider<SolutionParams> paramsProvider;
        public Provider<DataMap<Long, QuestionCard>> cardCacheProvider;
        public Provider<Provider4<Integer>> integerSourceProvider;
        public Provider<AiTeacherEntryUI.AiSolutionEntryInfo> aiTeacherFactoryProvider;
        public Provider<AiTeacherEntryUI> aiTeacherEntryProvider;
        public Provider<QuickAskUI> quickAskProvider;
        public Provider<SolutionDataStore> noteSourceProvider;
        public Provider<DataMap<Long, Note>> noteCacheProvider;
        public Provider<ResultLauncher> primeSourceProvider;
        public Provider<BooleanFlag> answerSourceProvider;
        public Provider<UbbMarkProcessorFactory> analysisSourceProvider;
        public Provider<ExerciseMaterialViewFactory> solutionProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<PopSolutionsGroupUI> popSolutionsGroupUiProvider;
        public Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> solutionPageFactoryProvider;
        public Provider<SolutionViewCreator> navigatorProvider;
        public Provider<LearnTimeCollecter> learnTimeProvider;
        public Provider<SolutionsAdapter> adapterProvider;
        public Provider<MemberShipState> memberShipProvider;
        public Provider<SolutionPagerController> exerciseCardProvider;
        public Provider<ExerciseUIGroup> feedbackProvider;
        public Provider<DataMap<Long, QuestionMeta>> metaCacheProvider;
        public Provider<SolutionItem.ViewCreator> solutionMetaProvider;
        public Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapCacheProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<DataMap<Long, List<IdName>>> idNameCacheProvider;
        public Provider<UserRepository> themeProvider;
        public Provider<ChapterQuestionSuite2> exerciseSheetProvider;

        public final void initialize(final ActivityContext activityContext,
                                     final String key,
                                     final Exercise exercise,
                                     final QuickAskQuestion quickAskQuestion,
                                     final QuestionAuth auth,
                                     final SolutionParams params,
                                     final IndexManager indexManager,
                                     final DataService dataService,
                                     final androidx.arch.core.util.Function<ViewGroup, View> viewFactory,
                                     final AiTeacherEntryUI.AiSolutionEntryInfo aiSolutionEntryInfo) {
            // InstanceFactory.create throws NullPointerException on null and returns the same
            // instance on every get(). The per-call inputs are wrapped this way so factories can
            // take them as providers.
            this.keyProvider = InstanceFactory.create(key);
            this.exerciseProvider = InstanceFactory.create(exercise);
            // This is the shared absent Optional, so QuestionIdsFactory receives no question list
            // alongside the exercise.
            this.questionsProvider = absentProvider();
            // Derived providers are mostly wrapped with DoubleCheck.provider. Their factories are
            // handed provider objects, not values, so the fields passed in must already be
            // assigned.
            this.idsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, questionsProvider));
            // Built from activityContext itself rather than from a provider. routerProvider and
            // many later providers take this provider as their activity input.
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext));
            // Takes both the raw activityContext and fragmentActivityProvider, so
            // fragmentActivityProvider must be assigned first.
            this.routerProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContext, fragmentActivityProvider));
            // authProvider is passed to ExerciseDataFactory4 cast to Factory. The cast holds
            // because InstanceFactory implements Factory.
            this.authProvider = InstanceFactory.create(auth);
            // Later lines pass contextProvider through raw Provider casts, so its element type is not
            // checked against those parameters at compile time. These lines are
            // exerciseRouteProvider, routeProvider, cardCacheProvider, adapterProvider and
            // exerciseCardProvider.
            this.contextProvider = DoubleCheck.provider(ExerciseDataFactory4.create(keyProvider, idsProvider, exerciseProvider, routerProvider, (Factory) authProvider));
            // Assigned before exerciseRouteProvider, whose lambda reads this field.
            this.quickAskQuestionProvider = InstanceFactory.create(quickAskQuestion);
            // The lambda reads quickAskQuestionProvider and contextProvider through this when
            // get() is called, not when it is built. It therefore uses whatever those fields hold
            // at that moment; both are set by the preceding lines.
            this.exerciseRouteProvider = DoubleCheck.provider(() -> new QuickAskReportConverter(quickAskQuestionProvider.get(), contextProvider.get()));
            // Same dataService instance as userProvider2. Factories take it as a provider, while
            // the build methods use the field.
            this.userProvider = InstanceFactory.create(dataService);
            // Takes no inputs from this component. timerProvider, on the next line, depends on it.
            this.sessionProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // Needs the exercise, user and session providers, so it follows all three.
            // createSessionState reads it, and the pad page creator receives it through
            // getTimerProvider.
            this.timerProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider, userProvider, sessionProvider));
            // Not wrapped with DoubleCheck.provider, unlike its neighbours. createSessionState and
            // createExerciseController do not use it; they call
            // BaseActivityFactory.provideBaseActivity on contextHolder directly.
            this.baseActivityProvider = BaseActivityFactory.create(activityContext);
            // Built from activityContext and baseActivityProvider. The pad page creator reaches it
            // through getShareProvider.
            this.shareProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityContext, baseActivityProvider));
            // The ExerciseBarController goes both into the holder from createSessionState and into
            // adapterProvider.
            this.loggerProvider = DoubleCheck.provider(ExerciseBarControllerFactory.create(keyProvider, baseActivityProvider, shareProvider));
            // The FavoriteStateController feeds favoriteProvider here and, through
            // getMemberProvider, the pad page creator.
            this.memberProvider = DoubleCheck.provider(FavoriteStateControllerFactory.create(keyProvider, idsProvider, routerProvider));
            // PracticeEvents built from the exercise and contextProvider. It feeds the favorite,
            // menu, pop-up group and adapter providers here, and the note items and pad creator in
            // the pages.
            this.routeProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, (Provider) contextProvider));
            this.favoriteProvider = DoubleCheck.provider(FavoriteUIProvider.create(userProvider, memberProvider, baseActivityProvider, routeProvider));
            // Read only by createSessionState.
            this.directoryProvider = DoubleCheck.provider(DirectoryUIFactory.create(keyProvider, exerciseProvider, baseActivityProvider));
            // The SolutionMenuController is read only by createSessionState. getRecordProvider
            // does not return this field.
            this.recordProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(baseActivityProvider, userProvider, routeProvider));

            // Not wrapped: each get() returns a new AltSolutionPageFactory bound to this
            // component. It reads ExerciseComponentImpl.this only at get() time, so it depends on
            // nothing assigned later.
            this.solutionFactoryProvider = new Provider<QuestionViewProvider.Creator>() {
                @Override
                public QuestionViewProvider.Creator get() {
                    return new AltSolutionPageFactory(ExerciseComponentImpl.getComponentSelf(ExerciseComponentImpl.this));
                }
            };
            // Combines the Alt page factory provider with the QuickAskReportConverter. The raw
            // cast on exerciseRouteProvider drops its type argument for this call.
            this.pagerProvider = DoubleCheck.provider(SolutionStateFactory.create(solutionFactoryProvider, (Provider) exerciseRouteProvider));

            // createNullable because the outer factory never checks viewFactory. get() may
            // therefore return null, and SolutionsAdapterFactory receives that value as is.
            this.viewFactoryProvider = InstanceFactory.createNullable(viewFactory);
            // The pages reach params through getParamsProvider for the hint item and the section
            // list.
            this.paramsProvider = InstanceFactory.create(params);
            // Builds the question card map keyed by Long from the key, params, ids, data source,
            // converter and router. The quick-ask UI, each page's one-to-one card item and the pad
            // page creator read it.
            this.cardCacheProvider = DoubleCheck.provider(SolutionQuestionCardsFactory.create(keyProvider, (Factory) paramsProvider, exerciseProvider, idsProvider, (Provider) contextProvider, (Provider) exerciseRouteProvider, routerProvider));
            // Takes no inputs. The AI teacher entry, quick-ask UI and pad page creator share it.
            this.integerSourceProvider = DoubleCheck.provider(IntegerProvider.create());
            // Despite its name, this holds the AiSolutionEntryInfo passed in, not a factory. The
            // (Factory) cast below works because InstanceFactory implements Factory.
            this.aiTeacherFactoryProvider = InstanceFactory.create(aiSolutionEntryInfo);
            // Must be assigned before quickAskProvider, which takes it as its last input.
            this.aiTeacherEntryProvider = DoubleCheck.provider(AiTeacherEntryUIFactory.create(keyProvider, exerciseProvider, baseActivityProvider, integerSourceProvider, (Factory) aiTeacherFactoryProvider));
            // Also takes cardCacheProvider and integerSourceProvider, so both must be set first.
            // createExerciseController and adapterProvider both read it.
            this.quickAskProvider = DoubleCheck.provider(QuickAskUIFactory.create(keyProvider, exerciseProvider, cardCacheProvider, userProvider, integerSourceProvider, baseActivityProvider, aiTeacherEntryProvider));

            // This SolutionDataStore feeds three maps: notes, episodes and id-name lists. It must
            // therefore be assigned before all three.
            this.noteSourceProvider = DoubleCheck.provider(DependencyProvider.create(keyProvider, idsProvider, routerProvider));
            this.noteCacheProvider = DoubleCheck.provider(NoteMapFactory.create(noteSourceProvider));
            // ResultLauncher built from activityContext. The note editor here, and the
            // related-exercise and note items in the pages, take it.
            this.primeSourceProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            // The BooleanFlag is shared by the note editor and the pop-up solutions group.
            this.answerSourceProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // Needs the note map, so noteCacheProvider must be set first. Many page section items
            // share this provider through getAnalysisSourceProvider.
            this.analysisSourceProvider = DoubleCheck.provider(NoteEditorProvider.create(keyProvider, fragmentActivityProvider, userProvider, noteCacheProvider, primeSourceProvider, answerSourceProvider));
            // The ExerciseMaterialViewFactory feeds both popSolutionsGroupUiProvider and
            // adapterProvider, so it precedes them.
            this.solutionProvider = DoubleCheck.provider(ExerciseSolutionFactory8.create(exerciseProvider, (Provider) exerciseRouteProvider, analysisSourceProvider, baseActivityProvider));
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // Combines the material view factory, dialog manager, flag and practice events.
            // adapterProvider takes the result.
            this.popSolutionsGroupUiProvider = DoubleCheck.provider(PopSolutionsGroupUiFactory.create(userProvider, solutionProvider, baseActivityProvider, dialogManagerProvider, answerSourceProvider, routeProvider));

            // Same pattern as solutionFactoryProvider: each get() builds a new SolutionPageFactory
            // over this component. navigatorProvider, on the next line, wraps it.
            this.solutionPageFactoryProvider = new Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract>() {
                @Override
                public PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract get() {
                    return new SolutionPageFactory(ExerciseComponentImpl.getComponentSelf(ExerciseComponentImpl.this));
                }
            };
            // navigatorProvider has the same declared type as pagerProvider but is built from the
            // pad page factory. adapterProvider receives both.
            this.navigatorProvider = DoubleCheck.provider(ExerciseStateFactory3.create((Provider) exerciseRouteProvider, solutionPageFactoryProvider));
            // The LearnTimeCollecter is used twice: inside adapterProvider and as the last
            // argument of SolutionExerciseView.
            this.learnTimeProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(keyProvider, baseActivityProvider));
            // Gathers many screen providers, so it must follow every one it lists.
            // viewFactoryProvider may yield null here.
            this.adapterProvider = DoubleCheck.provider(SolutionsAdapterFactory.create(userProvider, (Provider) contextProvider, pagerProvider, viewFactoryProvider, loggerProvider, favoriteProvider, quickAskProvider, solutionProvider, popSolutionsGroupUiProvider, navigatorProvider, learnTimeProvider, routeProvider));
            // The MemberShipState is read by exerciseCardProvider and by the tag and label items
            // in the pages.
            this.memberShipProvider = DoubleCheck.provider(MemberShipStateFactory.create(fragmentActivityProvider));
            // The SolutionPagerController goes to createExerciseController and to the tag section
            // item of each page.
            this.exerciseCardProvider = DoubleCheck.provider(ExerciseViewProvider.create(keyProvider, exerciseProvider, (Provider) contextProvider, memberShipProvider, baseActivityProvider));
            this.feedbackProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            // The question meta map is read in this document only by the pages' SolutionItem
            // providers, through getMetaCacheProvider.
            this.metaCacheProvider = DoubleCheck.provider(QuestionMetaMapFactory.create(keyProvider, idsProvider, exerciseProvider, routerProvider));
            // The pages' SolutionItem providers take it alongside the meta map.
            this.solutionMetaProvider = DoubleCheck.provider(SolutionItemViewCreatorFactory.create((Provider) exerciseRouteProvider));
            // The episode map is read by the episode, hint, tag and comment items of each page.
            this.episodeMapCacheProvider = DoubleCheck.provider(EpisodeMapFactory.create(noteSourceProvider));
            // The Sheet is derived from the exercise. exerciseSheetProvider builds on it, and the
            // related-exercise item reads it directly.
            this.sheetProvider = DoubleCheck.provider(SheetFactory.create(exerciseProvider));
            // Read only by the keypoint item in each page.
            this.idNameCacheProvider = DoubleCheck.provider(IdNameMapProvider.create(noteSourceProvider));
            // Comes from a shared getInstance factory. Both the pad page creator and the Alt page
            // builder take it.
            this.themeProvider = DoubleCheck.provider(UserRepositoryFactory.getInstance());
            // Must follow sheetProvider. The pad page creator receives it through
            // getExerciseSheetProvider.
            this.exerciseSheetProvider = DoubleCheck.provider(ChapterQuestionSuiteFactory.create(sheetProvider));
        }

        /**
         * These static getters return the fields as raw Provider, so page components can pass them
         * to factories without matching generic types. They read the field when called, which the
         * page components do only after initialize. This one returns keyProvider, the session key,
         * not recordProvider, so every page input taken through it is the key.
         */
        public static Provider getRecordProvider(ExerciseComponentImpl component) {
            return component.keyProvider;
        }

        /**
         * The shared input of many section items; the pages read it through this getter.
         */
        public static Provider getAnalysisSourceProvider(ExerciseComponentImpl component) {
            return component.analysisSourceProvider;
        }

        public static Provider getEpisodeMapCacheProvider(ExerciseComponentImpl component) {
            return component.episodeMapCacheProvider;
        }

        public static Provider getRouterProvider(ExerciseComponentImpl component) {
            return component.routerProvider;
        }

        public static Provider getThemeProvider(ExerciseComponentImpl component) {
            return component.themeProvider;
        }

        /**
         * Hands pages the provider holding the AiSolutionEntryInfo, which the pad page creator
         * takes.
         */
        public static Provider getAiTeacherFactoryProvider(ExerciseComponentImpl component) {
            return component.aiTeacherFactoryProvider;
        }

        public static Provider getExerciseSheetProvider(ExerciseComponentImpl component) {
            return component.exerciseSheetProvider;
        }

        public static Provider getMemberProvider(ExerciseComponentImpl component) {
            return component.memberProvider;
        }

        /**
         * Returns userProvider, the provider-wrapped dataService, not the userProvider2 field.
         */
        public static Provider getUserProvider(ExerciseComponentImpl component) {
            return component.userProvider;
        }

        public static Provider getExerciseProvider(ExerciseComponentImpl component) {
            return component.exerciseProvider;
        }

        public static Provider getFragmentActivityProvider(ExerciseComponentImpl component) {
            return component.fragmentActivityProvider;
        }

        public static Provider getIdNameCacheProvider(ExerciseComponentImpl component) {
            return component.idNameCacheProvider;
        }

        public static Provider getMemberShipProvider(ExerciseComponentImpl component) {
            return component.memberShipProvider;
        }

        public static Provider getNoteCacheProvider(ExerciseComponentImpl component) {
            return component.noteCacheProvider;
        }

        /**
         * Returns the instance passed in, because componentSelf is set to this.
         */
        public static ExerciseComponentImpl getComponentSelf(ExerciseComponentImpl component) {
            return component.componentSelf;
        }

        public static Provider getParamsProvider(ExerciseComponentImpl component) {
            return component.paramsProvider;
        }

        public static Provider getRouteProvider(ExerciseComponentImpl component) {
            return component.routeProvider;
        }

        public static Provider getBaseActivityProvider(ExerciseComponentImpl component) {
            return component.baseActivityProvider;
        }

        public static Provider getShareProvider(ExerciseComponentImpl component) {
            return component.shareProvider;
        }

        public static Provider getDialogManagerProvider(ExerciseComponentImpl component) {
            return component.dialogManagerProvider;
        }

        public static Provider getCardCacheProvider(ExerciseComponentImpl component) {
            return component.cardCacheProvider;
        }

        public static Provider getIntegerSourceProvider(ExerciseComponentImpl component) {
            return component.integerSourceProvider;
        }

        /**
         * The pages use the QuickAskReportConverter returned here for userAnswer, the detail view,
         * related exercises and the pad page creator.
         */
        public static Provider getExerciseRouteProvider(ExerciseComponentImpl component) {
            return component.exerciseRouteProvider;
        }

        public static Provider getPrimeSourceProvider(ExerciseComponentImpl component) {
            return component.primeSourceProvider;
        }

        public static Provider getTimerProvider(ExerciseComponentImpl component) {
            return component.timerProvider;
        }

        public static Provider getSheetProvider(ExerciseComponentImpl component) {
            return component.sheetProvider;
        }

        public static Provider getExerciseCardProvider(ExerciseComponentImpl component) {
            return component.exerciseCardProvider;
        }

        public static Provider getSolutionMetaProvider(ExerciseComponentImpl component) {
            return component.solutionMetaProvider;
        }

        public static Provider getMetaCacheProvider(ExerciseComponentImpl component) {
            return component.metaCacheProvider;
        }

        /**
         * Builds a new ExerciseDataHolder on every call. The provider values are read with get() at
         * call time. sessionId, exercise and userProvider2 are the values given to the
         * constructor.
         */
        public final ExerciseDataHolder createSessionState() {
            return new ExerciseDataHolder(sessionId, exercise, idsProvider.get(),
                    timerProvider.get(),
                    loggerProvider.get(),
                    favoriteProvider.get(),
                    directoryProvider.get(), userProvider2,
                    recordProvider.get(),
                    BaseActivityFactory.provideBaseActivity(contextHolder));
        }

        /**
         * Assembles the screen's SolutionExerciseView. createSessionState runs on each call, so
         * every view receives a new ExerciseDataHolder. The other arguments come from providers or
         * from the indexManager field given to the constructor.
         */
        public final SolutionExerciseView createExerciseController() {
            return new SolutionExerciseView(exercise,
                    contextProvider.get(),
                    exerciseRouteProvider.get(),
                    indexManager,
                    createSessionState(),
                    adapterProvider.get(),
                    exerciseCardProvider.get(),
                    quickAskProvider.get(),
                    feedbackProvider.get(),
                    BaseActivityFactory.provideBaseActivity(contextHolder),
                    learnTimeProvider.get());
        }

        @Override
        public ExerciseRenderer create() {
            return createExerciseController();
        }

        @Override
        public ExerciseAccessChecker accessChecker() {
            return new ExerciseAccessChecker.AllowAllChecker();
        }
    }

    /**
     * Holds the graph for one solution page in the pad layout, built per call to
     * SolutionPageFactory.create. It mixes per-page inputs (report index, solution, lifecycle,
     * solution id, view) with the parent component's shared providers. createPageCreator hands out
     * the result.
     */
    public static final class SolutionPageComponent implements PadSolutionPageComponentBuilder {
        /**
         * The parent component supplies every screen-wide input through its getters.
         */
        public final ExerciseComponentImpl component;

        public final SolutionPageComponent self = this;
        /**
         * The per-page provider fields follow the parent's rule: they are set only in initialize,
         * each after its inputs.
         */
        public Provider<UserAnswer> userAnswer;
        public Provider<Solution> solution;
        public Provider<Long> solutionId;
        public Provider<QuestionAnalysis> analysis;
        public Provider<PrimeManualUserAnswer> primeAnswer;
        public Provider<WritingAnalysis> writingAnalysis;
        public Provider<View> view;
        public Provider<FillingBlanksHelper> presenterProvider;
        public Provider<NumberRelationshipSolutionItem2> viewModelProvider;
        public Provider<QuestionRenderer2> detailProvider;
        public Provider<LifecycleOwner> lifecycleProvider;
        public Provider<SolutionItem> solutionItemProvider;
        public Provider<TranslationSectionItem> translationItemProvider;
        public Provider<EpisodePlayViewModel> episodeItemProvider;
        public Provider<SolutionViewState> detailItemProvider;
        public Provider<MnmsEpisodeSection> episodeListItemProvider;
        public Provider<HintSectionItem> resultItemProvider;
        public Provider<TagSectionItem> materialItemProvider;
        public Provider<CommentSectionItem> exerciseItemProvider;
        public Provider<SolutionSectionItem> contentItemProvider;
        public Provider<ReferenceAnswerSection> primeManualResultProvider;
        public Provider<List<SectionItem>> primeManualSectionsProvider;
        public Provider<One2OneCardItem> one2OneCardProvider;
        public Provider<List<SectionItem>> extraSectionsProvider;
        public Provider<RelatedExerciseItem> relatedExerciseItem;
        public Provider<KeypointSection> keypointItemProvider;
        public Provider<LabelSectionItem> tipItemProvider;
        public Provider<SolutionFlagsItem> flagsItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItem;
        public Provider<FooterSectionItem> noteItemProvider;
        public Provider<List<SectionItem>> sectionsProvider;
        public Provider<ItemVisibilityList> pageContentProvider;
        public Provider<PadSingleSolutionPageCreator> padPageCreator;

        public SolutionPageComponent(ExerciseComponentImpl component,
                                     ReportIndex reportIndex,
                                     Solution solution,
                                     LifecycleOwner lifecycle,
                                     Long solutionId,
                                     View v) {
            // component must be assigned before initialize, which reads it through the static
            // getters.
            this.component = component;
            initialize(reportIndex, solution, lifecycle, solutionId, v);
        }

        public final void initialize(final ReportIndex reportIndex,
                                     final Solution solution,
                                     final LifecycleOwner lifecycle,
                                     final Long solutionId,
                                     final View v) {
            // Wrapped first because userAnswer and many section items take this.solution.
            // InstanceFactory.create would throw on null, and the page factory has already checked
            // for that.
            this.solution = InstanceFactory.create(solution);
            // The user's answer comes from the screen's shared QuickAskReportConverter and this
            // page's solution.
            this.userAnswer = UserAnswerFactory.create(ExerciseComponentImpl.getExerciseRouteProvider(component), this.solution);
            // Must be set before analysis, primeAnswer and writingAnalysis, which read it.
            this.solutionId = InstanceFactory.create(solutionId);
            // reportIndex is passed as the object itself, not wrapped in a provider. The three
            // answer and analysis providers built from it are not wrapped with
            // DoubleCheck.provider.
            this.analysis = QuestionAnalysisFactory2.create(reportIndex, this.solutionId);

            this.primeAnswer = PrimeManualUserAnswerFactory.create(reportIndex, this.solutionId);
            this.writingAnalysis = WritingAnalysisFactory.create(reportIndex, this.solutionId);
            // createNullable because SolutionPageFactory.create does not check the view. A null
            // view reaches detailProvider unchanged.
            this.view = InstanceFactory.createNullable(v);
            this.presenterProvider = SolutionPresenterFactory5.create(this.solution, ExerciseComponentImpl.getBaseActivityProvider(component));
            // The cast requires SolutionPresenterFactory5.create to return exactly that type;
            // otherwise a ClassCastException is thrown while the page is built.
            this.viewModelProvider = SolutionViewModelFactory.create(this.solution, this.userAnswer, (SolutionPresenterFactory5) presenterProvider, ExerciseComponentImpl.getBaseActivityProvider(component));
            // detailProvider is not part of sectionsProvider; it goes straight to
            // pageContentProvider with solutionItemProvider.
            this.detailProvider = ExerciseDetailFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution, this.userAnswer,
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    this.analysis, this.primeAnswer, this.writingAnalysis,
                    this.view, ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    viewModelProvider);
            // Set after detailProvider, which does not take it, and before solutionItemProvider
            // and the section items that do.
            this.lifecycleProvider = InstanceFactory.create(lifecycle);
            // Combines the session key, solution, userAnswer and the parent's meta map and
            // solution view creator with this page's lifecycle.
            this.solutionItemProvider = SolutionItem_Factory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution, this.userAnswer,
                    ExerciseComponentImpl.getMetaCacheProvider(component),
                    ExerciseComponentImpl.getSolutionMetaProvider(component), lifecycleProvider);

            // Takes only the solution and the shared analysis source, so it does not depend on
            // lifecycle.
            this.translationItemProvider = TranslationSectionItemFactory.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));

            // Keyed by this page's solutionId and reads the shared episode map.
            this.episodeItemProvider = EpisodePlayViewModelFactory.create(this.solutionId,
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getFragmentActivityProvider(component));

            this.detailItemProvider = SolutionPresenterFactory3.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.episodeListItemProvider = PresenterFactory2.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId,
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getBaseActivityProvider(component));
            // Among the section items, only this hint item takes the screen's params.
            this.resultItemProvider = HintSectionItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution, ExerciseComponentImpl.getParamsProvider(component),
                    ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    ExerciseComponentImpl.getFragmentActivityProvider(component), lifecycleProvider, ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component));
            // Among the section items, only this tag item takes exerciseCardProvider.
            this.materialItemProvider = TagSectionItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId, this.solution,
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getMemberShipProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    ExerciseComponentImpl.getExerciseCardProvider(component));
            this.exerciseItemProvider = CommentSectionItemFactory.create(ExerciseComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, this.solutionId, this.solution,
                    ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component));
            this.contentItemProvider = SolutionProviderFactory.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            // Built from primeAnswer and analysis, which must therefore already be set.
            this.primeManualResultProvider = PrimeManualResultProviderFactory.create(this.primeAnswer, this.analysis, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            // primeManualResultProvider reaches the section list only through this provider and is
            // not passed to SectionItemsFactory itself. The cast requires
            // PrimeManualResultProviderFactory.create to return that type.
            this.primeManualSectionsProvider = PrimeManualItemsFactory.create(this.primeAnswer, (PrimeManualResultProviderFactory) this.primeManualResultProvider, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            // Looks up the shared card map by this page's solutionId.
            this.one2OneCardProvider = One2OneCardItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), this.solutionId, ExerciseComponentImpl.getCardCacheProvider(component), lifecycleProvider);
            // Built from the analysis alone, and yields a list of section items rather than a
            // single item.
            this.extraSectionsProvider = AnalysisItemsFactory.create(this.analysis);
            // Among the section items, only this one takes the Sheet and the router.
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), ExerciseComponentImpl.getSheetProvider(component),
                    this.solutionId,
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    ExerciseComponentImpl.getPrimeSourceProvider(component),
                    ExerciseComponentImpl.getRouterProvider(component), lifecycleProvider, ExerciseComponentImpl.getUserProvider(component));

            // Among the section items, only this keypoint item takes the id-name map and the
            // dialog manager.
            this.keypointItemProvider = ModelFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getIdNameCacheProvider(component),
                    lifecycleProvider,
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    ExerciseComponentImpl.getDialogManagerProvider(component));
            this.tipItemProvider = LabelSectionItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), this.solution, ExerciseComponentImpl.getFragmentActivityProvider(component));
            // Takes only the solution.
            this.flagsItemProvider = SolutionFlagsItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution, lifecycleProvider, ExerciseComponentImpl.getMemberShipProvider(component), ExerciseComponentImpl.getAnalysisSourceProvider(component));
            // Among the section items, only this note item takes routeProvider.
            this.noteItemProvider = NoteViewModelFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId, ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getPrimeSourceProvider(component),
                    ExerciseComponentImpl.getRouteProvider(component));
            // Receives every section item and section list provider built above, plus the analysis
            // source, solution and params. detailProvider and solutionItemProvider are left out
            // and go straight to pageContentProvider.
            this.sectionsProvider = SectionItemsFactory.create(ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getParamsProvider(component),
                    this.translationItemProvider, this.episodeItemProvider,
                    this.detailItemProvider, this.episodeListItemProvider,
                    this.resultItemProvider, this.materialItemProvider,
                    this.exerciseItemProvider, this.contentItemProvider,
                    this.primeManualSectionsProvider, this.one2OneCardProvider,
                    this.extraSectionsProvider, this.relatedExerciseItem,
                    this.keypointItemProvider, this.tipItemProvider,
                    this.flagsItemProvider, this.dtysLabelItem,
                    this.noteItemProvider);

            // Only pageContentProvider and padPageCreator go through l34.b. The other page-level
            // providers are passed on exactly as their factories return them. The cast requires
            // sectionsProvider to be the instance SectionItemsFactory.create produced
            // above.
            this.pageContentProvider = DoubleCheck.provider(ModuleProviderFactory2.create(this.detailProvider, this.solutionItemProvider, (SectionItemsFactory) sectionsProvider));
            // Comes last because it takes pageContentProvider along with many of the parent's
            // providers.
            this.padPageCreator = DoubleCheck.provider(PadSingleSolutionPageCreatorProvider.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getExerciseSheetProvider(component),
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getMemberProvider(component),
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    ExerciseComponentImpl.getTimerProvider(component),
                    this.pageContentProvider,
                    ExerciseComponentImpl.getThemeProvider(component),
                    ExerciseComponentImpl.getBaseActivityProvider(component),
                    ExerciseComponentImpl.getCardCacheProvider(component),
                    ExerciseComponentImpl.getDialogManagerProvider(component),
                    ExerciseComponentImpl.getIntegerSourceProvider(component),
                    ExerciseComponentImpl.getAiTeacherFactoryProvider(component),
                    ExerciseComponentImpl.getRouteProvider(component),
                    ExerciseComponentImpl.getShareProvider(component)));
        }

        @Override
        public PadSingleSolutionPageCreator createPageCreator() {
            // Reads padPageCreator, the last provider initialize assigns.
            return padPageCreator.get();
        }
    }

    /**
     * Builds one SolutionPageComponent per create call. In the parent, navigatorProvider wraps the
     * provider that makes these factories.
     */
    public static final class SolutionPageFactory implements PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract {
        public final ExerciseComponentImpl component;

        public SolutionPageFactory(ExerciseComponentImpl component) {
            this.component = component;
        }

        @Override
        public PadSolutionPageComponentBuilder create(ReportIndex reportIndex,
                                                                  Solution solution,
                                                                  LifecycleOwner lifecycle,
                                                                  long solutionId,
                                                                  View view) {
            // Every page input except the view is checked for null. The view may be null and is
            // stored with createNullable.
            Preconditions.checkNotNull(reportIndex);
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(lifecycle);
            Preconditions.checkNotNull(solutionId);
            // solutionId is boxed with Long.valueOf because the component's provider holds a Long.
            return new SolutionPageComponent(component, reportIndex, solution, lifecycle, Long.valueOf(solutionId), view);
        }
    }

    /**
     * Has the same per-solution wiring as SolutionPageComponent. It differs in constructor
     * argument order (view before solutionId) and ends in a SolutionPageBuilder instead of a pad
     * page creator.
     */
    public static final class AltSolutionPageComponent implements QuestionViewProvider {
        public final ExerciseComponentImpl component;

        public final AltSolutionPageComponent self = this;
        public Provider<UserAnswer> userAnswer;
        public Provider<Solution> solution;
        public Provider<Long> solutionId;
        public Provider<QuestionAnalysis> analysis;
        public Provider<PrimeManualUserAnswer> primeAnswer;
        public Provider<WritingAnalysis> writingAnalysis;
        public Provider<View> view;
        public Provider<FillingBlanksHelper> presenterProvider;
        public Provider<NumberRelationshipSolutionItem2> viewModelProvider;
        public Provider<QuestionRenderer2> detailProvider;
        public Provider<LifecycleOwner> lifecycleProvider;
        public Provider<SolutionItem> solutionItemProvider;
        public Provider<TranslationSectionItem> translationItemProvider;
        public Provider<EpisodePlayViewModel> episodeItemProvider;
        public Provider<SolutionViewState> detailItemProvider;
        public Provider<MnmsEpisodeSection> episodeListItemProvider;
        public Provider<HintSectionItem> resultItemProvider;
        public Provider<TagSectionItem> materialItemProvider;
        public Provider<CommentSectionItem> exerciseItemProvider;
        public Provider<SolutionSectionItem> contentItemProvider;
        public Provider<ReferenceAnswerSection> primeManualResultProvider;
        public Provider<List<SectionItem>> primeManualSectionsProvider;
        public Provider<One2OneCardItem> one2OneCardProvider;
        public Provider<List<SectionItem>> extraSectionsProvider;
        public Provider<RelatedExerciseItem> relatedExerciseItem;
        public Provider<KeypointSection> keypointItemProvider;
        public Provider<LabelSectionItem> tipItemProvider;
        public Provider<SolutionFlagsItem> flagsItemProvider;
        public Provider<DTYSLabelItem> dtysLabelItem;
        public Provider<FooterSectionItem> noteItemProvider;
        public Provider<List<SectionItem>> sectionsProvider;
        public Provider<ItemVisibilityList> pageContentProvider;
        public Provider<SolutionPageBuilder> pageBuilderProvider;

        public AltSolutionPageComponent(ExerciseComponentImpl component,
                                        ReportIndex reportIndex,
                                        Solution solution,
                                        LifecycleOwner lifecycle,
                                        View v,
                                        Long solutionId) {
            // component must be set before initialize, which reads the parent's providers through
            // the static getters.
            this.component = component;
            initialize(reportIndex, solution, lifecycle, v, solutionId);
        }

        public final void initialize(final ReportIndex reportIndex,
                                     final Solution solution,
                                     final LifecycleOwner lifecycle,
                                     final View v,
                                     final Long solutionId) {
            // Up to pageContentProvider this method repeats SolutionPageComponent.initialize step
            // for step. A change to the section wiring has to be made in both places.
            this.solution = InstanceFactory.create(solution);
            this.userAnswer = UserAnswerFactory.create(ExerciseComponentImpl.getExerciseRouteProvider(component), this.solution);
            this.solutionId = InstanceFactory.create(solutionId);
            this.analysis = QuestionAnalysisFactory2.create(reportIndex, this.solutionId);

            this.primeAnswer = PrimeManualUserAnswerFactory.create(reportIndex, this.solutionId);
            this.writingAnalysis = WritingAnalysisFactory.create(reportIndex, this.solutionId);
            this.view = InstanceFactory.createNullable(v);
            this.presenterProvider = SolutionPresenterFactory5.create(this.solution, ExerciseComponentImpl.getBaseActivityProvider(component));
            this.viewModelProvider = SolutionViewModelFactory.create(this.solution, this.userAnswer, (SolutionPresenterFactory5) presenterProvider, ExerciseComponentImpl.getBaseActivityProvider(component));
            this.detailProvider = ExerciseDetailFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution, this.userAnswer,
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    this.analysis, this.primeAnswer, this.writingAnalysis,
                    this.view, ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    viewModelProvider);
            this.lifecycleProvider = InstanceFactory.create(lifecycle);
            this.solutionItemProvider = SolutionItem_Factory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution, this.userAnswer,
                    ExerciseComponentImpl.getMetaCacheProvider(component),
                    ExerciseComponentImpl.getSolutionMetaProvider(component), lifecycleProvider);

            this.translationItemProvider = TranslationSectionItemFactory.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));

            this.episodeItemProvider = EpisodePlayViewModelFactory.create(this.solutionId,
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getFragmentActivityProvider(component));

            this.detailItemProvider = SolutionPresenterFactory3.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.episodeListItemProvider = PresenterFactory2.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId,
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getBaseActivityProvider(component));
            this.resultItemProvider = HintSectionItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution, ExerciseComponentImpl.getParamsProvider(component),
                    ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    ExerciseComponentImpl.getFragmentActivityProvider(component), lifecycleProvider, ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component));
            this.materialItemProvider = TagSectionItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId, this.solution,
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getMemberShipProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component),
                    ExerciseComponentImpl.getExerciseCardProvider(component));
            this.exerciseItemProvider = CommentSectionItemFactory.create(ExerciseComponentImpl.getFragmentActivityProvider(component),
                    lifecycleProvider, this.solutionId, this.solution,
                    ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    ExerciseComponentImpl.getEpisodeMapCacheProvider(component));
            this.contentItemProvider = SolutionProviderFactory.create(this.solution, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.primeManualResultProvider = PrimeManualResultProviderFactory.create(this.primeAnswer, this.analysis, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.primeManualSectionsProvider = PrimeManualItemsFactory.create(this.primeAnswer, (PrimeManualResultProviderFactory) this.primeManualResultProvider, ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.one2OneCardProvider = One2OneCardItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), this.solutionId, ExerciseComponentImpl.getCardCacheProvider(component), lifecycleProvider);
            this.extraSectionsProvider = AnalysisItemsFactory.create(this.analysis);
            this.relatedExerciseItem = RelatedExerciseItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), ExerciseComponentImpl.getSheetProvider(component),
                    this.solutionId,
                    ExerciseComponentImpl.getExerciseRouteProvider(component),
                    ExerciseComponentImpl.getPrimeSourceProvider(component),
                    ExerciseComponentImpl.getRouterProvider(component), lifecycleProvider, ExerciseComponentImpl.getUserProvider(component));

            this.keypointItemProvider = ModelFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getIdNameCacheProvider(component),
                    lifecycleProvider,
                    ExerciseComponentImpl.getFragmentActivityProvider(component),
                    ExerciseComponentImpl.getDialogManagerProvider(component));
            this.tipItemProvider = LabelSectionItemFactory.create(ExerciseComponentImpl.getRecordProvider(component), this.solution, ExerciseComponentImpl.getFragmentActivityProvider(component));
            this.flagsItemProvider = SolutionFlagsItemFactory.create(this.solution);
            this.dtysLabelItem = DTYSLabelItemFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    ExerciseComponentImpl.getExerciseProvider(component),
                    this.solution, lifecycleProvider, ExerciseComponentImpl.getMemberShipProvider(component), ExerciseComponentImpl.getAnalysisSourceProvider(component));
            this.noteItemProvider = NoteViewModelFactory.create(ExerciseComponentImpl.getRecordProvider(component),
                    this.solutionId, ExerciseComponentImpl.getUserProvider(component),
                    ExerciseComponentImpl.getNoteCacheProvider(component),
                    lifecycleProvider, ExerciseComponentImpl.getPrimeSourceProvider(component),
                    ExerciseComponentImpl.getRouteProvider(component));
            this.sectionsProvider = SectionItemsFactory.create(ExerciseComponentImpl.getAnalysisSourceProvider(component),
                    this.solution,
                    ExerciseComponentImpl.getParamsProvider(component),
                    this.translationItemProvider, this.episodeItemProvider,
                    this.detailItemProvider, this.episodeListItemProvider,
                    this.resultItemProvider, this.materialItemProvider,
                    this.exerciseItemProvider, this.contentItemProvider,
                    this.primeManualSectionsProvider, this.one2OneCardProvider,
                    this.extraSectionsProvider, this.relatedExerciseItem,
                    this.keypointItemProvider, this.tipItemProvider,
                    this.flagsItemProvider, this.dtysLabelItem,
                    this.noteItemProvider);

            // Only this provider and the next are wrapped with DoubleCheck.provider here; the
            // section providers are used as their factories return them.
            this.pageContentProvider = DoubleCheck.provider(ModuleProviderFactory2.create(this.detailProvider, this.solutionItemProvider, (SectionItemsFactory) sectionsProvider));
            // The SolutionPageBuilder takes only pageContentProvider plus the parent's theme and
            // fragment activity providers.
            this.pageBuilderProvider = DoubleCheck.provider(SolutionPageBuilderFactory.create(this.pageContentProvider, ExerciseComponentImpl.getThemeProvider(component), ExerciseComponentImpl.getFragmentActivityProvider(component)));
        }

        @Override
        public SolutionPageBuilder getQuestionView() {
            return pageBuilderProvider.get();
        }
    }

    /**
     * The argument order differs from SolutionPageFactory.create: solution and
     * lifecycle come before reportIndex.
     */
    public static final class AltSolutionPageFactory implements QuestionViewProvider.Creator {
        public final ExerciseComponentImpl component;

        public AltSolutionPageFactory(ExerciseComponentImpl component) {
            this.component = component;
        }

        @Override
        public QuestionViewProvider create(Solution solution,
                                                   LifecycleOwner lifecycle,
                                                   ReportIndex reportIndex,
                                                   View v,
                                                   long solutionId) {
            // Makes the same non-null checks as SolutionPageFactory.create, in this factory's
            // argument order. v is left unchecked and may be null.
            Preconditions.checkNotNull(solution);
            Preconditions.checkNotNull(lifecycle);
            Preconditions.checkNotNull(reportIndex);
            Preconditions.checkNotNull(solutionId);
            // The constructor takes reportIndex first and v before solutionId, so the arguments
            // are reordered here.
            return new AltSolutionPageComponent(component, reportIndex, solution, lifecycle, v, Long.valueOf(solutionId));
        }
    }
}
