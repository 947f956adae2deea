package unnamed;

/**
 * Each get() asks the module for a new CourseContext. The provider is passed wrapped by l34.a as a
 * LazyValue, and nothing is cached here.
 */
public final class ProvidesFactory implements Factory2<CourseContext> {
    public final CourseContextModule module;
    public final ecd<CourseContext> provider;

    public ProvidesFactory(CourseContextModule module, ecd<CourseContext> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidesFactory create(CourseContextModule module, ecd<CourseContext> p1) {
        return new ProvidesFactory(module, p1);
    }

    public static CourseContext provideInstance(CourseContextModule module, LazyValue<CourseContext> p1) {
        return Preconditions2.checkNotNull(module.provideCourseContext(p1));
    }

    @Override
    public CourseContext get() {
        return provideInstance(this.module, l34.a(this.provider));
    }
}
