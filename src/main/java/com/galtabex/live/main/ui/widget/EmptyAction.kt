/*
 * Singleton zero-argument function whose invoke does nothing when called.
 */
package com.galtabex.live.main.ui.widget

object EmptyAction : () -> Unit{
    override fun invoke() {
    }
}
