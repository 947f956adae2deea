/*
 * Turns a list of Area objects into a JSON string and back. It uses one shared Moshi instance and
 * builds the List<Area> adapter again on every call.
 */
package unnamed

import com.vallenix.android.moment.db.converter.Area
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.ParameterizedType
import com.squareup.moshi.Types as qbi

class AreaListJsonConverter {

    private val moshi: Moshi = Moshi.Builder().build()

    fun toJson(list: List<Area>?): String? {
        val type: ParameterizedType =
            qbi.newParameterizedType(MutableList::class.java, Area::class.java)
        val adapter: JsonAdapter<List<Area>> = moshi.adapter(type)
        return adapter.toJson(list)
    }

    fun fromJson(value: String?): List<Area>? {
        val type: ParameterizedType =
            qbi.newParameterizedType(MutableList::class.java, Area::class.java)
        val adapter: JsonAdapter<List<Area>> = moshi.adapter(type)
        // A null string returns null without parsing.
        return value?.let { adapter.fromJson(it) }
    }
}
