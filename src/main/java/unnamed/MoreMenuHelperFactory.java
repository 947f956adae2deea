/*
 * Builds MoreMenuHelper instances for Dagger from seven providers. create wraps the providers in a
 * factory, get asks every provider for a value on each call, and newInstance passes those values
 * to the MoreMenuHelper constructor in the same order. The factory caches nothing, so whether two
 * helpers share a dependency depends only on the providers it was given.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreMenuHelperFactory implements Factory<MoreMenuHelper> {
  /**
   * get reads each provider field once per call.
   */
  public final Provider<String> keyProvider;

  public final Provider<Exercise> exerciseProvider;

  public final Provider<DataService> settingsProvider;

  public final Provider<BaseActivity> activityProvider;

  public final Provider<FavoriteUI> favoriteUiProvider;

  public final Provider<ActivityHelper3> sessionProvider;

  public final Provider<PracticeEvents> resolverProvider;

  public MoreMenuHelperFactory(
      Provider<String> keyProvider,
      Provider<Exercise> exerciseProvider,
      Provider<DataService> settingsProvider,
      Provider<BaseActivity> activityProvider,
      Provider<FavoriteUI> favoriteUiProvider,
      Provider<ActivityHelper3> sessionProvider,
      Provider<PracticeEvents> resolverProvider) {
    this.keyProvider = keyProvider;
    this.exerciseProvider = exerciseProvider;
    this.settingsProvider = settingsProvider;
    this.activityProvider = activityProvider;
    this.favoriteUiProvider = favoriteUiProvider;
    this.sessionProvider = sessionProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public MoreMenuHelper get() {
    // Arguments are evaluated left to right, so a provider that throws stops the remaining
    // providers from being called and no helper is built.
    return newInstance(
        keyProvider.get(),
        exerciseProvider.get(),
        settingsProvider.get(),
        activityProvider.get(),
        favoriteUiProvider.get(),
        sessionProvider.get(),
        resolverProvider.get());
  }

  /**
   * Equivalent to the constructor: it only stores the providers and calls none of them.
   */
  public static MoreMenuHelperFactory create(
      Provider<String> keyProvider,
      Provider<Exercise> exerciseProvider,
      Provider<DataService> settingsProvider,
      Provider<BaseActivity> activityProvider,
      Provider<FavoriteUI> favoriteUiProvider,
      Provider<ActivityHelper3> sessionProvider,
      Provider<PracticeEvents> resolverProvider) {
    return new MoreMenuHelperFactory(
        keyProvider,
        exerciseProvider,
        settingsProvider,
        activityProvider,
        favoriteUiProvider,
        sessionProvider,
        resolverProvider);
  }

  /**
   * Forwards the seven values unchanged to the MoreMenuHelper constructor, so callers that already
   * hold the values can build a helper without any providers.
   */
  public static MoreMenuHelper newInstance(
      String key,
      Exercise exercise,
      DataService settings,
      BaseActivity activity,
      FavoriteUI favoriteUi,
      ActivityHelper3 session,
      PracticeEvents resolver) {
    return new MoreMenuHelper(
        key, exercise, settings, activity, favoriteUi, session, resolver);
  }
}
