package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ServiceProviderFactory
implements zl5<LifecycleOwner> {
    public final ModuleDependencies dependencies;
    
    public ServiceProviderFactory(ModuleDependencies moduleDependencies) {
        this.dependencies = moduleDependencies;
    }
    
    public static ServiceProviderFactory create(ModuleDependencies moduleDependencies) {
        return new ServiceProviderFactory(moduleDependencies);
    }
    
    /**
     * Each call asks the dependencies for a provider and passes it through uzc.e; this factory
     * keeps nothing between get() calls.
     */
    public static LifecycleOwner proxyServiceProvider(ModuleDependencies moduleDependencies) {
        return uzc.e(moduleDependencies.provideLifecycleProvider());
    }
    
    @Override
    public LifecycleOwner get() {
        return ServiceProviderFactory.proxyServiceProvider(this.dependencies);
    }
}
