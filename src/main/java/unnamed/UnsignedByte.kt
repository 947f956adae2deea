/*
 * Wraps a Byte read as 0–255: masking with 0xFF turns byte -1 into 255 for both compareTo and
 * toString.
 */
package unnamed

inline class UnsignedByte(private val data: Byte) : Comparable<UnsignedByte> {
    companion object

    override fun compareTo(other: UnsignedByte): Int = (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    override fun toString(): String = (data.toInt() and 0xFF).toString()
}
