package com.vallenix.android.moment.db

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.vallenix.android.moment.db.converter.Area

/**
 * Room converter of MomentDatabase: an ArticleAreaHistory's areas are stored as one JSON array in
 * its areas column.
 */
class ListConverter {

    private val areaListAdapter: JsonAdapter<List<Area>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List::class.java, Area::class.java))

    @TypeConverter
    fun areasToJson(areas: List<Area>): String {
        return areaListAdapter.toJson(areas)
    }

    @TypeConverter
    fun jsonToAreas(json: String): List<Area> {
        return areaListAdapter.fromJson(json) ?: emptyList()
    }
}
