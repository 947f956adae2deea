/*
 * Converts Goods.GuideContentSummary to and from a JSON object using Moshi, with one delegate
 * adapter per value type, all fetched once from the Moshi instance when the adapter is built.
 * fromJson matches each key against the options table and stores the value in a local. It also
 * clears one bit of constructorMask per field seen, then picks the plain constructor or a cached
 * reflective default-argument constructor based on that mask. toJson writes the same 24 keys back
 * in table order, so the JSON key salesText maps to the saleCountStatus property in both
 * directions.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

class Goods_GuideContentSummaryJsonAdapter(moshi: Moshi) :
        JsonAdapter<Goods.GuideContentSummary>() {
    /**
     * The index of each name here is the case number in fromJson and the bit position cleared in
     * constructorMask, so reordering or inserting a name shifts both and must be matched in the
     * when branches and mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "title", "explanation", "brief", "navType", "jumpPath",
            "saleStatus", "salesText", "startSaleTime", "stopSaleTime", "priceDisplayType",
            "price", "payPrice", "floorPrice", "topPrice", "promotionPrice", "promotionDesc",
            "targetType", "targetId", "buyLimit", "labels", "contentHighlights",
            "specialIdentities", "discounts")

    /**
     * One Int adapter serves every Int field (id, navType, saleStatus, priceDisplayType,
     * targetType); the trailing string is only the property name Moshi reports for this lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by all six nullable String fields, so a JSON null is stored as null rather than
     * skipped.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Serves startSaleTime, stopSaleTime and targetId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "startSaleTime")

    /**
     * Serves the five price fields; values are read and written as Float, so JSON numbers beyond
     * Float precision are rounded.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "price")

    private val nullableBuyLimitAdapter: JsonAdapter<BuyLimit?> = moshi.adapter(BuyLimit::class.java,
            emptySet(), "buyLimit")

    /**
     * Built from a parameterized List<Label> type so Moshi resolves an element adapter for Label
     * rather than a raw list.
     */
    private val nullableListOfLabelAdapter: JsonAdapter<List<Goods.GuideContentSummary.Label>?> =
            moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Goods.GuideContentSummary.Label::class.java),
                    emptySet(), "labels")

    private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> = moshi.adapter(
            JsonTypes.newParameterizedType(List::class.java, Highlight::class.java), emptySet(),
            "contentHighlights")

    private val nullableListOfSpecialIdentityAdapter: JsonAdapter<List<SpecialIdentity>?> =
            moshi.adapter(JsonTypes.newParameterizedType(List::class.java, SpecialIdentity::class.java),
                    emptySet(), "specialIdentities")

    private val nullableListOfDiscountAdapter: JsonAdapter<List<Discount>?> =
            moshi.adapter(JsonTypes.newParameterizedType(List::class.java, Discount::class.java),
                    emptySet(), "discounts")

    /**
     * Lazily filled on the first fromJson call that misses a field and reused afterwards; volatile
     * so a stored reference is visible to other threads, though concurrent first calls may each do
     * the lookup and overwrite it with an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Goods.GuideContentSummary>? = null

    /**
     * Capacity 47 is the exact length of the result: 21 chars of prefix, 25 of the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("Goods.GuideContentSummary").append(')')
    }

    /**
     * Fields may come in any order; a missing key leaves its local at the zero or null placeholder
     * below, and its mask bit stays set so the reflective path can apply the class's own default
     * instead of that placeholder.
     */
    override fun fromJson(reader: JsonReader): Goods.GuideContentSummary {
        // Starts with all 32 bits set; bits 0 to 23 each stand for one field and are cleared as
        // that field is read, while bits 24 to 31 are never touched.
        var constructorMask = -1
        var id: Int = 0
        var title: String? = null
        var explanation: String? = null
        var brief: String? = null
        var navType: Int = 0
        var jumpPath: String? = null
        var saleStatus: Int = 0
        var saleCountStatus: String? = null
        var startSaleTime: Long = 0
        var stopSaleTime: Long = 0
        var priceDisplayType: Int = 0
        var price: Float = 0f
        var payPrice: Float = 0f
        var floorPrice: Float = 0f
        var topPrice: Float = 0f
        var promotionPrice: Float = 0f
        var promotionDesc: String? = null
        var targetType: Int = 0
        var targetId: Long = 0
        var buyLimit: BuyLimit? = null
        var labels: List<Goods.GuideContentSummary.Label>? = null
        var contentHighlights: List<Highlight>? = null
        var specialIdentities: List<SpecialIdentity>? = null
        var discounts: List<Discount>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested objects
                    // included, so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter yields null, continue jumps to the next key before the mask
                    // line runs, so the field is treated as absent and later gets its default.
                    id = this.intAdapter.fromJson(reader) ?: continue
                    // Clears bit 0 only; a repeated key overwrites the local and clears the same
                    // bit again, so the last value wins.
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }
                2 -> {
                    explanation = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }
                3 -> {
                    brief = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }
                4 -> {
                    navType = this.intAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }
                5 -> {
                    jumpPath = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffdf.toInt()
                }
                6 -> {
                    saleStatus = this.intAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xffffffbf.toInt()
                }
                7 -> {
                    // The JSON key salesText (index 7) lands in the saleCountStatus property; bit
                    // 7 is cleared by the mask 0xffffff7f.
                    saleCountStatus = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffff7f.toInt()
                }
                8 -> {
                    startSaleTime = this.longAdapter.fromJson(reader) ?: continue
                    // Index 8 clears bit 8: for example -1 and 0xfffffeff gives 0xfffffeff,
                    // leaving every other field bit unchanged.
                    constructorMask = constructorMask and 0xfffffeff.toInt()
                }
                9 -> {
                    stopSaleTime = this.longAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xfffffdff.toInt()
                }
                10 -> {
                    priceDisplayType = this.intAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xfffffbff.toInt()
                }
                11 -> {
                    price = this.floatAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xfffff7ff.toInt()
                }
                12 -> {
                    payPrice = this.floatAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xffffefff.toInt()
                }
                13 -> {
                    floorPrice = this.floatAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xffffdfff.toInt()
                }
                14 -> {
                    topPrice = this.floatAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xffffbfff.toInt()
                }
                15 -> {
                    promotionPrice = this.floatAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xffff7fff.toInt()
                }
                16 -> {
                    promotionDesc = this.nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfffeffff.toInt()
                }
                17 -> {
                    targetType = this.intAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xfffdffff.toInt()
                }
                18 -> {
                    targetId = this.longAdapter.fromJson(reader) ?: continue
                    constructorMask = constructorMask and 0xfffbffff.toInt()
                }
                19 -> {
                    buyLimit = this.nullableBuyLimitAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xfff7ffff.toInt()
                }
                20 -> {
                    labels = this.nullableListOfLabelAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffefffff.toInt()
                }
                21 -> {
                    contentHighlights = this.nullableListOfHighlightAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffdfffff.toInt()
                }
                22 -> {
                    specialIdentities = this.nullableListOfSpecialIdentityAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffbfffff.toInt()
                }
                23 -> {
                    discounts = this.nullableListOfDiscountAdapter.fromJson(reader)
                    // Bit 23 is the highest field bit, which is why a fully read object leaves
                    // exactly the top eight bits set.
                    constructorMask = constructorMask and 0xff7fffff.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all 24 low bits were cleared. For example, JSON with only id and title
        // leaves the mask at 0xfffffffc, which fails this test and goes to the reflective path
        // with bits 2 to 23 still marking the remaining fields as absent.
        if (constructorMask == 0xff000000.toInt()) {
            // Every field was read, so the constructor can be called directly
            return Goods.GuideContentSummary(
                    id = id,
                    title = title,
                    explanation = explanation,
                    brief = brief,
                    navType = navType,
                    jumpPath = jumpPath,
                    saleStatus = saleStatus,
                    saleCountStatus = saleCountStatus,
                    startSaleTime = startSaleTime,
                    stopSaleTime = stopSaleTime,
                    priceDisplayType = priceDisplayType,
                    price = price,
                    payPrice = payPrice,
                    floorPrice = floorPrice,
                    topPrice = topPrice,
                    promotionPrice = promotionPrice,
                    promotionDesc = promotionDesc,
                    targetType = targetType,
                    targetId = targetId,
                    buyLimit = buyLimit,
                    labels = labels,
                    contentHighlights = contentHighlights,
                    specialIdentities = specialIdentities,
                    discounts = discounts
            )
        } else {
            // Looks up the constructor that takes the 24 property values in declaration order,
            // then an Int mask and a DefaultConstructorMarker; list parameters are given as raw
            // List because generics are erased at runtime. This order must match the newInstance
            // arguments below.
            val constructorRef = this.constructorRef ?:
            Goods.GuideContentSummary::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    BuyLimit::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to ignore in favour of their declared
            // defaults, and null fills the marker slot; reflective failures surface as exceptions
            // from newInstance.
            return constructorRef.newInstance(
                    id, title, explanation, brief, navType, jumpPath, saleStatus,
                    saleCountStatus, startSaleTime, stopSaleTime, priceDisplayType,
                    price, payPrice, floorPrice, topPrice, promotionPrice, promotionDesc,
                    targetType, targetId, buyLimit, labels, contentHighlights, specialIdentities,
                    discounts, constructorMask, null)
        }
    }

    /**
     * Writes every property, including null ones, with keys in the same order as the options
     * table; whether null entries appear in the output is up to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: Goods.GuideContentSummary?) {
        // Only a non-null object can be written here; callers needing a null value must use a
        // nullSafe wrapper of this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("explanation")
        this.nullableStringAdapter.toJson(writer, value.explanation)
        writer.name("brief")
        this.nullableStringAdapter.toJson(writer, value.brief)
        writer.name("navType")
        this.intAdapter.toJson(writer, value.navType)
        writer.name("jumpPath")
        this.nullableStringAdapter.toJson(writer, value.jumpPath)
        writer.name("saleStatus")
        this.intAdapter.toJson(writer, value.saleStatus)
        // Writes saleCountStatus under salesText, mirroring index 7 in fromJson so a round trip
        // keeps the value.
        writer.name("salesText")
        this.nullableStringAdapter.toJson(writer, value.saleCountStatus)
        writer.name("startSaleTime")
        this.longAdapter.toJson(writer, value.startSaleTime)
        writer.name("stopSaleTime")
        this.longAdapter.toJson(writer, value.stopSaleTime)
        writer.name("priceDisplayType")
        this.intAdapter.toJson(writer, value.priceDisplayType)
        writer.name("price")
        this.floatAdapter.toJson(writer, value.price)
        writer.name("payPrice")
        this.floatAdapter.toJson(writer, value.payPrice)
        writer.name("floorPrice")
        this.floatAdapter.toJson(writer, value.floorPrice)
        writer.name("topPrice")
        this.floatAdapter.toJson(writer, value.topPrice)
        writer.name("promotionPrice")
        this.floatAdapter.toJson(writer, value.promotionPrice)
        writer.name("promotionDesc")
        this.nullableStringAdapter.toJson(writer, value.promotionDesc)
        writer.name("targetType")
        this.intAdapter.toJson(writer, value.targetType)
        writer.name("targetId")
        this.longAdapter.toJson(writer, value.targetId)
        writer.name("buyLimit")
        this.nullableBuyLimitAdapter.toJson(writer, value.buyLimit)
        writer.name("labels")
        this.nullableListOfLabelAdapter.toJson(writer, value.labels)
        writer.name("contentHighlights")
        this.nullableListOfHighlightAdapter.toJson(writer, value.contentHighlights)
        writer.name("specialIdentities")
        this.nullableListOfSpecialIdentityAdapter.toJson(writer, value.specialIdentities)
        writer.name("discounts")
        this.nullableListOfDiscountAdapter.toJson(writer, value.discounts)
        // Closes the object opened above; every name call between them must be followed by exactly
        // one value write.
        writer.endObject()
    }
}
