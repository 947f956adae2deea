/*
 * A Dagger factory for PracticeTimer: get pulls the current ViewPagerSync and BaseActivity from
 * their providers and passes them to newInstance, which calls the constructor. create is the
 * static entry point that wires the two providers.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeTimer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PracticeTimerFactory implements Factory<PracticeTimer> {
  public final Provider<ViewPagerSync> retrofitServiceProvider;

  public final Provider<BaseActivity> activityProvider;

  public PracticeTimerFactory(
      Provider<ViewPagerSync> retrofitServiceProvider,
      Provider<BaseActivity> activityProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PracticeTimer get() {
    // Nothing is cached, so each get asks both providers again and returns a new timer.
    return newInstance(retrofitServiceProvider.get(), activityProvider.get());
  }

  public static PracticeTimerFactory create(
      Provider<ViewPagerSync> retrofitServiceProvider,
      Provider<BaseActivity> activityProvider) {
    return new PracticeTimerFactory(retrofitServiceProvider, activityProvider);
  }

  public static PracticeTimer newInstance(ViewPagerSync viewModel, BaseActivity activity) {
    return new PracticeTimer(viewModel, activity);
  }
}
