/*
 * A Dagger factory that builds a DownloadController by passing an ExercisePdfAction from its
 * provider to the module's provideService. get delegates to the static
 * proxyProvideDownloadController, and create wires the module and the provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory2 implements Factory<DownloadController> {
  public final AppComponent2 module;

  public final Provider<ExercisePdfAction> dataSourceProvider;

  public ServiceFactory2(AppComponent2 module,
      Provider<ExercisePdfAction> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DownloadController get() {
    // Nothing is cached: each get fetches a data source and calls the module again, so the module
    // decides whether results are shared.
    return proxyProvideDownloadController(module, dataSourceProvider.get());
  }

  public static ServiceFactory2 create(AppComponent2 module,
      Provider<ExercisePdfAction> dataSourceProvider) {
    return new ServiceFactory2(module, dataSourceProvider);
  }

  public static DownloadController proxyProvideDownloadController(AppComponent2 instance,
                                                            ExercisePdfAction dataSource) {
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(instance.provideService(dataSource));
  }
}
