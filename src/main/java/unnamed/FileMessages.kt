/*
 * Builds a message naming one or two files, such as "a -> b: failed"; a null second file or
 * message is left out.
 */
package unnamed

import java.io.File

object FileMessages {
    @JvmStatic
    fun formatFileMessage(f1: File, f2: File?, message: String?): String {
        val buffer = StringBuilder(f1.toString())

        if (f2 != null) {
            buffer.append(" -> ").append(f2)
        }
        if (message != null) {
            buffer.append(": ").append(message)
        }
        return buffer.toString()
    }

    @JvmStatic
    fun describeFileMessage(f1: File, f2: File?, message: String?) = formatFileMessage(f1, f2, message)
}
