package com.zenletia.galtabex.dynamic

import com.google.gson.annotations.SerializedName

/**
 * A dynamic not sent yet, kept per course by SendDynamicActivity (as JSON in AccountUtils): its
 * text, its topic and its pictures.
 */
data class DynamicDraft(
        @SerializedName("content") var content: String? = null,
        @SerializedName("themeId") var themeId: String? = null,
        @SerializedName("themeName") var themeName: String? = null,
        @SerializedName("images") var images: ArrayList<String> = arrayListOf()
)
