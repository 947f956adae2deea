/*
 * Builds the object graph for one exercise report screen: CreatorImpl null-checks eight inputs and
 * constructs Impl, whose initialize wires every binding as a chain of providers rooted in those
 * inputs. Most bindings are wrapped in DoubleCheck, so each Impl builds one instance of them on
 * the first get() and reuses it afterwards. The graph is pulled through two entry points,
 * accessChecker() for the ExerciseSelector and create() for the subjective-exercise presenter.
 * Guava Optional bindings come from the shared ABSENT provider when absent and from
 * OptionalProvider when present.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.ExerciseSyncErrorHandler;
import com.vallenix.android.exercise.OpenReport;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.exercise.sujective.SubjectiveSubmitter;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.exercise.utils.ResourceCleaner;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelStoreOwner;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class DaggerExerciseReportComponent {

    /**
     * One shared provider whose get() returns Guava's Optional.absent(); it is kept raw so a
     * single instance can be handed out for every element type.
     */
    public static final Provider ABSENT = InstanceFactory.create(Optional.absent());

    /**
     * Raw-typed variant of absentProvider; assigning its result to a typed field, as initialize
     * does for exerciseFeatureProvider, is an unchecked conversion rather than a generic
     * inference.
     */
    public static Provider absentProviderUnchecked() {
        return absentProvider();
    }

    /**
     * Casts the shared ABSENT provider to the requested type without creating anything; the absent
     * Optional carries no element, so the same object serves every T.
     */
    public static <T> Provider<Optional<T>> absentProvider() {
        return (Provider<Optional<T>>) ABSENT;
    }

    /**
     * Returns a fresh CreatorImpl on each call; the component itself is built only when that
     * creator's create is invoked.
     */
    public static ExerciseReportComponent.Creator creator() {
        return new CreatorImpl(null);
    }

    /**
     * Component instance for one screen. All providers are fields assigned once in initialize;
     * DoubleCheck-wrapped ones cache their value inside this Impl, so each Impl keeps its own set
     * of those instances.
     */
    public static final class Impl implements ExerciseReportComponent {
        public Provider<SubjectiveSubmitter> subjectiveSubmitterProvider;
        public Provider<ExerciseStateListener> submitRequestProvider;
        public Provider<ExerciseStateListener> moduleSubmitRequestProvider;
        public Provider<DownloadController> downloadControllerProvider;
        public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;
        public Provider<ExerciseTimerController> exerciseTimerControllerProvider;
        public Provider<ActivityHelper3> activityHelperProvider;
        public Provider<ExerciseBarController> activityPresenterProvider;
        public Provider<DataService> exerciseFeaturesProvider;
        public Provider<ScratchBarHelper> scratchBarHelperProvider;
        public Provider<SolutionDataSource2> solutionDataSourceProvider;
        public Provider<PracticeEvents> solutionFeatureProvider;
        public Provider<SolutionMenuController> solutionMenuControllerProvider;
        public Provider<SubjectExerciseActionBarUI> subjectExerciseActionBarUIProvider;
        public Provider<UbbView.ImageProcessor2> ubbImageProcessorProvider;
        public Provider<DataMap<Long, Note>> noteMapProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<BooleanFlag> booleanFlagProvider;
        public Provider<UbbMarkProcessorFactory> noteEditorProvider;
        public Provider<MaterialPagerAdapter2> materialPagerAdapterProvider;
        public Provider<androidx.arch.core.util.Function<Question, Question>> questionTransformerProvider;
        public Provider<QuestionRenderer> questionRendererProvider;
        public Provider<QuestionsAdapter2> questionsAdapterProvider;
        public Provider<Optional<ExerciseFeature>> exerciseFeatureProvider;
        public Provider<Activity> activityProvider;
        public Provider<OcrCameraLauncher> ocrCameraLauncherProvider;
        public Provider<PagePositionController> pagePositionControllerProvider;
        public Provider<BaseActivity> baseActivityProvider;
        public SubjectInputUiFactory subjectInputUiFactory;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<SubjectInputUiCreator> subjectInputCreatorProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<SolutionPresenter> exerciseSolutionProvider;
        public Provider<ActivityScopedObject> exerciseSyncerProvider;
        public Provider<ResourceCleaner> resourceCleanerProvider;
        public Provider<OpenReport> openReportProvider;
        public Provider<StringCache> stringCacheProvider;
        public Provider<ExerciseSelector> exerciseSelectorProvider;
        public Provider<ImageProcessor> imageProcessorProvider;
        public Provider<String> coursePrefixProvider;
        public ImageInputUiFactory subjectiveInputFactory;
        public Provider<List<Material>> materialsProvider;
        public Provider<ImageInputDialog2.ImageInputDialogFactory> imageInputDialogFactoryProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<SolutionViewFactory3> solutionViewFactoryProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<PageTransitionAnimator> exerciseSubmitUIProvider;
        public Provider<ElapsedTimer> elapsedTimerProvider;
        public Provider<ExerciseUIGroup> exerciseUIGroupProvider;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<ViewModelStoreOwner> exerciseContextProvider;
        public Provider<ExerciseSubjectivePresenter> exerciseControllerProvider;
        public Provider<ExerciseRenderer> exerciseRendererProvider;
        public Provider<UserAnswerStore2> exerciseRepositoryProvider;
        public Provider<UserAnswerRepository4> exerciseStoreProvider;
        public Provider<DialogManager> dialogManagerProvider2;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<ExerciseSyncErrorHandler> exerciseSyncErrorHandlerProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateImplProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public final Impl impl = this;

        /**
         * Builds the whole provider graph in initialize before the constructor returns, so every
         * provider field has been assigned once construction finishes; CreatorImpl has already
         * rejected null arguments.
         */
        public Impl(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, Exercise exercise, OpenReport report, String coursePrefix, ElapsedTimer elapsedTimer, TimerParam timerParam, ExerciseUIGroup exerciseUIGroup) {
            initialize(activityContext, questionSolutionMapper, exercise, report, coursePrefix, elapsedTimer, timerParam, exerciseUIGroup);
        }

        /**
         * Assigns providers in dependency order: each factory receives provider objects when it is
         * created, so reading a field here before its own assignment would pass null into that
         * factory. For example, userAnswerStateImplProvider must be set before
         * subjectExerciseEventsProvider, which takes it. The two lambda bindings instead read the
         * fields only when first called.
         */
        public final void initialize(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, Exercise exercise, OpenReport report, String coursePrefix, ElapsedTimer elapsedTimer, TimerParam timerParam, ExerciseUIGroup exerciseUIGroup) {
            // Not wrapped in DoubleCheck, so any reuse of the BaseActivity comes from the factory
            // itself; the selector, submitter, presenter and many other bindings take this
            // provider.
            this.baseActivityProvider = BaseActivityFactory.create(activityContext);
            // First of two separately cached DialogManager bindings built from the same factory
            // and context; the submitter, image processor and image input factory use this one.
            this.dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // InstanceFactory returns the given Exercise on every get(), so all consumers see the
            // same object the creator received.
            this.exerciseProvider = InstanceFactory.create(exercise);
            // One activity-scoped object per Impl, built from the BaseActivity; the conflict
            // handler, sync error handler and submitter all receive this same cached instance.
            this.exerciseSyncerProvider = DoubleCheck.provider(ActivityScopedFactory2.create(this.baseActivityProvider));
            // The lambda below captures this local; it is the same object stored in
            // openReportProvider.
            Factory<OpenReport> openReportFactory = InstanceFactory.create(report);
            this.openReportProvider = openReportFactory;
            // Builds the ExerciseSelector on the first accessChecker() call and caches it, so
            // later calls return the same selector.
            this.exerciseSelectorProvider = DoubleCheck.provider(() -> new ExerciseSelector(this.baseActivityProvider.get(), openReportFactory.get()));
            this.coursePrefixProvider = InstanceFactory.create(coursePrefix);
            // Materials and solutions are both derived from the question-solution mapper and
            // cached, so the mapper's factory for each list runs at most once per Impl.
            this.materialsProvider = DoubleCheck.provider(MaterialListFactory.create(questionSolutionMapper));
            this.solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(questionSolutionMapper));
            this.timerParamProvider = InstanceFactory.create(timerParam);
            this.elapsedTimerProvider = InstanceFactory.create(elapsedTimer);
            this.fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext));
            // The ViewModelStoreOwner comes from the activity context and the cached
            // FragmentActivity; the user-answer store on the next line is built from it together
            // with the course prefix and exercise.
            this.exerciseContextProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContext, this.fragmentActivityProvider));
            this.exerciseRepositoryProvider = DoubleCheck.provider(ExerciseDataFactory.create(this.coursePrefixProvider, this.exerciseProvider, this.exerciseContextProvider));
            // Not cached itself; it wraps the cached UserAnswerStore2, and the answer state built
            // below takes this wrapper.
            this.exerciseStoreProvider = UserAnswerRepositoryFactory.create(this.exerciseRepositoryProvider);
            this.dialogManagerProvider2 = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // Uses the second DialogManager binding; the exercise timer controller shares that
            // one.
            this.conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory2.create(this.baseActivityProvider, this.dialogManagerProvider2, this.exerciseSyncerProvider));
            // Questions are built from the mapper plus the cached solutions, so solutionsProvider
            // must already be assigned at this point.
            this.questionsProvider = DoubleCheck.provider(QuestionListFactory.create(questionSolutionMapper, this.solutionsProvider));
            // Wraps the cached question list in a present Optional; each get() makes a new
            // Optional around the same list.
            this.optionalQuestionsProvider = OptionalProvider.ofUnchecked(this.questionsProvider);
            // Question ids come from the exercise plus the optional question list; the sync error
            // handler, events, timer controller and action bar all read these cached ids.
            this.questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(this.exerciseProvider, this.optionalQuestionsProvider));
            this.exerciseSyncErrorHandlerProvider = DoubleCheck.provider(ExerciseSyncErrorHandlerProvider.of(this.coursePrefixProvider, this.exerciseProvider, this.exerciseRepositoryProvider, this.conflictHandlerProvider, this.questionIdsProvider, this.openReportProvider, this.exerciseSyncerProvider, this.baseActivityProvider));
            // The raw Provider casts here and below pass providers whose declared element type
            // differs from the factory parameter; the compiler does not check these conversions.
            this.userAnswerStateImplProvider = DoubleCheck.provider(UserAnswerStateFactory.create(this.exerciseStoreProvider, this.elapsedTimerProvider, (Provider) this.exerciseSyncErrorHandlerProvider));
            this.subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(this.exerciseProvider, this.questionIdsProvider, (Provider) this.userAnswerStateImplProvider, this.baseActivityProvider));
            // The submitter is created on the first get() from thirteen dependencies, which the
            // lambda reads from the fields at that moment and not at assignment time.
            this.subjectiveSubmitterProvider = DoubleCheck.provider(() -> new SubjectiveSubmitter(this.coursePrefixProvider.get(), this.exerciseProvider.get(), this.userAnswerStateImplProvider.get(), this.solutionsProvider.get(), this.openReportProvider.get(), this.exerciseSyncerProvider.get(), this.subjectExerciseEventsProvider.get(), this.elapsedTimerProvider.get(), this.timerParamProvider.get(), this.dialogManagerProvider.get(), this.conflictHandlerProvider.get(), this.exerciseSyncErrorHandlerProvider.get(), this.baseActivityProvider.get()));
            // Reuses the submitter's DoubleCheck through a raw cast, so no second submitter is
            // built; callers of get() receive that SubjectiveSubmitter typed as an
            // ExerciseStateListener.
            this.submitRequestProvider = (Provider) this.subjectiveSubmitterProvider;
            // The submit request the UI consumers below get is the submitter itself.
            this.moduleSubmitRequestProvider = this.submitRequestProvider;
            // The download controller receives a fixed empty list of strings as its last
            // dependency.
            this.downloadControllerProvider = DoubleCheck.provider(ExerciseMenuHelperFactory.create(this.coursePrefixProvider, this.exerciseProvider, this.baseActivityProvider, InstanceFactory.create(java.util.Collections.<String>emptyList())));
            this.clickFilterWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            // The timer controller receives the submit request, which is the cached submitter,
            // plus the timer inputs, answer state, question ids and the second DialogManager.
            this.exerciseTimerControllerProvider = DoubleCheck.provider(ExerciseTimerControllerFactory.create(this.exerciseProvider, this.questionIdsProvider, this.userAnswerStateImplProvider, this.elapsedTimerProvider, this.timerParamProvider, this.moduleSubmitRequestProvider, this.dialogManagerProvider2, this.baseActivityProvider));
            this.activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityContext, this.baseActivityProvider));
            this.activityPresenterProvider = DoubleCheck.provider(ExerciseBarControllerFactory.create(this.coursePrefixProvider, this.baseActivityProvider, this.activityHelperProvider));
            this.exerciseFeaturesProvider = DoubleCheck.provider(ExerciseStateFactory4.create(this.coursePrefixProvider, this.exerciseProvider));
            this.scratchBarHelperProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(this.exerciseProvider, this.exerciseFeaturesProvider, this.clickFilterWrapperProvider));
            this.solutionDataSourceProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(this.solutionsProvider));
            // The solution feature takes the cached solution data source through a raw cast.
            this.solutionFeatureProvider = DoubleCheck.provider(ExerciseStateFactory.create(this.exerciseProvider, (Provider) this.solutionDataSourceProvider));
            this.solutionMenuControllerProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(this.baseActivityProvider, this.exerciseFeaturesProvider, this.solutionFeatureProvider));
            // Not wrapped in DoubleCheck, so the action bar UI is whatever this factory returns on
            // each get(); it is built from fifteen providers, including the submit request and
            // timer controller.
            this.subjectExerciseActionBarUIProvider = SubjectExerciseActionBarFactory.create(this.coursePrefixProvider, this.exerciseProvider, this.materialsProvider, this.solutionsProvider, this.timerParamProvider, this.elapsedTimerProvider, this.moduleSubmitRequestProvider, this.downloadControllerProvider, this.clickFilterWrapperProvider, this.exerciseTimerControllerProvider, this.activityPresenterProvider, this.scratchBarHelperProvider, this.solutionMenuControllerProvider, this.baseActivityProvider, this.questionIdsProvider);
            this.ubbImageProcessorProvider = DoubleCheck.provider(UbbViewProvider2.create(this.coursePrefixProvider));
            this.noteMapProvider = DoubleCheck.provider(NopNoteStoreFactory.create());
            this.resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            this.booleanFlagProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            // The note editor combines course prefix, fragment activity, exercise features, the
            // note map, result launcher and boolean flag; the material pager adapter on the next
            // line depends on it.
            this.noteEditorProvider = DoubleCheck.provider(NoteEditorProvider.create(this.coursePrefixProvider, this.fragmentActivityProvider, this.exerciseFeaturesProvider, this.noteMapProvider, this.resultLauncherProvider, this.booleanFlagProvider));
            this.materialPagerAdapterProvider = DoubleCheck.provider(MaterialPagerAdapterFactory.create(this.exerciseProvider, this.materialsProvider, this.ubbImageProcessorProvider, this.noteEditorProvider));
            this.questionTransformerProvider = DoubleCheck.provider(QuestionTransformerFactory2.create(questionSolutionMapper));
            this.questionRendererProvider = DoubleCheck.provider(QuestionUbbProvider.of(this.coursePrefixProvider, this.exerciseProvider, this.questionTransformerProvider, this.ubbImageProcessorProvider, this.baseActivityProvider));
            this.questionsAdapterProvider = DoubleCheck.provider(SolutionDataFactory.create(this.solutionsProvider, this.questionRendererProvider, this.userAnswerStateImplProvider));
            // No ExerciseFeature is bound, so the OCR camera launcher factory below always
            // receives Optional.absent() from the shared ABSENT provider.
            this.exerciseFeatureProvider = DaggerExerciseReportComponent.absentProviderUnchecked();
            this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityContext));
            this.ocrCameraLauncherProvider = ExerciseArgsFactory.create(this.coursePrefixProvider, this.exerciseProvider, this.exerciseFeatureProvider, this.resultLauncherProvider, this.activityProvider);
            this.pagePositionControllerProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            // Kept as a factory rather than a provider so SubjectInputUiCreatorImpl.create can
            // adapt it to Provider<SubjectInputUiCreator>.
            this.subjectInputUiFactory = SubjectInputUiFactory.create(this.coursePrefixProvider, this.exerciseProvider, this.baseActivityProvider, this.subjectExerciseEventsProvider, this.solutionsProvider, (Provider) this.userAnswerStateImplProvider, this.ocrCameraLauncherProvider, this.clickFilterWrapperProvider, this.pagePositionControllerProvider, this.activityHelperProvider, this.moduleSubmitRequestProvider);
            // The subject input controller below receives this adapted provider rather than the
            // factory field itself.
            this.subjectInputCreatorProvider = SubjectInputUiCreatorImpl.create(this.subjectInputUiFactory);
            this.exerciseSolutionProvider = DoubleCheck.provider(SubjectInputControllerFactory.create(this.exerciseProvider, this.solutionsProvider, this.userAnswerStateImplProvider, this.baseActivityProvider, this.subjectInputCreatorProvider, this.activityHelperProvider));
            this.resourceCleanerProvider = DoubleCheck.provider(ResourceCleanerFactory.create(this.baseActivityProvider));
            this.stringCacheProvider = DoubleCheck.provider(StringCacheFactory.create());
            this.imageProcessorProvider = DoubleCheck.provider(ImageProcessorProvider.of(this.coursePrefixProvider, this.resourceCleanerProvider, this.stringCacheProvider, this.fragmentActivityProvider, this.resultLauncherProvider, this.dialogManagerProvider));
            // Same pattern as the subject input factory: the image input factory is kept as a
            // field and adapted on the next line into the dialog-factory provider.
            this.subjectiveInputFactory = ImageInputUiFactory.create(this.coursePrefixProvider, this.imageProcessorProvider, this.stringCacheProvider, this.fragmentActivityProvider, this.dialogManagerProvider, this.userAnswerStateImplProvider);
            this.imageInputDialogFactoryProvider = ImageInputUiCreatorImpl.create(this.subjectiveInputFactory);
            this.solutionViewFactoryProvider = DoubleCheck.provider(ImageInputControllerFactory.create(this.imageInputDialogFactoryProvider, this.solutionsProvider));
            // The submit UI combines the subject input controller and the image input controller,
            // so both input bindings must be assigned before this line.
            this.exerciseSubmitUIProvider = DoubleCheck.provider(ExerciseRepositoryFactory.create(this.exerciseProvider, this.exerciseSolutionProvider, this.solutionViewFactoryProvider));
            this.exerciseUIGroupProvider = InstanceFactory.create(exerciseUIGroup);
            this.learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(this.coursePrefixProvider, this.baseActivityProvider));
            // The presenter factory is not cached itself; it takes the action bar, both adapters,
            // submit UI, events, page controller, UI group, activity and learn-time collector.
            this.exerciseControllerProvider = ExerciseSubjectivePresenterFactory.create(this.exerciseProvider, this.subjectExerciseActionBarUIProvider, this.materialPagerAdapterProvider, this.questionsAdapterProvider, this.exerciseSubmitUIProvider, this.subjectExerciseEventsProvider, this.pagePositionControllerProvider, this.exerciseUIGroupProvider, this.baseActivityProvider, this.learnTimeCollecterProvider);
            // Caches the presenter as the ExerciseRenderer, so repeated create() calls on one Impl
            // return the same presenter; the raw cast bridges the differing element types.
            this.exerciseRendererProvider = DoubleCheck.provider((Provider) this.exerciseControllerProvider);
        }

        /**
         * Ignores marker and delegates to the main constructor; CreatorImpl passes null for it.
         */
        public Impl(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, Exercise exercise, OpenReport report, String coursePrefix, ElapsedTimer elapsedTimer, TimerParam timerParam, ExerciseUIGroup exerciseUIGroup, Object marker) {
            this(activityContext, questionSolutionMapper, exercise, report, coursePrefix, elapsedTimer, timerParam, exerciseUIGroup);
        }

        /**
         * Returns the cached ExerciseSelector, building it on the first call from the BaseActivity
         * and the open report.
         */
        @Override
        public ExerciseAccessChecker accessChecker() {
            return this.exerciseSelectorProvider.get();
        }

        /**
         * Returns the cached presenter; the first call builds it and pulls in its whole dependency
         * chain, including the action bar, adapters and submit UI.
         */
        @Override
        public ExerciseRenderer create() {
            return this.exerciseRendererProvider.get();
        }
    }

    /**
     * Entry point for building a component: validates inputs and constructs a new Impl on each
     * call.
     */
    public static final class CreatorImpl implements ExerciseReportComponent.Creator {
        /**
         * Every argument is checked for null.
         */
        @Override
        public ExerciseReportComponent create(Exercise exercise, QuestionSolutionMapper questionSolutionMapper, OpenReport report, ActivityContext activityContext, String coursePrefix, ElapsedTimer elapsedTimer, TimerParam timerParam, ExerciseUIGroup exerciseUIGroup) {
            // Fails with a NullPointerException on the first null argument, in this order, before
            // any provider is built.
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(questionSolutionMapper);
            Preconditions.checkNotNull(report);
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(coursePrefix);
            Preconditions.checkNotNull(elapsedTimer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(exerciseUIGroup);
            // Arguments are passed in the constructor's order, which differs from create's
            // parameter order; the trailing null is the ignored marker.
            return new Impl(activityContext, questionSolutionMapper, exercise, report, coursePrefix, elapsedTimer, timerParam, exerciseUIGroup, null);
        }

        public CreatorImpl() {
        }

        /**
         * Ignores marker and behaves like the no-argument constructor.
         */
        public CreatorImpl(Object marker) {
            this();
        }
    }

    /* Wraps the delegate's value in a present Optional. */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        /**
         * Source of the wrapped value; it is read anew on every get().
         */
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> delegate) {
            // Rejects a null delegate at construction rather than at the first get().
            this.delegate = Preconditions.checkNotNull(delegate);
        }

        /**
         * Raw-typed entry used where the result is assigned to a differently typed field, as for
         * optionalQuestionsProvider.
         */
        public static Provider ofUnchecked(Provider delegate) {
            return of(delegate);
        }

        public static <T> Provider<Optional<T>> of(Provider<T> delegate) {
            return new OptionalProvider<>(delegate);
        }

        @Override
        public Optional<T> get() {
            // Optional.of throws if the delegate returns null, so the delegate must not yield
            // null.
            return Optional.of(this.delegate.get());
        }
    }
}
