/*
 * Dagger factory that builds a SolutionViewFactory3 from an ImageInputDialogFactory and a list of
 * Solution. get() reads both providers on every call and forwards them to newInstance, so each
 * call constructs a new SolutionViewFactory3. create only wraps the two providers in a new
 * factory.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;

import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SolutionBundleFactory implements Factory<SolutionViewFactory3> {
  public final Provider<ImageInputDialog2.ImageInputDialogFactory> infoProvider;
  public final Provider<List<Solution>> solutionsProvider;

  public SolutionBundleFactory(
      Provider<ImageInputDialog2.ImageInputDialogFactory> infoProvider,
      Provider<List<Solution>> solutionsProvider) {
    this.infoProvider = infoProvider;
    this.solutionsProvider = solutionsProvider;
  }

  @Override
  public SolutionViewFactory3 get() {
    // The providers are read here, not in the constructor, so their values are taken each time
    // get() runs.
    return newInstance(infoProvider.get(), solutionsProvider.get());
  }

  public static SolutionBundleFactory create(
      Provider<ImageInputDialog2.ImageInputDialogFactory> infoProvider,
      Provider<List<Solution>> solutionsProvider) {
    return new SolutionBundleFactory(infoProvider, solutionsProvider);
  }

  public static SolutionViewFactory3 newInstance(
      ImageInputDialog2.ImageInputDialogFactory info, List<Solution> solutions) {
    return new SolutionViewFactory3(info, solutions);
  }
}
