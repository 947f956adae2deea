/*
 * Dagger Factory that builds a SolutionSectionItem from a Solution and a UbbMarkProcessorFactory.
 * create stores the two providers; each get() then pulls one value from each provider and passes
 * both to newInstance, which calls the constructor directly.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionProviderFactory implements Factory<SolutionSectionItem> {
  public final Provider<Solution> solutionProvider;
  public final Provider<UbbMarkProcessorFactory> geiProvider;

  public SolutionProviderFactory(Provider<Solution> solution,
                                 Provider<UbbMarkProcessorFactory> gei) {
      this.solutionProvider = solution;
      this.geiProvider = gei;
  }

  /**
   * Returns a new item on every call, because nothing is cached in this factory.
   */
  @Override
  public SolutionSectionItem get() {
      return newInstance(solutionProvider.get(), geiProvider.get());
  }

  public static SolutionProviderFactory create(
          Provider<Solution> solution,
          Provider<UbbMarkProcessorFactory> gei) {
      return new SolutionProviderFactory(solution, gei);
  }

  public static SolutionSectionItem newInstance(Solution solution, UbbMarkProcessorFactory gei) {
      return new SolutionSectionItem(solution, gei);
  }
}
