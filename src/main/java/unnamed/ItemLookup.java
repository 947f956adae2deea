package unnamed;

import java.util.Collection;

public interface ItemLookup {
    /**
     * findItem may return null; findAllItems is declared never null.
     */
    @Nullable2
    ClassDescriptorInfo2 findItem(@NonNull2 ReturnType fqName);
    @NonNull2
    Collection<ClassDescriptorInfo2> findAllItems(@NonNull2 FqName fqName);
    boolean matches(@NonNull2 FqName fqName, @NonNull2 Name name);
}
