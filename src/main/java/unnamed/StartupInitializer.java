/*
 * Contract for a startup component: create builds its non-null value from a Context, and
 * dependencies names the initializer classes it depends on.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface StartupInitializer<T> {
     @NonNull
     T create(@NonNull Context context);

     @NonNull
     List<Class<? extends StartupInitializer<?>>> dependencies();
}
