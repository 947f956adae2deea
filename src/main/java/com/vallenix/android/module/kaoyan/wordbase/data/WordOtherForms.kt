/*
 * Holds one alternate form of a word as a name and value pair, serializable with Java
 * serialization and mapped to JSON.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import java.io.Serializable

import com.squareup.moshi.JsonClass

/**
 * 单词其他形式
 */
@JsonClass(generateAdapter = true)
data class WordOtherForms(
    val formName: String,
    val formValue: String
) : Serializable {
    companion object {
        /**
         * A fixed UID keeps previously serialized instances readable as long as the class shape
         * stays compatible.
         */
        private const val serialVersionUID: Long = 6617227414834805748
    }
}
