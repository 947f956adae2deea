package com.vallenix.android.lib.dynamic.res.base.data

import androidx.annotation.Keep

/**
 * One downloadable resource of DynamicResConfig: the asset name the app asks for, the identifier
 * its detail is fetched by, the key it is stored under on the hosts, and its download priority
 * (higher first). Every field has a default, so Gson fills them through the no-argument
 * constructor.
 */
@Keep
data class DynamicFile(
        val name: String = "",
        val identifier: String = "",
        val resourceKey: String = "",
        val priority: Int = 0
)
