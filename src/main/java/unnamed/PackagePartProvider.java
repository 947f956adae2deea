/*
 * Looks up the package parts for a fully qualified package name. The nested EmptyProvider, shared
 * through EMPTY, answers every name with an empty list.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface PackagePartProvider {
    @NotNull
    List<String> getPackageParts(@NotNull String packageFqName);

    final class EmptyProvider implements PackagePartProvider {

        @NotNull
        public static final EmptyProvider EMPTY = new EmptyProvider();

        @NotNull
        @Override
        public List<String> getPackageParts(@NotNull String packageFqName) {
            // A null name fails here before the empty list is returned.
            Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
            return CollectionsKt.emptyList();
        }
    }
}
