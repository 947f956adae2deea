/*
 * Pairs a mutable list of OptionItem with a spanCount that defaults to 5. @Keep preserves the
 * class through code shrinking.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import androidx.annotation.Keep
import unnamed.OptionItem

@Keep
data class ZipData(
    var optionList: MutableList<OptionItem> = arrayListOf(),
    var spanCount: Int = 5
)
