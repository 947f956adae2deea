/*
 * Reads and writes whole files as text or bytes. `use` closes each stream even when an operation
 * throws, and UTF-8 is the default charset.
 */
package unnamed

import java.io.File
import java.nio.charset.Charset

fun File.readText(charset: Charset = Charsets.UTF_8): String {
    return reader(charset).use { it.readText() }
}

fun File.writeBytes(array: ByteArray) {
    outputStream().use { it.write(array) }
}

fun File.writeText(text: String, charset: Charset = Charsets.UTF_8) {
    writeBytes(text.toByteArray(charset))
}
