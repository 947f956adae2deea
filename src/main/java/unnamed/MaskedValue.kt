/*
 * Exposes a mask and a value as a pair of integers.
 */
package unnamed

interface MaskedValue {
    val mask: Int
    val value: Int
}
