/*
 * Dagger factory for OcrCameraLauncher. create or the constructor stores the five providers, get()
 * resolves them, and newInstance hands the resolved values to the OcrCameraLauncher constructor.
 * newInstance can also be called directly by code that already holds the values.
 */
package unnamed;

import android.app.Activity;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.question.common.ExerciseFeature;
import com.google.common.base.Optional;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds the OcrCameraLauncher from five providers. Each get() pulls fresh values, and nothing is cached
 * here.
 */
public final class ExerciseArgsFactory
        implements Factory<OcrCameraLauncher> {

    public final Provider<Exercise> exerciseProvider;

    public final Provider<String> stringProvider;

    /**
     * The Optional lets the feature be absent. It is passed on unchanged, without unwrapping.
     */
    public final Provider<Optional<ExerciseFeature>> featureProvider;

    /**
     * Supplies the ResultLauncher that becomes OcrCameraLauncher's fourth argument.
     */
    public final Provider<ResultLauncher> dependencyProvider;

    public final Provider<Activity> activityProvider;

    /**
     * Parameters follow the constructor's order, string provider first, not the order in which the
     * fields are declared.
     */
    public static ExerciseArgsFactory create(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<Optional<ExerciseFeature>> featureProvider, Provider<ResultLauncher> dependencyProvider, Provider<Activity> activityProvider) {
        return new ExerciseArgsFactory(stringProvider, exerciseProvider, featureProvider, dependencyProvider, activityProvider);
    }

    /**
     * Adds no checks of its own. Argument order matches the OcrCameraLauncher constructor exactly.
     */
    public static OcrCameraLauncher newInstance(String string, Exercise exercise, Optional<ExerciseFeature> feature, ResultLauncher dependency, Activity activity) {
        return new OcrCameraLauncher(string, exercise, feature, dependency, activity);
    }

    public ExerciseArgsFactory(Provider<String> stringProvider, Provider<Exercise> exerciseProvider, Provider<Optional<ExerciseFeature>> featureProvider, Provider<ResultLauncher> dependencyProvider, Provider<Activity> activityProvider) {
        this.stringProvider = stringProvider;
        this.exerciseProvider = exerciseProvider;
        this.featureProvider = featureProvider;
        this.dependencyProvider = dependencyProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public OcrCameraLauncher get() {
        // Providers are queried in constructor argument order, and each result is passed straight
        // to OcrCameraLauncher.
        return newInstance(this.stringProvider.get(), this.exerciseProvider.get(), this.featureProvider.get(), this.dependencyProvider.get(), this.activityProvider.get());
    }
}
