/*
 * Converts UserStudyTimeStat to and from a JSON object. The three Long fields share one adapter,
 * and the daily list uses a parameterized List adapter. fromJson records in a bit mask whether the
 * list key appeared, because only that parameter has a default. If the key appeared, the primary
 * constructor is called. Otherwise the Kotlin synthetic defaults constructor is looked up by
 * reflection, cached in constructorRef and invoked with the mask.
 */
package com.vallenix.android.ti.learndata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

class UserStudyTimeStatJsonAdapter(moshi: Moshi) : JsonAdapter<UserStudyTimeStat>() {
  /**
   * Each name's position here is the index selectName returns, and the when branches below rely on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endDayTime", "maxStudyTime",
      "startDayTime", "userStudyTimeDailyStats")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "endDayTime")
  /**
   * Built for List<UserStudyTimeDailyStat>, so each element goes through the adapter that Moshi
   * resolves for that class.
   */
  private val nullableListOfUserStudyTimeDailyStatAdapter:
      JsonAdapter<List<UserStudyTimeDailyStat>?> =
      moshi.adapter(JsonTypes.newParameterizedType(List::class.java,
      UserStudyTimeDailyStat::class.java), emptySet(), "userStudyTimeDailyStats")

  override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("UserStudyTimeStat").append(')')
	}

  override fun fromJson(reader: JsonReader): UserStudyTimeStat {
    var _0_endDayTime = 0L
    var _1_maxStudyTime = 0L
    var _2_startDayTime = 0L
    var _3_userStudyTimeDailyStats_nul = null as List<UserStudyTimeDailyStat>?
    var _mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> longAdapter.fromJson(reader)?.run{ _0_endDayTime = this}
        1 -> longAdapter.fromJson(reader)?.run{ _1_maxStudyTime = this}
        2 -> longAdapter.fromJson(reader)?.run{ _2_startDayTime = this}
        3 -> {
          // Bit 3 stands for the fourth constructor parameter. It is cleared as soon as the key is
          // seen, even when the value is null.
          _mask1 = _mask1 and 0b1000.inv()
          _3_userStudyTimeDailyStats_nul = nullableListOfUserStudyTimeDailyStatAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1, and clearing only bit 3 gives -9. For example, JSON without
    // userStudyTimeDailyStats keeps the mask at -1, so the reflective branch runs and the list
    // gets its default null.
    return if (_mask1 == 0b11111111111111111111111111110111.toInt()) {
      // All parameters with defaults are set, invoke the constructor with named parameters
      // @Suppress can be removed when only the constructor is called
      @Suppress("DEPRECATION")
      UserStudyTimeStat(
        _0_endDayTime,
        _1_maxStudyTime,
        _2_startDayTime,
        _3_userStudyTimeDailyStats_nul)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      // The defaults mask should only be set if arguments using defaults are omitted
      @Suppress(
        "UNCHECKED_CAST",
        "DEPRECATION"
      )
      // The lookup signature is the four parameters followed by the Int mask and the marker type
      // that Kotlin appends to a defaults constructor.
      val localConstructor: Constructor<UserStudyTimeStat> =
          this.constructorRef ?: UserStudyTimeStat::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The trailing null fills the marker slot. Any bit still set in the mask tells the
      // constructor to apply that parameter's default.
      localConstructor.newInstance(
        _0_endDayTime,
        _1_maxStudyTime,
        _2_startDayTime,
        _3_userStudyTimeDailyStats_nul,
        _mask1,
        null
      )
    }!!
  }

  override fun toJson(writer: s88, value_: UserStudyTimeStat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endDayTime")
    longAdapter.toJson(writer, value_.endDayTime)
    writer.name("maxStudyTime")
    longAdapter.toJson(writer, value_.maxStudyTime)
    writer.name("startDayTime")
    longAdapter.toJson(writer, value_.startDayTime)
    writer.name("userStudyTimeDailyStats")
    nullableListOfUserStudyTimeDailyStatAdapter.toJson(writer, value_.userStudyTimeDailyStats)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor cached by one thread is visible to the others. Threads calling at
   * the same time may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserStudyTimeStat>? = null
}
