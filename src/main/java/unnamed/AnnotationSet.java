/*
 * Queries a group of annotations by type: fetch one, test whether one or several are present, or
 * count them.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationSet {

    <A extends Annotation> A get(Class<A> type);

    boolean has(Class<?> type);

    boolean hasOneOf(Class<? extends Annotation>[] types);

    int size();
}
