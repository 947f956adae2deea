package com.zenletia.galtabex.lesson.startGroup.bean

import com.google.gson.annotations.SerializedName

/** The state label of a group: its text and its text colour (a colour string such as "#FF6600"). */
data class Tag(
        @SerializedName("text")
        val text: String?,
        @SerializedName("ftc")
        val ftc: String
)
