/*
 * Converts Goods.LectureSetSummary to and from a JSON object with 19 named keys, using Moshi.
 * fromJson matches each key to its position in options and reads it with the typed sub-adapter for
 * that property. It clears one bit of mask0 for each property read, then calls the primary
 * constructor directly when all 19 were seen. Otherwise it calls the Kotlin default-arguments
 * constructor, passing the mask so that absent properties take their declared defaults. toJson
 * writes every property in a fixed order under the same keys; sub-adapters are resolved once at
 * construction, and the reflective constructor is looked up lazily and cached.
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
 * [JsonAdapter] for [Goods.LectureSetSummary].
 */
class Goods_LectureSetSummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Goods.LectureSetSummary>() {
  /**
   * Builds the fixed label from the adapter prefix and the type name; 45 only pre-sizes the
   * builder.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Goods.LectureSetSummary").append(')')
    }

  /**
   * The position of each key here is the index selectName returns and the bit of mask0 it clears,
   * so reordering breaks both. Key 7, "salesText", fills the property saleCountStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "explanation", "tag", "floorPrice", "topPrice", "saleStatus", "salesText", "classStartTime",
      "classStopTime", "startSaleTime", "stopSaleTime", "hasPromotion", "promotionSlogan",
      "hasAudition", "teachers", "contentHighlights", "specialIdentities", "discounts")

  /**
   * One adapter serves id and all four time fields, although it is created with the name of id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Shared by all six nullable String properties, including the one read from "salesText".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Used for both floorPrice and topPrice.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "floorPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "saleStatus")

  /**
   * Used for both hasPromotion and hasAudition.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasPromotion")

  private val nullableListOfTeacherAdapter: JsonAdapter<List<Teacher>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Teacher::class.java), emptySet(), "teachers")

  private val nullableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Highlight::class.java), emptySet(), "contentHighlights")

  private val nullableListOfSpecialIdentityAdapter:
      JsonAdapter<List<SpecialIdentity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SpecialIdentity::class.java), emptySet(), "specialIdentities")

  private val nullableListOfNullableDiscountAdapter:
      JsonAdapter<List<Discount>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Discount::class.java), emptySet(), "discounts")

  /**
   * Volatile makes a constructor cached by one thread visible to others; two threads racing may
   * both look it up, and either result serves.
   */
  @Volatile
  private var constructorRef: Constructor<Goods.LectureSetSummary>? = null

