package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can pass through Bundles.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class WordCollectStatus(
        val wordId: Long,
        val canCollect: Int,
        val paperCollect: Int,
        val paraphrase: Paraphrase?
) : Parcelable
