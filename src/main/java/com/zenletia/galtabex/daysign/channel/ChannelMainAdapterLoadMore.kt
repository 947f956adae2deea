/*
 * Provides a callable object that, when invoked, runs the fragment's loadMoreCallBack without
 * taking or returning any value.
 */
package com.zenletia.galtabex.daysign.channel

internal class ChannelMainAdapterLoadMore(private val fragment: ChannelMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadMoreCallBack()
    }
}
