/*
 * Returns MomentApi's getApi4 instance; the static block only references the companion at class
 * load.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ServiceLocator2 {
    static {
        MomentApi.Companion companion = MomentApi.Companion;
    }

    @NonNull
    public static MomentApi getRegistry() {
        return MomentApi.Companion.getApi4();
    }
}
