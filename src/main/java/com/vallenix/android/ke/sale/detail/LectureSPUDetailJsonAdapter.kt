/*
 * Converts LectureSPUDetail to and from a JSON object with fifteen keys, several of which are
 * named differently from the properties they fill. fromJson reads keys in any order into locals
 * and clears one mask bit for each constructor parameter it finds. If all fourteen were found it
 * calls the primary constructor; otherwise it uses a cached reflective constructor that applies
 * the Kotlin defaults. contentHighlights is not a constructor parameter, so it is assigned on the
 * result afterwards, and only when its key appeared. toJson writes all fifteen keys in option
 * order, using the same child adapters.
 */
package com.vallenix.android.ke.sale.detail

import com.vallenix.android.business.ke.data.Highlight
import com.vallenix.android.business.ke.data.SpecialIdentity
import com.vallenix.android.ke.sale.detail.LectureSPUDetail.LectureForSale
import com.vallenix.android.ke.sale.detail.LectureSPUDetail.Prompt
import com.vallenix.android.ke.sale.detail.banner.Banner
import com.vallenix.android.ke.sale.detail.spec.Spec
import com.vallenix.android.ke.sale.detail.spec.SpecItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Holds one child adapter per distinct property type, and properties of the same type share one
 * adapter.
 */
class LectureSPUDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LectureSPUDetail>() {

