/*
 * Builds the object graph behind an exercise screen from ten caller-supplied values. newFactory
 * returns ExerciseComponentFactory, whose create checks the arguments and constructs
 * ExerciseComponentImpl. Its initialize turns each argument into a fixed-value provider, then
 * builds every other provider from factories, passing earlier providers in as dependencies. Most
 * providers are wrapped in DoubleCheck, and the few that are not leave reuse to their own factory.
 * Callers get results through accessChecker and create, which read the checker provider and the UI
 * binder provider.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.SubjectExerciseEvents;
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.exercise.sujective.ConflictHandler;
import com.vallenix.android.exercise.sujective.SubjectExerciseActionBarUI;
import com.vallenix.android.exercise.sujective.UserAnswerStateImpl;
import com.vallenix.android.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.exercise.utils.ResourceCleaner;
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus;
import com.vallenix.android.gwy.mkds.exercise.MkdsExerciseChecker;
import com.vallenix.android.gwy.mkds.exercise.MkdsStatusUI;
import com.vallenix.android.gwy.mkds.exercise.SubjectiveMkdsSubmitter;
import com.vallenix.android.gwy.mkds.question.MkdsSyncErrorHandler;
import com.vallenix.android.question.common.ExerciseFeature;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubjectiveExerciseComponents {
    public static MkdsExerciseComponent.Factory newFactory() {
        // The null is the marker argument, which is ignored; the factory holds no state, so each
        // call gives a new but equivalent factory.
        return new ExerciseComponentFactory(null);
    }

    /**
     * 将被代理 Provider 的值包装为 Optional
     */
    public static final class OptionalProvider<T> implements Provider<Optional<T>> {
        /**
         * The wrapped provider is read on every get, and a null from it makes Guava's Optional.of
         * throw NullPointerException instead of yielding an absent Optional.
         */
        public final Provider<T> delegate;

        public OptionalProvider(Provider<T> provider) {
            // checkNotNull throws NullPointerException on a null provider and returns it
            // otherwise, so a missing dependency fails while the graph is wired, not at the first
            // get.
            this.delegate = Preconditions.checkNotNull(provider);
        }

        /**
         * The raw return type lets initialize assign the result to Provider fields of any Optional
         * type without a cast, so generic types are not checked at this point.
         */
        public static Provider wrapOptional(Provider provider) {
            return createOptionalProvider(provider);
        }

        public static <T> Provider<Optional<T>> createOptionalProvider(Provider<T> provider) {
            return new OptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(this.delegate.get());
        }
    }

    public static final class ExerciseComponentFactory implements MkdsExerciseComponent.Factory {
        public ExerciseComponentFactory() {
        }

        /**
         * The marker is never read; it only tells this constructor apart from the no-argument one.
         */
        public ExerciseComponentFactory(Object marker) {
            this();
        }

        @Override
        public MkdsExerciseComponent create(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, String tiCourse, Exercise exercise, List<String> list, ElapsedTimer elapsedTimer, TimerParam timerParam, MkdsKickOutStatus kickOutStatus, boolean flag, ExerciseFeature exerciseFeature) {
            // Every argument except kickOutStatus must be non-null, or a NullPointerException is
            // thrown here; kickOutStatus may be null and goes to InstanceFactory.ofNullable.
            Preconditions.checkNotNull(activityContext);
            Preconditions.checkNotNull(questionSolutionMapper);
            Preconditions.checkNotNull(tiCourse);
            Preconditions.checkNotNull(exercise);
            Preconditions.checkNotNull(list);
            Preconditions.checkNotNull(elapsedTimer);
            Preconditions.checkNotNull(timerParam);
            Preconditions.checkNotNull(Boolean.valueOf(flag));
            Preconditions.checkNotNull(exerciseFeature);
            // The trailing null selects the constructor that takes a marker.
            return new ExerciseComponentImpl(activityContext, questionSolutionMapper, tiCourse, exercise, list, elapsedTimer, timerParam, kickOutStatus, Boolean.valueOf(flag), exerciseFeature, null);
        }
    }

    public static final class ExerciseComponentImpl implements MkdsExerciseComponent {
        /**
         * This provider and dialogManagerProvider come from separate DialogManagerFactory2 calls
         * and separate DoubleCheck wrappers, so they are distinct providers. The submitter, image
         * processor, image input UI and status UI read this one, while the conflict handler and
         * timer controller read the other.
         */
        public Provider<DialogManager> commonDialogManagerProvider;
        public Provider<SubjectiveMkdsSubmitter> subjectiveMkdsSubmitterProvider;
        public Provider<List<String>> listProvider;
        public Provider<DownloadController> exerciseMenuHelperProvider;
        public Provider<ClickTrackingWrapper> clickFilterWrapperProvider;
        public Provider<ExerciseTimerController> exerciseTimerControllerProvider;
        public Provider<ActivityHelper3> activityHelperProvider;
        public Provider<ExerciseBarController> exercisePageHelperProvider;
        public Provider<DataService> exerciseInfoLoaderProvider;
        public Provider<ScratchBarHelper> exerciseInfoPresenterProvider;
        public Provider<SolutionDataSource2> solutionIndexProvider;
        public Provider<PracticeEvents> questionScoreHelperProvider;
        public Provider<SolutionMenuController> solutionMenuControllerProvider;
        public Provider<SubjectExerciseActionBarUI> subjectExerciseActionBarUIProvider;
        public Provider<UbbView.ImageProcessor2> ubbDelegateProvider;
        public Provider<DataMap<Long, Note>> noteMapProvider;
        public Provider<ResultLauncher> resultLauncherProvider;
        public Provider<BooleanFlag> noteCacheProvider;
        public Provider<UbbMarkProcessorFactory> noteManagerProvider;
        public Provider<MaterialPagerAdapter2> materialRendererProvider;
        public Provider<androidx.arch.core.util.Function<Question, Question>> questionConverterProvider;
        public Provider<QuestionRenderer> questionRendererProvider;
        public Provider<QuestionsAdapter2> questionPageRendererProvider;
        public Provider<SubjectExerciseEvents> subjectExerciseEventsProvider;
        public Provider<ExerciseFeature> exerciseFeatureProvider;
        public Provider<Optional<ExerciseFeature>> optionalExerciseFeatureProvider;
        public Provider<Activity> activityProvider;
        public Provider<String> tiCourseProvider;
        public Provider<OcrCameraLauncher> exerciseFeatureHandlerProvider;
        public Provider<MkdsKickOutStatus> kickOutStatusProvider;
        public Provider<PagePositionController> pageStateHolderProvider;
        public Provider<BaseActivity> baseActivityProvider;
        /**
         * This field and imageInputUiFactory hold factory objects, not providers, and are passed
         * only to SubjectInputUiCreatorImpl.create and ImageInputUiCreatorImpl.create.
         */
        public SubjectInputUiFactory subjectInputUiFactory;
        public Provider<MkdsExerciseChecker> mkdsExerciseCheckerProvider;
        public Provider<SubjectInputUiCreator> subjectInputUiCreatorProvider;
        public Provider<Exercise> exerciseProvider;
        public Provider<SolutionPresenter> subjectInputControllerProvider;
        public Provider<List<Material>> materialsProvider;
        public Provider<ResourceCleaner> resourceCleanerProvider;
        public Provider<List<Solution>> solutionsProvider;
        public Provider<StringCache> imageCacheProvider;
        public Provider<TimerParam> timerParamProvider;
        public Provider<ImageProcessor> imageProcessorProvider;
        public Provider<ElapsedTimer> elapsedTimerProvider;
        public ImageInputUiFactory imageInputUiFactory;
        public Provider<FragmentActivity> fragmentActivityProvider;
        public Provider<ImageInputDialog2.ImageInputDialogFactory> imageInputUiCreatorProvider;
        public Provider<ViewModelStoreOwner> hostActivityProvider;
        public Provider<SolutionViewFactory3> imageInputControllerProvider;
        public Provider<UserAnswerStore2> userAnswerStoreProvider;
        public Provider<PageTransitionAnimator> answerInputControllerProvider;
        public Provider<UserAnswerRepository4> answerRepositoryProvider;
        public Provider<ExerciseUIGroup> questionPageStateProvider;
        public Provider<DialogManager> dialogManagerProvider;
        public Provider<LearnTimeCollecter> learnTimeCollecterProvider;
        public Provider<ActivityScopedObject> activityUiHelperProvider;
        public Provider<ExerciseSubjectivePresenter> exerciseSubjectivePresenterProvider;
        public Provider<ConflictHandler> conflictHandlerProvider;
        public Provider<MkdsStatusUI> mkdsStatusUIProvider;
        public Provider<List<Question>> questionsProvider;
        public Provider<MkdsExerciseUiBinder> mkdsExerciseUiBinderProvider;
        public Provider<Optional<List<Question>>> optionalQuestionsProvider;
        public Provider<List<Long>> questionIdsProvider;
        public Provider<Boolean> flagProvider;
        public Provider<ReportOpener> mkdsExerciseStateProvider;
        public Provider<MkdsSyncErrorHandler> mkdsSyncErrorHandlerProvider;
        public Provider<UserAnswerStateImpl> userAnswerStateImplProvider;
        /**
         * The AnswerBatchSubmitter provider is the shared hub for answers. The submitter, timer
         * controller, question page renderer, events, subject input UI factory and controller, and
         * image input UI factory all take it.
         */
        public Provider<AnswerBatchSubmitter> answerStateHolderProvider;
        public Provider<QuestionStateSyncer> questionStateSyncerProvider;
        public final ExerciseComponentImpl exerciseComponentImpl = this;

        public ExerciseComponentImpl(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, String tiCourse, Exercise exercise, List<String> list, ElapsedTimer elapsedTimer, TimerParam timerParam, MkdsKickOutStatus kickOutStatus, Boolean flag, ExerciseFeature exerciseFeature) {
            // The constructor only runs initialize; the component has no other setup step.
            initialize(activityContext, questionSolutionMapper, tiCourse, exercise, list, elapsedTimer, timerParam, kickOutStatus, flag, exerciseFeature);
        }

        /**
         * Each provider field must be assigned before it appears as an argument, because factories
         * receive the field's current value and a field read too early passes null. Keep that
         * order when adding or moving lines.
         */
        public final void initialize(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, String tiCourse, Exercise exercise, List<String> list, ElapsedTimer elapsedTimer, TimerParam timerParam, MkdsKickOutStatus kickOutStatus, Boolean flag, ExerciseFeature exerciseFeature) {
            // tiCourse, exercise, timerParam, elapsedTimer, list, flag and exerciseFeature go
            // through InstanceFactory.of, and only kickOutStatus goes through ofNullable, matching
            // the fact that only it skips the null check in the factory.
            tiCourseProvider = InstanceFactory.of(tiCourse);
            kickOutStatusProvider = InstanceFactory.ofNullable(kickOutStatus);
            // The assignment stores the provider in baseActivityProvider, and the same object cast
            // to BaseActivityFactory goes to MkdsExerciseCheckerFactory; the cast throws
            // ClassCastException if create returns another Provider type.
            BaseActivityFactory baseActivityFactory = (BaseActivityFactory) (baseActivityProvider = BaseActivityFactory.create(activityContext));
            mkdsExerciseCheckerProvider = DoubleCheck.provider(MkdsExerciseCheckerFactory.create(tiCourseProvider, kickOutStatusProvider, baseActivityFactory));
            exerciseProvider = InstanceFactory.of(exercise);
            // questionSolutionMapper is not kept in a provider; it is handed directly to the
            // factories for materials, solutions, questions and the question converter.
            materialsProvider = DoubleCheck.provider(MaterialListFactory.create(questionSolutionMapper));
            solutionsProvider = DoubleCheck.provider(QuestionSolutionsFactory.create(questionSolutionMapper));
            timerParamProvider = InstanceFactory.of(timerParam);
            elapsedTimerProvider = InstanceFactory.of(elapsedTimer);
            fragmentActivityProvider = DoubleCheck.provider(FragmentActivityProvider.create(activityContext));
            hostActivityProvider = DoubleCheck.provider(ViewModelProviderFactory.create(activityContext, fragmentActivityProvider));
            // Answers flow from here: the user answer store feeds the repository, which feeds
            // UserAnswerStateImpl together with the elapsed timer and sync error handler, which in
            // turn feeds the AnswerBatchSubmitter.
            userAnswerStoreProvider = DoubleCheck.provider(ExerciseDataFactory.create(tiCourseProvider, exerciseProvider, hostActivityProvider));
            // This is not wrapped in DoubleCheck, so any reuse of the repository depends on
            // UserAnswerRepositoryFactory. Only the user answer store behind it is shared.
            answerRepositoryProvider = UserAnswerRepositoryFactory.create(userAnswerStoreProvider);
            dialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            activityUiHelperProvider = DoubleCheck.provider(ActivityScopedFactory2.create(baseActivityProvider));
            conflictHandlerProvider = DoubleCheck.provider(ConflictHandlerFactory2.create(baseActivityProvider, dialogManagerProvider, activityUiHelperProvider));
            questionsProvider = DoubleCheck.provider(QuestionListFactory.create(questionSolutionMapper, solutionsProvider));
            // Questions reach questionIdsProvider only as an Optional wrapping questionsProvider;
            // a null question list throws on get instead of giving an empty Optional.
            optionalQuestionsProvider = OptionalProvider.wrapOptional(questionsProvider);
            questionIdsProvider = DoubleCheck.provider(QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            // This is the same cast pattern as the base activity: the concrete type goes to
            // ExerciseParamsFactory.
            flagProvider = InstanceFactory.of(flag);
            mkdsExerciseStateProvider = DoubleCheck.provider(ExerciseParamsFactory.create(tiCourseProvider, exerciseProvider, flagProvider));
            // The raw Provider casts here and in later lines pass a provider whose declared type
            // differs from the factory's parameter. Generics are not checked, so a mismatch only
            // shows up as a ClassCastException when the value is used.
            mkdsSyncErrorHandlerProvider = DoubleCheck.provider(MkdsSyncErrorHandlerFactory.create(tiCourseProvider, exerciseProvider, userAnswerStoreProvider, conflictHandlerProvider, questionIdsProvider, (Provider) mkdsExerciseStateProvider, activityUiHelperProvider, baseActivityProvider));
            userAnswerStateImplProvider = DoubleCheck.provider(UserAnswerStateFactory.create(answerRepositoryProvider, elapsedTimerProvider, (Provider) mkdsSyncErrorHandlerProvider));
            // AnswerBatchSubmitter takes only the answer state, so every consumer of
            // answerStateHolderProvider reaches the stored answers through this one chain.
            answerStateHolderProvider = DoubleCheck.provider(AnswerBatchSubmitterFactory.create(userAnswerStateImplProvider));
            questionStateSyncerProvider = DoubleCheck.provider(QuestionStateSyncerFactory.create());
            commonDialogManagerProvider = DoubleCheck.provider(DialogManagerFactory2.create(activityContext));
            // The submitter depends on the answer hub, the sync error handler, the conflict
            // handler and mkdsExerciseStateProvider. It is itself passed to the timer controller,
            // the action bar and the subject input UI factory.
            subjectiveMkdsSubmitterProvider = DoubleCheck.provider(SubjectiveMkdsSubmitterFactory.create(tiCourseProvider, exerciseProvider, answerStateHolderProvider, solutionsProvider, activityUiHelperProvider, mkdsExerciseStateProvider, conflictHandlerProvider, (Provider) mkdsSyncErrorHandlerProvider, questionStateSyncerProvider, commonDialogManagerProvider, baseActivityProvider));
            listProvider = InstanceFactory.of(list);
            exerciseMenuHelperProvider = DoubleCheck.provider(ExerciseMenuHelperFactory.create(tiCourseProvider, exerciseProvider, baseActivityProvider, listProvider));
            clickFilterWrapperProvider = DoubleCheck.provider(ClickTrackingWrapperFactory.create());
            exerciseTimerControllerProvider = DoubleCheck.provider(ExerciseTimerControllerFactory.create(exerciseProvider, questionIdsProvider, answerStateHolderProvider, elapsedTimerProvider, timerParamProvider, subjectiveMkdsSubmitterProvider, dialogManagerProvider, baseActivityProvider));
            activityHelperProvider = DoubleCheck.provider(ActivityScopedFactory.create(activityContext, baseActivityProvider));
            exercisePageHelperProvider = DoubleCheck.provider(ExerciseBarControllerFactory.create(tiCourseProvider, baseActivityProvider, activityHelperProvider));
            exerciseInfoLoaderProvider = DoubleCheck.provider(ExerciseStateFactory4.create(tiCourseProvider, exerciseProvider));
            exerciseInfoPresenterProvider = DoubleCheck.provider(ScratchBarHelperFactory.create(exerciseProvider, exerciseInfoLoaderProvider, clickFilterWrapperProvider));
            solutionIndexProvider = DoubleCheck.provider(SolutionDataSourceFactory.create(solutionsProvider));
            questionScoreHelperProvider = DoubleCheck.provider(ExerciseStateFactory.create(exerciseProvider, (Provider) solutionIndexProvider));
            solutionMenuControllerProvider = DoubleCheck.provider(SolutionMenuControllerFactory.create(baseActivityProvider, exerciseInfoLoaderProvider, questionScoreHelperProvider));
            // This provider is not wrapped in DoubleCheck and is read only by
            // ExerciseSubjectivePresenterFactory, so the number of action bar objects depends on
            // SubjectExerciseActionBarFactory and the presenter factory.
            subjectExerciseActionBarUIProvider = SubjectExerciseActionBarFactory.create(tiCourseProvider, exerciseProvider, materialsProvider, solutionsProvider, timerParamProvider, elapsedTimerProvider, (Provider) subjectiveMkdsSubmitterProvider, exerciseMenuHelperProvider, clickFilterWrapperProvider, exerciseTimerControllerProvider, exercisePageHelperProvider, exerciseInfoPresenterProvider, solutionMenuControllerProvider, baseActivityProvider, questionIdsProvider);
            ubbDelegateProvider = DoubleCheck.provider(UbbViewProvider2.create(tiCourseProvider));
            noteMapProvider = DoubleCheck.provider(NopNoteStoreFactory.create());
            resultLauncherProvider = DoubleCheck.provider(ResultLauncherFactory.create(activityContext));
            noteCacheProvider = DoubleCheck.provider(BooleanFlagFactory.getInstance());
            noteManagerProvider = DoubleCheck.provider(NoteEditorProvider.create(tiCourseProvider, fragmentActivityProvider, exerciseInfoLoaderProvider, noteMapProvider, resultLauncherProvider, noteCacheProvider));
            materialRendererProvider = DoubleCheck.provider(MaterialPagerAdapterFactory.create(exerciseProvider, materialsProvider, ubbDelegateProvider, noteManagerProvider));
            questionConverterProvider = DoubleCheck.provider(QuestionTransformerFactory2.create(questionSolutionMapper));
            questionRendererProvider = DoubleCheck.provider(QuestionUbbProvider.of(tiCourseProvider, exerciseProvider, questionConverterProvider, ubbDelegateProvider, baseActivityProvider));
            questionPageRendererProvider = DoubleCheck.provider(SolutionDataFactory.create(solutionsProvider, questionRendererProvider, answerStateHolderProvider));
            subjectExerciseEventsProvider = DoubleCheck.provider(SubjectExerciseEventsFactory2.create(exerciseProvider, questionIdsProvider, (Provider) answerStateHolderProvider, baseActivityProvider));
            // exerciseFeatureProvider is assigned inside the call, so the plain provider and the
            // Optional provider share one instance provider; only the Optional one is used
            // afterwards.
            optionalExerciseFeatureProvider = OptionalProvider.wrapOptional(exerciseFeatureProvider = InstanceFactory.of(exerciseFeature));
            activityProvider = DoubleCheck.provider(ActivityFactory.create(activityContext));
            // This provider is not wrapped in DoubleCheck and is read only by
            // SubjectInputUiFactory.
            exerciseFeatureHandlerProvider = ExerciseArgsFactory.create(tiCourseProvider, exerciseProvider, optionalExerciseFeatureProvider, resultLauncherProvider, activityProvider);
            pageStateHolderProvider = DoubleCheck.provider(PagePositionControllerFactory.getInstance());
            subjectInputUiFactory = SubjectInputUiFactory.create(tiCourseProvider, exerciseProvider, baseActivityProvider, subjectExerciseEventsProvider, solutionsProvider, (Provider) answerStateHolderProvider, exerciseFeatureHandlerProvider, clickFilterWrapperProvider, pageStateHolderProvider, activityHelperProvider, (Provider) subjectiveMkdsSubmitterProvider);
            // The creator provider takes the factory object above. Like
            // imageInputUiCreatorProvider, it is not wrapped in DoubleCheck, and each of the two
            // is read only by its own input controller factory.
            subjectInputUiCreatorProvider = SubjectInputUiCreatorImpl.create(subjectInputUiFactory);
            subjectInputControllerProvider = DoubleCheck.provider(SubjectInputControllerFactory.create(exerciseProvider, solutionsProvider, answerStateHolderProvider, baseActivityProvider, subjectInputUiCreatorProvider, activityHelperProvider));
            resourceCleanerProvider = DoubleCheck.provider(ResourceCleanerFactory.create(baseActivityProvider));
            imageCacheProvider = DoubleCheck.provider(StringCacheFactory.create());
            // The image processor and the image input UI take the same imageCacheProvider and
            // commonDialogManagerProvider.
            imageProcessorProvider = DoubleCheck.provider(ImageProcessorProvider.of(tiCourseProvider, resourceCleanerProvider, imageCacheProvider, fragmentActivityProvider, resultLauncherProvider, commonDialogManagerProvider));
            imageInputUiFactory = ImageInputUiFactory.create(tiCourseProvider, imageProcessorProvider, imageCacheProvider, fragmentActivityProvider, commonDialogManagerProvider, answerStateHolderProvider);
            imageInputUiCreatorProvider = ImageInputUiCreatorImpl.create(imageInputUiFactory);
            imageInputControllerProvider = DoubleCheck.provider(ImageInputControllerFactory.create(imageInputUiCreatorProvider, solutionsProvider));
            // This takes both the subject and the image input controllers, so both of those paths
            // must be wired before this line.
            answerInputControllerProvider = DoubleCheck.provider(ExerciseRepositoryFactory.create(exerciseProvider, subjectInputControllerProvider, imageInputControllerProvider));
            questionPageStateProvider = DoubleCheck.provider(ExerciseUIGroupFactory.create());
            learnTimeCollecterProvider = DoubleCheck.provider(LearnTimeCollecterFactory.create(tiCourseProvider, baseActivityProvider));
            // The presenter collects the action bar, the material and question page renderers, the
            // answer input controller, the events, the page position, the page state and the learn
            // time collector. It is not wrapped in DoubleCheck and is read only by the UI binder
            // below.
            exerciseSubjectivePresenterProvider = ExerciseSubjectivePresenterFactory.create(exerciseProvider, subjectExerciseActionBarUIProvider, materialRendererProvider, questionPageRendererProvider, answerInputControllerProvider, subjectExerciseEventsProvider, pageStateHolderProvider, questionPageStateProvider, baseActivityProvider, learnTimeCollecterProvider);
            mkdsStatusUIProvider = DoubleCheck.provider(MkdsStatusUIFactory.create(tiCourseProvider, exerciseProvider, kickOutStatusProvider, clickFilterWrapperProvider, questionStateSyncerProvider, commonDialogManagerProvider, elapsedTimerProvider, baseActivityProvider, exerciseTimerControllerProvider));
            // The binder is the last provider built and the one that create returns; it joins the
            // presenter with the status UI.
            mkdsExerciseUiBinderProvider = DoubleCheck.provider(MkdsExerciseUiBinderFactory.create(exerciseSubjectivePresenterProvider, mkdsStatusUIProvider));
        }

        /**
         * The marker is ignored and all other arguments are forwarded; the factory calls this
         * overload.
         */
        public ExerciseComponentImpl(ActivityContext activityContext, QuestionSolutionMapper questionSolutionMapper, String tiCourse, Exercise exercise, List list, ElapsedTimer elapsedTimer, TimerParam timerParam, MkdsKickOutStatus kickOutStatus, Boolean flag, ExerciseFeature exerciseFeature, Object marker) {
            this(activityContext, questionSolutionMapper, tiCourse, exercise, list, elapsedTimer, timerParam, kickOutStatus, flag, exerciseFeature);
        }

        @Override
        public ExerciseAccessChecker accessChecker() {
            // Reads the DoubleCheck-wrapped checker provider, which was built from the course, the
            // kick-out status and the base activity.
            return this.mkdsExerciseCheckerProvider.get();
        }

        @Override
        public ExerciseRenderer create() {
            // Reads the binder provider; the presenter and status UI behind it come from the
            // providers wired in initialize.
            return this.mkdsExerciseUiBinderProvider.get();
        }
    }
}
