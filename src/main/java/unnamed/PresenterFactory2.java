/*
 * A Dagger-style factory that builds an MnmsEpisodeSection from six providers. The constructor and
 * create only store the providers. get reads one value from each provider on every call and passes
 * them to newInstance, so each call yields a new section. newInstance builds a section directly
 * from values that are already available.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory2 implements Factory<MnmsEpisodeSection> {
  /**
   * None of the providers is read until get is called.
   */
  public final Provider<String> titleProvider;

  /**
   * This supplies a boxed Long that is unboxed when passed to newInstance, so a null value would
   * throw NullPointerException.
   */
  public final Provider<Long> courseIdProvider;

  public final Provider<DataService> userProvider;

  public final Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider;

  public final Provider<LifecycleOwner> repositoryProvider;

  public final Provider<BaseActivity> activityProvider;

  public PresenterFactory2(Provider<String> titleProvider, Provider<Long> courseIdProvider,
      Provider<DataService> userProvider,
      Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider,
      Provider<LifecycleOwner> repositoryProvider, Provider<BaseActivity> activityProvider) {
    this.titleProvider = titleProvider;
    this.courseIdProvider = courseIdProvider;
    this.userProvider = userProvider;
    this.episodesProvider = episodesProvider;
    this.repositoryProvider = repositoryProvider;
    this.activityProvider = activityProvider;
  }

  public static PresenterFactory2 create(Provider<String> titleProvider,
      Provider<Long> courseIdProvider, Provider<DataService> userProvider,
      Provider<DataMap<Long, Map<Integer, Episode>>> episodesProvider,
      Provider<LifecycleOwner> repositoryProvider, Provider<BaseActivity> activityProvider) {
    return new PresenterFactory2(titleProvider, courseIdProvider, userProvider, episodesProvider, repositoryProvider, activityProvider);
  }

  public static MnmsEpisodeSection newInstance(String title, long courseId, DataService user,
      DataMap<Long, Map<Integer, Episode>> episodes, LifecycleOwner repository,
      BaseActivity activity) {
    return new MnmsEpisodeSection(title, courseId, user, episodes, repository, activity);
  }

  @Override
  public MnmsEpisodeSection get() {
    // The providers are read left to right in constructor order, and this happens anew on every
    // call.
    return newInstance(titleProvider.get(), courseIdProvider.get(), userProvider.get(), episodesProvider.get(), repositoryProvider.get(), activityProvider.get());
  }
}
