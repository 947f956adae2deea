package com.zenletia.galtabex.lesson.afterClass.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One after-class practice of a lesson, as the lesson calendar lists it and the practice screens
 * receive it: its id, name and description, tags, state ([ExeState]), whether its results are open
 * (showResult == 1), whether its description is shown before it starts (showDesc == 1), and the
 * question to resume at.
 */
data class SubExe(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("tags")
        var tags: String? = null,
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("showResult")
        var showResult: Int? = null,
        @SerializedName("showDesc")
        var showDesc: Int? = null,
        @SerializedName("questionNo")
        var questionNo: String? = null
) : Serializable
