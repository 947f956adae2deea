/*
 * Dagger factory for DataService. On every get it wraps its provider with DoubleCheck.lazy and
 * asks the module's provideCourseContext for the instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesFactory implements Factory<DataService> {
    public final ExerciseFeaturesModule module;
    public final Provider<DataService> provider;

    public ProvidesFactory(ExerciseFeaturesModule module, Provider<DataService> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidesFactory create(ExerciseFeaturesModule module, Provider<DataService> p1) {
        return new ProvidesFactory(module, p1);
    }

    public static DataService provideInstance(ExerciseFeaturesModule module, Provider4<DataService> p1) {
        // checkNotNull turns a null result from the module into a NullPointerException instead of
        // returning it.
        return Preconditions.checkNotNull(module.provideCourseContext(p1));
    }

    @Override
    public DataService get() {
        // A new lazy wrapper is made on each call.
        return provideInstance(this.module, DoubleCheck.lazy(this.provider));
    }
}
