/*
 * Exposes the fully qualified name kotlin.internal.PlatformDependent as one shared constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class PlatformDependentNames {

    @NotNull
    public static final FqName platformDependentName = new FqName("kotlin.internal.PlatformDependent");

    @NotNull
    public static final FqName getPlatformDependentName() {
        return platformDependentName;
    }
}
