/*
 * Pairs an integer day with an optional MessageLocatorExt held as firstMsg, and asks Moshi to
 * generate its JSON adapter.
 */
package com.vallenix.android.im.search.chat

import com.vallenix.android.im.data.message.MessageLocatorExt
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayMessage(
    val day: Int,
    val firstMsg: MessageLocatorExt?
)
