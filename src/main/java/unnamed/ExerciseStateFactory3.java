/*
 * Dagger-style factory for SolutionViewCreator. get() pulls a UserExerciseState and a page
 * contract from its two providers and passes both to ExerciseStateFactory2.INSTANCE.create.
 */
package unnamed;

import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExerciseStateFactory3 implements Factory<SolutionViewCreator> {
    public final Provider<UserExerciseState> stateProvider;
    public final Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> listenerProvider;

    public ExerciseStateFactory3(
            Provider<UserExerciseState> stateProvider,
            Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> listenerProvider) {
        this.stateProvider = stateProvider;
        this.listenerProvider = listenerProvider;
    }

    public static ExerciseStateFactory3 create(
            Provider<UserExerciseState> stateProvider,
            Provider<PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract> listenerProvider) {
        return new ExerciseStateFactory3(stateProvider, listenerProvider);
    }

    /**
     * Static entry point that works without a factory instance. checkNotNullFromProvides throws if
     * create returns null.
     */
    public static SolutionViewCreator provide(UserExerciseState state,
                                              PadSolutionPageComponentBuilder.PadSolutionPageFactoryContract listener) {
        return Preconditions.checkNotNullFromProvides(ExerciseStateFactory2.INSTANCE.create(state, listener));
    }

    @Override
    public SolutionViewCreator get() {
        // Both providers are queried on every call and nothing is cached here, so each get() asks
        // create for a creator again.
        return provide(stateProvider.get(), listenerProvider.get());
    }
}
