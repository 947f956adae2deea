package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.split.exercise.SubjectExerciseEvents;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import com.vallenix.android.split.exercise.sujective.ConflictHandler;
import com.vallenix.android.split.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.split.exercise.sujective.SubjectiveSubmitter;
import com.vallenix.android.split.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.split.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.split.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.exercise.utils.ResourceCleaner;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hand-wired component: builder() gathers the inputs, the Impl wires one provider per dependency,
 * and question subcomponents borrow the Impl's shared providers.
 */
public final class SubjectExerciseComponent {

    /**
     * Built from Optional.absent(), which holds no value of any T, so one raw instance can back
     * absentOptionalProvider for every T.
     */
    public static final ecd SUBJECT_EXERCISE_COMPONENT_ABSENT_PROVIDER = mp7.a(Optional.absent());

    public static <T> ecd<Optional<T>> absentProvider() {
        return absentOptionalProvider();
    }

    /**
     * The unchecked cast stays sound only while the shared field yields absent values.
     */
    @SuppressWarnings("unchecked")
    public static <T> ecd<Optional<T>> absentOptionalProvider() {
        return SUBJECT_EXERCISE_COMPONENT_ABSENT_PROVIDER;
    }

    public static ExerciseComponent.ExerciseComponentBuilder builder() {
        return new ComponentBuilderImpl();
    }

    /**
     * Setters may run in any order, and a later call overwrites an earlier value; the checks wait
     * for build().
     */
    public static final class ComponentBuilderImpl implements ExerciseComponent.ExerciseComponentBuilder {
        public Exercise exercise;
        public SolutionListResolver solutionListResolver;
        public ReportLauncher reportLauncher;
        public ActivityModule module;
        public String exerciseKey;
        public ElapsedTimer exerciseStore;
        public TimerParam timerParam;

        public ComponentBuilderImpl() {
        }

        @Override
        public ComponentBuilderImpl exerciseKey(String exerciseKey) {
            this.exerciseKey = uzc.b(exerciseKey);
            return this;
        }

        @Override
        public ComponentBuilderImpl exercise(Exercise exercise) {
            this.exercise = uzc.b(exercise);
            return this;
        }

        @Override
        public ComponentBuilderImpl exerciseStore(ElapsedTimer exerciseStore) {
            this.exerciseStore = uzc.b(exerciseStore);
            return this;
        }

        @Override
        public ComponentBuilderImpl timerParam(TimerParam timerParam) {
            this.timerParam = uzc.b(timerParam);
            return this;
        }

        @Override
        public ComponentBuilderImpl solutionListResolver(SolutionListResolver solutionListResolver) {
            this.solutionListResolver = uzc.b(solutionListResolver);
            return this;
        }

        @Override
        public ComponentBuilderImpl module(ActivityModule module) {
            this.module = uzc.b(module);
            return this;
        }

        /**
         * Every value except reportLauncher goes through uzc.a with its class before construction.
         * No setter assigns reportLauncher, so unless the public field is set directly it becomes
         * a new ReportLauncher. Each build also gets a new SubmitterModule.
         */
        @Override
        public ExerciseComponent build() {
            uzc.a(this.exercise, Exercise.class);
            uzc.a(this.solutionListResolver, SolutionListResolver.class);
            if (this.reportLauncher == null) {
                this.reportLauncher = new ReportLauncher();
            }
            uzc.a(this.module, ActivityModule.class);
            uzc.a(this.exerciseKey, String.class);
            uzc.a(this.exerciseStore, ElapsedTimer.class);
            uzc.a(this.timerParam, TimerParam.class);
            return new SubjectExerciseComponentImpl(this.module, this.solutionListResolver, this.reportLauncher, new SubmitterModule(), this.exercise, this.exerciseKey, this.exerciseStore, this.timerParam);
        }
    }

    public static final class SubjectExerciseComponentImpl implements ExerciseComponent {

        public ecd<SubjectExerciseEvents> exerciseEventsProvider;

        public ecd<SubjectiveSubmitter> subjectiveSubmitterProvider;

        public ecd<ExerciseSubmitter> boundSubmitterProvider;

