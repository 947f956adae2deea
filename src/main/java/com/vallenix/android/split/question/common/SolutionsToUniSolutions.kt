/*
 * Wraps a plain solution list in a new UniSolutions whose solutions field is that list and emits
 * it as a one-item Observable, so list results can be flatMapped into UniSolutions; other fields
 * keep their constructor values.
 */
package com.vallenix.android.split.question.common

import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UniSolutions
import io.reactivex.Observable as Observable3
import io.reactivex.ObservableSource as ObservableSource

internal object SolutionsToUniSolutions : Function1<List<Solution>, ObservableSource<out UniSolutions>> {
    override fun invoke(
            solutions: List<Solution>
    ): ObservableSource<out UniSolutions> {
        val uniSolutions = UniSolutions()
        uniSolutions.solutions = solutions
        return Observable3.just(uniSolutions)
    }
}
