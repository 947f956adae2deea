/*
 * Builds the dependency graph for a subjective exercise page. ExerciseComponentBuilder collects
 * seven required inputs, and build() passes them with a new ReportLauncher to
 * ExerciseComponentImpl, whose initialize() turns each input into a Provider chained to the
 * others. create() yields a ViewListener2 that lets SubjectiveExercisePresenter fill a container
 * and then refreshes JamStatusUI on it, and getPreparer() returns the MkdsChecker. Each question
 * gets a child component from QuestionComponentBuilder, which the pager adapter obtains from
 * questionBuilderProvider. Each QuestionComponentImpl keeps a reference to its parent and reads
 * the parent's transformer, image, note and path-cache providers through static accessors.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.split.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.exercise.utils.ResourceCleaner;
import com.vallenix.android.split.gwy.mkds.exercise.JamStatusUI;
import com.vallenix.android.split.gwy.mkds.exercise.SubjectiveMkdsSubmitter;
import com.vallenix.android.split.gwy.mkds.exercise.dagger.SubjectiveMkdsExerciseModule;
import com.vallenix.android.split.gwy.mkds.question.MkdsChecker;
import com.vallenix.android.split.gwy.mkds.question.MkdsSyncErrorHandler;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 主观（模考大赛）答题器的依赖注入组件.
 */
public final class ExerciseComponents5 {

    /**
     * Every call returns a new builder, and build() fails unless all seven setters were called.
     */
    public static ExerciseComponent.Builder newBuilder() {
        return new ExerciseComponentBuilder();
    }

