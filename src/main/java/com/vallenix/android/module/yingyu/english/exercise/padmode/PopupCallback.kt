/*
 * Function1 whose invoke ignores its Boolean and does nothing.
 */
package com.vallenix.android.module.yingyu.english.exercise.padmode

internal object PopupCallback : Function1<Boolean, Unit> {
    override fun invoke(entered: Boolean) {
    }
}
