package unnamed;

import java.lang.annotation.Annotation;

/**
 * A source backed by an annotation. It always reports no source file.
 */
public final class AnnotationSource implements Source3 {
    @NonNull2
    public final Annotation annotation;

    public AnnotationSource(@NonNull2 Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    @NonNull2
    public Nameable2 getSource() {
        return Nameable2.NO_SOURCE_FILE;
    }

    @NonNull2
    public final Annotation getAnnotation() {
        return this.annotation;
    }
}
