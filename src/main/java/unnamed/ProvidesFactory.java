package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() asks the module for a new CourseContext. The provider is passed wrapped by l34.a as a
 * LazyValue, and nothing is cached here.
 */
public final class ProvidesFactory implements Factory<CourseContext> {
    public final CourseContextModule module;
    public final Provider<CourseContext> provider;

    public ProvidesFactory(CourseContextModule module, Provider<CourseContext> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidesFactory create(CourseContextModule module, Provider<CourseContext> p1) {
        return new ProvidesFactory(module, p1);
    }

    public static CourseContext provideInstance(CourseContextModule module, LazyValue<CourseContext> p1) {
        return Preconditions.checkNotNull(module.provideCourseContext(p1));
    }

    @Override
    public CourseContext get() {
        return provideInstance(this.module, DoubleCheck.lazy(this.provider));
    }
}
