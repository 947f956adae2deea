/*
 * Converts PlanDetail.PlanStep objects to and from JSON through Moshi's streaming API. fromJson
 * collects the four constructor values, builds the step either directly or, when "items" is
 * missing, through a cached reflective defaults constructor, and then assigns selectedDescItem as
 * a property after construction. The nested PlanStepDescItem values, alone and in lists, are
 * handled by adapters that Moshi supplies. toJson writes all five keys, selectedDescItem included.
 */
package com.vallenix.android.module.jingpinban.column.plan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

class PlanDetail_PlanStepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanDetail.PlanStep>() {
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlanDetail.PlanStep").append(')')
  }

  public override fun fromJson(reader: JsonReader): PlanDetail.PlanStep {
      var title: String? = null
      var subTitle: String? = null
      var suggest: String? = null
      var items: List<PlanDetail.PlanStepDescItem>? = null
      // selectedDescItem is not a constructor argument, so the flag records whether the key
      // appeared at all, telling an explicit JSON null apart from an absent key.
      var selectedDescItem: PlanDetail.PlanStepDescItem? = null
      var selectedDescItem_set: Boolean = false
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  title = nullableStringAdapter.fromJson(reader)
              }
              1 -> {
                  subTitle = nullableStringAdapter.fromJson(reader)
              }
              2 -> {
                  suggest = nullableStringAdapter.fromJson(reader)
              }
              3 -> {
                  items = nullableListOfPlanStepDescItemAdapter.fromJson(reader)
                  // Bit 0x08 is parameter position 3 (items); clearing it from -1 gives -9, which
                  // equals 0x00000008.inv().
                  mask0 = mask0 and 0x00000008.inv()
              }
              4 -> {
                  selectedDescItem = nullablePlanStepDescItemAdapter.fromJson(reader)
                  selectedDescItem_set = true
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      val result: PlanDetail.PlanStep
      // mask0 is -9 only when items was read; otherwise it is still -1 and the defaults
      // constructor fills the parameters whose bits are set.
      if (mask0 == 0x00000008.inv()) {
          // All parameters with defaults are set, invoke the constructor directly
          result = PlanDetail.PlanStep(
              title = title,
              subTitle = subTitle,
              suggest = suggest,
              items = items
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor, then use named parameter defaults
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?: PlanDetail.PlanStep::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, List::class.java,
              Int::class.javaPrimitiveType!!, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
          // The arguments match the looked-up signature: three strings, the list, the Int mask,
          // and a null for the marker parameter.
          result = localConstructor.newInstance(
              title,
              subTitle,
              suggest,
              items,
              mask0,
              /* DefaultConstructorMarker */ null
          )
      }
      // Assigned only when the key was present, so a missing key keeps whatever value the
      // constructor gave the property, while an explicit null replaces it.
      if (selectedDescItem_set) {
          result.selectedDescItem = selectedDescItem
      }
      return result
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDetail.PlanStep?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("subTitle")
      nullableStringAdapter.toJson(writer, value_.subTitle)
      writer.name("suggest")
      nullableStringAdapter.toJson(writer, value_.suggest)
      writer.name("items")
      nullableListOfPlanStepDescItemAdapter.toJson(writer, value_.items)
      writer.name("selectedDescItem")
      nullablePlanStepDescItemAdapter.toJson(writer, value_.selectedDescItem)
      writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "suggest",
      "items", "selectedDescItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val nullableListOfPlanStepDescItemAdapter: JsonAdapter<List<PlanDetail.PlanStepDescItem>?>
      =
      moshi.adapter<List<PlanDetail.PlanStepDescItem>?>(JsonTypes.newParameterizedType(List::class.java,
      PlanDetail.PlanStepDescItem::class.java), emptySet(), "items")

  /**
   * Reads and writes a single nested item for the selectedDescItem key, separate from the list
   * adapter used for items.
   */
  private val nullablePlanStepDescItemAdapter:
      JsonAdapter<PlanDetail.PlanStepDescItem?> = moshi.adapter<PlanDetail.PlanStepDescItem?>(PlanDetail.PlanStepDescItem::class.java,
      emptySet(), "selectedDescItem")

  @Volatile
  private var constructorRef: Constructor<PlanDetail.PlanStep>? = null

}
