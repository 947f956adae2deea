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
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.exercise.utils.ResourceCleaner;
import com.vallenix.android.split.question.common.ExerciseFeature;
import com.vallenix.android.split.question.common.data.Note;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hand-wired component: builder() gathers the inputs, the Impl wires one provider per dependency,
 * and question subcomponents borrow the Impl's shared providers.
 */
public final class SubjectExerciseComponent {

    /**
     * Built from Optional.absent(), which holds no value of any T, so one raw instance can back
     * absentOptionalProvider for every T.
     */
    public static final Provider SUBJECT_EXERCISE_COMPONENT_ABSENT_PROVIDER = InstanceFactory.create(Optional.absent());

    public static <T> Provider<Optional<T>> absentProvider() {
        return absentOptionalProvider();
    }

    /**
     * The unchecked cast stays sound only while the shared field yields absent values.
     */
    @SuppressWarnings("unchecked")
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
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
            this.exerciseKey = Preconditions.checkNotNull(exerciseKey);
            return this;
        }

        @Override
        public ComponentBuilderImpl exercise(Exercise exercise) {
            this.exercise = Preconditions.checkNotNull(exercise);
            return this;
        }

        @Override
        public ComponentBuilderImpl exerciseStore(ElapsedTimer exerciseStore) {
            this.exerciseStore = Preconditions.checkNotNull(exerciseStore);
            return this;
        }

        @Override
        public ComponentBuilderImpl timerParam(TimerParam timerParam) {
            this.timerParam = Preconditions.checkNotNull(timerParam);
            return this;
        }

        @Override
        public ComponentBuilderImpl solutionListResolver(SolutionListResolver solutionListResolver) {
            this.solutionListResolver = Preconditions.checkNotNull(solutionListResolver);
            return this;
        }

        @Override
        public ComponentBuilderImpl module(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Every value except reportLauncher goes through uzc.a with its class before construction.
         * No setter assigns reportLauncher, so unless the public field is set directly it becomes
         * a new ReportLauncher. Each build also gets a new SubmitterModule.
         */
        @Override
        public ExerciseComponent build() {
            Preconditions.checkBuilderRequirement(this.exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(this.solutionListResolver, SolutionListResolver.class);
            if (this.reportLauncher == null) {
                this.reportLauncher = new ReportLauncher();
            }
            Preconditions.checkBuilderRequirement(this.module, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.exerciseKey, String.class);
            Preconditions.checkBuilderRequirement(this.exerciseStore, ElapsedTimer.class);
            Preconditions.checkBuilderRequirement(this.timerParam, TimerParam.class);
            return new SubjectExerciseComponentImpl(this.module, this.solutionListResolver, this.reportLauncher, new SubmitterModule(), this.exercise, this.exerciseKey, this.exerciseStore, this.timerParam);
        }
    }

    public static final class SubjectExerciseComponentImpl implements ExerciseComponent {

        public Provider<SubjectExerciseEvents> exerciseEventsProvider;

        public Provider<SubjectiveSubmitter> subjectiveSubmitterProvider;

        public Provider<ExerciseSubmitter> boundSubmitterProvider;

        public Provider<ExerciseSubmitter> exerciseSubmitterProvider;

        public Provider<DownloadHelper> downloadHelperProvider;

        public Provider<ClickTrackingWrapper> clickTrackingWrapperProvider;

        public Provider<ExercisePauseController> exercisePauseControllerProvider;

        public Provider<NoticeUI> noticeUIProvider;

        public Provider<DataService> courseContextProvider;

        public Provider<ScratchController> scratchControllerProvider;

        public Provider<SubjectExerciseActionBarUI> actionBarUIProvider;

        public Provider<Sheet> sheetProvider;

        public Provider<UbbView.ElementProcessor> elementProcessorProvider;

        public Provider<DataMap<Long, Note>> noteMapProvider;

        public Provider<ResultLauncher> resultLauncherProvider;

        public Provider<NoteMarkFactory> noteMarkFactoryProvider;

        public Provider<MaterialPresenter> materialPresenterProvider;

        public Provider<QuestionComponent.Builder> questionComponentBuilderProvider;

        public Provider<QuestionPagerAdapter> questionPagerAdapterProvider;

        public Provider<Optional<ExerciseFeature>> exerciseFeatureOptionalProvider;

        public Provider<Activity> androidActivityProvider;

        public Provider<QuestionOcrLauncher> questionOcrLauncherProvider;

        public Provider<ViewPagerSync> viewPagerSyncProvider;

        public Provider<ActivityHelper> activityHelperProvider;

        public SubjectiveInputFactoryDelegate subjectiveInputFactoryDelegate;

        public Provider<SubjectiveInputFactory> subjectiveInputFactoryProvider;

        public Provider<SubjectiveInputBinder> subjectiveInputBinderProvider;

        public Provider<BaseActivity> baseActivityProvider;

        public Provider<ResourceCleaner> resourceCleanerProvider;

        public Provider<DialogManager> dialogManagerProvider;

        public Provider<PathCache> pathCacheProvider;

        public Provider<Exercise> exerciseProvider;

        public Provider<ImageProcessor> imageProcessorProvider;

        public Provider<ExerciseResultCallback> exerciseResultCallbackProvider;

        public AnswerInputFactoryDelegate answerInputFactoryDelegate;

        public Provider<String> exerciseKeyProvider;

        public Provider<AnswerInput.Factory> answerInputFactoryProvider;

        public Provider<RouteOpener> baseRouteOpenerProvider;

        public Provider<AnswerInputAdapter> answerInputAdapterProvider;

        public Provider<RouteOpener> routeOpenerProvider;

        public Provider<InputPanelController> inputPanelControllerProvider;

        public Provider<ExerciseStateImpl> exerciseStateProvider;

        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;

        public Provider<List<Material>> materialsProvider;

        public Provider<SubjectExercisePresenter> subjectExercisePresenterProvider;

        public Provider<List<Solution>> solutionsProvider;

        public Provider<ExercisePresenter> exercisePresenterProvider;

        public Provider<TimerParam> timerParamProvider;

        public Provider<Transformer<Question, Question>> questionTransformerProvider;

        public Provider<ElapsedTimer> exerciseStoreProvider;

        public Provider<FragmentActivity> fragmentActivityProvider;

        public Provider<ExerciseContext> exerciseContextProvider;

        public Provider<ExerciseIdentity> exerciseIdentityProvider;

        public Provider<SubmitExerciseTask> submitExerciseTaskProvider;

        public Provider<ExerciseApi> exerciseApiProvider;

        public Provider<UserAnswerRepository> userAnswerRepositoryProvider;

        public Provider<DialogManager> exerciseDialogManagerProvider;

        public Provider<ConflictHandler> conflictHandlerProvider;

        public Provider<List<Question>> questionsProvider;

        public Provider<Optional<List<Question>>> optionalQuestionsProvider;

        public Provider<List<Long>> questionIdsProvider;

        public Provider<ExerciseSyncErrorHandler> syncErrorHandlerProvider;

        public Provider<UserAnswerStateImpl> userAnswerStateProvider;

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
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory.create(activityModule));
            // The caller's exercise, key, timerParam and store enter the graph here; everything
            // else derives from them, the module and the resolver.
            this.exerciseProvider = InstanceFactory.create(exercise);
            this.exerciseResultCallbackProvider = DoubleCheck.provider(ExerciseResultCallbackFactory.create(this.exerciseProvider, this.baseActivityProvider));
            this.exerciseKeyProvider = InstanceFactory.create(exerciseKey);
            this.baseRouteOpenerProvider = DoubleCheck.provider(RouteOpenerFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.baseActivityProvider));
            // There are two RouteOpener providers. The base one feeds only this line; exercise
            // state, sync error handling and the subjective submitter take the
            // reportLauncher-wrapped one.
            this.routeOpenerProvider = DoubleCheck.provider(ReportLauncherRouteFactory.create(reportLauncher, this.baseRouteOpenerProvider));
            this.exerciseStateProvider = DoubleCheck.provider(ExerciseStateImplFactory.create(this.baseActivityProvider, this.dialogManagerProvider, this.exerciseResultCallbackProvider, this.routeOpenerProvider));
            this.materialsProvider = DoubleCheck.provider(MaterialListProvider.create(solutionListResolver));
            this.solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(solutionListResolver));
            this.timerParamProvider = InstanceFactory.create(timerParam);
            this.exerciseStoreProvider = InstanceFactory.create(exerciseStore);
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityFactory.create(activityModule));
            this.exerciseContextProvider = DoubleCheck.provider(ExerciseContextFactory.create(activityModule, this.fragmentActivityProvider));
            this.exerciseIdentityProvider = ExerciseIdentityFactory.create(this.exerciseKeyProvider, this.exerciseProvider);
            this.submitExerciseTaskProvider = SubmitExerciseTaskFactory.create(this.exerciseKeyProvider, this.exerciseProvider);
            this.exerciseApiProvider = DoubleCheck.provider(ExerciseApiFactory.create(this.exerciseProvider, this.exerciseContextProvider, this.exerciseIdentityProvider, this.submitExerciseTaskProvider));
            this.userAnswerRepositoryProvider = UserAnswerRepositoryFactory.create(this.exerciseApiProvider);
            // This is a second DialogManager provider from the same module. Conflict handling and
            // the pause controller use it; exercise state, the submitter, image processing and
            // answer input use dialogManagerProvider.
            this.exerciseDialogManagerProvider = DoubleCheck.provider(ExerciseDialogManagerFactory.create(activityModule));
            this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(this.baseActivityProvider, this.exerciseDialogManagerProvider, this.exerciseResultCallbackProvider));
            this.questionsProvider = DoubleCheck.provider(QuestionListProvider.create(solutionListResolver, this.solutionsProvider));
            // The id list takes an Optional. OptionalProvider uses Optional.of, so a null question
            // list throws rather than becoming absent.
            this.optionalQuestionsProvider = OptionalProvider.of(this.questionsProvider);
            // Example of the ordering rule: this call needs exerciseProvider and
            // optionalQuestionsProvider, both assigned above.
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            this.syncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.exerciseApiProvider, this.conflictHandlerProvider, this.questionIdsProvider, this.routeOpenerProvider, this.exerciseResultCallbackProvider, this.baseActivityProvider));
            // This must precede events, the submitters, the pause controller, the pager adapter
            // and both input delegates, since each takes it.
            this.userAnswerStateProvider = DoubleCheck.provider(UserAnswerStateImplFactory.create(this.userAnswerRepositoryProvider, this.exerciseStoreProvider, this.syncErrorHandlerProvider));
            this.exerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory.create(this.exerciseProvider, this.questionIdsProvider, this.userAnswerStateProvider, this.baseActivityProvider));
            this.subjectiveSubmitterProvider = DoubleCheck.provider(SubjectiveSubmitterFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.userAnswerStateProvider, this.solutionsProvider, this.routeOpenerProvider, this.exerciseResultCallbackProvider, this.exerciseEventsProvider, this.exerciseStoreProvider, this.timerParamProvider, this.dialogManagerProvider, this.conflictHandlerProvider, this.syncErrorHandlerProvider, this.baseActivityProvider));
            // Submitter chain: subjective submitter, then binding, then the module. The pause
            // controller, action bar and subjective input delegate all take the last link.
            this.boundSubmitterProvider = DoubleCheck.provider(SubmitterBindingFactory.create(this.subjectiveSubmitterProvider));
            this.exerciseSubmitterProvider = DoubleCheck.provider(SubmitterModuleFactory.create(submitterModule, this.boundSubmitterProvider));
            this.downloadHelperProvider = DoubleCheck.provider(DownloadHelperFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.baseActivityProvider));
            this.clickTrackingWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.exercisePauseControllerProvider = DoubleCheck.provider(ExercisePauseControllerFactory.create(this.exerciseProvider, this.questionIdsProvider, this.userAnswerStateProvider, this.exerciseStoreProvider, this.timerParamProvider, this.exerciseSubmitterProvider, this.exerciseDialogManagerProvider, this.baseActivityProvider));
            this.noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(this.exerciseKeyProvider, this.baseActivityProvider));
            this.courseContextProvider = DoubleCheck.provider(CourseContextFactory.create(this.exerciseKeyProvider, this.exerciseProvider));
            this.scratchControllerProvider = DoubleCheck.provider(ScratchControllerFactory.create(this.exerciseProvider, this.courseContextProvider, this.clickTrackingWrapperProvider));
            this.actionBarUIProvider = SubjectExerciseActionBarUIFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.materialsProvider, this.solutionsProvider, this.timerParamProvider, this.exerciseStoreProvider, this.exerciseSubmitterProvider, this.downloadHelperProvider, this.clickTrackingWrapperProvider, this.exercisePauseControllerProvider, this.noticeUIProvider, this.scratchControllerProvider, this.baseActivityProvider, this.questionIdsProvider);
            this.sheetProvider = DoubleCheck.provider(SheetFactory.create(this.exerciseProvider));
            this.elementProcessorProvider = DoubleCheck.provider(ElementProcessorFactory.create(this.exerciseKeyProvider));
            this.noteMapProvider = DoubleCheck.provider(NoteMapFactory.create());
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityModule));
            this.noteMarkFactoryProvider = DoubleCheck.provider(NoteMarkFactoryProvider.create(this.exerciseKeyProvider, this.fragmentActivityProvider, this.courseContextProvider, this.noteMapProvider, this.resultLauncherProvider));
            this.materialPresenterProvider = DoubleCheck.provider(MaterialPresenterFactory.create(this.exerciseProvider, this.sheetProvider, this.materialsProvider, this.elementProcessorProvider, this.noteMarkFactoryProvider));
            // Each get() returns a fresh ComponentBuilder, so values set for one question never
            // carry into another.
            this.questionComponentBuilderProvider = new Provider<QuestionComponent.Builder>() {
                @Override
                public QuestionComponent.Builder get() {
                    return new ComponentBuilder(self);
                }
            };
            this.questionPagerAdapterProvider = DoubleCheck.provider(QuestionPagerAdapterFactory.create(this.solutionsProvider, this.questionComponentBuilderProvider, this.userAnswerStateProvider));
            // No ExerciseFeature is supplied; the OCR launcher always receives the shared absent
            // provider.
            this.exerciseFeatureOptionalProvider = SubjectExerciseComponent.absentProvider();
            this.androidActivityProvider = DoubleCheck.provider(ActivityFactory.create(activityModule));
            this.questionOcrLauncherProvider = QuestionOcrLauncherFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.exerciseFeatureOptionalProvider, this.resultLauncherProvider, this.androidActivityProvider);
            this.viewPagerSyncProvider = DoubleCheck.provider(ViewPagerSyncFactory.create());
            this.activityHelperProvider = DoubleCheck.provider(ActivityHelperFactory.create(activityModule, this.baseActivityProvider));
            this.subjectiveInputFactoryDelegate = SubjectiveInputFactoryDelegate.create(this.exerciseKeyProvider, this.exerciseProvider, this.baseActivityProvider, this.exerciseEventsProvider, this.solutionsProvider, this.userAnswerStateProvider, this.questionOcrLauncherProvider, this.clickTrackingWrapperProvider, this.viewPagerSyncProvider, this.activityHelperProvider, this.exerciseSubmitterProvider);
            this.subjectiveInputFactoryProvider = SubjectiveInputFactoryImpl.create(this.subjectiveInputFactoryDelegate);
            this.subjectiveInputBinderProvider = DoubleCheck.provider(SubjectiveInputBinderFactory.create(this.exerciseProvider, this.solutionsProvider, this.userAnswerStateProvider, this.baseActivityProvider, this.subjectiveInputFactoryProvider, this.activityHelperProvider));
            this.resourceCleanerProvider = DoubleCheck.provider(ResourceCleanerFactory.create(this.baseActivityProvider));
            this.pathCacheProvider = DoubleCheck.provider(PathCacheFactory.create());
            this.imageProcessorProvider = DoubleCheck.provider(ImageProcessorFactory.create(this.exerciseKeyProvider, this.resourceCleanerProvider, this.pathCacheProvider, this.fragmentActivityProvider, this.resultLauncherProvider, this.dialogManagerProvider));
            this.answerInputFactoryDelegate = AnswerInputFactoryDelegate.create(this.exerciseKeyProvider, this.imageProcessorProvider, this.pathCacheProvider, this.fragmentActivityProvider, this.dialogManagerProvider, this.userAnswerStateProvider);
            this.answerInputFactoryProvider = AnswerInputFactoryImpl.create(this.answerInputFactoryDelegate);
            this.answerInputAdapterProvider = DoubleCheck.provider(AnswerInputAdapterFactory.create(this.answerInputFactoryProvider, this.solutionsProvider));
            this.inputPanelControllerProvider = DoubleCheck.provider(InputPanelControllerFactory.create(this.exerciseProvider, this.subjectiveInputBinderProvider, this.answerInputAdapterProvider));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.exerciseKeyProvider, this.baseActivityProvider));
            this.subjectExercisePresenterProvider = SubjectExercisePresenterFactory.create(this.exerciseProvider, this.actionBarUIProvider, this.materialPresenterProvider, this.questionPagerAdapterProvider, this.inputPanelControllerProvider, this.exerciseEventsProvider, this.viewPagerSyncProvider, this.baseActivityProvider, this.learnTimeCollecterProvider);
            // create() reads this provider, which derives from the presenter provider assigned on
            // the line above.
            this.exercisePresenterProvider = DoubleCheck.provider(this.subjectExercisePresenterProvider);
            // Assigned last because no factory above takes it. It is read only when a question's
            // data is created, after construction.
            this.questionTransformerProvider = DoubleCheck.provider(QuestionTransformerProvider.create(solutionListResolver));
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
            Preconditions.checkBuilderRequirement(this.questionData, Question.class);
            Preconditions.checkBuilderRequirement(this.liveData, LiveData.class);
            Preconditions.checkBuilderRequirement(this.provider, LifecycleOwner.class);
            return new SubjectExerciseSubcomponent(this.component, this.questionData, this.liveData, this.provider);
        }

        @Override
        public ComponentBuilder userAnswer(LiveData<UserAnswer> userAnswerLiveData) {
            this.liveData = Preconditions.checkNotNull(userAnswerLiveData);
            return this;
        }

        @Override
        public ComponentBuilder lifecycleProvider(LifecycleOwner lifecycleProvider) {
            this.provider = Preconditions.checkNotNull(lifecycleProvider);
            return this;
        }

        @Override
        public ComponentBuilder question(Question question) {
            this.questionData = Preconditions.checkNotNull(question);
            return this;
        }
    }

    /**
     * Turns a provider of T into a provider of Optional<T> whose result is never absent.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;

        public OptionalProvider(Provider<T> provider) {
            this.provider = Preconditions.checkNotNull(provider);
        }

        /**
         * of and create behave the same; both return a new wrapper.
         */
        public static <T> Provider<Optional<T>> of(Provider<T> provider) {
            return create(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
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
