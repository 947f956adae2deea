/*
 * Converts Goods to and from a JSON object with ten keys: id, contentType and ordinal, plus seven
 * optional nested or text fields. fromJson reads each key with a matching adapter taken from the
 * Moshi instance and tracks in a ten-bit mask which fields were present. If every field was
 * present it calls the Goods constructor directly. Otherwise it calls, by reflection, the
 * constructor Kotlin provides for default arguments, passing the mask so absent fields take their
 * defaults. toJson writes all ten keys in the order listed in options, with each nullable field
 * going through its nullable adapter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import java.lang.reflect.Constructor
import java.util.Objects

class GoodsJsonAdapter(moshi: Moshi) : JsonAdapter<Goods>() {

    /**
     * The index of each name here is the branch number in fromJson, so inserting or reordering
     * names must be matched there and in the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "contentType",
            "ordinal",
            "lectureSummary",
            "lectureSetSummary",
            "guideContentSummary",
            "lectureSPUSummary",
            "contentSummary",
            "promotionSlogan",
            "highlights")

    /**
     * The last argument names the field for Moshi's error messages; the same Long adapter is
     * reused only for id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(kotlin.Long::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(kotlin.Int::class.java,
            emptySet(), "contentType")

    /**
     * Nested summaries are read and written by the adapters Moshi returns for their classes, so
     * their JSON shape is set by those adapters.
     */
    private val nullableLectureSummaryAdapter: JsonAdapter<Goods.LectureSummary?> =
            moshi.adapter<Goods.LectureSummary?>(Goods.LectureSummary::class.java, emptySet(),
                    "lectureSummary")

    private val nullableLectureSetSummaryAdapter: JsonAdapter<Goods.LectureSetSummary?> =
            moshi.adapter<Goods.LectureSetSummary?>(Goods.LectureSetSummary::class.java,
                    emptySet(),
                    "lectureSetSummary")

    private val nullableGuideContentSummaryAdapter: JsonAdapter<Goods.GuideContentSummary?> =
            moshi.adapter<Goods.GuideContentSummary?>(Goods.GuideContentSummary::class.java,
                    emptySet(),
                    "guideContentSummary")

    private val nullableLectureSPUSummaryAdapter: JsonAdapter<Goods.LectureSPUSummary?> =
            moshi.adapter<Goods.LectureSPUSummary?>(Goods.LectureSPUSummary::class.java,
                    emptySet(),
                    "lectureSPUSummary")

    /**
     * The JSON key contentSummary holds a Goods.SystematicCourse object, not a type named after
     * the key.
     */
    private val nullableSystematicCourseAdapter: JsonAdapter<Goods.SystematicCourse?> =
            moshi.adapter<Goods.SystematicCourse?>(Goods.SystematicCourse::class.java, emptySet(),
                    "contentSummary")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(kotlin.String::class.java,
            emptySet(), "promotionSlogan")

    private val nullableLectureHighlightAdapter: JsonAdapter<LectureHighlight?> =
            moshi.adapter<LectureHighlight?>(LectureHighlight::class.java, emptySet(),
                    "highlights")

    @Volatile
    private var constructorRef: Constructor<Goods>? = null

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Goods").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Goods {
        var id: Long? = 0L
        var contentType: Int? = 0
        // ordinal starts from contentType's initial value, which is 0.
        var ordinal: Int? = contentType
        var lectureSummary: Goods.LectureSummary? = null
        var lectureSetSummary: Goods.LectureSetSummary? = null
        var guideContentSummary: Goods.GuideContentSummary? = null
        var lectureSPUSummary: Goods.LectureSPUSummary? = null
        var contentSummary: Goods.SystematicCourse? = null
        var promotionSlogan: String? = null
        var highlights: LectureHighlight? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // For id, contentType and ordinal a JSON null is skipped by continue, so the
                    // bit stays set and the field is treated as absent.
                    id = longAdapter.fromJson(reader) ?: continue

                    // Will become 0b...111110
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    contentType = intAdapter.fromJson(reader) ?: continue

                    // Will become 0b...111101
                    mask = mask and 0b10.inv()
                }
                2 -> {
                    ordinal = intAdapter.fromJson(reader) ?: continue

                    // Will become 0b...111011
                    mask = mask and 0b100.inv()
                }
                3 -> {
                    // Unlike the first three fields, an explicit JSON null still clears the bit,
                    // so Goods gets null rather than its default for this field.
                    lectureSummary = nullableLectureSummaryAdapter.fromJson(reader)

                    // Will become 0b...110111
                    mask = mask and 0b1000.inv()
                }
                4 -> {
                    lectureSetSummary = nullableLectureSetSummaryAdapter.fromJson(reader)

                    // Will become 0b...101111
                    mask = mask and 0b10000.inv()
                }
                5 -> {
                    guideContentSummary = nullableGuideContentSummaryAdapter.fromJson(reader)

                    // Will become 0b...011111
                    mask = mask and 0b100000.inv()
                }
                6 -> {
                    lectureSPUSummary = nullableLectureSPUSummaryAdapter.fromJson(reader)

                    // Will become 0b...0111111
                    mask = mask and 0b1000000.inv()
                }
                7 -> {
                    contentSummary = nullableSystematicCourseAdapter.fromJson(reader)

                    // Will become 0b...01111111
                    mask = mask and 0b10000000.inv()
                }
                8 -> {
                    promotionSlogan = nullableStringAdapter.fromJson(reader)

                    // Will become 0b...011111111
                    mask = mask and 0b100000000.inv()
                }
                9 -> {
                    highlights = nullableLectureHighlightAdapter.fromJson(reader)

                    // Will become 0b...0111111111
                    mask = mask and 0b1000000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 9 cleared is -1024. For example, JSON with only id, contentType and
        // ordinal gives -1 & ~7 = -8, so the default-argument constructor runs with bits 3 to 9
        // set and those seven fields take their defaults.
        if (mask == -1024) {
            @Suppress("UNCHECKED_CAST") return Goods(id = id!!,
                    contentType = contentType!!,
                    ordinal = ordinal!!,
                    lectureSummary = lectureSummary,
                    lectureSetSummary = lectureSetSummary,
                    guideContentSummary = guideContentSummary,
                    lectureSPUSummary = lectureSPUSummary,
                    contentSummary = contentSummary,
                    promotionSlogan = promotionSlogan,
                    highlights = highlights)
        } else {
            // The parameter types must list Goods' constructor parameters in declaration order,
            // followed by the mask Int and the marker type, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = this.constructorRef
                    ?: Goods::class.java.getDeclaredConstructor(Long::class.java,
                            Int::class.java,
                            Int::class.java,
                            Goods.LectureSummary::class.java,
                            Goods.LectureSetSummary::class.java,
                            Goods.GuideContentSummary::class.java,
                            Goods.LectureSPUSummary::class.java,
                            Goods.SystematicCourse::class.java,
                            String::class.java,
                            LectureHighlight::class.java,
                            Int::class.java,
                            DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the same order as the lookup above; set bits in mask decide which
            // of the values passed here are replaced by defaults, and null fills the marker slot.
            return localConstructor.newInstance(id,
                    contentType,
                    ordinal,
                    lectureSummary,
                    lectureSetSummary,
                    guideContentSummary,
                    lectureSPUSummary,
                    contentSummary,
                    promotionSlogan,
                    highlights,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, goods: Goods?) {
        // Writing a null Goods throws a NullPointerException with this message, so callers must
        // wrap the adapter to allow null values.
        Objects.requireNonNull(goods, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, goods!!.id)

        writer.name("contentType")
        intAdapter.toJson(writer, goods.contentType)

        writer.name("ordinal")
        intAdapter.toJson(writer, goods.ordinal)

        // Whether a null summary shows up as JSON null or is dropped with its key depends on the
        // writer's serializeNulls setting.
        writer.name("lectureSummary")
        nullableLectureSummaryAdapter.toJson(writer, goods.lectureSummary)

        writer.name("lectureSetSummary")
        nullableLectureSetSummaryAdapter.toJson(writer, goods.lectureSetSummary)

        writer.name("guideContentSummary")
        nullableGuideContentSummaryAdapter.toJson(writer, goods.guideContentSummary)

        writer.name("lectureSPUSummary")
        nullableLectureSPUSummaryAdapter.toJson(writer, goods.lectureSPUSummary)

        writer.name("contentSummary")
        nullableSystematicCourseAdapter.toJson(writer, goods.contentSummary)

        writer.name("promotionSlogan")
        nullableStringAdapter.toJson(writer, goods.promotionSlogan)

        writer.name("highlights")
        nullableLectureHighlightAdapter.toJson(writer, goods.highlights)

        // All ten keys are written each time, so a round trip through fromJson sees every field as
        // present and takes the direct constructor path.
        writer.endObject()
    }
}
