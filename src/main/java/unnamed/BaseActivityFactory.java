/*
 * A Dagger factory for the BaseActivity that the ActivityContext module holds. It asks the module
 * again on each get() and keeps no copy of its own.
 */
package unnamed;

import com.vallenix.android.base.activity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module's BaseActivity, asked of the module on every get().
 */
public final class BaseActivityFactory implements Factory<BaseActivity> {
    public final ActivityContext module;

    public BaseActivityFactory(ActivityContext module) {
        this.module = module;
    }

    @Override
    public BaseActivity get() {
        return provideBaseActivity(module);
    }

    public static BaseActivityFactory create(ActivityContext module) {
        return new BaseActivityFactory(module);
    }

    public static BaseActivity provideBaseActivity(ActivityContext module) {
        // A null from the module fails here instead of being injected.
        return Preconditions.checkNotNull(module.getBaseActivity());
    }
}
