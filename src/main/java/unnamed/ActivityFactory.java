/*
 * Supplies the module's Activity through Dagger's Factory interface; both get and the static
 * provideActivity read module.getActivity(), and a null result fails at Preconditions.checkNotNull
 * instead of being returned.
 */
package unnamed;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 返回模块所提供的 {@link android.app.Activity} 的 {@link Factory}。
 */
public final class ActivityFactory implements Factory<android.app.Activity> {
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

  public static Activity provideActivity(ActivityContext module) {
    return Preconditions.checkNotNull(module.getActivity());
  }
}
