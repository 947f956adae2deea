/*
 * A single-choice filter built on KYBaseFilter: selected holds at most one entry, and value falls
 * back to defaultValue when nothing is chosen.
 */
package com.vallenix.android.module.kaoyan.ui.fliter.single

import com.vallenix.android.module.kaoyan.ui.fliter.KYBaseFilter

class SingleFilter<T>(
        initValue: T? = null,
        var defaultValue: T? = null,
        var titleProvider: ((T) -> String)? = null,
        var selectCallback: (T) -> Unit = {}
) : KYBaseFilter<T>() {

    init {
        selected = when {
            initValue != null -> listOf(initValue)
            else -> listOf()
        }
    }

    // 当前选择的值
    val value: T? get() = when {
        selected.isNotEmpty() -> selected[0]
        else -> defaultValue
    }

    // Replaces any earlier choice; invokeCbk = false updates the state without notifying
    // selectCallback.
    fun select(value: T, invokeCbk: Boolean = true) {
        selected = listOf(value)

        if (invokeCbk) {
            selectCallback.invoke(value)
        }
    }

    // Uses titleProvider when set, otherwise nameProvider; with no selection it shows title, not
    // the default value's name.
    fun getSelectedName(): String = when {
        selected.isNotEmpty() -> (titleProvider ?: nameProvider).invoke(selected[0])
        else -> title
    }

    // Compares the effective value, which may itself be the default, so with no selection this is
    // false.
    fun valueIdChanged(): Boolean {
        return value != defaultValue
    }

}