    /**
     * Holds one Provider per dependency. initialize() assigns all of them, and create() and
     * getPreparer() are the entry points the page calls.
     */
    public static final class ExerciseComponentImpl implements
            ExerciseComponent {

        /**
         * Value from withTitle, passed into many of the objects built below.
         */
        public Provider<String> sessionId;
        /**
         * Value from withAutoStart, read by MkdsChecker and JamStatusUI.
         */
        public Provider<Boolean> isEnabledProvider;
        public Provider<BaseActivity> activityRefProvider;
        public Provider<MkdsChecker> mkdsCheckerProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<List<Material>> materialsProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<TimerParam> timerParamProvider;
        /**
         * ElapsedTimer from withDataSource, read by UserAnswerStateImpl, ExercisePauseController,
         * the action bar and JamStatusUI.
         */
        public Provider<ElapsedTimer> userAnswerParam;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ViewModelStoreOwner> hostActivityProvider;
        public Provider<AnswerSyncer> exerciseRepositoryProvider;
        public Provider<UserAnswerRepository3> userAnswerRepositoryProvider;
        /**
         * First of two DialogManager providers, made by DialogManagerProvider2; the conflict
         * handler and the pause controller take this one.
         */
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<ActivityResultCallback2> resultCallbackProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<List<Long>> longIdsProvider;
        public Provider<RouteOpener> routeOpenerProvider;
        public Provider<RouteOpener> moduleRouteOpenerProvider;
        public Provider<MkdsSyncErrorHandler> mkdsErrorHandlerProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateProvider;
        public Provider<QuestionStateSyncer> syncerProvider;
        /**
         * Second DialogManager provider, made by DialogManagerProvider; the submitter, image
         * processing, image input and JamStatusUI take this one.
         */
        public Provider<DialogManager> dialogManagerSecondProvider;
        public Provider<SubjectiveMkdsSubmitter> mkdsSubmitter;
        public Provider<DownloadController> downloadHelperProvider;
        public Provider<ClickTrackingWrapper> clickTrackingProvider;
        public Provider<ExercisePauseController> pauseControllerProvider;
        public Provider<NoticeUI> noticeUiProvider;
        public Provider<DataService> courseContextProvider;
        public Provider<ScratchController> scratchControllerProvider;
        public Provider<SubjectExerciseActionBarUI> actionBarUiProvider;
        public Provider<Sheet> sheetProvider;
        public Provider<UbbView.ImageProcessor2> ubbViewProvider;
        public Provider<DataMap<Long, Note>> noteMapProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<NoteMarkFactory> noteMarkFactoryProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<MaterialPresenter> materialUiProvider;
        public Provider<QuestionComponent.Builder> questionBuilderProvider;

        public Provider<androidx.arch.core.util.Function<Question, Question>> questionTransformerProvider;
        public Provider<SolutionPagerAdapter3> pagerAdapterProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<ExerciseFeature> exerciseFeatureProvider;
        public Provider<Optional<ExerciseFeature>> optionalFeatureProvider;
        public Provider<Activity> activityProvider;
        public Provider<QuestionOcrLauncher> ocrLauncherProvider;
        public Provider<ViewPagerSync> pagerSyncProvider;
        public Provider<ActivityHelper3> activityHelperProvider;
        public Provider<SubjectiveInputFactory2> inputFactoryProvider;
        public Provider<SubjectiveInputBinder> inputBinderProvider;
        public Provider<ResourceCleaner> resourceCleanerProvider;
        public Provider<StringCache> pathCacheProvider;
        public Provider<ImageProcessor> imageProcessorProvider;
        public Provider<ImageInputDialog.DialogFactory> dialogFactoryProvider;
        public Provider<ExerciseService> solutionListProvider;
        public Provider<ViewPagerAttacher> mkdsExerciseProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<SubjectiveExercisePresenter> subjectExerciseProvider;
        public Provider<JamStatusUI> jamStatusUiProvider;
        public Provider<ViewListener2> exerciseContextProvider;

        /**
         * Built from providers in initialize(); inputFactoryProvider and dialogFactoryProvider are
         * derived from these two objects.
         */
        public SubjectiveInputFactoryDelegate inputDelegateFactory;
        public AnswerInputFactoryDelegate imageInputDelegateFactory;

        /**
         * Handed to every QuestionComponentBuilder so that child components read this instance's
         * providers through the static accessors.
         */
        public final ExerciseComponentImpl self = this;


        /**
         * ratio is the ElapsedTimer from withDataSource, and userAnswerFlag is the value from
         * withAutoStart.
         */
        public ExerciseComponentImpl(ActivityContext fbAndroidModule,
                                     SolutionListResolver module,
                                     ReportLauncher reportLauncher,
                                     Exercise exercise,
                                     String sessionId,
                                     ElapsedTimer ratio,
                                     TimerParam timerParam,
                                     Boolean userAnswerFlag) {

            // Every field is assigned here, before create() or getPreparer() can be reached.
            initialize(fbAndroidModule, module, reportLauncher, exercise, sessionId, ratio, timerParam, userAnswerFlag);
        }

        /**
         * The raw Provider casts in this method are what need the rawtypes and unchecked
         * suppression.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final void initialize(final ActivityContext fbAndroidModule, final SolutionListResolver module, final ReportLauncher reportLauncher, final Exercise exercise, final String sessionId, final ElapsedTimer ratio, final TimerParam timerParam, final Boolean userAnswerFlag){
            // Ordering rule: a lambda reads fields only when its get() runs, so it may name
            // providers assigned further down. A field passed directly as an argument is read at
            // once, and it would be null if it were assigned on a later line.
            this.sessionId = InstanceFactory.of(sessionId);
            this.isEnabledProvider = InstanceFactory.of(userAnswerFlag);
            this.activityRefProvider = BaseActivityFactory.create(fbAndroidModule);
            // Built from the session id, the autostart flag and the BaseActivity; getPreparer()
            // returns it.
            this.mkdsCheckerProvider = DoubleCheck.provider(() -> new MkdsChecker(this.sessionId.get(), this.isEnabledProvider.get(), this.activityRefProvider.get()));
            this.exerciseProvider = InstanceFactory.of(exercise);
            // Materials and solutions both come from the SolutionListResolver given to withConfig.
            // The solutions also feed the questions, the submitter, the action bar, the pager
            // adapter and the input wiring.
            this.materialsProvider = DoubleCheck.provider(MaterialListProvider.create(module));
            this.solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(module));
            this.timerParamProvider = InstanceFactory.of(timerParam);
            this.userAnswerParam = InstanceFactory.of(ratio);
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(fbAndroidModule));
            this.hostActivityProvider = DoubleCheck.provider(ViewModelProviderFactory.create(fbAndroidModule, this.fragmentActivityProvider));
            // The raw cast lets ExerciseFactory's result be stored as the AnswerSyncer provider,
            // which the repository and MkdsSyncErrorHandler both read.
            this.exerciseRepositoryProvider = DoubleCheck.provider((Provider) ExerciseFactory.create(this.sessionId, this.exerciseProvider, this.hostActivityProvider));
            // Not wrapped in DoubleCheck, so each get() constructs a new UserAnswerRepository3
            // over the current result of exerciseRepositoryProvider.
            this.userAnswerRepositoryProvider = () -> new UserAnswerRepository3(this.exerciseRepositoryProvider.get());
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider2.create(fbAndroidModule));
            // Finisher from SubjectiveMkdsExerciseModule, shared by the conflict handler, the
            // error handler and the submitter.
            this.resultCallbackProvider = DoubleCheck.provider(() -> SubjectiveMkdsExerciseModule.provideFinisher(this.activityRefProvider.get()));
            this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(this.activityRefProvider, this.dialogManagerProvider, this.resultCallbackProvider));
            // Questions are derived from the solutions list and then wrapped as an Optional, which
            // QuestionIdListFactory takes together with the exercise to build the id list.
            this.questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(module, this.solutionsProvider));
            this.optionalQuestionsProvider = OptionalProvider.create(this.questionsProvider);
            this.longIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            // Built from the static ReportLauncher.reportAction with the session id, exercise and
            // activity; only moduleRouteOpenerProvider reads it.
            this.routeOpenerProvider = DoubleCheck.provider(() -> ReportLauncher.reportAction(this.sessionId.get(), this.exerciseProvider.get(), this.activityRefProvider.get()));
            // Combines the ReportLauncher instance from build() with routeOpenerProvider, and this
            // combined opener is the one MkdsSyncErrorHandler receives.
            this.moduleRouteOpenerProvider = DoubleCheck.provider(ReportManager_Factory.create(reportLauncher, this.routeOpenerProvider));
            // Gathers the repository, conflict handler, question ids, route opener and finisher;
            // UserAnswerStateImpl and the submitter both receive it.
            this.mkdsErrorHandlerProvider = DoubleCheck.provider(() -> new MkdsSyncErrorHandler(this.sessionId.get(), this.exerciseProvider.get(), this.exerciseRepositoryProvider.get(), this.conflictHandlerProvider.get(), this.longIdsProvider.get(), this.moduleRouteOpenerProvider.get(), this.resultCallbackProvider.get(), this.activityRefProvider.get()));
            // Shared answer state. The submitter, pause controller, pager adapter, input binder,
            // events factory and both input delegate factories receive this provider or its value.
            this.userAnswerStateProvider = DoubleCheck.provider(() -> new UserAnswerStateImpl(this.userAnswerRepositoryProvider.get(), this.userAnswerParam.get(), this.mkdsErrorHandlerProvider.get()));
            this.syncerProvider = DoubleCheck.provider(QuestionStateSyncerFactory2.create());
            this.dialogManagerSecondProvider = DoubleCheck.provider(DialogManagerProvider.create(fbAndroidModule));
            // Combines the answer state, solutions, finisher, conflict and error handlers, syncer
            // and second DialogManager. The pause controller, the action bar and the input
            // delegate factory depend on it.
            this.mkdsSubmitter = DoubleCheck.provider(() -> new SubjectiveMkdsSubmitter(this.sessionId.get(), this.exerciseProvider.get(), this.userAnswerStateProvider.get(), this.solutionsProvider.get(), this.resultCallbackProvider.get(), this.conflictHandlerProvider.get(), this.mkdsErrorHandlerProvider.get(), this.syncerProvider.get(), this.dialogManagerSecondProvider.get(), this.activityRefProvider.get()));
            // PDF exporter for the action bar, built by SubjectiveMkdsExerciseModule from the
            // session id, exercise and activity.
            this.downloadHelperProvider = DoubleCheck.provider(() -> SubjectiveMkdsExerciseModule.providePdfExporter(this.sessionId.get(), this.exerciseProvider.get(), this.activityRefProvider.get()));
            this.clickTrackingProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // Pause handling needs the timer, the timer parameters, the answer state and the
            // submitter together; the action bar receives it.
            this.pauseControllerProvider = DoubleCheck.provider(() -> new ExercisePauseController(this.exerciseProvider.get(), this.longIdsProvider.get(), this.userAnswerStateProvider.get(), this.userAnswerParam.get(), this.timerParamProvider.get(), this.mkdsSubmitter.get(), this.dialogManagerProvider.get(), this.activityRefProvider.get()));
            this.noticeUiProvider = DoubleCheck.provider(NoticeUIFactory.create(this.sessionId, this.activityRefProvider));
            // DataService for the session and exercise, shared by ScratchController and
            // NoteMarkFactory.
            this.courseContextProvider = DoubleCheck.provider(CourseContextFactory.create(this.sessionId, this.exerciseProvider));
            this.scratchControllerProvider = DoubleCheck.provider(() -> new ScratchController(this.exerciseProvider.get(), this.courseContextProvider.get(), this.clickTrackingProvider.get()));
            // Not wrapped in DoubleCheck, so each get() builds a new action bar;
            // SubjectExerciseFactory receives this provider itself.
            this.actionBarUiProvider = () -> new SubjectExerciseActionBarUI(this.sessionId.get(), this.exerciseProvider.get(), this.materialsProvider.get(), this.solutionsProvider.get(), this.timerParamProvider.get(), this.userAnswerParam.get(), this.mkdsSubmitter.get(), this.downloadHelperProvider.get(), this.clickTrackingProvider.get(), this.pauseControllerProvider.get(), this.noticeUiProvider.get(), this.scratchControllerProvider.get(), this.activityRefProvider.get(), this.longIdsProvider.get());
            // The sheet, image processor, notes and NoteMarkFactory feed the material UI. The
            // image processor and NoteMarkFactory also reach each question through the static
            // accessors.
            this.sheetProvider = DoubleCheck.provider(SheetProvider.of(this.exerciseProvider));
            this.ubbViewProvider = DoubleCheck.provider(UbbViewProvider.create(this.sessionId));
            this.noteMapProvider = DoubleCheck.provider(NoteCacheProvider.getInstance());
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(fbAndroidModule));
            this.noteMarkFactoryProvider = DoubleCheck.provider(() -> new NoteMarkFactory(this.sessionId.get(), this.fragmentActivityProvider.get(), this.courseContextProvider.get(), this.noteMapProvider.get(), this.resultLauncherProvider.get()));
            this.materialUiProvider = DoubleCheck.provider(ExerciseDataFactory2.create(this.exerciseProvider, this.sheetProvider, this.materialsProvider, this.ubbViewProvider, this.noteMarkFactoryProvider));

            // Anonymous Provider that returns a new QuestionComponentBuilder bound to self on each
            // get(); the pager adapter takes one builder when it is built.
            this.questionBuilderProvider = new Provider<QuestionComponent.Builder>() {
                @Override
                public QuestionComponent.Builder get() {
                    return new QuestionComponentBuilder(ExerciseComponentImpl.this.self);
                }
            };
            this.pagerAdapterProvider = DoubleCheck.provider(() -> new SolutionPagerAdapter3(this.solutionsProvider.get(), this.questionBuilderProvider.get(), this.userAnswerStateProvider.get()));
            this.subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory.create(this.exerciseProvider, this.longIdsProvider, (Provider) this.userAnswerStateProvider, this.activityRefProvider));

            // provideExerciseFeature takes no arguments, and its Optional-wrapped form is what
            // QuestionOcrLauncher receives.
            this.exerciseFeatureProvider = DoubleCheck.provider(SubjectiveMkdsExerciseModule::provideExerciseFeature);
            this.optionalFeatureProvider = OptionalProvider.create(this.exerciseFeatureProvider);
            this.activityProvider = DoubleCheck.provider(ActivityFactory.create(fbAndroidModule));
            // Not wrapped, so each get() makes a new QuestionOcrLauncher; the input delegate
            // factory holds this provider.
            this.ocrLauncherProvider = () -> new QuestionOcrLauncher(this.sessionId.get(), this.exerciseProvider.get(), this.optionalFeatureProvider.get(), this.resultLauncherProvider.get(), this.activityProvider.get());
            // This provider goes to both the input delegate factory and SubjectExerciseFactory.
            this.pagerSyncProvider = DoubleCheck.provider(ViewPagerSync::new);
            this.activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(fbAndroidModule, this.activityRefProvider));
            // Receives providers rather than values, and every field passed here is assigned
            // above, as the ordering rule requires.
            this.inputDelegateFactory = SubjectiveInputFactoryDelegate.create(this.sessionId, this.exerciseProvider, this.activityRefProvider, this.subjectExerciseEventsProvider, this.solutionsProvider, (Provider) this.userAnswerStateProvider, this.ocrLauncherProvider, this.clickTrackingProvider, this.pagerSyncProvider, this.activityHelperProvider, (Provider) this.mkdsSubmitter);
            this.inputFactoryProvider = SubjectiveInputUIFactory.createFactory(this.inputDelegateFactory);
            this.inputBinderProvider = DoubleCheck.provider(() -> new SubjectiveInputBinder(this.exerciseProvider.get(), this.solutionsProvider.get(), this.userAnswerStateProvider.get(), this.activityRefProvider.get(), this.inputFactoryProvider.get(), this.activityHelperProvider.get()));
            this.resourceCleanerProvider = DoubleCheck.provider(ResourceCleanerProvider.create(this.activityRefProvider));
            this.pathCacheProvider = DoubleCheck.provider(StringCacheFactory.create());
            // Image processing combines the resource cleaner, path cache, activity, result
            // launcher and second DialogManager. The same path cache provider also reaches each
            // question's AnswerSectionPresenter.
            this.imageProcessorProvider = DoubleCheck.provider(ImageProcessorFactory.create(this.sessionId, this.resourceCleanerProvider, this.pathCacheProvider, this.fragmentActivityProvider, this.resultLauncherProvider, this.dialogManagerSecondProvider));
            this.imageInputDelegateFactory = AnswerInputFactoryDelegate.create(this.sessionId, this.imageProcessorProvider, this.pathCacheProvider, this.fragmentActivityProvider, this.dialogManagerSecondProvider, (Provider) this.userAnswerStateProvider);
            // Exposes imageInputDelegateFactory as the ImageInputDialog.DialogFactory that
            // SolutionListFactory combines with the solutions.
            this.dialogFactoryProvider = InstanceFactory.<ImageInputDialog.DialogFactory>of(this.imageInputDelegateFactory);
            this.solutionListProvider = DoubleCheck.provider(SolutionListFactory.create(this.dialogFactoryProvider, this.solutionsProvider));
            // Combines the input binder and the solution list for the exercise;
            // SubjectExerciseFactory receives the result.
            this.mkdsExerciseProvider = DoubleCheck.provider(SubjectiveMkdsExerciseFactory.create(this.exerciseProvider, this.inputBinderProvider, this.solutionListProvider));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.sessionId, this.activityRefProvider));
            // Left unwrapped here; its only reader is exerciseContextProvider, which is wrapped in
            // DoubleCheck.
            this.subjectExerciseProvider = SubjectExerciseFactory.create(this.exerciseProvider, this.actionBarUiProvider, this.materialUiProvider, this.pagerAdapterProvider, this.mkdsExerciseProvider, this.subjectExerciseEventsProvider, this.pagerSyncProvider, this.activityRefProvider, this.learnTimeCollecterProvider);
            this.jamStatusUiProvider = DoubleCheck.provider(() -> new JamStatusUI(this.sessionId.get(), this.exerciseProvider.get(), this.isEnabledProvider.get(), this.clickTrackingProvider.get(), this.syncerProvider.get(), this.dialogManagerSecondProvider.get(), this.userAnswerParam.get(), this.activityRefProvider.get()));
            // Composes the presenter and the jam status into the ViewListener2 that create()
            // returns.
            this.exerciseContextProvider = DoubleCheck.provider(() -> createExerciseUI(this.subjectExerciseProvider.get(), this.jamStatusUiProvider.get()));
            // Assigned last, yet it is read only after construction, through
            // questionViewModelProviderOf, when a question component builds its QuestionItem.
            this.questionTransformerProvider = DoubleCheck.provider(QuestionTransformerFactory.create(module));
        }



        @Override
        public ViewListener2 create() {
            // Returns the page wired from subjectExerciseProvider and jamStatusUiProvider (the
            // presenter holds learnTimeCollecterProvider's collector).
            return exerciseContextProvider.get();
        }

        /**
         * The exercise renders first, then the jam status refreshes the same container, as
         * ObjectiveExerciseStatusUI does for the objective mkds page.
         */
        public static ViewListener2 createExerciseUI(SubjectiveExercisePresenter presenter, JamStatusUI jamStatusUI) {
            // Captures both objects, and nothing runs until the listener receives a container.
            return container -> {
                presenter.onViewCreated(container);
                jamStatusUI.refresh(container);
            };
        }

        @Override
        public ExercisePreparer getPreparer() {
            return this.mkdsCheckerProvider.get();
        }


        /**
         * The static accessors return raw Providers, so QuestionComponentImpl casts each result to
         * the type it needs.
         */
        public static Provider pathCacheProviderOf(
                ExerciseComponentImpl exerciseComponent) {
            return exerciseComponent.pathCacheProvider;
        }

        /**
         * Returns ubbViewProvider, whose value QuestionItem takes as its UbbView.ImageProcessor2.
         */
        public static Provider questionEventsOf(
                ExerciseComponentImpl exerciseComponent) {
            return exerciseComponent.ubbViewProvider;
        }

        public static Provider questionViewModelProviderOf(
                ExerciseComponentImpl exerciseComponent) {
            return exerciseComponent.questionTransformerProvider;
        }

        public static ExerciseComponentImpl selfOf(
                ExerciseComponentImpl exerciseComponent) {
            return exerciseComponent.self;
        }

        /**
         * Returns noteMarkFactoryProvider, whose value contentBinder() casts to NoteMarkFactory.
         */
        public static Provider handlerProviderOf(
                ExerciseComponentImpl exerciseComponent) {
            return exerciseComponent.noteMarkFactoryProvider;
        }
    }

