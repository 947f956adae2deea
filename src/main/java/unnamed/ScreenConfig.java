/*
 * Immutable pair of an enabled flag and an optional Configuration. The one-argument constructor
 * leaves configuration null; the other constructor needs API 26 and takes a non-null one.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class ScreenConfig {

    public final Configuration configuration;
    public final boolean enabled;

    public ScreenConfig(boolean enabled) {
        this.enabled = enabled;
        this.configuration = null;
    }

    @RequiresApi(26)
    public ScreenConfig(boolean enabled, @NonNull Configuration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }
}
