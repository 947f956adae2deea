/*
 * Factory that asks SolutionHandlerFactory for a SolutionHandler, passing it the handler provider
 * wrapped by DoubleCheck.lazy rather than a finished handler.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SolutionHandlerProvider implements Factory<SolutionHandler> {
  public final SolutionHandlerFactory module;

  public final Provider<SolutionHandler> provider;

  public SolutionHandlerProvider(SolutionHandlerFactory module, Provider<SolutionHandler> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SolutionHandler get() {
    // Every get call makes a fresh wrapper.
    return provideSolutionHandler(module, DoubleCheck.lazy(provider));
  }

  public static SolutionHandlerProvider create(SolutionHandlerFactory module,
      Provider<SolutionHandler> provider) {
    return new SolutionHandlerProvider(module, provider);
  }

  public static SolutionHandler provideSolutionHandler(SolutionHandlerFactory module,
      Provider4<SolutionHandler> handler) {
    // A null result from newHandler throws NullPointerException through Dagger's checkNotNull.
    return Preconditions.checkNotNull(module.newHandler(handler));
  }
}
