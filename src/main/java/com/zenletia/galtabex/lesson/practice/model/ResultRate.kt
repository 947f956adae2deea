package com.zenletia.galtabex.lesson.practice.model

import com.zenletia.galtabex.lesson.afterClass.model.SubExe

/**
 * How a practice went for everyone, with the practice to do next (null when none is left): the
 * rates are shown when showRate == 1.
 */
data class ResultRate(
        var showRate: Int = 0,
        var perCorrectRate: String? = null,
        var exceedRate: String? = null,
        var nextPractice: SubExe? = null
)
