package com.vallenix.android.split.question.common

import com.vallenix.android.business.split.question.data.UniSolutions
import unnamed.MethodLabel2
import io.reactivex.Observable as Observable3
import unnamed.ParameterMarker

interface UniSolutionService {

    /**
     * Fetches from a single CDN URL and emits the resulting UniSolutions.
     */
    @MethodLabel2
    fun fetchSolutions(
            @ParameterMarker cdnUrl: String?
    ): Observable3<UniSolutions>
}
