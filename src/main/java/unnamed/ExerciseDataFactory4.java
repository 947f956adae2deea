/*
 * Dagger factory that builds a SolutionDataSource from five injected providers. get pulls one
 * value from each provider, in constructor order, and passes them to newData, which calls the
 * SolutionDataSource constructor. create builds the factory from providers, and newData serves
 * callers that already hold the values.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.question.common.data.QuestionAuth;

import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExerciseDataFactory4 implements Factory<SolutionDataSource> {
  public final Provider<String> idsProvider;

  public final Provider<List<Long>> stringProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<ViewModelStoreOwner> userProvider;

  public final Provider<QuestionAuth> authProvider;

  public ExerciseDataFactory4(Provider<String> idsProvider, Provider<List<Long>> stringProvider,
      Provider<Exercise> exerciseProvider, Provider<ViewModelStoreOwner> userProvider,
      Provider<QuestionAuth> authProvider) {
    this.idsProvider = idsProvider;
    this.stringProvider = stringProvider;
    this.exerciseProvider = exerciseProvider;
    this.userProvider = userProvider;
    this.authProvider = authProvider;
  }

  @Override
  public SolutionDataSource get() {
    // Each call asks every provider again, so unless a provider is scoped, the result is a new
    // instance with freshly supplied dependencies.
    return newData(idsProvider.get(), stringProvider.get(), exerciseProvider.get(), userProvider.get(), authProvider.get());
  }

  public static ExerciseDataFactory4 create(Provider<String> idsProvider,
      Provider<List<Long>> stringProvider, Provider<Exercise> exerciseProvider,
      Provider<ViewModelStoreOwner> userProvider, Provider<QuestionAuth> authProvider) {
    return new ExerciseDataFactory4(idsProvider, stringProvider, exerciseProvider, userProvider, authProvider);
  }

  public static SolutionDataSource newData(String ids, List<Long> stringValue, Exercise exercise,
      ViewModelStoreOwner user, QuestionAuth auth) {
    return new SolutionDataSource(ids, stringValue, exercise, user, auth);
  }
}
