/*
 * Dependency graph for the subjective exercise screen, laid out like a Dagger component. builder()
 * collects the exercise, key, solution resolver, activity module, timer and timer parameters.
 * build() then creates SubjectExerciseComponentImpl, whose initialize wires every provider field,
 * and callers use getPreparer and create. The question pager reaches per-question objects through
 * ComponentBuilder, which makes a SubjectExerciseSubcomponent that draws shared objects from the
 * parent. Each provider either goes through DoubleCheck.provider, holds one fixed instance, or is
 * a bare lambda that builds a new object on every get.
 */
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
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubjectExerciseComponent {

    /**
     * One raw provider holding Optional.absent(), shared by every absentProvider caller whatever T
     * they ask for.
     */
    public static final Provider SUBJECT_EXERCISE_COMPONENT_ABSENT_PROVIDER = InstanceFactory.create(Optional.absent());

    public static <T> Provider<Optional<T>> absentProvider() {
        return absentOptionalProvider();
    }

    /**
     * The unchecked return works for any T because the absent Optional holds no value that could
     * be cast.
     */
    @SuppressWarnings("unchecked")
    public static <T> Provider<Optional<T>> absentOptionalProvider() {
        return SUBJECT_EXERCISE_COMPONENT_ABSENT_PROVIDER;
    }

    public static ComponentBuilderImpl builder() {
        return new ComponentBuilderImpl();
    }

    /**
     * Mutable builder. Each setter rejects null at once with NullPointerException, and build
     * checks that the required fields are set.
     */
    public static final class ComponentBuilderImpl {
        public Exercise exercise;
        public SolutionListResolver solutionListResolver;
        /**
         * Has no setter. build puts in a new ReportLauncher while it is still null, so it is the
         * only optional input.
         */
        public ReportLauncher reportLauncher;
        public ActivityContext module;
        public String exerciseKey;
        public ElapsedTimer exerciseStore;
        public TimerParam timerParam;

        public ComponentBuilderImpl() {
        }

        /**
         * Stores the exercise key; every provider that needs it reads it through
         * exerciseKeyProvider.
         */
        public ComponentBuilderImpl tiCourse(String exerciseKey) {
            this.exerciseKey = Preconditions.checkNotNull(exerciseKey);
            return this;
        }

        public ComponentBuilderImpl exercise(Exercise exercise) {
            this.exercise = Preconditions.checkNotNull(exercise);
            return this;
        }

        public ComponentBuilderImpl timerHelper(ElapsedTimer exerciseStore) {
            this.exerciseStore = Preconditions.checkNotNull(exerciseStore);
            return this;
        }

        public ComponentBuilderImpl timerParam(TimerParam timerParam) {
            this.timerParam = Preconditions.checkNotNull(timerParam);
            return this;
        }

        public ComponentBuilderImpl solutionListResolver(SolutionListResolver solutionListResolver) {
            this.solutionListResolver = Preconditions.checkNotNull(solutionListResolver);
            return this;
        }

        public ComponentBuilderImpl androidModule(ActivityContext module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Requirements are checked in field order, and the first missing one throws
         * IllegalStateException naming its class. The default reportLauncher is filled in between
         * those checks.
         */
        public ExerciseComponent build() {
            Preconditions.checkBuilderRequirement(this.exercise, Exercise.class);
            Preconditions.checkBuilderRequirement(this.solutionListResolver, SolutionListResolver.class);
            if (this.reportLauncher == null) {
                this.reportLauncher = new ReportLauncher();
            }
            Preconditions.checkBuilderRequirement(this.module, ActivityContext.class);
            Preconditions.checkBuilderRequirement(this.exerciseKey, String.class);
            Preconditions.checkBuilderRequirement(this.exerciseStore, ElapsedTimer.class);
            Preconditions.checkBuilderRequirement(this.timerParam, TimerParam.class);
            return new SubjectExerciseComponentImpl(this.module, this.solutionListResolver, this.reportLauncher, this.exercise, this.exerciseKey, this.exerciseStore, this.timerParam);
        }
    }

    /**
     * Holds each node of the graph as a provider field. All fields are assigned by initialize,
     * which the constructor calls, and getPreparer and create simply read two of them.
     */
    public static final class SubjectExerciseComponentImpl implements ExerciseComponent {

        public Provider<SubjectExerciseEvents> exerciseEventsProvider;

        public Provider<SubjectiveSubmitter> subjectiveSubmitterProvider;

        /**
         * boundSubmitterProvider and exerciseSubmitterProvider end up as the very same object as
         * subjectiveSubmitterProvider, reached through a raw cast.
         */
        public Provider<ExerciseReporter> boundSubmitterProvider;

        public Provider<ExerciseReporter> exerciseSubmitterProvider;

        public Provider<DownloadController> downloadHelperProvider;

        public Provider<ClickTrackingWrapper> clickTrackingWrapperProvider;

        public Provider<ExercisePauseController> exercisePauseControllerProvider;

        public Provider<NoticeUI> noticeUIProvider;

        public Provider<DataService> courseContextProvider;

        public Provider<ScratchController> scratchControllerProvider;

        public Provider<SubjectExerciseActionBarUI> actionBarUIProvider;

        public Provider<Sheet> sheetProvider;

        public Provider<UbbView.ImageProcessor2> elementProcessorProvider;

        public Provider<DataMap<Long, Note>> noteMapProvider;

        public Provider<ResultLauncher> resultLauncherProvider;

        public Provider<NoteMarkFactory> noteMarkFactoryProvider;

        public Provider<MaterialPresenter> materialPresenterProvider;

        public Provider<QuestionComponent.Builder> questionComponentBuilderProvider;

        public Provider<SolutionPagerAdapter3> questionPagerAdapterProvider;

        public Provider<Optional<ExerciseFeature>> exerciseFeatureOptionalProvider;

        public Provider<Activity> androidActivityProvider;

        public Provider<QuestionOcrLauncher> questionOcrLauncherProvider;

        public Provider<ViewPagerSync> viewPagerSyncProvider;

        public Provider<ActivityHelper3> activityHelperProvider;

        /**
         * Kept because subjectiveInputFactoryProvider is built from it.
         */
        public SubjectiveInputFactoryDelegate subjectiveInputFactoryDelegate;

        public Provider<SubjectiveInputFactory2> subjectiveInputFactoryProvider;

        public Provider<SubjectiveInputBinder> subjectiveInputBinderProvider;

        public Provider<BaseActivity> baseActivityProvider;

        public Provider<ResourceCleaner> resourceCleanerProvider;

        public Provider<DialogManager> dialogManagerProvider;

        public Provider<StringCache> pathCacheProvider;

        public Provider<Exercise> exerciseProvider;

        public Provider<ImageProcessor> imageProcessorProvider;

        public Provider<ExerciseResultCallback> exerciseResultCallbackProvider;

        /**
         * Becomes the fixed instance behind answerInputFactoryProvider.
         */
        public AnswerInputFactoryDelegate answerInputFactoryDelegate;

        public Provider<String> exerciseKeyProvider;

        public Provider<ImageInputDialog.DialogFactory> answerInputFactoryProvider;

        public Provider<RouteOpener> baseRouteOpenerProvider;

        public Provider<ExerciseService> answerInputAdapterProvider;

        public Provider<RouteOpener> routeOpenerProvider;

        public Provider<ViewPagerAttacher> inputPanelControllerProvider;

        public Provider<ExerciseStateImpl> exerciseStateProvider;

        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;

        public Provider<List<Material>> materialsProvider;

        public Provider<SubjectiveExercisePresenter> subjectExercisePresenterProvider;

        public Provider<List<Solution>> solutionsProvider;

        public Provider<ViewListener2> exercisePresenterProvider;

        public Provider<TimerParam> timerParamProvider;

        public Provider<androidx.arch.core.util.Function<Question, Question>> questionTransformerProvider;

        public Provider<ElapsedTimer> exerciseStoreProvider;

        public Provider<FragmentActivity> fragmentActivityProvider;

        public Provider<ViewModelStoreOwner> exerciseContextProvider;

        public Provider<ExerciseSaver> exerciseIdentityProvider;

        public Provider<SubmitExerciseTask> submitExerciseTaskProvider;

        public Provider<AnswerSyncer> exerciseApiProvider;

        public Provider<UserAnswerRepository3> userAnswerRepositoryProvider;

        public Provider<DialogManager> exerciseDialogManagerProvider;

        public Provider<ConflictHandler> conflictHandlerProvider;

        public Provider<List<Question>> questionsProvider;

        public Provider<Optional<List<Question>>> optionalQuestionsProvider;

        public Provider<List<Long>> questionIdsProvider;

        public Provider<ExerciseSyncErrorHandler> syncErrorHandlerProvider;

        public Provider<UserAnswerStateImpl> userAnswerStateProvider;

        /**
         * Field initializers run before the constructor body, so self already refers to this
         * component when initialize creates the anonymous builder provider that uses it.
         */
        public final SubjectExerciseComponentImpl self = this;

        public SubjectExerciseComponentImpl(ActivityContext activityModule, SolutionListResolver solutionListResolver, ReportLauncher reportLauncher, Exercise exercise, String exerciseKey, ElapsedTimer exerciseStore, TimerParam timerParam) {
            initialize(activityModule, solutionListResolver, reportLauncher, exercise, exerciseKey, exerciseStore, timerParam);
        }

        @Override
        public ExercisePreparer getPreparer() {
            return this.exerciseStateProvider.get();
        }

        @Override
        public ViewListener2 create() {
            return this.exercisePresenterProvider.get();
        }

        /**
         * Order matters wherever a factory receives a provider field's current value.
         * ReportManager_Factory.create, for example, is passed baseRouteOpenerProvider, so that
         * field must be assigned first or null is passed. The lambdas read fields only when get
         * runs, so they only need every field set before the first get.
         */
        public final void initialize(ActivityContext activityModule, SolutionListResolver solutionListResolver, ReportLauncher reportLauncher, Exercise exercise, String exerciseKey, ElapsedTimer exerciseStore, TimerParam timerParam) {
            this.baseActivityProvider = BaseActivityFactory.create(activityModule);
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerProvider2.create(activityModule));
            this.exerciseProvider = InstanceFactory.create(exercise);
            this.exerciseResultCallbackProvider = DoubleCheck.provider(ExerciseActivityFactory.create(this.exerciseProvider, this.baseActivityProvider));
            this.exerciseKeyProvider = InstanceFactory.create(exerciseKey);
            // The base route opener comes from ReportLauncher.reportAction with the key, exercise
            // and activity. routeOpenerProvider then combines it with the builder's
            // reportLauncher.
            this.baseRouteOpenerProvider = DoubleCheck.provider(() -> ReportLauncher.reportAction(this.exerciseKeyProvider.get(), this.exerciseProvider.get(), this.baseActivityProvider.get()));
            this.routeOpenerProvider = DoubleCheck.provider(ReportManager_Factory.create(reportLauncher, this.baseRouteOpenerProvider));
            this.exerciseStateProvider = DoubleCheck.provider(() -> new ExerciseStateImpl(this.baseActivityProvider.get(), this.exerciseResultCallbackProvider.get(), this.routeOpenerProvider.get()));
            this.materialsProvider = DoubleCheck.provider(MaterialListProvider.create(solutionListResolver));
            this.solutionsProvider = DoubleCheck.provider(SolutionListProvider.create(solutionListResolver));
            this.timerParamProvider = InstanceFactory.create(timerParam);
            this.exerciseStoreProvider = InstanceFactory.create(exerciseStore);
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityModule));
            this.exerciseContextProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityModule, this.fragmentActivityProvider));
            // exerciseIdentityProvider and submitExerciseTaskProvider are bare lambdas, so each
            // get creates a new ExerciseSaver or SubmitExerciseTask. Both are read inside the
            // exerciseApiProvider lambda.
            this.exerciseIdentityProvider = () -> ExerciseSaver.forExercise(this.exerciseKeyProvider.get(), this.exerciseProvider.get());
            this.submitExerciseTaskProvider = () -> new SubmitExerciseTask(this.exerciseKeyProvider.get(), this.exerciseProvider.get());
            this.exerciseApiProvider = DoubleCheck.provider(() -> new SplitExerciseSubmitter(this.exerciseProvider.get(), this.exerciseContextProvider.get(), this.exerciseIdentityProvider.get(), this.submitExerciseTaskProvider.get()));
            // Builds a new UserAnswerRepository3 on each get, wrapping whatever
            // exerciseApiProvider returns at that moment.
            this.userAnswerRepositoryProvider = () -> new UserAnswerRepository3(this.exerciseApiProvider.get());
            this.exerciseDialogManagerProvider = DoubleCheck.provider(DialogManagerProvider.create(activityModule));
            // The raw Provider cast lets the ExerciseResultCallback provider be passed where the
            // factory declares another type, with no compile-time check on it.
            this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory.create(this.baseActivityProvider, this.exerciseDialogManagerProvider, (Provider) this.exerciseResultCallbackProvider));
            this.questionsProvider = DoubleCheck.provider(QuestionsFromSolutionsFactory.create(solutionListResolver, this.solutionsProvider));
            // Wraps questionsProvider, so questionIdsProvider always receives a present Optional;
            // Optional.of throws if the list is null.
            this.optionalQuestionsProvider = OptionalProvider.of(this.questionsProvider);
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdListFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            this.syncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.exerciseApiProvider, this.conflictHandlerProvider, this.questionIdsProvider, this.routeOpenerProvider, (Provider) this.exerciseResultCallbackProvider, this.baseActivityProvider));
            this.userAnswerStateProvider = DoubleCheck.provider(() -> new UserAnswerStateImpl(this.userAnswerRepositoryProvider.get(), this.exerciseStoreProvider.get(), this.syncErrorHandlerProvider.get()));
            this.exerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory.create(this.exerciseProvider, this.questionIdsProvider, (Provider) this.userAnswerStateProvider, this.baseActivityProvider));
            this.subjectiveSubmitterProvider = DoubleCheck.provider(() -> new SubjectiveSubmitter(this.exerciseKeyProvider.get(), this.exerciseProvider.get(), this.userAnswerStateProvider.get(), this.solutionsProvider.get(), this.routeOpenerProvider.get(), this.exerciseResultCallbackProvider.get(), this.exerciseEventsProvider.get(), this.exerciseStoreProvider.get(), this.timerParamProvider.get(), this.dialogManagerProvider.get(), this.conflictHandlerProvider.get(), this.syncErrorHandlerProvider.get(), this.baseActivityProvider.get()));
            // The raw cast exposes the SubjectiveSubmitter provider as the ExerciseReporter
            // provider, and the next line aliases it again.
            this.boundSubmitterProvider = (Provider) this.subjectiveSubmitterProvider;
            this.exerciseSubmitterProvider = this.boundSubmitterProvider;
            this.downloadHelperProvider = DoubleCheck.provider(DownloadHelperFactory.create(this.exerciseKeyProvider, this.exerciseProvider, this.baseActivityProvider));
            this.clickTrackingWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            this.exercisePauseControllerProvider = DoubleCheck.provider(() -> new ExercisePauseController(this.exerciseProvider.get(), this.questionIdsProvider.get(), this.userAnswerStateProvider.get(), this.exerciseStoreProvider.get(), this.timerParamProvider.get(), this.exerciseSubmitterProvider.get(), this.exerciseDialogManagerProvider.get(), this.baseActivityProvider.get()));
            this.noticeUIProvider = DoubleCheck.provider(NoticeUIFactory.create(this.exerciseKeyProvider, this.baseActivityProvider));
            this.courseContextProvider = DoubleCheck.provider(CourseContextFactory.create(this.exerciseKeyProvider, this.exerciseProvider));
            this.scratchControllerProvider = DoubleCheck.provider(() -> new ScratchController(this.exerciseProvider.get(), this.courseContextProvider.get(), this.clickTrackingWrapperProvider.get()));
            // A bare lambda, so every get builds a new action bar UI from fourteen values pulled
            // from the other providers at that moment.
            this.actionBarUIProvider = () -> new SubjectExerciseActionBarUI(this.exerciseKeyProvider.get(), this.exerciseProvider.get(), this.materialsProvider.get(), this.solutionsProvider.get(), this.timerParamProvider.get(), this.exerciseStoreProvider.get(), this.exerciseSubmitterProvider.get(), this.downloadHelperProvider.get(), this.clickTrackingWrapperProvider.get(), this.exercisePauseControllerProvider.get(), this.noticeUIProvider.get(), this.scratchControllerProvider.get(), this.baseActivityProvider.get(), this.questionIdsProvider.get());
            this.sheetProvider = DoubleCheck.provider(SheetProvider.of(this.exerciseProvider));
            this.elementProcessorProvider = DoubleCheck.provider(UbbViewProvider.create(this.exerciseKeyProvider));
            this.noteMapProvider = DoubleCheck.provider(NoteCacheProvider.getInstance());
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityModule));
            this.noteMarkFactoryProvider = DoubleCheck.provider(() -> new NoteMarkFactory(this.exerciseKeyProvider.get(), this.fragmentActivityProvider.get(), this.courseContextProvider.get(), this.noteMapProvider.get(), this.resultLauncherProvider.get()));
            this.materialPresenterProvider = DoubleCheck.provider(ExerciseDataFactory2.create(this.exerciseProvider, this.sheetProvider, this.materialsProvider, this.elementProcessorProvider, this.noteMarkFactoryProvider));
            // Each get returns a new ComponentBuilder bound to this component through self, so
            // every subcomponent it builds shares this component's providers.
            this.questionComponentBuilderProvider = new Provider<QuestionComponent.Builder>() {
                @Override
                public QuestionComponent.Builder get() {
                    return new ComponentBuilder(self);
                }
            };
            // The adapter receives the builder obtained when this lambda runs, together with the
            // solutions and the answer state.
            this.questionPagerAdapterProvider = DoubleCheck.provider(() -> new SolutionPagerAdapter3(this.solutionsProvider.get(), this.questionComponentBuilderProvider.get(), this.userAnswerStateProvider.get()));
            // Always yields Optional.absent(), so QuestionOcrLauncher never gets an
            // ExerciseFeature from this component.
            this.exerciseFeatureOptionalProvider = SubjectExerciseComponent.absentProvider();
            this.androidActivityProvider = DoubleCheck.provider(ActivityFactory.create(activityModule));
            // A bare lambda, so each get creates a new QuestionOcrLauncher.
            this.questionOcrLauncherProvider = () -> new QuestionOcrLauncher(this.exerciseKeyProvider.get(), this.exerciseProvider.get(), this.exerciseFeatureOptionalProvider.get(), this.resultLauncherProvider.get(), this.androidActivityProvider.get());
            this.viewPagerSyncProvider = DoubleCheck.provider(ViewPagerSync::new);
            this.activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityModule, this.baseActivityProvider));
            // The delegate receives the provider objects as they stand at this point, so every
            // provider it names, including exerciseSubmitterProvider, must already be assigned.
            this.subjectiveInputFactoryDelegate = SubjectiveInputFactoryDelegate.create(this.exerciseKeyProvider, this.exerciseProvider, this.baseActivityProvider, this.exerciseEventsProvider, this.solutionsProvider, this.userAnswerStateProvider, this.questionOcrLauncherProvider, this.clickTrackingWrapperProvider, this.viewPagerSyncProvider, this.activityHelperProvider, this.exerciseSubmitterProvider);
            this.subjectiveInputFactoryProvider = SubjectiveInputUIFactory.createFactory(this.subjectiveInputFactoryDelegate);
            this.subjectiveInputBinderProvider = DoubleCheck.provider(() -> new SubjectiveInputBinder(this.exerciseProvider.get(), this.solutionsProvider.get(), this.userAnswerStateProvider.get(), this.baseActivityProvider.get(), this.subjectiveInputFactoryProvider.get(), this.activityHelperProvider.get()));
            this.resourceCleanerProvider = DoubleCheck.provider(ResourceCleanerProvider.create(this.baseActivityProvider));
            this.pathCacheProvider = DoubleCheck.provider(StringCacheFactory.create());
            this.imageProcessorProvider = DoubleCheck.provider(ImageProcessorFactory.create(this.exerciseKeyProvider, this.resourceCleanerProvider, this.pathCacheProvider, this.fragmentActivityProvider, this.resultLauncherProvider, this.dialogManagerProvider));
            this.answerInputFactoryDelegate = AnswerInputFactoryDelegate.create(this.exerciseKeyProvider, this.imageProcessorProvider, this.pathCacheProvider, this.fragmentActivityProvider, this.dialogManagerProvider, this.userAnswerStateProvider);
            // InstanceFactory returns this same delegate on every get.
            this.answerInputFactoryProvider = InstanceFactory.<ImageInputDialog.DialogFactory>create(this.answerInputFactoryDelegate);
            this.answerInputAdapterProvider = DoubleCheck.provider(SolutionListFactory.create(this.answerInputFactoryProvider, this.solutionsProvider));
            this.inputPanelControllerProvider = DoubleCheck.provider(SubjectiveMkdsExerciseFactory.create(this.exerciseProvider, this.subjectiveInputBinderProvider, this.answerInputAdapterProvider));
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.exerciseKeyProvider, this.baseActivityProvider));
            this.subjectExercisePresenterProvider = SubjectExerciseFactory.create(this.exerciseProvider, this.actionBarUIProvider, this.materialPresenterProvider, this.questionPagerAdapterProvider, this.inputPanelControllerProvider, this.exerciseEventsProvider, this.viewPagerSyncProvider, this.baseActivityProvider, this.learnTimeCollecterProvider);
            // create() hands out this provider's result. The raw cast adapts the
            // SubjectiveExercisePresenter provider to the ViewListener2 type.
            this.exercisePresenterProvider = DoubleCheck.provider((Provider) this.subjectExercisePresenterProvider);
            // Read by each SubjectExerciseSubcomponent when it builds its QuestionItem.
            this.questionTransformerProvider = DoubleCheck.provider(QuestionTransformerFactory.create(solutionListResolver));
        }
    }

    /**
     * Per-question graph that holds one question, its user-answer LiveData and a LifecycleOwner,
     * and takes shared objects from the parent component's providers.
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

        @Override
        public DelegateAdapter presenter() {
            // Every call builds a new DelegateAdapter over a new item list that combines the
            // question item with the answer section.
            return new DelegateAdapter(buildViewModel());
        }

        public final ItemVisibilityList buildViewModel() {
            return CompositeBuilder.create(createQuestionData(), createUserAnswerData());
        }

        public final QuestionItem createQuestionData() {
            // The question transformer, element processor and note mark factory come from the
            // parent, so all questions share what those providers return.
            return new QuestionItem(this.questionData, this.component.questionTransformerProvider.get(), this.component.elementProcessorProvider.get(), this.component.noteMarkFactoryProvider.get());
        }

        public final AnswerSectionPresenter createUserAnswerData() {
            // The answer section gets this question's LiveData and LifecycleOwner, plus the
            // parent's shared path cache.
            return new AnswerSectionPresenter(this.userAnswerLiveData, this.provider, this.component.pathCacheProvider.get());
        }
    }

    /**
     * Builds one question's subcomponent; question, userAnswer and lifecycleProvider must all be
     * set before build.
     */
    public static final class ComponentBuilder implements QuestionComponent.Builder {
        public Question questionData;

        public LiveData<UserAnswer> liveData;

        public LifecycleOwner provider;

        public final SubjectExerciseComponentImpl component;

        public ComponentBuilder(SubjectExerciseComponentImpl component) {
            this.component = component;
        }

        @Override
        public QuestionComponent build() {
            // Checks run in the order question, LiveData, LifecycleOwner, and the first missing
            // one throws IllegalStateException naming its class.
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
     * Adapts a plain provider into one of Optional values, calling the inner provider on every
     * get.
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        public final Provider<T> provider;

        public OptionalProvider(Provider<T> provider) {
            // A null inner provider is rejected at construction, not at the first get.
            this.provider = Preconditions.checkNotNull(provider);
        }

        /**
         * of and create are interchangeable; of just forwards to create.
         */
        public static <T> Provider<Optional<T>> of(Provider<T> provider) {
            return create(provider);
        }

        public static <T> Provider<Optional<T>> create(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws NullPointerException when the inner provider returns null, so
            // this never yields an absent Optional.
            return Optional.of(this.provider.get());
        }
    }
}
