/*
 * Dagger factory that builds a new ExerciseBarController. It pulls a String, a BaseActivity and an
 * ActivityHelper3 from its three providers and passes them to the controller's constructor in that
 * order.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityPresenterFactory
implements Factory<ExerciseBarController> {
    public final Provider<String> nameProvider;
    public final Provider<BaseActivity> activityProvider;
    public final Provider<ActivityHelper3> sessionProvider;
    
    public ActivityPresenterFactory(Provider<String> provider, Provider<BaseActivity> provider2, Provider<ActivityHelper3> provider3) {
        this.nameProvider = provider;
        this.activityProvider = provider2;
        this.sessionProvider = provider3;
    }
    
    public static ActivityPresenterFactory create(Provider<String> provider, Provider<BaseActivity> provider2, Provider<ActivityHelper3> provider3) {
        return new ActivityPresenterFactory(provider, provider2, provider3);
    }
    
    /**
     * Builds the controller directly from values that are already resolved, and get() routes
     * through here, so both paths construct it the same way.
     */
    public static ExerciseBarController newInstance(String name, BaseActivity baseActivity, ActivityHelper3 activityHelper3) {
        return new ExerciseBarController(name, baseActivity, activityHelper3);
    }
    
    @Override
    public ExerciseBarController get() {
        // All three providers are queried on every call, so each get() returns a newly constructed
        // controller.
        return ActivityPresenterFactory.newInstance(this.nameProvider.get(), this.activityProvider.get(), this.sessionProvider.get());
    }
}
