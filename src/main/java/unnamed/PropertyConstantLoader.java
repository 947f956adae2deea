/*
 * Extends AnnotationLoader2 with lookups of constant values for Kotlin protobuf property metadata,
 * for plain and delegated properties, given the owning container and the expected type; both may
 * return null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public interface PropertyConstantLoader<A, C> extends AnnotationLoader2<A> {
    @Nullable
    C loadPropertyConstant(@NotNull Container container, @NotNull ProtoBuf$Property proto, @NotNull KotlinType2 expectedType);

    @Nullable
    C loadDelegatedPropertyConstant(@NotNull Container container, @NotNull ProtoBuf$Property proto, @NotNull KotlinType2 expectedType);
}
