/*
 * Exposes the episode map of a SolutionDataStore2 as a Factory. get() pulls a store from the
 * injected provider and hands it to the static provideEpisodes, which returns that store's
 * getEpisodes() result.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Reads the current store's episodes on every get(); nothing is cached in
 * this class.
 */
public final class EpisodeMapProvider implements Factory<DataMap<Long, Map<Integer, Episode>>> {
  public final Provider<SolutionDataStore2> requestParamsProvider;

  public EpisodeMapProvider(Provider<SolutionDataStore2> requestParamsProvider) {
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public DataMap<Long, Map<Integer, Episode>> get() {
    return provideEpisodes(requestParamsProvider.get());
  }

  public static EpisodeMapProvider create(Provider<SolutionDataStore2> requestParamsProvider) {
    return new EpisodeMapProvider(requestParamsProvider);
  }

  public static DataMap<Long, Map<Integer, Episode>> provideEpisodes(SolutionDataStore2 requestParams) {
    // checkNotNull throws when the store returns a null map, so callers of get() never receive
    // null.
    return Preconditions.checkNotNull(requestParams.getEpisodes());
  }
}
