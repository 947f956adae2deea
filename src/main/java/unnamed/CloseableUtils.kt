/*
 * Closes a resource without letting a close failure replace an earlier error.
 */
package unnamed

import java.io.Closeable

object CloseableUtils {
    @JvmStatic
    fun closeWithSuppressed(closeable: Closeable?, e: Throwable?) {
        closeable ?: return
        if (e == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                // The close failure is attached to e rather than thrown.
                e.addSuppressed(closeException)
            }
        }
    }

}