    /**
     * One per question, built by QuestionComponentBuilder. It keeps the question, its answer
     * LiveData and a LifecycleOwner, and borrows shared providers from the parent component.
     */
    public static final class QuestionComponentImpl
            implements QuestionComponent {

        public final QuestionComponentImpl self;
        public final ExerciseComponentImpl component;

        public final Question question;
        public final LiveData<UserAnswer> answerData;
        public final LifecycleOwner stateHolder;

        /**
         * Each call builds a new DelegateAdapter over a new binder, and nothing is cached.
         */
        @Override
        public DelegateAdapter presenter() {
            return new DelegateAdapter(binder());
        }

        /**
         * Content binder first, then the answer input binder.
         */
        public final ItemVisibilityList binder() {
            return CompositeBuilder.create(
                    contentBinder(),
                    inputBinder());
        }

        /**
         * These casts must match the field types behind each accessor. Changing a parent field's
         * type breaks them at runtime with a ClassCastException, not at compile time.
         */
        public final QuestionItem contentBinder() {
            return new QuestionItem(
                    question,
                    (androidx.arch.core.util.Function) ExerciseComponentImpl.questionViewModelProviderOf(component).get(),
                    (UbbView.ImageProcessor2) ExerciseComponentImpl.questionEventsOf(component).get(),
                    (NoteMarkFactory) ExerciseComponentImpl.handlerProviderOf(component).get());
        }

        /**
         * Pairs this question's answer LiveData and LifecycleOwner with the parent's path cache.
         */
        public final AnswerSectionPresenter inputBinder() {
            return new AnswerSectionPresenter(
                    answerData,
                    stateHolder,
                    (StringCache) ExerciseComponentImpl.pathCacheProviderOf(component).get());
        }

        @java.lang.SuppressWarnings({"unchecked"})
        public QuestionComponentImpl(ExerciseComponentImpl component, Question question, LiveData<UserAnswer> answerData, LifecycleOwner stateHolder) {

            this.self = this;
            this.component = component;
            this.question = question;
            this.answerData = answerData;
            this.stateHolder = stateHolder;
        }
    }

