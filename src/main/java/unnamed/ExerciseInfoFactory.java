/*
 * Dagger factory that builds an ExerciseOpener from a String id and an Exercise. get pulls one
 * value from each provider on every call and hands both to provideInfo, which constructs a new
 * ExerciseOpener each time; create only wraps the providers.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExerciseInfoFactory implements Factory<ExerciseOpener> {
    public final Provider<String> idProvider;

    public final Provider<Exercise> exerciseProvider;

    public ExerciseInfoFactory(Provider<String> idProvider, Provider<Exercise> exerciseProvider) {
        this.idProvider = idProvider;
        this.exerciseProvider = exerciseProvider;
    }

    @Override
    public ExerciseOpener get() {
        return provideInfo(idProvider.get(), exerciseProvider.get());
    }

    public static ExerciseInfoFactory create(Provider<String> idProvider,
        Provider<Exercise> exerciseProvider) {
        return new ExerciseInfoFactory(idProvider, exerciseProvider);
    }

    public static ExerciseOpener provideInfo(String id, Exercise exercise) {
        return new ExerciseOpener(id, exercise);
    }
}
