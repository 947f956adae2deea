/*
 * Holds two flags, cn and en, with equality, hashing and a readable string based on both.
 */
package unnamed

class LrcModeData constructor(
    var cn: Boolean = false,
    var en: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LrcModeData) {
            return false
        }
        if (cn != other.cn) {
            return false
        }
        if (en != other.en) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31*cn+en, with each flag as 0 or 1, so the four cases give 0, 1, 31 and 32.
        var result = if (cn) 1 else 0
        result = 31 * result + if (en) 1 else 0
        return result
    }


    override fun toString(): String {
        return "LrcModeData(cn=$cn, en=$en)"
    }


}
