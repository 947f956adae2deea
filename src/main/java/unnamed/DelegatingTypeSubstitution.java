/*
 * Wraps another TypeBase2 and forwards each overridden call to it unchanged. A subclass can then
 * replace only the calls it needs while the rest keep the wrapped behaviour.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DelegatingTypeSubstitution extends TypeBase2 {

    @NotNull
    public final TypeBase2 substitution;

    public DelegatingTypeSubstitution(@NotNull TypeBase2 substitution) {
        this.substitution = substitution;
    }

    /**
     * Captured-type approximation, annotation filtering, lookup, emptiness and top-level
     * preparation all report exactly what the wrapped instance reports.
     */
    @Override
    public boolean approximatesCapturedTypes() {
        return this.substitution.approximatesCapturedTypes();
    }

    @Override
    @NotNull
    public AnnotationList filterAnnotations(@NotNull AnnotationList annotations) {
        return this.substitution.filterAnnotations(annotations);
    }

    @Override
    @Nullable
    public dai get(@NotNull dq8 key) {
        return this.substitution.get(key);
    }

    @Override
    public boolean isEmpty() {
        return this.substitution.isEmpty();
    }

    @Override
    @NotNull
    public dq8 prepareTopLevelType(@NotNull dq8 topLevelType, @NotNull Variance position) {
        return this.substitution.prepareTopLevelType(topLevelType, position);
    }

}
