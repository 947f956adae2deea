/*
 * Dependency-injection factory that builds the question card map, a DataMap from Long ids to
 * QuestionCard. It keeps seven value sources, and each get() reads all of them afresh and passes
 * the values to QuestionCardModule.provideCardMap, so nothing is cached here. The static
 * provideCardMap wraps that call in a null check, so a null result fails with an exception instead
 * of reaching the injected code.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;

import java.util.List;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class QuestionCardMapFactory implements Factory<DataMap<Long, QuestionCard>> {
  /**
   * Each source is stored as given and read on every get(); their order matches the parameters of
   * provideCardMap.
   */
  public final ValueSource<String> keyProvider;

  public final ValueSource<SolutionParams> paramsProvider;

  public final ValueSource<Exercise> exerciseProvider;

  public final ValueSource<List<Long>> questionIdsProvider;

  public final ValueSource<SolutionDataSource3> solutionDataSourceProvider;

  public final ValueSource<SolutionSource> solutionSourceProvider;

  public final ValueSource<ViewModelStoreOwner> hostActivityProvider;

  public QuestionCardMapFactory(ValueSource<String> keyProvider,
      ValueSource<SolutionParams> paramsProvider, ValueSource<Exercise> exerciseProvider,
      ValueSource<List<Long>> questionIdsProvider, ValueSource<SolutionDataSource3> solutionDataSourceProvider,
      ValueSource<SolutionSource> solutionSourceProvider, ValueSource<ViewModelStoreOwner> hostActivityProvider) {
    this.keyProvider = keyProvider;
    this.paramsProvider = paramsProvider;
    this.exerciseProvider = exerciseProvider;
    this.questionIdsProvider = questionIdsProvider;
    this.solutionDataSourceProvider = solutionDataSourceProvider;
    this.solutionSourceProvider = solutionSourceProvider;
    this.hostActivityProvider = hostActivityProvider;
  }

  @Override
  public DataMap<Long, QuestionCard> get() {
    // Sources are read left to right, key first and host ViewModelStoreOwner last, before the
    // module is called.
    return provideCardMap(keyProvider.get(), paramsProvider.get(), exerciseProvider.get(), questionIdsProvider.get(), solutionDataSourceProvider.get(), solutionSourceProvider.get(), hostActivityProvider.get());
  }

  public static QuestionCardMapFactory create(ValueSource<String> keyProvider,
      ValueSource<SolutionParams> paramsProvider, ValueSource<Exercise> exerciseProvider,
      ValueSource<List<Long>> questionIdsProvider, ValueSource<SolutionDataSource3> solutionDataSourceProvider,
      ValueSource<SolutionSource> solutionSourceProvider, ValueSource<ViewModelStoreOwner> hostActivityProvider) {
    // Static creator equivalent to the constructor, with the same parameter order.
    return new QuestionCardMapFactory(keyProvider, paramsProvider, exerciseProvider, questionIdsProvider, solutionDataSourceProvider, solutionSourceProvider, hostActivityProvider);
  }

  public static DataMap<Long, QuestionCard> provideCardMap(String key, SolutionParams params,
      Exercise exercise, List<Long> questionIds, SolutionDataSource3 solutionDataSource, SolutionSource solutionSource,
      ViewModelStoreOwner hostActivity) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(QuestionCardModule.provideCardMap(key, params, exercise, questionIds, solutionDataSource, solutionSource, hostActivity));
  }
}
