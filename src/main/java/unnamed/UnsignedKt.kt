/*
 * Formats Longs as unsigned strings and compares Int or Long values as unsigned by flipping the
 * sign bit.
 */
package unnamed

internal fun Long.toUnsignedStringRadix(radix: Int): String {
    if (this >= 0) return toString(radix)
    // Using an unsigned division
    var quotient = (this ushr 1) / radix shl 1
    var rem = this - quotient * radix
    if (rem >= radix) {
        rem -= radix
        quotient += 1
    }

    val firstPart = quotient.toString(radix)
    val secondPart = rem.toString(radix)

    return firstPart + secondPart
}

fun Long.toUnsignedString() = toUnsignedStringRadix(10)

fun Int.compareUnsigned(other: Int) = (this xor Int.MIN_VALUE).compareTo(other xor Int.MIN_VALUE)

fun Long.compareUnsigned(other: Long) = (this xor Long.MIN_VALUE).compareTo(other xor Long.MIN_VALUE)
