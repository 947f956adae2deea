/*
 * Converts PlanDetail objects to and from JSON objects through Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed name table, reads the value with one of the
 * per-type adapters built in the constructor, and collects the values in locals. It then builds
 * the object either by direct construction or, when "phases" is absent, through a reflectively
 * found Kotlin defaults constructor that is cached for later calls. toJson writes the same eight
 * keys in table order.
 */
package com.vallenix.android.module.jingpinban.column.plan

import com.vallenix.android.module.jingpinban.common.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

class PlanDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanDetail>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PlanDetail").append(')')
  }

  /**
   * The locals start at fixed values (0, 0L, empty string, null), so a key missing from the JSON
   * leaves that starting value in the object, except phases, which goes through the mask below.
   */
  public override fun fromJson(reader: JsonReader): PlanDetail {
      var beforeExamDays: Int = 0
      var startDayTime: Long = 0L
      var studyDays: Int = 0
      var finishTaskCount: Int = 0
      var introduction: String = ""
      var user: User? = null
      var studentNo: String? = null
      var phases: List<PlanDetail.PlanStep>? = null
      // Bitmask of constructor parameters to take from their declared defaults: it starts as -1
      // (every bit set), and only bit 0x80 (parameter position 7, phases) is ever cleared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the key's index in options (0 to 7) or -1 for a key not in the
          // table, so the branch numbers must stay in the same order as the names in options.
          when (reader.selectName(options)) {
              0 -> {
                  val value = intAdapter.fromJson(reader)
                  // A null result keeps the local starting value instead of storing null into a
                  // non-null field; the same guard is used for the other non-null fields.
                  if (value != null) {
                      beforeExamDays = value
                  }
              }
              1 -> {
                  val value = longAdapter.fromJson(reader)
                  if (value != null) {
                      startDayTime = value
                  }
              }
              2 -> {
                  val value = intAdapter.fromJson(reader)
                  if (value != null) {
                      studyDays = value
                  }
              }
              3 -> {
                  val value = intAdapter.fromJson(reader)
                  if (value != null) {
                      finishTaskCount = value
                  }
              }
              4 -> {
                  val value = stringAdapter.fromJson(reader)
                  if (value != null) {
                      introduction = value
                  }
              }
              5 -> {
                  user = nullableUserAdapter.fromJson(reader)
              }
              6 -> {
                  studentNo = nullableStringAdapter.fromJson(reader)
              }
              7 -> {
                  phases = nullableListOfPlanStepAdapter.fromJson(reader)
                  // Clearing the bit records that phases was present, even when its value was JSON
                  // null: -1 and 0x80.inv() gives -129.
                  mask0 = mask0 and 0x00000080.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // -129 means phases was read, so every argument is known and the plain constructor is used;
      // if phases never appeared mask0 is still -1 and the defaults path runs.
      if (mask0 == 0x00000080.inv()) {
          // All parameters with defaults are set, invoke the constructor directly
          return PlanDetail(
              beforeExamDays = beforeExamDays,
              startDayTime = startDayTime,
              studyDays = studyDays,
              finishTaskCount = finishTaskCount,
              introduction = introduction,
              user = user,
              studentNo = studentNo,
              phases = phases
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor, then use named parameter defaults
          @Suppress("UNCHECKED_CAST")
          val localConstructor = this.constructorRef ?: PlanDetail::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
              Int::class.javaPrimitiveType!!, String::class.java, User::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType!!,
              DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
          // The arguments follow the Java parameter order looked up above: the eight field values,
          // then mask0, then a null marker argument to fill the final marker parameter.
          return localConstructor.newInstance(
              beforeExamDays,
              startDayTime,
              studyDays,
              finishTaskCount,
              introduction,
              user,
              studentNo,
              phases,
              mask0,
              /* DefaultConstructorMarker */ null
          )
      }
  }

  /**
   * A null value is rejected here; nullable PlanDetail values have to go through nullSafe(). Each
   * field is written under the same key that fromJson reads.
   */
  public override fun toJson(writer: JsonWriter, value_: PlanDetail?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("beforeExamDays")
      intAdapter.toJson(writer, value_.beforeExamDays)
      writer.name("startDayTime")
      longAdapter.toJson(writer, value_.startDayTime)
      writer.name("studyDays")
      intAdapter.toJson(writer, value_.studyDays)
      writer.name("finishTaskCount")
      intAdapter.toJson(writer, value_.finishTaskCount)
      writer.name("introduction")
      stringAdapter.toJson(writer, value_.introduction)
      writer.name("user")
      nullableUserAdapter.toJson(writer, value_.user)
      writer.name("studentNo")
      nullableStringAdapter.toJson(writer, value_.studentNo)
      writer.name("phases")
      nullableListOfPlanStepAdapter.toJson(writer, value_.phases)
      writer.endObject()
  }

  /**
   * The position of each name is the index that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beforeExamDays", "startDayTime",
      "studyDays", "finishTaskCount", "introduction", "user", "studentNo", "phases")

  /**
   * One Int adapter serves beforeExamDays, studyDays and finishTaskCount; the string adapters are
   * likewise shared by the fields of their type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "beforeExamDays")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "startDayTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "introduction")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
      emptySet(), "user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "studentNo")

  private val nullableListOfPlanStepAdapter: JsonAdapter<List<PlanDetail.PlanStep>?> =
      moshi.adapter<List<PlanDetail.PlanStep>?>(JsonTypes.newParameterizedType(List::class.java,
      PlanDetail.PlanStep::class.java), emptySet(), "phases")

  @Volatile
  private var constructorRef: Constructor<PlanDetail>? = null

}
