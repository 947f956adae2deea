package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Builds a new SolutionPageBuilder on every get(), reading each dependency from its provider at
 * that moment.
 */
public final class ActivityPresenterFactory2 implements Factory2<SolutionPageBuilder> {

    public final ecd<ItemVisibilityList> repositoryProvider;
    public final ecd<UserRepository> dataProvider;
    public final ecd<FragmentActivity> activityProvider;

    public ActivityPresenterFactory2(ecd<ItemVisibilityList> provider,
            ecd<UserRepository> provider2,
            ecd<FragmentActivity> provider3) {
        this.repositoryProvider = provider;
        this.dataProvider = provider2;
        this.activityProvider = provider3;
    }

    public static ActivityPresenterFactory2 create(ecd<ItemVisibilityList> provider,
            ecd<UserRepository> provider2,
            ecd<FragmentActivity> provider3) {
        return new ActivityPresenterFactory2(provider, provider2, provider3);
    }

    /**
     * Usable without a factory instance; the argument order must match the SolutionPageBuilder
     * constructor.
     */
    public static SolutionPageBuilder newInstance(ItemVisibilityList itemVisibilityList,
            UserRepository userRepository,
            FragmentActivity fragmentActivity) {
        return new SolutionPageBuilder(itemVisibilityList, userRepository, fragmentActivity);
    }

    @Override
    public SolutionPageBuilder get() {
        // Providers are read in constructor order: item list, user repository, then activity.
        return newInstance(this.repositoryProvider.get(), this.dataProvider.get(),
                this.activityProvider.get());
    }
}
