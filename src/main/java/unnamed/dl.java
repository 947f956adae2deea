package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

/**
 * Each method returns a list of A for one kind of Kotlin metadata element. Parameters and results
 * are marked non-null, so an implementation with nothing to report returns an empty list.
 */
public interface dl<A> {

    @NonNull2
    List<A> e(@NonNull2 Container container, @NonNull2 ProtoBuf.EnumEntry proto);

    @NonNull2
    List<A> a(@NonNull2 Container container, @NonNull2 kotlin.reflect.jvm.internal.impl.protobuf.h proto, @NonNull2 AnnotatedCallableKind kind);

    @NonNull2
    List<A> c(@NonNull2 Container container, @NonNull2 kotlin.reflect.jvm.internal.impl.protobuf.h callableProto, @NonNull2 AnnotatedCallableKind kind, int parameterIndex, @NonNull2 ProtoBuf.ValueParameter proto);

    @NonNull2
    List<A> b(@NonNull2 Container container, @NonNull2 kotlin.reflect.jvm.internal.impl.protobuf.h callableProto, @NonNull2 AnnotatedCallableKind kind);

    @NonNull2
    List<A> f(@NonNull2 Container container, @NonNull2 ProtoBuf.Property property);

    @NonNull2
    List<A> g(@NonNull2 Container container, @NonNull2 ProtoBuf.Property proto);

    @NonNull2
    List<A> i(@NonNull2 ProtoBuf.TypeParameter typeParameter, @NonNull2 i2b nameResolver);

    @NonNull2
    List<A> k(@NonNull2 ProtoBuf.Type type, @NonNull2 i2b nameResolver);

    @NonNull2
    List<A> d(@NonNull2 Container.Owner owner);
}
