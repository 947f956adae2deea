package unnamed;

import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Calls QuestionIdNameApi with the current request params on every get(); nothing is cached in
 * this class.
 */
public final class EpisodeMapProvider implements Factory<DataMap<Long, Map<Integer, Episode>>> {
  public final Provider<RequestParams> requestParamsProvider;

  public EpisodeMapProvider(Provider<RequestParams> requestParamsProvider) {
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public DataMap<Long, Map<Integer, Episode>> get() {
    return provideEpisodes(requestParamsProvider.get());
  }

  public static EpisodeMapProvider create(Provider<RequestParams> requestParamsProvider) {
    return new EpisodeMapProvider(requestParamsProvider);
  }

  public static DataMap<Long, Map<Integer, Episode>> provideEpisodes(RequestParams requestParams) {
    // The API result goes through checkNotNull before it is returned.
    return Preconditions.checkNotNull(QuestionIdNameApi.INSTANCE.createEpisodeMap(requestParams));
  }
}
