package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

/**
 * Every get() resolves all four providers and builds a new YanyuQuestionViewFactory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodePresenterFactory implements Factory2<YanyuQuestionViewFactory> {
  public final ecd<UserAnswerRepository2> userAnswerRepoProvider;

  public final ecd<CacheService> cacheServiceProvider;

  public final ecd<AnalyticsHolder> analyticsHolderProvider;

  public final ecd<BaseActivity> activityProvider;

  public EpisodePresenterFactory(ecd<UserAnswerRepository2> userAnswerRepoProvider,
      ecd<CacheService> cacheServiceProvider, ecd<AnalyticsHolder> analyticsHolderProvider,
      ecd<BaseActivity> activityProvider) {
    this.userAnswerRepoProvider = userAnswerRepoProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.analyticsHolderProvider = analyticsHolderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public YanyuQuestionViewFactory get() {
    return newInstance(userAnswerRepoProvider.get(), cacheServiceProvider.get(), analyticsHolderProvider.get(), activityProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get().
  public static EpisodePresenterFactory create(ecd<UserAnswerRepository2> userAnswerRepoProvider,
      ecd<CacheService> cacheServiceProvider, ecd<AnalyticsHolder> analyticsHolderProvider,
      ecd<BaseActivity> activityProvider) {
    return new EpisodePresenterFactory(userAnswerRepoProvider, cacheServiceProvider, analyticsHolderProvider, activityProvider);
  }

  // Builds directly from resolved dependencies, bypassing the providers.
  public static YanyuQuestionViewFactory newInstance(UserAnswerRepository2 userAnswerRepo,
      CacheService cacheService, AnalyticsHolder analyticsHolder, BaseActivity activity) {
    return new YanyuQuestionViewFactory(userAnswerRepo, cacheService, analyticsHolder, activity);
  }
}
