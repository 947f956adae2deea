/*
 * Singleton zero-argument function that performs no work when invoked.
 */
package com.galtabex.live.main.ui.widget

object NoOpAction : () -> Unit{
    override fun invoke() {
    }
}
