package unnamed

/**
 * Parses the string as a signed integer number and returns the result or `null` if the string is not a valid representation of a number.
 *
 * @param radix the base of the number system to use.
 */
public fun String.parseIntWithRadix(radix: Int): Int? {
    checkRadix(radix)

    val length = this.length
    if (length == 0) return null

    var index = 0
    val isNegative: Boolean
    // A positive result may reach only -Int.MAX_VALUE before negation; a leading '-' widens this
    // to Int.MIN_VALUE, one further.
    var limit: Int = -Int.MAX_VALUE
    // For signed formats, we allow one first "+" or "-" character in the String.
    val firstChar = this[0]
    // Any char below '0' must be a sign; a lone sign or another such char gives null.
    if (firstChar < '0') {
        if (length == 1) return null

        index = 1
        if (firstChar == '-') {
            isNegative = true
            limit = Int.MIN_VALUE
        } else if (firstChar == '+') {
            isNegative = false
        } else
            return null
    } else {
        isNegative = false
    }

    // The result is accumulated as a negative quantity and negated at the end if needed.
    val limitForMaxRadix = Int.MIN_VALUE / 36
    // Int.MIN_VALUE / 36 is the bound closest to zero for any radix, so it serves as a cheap first
    // check until the exact limit / radix is needed.
    var overflowLimit: Int = limitForMaxRadix
    var result: Int = 0
    while (index < length) {
        // Get the next digit and make sure it is actually a digit.
        val digit = digitOf(this[index], radix)
        if (digit < 0)
            return null

        // Accumulate the new digit into the result, making sure that we don't overflow in the process
        if (result < overflowLimit) {
            // The exact bound is computed at most once; after that, passing it again means
            // overflow.
            if (overflowLimit == limitForMaxRadix) {
                // Recompute the overflowLimit once, and retest the overflow condition.
                overflowLimit = limit / radix

                if (result < overflowLimit)
                    return null
            }
            else
                return null
        }

        // Cannot overflow: result is not below limit / radix here.
        result *= radix
        // Do the accumulation. Note that we are doing this in the negative direction so that Int.MIN_VALUE doesn't blow up.
        if (result < limit + digit)
            return null

        result -= digit

        index++
    }

    // The accumulated result is negative; flip it unless the string started with "-".
    return if (isNegative) result else -result
}

/**
 * Parses the string as a signed long number and returns the result or `null` if the string is not a valid representation of a number.
 *
 * @param radix the base of the number system to use.
 */
public fun String.parseLongWithRadix(radix: Int): Long? {
    checkRadix(radix)

    val length = this.length
    if (length == 0) return null

    var index = 0
    // For signed formats, we allow one first "+" or "-" character in the String.
    val hasSign: Boolean
    var limit: Long = -Long.MAX_VALUE
    val firstChar = this[0]
    if (firstChar < '0') {
        if (length == 1) return null

        if (firstChar == '-') {
            index = 1
            // hasSign is true only for '-'; '+' leaves it false so the accumulated value is
            // negated.
            hasSign = true
            limit = Long.MIN_VALUE
        } else if (firstChar == '+') {
            index = 1
            hasSign = false
        } else
            return null
    } else {
        hasSign = false
    }

    // The result is accumulated as a negative quantity and negated at the end if needed.
    val limitForMaxRadix = Long.MIN_VALUE / 36
    var result: Long = 0
    var overflowLimit: Long = limitForMaxRadix
    while (index < length) {
        // Get the next digit and make sure it is actually a digit.
        val digit = digitOf(this[index], radix)
        if (digit < 0)
            return null

        // Accumulate the new digit into the result, making sure that we don't overflow in the process
        if (result < overflowLimit) {
            if (overflowLimit == limitForMaxRadix) {
                // Recompute the overflowLimit once, and retest the overflow condition.
                overflowLimit = limit / radix

                if (result < overflowLimit)
                    return null
            }
            else
                return null
        }

        // Cannot overflow: result is not below limit / radix here.
        result *= radix
        // Do the accumulation. Note that we are doing this in the negative direction so that Long.MIN_VALUE doesn't blow up.
        if (result < limit + digit)
            return null

        result -= digit

        index++
    }

    // The accumulated result is negative; flip it unless the string started with "-".
    return if (hasSign) result else -result
}

/**
 * Parses the string as a signed integer number and returns the result or `null` if the string is not a valid representation of a number.
 */
public fun String.parseInt(): Int? = parseIntWithRadix(10)

/**
 * Parses the string as a signed long number and returns the result or `null` if the string is not a valid representation of a number.
 */
public fun String.parseLong(): Long? = parseLongWithRadix(10)
