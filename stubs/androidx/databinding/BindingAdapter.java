// Stands in for androidx.databinding.BindingAdapter of the data binding runtime (androidx.databinding:databinding-runtime/-common/-adapters, not
// served at 4.2.2/7.1.3).
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
