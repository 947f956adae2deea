/*
 * Value holder for a list of display features; its equality, hash code and string form all come
 * from that list.
 */
package unnamed

import androidx.annotation.RestrictTo

class WindowLayoutInfo2 @RestrictTo(RestrictTo.Scope.TESTS) constructor(
    val displayFeatures: List<f24>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an is check.
        if (other == null || WindowLayoutInfo2::class.java != other.javaClass) {
            return false
        }
        val that = other as WindowLayoutInfo2
        return (displayFeatures == that.displayFeatures)
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        // Example: two features give "WindowLayoutInfo{ DisplayFeatures[a, b] }", using each
        // feature's own toString.
        return displayFeatures.joinToString(prefix = "WindowLayoutInfo{ DisplayFeatures[", separator = ", ", postfix = "] }")
    }
}
