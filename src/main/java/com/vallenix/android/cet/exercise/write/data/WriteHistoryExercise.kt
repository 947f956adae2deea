/*
 * Mutable record with default values that Moshi reads and writes through
 * WriteHistoryExerciseJsonAdapter, which fills only the keys present in the JSON. The two
 * @Transient fields are kept out of that adapter, so they hold local state only.
 */
package com.vallenix.android.cet.exercise.write.data

import com.vallenix.android.business.split.question.data.Sheet
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WriteHistoryExercise {

    companion object {
        const val VT_BANNER = 4
    }

    var client: String? = null
    @JvmField
    var createdTime: Long = 0
    var currentTime: Long = 0
    var elapsedTime = 0
    @JvmField
    var id = 0
    var quizId = 0
    var sheet: Sheet? = null
    var status = 0
    var updatedTime: Long = 0
    /**
     * Defaults to an empty string, but an explicit JSON null sets it to null.
     */
    @JvmField
    var userAnswers: String? = ""
    var userId = 0
    var version = 0

    @Transient
    var localViewType = 0
    @Transient
    @JvmField
    var localUserAnswer: WriteAnswerWrapper? = null
}
