package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A name for the annotated type, optionally within a namespace.
 */
@Target (value={ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention (RetentionPolicy.RUNTIME)
public @interface QualifiedName {
    /**
     * The name.
     */
    String value();

    /**
     * The namespace, empty by default.
     */
    String namespace() default "";
}
