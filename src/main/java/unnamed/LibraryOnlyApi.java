/*
 * An opt-in marker annotation restricted to the library group; it is kept in class files but
 * cannot be read by reflection at runtime.
 */
package unnamed;

import androidx.annotation.RequiresOptIn;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresOptIn
@Retention(RetentionPolicy.CLASS)
public @interface LibraryOnlyApi {
}
