/*
 * Builds the solution pager adapter for dependency injection. get() reads the solutions list, a
 * SolutionPageFactory and the user's exercise state, then passes them to newInstance, which calls
 * the SolutionPagerAdapter2 constructor. The page factory comes from its own provider, so each
 * adapter receives whatever factory that provider yields at that moment.
 */
package unnamed;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The subjective solution screen's pager adapter over the solutions; a new one on every get().
 */
public final class SolutionPagerAdapterFactory implements Factory<SolutionPagerAdapter2> {
    public final Provider<List<Solution>> solutionsProvider;
    /**
     * Read once per get(); the adapter uses the factory it is given and does not fetch another
     * through this class.
     */
    public final Provider<SolutionPageFactory> pageFactoryProvider;
    public final Provider<UserExerciseState> userExerciseStateProvider;

    public SolutionPagerAdapterFactory(Provider<List<Solution>> solutionsProvider, Provider<SolutionPageFactory> pageFactoryProvider, Provider<UserExerciseState> userExerciseStateProvider) {
        this.solutionsProvider = solutionsProvider;
        this.pageFactoryProvider = pageFactoryProvider;
        this.userExerciseStateProvider = userExerciseStateProvider;
    }

    public static SolutionPagerAdapterFactory create(Provider<List<Solution>> solutionsProvider, Provider<SolutionPageFactory> pageFactoryProvider, Provider<UserExerciseState> userExerciseStateProvider) {
        return new SolutionPagerAdapterFactory(solutionsProvider, pageFactoryProvider, userExerciseStateProvider);
    }

    /**
     * Static path for callers that already hold the three values; get() goes through it too, so
     * both build the adapter the same way.
     */
    public static SolutionPagerAdapter2 newInstance(List<Solution> solutions, SolutionPageFactory pageFactory, UserExerciseState userExerciseState) {
        return new SolutionPagerAdapter2(solutions, pageFactory, userExerciseState);
    }

    @Override
    public SolutionPagerAdapter2 get() {
        return newInstance(solutionsProvider.get(), pageFactoryProvider.get(), userExerciseStateProvider.get());
    }
}
