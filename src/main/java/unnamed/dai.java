package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Annotated type whose getType result is declared non-null.
 */
public interface dai extends AnnotatedType {
    @NonNull2
    TypeBase getType();

    boolean a();

    @NonNull2
    dai b(@NonNull2 TypeSubstitution2 typeSubstitution2);

    @NonNull2
    Variance c();
}
