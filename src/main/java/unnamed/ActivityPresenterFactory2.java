/*
 * A Dagger factory that assembles a SolutionPageBuilder from three injected providers. `get()`
 * asks each provider for a value on every call and hands the three to `newInstance`, so every call
 * yields a separate builder. `create` wraps a set of providers.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityPresenterFactory2 implements Factory<SolutionPageBuilder> {

    public final Provider<ItemVisibilityList> repositoryProvider;
    public final Provider<UserRepository> dataProvider;
    public final Provider<FragmentActivity> activityProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until `get()` runs.
     */
    public ActivityPresenterFactory2(Provider<ItemVisibilityList> provider,
            Provider<UserRepository> provider2,
            Provider<FragmentActivity> provider3) {
        this.repositoryProvider = provider;
        this.dataProvider = provider2;
        this.activityProvider = provider3;
    }

    public static ActivityPresenterFactory2 create(Provider<ItemVisibilityList> provider,
            Provider<UserRepository> provider2,
            Provider<FragmentActivity> provider3) {
        return new ActivityPresenterFactory2(provider, provider2, provider3);
    }

    /**
     * Lets callers that already hold the three values build a SolutionPageBuilder without going
     * through providers.
     */
    public static SolutionPageBuilder newInstance(ItemVisibilityList itemVisibilityList,
            UserRepository userRepository,
            FragmentActivity fragmentActivity) {
        return new SolutionPageBuilder(itemVisibilityList, userRepository, fragmentActivity);
    }

    @Override
    public SolutionPageBuilder get() {
        // Argument order must match the SolutionPageBuilder constructor.
        return newInstance(this.repositoryProvider.get(), this.dataProvider.get(),
                this.activityProvider.get());
    }
}
