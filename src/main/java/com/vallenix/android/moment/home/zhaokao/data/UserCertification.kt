package com.vallenix.android.moment.home.zhaokao.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling for all four constructor properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UserCertification(
    val id:Long,
    val name:String,
    val value:String? = null,
    val parentIds:List<Long>? = null
):Parcelable
