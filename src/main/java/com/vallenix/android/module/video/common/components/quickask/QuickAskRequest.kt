/*
 * Holds a question about an episode: text, image URL, playback progress, teacher ids and lecture
 * id. Four fields have defaults, so JSON may leave them out.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickAskRequest(
    val askContent: String,
    val episodeId: Long,
    val episodeProgress: Long,
    val imageUrl: String,
    val questionId: Long = 0,
    val teacherId: Int,
    val teacherUserId: Int,
    val tikuPrefix: String? = null,
    val kePrefix: String? = null,
    val type: String = "2",
    val userPrimeLectureId: Long
)
