/*
 * Position callback built from an empty-state object; invoking it does nothing.
 */
package com.vallenix.android.module.kaoyan.english.exercise.dagger.question

import unnamed.EmptyStateBase

private class EnglishQuestionsAdapterAttach2(
    emptyState: EmptyStateBase
) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {

    }
}
