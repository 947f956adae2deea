/*
 * Holds one group record that Gson fills from JSON, with each property tied to its serialized key
 * by @SerializedName. Only teamStatus and type are var, so only they can be changed after parsing.
 */
package com.zenletia.galtabex.lesson.startGroup.bean

import com.google.gson.annotations.SerializedName

/**
 * lesson and word may be null, and each avatars entry may be null, so callers must check these
 * before use.
 */
data class GroupMainEntity(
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
        val lesson: Lesson?,
        @SerializedName("myStatus")
        val myStatus: Int,
        @SerializedName("tag")
        val tag: Tag,
        @SerializedName("teamPersonNumber")
        val teamPersonNumber: Int,
        @SerializedName("teamStatus")
        var teamStatus: Int,
        @SerializedName("type")
        var type: Int,
        @SerializedName("word")
        val word: Word?,
        @SerializedName("toFinishAction")
        val toFinishAction: String=""
)
