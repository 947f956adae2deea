/*
 * JSON payload holding an input channel number and an intoUniversity flag.
 */
package com.vallenix.android.zhaojiao.moment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SchoolCirclePostExtraBean(
    val inputChannel: Int,
    val intoUniversity: Boolean
)