        public ecd<ExerciseSubmitter> exerciseSubmitterProvider;

        public ecd<DownloadHelper> downloadHelperProvider;

        public ecd<ClickTrackingWrapper> clickTrackingWrapperProvider;

        public ecd<ExercisePauseController> exercisePauseControllerProvider;

        public ecd<NoticeUI> noticeUIProvider;

        public ecd<CourseContext> courseContextProvider;

        public ecd<ScratchController> scratchControllerProvider;

        public ecd<SubjectExerciseActionBarUI> actionBarUIProvider;

        public ecd<Sheet> sheetProvider;

        public ecd<UbbView.ElementProcessor> elementProcessorProvider;

        public ecd<IdNameMap<Long, Note>> noteMapProvider;

        public ecd<ResultLauncher> resultLauncherProvider;

        public ecd<NoteMarkFactory> noteMarkFactoryProvider;

        public ecd<MaterialPresenter> materialPresenterProvider;

        public ecd<QuestionComponent.Builder> questionComponentBuilderProvider;

        public ecd<QuestionPagerAdapter> questionPagerAdapterProvider;

        public ecd<Optional<ExerciseFeature>> exerciseFeatureOptionalProvider;

        public ecd<Activity> androidActivityProvider;

        public ecd<QuestionOcrLauncher> questionOcrLauncherProvider;

        public ecd<ViewPagerSync> viewPagerSyncProvider;

        public ecd<ActivityHelper> activityHelperProvider;

        public SubjectiveInputFactoryDelegate subjectiveInputFactoryDelegate;

        public ecd<SubjectiveInputFactory> subjectiveInputFactoryProvider;

        public ecd<SubjectiveInputBinder> subjectiveInputBinderProvider;

        public ecd<BaseActivity> baseActivityProvider;

        public ecd<ResourceCleaner> resourceCleanerProvider;

        public ecd<DialogManager> dialogManagerProvider;

        public ecd<PathCache> pathCacheProvider;

        public ecd<Exercise> exerciseProvider;

        public ecd<ImageProcessor> imageProcessorProvider;

        public ecd<ExerciseResultCallback> exerciseResultCallbackProvider;

        public AnswerInputFactoryDelegate answerInputFactoryDelegate;

        public ecd<String> exerciseKeyProvider;

        public ecd<AnswerInput.Factory> answerInputFactoryProvider;

        public ecd<RouteOpener> baseRouteOpenerProvider;

        public ecd<AnswerInputAdapter> answerInputAdapterProvider;

        public ecd<RouteOpener> routeOpenerProvider;

        public ecd<InputPanelController> inputPanelControllerProvider;

        public ecd<ExerciseStateImpl> exerciseStateProvider;

        public ecd<LearnTimeCollecter> learnTimeCollecterProvider;

        public ecd<List<Material>> materialsProvider;

        public ecd<SubjectExercisePresenter> subjectExercisePresenterProvider;

        public ecd<List<Solution>> solutionsProvider;

        public ecd<ExercisePresenter> exercisePresenterProvider;

        public ecd<TimerParam> timerParamProvider;

        public ecd<Transformer<Question, Question>> questionTransformerProvider;

        public ecd<ElapsedTimer> exerciseStoreProvider;

        public ecd<FragmentActivity> fragmentActivityProvider;

        public ecd<ExerciseContext> exerciseContextProvider;

        public ecd<ExerciseIdentity> exerciseIdentityProvider;

        public ecd<SubmitExerciseTask> submitExerciseTaskProvider;

        public ecd<ExerciseApi> exerciseApiProvider;

        public ecd<UserAnswerRepository> userAnswerRepositoryProvider;

        public ecd<DialogManager> exerciseDialogManagerProvider;

        public ecd<ConflictHandler> conflictHandlerProvider;

        public ecd<List<Question>> questionsProvider;

        public ecd<Optional<List<Question>>> optionalQuestionsProvider;

        public ecd<List<Long>> questionIdsProvider;

        public ecd<ExerciseSyncErrorHandler> syncErrorHandlerProvider;

        public ecd<UserAnswerStateImpl> userAnswerStateProvider;

