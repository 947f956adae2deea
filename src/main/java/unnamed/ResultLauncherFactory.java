/*
 * Dagger factory that asks the ActivityContext module for its navigator on each get() and returns
 * it as the ResultLauncher.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The activity's result launcher (its navigator), asked of the module on every get().
 */
public final class ResultLauncherFactory implements Factory<ResultLauncher> {
    public final ActivityContext module;

    public ResultLauncherFactory(ActivityContext module) {
        this.module = module;
    }

    @Override
    public ResultLauncher get() {
        return provideResultLauncher(module);
    }

    public static ResultLauncherFactory create(ActivityContext module) {
        return new ResultLauncherFactory(module);
    }

    public static ResultLauncher provideResultLauncher(ActivityContext module) {
        // checkNotNull throws if the module returns null, instead of injecting null.
        return Preconditions.checkNotNull(module.getNavigator());
    }
}
