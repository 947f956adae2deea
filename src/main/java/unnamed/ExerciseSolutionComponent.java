package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.MemberShipState;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI;
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUIFactory;
import com.vallenix.android.exercise.objective.exercise.QuickAskUI;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.sujective.SubjectiveSolutionUI;
import com.vallenix.android.exercise.timer.LearnTimeCollecter;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.ubb.UbbView;
import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

/**
 * Wires the solution screen by hand; factory() is the entry point.
 */
public final class ExerciseSolutionComponent {

    public static SolutionUIComponent.Factory factory() {
        return new FactoryImpl();
    }

    /**
     * Holds one provider per dependency. Every provider is assigned in initialize, and create()
     * returns the root UI.
     */
    public static final class ComponentImpl implements SolutionUIComponent {
        public ValueProvider<KeyedStore<Long, QuestionCard>> questionCardsProvider;
        public ValueProvider<KeyedStore<Long, Map<Integer, Episode>>> episodesProvider;
        public ValueProvider<List<PageAreaInfo>> pageAreaInfosProvider;
        public ValueProvider<PageTracker> pageTrackerProvider;
        public ValueProvider<SolutionContentUI> solutionContentUIProvider;
        public ValueProvider<SolutionAdapter> solutionAdapterProvider;
        public ValueProvider<SharedUIState> sharedUIStateProvider;
        public ValueProvider<ExerciseSummaryUI> exerciseSummaryUIProvider;
        public ValueProvider<DialogHelper> dialogHelperProvider;
        public ValueProvider<MoreMenuUI> moreMenuUIProvider;
        public ValueProvider<SolutionReportSource> reportSourceProvider;
        public ValueProvider<ReportSection> reportSectionProvider;
        public ValueProvider<ReportSection> decoratedReportSectionProvider;
        public ValueProvider<ProgressCalculator> progressCalculatorProvider;
        public ValueProvider<ProgressBarUI> progressBarUIProvider;
        public ValueProvider<SolutionHeaderUI> solutionHeaderUIProvider;
        public ValueProvider<CollectUI> collectUIProvider;
        public ValueProvider<ValueHolder<Integer>> indexHolderProvider;
        public ValueProvider<AiTeacherEntryUI.Config> aiTeacherConfigProvider;
        public ValueProvider<AiTeacherEntryUI> aiTeacherEntryUIProvider;
        public ValueProvider<QuickAskUI> quickAskUIProvider;
        public ValueProvider<OverlayState> overlayStateProvider;
        public ValueProvider<LearnTimeCollecter> learnTimeCollecterProvider;
        public ValueProvider<SubjectiveSolutionUI> subjectiveSolutionUIProvider;
        public ValueProvider<ExerciseSession> sessionProvider;
        public ValueProvider<Exercise> exerciseProvider;
        public ValueProvider<List<Solution>> solutionsProvider;
        public ValueProvider<List<Question>> questionsProvider;
        public ValueProvider<Optional<List<Question>>> optionalQuestionsProvider;
        public ValueProvider<List<Long>> questionIdsProvider;
        public ValueProvider<List<Material>> materialsProvider;
        public ValueProvider<String> tiCourseProvider;
        public ValueProvider<UbbView.ImageProcessor2> ubbProcessorProvider;
        public ValueProvider<FragmentActivity> fragmentActivityProvider;
        public ValueProvider<ElapsedTimer> exerciseStoreProvider;
        public ValueProvider<ActivityStore> activityStoreProvider;
        public ValueProvider<QuestionDataStore> questionDataStoreProvider;
        public ValueProvider<KeyedStore<Long, Note>> notesProvider;
        public ValueProvider<ActivityHelper> activityHelperProvider;
        public ValueProvider<AnswerState> answerStateProvider;
        public ValueProvider<NoteController> noteControllerProvider;
        public ValueProvider<MaterialUI> materialUIProvider;
        public ValueProvider<Mapper<Question, Question>> questionMapperProvider;
        public ValueProvider<UserExerciseState> userExerciseStateProvider;
        public ValueProvider<SolutionParams> solutionParamsProvider;
        public ValueProvider<SolutionCache> solutionCacheProvider;
        public ValueProvider<MemberShipState> memberShipStateProvider;
        public ValueProvider<BaseActivity> baseActivityProvider;
        public ValueProvider<SolutionPagerController> solutionPagerControllerProvider;
        public final ComponentImpl componentImpl = this;

