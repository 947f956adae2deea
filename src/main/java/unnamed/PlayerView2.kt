/*
 * Contract for a player UI that exposes its View and takes scale, progress, message and state
 * updates.
 */
package unnamed

import android.view.View

interface PlayerView2 {
    fun setScale(scale: Float)
    val view: View
    fun setPlaybackProgress(progress: Long, duration: Long)
    fun setMessage(str: String?)
    fun setCollapsed(collapsed: Boolean)
    fun setPlaying(selected: Boolean)
}
