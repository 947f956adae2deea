/*
 * Creates SolutionPageFactory instances for dependency injection from thirteen providers. Together
 * they describe the exercise under review: the tiCourse string, the exercise, its question ids, a
 * question mapper, the user's exercise state, solution parameters, an image processor and the
 * pager controller. The rest are two Long-keyed data maps for question cards and episodes, the
 * activity, page area infos and an item filter. get() reads each provider once, in constructor
 * order, and forwards the values to newInstance. Nothing is kept here, so every get() yields a new
 * factory built from the providers' current values.
 */
package unnamed;

import androidx.arch.core.util.Function;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.vallenix.android.smartpen.data.PageAreaInfo;
import com.vallenix.android.ubb.UbbView;
import java.util.List;
import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The page factory of the subjective solution screen (one solution page per question); a new one on every get().
 */
public final class SolutionPageFactoryProvider implements Factory<SolutionPageFactory> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<List<Long>> questionIdsProvider;
    /**
     * Maps one Question to another Question; it reaches the page factory unchanged as
     * questionParentMapper.
     */
    public final Provider<Function<Question, Question>> questionParentMapperProvider;
    public final Provider<UserExerciseState> userExerciseStateProvider;
    public final Provider<SolutionParams> solutionParamsProvider;
    public final Provider<UbbView.ImageProcessor2> imageProcessorProvider;
    /**
     * Typed SolutionPagerController; its value reaches the page factory as the solutionEvents
     * argument.
     */
    public final Provider<SolutionPagerController> solutionEventsProvider;
    /**
     * Keyed by Long; only the map itself is passed on, and no lookup happens in this class.
     */
    public final Provider<DataMap<Long, QuestionCard>> questionCardsProvider;
    /**
     * The same map type that SolutionNotesHelper observes by solution id, taking the inner entry
     * under key 2 as the episode.
     */
    public final Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<List<PageAreaInfo>> pageAreaInfosProvider;
    /**
     * An AcceptAllFilter, passed where the page factory takes its templateItemFilter argument.
     */
    public final Provider<AcceptAllFilter> templateItemFilterProvider;

    /**
     * Only stores the providers; none is read until get(), so each value is fetched when a factory
     * is built, not when this provider is made.
     */
    public SolutionPageFactoryProvider(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider, Provider<Function<Question, Question>> questionParentMapperProvider, Provider<UserExerciseState> userExerciseStateProvider, Provider<SolutionParams> solutionParamsProvider, Provider<UbbView.ImageProcessor2> imageProcessorProvider, Provider<SolutionPagerController> solutionEventsProvider, Provider<DataMap<Long, QuestionCard>> questionCardsProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider, Provider<BaseActivity> activityProvider, Provider<List<PageAreaInfo>> pageAreaInfosProvider, Provider<AcceptAllFilter> templateItemFilterProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
        this.questionIdsProvider = questionIdsProvider;
        this.questionParentMapperProvider = questionParentMapperProvider;
        this.userExerciseStateProvider = userExerciseStateProvider;
        this.solutionParamsProvider = solutionParamsProvider;
        this.imageProcessorProvider = imageProcessorProvider;
        this.solutionEventsProvider = solutionEventsProvider;
        this.questionCardsProvider = questionCardsProvider;
        this.episodesProvider = episodesProvider;
        this.activityProvider = activityProvider;
        this.pageAreaInfosProvider = pageAreaInfosProvider;
        this.templateItemFilterProvider = templateItemFilterProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same thirteen providers in the same order.
     */
    public static SolutionPageFactoryProvider create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider, Provider<List<Long>> questionIdsProvider, Provider<Function<Question, Question>> questionParentMapperProvider, Provider<UserExerciseState> userExerciseStateProvider, Provider<SolutionParams> solutionParamsProvider, Provider<UbbView.ImageProcessor2> imageProcessorProvider, Provider<SolutionPagerController> solutionEventsProvider, Provider<DataMap<Long, QuestionCard>> questionCardsProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider, Provider<BaseActivity> activityProvider, Provider<List<PageAreaInfo>> pageAreaInfosProvider, Provider<AcceptAllFilter> templateItemFilterProvider) {
        return new SolutionPageFactoryProvider(tiCourseProvider, exerciseProvider, questionIdsProvider, questionParentMapperProvider, userExerciseStateProvider, solutionParamsProvider, imageProcessorProvider, solutionEventsProvider, questionCardsProvider, episodesProvider, activityProvider, pageAreaInfosProvider, templateItemFilterProvider);
    }

    /**
     * Builds a page factory directly from values, bypassing the providers; each call constructs a
     * new SolutionPageFactory.
     */
    public static SolutionPageFactory newInstance(String tiCourse, Exercise exercise, List<Long> questionIds, Function<Question, Question> questionParentMapper, UserExerciseState userExerciseState, SolutionParams solutionParams, UbbView.ImageProcessor2 imageProcessor, SolutionPagerController solutionEvents, DataMap<Long, QuestionCard> questionCards, DataMap<Long, Map<Integer, Episode>> episodes, BaseActivity activity, List<PageAreaInfo> pageAreaInfos, AcceptAllFilter templateItemFilter) {
        return new SolutionPageFactory(tiCourse, exercise, questionIds, questionParentMapper, userExerciseState, solutionParams, imageProcessor, solutionEvents, questionCards, episodes, activity, pageAreaInfos, templateItemFilter);
    }

    @Override
    public SolutionPageFactory get() {
        // Providers are read left to right, once each, so any work a provider does on get()
        // happens in constructor order on every call.
        return newInstance(tiCourseProvider.get(), exerciseProvider.get(), questionIdsProvider.get(), questionParentMapperProvider.get(), userExerciseStateProvider.get(), solutionParamsProvider.get(), imageProcessorProvider.get(), solutionEventsProvider.get(), questionCardsProvider.get(), episodesProvider.get(), activityProvider.get(), pageAreaInfosProvider.get(), templateItemFilterProvider.get());
    }
}
