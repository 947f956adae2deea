/*
 * Converts StageKeypoint objects to and from JSON objects through Moshi, handing each property to
 * a per-type adapter that the constructor obtains once from the Moshi instance. fromJson reads
 * names in any order into local variables and keeps a bitmask of which defaulted properties
 * arrived. It then builds the object through the primary constructor when all of them are present.
 * Otherwise it uses Kotlin's synthetic default-argument constructor, found by reflection and
 * cached. toJson writes all nineteen properties in a fixed order, and children nests further
 * keypoints as an array adapter from the same Moshi instance.
 */
package com.vallenix.android.business.question.data.accessory.kaoyan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StageKeypointAccessory_StageKeypointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StageKeypointAccessory.StageKeypoint>() {
    /**
     * Filled lazily on the first fromJson that lacks some property; volatile so other threads see
     * the stored value, and two threads racing here just look up and store equivalent
     * constructors.
     */
    @Volatile
    private var constructorRef: Constructor<StageKeypointAccessory.StageKeypoint>? = null

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * rely on that order; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "desc", "count", "answerCount", "requestNum", "requestType",
        "keypointType", "giantOnly", "choiceOnly", "level", "expanded", "parentId",
        "keypointTips", "children", "importance", "frequency", "localLevel",
        "start", "end")

    /**
     * One adapter per value type is shared by every property of that type; the last argument only
     * labels the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "desc")

    /**
     * Serves all eight Int properties, not only count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "giantOnly")

    private val nullableArrayOfStageKeypointAdapter:
            JsonAdapter<Array<StageKeypointAccessory.StageKeypoint>?> =
            moshi.adapter(Types.arrayOf(StageKeypointAccessory.StageKeypoint::class.java),
                    emptySet(), "children")

    /**
     * The 58 only presizes the builder's buffer and does not limit the text.
     */
    override fun toString(): String =
            buildString(58) {
                append("GeneratedJsonAdapter(").append("StageKeypointAccessory.StageKeypoint")
                append(')') }

    override fun fromJson(reader: JsonReader): StageKeypointAccessory.StageKeypoint {
        // For defaulted properties these starting values reach the object only when the property's
        // mask bit is cleared; with the bit set, the synthetic constructor substitutes its own
        // default instead.
        var name: String = ""
        var desc: String? = null
        var count: Int = 0
        var answerCount: Int = 0
        var requestNum: Int = 0
        var requestType: Int = 0
        var keypointType: Int = 0
        var giantOnly: Boolean = false
        var choiceOnly: Boolean = false
        var level: Int = 0
        var expanded: Boolean = false
        var parentId: Int = 0
        var keypointTips: String? = null
        var children: Array<StageKeypointAccessory.StageKeypoint>? = null
        var importance: Boolean = false
        var frequency: String? = null
        var localLevel: Int = 0
        var start: Boolean = false
        var end: Boolean = false
        // Each cleared bit marks a defaulted constructor parameter that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()
        ) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result jumps to the next name without assigning, so the local keeps
                    // its starting value; name has no mask bit, so its local is passed through
                    // as-is on both construction paths.
                    name = stringAdapter.fromJson(reader) ?: continue
                }

                1 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    // Nullable properties clear their bit even when the JSON holds null, so an
                    // explicit null replaces the constructor default, whereas a null for a
                    // non-null property skips the mask update through continue.
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    // Bit n stands for the n-th constructor parameter: count is parameter 2, hence
                    // 0x4.
                    count = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    answerCount = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    requestNum = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    requestType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    keypointType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    giantOnly = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    choiceOnly = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    level = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    expanded = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    parentId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    keypointTips = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    // No bit is cleared for children, so its local, null when absent, is always
                    // passed as given, and bit 0x2000 stays set on both paths.
                    children = nullableArrayOfStageKeypointAdapter.fromJson(reader)
                }

                14 -> {
                    importance = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    frequency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    localLevel = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    start = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    end = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used directly.
        if (mask0 == -516095) {
            // -516095 is the complement of 0x7DFFE, that is -1 with bits 1 to 12 and 14 to 18
            // cleared, bits 0 and 13 for name and children staying set. For example, JSON with
            // only name and count leaves mask0 at -5, fails this test and takes the reflective
            // path.
            return StageKeypointAccessory.StageKeypoint(
                    name = name,
                    desc = desc,
                    count = count,
                    answerCount = answerCount,
                    requestNum = requestNum,
                    requestType = requestType,
                    keypointType = keypointType,
                    giantOnly = giantOnly,
                    choiceOnly = choiceOnly,
                    level = level,
                    expanded = expanded,
                    parentId = parentId,
                    keypointTips = keypointTips,
                    children = children,
                    importance = importance,
                    frequency = frequency,
                    localLevel = localLevel,
                    start = start,
                    end = end
            )
        }
        // The synthetic constructor takes the nineteen properties, then one Int bitmask whose set
        // bits request the declared default, then a DefaultConstructorMarker; the types must match
        // the declaration exactly or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<StageKeypointAccessory.StageKeypoint> =
                this.constructorRef
                        ?: StageKeypointAccessory.StageKeypoint::class.java.getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Int::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Int::class.java,
                                Boolean::class.java,
                                Int::class.java,
                                String::class.java,
                                Array<StageKeypointAccessory.StageKeypoint>::class.java,
                                Boolean::class.java,
                                String::class.java,
                                Int::class.java,
                                Boolean::class.java,
                                Boolean::class.java,
                                Int::class.java,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
        // mask0 fills the bitmask slot and null the marker slot; an exception thrown by the
        // constructor body arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                name,
                desc,
                count,
                answerCount,
                requestNum,
                requestType,
                keypointType,
                giantOnly,
                choiceOnly,
                level,
                expanded,
                parentId,
                keypointTips,
                children,
                importance,
                frequency,
                localLevel,
                start,
                end,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, keypoint: StageKeypointAccessory.StageKeypoint?) {
        if (keypoint == null) {
            // A null value is rejected here rather than written as JSON null; nullSafe() wraps the
            // adapter to cover that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included, in the same order as options; whether
        // a null then appears as null or is dropped depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, keypoint.name)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, keypoint.desc)
        writer.name("count")
        intAdapter.toJson(writer, keypoint.count)
        writer.name("answerCount")
        intAdapter.toJson(writer, keypoint.answerCount)
        writer.name("requestNum")
        intAdapter.toJson(writer, keypoint.requestNum)
        writer.name("requestType")
        intAdapter.toJson(writer, keypoint.requestType)
        writer.name("keypointType")
        intAdapter.toJson(writer, keypoint.keypointType)
        writer.name("giantOnly")
        booleanAdapter.toJson(writer, keypoint.giantOnly)
        writer.name("choiceOnly")
        booleanAdapter.toJson(writer, keypoint.choiceOnly)
        writer.name("level")
        intAdapter.toJson(writer, keypoint.level)
        writer.name("expanded")
        booleanAdapter.toJson(writer, keypoint.expanded)
        writer.name("parentId")
        intAdapter.toJson(writer, keypoint.parentId)
        writer.name("keypointTips")
        nullableStringAdapter.toJson(writer, keypoint.keypointTips)
        writer.name("children")
        // The array adapter writes each nested keypoint in turn, so a deep tree yields equally
        // deep nested JSON objects.
        nullableArrayOfStageKeypointAdapter.toJson(writer, keypoint.children)
        writer.name("importance")
        booleanAdapter.toJson(writer, keypoint.importance)
        writer.name("frequency")
        nullableStringAdapter.toJson(writer, keypoint.frequency)
        writer.name("localLevel")
        intAdapter.toJson(writer, keypoint.localLevel)
        writer.name("start")
        booleanAdapter.toJson(writer, keypoint.start)
        writer.name("end")
        booleanAdapter.toJson(writer, keypoint.end)
        writer.endObject()
    }
}
