package unnamed

import androidx.annotation.RestrictTo

/**
 * Wraps a tracker with another tracker.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public fun interface vaj {
    /**
     * Wraps the given tracker with another tracker.
     *
     * @param tracker the existing tracker to wrap with another tracker.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public fun a(tracker: uaj): uaj
}
