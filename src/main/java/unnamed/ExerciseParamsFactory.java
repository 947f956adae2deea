package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new ExerciseParams on each get(), reading all three providers each time.
 */
public final class ExerciseParamsFactory implements Factory<ExerciseParams> {
    public final Provider<String> stringProvider;
    public final Provider<Exercise> exerciseProvider;
    public final Provider<Boolean> booleanProvider;

    public ExerciseParamsFactory(
        Provider<String> stringProvider, Provider<Exercise> exerciseProvider,
        Provider<Boolean> booleanProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.booleanProvider = booleanProvider;
    }

    public static ExerciseParamsFactory create(
        Provider<String> stringProvider, Provider<Exercise> exerciseProvider,
        Provider<Boolean> booleanProvider) {
        return new ExerciseParamsFactory(stringProvider, exerciseProvider, booleanProvider);
    }

    public static ExerciseParams newInstance(String str, Exercise exercise, boolean enableSave) {
        return new ExerciseParams(str, exercise, enableSave);
    }

    @Override
    public ExerciseParams get() {
        // The Boolean is unboxed for enableSave, so booleanProvider must never yield null.
        return newInstance(this.stringProvider.get(), this.exerciseProvider.get(),
                           this.booleanProvider.get());
    }
}
