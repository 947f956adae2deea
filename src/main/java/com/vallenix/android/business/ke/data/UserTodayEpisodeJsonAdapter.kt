/*
 * Converts UserTodayEpisode to and from a JSON object with the keys userEpisodes,
 * publicEpisodeCount and publicEpisodes. fromJson decodes each known key with its adapter and
 * clears one mask bit per key read. When all three keys were read it calls the constructor
 * directly; otherwise the synthetic defaults constructor, cached in constructorRef, fills the rest
 * with null, 0 or null. toJson writes the three keys in that order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter as s88

class UserTodayEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<UserTodayEpisode>() {

    /**
     * The index order matches branches 0 to 2 in fromJson; unknown names give -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userEpisodes", "publicEpisodeCount", "publicEpisodes")

    private val nullableListOfContentEpisodePeriodAdapter: JsonAdapter<List<ContentEpisodePeriod>?>
            = moshi.adapter<List<ContentEpisodePeriod>?>(JsonTypes.newParameterizedType(List::class.java, ContentEpisodePeriod::class.java), emptySet<Annotation>(), "userEpisodes")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "publicEpisodeCount")
    private val nullableListOfPublicClassEpisodeAdapter: JsonAdapter<List<PublicClassEpisode>?>
            = moshi.adapter<List<PublicClassEpisode>?>(JsonTypes.newParameterizedType(List::class.java, PublicClassEpisode::class.java), emptySet<Annotation>(), "publicEpisodes")

    @Volatile
    private var constructorRef: Constructor<UserTodayEpisode>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserTodayEpisode").append(')')
    }

    override fun fromJson(reader: JsonReader): UserTodayEpisode = try {
        reader.beginObject()
        var userEpisodes: List<ContentEpisodePeriod>? = null
        var publicEpisodeCount: Int = 0
        var publicEpisodes: List<PublicClassEpisode>? = null
        // Bits 0 to 2 stand for userEpisodes, publicEpisodeCount and publicEpisodes; a bit still
        // set at the end marks a key that was not read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null clears bit 0 too, so it is kept instead of the default.
                    userEpisodes = nullableListOfContentEpisodePeriodAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null value keeps the default
                    publicEpisodeCount = intAdapter.fromJson(reader) ?: continue
                    // Skipped for a null count, which leaves bit 1 set so the default 0 applies.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    publicEpisodes = nullableListOfPublicClassEpisodeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"publicEpisodeCount":3} leaves the mask at 0xfffffffd with bits 0 and 2 set,
        // so the reflective branch builds both lists as null and the count as 3; reading all three
        // keys gives 0xfffffff8.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UserTodayEpisode(
                userEpisodes = userEpisodes,
                publicEpisodeCount = publicEpisodeCount,
                publicEpisodes = publicEpisodes
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UserTodayEpisode> =
        this.constructorRef ?:
            UserTodayEpisode::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // The argument order follows the lookup above: the three values, then the mask, then a
            // null marker.
            localConstructor.newInstance(
                /* p0 = */userEpisodes,
                /* p1 = */publicEpisodeCount,
                /* p2 = */publicEpisodes,
                /* p3 = */mask,
                /* p4 = */null
            )
        }
    } catch(undeclared: Throwable) {
        // Rethrows the caught throwable unchanged, so every failure reaches the caller.
        throwUndeclaredITE(undeclared)
        throw undeclared
    }

    override fun toJson(writer: s88, value: UserTodayEpisode?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userEpisodes")
        nullableListOfContentEpisodePeriodAdapter.toJson(writer, value.userEpisodes)
        writer.name("publicEpisodeCount")
        intAdapter.toJson(writer, value.publicEpisodeCount)
        writer.name("publicEpisodes")
        nullableListOfPublicClassEpisodeAdapter.toJson(writer, value.publicEpisodes)
        writer.endObject()
    }

    private fun throwUndeclaredITE(undeclared: Throwable) {
        throw undeclared
    }
}
