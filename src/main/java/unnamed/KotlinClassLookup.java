package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

public final class KotlinClassLookup implements ServiceFactory7 {
    @NonNull2
    public final ClassFinder kotlinClassFinder;
    @NonNull2
    public final DeserializedDescriptorResolver deserializedResolver;

    /**
     * Both collaborators are checked non-null up front, so create can use them without checks.
     */
    public KotlinClassLookup(@NonNull2 ClassFinder kotlinClassFinder, @NonNull2 DeserializedDescriptorResolver deserializedDescriptorResolver) {
        ParamChecks.checkNotNull(kotlinClassFinder, "kotlinClassFinder");
        ParamChecks.checkNotNull(deserializedDescriptorResolver, "deserializedDescriptorResolver");
        this.kotlinClassFinder = kotlinClassFinder;
        this.deserializedResolver = deserializedDescriptorResolver;
    }

    /**
     * Returns null when the finder has no class for the id.
     */
    @Nullable2
    @Override
    public DeserializedClassInfo create(@NonNull2 ReturnType classId) {
        ParamChecks.checkNotNull(classId, "classId");

        BinaryClass value = ClassResolutionKt.findClassByClassId(kotlinClassFinder, classId);
        if (value == null) {
            return null;
        }

        // The class found must carry the requested id before it is resolved.
        ParamChecks.equal(value.getClassId(), classId);

        return deserializedResolver.i(value);
    }
}
