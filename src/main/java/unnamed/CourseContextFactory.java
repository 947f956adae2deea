package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The components' default feature switches: a new {@link DataService} for the course prefix and the
 * exercise on each get(). The module form takes the component's features module, which adds nothing
 * to the defaults.
 */
public final class CourseContextFactory implements Factory<DataService> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;

    public CourseContextFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
    }

    public static CourseContextFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider) {
        return new CourseContextFactory(tiCourseProvider, exerciseProvider);
    }

    public static CourseContextFactory create(ExerciseFeaturesModule module, Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider) {
        return new CourseContextFactory(tiCourseProvider, exerciseProvider);
    }

    @Override
    public DataService get() {
        return new DataService(tiCourseProvider.get(), exerciseProvider.get());
    }
}
