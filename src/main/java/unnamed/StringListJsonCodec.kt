/*
 * Converts lists of strings to and from JSON text using one Moshi instance built per codec.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StringListJsonCodec {

    val moshi: Moshi

    constructor() {
        moshi =  Moshi.Builder().build()
    }

    fun toJson(list: List<String>?): String? {
        // The parameterized List<String> type and its adapter are looked up again on every call.
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val dictionaryAdapter: JsonAdapter<List<String>> = moshi.adapter(type)
        return dictionaryAdapter.toJson(list)
    }

    fun fromJson(value: String?): List<String>? {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val dictionaryAdapter: JsonAdapter<List<String>> = moshi.adapter(type)
        // Malformed JSON makes Moshi throw instead of returning null.
        return dictionaryAdapter.fromJson(value)
    }

}
