/*
 * School record with an id, a logo, a name and optional tags, read and written as JSON by
 * SchoolInfoBeanJsonAdapter.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class SchoolInfoBean(
    val id: Long,
    val logo: String,
    val name: String,
    val tags: MutableList<String>?
)
