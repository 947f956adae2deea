/*
 * Stores annotations by class for AnnotationSet lookups, with one instance per key. The backing
 * HashMap may be null until putAnnotation creates it, so each reader treats null as empty. merge
 * builds a new map in which primary entries win over secondary entries of the same annotation
 * type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class AnnotationMap implements AnnotationSet {
    /**
     * Null after the no-arg constructor; putAnnotation creates it on first use.
     */
    public HashMap<Class<?>, Annotation> annotations;

    /**
     * 构造函数。
     */
    public AnnotationMap() {

    }

    /**
     * The key is rawType as given rather than a.annotationType(), so lookups find the annotation
     * only under that class.
     */
    public static AnnotationMap of(Class<?> rawType, Annotation a) {
        HashMap<Class<?>, Annotation> map = new HashMap<>(4);
        map.put(rawType, a);
        return new AnnotationMap(map);
    }

    public AnnotationMap(HashMap<Class<?>, Annotation> annotations) {
        this.annotations = annotations;
    }

    /**
     * When either side is null or empty, the other side is returned as is, so the result may be an
     * input instance or null. Otherwise secondary entries go in first and primary entries
     * overwrite them, each re-keyed by annotationType().
     */
    public static AnnotationMap merge(AnnotationMap primary, AnnotationMap secondary) {
        if (primary == null || primary.annotations == null || primary.annotations.isEmpty()) {
            return secondary;
        }
        if (secondary == null || secondary.annotations == null || secondary.annotations.isEmpty()) {
            return primary;
        }
        HashMap<Class<?>, Annotation> result = new HashMap<>();
        for (Annotation propertyAnn : secondary.annotations.values()) {
            result.put(propertyAnn.annotationType(), propertyAnn);
        }
        for (Annotation classAnn : primary.annotations.values()) {
            result.put(classAnn.annotationType(), classAnn);
        }
        return new AnnotationMap(result);
    }

    public boolean addAnnotation(Annotation a) {
        return putAnnotation(a);
    }

    /**
     * Returns true when the type is new or the old value differs. An equal annotation returns
     * false, although it still replaces the stored instance.
     */
    public final boolean putAnnotation(Annotation a) {
        if (annotations == null) {
            annotations = new HashMap<>();
        }
        Annotation a2 = annotations.put(a.annotationType(), a);
        return (a2 == null) || !a2.equals(a);
    }

    public Iterable<Annotation> values() {
        if (annotations == null || annotations.size() == 0) {
            return Collections.emptyList();
        }
        return annotations.values();
    }

    @Override
    public int size() {
        return annotations == null ? 0 : annotations.size();
    }

    @Override
    public <A extends Annotation> A get(Class<A> cls) {
        return annotations == null ? null : (A) annotations.get(cls);
    }

    @Override
    public boolean has(Class<?> cls) {
        return annotations == null ? false : annotations.containsKey(cls);
    }

    @Override
    public boolean hasOneOf(Class<? extends Annotation>[] annoClasses) {
        if (annotations != null) {
            for (int i = 0, len = annoClasses.length; i < len; ++i) {
                if (annotations.containsKey(annoClasses[i])) return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return annotations == null ? "[null]" : annotations.toString();
    }
}
