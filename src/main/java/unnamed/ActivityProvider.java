/*
 * A Dagger factory that supplies the FragmentActivity held by a ModuleDependencies instance. The
 * instance method get() and the static provideActivity both read module.getActivity() again on
 * every request; create only wraps the module.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityProvider implements Factory<FragmentActivity> {
  public final ModuleDependencies module;

  public ActivityProvider(ModuleDependencies module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideActivity(module);
  }

  public static ActivityProvider create(ModuleDependencies module) {
    return new ActivityProvider(module);
  }

  public static FragmentActivity provideActivity(ModuleDependencies instance) {
    // The module's activity goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(instance.getActivity());
  }
}
