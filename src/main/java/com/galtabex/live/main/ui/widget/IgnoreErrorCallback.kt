package com.galtabex.live.main.ui.widget

/**
 * Accepts an Exception and page index, matching how errorCallback is called.
 */
object IgnoreErrorCallback : Function2<Exception, Int, Unit>{
    // Ignores the error and the page index.
    override fun invoke(p1: Exception, p2: Int) {
    }
}
