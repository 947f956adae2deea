/*
 * Moshi JSON adapter for StudyZipData. It reads the three known keys through per-type adapters and
 * skips any other key. It then builds the object directly when all keys were present. Otherwise it
 * uses Kotlin's defaults constructor, so missing keys get their default values. On writing, it
 * emits all three keys in a fixed order.
 */
package com.vallenix.android.yingyu.appsign.data

import com.vallenix.android.business.cet.common.dailytask.data.LearnData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyZipDataJsonAdapter(moshi: Moshi) : JsonAdapter<StudyZipData>() {
  /**
   * The key order here fixes the selectName indices 0, 1 and 2 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signDetail", "userReciteStatus",
      "learnData")

  private val signDetailAdapter: JsonAdapter<SignDetail> =
      moshi.adapter(SignDetail::class.java, emptySet(), "signDetail")

  private val userReciteStatusAdapter: JsonAdapter<UserReciteStatus> =
      moshi.adapter(UserReciteStatus::class.java, emptySet(), "userReciteStatus")

  private val learnDataAdapter: JsonAdapter<LearnData> =
      moshi.adapter(LearnData::class.java, emptySet(), "learnData")

  @Volatile
  private var constructorRef: Constructor<StudyZipData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StudyZipData").append(')')
    }

  override fun fromJson(reader: JsonReader): StudyZipData {
    var signDetail: SignDetail? = null
    var userReciteStatus: UserReciteStatus? = null
    var learnData: LearnData? = null
    // All bits start set; each key read with a non-null value clears its bit: bit 0 for
    // signDetail, bit 1 for userReciteStatus, bit 2 for learnData.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = signDetailAdapter.fromJson(reader)
          // An explicit JSON null throws only if this field has no earlier value; after a non-null
          // value for a repeated key, the null is ignored and the earlier value kept.
          if (_v == null) {
            if (signDetail == null) {
              throw Util.unexpectedNull("signDetail", "signDetail", reader)
            }
          }
          else {
            signDetail = _v
            // $mask = $mask and (1 shl 0).inv()
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        }
        1 -> {
          val _v = userReciteStatusAdapter.fromJson(reader)
          if (_v == null) {
            if (userReciteStatus == null) {
              throw Util.unexpectedNull("userReciteStatus", "userReciteStatus", reader)
            }
          }
          else {
            userReciteStatus = _v
            // $mask = $mask and (1 shl 1).inv()
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        }
        2 -> {
          val _v = learnDataAdapter.fromJson(reader)
          if (_v == null) {
            if (learnData == null) {
              throw Util.unexpectedNull("learnData", "learnData", reader)
            }
          }
          else {
            learnData = _v
            // $mask = $mask and (1 shl 2).inv()
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every field was read. Example: only
    // learnData given leaves mask 0xfffffffb, which takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters present
      return StudyZipData(
        signDetail = signDetail as SignDetail,
        userReciteStatus = userReciteStatus as UserReciteStatus,
        learnData = learnData as LearnData
      )
    } else {
      // The synthetic constructor takes the three fields, the int mask and a
      // DefaultConstructorMarker; the marker is passed as null.
      val localConstructor: Constructor<StudyZipData> = this.constructorRef ?:
          StudyZipData::class.java.getDeclaredConstructor(SignDetail::class.java,
          UserReciteStatus::class.java, LearnData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 make the constructor use the declared defaults for those parameters, so
      // their null locals are not used.
      return localConstructor.newInstance(
          signDetail,
          userReciteStatus,
          learnData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StudyZipData?) {
    // Null values are rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signDetail")
    signDetailAdapter.toJson(writer, value.signDetail)
    writer.name("userReciteStatus")
    userReciteStatusAdapter.toJson(writer, value.userReciteStatus)
    writer.name("learnData")
    learnDataAdapter.toJson(writer, value.learnData)
    writer.endObject()
  }
}
