package com.galtabex.library.base.kc.loadmore.view

/**
 * The header a [RefreshLayout] shows above its content while pulled. Positions are the pull
 * distance in pixels; refreshPos is the distance at which a release starts the refresh.
 */
interface RefreshHeader {
    fun reset()

    fun pull()

    fun refreshing()

    fun onPositionChange(currentPos: Float, lastPos: Float, refreshPos: Float, isTouch: Boolean, state: State)

    fun complete()
}
