/*
 * Holds one text field, detail, read from JSON by RadioVideoInfoBeanJsonAdapter.
 */
package com.vallenix.android.module.vip.radio.bean

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class RadioVideoInfoBean(
    val detail: String
)
