/*
 * Callback that adjusts a StaticLayout.Builder in place before the caller builds the layout; it
 * returns nothing.
 */
package unnamed;

import android.text.StaticLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Defines changes to a {@link StaticLayout.Builder}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface StaticLayoutConfigurer {
    void configure(@NonNull StaticLayout.Builder builder);
}
