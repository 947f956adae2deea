/*
 * Dagger factory that fetches the material list from the stored SolutionListResolver on every get,
 * through the static getMaterials.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Material;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialListProvider implements Factory<List<Material>> {

    public final SolutionListResolver source;

    public MaterialListProvider(SolutionListResolver source) {
        this.source = source;
    }

    public static MaterialListProvider create(SolutionListResolver source) {
        return new MaterialListProvider(source);
    }

    public static List<Material> getMaterials(SolutionListResolver solutionDataResolver) {
        // checkNotNullFromProvides throws NullPointerException when getMaterials returns null.
        return Preconditions.checkNotNullFromProvides(solutionDataResolver.getMaterials());
    }

    @Override
    public List<Material> get() {
        return getMaterials(this.source);
    }
}