  public override fun fromJson(reader: JsonReader): Goods.LectureSetSummary {
    // These zero, false and null values are placeholders: when a key is absent its bit stays set
    // and the default constructor replaces the placeholder with the declared default.
    var id: Long = 0L
    var title: String? = null
    var explanation: String? = null
    var tag: String? = null
    var floorPrice: Float = 0.0f
    var topPrice: Float = 0.0f
    var saleStatus: Int = 0
    var saleCountStatus: String? = null
    var classStartTime: Long = 0L
    var classStopTime: Long = 0L
    var startSaleTime: Long = 0L
    var stopSaleTime: Long = 0L
    var hasPromotion: Boolean = false
    var promotionSlogan: String? = null
    var hasAudition: Boolean = false
    var teachers: List<Teacher>? = null
    var contentHighlights: List<Highlight>? = null
    var specialIdentities: List<SpecialIdentity>? = null
    var discounts: List<Discount>? = null
    // All 32 bits start set, and reading option i clears bit i. For example, JSON with only id and
    // title gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // explanation
          explanation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // tag
          tag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // floorPrice
          floorPrice = floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // topPrice
          topPrice = floatAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // saleStatus
          saleStatus = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // saleCountStatus
          saleCountStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // classStartTime
          classStartTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // classStopTime
          classStopTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // startSaleTime
          startSaleTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // stopSaleTime
          stopSaleTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // hasPromotion
          hasPromotion = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // promotionSlogan
          promotionSlogan = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          // hasAudition
          hasAudition = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          // teachers
          teachers = nullableListOfTeacherAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // contentHighlights
          contentHighlights = nullableListOfHighlightAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          // specialIdentities
          specialIdentities = nullableListOfSpecialIdentityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          // discounts
          discounts = nullableListOfNullableDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fails if the object is not properly closed.
    reader.endObject()
    // All 19 properties were read, so no default values are needed.
    if (mask0 == 0xfff80000.toInt()) {
      @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST_TO_CONSTANT_TYPE_ARGUMENT")
      return Goods.LectureSetSummary(
        id,
        title,
        explanation,
        tag,
        floorPrice,
        topPrice,
        saleStatus,
        saleCountStatus,
        classStartTime,
        classStopTime,
        startSaleTime,
        stopSaleTime,
        hasPromotion,
        promotionSlogan,
        hasAudition,
        teachers,
        contentHighlights,
        specialIdentities,
        discounts
      )
    } else {
      // Read once into a local so the check and the use see the same reference.
      val localConstructorRef = this.constructorRef
      // The signature lists the 19 property types in constructor order, then an Int for the mask
      // and the marker type. It must match the class's constructor exactly, or the lookup throws.
      val constructor: Constructor<Goods.LectureSetSummary> = localConstructorRef ?:
          Goods.LectureSetSummary::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, List::class.java, List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Passes mask0 and a null marker. For each set bit, the constructor ignores the passed
      // placeholder and uses the declared default. For example, JSON with only id gives mask
      // 0xfffffffe, so the other 18 properties use their defaults.
      return constructor.newInstance(id, title, explanation, tag, floorPrice, topPrice,
          saleStatus, saleCountStatus, classStartTime, classStopTime, startSaleTime,
          stopSaleTime, hasPromotion, promotionSlogan, hasAudition, teachers, contentHighlights,
          specialIdentities, discounts, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Goods.LectureSetSummary?) {
    // Null values are refused here; as the message says, wrapping with nullSafe is the way to
    // write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 19 keys are written every time. Whether null values actually appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("explanation")
    nullableStringAdapter.toJson(writer, value_.explanation)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("floorPrice")
    floatAdapter.toJson(writer, value_.floorPrice)
    writer.name("topPrice")
    floatAdapter.toJson(writer, value_.topPrice)
    writer.name("saleStatus")
    intAdapter.toJson(writer, value_.saleStatus)
    // Written under "salesText" to mirror fromJson, so a round trip keeps saleCountStatus.
    writer.name("salesText")
    nullableStringAdapter.toJson(writer, value_.saleCountStatus)
    writer.name("classStartTime")
    longAdapter.toJson(writer, value_.classStartTime)
    writer.name("classStopTime")
    longAdapter.toJson(writer, value_.classStopTime)
    writer.name("startSaleTime")
    longAdapter.toJson(writer, value_.startSaleTime)
    writer.name("stopSaleTime")
    longAdapter.toJson(writer, value_.stopSaleTime)
    writer.name("hasPromotion")
    booleanAdapter.toJson(writer, value_.hasPromotion)
    writer.name("promotionSlogan")
    nullableStringAdapter.toJson(writer, value_.promotionSlogan)
    writer.name("hasAudition")
    booleanAdapter.toJson(writer, value_.hasAudition)
    writer.name("teachers")
    nullableListOfTeacherAdapter.toJson(writer, value_.teachers)
    writer.name("contentHighlights")
    nullableListOfHighlightAdapter.toJson(writer, value_.contentHighlights)
    writer.name("specialIdentities")
    nullableListOfSpecialIdentityAdapter.toJson(writer, value_.specialIdentities)
    writer.name("discounts")
    nullableListOfNullableDiscountAdapter.toJson(writer, value_.discounts)
    // Closes the object opened above; the keys are written in the same order as options.
    writer.endObject()
  }
}
