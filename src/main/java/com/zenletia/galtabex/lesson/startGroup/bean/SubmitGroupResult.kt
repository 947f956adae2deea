/*
 * Holds the server's JSON reply about a submitted group as an immutable value, filled by Gson
 * through SerializedName keys that match each property name.
 */
package com.zenletia.galtabex.lesson.startGroup.bean

import com.google.gson.annotations.SerializedName

/**
 * Only the avatar entries and word are typed nullable; Gson builds this class without running
 * Kotlin's null checks, so a key absent from the JSON leaves a non-null reference property null
 * and a number at zero.
 */
data class SubmitGroupResult(
    @SerializedName("avatars")
    val avatars: List<String?>,
    @SerializedName("clanId")
    val clanId: Int,
    @SerializedName("courseId")
    val courseId: Int,
    @SerializedName("endTime")
    val endTime: Long,
    @SerializedName("groupId")
    val groupId: Int,
    @SerializedName("lesson")
    val lesson: Lesson,
    @SerializedName("members")
    val members: List<Member>,
    @SerializedName("myStatus")
    val myStatus: Int,
    @SerializedName("remind")
    val remind: String,
    @SerializedName("shareUrl")
    val shareUrl: String,
    @SerializedName("tag")
    val tag: Tag,
    @SerializedName("taskId")
    val taskId: Int,
    @SerializedName("teamPersonNumber")
    val teamPersonNumber: Int,
    @SerializedName("teamStatus")
    val teamStatus: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("word")
    val word: Word?
)
