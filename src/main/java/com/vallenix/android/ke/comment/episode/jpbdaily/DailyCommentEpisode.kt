/*
 * Extends Episode with one mutable field, myComment, holding an EpisodeComment for the episode.
 * Every other constructor argument is forwarded unchanged, in the same order, to the Episode
 * constructor. Every parameter has a default, so an instance can be built with no arguments at
 * all. JSON conversion goes two ways: Moshi builds an adapter for the class, and writeJson hands
 * the whole object to JsonHelper. JpbDailyCommentAdapter keeps a list of these objects and
 * replaces myComment on a list element when a new comment arrives.
 */
package com.vallenix.android.ke.comment.episode.jpbdaily

import com.vallenix.android.business.ke.data.BookNote
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeStat
import com.vallenix.android.business.ke.data.EpisodeWatch
import com.vallenix.android.business.ke.data.LiveConfig
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.ke.data.EpisodeComment
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * Moshi builds a JSON adapter for this class from its constructor; the defaults give the value
 * each parameter takes when no argument is passed.
 */
@JsonClass(generateAdapter = true)
class DailyCommentEpisode(myComment: EpisodeComment? = null,
                          id: Long = 0,
                          type: Int = 0,
                          kePrefix: String? = null,
                          bizType: Int = 0,
                          bizId: String = "",
                          titleString: String? = null,
                          name: String? = null,
                          startTime: Long = 0,
                          endTime: Long = 0,
                          keynoteId: Int = 0,
                          materialId: String? = null,
                          teacher: Teacher? = null,
                          episodeStat: EpisodeStat? = null,
                          episodeWatch: EpisodeWatch? = null,
                          teachChannel: Int = 0,
                          duration: Int = 0,
                          playStatus: Int = 0,
                          mediaType: Int = 0,
                          replayDataVersion: Int = 0,
                          offlineSize: Float = 0f,
                          saveModeOfflineSize: Float = 0f,
                          realMediaSizes: Map<Int, Long>? = null,
                          contentId: Int = 0,
                          hasVideo: Boolean = false,
                          hasPermission: Boolean = false,
                          liveConfig: LiveConfig? = null,
                          supportLive: Boolean = false,
                          supportReplay: Boolean = false,
                          hasAudition: Boolean = false,
                          canFavorite: Boolean = false,
                          enablePadPencil: Boolean = false,
                          hasEpisodeNote: Boolean = false,
                          noteMaterialId: String? = null,
                          hasEpisodeCards: Boolean = false,
                          showSalePosition: Boolean = false,
                          salePositionId: Int = 0,
                          needSignIn: Boolean = false,
                          bookNote: BookNote? = null,
                          lockedForShouna: Boolean = false,
                          hasBackgroundVideo: Boolean = false,
                          backgroundVideoUrl: String? = null,
                          imageMaterialFileId: Long = 0,
                          hasReserved: Boolean = false,
                          kePrefixName: String? = null) : Episode(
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
    hasAudition,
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
    kePrefixName) {

    // Held here rather than passed to Episode. It is a var so that
    // JpbDailyCommentAdapter.updateMyComment can replace it on the existing list element instead
    // of building a new episode. Null means no comment is attached, which is also the default.
    var myComment: EpisodeComment? = myComment

    // Overrides the Episode method and returns the string JsonHelper produces for this instance.
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
