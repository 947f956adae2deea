/*
 * Implemented by anything that exposes a non-null Kotlin type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypedItem3 {
    @NotNull
    KotlinType getType();
}
