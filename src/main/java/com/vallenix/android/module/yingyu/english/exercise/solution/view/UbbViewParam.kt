/*
 * Text size and line spacing that createUbbView applies, defaulting to 16 and 10.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.view

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class UbbViewParam @JvmOverloads constructor(
    val textSizeSp: Float = 16f,
    val lineSpaceSp: Float = 10f
)