        public ComponentImpl(ActivityModule activityModule, ReportModule reportModule,
                SolutionDataModule solutionDataModule, String tiCourse, Exercise exercise, SolutionParams params,
                UserExerciseState state, List<PageAreaInfo> pageAreaInfos) {
            initialize(activityModule, reportModule, solutionDataModule, tiCourse, exercise, params, state,
                    pageAreaInfos);
        }

        /**
         * Order matters here. Each factory receives the current value of the provider fields
         * passed to it. A line moved above the line that assigns one of its inputs would pass
         * null.
         */
        public final void initialize(ActivityModule activityModule, ReportModule reportModule,
                SolutionDataModule solutionDataModule, String tiCourse, Exercise exercise, SolutionParams params,
                UserExerciseState state, List<PageAreaInfo> pageAreaInfos) {
            sessionProvider = ScopedProvider.wrap(ExerciseSessionFactory.create());
            // Constructor arguments enter the graph through InstanceProvider, unlike the computed
            // values, which use ScopedProvider.wrap.
            exerciseProvider = InstanceProvider.of(exercise);
            solutionsProvider = ScopedProvider.wrap(SolutionsFactory.create(solutionDataModule));
            questionsProvider = ScopedProvider.wrap(QuestionsFactory.create(solutionDataModule, solutionsProvider));
            // This Optional is always present: it wraps questionsProvider, so question ids are
            // built from the loaded questions.
            optionalQuestionsProvider = PresentOptionalProvider.of(questionsProvider);
            questionIdsProvider = ScopedProvider.wrap(
                    QuestionIdsFactory.create(exerciseProvider, optionalQuestionsProvider));
            materialsProvider = ScopedProvider.wrap(MaterialsFactory.create(solutionDataModule));
            tiCourseProvider = InstanceProvider.of(tiCourse);
            ubbProcessorProvider = ScopedProvider.wrap(UbbProcessorFactory.create(tiCourseProvider));
            fragmentActivityProvider = ScopedProvider.wrap(FragmentActivityFactory.create(activityModule));
            exerciseStoreProvider = ScopedProvider.wrap(
                    ExerciseStoreFactory.create(tiCourseProvider, exerciseProvider));
            activityStoreProvider = ScopedProvider.wrap(
                    ActivityStoreFactory.create(activityModule, fragmentActivityProvider));
            questionDataStoreProvider = ScopedProvider.wrap(
                    QuestionDataStoreFactory.create(tiCourseProvider, questionIdsProvider, activityStoreProvider));
            notesProvider = ScopedProvider.wrap(NotesFactory.create(questionDataStoreProvider));
            activityHelperProvider = ScopedProvider.wrap(ActivityHelperFactory.create(activityModule));
            answerStateProvider = ScopedProvider.wrap(AnswerStateFactory.create());
            noteControllerProvider = ScopedProvider.wrap(NoteControllerFactory.create(tiCourseProvider,
                    fragmentActivityProvider, exerciseStoreProvider, notesProvider, activityHelperProvider,
                    answerStateProvider));
            materialUIProvider = ScopedProvider.wrap(MaterialUIFactory.create(exerciseProvider, materialsProvider,
                    ubbProcessorProvider, noteControllerProvider));
            questionMapperProvider = ScopedProvider.wrap(QuestionMapperFactory.create(solutionDataModule));
            userExerciseStateProvider = InstanceProvider.of(state);
            solutionParamsProvider = InstanceProvider.of(params);
            solutionCacheProvider = ScopedProvider.wrap(SolutionCacheFactory.create(solutionsProvider));
            memberShipStateProvider = ScopedProvider.wrap(MemberShipStateFactory.create(fragmentActivityProvider));
            // This provider is left unwrapped and keeps its BaseActivityFactory type. The cast
            // further down depends on that, and wrapping it here would make that cast throw
            // ClassCastException.
            baseActivityProvider = BaseActivityFactory.create(activityModule);
            // The raw ValueProvider casts on solutionCacheProvider bypass generic checks. A change
            // to what SolutionCacheFactory produces is not caught by the compiler at these call
            // sites.
            solutionPagerControllerProvider = ScopedProvider.wrap(SolutionPagerControllerFactory.create(
                    tiCourseProvider, exerciseProvider, (ValueProvider) solutionCacheProvider,
                    memberShipStateProvider, (BaseActivityFactory) baseActivityProvider));
            questionCardsProvider = ScopedProvider.wrap(QuestionCardsFactory.create(tiCourseProvider,
                    solutionParamsProvider, exerciseProvider, questionIdsProvider,
                    (ValueProvider) solutionCacheProvider, userExerciseStateProvider, activityStoreProvider));
            episodesProvider = ScopedProvider.wrap(EpisodesFactory.create(questionDataStoreProvider));
            // ofNullable is used because pageAreaInfos is the one input FactoryImpl does not
            // null-check.
            pageAreaInfosProvider = InstanceProvider.ofNullable(pageAreaInfos);
            pageTrackerProvider = ScopedProvider.wrap(PageTrackerFactory.create());
            solutionContentUIProvider = ScopedProvider.wrap(SolutionContentUIFactory.create(tiCourseProvider,
                    exerciseProvider, questionIdsProvider, questionMapperProvider, userExerciseStateProvider,
                    solutionParamsProvider, ubbProcessorProvider, solutionPagerControllerProvider,
                    questionCardsProvider, episodesProvider, baseActivityProvider, pageAreaInfosProvider,
                    pageTrackerProvider));
            solutionAdapterProvider = ScopedProvider.wrap(SolutionAdapterFactory.create(solutionsProvider,
                    solutionContentUIProvider, userExerciseStateProvider));
            sharedUIStateProvider = ScopedProvider.wrap(SharedUIStateFactory.create());
            exerciseSummaryUIProvider = ScopedProvider.wrap(ExerciseSummaryUIFactory.create(exerciseProvider,
                    exerciseStoreProvider, sharedUIStateProvider));
            dialogHelperProvider = ScopedProvider.wrap(
                    DialogHelperFactory.create(activityModule, baseActivityProvider));
            moreMenuUIProvider = ScopedProvider.wrap(
                    MoreMenuUIFactory.create(tiCourseProvider, baseActivityProvider, dialogHelperProvider));
            // Unlike most providers, this one is not wrapped in ScopedProvider.
            reportSourceProvider = SolutionReportSourceFactory.create(tiCourseProvider, exerciseProvider,
                    userExerciseStateProvider, baseActivityProvider);
            reportSectionProvider = ScopedProvider.wrap(
                    ReportSectionFactory.create(reportModule, reportSourceProvider));
            // The header further down receives the decorated section, not reportSectionProvider
            // itself.
            decoratedReportSectionProvider = ScopedProvider.wrap(
                    DecoratedReportSectionFactory.create(reportModule, reportSectionProvider));
            progressCalculatorProvider = ScopedProvider.wrap(
                    ProgressCalculatorFactory.create(exerciseProvider, (ValueProvider) solutionCacheProvider));
            progressBarUIProvider = ScopedProvider.wrap(ProgressBarUIFactory.create(baseActivityProvider,
                    exerciseStoreProvider, progressCalculatorProvider));
            solutionHeaderUIProvider = ScopedProvider.wrap(SolutionHeaderUIFactory.create(tiCourseProvider,
                    exerciseProvider, materialsProvider, exerciseSummaryUIProvider, moreMenuUIProvider,
                    decoratedReportSectionProvider, progressBarUIProvider, baseActivityProvider,
                    questionIdsProvider));
            collectUIProvider = ScopedProvider.wrap(CollectUIFactory.create(exerciseStoreProvider));
            // The same index provider goes to both the AI teacher entry and quick ask.
            indexHolderProvider = ScopedProvider.wrap(IndexHolderFactory.create());
            aiTeacherConfigProvider = ScopedProvider.wrap(AiTeacherEntryConfigFactory.create());
            aiTeacherEntryUIProvider = ScopedProvider.wrap(AiTeacherEntryUIFactory.create(tiCourseProvider,
                    exerciseProvider, baseActivityProvider, indexHolderProvider, aiTeacherConfigProvider));
            quickAskUIProvider = ScopedProvider.wrap(QuickAskUIFactory.create(tiCourseProvider, exerciseProvider,
                    questionCardsProvider, exerciseStoreProvider, indexHolderProvider, baseActivityProvider,
                    aiTeacherEntryUIProvider));
            overlayStateProvider = ScopedProvider.wrap(OverlayStateFactory.create());
            learnTimeCollecterProvider = ScopedProvider.wrap(
                    LearnTimeCollecterFactory.create(tiCourseProvider, baseActivityProvider));
            // This is built last because it depends on most of the providers above. It is what
            // create() returns.
            subjectiveSolutionUIProvider = ScopedProvider.wrap(SubjectiveSolutionUIFactory.create(exerciseProvider,
                    questionIdsProvider, materialUIProvider, solutionAdapterProvider, solutionHeaderUIProvider,
                    (ValueProvider) collectUIProvider, quickAskUIProvider, solutionPagerControllerProvider,
                    overlayStateProvider, baseActivityProvider, learnTimeCollecterProvider));
        }

