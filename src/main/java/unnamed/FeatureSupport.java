/*
 * Reads once, at construction, whether the checker reports mli as enabled, and keeps that result
 * fixed.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class FeatureSupport {
    public final boolean enabled;

    public FeatureSupport(@NonNull e0e featureChecker) {
        enabled = featureChecker.a(mli.class);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
