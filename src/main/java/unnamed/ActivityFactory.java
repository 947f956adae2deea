package unnamed;

import android.app.Activity;

/**
 * 返回模块所提供的 {@link android.app.Activity} 的 {@link Factory2}。
 */
public final class ActivityFactory implements Factory2<android.app.Activity> {
  public final ActivityContext module;

  public ActivityFactory(ActivityContext module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityFactory create(ActivityContext module) {
    return new ActivityFactory(module);
  }

  /**
   * Every get call asks the module again, so the returned activity can differ between calls.
   */
  public static Activity provideActivity(ActivityContext module) {
    return Preconditions2.checkNotNull(module.getActivity());
  }
}