        /**
         * Field initializers run before the constructor body, so self is already set when
         * initialize builds the anonymous provider. Inside that provider, this would name the
         * provider, not the component.
         */
        public final SubjectExerciseComponentImpl self = this;

        public SubjectExerciseComponentImpl(ActivityModule activityModule, SolutionListResolver solutionListResolver, ReportLauncher reportLauncher, SubmitterModule submitterModule, Exercise exercise, String exerciseKey, ElapsedTimer exerciseStore, TimerParam timerParam) {
            initialize(activityModule, solutionListResolver, reportLauncher, submitterModule, exercise, exerciseKey, exerciseStore, timerParam);
        }

        @Override
        public ExerciseState exerciseState() {
            return this.exerciseStateProvider.get();
        }

        @Override
        public ExercisePresenter create() {
            return this.exercisePresenterProvider.get();
        }

        /**
         * Order matters: each factory receives the provider fields as they stand at the call. A
         * field passed as an argument must be assigned on an earlier line, or the factory gets
         * null.
         */
        public final void initialize(ActivityModule activityModule, SolutionListResolver solutionListResolver, ReportLauncher reportLauncher, SubmitterModule submitterModule, Exercise exercise, String exerciseKey, ElapsedTimer exerciseStore, TimerParam timerParam) {
            this.baseActivityProvider = BaseActivityFactory.create(activityModule);
            this.dialogManagerProvider = l34.b(DialogManagerFactory.create(activityModule));
            // The caller's exercise, key, timerParam and store enter the graph here; everything
            // else derives from them, the module and the resolver.
            this.exerciseProvider = mp7.a(exercise);
            this.exerciseResultCallbackProvider = l34.b(ExerciseResultCallbackFactory.create(this.exerciseProvider, this.baseActivityProvider));
            this.exerciseKeyProvider = mp7.a(exerciseKey);
            this.baseRouteOpenerProvider = l34.b(RouteOpenerFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.baseActivityProvider));
            // There are two RouteOpener providers. The base one feeds only this line; exercise
            // state, sync error handling and the subjective submitter take the
            // reportLauncher-wrapped one.
            this.routeOpenerProvider = l34.b(ReportLauncherRouteFactory.create(reportLauncher, this.baseRouteOpenerProvider));
            this.exerciseStateProvider = l34.b(ExerciseStateImplFactory.create(this.baseActivityProvider, this.dialogManagerProvider, this.exerciseResultCallbackProvider, this.routeOpenerProvider));
            this.materialsProvider = l34.b(MaterialListProvider.create(solutionListResolver));
            this.solutionsProvider = l34.b(SolutionListProvider.create(solutionListResolver));
            this.timerParamProvider = mp7.a(timerParam);
            this.exerciseStoreProvider = mp7.a(exerciseStore);
            this.fragmentActivityProvider = l34.b(FragmentActivityFactory.create(activityModule));
            this.exerciseContextProvider = l34.b(ExerciseContextFactory.create(activityModule, this.fragmentActivityProvider));
            this.exerciseIdentityProvider = ExerciseIdentityFactory.create(this.exerciseKeyProvider, this.exerciseProvider);
            this.submitExerciseTaskProvider = SubmitExerciseTaskFactory.create(this.exerciseKeyProvider, this.exerciseProvider);
            this.exerciseApiProvider = l34.b(ExerciseApiFactory.create(this.exerciseProvider, this.exerciseContextProvider, this.exerciseIdentityProvider, this.submitExerciseTaskProvider));
            this.userAnswerRepositoryProvider = UserAnswerRepositoryFactory.create(this.exerciseApiProvider);
            // This is a second DialogManager provider from the same module. Conflict handling and
            // the pause controller use it; exercise state, the submitter, image processing and
            // answer input use dialogManagerProvider.
            this.exerciseDialogManagerProvider = l34.b(ExerciseDialogManagerFactory.create(activityModule));
            this.conflictHandlerProvider = l34.b(ConflictHandlerFactory.create(this.baseActivityProvider, this.exerciseDialogManagerProvider, this.exerciseResultCallbackProvider));
            this.questionsProvider = l34.b(QuestionListProvider.create(solutionListResolver, this.solutionsProvider));
            // The id list takes an Optional. OptionalProvider uses Optional.of, so a null question
            // list throws rather than becoming absent.
            this.optionalQuestionsProvider = OptionalProvider.of(this.questionsProvider);
            // Example of the ordering rule: this call needs exerciseProvider and
            // optionalQuestionsProvider, both assigned above.
            this.questionIdsProvider = l34.b(QuestionIdListFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            this.syncErrorHandlerProvider = l34.b(ExerciseSyncErrorHandlerFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.exerciseApiProvider, this.conflictHandlerProvider, this.questionIdsProvider, this.routeOpenerProvider, this.exerciseResultCallbackProvider, this.baseActivityProvider));
            // This must precede events, the submitters, the pause controller, the pager adapter
            // and both input delegates, since each takes it.
            this.userAnswerStateProvider = l34.b(UserAnswerStateImplFactory.create(this.userAnswerRepositoryProvider, this.exerciseStoreProvider, this.syncErrorHandlerProvider));
            this.exerciseEventsProvider = l34.b(SubjectExerciseEventsFactory.create(this.exerciseProvider, this.questionIdsProvider, this.userAnswerStateProvider, this.baseActivityProvider));
            this.subjectiveSubmitterProvider = l34.b(SubjectiveSubmitterFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.userAnswerStateProvider, this.solutionsProvider, this.routeOpenerProvider, this.exerciseResultCallbackProvider, this.exerciseEventsProvider, this.exerciseStoreProvider, this.timerParamProvider, this.dialogManagerProvider, this.conflictHandlerProvider, this.syncErrorHandlerProvider, this.baseActivityProvider));
            // Submitter chain: subjective submitter, then binding, then the module. The pause
            // controller, action bar and subjective input delegate all take the last link.
            this.boundSubmitterProvider = l34.b(SubmitterBindingFactory.create(this.subjectiveSubmitterProvider));
            this.exerciseSubmitterProvider = l34.b(SubmitterModuleFactory.create(submitterModule, this.boundSubmitterProvider));
            this.downloadHelperProvider = l34.b(DownloadHelperFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.baseActivityProvider));
            this.clickTrackingWrapperProvider = l34.b(ClickTrackingWrapperFactory.create());
            this.exercisePauseControllerProvider = l34.b(ExercisePauseControllerFactory.create(this.exerciseProvider, this.questionIdsProvider, this.userAnswerStateProvider, this.exerciseStoreProvider, this.timerParamProvider, this.exerciseSubmitterProvider, this.exerciseDialogManagerProvider, this.baseActivityProvider));
            this.noticeUIProvider = l34.b(NoticeUIFactory.create(this.exerciseKeyProvider, this.baseActivityProvider));
            this.courseContextProvider = l34.b(CourseContextFactory.create(this.exerciseKeyProvider, this.exerciseProvider));
            this.scratchControllerProvider = l34.b(ScratchControllerFactory.create(this.exerciseProvider, this.courseContextProvider, this.clickTrackingWrapperProvider));
            this.actionBarUIProvider = SubjectExerciseActionBarUIFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.materialsProvider, this.solutionsProvider, this.timerParamProvider, this.exerciseStoreProvider, this.exerciseSubmitterProvider, this.downloadHelperProvider, this.clickTrackingWrapperProvider, this.exercisePauseControllerProvider, this.noticeUIProvider, this.scratchControllerProvider, this.baseActivityProvider, this.questionIdsProvider);
            this.sheetProvider = l34.b(SheetFactory.create(this.exerciseProvider));
            this.elementProcessorProvider = l34.b(ElementProcessorFactory.create(this.exerciseKeyProvider));
            this.noteMapProvider = l34.b(NoteMapFactory.create());
            this.resultLauncherProvider = l34.b(ResultLauncherFactory.create(activityModule));
            this.noteMarkFactoryProvider = l34.b(NoteMarkFactoryProvider.create(this.exerciseKeyProvider, this.fragmentActivityProvider, this.courseContextProvider, this.noteMapProvider, this.resultLauncherProvider));
            this.materialPresenterProvider = l34.b(MaterialPresenterFactory.create(this.exerciseProvider, this.sheetProvider, this.materialsProvider, this.elementProcessorProvider, this.noteMarkFactoryProvider));
            // Each get() returns a fresh ComponentBuilder, so values set for one question never
            // carry into another.
            this.questionComponentBuilderProvider = new ecd<QuestionComponent.Builder>() {
                @Override
                public QuestionComponent.Builder get() {
                    return new ComponentBuilder(self);
                }
            };
            this.questionPagerAdapterProvider = l34.b(QuestionPagerAdapterFactory.create(this.solutionsProvider, this.questionComponentBuilderProvider, this.userAnswerStateProvider));
            // No ExerciseFeature is supplied; the OCR launcher always receives the shared absent
            // provider.
            this.exerciseFeatureOptionalProvider = SubjectExerciseComponent.absentProvider();
            this.androidActivityProvider = l34.b(ActivityFactory.create(activityModule));
            this.questionOcrLauncherProvider = QuestionOcrLauncherFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.exerciseFeatureOptionalProvider, this.resultLauncherProvider, this.androidActivityProvider);
            this.viewPagerSyncProvider = l34.b(ViewPagerSyncFactory.create());
            this.activityHelperProvider = l34.b(ActivityHelperFactory.create(activityModule, this.baseActivityProvider));
            this.subjectiveInputFactoryDelegate = SubjectiveInputFactoryDelegate.create(this.exerciseKeyProvider, this.exerciseProvider, this.baseActivityProvider, this.exerciseEventsProvider, this.solutionsProvider, this.userAnswerStateProvider, this.questionOcrLauncherProvider, this.clickTrackingWrapperProvider, this.viewPagerSyncProvider, this.activityHelperProvider, this.exerciseSubmitterProvider);
            this.subjectiveInputFactoryProvider = SubjectiveInputFactoryImpl.create(this.subjectiveInputFactoryDelegate);
            this.subjectiveInputBinderProvider = l34.b(SubjectiveInputBinderFactory.create(this.exerciseProvider, this.solutionsProvider, this.userAnswerStateProvider, this.baseActivityProvider, this.subjectiveInputFactoryProvider, this.activityHelperProvider));
            this.resourceCleanerProvider = l34.b(ResourceCleanerFactory.create(this.baseActivityProvider));
            this.pathCacheProvider = l34.b(PathCacheFactory.create());
            this.imageProcessorProvider = l34.b(ImageProcessorFactory.create(this.exerciseKeyProvider, this.resourceCleanerProvider, this.pathCacheProvider, this.fragmentActivityProvider, this.resultLauncherProvider, this.dialogManagerProvider));
            this.answerInputFactoryDelegate = AnswerInputFactoryDelegate.create(this.exerciseKeyProvider, this.imageProcessorProvider, this.pathCacheProvider, this.fragmentActivityProvider, this.dialogManagerProvider, this.userAnswerStateProvider);
            this.answerInputFactoryProvider = AnswerInputFactoryImpl.create(this.answerInputFactoryDelegate);
            this.answerInputAdapterProvider = l34.b(AnswerInputAdapterFactory.create(this.answerInputFactoryProvider, this.solutionsProvider));
            this.inputPanelControllerProvider = l34.b(InputPanelControllerFactory.create(this.exerciseProvider, this.subjectiveInputBinderProvider, this.answerInputAdapterProvider));
            this.learnTimeCollecterProvider = l34.b(LearnTimeCollecterFactory.create(this.exerciseKeyProvider, this.baseActivityProvider));
            this.subjectExercisePresenterProvider = SubjectExercisePresenterFactory.create(this.exerciseProvider, this.actionBarUIProvider, this.materialPresenterProvider, this.questionPagerAdapterProvider, this.inputPanelControllerProvider, this.exerciseEventsProvider, this.viewPagerSyncProvider, this.baseActivityProvider, this.learnTimeCollecterProvider);
            // create() reads this provider, which derives from the presenter provider assigned on
            // the line above.
            this.exercisePresenterProvider = l34.b(this.subjectExercisePresenterProvider);
            // Assigned last because no factory above takes it. It is read only when a question's
            // data is created, after construction.
            this.questionTransformerProvider = l34.b(QuestionTransformerProvider.create(solutionListResolver));
        }
    }

    /**
     * Per-question graph: one question, its answer LiveData and a lifecycle provider, plus shared
     * providers taken from the parent.
     */
    public static final class SubjectExerciseSubcomponent implements QuestionComponent {
        public final SubjectExerciseSubcomponent self = this;
        public final SubjectExerciseComponentImpl component;
        public final Question questionData;
        public final LiveData<UserAnswer> userAnswerLiveData;
        public final LifecycleOwner provider;

        public SubjectExerciseSubcomponent(SubjectExerciseComponentImpl component, Question question, LiveData<UserAnswer> userAnswerLiveData, LifecycleOwner lifecycleProvider) {
            this.component = component;
            this.questionData = question;
            this.userAnswerLiveData = userAnswerLiveData;
            this.provider = lifecycleProvider;
        }

        /**
         * Each call builds a new view model and presenter; nothing is cached per question.
         */
        @Override
        public QuestionPresenter presenter() {
            return new QuestionPresenter(buildViewModel());
        }

        public final QuestionViewModel buildViewModel() {
            return QuestionViewModelFactory.create(createQuestionData(), createUserAnswerData());
        }

        public final QuestionData createQuestionData() {
            // Shared pieces are fetched with get() at call time, so they follow whatever the
            // parent's providers return then.
            return new QuestionData(this.questionData, this.component.questionTransformerProvider.get(), this.component.elementProcessorProvider.get(), this.component.noteMarkFactoryProvider.get());
        }

        public final AnswerSectionPresenter createUserAnswerData() {
            return new AnswerSectionPresenter(this.userAnswerLiveData, this.provider, this.component.pathCacheProvider.get());
        }
    }

    /**
     * Made by the parent's questionComponentBuilderProvider. question, userAnswer and
     * lifecycleProvider must each be set before build().
     */
    public static final class ComponentBuilder implements QuestionComponent.Builder {
        public Question questionData;

        public LiveData<UserAnswer> liveData;

        public LifecycleOwner provider;

        public final SubjectExerciseComponentImpl component;

        public ComponentBuilder(SubjectExerciseComponentImpl component) {
            this.component = component;
        }

        /**
         * Each value goes through uzc.a with its class before the subcomponent is made.
         */
        @Override
        public QuestionComponent build() {
            uzc.a(this.questionData, Question.class);
            uzc.a(this.liveData, LiveData.class);
            uzc.a(this.provider, LifecycleOwner.class);
            return new SubjectExerciseSubcomponent(this.component, this.questionData, this.liveData, this.provider);
        }

        @Override
        public ComponentBuilder userAnswer(LiveData<UserAnswer> userAnswerLiveData) {
            this.liveData = uzc.b(userAnswerLiveData);
            return this;
        }

        @Override
        public ComponentBuilder lifecycleProvider(LifecycleOwner lifecycleProvider) {
            this.provider = uzc.b(lifecycleProvider);
            return this;
        }

        @Override
        public ComponentBuilder question(Question question) {
            this.questionData = uzc.b(question);
            return this;
        }
    }

    /**
     * Turns a provider of T into a provider of Optional<T> whose result is never absent.
     */
    public static final class OptionalProvider<T> implements ecd<Optional<T>> {
        public final ecd<T> provider;

        public OptionalProvider(ecd<T> provider) {
            this.provider = uzc.b(provider);
        }

        /**
         * of and create behave the same; both return a new wrapper.
         */
        public static <T> ecd<Optional<T>> of(ecd<T> provider) {
            return create(provider);
        }

        public static <T> ecd<Optional<T>> create(ecd<T> provider) {
            return new OptionalProvider<>(provider);
        }

        /**
         * Optional.of rejects null, so a null from the wrapped provider surfaces here as a
         * NullPointerException.
         */
        @Override
        public Optional<T> get() {
            return Optional.of(this.provider.get());
        }
    }
}
