package unnamed

/**
 * Checks if the [radix] is a valid radix for string to number and number to string conversion.
 * @suppress
 */
internal fun checkRadix(radix: Int): Int {
    // Valid radixes run from 2 to 36, which allows ten decimal digits plus 26 Latin letters as
    // digit characters.
    require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
    return radix
}

/**
 * Returns the value of this character as a digit in the specified [radix],
 * or `-1` if it is not a digit in that radix.
 */
internal fun Char.digitOf(radix: Int): Int {
    return Character.digit(this.code, radix)
}

internal fun Char.isWhitespaceOrSpace(): Boolean {
    // isSpaceChar is added so that non-breaking spaces also count, because isWhitespace rejects
    // them.
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}
