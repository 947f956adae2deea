/*
 * A Dagger factory that supplies the materials list taken from a QuestionSolutionMapper; get
 * delegates to the static provideMaterials.
 */
package unnamed;

import com.vallenix.android.business.question.data.Material;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialListFactory implements Factory<List<Material>> {
    public final QuestionSolutionMapper provider;

    public MaterialListFactory(QuestionSolutionMapper provider) {
        this.provider = provider;
    }

    @Override
    public List<Material> get() {
        return provideMaterials(provider);
    }

    public static MaterialListFactory create(QuestionSolutionMapper provider) {
        return new MaterialListFactory(provider);
    }

    public static List<Material> provideMaterials(QuestionSolutionMapper provider) {
        // checkNotNull throws if the mapper returns null, so the injected list is never null.
        return Preconditions.checkNotNull(provider.getMaterials());
    }
}
