package unnamed;

public final class AcceptAllFilterFactory implements Factory<AcceptAllFilter> {
  public final AcceptAllFilterModule module;

  public final Provider<AcceptAllFilter> provider;

  public AcceptAllFilterFactory(AcceptAllFilterModule module, Provider<AcceptAllFilter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AcceptAllFilterFactory create(AcceptAllFilterModule module, Provider<AcceptAllFilter> provider) {
    return new AcceptAllFilterFactory(module, provider);
  }

  public static AcceptAllFilter provideAnswerCardUIService(AcceptAllFilterModule module, Lazy<AcceptAllFilter> provider) {
    return Preconditions2.checkNotNull(module.provideAcceptAllFilter(provider));
  }

  @Override
  public AcceptAllFilter get() {
    // The module is given a Lazy wrapper instead of an instance. A null result from the module
    // fails the checkNotNull call.
    return provideAnswerCardUIService(module, DoubleCheck.lazy(provider));
  }
}
