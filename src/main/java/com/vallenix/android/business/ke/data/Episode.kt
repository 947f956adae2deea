/*
 * Models one course episode as Moshi-serialized JSON: schedule times, media and offline cache
 * sizes, teacher and stats objects, and many feature flags, mostly read-only after construction. A
 * few getters derive values from the stored fields. Offline sizes arrive in megabytes and are
 * converted to bytes. The display title falls back to `name`. Save-mode offline support needs a
 * positive save-mode size and one of two episode types. `writeJson` hands the whole object to
 * `JsonHelper` for serialization.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json as JsonField
import unnamed.JsonHelper
import unnamed.StringUtils4
import com.squareup.moshi.JsonClass as p58

/**
 * The aliased annotation is Moshi's `JsonClass`; `generateAdapter = true` makes Moshi use a
 * generated adapter for this class instead of reflection.
 */
@p58(generateAdapter = true)
open class Episode(
    val id: Long = 0,
    val type: Int = 0,
    var kePrefix: String? = null,
    val bizType: Int = 0,
    val bizId: String = "0",
    @field:JsonField(name = "title")
    val titleString: String? = null,
    val name: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0,
    val keynoteId: Int = 0,
    val materialId: String? = null,
    var teacher: Teacher? = null,
    val episodeStat: EpisodeStat? = null,
    var episodeWatch: EpisodeWatch? = null,
    val teachChannel: Int = 0, // 是否线上课， 1 表示线上课，-1 表示线下课
    val duration: Int = 0,
    var playStatus: Int = 0,
    val mediaType: Int = 0,
    val replayDataVersion: Int = 0,
    /** 离线总缓存大小，单位兆字节 */
    val offlineSize: Float = 0f,
    /**
     * 离线省流量模式下总缓存大小，单位兆字节
     */
    val saveModeOfflineSize: Float = 0f,
    val realMediaSizes: Map<Int, Long>? = null,
    val contentId: Int = 0,
    @get:JvmName("isHasVideo")
    val hasVideo: Boolean = false,
    @get:JvmName("isHasPermission")
    val hasPermission: Boolean = false,
    val liveConfig: LiveConfig? = null,
    @get:JvmName("isSupportLive")
    val supportLive: Boolean = false,
    @get:JvmName("isSupportReplay")
    val supportReplay: Boolean = false,
    @get:JvmName("isCanAudition")
    val hasAudition: Boolean = false,
    @get:JvmName("isCanFavorite")
    val canFavorite: Boolean = false,
    @get:JvmName("isEnablePadPencil")
    val enablePadPencil: Boolean = false,
    @get:JvmName("isHasEpisodeNote")
    val hasEpisodeNote: Boolean = false,
    val noteMaterialId: String? = null,
    @get:JvmName("isHasEpisodeCards")
    val hasEpisodeCards: Boolean = false,
    @get:JvmName("isShowSalePosition")
    val showSalePosition: Boolean = false,
    val salePositionId: Int = 0,
    @get:JvmName("isNeedSignIn")
    val needSignIn: Boolean = false,
    val bookNote: BookNote? = null,
    @get:JvmName("isLockedForShouna")
    val lockedForShouna: Boolean = false,
    hasBackgroundVideo: Boolean = false,
    val backgroundVideoUrl: String? = null,
    val imageMaterialFileId: Long = 0L,
    @get:JvmName("isHasReserved")
    var hasReserved: Boolean = false,
    val kePrefixName: String? = null,
    val feedId: String? = null,
    val displayExercise: Boolean = false,
    @get:JvmName("isSupportLuckyBag")
    val supportLuckyBag: Boolean = false,
    val livePkConfig: LivePkConfig? = null,
    val supportAiCatalog: Boolean = false
) : IJsonable {

    /**
     * 是否支持省流量模式下离线
     */
    val isSupportSaveMode: Boolean
        get() = saveModeOfflineSize > 0f
                && (type == EPISODE_TYPE_PRIME_LIVE || type == EPISODE_TYPE_TV)

    /** 仅当同时提供了背景视频地址时才视为有背景视频 */
    @get:JvmName("isHasBackgroundVideo")
    val hasBackgroundVideo: Boolean = hasBackgroundVideo
        get() = field && !StringUtils4.isEmpty(backgroundVideoUrl)

    // Multiplies megabytes by 1024 twice, and `toLong` truncates toward zero; for example 1.5 MB
    // gives 1572864 bytes, and the default 0 gives 0.
    val offlineSizeBytes: Long
        get() = (offlineSize * 1024 * 1024).toLong()

    // The same megabyte-to-byte conversion for the save-mode size; for example 0.25 MB gives
    // 262144 bytes.
    val saveModeOfflineSizeBytes: Long
        get() = (saveModeOfflineSize * 1024 * 1024).toLong()

    // Falls back to `name` only when `titleString` is null or empty; a whitespace-only title such
    // as " " is still returned as the title.
    val title: String?
        get() = if (titleString.isNullOrEmpty()) {
            name
        } else {
            titleString
        }

    override fun writeJson(): String = JsonHelper.toJsonString(this)

    companion object {

        const val KE_PREFIX_SHOUNA = "shjn"

        // Values for `playStatus`, which is mutable on the instance; the remaining status codes
        // are listed further down.
        const val PLAY_STATUS_LIVE = 1
        const val PLAY_STATUS_REPLAY = 3

        // The values `teachChannel` uses to mark online and offline episodes.
        const val TEACH_CHANNEL_ONLINE = 1
        const val TEACH_CHANNEL_OFFLINE = -1

        const val CONTENT_TYPE_UNKNOWN = -1
        const val CONTENT_TYPE_COMMON = 0
        const val CONTENT_TYPE_INTERVIEW = 6

        const val MEDIA_TYPE_VIDEO = 1
        const val MEDIA_TYPE_AUDIO = 2

        const val PLAY_STATUS_COMING = 0 //课程待上线
        const val PLAY_STATUS_CONVERTING = 2 //课程正在转码
        const val PLAY_STATUS_EXPIRED = 4 // 课程过期
        const val PLAY_STATUS_COMPATIBLE_OLD_VERSION = 10

        const val MEDIA_TYPE_VALLENIX_OWNED = 0
        const val EPISODE_TYPE_TIKU = 5
        // This type and `EPISODE_TYPE_TV` are the only two that `isSupportSaveMode` accepts.
        const val EPISODE_TYPE_PRIME_LIVE = 19 // 精品课
        const val EPISODE_TYPE_SHOUNA = 31
        const val EPISODE_TYPE_COOK = 32
        const val EPISODE_TYPE_VIDEO_FEED = 33
        const val EPISODE_TYPE_TV = 25
        const val EPISODE_TYPE_ZIXI = 12 // 自习室类型
        const val EPISODE_TYPE_MULTI_MIC = 20
    }
}
