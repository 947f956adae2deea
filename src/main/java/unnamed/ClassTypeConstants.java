/*
 * Holds one FqName for java.lang.Class, built when the class loads and returned by the getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class ClassTypeConstants {
    @NotNull
    public static final FqName classType = new FqName("java.lang.Class");

    public static final FqName getClassType() {
        return classType;
    }
}
