/*
 * Holds an auth type with an optional id (default 0) and check id (default null). It can be built
 * from a type and check id, or from an Exercise, and serializes itself through JsonHelper.
 */
package com.vallenix.android.question.common.data

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.network.IJsonable
import unnamed.JsonHelper

class QuestionAuth @JvmOverloads constructor(
    val authType: Int,
    val authId: Long = 0L,
    val checkId: String? = null
) : IJsonable {

    constructor(
        authType: Int, checkId: String? = null
    ) : this(authType, 0L, checkId)

    constructor(
        exercise: Exercise
    ) : this(
        0, exercise.id, null
    )

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
