/*
 * Retrofit interface whose one GET call loads UniSolutions from a full URL given at call time and
 * returns it as an RxJava Observable.
 */
package com.vallenix.android.split.question.common

import com.vallenix.android.business.split.question.data.UniSolutions
import retrofit2.http.GET as MethodLabel2
import io.reactivex.Observable as Observable3
import retrofit2.http.Url as ParameterMarker

interface UniSolutionService {

    @MethodLabel2
    fun fetchSolutions(
            @ParameterMarker cdnUrl: String?
    ): Observable3<UniSolutions>
}
