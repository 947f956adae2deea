/*
 * Converts UserVisibleInfo to and from JSON, using adapters for nullable strings, ints and
 * MemberIconInfo. Every constructor parameter has a default, so fromJson clears one mask bit, 0 to
 * 3 in parameter order, for each field it sets. The primary constructor is used only when all four
 * bits are cleared. Otherwise the synthetic defaults constructor, cached in constructorRef, fills
 * in the missing fields.
 */
package com.vallenix.android.ti.learndata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import com.vallenix.android.business.vip.data.MemberIconInfo

class UserVisibleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserVisibleInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl", "id", "memberInfo",
      "nickName")
  /**
   * Shared by both avatarUrl and nickName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarUrl")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")
  private val nullableUserMemberInfoAdapter: JsonAdapter<MemberIconInfo?> =
      moshi.adapter(MemberIconInfo::class.java, emptySet(), "memberInfo")

  override fun toString(): String = buildString(37) {
		append("GeneratedJsonAdapter(").append("UserVisibleInfo").append(')')
	}

  override fun fromJson(reader: JsonReader): UserVisibleInfo {
    var _0_avatarUrl_nul = null as String?
    var _1_id = 0
    var _2_memberInfo_nul = null as MemberIconInfo?
    var _3_nickName_nul = null as String?
    var _mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the null that was read replaces the
          // default.
          _mask1 = _mask1 and 0b1.inv()
          _0_avatarUrl_nul = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A null id keeps the default value
          val id = intAdapter.fromJson(reader)
          if (id != null) {
            _mask1 = _mask1 and 0b10.inv()
            _1_id = id
          }
        }
        2 -> {
          _mask1 = _mask1 and 0b100.inv()
          _2_memberInfo_nul = nullableUserMemberInfoAdapter.fromJson(reader)
        }
        3 -> {
          _mask1 = _mask1 and 0b1000.inv()
          _3_nickName_nul = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all four bits gives ...11110000, which is -16. For example, if avatarUrl,
    // memberInfo and nickName are present but id is null, bit 1 stays set and the mask is -14. The
    // reflective branch then runs and id becomes 0.
    return if (_mask1 == 0b11111111111111111111111111110000.toInt()) {
      // All parameters with defaults are set, invoke the constructor with named parameters
      // @Suppress can be removed when only the constructor is called
      @Suppress("DEPRECATION")
      UserVisibleInfo(
        _0_avatarUrl_nul,
        _1_id,
        _2_memberInfo_nul,
        _3_nickName_nul)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      // The defaults mask should only be set if arguments using defaults are omitted
      @Suppress(
        "UNCHECKED_CAST",
        "DEPRECATION"
      )
      // These parameter types must exactly match the class's defaults constructor: the four
      // fields, the Int mask and the marker type. Any mismatch makes getDeclaredConstructor throw.
      val localConstructor: Constructor<UserVisibleInfo> =
          this.constructorRef ?: UserVisibleInfo::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, MemberIconInfo::class.java, String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // Missing fields are passed as their local placeholders and replaced with defaults wherever
      // their mask bit is still set. The final null fills the marker slot.
      localConstructor.newInstance(
        _0_avatarUrl_nul,
        _1_id,
        _2_memberInfo_nul,
        _3_nickName_nul,
        _mask1,
        null
      )
    }!!
  }

  override fun toJson(writer: s88, value_: UserVisibleInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written in parameter order, whether or not the value is null.
    writer.beginObject()
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("memberInfo")
    nullableUserMemberInfoAdapter.toJson(writer, value_.memberInfo)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.endObject()
  }

  /**
   * Volatile, so a cached constructor is seen by other threads. A race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserVisibleInfo>? = null
}
