/*
 * One pen answer: the question id and its choice text.
 */
package com.vallenix.android.split.exercise.objective.exercise

import com.vallenix.android.common.data.BaseData

internal class UserAnswer : BaseData() {
    var questionId = 0L
    var answer: String? = null
}
