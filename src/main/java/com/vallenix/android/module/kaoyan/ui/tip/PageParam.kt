package com.vallenix.android.module.kaoyan.ui.tip

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Defaults give an empty title and descImg 0, which is no drawable resource.
 */
@Parcelize
data class PageParam(
    val title: String = "",
    @DrawableRes val descImg: Int = 0
) : Parcelable
