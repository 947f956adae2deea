/*
 * Converts between a JSON object and a DailyCommentEpisode with Moshi, one constructor parameter
 * per key across 45 keys. fromJson matches each name against the options table by position and
 * decodes the value with a per-type adapter field. It records which keys arrived by clearing bits
 * in two masks. If every key arrived, it calls the primary constructor directly; otherwise it
 * calls the defaults constructor by reflection, caching it in constructorRef, so absent keys get
 * the class's declared defaults. toJson writes the same keys, in the same order, from the object's
 * properties.
 */
package com.vallenix.android.ke.comment.episode.jpbdaily

import com.vallenix.android.business.ke.data.BookNote
import com.vallenix.android.business.ke.data.EpisodeStat
import com.vallenix.android.business.ke.data.EpisodeWatch
import com.vallenix.android.business.ke.data.LiveConfig
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.data.EpisodeComment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class DailyCommentEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<DailyCommentEpisode>() {
    /**
     * The order of these names is the contract with fromJson: selectName returns a key's index in
     * this list, and each index has its own when branch and its own mask bit. Inserting a name
     * shifts every later index, so the branches, the mask constants and both constructor argument
     * lists must move with it. Index 6 is the key "title", which fills the titleString local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("myComment", "id", "type",
            "kePrefix", "bizType", "bizId", "title", "name", "startTime", "endTime", "keynoteId",
            "materialId", "teacher", "episodeStat", "episodeWatch", "teachChannel", "duration",
            "playStatus", "mediaType", "replayDataVersion", "offlineSize", "saveModeOfflineSize",
            "realMediaSizes", "contentId", "hasVideo", "hasPermission", "liveConfig", "supportLive",
            "supportReplay", "hasAudition", "canFavorite", "enablePadPencil", "hasEpisodeNote",
            "noteMaterialId", "hasEpisodeCards", "showSalePosition", "salePositionId",
            "needSignIn", "bookNote", "lockedForShouna", "hasBackgroundVideo",
            "backgroundVideoUrl", "imageMaterialFileId", "hasReserved", "kePrefixName")

    /**
     * Each adapter is looked up once and reused for every property of its type; the trailing
     * string is only the field name the lookup is made for. Nullable adapters pass an explicit
     * JSON null through as null.
     */
    private val nullableEpisodeCommentAdapter: JsonAdapter<EpisodeComment?> =
            moshi.adapter(EpisodeComment::class.java, emptySet(), "myComment")

    /**
     * Long::class.javaPrimitiveType asks Moshi for the primitive long adapter, which serves id,
     * startTime, endTime and imageMaterialFileId.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Serves every Int property, not just type; for example bizType, duration, salePositionId and
     * the others all decode through this one instance.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "kePrefix")

    /**
     * The non-null String adapter is used only for bizId, the one String local that is not
     * declared nullable.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "bizId")

    private val nullableTeacherAdapter: JsonAdapter<Teacher?> =
            moshi.adapter(Teacher::class.java, emptySet(), "teacher")

    private val nullableEpisodeStatAdapter: JsonAdapter<EpisodeStat?> =
            moshi.adapter(EpisodeStat::class.java, emptySet(), "episodeStat")

    private val nullableEpisodeWatchAdapter: JsonAdapter<EpisodeWatch?> =
            moshi.adapter(EpisodeWatch::class.java, emptySet(), "episodeWatch")

    /**
     * Shared by offlineSize and saveModeOfflineSize.
     */
    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "offlineSize")

    /**
     * Built from a parameterized Map type with boxed Integer keys and Long values. JSON object
     * names are always strings, and Moshi's map adapter promotes each name to a value so the Int
     * adapter can parse it; for example {"1": 2048} becomes the entry 1 -> 2048L.
     */
    private val nullableMapOfIntLongAdapter: JsonAdapter<Map<Int, Long>?> =
            moshi.adapter(JsonTypes.newParameterizedType(Map::class.java, Int::class.javaObjectType,
            Long::class.javaObjectType), emptySet(), "realMediaSizes")

    /**
     * Serves every Boolean property, from hasVideo through hasReserved.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasVideo")

    private val nullableLiveConfigAdapter: JsonAdapter<LiveConfig?> =
            moshi.adapter(LiveConfig::class.java, emptySet(), "liveConfig")

    private val nullableBookNoteAdapter: JsonAdapter<BookNote?> =
            moshi.adapter(BookNote::class.java, emptySet(), "bookNote")

    @Volatile
    private var constructorRef: Constructor<DailyCommentEpisode>? = null

    /**
     * Capacity 41 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 19
     * for the class name and 1 for the closing parenthesis. The builder therefore never grows.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DailyCommentEpisode").append(')')
    }

    /**
     * Reads one JSON object and returns an instance. It never returns null for a well-formed
     * object, and it propagates the reader's exceptions for malformed input.
     */
    override fun fromJson(reader: JsonReader): DailyCommentEpisode {
        // mask0 holds one bit per key for indexes 0 to 31, so key n uses bit n. Starting at -1
        // sets every bit, and a set bit means the key has not been read and the property's default
        // should be used.
        var mask0 = -1
        // mask1 covers keys 32 to 44 in bits 0 to 12. Nothing ever clears bits 13 to 31.
        var mask1 = -1
        // These initial values are placeholders. A local keeps its initial value only while its
        // mask bit is still set, and in that case the defaults constructor substitutes the
        // declared default, so these values never reach the object.
        var myComment: EpisodeComment? = null
        var id: Long = 0L
        var type: Int = 0
        var kePrefix: String? = null
        var bizType: Int = 0
        var bizId: String = ""
        var titleString: String? = null
        var name: String? = null
        var startTime: Long = 0L
        var endTime: Long = 0L
        var keynoteId: Int = 0
        var materialId: String? = null
        var teacher: Teacher? = null
        var episodeStat: EpisodeStat? = null
        var episodeWatch: EpisodeWatch? = null
        var teachChannel: Int = 0
        var duration: Int = 0
        var playStatus: Int = 0
        var mediaType: Int = 0
        var replayDataVersion: Int = 0
        var offlineSize: Float = 0.0f
        var saveModeOfflineSize: Float = 0.0f
        var realMediaSizes: Map<Int, Long>? = null
        var contentId: Int = 0
        var hasVideo: Boolean = false
        var hasPermission: Boolean = false
        var liveConfig: LiveConfig? = null
        var supportLive: Boolean = false
        var supportReplay: Boolean = false
        var canAudition: Boolean = false
        var canFavorite: Boolean = false
        var enablePadPencil: Boolean = false
        var hasEpisodeNote: Boolean = false
        var noteMaterialId: String? = null
        var hasEpisodeCards: Boolean = false
        var showSalePosition: Boolean = false
        var salePositionId: Int = 0
        var needSignIn: Boolean = false
        var bookNote: BookNote? = null
        var lockedForShouna: Boolean = false
        var hasBackgroundVideo: Boolean = false
        var backgroundVideoUrl: String? = null
        var imageMaterialFileId: Long = 0L
        var hasReserved: Boolean = false
        var kePrefixName: String? = null
        // Requires the next token to be the start of an object; Moshi throws JsonDataException
        // otherwise.
        reader.beginObject()
        // The loop ends at the object's closing brace, and keys may arrive in any order.
        while (reader.hasNext()) {
            // selectName consumes the name when it matches and returns its index in options, or -1
            // for a name not in the table; each branch below then reads only the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key drops both its name and its value, so extra keys are ignored
                    // instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Nullable branches assign even a JSON null and still clear the bit, so an
                    // explicit null overrides the property's default. The mask 0xfffffffe has only
                    // bit 0 clear.
                    myComment = nullableEpisodeCommentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // For non-null types, if the adapter yields null, continue skips the mask
                    // update. The bit stays set, and the declared default is used instead of the
                    // placeholder. The mask 0xfffffffd clears bit 1.
                    id = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    // A duplicate key overwrites the earlier value; clearing the same bit again
                    // changes nothing, so the last occurrence wins.
                    type = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    kePrefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    bizType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    // Key 5 clears bit 5: 0xffffffdf is every bit except 0x20.
                    bizId = stringAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    // The JSON key is "title" while the local is titleString; toJson writes the
                    // property back under that same key.
                    titleString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    startTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    endTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    keynoteId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    materialId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    teacher = nullableTeacherAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    episodeStat = nullableEpisodeStatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    episodeWatch = nullableEpisodeWatchAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    teachChannel = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    duration = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    playStatus = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    mediaType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    replayDataVersion = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    offlineSize = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    saveModeOfflineSize = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    // A JSON null here stores a null map and marks the key as read.
                    realMediaSizes = nullableMapOfIntLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    contentId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    hasVideo = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    hasPermission = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    liveConfig = nullableLiveConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    supportLive = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    supportReplay = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    canAudition = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    canFavorite = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    enablePadPencil = booleanAdapter.fromJson(reader) ?: continue
                    // Bit 31 is the sign bit. 0x7fffffff already fits in an Int, so it needs no
                    // toInt(). Once all 32 low-index keys arrive, mask0 reaches 0.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    hasEpisodeNote = booleanAdapter.fromJson(reader) ?: continue
                    // The 33rd key starts the second mask again at bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    noteMaterialId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    hasEpisodeCards = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                35 -> {
                    showSalePosition = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                36 -> {
                    salePositionId = intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                37 -> {
                    needSignIn = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                38 -> {
                    bookNote = nullableBookNoteAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                39 -> {
                    lockedForShouna = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                40 -> {
                    hasBackgroundVideo = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xfffffeff.toInt()
                }

                41 -> {
                    backgroundVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }

                42 -> {
                    imageMaterialFileId = longAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xfffffbff.toInt()
                }

                43 -> {
                    hasReserved = booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }

                44 -> {
                    kePrefixName = nullableStringAdapter.fromJson(reader)
                    // This is the last tracked bit, bit 12. After all 13 keys from index 32
                    // onward, mask1 equals 0xffffe000, with only the untouched bits 13 to 31 still
                    // set.
                    mask1 = mask1 and 0xffffefff.toInt()
                }
            }
        }
        // Consumes the closing brace that ended the loop, leaving the reader positioned after this
        // object.
        reader.endObject()
        // Worked example: with all 45 keys present, mask0 is 0 and mask1 is 0xffffe000, so no
        // default is needed and reflection is avoided. If only "id" is missing, bit 1 stays set,
        // mask0 is 2, and the branch below runs.
        if (mask0 == 0 && mask1 == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DailyCommentEpisode(
                myComment,
                id,
                type,
                kePrefix,
                bizType,
                bizId,
                titleString,
                name,
                startTime,
                endTime,
                keynoteId,
                materialId,
                teacher,
                episodeStat,
                episodeWatch,
                teachChannel,
                duration,
                playStatus,
                mediaType,
                replayDataVersion,
                offlineSize,
                saveModeOfflineSize,
                realMediaSizes,
                contentId,
                hasVideo,
                hasPermission,
                liveConfig,
                supportLive,
                supportReplay,
                canAudition,
                canFavorite,
                enablePadPencil,
                hasEpisodeNote,
                noteMaterialId,
                hasEpisodeCards,
                showSalePosition,
                salePositionId,
                needSignIn,
                bookNote,
                lockedForShouna,
                hasBackgroundVideo,
                backgroundVideoUrl,
                imageMaterialFileId,
                hasReserved,
                kePrefixName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DailyCommentEpisode> = this.constructorRef ?:
                    DailyCommentEpisode::class.java.getDeclaredConstructor(
                    EpisodeComment::class.java, java.lang.Long.TYPE, Integer.TYPE,
                    String::class.java, Integer.TYPE, String::class.java, String::class.java,
                    String::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE,
                    String::class.java, Teacher::class.java, EpisodeStat::class.java,
                    EpisodeWatch::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE,
                    Integer.TYPE, java.lang.Float.TYPE, java.lang.Float.TYPE, Map::class.java,
                    Integer.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
                    LiveConfig::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE, String::class.java, java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE, Integer.TYPE, java.lang.Boolean.TYPE,
                    BookNote::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
                    String::class.java, java.lang.Long.TYPE, java.lang.Boolean.TYPE, String::class.java,
                    Integer.TYPE, Integer.TYPE,
                    DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The parameter list is the 45 property types in declaration order, then two Int
                // masks and the marker type. It must change together with the class's constructor,
                // or getDeclaredConstructor throws NoSuchMethodException.
                this.constructorRef = it
            }
            // The masks go in unchanged: each set bit tells the constructor to ignore that
            // argument and use the declared default. The trailing null fills the marker parameter.
            // Primitive locals are boxed for this varargs call and unboxed by reflection.
            return localConstructor.newInstance(
                myComment,
                id,
                type,
                kePrefix,
                bizType,
                bizId,
                titleString,
                name,
                startTime,
                endTime,
                keynoteId,
                materialId,
                teacher,
                episodeStat,
                episodeWatch,
                teachChannel,
                duration,
                playStatus,
                mediaType,
                replayDataVersion,
                offlineSize,
                saveModeOfflineSize,
                realMediaSizes,
                contentId,
                hasVideo,
                hasPermission,
                liveConfig,
                supportLive,
                supportReplay,
                canAudition,
                canFavorite,
                enablePadPencil,
                hasEpisodeNote,
                noteMaterialId,
                hasEpisodeCards,
                showSalePosition,
                salePositionId,
                needSignIn,
                bookNote,
                lockedForShouna,
                hasBackgroundVideo,
                backgroundVideoUrl,
                imageMaterialFileId,
                hasReserved,
                kePrefixName,
                mask0,
                mask1,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every property under its key, in the same order as the options table, using the same
     * adapter fields as fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: DailyCommentEpisode?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; callers that need nulls
            // must use the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable properties go through their nullable adapters. With Moshi's default writer
        // settings, a null value drops the whole name and value pair unless serializeNulls is
        // enabled.
        writer.name("myComment")
        nullableEpisodeCommentAdapter.toJson(writer, value_.myComment)

        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("type")
        intAdapter.toJson(writer, value_.type)

        writer.name("kePrefix")
        nullableStringAdapter.toJson(writer, value_.kePrefix)

        writer.name("bizType")
        intAdapter.toJson(writer, value_.bizType)

        writer.name("bizId")
        stringAdapter.toJson(writer, value_.bizId)

        writer.name("title")
        // The titleString property is written under the key "title", matching index 6 in options.
        nullableStringAdapter.toJson(writer, value_.titleString)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)

        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)

        writer.name("keynoteId")
        intAdapter.toJson(writer, value_.keynoteId)

        writer.name("materialId")
        nullableStringAdapter.toJson(writer, value_.materialId)

        writer.name("teacher")
        nullableTeacherAdapter.toJson(writer, value_.teacher)

        writer.name("episodeStat")
        nullableEpisodeStatAdapter.toJson(writer, value_.episodeStat)

        writer.name("episodeWatch")
        nullableEpisodeWatchAdapter.toJson(writer, value_.episodeWatch)

        writer.name("teachChannel")
        intAdapter.toJson(writer, value_.teachChannel)

        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)

        writer.name("playStatus")
        intAdapter.toJson(writer, value_.playStatus)

        writer.name("mediaType")
        intAdapter.toJson(writer, value_.mediaType)

        writer.name("replayDataVersion")
        intAdapter.toJson(writer, value_.replayDataVersion)

        writer.name("offlineSize")
        floatAdapter.toJson(writer, value_.offlineSize)

        writer.name("saveModeOfflineSize")
        floatAdapter.toJson(writer, value_.saveModeOfflineSize)

        writer.name("realMediaSizes")
        // A null map goes through the same null handling as the other nullable properties.
        nullableMapOfIntLongAdapter.toJson(writer, value_.realMediaSizes)

        writer.name("contentId")
        intAdapter.toJson(writer, value_.contentId)

        writer.name("hasVideo")
        booleanAdapter.toJson(writer, value_.hasVideo)

        writer.name("hasPermission")
        booleanAdapter.toJson(writer, value_.hasPermission)

        writer.name("liveConfig")
        nullableLiveConfigAdapter.toJson(writer, value_.liveConfig)

        writer.name("supportLive")
        booleanAdapter.toJson(writer, value_.supportLive)

        writer.name("supportReplay")
        booleanAdapter.toJson(writer, value_.supportReplay)

        writer.name("hasAudition")
        booleanAdapter.toJson(writer, value_.hasAudition)

        writer.name("canFavorite")
        booleanAdapter.toJson(writer, value_.canFavorite)

        writer.name("enablePadPencil")
        booleanAdapter.toJson(writer, value_.enablePadPencil)

        writer.name("hasEpisodeNote")
        booleanAdapter.toJson(writer, value_.hasEpisodeNote)

        writer.name("noteMaterialId")
        nullableStringAdapter.toJson(writer, value_.noteMaterialId)

        writer.name("hasEpisodeCards")
        booleanAdapter.toJson(writer, value_.hasEpisodeCards)

        writer.name("showSalePosition")
        booleanAdapter.toJson(writer, value_.showSalePosition)

        writer.name("salePositionId")
        intAdapter.toJson(writer, value_.salePositionId)

        writer.name("needSignIn")
        booleanAdapter.toJson(writer, value_.needSignIn)

        writer.name("bookNote")
        nullableBookNoteAdapter.toJson(writer, value_.bookNote)

        writer.name("lockedForShouna")
        booleanAdapter.toJson(writer, value_.lockedForShouna)

        writer.name("hasBackgroundVideo")
        booleanAdapter.toJson(writer, value_.hasBackgroundVideo)

        writer.name("backgroundVideoUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundVideoUrl)

        writer.name("imageMaterialFileId")
        // The long is written as a JSON number.
        longAdapter.toJson(writer, value_.imageMaterialFileId)

        writer.name("hasReserved")
        booleanAdapter.toJson(writer, value_.hasReserved)

        writer.name("kePrefixName")
        nullableStringAdapter.toJson(writer, value_.kePrefixName)

        // Closes the object. If nullable properties were null and their pairs were dropped,
        // reading this output back takes the reflective path, and those properties get their
        // declared defaults rather than null.
        writer.endObject()
    }
}
