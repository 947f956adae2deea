/*
 * Abstract Glide app module that registers no extra components and reports itself enabled;
 * subclasses can override either behaviour.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class GlideAppModule extends AppGlideModuleBase implements GlideModuleInitializer {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.b builder) {
    }

    public boolean isEnabled() {
        return true;
    }
}
