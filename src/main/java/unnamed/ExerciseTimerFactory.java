package unnamed;

import com.vallenix.android.business.question.data.Exercise;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the pad solution bar's download item from the course and the exercise; a new one on
 * every get().
 */
public final class ExerciseTimerFactory implements Factory<ExerciseTimer> {
    public final Provider<String> tiCourseProvider;
    public final Provider<Exercise> exerciseProvider;

    public ExerciseTimerFactory(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider) {
        this.tiCourseProvider = tiCourseProvider;
        this.exerciseProvider = exerciseProvider;
    }

    public static ExerciseTimerFactory create(Provider<String> tiCourseProvider, Provider<Exercise> exerciseProvider) {
        return new ExerciseTimerFactory(tiCourseProvider, exerciseProvider);
    }

    @Override
    public ExerciseTimer get() {
        return new ExerciseTimer(tiCourseProvider.get(), exerciseProvider.get());
    }
}
