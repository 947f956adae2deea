/*
 * Returns the MomentApi2 held by its companion object; the static block only touches the companion
 * when this class loads.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MomentApiFactory {
    static {
        MomentApi2.Companion companion = MomentApi2.Companion;
    }

    @NonNull
    public static MomentApi2 create() {
        return MomentApi2.Companion.getMomentApi();
    }
}
