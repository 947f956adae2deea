/*
 * Wraps a WindowBounds holder and exposes its bounds as a Rect. Equality and hashing rely only on
 * the holder, so two metrics with equal holders are equal and share a hash code.
 */
package unnamed

import android.graphics.Rect
import androidx.annotation.RestrictTo

class WindowMetrics(
    private val boundsHolder: WindowBounds,
) {
    /**
     * Constructs an instance of [WindowMetrics].
     *
     * @param bounds the window bounds
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    constructor(bounds: Rect) : this(WindowBounds(bounds))

    /**
     * Returns the bounds of this window.
     */
    val bounds: Rect
        get() = boundsHolder.f()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of any other class gives false.
        if (other == null || this::class != other::class) return false

        other as WindowMetrics

        return boundsHolder == other.boundsHolder
    }

    override fun hashCode(): Int {
        return boundsHolder.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics { bounds: $bounds }"
    }
}
