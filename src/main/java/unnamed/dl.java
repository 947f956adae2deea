/*
 * Declares a generic interface whose methods each return a @NotNull list of A for an element of
 * Kotlin's reflection metadata protobuf model. These elements are enum entries, callables with an
 * AnnotatedCallableKind, value parameters addressed by callable, kind and parameterIndex,
 * properties, type parameters, types, and a Container.Owner. Most lookups are scoped by a
 * Container, while type parameters and types take an i2b argument instead.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import org.jetbrains.annotations.NotNull;

public interface dl<A> {

    @NotNull
    List<A> e(@NotNull Container container, @NotNull ProtoBuf.EnumEntry proto);

    @NotNull
    List<A> a(@NotNull Container container, @NotNull kotlin.reflect.jvm.internal.impl.protobuf.h proto, @NotNull AnnotatedCallableKind kind);

    @NotNull
    List<A> c(@NotNull Container container, @NotNull kotlin.reflect.jvm.internal.impl.protobuf.h callableProto, @NotNull AnnotatedCallableKind kind, int parameterIndex, @NotNull ProtoBuf.ValueParameter proto);

    @NotNull
    List<A> b(@NotNull Container container, @NotNull kotlin.reflect.jvm.internal.impl.protobuf.h callableProto, @NotNull AnnotatedCallableKind kind);

    @NotNull
    List<A> f(@NotNull Container container, @NotNull ProtoBuf.Property property);

    @NotNull
    List<A> g(@NotNull Container container, @NotNull ProtoBuf.Property proto);

    @NotNull
    List<A> i(@NotNull ProtoBuf.TypeParameter typeParameter, @NotNull i2b nameResolver);

    @NotNull
    List<A> k(@NotNull ProtoBuf.Type type, @NotNull i2b nameResolver);

    @NotNull
    List<A> d(@NotNull Container.Owner owner);
}
