/*
 * Supplies SolutionPageBuilder instances to the dependency graph. Its inputs are the page's item
 * list, a UserRepository passed as the binder, and the activity. get() reads the three providers
 * and hands the values to newInstance, the only place the constructor runs, so each call builds a
 * new builder.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a solution page's builder from its section list, the list binder and the activity. Each
 * get() reads the three providers again.
 */
public final class SolutionPageBuilderFactory implements Factory<SolutionPageBuilder> {
    /**
     * Yields the page's item list, which the builder receives under the name template.
     */
    public final Provider<ItemVisibilityList> templateProvider;
    public final Provider<UserRepository> binderProvider;
    public final Provider<FragmentActivity> activityProvider;

    public SolutionPageBuilderFactory(Provider<ItemVisibilityList> templateProvider,
            Provider<UserRepository> binderProvider, Provider<FragmentActivity> activityProvider) {
        this.templateProvider = templateProvider;
        this.binderProvider = binderProvider;
        this.activityProvider = activityProvider;
    }

    public static SolutionPageBuilderFactory create(Provider<ItemVisibilityList> templateProvider,
            Provider<UserRepository> binderProvider, Provider<FragmentActivity> activityProvider) {
        return new SolutionPageBuilderFactory(templateProvider, binderProvider, activityProvider);
    }

    /**
     * Usable without providers when the three values are already at hand; it keeps no state.
     */
    public static SolutionPageBuilder newInstance(ItemVisibilityList template, UserRepository binder,
            FragmentActivity activity) {
        return new SolutionPageBuilder(template, binder, activity);
    }

    @Override
    public SolutionPageBuilder get() {
        return newInstance(templateProvider.get(), binderProvider.get(), activityProvider.get());
    }
}