    /**
     * Each setter rejects null, and build() fails unless question, userAnswer and
     * lifecycleProvider were all set. Fields stay set after build(), so a reused builder carries
     * earlier values into the next component.
     */
    public static final class QuestionComponentBuilder
            implements QuestionComponent.Builder {
        public final ExerciseComponentImpl component;

        public Question question;
        public LiveData<UserAnswer> userAnswer;
        public LifecycleOwner stateHolder;

        @Override
        public QuestionComponentBuilder userAnswer(LiveData<UserAnswer> userAnswer) {
            this.userAnswer = Preconditions.checkNotNull(userAnswer);
            return this;
        }

        @Override
        public QuestionComponentBuilder lifecycleProvider(LifecycleOwner stateHolder) {
            this.stateHolder = Preconditions.checkNotNull(stateHolder);
            return this;
        }

        @Override
        public QuestionComponentBuilder question(Question question) {
            this.question = Preconditions.checkNotNull(question);
            return this;
        }

        @Override
        public QuestionComponent build() {
            Preconditions.checkBuilderRequirement(question, Question.class);
            Preconditions.checkBuilderRequirement(userAnswer, LiveData.class);
            Preconditions.checkBuilderRequirement(stateHolder, LifecycleOwner.class);

            return new QuestionComponentImpl(component, question, userAnswer, stateHolder);
        }

        public QuestionComponentBuilder(ExerciseComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Storage per setter: withCallback sets the ActivityContext, withTitle the session id,
     * withDataSource the ElapsedTimer, withAutoStart the flag, and withConfig the
     * SolutionListResolver.
     */
    public static final class ExerciseComponentBuilder implements ExerciseComponent.Builder {
        public Exercise exercise;
        public SolutionListResolver module;
        public ActivityContext businessComponent;
        public String sessionId;
        public ElapsedTimer exerciseStore;
        public TimerParam timerParam;
        public Boolean userAnswerFlag;

        @Override
        public ExerciseComponentBuilder withExercise(Exercise exercise) {
            this.exercise = Preconditions.checkNotNull(exercise);
            return this;
        }

        @Override
        public ExerciseComponentBuilder withCallback(ActivityContext impl) {
            this.businessComponent = Preconditions.checkNotNull(impl);
            return this;
        }

        @Override
        public ExerciseComponentBuilder withAutoStart(Boolean flag) {
            this.userAnswerFlag = Preconditions.checkNotNull(flag);
            return this;
        }

        @Override
        public ExerciseComponentBuilder withTitle(String sessionId) {
            this.sessionId = Preconditions.checkNotNull(sessionId);
            return this;
        }

        @Override
        public ExerciseComponentBuilder withDataSource(ElapsedTimer source) {
            this.exerciseStore = Preconditions.checkNotNull(source);
            return this;
        }

        @Override
        public ExerciseComponentBuilder withTimerParam(TimerParam param) {
            this.timerParam = Preconditions.checkNotNull(param);
            return this;
        }

        @Override
        public ExerciseComponentBuilder withConfig(SolutionListResolver config) {
            this.module = Preconditions.checkNotNull(config);
            return this;
        }

        @Override
        public ExerciseComponent build() {
            // Any unset value makes build() fail before a component is constructed.
            Preconditions.checkBuilderRequirement(exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(module, SolutionListResolver.class);
            Preconditions.checkBuilderRequirement(businessComponent, ActivityContext.class);
            Preconditions.checkBuilderRequirement(sessionId, String.class);
            Preconditions.checkBuilderRequirement(exerciseStore, ElapsedTimer.class);
            Preconditions.checkBuilderRequirement(timerParam, TimerParam.class);
            Preconditions.checkBuilderRequirement(userAnswerFlag, Boolean.class);
            // A new ReportLauncher is created for each component.
            return new ExerciseComponentImpl(businessComponent, module, new ReportLauncher(), exercise, sessionId, exerciseStore, timerParam, userAnswerFlag);
        }
    }

    /**
     * Adapts a Provider<T> into a Provider<Optional<T>>; the questions provider and the exercise
     * feature provider are wrapped this way.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {

        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        @Override
        public Optional<T> get() {
            // Guava's Optional.of throws on null, so the delegate must never return null; a new
            // Optional is made on every get().
            return Optional.of(delegate.get());
        }

        /**
         * Returns a provider of {@link Optional} instances wrapping the values
         * provided by {@code delegate}.
         */
        public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        /**
         * Raw-typed entry point for call sites that pass and store raw Providers.
         */
        public static Provider create(Provider delegate) {
            return of(delegate);
        }
    }
}
