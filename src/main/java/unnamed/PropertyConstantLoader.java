package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

/**
 * Loads Kotlin property constants from protobuf metadata. Either method may return null when there
 * is no constant.
 */
public interface PropertyConstantLoader<A, C> extends AnnotationLoader2<A> {
    @Nullable2
    C loadPropertyConstant(@NonNull2 Container container, @NonNull2 ProtoBuf$Property proto, @NonNull2 KotlinType2 expectedType);

    @Nullable2
    C loadDelegatedPropertyConstant(@NonNull2 Container container, @NonNull2 ProtoBuf$Property proto, @NonNull2 KotlinType2 expectedType);
}
