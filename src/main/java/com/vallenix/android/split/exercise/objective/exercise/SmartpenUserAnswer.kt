/*
 * Message wrapper whose data holds one pen-submitted answer.
 */
package com.vallenix.android.split.exercise.objective.exercise

import com.vallenix.android.common.data.BaseData

internal class SmartpenUserAnswer : BaseData() {
    var data: UserAnswer? = null
}
