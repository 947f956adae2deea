/*
 * Pairs a solutions provider with a materials provider and builds a SolutionGroupList from both
 * current values on each get(). The constructor and create() hold the providers only. newInstance
 * serves callers that already have both lists.
 */
package unnamed;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Solution;
import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The exercise's solutions grouped by shared material; a new list on every get().
 */
public final class SolutionGroupListFactory implements Factory<SolutionGroupList> {
    public final Provider<List<Solution>> solutionsProvider;
    /**
     * The materials list is passed alongside the solutions unchanged; any matching between the two
     * lists happens inside SolutionGroupList.
     */
    public final Provider<List<Material>> materialsProvider;

    public SolutionGroupListFactory(Provider<List<Solution>> solutionsProvider, Provider<List<Material>> materialsProvider) {
        this.solutionsProvider = solutionsProvider;
        this.materialsProvider = materialsProvider;
    }

    public static SolutionGroupListFactory create(Provider<List<Solution>> solutionsProvider, Provider<List<Material>> materialsProvider) {
        return new SolutionGroupListFactory(solutionsProvider, materialsProvider);
    }

    public static SolutionGroupList newInstance(List<Solution> solutions, List<Material> materials) {
        return new SolutionGroupList(solutions, materials);
    }

    @Override
    public SolutionGroupList get() {
        // Solutions are read before materials, and both lists go to the SolutionGroupList
        // constructor in that order.
        return newInstance(solutionsProvider.get(), materialsProvider.get());
    }
}
