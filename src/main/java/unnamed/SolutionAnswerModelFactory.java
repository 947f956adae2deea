/*
 * A Dagger-style factory that makes a new UserAnswerLookup on each get from the current values of
 * its two providers. The constructor and create only store the providers, and newInstance builds a
 * lookup directly from given values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionAnswerModelFactory implements Factory<UserAnswerLookup> {
  public final Provider<UserAnswerState> firstProvider;

  public final Provider<SolutionRepository> secondProvider;

  public SolutionAnswerModelFactory(Provider<UserAnswerState> firstProvider,
      Provider<SolutionRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static SolutionAnswerModelFactory create(Provider<UserAnswerState> firstProvider,
      Provider<SolutionRepository> secondProvider) {
    return new SolutionAnswerModelFactory(firstProvider, secondProvider);
  }

  public static UserAnswerLookup newInstance(UserAnswerState first, SolutionRepository second) {
    return new UserAnswerLookup(first, second);
  }

  @Override
  public UserAnswerLookup get() {
    // Reads the first provider and then the second, on every call.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
