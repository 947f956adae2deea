package unnamed;

import java.util.List;

/**
 * getDescriptor may return null; the other getters are marked non-null.
 */
public interface ElementDescriptor extends ModuleFragmentProvider {

    @NonNull2
    List<ModuleFragmentProvider> getChildren();

    @NonNull2
    String getTypeName();

    @NonNull2
    String getDescription();

    @Nullable2
    CombinedSource getDescriptor();

    boolean isNullable();
}
