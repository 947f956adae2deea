package unnamed;

import androidx.fragment.app.FragmentActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityProvider implements Factory2<FragmentActivity> {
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
    // The module's activity goes through Preconditions2.checkNotNull before it is returned.
    return Preconditions2.checkNotNull(instance.getActivity());
  }
}
