/*
 * Supplies one shared instance of the gag annotation type, and a helper that puts that instance at
 * the front of an annotation array unless the ysi.l check passes.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DefaultMarkerAnnotation implements gag {
    public static final gag INSTANCE = new DefaultMarkerAnnotation();

    public static Annotation[] ensureAnnotation(Annotation[] annotationArr) {
        if (ysi.l(annotationArr, gag.class)) {
            return annotationArr;
        }
        // The new array is one slot longer: the marker takes index 0 and the originals follow,
        // shifted by one. An empty input therefore yields a one-element array.
        Annotation[] newAnnotations = new Annotation[(annotationArr.length + 1)];
        newAnnotations[0] = INSTANCE;
        System.arraycopy(annotationArr, 0, newAnnotations, 1, annotationArr.length);
        return newAnnotations;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return gag.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof gag;
    }

    @Override
    public int hashCode() {
        // Every gag instance counts as equal, so a constant hash keeps equals and hashCode
        // consistent.
        return 0;
    }

    @Override
    public String toString() {
        return "@" + gag.class.getName() + "()";
    }
}
