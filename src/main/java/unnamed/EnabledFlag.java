/*
 * Runtime-visible marker for methods, fields and other annotations that carries one boolean
 * switch.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface EnabledFlag {

    // Reads as true when the element is omitted.
    boolean value() default true;

}
