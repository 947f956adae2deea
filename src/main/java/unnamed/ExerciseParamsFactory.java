/*
 * Dependency-injection factory for ReportOpener. create() wraps the three providers, and
 * newInstance() is the static path for callers that already hold the values.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new ReportOpener (the mkds waiting-report page) on each get(), reading all three
 * providers each time; the opener does not take the flag.
 */
public final class ExerciseParamsFactory implements Factory<ReportOpener> {
    /**
     * The string, exercise and flag providers are kept as given and are not read until get().
     */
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

    public static ReportOpener newInstance(String str, Exercise exercise, boolean enableSave) {
        return new ReportOpener(str, exercise);
    }

    @Override
    public ReportOpener get() {
        // booleanProvider.get() returns a Boolean that is unboxed for newInstance. A null from
        // that provider therefore throws a NullPointerException before the opener is built.
        return newInstance(this.stringProvider.get(), this.exerciseProvider.get(),
                           this.booleanProvider.get());
    }
}
