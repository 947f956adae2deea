/*
 * Supplies EpisodePlayViewModel instances to Dagger. Each get() call asks all four providers for a
 * value and passes them to the view model constructor, so nothing is kept between calls. The
 * static create and newEpisodePlayViewModel helpers build the factory or the view model directly
 * from the same inputs.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EpisodePlayViewModelFactory implements Factory<EpisodePlayViewModel> {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider;
    public final Provider<LifecycleOwner> scheduleProvider;
    public final Provider<Long> userIdProvider;

    /**
     * The parameter order here (user id, episode map, lifecycle owner, activity) differs from the
     * order of the field declarations, and create follows this constructor's order.
     */
    public EpisodePlayViewModelFactory(Provider<Long> userIdProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider, Provider<LifecycleOwner> scheduleProvider, Provider<FragmentActivity> activityProvider) {
        this.userIdProvider = userIdProvider;
        this.episodeMapProvider = episodeMapProvider;
        this.scheduleProvider = scheduleProvider;
        this.activityProvider = activityProvider;
    }

    public static EpisodePlayViewModelFactory create(Provider<Long> userIdProvider, Provider<DataMap<Long, Map<Integer, Episode>>> episodeMapProvider, Provider<LifecycleOwner> scheduleProvider, Provider<FragmentActivity> activityProvider) {
        return new EpisodePlayViewModelFactory(userIdProvider, episodeMapProvider, scheduleProvider, activityProvider);
    }

    public static EpisodePlayViewModel newEpisodePlayViewModel(long userId, DataMap<Long, Map<Integer, Episode>> dataMap, LifecycleOwner lifecycleSource, FragmentActivity fragmentActivity) {
        return new EpisodePlayViewModel(userId, dataMap, lifecycleSource, fragmentActivity);
    }

    @Override
    public EpisodePlayViewModel get() {
        // The user id is unboxed before the call, so userIdProvider must supply a non-null Long.
        return newEpisodePlayViewModel(this.userIdProvider.get().longValue(), this.episodeMapProvider.get(), this.scheduleProvider.get(), this.activityProvider.get());
    }
}
