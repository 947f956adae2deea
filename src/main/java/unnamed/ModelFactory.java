/*
 * Dagger factory for KeypointSection. It keeps seven providers, and get() resolves each of them
 * once per call and passes the values to newInstance in constructor order. create only wraps the
 * providers, and newInstance builds directly from values that are already resolved.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.business.question.data.Solution;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory<KeypointSection> {
  /**
   * Gives the name string passed as the first constructor argument.
   */
  public final Provider<String> stringProvider;

  public final Provider<Solution> solutionProvider;

  /**
   * Gives the DataService passed as the third constructor argument.
   */
  public final Provider<DataService> dependencyProvider;

  /**
   * Gives the map from Long keys to IdName lists passed as the fourth argument.
   */
  public final Provider<DataMap<Long, List<IdName>>> idNameMapProvider;

  public final Provider<LifecycleOwner> lifecycleProvider;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<DialogManager> dialogManagerProvider;

  public ModelFactory(Provider<String> stringProvider, Provider<Solution> solutionProvider,
      Provider<DataService> dependencyProvider,
      Provider<DataMap<Long, List<IdName>>> idNameMapProvider,
      Provider<LifecycleOwner> lifecycleProvider, Provider<FragmentActivity> activityProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.stringProvider = stringProvider;
    this.solutionProvider = solutionProvider;
    this.dependencyProvider = dependencyProvider;
    this.idNameMapProvider = idNameMapProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.activityProvider = activityProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public KeypointSection get() {
    // Every call resolves all seven providers again and builds a new KeypointSection; whether the
    // values themselves are shared depends on how each provider is scoped.
    return newInstance(stringProvider.get(), solutionProvider.get(), dependencyProvider.get(), idNameMapProvider.get(), lifecycleProvider.get(), activityProvider.get(), dialogManagerProvider.get());
  }

  public static ModelFactory create(Provider<String> stringProvider,
      Provider<Solution> solutionProvider, Provider<DataService> dependencyProvider,
      Provider<DataMap<Long, List<IdName>>> idNameMapProvider,
      Provider<LifecycleOwner> lifecycleProvider, Provider<FragmentActivity> activityProvider,
      Provider<DialogManager> dialogManagerProvider) {
    // Nothing is resolved here; providers are first read when get() is called.
    return new ModelFactory(stringProvider, solutionProvider, dependencyProvider, idNameMapProvider, lifecycleProvider, activityProvider, dialogManagerProvider);
  }

  public static KeypointSection newInstance(String name, Solution solution,
      DataService dependency, DataMap<Long, List<IdName>> idNameMap, LifecycleOwner lifecycle,
      FragmentActivity activity, DialogManager dialogManager) {
    // Skips the providers entirely, so callers must supply all seven values in this order.
    return new KeypointSection(name, solution, dependency, idNameMap, lifecycle, activity, dialogManager);
  }
}
