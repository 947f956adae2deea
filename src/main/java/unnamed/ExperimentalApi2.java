/*
 * Opt-in marker: callers must opt in to use annotated code, and the annotation is kept in class
 * files.
 */
package unnamed;

import androidx.annotation.RequiresOptIn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.CLASS)
@RequiresOptIn
public @interface ExperimentalApi2 {
}
