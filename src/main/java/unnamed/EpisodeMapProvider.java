package unnamed;

import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls QuestionIdNameApi with the current request params on every get(); nothing is cached in
 * this class.
 */
public final class EpisodeMapProvider implements InstanceFactory<IdNameMap<Long, Map<Integer, Episode>>> {
  public final Provider<RequestParams> requestParamsProvider;

  public EpisodeMapProvider(Provider<RequestParams> requestParamsProvider) {
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public IdNameMap<Long, Map<Integer, Episode>> get() {
    return provideEpisodes(requestParamsProvider.get());
  }

  public static EpisodeMapProvider create(Provider<RequestParams> requestParamsProvider) {
    return new EpisodeMapProvider(requestParamsProvider);
  }

  public static IdNameMap<Long, Map<Integer, Episode>> provideEpisodes(RequestParams requestParams) {
    // The API result goes through checkNotNull before it is returned.
    return Preconditions.checkNotNull(QuestionIdNameApi.INSTANCE.createEpisodeMap(requestParams));
  }
}
