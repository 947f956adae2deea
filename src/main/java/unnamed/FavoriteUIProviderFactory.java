package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI;

/**
 * Builds a new FavoriteUI on every get(). There is no null check here because a constructor call
 * cannot yield null.
 */
public final class FavoriteUIProviderFactory implements Factory2<FavoriteUI> {
    public final InstanceProvider<CourseContext> contextProvider;
    public final InstanceProvider<FavoriteUIConfig> configProvider;
    public final InstanceProvider<BaseActivity> activityProvider;

    public FavoriteUIProviderFactory(
            InstanceProvider<CourseContext> contextProvider,
            InstanceProvider<FavoriteUIConfig> configProvider,
            InstanceProvider<BaseActivity> activityProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public FavoriteUI get() {
        // The dependencies are fetched from their providers on each get(); this factory caches
        // none of them.
        return provideFavoriteUI(
                contextProvider.get(),
                configProvider.get(),
                activityProvider.get());
    }

    public static FavoriteUI provideFavoriteUI(
            CourseContext context,
            FavoriteUIConfig favoriteUIConfig,
            BaseActivity activity) {
        return new FavoriteUI(context, favoriteUIConfig, activity);
    }

    /**
     * Stores the providers only. Nothing is resolved until get() is called.
     */
    public static FavoriteUIProviderFactory create(
            InstanceProvider<CourseContext> contextProvider,
            InstanceProvider<FavoriteUIConfig> configProvider,
            InstanceProvider<BaseActivity> activityProvider) {
        return new FavoriteUIProviderFactory(
                contextProvider,
                configProvider,
                activityProvider);
    }
}
