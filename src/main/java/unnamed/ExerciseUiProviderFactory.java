/*
 * Dagger factory that builds an ExerciseUi. get() pulls one value from each of its four providers
 * and passes them to provideExerciseUi, which delegates construction to
 * ExerciseOperationFactory.create. The static create method only wraps the providers, so nothing
 * is resolved until get() runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.split.question.data.Exercise;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseUiProviderFactory implements Factory<ExerciseUi> {
    public final Provider<Exercise> exerciseProvider;
    public final Provider<ViewModelStoreOwner> sessionProvider;
    public final Provider<ExerciseConfig> configProvider;
    public final Provider<SubmitExerciseTask> statsProvider;

    public ExerciseUiProviderFactory(
            Provider<Exercise> exerciseProvider,
            Provider<ViewModelStoreOwner> sessionProvider,
            Provider<ExerciseConfig> configProvider,
            Provider<SubmitExerciseTask> statsProvider) {
        this.exerciseProvider = exerciseProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.statsProvider = statsProvider;
    }

    /**
     * Each call asks every provider afresh, so whether arguments are shared between calls depends
     * on how those providers are scoped.
     */
    @Override
    public ExerciseUi get() {
        return provideExerciseUi(
                exerciseProvider.get(),
                sessionProvider.get(),
                configProvider.get(),
                statsProvider.get());
    }

    public static ExerciseUi provideExerciseUi(
            Exercise exercise,
            ViewModelStoreOwner session,
            ExerciseConfig config,
            SubmitExerciseTask statsTask) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the operation factory
        // returns null, so callers never receive a null ExerciseUi.
        return Preconditions.checkNotNullFromProvides(
                ExerciseOperationFactory.create(
                        exercise,
                        session,
                        config,
                        statsTask));
    }

    /**
     * Static entry point used in place of the constructor; it stores the providers without calling
     * any of them.
     */
    public static ExerciseUiProviderFactory create(
            Provider<Exercise> exerciseProvider,
            Provider<ViewModelStoreOwner> sessionProvider,
            Provider<ExerciseConfig> configProvider,
            Provider<SubmitExerciseTask> statsProvider) {
        return new ExerciseUiProviderFactory(
                exerciseProvider,
                sessionProvider,
                configProvider,
                statsProvider);
    }
}
