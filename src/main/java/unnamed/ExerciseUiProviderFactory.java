package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.vallenix.android.business.split.question.data.Exercise;

/**
 * Builds a new ExerciseUi on each get(). Every dependency is read from its provider at that
 * moment, not when the factory is constructed.
 */
public final class ExerciseUiProviderFactory implements Factory2<ExerciseUi> {
    public final InstanceProvider<Exercise> exerciseProvider;
    public final InstanceProvider<ViewModelStoreOwner> sessionProvider;
    public final InstanceProvider<ExerciseConfig> configProvider;
    public final InstanceProvider<SubmitExerciseTask> statsProvider;

    public ExerciseUiProviderFactory(
            InstanceProvider<Exercise> exerciseProvider,
            InstanceProvider<ViewModelStoreOwner> sessionProvider,
            InstanceProvider<ExerciseConfig> configProvider,
            InstanceProvider<SubmitExerciseTask> statsProvider) {
        this.exerciseProvider = exerciseProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.statsProvider = statsProvider;
    }

    @Override
    public ExerciseUi get() {
        // The providers are read in parameter order on every call, so providers that hand out new
        // instances give each ExerciseUi its own.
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
        // The created value is passed through checkNotNullFromProvides before it is returned, so a
        // null from ExerciseOperationFactory.create is not handed out unchecked.
        return Preconditions2.checkNotNullFromProvides(
                ExerciseOperationFactory.create(
                        exercise,
                        session,
                        config,
                        statsTask));
    }

    /**
     * Does the same as the constructor. It only stores the providers and reads none of them.
     */
    public static ExerciseUiProviderFactory create(
            InstanceProvider<Exercise> exerciseProvider,
            InstanceProvider<ViewModelStoreOwner> sessionProvider,
            InstanceProvider<ExerciseConfig> configProvider,
            InstanceProvider<SubmitExerciseTask> statsProvider) {
        return new ExerciseUiProviderFactory(
                exerciseProvider,
                sessionProvider,
                configProvider,
                statsProvider);
    }
}
