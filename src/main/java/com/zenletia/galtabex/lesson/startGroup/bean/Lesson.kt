package com.zenletia.galtabex.lesson.startGroup.bean

import com.google.gson.annotations.SerializedName

/** The live lesson a group studies together (a group of type 1). */
data class Lesson(
        @SerializedName("lessonTitle")
        val lessonTitle: String?,
        @SerializedName("remind")
        val remind: String?,
        @SerializedName("tag")
        val tag: String?
)
