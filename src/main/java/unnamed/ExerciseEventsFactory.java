/*
 * Dagger factory for ExerciseEvents. It holds six providers, and each get() call asks every
 * provider for one value, in constructor order, and builds a new ExerciseEvents from them. create
 * is a static alternative to the constructor, and newExerciseEvents builds the object from ready
 * values with no providers involved. Whether inputs are shared between calls depends on how each
 * provider is scoped.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseEventsFactory implements Factory<ExerciseEvents> {
  public final Provider<Exercise> exerciseProvider;
  public final Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider;
  public final Provider<List<Long>> idsProvider;
  public final Provider<SolutionDataSource3> solutionDataSourceProvider;
  public final Provider<UserAnswerRepository2> userAnswerRepositoryProvider;
  public final Provider<ViewPagerSync> viewPagerSyncProvider;

  public ExerciseEventsFactory(Provider<Exercise> exerciseProvider,
      Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider, Provider<List<Long>> idsProvider,
      Provider<SolutionDataSource3> solutionDataSourceProvider, Provider<UserAnswerRepository2> userAnswerRepositoryProvider,
      Provider<ViewPagerSync> viewPagerSyncProvider) {
    this.exerciseProvider = exerciseProvider;
    this.chapterQuestionSuiteProvider = chapterQuestionSuiteProvider;
    this.idsProvider = idsProvider;
    this.solutionDataSourceProvider = solutionDataSourceProvider;
    this.userAnswerRepositoryProvider = userAnswerRepositoryProvider;
    this.viewPagerSyncProvider = viewPagerSyncProvider;
  }

  @Override
  public ExerciseEvents get() {
    // Providers are read on every call, so each call returns a new instance. The argument order
    // matches newExerciseEvents' parameters.
    return newExerciseEvents(exerciseProvider.get(), chapterQuestionSuiteProvider.get(), idsProvider.get(), solutionDataSourceProvider.get(), userAnswerRepositoryProvider.get(), viewPagerSyncProvider.get());
  }

  public static ExerciseEventsFactory create(Provider<Exercise> exerciseProvider,
      Provider<ChapterQuestionSuite> chapterQuestionSuiteProvider, Provider<List<Long>> idsProvider,
      Provider<SolutionDataSource3> solutionDataSourceProvider, Provider<UserAnswerRepository2> userAnswerRepositoryProvider,
      Provider<ViewPagerSync> viewPagerSyncProvider) {
    // Equivalent to the constructor; the providers are stored and not called yet.
    return new ExerciseEventsFactory(exerciseProvider, chapterQuestionSuiteProvider, idsProvider, solutionDataSourceProvider, userAnswerRepositoryProvider, viewPagerSyncProvider);
  }

  public static ExerciseEvents newExerciseEvents(Exercise exercise,
      ChapterQuestionSuite chapterQuestionSuite, List<Long> ids,
      SolutionDataSource3 solutionDataSource, UserAnswerRepository2 userAnswerRepository,
      ViewPagerSync viewPagerSync) {
    // Passes the values through unchanged and in the same order.
    return new ExerciseEvents(exercise, chapterQuestionSuite, ids, solutionDataSource, userAnswerRepository, viewPagerSync);
  }
}
