package com.zenletia.galtabex.lesson.startGroup.bean

import com.google.gson.annotations.SerializedName

/** The vocabulary training a group does together (a group of any type but 1). */
data class Word(
        @SerializedName("remind")
        val remind: String?
)
