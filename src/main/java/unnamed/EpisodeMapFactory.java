package unnamed;

import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The video episodes of the screen's questions, by question id, from the solution data store. Nothing is cached here; the components memoize it.
 */
public final class EpisodeMapFactory implements Factory<DataMap<Long, Map<Integer, Episode>>> {
    public final Provider<SolutionDataStore> storeProvider;

    public EpisodeMapFactory(Provider<SolutionDataStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static EpisodeMapFactory create(Provider<SolutionDataStore> storeProvider) {
        return new EpisodeMapFactory(storeProvider);
    }

    public static DataMap<Long, Map<Integer, Episode>> provide(SolutionDataStore store) {
        return Preconditions.checkNotNullFromProvides(store.getEpisodes());
    }

    @Override
    public DataMap<Long, Map<Integer, Episode>> get() {
        return provide(storeProvider.get());
    }
}
