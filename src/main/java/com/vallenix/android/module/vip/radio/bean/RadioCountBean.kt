/*
 * Holds a single integer count, read from JSON by RadioCountBeanJsonAdapter.
 */
package com.vallenix.android.module.vip.radio.bean

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class RadioCountBean(
    val periodNum: Int
)
