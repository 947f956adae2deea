/*
 * Declares one release callback, onRelease, annotated for the UI thread.
 */
package unnamed

import androidx.annotation.UiThread

interface Releasable {
    @UiThread
    fun onRelease()
}
