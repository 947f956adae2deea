/*
 * Reads and writes HomeTheme as a JSON object with Moshi. fromJson walks the object once, routing
 * each known key either to a string adapter or to a list adapter whose elements are ButtonTheme.
 * It then applies only the keys that appeared to a new HomeTheme. Unknown keys are skipped, and a
 * repeated key leaves the last value read. toJson emits the five fields in declaration order.
 */
package com.vallenix.android.yingyu.tab.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeTheme>() {

    /**
     * Index 0 to 4 of these names is what selectName reports, and each when branch in fromJson is
     * tied to one index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "background",
            "backgroundElement",
            "buttonVOS",
            "ipadBackground",
            "ipadBackgroundElement")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "background")

    /**
     * The parameterized List<ButtonTheme> type makes Moshi resolve an element adapter for
     * ButtonTheme, so each array element is parsed as a ButtonTheme.
     */
    private val nullableListOfButtonThemeAdapter:
            JsonAdapter<List<ButtonTheme>?> =
                    moshi.adapter(Types.newParameterizedType(List::class.java,
                    ButtonTheme::class.java), emptySet(), "buttonVOS")

    /**
     * 31 is the exact length of the label: 21 characters of prefix, 9 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HomeTheme")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HomeTheme {
        var background: String? = null
        var backgroundElement: String? = null
        var buttonVOS: List<ButtonTheme>? = null
        var ipadBackground: String? = null
        var ipadBackgroundElement: String? = null
        // A flag of 1 means the key was present; for example {"buttonVOS":null} sets buttonVOS_set
        // and stores null, while an absent buttonVOS leaves the flag at 0.
        var background_set = 0
        var backgroundElement_set = 0
        var buttonVOS_set = 0
        var ipadBackground_set = 0
        var ipadBackgroundElement_set = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    background = nullableStringAdapter.fromJson(reader)
                    background_set = 1
                }
                1 -> {
                    backgroundElement = nullableStringAdapter.fromJson(reader)
                    backgroundElement_set = 1
                }
                2 -> {
                    buttonVOS = nullableListOfButtonThemeAdapter.fromJson(reader)
                    buttonVOS_set = 1
                }
                3 -> {
                    ipadBackground = nullableStringAdapter.fromJson(reader)
                    ipadBackground_set = 1
                }
                4 -> {
                    ipadBackgroundElement = nullableStringAdapter.fromJson(reader)
                    ipadBackgroundElement_set = 1
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue to discard the whole pair, nested arrays or objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeTheme()
                .also {
                    // Because every HomeTheme field starts as null, a missing key and an explicit
                    // null give the same result here.
                    it.background = if (background_set == 1) background else it.background
                    it.backgroundElement = if (backgroundElement_set == 1) backgroundElement else it.backgroundElement
                    it.buttonVOS = if (buttonVOS_set == 1) buttonVOS else it.buttonVOS
                    it.ipadBackground = if (ipadBackground_set == 1) ipadBackground else it.ipadBackground
                    it.ipadBackgroundElement = if (ipadBackgroundElement_set == 1) ipadBackgroundElement else it.ipadBackgroundElement
                }
    }

    override fun toJson(writer: JsonWriter, value_: HomeTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.name("backgroundElement")
        nullableStringAdapter.toJson(writer, value_.backgroundElement)
        writer.name("buttonVOS")
        nullableListOfButtonThemeAdapter.toJson(writer, value_.buttonVOS)
        writer.name("ipadBackground")
        nullableStringAdapter.toJson(writer, value_.ipadBackground)
        writer.name("ipadBackgroundElement")
        nullableStringAdapter.toJson(writer, value_.ipadBackgroundElement)
        writer.endObject()
    }
}
