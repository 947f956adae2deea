/*
 * Describes a word book summary as Moshi deserializes it, with a default for every property so
 * that missing JSON keys still yield an object. localValidationSuccess is marked @Transient, so it
 * stays out of the JSON and only holds local state.
 */
package com.vallenix.android.business.cet.common.word.data.book

import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
internal data class WordBooksSummary(
    var appCover: String? = "",
    var eachDayWordCnt: Int = 0,
    var endDay: String? = "",
    var icon: String? = "",
    var subTitle: String? = "",
    var title: String? = "",
    var learnedWordNum: Int = 0,
    var wordNum: Int = 0,
    var wordbookId: Int = 0,
    var finished: Boolean = false,
    var learning: Boolean = false,
    var recommend: Boolean = false,
    var curLearning: Boolean = false,
    var defaultStatus: Int = 0,
    var needValidation: Boolean = false,
    var validationVO: ValidationData? = null,
    @Transient
    var localValidationSuccess: Boolean = false,
) {
    /**
     * The companion object is named Status and holds the codes 0 for UNLOCKED and 1 for LOCKED.
     */
    companion object Status {
        const val UNLOCKED = 0
        const val LOCKED = 1
    }
}
