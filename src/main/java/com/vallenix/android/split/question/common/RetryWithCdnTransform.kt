/*
 * Decides for each UniSolutions result whether to pass it on or refetch it from a CDN, and is used
 * as a flatMap function.
 */
package com.vallenix.android.split.question.common

import com.vallenix.android.business.split.question.data.UniSolutions
import io.reactivex.Observable as Observable3
import io.reactivex.ObservableSource as ObservableSource

internal class RetryWithCdnTransform(val cdnServiceFactory: CdnServiceFactory) : Function1<UniSolutions, ObservableSource<out UniSolutions>> {

    override fun invoke(uniSolutions: UniSolutions): ObservableSource<out UniSolutions> {
        // Runs for its effect only; its return value is discarded, unlike in
        // RetryWithCdnCdnTransform.
        uniSolutions.dispatchMaterials()
        return when {
            // Non-empty solutions win even when CDN URLs are also present.
            !uniSolutions.solutions.isNullOrEmpty() -> {
                Observable3.just(uniSolutions)
            }
            !uniSolutions.cdnUrls.isNullOrEmpty() -> {
                val service = CdnServiceFactory.createService(cdnServiceFactory)
                // The !! holds because this branch checked cdnUrls as non-empty; one URL is picked
                // at random, so with three URLs each call hits one of them.
                service.fetchSolutions(uniSolutions.cdnUrls!!.random()).flatMap(
                        RetryWithCdnCdnTransform
                )
            }
            else -> {
                // With neither solutions nor CDN URLs, the result passes through unchanged.
                Observable3.just(uniSolutions)
            }
        }
    }
}
