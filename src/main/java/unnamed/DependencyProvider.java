package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SolutionDataStore from three providers, pulling each value afresh on every get().
 */
public final class DependencyProvider implements Factory<SolutionDataStore> {
    public final Provider<String> stringProvider;
    public final Provider<List<Long>> listProvider;
    public final Provider<ViewModelStoreOwner> optionsProvider;

    public DependencyProvider(Provider<String> stringProvider, Provider<List<Long>> listProvider, Provider<ViewModelStoreOwner> optionsProvider) {
        this.stringProvider = stringProvider;
        this.listProvider = listProvider;
        this.optionsProvider = optionsProvider;
    }

    public static DependencyProvider create(Provider<String> stringProvider, Provider<List<Long>> listProvider, Provider<ViewModelStoreOwner> optionsProvider) {
        return new DependencyProvider(stringProvider, listProvider, optionsProvider);
    }

    /**
     * Static so it can be called with values directly. The new store passes through
     * checkNotNullFromProvides before it is returned.
     */
    public static SolutionDataStore provideService(String string, List<Long> list, ViewModelStoreOwner options) {
        return Preconditions.checkNotNullFromProvides(new SolutionDataStore(string, list, options));
    }

    @Override
    public SolutionDataStore get() {
        return provideService(this.stringProvider.get(), this.listProvider.get(), this.optionsProvider.get());
    }
}
