/*
 * Dagger factory for FavoriteUI. get() reads the data service, the collect view model and the
 * activity from their providers and passes them, in that order, to provideFavoriteUI, which
 * constructs a new FavoriteUI.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteUIProviderFactory implements Factory<FavoriteUI> {
    public final Provider<DataService> contextProvider;
    public final Provider<CollectViewModel> configProvider;
    public final Provider<BaseActivity> activityProvider;

    public FavoriteUIProviderFactory(
            Provider<DataService> contextProvider,
            Provider<CollectViewModel> configProvider,
            Provider<BaseActivity> activityProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Nothing is cached here, so every call yields a distinct FavoriteUI built from fresh provider
     * values.
     */
    @Override
    public FavoriteUI get() {
        return provideFavoriteUI(
                contextProvider.get(),
                configProvider.get(),
                activityProvider.get());
    }

    public static FavoriteUI provideFavoriteUI(
            DataService context,
            CollectViewModel favoriteUIConfig,
            BaseActivity activity) {
        return new FavoriteUI(context, favoriteUIConfig, activity);
    }

    /**
     * Only stores the three providers; none of them is queried until get() runs.
     */
    public static FavoriteUIProviderFactory create(
            Provider<DataService> contextProvider,
            Provider<CollectViewModel> configProvider,
            Provider<BaseActivity> activityProvider) {
        return new FavoriteUIProviderFactory(
                contextProvider,
                configProvider,
                activityProvider);
    }
}
