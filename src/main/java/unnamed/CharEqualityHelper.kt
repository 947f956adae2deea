/*
 * Compares two characters, optionally ignoring case through two case-mapping checks.
 */
package unnamed

public fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true

    if (!ignoreCase) return false

    val thisUppercase = this.uppercaseChar()
    val otherUppercase = other.uppercaseChar()
    if (thisUppercase != otherUppercase) {
        // Catches characters whose uppercase forms differ but whose lowercase forms agree.
        if (thisUppercase.lowercaseChar() != otherUppercase.lowercaseChar()) return false
    }
    return true
}
