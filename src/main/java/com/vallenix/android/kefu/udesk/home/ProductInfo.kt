/*
 * Holds four optional text fields of a product, with a Moshi-generated JSON adapter.
 */
package com.vallenix.android.kefu.udesk.home

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class ProductInfo(
        val title: String?,
        val desc: String?,
        val price: String?,
        val url: String?
)
