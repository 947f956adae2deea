/*
 * Key ordered by display name but compared for equality by primary and secondary key. Two keys
 * with the same name compare as 0 yet can still be unequal.
 */
package unnamed

class SortableKey : Comparable<SortableKey> {
    lateinit var primaryKey: String
    var secondaryKey: String? = null
    lateinit var displayName: String
    override fun compareTo(other: SortableKey): Int {
        return displayName.compareTo(other.displayName)
    }

    /**
     * primaryKey is lateinit, so equals and hashCode throw if it has not been set.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is SortableKey) {
            return false
        }
        val tg = obj as SortableKey?
        if (primaryKey != tg!!.primaryKey) {
            return false
        }
        if (secondaryKey != tg.secondaryKey) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same two fields as equals; a null secondary key adds 0, so the hash is
        // then primaryKey.hashCode() * 31.
        return primaryKey.hashCode() * 31 + (if (secondaryKey != null) secondaryKey.hashCode() else 0)
    }

    override fun toString(): String {
        return displayName
    }
}
