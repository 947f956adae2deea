package unnamed

/**
 * Writes the receiver as JSON through the app's Moshi, with the adapter of its static type T.
 */
inline fun <reified T : Any> T.toJsonString(): String = JsonConfig.moshi.adapter(T::class.java).toJson(this)
