/*
 * Converts Episode objects to and from JSON objects with Moshi, using one fixed key list for both
 * reading and writing. fromJson matches each incoming key to its position in that list and decodes
 * the value with a per-type delegate adapter. For each property it reads, it clears one bit in two
 * Int masks. When every property was present it calls Episode's constructor directly; otherwise it
 * looks up Kotlin's default-argument constructor by reflection once, caches it, and passes the
 * masks so absent properties take Episode's declared defaults. toJson writes all 49 keys back in
 * the same order, so the key list, the when branches, the bit values, the constructor type array
 * and both argument lists must stay aligned by position.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are looked up once, when this adapter is constructed, so the Moshi
 * instance must already handle Teacher, EpisodeStat, EpisodeWatch, LiveConfig, BookNote and
 * LivePkConfig at that point rather than at the first parse.
 */
class EpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<Episode>() {

    /**
     * A key's position in this list is the value selectName returns, so index 0 is "id" and index
     * 48 is "supportAiCatalog". The when branches in fromJson depend on this order, so a new key
     * must be appended together with a matching branch, mask bit, constructor slot and argument,
     * not inserted in the middle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "kePrefix", "bizType", "bizId",
        "title", "name", "startTime", "endTime", "keynoteId",
        "materialId", "teacher", "episodeStat", "episodeWatch", "teachChannel",
        "duration", "playStatus", "mediaType", "replayDataVersion", "offlineSize",
        "saveModeOfflineSize", "realMediaSizes", "contentId", "hasVideo", "hasPermission",
        "liveConfig", "supportLive", "supportReplay", "hasAudition", "canFavorite",
        "enablePadPencil", "hasEpisodeNote", "noteMaterialId", "hasEpisodeCards", "showSalePosition",
        "salePositionId", "needSignIn", "bookNote", "lockedForShouna", "hasBackgroundVideo",
        "backgroundVideoUrl", "imageMaterialFileId", "hasReserved", "kePrefixName", "feedId",
        "displayExercise", "supportLuckyBag", "livePkConfig", "supportAiCatalog"
    )

    /**
     * There is one adapter per Java type, shared by every property of that type. The last argument
     * only names a property for Moshi's error messages and does not limit which properties use the
     * adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    /**
     * This is the same Moshi lookup as stringAdapter. The two differ only in the declared Kotlin
     * type, which decides whether fromJson stores a null result or skips it with continue.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "kePrefix")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bizId")
    private val nullableTeacherAdapter: JsonAdapter<Teacher?> = moshi.adapter(Teacher::class.java, emptySet(), "teacher")
    private val nullableEpisodeStatAdapter: JsonAdapter<EpisodeStat?> = moshi.adapter(EpisodeStat::class.java, emptySet(), "episodeStat")
    private val nullableEpisodeWatchAdapter: JsonAdapter<EpisodeWatch?> = moshi.adapter(EpisodeWatch::class.java, emptySet(), "episodeWatch")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "offlineSize")
    /**
     * Type arguments are boxed because a parameterized type cannot hold primitives. The adapter
     * reads a JSON object and converts its string keys to Int keys.
     */
    private val nullableMapOfIntLongAdapter: JsonAdapter<Map<Int, Long>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Long::class.javaObjectType), emptySet(), "realMediaSizes")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasVideo")
    private val nullableLiveConfigAdapter: JsonAdapter<LiveConfig?> = moshi.adapter(LiveConfig::class.java, emptySet(), "liveConfig")
    private val nullableBookNoteAdapter: JsonAdapter<BookNote?> = moshi.adapter(BookNote::class.java, emptySet(), "bookNote")
    private val nullableLivePkConfigAdapter: JsonAdapter<LivePkConfig?> = moshi.adapter(LivePkConfig::class.java, emptySet(), "livePkConfig")

    @Volatile
    private var constructorRef: Constructor<Episode>? = null

    /**
     * The builder capacity of 29 equals the result's length: 21 characters for the prefix, 7 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        val s = StringBuilder(29).append("GeneratedJsonAdapter(").append("Episode").append(')')
        return s.toString()
    }

    /**
     * Keys may come in any order, a repeated key overwrites the earlier value, and unknown keys
     * are skipped. The placeholder values given to the locals below never reach Episode: a local
     * that is never assigned keeps its mask bit set, and the constructor substitutes the declared
     * default.
     */
    override fun fromJson(reader: JsonReader): Episode {
        var id: Long = 0
        var type: Int = 0
        var kePrefix: String? = null
        var bizType: Int = 0
        var bizId: String = ""
        var title: String? = null
        var name: String? = null
        var startTime: Long = 0
        var endTime: Long = 0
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
        var offlineSize: Float = 0f
        var saveModeOfflineSize: Float = 0f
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
        var imageMaterialFileId: Long = 0
        var hasReserved: Boolean = false
        var kePrefixName: String? = null
        var feedId: String? = null
        var displayExercise: Boolean = false
        var supportLuckyBag: Boolean = false
        var livePkConfig: LivePkConfig? = null
        var supportAiCatalog: Boolean = false
        // A set bit marks a property that was not read and keeps its default value
        var mask0 = -1
        // Bits 0–16 of mask1 cover keys 32–48. Its upper 15 bits are never cleared, which is why
        // the all-present check compares mask1 with 0x1ffff.inv() rather than with 0. Example: key
        // 40, "backgroundVideoUrl", clears bit 40 − 32 = 8, which is 0x100.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not in the
            // list.
            when (reader.selectName(this.options)) {
                0 -> {
                    // For a non-null property, a null from the delegate makes continue jump to the
                    // next key without clearing the bit. The property then keeps Episode's
                    // declared default instead of the parse failing.
                    id = this.longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // For a nullable property, whatever the delegate returns is stored, including
                    // null, and the bit is always cleared. An explicit JSON null therefore
                    // replaces whatever default Episode declares for that property.
                    kePrefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bizType = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bizId = this.stringAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    startTime = this.longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    endTime = this.longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    keynoteId = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    materialId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    teacher = nullableTeacherAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    episodeStat = nullableEpisodeStatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    episodeWatch = nullableEpisodeWatchAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    teachChannel = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    duration = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    playStatus = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    mediaType = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    replayDataVersion = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    offlineSize = this.floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    saveModeOfflineSize = this.floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    realMediaSizes = this.nullableMapOfIntLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    contentId = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    hasVideo = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    hasPermission = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    liveConfig = nullableLiveConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    supportLive = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    supportReplay = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    canAudition = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    canFavorite = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    enablePadPencil = this.booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    hasEpisodeNote = this.booleanAdapter.fromJson(reader) ?: continue
                    // Bit 31 is the sign bit, so Int.MIN_VALUE.inv() is 0x7FFFFFFF. After this
                    // branch, mask0 can reach 0 only if all 32 keys from 0 to 31 have been seen.
                    mask0 = mask0 and Int.MIN_VALUE.inv()
                }
                32 -> {
                    noteMaterialId = nullableStringAdapter.fromJson(reader)
                    // Key 32 starts again at bit 0 in mask1, because one Int mask holds 32
                    // properties.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    hasEpisodeCards = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    showSalePosition = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    salePositionId = this.intAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    needSignIn = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    bookNote = nullableBookNoteAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    lockedForShouna = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    hasBackgroundVideo = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    backgroundVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    imageMaterialFileId = this.longAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    hasReserved = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    kePrefixName = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    feedId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    displayExercise = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    supportLuckyBag = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    livePkConfig = nullableLivePkConfigAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    // Key 48 is the last one. Its bit, 0x10000, is the highest bit of the 0x1ffff
                    // group tested after the loop.
                    supportAiCatalog = this.booleanAdapter.fromJson(reader) ?: continue
                    mask1 = mask1 and 0x10000.inv()
                }
                -1 -> {
                    // selectName consumes no name when it returns -1, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject expects the whole object to be consumed, which the loop ensures by reading or
        // skipping every value.
        reader.endObject()
        // The direct path runs only when all 49 keys appeared. Example: an object missing only
        // "kePrefix" leaves mask0 = 0x4, so it falls through to the default-argument constructor
        // below.
        if (mask0 == 0 && mask1 == 0x1ffff.inv()) {
            return Episode(id, type, kePrefix, bizType, bizId, title, name, startTime, endTime, keynoteId, materialId, teacher, episodeStat, episodeWatch, teachChannel, duration, playStatus, mediaType, replayDataVersion, offlineSize, saveModeOfflineSize, realMediaSizes, contentId, hasVideo, hasPermission, liveConfig, supportLive, supportReplay, canAudition, canFavorite, enablePadPencil, hasEpisodeNote, noteMaterialId, hasEpisodeCards, showSalePosition, salePositionId, needSignIn, bookNote, lockedForShouna, hasBackgroundVideo, backgroundVideoUrl, imageMaterialFileId, hasReserved, kePrefixName, feedId, displayExercise, supportLuckyBag, livePkConfig, supportAiCatalog)
        }
        // Some properties were missing: use the synthetic constructor that fills in defaults from the masks
        val localConstructor = this.constructorRef ?: arrayOfNulls<Class<*>?>(52).let { array ->
            array[0] = java.lang.Long.TYPE
            // Slots 0–48 follow Episode's parameter order. Non-null numbers and booleans use
            // primitive types, nullable and object types use plain classes, and Map appears as its
            // raw class. A mismatch in any slot makes getDeclaredConstructor throw
            // NoSuchMethodException.
            array[1] = Int::class.javaPrimitiveType
            array[2] = String::class.java
            array[3] = Int::class.javaPrimitiveType
            array[4] = String::class.java
            array[5] = String::class.java
            array[6] = String::class.java
            array[7] = java.lang.Long.TYPE
            array[8] = java.lang.Long.TYPE
            array[9] = Int::class.javaPrimitiveType
            array[10] = String::class.java
            array[11] = Teacher::class.java
            array[12] = EpisodeStat::class.java
            array[13] = EpisodeWatch::class.java
            array[14] = Int::class.javaPrimitiveType
            array[15] = Int::class.javaPrimitiveType
            array[16] = Int::class.javaPrimitiveType
            array[17] = Int::class.javaPrimitiveType
            array[18] = Int::class.javaPrimitiveType
            array[20] = java.lang.Float.TYPE
            array[19] = java.lang.Float.TYPE
            array[21] = Map::class.java
            array[22] = Int::class.javaPrimitiveType
            array[23] = java.lang.Boolean.TYPE
            array[24] = java.lang.Boolean.TYPE
            array[25] = LiveConfig::class.java
            array[26] = java.lang.Boolean.TYPE
            array[27] = java.lang.Boolean.TYPE
            array[28] = java.lang.Boolean.TYPE
            array[29] = java.lang.Boolean.TYPE
            array[30] = java.lang.Boolean.TYPE
            array[31] = java.lang.Boolean.TYPE
            array[32] = String::class.java
            array[33] = java.lang.Boolean.TYPE
            array[34] = java.lang.Boolean.TYPE
            array[35] = Int::class.javaPrimitiveType
            array[36] = java.lang.Boolean.TYPE
            array[37] = BookNote::class.java
            array[38] = java.lang.Boolean.TYPE
            array[39] = java.lang.Boolean.TYPE
            array[40] = String::class.java
            array[41] = java.lang.Long.TYPE
            array[42] = java.lang.Boolean.TYPE
            array[43] = String::class.java
            array[44] = String::class.java
            array[45] = java.lang.Boolean.TYPE
            array[46] = java.lang.Boolean.TYPE
            array[47] = LivePkConfig::class.java
            array[48] = java.lang.Boolean.TYPE
            // Slots 49 and 50 are the two Int masks, one per group of up to 32 parameters, in the
            // same order that mask0 and mask1 are passed.
            array[49] = Int::class.javaPrimitiveType
            array[50] = Int::class.javaPrimitiveType
            // The final parameter type is the marker that sets the default-argument constructor
            // apart from a user-declared one; null is passed for it.
            array[51] = Util.DEFAULT_CONSTRUCTOR_MARKER
            // Reflection runs only on the first call that needs it; later calls reuse
            // constructorRef.
            Episode::class.java.getDeclaredConstructor(*array).also { this.constructorRef = it }
        }
        // Wherever a mask bit is still set, the constructor ignores the passed placeholder and
        // evaluates Episode's default expression for that parameter. Defaults may therefore differ
        // from the 0, false, "" and null used here. Reflection wraps any exception thrown while
        // Episode initializes in InvocationTargetException.
        val localObject = localConstructor.newInstance(id, type, kePrefix, bizType, bizId, title, name, startTime, endTime, keynoteId, materialId, teacher, episodeStat, episodeWatch, teachChannel, duration, playStatus, mediaType, replayDataVersion, offlineSize, saveModeOfflineSize, realMediaSizes, contentId, hasVideo, hasPermission, liveConfig, supportLive, supportReplay, canAudition, canFavorite, enablePadPencil, hasEpisodeNote, noteMaterialId, hasEpisodeCards, showSalePosition, salePositionId, needSignIn, bookNote, lockedForShouna, hasBackgroundVideo, backgroundVideoUrl, imageMaterialFileId, hasReserved, kePrefixName, feedId, displayExercise, supportLuckyBag, livePkConfig, supportAiCatalog, mask0, mask1, null)
        return localObject
    }

    /**
     * Every property is written as a named member, in the same order as options. Whether null
     * members appear depends on the writer's serializeNulls setting. When they are omitted,
     * reading the output back gives those properties Episode's declared defaults rather than null.
     */
    override fun toJson(writer: JsonWriter, episode: Episode?) {
        // A null episode is rejected here. Wrapping this adapter with nullSafe() is what lets null
        // be written as a JSON null.
        episode ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, episode.id)
        writer.name("type")
        this.intAdapter.toJson(writer, episode.type)
        writer.name("kePrefix")
        this.nullableStringAdapter.toJson(writer, episode.kePrefix)
        writer.name("bizType")
        this.intAdapter.toJson(writer, episode.bizType)
        writer.name("bizId")
        this.stringAdapter.toJson(writer, episode.bizId)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, episode.titleString)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, episode.name)
        writer.name("startTime")
        this.longAdapter.toJson(writer, episode.startTime)
        writer.name("endTime")
        this.longAdapter.toJson(writer, episode.endTime)
        writer.name("keynoteId")
        this.intAdapter.toJson(writer, episode.keynoteId)
        writer.name("materialId")
        this.nullableStringAdapter.toJson(writer, episode.materialId)
        writer.name("teacher")
        this.nullableTeacherAdapter.toJson(writer, episode.teacher)
        writer.name("episodeStat")
        this.nullableEpisodeStatAdapter.toJson(writer, episode.episodeStat)
        writer.name("episodeWatch")
        this.nullableEpisodeWatchAdapter.toJson(writer, episode.episodeWatch)
        writer.name("teachChannel")
        this.intAdapter.toJson(writer, episode.teachChannel)
        writer.name("duration")
        this.intAdapter.toJson(writer, episode.duration)
        writer.name("playStatus")
        this.intAdapter.toJson(writer, episode.playStatus)
        writer.name("mediaType")
        this.intAdapter.toJson(writer, episode.mediaType)
        writer.name("replayDataVersion")
        this.intAdapter.toJson(writer, episode.replayDataVersion)
        writer.name("offlineSize")
        this.floatAdapter.toJson(writer, episode.offlineSize)
        writer.name("saveModeOfflineSize")
        this.floatAdapter.toJson(writer, episode.saveModeOfflineSize)
        writer.name("realMediaSizes")
        this.nullableMapOfIntLongAdapter.toJson(writer, episode.realMediaSizes)
        writer.name("contentId")
        this.intAdapter.toJson(writer, episode.contentId)
        writer.name("hasVideo")
        this.booleanAdapter.toJson(writer, episode.hasVideo)
        writer.name("hasPermission")
        this.booleanAdapter.toJson(writer, episode.hasPermission)
        writer.name("liveConfig")
        this.nullableLiveConfigAdapter.toJson(writer, episode.liveConfig)
        writer.name("supportLive")
        this.booleanAdapter.toJson(writer, episode.supportLive)
        writer.name("supportReplay")
        this.booleanAdapter.toJson(writer, episode.supportReplay)
        writer.name("hasAudition")
        this.booleanAdapter.toJson(writer, episode.hasAudition)
        writer.name("canFavorite")
        this.booleanAdapter.toJson(writer, episode.canFavorite)
        writer.name("enablePadPencil")
        this.booleanAdapter.toJson(writer, episode.enablePadPencil)
        writer.name("hasEpisodeNote")
        this.booleanAdapter.toJson(writer, episode.hasEpisodeNote)
        writer.name("noteMaterialId")
        this.nullableStringAdapter.toJson(writer, episode.noteMaterialId)
        writer.name("hasEpisodeCards")
        this.booleanAdapter.toJson(writer, episode.hasEpisodeCards)
        writer.name("showSalePosition")
        this.booleanAdapter.toJson(writer, episode.showSalePosition)
        writer.name("salePositionId")
        this.intAdapter.toJson(writer, episode.salePositionId)
        writer.name("needSignIn")
        this.booleanAdapter.toJson(writer, episode.needSignIn)
        writer.name("bookNote")
        this.nullableBookNoteAdapter.toJson(writer, episode.bookNote)
        writer.name("lockedForShouna")
        this.booleanAdapter.toJson(writer, episode.lockedForShouna)
        writer.name("hasBackgroundVideo")
        this.booleanAdapter.toJson(writer, episode.hasBackgroundVideo)
        writer.name("backgroundVideoUrl")
        this.nullableStringAdapter.toJson(writer, episode.backgroundVideoUrl)
        writer.name("imageMaterialFileId")
        this.longAdapter.toJson(writer, episode.imageMaterialFileId)
        writer.name("hasReserved")
        this.booleanAdapter.toJson(writer, episode.hasReserved)
        writer.name("kePrefixName")
        this.nullableStringAdapter.toJson(writer, episode.kePrefixName)
        writer.name("feedId")
        this.nullableStringAdapter.toJson(writer, episode.feedId)
        writer.name("displayExercise")
        this.booleanAdapter.toJson(writer, episode.displayExercise)
        writer.name("supportLuckyBag")
        this.booleanAdapter.toJson(writer, episode.supportLuckyBag)
        writer.name("livePkConfig")
        this.nullableLivePkConfigAdapter.toJson(writer, episode.livePkConfig)
        writer.name("supportAiCatalog")
        this.booleanAdapter.toJson(writer, episode.supportAiCatalog)
        writer.endObject()
    }
}
