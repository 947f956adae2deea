/*
 * Holds an optional single url and an optional url list; the class is open for subclassing.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Urls (
        var url : String? = null,
        var urls : List<String>? = null
)
