/*
 * Supplies the exercise's solutions to the dependency graph. Both get() and the static
 * getSolutions ask the resolver for its ordered list on every call, so one path serves both.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The exercise's solutions in sheet order, from the resolver (the solutions twin of
 * MaterialListProvider).
 */
public final class SolutionListProvider implements Factory<List<Solution>> {
    public final SolutionListResolver source;

    public SolutionListProvider(SolutionListResolver source) {
        this.source = source;
    }

    public static SolutionListProvider create(SolutionListResolver source) {
        return new SolutionListProvider(source);
    }

    public static List<Solution> getSolutions(SolutionListResolver solutionListResolver) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException when the resolver
        // returns null, so callers never receive a null list.
        return Preconditions.checkNotNullFromProvides(solutionListResolver.getOrderedSolutions());
    }

    @Override
    public List<Solution> get() {
        return getSolutions(this.source);
    }
}
