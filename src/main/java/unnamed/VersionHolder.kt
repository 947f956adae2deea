/*
 * Returns a fresh PackedVersion built from 1, 7 and 22 on each call.
 */
package unnamed

object VersionHolder {

    @JvmStatic
    fun createDefaultVersion(): PackedVersion {
        return PackedVersion(1, 7, 22)
    }
}
