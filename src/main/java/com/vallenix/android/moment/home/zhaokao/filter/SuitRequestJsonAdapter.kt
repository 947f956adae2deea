package com.vallenix.android.moment.home.zhaokao.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.isi
import unnamed.qbi
import unnamed.s88
import java.io.IOException

/**
 * Maps SuitRequest to and from a JSON object with keys suitType and tags.
 */
class SuitRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuitRequest>() {
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SuitRequest").append(')') }

    /**
     * Index order matters: 0 is suitType and 1 is tags, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suitType",
        "tags")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "suitType")

    private val listOfArticleTagArgAdapter:
            JsonAdapter<List<FilterRequest.ArticleTagArg>> =
            moshi.adapter(qbi.j(List::class.java, FilterRequest.ArticleTagArg::class.java), emptySet(),
            "tags")

    override fun fromJson(reader: JsonReader): SuitRequest {
        // A missing suitType stays 0. tags has no default.
        var suitType: Int = 0
        var tags: List<FilterRequest.ArticleTagArg>? = null

        reader.b()
        while (reader.f()) {
            when (reader.M(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.T()
                    reader.a0()
                }
                // A null value keeps the previous one.
                0 -> suitType = intAdapter.fromJson(reader) ?: suitType
                // A null tags value with no earlier tags fails the read.
                1 -> tags = listOfArticleTagArgAdapter.fromJson(reader) ?: tags ?: throw
                        isi.x("tags", "tags", reader)
            }
        }
        reader.d()

        return SuitRequest(
                suitType,
                tags ?: throw isi.o("tags", "tags", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: s88, value: SuitRequest?) {
        // A null value is not written; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.y("suitType")
        intAdapter.toJson(writer, value.suitType)
        writer.y("tags")
        listOfArticleTagArgAdapter.toJson(writer, value.tags)
        writer.g()
    }
}
