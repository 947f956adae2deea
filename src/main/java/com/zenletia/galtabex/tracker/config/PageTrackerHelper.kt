package com.zenletia.galtabex.tracker.config

/**
 * Page id and page name of a screen class for tracking. The id is the class's simple name in
 * lower camel case with its Activity/Fragment suffix turned into "Page" (RefundActivity gives
 * "refundPage"); the name is the class's simple name.
 */
object PageTrackerHelper {

    fun getPageId(clazz: Class<*>): String {
        val name = clazz.simpleName
        val base = when {
            name.endsWith("Activity") -> name.removeSuffix("Activity")
            name.endsWith("Fragment") -> name.removeSuffix("Fragment")
            else -> name
        }
        return base.replaceFirstChar { it.lowercaseChar() } + "Page"
    }

    fun getPageName(clazz: Class<*>): String = clazz.simpleName
}
