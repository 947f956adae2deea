/*
 * Second step of the CDN retry: emits, as a one-item Observable, the UniSolutions that
 * dispatchMaterials returns for the solutions fetched from a CDN URL.
 */
package com.vallenix.android.split.question.common

import com.vallenix.android.business.split.question.data.UniSolutions
import io.reactivex.Observable as Observable3
import io.reactivex.ObservableSource as ObservableSource

internal object RetryWithCdnCdnTransform : Function1<UniSolutions, ObservableSource<out UniSolutions>> {

    override fun invoke(cdnUniSolutions: UniSolutions): ObservableSource<out UniSolutions> {
        return Observable3.just(cdnUniSolutions.dispatchMaterials())
    }
}
