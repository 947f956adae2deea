/*
 * Looks up a Kotlin binary class by class id with the finder and hands the result to the
 * descriptor resolver. Null arguments are rejected through ParamChecks.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KotlinClassLookup implements ServiceFactory7 {
    @NotNull
    public final ClassFinder kotlinClassFinder;
    @NotNull
    public final DeserializedDescriptorResolver deserializedResolver;

    public KotlinClassLookup(@NotNull ClassFinder kotlinClassFinder, @NotNull DeserializedDescriptorResolver deserializedDescriptorResolver) {
        ParamChecks.checkNotNull(kotlinClassFinder, "kotlinClassFinder");
        ParamChecks.checkNotNull(deserializedDescriptorResolver, "deserializedDescriptorResolver");
        this.kotlinClassFinder = kotlinClassFinder;
        this.deserializedResolver = deserializedDescriptorResolver;
    }

    @Nullable
    @Override
    public DeserializedClassInfo create(@NotNull ReturnType classId) {
        ParamChecks.checkNotNull(classId, "classId");

        // Returns null when no class exists for the id, without calling the resolver.
        BinaryClass value = ClassResolutionKt.findClassByClassId(kotlinClassFinder, classId);
        if (value == null) {
            return null;
        }

        // Checks that the class found carries the same id that was requested before it is
        // resolved.
        ParamChecks.equal(value.getClassId(), classId);

        return deserializedResolver.i(value);
    }
}
