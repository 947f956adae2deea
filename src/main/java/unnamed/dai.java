/*
 * Extends AnnotatedType with a non-null type, a Variance, a boolean query, and a substitution
 * method that returns another dai.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import org.jetbrains.annotations.NotNull;

public interface dai extends AnnotatedType {
    @NotNull
    TypeBase getType();

    boolean a();

    @NotNull
    dai b(@NotNull TypeSubstitution2 typeSubstitution2);

    @NotNull
    Variance c();
}
