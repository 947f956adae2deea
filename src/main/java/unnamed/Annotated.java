package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Elements that carry annotations. Callers may rely on getAnnotations never returning null.
 */
public interface Annotated {
    /**
     * Returns the annotations associated with this element.
     *
     * @return The annotations associated with this element. This is never null.
     */
    @NotNull
    AnnotationList getAnnotations();
}
