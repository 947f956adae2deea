package unnamed;

/**
 * Builds a new SubjectiveSolutionRenderer on every get(). newInstance takes a data service that is
 * already resolved.
 */
public final class ServiceFactory6 implements zl5<SubjectiveSolutionRenderer> {
    public final ecd<DataService> dataServiceProvider;

    public ServiceFactory6(ecd<DataService> dataServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public SubjectiveSolutionRenderer get() {
        return newInstance(dataServiceProvider.get());
    }

    public static ServiceFactory6 create(ecd<DataService> dataServiceProvider) {
        return new ServiceFactory6(dataServiceProvider);
    }

    public static SubjectiveSolutionRenderer newInstance(DataService dataService) {
        return new SubjectiveSolutionRenderer(dataService);
    }
}
