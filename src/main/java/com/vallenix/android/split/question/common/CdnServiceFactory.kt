/*
 * Declares the static entry point that RetryWithCdnTransform calls to obtain a UniSolutionService
 * for CDN fetches.
 */
package com.vallenix.android.split.question.common

class CdnServiceFactory {

    companion object {
        @JvmStatic
        fun createService(cdnServiceFactory: CdnServiceFactory): UniSolutionService {
            throw NullPointerException()
        }
    }
}
