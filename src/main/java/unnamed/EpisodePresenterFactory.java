/*
 * Builds YanyuQuestionViewFactory objects for dependency injection from four providers, in the
 * form Dagger's Factory interface expects. On each call, get asks every provider for a value in
 * the order repository, answer updater, analytics holder, activity, and passes them to
 * newInstance, which constructs a new object each time. create only wraps the providers, and
 * newInstance lets code build the object directly from ready values.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodePresenterFactory implements Factory<YanyuQuestionViewFactory> {
  public final Provider<UserAnswerRepository2> userAnswerRepoProvider;

  public final Provider<QuestionAnswerUpdater> cacheServiceProvider;

  public final Provider<AnalyticsHolder> analyticsHolderProvider;

  public final Provider<BaseActivity> activityProvider;

  public EpisodePresenterFactory(Provider<UserAnswerRepository2> userAnswerRepoProvider,
      Provider<QuestionAnswerUpdater> cacheServiceProvider, Provider<AnalyticsHolder> analyticsHolderProvider,
      Provider<BaseActivity> activityProvider) {
    this.userAnswerRepoProvider = userAnswerRepoProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.analyticsHolderProvider = analyticsHolderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public YanyuQuestionViewFactory get() {
    // Nothing is cached here, so whether the dependencies are shared between results depends on
    // the providers passed in.
    return newInstance(userAnswerRepoProvider.get(), cacheServiceProvider.get(), analyticsHolderProvider.get(), activityProvider.get());
  }

  public static EpisodePresenterFactory create(Provider<UserAnswerRepository2> userAnswerRepoProvider,
      Provider<QuestionAnswerUpdater> cacheServiceProvider, Provider<AnalyticsHolder> analyticsHolderProvider,
      Provider<BaseActivity> activityProvider) {
    return new EpisodePresenterFactory(userAnswerRepoProvider, cacheServiceProvider, analyticsHolderProvider, activityProvider);
  }

  public static YanyuQuestionViewFactory newInstance(UserAnswerRepository2 userAnswerRepo,
      QuestionAnswerUpdater cacheService, AnalyticsHolder analyticsHolder, BaseActivity activity) {
    return new YanyuQuestionViewFactory(userAnswerRepo, cacheService, analyticsHolder, activity);
  }
}
