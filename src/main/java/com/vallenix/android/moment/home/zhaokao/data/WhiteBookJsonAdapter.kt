/*
 * Reads and writes WhiteBook JSON objects with six named properties, passing booleans, strings and
 * the Catalogue list to adapters fetched from Moshi at construction. One string adapter serves all
 * four string properties. fromJson accepts fields in any order and skips unknown names; only
 * catalogueList must be present, and if it is absent the adapter throws missingProperty. toJson
 * passes every property to the writer in declaration order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class WhiteBookJsonAdapter(moshi: Moshi) : JsonAdapter<WhiteBook>() {
  /**
   * Name order sets the selectName index, from 0 for addAssist to 5 for catalogueList, which
   * matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addAssist", "addLink", "cosUrl",
      "coverUrl", "title", "catalogueList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "addAssist")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addLink")

  private val listOfCatalogueAdapter: JsonAdapter<List<WhiteBook.Catalogue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WhiteBook.Catalogue::class.java), emptySet(), "catalogueList")

  /**
   * Capacity 31 is the exact length of the result: 21 prefix characters, 9 for the class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("WhiteBook").append(')') }

  public override fun fromJson(reader: JsonReader): WhiteBook {
    // Starting values stand in for absent fields: a body without title gives an empty title, and
    // one without addAssist gives false.
    var addAssist: Boolean = false
    var addLink: String = ""
    var cosUrl: String = ""
    var coverUrl: String = ""
    var title: String = ""
    var catalogueList: List<WhiteBook.Catalogue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here is skipped by continue, so the property keeps its earlier or starting
        // value.
        0 -> addAssist = booleanAdapter.fromJson(reader) ?: continue
        1 -> addLink = stringAdapter.fromJson(reader) ?: continue
        2 -> cosUrl = stringAdapter.fromJson(reader) ?: continue
        3 -> coverUrl = stringAdapter.fromJson(reader) ?: continue
        4 -> title = stringAdapter.fromJson(reader) ?: continue
        // A null list keeps an earlier value; it is only rejected when none was read yet.
        5 -> catalogueList = listOfCatalogueAdapter.fromJson(reader) ?: catalogueList ?:
            throw Util.unexpectedNull("catalogueList", "catalogueList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WhiteBook(
        addAssist = addAssist,
        addLink = addLink,
        cosUrl = cosUrl,
        coverUrl = coverUrl,
        title = title,
        catalogueList = catalogueList ?: throw Util.missingProperty("catalogueList", "catalogueList",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhiteBook?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addAssist")
    booleanAdapter.toJson(writer, value_.addAssist)
    writer.name("addLink")
    stringAdapter.toJson(writer, value_.addLink)
    writer.name("cosUrl")
    stringAdapter.toJson(writer, value_.cosUrl)
    writer.name("coverUrl")
    stringAdapter.toJson(writer, value_.coverUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("catalogueList")
    listOfCatalogueAdapter.toJson(writer, value_.catalogueList)
    writer.endObject()
  }
}
