/*
 * Dagger factory for FavoriteUI. get() draws a DataService, a FavoriteStateController, a
 * BaseActivity and a PracticeEvents from its providers and passes them in that order to
 * createFavoriteUI, which calls the FavoriteUI constructor directly.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FavoriteUIProvider implements Factory<FavoriteUI> {

    public final Provider<DataService> dataProvider;
    public final Provider<FavoriteStateController> cacheProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<PracticeEvents> resourceProvider;

    public FavoriteUIProvider(
            Provider<DataService> dataProvider,
            Provider<FavoriteStateController> cacheProvider,
            Provider<BaseActivity> activityProvider,
            Provider<PracticeEvents> resourceProvider) {
        this.dataProvider = dataProvider;
        this.cacheProvider = cacheProvider;
        this.activityProvider = activityProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public FavoriteUI get() {
        // Every call queries all four providers and builds a new FavoriteUI; nothing is cached
        // here.
        return createFavoriteUI(
                dataProvider.get(),
                cacheProvider.get(),
                activityProvider.get(),
                resourceProvider.get());
    }

    /**
     * Holds the providers only; nothing is fetched until get().
     */
    public static FavoriteUIProvider create(
            Provider<DataService> dataProvider,
            Provider<FavoriteStateController> cacheProvider,
            Provider<BaseActivity> activityProvider,
            Provider<PracticeEvents> resourceProvider) {
        return new FavoriteUIProvider(dataProvider, cacheProvider, activityProvider, resourceProvider);
    }

    /**
     * Static, so a FavoriteUI can be built from plain values without going through providers.
     */
    public static FavoriteUI createFavoriteUI(DataService data, FavoriteStateController cache, BaseActivity activity, PracticeEvents resource) {
        return new FavoriteUI(data, cache, activity, resource);
    }
}