    /**
     * Set on the first fromJson call where a parameter is missing, then reused. It is volatile so
     * other threads see the stored constructor, and a race between threads only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LectureSPUDetail>? = null
    /**
     * The order matters because selectName returns the position in this list, and the when
     * branches in fromJson match on it. The keys chosenLectureLabels, hasUserChosenLecture and
     * promotionMedias fill chosenLabels, hasChosenLecture and banners.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chosenLectureLabels",
        "chosenLecture",
        "floorPrice",
        "hasUserChosenLecture",
        "hasUserChosenLabels",
        "id",
        "title",
        "labels",
        "teachChannel",
        "explanation",
        "topPrice",
        "prompt",
        "promotionMedias",
        "specialIdentities",
        "contentHighlights"
    )
    /**
     * The third argument to moshi.adapter is a property name that Moshi uses in its error
     * messages; it is not the JSON key.
     */
    private val nullableListOfSpecItemAdapter: JsonAdapter<List<SpecItem>?> =
        moshi.adapter(
            JsonTypes.newParameterizedType(List::class.java, SpecItem::class.java),
            emptySet<Annotation>(),
            "chosenLabels"
        )
    private val nullableLectureForSaleAdapter: JsonAdapter<LectureForSale?> =
        moshi.adapter(
            LectureForSale::class.java,
            emptySet<Annotation>(),
            "chosenLecture"
        )
    /**
     * floorPrice and topPrice share this one float adapter.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet<Annotation>(), "floorPrice")
    /**
     * hasChosenLecture and hasUserChosenLabels share this boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "hasChosenLecture")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "id")
    /**
     * title and explanation share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "title")
    /**
     * It is built from MutableList but typed as List, and both resolve to java.util.List at
     * runtime.
     */
    private val nullableListOfSpecAdapter: JsonAdapter<List<Spec>?> =
        moshi.adapter(JsonTypes.newParameterizedType(MutableList::class.java, Spec::class.java), emptySet<Annotation>(), "labels")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "teachChannel")
    private val nullablePromptAdapter: JsonAdapter<Prompt?> =
        moshi.adapter(Prompt::class.java, emptySet<Annotation>(), "prompt")
    private val nullableListOfBannerAdapter: JsonAdapter<List<Banner>?> =
        moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Banner::class.java), emptySet<Annotation>(), "banners")
    private val nullableListOfSpecialIdentityAdapter: JsonAdapter<List<SpecialIdentity>?> =
        moshi.adapter(
            JsonTypes.newParameterizedType(
                List::class.java,
                SpecialIdentity::class.java
            ), emptySet<Annotation>(), "specialIdentities"
        )
    private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> =
        moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Highlight::class.java), emptySet<Annotation>(), "contentHighlights")

    override fun toString(): String {
        // 38 is the exact length of GeneratedJsonAdapter(LectureSPUDetail): 21 characters of
        // prefix, 16 for the class name and 1 for the parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("LectureSPUDetail").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): LectureSPUDetail {
        reader.beginObject()
        // contentHighlights needs its own flag because it has no bit in the constructor mask.
        var highlightsSet = false
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask = -1
        var contentHighlights: List<Highlight>? = null
        var chosenLabels: List<SpecItem>? = null
        var chosenLecture: LectureForSale? = null
        var title: String? = null
        var labels: List<Spec>? = null
        var explanation: String? = null
        var prompt: Prompt? = null
        var banners: List<Banner>? = null
        var specialIdentities: List<SpecialIdentity>? = null
        // These primitive locals start at zero. On the reflective path, any parameter whose bit is
        // still set gets its declared default instead of these zeros.
        var floorPrice = 0.0f
        var topPrice = 0.0f

        var hasChosenLecture = false
        var hasUserChosenLabels = false
        var id = 0L
        var teachChannel = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is discarded, name and value both, so extra server fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chosenLabels = nullableListOfSpecItemAdapter.fromJson(reader)
                    // Bits follow the constructor's parameter order, from bit 0 (value 1) for
                    // chosenLabels up to bit 13 (value 8192) for specialIdentities.
                    mask = mask and (1.inv())
                }
                1 -> {
                    chosenLecture = nullableLectureForSaleAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    // If the adapter yields null, continue moves on to the next key without
                    // clearing bit 2, so floorPrice falls back to its constructor default. The
                    // other primitive branches work the same way.
                    val f = floatAdapter.fromJson(reader) ?: continue
                    floorPrice = f
                    mask = mask and (4.inv())
                }
                3 -> {
                    val b = booleanAdapter.fromJson(reader) ?: continue
                    hasChosenLecture = b
                    mask = mask and (8.inv())
                }
                4 -> {
                    val b2 = booleanAdapter.fromJson(reader) ?: continue
                    hasUserChosenLabels = b2
                    mask = mask and (16.inv())
                }
                5 -> {
                    val l = longAdapter.fromJson(reader) ?: continue
                    id = l
                    mask = mask and (32.inv())
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    labels = nullableListOfSpecAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    val i = intAdapter.fromJson(reader) ?: continue
                    teachChannel = i
                    mask = mask and (256.inv())
                }
                9 -> {
                    explanation = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    val f2 = floatAdapter.fromJson(reader) ?: continue
                    topPrice = f2
                    mask = mask and (1024.inv())
                }
                11 -> {
                    prompt = nullablePromptAdapter.fromJson(reader)
                    mask = mask and (2048.inv())
                }
                12 -> {
                    banners = nullableListOfBannerAdapter.fromJson(reader)
                    mask = mask and (4096.inv())
                }
                13 -> {
                    specialIdentities = nullableListOfSpecialIdentityAdapter.fromJson(reader)
                    mask = mask and (8192.inv())
                }
                14 -> {
                    contentHighlights = nullableListOfHighlightAdapter.fromJson(reader)
                    // This branch clears no mask bit. The flag alone records that the key was
                    // read, even when its value is null.
                    highlightsSet = true
                }
            }
        }
        reader.endObject()
        // In -16384, bits 0 to 13 are clear and every higher bit is set, meaning all fourteen
        // parameters were read. For example, if only title is missing, bit 6 stays set, mask is
        // -16384 + 64 = -16320, and the reflective path runs.
        val result: LectureSPUDetail = if (mask == -16384) {
            LectureSPUDetail(
                chosenLabels,
                chosenLecture,
                floorPrice,
                hasChosenLecture,
                hasUserChosenLabels,
                id,
                title,
                labels,
                teachChannel,
                explanation,
                topPrice,
                prompt,
                banners,
                specialIdentities
            )
        } else {
            // Missing fields: use the synthetic defaults constructor with the mask
            val ctor: Constructor<LectureSPUDetail> = constructorRef ?: run {
                // The parameter types are the fourteen property types, then the int mask, then the
                // marker type. They must match the defaults constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                val c = LectureSPUDetail::class.java.getDeclaredConstructor(
                    List::class.java as Class<*>,
                    LectureForSale::class.java as Class<*>,
                    Float::class.javaPrimitiveType as Class<*>?,
                    Boolean::class.javaPrimitiveType as Class<*>?,
                    Boolean::class.javaPrimitiveType as Class<*>?,
                    Long::class.javaPrimitiveType as Class<*>?,
                    String::class.java as Class<*>,
                    List::class.java as Class<*>,
                    Integer::class.javaPrimitiveType as Class<*>?,
                    String::class.java as Class<*>,
                    Float::class.javaPrimitiveType as Class<*>?,
                    Prompt::class.java as Class<*>,
                    List::class.java as Class<*>,
                    List::class.java as Class<*>,
                    Integer::class.javaPrimitiveType as Class<*>?,
                    DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER as Class<*>
                )
                constructorRef = c
                c
            }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker slot.
            ctor.newInstance(
                chosenLabels,
                chosenLecture,
                floorPrice,
                hasChosenLecture,
                hasUserChosenLabels,
                id,
                title,
                labels,
                teachChannel,
                explanation,
                topPrice,
                prompt,
                banners,
                specialIdentities,
                mask,
                null
            ) as LectureSPUDetail
        }
        // When the key is absent, contentHighlights keeps whatever the constructor set. An
        // explicit null in the JSON overwrites it.
        if (highlightsSet) {
            result.contentHighlights = contentHighlights
        }
        return result
    }

    override fun toJson(writer: s88, value_: LectureSPUDetail?) {
        Objects.requireNonNull<LectureSPUDetail?>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // These key names mirror the options list, so an object written here reads back through
        // fromJson with the same field mapping.
        writer.name("chosenLectureLabels")
        nullableListOfSpecItemAdapter.toJson(writer, value_!!.chosenLabels)
        writer.name("chosenLecture")
        nullableLectureForSaleAdapter.toJson(writer, value_.chosenLecture)
        writer.name("floorPrice")
        floatAdapter.toJson(writer, value_.floorPrice)
        writer.name("hasUserChosenLecture")
        booleanAdapter.toJson(writer, value_.hasChosenLecture)
        writer.name("hasUserChosenLabels")
        booleanAdapter.toJson(writer, value_.hasUserChosenLabels)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("labels")
        nullableListOfSpecAdapter.toJson(writer, value_.labels)
        writer.name("teachChannel")
        intAdapter.toJson(writer, value_.teachChannel)
        writer.name("explanation")
        nullableStringAdapter.toJson(writer, value_.explanation)
        writer.name("topPrice")
        floatAdapter.toJson(writer, value_.topPrice)
        writer.name("prompt")
        nullablePromptAdapter.toJson(writer, value_.prompt)
        writer.name("promotionMedias")
        nullableListOfBannerAdapter.toJson(writer, value_.banners)
        writer.name("specialIdentities")
        nullableListOfSpecialIdentityAdapter.toJson(writer, value_.specialIdentities)
        writer.name("contentHighlights")
        // contentHighlights is written like every other key, even though fromJson handles it
        // outside the mask.
        nullableListOfHighlightAdapter.toJson(writer, value_.contentHighlights)
        writer.endObject()
    }
}
