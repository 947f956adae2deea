/*
 * Returns a reference to headData that is bound to the given adapter instance.
 */
package com.zenletia.galtabex.daysign.channel

internal fun headDataRef(adapter: ChannelMainAdapter) = adapter::headData
