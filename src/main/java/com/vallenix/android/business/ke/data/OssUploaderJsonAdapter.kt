/*
 * Reads and writes OssUploader as a JSON object with three string keys, skipping unknown keys.
 * Every property is required and has no default, so fromJson needs no bitmask or reflective
 * constructor and always calls the constructor directly.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.JsonWriter

class OssUploaderJsonAdapter(moshi: Moshi) : JsonAdapter<OssUploader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resourceId", "resourceUploadUrl",
        "downloadUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "resourceId")

    override fun toString(): String = "GeneratedJsonAdapter(OssUploader)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OssUploader {
        // A key that is absent, or whose adapter returns null, leaves its value as the empty
        // string, so the object is still built when keys are missing.
        var resourceId = ""
        var resourceUploadUrl = ""
        var downloadUrl = ""

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // continue skips the assignment when the string adapter yields null, keeping the
                // earlier value.
                0 -> resourceId = stringAdapter.fromJson(reader) ?: continue
                1 -> resourceUploadUrl = stringAdapter.fromJson(reader) ?: continue
                2 -> downloadUrl = stringAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return OssUploader(resourceId, resourceUploadUrl, downloadUrl)
    }

    /**
     * A null value is rejected; otherwise the three keys are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: OssUploader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("resourceId")
            stringAdapter.toJson(writer, value_.resourceId)
            writer.name("resourceUploadUrl")
            stringAdapter.toJson(writer, value_.resourceUploadUrl)
            writer.name("downloadUrl")
            stringAdapter.toJson(writer, value_.downloadUrl)
            writer.endObject()
        }
    }
}
