package com.zenletia.galtabex

import com.zenletia.galtabex.tracker.config.EventParams

/**
 * The parameters every kc page event carries: the page's title and its name.
 */
fun buildEventParams(title: String, pageName: String): EventParams = EventParams().apply {
    put("title", title)
    put("page_name", pageName)
}
