/*
 * Mutable result holding validToOpen, type and id, each defaulted so its generated adapter can
 * omit them.
 */
package com.vallenix.android.business.cet.common.word.data.book

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
internal data class ValidationResultData(
    var validToOpen: Boolean = false,
    var type: Int = 0,
    var id: Long = 0
)
