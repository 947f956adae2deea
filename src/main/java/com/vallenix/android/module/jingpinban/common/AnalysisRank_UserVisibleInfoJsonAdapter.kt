/*
 * Maps AnalysisRank.UserVisibleInfo to and from a JSON object with six keys, one per constructor
 * parameter. The three string fields share one nullable string adapter, createdTime and id share
 * the Long adapter, and memberInfo goes to the adapter Moshi supplies for UserMemberInfo, so
 * nested membership data is parsed in the same reader pass. fromJson tracks which keys appeared in
 * a six-bit mask and picks the plain constructor or the cached default-argument constructor;
 * toJson emits all six keys in declaration order.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

class AnalysisRank_UserVisibleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalysisRank.UserVisibleInfo>() {
    /**
     * Each name's index here is the bit position its branch clears, from avatarUrl at bit 0 to
     * nickName at bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatarUrl",
        "createdTime",
        "encodedAccount",
        "id",
        "memberInfo",
        "nickName"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "avatarUrl"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "createdTime"
    )

    /**
     * Nested member info is resolved through the same Moshi instance, so its parsing rules come
     * from whatever adapter that instance returns for UserMemberInfo.
     */
    private val nullableUserMemberInfoAdapter: JsonAdapter<AnalysisRank.UserMemberInfo?> =
        moshi.adapter(
            AnalysisRank.UserMemberInfo::class.java,
            emptySet(),
            "memberInfo"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AnalysisRank.UserVisibleInfo)"
    }

    @Volatile
    private var constructorRef: Constructor<AnalysisRank.UserVisibleInfo>? = null

    override fun fromJson(reader: JsonReader): AnalysisRank.UserVisibleInfo {
        var avatarUrl: String? = null
        var createdTime: Long = 0L
        var encodedAccount: String? = null
        var id: Long = 0L
        var memberInfo: AnalysisRank.UserMemberInfo? = null
        var nickName: String? = null
        // Starts with every bit set; each key read clears bit 1 shl its index, and all six cleared
        // gives -64, the value tested after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // A null from the Long adapter skips the key entirely, leaving createdTime at
                    // 0 with bit 1 still set.
                    val createdTimeValue = longAdapter.fromJson(reader) ?: continue
                    createdTime = createdTimeValue
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    encodedAccount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    val idValue = longAdapter.fromJson(reader) ?: continue
                    id = idValue
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    // A JSON null here is kept as null and still marks memberInfo as read.
                    memberInfo = nullableUserMemberInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    nickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Every parameter that has a default was read, so no defaults are needed
        if (mask0 == -64) {
            return AnalysisRank.UserVisibleInfo(
                avatarUrl = avatarUrl,
                createdTime = createdTime,
                encodedAccount = encodedAccount,
                id = id,
                memberInfo = memberInfo,
                nickName = nickName
            )
        } else {
            // Example: reading only id and nickName clears bits 3 and 5, so mask0 is -41; bits 0,
            // 1, 2 and 4 stay set and the synthetic constructor supplies the defaults for
            // avatarUrl, createdTime, encodedAccount and memberInfo.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types must match the declared order, followed by the int mask and the
                // default-constructor marker; a mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructor = AnalysisRank.UserVisibleInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.java,
                    String::class.java,
                    Long::class.java,
                    AnalysisRank.UserMemberInfo::class.java,
                    String::class.java,
                    Int::class.java,
                    isi.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            return localConstructor!!.newInstance(
                avatarUrl,
                createdTime,
                encodedAccount,
                id,
                memberInfo,
                nickName,
                mask0,
                null
            )
        }
    }

    /**
     * Null nested fields are handed to their nullable adapters rather than skipped, so their
     * output depends on the writer's null handling.
     */
    override fun toJson(writer: s88, userVisibleInfo: AnalysisRank.UserVisibleInfo?) {
        if (userVisibleInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, userVisibleInfo.avatarUrl)

        writer.name("createdTime")
        longAdapter.toJson(writer, userVisibleInfo.createdTime)

        writer.name("encodedAccount")
        nullableStringAdapter.toJson(writer, userVisibleInfo.encodedAccount)

        writer.name("id")
        longAdapter.toJson(writer, userVisibleInfo.id)

        writer.name("memberInfo")
        nullableUserMemberInfoAdapter.toJson(writer, userVisibleInfo.memberInfo)

        writer.name("nickName")
        nullableStringAdapter.toJson(writer, userVisibleInfo.nickName)

        writer.endObject()
    }
}
