package unnamed;

import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;

/**
 * Calls QuestionIdNameApi with the current request params on every get(); nothing is cached in
 * this class.
 */
public final class EpisodeMapProvider implements InstanceFactory<DataMap<Long, Map<Integer, Episode>>> {
  public final InstanceProvider<RequestParams> requestParamsProvider;

  public EpisodeMapProvider(InstanceProvider<RequestParams> requestParamsProvider) {
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public DataMap<Long, Map<Integer, Episode>> get() {
    return provideEpisodes(requestParamsProvider.get());
  }

  public static EpisodeMapProvider create(InstanceProvider<RequestParams> requestParamsProvider) {
    return new EpisodeMapProvider(requestParamsProvider);
  }

  public static DataMap<Long, Map<Integer, Episode>> provideEpisodes(RequestParams requestParams) {
    // The API result goes through checkNotNull before it is returned.
    return Preconditions2.checkNotNull(QuestionIdNameApi.INSTANCE.createEpisodeMap(requestParams));
  }
}
