/*
 * A Dagger factory that builds a new SubjectiveSolutionRenderer from the DataService provider each
 * time get is called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory6 implements Factory<SubjectiveSolutionRenderer> {
    public final Provider<DataService> dataServiceProvider;

    public ServiceFactory6(Provider<DataService> dataServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
    }

    @Override
    public SubjectiveSolutionRenderer get() {
        // The provider is asked on every call, so whether the DataService is shared depends on
        // that provider's scope.
        return newInstance(dataServiceProvider.get());
    }

    public static ServiceFactory6 create(Provider<DataService> dataServiceProvider) {
        return new ServiceFactory6(dataServiceProvider);
    }

    public static SubjectiveSolutionRenderer newInstance(DataService dataService) {
        return new SubjectiveSolutionRenderer(dataService);
    }
}
