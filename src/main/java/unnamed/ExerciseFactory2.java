/*
 * Builds BridgeExerciseViewModelProvider instances for dependency injection from seven Provider
 * sources: an id string, the exercise, the chapter question suite, the question list, the user
 * answer repository, the answer store and the option-exclusion storage. Each get() call reads
 * every provider once and passes the values to newInstance in constructor order. Every call
 * therefore yields a fresh view-model provider, built from whatever the providers return at that
 * moment. create and newInstance are static entry points that build the factory or the product
 * without an existing instance.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseFactory2 implements Factory<BridgeExerciseViewModelProvider>
{
  /**
   * Each provider field is read only inside get(). The field names describe argument slots rather
   * than types: sourceProvider supplies the ChapterQuestionSuite and loggerProvider the
   * ExerciseAnswerStore.
   */
  public final Provider<String> idProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<ChapterQuestionSuite> sourceProvider;

  public final Provider<List<Question>> questionsProvider;

  public final Provider<UserAnswerRepository2> stateProvider;

  public final Provider<ExerciseAnswerStore> loggerProvider;

  public final Provider<OptionExcludeStorage> storageProvider;

  public ExerciseFactory2(Provider<String> idProvider, Provider<Exercise> exerciseProvider, Provider<ChapterQuestionSuite> sourceProvider,
                          Provider<List<Question>> questionsProvider, Provider<UserAnswerRepository2> stateProvider, Provider<ExerciseAnswerStore> loggerProvider,
                          Provider<OptionExcludeStorage> storageProvider)
  {
    this.idProvider = idProvider;
    this.exerciseProvider = exerciseProvider;
    this.sourceProvider = sourceProvider;
    this.questionsProvider = questionsProvider;
    this.stateProvider = stateProvider;
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public BridgeExerciseViewModelProvider get()
  {
    // Providers are resolved here rather than in the constructor, so dependencies are looked up
    // only when a view-model provider is actually requested.
    return newInstance(idProvider.get(), exerciseProvider.get(), sourceProvider.get(),
            questionsProvider.get(), stateProvider.get(), loggerProvider.get(), storageProvider.get());
  }

  public static ExerciseFactory2 create(Provider<String> idProvider, Provider<Exercise> exerciseProvider,
                                        Provider<ChapterQuestionSuite> sourceProvider, Provider<List<Question>> questionsProvider, Provider<UserAnswerRepository2> stateProvider,
                                        Provider<ExerciseAnswerStore> loggerProvider, Provider<OptionExcludeStorage> storageProvider)
  {
    return new ExerciseFactory2(
            idProvider, exerciseProvider, sourceProvider, questionsProvider, stateProvider, loggerProvider, storageProvider);
  }

  public static BridgeExerciseViewModelProvider newInstance(String idProvider, Exercise exerciseProvider, ChapterQuestionSuite sourceProvider,
                                                            List<Question> questionsProvider, UserAnswerRepository2 stateProvider,
                                                            ExerciseAnswerStore loggerProvider, OptionExcludeStorage storageProvider)
  {
    return new BridgeExerciseViewModelProvider(idProvider, exerciseProvider, sourceProvider,
            questionsProvider, stateProvider, loggerProvider, storageProvider);
  }
}
