/*
 * Pairs an annotation list, passed up to AnnotatedBase, with the property it belongs to; both are
 * set once in the constructor and never change.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnnotatedPropertyDescriptor extends AnnotatedBase implements Tagged {

    @NotNull
    public final zad correspondingProperty;

    public AnnotatedPropertyDescriptor(@NotNull AnnotationList annotations,
                                       @NotNull zad correspondingProperty) {
        super(annotations);
        // Kept as a public final field, so callers read the property directly and no setter
        // exists.
        this.correspondingProperty = correspondingProperty;
    }
}
