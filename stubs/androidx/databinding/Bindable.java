// Stands in for androidx.databinding.Bindable of the data binding runtime (androidx.databinding:databinding-runtime/-common/-adapters, not
// served at 4.2.2/7.1.3).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    String[] value() default {};
}
