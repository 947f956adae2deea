package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptAllFilterFactory implements Factory<AcceptAllFilter> {
  public final FilterModule module;

  public AcceptAllFilterFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public AcceptAllFilter get() {
    return provide(module);
  }

  public static AcceptAllFilterFactory create(FilterModule module) {
    return new AcceptAllFilterFactory(module);
  }

  public static AcceptAllFilter provide(FilterModule instance) {
    // The module is asked again on each call. Its result goes through Preconditions.checkNotNull
    // before it is returned.
    return Preconditions.checkNotNull(instance.provideFilter());
  }
}
