/*
 * Inline wrapper around a Long whose ordering and string form are handed to compareUnsigned and
 * unsignedToString.
 */
package unnamed

@JvmInline
value class LongValue(val data: Long) : Comparable<LongValue> {
  override fun compareTo(other: LongValue): Int =
    compareUnsigned(data, other.data)

  override fun toString(): String =
    unsignedToString(data)

  companion object
}
