/*
 * Declares how Moshi adapters are obtained: one for a given Type, one chosen by reading from a
 * JsonReader, and a way to write a Type through a JsonWriter.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.io.IOException
import com.squareup.moshi.JsonWriter as JsonOutput
import java.lang.reflect.Type

interface JsonAdapterFactory {

    fun createAdapter(subtype: Type): JsonAdapter<out Any>

    @Throws(IOException::class)
    fun createAdapterForReader(readerForType: JsonReader): JsonAdapter<out Any>

    @Throws(IOException::class)
    fun toJson(writer: JsonOutput, type: Type)

}
