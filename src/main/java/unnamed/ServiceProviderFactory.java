/*
 * Dagger factory that supplies a LifecycleOwner by asking the held ModuleDependencies for one on
 * every get() call.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory
implements Factory<LifecycleOwner> {
    public final ModuleDependencies dependencies;
    
    public ServiceProviderFactory(ModuleDependencies moduleDependencies) {
        this.dependencies = moduleDependencies;
    }
    
    public static ServiceProviderFactory create(ModuleDependencies moduleDependencies) {
        return new ServiceProviderFactory(moduleDependencies);
    }
    
    public static LifecycleOwner proxyServiceProvider(ModuleDependencies moduleDependencies) {
        // Dagger's check throws a NullPointerException when the dependency returns null, so
        // callers never receive a null LifecycleOwner from here.
        return Preconditions.checkNotNullFromProvides(moduleDependencies.provideLifecycleProvider());
    }
    
    @Override
    public LifecycleOwner get() {
        return ServiceProviderFactory.proxyServiceProvider(this.dependencies);
    }
}
