/*
 * Builds a DownloadController by handing the module's provides method a wrapped provider, and
 * rejects a null result; create and the constructor only store the module and provider for get to
 * use.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProviderFactory implements Factory<DownloadController> {
    public final AppComponent2 module;

    public final Provider<DownloadController> providerProvider;

    public ModuleProviderFactory(AppComponent2 module,
            Provider<DownloadController> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public DownloadController get() {
        // The provider is passed wrapped by DoubleCheck.lazy, not called, so any
        // DownloadController it supplies is obtained by the module, not by this factory.
        return provideInstance(module, DoubleCheck.lazy(providerProvider));
    }

    public static ModuleProviderFactory create(AppComponent2 module,
            Provider<DownloadController> providerProvider) {
        return new ModuleProviderFactory(module, providerProvider);
    }

    public static DownloadController provideInstance(AppComponent2 module,
            Provider4<DownloadController> provider) {
        // checkNotNullFromProvides throws a NullPointerException if provideDownloadController
        // returns null.
        return Preconditions.checkNotNullFromProvides(module.provideDownloadController(provider));
    }
}
