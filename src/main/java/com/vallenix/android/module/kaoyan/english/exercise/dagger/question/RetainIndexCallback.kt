/*
 * Function object that passes each index it receives, together with the activity's ViewModelStore,
 * to the loader's b method.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import unnamed.ActivityAccessor
import unnamed.AsyncDataLoader

private class RetainIndexCallback(
    private val retainDataSupplier: AsyncDataLoader<Int>,
    private val activityAccessor: ActivityAccessor,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        retainDataSupplier.b(p1, activityAccessor.activity.viewModelStore)
    }
}
