/*
 * Declares lookups of ClassDescriptorInfo2 entries: a nullable single match for a ReturnType, all
 * matches for an FqName, and a yes/no test of an FqName with a Name.
 */
package unnamed;

import java.util.Collection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ItemLookup {
    @Nullable
    ClassDescriptorInfo2 findItem(@NotNull ReturnType fqName);
    @NotNull
    Collection<ClassDescriptorInfo2> findAllItems(@NotNull FqName fqName);
    boolean matches(@NotNull FqName fqName, @NotNull Name name);
}
