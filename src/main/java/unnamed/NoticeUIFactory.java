/*
 * A Dagger factory for NoticeUI. Each get() call pulls a fresh text and BaseActivity from the two
 * providers and passes them to newInstance, which calls the constructor. create only stores the
 * providers, so nothing is read from them until get().
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.objective.solution.NoticeUI;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoticeUIFactory implements Factory<NoticeUI> {
  public final Provider<String> textProvider;

  public final Provider<BaseActivity> activityProvider;

  public NoticeUIFactory(Provider<String> textProvider, Provider<BaseActivity> activityProvider) {
    this.textProvider = textProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public NoticeUI get() {
    return newInstance(textProvider.get(), activityProvider.get());
  }

  public static NoticeUIFactory create(Provider<String> textProvider,
      Provider<BaseActivity> activityProvider) {
    return new NoticeUIFactory(textProvider, activityProvider);
  }

  public static NoticeUI newInstance(String text, BaseActivity activity) {
    return new NoticeUI(text, activity);
  }
}
