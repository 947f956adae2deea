/*
 * A private callback that takes a Boolean and does nothing with it.
 */
package com.vallenix.android.module.kaoyan.ui.utils

private val isNightMode = { value: Boolean ->
    // no op
}
