package com.zenletia.galtabex.dynamic

import com.google.gson.annotations.SerializedName

/** A reply to a comment under a dynamic: the comment replied to, the text, and the course. */
data class DynamicRequest(
        @SerializedName("commentId") val commentId: String,
        @SerializedName("content") val content: String,
        @SerializedName("courseId") val courseId: Long
)
