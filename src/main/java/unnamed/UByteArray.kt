/*
 * Provides an iterator over a ByteArray that yields each byte as an unsigned UByte.
 */
package unnamed

abstract class UByteArray : Collection<UByte> {
    companion object {
        @JvmStatic
        fun byteArrayIterator(buffer: ByteArray): Iterator<UByte> {
                return ByteArrayIterator(buffer)
            }
    }

    class ByteArrayIterator(@JvmField val array: ByteArray) : Iterator<UByte> {
        @JvmField
        var index = 0

        fun nextUByte(): UByte {
            // Reading past the end throws NoSuchElementException carrying the index.
            if (index >= array.size) {
                throw NoSuchElementException(index.toString())
            }
            // toUByte keeps the bits, so byte -1 yields 255u; the index moves on after the read.
            return array[index++].toUByte()
        }

        override fun hasNext(): Boolean {
            return index < array.size
        }

        override fun next(): UByte {
            return nextUByte()
        }
    }
}
