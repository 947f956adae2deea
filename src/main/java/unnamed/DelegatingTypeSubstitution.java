package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Forwards every overridden call unchanged to the wrapped substitution. A subclass can therefore
 * override one method and keep the wrapped behavior for the rest.
 */
public class DelegatingTypeSubstitution extends TypeBase2 {

    @NonNull2
    public final TypeBase2 substitution;

    public DelegatingTypeSubstitution(@NonNull2 TypeBase2 substitution) {
        this.substitution = substitution;
    }

    @Override
    public boolean approximatesCapturedTypes() {
        return this.substitution.approximatesCapturedTypes();
    }

    @Override
    @NonNull2
    public AnnotationList filterAnnotations(@NonNull2 AnnotationList annotations) {
        return this.substitution.filterAnnotations(annotations);
    }

    @Override
    @Nullable2
    public dai get(@NonNull2 dq8 key) {
        return this.substitution.get(key);
    }

    @Override
    public boolean isEmpty() {
        return this.substitution.isEmpty();
    }

    @Override
    @NonNull2
    public dq8 prepareTopLevelType(@NonNull2 dq8 topLevelType, @NonNull2 Variance position) {
        return this.substitution.prepareTopLevelType(topLevelType, position);
    }

}
