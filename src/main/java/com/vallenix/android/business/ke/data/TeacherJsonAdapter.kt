/*
 * Converts Teacher to and from a JSON object with ten keys. Strings, the nested stat and audition
 * objects, the boolean and the tag list go to adapters obtained from the Moshi instance at
 * construction. fromJson reads names in any order, keeps each known value in a local and clears
 * that key's bit in a mask. A mask with all ten bits cleared leads to a direct constructor call;
 * anything else goes through the reflective default-arguments constructor cached in
 * constructorRef. toJson writes all ten keys in the order of the options list.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class TeacherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Teacher>() {
    /**
     * Each name's index is both its when branch in fromJson and the mask bit it clears: avatar is
     * index 5, so it clears 1 shl 5 = 32.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "userId", "name", "brief", "desc", "avatar", "teacherStat",
            "auditionEpisode", "memberOfCPC", "tags"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "id"
    )

    /**
     * One string adapter serves name, brief, desc and avatar.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val nullableTeacherStatAdapter: JsonAdapter<TeacherStat?> = moshi.adapter(
        TeacherStat::class.java,
        emptySet(), "teacherStat"
    )

    private val nullableTeacherAuditionVideoAdapter: JsonAdapter<TeacherAuditionVideo?> = moshi.adapter(
        TeacherAuditionVideo::class.java,
        emptySet(), "auditionEpisode"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "memberOfCPC"
    )

    /**
     * Builds the parameterized type List<TeacherTag>, because a plain class literal cannot carry
     * the element type.
     */
    private val nullableListOfTeacherTagAdapter: JsonAdapter<List<TeacherTag>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            TeacherTag::class.java
        ),
        emptySet(), "tags"
    )

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Teacher").append(')')
        }

    @Volatile
    private var constructorRef: Constructor<Teacher>? = null

    override fun fromJson(reader: JsonReader): Teacher {
        reader.beginObject()
        var id: Int = 0
        var userId: Int = 0
        var name: String? = null
        var brief: String? = null
        var desc: String? = null
        var avatar: String? = null
        var teacherStat: TeacherStat? = null
        var auditionEpisode: TeacherAuditionVideo? = null
        var memberOfCPC: Boolean = false
        var tags: List<TeacherTag>? = null
        // Bit n, counting from 0, stays set until the key at options index n has been read, and
        // all bits start set.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the int adapter returns null, continue skips the mask update, so the bit
                    // stays set and id is treated as absent.
                    id = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 1.inv()
                }

                1 -> {
                    userId = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    brief = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    teacherStat = nullableTeacherStatAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    auditionEpisode = nullableTeacherAuditionVideoAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    // As with id and userId, a null here leaves bit 8 set, so memberOfCPC counts
                    // as missing.
                    memberOfCPC = booleanAdapter.fromJson(reader) ?: continue
                    mask = mask and 256.inv()
                }

                9 -> {
                    tags = nullableListOfTeacherTagAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the ten low bits of -1 gives -1024. For JSON with only id and name, the mask is
        // -1 and ~1 and ~4 = -6, so the else branch runs.
        return if (mask == -1024) {
            Teacher(
                id = id, userId = userId, name = name, brief = brief, desc = desc,
                avatar = avatar, teacherStat = teacherStat, auditionEpisode = auditionEpisode,
                memberOfCPC = memberOfCPC, tags = tags
            )

        } else {
            // The types must match Teacher's ten parameters followed by the int mask and Moshi's
            // constructor marker, which is the shape of Kotlin's default-arguments constructor.
            // Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<Teacher> = this.constructorRef ?:
                Teacher::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, TeacherStat::class.java, TeacherAuditionVideo::class.java,
                    Boolean::class.javaPrimitiveType, MutableList::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // Some fields were missing: the synthetic constructor fills in their defaults from the mask.
            localConstructor.newInstance(
                id, userId, name, brief, desc, avatar, teacherStat, auditionEpisode, memberOfCPC,
                tags, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Teacher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("userId")
        this.intAdapter.toJson(writer, value_.userId)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("brief")
        this.nullableStringAdapter.toJson(writer, value_.brief)
        writer.name("desc")
        this.nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("teacherStat")
        this.nullableTeacherStatAdapter.toJson(writer, value_.teacherStat)
        writer.name("auditionEpisode")
        this.nullableTeacherAuditionVideoAdapter.toJson(writer, value_.auditionEpisode)
        writer.name("memberOfCPC")
        this.booleanAdapter.toJson(writer, value_.memberOfCPC)
        writer.name("tags")
        this.nullableListOfTeacherTagAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
