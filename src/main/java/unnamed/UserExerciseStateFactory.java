/*
 * Dagger factory that makes a new SolutionItem.ViewCreator from the current UserExerciseState each
 * time get() is called. create builds the factory from a provider, and newInstance builds the
 * creator directly from a state.
 */
package unnamed;

import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserExerciseStateFactory implements Factory<SolutionItem.ViewCreator>
{

    public final Provider<UserExerciseState> stateProvider;

    public UserExerciseStateFactory(Provider<UserExerciseState> state) {
        this.stateProvider = state;
    }

    @Override
    public SolutionItem.ViewCreator get() {
        return newInstance(stateProvider.get());
    }

    public static UserExerciseStateFactory create(Provider<UserExerciseState> state) {
        return new UserExerciseStateFactory(state);
    }

    public static SolutionItem.ViewCreator newInstance(UserExerciseState state) {
        return new SolutionItem.ViewCreator(state);
    }
}
