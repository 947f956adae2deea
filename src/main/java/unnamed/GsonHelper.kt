/*
 * A shared Gson instance plus a parse helper that returns null instead of throwing on bad JSON.
 */
package unnamed

import com.google.gson.Gson

object GsonHelper {
    @JvmField
    val gson = Gson()

    /**
     * A null json string also yields null.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
