package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import kotlin.reflect.KType

/**
 * Moshi's Kotlin extension Moshi.adapter(KType) in the static form its callers use.
 */
object MoshiAdapters {
    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    fun <T> adapter(moshi: Moshi, type: KType): JsonAdapter<T> = moshi.adapter(type)
}
