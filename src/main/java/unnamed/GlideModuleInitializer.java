/*
 * Deprecated hook with one method that receives a Context and a registry object to register
 * components on.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface GlideModuleInitializer {
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.b registry);
}
