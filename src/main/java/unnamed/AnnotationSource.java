/*
 * Wraps an annotation as a Source3 whose getSource always returns Nameable2.NO_SOURCE_FILE, while
 * the annotation stays readable through the public field and the getter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import org.jetbrains.annotations.NotNull;

public final class AnnotationSource implements Source3 {
    @NotNull
    public final Annotation annotation;

    public AnnotationSource(@NotNull Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    @NotNull
    public Nameable2 getSource() {
        return Nameable2.NO_SOURCE_FILE;
    }

    @NotNull
    public final Annotation getAnnotation() {
        return this.annotation;
    }
}
