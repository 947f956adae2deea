/*
 * Acts as Moshi's adapter for Accessory. It builds the polymorphic adapter from Accessory.factory
 * once per instance and forwards every read and write to it.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.LinkedHashSet

internal class AccessoryJsonAdapter(val moshi: Moshi): JsonAdapter<Accessory>() {
    /**
     * Created with an empty annotation set. The cast assumes the factory hands back an adapter for
     * Accessory.
     */
    val adapter: JsonAdapter<Accessory> = Accessory.factory.create(Accessory::class.java, LinkedHashSet(), moshi) as JsonAdapter<Accessory>
    override fun fromJson(reader: JsonReader): Accessory? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Accessory?) {
        adapter.toJson(writer, value)
    }
}
