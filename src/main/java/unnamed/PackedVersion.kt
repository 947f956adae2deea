package unnamed

public class PackedVersion(public val major: Int, public val minor: Int, public val patch: Int) : Comparable<PackedVersion> {

    /**
     * Packing runs during construction, so any component outside 0..255 throws
     * IllegalArgumentException there.
     */
    private val packed = pack(major, minor, patch)

    /**
     * Creates [PackedVersion] with [patch] set to 0.
     */
    constructor(major: Int, minor: Int) : this(major, minor, 0)

    /**
     * Packs [major], [minor] and [patch] into a single Int.
     * If any of these components is outside 0..255, exception is thrown.
     */
    public fun pack(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }

        // Major fills bits 16-23, minor bits 8-15 and patch bits 0-7. For example, 1.2.3 gives
        // 65536 + 512 + 3 = 66051.
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackedVersion) return false

        return packed == other.packed
    }

    /**
     * Both values lie in 0..16777215, so the subtraction cannot overflow.
     */
    override fun compareTo(other: PackedVersion): Int = packed - other.packed

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"

    public companion object {
        @JvmField
        public val UNKNOWN: PackedVersion = VersionHolder.createDefaultVersion()
    }
}
