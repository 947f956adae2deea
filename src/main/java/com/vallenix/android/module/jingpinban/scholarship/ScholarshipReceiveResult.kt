/*
 * Moshi-parsed reward claim response: share prompt flag, result text and poster URL.
 */
package com.vallenix.android.module.jingpinban.scholarship

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class ScholarshipReceiveResult(
    val needShare: Boolean,
    val receiveResultText: String?,
    val sharePicUrl: String?)
