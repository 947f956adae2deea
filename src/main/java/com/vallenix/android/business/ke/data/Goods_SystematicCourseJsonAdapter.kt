/*
 * Converts Goods.SystematicCourse to and from a JSON object with 21 fixed keys, using one Moshi
 * delegate adapter per property type. fromJson copies each recognised key into a local variable
 * and clears a matching bit in mask0. If every key was read, it calls the primary constructor
 * directly. Otherwise it calls the class's synthetic defaults constructor through reflection,
 * caching it in constructorRef, so properties that were not read take their declared defaults.
 * toJson writes every property back under the same names in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes all of its delegate adapters from the given Moshi instance once, at construction.
 */
internal class Goods_SystematicCourseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goods.SystematicCourse>() {
    /**
     * The index of each name here is the case label that selectName returns in fromJson and also
     * the bit that case clears in mask0. Inserting or reordering names must shift both; for
     * example, "price" is index 6 and clears 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "courseId", "contentId", "title", "explanation", "imageBrief", "price", "payPrice",
        "priceDisplayType", "floorPrice", "topPrice", "hasAddress", "startSaleTime", "stopSaleTime",
        "salesLimit", "sales", "status", "tradeUnit", "highlights", "userDiscounts", "hasEarnest")

    /**
     * Shared by all five Long properties (id, courseId, contentId, startSaleTime, stopSaleTime);
     * likewise, each adapter below serves every property of its type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableImageBriefAdapter: JsonAdapter<ImageBrief> =
        moshi.adapter(ImageBrief::class.java, emptySet(), "imageBrief")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "priceDisplayType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasAddress")

    /**
     * The list type is built with Types.newParameterizedType because List<Highlight> loses its
     * type argument at runtime, and Moshi needs the element type to pick the Highlight adapter.
     */
    private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Highlight::class.java),
        emptySet(), "highlights")

    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Discount::class.java),
        emptySet(), "userDiscounts")

    @Volatile
    private var constructorRef: Constructor<Goods.SystematicCourse>? = null

    /**
     * Capacity 44 is the exact length of the result: 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Goods.SystematicCourse").append(')')
    }

    override fun fromJson(reader: JsonReader): Goods.SystematicCourse {
        // The starting values matter only as placeholders. On the direct-constructor path every
        // local has been overwritten. On the reflective path, any argument whose mask bit is still
        // set is ignored in favour of the class default.
        var id = 0L
        var courseId = 0L
        var contentId = 0L
        var title: String? = null
        var explanation: String? = null
        var imageBrief: ImageBrief? = null
        var price = 0f
        var payPrice = 0f
        var priceDisplayType = 0
        var floorPrice = 0f
        var topPrice = 0f
        var hasAddress = false
        var startSaleTime = 0L
        var stopSaleTime = 0L
        var salesLimit = 0
        var sales = 0
        var status = 0
        var tradeUnit = 0
        var highlights: List<Highlight>? = null
        var userDiscounts: List<Discount>? = null
        var hasEarnest = false
        // -1 has all 32 bits set; bit i stands for option index i and is cleared once that
        // property is read. For example, reading only id and title leaves 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is dropped together with its value, so extra keys do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter yields null, continue skips the bit clear, so id stays 0 and
                    // its set bit makes the constructor use the class default. The same pattern
                    // holds for every non-nullable property below.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    courseId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    contentId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // Nullable properties clear their bit even when the value read is null, so an
                    // explicit null replaces the class default instead of falling back to it.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    explanation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    imageBrief = nullableImageBriefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    price = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    payPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    priceDisplayType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    floorPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    topPrice = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    hasAddress = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    startSaleTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    stopSaleTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    salesLimit = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    sales = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    status = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    tradeUnit = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    highlights = nullableListOfHighlightAdapter.fromJson(reader)
                    // 0xfffbffff equals 0x40000.inv() (bit 18), written as an unsigned literal and
                    // converted with toInt; the next case does the same for bit 19 (0x80000).
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    userDiscounts = nullableListOfDiscountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    hasEarnest = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x100000.inv()
                }
            }
        }
        // A key repeated earlier in the object simply overwrote its local, so the last occurrence
        // wins.
        reader.endObject()
        // 0xffe00000 is mask0 with bits 0–20 all cleared, meaning all 21 keys were read
        // (non-nullable ones with a non-null result). In that case no defaults are needed and
        // reflection is avoided.
        if (mask0 == 0xffe00000.toInt()) {
            return Goods.SystematicCourse(
                id = id,
                courseId = courseId,
                contentId = contentId,
                title = title,
                explanation = explanation,
                imageBrief = imageBrief,
                price = price,
                payPrice = payPrice,
                priceDisplayType = priceDisplayType,
                floorPrice = floorPrice,
                topPrice = topPrice,
                hasAddress = hasAddress,
                startSaleTime = startSaleTime,
                stopSaleTime = stopSaleTime,
                salesLimit = salesLimit,
                sales = sales,
                status = status,
                tradeUnit = tradeUnit,
                highlights = highlights,
                userDiscounts = userDiscounts,
                hasEarnest = hasEarnest
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            // Only the first partial object looks the constructor up; later calls reuse
            // constructorRef.
            if (constructor == null) {
                // The parameter list is the 21 property types in declaration order, followed by an
                // Int mask and the DEFAULT_CONSTRUCTOR_MARKER type, which is the shape Kotlin
                // gives the synthetic constructor for parameters with defaults. If the properties
                // change, this list, the options and the arguments below must change together, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = Goods.SystematicCourse::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    ImageBrief::class.java,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }
            // Passes mask0 so that each still-set bit selects the default for that position. It
            // passes null for the marker parameter, which serves only to give this constructor a
            // distinct signature.
            return constructor.newInstance(
                id,
                courseId,
                contentId,
                title,
                explanation,
                imageBrief,
                price,
                payPrice,
                priceDisplayType,
                floorPrice,
                topPrice,
                hasAddress,
                startSaleTime,
                stopSaleTime,
                salesLimit,
                sales,
                status,
                tradeUnit,
                highlights,
                userDiscounts,
                hasEarnest,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 21 keys in options order. Nullable values go through their adapters, so whether a
     * null appears in the output depends on those adapters and the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: Goods.SystematicCourse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("courseId")
        longAdapter.toJson(writer, value_.courseId)
        writer.name("contentId")
        longAdapter.toJson(writer, value_.contentId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("explanation")
        nullableStringAdapter.toJson(writer, value_.explanation)
        writer.name("imageBrief")
        nullableImageBriefAdapter.toJson(writer, value_.imageBrief)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("payPrice")
        floatAdapter.toJson(writer, value_.payPrice)
        writer.name("priceDisplayType")
        intAdapter.toJson(writer, value_.priceDisplayType)
        writer.name("floorPrice")
        floatAdapter.toJson(writer, value_.floorPrice)
        writer.name("topPrice")
        floatAdapter.toJson(writer, value_.topPrice)
        writer.name("hasAddress")
        booleanAdapter.toJson(writer, value_.hasAddress)
        writer.name("startSaleTime")
        longAdapter.toJson(writer, value_.startSaleTime)
        writer.name("stopSaleTime")
        longAdapter.toJson(writer, value_.stopSaleTime)
        writer.name("salesLimit")
        intAdapter.toJson(writer, value_.salesLimit)
        writer.name("sales")
        intAdapter.toJson(writer, value_.sales)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("tradeUnit")
        intAdapter.toJson(writer, value_.tradeUnit)
        writer.name("highlights")
        nullableListOfHighlightAdapter.toJson(writer, value_.highlights)
        writer.name("userDiscounts")
        nullableListOfDiscountAdapter.toJson(writer, value_.userDiscounts)
        writer.name("hasEarnest")
        booleanAdapter.toJson(writer, value_.hasEarnest)
        writer.endObject()
    }
}
