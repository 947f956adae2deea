/*
 * Wraps the adapter produced by Accessory's polymorphic factory so Moshi can use it as a plain
 * JsonAdapter<Accessory>; both directions delegate to it unchanged.
 */
package com.vallenix.android.business.split.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.LinkedHashSet

class AccessoryJsonAdapter(val moshi: Moshi) : JsonAdapter<Accessory>() {

    /**
     * Built once per instance with no qualifier annotations; the cast is unchecked.
     */
    val adapter: JsonAdapter<Accessory> =
        Accessory.getFactory().create(Accessory::class.java, LinkedHashSet(), moshi) as JsonAdapter<Accessory>

    override fun fromJson(reader: JsonReader): Accessory? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Accessory?) {
        adapter.toJson(writer, value)
    }

}
