/*
 * Converts Notification to and from JSON objects with Moshi. Each value is handed to an Int, Long,
 * nullable String or nullable UserInfo adapter obtained from the Moshi instance at construction.
 * fromJson reads keys in any order into nullable locals and records in a bit mask which defaulted
 * parameters it saw. If it saw all of them, it calls the constructor directly; otherwise it calls
 * Kotlin's default-argument constructor through reflection, cached in constructorRef. toJson
 * writes all fifteen keys in a fixed order.
 */
package com.vallenix.android.moment.notifications.data

import com.vallenix.android.business.moment.bean.UserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification>() {

    /**
     * selectName returns a key's position in this list, or -1 for an unlisted key. This order must
     * match the when branches in fromJson and the parameter indexes behind the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
        "content", "issueTime", "score", "targetContent", "targetContentType", "targetType",
        "targetId", "msgSender", "subjectId", "subjectType", "subjectUrl", "commentId",
        "level")

    /**
     * Shared by all six Int properties, not only id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "content")

    /**
     * Shared by all five Long properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "issueTime")

    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
        moshi.adapter(UserInfo::class.java, emptySet(), "msgSender")

    @Volatile
    private var constructorRef: Constructor<Notification>? = null

    /**
     * The capacity fits exactly: 21 + 12 + 1 = 34 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Notification").append(')')
    }

    override fun fromJson(reader: JsonReader): Notification {
        // Each local stays null until its key is read, so the ?: fallbacks below supply 0 or 0L
        // for anything absent.
        var id: Int? = null
        var type: Int? = null
        var content: String? = null
        var issueTime: Long? = null
        var score: Long? = null
        var targetContent: String? = null
        var targetContentType: Int? = null
        var targetType: Int? = null
        var targetId: Long? = null
        var msgSender: UserInfo? = null
        var subjectId: Long? = null
        var subjectType: Int? = null
        var subjectUrl: String? = null
        var commentId: Long? = null
        var level: Int? = null
        // A set bit means the parameter at that index was not read and takes its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id is dropped by continue, so id stays null and later
                    // becomes 0. id and type clear no mask bit because their constructor
                    // parameters have no default.
                    id = intAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    // Nullable fields count as read even for JSON null. Each branch clears bit 1
                    // shl its parameter index, so index 2 clears 4.
                    mask = mask and 4.inv()
                }
                3 -> {
                    // With "issueTime": null, continue skips the mask update and bit 3 stays set.
                    // The constructor default 0 is then used, the same as for an absent key.
                    issueTime = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 8.inv()
                }
                4 -> {
                    score = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 16.inv()
                }
                5 -> {
                    targetContent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    targetContentType = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 64.inv()
                }
                7 -> {
                    targetType = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 128.inv()
                }
                8 -> {
                    targetId = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 256.inv()
                }
                9 -> {
                    msgSender = nullableUserInfoAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    subjectId = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 1024.inv()
                }
                11 -> {
                    subjectType = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 2048.inv()
                }
                12 -> {
                    subjectUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    commentId = longAdapter.fromJson(reader) ?: continue
                    mask = mask and 8192.inv()
                }
                14 -> {
                    level = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 16384.inv()
                }
            }
        }
        reader.endObject()
        // All optional parameters were read
        if (mask == -32765) {
            // Here every defaulted parameter was read, so the ?: fallbacks can only take effect
            // for id and type.
            return Notification(
                id = id ?: 0,
                type = type ?: 0,
                content = content,
                issueTime = issueTime ?: 0L,
                score = score ?: 0L,
                targetContent = targetContent,
                targetContentType = targetContentType ?: 0,
                targetType = targetType ?: 0,
                targetId = targetId ?: 0L,
                msgSender = msgSender,
                subjectId = subjectId ?: 0L,
                subjectType = subjectType ?: 0,
                subjectUrl = subjectUrl,
                commentId = commentId ?: 0L,
                level = level ?: 0
            )
        }
        // The lookup uses the fifteen property types, then an Int for the mask and
        // DefaultConstructorMarker, matching the synthetic constructor Kotlin generates for
        // default arguments. Primitives need javaPrimitiveType, or the lookup throws
        // NoSuchMethodException.
        val localConstructor: Constructor<Notification> =
            this.constructorRef ?:
            Notification::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, UserInfo::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // For each parameter whose mask bit is set, the synthetic constructor discards the passed
        // 0 or null and uses the declared default. The final null fills the marker parameter.
        return localConstructor.newInstance(id ?: 0, type ?: 0, content, issueTime ?: 0L, score ?: 0L,
            targetContent, targetContentType ?: 0, targetType ?: 0, targetId ?: 0L, msgSender,
            subjectId ?: 0L, subjectType ?: 0, subjectUrl, commentId ?: 0L, level ?: 0, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Notification?) {
        // Nulls are rejected here; callers wanting null output must go through the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaults. Whether a null content, targetContent,
        // msgSender or subjectUrl appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("issueTime")
        longAdapter.toJson(writer, value_.issueTime)
        writer.name("score")
        longAdapter.toJson(writer, value_.score)
        writer.name("targetContent")
        nullableStringAdapter.toJson(writer, value_.targetContent)
        writer.name("targetContentType")
        intAdapter.toJson(writer, value_.targetContentType)
        writer.name("targetType")
        intAdapter.toJson(writer, value_.targetType)
        writer.name("targetId")
        longAdapter.toJson(writer, value_.targetId)
        writer.name("msgSender")
        nullableUserInfoAdapter.toJson(writer, value_.msgSender)
        writer.name("subjectId")
        longAdapter.toJson(writer, value_.subjectId)
        writer.name("subjectType")
        intAdapter.toJson(writer, value_.subjectType)
        writer.name("subjectUrl")
        nullableStringAdapter.toJson(writer, value_.subjectUrl)
        writer.name("commentId")
        longAdapter.toJson(writer, value_.commentId)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
