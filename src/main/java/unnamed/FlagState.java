package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * An enabled / disabled state.
 */
@RequiresApi(21)
public final class FlagState {

    /**
     * Mutable, although the factories below only set it once.
     */
    public boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static FlagState of(boolean enabled) {
        // A new instance on every call, never cached. Compare states with isEnabled(), not by
        // identity.
        return new FlagState(enabled);
    }

    /**
     * Returns a state whose enabled is false.
     */
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static FlagState disabled() {
        return new FlagState(false);
    }

    /**
     * Getting whether Flag is enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
