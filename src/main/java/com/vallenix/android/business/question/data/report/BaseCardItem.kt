/*
 * Open base for report cards, holding the nodeType code used as the polymorphic label.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
open class BaseCardItem(
        val nodeType: Int
)
