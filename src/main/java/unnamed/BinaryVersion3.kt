/*
 * Holds a version of up to 1024 integers, exposing the first three as major, minor and patch, each
 * -1 when absent, and the rest as extraNumbers. The ordering and compatibility checks read only
 * major, minor and patch, while equals, hashCode and toString also take the extra numbers into
 * account.
 */
package unnamed

public abstract class BinaryVersion3(private vararg val numbers: Int) {

    public val major: Int = numbers.getOrNull(0) ?: UNKNOWN

    public val minor: Int = numbers.getOrNull(1) ?: UNKNOWN

    public val patch: Int = numbers.getOrNull(2) ?: UNKNOWN

    /**
     * For (1, 2, 3, 4, 5) this yields [4, 5]; passing more than MAX_LENGTH numbers makes
     * construction throw.
     */
    public val extraNumbers: List<Int> = if (numbers.size > 3) {
        if (numbers.size > MAX_LENGTH)
            throw IllegalArgumentException("BinaryVersion with length more than $MAX_LENGTH are not supported. Provided length ${numbers.size}.")
        else
            numbers.asList().subList(3, numbers.size).toList()
    } else emptyList()

    public fun toArray(): IntArray = numbers

    public fun isAtLeast(
        major: Int, minor: Int, patch: Int
    ): Boolean {
        // Compares component by component, so 2.0.0 is at least 1.9.9; a missing component is -1,
        // so a version given no numbers is not at least 0.0.0.
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false

        if (this.patch > patch) return true
        if (this.patch < patch) return false

        return true
    }

    public fun isAtLeast(version: BinaryVersion3): Boolean = isAtLeast(version.major, version.minor, version.patch)

    public fun isAtMost(
        major: Int, minor: Int, patch: Int
    ): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false
        if (this.minor < minor) return true
        if (this.minor > minor) return false

        if (this.patch < patch) return true
        if (this.patch > patch) return false

        return true
    }

    override fun equals(other: Any?): Boolean {
        // Requires the exact same runtime class, so two different subclasses holding equal numbers
        // are never equal.
        if (other == null || this::class.java != other::class.java) return false
        other as BinaryVersion3
        return major == other.major &&
                minor == other.minor &&
                patch == other.patch &&
                extraNumbers == other.extraNumbers
    }

    /**
     * @return true if a library with this binary version can be used in a code with ourVersion.
     */
    public fun isCompatibleWith(ourVersion: BinaryVersion3): Boolean {
        // Example: library 0.3.x is compatible with ourVersion 0.3.y but not with 0.4.y.
        if (major == 0) {
            // in 0.x.y minor version is treated as major, patch is treated as minor
            return ourVersion.major == 0 && minor == ourVersion.minor
        }

        // Example: library 1.2 works with ourVersion 1.4 but not with 1.1 or 2.x.
        return major == ourVersion.major && minor <= ourVersion.minor
    }

    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraNumbers.hashCode()
        return result
    }

    override fun toString(): String {
        // Stops at the first -1, so (1, -1, 3) prints 1 and a version given no numbers prints
        // unknown.
        val versions = toArray().takeWhile { it != UNKNOWN }
        return if (versions.isEmpty()) "unknown" else versions.joinToString(".")
    }

    companion object {
        private const val MAX_LENGTH = 1024

        // marks a version component that was not given
        private const val UNKNOWN = -1
    }
}
