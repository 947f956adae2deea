package com.galtabex.library.base.kc.loadmore.view

/**
 * The state of a [RefreshLayout] pull: idle, being pulled, refreshing, or finished and going back.
 */
enum class State {
    RESET,
    PULL,
    REFRESHING,
    COMPLETE
}
