package com.vallenix.android.module.kaoyan.wordbase.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WordDesc(
        val id: Long,
        val word: String,
        val createTime: Long,
        val learnTime: Long,
) : Parcelable {
        /**
         * Prefers createTime, falls back to learnTime; 0 only when both are 0.
         */
        fun getTime(): Long {
                return if (createTime != 0L) {
                        createTime
                } else if (learnTime != 0L) {
                        learnTime
                } else {
                        0L
                }
        }
}
