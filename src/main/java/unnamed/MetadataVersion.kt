/*
 * Version made of any count of integers, with a fixed 1.0.7 reference and an empty instance.
 */
package unnamed

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) : BinaryVersion3(*numbers) {
    fun isAtLeastCurrent(): Boolean = isCompatibleWith(V1_0_7)

    companion object {
        @JvmField
        val V1_0_7: MetadataVersion = MetadataVersion(1, 0, 7)

        @JvmField
        val EMPTY: MetadataVersion = MetadataVersion()

        @Throws(IOException::class)
        fun read(stream: InputStream): MetadataVersion {
            val dataInput = DataInputStream(stream)
            // Reads a big-endian count and then that many ints. A count of zero or less gives an
            // empty version, because the range 1..0 is empty.
            val numbers =  (1..dataInput.readInt()).map { dataInput.readInt() }.toIntArray()
            return MetadataVersion(*numbers)
        }
    }
}
