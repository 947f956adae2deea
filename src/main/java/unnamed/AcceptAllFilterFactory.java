package unnamed;

public final class AcceptAllFilterFactory implements Factory2<AcceptAllFilter> {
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
    // The module is asked again on each call. Its result goes through Preconditions2.checkNotNull
    // before it is returned.
    return Preconditions2.checkNotNull(instance.provideFilter());
  }
}
