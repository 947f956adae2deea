/*
 * Converts RelationGroup to and from a JSON object, using the key "group" for groupName. fromJson
 * accepts the fields in any order and records in mask0 which defaultable fields were present. When
 * all of them were present it uses the normal constructor; otherwise it uses Kotlin's defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all eight keys in
 * declaration order.
 */
package com.vallenix.android.im.conversation.group.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RelationGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelationGroup>() {
    /**
     * Each name's index is both its branch number in fromJson and its constructor parameter
     * position, so the mask bit for a field is 1 shl index; reordering this list breaks both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "group",
            "canDelete",
            "canManageFriends",
            "friendsCount",
            "fromUser",
            "statusTag",
            "inGroup"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "groupName"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(), "canDelete"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(), "friendsCount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "statusTag"
    )

    @Volatile
    private var constructorRef: Constructor<RelationGroup>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RelationGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): RelationGroup {
        var id: Long = 0
        var groupName: String = ""
        var canDelete: Boolean = false
        var canManageFriends: Boolean = false
        var friendsCount: Int = 0
        var fromUser: Int = 0
        var statusTag: String? = null
        var inGroup: Boolean = false
        // Every bit starts set, which means every parameter takes its default. Reading a
        // defaultable field clears its bit: id 1, canDelete 4, canManageFriends 8, friendsCount
        // 16, fromUser 32.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the adapter returns null, continue moves on before the bit is cleared, so
                    // id falls back to its declared default.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 1.inv()
                }

                // groupName, statusTag and inGroup have no default and clear no bit; when their
                // keys are absent they keep the starting values set above.
                1 -> groupName = stringAdapter.fromJson(reader) ?: continue
                2 -> {
                    canDelete = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    canManageFriends = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    friendsCount = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    fromUser = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 32.inv()
                }

                6 -> statusTag = nullableStringAdapter.fromJson(reader)
                7 -> inGroup = booleanAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // -1 with bits 1, 4, 8, 16 and 32 cleared is 0xFFFFFFC2, so equality means all five
        // defaultable keys were read. Example: if only friendsCount is missing, bit 16 stays set,
        // mask0 is 0xFFFFFFD2, and the reflective branch runs.
        if (mask0 == 0xffffffc2.toInt()) {

            return RelationGroup(
                id = id,
                groupName = groupName,
                canDelete = canDelete,
                canManageFriends = canManageFriends,
                friendsCount = friendsCount,
                fromUser = fromUser,
                statusTag = statusTag,
                inGroup = inGroup
            )
        } else {

            @Suppress("UNCHECKED_CAST")

            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The signature is the eight properties followed by an Int mask and a
                // DefaultConstructorMarker, which is the shape Kotlin generates for default
                // arguments; it must follow any change to RelationGroup's constructor.
                localConstructor = RelationGroup::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            }
            // For each bit still set in mask0, the generated constructor ignores the passed value
            // and applies the declared default; the marker is passed as null.
            return localConstructor.newInstance(

                /* id = */
                id,
                /* groupName = */
                groupName,
                /* canDelete = */
                canDelete,
                /* canManageFriends = */
                canManageFriends,
                /* friendsCount = */
                friendsCount,
                /* fromUser = */
                fromUser,
                /* statusTag = */
                statusTag,
                /* inGroup = */
                inGroup,
                /* mask0 = */
                mask0,
                /* DefaultConstructorMarker = */
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RelationGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // groupName is written under "group", so fromJson can read this output back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("group")
        stringAdapter.toJson(writer, value_.groupName)
        writer.name("canDelete")
        booleanAdapter.toJson(writer, value_.canDelete)
        writer.name("canManageFriends")
        booleanAdapter.toJson(writer, value_.canManageFriends)
        writer.name("friendsCount")
        intAdapter.toJson(writer, value_.friendsCount)
        writer.name("fromUser")
        intAdapter.toJson(writer, value_.fromUser)
        writer.name("statusTag")
        nullableStringAdapter.toJson(writer, value_.statusTag)
        writer.name("inGroup")
        booleanAdapter.toJson(writer, value_.inGroup)
        writer.endObject()
    }
}