        @Override
        public ExerciseSession getExerciseSession() {
            return sessionProvider.get();
        }

        /**
         * Each call asks subjectiveSolutionUIProvider for its value.
         */
        @Override
        public ExerciseUI create() {
            return subjectiveSolutionUIProvider.get();
        }
    }

    public static final class FactoryImpl implements SolutionUIComponent.Factory {
        @Override
        public SolutionUIComponent create(ActivityModule activityModule, SolutionDataModule solutionDataModule,
                String tiCourse, Exercise exercise, SolutionParams params, UserExerciseState state,
                ReportModule reportModule, List<PageAreaInfo> pageAreaInfos) {
            // Every argument except pageAreaInfos must be non-null.
            DaggerChecks.checkNotNull(activityModule);
            DaggerChecks.checkNotNull(solutionDataModule);
            DaggerChecks.checkNotNull(tiCourse);
            DaggerChecks.checkNotNull(exercise);
            DaggerChecks.checkNotNull(params);
            DaggerChecks.checkNotNull(state);
            DaggerChecks.checkNotNull(reportModule);
            return new ComponentImpl(activityModule, reportModule, solutionDataModule, tiCourse, exercise, params,
                    state, pageAreaInfos);
        }
    }

    // Provides the delegate's value wrapped in a present Optional.
    public static final class PresentOptionalProvider<T> implements ValueProvider<Optional<T>> {
        /**
         * Each get() calls the delegate again. Guava's Optional.of throws NullPointerException if
         * the delegate returns null.
         */
        public final ValueProvider<T> delegate;

        public PresentOptionalProvider(ValueProvider<T> delegate) {
            this.delegate = DaggerChecks.checkNotNull(delegate);
        }

        /**
         * Raw types let the result be assigned to a typed field without a generic argument; the
         * element type is not checked.
         */
        public static ValueProvider of(ValueProvider provider) {
            return create(provider);
        }

        public static <T> ValueProvider<Optional<T>> create(ValueProvider<T> provider) {
            return new PresentOptionalProvider<>(provider);
        }

        @Override
        public Optional<T> get() {
            return Optional.of(delegate.get());
        }
    }
}
