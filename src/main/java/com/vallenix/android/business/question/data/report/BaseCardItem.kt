package com.vallenix.android.business.question.data.report

import unnamed.p58

/**
 * nodeType is the key BaseCardItemJsonAdapter uses to pick a subclass.
 */
@p58(generateAdapter = true)
open class BaseCardItem(
        val nodeType: Int
)
