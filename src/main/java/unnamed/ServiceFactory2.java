package unnamed;

public final class ServiceFactory2 implements Factory2<RetrofitService> {
  public final AppComponent2 module;

  public final InstanceProvider<ExercisePdfAction> dataSourceProvider;

  public ServiceFactory2(AppComponent2 module,
      InstanceProvider<ExercisePdfAction> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RetrofitService get() {
    // The data source is fetched from its provider on every call, then passed to the module.
    return proxyProvideRetrofitService(module, dataSourceProvider.get());
  }

  public static ServiceFactory2 create(AppComponent2 module,
      InstanceProvider<ExercisePdfAction> dataSourceProvider) {
    return new ServiceFactory2(module, dataSourceProvider);
  }

  public static RetrofitService proxyProvideRetrofitService(AppComponent2 instance,
                                                            ExercisePdfAction dataSource) {
    // The module's result goes through Preconditions2.checkNotNull before it is returned.
    return Preconditions2.checkNotNull(instance.provideService(dataSource));
  }
}
