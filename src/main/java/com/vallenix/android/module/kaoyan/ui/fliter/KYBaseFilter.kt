/*
 * Holds the shared state of a filter: the available options, the chosen ones, and how each option
 * becomes display text.
 */
package com.vallenix.android.module.kaoyan.ui.fliter

abstract class KYBaseFilter<T> {

    var selected = listOf<T>()
    var options = listOf<T>()

    var nameProvider: (T) -> String = { it.toString() }
    var subNameProvider: (T) -> String = { it.toString() }

    var title = "筛选项"

    fun nameOf(value: T) = nameProvider.invoke(value)

    fun isSelected(value: T) = selected.contains(value)

}
