/*
 * Holds optional text-styling values, each nullable and defaulting to zero or false; @JvmOverloads
 * gives Java callers shorter constructors.
 */
package com.vallenix.android.yingyu.ui.text

import com.vallenix.android.common.data.BaseData

class TextParam @JvmOverloads constructor(
    val textSize: Float? = 0f,
    val textColor: Int? = 0,
    val drawableShadowRadiusY: Int? = 0,
    val textDy: Int? = 0,
    val bold: Boolean? = false
) : BaseData()
