/*
 * Holds optional text and an integer type, compared and hashed field by field.
 */
package unnamed

data class TextData(
    val text: String? = null,
    val type: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextData) return false
        if (text != other.text) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // A null text hashes as 0, so text=null and type=3 give hash 3.
        var result = text?.hashCode() ?: 0
        result = result * 31 + type
        return result
    }
}
