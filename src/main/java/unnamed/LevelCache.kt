/*
 * Returns the cached level for the current session user, keyed by the user id as a string, and 1
 * when no entry exists.
 */
package unnamed

import java.util.HashMap

object LevelCache {
    private val cache = HashMap<String, Int>(8)

    @JvmStatic
    fun getLevel(): Int {
        return cache[currentUserId()] ?: 1
    }

    fun currentUserId(): String {
        return UserSession.getInstance().getUserId().toString()
    }
}
