/*
 * Keeps one in-memory int per user, keyed by the current user id string; a user with nothing
 * stored reads 1.
 */
package unnamed

object UserScopedIntStore {
    @JvmStatic
    fun getCount(): Int = cache[getUserKey()] ?: DEF_VALUE


    @JvmStatic
    fun setCount(value: Int) {
        cache[getUserKey()] = value
    }

    /* ---------- 内部工具 ---------- */
    private val cache: HashMap<String, Int> = HashMap(8)

    fun getUserKey(): String = UserSession.getInstance().getUserId().toString()

    private const val DEF_VALUE = 1
}
