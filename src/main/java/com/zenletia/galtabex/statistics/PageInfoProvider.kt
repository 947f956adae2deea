package com.zenletia.galtabex.statistics

import com.zenletia.galtabex.statistics.model.PageInfo

/** A screen that tells the tracker which page its events belong to. */
interface PageInfoProvider {
    fun pageInfo(): PageInfo?
}
