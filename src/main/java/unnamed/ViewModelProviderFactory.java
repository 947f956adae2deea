/*
 * Dagger factory that supplies a ViewModelStoreOwner. Each get() fetches the current
 * FragmentActivity from activityProvider and passes it to the module's asHost.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelProviderFactory implements Factory<ViewModelStoreOwner> {
  public final ActivityContext module;

  public final Provider<FragmentActivity> activityProvider;

  public ViewModelProviderFactory(ActivityContext module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    return provideFromModule(module, activityProvider.get());
  }

  public static ViewModelProviderFactory create(ActivityContext module, Provider<FragmentActivity> activityProvider) {
    return new ViewModelProviderFactory(module, activityProvider);
  }

  public static ViewModelStoreOwner provideFromModule(ActivityContext instance, FragmentActivity activity) {
    // checkNotNull throws a NullPointerException when asHost returns null, so this method never
    // returns null.
    return Preconditions.checkNotNull(instance.asHost(activity));
  }
}
