/*
 * Holds Releasable listeners in a public list, each notified by releaseAll.
 */
package unnamed

class ReleasableListeners {
    val listeners = ArrayList<Releasable>()

    /**
     * 逆序release
     */
    fun releaseAll() {
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
